/*
 * Concrete binding for the record screen. It maps the inflated tree into six slots and casts slots
 * 1 to 5 into the parent's fields, including the stark library's StkRecycleView and StkTextView. A
 * single dirty-flag word tracks pending work. Since the layout binds no variables, executeBindings
 * only resets the flag.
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

import com.tmg.yang.R;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityMyRecordBindingImpl extends ActivityMyRecordBinding
{
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static
    {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Each number is the id's slot in the array mapBindings fills; slot 0 is the root
        // LinearLayout.
        viewsWithIds.put(R.id.ivBack, 1);
        viewsWithIds.put(R.id.ivEdit, 2);
        viewsWithIds.put(R.id.llEmpty, 3);
        viewsWithIds.put(R.id.rvRecord, 4);
        viewsWithIds.put(R.id.tvDelete, 5);
    }

    public ActivityMyRecordBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view)
    {
        // 6 is the slot count: the root plus the five ids above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private ActivityMyRecordBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings)
    {
        // Each cast must match the view's type in the layout; a mismatch throws ClassCastException
        // while the binding is being built.
        super(dataBindingComponent, view, 0, (ImageView)bindings[1], (ImageView)bindings[2], (LinearLayout)bindings[3], (StkRecycleView)bindings[4], (StkTextView)bindings[5]);
        // All bits are set first; invalidateAll then sets the flag to 1 and schedules a binding
        // pass.
        this.mDirtyFlags = -1L;
        ((LinearLayout)bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // True after invalidateAll until executeBindings clears the flag.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Nothing observable is bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Reports every variable id as handled without storing anything.
        return true;
    }
}
