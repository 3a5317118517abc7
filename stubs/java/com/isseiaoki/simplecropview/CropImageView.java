// Stand-in for SimpleCropView's CropImageView (served only as an AAR): shows the image fitted to the view with a
// frame over it, kept in image pixels; drag inside to move the frame, drag a corner to resize it.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Offers a free-form frame only: unlike SimpleCropView, it has no crop mode or aspect ratio to
 * hold the frame's shape, and no method that returns the cropped bitmap.
 */
public class CropImageView extends ImageView {
    private static final float TOUCH = 40f;
    private Bitmap mBitmap;
    private final RectF mFrame = new RectF();
    private float mInitialFrameScale = 1f;
    private boolean mCropEnabled = true;
    private int mCorner = -1;
    private float mLastX, mLastY;
    private final Paint mShade = new Paint();
    private final Paint mLine = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        mShade.setColor(0x88000000);
        mLine.setColor(Color.WHITE);
        mLine.setStyle(Paint.Style.STROKE);
        mLine.setStrokeWidth(3f);
    }

    public void setInitialFrameScale(float scale) {
        mInitialFrameScale = scale;
        if (mBitmap != null) initFrame();
    }

    public void setCropEnabled(boolean enabled) {
        mCropEnabled = enabled;
        invalidate();
    }

    /** A new image of another size gets a new frame, centred at the initial scale. */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        boolean sameSize = mBitmap != null && bitmap != null
                && mBitmap.getWidth() == bitmap.getWidth() && mBitmap.getHeight() == bitmap.getHeight();
        mBitmap = bitmap;
        super.setImageBitmap(bitmap);
        if (!sameSize && bitmap != null) initFrame();
    }

    public Bitmap getImageBitmap() {
        return mBitmap;
    }

    private void initFrame() {
        float w = mBitmap.getWidth() * mInitialFrameScale, h = mBitmap.getHeight() * mInitialFrameScale;
        mFrame.set((mBitmap.getWidth() - w) / 2, (mBitmap.getHeight() - h) / 2,
                (mBitmap.getWidth() + w) / 2, (mBitmap.getHeight() + h) / 2);
        invalidate();
    }

    /** Puts the frame over the rect of the image (in image pixels), cut to the image. */
    public void setActualCropRect(RectF rect) {
        mFrame.set(rect);
        if (mBitmap != null) mFrame.intersect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        invalidate();
    }

    /** The frame in image pixels. */
    public RectF getActualCropRect() {
        return new RectF(mFrame);
    }

    private RectF frameOnView() {
        RectF rect = new RectF(mFrame);
        getImageMatrix().mapRect(rect);
        rect.offset(getPaddingLeft(), getPaddingTop());
        return rect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mCropEnabled || mBitmap == null) return;
        RectF f = frameOnView();
        canvas.drawRect(0, 0, getWidth(), f.top, mShade);
        canvas.drawRect(0, f.bottom, getWidth(), getHeight(), mShade);
        canvas.drawRect(0, f.top, f.left, f.bottom, mShade);
        canvas.drawRect(f.right, f.top, getWidth(), f.bottom, mShade);
        canvas.drawRect(f, mLine);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mCropEnabled || mBitmap == null) return false;
        Matrix toImage = new Matrix();
        getImageMatrix().invert(toImage);
        float[] p = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
        toImage.mapPoints(p);
        float touch = toImage.mapRadius(TOUCH);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mCorner = -1;
                float[] xs = {mFrame.left, mFrame.right, mFrame.right, mFrame.left};
                float[] ys = {mFrame.top, mFrame.top, mFrame.bottom, mFrame.bottom};
                for (int i = 0; i < 4; i++) {
                    if (Math.abs(p[0] - xs[i]) < touch && Math.abs(p[1] - ys[i]) < touch) mCorner = i;
                }
                if (mCorner < 0 && !mFrame.contains(p[0], p[1])) return false;
                break;
            case MotionEvent.ACTION_MOVE:
                float x = Math.max(0, Math.min(mBitmap.getWidth(), p[0]));
                float y = Math.max(0, Math.min(mBitmap.getHeight(), p[1]));
                if (mCorner < 0) {
                    float dx = Math.max(-mFrame.left, Math.min(mBitmap.getWidth() - mFrame.right, p[0] - mLastX));
                    float dy = Math.max(-mFrame.top, Math.min(mBitmap.getHeight() - mFrame.bottom, p[1] - mLastY));
                    mFrame.offset(dx, dy);
                } else {
                    if (mCorner == 0 || mCorner == 3) mFrame.left = Math.min(x, mFrame.right - 1);
                    else mFrame.right = Math.max(x, mFrame.left + 1);
                    if (mCorner < 2) mFrame.top = Math.min(y, mFrame.bottom - 1);
                    else mFrame.bottom = Math.max(y, mFrame.top + 1);
                }
                invalidate();
                break;
            default:
                mCorner = -1;
        }
        mLastX = p[0];
        mLastY = p[1];
        return true;
    }
}
