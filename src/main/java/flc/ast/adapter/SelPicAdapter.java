/*
 * Shows picker media entities as a grid of Glide-loaded thumbnails, each with a check marker.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.picselect.entity.SelectMediaEntity;
import com.tmg.yang.R;

import flc.ast.databinding.ItemRvAlbumStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SelPicAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemRvAlbumStyleBinding> {
    public SelPicAdapter() {
        super(R.layout.item_rv_album_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvAlbumStyleBinding> helper, SelectMediaEntity item) {
        super.convert(helper, item);
        ItemRvAlbumStyleBinding dataBinding = helper.getDataBinding();
        Glide.with(getContext()).load(item.getPath()).into(dataBinding.image);
        // The marker reflects the entity's checked flag, so toggling a selection means updating
        // the entity and then rebinding its row.
        dataBinding.select.setSelected(item.isChecked());
    }
}
