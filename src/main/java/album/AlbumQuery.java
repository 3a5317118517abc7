/*
 * Collects image files by walking the public Pictures and DCIM folders recursively. A file counts
 * as an image when its lowercased name ends with one of the listed extensions. The result is
 * sorted by last-modified time, newest first, and each path is wrapped in a SelectMediaEntity.
 * queryPhotos drives the walk through collect, and collect calls isImage on each plain file.
 */
package album;

import android.content.Context;
import android.os.Environment;

import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The photos of the device: the image files in the public Pictures and DCIM folders, newest first.
 */
public class AlbumQuery {

    /** Media type of queryPhotos: images. */
    public static final int TYPE_IMAGE = 1;

    /**
     * Checked as lowercase suffixes, so every entry must stay lowercase and keep its leading dot.
     */
    private static final String[] IMAGE_EXTENSIONS = {".jpg", ".jpeg", ".png", ".webp", ".gif", ".bmp"};

    public static List<SelectMediaEntity> queryPhotos(Context context, int type) {
        List<File> files = new ArrayList<>();
        // Any other type skips both folders and returns an empty list; the context is never read.
        if (type == TYPE_IMAGE) {
            collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), files);
            collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), files);
        }
        // List.sort is stable, so files with equal timestamps keep the order the walk found them
        // in.
        files.sort(Comparator.comparingLong(File::lastModified).reversed());
        List<SelectMediaEntity> list = new ArrayList<>();
        for (File file : files) list.add(new SelectMediaEntity(file.getPath()));
        return list;
    }

    private static void collect(File dir, List<File> out) {
        // A null folder, or one whose listing fails and returns null, adds nothing.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, out);
            } else if (isImage(child.getName())) {
                out.add(child);
            }
        }
    }

    private static boolean isImage(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (String ext : IMAGE_EXTENSIONS) {
            if (lower.endsWith(ext)) return true;
        }
        return false;
    }
}
