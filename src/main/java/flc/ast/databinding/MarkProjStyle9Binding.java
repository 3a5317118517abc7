/*
 * Keeps public final references to a LinearLayout and the TextViews tvAddress, tvDate and tvWeek,
 * filled once by a subclass constructor from views it located.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MarkProjStyle9Binding extends ViewDataBinding
{
    @NonNull
    public final LinearLayout llMark;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvWeek;

    /**
     * Passes localFieldCount to ViewDataBinding, then stores the four views in argument order.
     */
    public MarkProjStyle9Binding(Object bindingComponent, View root, int localFieldCount, LinearLayout llMark, TextView tvAddress, TextView tvDate, TextView tvWeek)
    {
        super(bindingComponent, root, localFieldCount);
        this.llMark = llMark;
        this.tvAddress = tvAddress;
        this.tvDate = tvDate;
        this.tvWeek = tvWeek;
    }
}
