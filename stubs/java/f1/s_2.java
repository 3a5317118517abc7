// Stand-in for AndroidUtilCode's ImageUtils (obfuscated f1.s_2): l = save a bitmap into the public Pictures folder.
// (Its view-to-bitmap member n is the app's util.BitmapUtil.captureBitmap.)
package f1;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;

import util.BitmapUtil;

public class s_2 {
    /** Saves the bitmap as a new file in the public Pictures folder; null when it can't be written. */
    public static File l(Bitmap bitmap, Bitmap.CompressFormat format) {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        String ext = format == Bitmap.CompressFormat.PNG ? ".png" : format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        File file = new File(folder, System.currentTimeMillis() + ext);
        for (int k = 1; file.exists(); k++) file = new File(folder, System.currentTimeMillis() + "_" + k + ext);
        return BitmapUtil.saveBitmap(bitmap, file.getPath(), format) ? file : null;
    }
}
