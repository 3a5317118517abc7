/*
 * Holds the views of one mark layout as public final fields: the root LinearLayout and the date
 * and time TextViews. A subclass finds them and passes them in, and the constructor forwards
 * localFieldCount to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MarkGreenStyle2Binding extends ViewDataBinding
{
    @NonNull
    public final LinearLayout llMark;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTime;

    public MarkGreenStyle2Binding(Object bindingComponent, View root, int localFieldCount, LinearLayout llMark, TextView tvDate, TextView tvTime)
    {
        super(bindingComponent, root, localFieldCount);
        this.llMark = llMark;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
    }
}
