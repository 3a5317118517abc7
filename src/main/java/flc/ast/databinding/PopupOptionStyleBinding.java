/*
 * Holds the popup's two StkEditText inputs, etTitle and etContent, and the tvConfirm text view as
 * final fields, filled by PopupOptionStyleBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;

public abstract class PopupOptionStyleBinding extends ViewDataBinding {

    @NonNull
    public final StkEditText etContent;
    @NonNull
    public final StkEditText etTitle;
    @NonNull
    public final TextView tvConfirm;

    /**
     * etContent comes first in the parameters, although the subclass maps it to the highest slot,
     * 3.
     */
    public PopupOptionStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEditText etContent, StkEditText etTitle, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.tvConfirm = tvConfirm;
    }


}
