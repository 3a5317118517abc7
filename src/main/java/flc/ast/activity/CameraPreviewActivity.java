/*
 * Shows one captured file full screen and lets the user share it, choosing between a looping video
 * player and a Glide-loaded image by the path's MIME type. start puts the path in the "path"
 * extra, and initView reads it into mResultPath. The share handler and the lifecycle methods reuse
 * that field. mVideoPlayer is set only in video mode, so onPause and onDestroy treat null as image
 * mode. Of the many player callbacks only onPlayError acts; the others are empty.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tmg.yang.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCameraPreviewBinding;

import listener.VideoCallback;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.MimeUtils;

public class CameraPreviewActivity extends BaseAc<ActivityCameraPreviewBinding> implements VideoCallback {

    /**
     * Stays null when the path is an image; only the video branch of initView assigns it.
     */
    private StandardGSYVideoPlayer mVideoPlayer;
    /**
     * Read once from the intent. The display branch and the share branch both decide video versus
     * image from this same path, so the two choices always agree.
     */
    private String mResultPath;

    /**
     * Launch helper; the path travels under the "path" key that initView reads back.
     */
    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, CameraPreviewActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_camera_preview;
    }

    @Override
    public void initView() {
        mResultPath = getIntent().getStringExtra("path");
        // The MIME check works on the path string alone; anything not recognised as video falls to
        // the image branch.
        if (MimeUtils.isVideoMimeType(mResultPath)) {
            mDataBinding.ivImg.setVisibility(View.GONE);
            mDataBinding.videoPlayer.setVisibility(View.VISIBLE);
            mVideoPlayer = mDataBinding.videoPlayer;
            // Passing true for the second argument asks the player to cache while playing; no
            // cache directory and an empty title are given.
            mVideoPlayer.setUp(mResultPath, true, null, "");
            mVideoPlayer.D();
            // Looping keeps the preview replaying, so the completion callbacks below need no
            // handling.
            mVideoPlayer.setLooping(true);
            // The player's own back, title and fullscreen controls are hidden; the activity's
            // ivBack is the way out.
            mVideoPlayer.getBackButton().setVisibility(View.GONE);
            mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
            mVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
            // Registers this activity for player events; onPlayError is the only one that reacts.
            mVideoPlayer.setVideoAllCallBack(this);
        } else {
            mDataBinding.ivImg.setVisibility(View.VISIBLE);
            mDataBinding.videoPlayer.setVisibility(View.GONE);
            // Image mode: Glide loads the path into ivImg and no player is created, which leaves
            // mVideoPlayer null.
            Glide.with(this).load(mResultPath).into(mDataBinding.ivImg);
        }
        mDataBinding.tvShare.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Rapid repeated clicks are dropped; ivBack leaves directly and every other view goes to
        // the base class handler.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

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
    public void onPlayError(String url, Object... objects) {
        // The only player event with a reaction: the user gets a short toast and the screen stays
        // open.
        ToastUtils.showShort(R.string.video_loading_failure_tips);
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
    public void onClickCallback(View view) {
        // Share repeats the MIME check, so videos use the video share intent and images use the
        // image share intent with a caption string.
        if (view.getId() == R.id.tvShare) {
            if (MimeUtils.isVideoMimeType(mResultPath)) {
                IntentUtil.shareVideo(mContext, mResultPath);
            } else {
                IntentUtil.shareImage(mContext, getString(R.string.share_watermark_img_to_you_tips), mResultPath);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released; without a player (image mode) nothing is done.
        if (null != mVideoPlayer) {
            mVideoPlayer.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check skips image mode, where no player was created.
        if (null != mVideoPlayer && mVideoPlayer.t()) {
            mVideoPlayer.onVideoPause();
        }
    }
}
