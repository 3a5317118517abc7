/*
 * Binds a variable-free layout. Six view ids are mapped to slots that ViewDataBinding.mapBindings
 * fills, and the constructor reorders those slots into the parent's alphabetical argument list. A
 * synchronized dirty flag tracks pending rebinds: invalidateAll sets it and requests one,
 * executeBindings clears it, and hasPendingBindings reports it. No view is changed after
 * construction.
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

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityWaterAlbumDetailBindingImpl extends ActivityWaterAlbumDetailBinding
{
    /**
     * Slots follow the table, not the field names. For example, tvTitle is slot 2 and tvDelete is
     * slot 6, with slot 0 reserved for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * A nonzero value signals a pending rebind; executeBindings is the only place it returns to 0.
     */
    public long mDirtyFlags;

    static
    {
        SparseIntArray viewsWithIds = new SparseIntArray();

        sViewsWithIds = viewsWithIds;

        viewsWithIds.put(R.id.ivBack, 1);

        viewsWithIds.put(R.id.tvTitle, 2);

        viewsWithIds.put(R.id.ivEdit, 3);

        viewsWithIds.put(R.id.rvList, 4);

        viewsWithIds.put(R.id.tvNotData, 5);

        viewsWithIds.put(R.id.tvDelete, 6);
    }

    public ActivityWaterAlbumDetailBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view)
    {
        // Seven slots: six ids plus the root.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private ActivityWaterAlbumDetailBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings)
    {
        // Traced example: the parent expects ivBack, ivEdit, rvList, tvDelete, tvNotData, tvTitle,
        // so the slots are read in the order 1, 3, 4, 6, 5, 2. Changing an id's slot in the table
        // requires the matching index here.
        super(dataBindingComponent, view, 0, (ImageView)bindings[1], (ImageView)bindings[3], (StkRecycleView)bindings[4], (StkTextView)bindings[6], (TextView)bindings[5], (TextView)bindings[2]);

        this.mDirtyFlags = -1L;

        ((LinearLayout)bindings[0]).setTag(null);

        // Links this binding to the root view so it can be looked up from it.
        setRootTag(view);

        // Sets the flag to 1, overriding the -1 above, and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // No variables exist, so completing a rebind just clears the flag.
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
        // Kept outside the lock so the monitor is not held while the rebind is scheduled.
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
        // Returns true for any id and keeps nothing.
        return true;
    }
}
