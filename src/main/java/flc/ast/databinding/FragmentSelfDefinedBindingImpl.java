/*
 * Concrete binding for the custom watermark fragment. It maps the inflated tree into eleven slots
 * and casts slots 1 to 10 into four FrameLayouts, an ImageView, a LinearLayout, a RelativeLayout,
 * a StkRecycleView and two TextViews. A single dirty-flag word tracks pending work. Since the
 * layout binds no variables, executeBindings only resets the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tmg.yang.R;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentSelfDefinedBindingImpl extends FragmentSelfDefinedBinding
{
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static
    {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Each number is the id's slot in the array mapBindings fills; slot 0 is the root
        // LinearLayout, and the numbers follow the alphabetical order of the ids.
        viewsWithIds.put(R.id.flMultiplyMark, 1);
        viewsWithIds.put(R.id.flPicMerge, 2);
        viewsWithIds.put(R.id.flSelfDefined, 3);
        viewsWithIds.put(R.id.flWaterMarkAlbum, 4);
        viewsWithIds.put(R.id.ivShoot, 5);
        viewsWithIds.put(R.id.llTitle, 6);
        viewsWithIds.put(R.id.rlEvent, 7);
        viewsWithIds.put(R.id.rvMark, 8);
        viewsWithIds.put(R.id.tvCamera1, 9);
        viewsWithIds.put(R.id.tvMore, 10);
    }

    public FragmentSelfDefinedBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view)
    {
        // 11 is the slot count: the root plus the ten ids above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, sViewsWithIds));
    }

    private FragmentSelfDefinedBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings)
    {
        // This cast list must stay in step with the slot map above. Four FrameLayouts share one
        // type, so a slot that moves among them fails with no exception and simply binds the wrong
        // view.
        super(dataBindingComponent, view, 0, (FrameLayout)bindings[1], (FrameLayout)bindings[2], (FrameLayout)bindings[3], (FrameLayout)bindings[4], (ImageView)bindings[5], (LinearLayout)bindings[6], (RelativeLayout)bindings[7], (StkRecycleView)bindings[8], (TextView)bindings[9], (TextView)bindings[10]);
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
        // Schedules a binding pass, which clears the flag set just above.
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
