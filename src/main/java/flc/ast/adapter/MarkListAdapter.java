/*
 * Binds each MarkBean to a list row with its title, its icon and a background image chosen by its
 * VIP flag.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tmg.yang.R;

import flc.ast.bean.MarkBean;
import flc.ast.databinding.ItemRvMarkListStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class MarkListAdapter extends BaseDBRVAdapter<MarkBean, ItemRvMarkListStyleBinding> {
    public MarkListAdapter() {
        super(R.layout.item_rv_mark_list_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvMarkListStyleBinding> helper, MarkBean item) {
        super.convert(helper, item);
        ItemRvMarkListStyleBinding dataBinding = helper.getDataBinding();
        // A bean with hasVip true gets the fb3hyk background and any other bean gets fb3why.
        dataBinding.background.setImageResource(item.isHasVip() ? R.drawable.fb3hyk : R.drawable.fb3why);
        dataBinding.title.setText(item.getTitle());
        // The icon is a drawable resource id taken from the bean and passed straight to
        // setImageResource.
        dataBinding.icon.setImageResource(item.getIcon());
    }
}
