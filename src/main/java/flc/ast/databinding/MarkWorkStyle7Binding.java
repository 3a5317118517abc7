/*
 * Holds direct references to a StkLinearLayout and four text views of the mark layout, so callers
 * reach them without a view lookup. MarkWorkStyle7BindingImpl supplies them from its mapped
 * bindings array.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class MarkWorkStyle7Binding extends ViewDataBinding {

    @NonNull
    public final StkLinearLayout llMark;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final StkTextView tvTime;
    @NonNull
    public final TextView tvWeek;

    /**
     * The arguments are stored as given and are not checked, so each one must already be the right
     * view for its field.
     */
    public MarkWorkStyle7Binding(Object _bindingComponent, View _root, int _localFieldCount, StkLinearLayout llMark, TextView tvAddress, TextView tvDate, StkTextView tvTime, TextView tvWeek) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMark = llMark;
        this.tvAddress = tvAddress;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
        this.tvWeek = tvWeek;
    }


}
