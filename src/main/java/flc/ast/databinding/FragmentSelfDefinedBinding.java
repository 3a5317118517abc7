/*
 * Holds final references to ten views of one screen: four FrameLayouts, an ImageView, a
 * LinearLayout, a RelativeLayout, a StkRecycleView and two TextViews. A subclass resolves them
 * from the inflated layout and passes them to the constructor, which stores each one after the
 * ViewDataBinding base is built. No methods are declared, so callers use the public fields
 * directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentSelfDefinedBinding extends ViewDataBinding
{
    @NonNull
    public final FrameLayout flMultiplyMark;

    @NonNull
    public final FrameLayout flPicMerge;

    @NonNull
    public final FrameLayout flSelfDefined;

    @NonNull
    public final FrameLayout flWaterMarkAlbum;

    @NonNull
    public final ImageView ivShoot;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final RelativeLayout rlEvent;

    @NonNull
    public final StkRecycleView rvMark;

    @NonNull
    public final TextView tvCamera1;

    @NonNull
    public final TextView tvMore;

    /**
     * Arguments are matched by position. The four FrameLayouts come first in alphabetical order
     * and the two TextViews last, so swapping two parameters of the same type compiles but wires
     * the wrong views.
     */
    public FragmentSelfDefinedBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flMultiplyMark, FrameLayout flPicMerge, FrameLayout flSelfDefined, FrameLayout flWaterMarkAlbum, ImageView ivShoot, LinearLayout llTitle, RelativeLayout rlEvent, StkRecycleView rvMark, TextView tvCamera1, TextView tvMore)
    {
        // The base class is set up before any field is assigned; the final fields are then written
        // once each.
        super(bindingComponent, root, localFieldCount);

        this.flMultiplyMark = flMultiplyMark;
        this.flPicMerge = flPicMerge;
        this.flSelfDefined = flSelfDefined;
        this.flWaterMarkAlbum = flWaterMarkAlbum;
        this.ivShoot = ivShoot;
        this.llTitle = llTitle;
        this.rlEvent = rlEvent;
        this.rvMark = rvMark;
        this.tvCamera1 = tvCamera1;
        this.tvMore = tvMore;
    }
}
