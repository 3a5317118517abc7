// Stand-in for the stark framework's FileUtil: new file paths in the app's work folder.
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtil {
    /** A new, not yet existing file in the folder dir (e.g. "/myRecord") of the work folder. */
    public static String generateFilePath(String dir, String suffix) {
        File folder = new File(Utils.getApp().getFilesDir().getPath() + dir);
        folder.mkdirs();
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        File file = new File(folder, name + suffix);
        for (int i = 1; file.exists(); i++) {
            file = new File(folder, name + "_" + i + suffix);
        }
        return file.getPath();
    }
}
