// Stand-in for CameraView's engine (the field CameraView.n): video recording. A recording is a clip of the
// camera's frame colour, as long as the recording lasted (1 to 10 s), made with Debian's ffmpeg.
package com.otaliastudios.cameraview;

import android.os.SystemClock;

import java.io.File;
import java.io.IOException;

public class CameraEngine {
    private final CameraView view;
    private boolean recording;
    private File file;
    private long startTime;

    CameraEngine(CameraView view) {
        this.view = view;
    }

    /** Whether a video is being recorded. */
    public boolean S() {
        return recording;
    }

    /** Starts recording into the file. */
    public void V0(j_2.a_2 stub, File out) {
        if (recording) return;
        recording = true;
        file = out;
        startTime = SystemClock.uptimeMillis();
        view.dispatch(listener -> listener.f());
    }

    /** Stops recording; the clip arrives in the listeners' g(result). */
    public void S0() {
        if (!recording) return;
        recording = false;
        long seconds = Math.max(1, Math.min(10, (SystemClock.uptimeMillis() - startTime) / 1000));
        int width = even(view.getWidth(), 320);
        int height = even(view.getHeight(), 480);
        String color = String.format("0x%06X", view.frameColors()[0] & 0xFFFFFF);
        File out = file;
        view.dispatch(listener -> listener.e());
        new Thread(() -> {
            ProcessBuilder builder = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
                    "color=c=" + color + ":s=" + width + "x" + height + ":d=" + seconds + ":r=25",
                    "-pix_fmt", "yuv420p", out.getPath()).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD);
            Exception error;
            try {
                out.getParentFile().mkdirs();
                int code = builder.start().waitFor();
                error = code == 0 ? null : new IOException("ffmpeg exit " + code);
            } catch (IOException | InterruptedException e) {
                error = e;
            }
            q3.b failure = error == null ? null : new q3.b(error);
            view.dispatch(listener -> {
                if (failure == null) listener.g(new j_2(out));
                else listener.b(failure);
            });
        }).start();
    }

    private static int even(int size, int fallback) {
        return size > 1 ? size & ~1 : fallback;
    }
}
