/*
 * Binds a FrameLayout-rooted layout by finding image, ivDelete and selector by id and handing them
 * to the base class. One dirty flag records pending work. Construction sets it and requests a
 * rebind, and executeBindings clears it without assigning anything to the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tmg.yang.R;

public class ItemRvPhotoStyleBindingImpl extends ItemRvPhotoStyleBinding
{
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    /**
     * Fills the table once per class load with image at 1, ivDelete at 2 and selector at 3.
     */
    static
    {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.image, 1);
        viewsWithIds.put(R.id.ivDelete, 2);
        viewsWithIds.put(R.id.selector, 3);
    }

    public ItemRvPhotoStyleBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view)
    {
        // The root at slot 0 plus three mapped ids gives the length of 4.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private ItemRvPhotoStyleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings)
    {
        // The two ImageViews come from adjacent slots, so reordering the table swaps the image and
        // ivDelete fields without any error.
        super(dataBindingComponent, view, 0, (ImageView)bindings[1], (ImageView)bindings[2], (View)bindings[3]);
        this.mDirtyFlags = -1L;
        ((FrameLayout)bindings[0]).setTag(null);
        // Stores this binding on the root view for later retrieval from it.
        setRootTag(view);
        // Replaces -1 with 1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Only resets the flag. No view values are written.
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
        // Declines every change because no observable fields are registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        return true;
    }
}
