// Stand-in for Glide's RequestBuilder: decodes the file, scaled down to fit the target size.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.bumptech.glide.request.FutureTarget;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 * into decodes before it returns and submit's get decodes when called, both on the calling thread,
 * where Glide loads in the background.
 */
public class RequestBuilder<T> {
    private static final int MAX_SIZE = 1024;
    private final Context context;
    private final boolean asBitmap;
    private String path;

    RequestBuilder(Context context, boolean asBitmap) {
        this.context = context;
        this.asBitmap = asBitmap;
    }

    public RequestBuilder<T> load(String path) {
        this.path = path;
        return this;
    }

    public void into(ImageView view) {
        // A view not yet laid out gets a 1024-pixel bound on each side, where Glide waits for the
        // view's size.
        int w = view.getWidth() > 0 ? view.getWidth() : MAX_SIZE;
        int h = view.getHeight() > 0 ? view.getHeight() : MAX_SIZE;
        view.setImageBitmap(decode(w, h));
    }

    @SuppressWarnings("unchecked")
    public FutureTarget<T> submit(int width, int height) {
        return () -> {
            Bitmap bitmap = decode(width, height);
            if (bitmap == null) throw new ExecutionException(new IllegalArgumentException("Cannot decode " + path));
            return (T) (asBitmap ? bitmap : new BitmapDrawable(context.getResources(), bitmap));
        };
    }

    private Bitmap decode(int width, int height) {
        // decoding a missing file would create it under Robolectric's native graphics
        if (path == null || !new File(path).isFile()) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= width
                && options.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null || bitmap.getWidth() <= width && bitmap.getHeight() <= height) return bitmap;
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
