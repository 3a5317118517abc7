/*
 * Concrete binding for the album screen. It maps the inflated tree into six slots, with slot 0 as
 * the root LinearLayout, and casts slots 1 to 5 into the back button, album list, title and the
 * two action texts. A single dirty-flag word tracks pending work. Since the layout binds no
 * variables, a binding pass only clears that flag.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tmg.yang.R;

public class ActivityMyAlbumBindingImpl extends ActivityMyAlbumBinding
{
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static
    {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Each number is the id's slot in the array mapBindings fills; slot 0 is the root.
        viewsWithIds.put(R.id.ivBack, 1);
        viewsWithIds.put(R.id.rvAlbum, 2);
        viewsWithIds.put(R.id.tvTitle, 3);
        viewsWithIds.put(R.id.tvEdit, 4);
        viewsWithIds.put(R.id.tvConfirm, 5);
    }

    public ActivityMyAlbumBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view)
    {
        // 6 is the slot count: the root plus the five ids above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private ActivityMyAlbumBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings)
    {
        // Each cast must match the view's type in the layout; a mismatch throws ClassCastException
        // while the binding is being built.
        super(dataBindingComponent, view, 0, (ImageView)bindings[1], (RecyclerView)bindings[2], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[5]);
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
