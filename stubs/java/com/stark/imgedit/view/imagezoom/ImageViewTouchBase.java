// Stand-in for the stark imgedit library's ImageViewTouchBase (not served): an image view that fits its
// bitmap to the view and tells where the bitmap is drawn.
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewTouchBase extends ImageView {
    public enum DisplayType { NONE, FIT_TO_SCREEN, FIT_IF_BIGGER }

    private DisplayType mDisplayType = DisplayType.FIT_IF_BIGGER;
    private Bitmap mBitmap;
    private final Matrix mMatrix = new Matrix();

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setDisplayType(DisplayType type) {
        mDisplayType = type;
        updateMatrix();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        mBitmap = bm;
        super.setImageBitmap(bm);
        updateMatrix();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateMatrix();
    }

    private void updateMatrix() {
        mMatrix.reset();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (mBitmap != null && vw > 0 && vh > 0) {
            float scale = Math.min((float) vw / mBitmap.getWidth(), (float) vh / mBitmap.getHeight());
            if (mDisplayType == DisplayType.NONE || mDisplayType == DisplayType.FIT_IF_BIGGER && scale > 1f) scale = 1f;
            mMatrix.postScale(scale, scale);
            mMatrix.postTranslate(getPaddingLeft() + (vw - mBitmap.getWidth() * scale) / 2f,
                    getPaddingTop() + (vh - mBitmap.getHeight() * scale) / 2f);
        }
        setImageMatrix(mMatrix);
    }

    /** The matrix that maps bitmap pixels to view coordinates. */
    public Matrix getImageViewMatrix() {
        return new Matrix(mMatrix);
    }

    /** Where the bitmap is drawn, in view coordinates. */
    public RectF getBitmapRect() {
        if (mBitmap == null) return null;
        RectF rect = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        mMatrix.mapRect(rect);
        return rect;
    }
}
