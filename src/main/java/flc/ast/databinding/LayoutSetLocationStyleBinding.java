/*
 * Holds typed references to an empty-state text view, a RecyclerView list and a search EditText.
 * All are set once by the constructor, which passes the root and the watched-field count to the
 * superclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutSetLocationStyleBinding extends ViewDataBinding
{
    @NonNull
    public final TextView emptyView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final EditText searchEdit;

    public LayoutSetLocationStyleBinding(Object bindingComponent, View root, int localFieldCount, TextView emptyView, RecyclerView listView, EditText searchEdit)
    {
        super(bindingComponent, root, localFieldCount);

        this.emptyView = emptyView;
        this.listView = listView;
        this.searchEdit = searchEdit;
    }
}
