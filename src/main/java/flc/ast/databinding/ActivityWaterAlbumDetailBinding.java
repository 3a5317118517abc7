/*
 * Holds final references to six views of one screen: two ImageViews, a StkRecycleView, a
 * StkTextView and two TextViews. They are stored once in the constructor after the ViewDataBinding
 * base is set up. Callers read the public fields directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityWaterAlbumDetailBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final StkRecycleView rvList;

    @NonNull
    public final StkTextView tvDelete;

    @NonNull
    public final TextView tvNotData;

    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments are matched by position only. ivBack and ivEdit are adjacent ImageViews, and
     * tvNotData and tvTitle are adjacent TextViews, so swapping either pair still compiles but
     * wires the wrong view into each field.
     */
    public ActivityWaterAlbumDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, ImageView ivEdit, StkRecycleView rvList, StkTextView tvDelete, TextView tvNotData, TextView tvTitle)
    {
        super(bindingComponent, root, localFieldCount);

        this.ivBack = ivBack;
        this.ivEdit = ivEdit;
        this.rvList = rvList;
        this.tvDelete = tvDelete;
        this.tvNotData = tvNotData;
        this.tvTitle = tvTitle;
    }
}
