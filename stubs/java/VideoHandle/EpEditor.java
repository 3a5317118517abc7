// Stand-in for EpMedia's EpEditor: exec hands on to Debian's ffmpeg (in a background thread), which overlays the
// video's pictures at their place and size into the output mp4; then onSuccess or onFailure.
package VideoHandle;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class EpEditor {

    public static class OutputOption {
        final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    public static void exec(EpVideo video, OutputOption output, OnEditorListener listener) {
        List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-y", "-loglevel", "error", "-i", video.path));
        StringBuilder filter = new StringBuilder();
        String last = "0:v";
        for (int k = 0; k < video.draws.size(); k++) {
            EpDraw draw = video.draws.get(k);
            cmd.add("-i");
            cmd.add(draw.picture);
            filter.append(String.format("[%d:v]scale=%d:%d[p%d];[%s][p%d]overlay=%d:%d[v%d];", k + 1,
                    Math.max(1, Math.round(draw.width)), Math.max(1, Math.round(draw.height)), k, last, k, draw.x, draw.y, k));
            last = "v" + k;
        }
        if (filter.length() > 0) {
            cmd.addAll(List.of("-filter_complex", filter.substring(0, filter.length() - 1), "-map", "[" + last + "]", "-map", "0:a?"));
        }
        cmd.addAll(List.of("-pix_fmt", "yuv420p", output.outPath));
        // The listener is told only success or failure once the process ends; this stub never
        // reports progress, unlike EpMedia, whose listener also receives progress while encoding.
        new Thread(() -> {
            boolean ok;
            try {
                new File(output.outPath).getAbsoluteFile().getParentFile().mkdirs();
                ok = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD)
                        .start().waitFor() == 0;
            } catch (IOException | InterruptedException e) {
                ok = false;
            }
            if (ok) listener.onSuccess();
            else listener.onFailure();
        }).start();
    }
}
