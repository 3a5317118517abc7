// Stand-in for androidx.recyclerview.widget.RecyclerView (androidx is not served here): creates and binds
// one view per item and lays them out as a list, a row or a grid, per its layout manager; a drag along its
// orientation scrolls it within its content.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, nothing is recycled or deferred: setAdapter and each notify call create or
 * bind item views at once, findViewHolderForAdapterPosition gives a holder for any valid position,
 * on screen or off, and a drag moves the whole view with scrollTo, with no fling.
 */
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private Adapter mAdapter;
    private LayoutManager mLayout;
    /** Along the orientation an item has no bound: its layout size, else as large as its content. */
    private static final int UNBOUNDED = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

    private final List<ViewHolder> mHolders = new ArrayList<>();
    private final int mTouchSlop;
    private int mContentLength;
    private float mLastTouch;
    private boolean mDragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setLayoutManager(LayoutManager layout) {
        mLayout = layout;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) mAdapter.mRecyclerView = null;
        mAdapter = adapter;
        if (adapter != null) adapter.mRecyclerView = this;
        rebuild();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    /** The holder shown at the position, or null. */
    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < mHolders.size() ? mHolders.get(position) : null;
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        mHolders.clear();
        if (mAdapter == null) return;
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            ViewHolder holder = mAdapter.onCreateViewHolder(this, mAdapter.getItemViewType(i));
            mHolders.add(holder);
            addView(holder.itemView);
            rebind(i);
        }
    }

    @SuppressWarnings("unchecked")
    void rebind(int position) {
        if (position < 0 || position >= mHolders.size()) return;
        ViewHolder holder = mHolders.get(position);
        holder.mPosition = position;
        mAdapter.onBindViewHolder(holder, position);
    }

    private int spanCount() {
        // A GridLayoutManager is always laid out in vertical rows here, even when set to
        // HORIZONTAL, and no layout manager at all gives a vertical list, where the library skips
        // layout without one.
        return mLayout instanceof GridLayoutManager ? ((GridLayoutManager) mLayout).getSpanCount() : 1;
    }

    private boolean horizontal() {
        return mLayout instanceof LinearLayoutManager && !(mLayout instanceof GridLayoutManager)
                && ((LinearLayoutManager) mLayout).getOrientation() == HORIZONTAL;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int span = spanCount();
        int used = 0;
        int cross = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            if (horizontal()) {
                child.measure(childSpec(UNBOUNDED, lp.width), childSpec(heightMeasureSpec, lp.height));
                used += child.getMeasuredWidth();
                cross = Math.max(cross, child.getMeasuredHeight());
            } else {
                int cellWidth = width / span;
                child.measure(span > 1 ? MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY)
                                : childSpec(widthMeasureSpec, lp.width),
                        childSpec(UNBOUNDED, lp.height));
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
                cross = Math.max(cross, child.getMeasuredWidth());
                if (i % span == span - 1 || i == getChildCount() - 1) {
                    used += rowHeight;
                    rowHeight = 0;
                }
            }
        }
        int w = horizontal() ? used : cross;
        int h = horizontal() ? cross : used;
        setMeasuredDimension(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? w : width,
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? height : resolveSize(h, heightMeasureSpec));
    }

    private static int childSpec(int parentSpec, int size) {
        if (size >= 0) return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        int parentSize = MeasureSpec.getSize(parentSpec);
        if (size == LayoutParams.MATCH_PARENT && MeasureSpec.getMode(parentSpec) != MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(parentSize, MeasureSpec.EXACTLY);
        }
        return MeasureSpec.getMode(parentSpec) == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(parentSize, MeasureSpec.AT_MOST);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int span = spanCount();
        int cellWidth = (r - l) / span;
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            if (horizontal()) {
                child.layout(x, 0, x + cw, ch);
                x += cw;
            } else {
                int left = (i % span) * cellWidth;
                child.layout(left, y, left + cw, y + ch);
                rowHeight = Math.max(rowHeight, ch);
                if (i % span == span - 1) {
                    y += rowHeight;
                    rowHeight = 0;
                }
            }
        }
        mContentLength = horizontal() ? x : y + rowHeight;
        scrollAlong(0);
    }

    /** Scrolls by delta pixels along the orientation, kept between the start and the end of the content. */
    private void scrollAlong(int delta) {
        int next = Math.max(0, Math.min(maxScroll(), (horizontal() ? getScrollX() : getScrollY()) + delta));
        if (horizontal()) scrollTo(next, 0); else scrollTo(0, next);
    }

    private int maxScroll() {
        return Math.max(0, mContentLength - (horizontal() ? getWidth() : getHeight()));
    }

    /** Takes the touch from the items once it moves past the touch slop along the orientation. */
    private boolean drag(MotionEvent e) {
        float pos = horizontal() ? e.getX() : e.getY();
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mLastTouch = pos;
            mDragging = false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (!mDragging && Math.abs(pos - mLastTouch) > mTouchSlop && maxScroll() > 0) {
                mDragging = true;
                mLastTouch = pos;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (mDragging) {
                scrollAlong(Math.round(mLastTouch - pos));
                mLastTouch = pos;
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mDragging = false;
        }
        return mDragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return drag(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        drag(e);
        return true;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mPosition;
        }

        public final int getLayoutPosition() {
            return mPosition;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView mRecyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (mRecyclerView != null) mRecyclerView.rebuild();
        }

        public final void notifyItemChanged(int position) {
            if (mRecyclerView != null) mRecyclerView.rebind(position);
        }

        /**
         * Insertions and removals rebuild every item view, where the library changes only the
         * affected range and can animate it.
         */
        public final void notifyItemInserted(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }
    }
}
