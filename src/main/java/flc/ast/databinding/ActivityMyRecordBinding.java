/*
 * Abstract binding for the record list screen. It stores the back and edit buttons, the
 * empty-state container, the record list and the delete text, all passed in once through the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMyRecordBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final StkRecycleView rvRecord;

    @NonNull
    public final StkTextView tvDelete;

    /**
     * Parameters follow the alphabetical order of the view ids, matching slots 1 to 5 in the
     * implementation; the two ImageViews share a type, so swapping them would still compile.
     */
    public ActivityMyRecordBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, ImageView ivEdit, LinearLayout llEmpty, StkRecycleView rvRecord, StkTextView tvDelete)
    {
        super(bindingComponent, root, localFieldCount);

        this.ivBack = ivBack;
        this.ivEdit = ivEdit;
        this.llEmpty = llEmpty;
        this.rvRecord = rvRecord;
        this.tvDelete = tvDelete;
    }
}
