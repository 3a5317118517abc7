/*
 * Holds typed references to a date text view, an image view and a plain select view. All three are
 * passed into the constructor and kept as non-null final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvMyRecordStyleBinding extends ViewDataBinding
{
    @NonNull
    public final TextView date;

    @NonNull
    public final ImageView image;

    @NonNull
    public final View select;

    public ItemRvMyRecordStyleBinding(Object bindingComponent, View root, int localFieldCount, TextView date, ImageView image, View select)
    {
        super(bindingComponent, root, localFieldCount);

        this.date = date;
        this.image = image;
        this.select = select;
    }
}
