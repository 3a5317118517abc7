/*
 * Lists the files in the myRecord folder under the storage path in a two-column grid, and lets the
 * user open or delete them. The edit icon toggles the adapter's selectMode flag. In select mode,
 * taps flip each FileBean's selected state; otherwise a tap opens the file. Delete asks for
 * confirmation, removes the selected files from disk, leaves select mode and reloads the folder.
 */
package flc.ast.activity;

import common.CollectionUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tmg.yang.R;

import util.FileUtils;
import util.RecordFileFilter;
import util.StoragePathUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.MyRecordAdapter;
import flc.ast.bean.FileBean;
import flc.ast.databinding.ActivityMyRecordBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class MyRecordActivity extends BaseAc<ActivityMyRecordBinding> {

    private MyRecordAdapter myRecordAdapter;

    /**
     * Only files accepted by RecordFileFilter are listed, and subfolders are not searched. If the
     * folder does not exist, nothing here changes.
     */
    private void getMyRecordData() {
        String recordDir = StoragePathUtil.getStoragePath() + "/myRecord";
        if (FileUtils.isFileExist(FileUtils.getFileByPath(recordDir))) {
            List<File> fileList = FileUtils.listFilesInDir(FileUtils.getFileByPath(recordDir), new RecordFileFilter(), false);
            if (!CollectionUtils.isEmpty(fileList)) {
                mDataBinding.rvRecord.setVisibility(View.VISIBLE);
                mDataBinding.llEmpty.setVisibility(View.GONE);
                myRecordAdapter.setList(getData(fileList));
            } else {
                mDataBinding.llEmpty.setVisibility(View.VISIBLE);
                mDataBinding.rvRecord.setVisibility(View.GONE);
                // The adapter's data is cleared without a notify because the list is already
                // hidden; this also keeps hasSelect from finding stale entries.
                myRecordAdapter.getData().clear();
            }
        }
    }

    /**
     * Clearing selections here means the next edit session starts with nothing selected.
     */
    private void cancelEdit() {
        myRecordAdapter.selectMode = false;
        myRecordAdapter.notifyDataSetChanged();
        mDataBinding.tvDelete.setVisibility(View.GONE);
        setDataUnselect();
    }

    private void clickEdit() {
        myRecordAdapter.selectMode = true;
        myRecordAdapter.notifyDataSetChanged();
        mDataBinding.tvDelete.setVisibility(View.VISIBLE);
    }

    /**
     * Selected items are collected first, and files are deleted only after the loop. The list is
     * then rebuilt from disk, and the toast is shown without checking what delete returned.
     */
    private void deleteSelFile() {
        ArrayList<FileBean> deleteList = new ArrayList<>();
        for (FileBean fileBean : myRecordAdapter.getData()) {
            if (fileBean.isSelected()) {
                deleteList.add(fileBean);
            }
        }
        if (!CollectionUtils.isEmpty(deleteList)) {
            for (FileBean fileBean : deleteList) {
                FileUtils.delete(fileBean.getFilePath());
            }
        }
        cancelEdit();
        getMyRecordData();

        ToastUtils.showShort(R.string.delete_success_tips);
    }

    /**
     * Wraps each file path in a new FileBean, so every bean starts out unselected. A null or empty
     * input gives an empty list.
     */
    private List<FileBean> getData(List<File> fileList) {
        List<FileBean> list = new ArrayList<>();
        if (!CollectionUtils.isEmpty(fileList)) {
            for (File file : fileList) {
                list.add(new FileBean(file.getPath()));
            }
        }
        return list;
    }

    /**
     * Returns at the first selected item it finds; an empty list gives false.
     */
    private boolean hasSelect() {
        for (FileBean fileBean : myRecordAdapter.getData()) {
            if (fileBean.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Redraws only when the adapter has data to reset.
     */
    private void setDataUnselect() {
        if (!CollectionUtils.isEmpty(myRecordAdapter.getData())) {
            for (FileBean fileBean : myRecordAdapter.getData()) {
                if (fileBean.isSelected()) {
                    fileBean.setSelected(false);
                }
            }
            myRecordAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Files are deleted only after the user confirms; dismissing the popup keeps everything.
     */
    private void showDeletePopup() {
        new XPopup.Builder(mContext).asConfirm(getString(R.string.prompt_title), getString(R.string.delete_tips), new OnConfirmListener() {
            @Override
            public void onConfirm() {
                deleteSelFile();
            }
        }).show();
    }

    @Override
    public void initData() {
        getMyRecordData();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvRecord.setLayoutManager(new GridLayoutManager(mContext, 2));
        myRecordAdapter = new MyRecordAdapter();
        mDataBinding.rvRecord.setAdapter(myRecordAdapter);

        myRecordAdapter.setOnItemClickListener(this);
        mDataBinding.ivEdit.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivEdit) {
            // The same icon enters and leaves select mode, depending on the adapter's current
            // flag.
            if (myRecordAdapter.selectMode) {
                cancelEdit();
            } else {
                clickEdit();
            }
        } else if (v.getId() == R.id.tvDelete) {
            // With nothing selected, a toast is shown and no popup appears.
            if (hasSelect()) {
                showDeletePopup();
            } else {
                ToastUtils.showShort(R.string.no_select_pic_tips);
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_my_record;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof MyRecordAdapter) {
            if (myRecordAdapter.selectMode) {
                // Flips the tapped item's selection and redraws the list.
                myRecordAdapter.getItem(position).setSelected(!myRecordAdapter.getItem(position).isSelected());
                myRecordAdapter.notifyDataSetChanged();
            } else {
                // Outside select mode, the tap opens the file through IntentUtil.openDoc.
                IntentUtil.openDoc(mContext, myRecordAdapter.getItem(position).getFilePath());
            }
        }
    }
}
