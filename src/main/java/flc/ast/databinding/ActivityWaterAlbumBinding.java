/*
 * Holds final references to a back ImageView, a StkRecycleView list and a TextView for one screen.
 * A subclass resolves the three views and passes them to the constructor, which stores them after
 * the base class is built.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityWaterAlbumBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final StkRecycleView rvList;

    @NonNull
    public final TextView tvNotData;

    public ActivityWaterAlbumBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, StkRecycleView rvList, TextView tvNotData)
    {
        super(bindingComponent, root, localFieldCount);

        this.ivBack = ivBack;
        this.rvList = rvList;
        this.tvNotData = tvNotData;
    }
}
