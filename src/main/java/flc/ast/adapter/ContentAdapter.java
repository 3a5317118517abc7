/*
 * Binds each DivMarkBean to a row showing its title, its description and a "more" view. The
 * title's selected state follows the bean's selected flag, and the title also decides which of the
 * content and more views are visible.
 */
package flc.ast.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tmg.yang.R;

import flc.ast.bean.DivMarkBean;
import flc.ast.databinding.ItemRvDivContentStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ContentAdapter extends BaseDBRVAdapter<DivMarkBean, ItemRvDivContentStyleBinding> {
    public ContentAdapter() {
        super(R.layout.item_rv_div_content_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvDivContentStyleBinding> helper, DivMarkBean item) {
        super.convert(helper, item);
        ItemRvDivContentStyleBinding dataBinding = helper.getDataBinding();
        dataBinding.tvTitle.setText(item.getTitle());
        dataBinding.tvTitle.setSelected(item.isSelected());
        // An empty description clears the content view, so its hint shows.
        if (!TextUtils.isEmpty(item.getDesc())) {
            dataBinding.tvContent.setText(item.getDesc());
        } else {
            dataBinding.tvContent.setText("");
        }
        // Rows are told apart by comparing the title with localized string resources. The
        // address_text1 row swaps the content for the more view, the jinweidu_text row hides both,
        // and any other row shows only the content. The title must be non-null, since equals is
        // called on it.
        if (item.getTitle().equals(getContext().getString(R.string.address_text1))) {
            dataBinding.tvContent.setVisibility(View.GONE);
            dataBinding.more.setVisibility(View.VISIBLE);
        } else if (item.getTitle().equals(getContext().getString(R.string.jinweidu_text))) {
            dataBinding.tvContent.setVisibility(View.GONE);
            dataBinding.more.setVisibility(View.GONE);
        } else {
            dataBinding.tvContent.setVisibility(View.VISIBLE);
            dataBinding.more.setVisibility(View.GONE);
        }
    }
}
