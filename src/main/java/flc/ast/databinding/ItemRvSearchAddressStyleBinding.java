/*
 * Holds references to two text views, address and name, both passed into the constructor and kept
 * as non-null finals.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvSearchAddressStyleBinding extends ViewDataBinding
{
    @NonNull
    public final TextView address;

    @NonNull
    public final TextView name;

    public ItemRvSearchAddressStyleBinding(Object bindingComponent, View root, int localFieldCount, TextView address, TextView name)
    {
        super(bindingComponent, root, localFieldCount);

        this.address = address;
        this.name = name;
    }
}
