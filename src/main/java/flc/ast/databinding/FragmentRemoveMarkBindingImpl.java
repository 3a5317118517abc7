/*
 * Binds a variable-free layout whose root is a NestedScrollView rather than the LinearLayout used
 * at the root of the other screens. Eight ids are mapped to array slots for
 * ViewDataBinding.mapBindings, and the constructor casts them into the parent's arguments. A
 * synchronized dirty flag is raised by invalidateAll, lowered by executeBindings and read by
 * hasPendingBindings, and nothing else changes after construction.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tmg.yang.R;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentRemoveMarkBindingImpl extends FragmentRemoveMarkBinding
{
    /**
     * Assigns slots 1 to 8 in layout order; slot 0 belongs to the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero while a rebind is pending; 0 after executeBindings.
     */
    public long mDirtyFlags;

    static
    {
        SparseIntArray viewsWithIds = new SparseIntArray();

        sViewsWithIds = viewsWithIds;

        viewsWithIds.put(R.id.llBg, 1);

        viewsWithIds.put(R.id.tvCamera1, 2);

        viewsWithIds.put(R.id.rlEv1Container, 3);

        viewsWithIds.put(R.id.flImageRemove, 4);

        viewsWithIds.put(R.id.flVideoRemove, 5);

        viewsWithIds.put(R.id.tvMore, 6);

        viewsWithIds.put(R.id.rvList, 7);

        viewsWithIds.put(R.id.tvNotData, 8);
    }

    public FragmentRemoveMarkBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view)
    {
        // Nine slots: eight ids plus the root.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    private FragmentRemoveMarkBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings)
    {
        // Traced example: the parent's argument order is flImageRemove, flVideoRemove, llBg,
        // rlEv1Container, rvList, tvCamera1, tvMore, tvNotData, so the slots are read as 4, 5, 1,
        // 3, 7, 2, 6, 8. A change to the table needs the same change here.
        super(dataBindingComponent, view, 0, (ImageView)bindings[4], (ImageView)bindings[5], (LinearLayout)bindings[1], (RelativeLayout)bindings[3], (StkRecycleView)bindings[7], (TextView)bindings[2], (TextView)bindings[6], (TextView)bindings[8]);

        this.mDirtyFlags = -1L;

        ((NestedScrollView)bindings[0]).setTag(null);

        // Attaches this binding to the root view so the binding can be found from it later.
        setRootTag(view);

        // Replaces the -1 with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Nothing to evaluate, so a rebind only clears the flag.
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
        // Called after leaving the synchronized block so the monitor is not held during
        // scheduling.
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
        // Returns true for every id and does not keep the value.
        return true;
    }
}
