/*
 * Holds typed references to a cover image view and count and title text views. All are passed into
 * the constructor along with the root and the watched-field count, which the superclass keeps.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvWaterAlbumStyleBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvTitle;

    public ItemRvWaterAlbumStyleBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivCover, TextView tvCount, TextView tvTitle)
    {
        super(bindingComponent, root, localFieldCount);

        this.ivCover = ivCover;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }
}
