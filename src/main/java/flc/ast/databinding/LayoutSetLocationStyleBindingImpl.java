/*
 * Binds a layout whose root LinearLayout holds the emptyView TextView, listView RecyclerView and
 * searchEdit EditText, found by id and handed to LayoutSetLocationStyleBinding. Nothing is written
 * into the views. mDirtyFlags is set by the constructor, cleared by executeBindings after
 * requestRebind, and read by hasPendingBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tmg.yang.R;

public class LayoutSetLocationStyleBindingImpl extends LayoutSetLocationStyleBinding
{
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static
    {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Slot 0 of the bindings array is kept for the root, so the ids take slots 1 to 3:
        // emptyView is 1, listView 2 and searchEdit 3.
        viewsWithIds.put(R.id.emptyView, 1);
        viewsWithIds.put(R.id.listView, 2);
        viewsWithIds.put(R.id.searchEdit, 3);
    }

    public LayoutSetLocationStyleBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view)
    {
        // The array size 4 is the root plus three ids, which covers the highest slot, 3.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private LayoutSetLocationStyleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings)
    {
        super(dataBindingComponent, view, 0, (TextView)bindings[1], (RecyclerView)bindings[2], (EditText)bindings[3]);
        // The -1 is overwritten with 1 by invalidateAll below. The root LinearLayout is stored in
        // no field; it is cast here only so the tag that mapBindings read from it can be cleared.
        this.mDirtyFlags = -1L;
        ((LinearLayout)bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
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
