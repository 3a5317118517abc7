/*
 * Centered dialog where the user types a title and content for a new custom option. On confirm it
 * rejects empty input or a title already present in the collect list from CollectStore, and
 * otherwise dismisses and hands both strings to the OptionListener.
 */
package flc.ast.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.tmg.yang.R;

import flc.ast.bean.DivMarkBean;
import flc.ast.databinding.PopupOptionStyleBinding;

import java.util.List;

import store.CollectStore;

public class SelfOptionPopup extends CenterPopupView {

    public OptionListener listener;

    /**
     * Type code passed to isSame to compare against the collect list.
     */
    public static final int DEFAULT_FLAG = 0;

    public SelfOptionPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_option_style;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopupOptionStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are trimmed, so whitespace-only input counts as empty and the
                // duplicate check compares the trimmed title.
                String title = binding.etTitle.getText().toString().trim();
                String content = binding.etContent.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.showShort(R.string.input_title_tips);
                    return;
                }

                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort(R.string.input_content_tips);
                    return;
                }

                // On a duplicate the dialog stays open with a toast so the user can edit the
                // title.
                if (isSame(title, DEFAULT_FLAG)) {
                    ToastUtils.showShort(R.string.title_exist_please_check_tips);
                } else {
                    // Dismissal happens before the null check, so a valid entry closes the dialog
                    // even with no listener.
                    dismiss();
                    if (listener == null) return;
                    listener.onOptionAdd(title, content);
                }
            }
        });
    }

    public void setListener(OptionListener listener) {
        this.listener = listener;
    }

    public interface OptionListener {
        void onOptionAdd(String title, String content);
    }

    /**
     * Returns true when any bean in the list chosen by type has a title equal to the given one;
     * equals is exact and case-sensitive, so "Run" and "run" differ. The loop stops at the first
     * match.
     */
    public boolean isSame(String title, int type) {
        //type 0 收藏列表中比对
        boolean res = false;

        List<DivMarkBean> list = null;
        switch (type) {
            case DEFAULT_FLAG:
                list = CollectStore.getInstance().getCollectList();
                break;
        }
        for (DivMarkBean markBean : list) {
            String markString = markBean.getTitle();
            if (title.equals(markString)) {
                res = true;
                break;
            }
        }

        return res;
    }
}
