/*
 * Connects the camera preview layout to its binding fields. A static table maps each view id to a
 * slot, and the public constructor has the library collect the views into an array by that table.
 * The private constructor then casts each slot to its field. Dirty flags, read and written under
 * the instance lock, track whether a rebind is pending; the layout binds no variables or
 * expressions, so a rebind only clears the flags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tmg.yang.R;

public class ActivityCameraPreviewBindingImpl extends ActivityCameraPreviewBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 (all bits set), so a new binding counts as pending; invalidateAll sets it to 1
     * and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    // view id -> index in the mapped bindings array
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.flFragment, 2);
        sViewsWithIds.put(R.id.ivImg, 3);
        sViewsWithIds.put(R.id.videoPlayer, 4);
        sViewsWithIds.put(R.id.tvShare, 5);
    }

    public ActivityCameraPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 is the root at slot 0 plus the five mapped ids at slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                null, sViewsWithIds));
    }

    private ActivityCameraPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (stark.common.basic.view.StkTextView) bindings[5]
                , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[4]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding before the first rebind is requested, so the binding can
        // be found again from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Schedules a pass that ends in executeBindings, which is what brings the flag back to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
