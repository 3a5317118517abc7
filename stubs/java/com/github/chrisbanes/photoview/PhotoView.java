// Stand-in for PhotoView (com.github.chrisbanes.photoview, served only as an AAR): an ImageView that shows its
// bitmap fitted into the view (zooming by gestures is left out).
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
