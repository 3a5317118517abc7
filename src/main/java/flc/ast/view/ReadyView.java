/*
 * Runs the count on the main thread: setVisibility starts and stops it, tick advances curCount and
 * re-posts itself through the Handler, and onDraw paints the number; callers set both counts
 * before showing the view, since nothing here resets them.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The shooting countdown. Once made visible it steps curCount up to maxCount, one step a second, showing the
 * seconds left (maxCount - curCount + 1); a second after the last step it hides itself and tells the delegate.
 */
public class ReadyView extends View {
    public int maxCount;
    public int curCount;
    private Delegate delegate;
    /**
     * Keeps a second show while already counting from posting tick twice.
     */
    private boolean counting;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // With maxCount 3 and curCount 1 the view shows 3, then 2, then 1, and the fourth tick
            // hides it: three seconds in all.
            if (curCount < maxCount) {
                curCount++;
                invalidate();
                handler.postDelayed(this, 1000L);
            } else {
                // The override below also clears counting, but curCount stays at maxCount, so
                // showing the view again displays 1 and ends one second later.
                setVisibility(View.GONE);
                if (delegate != null) {
                    delegate.onReady();
                }
            }
        }
    };

    public ReadyView(Context context) {
        this(context, null);
    }

    public ReadyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setShadowLayer(4f, 0f, 0f, Color.BLACK);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE && !counting) {
            counting = true;
            invalidate();
            handler.postDelayed(tick, 1000L);
        } else if (visibility != View.VISIBLE && counting) {
            counting = false;
            handler.removeCallbacks(tick);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Text size is a third of the shorter side; since ascent is negative, the y offset puts
        // the glyphs' middle on the view's middle.
        paint.setTextSize(Math.min(getWidth(), getHeight()) / 3f);
        float y = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(String.valueOf(maxCount - curCount + 1), getWidth() / 2f, y, paint);
    }

    /** Told when the countdown is over. */
    public interface Delegate {
        void onReady();
    }
}
