/*
 * Shows the collected watermark items grouped into albums, one grid cell for each album type that
 * has items. Each onResume reads the full list from CollectManager and tallies it into AlbumBean
 * entries through getClassifyData. It then either fills the two-column grid or shows the
 * empty-state view. Tapping a cell opens WaterAlbumDetailActivity for that album's type, and the
 * reload on resume makes counts reflect any deletions made there.
 */
package flc.ast.activity;

import common.CollectionUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tmg.yang.R;

import flc.ast.BaseAc;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.bean.AlbumBean;
import flc.ast.bean.WaterAlbumBean;
import flc.ast.databinding.ActivityWaterAlbumBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;

import manager.CollectManager;

public class WaterAlbumActivity extends BaseAc<ActivityWaterAlbumBinding>
{
    /**
     * Holds one AlbumBean per non-empty type, so an item's position does not equal its album type.
     */
    private AlbumAdapter mAlbumAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_water_album;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mAlbumAdapter = new AlbumAdapter();
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvList.setAdapter(mAlbumAdapter);
        // Item taps are handled in onItemClickCallback.
        mAlbumAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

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
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (FastClickUtil.isFastClick()) return;
        // The album type is passed rather than the position because empty types are left out of
        // the list, shifting positions.
        WaterAlbumDetailActivity.start(mContext, mAlbumAdapter.getItem(position).getAlbumType());
    }

    // Counts the items of each album type and keeps the first image of each as its cover
    private List<AlbumBean> getClassifyData(List<WaterAlbumBean> data) {
        // Only types 0 to 5 are counted; beans of any other type are ignored. For example, beans
        // of types [2, 0, 2] give t0 = 1 with the second bean's image and t2 = 2 with the first
        // bean's image.
        int t0 = 0, t1 = 0, t2 = 0, t3 = 0, t4 = 0, t5 = 0;
        String i0 = "", i1 = "", i2 = "", i3 = "", i4 = "", i5 = "";
        for (WaterAlbumBean bean : data) {
            switch (bean.getAlbumType()) {
                case 0:
                    t0++;
                    // The count reaches 1 only on the first bean of this type, so the cover is the
                    // earliest image in list order.
                    if (t0 == 1) {
                        i0 = bean.getImgPath();
                    }
                    break;
                case 1:
                    t1++;
                    if (t1 == 1) {
                        i1 = bean.getImgPath();
                    }
                    break;
                case 2:
                    t2++;
                    if (t2 == 1) {
                        i2 = bean.getImgPath();
                    }
                    break;
                case 3:
                    t3++;
                    if (t3 == 1) {
                        i3 = bean.getImgPath();
                    }
                    break;
                case 4:
                    t4++;
                    if (t4 == 1) {
                        i4 = bean.getImgPath();
                    }
                    break;
                case 5:
                    t5++;
                    if (t5 == 1) {
                        i5 = bean.getImgPath();
                    }
                    break;
            }
        }
        // Entries come out in ascending type order and zero counts are skipped, so [2, 0, 2]
        // becomes [(1, i0, 0), (2, i2, 2)], and the result is empty when no bean has a type from 0
        // to 5.
        List<AlbumBean> list = new ArrayList<>();
        if (t0 != 0) {
            list.add(new AlbumBean(t0, i0, 0));
        }
        if (t1 != 0) {
            list.add(new AlbumBean(t1, i1, 1));
        }
        if (t2 != 0) {
            list.add(new AlbumBean(t2, i2, 2));
        }
        if (t3 != 0) {
            list.add(new AlbumBean(t3, i3, 3));
        }
        if (t4 != 0) {
            list.add(new AlbumBean(t4, i4, 4));
        }
        if (t5 != 0) {
            list.add(new AlbumBean(t5, i5, 5));
        }
        return list;
    }

    private void getData() {
        List<WaterAlbumBean> allList = CollectManager.getInstance().getCollectList();
        // A null or empty collection and a collection with no countable types both fall through to
        // the empty state below.
        if (!CollectionUtils.isEmpty(allList)) {
            List<AlbumBean> classifyData = getClassifyData(allList);
            if (!CollectionUtils.isEmpty(classifyData)) {
                mAlbumAdapter.setList(classifyData);
                mDataBinding.rvList.setVisibility(View.VISIBLE);
                mDataBinding.tvNotData.setVisibility(View.GONE);
                return;
            }
        }
        mDataBinding.rvList.setVisibility(View.GONE);
        mDataBinding.tvNotData.setVisibility(View.VISIBLE);
        // The adapter's list is emptied too, so no old albums stay in its data.
        mAlbumAdapter.getData().clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume rather than once in initData keeps the grid current after
        // returning from the detail screen.
        getData();
    }
}
