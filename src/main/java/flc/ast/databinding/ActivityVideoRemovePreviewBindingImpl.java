/*
 * Binds a layout that has no data variables. The static table places five views into slots 1 to 5
 * through ViewDataBinding.mapBindings, and the private constructor casts those slots into the
 * parent's constructor arguments. A single synchronized dirty flag records pending work:
 * invalidateAll raises it and requests a rebind, executeBindings lowers it, and hasPendingBindings
 * reads it. No view is ever written after construction.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tmg.yang.R;

import stark.common.basic.view.StkTextView;

public class ActivityVideoRemovePreviewBindingImpl extends ActivityVideoRemovePreviewBinding
{
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero means a rebind is pending. It is -1 briefly in the constructor, 1 after
     * invalidateAll and 0 after executeBindings.
     */
    public long mDirtyFlags;

    static
    {
        SparseIntArray viewsWithIds = new SparseIntArray();

        sViewsWithIds = viewsWithIds;

        viewsWithIds.put(R.id.ivBack, 1);

        viewsWithIds.put(R.id.flFragment, 2);

        viewsWithIds.put(R.id.ivImg, 3);

        viewsWithIds.put(R.id.videoPlayer, 4);

        viewsWithIds.put(R.id.tvSave, 5);
    }

    public ActivityVideoRemovePreviewBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view)
    {
        // Six slots: the five ids in the table plus the root at slot 0. No included layouts are
        // passed.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private ActivityVideoRemovePreviewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings)
    {
        // The slot order differs from the argument order: tvSave comes from slot 5 but is passed
        // before videoPlayer from slot 4. flFragment (slot 2) and ivImg (slot 3) are handed over
        // even though the parent stores neither.
        super(dataBindingComponent, view, 0, (FrameLayout)bindings[2], (ImageView)bindings[1], (ImageView)bindings[3], (StkTextView)bindings[5], (StandardGSYVideoPlayer)bindings[4]);

        this.mDirtyFlags = -1L;

        ((LinearLayout)bindings[0]).setTag(null);

        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(view);

        // Overwrites the -1 with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // With no variables to evaluate, executing a rebind only marks it done.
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
        // Called outside the synchronized block, so the monitor is not held while the rebind is
        // scheduled.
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
        // Returns true for every id without keeping the value.
        return true;
    }
}
