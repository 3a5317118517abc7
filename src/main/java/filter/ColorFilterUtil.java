package filter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Colour adjustments of a picture through a colour matrix.
 */
public class ColorFilterUtil {

    /**
     * A new bitmap of the source with the tones applied: brightness and saturation are multipliers
     * (1 = unchanged), contrast an offset (0 = unchanged, -1 = flat grey, 1 = doubled around the middle grey).
     * Null when there is no source.
     */
    public static Bitmap adjust(Bitmap src, float brightness, float saturation, float contrast) {
        if (src == null) return null;
        ColorMatrix matrix = new ColorMatrix();
        // Order matters: postConcat applies each later matrix after the earlier ones, so
        // saturation, then brightness, then contrast.
        matrix.setSaturation(saturation);
        ColorMatrix light = new ColorMatrix();
        light.setScale(brightness, brightness, brightness, 1f);
        matrix.postConcat(light);
        float scale = 1f + contrast;
        // Keeps grey 128 fixed: contrast 0.5 gives scale 1.5 and shift -64, so 128 stays 128, 200
        // becomes 236 and 0 clamps to 0.
        float shift = 128f * (1f - scale);
        matrix.postConcat(new ColorMatrix(new float[]{
                scale, 0, 0, 0, shift,
                0, scale, 0, 0, shift,
                0, 0, scale, 0, shift,
                0, 0, 0, 1, 0}));
        // Always ARGB_8888 at the source's size; the source is not changed.
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }
}
