/*
 * Holds public final references to a LinearLayout and five TextViews named tvAddress, tvLngLat,
 * tvTime, tvWeather and tvWeek. Each is assigned once by a subclass constructor and then read
 * directly by callers.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MarkQueryStyle1Binding extends ViewDataBinding
{
    @NonNull
    public final LinearLayout llMark;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvLngLat;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvWeather;

    @NonNull
    public final TextView tvWeek;

    /**
     * The five TextViews must arrive in this order, because the subclass passes them by slot
     * number 1 to 5.
     */
    public MarkQueryStyle1Binding(Object bindingComponent, View root, int localFieldCount, LinearLayout llMark, TextView tvAddress, TextView tvLngLat, TextView tvTime, TextView tvWeather, TextView tvWeek)
    {
        super(bindingComponent, root, localFieldCount);
        this.llMark = llMark;
        this.tvAddress = tvAddress;
        this.tvLngLat = tvLngLat;
        this.tvTime = tvTime;
        this.tvWeather = tvWeather;
        this.tvWeek = tvWeek;
    }
}
