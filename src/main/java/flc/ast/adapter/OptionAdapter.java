/*
 * Binds each DivMarkBean to a two-column option row, with the title as a label and the description
 * as its value.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tmg.yang.R;

import flc.ast.bean.DivMarkBean;
import flc.ast.databinding.ItemRvOptionStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class OptionAdapter extends BaseDBRVAdapter<DivMarkBean, ItemRvOptionStyleBinding> {
    public OptionAdapter() {
        super(R.layout.item_rv_option_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvOptionStyleBinding> helper, DivMarkBean item) {
        super.convert(helper, item);
        ItemRvOptionStyleBinding dataBinding = helper.getDataBinding();
        // A colon is appended to the title, so a title "Name" shows as "Name:".
        dataBinding.title.setText(item.getTitle() + ":");
        // Unlike ContentAdapter, no empty check is made here, and the description is set as is.
        dataBinding.content.setText(item.getDesc());
    }
}
