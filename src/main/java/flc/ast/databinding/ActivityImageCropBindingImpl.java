/*
 * Wires the crop layout to its binding fields. Seven ids are mapped to slots, the views are
 * collected into an array with the root in slot 0, and each slot is cast into place in the
 * superclass constructor. A dirty flag under the instance lock records a pending rebind, which
 * only clears the flag because no expressions are bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tmg.yang.R;

public class ActivityImageCropBindingImpl extends ActivityImageCropBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The initial -1 marks the new binding as pending; invalidateAll sets it to 1 and
     * executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    // view id -> index in the mapped bindings array
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivSave, 2);
        sViewsWithIds.put(R.id.imageViewTouch, 3);
        sViewsWithIds.put(R.id.cropImgView, 4);
        sViewsWithIds.put(R.id.llSeekbar, 5);
        sViewsWithIds.put(R.id.llCrop, 6);
        sViewsWithIds.put(R.id.rv_ratio, 7);
    }

    public ActivityImageCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven mapped ids at 1 to 7. rvRatio is looked up
        // under R.id.rv_ratio.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                null, sViewsWithIds));
    }

    private ActivityImageCropBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The argument order is cropImgView, imageViewTouch, ivBack, ivSave, then the two
        // LinearLayouts and rvRatio, so the slots are read as 4, 3, 1, 2, 6, 5, 7.
        super(bindingComponent, root, 0
                , (com.stark.imgedit.view.CropImageView) bindings[4]
                , (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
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
