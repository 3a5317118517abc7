package util;

import com.blankj.utilcode.util.Utils;

/**
 * The app's work folder: the folder in which FileUtil.generateFilePath makes "/myRecord" and "/temp" files.
 */
public class StoragePathUtil {

    public static String getStoragePath() {
        // App-private internal storage, needing no permission and removed with the app.
        return Utils.getApp().getFilesDir().getPath();
    }
}
