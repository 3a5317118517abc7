/*
 * Shows saved file records as rows, each with a Glide-loaded thumbnail, the file's last-modified
 * date and a selection marker. The owner flips selectMode to show or hide the markers, while each
 * FileBean carries its own selected state.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tmg.yang.R;

import util.DateFormatUtil;
import util.FileUtils;

import flc.ast.bean.FileBean;
import flc.ast.databinding.ItemRvMyRecordStyleBinding;

import java.io.File;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class MyRecordAdapter extends BaseDBRVAdapter<FileBean, ItemRvMyRecordStyleBinding> {
    public MyRecordAdapter() {
        super(R.layout.item_rv_my_record_style, 0);
    }

    /**
     * This flag is read only inside convert, so a change shows only on rows bound after it, which
     * needs a notify call.
     */
    public boolean selectMode;

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvMyRecordStyleBinding> helper, FileBean item) {
        super.convert(helper, item);
        ItemRvMyRecordStyleBinding dataBinding = helper.getDataBinding();
        // Glide loads asynchronously into the recycled image view, so a reused row gets the new
        // path's image.
        Glide.with(getContext()).load(item.getFilePath()).into(dataBinding.image);
        File file = FileUtils.getFileByPath(item.getFilePath());
        // A null or empty path is formatted with -1 and a missing file with lastModified's 0, so
        // the row still gets a date string.
        dataBinding.date.setText(DateFormatUtil.format(file == null ? -1L : file.lastModified(), "yyyy-MM-dd"));
        // INVISIBLE rather than GONE keeps the marker's space, so rows keep their layout when
        // select mode toggles.
        dataBinding.select.setVisibility(selectMode ? View.VISIBLE : View.INVISIBLE);
        dataBinding.select.setSelected(item.isSelected());
    }
}
