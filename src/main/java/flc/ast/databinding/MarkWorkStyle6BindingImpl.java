/*
 * Binds a layout of five text views under a StkLinearLayout. The public constructor looks the
 * views up once through mapBindings and viewIndexMap, hands them to the MarkWorkStyle6Binding
 * fields, then calls invalidateAll. dirtyFlags is the only state that changes: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it, each under this object's lock. No
 * values are ever written to the views here.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tmg.yang.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public class MarkWorkStyle6BindingImpl extends MarkWorkStyle6Binding {
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts at -1, but the invalidateAll call in the constructor replaces it with 1 before
     * construction ends.
     */
    public long dirtyFlags = -1;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed here and is
        // the one cast to llMark.
        viewIndexMap.put(R.id.tvTime, 1);
        viewIndexMap.put(R.id.tvDate, 2);
        viewIndexMap.put(R.id.tvWeek, 3);
        viewIndexMap.put(R.id.tvAddress, 4);
        viewIndexMap.put(R.id.tvWeather, 5);
    }

    public MarkWorkStyle6BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }

    // The views are mapped once and handed on to the super constructor
    private MarkWorkStyle6BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: tvAddress is slot 4, tvDate 2, tvTime 1,
        // tvWeather 5 and tvWeek 3.
        super(bindingComponent, root, 0, (StkLinearLayout) bindings[0], (TextView) bindings[4],
                (TextView) bindings[2], (StkTextView) bindings[1], (TextView) bindings[5], (TextView) bindings[3]);
        this.llMark.setTag(null);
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
