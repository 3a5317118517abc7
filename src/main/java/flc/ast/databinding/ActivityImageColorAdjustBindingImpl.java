/*
 * Wires the color adjustment layout to its binding fields. Eleven view ids are mapped to slots 1
 * to 11, the library gathers the views into a twelve-slot array with the root at slot 0, and the
 * private constructor casts each slot into the superclass constructor's argument list. A single
 * dirty flag, guarded by the instance lock, marks a pending rebind; since nothing is bound by
 * expression, executing the bindings only clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tmg.yang.R;

public class ActivityImageColorAdjustBindingImpl extends ActivityImageColorAdjustBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, so the binding reports pending work until the first executeBindings sets it to
     * 0.
     */
    public long mDirtyFlags = -1L;

    // view id -> index in the mapped bindings array
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivSave, 2);
        sViewsWithIds.put(R.id.imageViewTouch, 3);
        sViewsWithIds.put(R.id.llSeekbar, 4);
        sViewsWithIds.put(R.id.sbLight, 5);
        sViewsWithIds.put(R.id.sbContrast, 6);
        sViewsWithIds.put(R.id.sbSaturation, 7);
        sViewsWithIds.put(R.id.llColorAdjust, 8);
        sViewsWithIds.put(R.id.tvLight, 9);
        sViewsWithIds.put(R.id.tvContrast, 10);
        sViewsWithIds.put(R.id.tvSaturation, 11);
    }

    public ActivityImageColorAdjustBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 and the eleven mapped ids at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12,
                null, sViewsWithIds));
    }

    private ActivityImageColorAdjustBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Casts follow the constructor's argument order, not slot order. For example, sbContrast
        // is slot 6 but comes before sbLight at slot 5, and tvContrast at slot 10 comes before
        // tvLight at slot 9.
        super(bindingComponent, root, 0
                , (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.SeekBar) bindings[6]
                , (android.widget.SeekBar) bindings[5]
                , (android.widget.SeekBar) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
        );
        ((LinearLayout) bindings[0]).setTag(null);

        // Setting the root tag comes before invalidateAll, so the binding is attached to its root
        // before any rebind runs.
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
