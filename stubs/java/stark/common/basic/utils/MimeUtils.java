// Stand-in for the stark framework's MimeUtils.
package stark.common.basic.utils;

import android.webkit.MimeTypeMap;

public class MimeUtils {
    public static boolean isVideoMimeType(String path) {
        if (path == null) return false;
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(path).toLowerCase());
        return type != null && type.startsWith("video/");
    }
}
