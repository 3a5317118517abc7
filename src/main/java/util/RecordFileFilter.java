package util;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the files that the mark-removal screens save as records: images and videos.
 */
public class RecordFileFilter implements FileFilter {

    @Override
    public boolean accept(File file) {
        // Lower-cased, so ".PNG" and ".Mp4" match too. Folders are refused even if named like a
        // file.
        String name = file.getName().toLowerCase();
        return file.isFile() && (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg")
                || name.endsWith(".mp4"));
    }
}
