package utils;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Uri helpers of the app.
 */
public class UriUtils {

    /** The file a file:// Uri names, or that a media store Uri stands for; null if there is none. */
    public static File uri2File(Uri uri) {
        if (uri == null) return null;
        // A file Uri is read directly, with no query.
        if ("file".equals(uri.getScheme())) return new File(uri.getPath());
        String[] columns = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = Utils.getApp().getContentResolver().query(uri, columns, null, null, null)) {
            // No row or a null DATA value gives null.
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) return new File(cursor.getString(0));
        } catch (RuntimeException e) {
            // A provider that refuses the query or the column throws, which reads as no file.
            return null;
        }
        return null;
    }
}
