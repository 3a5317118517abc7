/*
 * Shows a shuffled two-column grid of watermark templates and starts the photo-picking flow for
 * the one tapped. getAllData builds the catalogue, and initView loads it once into the adapter.
 * onItemClickCallback sends templates flagged as VIP through the pay event first. enterDefinedPage
 * then asks for media access before opening MyAlbumActivity in mode 4. The template's category and
 * position travel with the tap, so the shuffled grid order never matters downstream.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tmg.yang.R;

import flc.ast.BaseAc;
import flc.ast.adapter.MarkListAdapter;
import flc.ast.bean.MarkBean;
import flc.ast.databinding.ActivityMoreBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.usersys.IUserSysEvent;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RandomUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class MoreActivity extends BaseAc<ActivityMoreBinding> {

    /**
     * Created and filled once in initView; onItemClickCallback reads items back from it by adapter
     * position.
     */
    private MarkListAdapter markListAdapter;

    /**
     * The callback overrides only onGranted, so the album opens only after access is granted.
     */
    private void enterDefinedPage(MarkBean markBean) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.mark_req_tips))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    // Mode 4 makes MyAlbumActivity pass the picked photo to
                    // SelfDefinedMarkMainActivity together with the template's category and position.
                    MyAlbumActivity.start(mContext, 4, markBean.getCategory(), markBean.getPosition());
                }
            })
            .request();
    }

    /**
     * Each bean carries a drawable, a category (0 to 4), its index within that category's string
     * array, a VIP flag and a label, for 31 templates in all (12, 4, 3, 3, 9). For example, work8
     * becomes category 0, position 7, VIP. Each string array must hold at least as many entries as
     * the indices read here, or building the list throws ArrayIndexOutOfBoundsException.
     */
    private List<MarkBean> getAllData() {
        List<MarkBean> list = new ArrayList<>();
        String[] punchArr = getResources().getStringArray(R.array.punch_arr);
        list.add(new MarkBean(R.drawable.work1, 0, 0, false, punchArr[0]));
        list.add(new MarkBean(R.drawable.work2, 0, 1, false, punchArr[1]));
        list.add(new MarkBean(R.drawable.work3, 0, 2, false, punchArr[2]));
        list.add(new MarkBean(R.drawable.work4, 0, 3, false, punchArr[3]));
        list.add(new MarkBean(R.drawable.work5, 0, 4, false, punchArr[4]));
        list.add(new MarkBean(R.drawable.work6, 0, 5, false, punchArr[5]));
        list.add(new MarkBean(R.drawable.work7, 0, 6, false, punchArr[6]));
        list.add(new MarkBean(R.drawable.work8, 0, 7, true, punchArr[7]));
        list.add(new MarkBean(R.drawable.work9, 0, 8, true, punchArr[8]));
        list.add(new MarkBean(R.drawable.work10, 0, 9, true, punchArr[9]));
        list.add(new MarkBean(R.drawable.work11, 0, 10, true, punchArr[10]));
        list.add(new MarkBean(R.drawable.work12, 0, 11, true, punchArr[11]));

        String[] foodArr = getResources().getStringArray(R.array.food_arr);
        list.add(new MarkBean(R.drawable.food1, 1, 0, false, foodArr[0]));
        list.add(new MarkBean(R.drawable.food2, 1, 1, false, foodArr[1]));
        list.add(new MarkBean(R.drawable.food3, 1, 2, false, foodArr[2]));
        list.add(new MarkBean(R.drawable.food4, 1, 3, true, foodArr[3]));

        String[] greenArr = getResources().getStringArray(R.array.green_arr);
        list.add(new MarkBean(R.drawable.green1, 2, 0, false, greenArr[0]));
        list.add(new MarkBean(R.drawable.green2, 2, 1, false, greenArr[1]));
        list.add(new MarkBean(R.drawable.green3, 2, 2, false, greenArr[2]));

        String[] queryArr = getResources().getStringArray(R.array.query_arr);
        list.add(new MarkBean(R.drawable.query1, 3, 0, false, queryArr[0]));
        list.add(new MarkBean(R.drawable.query2, 3, 1, true, queryArr[1]));
        list.add(new MarkBean(R.drawable.query3, 3, 2, false, queryArr[2]));

        String[] projArr = getResources().getStringArray(R.array.proj_arr);
        list.add(new MarkBean(R.drawable.proj1, 4, 0, false, projArr[0]));
        list.add(new MarkBean(R.drawable.proj2, 4, 1, true, projArr[1]));
        list.add(new MarkBean(R.drawable.proj3, 4, 2, false, projArr[2]));
        list.add(new MarkBean(R.drawable.proj4, 4, 3, false, projArr[3]));
        list.add(new MarkBean(R.drawable.proj5, 4, 4, false, projArr[4]));
        list.add(new MarkBean(R.drawable.proj6, 4, 5, false, projArr[5]));
        list.add(new MarkBean(R.drawable.proj7, 4, 6, false, projArr[6]));
        list.add(new MarkBean(R.drawable.proj8, 4, 7, false, projArr[7]));
        list.add(new MarkBean(R.drawable.proj9, 4, 8, false, projArr[8]));
        // Shuffled on each call, so adapter positions differ from template positions. That is why
        // the bean stores its own category and position.
        return RandomUtil.randomSortList(list);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        // Two columns per row.
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        markListAdapter = new MarkListAdapter();
        mDataBinding.rvList.setAdapter(markListAdapter);
        // The list is loaded here because initData is left empty.
        markListAdapter.setList(getAllData());

        markListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Repeated taps within FastClickUtil's window are dropped before any handling.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            // Views other than the back arrow go to the base class's click handling.
            super.onClick(v);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_more;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only taps coming from the template adapter are handled.
        if (adapter instanceof MarkListAdapter) {
            MarkBean markBean = markListAdapter.getItem(position);
            // VIP templates continue only when onPayOk reports success; a failed or cancelled
            // payment leaves the user on this page.
            if (markBean.isHasVip()) {
                UserSysEventProxy.getInstance().payEvent(this, new IUserSysEvent.IPayEventCallback() {
                    @Override
                    public void onPayOk(boolean isSuccess) {
                        if (isSuccess) {
                            enterDefinedPage(markBean);
                        }
                    }
                });
            } else {
                enterDefinedPage(markBean);
            }
        }
    }
}
