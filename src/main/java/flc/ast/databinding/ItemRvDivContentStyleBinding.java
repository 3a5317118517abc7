/*
 * Holds typed references to three children, a more image view and content and title text views.
 * They are fixed at construction and marked non-null, so callers use them without lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvDivContentStyleBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView more;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    public ItemRvDivContentStyleBinding(Object bindingComponent, View root, int localFieldCount, ImageView more, TextView tvContent, TextView tvTitle)
    {
        super(bindingComponent, root, localFieldCount);

        this.more = more;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
