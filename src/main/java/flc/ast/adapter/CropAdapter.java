package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.imgedit.model.RatioItem;
import com.tmg.yang.R;

import flc.ast.databinding.ItemRvCropStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Crop-ratio picker; selectedPosition is the adapter position drawn as selected.
 */
public class CropAdapter extends BaseDBRVAdapter<RatioItem, ItemRvCropStyleBinding> {
    public int selectedPosition;

    public CropAdapter() {
        super(R.layout.item_rv_crop_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvCropStyleBinding> helper, RatioItem item) {
        super.convert(helper, item);
        ItemRvCropStyleBinding dataBinding = helper.getDataBinding();
        dataBinding.image.setImageResource(item.getIcon());
        dataBinding.title.setText(item.getText());
        // Selection is recomputed on each bind, so the caller must notify both the old and new
        // positions after changing selectedPosition.
        dataBinding.title.setSelected(selectedPosition == helper.getAdapterPosition());
        dataBinding.image.setSelected(selectedPosition == helper.getAdapterPosition());
    }
}
