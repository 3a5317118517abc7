/*
 * Fills each item_rv_water_album_style row from an AlbumBean. Glide loads the cover, the title is
 * looked up by the bean's album type in the watermark_arr string array, and the count is shown as
 * a number.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tmg.yang.R;

import flc.ast.bean.AlbumBean;
import flc.ast.databinding.ItemRvWaterAlbumStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Watermark albums: the cover, the album's title from watermark_arr and its image count.
 */
public class AlbumAdapter extends BaseDBRVAdapter<AlbumBean, ItemRvWaterAlbumStyleBinding> {
    public AlbumAdapter() {
        super(R.layout.item_rv_water_album_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvWaterAlbumStyleBinding> helper, AlbumBean item) {
        super.convert(helper, item);
        ItemRvWaterAlbumStyleBinding dataBinding = helper.getDataBinding();
        Glide.with(getContext()).load(item.getImgCover()).into(dataBinding.ivCover);
        // getAlbumType() is a zero-based index into watermark_arr, so it must lie within the
        // array's bounds or this line throws.
        dataBinding.tvTitle.setText(getContext().getResources().getStringArray(R.array.watermark_arr)[item.getAlbumType()]);
        // The count is shown as plain digits, so 12 becomes "12".
        dataBinding.tvCount.setText(String.valueOf(item.getCount()));
    }
}
