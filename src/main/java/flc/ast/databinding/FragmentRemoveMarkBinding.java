/*
 * Holds final references to eight views: two ImageViews, a LinearLayout, a RelativeLayout, a
 * StkRecycleView and three TextViews. A subclass resolves them and passes them to the constructor,
 * which stores each one after the base class is set up. There are no methods; callers read the
 * fields directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentRemoveMarkBinding extends ViewDataBinding
{
    /**
     * Typed as an ImageView, as is flVideoRemove; the subclass casts slots 4 and 5 to that type.
     */
    @NonNull
    public final ImageView flImageRemove;

    @NonNull
    public final ImageView flVideoRemove;

    @NonNull
    public final LinearLayout llBg;

    @NonNull
    public final RelativeLayout rlEv1Container;

    @NonNull
    public final StkRecycleView rvList;

    @NonNull
    public final TextView tvCamera1;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvNotData;

    /**
     * tvCamera1, tvMore and tvNotData are consecutive TextView parameters. Callers must keep that
     * order, or the fields are swapped silently while the code still compiles.
     */
    public FragmentRemoveMarkBinding(Object bindingComponent, View root, int localFieldCount, ImageView flImageRemove, ImageView flVideoRemove, LinearLayout llBg, RelativeLayout rlEv1Container, StkRecycleView rvList, TextView tvCamera1, TextView tvMore, TextView tvNotData)
    {
        super(bindingComponent, root, localFieldCount);

        this.flImageRemove = flImageRemove;
        this.flVideoRemove = flVideoRemove;
        this.llBg = llBg;
        this.rlEv1Container = rlEv1Container;
        this.rvList = rvList;
        this.tvCamera1 = tvCamera1;
        this.tvMore = tvMore;
        this.tvNotData = tvNotData;
    }
}
