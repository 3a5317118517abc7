/*
 * Binds a layout with a LinearLayout root by locating its image and title children by id and
 * handing them to the base class. A single dirty flag drives updates. The constructor sets it and
 * requests a rebind, and executeBindings clears it without touching any view, since nothing is
 * bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tmg.yang.R;

public class ItemRvCropStyleBindingImpl extends ItemRvCropStyleBinding
{
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    /**
     * Assigns image to slot 1 and title to slot 2. Slot 0 holds the root, which mapBindings finds
     * through its tag.
     */
    static
    {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.image, 1);
        viewsWithIds.put(R.id.title, 2);
    }

    public ItemRvCropStyleBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view)
    {
        // The array length 3 covers the root plus the two mapped ids. The null means no included
        // layouts are resolved.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private ItemRvCropStyleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings)
    {
        // A change of view type in the layout would make these casts fail at construction.
        super(dataBindingComponent, view, 0, (ImageView)bindings[1], (TextView)bindings[2]);
        this.mDirtyFlags = -1L;
        ((LinearLayout)bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(view);
        // Replaces the -1 set just before with 1 and queues the first rebind.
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
            // Guarded so a rebind running on another thread cannot clear the flag between this
            // write and requestRebind.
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
        // Accepts every variable id without storing anything.
        return true;
    }
}
