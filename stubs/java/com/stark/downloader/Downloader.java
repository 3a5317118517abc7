// Stand-in for the stark downloader: downloads a URL over HTTP on a background thread into the public Movies
// folder (saveToPublic) or the app's own Movies folder, and reports start, progress, the file's Uri or the
// failure on the main thread.
package com.stark.downloader;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class Downloader {
    public interface ICallback {
        void onStart(int id);

        void onProgress(long curBytes, long totalBytes, int progress);

        void onComplete(@NonNull Uri uri);

        void onFail(FailCause err);
    }

    private static final AtomicInteger sIds = new AtomicInteger();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private String url;
    private boolean saveToPublic;
    private String fileName;

    private Downloader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Downloader newTask(Context context) {
        return new Downloader(context);
    }

    public Downloader url(String url) {
        this.url = url;
        return this;
    }

    public Downloader saveToPublic(boolean saveToPublic) {
        this.saveToPublic = saveToPublic;
        return this;
    }

    /** The file's name; without an extension it takes the one of the URL's file. */
    public Downloader fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public void start(ICallback callback) {
        int id = sIds.incrementAndGet();
        mainHandler.post(() -> callback.onStart(id));
        new Thread(() -> download(callback)).start();
    }

    private void download(ICallback callback) {
        File file = null;
        try {
            String last = Uri.parse(url).getLastPathSegment();
            String name = fileName == null || fileName.isEmpty() ? last : fileName;
            int dot = last == null ? -1 : last.lastIndexOf('.');
            if (name.indexOf('.') < 0 && dot > 0) name += last.substring(dot);
            File dir = saveToPublic ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                    : context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
            dir.mkdirs();
            file = new File(dir, name);
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            long total = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long current = 0;
                int lastProgress = -1;
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    current += n;
                    int progress = total > 0 ? (int) (current * 100 / total) : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        long cur = current;
                        mainHandler.post(() -> callback.onProgress(cur, total, progress));
                    }
                }
            } finally {
                connection.disconnect();
            }
            Uri uri = Uri.fromFile(file);
            mainHandler.post(() -> callback.onComplete(uri));
        } catch (IOException | RuntimeException e) {
            if (file != null) file.delete();
            mainHandler.post(() -> callback.onFail(new FailCause(e)));
        }
    }
}
