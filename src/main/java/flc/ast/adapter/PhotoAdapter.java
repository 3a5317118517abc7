/*
 * Shows image paths as a strip of Glide-loaded thumbnails, with a selector overlay on the one row
 * at selectedPosition.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tmg.yang.R;

import flc.ast.databinding.ItemRvPhotoStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Photo strip; only the row at selectedPosition shows its selector overlay.
 */
public class PhotoAdapter extends BaseDBRVAdapter<String, ItemRvPhotoStyleBinding> {
    /**
     * The default of 0 marks the first row until the owner changes it, and a change shows only
     * after the old and new rows are rebound.
     */
    public int selectedPosition;

    public PhotoAdapter() {
        super(R.layout.item_rv_photo_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvPhotoStyleBinding> helper, String item) {
        super.convert(helper, item);
        ItemRvPhotoStyleBinding dataBinding = helper.getDataBinding();
        Glide.with(getContext()).load(item).into(dataBinding.image);
        // INVISIBLE keeps the overlay's space in each row, so a selection change does not resize
        // the item.
        dataBinding.selector.setVisibility(selectedPosition == helper.getAdapterPosition() ? View.VISIBLE : View.INVISIBLE);
    }
}
