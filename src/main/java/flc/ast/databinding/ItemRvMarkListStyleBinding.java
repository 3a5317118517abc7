/*
 * Holds typed references to a background image, an icon image and a title text view. These are
 * supplied by the constructor together with the root and the count of watched fields, which the
 * superclass stores.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvMarkListStyleBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView background;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    public ItemRvMarkListStyleBinding(Object bindingComponent, View root, int localFieldCount, ImageView background, ImageView icon, TextView title)
    {
        super(bindingComponent, root, localFieldCount);

        this.background = background;
        this.icon = icon;
        this.title = title;
    }
}
