/*
 * Lists the collected items of one album type in a two-column grid and supports a
 * select-and-delete mode. The type arrives in the "pos" extra and also indexes the watermark_arr
 * title array. The adapter's selectMode flag is the shared state: clickEdit sets it and shows the
 * delete button, while cancelEdit clears it, hides the button and unselects every item. Item taps
 * toggle selection in that mode and open the image otherwise. Confirming a delete removes each
 * selected file and its CollectManager entry, leaves the mode and reloads the list.
 */
package flc.ast.activity;

import common.CollectionUtils;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tmg.yang.R;

import util.FileUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.WaterAlbumAdapter;
import flc.ast.bean.WaterAlbumBean;
import flc.ast.databinding.ActivityWaterAlbumDetailBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

import manager.CollectManager;

public class WaterAlbumDetailActivity extends BaseAc<ActivityWaterAlbumDetailBinding>
{
    /**
     * Also indexes watermark_arr in initView, so a value outside that array's range throws there.
     */
    private int mAlbumType;
    private WaterAlbumAdapter mWaterAlbumAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_water_album_detail;
    }

    @Override
    public void initView() {
        // Falls back to type 0 when the extra is missing.
        mAlbumType = getIntent().getIntExtra("pos", 0);
        String[] watermarkArr = getResources().getStringArray(R.array.watermark_arr);
        mDataBinding.tvTitle.setText(watermarkArr[mAlbumType]);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mWaterAlbumAdapter = new WaterAlbumAdapter();
        mDataBinding.rvList.setAdapter(mWaterAlbumAdapter);
        mWaterAlbumAdapter.setOnItemClickListener(this);
        mDataBinding.ivEdit.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    public static void start(Context context, int albumType) {
        Intent intent = IntentUtil.getIntent(context, WaterAlbumDetailActivity.class);
        intent.putExtra("pos", albumType);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // With items being selected, the first back only leaves the mode and a second back closes
        // the screen.
        if (mWaterAlbumAdapter.selectMode) {
            cancelEdit();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivEdit:
                // The edit icon toggles between entering and leaving selection mode.
                if (mWaterAlbumAdapter.selectMode) {
                    cancelEdit();
                } else {
                    clickEdit();
                }
                break;
            case R.id.tvDelete:
                // At least one item must be selected before the confirm popup appears; otherwise a
                // toast explains why nothing happens.
                if (hasSelect()) {
                    showDeletePopup();
                } else {
                    ToastUtils.showShort(R.string.no_select_pic_tips);
                }
                break;
        }
    }

    private void showDeletePopup() {
        // Files are deleted only from onConfirm; dismissing the popup keeps the current selection.
        new XPopup.Builder(mContext).asConfirm(getString(R.string.prompt_title), getString(R.string.delete_tips), new OnConfirmListener() {
            @Override
            public void onConfirm() {
                deleteSelFile();
            }
        }).show();
    }

    private void deleteSelFile() {
        // Selected beans are gathered into a separate list first, and the deletions then work on
        // that list.
        List<WaterAlbumBean> list = new ArrayList<>();
        for (WaterAlbumBean bean : mWaterAlbumAdapter.getData()) {
            if (bean.isSelected()) {
                list.add(bean);
            }
        }
        if (!CollectionUtils.isEmpty(list)) {
            for (WaterAlbumBean bean : list) {
                // Each bean's image file is removed, then its record in CollectManager.
                FileUtils.delete(bean.getImgPath());
                CollectManager.getInstance().del(bean);
            }
        }
        // cancelEdit runs before getData so the mode is off and the selection is cleared before
        // the list is rebuilt without the deleted records.
        cancelEdit();
        getData();
        ToastUtils.showShort(R.string.delete_success_tips);
    }

    private void clickEdit() {
        mWaterAlbumAdapter.selectMode = true;
        mWaterAlbumAdapter.notifyDataSetChanged();
        mDataBinding.tvDelete.setVisibility(View.VISIBLE);
    }

    private void cancelEdit() {
        mWaterAlbumAdapter.selectMode = false;
        mWaterAlbumAdapter.notifyDataSetChanged();
        mDataBinding.tvDelete.setVisibility(View.GONE);
        // Clearing flags here means the next entry into edit mode starts with nothing selected.
        setDataUnselect();
    }

    private boolean hasSelect() {
        for (WaterAlbumBean bean : mWaterAlbumAdapter.getData()) {
            if (bean.isSelected()) {
                return true;
            }
        }
        return false;
    }

    private void setDataUnselect() {
        // The adapter is notified only when it holds items.
        if (!CollectionUtils.isEmpty(mWaterAlbumAdapter.getData())) {
            for (WaterAlbumBean bean : mWaterAlbumAdapter.getData()) {
                if (bean.isSelected()) {
                    bean.setSelected(false);
                }
            }
            mWaterAlbumAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (mWaterAlbumAdapter.selectMode) {
            // In selection mode a tap flips that item's flag, and the whole grid is redrawn to
            // show it.
            mWaterAlbumAdapter.getItem(position).setSelected(!mWaterAlbumAdapter.getItem(position).isSelected());
            mWaterAlbumAdapter.notifyDataSetChanged();
        } else {
            // Outside selection mode the tap opens the item's image file.
            IntentUtil.openDoc(mContext, mWaterAlbumAdapter.getItem(position).getImgPath());
        }
    }

    private List<WaterAlbumBean> getCurrentClassifyData(List<WaterAlbumBean> allData) {
        List<WaterAlbumBean> list = new ArrayList<>();
        for (WaterAlbumBean bean : allData) {
            // Keeps only this screen's type, in CollectManager's order.
            if (bean.getAlbumType() == mAlbumType) {
                list.add(bean);
            }
        }
        return list;
    }

    private void getData() {
        List<WaterAlbumBean> allList = CollectManager.getInstance().getCollectList();
        // An empty store and a store with nothing of this type both end in the empty state below.
        if (!CollectionUtils.isEmpty(allList)) {
            List<WaterAlbumBean> currentClassifyData = getCurrentClassifyData(allList);
            if (!CollectionUtils.isEmpty(currentClassifyData)) {
                mWaterAlbumAdapter.setList(currentClassifyData);
                mDataBinding.rvList.setVisibility(View.VISIBLE);
                mDataBinding.tvNotData.setVisibility(View.GONE);
                return;
            }
        }
        mDataBinding.rvList.setVisibility(View.GONE);
        mDataBinding.tvNotData.setVisibility(View.VISIBLE);
        // The adapter's list is emptied as well, so no items from an earlier load stay in its
        // data.
        mWaterAlbumAdapter.getData().clear();
    }
}
