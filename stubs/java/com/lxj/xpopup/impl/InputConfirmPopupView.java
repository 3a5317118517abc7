// Stand-in for XPopup's InputConfirmPopupView: a confirm popup with a text field.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends ConfirmPopupView {
    public final EditText et_input;
    private OnInputConfirmListener inputListener;

    /**
     * The second text becomes the field's hint and is not shown as a message as in XPopup.
     */
    public InputConfirmPopupView(Context context, CharSequence title, CharSequence hint) {
        super(context, title, null);
        et_input = new EditText(context);
        et_input.setHint(hint);
        content.addView(et_input, 2);
    }

    public void setListener(OnInputConfirmListener listener) {
        inputListener = listener;
    }

    @Override
    protected void onConfirm() {
        if (inputListener != null) inputListener.onConfirm(et_input.getText().toString());
    }
}
