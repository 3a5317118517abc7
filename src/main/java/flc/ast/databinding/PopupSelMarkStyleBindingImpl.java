/*
 * Binds the popup layout holding ivClear, rvTab and rvList. The public constructor maps four
 * slots, a LinearLayout at 0 and the three views at 1 to 3 through viewIndexMap. It passes the
 * three views to PopupSelMarkStyleBinding and clears the LinearLayout's tag. Nothing here
 * configures the RecyclerViews; executeBindings only resets dirtyFlags, which invalidateAll set to
 * 1 during construction.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tmg.yang.R;

public class PopupSelMarkStyleBindingImpl extends PopupSelMarkStyleBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // ivClear takes slot 1, rvTab 2 and rvList 3; slot 0 is the LinearLayout cast below.
        viewIndexMap.put(R.id.ivClear, 1);
        viewIndexMap.put(R.id.rvTab, 2);
        viewIndexMap.put(R.id.rvList, 3);
    }

    public long dirtyFlags = -1;

    public PopupSelMarkStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    // The views are mapped once and handed on to the super constructor
    private PopupSelMarkStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rvList is read from slot 3 before rvTab from slot 2 because the superclass takes rvList
        // first.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (RecyclerView) bindings[3],
                (RecyclerView) bindings[2]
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing to observe, so every change report is
        // declined.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

}
