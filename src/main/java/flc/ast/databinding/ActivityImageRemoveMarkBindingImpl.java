/*
 * Wires the remove-mark layout to its binding fields. Six ids are mapped to slots 1 to 6, the
 * views are gathered into a seven-slot array with the root at slot 0, and each slot is cast into
 * the superclass constructor. A dirty flag under the instance lock says whether a rebind is
 * pending; executeBindings only resets it, as no expressions are bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tmg.yang.R;

public class ActivityImageRemoveMarkBindingImpl extends ActivityImageRemoveMarkBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The initial -1 makes a new binding report pending work; invalidateAll sets it to 1 and
     * executeBindings to 0.
     */
    public long mDirtyFlags = -1L;

    // view id -> index in the mapped bindings array
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivSave, 2);
        sViewsWithIds.put(R.id.cropImageView, 3);
        sViewsWithIds.put(R.id.btPicShow, 4);
        sViewsWithIds.put(R.id.btPicHide, 5);
        sViewsWithIds.put(R.id.btPicChange, 6);
    }

    public ActivityImageRemoveMarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and six mapped ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                null, sViewsWithIds));
    }

    private ActivityImageRemoveMarkBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The three buttons are read in reverse slot order, 6, 5, 4, because btPicChange is the
        // first argument but the last id in the table.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (com.isseiaoki.simplecropview.CropImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);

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
