/*
 * Connects the style 7 mark layout to MarkWorkStyle7Binding. The public constructor runs
 * mapBindings once with five slots, passes slot 0 as llMark and slots 1 to 4 as the text views,
 * then calls invalidateAll. dirtyFlags is the only state that changes: invalidateAll sets it to 1,
 * hasPendingBindings reads it and executeBindings clears it, each under this object's lock. No
 * view content is written.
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

public class MarkWorkStyle7BindingImpl extends MarkWorkStyle7Binding {
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Slots 1 to 4 fit the count of 5 passed to mapBindings. Adding a view needs both a new
        // entry here and a larger count.
        viewIndexMap.put(R.id.tvTime, 1);
        viewIndexMap.put(R.id.tvDate, 2);
        viewIndexMap.put(R.id.tvWeek, 3);
        viewIndexMap.put(R.id.tvAddress, 4);
    }

    public MarkWorkStyle7BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }

    // The views are mapped once and handed on to the super constructor
    private MarkWorkStyle7BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvAddress comes from slot 4, tvDate from 2, tvTime from 1 and tvWeek from 3, so the
        // argument order is not the slot order.
        super(bindingComponent, root, 0, (StkLinearLayout) bindings[0], (TextView) bindings[4],
                (TextView) bindings[2], (StkTextView) bindings[1], (TextView) bindings[3]);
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
