// Stand-in for the stark imgedit library's CropImageView (not served): a crop frame over the image that keeps
// its ratio; drag inside to move it, drag a corner to resize it.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    private static final float TOUCH = 40f;
    private static final float MIN = 40f;
    private final RectF mCrop = new RectF();
    private final RectF mBounds = new RectF();
    private float mRatio = -1f;
    private int mCorner = -1;
    private float mLastX, mLastY;
    private final Paint mShade = new Paint();
    private final Paint mLine = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShade.setColor(0x99000000);
        mLine.setColor(Color.WHITE);
        mLine.setStyle(Paint.Style.STROKE);
        mLine.setStrokeWidth(3f);
    }

    /** The frame covers the rect (the image area) with no fixed ratio. */
    public void setCropRect(RectF rect) {
        mBounds.set(rect);
        mCrop.set(rect);
        mRatio = -1f;
        invalidate();
    }

    /** The largest centred frame of the ratio (width / height) inside the image area; a negative ratio: all of it. */
    public void setRatioCropRect(RectF rect, float ratio) {
        mBounds.set(rect);
        mRatio = ratio;
        if (ratio <= 0) {
            mCrop.set(rect);
        } else {
            float w = Math.min(rect.width(), rect.height() * ratio);
            float h = w / ratio;
            mCrop.set(rect.centerX() - w / 2, rect.centerY() - h / 2, rect.centerX() + w / 2, rect.centerY() + h / 2);
        }
        invalidate();
    }

    /** The frame in view coordinates. */
    public RectF getCropRect() {
        return new RectF(mCrop);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCrop.isEmpty()) return;
        canvas.drawRect(0, 0, getWidth(), mCrop.top, mShade);
        canvas.drawRect(0, mCrop.bottom, getWidth(), getHeight(), mShade);
        canvas.drawRect(0, mCrop.top, mCrop.left, mCrop.bottom, mShade);
        canvas.drawRect(mCrop.right, mCrop.top, getWidth(), mCrop.bottom, mShade);
        canvas.drawRect(mCrop, mLine);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mCorner = corner(x, y);
                if (mCorner < 0 && !mCrop.contains(x, y)) return false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mCorner < 0) {
                    float dx = Math.max(mBounds.left - mCrop.left, Math.min(mBounds.right - mCrop.right, x - mLastX));
                    float dy = Math.max(mBounds.top - mCrop.top, Math.min(mBounds.bottom - mCrop.bottom, y - mLastY));
                    mCrop.offset(dx, dy);
                } else {
                    resize(x, y);
                }
                invalidate();
                break;
            default:
                mCorner = -1;
        }
        mLastX = x;
        mLastY = y;
        return true;
    }

    /** 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left, or -1. */
    private int corner(float x, float y) {
        float[] xs = {mCrop.left, mCrop.right, mCrop.right, mCrop.left};
        float[] ys = {mCrop.top, mCrop.top, mCrop.bottom, mCrop.bottom};
        for (int i = 0; i < 4; i++) {
            if (Math.abs(x - xs[i]) < TOUCH && Math.abs(y - ys[i]) < TOUCH) return i;
        }
        return -1;
    }

    /** Moves the dragged corner, the opposite one stays; the ratio is kept and the frame stays on the image. */
    private void resize(float x, float y) {
        boolean left = mCorner == 0 || mCorner == 3, top = mCorner < 2;
        float ax = left ? mCrop.right : mCrop.left, ay = top ? mCrop.bottom : mCrop.top;
        float maxW = left ? ax - mBounds.left : mBounds.right - ax;
        float maxH = top ? ay - mBounds.top : mBounds.bottom - ay;
        float w = Math.max(MIN, Math.min(maxW, Math.abs(x - ax)));
        float h = Math.max(MIN, Math.min(maxH, Math.abs(y - ay)));
        if (mRatio > 0) {
            w = Math.min(Math.min(w, maxW), Math.min(h, maxH) * mRatio);
            h = w / mRatio;
        }
        mCrop.set(left ? ax - w : ax, top ? ay - h : ay, left ? ax : ax + w, top ? ay : ay + h);
    }
}
