// Stand-in for XPopup's ConfirmPopupView: title, content, cancel and confirm.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    public final LinearLayout content;
    public final TextView tv_cancel;
    public final TextView tv_confirm;
    private OnConfirmListener listener;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence text) {
        super(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView tvTitle = new TextView(context);
        tvTitle.setText(title);
        TextView tvContent = new TextView(context);
        tvContent.setText(text);
        tv_cancel = new TextView(context);
        tv_cancel.setText("取消");
        tv_confirm = new TextView(context);
        tv_confirm.setText("确定");
        content.addView(tvTitle);
        content.addView(tvContent);
        content.addView(tv_cancel);
        content.addView(tv_confirm);
        addView(content);
        tv_cancel.setOnClickListener(v -> dismiss());
        tv_confirm.setOnClickListener(v -> {
            dismiss();
            onConfirm();
        });
    }

    /**
     * Takes only the confirm listener, whereas XPopup's setListener also takes a cancel listener.
     */
    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    protected void onConfirm() {
        if (listener != null) listener.onConfirm();
    }
}
