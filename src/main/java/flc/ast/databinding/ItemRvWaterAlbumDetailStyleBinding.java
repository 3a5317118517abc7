/*
 * Holds references to an image view and a plain icon view, both supplied by the constructor and
 * marked non-null, so callers use them without lookups by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvWaterAlbumDetailStyleBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView image;

    @NonNull
    public final View icon;

    public ItemRvWaterAlbumDetailStyleBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, View icon)
    {
        super(bindingComponent, root, localFieldCount);

        this.image = image;
        this.icon = icon;
    }
}
