// Stand-in for CameraView's PictureResult (obfuscated i_2): the picture's size (b) and its frame as a bitmap.
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import l4.b;
import q3.a_2;

public class i_2 {
    public final b b;
    private final int top;
    private final int bottom;

    i_2(b size, int top, int bottom) {
        this.b = size;
        this.top = top;
        this.bottom = bottom;
    }

    /** The frame, scaled down to fit in maxWidth x maxHeight, handed to the callback on the main thread. */
    public void a(int maxWidth, int maxHeight, a_2 callback) {
        float scale = Math.min(1f, Math.min(maxWidth / (float) b.a, maxHeight / (float) b.b));
        Bitmap bitmap = CameraView.frame(Math.max(1, Math.round(b.a * scale)), Math.max(1, Math.round(b.b * scale)), top, bottom);
        new Handler(Looper.getMainLooper()).post(() -> callback.a(bitmap));
    }
}
