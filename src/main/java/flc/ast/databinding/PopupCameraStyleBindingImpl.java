/*
 * Binds the camera popup layout. The public constructor maps four slots, a RelativeLayout at 0 and
 * three ImageViews at 1 to 3 found through viewIndexMap, and passes the image views to
 * PopupCameraStyleBinding. The RelativeLayout is not kept as a field; only its tag is cleared.
 * dirtyFlags tracks pending work: invalidateAll sets it and executeBindings clears it without
 * writing to the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tmg.yang.R;

public class PopupCameraStyleBindingImpl extends PopupCameraStyleBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // ivCountdown is slot 1, ivTap 2 and ivLight 3. The count of 4 given to mapBindings covers
        // these three plus slot 0.
        viewIndexMap.put(R.id.ivCountdown, 1);
        viewIndexMap.put(R.id.ivTap, 2);
        viewIndexMap.put(R.id.ivLight, 3);
    }

    public long dirtyFlags = -1;

    public PopupCameraStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    // The views are mapped once and handed on to the super constructor
    private PopupCameraStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivLight is taken from slot 3 and ivTap from slot 2 to match the superclass parameter
        // order.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (ImageView) bindings[2]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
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
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

}
