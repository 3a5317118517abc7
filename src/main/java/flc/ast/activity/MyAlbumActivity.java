/*
 * Loads the device's photos into a three-column grid and lets the user pick images for one of
 * several editing flows. The mode comes from the "type" extra. Modes 1, 4 and 5 pick one photo,
 * tracked by mSelIndex and mSelPath; modes 2 and 3 pick up to nine, collected in mSelList. On
 * confirm, onClickCallback routes the selection to the screen that matches the mode. Mode 4 also
 * needs the template category and position, which the four-argument start stores in static fields
 * before launching.
 */
package flc.ast.activity;

import common.CollectionUtils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import album.AlbumQuery;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;
import com.tmg.yang.R;

import flc.ast.BaseAc;
import flc.ast.adapter.SelPicAdapter;
import flc.ast.databinding.ActivityMyAlbumBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class MyAlbumActivity extends BaseAc<ActivityMyAlbumBinding> {

    /**
     * These are static so the values set in start are still readable when confirm is pressed. The
     * two-argument start leaves them unchanged.
     */
    public static int sCategory;  //项目的类型(第一层级)
    public static int sPos;   //传过来的对应的位置

    /**
     * Holds the paths of the multi-select modes in tap order, with at most nine entries.
     */
    private List<String> mSelList;
    private int mSelType;

    /**
     * Starts at 0, so the first single-mode tap unchecks item 0 before checking the tapped one.
     */
    private int mSelIndex;
    private String mSelPath;

    private SelPicAdapter mSelPicAdapter;


    /**
     * The loading dialog is closed 500 ms after the result arrives. An empty or null list shows
     * the tvEdit hint instead of the grid.
     */
    private void getPhotoData() {
        showDialog(getString(R.string.load_ing_text));
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void accept(List<SelectMediaEntity> photos) {
                if (!CollectionUtils.isEmpty(photos)) {
                    mDataBinding.tvEdit.setVisibility(View.GONE);
                    mDataBinding.rvAlbum.setVisibility(View.VISIBLE);
                    mSelPicAdapter.setList(photos);
                } else {
                    mDataBinding.tvEdit.setVisibility(View.VISIBLE);
                    mDataBinding.rvAlbum.setVisibility(View.GONE);
                }
                dismissDialog(500L);
            }

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> e) {
                // The photo query runs in doBackground; its list is emitted to accept, which
                // updates the views.
                e.onNext(AlbumQuery.queryPhotos(mContext, AlbumQuery.TYPE_IMAGE));
            }
        });
    }

    /**
     * Does not touch sCategory or sPos, so mode 4 must be launched through the four-argument
     * overload.
     */
    public static void start(Context context, int selType) {
        Intent intent = IntentUtil.getIntent(context, MyAlbumActivity.class);
        intent.putExtra("type", selType);
        context.startActivity(intent);
    }

    public static void start(Context context, int selType, int category, int pos) {
        Intent intent = IntentUtil.getIntent(context, MyAlbumActivity.class);
        intent.putExtra("type", selType);
        // Set before startActivity so the values are in place before the new screen can be
        // confirmed.
        sCategory = category;
        sPos = pos;
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        getPhotoData();
    }

    @Override
    public void initView() {
        mSelList = new ArrayList<>();
        // A missing extra gives 0, and no confirm branch acts on 0.
        mSelType = getIntent().getIntExtra("type", 0);
        mSelIndex = 0;
        mSelPicAdapter = new SelPicAdapter();
        mDataBinding.rvAlbum.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvAlbum.setAdapter(mSelPicAdapter);

        mSelPicAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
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
        if (v.getId() == R.id.tvConfirm) {
            // The single-photo modes need a picked path. For example, mode 4 forwards that path
            // with sCategory and sPos, and mode 5 opens the image watermark remover.
            if (mSelType == 1
                || mSelType == 4
                || mSelType == 5) {
                if (!TextUtils.isEmpty(mSelPath)) {
                    if (mSelType == 1) {
                        SelfDefinedMarkMainActivity.start(mContext, mSelPath);
                    } else if (mSelType == 4) {
                        SelfDefinedMarkMainActivity.start(mContext, mSelPath, sCategory, sPos);
                    } else if (mSelType == 5) {
                        ImageRemoveMarkActivity.start(mContext, mSelPath);
                    }
                } else {
                    ToastUtils.showShort(R.string.no_select_pic_tips);
                }
            } else if (mSelType == 2) {
                // Mode 2 needs at least ImageMergeActivity.MIN_IMG_COUNT images, and mode 3 needs
                // at least two.
                if (mSelList.size() < ImageMergeActivity.MIN_IMG_COUNT) {
                    ToastUtils.showShort(R.string.max_big_two_img_tips);
                } else {
                    ImageMergeActivity.start(mContext, mSelList);
                }
            } else if (mSelType == 3) {
                if (mSelList.size() < 2) {
                    ToastUtils.showShort(R.string.max_big_two_img_tips);
                } else {
                    SelfDefinedMarkMainActivity.start(mContext, mSelList);
                }
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_my_album;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // In single mode the previous item is unchecked and the new one checked, and only those
        // two rows are redrawn. For example, with index 0 selected, tapping 5 unchecks 0, checks 5
        // and stores 5 with its path. Tapping the selected item again leaves it checked.
        if (mSelType == 1
            || mSelType == 4
            || mSelType == 5) {
            mSelPicAdapter.getItem(mSelIndex).setChecked(false);

            mSelPicAdapter.getItem(position).setChecked(true);
            mSelPicAdapter.notifyItemChanged(mSelIndex);  // 刷新老位置背景样式
            mSelPicAdapter.notifyItemChanged(position); // 刷新新位置背景样式
            mSelIndex = position;
            mSelPath = mSelPicAdapter.getItem(position).getPath();
        } else {
            // Multi mode toggles the tapped item; a removal takes its path out of the list by
            // value.
            if (mSelPicAdapter.getItem(position).isChecked()) {
                mSelList.remove(mSelPicAdapter.getItem(position).getPath());
                mSelPicAdapter.getItem(position).setChecked(false);
            } else {
                // A tenth pick is refused with a toast and stays unchecked.
                if (mSelList.size() < 9) {
                    mSelPicAdapter.getItem(position).setChecked(true);
                    mSelList.add(mSelPicAdapter.getItem(position).getPath());
                } else {
                    ToastUtils.showShort(R.string.max_add_9_tips);
                }
            }
            // The whole grid is redrawn because any row's checked state may have changed.
            mSelPicAdapter.notifyDataSetChanged();
        }
    }
}
