/*
 * Exposes the popup's ImageView ivClear and its two RecyclerViews, rvTab and rvList, as final
 * fields set once by PopupSelMarkStyleBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PopupSelMarkStyleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final RecyclerView rvTab;

    /**
     * The parameter order ivClear, rvList, rvTab differs from the subclass slot order 1, 3, 2.
     */
    public PopupSelMarkStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClear, RecyclerView rvList, RecyclerView rvTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClear = ivClear;
        this.rvList = rvList;
        this.rvTab = rvTab;
    }


}
