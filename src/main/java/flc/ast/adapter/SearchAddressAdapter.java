/*
 * Binds each SearchAddressBean to a search-result row showing the place name above its address.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tmg.yang.R;

import flc.ast.bean.SearchAddressBean;
import flc.ast.databinding.ItemRvSearchAddressStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SearchAddressAdapter extends BaseDBRVAdapter<SearchAddressBean, ItemRvSearchAddressStyleBinding> {
    public SearchAddressAdapter() {
        super(R.layout.item_rv_search_address_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvSearchAddressStyleBinding> helper, SearchAddressBean item) {
        super.convert(helper, item);
        ItemRvSearchAddressStyleBinding dataBinding = helper.getDataBinding();
        // Both fields are set on every bind, so recycled rows never keep text from an earlier
        // result.
        dataBinding.name.setText(item.getName());
        dataBinding.address.setText(item.getAddress());
    }
}
