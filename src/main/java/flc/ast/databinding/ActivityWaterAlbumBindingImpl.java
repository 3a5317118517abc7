/*
 * Binds a layout that has no variables. Three view ids are mapped to array slots for
 * ViewDataBinding.mapBindings, and the constructor casts those slots into the parent's fields. A
 * synchronized dirty flag is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings resets it without touching any view, and hasPendingBindings reports whether it
 * is set.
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

import stark.common.basic.view.container.StkRecycleView;

public class ActivityWaterAlbumBindingImpl extends ActivityWaterAlbumBinding
{
    /**
     * Maps each id to a slot in the array from mapBindings. The three views take slots 1 to 3
     * because slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Holds 1 while a rebind is pending and 0 once executeBindings has run.
     */
    public long mDirtyFlags;

    static
    {
        SparseIntArray viewsWithIds = new SparseIntArray();

        sViewsWithIds = viewsWithIds;

        viewsWithIds.put(R.id.ivBack, 1);

        viewsWithIds.put(R.id.rvList, 2);

        viewsWithIds.put(R.id.tvNotData, 3);
    }

    public ActivityWaterAlbumBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view)
    {
        // The 4 counts the three table entries plus the root.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private ActivityWaterAlbumBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings)
    {
        // The slots are read in the parent's argument order, which matches the table here: 1, 2,
        // 3.
        super(dataBindingComponent, view, 0, (ImageView)bindings[1], (StkRecycleView)bindings[2], (TextView)bindings[3]);

        this.mDirtyFlags = -1L;

        ((LinearLayout)bindings[0]).setTag(null);

        // Stores this binding on the root view for later lookup from that view.
        setRootTag(view);

        // Sets the flag to 1 in place of the -1 above and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Nothing to bind, so this only clears the flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.mDirtyFlags != 0L)
            {
                return true;
            }
            else
            {
                return false;
            }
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
        // Ignores both arguments and reports success.
        return true;
    }
}
