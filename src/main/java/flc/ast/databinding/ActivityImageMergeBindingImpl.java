/*
 * Wires the image merge layout to its binding fields. The id table puts four views in slots 1 to
 * 4, the library fills an array of five with the root at slot 0, and the private constructor casts
 * each slot to its superclass field. A lock-guarded dirty flag reports a pending rebind until
 * executeBindings clears it, since the layout binds no expressions.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tmg.yang.R;

public class ActivityImageMergeBindingImpl extends ActivityImageMergeBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, so hasPendingBindings is true for a new binding until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    // view id -> index in the mapped bindings array
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivSave, 2);
        sViewsWithIds.put(R.id.puzzleView, 3);
        sViewsWithIds.put(R.id.rvList, 4);
    }

    public ActivityImageMergeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then ivBack, ivSave, puzzleView and rvList at 1 to 4, which
        // here matches the argument order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                null, sViewsWithIds));
    }

    private ActivityImageMergeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.stark.jigsaw.puzzle.PuzzleView) bindings[3]
                , (stark.common.basic.view.container.StkRecycleView) bindings[4]
        );
        ((LinearLayout) bindings[0]).setTag(null);

        // Tags the root before invalidateAll, so a rebind finds the binding attached to its root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
