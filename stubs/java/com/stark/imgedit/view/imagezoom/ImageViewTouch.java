// Stand-in for the stark imgedit library's ImageViewTouch (not served): the fitted image view, without zoom.
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;

public class ImageViewTouch extends ImageViewTouchBase {
    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** This stand-in does not zoom, so there is nothing to switch. */
    public void setScaleEnabled(boolean enabled) {
    }
}
