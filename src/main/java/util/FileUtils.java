package util;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * File helpers of the app: look-up, listing, deleting and copying files.
 */
public class FileUtils {

    public static File getFileByPath(String path) {
        // Null and empty paths both give null.
        return path == null || path.isEmpty() ? null : new File(path);
    }

    public static boolean isFileExist(File file) {
        return file != null && file.exists();
    }

    public static String getFileName(String path) {
        return path == null ? null : new File(path).getName();
    }

    /** The files of dir that the filter accepts, descending into sub folders if isRecursive. */
    public static List<File> listFilesInDir(File dir, FileFilter filter, boolean isRecursive) {
        List<File> list = new ArrayList<>();
        // listFiles is null for a non-folder or an unreadable folder, and the list is then empty.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return list;
        for (File file : files) {
            // Folders the filter accepts are listed too. Descent doesn't depend on the filter. The
            // filter must not be null.
            if (filter.accept(file)) list.add(file);
            if (isRecursive && file.isDirectory()) list.addAll(listFilesInDir(file, filter, true));
        }
        return list;
    }

    public static boolean delete(String path) {
        return deleteFile(getFileByPath(path));
    }

    /** Deletes the file, or the folder with all it holds. */
    public static boolean deleteFile(File file) {
        // Nothing to delete counts as success.
        if (file == null || !file.exists()) return true;
        File[] children = file.listFiles();
        if (children != null) {
            // Failures of children are not checked. Any child that stays makes the folder's own
            // delete fail.
            for (File child : children) deleteFile(child);
        }
        return file.delete();
    }

    /** Copies (or moves, if isMove) the folder src into dest; the listener may be null. */
    public static boolean copyOrMoveDir(File src, File dest, Object listener, boolean isMove) {
        File[] children = src.listFiles();
        // mkdirs is false when dest already exists, so an existing folder is accepted.
        if (children == null || !dest.mkdirs() && !dest.isDirectory()) return false;
        for (File child : children) {
            File target = new File(dest, child.getName());
            boolean ok = child.isDirectory() ? copyOrMoveDir(child, target, listener, isMove)
                    : copyOrMoveFile(child, target, listener, isMove);
            // Stops at the first failure, leaving what was already copied or moved.
            if (!ok) return false;
        }
        // src is deleted only after every child went through.
        return !isMove || deleteFile(src);
    }

    /** Copies (or moves, if isMove) the file src to dest; the listener may be null. */
    public static boolean copyOrMoveFile(File src, File dest, Object listener, boolean isMove) {
        if (src == null || dest == null || !src.isFile()) return false;
        File parent = dest.getParentFile();
        // The mkdirs result is not checked. A failure shows as an IOException when dest is opened.
        if (parent != null) parent.mkdirs();
        // An existing dest is overwritten.
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        } catch (IOException e) {
            return false;
        }
        // A move is a copy, then a delete. If the delete fails the copy stays and false is
        // returned.
        return !isMove || src.delete();
    }
}
