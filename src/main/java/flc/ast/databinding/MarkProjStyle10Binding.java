/*
 * Holds the views of one mark layout as public final fields: the root LinearLayout and the
 * rvOption RecyclerView. A subclass finds both and passes them in, and the constructor forwards
 * localFieldCount to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MarkProjStyle10Binding extends ViewDataBinding
{
    @NonNull
    public final LinearLayout llMark;

    @NonNull
    public final RecyclerView rvOption;

    public MarkProjStyle10Binding(Object bindingComponent, View root, int localFieldCount, LinearLayout llMark, RecyclerView rvOption)
    {
        super(bindingComponent, root, localFieldCount);
        this.llMark = llMark;
        this.rvOption = rvOption;
    }
}
