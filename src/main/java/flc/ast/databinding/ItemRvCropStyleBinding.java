/*
 * Holds typed references to an image view and a title text view, both given to the constructor
 * along with the root view and the count of watched fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvCropStyleBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    public ItemRvCropStyleBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, TextView title)
    {
        super(bindingComponent, root, localFieldCount);

        this.image = image;
        this.title = title;
    }
}
