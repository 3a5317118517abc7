/*
 * Holds typed references to six views of one layout: a StkLinearLayout container, a StkTextView
 * for the time and four TextViews, among them tvWeather, which the other styles here lack; the
 * views are stored as passed in for callers to fill.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class MarkWorkStyle6Binding extends ViewDataBinding
{
    @NonNull
    public final StkLinearLayout llMark;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final StkTextView tvTime;

    @NonNull
    public final TextView tvWeather;

    @NonNull
    public final TextView tvWeek;

    /**
     * localFieldCount is passed on to ViewDataBinding as the number of observable fields it
     * tracks; the six views are stored without checks.
     */
    public MarkWorkStyle6Binding(Object bindingComponent, View root, int localFieldCount, StkLinearLayout llMark, TextView tvAddress, TextView tvDate, StkTextView tvTime, TextView tvWeather, TextView tvWeek)
    {
        super(bindingComponent, root, localFieldCount);
        this.llMark = llMark;
        this.tvAddress = tvAddress;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
        this.tvWeather = tvWeather;
        this.tvWeek = tvWeek;
    }
}
