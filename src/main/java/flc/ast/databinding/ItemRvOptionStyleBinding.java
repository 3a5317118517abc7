/*
 * Holds references to two text views, content and title, both supplied by the constructor and
 * declared non-null for callers.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvOptionStyleBinding extends ViewDataBinding
{
    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    public ItemRvOptionStyleBinding(Object bindingComponent, View root, int localFieldCount, TextView content, TextView title)
    {
        super(bindingComponent, root, localFieldCount);

        this.content = content;
        this.title = title;
    }
}
