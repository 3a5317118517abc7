/*
 * Shows watermark album images with Glide, and marks each image's selected state with an icon that
 * appears only in select mode.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tmg.yang.R;

import flc.ast.bean.WaterAlbumBean;
import flc.ast.databinding.ItemRvWaterAlbumDetailStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class WaterAlbumAdapter extends BaseDBRVAdapter<WaterAlbumBean, ItemRvWaterAlbumDetailStyleBinding> {
    public WaterAlbumAdapter() {
        super(R.layout.item_rv_water_album_detail_style, 0);
    }

    /**
     * Read only in convert, so toggling it needs the owner to rebind the rows for the icons to
     * appear or hide.
     */
    public boolean selectMode;

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvWaterAlbumDetailStyleBinding> helper, WaterAlbumBean item) {
        super.convert(helper, item);
        ItemRvWaterAlbumDetailStyleBinding dataBinding = helper.getDataBinding();
        Glide.with(getContext()).load(item.getImgPath()).into(dataBinding.image);
        // INVISIBLE keeps the icon's space, so rows keep their layout when select mode changes.
        dataBinding.icon.setVisibility(selectMode ? View.VISIBLE : View.INVISIBLE);
        dataBinding.icon.setSelected(item.isSelected());
    }
}
