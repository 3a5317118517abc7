/*
 * Binds a layout that has no data variables. A static id table tells ViewDataBinding.mapBindings
 * which array slot each view goes into, and the private constructor casts that array into the
 * typed fields of the parent class. One dirty flag tracks whether a rebind is pending:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports it. Every read and write of the flag is synchronized on the instance.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.watermark.lib.video.ui.KWebView;
import com.tmg.yang.R;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public class ActivityVideoRemoveMarkBindingImpl extends ActivityVideoRemoveMarkBinding
{
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * A nonzero value means a rebind is pending; the only values written are -1, 1 and 0.
     */
    public long mDirtyFlags;

    static
    {
        SparseIntArray viewsWithIds = new SparseIntArray();

        sViewsWithIds = viewsWithIds;

        viewsWithIds.put(R.id.ivBack, 1);

        viewsWithIds.put(R.id.etExtractContent, 2);

        viewsWithIds.put(R.id.tvExtractConfirm, 3);

        viewsWithIds.put(R.id.webView, 4);
    }

    public ActivityVideoRemoveMarkBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view)
    {
        // The count 5 is the four mapped ids plus the root slot. The null argument means no
        // included layouts are resolved.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private ActivityVideoRemoveMarkBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings)
    {
        // Views are picked by slot, not by argument position: etExtractContent comes from slot 2
        // and ivBack from slot 1, as the table maps them. A localFieldCount of 0 means no
        // observable fields are tracked, which is why onFieldChange always returns false.
        super(dataBindingComponent, view, 0, (StkEditText)bindings[2], (ImageView)bindings[1], (StkTextView)bindings[3], (KWebView)bindings[4]);

        this.mDirtyFlags = -1L;

        ((LinearLayout)bindings[0]).setTag(null);

        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(view);

        // Replaces the -1 set above with 1 and schedules the first rebind, so hasPendingBindings
        // stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // There are no expressions to apply, so a rebind only clears the pending flag and
            // leaves every view untouched.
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
        // Runs after the lock is released, so scheduling the rebind never holds this object's
        // monitor.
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
        // Accepts any variable id and discards the value; nothing is stored.
        return true;
    }
}
