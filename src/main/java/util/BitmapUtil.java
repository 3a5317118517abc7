package util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap helpers of the app: load a file, save, compress, and draw a view into a bitmap.
 */
public class BitmapUtil {

    public static Bitmap loadBitmap(String path) {
        // Gives null for a null path, a missing file or a folder. Otherwise decodeFile's result is
        // returned.
        return path != null && new File(path).isFile() ? BitmapFactory.decodeFile(path) : null;
    }

    public static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            // Quality 100; PNG ignores the quality value. Gives false if the file can't be opened
            // or compress fails.
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /** The bitmap encoded in the format, as bytes. */
    public static byte[] compressBitmap(Bitmap bitmap, Bitmap.CompressFormat format) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, 100, out);
        return out.toByteArray();
    }

    /** What the view shows, drawn into a bitmap of its size. */
    public static Bitmap captureBitmap(View view) {
        // The view must be laid out first. A width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
