/*
 * Binds the option popup layout. mapBindings fills four slots: a LinearLayout at 0, and tvConfirm,
 * etTitle and etContent at 1, 2 and 3 as set in viewIndexMap. The constructor passes the three
 * views to PopupOptionStyleBinding in reverse slot order. The LinearLayout only has its tag
 * cleared. dirtyFlags is guarded by this object's lock; it is 1 after construction and 0 after
 * executeBindings, which leaves the edit texts untouched.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tmg.yang.R;

import stark.common.basic.view.StkEditText;

public class PopupOptionStyleBindingImpl extends PopupOptionStyleBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Each slot number must be less than the count of 4 given to mapBindings below.
        viewIndexMap.put(R.id.tvConfirm, 1);
        viewIndexMap.put(R.id.etTitle, 2);
        viewIndexMap.put(R.id.etContent, 3);
    }

    public long dirtyFlags = -1;

    public PopupOptionStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    // The views are mapped once and handed on to the super constructor
    private PopupOptionStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 feed etContent, etTitle and tvConfirm, matching the superclass
        // parameter order.
        super(bindingComponent, root, 0,
                (StkEditText) bindings[3],
                (StkEditText) bindings[2],
                (TextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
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
        // Answers true for every id while storing nothing.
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
