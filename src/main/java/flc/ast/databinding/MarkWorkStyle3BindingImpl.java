/*
 * Binds a layout that has no variables: mapBindings gathers the root and four id-marked TextViews
 * into a five-slot array, the private constructor casts each slot into the superclass fields, and
 * the dirty-flag methods only record whether a rebind is pending, since executeBindings writes
 * nothing to any view.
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

public class MarkWorkStyle3BindingImpl extends MarkWorkStyle3Binding
{
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static
    {
        // Maps each view id to its slot in the bindings array, 1 to 4; slot 0 is the root, which
        // mapBindings finds by its tag instead.
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.tvAddress, 1);
        viewsWithIds.put(R.id.tvDate, 2);
        viewsWithIds.put(R.id.tvTime, 3);
        viewsWithIds.put(R.id.tvWeek, 4);
    }

    public MarkWorkStyle3BindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view)
    {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private MarkWorkStyle3BindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings)
    {
        super(dataBindingComponent, view, 0, (LinearLayout)bindings[0], (TextView)bindings[1], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[4]);
        // All bits set so the binding starts dirty; invalidateAll below resets it to 1 and
        // requests a rebind, after which executeBindings clears it to 0.
        this.mDirtyFlags = -1L;
        this.llMark.setTag(null);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        return true;
    }
}
