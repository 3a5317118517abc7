// Stand-in for the stark jigsaw library's PuzzleView (not served): splits its area per the layout and draws
// each bitmap centre-cropped in its piece, with the dividing lines; a tap marks a piece as handled.
package com.stark.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PuzzleView extends View {
    private PuzzleLayout mLayout;
    private final List<Bitmap> mPieces = new ArrayList<>();
    private boolean mNeedDrawLine = true;
    private boolean mNeedDrawOuterLine;
    private boolean mTouchEnable = true;
    private int mHandling = -1;
    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHandlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(4f);
        mLinePaint.setColor(Color.WHITE);
        mHandlePaint.setStyle(Paint.Style.STROKE);
        mHandlePaint.setStrokeWidth(6f);
        mHandlePaint.setColor(0xFF4CAF50);
    }

    public void setLineColor(int color) {
        mLinePaint.setColor(color);
        invalidate();
    }

    public void setNeedDrawLine(boolean need) {
        mNeedDrawLine = need;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean need) {
        mNeedDrawOuterLine = need;
        invalidate();
    }

    public void setTouchEnable(boolean enable) {
        mTouchEnable = enable;
    }

    /** A new layout starts without pieces. */
    public void setPuzzleLayout(PuzzleLayout layout) {
        mLayout = layout;
        mPieces.clear();
        mHandling = -1;
        invalidate();
    }

    /** Fills the next empty pieces with the bitmaps, in order. */
    public void addPieces(List<Bitmap> bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            if (mLayout == null || mPieces.size() >= mLayout.getAreaCount()) break;
            mPieces.add(bitmap);
        }
        invalidate();
    }

    public void clearHandling() {
        mHandling = -1;
        invalidate();
    }

    private Path areaPath(int index) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        Path path = new Path();
        PointF[] corners = mLayout.getArea(index);
        for (int i = 0; i < corners.length; i++) {
            float x = getPaddingLeft() + corners[i].x * w, y = getPaddingTop() + corners[i].y * h;
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        path.close();
        return path;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mLayout == null) return;
        for (int i = 0; i < mPieces.size(); i++) {
            Path path = areaPath(i);
            RectF bounds = new RectF();
            path.computeBounds(bounds, true);
            Bitmap bitmap = mPieces.get(i);
            float scale = Math.max(bounds.width() / bitmap.getWidth(), bounds.height() / bitmap.getHeight());
            float sw = bounds.width() / scale, sh = bounds.height() / scale;
            int left = (int) ((bitmap.getWidth() - sw) / 2), top = (int) ((bitmap.getHeight() - sh) / 2);
            canvas.save();
            canvas.clipPath(path);
            canvas.drawBitmap(bitmap, new Rect(left, top, left + (int) sw, top + (int) sh), bounds, mBitmapPaint);
            canvas.restore();
        }
        if (mNeedDrawLine) {
            canvas.save();
            if (!mNeedDrawOuterLine) {
                float inset = mLinePaint.getStrokeWidth() / 2;
                canvas.clipRect(getPaddingLeft() + inset, getPaddingTop() + inset,
                        getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
            }
            for (int i = 0; i < mLayout.getAreaCount(); i++) canvas.drawPath(areaPath(i), mLinePaint);
            canvas.restore();
        }
        if (mHandling >= 0) canvas.drawPath(areaPath(mHandling), mHandlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnable || mLayout == null) return false;
        // Here a piece is chosen only when the finger lifts, and nothing moves; the library's view
        // picks the piece on touch-down and lets it be dragged, zoomed or swapped.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            mHandling = -1;
            for (int i = 0; i < mLayout.getAreaCount(); i++) {
                Region region = new Region();
                region.setPath(areaPath(i), new Region(0, 0, getWidth(), getHeight()));
                if (region.contains((int) event.getX(), (int) event.getY())) mHandling = i;
            }
            invalidate();
        }
        return true;
    }
}
