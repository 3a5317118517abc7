/*
 * Drives the custom-watermark tab: tiles for image merge, the watermark album, custom marks,
 * multi-image marks, the camera and a more page, plus a two-column grid of ready-made watermark
 * templates. Entries that open MyAlbumActivity first request the media permission and then pass a
 * mode number specific to that entry. The paid entries go through UserSysEventProxy.payEvent
 * before that. Templates are built once in initView from string arrays and drawables, and tapping
 * one forwards its category and in-category index to the album screen.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tmg.yang.R;

import flc.ast.HomeActivity;
import flc.ast.activity.MoreActivity;
import flc.ast.activity.MyAlbumActivity;
import flc.ast.activity.WaterAlbumActivity;
import flc.ast.adapter.MarkListAdapter;
import flc.ast.bean.MarkBean;
import flc.ast.databinding.FragmentSelfDefinedBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.IUserSysEvent;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.RandomUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * 自定义水印模块
 */
public class SelfDefinedFragment extends BaseNoModelFragment<FragmentSelfDefinedBinding> {

    /**
     * Filled once in initView from getAllData; item clicks read templates back from it by adapter
     * position.
     */
    private MarkListAdapter markListAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_self_defined;
    }

    @Override
    public void initView() {
        mDataBinding.llTitle.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.rlEvent);
        mDataBinding.ivShoot.setOnClickListener(this);
        mDataBinding.tvCamera1.setOnClickListener(this);
        mDataBinding.flWaterMarkAlbum.setOnClickListener(this);
        mDataBinding.flSelfDefined.setOnClickListener(this);
        mDataBinding.flMultiplyMark.setOnClickListener(this);
        mDataBinding.flPicMerge.setOnClickListener(this);

        mDataBinding.rvMark.setLayoutManager(new GridLayoutManager(getContext(), 2));
        markListAdapter = new MarkListAdapter();
        mDataBinding.rvMark.setAdapter(markListAdapter);
        // The template list is set once here and never reloaded, so its order stays the same until
        // the view is created again.
        markListAdapter.setList(getAllData());
        markListAdapter.setOnItemClickListener(this);
        mDataBinding.tvMore.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        // Entries that reach MyAlbumActivity pass mode 2 for merge, 1 for custom marks, 3 for
        // multi-image marks and 4 for a template.
        switch (view.getId()) {
            case R.id.flPicMerge:
                // Image merge skips payEvent and only needs the media permission.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.img_merge_req_tips))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                MyAlbumActivity.start(mContext, 2);
                            }
                        }).request();
                break;
            case R.id.flWaterMarkAlbum:
                startActivity(WaterAlbumActivity.class);
                break;
            case R.id.flSelfDefined:
                // Custom marks and multi-image marks both wait for onPayOk before their permission
                // request runs, and neither reads hasVipFunc.
                UserSysEventProxy.getInstance().payEvent(getActivity(), new IUserSysEvent.IPayEventCallback() {
                    @Override
                    public void onPayOk(boolean hasVipFunc) {
                        enterDefinedSelImg();
                    }
                });
                break;
            case R.id.flMultiplyMark:
                UserSysEventProxy.getInstance().payEvent(getActivity(), new IUserSysEvent.IPayEventCallback() {
                    @Override
                    public void onPayOk(boolean hasVipFunc) {
                        enterMultiplyPage();
                    }
                });
                break;
            case R.id.tvCamera1:
            // Two views share this case. The cast needs HomeActivity to be the host, or a
            // ClassCastException is thrown.
            case R.id.ivShoot:
                ((HomeActivity) mContext).clickCamera();
                break;
            case R.id.tvMore:
                startActivity(MoreActivity.class);
                break;
        }
    }

    @Override
    public int getPageType() {
        // Page type 1 is read by HomeActivity.showPage.
        return 1;
    }

    /**
     * Requests media access with the img_multiply_req_tips text, then opens the album in mode 3.
     */
    private void enterMultiplyPage() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.img_multiply_req_tips))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        MyAlbumActivity.start(mContext, 3);
                    }
                }).request();
    }


    /**
     * Follows the same flow as enterMultiplyPage, but with the self_defined_req_tips text and mode
     * 1.
     */
    private void enterDefinedSelImg() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.self_defined_req_tips))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        MyAlbumActivity.start(mContext, 1);
                    }
                }).request();
    }


    /**
     * The template is read from the adapter inside onGranted, after the permission dialog, using
     * the click position captured here. MyAlbumActivity receives mode 4 plus the bean's category
     * and in-category index rather than the adapter position, so what it receives does not depend
     * on the grid order.
     */
    private void enterDefinedPage(int position) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.mark_req_tips))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        MyAlbumActivity.start(mContext, 4, markListAdapter.getItem(position).getCategory(), markListAdapter.getItem(position).getPosition());
                    }
                }).request();
    }


    /**
     * Builds 31 templates in five categories: 0 from punch_arr with 12, 1 from food_arr with 4, 2
     * from green_arr with 3, 3 from query_arr with 3, and 4 from proj_arr with 9. Each MarkBean
     * gets a drawable, its category, its index within the category, the flag later read by
     * isHasVip, and the caption at that same index of the category's string array. Each array
     * therefore needs at least as many entries as its category has templates, or
     * ArrayIndexOutOfBoundsException is thrown.
     */
    private List<MarkBean> getAllData() {
        List<MarkBean> markBeanList = new ArrayList<>();

        //打卡
        String[] punchArr = getResources().getStringArray(R.array.punch_arr);
        markBeanList.add(new MarkBean(R.drawable.work1, 0, 0, false, punchArr[0]));
        markBeanList.add(new MarkBean(R.drawable.work2, 0, 1, false, punchArr[1]));
        markBeanList.add(new MarkBean(R.drawable.work3, 0, 2, false, punchArr[2]));
        markBeanList.add(new MarkBean(R.drawable.work4, 0, 3, false, punchArr[3]));
        markBeanList.add(new MarkBean(R.drawable.work5, 0, 4, false, punchArr[4]));
        markBeanList.add(new MarkBean(R.drawable.work6, 0, 5, false, punchArr[5]));
        markBeanList.add(new MarkBean(R.drawable.work7, 0, 6, false, punchArr[6]));
        // From index 7 to 11 of this category the flag is true, so these five templates go through
        // payEvent when tapped. Eight templates in the whole list have the flag.
        markBeanList.add(new MarkBean(R.drawable.work8, 0, 7, true, punchArr[7]));
        markBeanList.add(new MarkBean(R.drawable.work9, 0, 8, true, punchArr[8]));
        markBeanList.add(new MarkBean(R.drawable.work10, 0, 9, true, punchArr[9]));
        markBeanList.add(new MarkBean(R.drawable.work11, 0, 10, true, punchArr[10]));
        markBeanList.add(new MarkBean(R.drawable.work12, 0, 11, true, punchArr[11]));
        //美食
        String[] foodArr = getResources().getStringArray(R.array.food_arr);
        markBeanList.add(new MarkBean(R.drawable.food1, 1, 0, false, foodArr[0]));
        markBeanList.add(new MarkBean(R.drawable.food2, 1, 1, false, foodArr[1]));
        markBeanList.add(new MarkBean(R.drawable.food3, 1, 2, false, foodArr[2]));
        markBeanList.add(new MarkBean(R.drawable.food4, 1, 3, true, foodArr[3]));
        //植物
        String[] greenArr = getResources().getStringArray(R.array.green_arr);
        markBeanList.add(new MarkBean(R.drawable.green1, 2, 0, false, greenArr[0]));
        markBeanList.add(new MarkBean(R.drawable.green2, 2, 1, false, greenArr[1]));
        markBeanList.add(new MarkBean(R.drawable.green3, 2, 2, false, greenArr[2]));
        //查岗
        String[] queryArr = getResources().getStringArray(R.array.query_arr);
        markBeanList.add(new MarkBean(R.drawable.query1, 3, 0, false, queryArr[0]));
        markBeanList.add(new MarkBean(R.drawable.query2, 3, 1, true, queryArr[1]));
        markBeanList.add(new MarkBean(R.drawable.query3, 3, 2, false, queryArr[2]));

        //工程
        String[] projArr = getResources().getStringArray(R.array.proj_arr);
        markBeanList.add(new MarkBean(R.drawable.proj1, 4, 0, false, projArr[0]));
        markBeanList.add(new MarkBean(R.drawable.proj2, 4, 1, true, projArr[1]));
        markBeanList.add(new MarkBean(R.drawable.proj3, 4, 2, false, projArr[2]));
        markBeanList.add(new MarkBean(R.drawable.proj4, 4, 3, false, projArr[3]));
        markBeanList.add(new MarkBean(R.drawable.proj5, 4, 4, false, projArr[4]));
        markBeanList.add(new MarkBean(R.drawable.proj6, 4, 5, false, projArr[5]));
        markBeanList.add(new MarkBean(R.drawable.proj7, 4, 6, false, projArr[6]));
        markBeanList.add(new MarkBean(R.drawable.proj8, 4, 7, false, projArr[7]));
        markBeanList.add(new MarkBean(R.drawable.proj9, 4, 8, false, projArr[8]));

        // The finished list goes through RandomUtil.randomSortList before it is shown. That is why
        // clicks carry the category and index from the bean instead of relying on list order.
        return RandomUtil.randomSortList(markBeanList);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof MarkListAdapter) {
            // Flagged templates wait for onPayOk, while unflagged ones go straight to the
            // permission request. For example, the bean with category 0 and index 7 takes the
            // payEvent path, and the one with category 0 and index 6 does not.
            if (markListAdapter.getItem(position).isHasVip()) {
                UserSysEventProxy.getInstance().payEvent(getActivity(), new IUserSysEvent.IPayEventCallback() {
                    @Override
                    public void onPayOk(boolean hasVipFunc) {
                        enterDefinedPage(position);
                    }
                });
            } else {
                enterDefinedPage(position);
            }
        }
    }
}
