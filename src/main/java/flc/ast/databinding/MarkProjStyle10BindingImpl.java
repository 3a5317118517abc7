/*
 * Binds a mark layout made of a root LinearLayout and one RecyclerView, found by id and handed to
 * MarkProjStyle10Binding. Nothing is written into the views. mDirtyFlags is set by the
 * constructor, cleared by executeBindings after requestRebind, and read by hasPendingBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tmg.yang.R;

public class MarkProjStyle10BindingImpl extends MarkProjStyle10Binding
{
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static
    {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Slot 0 of the bindings array is kept for the root, so rvOption, the only mapped id,
        // takes slot 1.
        viewsWithIds.put(R.id.rvOption, 1);
    }

    public MarkProjStyle10BindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view)
    {
        // The array size 2 is the root plus one id, which covers the highest slot, 1.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds));
    }

    private MarkProjStyle10BindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings)
    {
        super(dataBindingComponent, view, 0, (LinearLayout)bindings[0], (RecyclerView)bindings[1]);
        // The -1 is overwritten with 1 by invalidateAll below. Clearing the root's tag removes the
        // tag that mapBindings read, and setRootTag then stores this binding on that view.
        this.mDirtyFlags = -1L;
        this.llMark.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Every access to mDirtyFlags holds this object's lock. With no variables feeding the views, a
     * binding pass only clears the flag.
     */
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
