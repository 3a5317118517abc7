/*
 * Holds the views of one mark layout as public final fields: the root LinearLayout and four
 * TextViews for address, latitude, longitude and time. A subclass finds the views and passes them
 * in the same order as the fields, and the constructor forwards localFieldCount to ViewDataBinding
 * and stores each view as given.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MarkProjStyle2Binding extends ViewDataBinding
{
    @NonNull
    public final LinearLayout llMark;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvLatitude;

    @NonNull
    public final TextView tvLongitude;

    @NonNull
    public final TextView tvTime;

    public MarkProjStyle2Binding(Object bindingComponent, View root, int localFieldCount, LinearLayout llMark, TextView tvAddress, TextView tvLatitude, TextView tvLongitude, TextView tvTime)
    {
        super(bindingComponent, root, localFieldCount);
        this.llMark = llMark;
        this.tvAddress = tvAddress;
        this.tvLatitude = tvLatitude;
        this.tvLongitude = tvLongitude;
        this.tvTime = tvTime;
    }
}
