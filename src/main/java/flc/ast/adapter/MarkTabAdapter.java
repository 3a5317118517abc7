package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tmg.yang.R;

import flc.ast.databinding.ItemRvMarkTabStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Tab strip of plain strings; selectedPosition marks the highlighted tab.
 */
public class MarkTabAdapter extends BaseDBRVAdapter<String, ItemRvMarkTabStyleBinding> {
    public int selectedPosition;

    public MarkTabAdapter() {
        super(R.layout.item_rv_mark_tab_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvMarkTabStyleBinding> helper, String item) {
        super.convert(helper, item);
        ItemRvMarkTabStyleBinding dataBinding = helper.getDataBinding();
        // Only rebinding refreshes the highlight, so changing selectedPosition needs a notify call.
        dataBinding.title.setSelected(selectedPosition == helper.getAdapterPosition());
        dataBinding.title.setText(item);
    }
}
