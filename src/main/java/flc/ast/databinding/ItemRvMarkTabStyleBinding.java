/*
 * Holds a single title text view reference, set once by the constructor and never null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvMarkTabStyleBinding extends ViewDataBinding
{
    @NonNull
    public final TextView title;

    public ItemRvMarkTabStyleBinding(Object bindingComponent, View root, int localFieldCount, TextView title)
    {
        super(bindingComponent, root, localFieldCount);

        this.title = title;
    }
}
