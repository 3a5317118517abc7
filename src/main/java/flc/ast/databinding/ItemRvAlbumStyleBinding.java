/*
 * Keeps typed references to an image view and a plain select view, set once by the constructor so
 * callers can reach them without further lookups by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvAlbumStyleBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView image;

    @NonNull
    public final View select;

    public ItemRvAlbumStyleBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, View select)
    {
        super(bindingComponent, root, localFieldCount);

        this.image = image;
        this.select = select;
    }
}
