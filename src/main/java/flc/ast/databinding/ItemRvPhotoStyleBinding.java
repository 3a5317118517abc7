/*
 * Holds typed references to an image view, a delete image view and a plain selector view. All
 * three are fixed by the constructor and marked non-null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvPhotoStyleBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final View selector;

    public ItemRvPhotoStyleBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, ImageView ivDelete, View selector)
    {
        super(bindingComponent, root, localFieldCount);

        this.image = image;
        this.ivDelete = ivDelete;
        this.selector = selector;
    }
}
