// Stand-in for the stark framework's FileP2pUtil: copies a private file into the public gallery folders.
package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

import util.FileUtils;

public class FileP2pUtil {
    public static Uri copyPrivateImgToPublic(Context context, String path) {
        return copy(path, Environment.DIRECTORY_PICTURES);
    }

    public static Uri copyPrivateVideoToPublic(Context context, String path) {
        return copy(path, Environment.DIRECTORY_MOVIES);
    }

    private static Uri copy(String path, String folder) {
        File src = new File(path);
        File dest = new File(Environment.getExternalStoragePublicDirectory(folder), src.getName());
        return FileUtils.copyOrMoveFile(src, dest, null, false) ? Uri.fromFile(dest) : null;
    }
}
