/*
 * Plays a video whose path comes in the launching intent, on a looping embedded player with its
 * back, title and fullscreen controls hidden, and lets the user save that video. Tapping save asks
 * for a media storage permission through StkPermissionHelper. Once it is granted, a Downloader
 * task fetches the same path into public storage under a timestamp name and reports progress in
 * the dialog through mCallback. On completion the result is also copied into a "/myRecord"
 * location. Of the player callbacks only onPlayError does anything, and lifecycle methods pause
 * and release the player.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;
import com.tmg.yang.R;

import util.FileUtils;
import utils.UriUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoRemovePreviewBinding;

import java.io.File;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;

import listener.VideoCallback;

public class VideoRemovePreviewActivity extends BaseAc<ActivityVideoRemovePreviewBinding> implements VideoCallback
{
    /**
     * Set by initView from the "path" extra and used twice: as the playback source and as the url
     * of the download task.
     */
    private String mVideoPath;
    /**
     * Null until initView runs, which is why onPause and onDestroy check it before touching the
     * player.
     */
    private StandardGSYVideoPlayer mVideoPlayer;

    @Override
    public int onCreate() {
        return R.layout.activity_video_remove_preview;
    }

    @Override
    public void initView() {
        // The key must match the one start writes.
        mVideoPath = getIntent().getStringExtra("path");
        mDataBinding.videoPlayer.setVisibility(View.VISIBLE);
        mVideoPlayer = mDataBinding.videoPlayer;
        // The title argument is empty because the title view is hidden a few lines below.
        mVideoPlayer.setUp(mVideoPath, true, null, "");
        mVideoPlayer.D();
        mVideoPlayer.setLooping(true);
        mVideoPlayer.getBackButton().setVisibility(View.GONE);
        mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        mVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
        // Player events arrive in the VideoCallback methods of this class.
        mVideoPlayer.setVideoAllCallBack(this);

        // Both taps enter onClick; ivBack is handled there, while tvSave falls through to
        // super.onClick, and its save action is written in onClickCallback.
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    /**
     * Launch helper that stores the path under "path", the key initView reads back.
     */
    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, VideoRemovePreviewActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil reports as too soon after the previous one are ignored.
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
        if (view.getId() == R.id.tvSave){
            // The download starts only from onGranted, so refusing the permission leaves nothing
            // started and no dialog shown.
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc("\u4e0b\u8f7d\u89c6\u9891\u5230\u672c\u5730\u76f8\u518c\uff0c\u9700\u7533\u8bf7\u6587\u4ef6\u5b58\u50a8\u6743\u9650\uff0c\u662f\u5426\u7533\u8bf7\u6743\u9650\uff1f")
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            // The dialog opens with empty text, and onProgress later replaces that
                            // text with a percentage.
                            showDialog("");
                            Downloader.newTask(mContext)
                                    .url(mVideoPath)
                                    .saveToPublic(true)
                                    .fileName(System.currentTimeMillis() + "")
                                    .start(mCallback);
                        }
                    }).request();
        }
    }

    /**
     * Shared by every save; onComplete and onFail both dismiss the dialog that onGranted opened.
     */
    private Downloader.ICallback mCallback = new Downloader.ICallback() {
        @Override
        public void onProgress(long curBytes, long totalBytes, int progress) {
            // For example, progress 42 shows "42%" in the dialog.
            showDialog(progress + "%");
        }

        @Override
        public void onComplete(@NonNull Uri uri) {
            // Copy the downloaded file into the app's record folder
            String path = UriUtils.uri2File(uri).getPath();
            // The target keeps the downloaded file's name inside the "/myRecord" folder.
            String videoPath = FileUtil.generateFilePath("/myRecord", "" + FileUtils.getFileName(path));
            File srcFile = FileUtils.getFileByPath(path);
            File destFile = FileUtils.getFileByPath(videoPath);
            // When no File is found for the path, nothing is copied, but the toast still shows and
            // the dialog still closes.
            if (srcFile != null) {
                if (srcFile.isDirectory()) {
                    FileUtils.copyOrMoveDir(srcFile, destFile, null, false);
                } else {
                    FileUtils.copyOrMoveFile(srcFile, destFile, null, false);
                }
            }
            ToastUtils.showShort("\u4e0b\u8f7d\u6210\u529f\uff0c\u5df2\u4fdd\u5b58\u5230\u624b\u673a\u76f8\u518c");
            dismissDialog();
        }

        @Override
        public void onStart(int id) {
        }

        @Override
        public void onFail(FailCause err) {
            ToastUtils.showShort("");
            dismissDialog();
        }
    };

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {
        // Playback failure is the only player event that gives the user feedback.
        ToastUtils.showShort(R.string.video_loading_failure_tips);
    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers onPause arriving before initView has assigned the player.
        if (mVideoPlayer != null && mVideoPlayer.t()) {
            mVideoPlayer.onVideoPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoPlayer != null) {
            // Releasing here frees the player's resources when the activity ends.
            mVideoPlayer.release();
        }
    }
}
