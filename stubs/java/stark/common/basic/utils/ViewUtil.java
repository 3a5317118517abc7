// Stand-in for the stark framework's ViewUtil: a rectangle in a view's coordinates scaled to a content of width x height.
package stark.common.basic.utils;

import android.graphics.RectF;
import android.view.View;

public class ViewUtil {
    public static RectF getRealRect(View view, int width, int height, RectF rect) {
        if (view.getWidth() == 0 || view.getHeight() == 0) return new RectF(rect);
        float sx = width / (float) view.getWidth();
        float sy = height / (float) view.getHeight();
        return new RectF(rect.left * sx, rect.top * sy, rect.right * sx, rect.bottom * sy);
    }
}
