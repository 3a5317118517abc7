/*
 * Drives the watermark-removal tab: click handlers open video removal, image removal, the camera
 * and the full record list, while a two-column grid previews saved record files. The grid is
 * reloaded from storage on every onResume rather than in initData, so files saved by the screens
 * it launches show up when the user comes back. The image and video entries first go through
 * UserSysEventProxy.payEvent. Image removal also needs the media permission before MyAlbumActivity
 * opens.
 */
package flc.ast.fragment;

import common.CollectionUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tmg.yang.R;

import util.RecordFileFilter;
import util.FileUtils;
import util.StoragePathUtil;

import flc.ast.HomeActivity;
import flc.ast.activity.MyAlbumActivity;
import flc.ast.activity.MyRecordActivity;
import flc.ast.activity.VideoRemoveMarkActivity;
import flc.ast.adapter.MyRecordAdapter;
import flc.ast.bean.FileBean;
import flc.ast.databinding.FragmentRemoveMarkBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.IUserSysEvent;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * 去水印模块
 */
public class RemoveMarkFragment extends BaseNoModelFragment<FragmentRemoveMarkBinding> {

    /**
     * Created in initView and then used by getMyRecordData and onItemClickCallback, so initView
     * has to run before either of them.
     */
    private MyRecordAdapter myRecordAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_remove_mark;
    }

    @Override
    public void initView() {
        mDataBinding.tvCamera1.setOnClickListener(this);
        // Top padding equal to the status bar height keeps the header content below the status
        // bar.
        mDataBinding.llBg.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.rlEv1Container);
        mDataBinding.flImageRemove.setOnClickListener(this);
        mDataBinding.flVideoRemove.setOnClickListener(this);

        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        myRecordAdapter = new MyRecordAdapter();
        mDataBinding.rvList.setAdapter(myRecordAdapter);
        // The fragment itself is the item listener, so taps come back through onItemClickCallback.
        myRecordAdapter.setOnItemClickListener(this);
        mDataBinding.tvMore.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        // Each clickable view registered in initView maps to one case here; any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.flVideoRemove:
                // Navigation happens inside onPayOk, and both values of hasVipFunc open the same
                // VideoRemoveMarkActivity.
                UserSysEventProxy.getInstance().payEvent(getActivity(), new IUserSysEvent.IPayEventCallback() {
                    @Override
                    public void onPayOk(boolean hasVipFunc) {
                        if (hasVipFunc) {
                            startActivity(VideoRemoveMarkActivity.class);
                        } else {
                            startActivity(VideoRemoveMarkActivity.class);
                        }
                    }
                });
                break;
            case R.id.tvMore:
                startActivity(MyRecordActivity.class);
                break;
            case R.id.flImageRemove:
                UserSysEventProxy.getInstance().payEvent(getActivity(), new IUserSysEvent.IPayEventCallback() {
                    @Override
                    public void onPayOk(boolean hasVipFunc) {
                        enter2RemoveImgMark();
                    }
                });
                break;
            // The cast needs the fragment to be hosted by HomeActivity; any other host throws
            // ClassCastException here.
            case R.id.tvCamera1:
                ((HomeActivity) mContext).clickCamera();
                break;
        }
    }

    @Override
    public int getPageType() {
        // Page type 3 is read by HomeActivity.showPage; SelfDefinedFragment returns 1, so
        // the two should not share a value.
        return 3;
    }

    /**
     * Lists the myRecord folder under StoragePathUtil.getStoragePath() through RecordFileFilter
     * and switches between the grid and the empty-text view. If the folder does not exist, neither
     * the views nor the adapter are touched, so whatever was shown before stays on screen.
     */
    private void getMyRecordData() {
        String recordDir = StoragePathUtil.getStoragePath() + "/myRecord";
        if (FileUtils.isFileExist(FileUtils.getFileByPath(recordDir))) {
            List<File> files = FileUtils.listFilesInDir(FileUtils.getFileByPath(recordDir), new RecordFileFilter(), false);
            if (!CollectionUtils.isEmpty(files)) {
                mDataBinding.rvList.setVisibility(View.VISIBLE);
                mDataBinding.tvNotData.setVisibility(View.GONE);
                // setList replaces the adapter's whole data set, so a file removed from the folder
                // drops out on the next resume.
                myRecordAdapter.setList(getData(files));
            } else {
                mDataBinding.tvNotData.setVisibility(View.VISIBLE);
                mDataBinding.rvList.setVisibility(View.GONE);
                // Empties the adapter's backing list so that onItemClickCallback has no old
                // entries left to resolve.
                myRecordAdapter.getData().clear();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than in initData rebuilds the grid each time the fragment resumes.
        getMyRecordData();
    }

    /**
     * Asks for the image/video permission, showing the remove_req_tips text. MyAlbumActivity opens
     * only on grant, with mode 5, which no other entry point in these fragments passes.
     */
    private void enter2RemoveImgMark() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.remove_req_tips))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        MyAlbumActivity.start(mContext, 5);
                    }
                }).request();
    }


    /**
     * Wraps each file path in a FileBean and keeps the input order. An empty input yields an empty
     * list.
     */
    private List<FileBean> getData(List<File> files) {
        List<FileBean> list = new ArrayList<>();
        if (!CollectionUtils.isEmpty(files)) {
            for (File file : files) {
                list.add(new FileBean(file.getPath()));
            }
        }
        return list;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof MyRecordAdapter) {
            // The instanceof check confirms the tap came from the record grid. Position then
            // indexes myRecordAdapter, and that FileBean's path is handed to IntentUtil.openDoc.
            IntentUtil.openDoc(mContext, myRecordAdapter.getItem(position).getFilePath());
        }
    }
}
