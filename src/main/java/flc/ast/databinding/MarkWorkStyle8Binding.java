/*
 * Exposes the single LinearLayout llMark of the style 8 mark layout. MarkWorkStyle8BindingImpl
 * fills it and passes 0 local observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MarkWorkStyle8Binding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llMark;

    public MarkWorkStyle8Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llMark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMark = llMark;
    }


}
