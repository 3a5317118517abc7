/*
 * Gives callers the LinearLayout llMark of the style 9 mark layout. It is set once, by the
 * MarkWorkStyle9BindingImpl constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MarkWorkStyle9Binding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llMark;

    public MarkWorkStyle9Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llMark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMark = llMark;
    }


}
