// Stand-in for OpenCV's Android-only Utils: copies pixels between a Bitmap (ARGB_8888) and a Mat of 8-bit
// grey, RGB or RGBA (the channel orders Android's Utils uses).
package org.opencv.android;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

public class Utils {
    /** The bitmap into mat as 8-bit RGBA. */
    public static void bitmapToMat(Bitmap bitmap, Mat mat) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        byte[] data = new byte[w * h * 4];
        for (int i = 0; i < pixels.length; i++) {
            data[i * 4] = (byte) Color.red(pixels[i]);
            data[i * 4 + 1] = (byte) Color.green(pixels[i]);
            data[i * 4 + 2] = (byte) Color.blue(pixels[i]);
            data[i * 4 + 3] = (byte) Color.alpha(pixels[i]);
        }
        mat.create(h, w, CvType.CV_8UC4);
        mat.put(0, 0, data);
    }

    /** The mat (grey, RGB or RGBA, 8-bit, of the bitmap's size) into the bitmap. */
    public static void matToBitmap(Mat mat, Bitmap bitmap) {
        int w = mat.cols(), h = mat.rows(), channels = mat.channels();
        if (mat.depth() != CvType.CV_8U || w != bitmap.getWidth() || h != bitmap.getHeight()
                || channels != 1 && channels != 3 && channels != 4) {
            // Unlike OpenCV, which reports an unsupported or wrongly sized mat as a CvException,
            // this stub throws IllegalArgumentException.
            throw new IllegalArgumentException("unsupported mat " + mat);
        }
        byte[] data = new byte[w * h * channels];
        mat.get(0, 0, data);
        int[] pixels = new int[w * h];
        for (int i = 0; i < pixels.length; i++) {
            int o = i * channels;
            int r = data[o] & 0xff;
            int g = channels == 1 ? r : data[o + 1] & 0xff;
            int b = channels == 1 ? r : data[o + 2] & 0xff;
            int a = channels == 4 ? data[o + 3] & 0xff : 255;
            pixels[i] = Color.argb(a, r, g, b);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }
}
