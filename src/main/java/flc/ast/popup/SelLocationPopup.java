/*
 * Bottom popup for picking an address. The user types a query, the keyboard's search action hands
 * it to the listener, and the caller fills the public adapter with SearchAddressBean results.
 * Tapping a result closes the popup and passes that bean to onConfirm. The popup does no searching
 * itself; results reach the list only through the adapter field, which exists only once onCreate
 * has run.
 */
package flc.ast.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.tmg.yang.R;

import flc.ast.adapter.SearchAddressAdapter;
import flc.ast.bean.SearchAddressBean;
import flc.ast.databinding.LayoutSetLocationStyleBinding;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class SelLocationPopup extends BottomPopupView {


    public SearchAddressAdapter adapter;
    public LayoutSetLocationStyleBinding binding;

    public SelLocationListener listener;

    public SelLocationPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_set_location_style;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());

        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SearchAddressAdapter();
        binding.listView.setAdapter(adapter);
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; any other editor action is ignored
                // here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is trimmed, so a query of only spaces counts as empty and shows the
                    // tip instead of calling onSearch.
                    String searchKey = view.getText().toString().trim();
                    if (!TextUtils.isEmpty(searchKey)) {
                        if (listener != null) {
                            listener.onSearch(searchKey);
                        }
                    } else {
                        ToastUtils.showShort(R.string.no_input_search_key_tips);
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after a search.
                return false;
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                dismiss();
                if (listener != null) {
                    // The click parameter named adapter hides the field of the same name, so the
                    // outer instance is used here to get a typed SearchAddressBean for the tapped
                    // position.
                    SearchAddressBean searchAddressBean = SelLocationPopup.this.adapter.getItem(position);
                    listener.onConfirm(searchAddressBean);
                }
            }
        });
    }

    public void setListener(SelLocationListener listener) {
        this.listener = listener;
    }


    public interface SelLocationListener {
        void onSearch(String searchKey);

        void onConfirm(SearchAddressBean searchAddressBean);
    }

}
