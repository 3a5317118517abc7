/*
 * Runs a watermark camera screen. Once camera and audio permission are granted it opens the camera
 * view, takes photos or records video, and lays a chosen text mark (time, date, weekday, address,
 * coordinates, weather) over the output. A photo is saved by capturing the displayed frame
 * together with the mark as one image. A video with a mark is re-encoded by EpEditor inside
 * RxUtil's background step, with the mark bitmap drawn on it. An AMap location client supplies
 * city, street, address and coordinates and starts a weather lookup, and a place-search popup
 * queries AMap's input-tips HTTP service. Shared fields such as mMarkType/mMarkStyle,
 * mLocationAddress and mHasSticker link the popups, the mark views and the capture callbacks.
 */
package flc.ast.fragment;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.otaliastudios.cameraview.i_2;
import com.otaliastudios.cameraview.j_2;
import com.stark.weather.lib.WeatherManager;
import com.tmg.yang.R;

import app.ui.ShowViewRunnable;

import callback.ResultCallback;

import f1.d0_2;
import f1.s_2;

import util.DateFormatUtil;
import util.FileUtils;
import util.BitmapUtil;

import flc.ast.activity.CameraPreviewActivity;
import flc.ast.bean.SearchAddressBean;
import flc.ast.databinding.FragmentCameraBinding;
import flc.ast.popup.CameraMorePopup;
import flc.ast.popup.SelLocationPopup;
import flc.ast.popup.SelMarkPopup;
import flc.ast.view.ReadyView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import l4.c;
import l4.d_2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import q3.e_2;
import q3.g_2;
import q3.h_2;

import r3.f_2;

import stark.common.apis.base.Weather;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.usersys.IUserSysEvent;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.ViewUtil;
import stark.common.basic.utils.WorkPathUtil;

public class CameraFragment extends BaseNoModelFragment<FragmentCameraBinding> {


    /**
     * Holds 1, 2 or 3. It is set to 1 in initView and cycled by the more popup. The shoot buttons
     * read mDelayCount, which is derived from this value, not the value itself.
     */
    public int mCountdownType;
  // 延迟时间
    public int mDelayCount = 1;
    /**
     * Seconds elapsed in the current recording. startRecordTime resets it to 0 and each run of
     * mUpdateRecordTimeTask adds one.
     */
    private int mRecordTime;
    /**
     * Text every mark's address field receives through getAddress(). A location fix with a
     * non-empty address writes it, and so does confirming a place in the search popup. It stays
     * null until one of these happens.
     */
    public String mLocationAddress;
  // 更新录制时长
    private final Runnable mUpdateRecordTimeTask = new Runnable() {
        @Override
        public void run() {
            // Each run adds one second and posts itself again one second later, so after 75 runs
            // getMmss receives 75000 ms. The chain ends only when startRecordTime or
            // stopRecordTime calls removeCallbacks.
            mRecordTime += 1;
            mDataBinding.tvDuration.setText(TimeUtil.getMmss(mRecordTime * 1000L));
            mHandler.postDelayed(mUpdateRecordTimeTask, 1000L);
        }
    };
    /**
     * Options handed over by the camera callback's c(). The callback's a() and b() set it back to
     * null.
     */
    private e_2 mCameraOptions;
    /**
     * Created in initView. The record timer posts to it, so startRecordTime must not run before
     * initView.
     */
    private Handler mHandler;
    /**
     * Mirrors what clickFlash last set. showMorePopup copies it into the popup so the popup shows
     * the current flash state.
     */
    private boolean mIsFlashOn;
    /**
     * True while a mark is selected and flMark is visible. When it is true, a finished video goes
     * through addWaterMark2Video instead of being copied as recorded.
     */
    private boolean mHasSticker;
  // 相机页是否为照片，否则为视频
    public boolean mHasPhotoType;
    private SelMarkPopup selMarkPopup;
    private String TAG = "test";
    /**
     * One builder shared by every showing of the mark-selection popup in showSelWaterMarkPopup.
     */
    public final XPopup.Builder builder = new XPopup.Builder(getContext())
        .hasShadowBg(true)
        .hasBlurBg(false)
        .hasNavigationBar(false)
        .dismissOnTouchOutside(true);


    public final void clickFlash() {
        // Flips the stored state first and then applies it, switching the camera between the TORCH
        // and OFF values of f_2.
        mIsFlashOn = !mIsFlashOn;
        mDataBinding.cameraView.setFlash(mIsFlashOn ? f_2.TORCH : f_2.OFF);
    }

    /**
     * Captures the mark here and runs the overlay step off the main thread. The result is a path
     * on success and an empty string on failure, so accept() uses an emptiness check to choose
     * between preview and toast.
     */
    private void addWaterMark2Video(String videoPath) {
        // The dialog is closed again in accept() below and also in the EpEditor callbacks inside
        // showVideoSticker.
        showDialog(getString(R.string.save_ing_tips));
        Bitmap bitmap = BitmapUtil.captureBitmap(mDataBinding.flMark);
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // 处理好了水印之后，控制返回emiiter.
                showVideoSticker(bitmap, videoPath, emitter);
            }

            @Override
            public void accept(String path) {
                dismissDialog();
                if (!TextUtils.isEmpty(path)) {
                    CameraPreviewActivity.start(mContext, path);
                } else {
                    ToastUtils.showShort(R.string.add_water_mark_failure_tips);
                }
            }
        });
    }

    /**
     * Each clear method makes its family's container visible and hides every style view in it. The
     * matching show method then reveals one style, so at most one style per family is visible at a
     * time.
     */
    private void clearFoodMark() {
        mDataBinding.flFood.setVisibility(View.VISIBLE);
        mDataBinding.includeMarkFoodStyle1.llMark.setVisibility(View.GONE);
        mDataBinding.includeMarkFoodStyle2.llMark.setVisibility(View.GONE);
        mDataBinding.includeMarkFoodStyle3.llMark.setVisibility(View.GONE);
        mDataBinding.includeMarkFoodStyle4.llMark.setVisibility(View.GONE);
    }

    private void clearGreenMark() {
        mDataBinding.flGreen.setVisibility(View.VISIBLE);
        mDataBinding.includeMarkGreenStyle1.llMark.setVisibility(View.GONE);
        mDataBinding.includeMarkGreenStyle2.llMark.setVisibility(View.GONE);
        mDataBinding.includeMarkGreenStyle3.llMark.setVisibility(View.GONE);
    }

    private void clearProjMark() {
        mDataBinding.flProj.setVisibility(View.VISIBLE);
        mDataBinding.includeMarkProjStyle1.llMark.setVisibility(View.GONE);
        mDataBinding.includeMarkProjStyle2.llMark.setVisibility(View.GONE);
        mDataBinding.includeMarkProjStyle3.llMark.setVisibility(View.GONE);
        mDataBinding.includeMarkProjStyle4.llMark.setVisibility(View.GONE);
        mDataBinding.includeMarkProjStyle5.llMark.setVisibility(View.GONE);
        mDataBinding.includeMarkProjStyle6.llMark.setVisibility(View.GONE);
        mDataBinding.includeMarkProjStyle7.llMark.setVisibility(View.GONE);
        mDataBinding.includeMarkProjStyle8.llMark.setVisibility(View.GONE);
        mDataBinding.includeMarkProjStyle9.llMark.setVisibility(View.GONE);
    }

    private void clearQueryMark() {
        mDataBinding.flQuery.setVisibility(View.VISIBLE);
        mDataBinding.includeMarkQueryStyle1.llMark.setVisibility(View.GONE);
        mDataBinding.includeMarkQueryStyle2.llMark.setVisibility(View.GONE);
        mDataBinding.includeMarkQueryStyle3.llMark.setVisibility(View.GONE);
    }

    private void clearWorkMark() {
        mDataBinding.flWork.setVisibility(View.VISIBLE);
        mDataBinding.includeMarkWorkStyle1.llMark.setVisibility(View.GONE);
        mDataBinding.includeMarkWorkStyle2.llMark.setVisibility(View.GONE);
        mDataBinding.includeMarkWorkStyle3.llMark.setVisibility(View.GONE);
        mDataBinding.includeMarkWorkStyle4.llMark.setVisibility(View.GONE);
        mDataBinding.includeMarkWorkStyle5.llMark.setVisibility(View.GONE);
        mDataBinding.includeMarkWorkStyle6.llMark.setVisibility(View.GONE);
        mDataBinding.includeMarkWorkStyle7.llMark.setVisibility(View.GONE);
        mDataBinding.includeMarkWorkStyle8.llMark.setVisibility(View.GONE);
        mDataBinding.includeMarkWorkStyle9.llMark.setVisibility(View.GONE);
        mDataBinding.includeMarkWorkStyle10.llMark.setVisibility(View.GONE);
        mDataBinding.includeMarkWorkStyle11.llMark.setVisibility(View.GONE);
        mDataBinding.includeMarkWorkStyle12.llMark.setVisibility(View.GONE);
    }

    private void clickSwitchCamera() {
        // Any facing other than BACK switches to BACK, and BACK switches to FRONT, so repeated
        // taps alternate.
        if (mDataBinding.cameraView.getFacing() == r3.e_2.BACK) {
            mDataBinding.cameraView.setFacing(r3.e_2.FRONT);
        } else {
            mDataBinding.cameraView.setFacing(r3.e_2.BACK);
        }
    }

    public final void clickTakePicture() {
        // Returns without shooting while cameraView.e() reports true.
        if (mDataBinding.cameraView.e()) {
            return;
        }
        mDataBinding.cameraView.i();
    }

    public final void clickTakeVideo() {
        // The result of n.S() decides whether this call stops or starts a recording, so the same
        // button toggles recording.
        if (mDataBinding.cameraView.n.S()) {
            // stop recording
            mDataBinding.cameraView.n.S0();
            mDataBinding.cameraView.i.post(new h_2(mDataBinding.cameraView));
        } else {
            // start recording
            String videoPath = WorkPathUtil.generateVideoFilePath(null);
            // When no path is generated, no recording is started and the call does nothing.
            if (videoPath != null) {
                mDataBinding.cameraView.n.V0(new j_2.a_2(), new File(videoPath));
                mDataBinding.cameraView.i.post(new g_2(mDataBinding.cameraView));
            }
        }
    }

    public final String getAddress() {
        return mLocationAddress;
    }

    private String getCurrentDateYyyyMmDd() {
        return DateFormatUtil.format(System.currentTimeMillis(), "yyyy/MM/dd");
    }

    private String getCurrentTimeHhMm() {
        return DateFormatUtil.format(System.currentTimeMillis(), "HH:mm");
    }

    private String getCurrentWeek() {
        // Pattern "E" with Locale.CHINA gives the abbreviated weekday name in Chinese, whatever
        // the device locale is.
        return new SimpleDateFormat("E", Locale.CHINA).format(new Date());
    }

    private String getJingDu() {
        // mLongitude is a long that startLoc rounds, so this prints whole degrees such as "116".
        // It is 0 before any fix.
        return mLongitude + "";
    }

    private String getJingWeiDu() {
        // Longitude comes first and latitude second. After a fix rounded to 116 and 40 the result
        // is the prefix followed by "116,40".
        return getString(R.string.jing_wei_du_text) + mLongitude + "," + mLatitude;
    }

    private String getTodayWeather() {
        // Null until getWeather receives a non-null result.
        return mWeather;
    }

    private String getWeidu() {
        return mLatitude + "";
    }

    private void initCameraView() {
        // Binding the camera view to this fragment's lifecycle lets the camera follow the
        // fragment's lifecycle without manual open or close calls.
        mDataBinding.cameraView.setLifecycleOwner(this);
        // Screen width and height in pixels bound the picture sizes offered to setPictureSize. The
        // area bound and the width filter are joined by d_2.a.
        int maxWidth = DensityUtil.getWith(getContext());
        int maxHeight = DensityUtil.getHeight(getContext());
        c areaSelector = d_2.b(maxWidth * maxHeight);
        // 只保留宽度等于屏幕宽度的尺寸
        c widthSelector = d_2.h(
            size ->
                size.a == maxWidth);
        c sizeSelector = d_2.a(areaSelector, widthSelector);
        mDataBinding.cameraView.setPictureSize(sizeSelector);
        q3.c callback = new q3.c() {
            @Override
            public void a() {
                // a() and b() both drop the options, so mCameraOptions holds a value only between
                // c() and one of these two calls.
                mCameraOptions = null;
            }

            @Override
            public void b(@NonNull q3.b error) {
                mCameraOptions = null;
            }

            @Override
            public void c(@NonNull e_2 options) {
                updateOnCameraOpened(options);
            }

            @Override
            public void d(@NonNull i_2 picture) {
                // The picture's size is read from picture.b, with a as width and b as height.
                int width = picture.b.a;
                int height = picture.b.b;
                int maxWidth = DensityUtil.getWith(mContext);
                int maxHeight = DensityUtil.getHeight(mContext);
                //超过屏幕面积时按屏幕尺寸生成图片
                if (width * height > maxWidth * maxHeight) {
                    width = maxWidth;
                    height = maxHeight;
                }
                // The decoded frame is shown in ivImage first. flCamera, which holds the
                // frame plus the mark, is captured 500 ms later and then ivImage is hidden
                // again.
                picture.a(width, height, new q3.a_2() {
                    @Override
                    public void a(@Nullable Bitmap bitmap) {
                        // The bitmap is shown in ivImage under the mark so that capturing flCamera
                        // includes both. The 500 ms delay gives the view time to draw it first.
                        mDataBinding.ivImage.setImageBitmap(bitmap);
                        mDataBinding.ivImage.setVisibility(View.VISIBLE);
                        mDataBinding.ivImage.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // 截取带水印的画面，保存为png
                                File file = s_2.l(
                                    BitmapUtil.captureBitmap(mDataBinding.flCamera),
                                    Bitmap.CompressFormat.PNG);
                                // 跳转到预览页
                                CameraPreviewActivity.start(mContext, file.getPath());
                                // Hiding ivImage again lets the live preview show through for the
                                // next shot.
                                mDataBinding.ivImage.setVisibility(View.INVISIBLE);
                            }
                        }, 500L);


                    }
                });
            }

            @Override
            public void e() {
                // e() reverses f(): the label goes back to 00:00 and is hidden, the video button
                // is deselected and the timer stops.
                mDataBinding.tvDuration.setText("00:00");
                mDataBinding.tvDuration.setVisibility(View.GONE);
                mDataBinding.ivVideoShoot.setSelected(false);
                stopRecordTime();
            }

            @Override
            public void f() {
                // f() shows the duration label, marks the video button selected and starts the
                // timer from zero.
                mDataBinding.tvDuration.setVisibility(View.VISIBLE);
                mDataBinding.ivVideoShoot.setSelected(true);
                startRecordTime();
            }

            @Override
            public void g(@NonNull j_2 result) {
                // g() receives the finished recording. mHasSticker picks between re-encoding with
                // the mark and using the file as recorded.
                if (mHasSticker) {
                    addWaterMark2Video(result.a().getPath());
                } else {
                    String path = result.a().getPath();
                    // Without a mark the recorded file itself is copied to public storage. With a
                    // mark only the re-encoded output is copied, inside showVideoSticker.
                    FileP2pUtil.copyPrivateVideoToPublic(mContext, path);
                    CameraPreviewActivity.start(mContext, path);
                }
            }
        };
        // The callback is added to cameraView.r each time initCameraView runs, which happens after
        // the permission grant in initView.
        mDataBinding.cameraView.r.add(callback);
    }

    private void showMorePopup(View view) {
        // A new popup is built on every call. It is seeded from the current tap mapping, flash
        // state and countdown type so it shows the state as it is now.
        CameraMorePopup morePopup = new CameraMorePopup(mContext);
        e4.b tapAction = mDataBinding.cameraView.d.get(e4.a_2.TAP);
        // Tap shooting counts as enabled when the TAP gesture is mapped to anything other than
        // NONE.
        morePopup.isTapShootEnabled = tapAction != e4.b.NONE;
        morePopup.isFlashOn = mIsFlashOn;
        morePopup.countdownType = mCountdownType;
        morePopup.setListener(new CameraMorePopup.CameraMoreListener() {
            @Override
            public void onChangeFlash() {
                clickFlash();
            }

            @Override
            public void onChangeTap() {
                // Writes the popup's isTapShootEnabled back to the camera: TAKE_PICTURE when it is
                // true, NONE when it is false.
                mDataBinding.cameraView.d.put(e4.a_2.TAP, morePopup.isTapShootEnabled ? e4.b.TAKE_PICTURE : e4.b.NONE);
            }

            // Countdown types 1, 2, 3 shoot after 1 (at once), 3 and 5 seconds.
            @Override
            public void onChangeCountdownType() {
                // Cycles 1→2→3→1, because 3 % 3 + 1 is 1. The delay then becomes 2*type-1, giving
                // 1, 3 or 5, and the icon is swapped to match the new type.
                mCountdownType = mCountdownType % 3 + 1;
                mDelayCount = mCountdownType * 2 - 1;
                morePopup.binding.ivCountdown.setImageResource(mCountdownType == 1 ? R.drawable.ys : mCountdownType == 2 ? R.drawable.san : R.drawable.wu1);
            }
        });
        // The popup is anchored to the tapped view.
        new XPopup.Builder(mContext).hasShadowBg(false).hasBlurBg(false).hasNavigationBar(true).dismissOnTouchOutside(true).atView(view).asCustom(morePopup).show();
    }

    private void showVideoSticker(Bitmap bitmapWaterMark, String videoPath, ObservableEmitter<String> emitter) {
        // The mark image is written to a fixed file name in the app's files directory. Each call
        // overwrites it, and the success branch deletes it.
        String tempWaterMarkFilePath = this.mContext.getFilesDir() + File.separator + "image_test.png";
        try {
            // If writing fails the exception is only printed, and the method still goes on to the
            // editor with that path.
            OutputStream stream = new FileOutputStream(tempWaterMarkFilePath);
            // compress 参数有png，jpg
            bitmapWaterMark.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Rect markRect = new Rect();
        // The mark's on-screen rectangle is shifted by the camera view's screen position to get
        // coordinates inside the camera view. For example, a mark at global left 40, top 300 with
        // the camera at 0, 200 gives left 40, top 100.
        mDataBinding.flMark.getGlobalVisibleRect(markRect);
        int[] cameraLocation = new int[2];
        mDataBinding.cameraView.getLocationOnScreen(cameraLocation);
        float waterMarkLeft = markRect.left - cameraLocation[0];
        float waterMarkTop = markRect.top - cameraLocation[1];
        float waterMarkRight = markRect.right - cameraLocation[0];
        float waterMarkBottom = markRect.bottom - cameraLocation[1];
        RectF waterMarkRectF = new RectF(
            waterMarkLeft,
            waterMarkTop,
            waterMarkRight,
            waterMarkBottom
        );

        // ViewUtil.getRealRect converts the view-space rectangle using the camera view's width and
        // height. Its left and top are then truncated to int for EpDraw, while width and height
        // are passed as floats.
        RectF realRect = ViewUtil.getRealRect(
            mDataBinding.cameraView,
            mDataBinding.cameraView.getWidth(),
            mDataBinding.cameraView.getHeight(),
            waterMarkRectF
        );


        EpDraw logo = new EpDraw(
            tempWaterMarkFilePath,
            (int) realRect.left,
            (int) realRect.top,
            realRect.width(),
            realRect.height(),
            false
        );
        // The output goes to a new .mp4 path generated under "/localFile". The input video is left
        // unchanged.
        String destFile = FileUtil.generateFilePath("/localFile", ".mp4");
        EpVideo epVideo = new EpVideo(videoPath);
        epVideo.addDraw(logo);
        EpEditor.exec(epVideo, new EpEditor.OutputOption(destFile), new OnEditorListener() {
            @Override
            public void onSuccess() {
                // On success the temporary mark file is deleted and the output is copied to public
                // storage. The output path is then emitted so accept() opens the preview.
                d0_2.a(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        // 删除临时水印图片，并把视频复制到公共目录
                        FileUtils.delete(tempWaterMarkFilePath);
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, destFile);
                        emitter.onNext(destFile);
                    }
                });
            }

            @Override
            public void onFailure() {
                // On failure an empty string is emitted, which accept() treats as failure.
                d0_2.a(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        ToastUtils.showShort(R.string.add_water_mark_failure_tips);
                        emitter.onNext("");
                    }
                });
            }


            @Override
            public void onProgress(float progress) {
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        // 点击切换事件
        switch (v.getId()) {
            case R.id.ivMore:
                showMorePopup(v);
                break;
            case R.id.ivSelLocation:
                // Location permission is requested before every location action. Nothing happens
                // after a denial, because only onGranted is handled.
                StkPermissionHelper.permission(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION).reqPermissionDesc(getString(R.string.sel_location_req_tips)).callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // The flag asks startLoc's listener to open the place popup once a fix
                        // with a city arrives. The listener clears it after opening the popup.
                        mShowSelLocation = true;
                        if (mNotLocatedYet) {
                            startLoc();
                        } else {
                            // A fix already exists, so the popup opens at once with the cached
                            // city and street.
                            showSelLocationPopup(mCity, mAddress);
                        }
                    }
                }).request();
                break;
            case R.id.llPhoto:
                // Tapping the mode that is already active does nothing. Switching to photo hides
                // the photo entry and shows the video entry, and swaps which shoot button is
                // visible. The video branch below mirrors this.
                if (!mHasPhotoType) {
                    mHasPhotoType = true;
                    mDataBinding.llPhoto.setVisibility(View.INVISIBLE);
                    mDataBinding.llVideo.setVisibility(View.VISIBLE);
                    mDataBinding.tvCurrent.setText(R.string.photo_text);
                    mDataBinding.ivPicShoot.setVisibility(View.VISIBLE);
                    mDataBinding.ivVideoShoot.setVisibility(View.GONE);
                }
                break;
            case R.id.llVideo:
                if (mHasPhotoType) {
                    mHasPhotoType = false;
                    mDataBinding.llPhoto.setVisibility(View.VISIBLE);
                    mDataBinding.llVideo.setVisibility(View.INVISIBLE);
                    mDataBinding.tvCurrent.setText(R.string.video_text);
                    mDataBinding.ivPicShoot.setVisibility(View.GONE);
                    mDataBinding.ivVideoShoot.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ivReversal:
                clickSwitchCamera();
                break;
            case R.id.ivPicShoot:
                // A delay of 1 shoots at once. Otherwise readyView counts from 1 up to
                // mDelayCount, and its onReady (set in initData) then shoots according to the mode
                // active at that moment.
                if (mDelayCount == 1) {
                    clickTakePicture();
                } else {
                    mDataBinding.readyView.maxCount = mDelayCount;
                    mDataBinding.readyView.curCount = 1;
                    mDataBinding.readyView.post(new ShowViewRunnable(mDataBinding.readyView));
                }
                break;
            case R.id.ivVideoShoot:
                if (mDelayCount == 1) {
                    clickTakeVideo();
                } else {
                    mDataBinding.readyView.maxCount = mDelayCount;
                    mDataBinding.readyView.curCount = 1;
                    mDataBinding.readyView.post(new ShowViewRunnable(mDataBinding.readyView));
                }
                break;
            case R.id.ivWaterMark:
                showSelWaterMarkPopup();
                break;
        }
    }

    public CameraFragment() {
        /* Required empty public constructor */
    }

    @Override
    public int getPageType() {
        return 2;
    }

    private void getWeather(String city) {
        // Only a non-null weather updates the UI; the success flag and message are not checked.
        WeatherManager.getWeather(this, city, new ResultCallback<Weather>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Weather weather) {
                if (weather != null) {
                    // The text is the temperature, "℃" and the info text joined together; a
                    // temperature of 25 gives "25℃" followed by the info.
                    mWeather = weather.realtime.temperature + "℃" + weather.realtime.info;
                    // 更新界面
                    mDataBinding.includeMarkProjStyle3.tvWeather.setText(getString(R.string.weather_text) + getTodayWeather());
                    mDataBinding.includeMarkQueryStyle1.tvWeather.setText(getTodayWeather());
                    mDataBinding.includeMarkWorkStyle6.tvWeather.setText(getTodayWeather());
                    mDataBinding.includeMarkWorkStyle10.tvWeather.setText(getTodayWeather());
                }
            }
        });
    }

    @Override
    public void initData() {
        // The delegate runs when the readyView countdown finishes. The mode is read at that time,
        // so a mode switch during the countdown changes what gets shot.
        mDataBinding.readyView.setDelegate(new ReadyView.Delegate() {
            @Override
            public void onReady() {
                if (mHasPhotoType) {
                    clickTakePicture();
                } else {
                    clickTakeVideo();
                }
            }
        });
    }

    @Override
    public void initView() {
        // Top padding equal to the status bar height keeps the layout below the status bar.
        mDataBinding.llBg.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        mHandler = new Handler();
        // Starting state: countdown type 1 (no delay), no location popup pending, no fix yet, no
        // mark, photo mode. The button visibility set below matches photo mode.
        mCountdownType = 1;
        mShowSelLocation = false;
        mNotLocatedYet = true;
        mHasSticker = false;
        mHasPhotoType = true;
        mDataBinding.ivSelLocation.setOnClickListener(this);
        mDataBinding.llPhoto.setOnClickListener(this);
        mDataBinding.llVideo.setOnClickListener(this);
        mDataBinding.ivMore.setOnClickListener(this);
        mDataBinding.ivWaterMark.setOnClickListener(this);
        mDataBinding.ivPicShoot.setVisibility(View.VISIBLE);
        mDataBinding.ivVideoShoot.setVisibility(View.GONE);
        mDataBinding.ivPicShoot.setOnClickListener(this);
        mDataBinding.ivReversal.setOnClickListener(this);
        mDataBinding.ivVideoShoot.setOnClickListener(this);
        // initCameraView runs only from onGranted. Without both camera and audio permission the
        // camera view gets no lifecycle owner, picture size or callback.
        StkPermissionHelper.permission(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
            .reqPermissionDesc("水印相机需要访问相机、录音权限，其中相机权限用于访问手机相机功能，录音权限用于录制视频音频，是否申请权限？")
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    initCameraView();
                }
            })
            .request();
    }

    /**
     * Fetches address suggestions over HTTP. Every path emits exactly once: a list on status 1, or
     * an empty list on a request, HTTP, status or parsing failure.
     */
    public final void requestInputTips(final String keyword, final String city) {
        showDialog(getString(R.string.search_ing_tips));
        RxUtil.create(new RxUtil.Callback<List<SearchAddressBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SearchAddressBean>> emitter) {
                // The host can be replaced through the system property "amap.host" and defaults to
                // the public AMap REST host. Keyword and city pass through String.valueOf, so null
                // becomes "null", and both are URL-encoded.
                String url = System.getProperty("amap.host", "https://restapi.amap.com") + "/v3/assistant/inputtips?key=YOUR_AMAP_KEY&keywords=" + Uri.encode(String.valueOf(keyword)) + "&city=" + Uri.encode(String.valueOf(city)) + "&datatype=all&output=JSON";
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder().url(url).build();

                // enqueue is asynchronous: doBackground returns at once, and the emitter gets its
                // value later from OkHttp's callback thread.
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                        Log.e(TAG, "Request failed: " + e.getMessage());
                        emitter.onNext(new ArrayList<>());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.isSuccessful() && response.body() != null) {
                            String responseBody = response.body().string();
                            try {
                                JSONObject jsonResponse = new JSONObject(responseBody);
                                // Only status 1 counts as success. Any other status logs the
                                // "info" text and emits an empty list.
                                if (jsonResponse.getInt("status") == 1) {
                                    JSONArray tips = jsonResponse.getJSONArray("tips");
                                    List<SearchAddressBean> data = new ArrayList<>();
                                    for (int i = 0; i < tips.length(); i++) {
                                        JSONObject tip = tips.getJSONObject(i);
                                        // name and district are read with getString, which throws
                                        // when either is missing. The catch below then discards
                                        // the whole list, so one malformed tip yields an empty
                                        // result.
                                        String name = tip.getString("name");
                                        String district = tip.getString("district");
                                        // address 和 location 可能缺失，缺省为空串
                                        String address = tip.optString("address", "");
                                        String location = tip.optString("location", "");

                                        // Only name and address are kept. district and location
                                        // are read only for the log line.
                                        data.add(new SearchAddressBean(name, address));
                                        Log.d(TAG, "Name: " + name + ", District: " + district + ", Address: " + address + ", Location: " + location);
                                    }
                                    emitter.onNext(data);
                                    return;

                                } else {
                                    // If "info" is missing, getString throws. The catch handles
                                    // it, and the code falls through to the empty emit at the end.
                                    String info = jsonResponse.getString("info");
                                    Log.e(TAG, "Request failed with info: " + info);
                                    emitter.onNext(new ArrayList<>());
                                    return;

                                }
                            } catch (Exception e) {
                                Log.e(TAG, "Failed to parse response: " + e.getMessage());
                            }
                        } else {
                            Log.e(TAG, "Request not successful");
                            // The response is closed here only. The success path closes it by
                            // reading the body with string().
                            response.close();
                        }
                        // Reached after a parse exception or an unsuccessful or bodiless response,
                        // so each of those cases also emits once.
                        emitter.onNext(new ArrayList<>());
                    }
                });
            }

            // An empty result shows the popup's empty view. selLocationPopup must already
            // exist, which showSelLocationPopup ensures before calling this.
            @Override
            public void accept(List<SearchAddressBean> list) {
                dismissDialog();
                // A non-empty list replaces the adapter's data and shows the list. Null or empty
                // hides the list and shows the empty view.
                if (!(list == null || list.isEmpty())) {
                    selLocationPopup.binding.listView.setVisibility(View.VISIBLE);
                    selLocationPopup.binding.emptyView.setVisibility(View.GONE);
                    selLocationPopup.adapter.setList(list);
                } else {
                    selLocationPopup.binding.listView.setVisibility(View.GONE);
                    selLocationPopup.binding.emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void showFoodMark(int styleIndex) {
        // Clearing first hides whichever style of this family was shown before. The style index is
        // 0-based, so 0 shows includeMarkFoodStyle1.
        clearFoodMark();
        switch (styleIndex) {
            case 0:
                mDataBinding.includeMarkFoodStyle1.llMark.setVisibility(View.VISIBLE);
                mDataBinding.includeMarkFoodStyle1.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.includeMarkFoodStyle1.tvWeek.setText(getCurrentWeek());
                mDataBinding.includeMarkFoodStyle1.tvAddress.setText(getAddress());
                break;
            case 1:
                mDataBinding.includeMarkFoodStyle2.llMark.setVisibility(View.VISIBLE);
                mDataBinding.includeMarkFoodStyle2.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.includeMarkFoodStyle2.tvWeek.setText(getCurrentWeek());
                mDataBinding.includeMarkFoodStyle2.tvAddress.setText(getAddress());
                break;
            case 2:
                mDataBinding.includeMarkFoodStyle3.llMark.setVisibility(View.VISIBLE);
                mDataBinding.includeMarkFoodStyle3.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.includeMarkFoodStyle3.tvWeek.setText(getCurrentWeek());
                mDataBinding.includeMarkFoodStyle3.tvAddress.setText(getAddress());
                break;
            case 3:
                mDataBinding.includeMarkFoodStyle4.llMark.setVisibility(View.VISIBLE);
                mDataBinding.includeMarkFoodStyle4.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.includeMarkFoodStyle4.tvWeek.setText(getCurrentWeek());
                mDataBinding.includeMarkFoodStyle4.tvAddress.setText(getAddress());
                break;
            default:
                break;
        }
    }

    private void showGreenMark(int styleIndex) {
        // Green marks show only date and time, so location and weather do not affect them.
        clearGreenMark();
        switch (styleIndex) {
            case 0:
                mDataBinding.includeMarkGreenStyle1.llMark.setVisibility(View.VISIBLE);
                mDataBinding.includeMarkGreenStyle1.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.includeMarkGreenStyle1.tvTime.setText(getCurrentTimeHhMm());
                break;
            case 1:
                mDataBinding.includeMarkGreenStyle2.llMark.setVisibility(View.VISIBLE);
                mDataBinding.includeMarkGreenStyle2.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.includeMarkGreenStyle2.tvTime.setText(getCurrentTimeHhMm());
                break;
            case 2:
                mDataBinding.includeMarkGreenStyle3.llMark.setVisibility(View.VISIBLE);
                mDataBinding.includeMarkGreenStyle3.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.includeMarkGreenStyle3.tvTime.setText(getCurrentTimeHhMm());
                break;
            default:
                break;
        }
    }

    private void showProjMark(int styleIndex) {
        clearProjMark();
        switch (styleIndex) {
            case 0:
                mDataBinding.includeMarkProjStyle1.llMark.setVisibility(View.VISIBLE);
                mDataBinding.includeMarkProjStyle1.tvTime.setText(getCurrentTimeHhMm());
                mDataBinding.includeMarkProjStyle1.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.includeMarkProjStyle1.tvAddress.setText(getAddress());
                break;
            case 1:
                mDataBinding.includeMarkProjStyle2.llMark.setVisibility(View.VISIBLE);
                // Latitude and longitude are the rounded whole-degree longs from startLoc,
                // prefixed by their labels. Both read 0 before any fix.
                mDataBinding.includeMarkProjStyle2.tvLatitude.setText(getString(R.string.wd_text) + getWeidu());
                mDataBinding.includeMarkProjStyle2.tvLongitude.setText(getString(R.string.jingdu_text) + getJingDu());
                mDataBinding.includeMarkProjStyle2.tvTime.setText(getString(R.string.time_text) + getCurrentDateYyyyMmDd() + "    " + getCurrentTimeHhMm());
                mDataBinding.includeMarkProjStyle2.tvAddress.setText(getAddress());
                break;
            case 2:
                mDataBinding.includeMarkProjStyle3.llMark.setVisibility(View.VISIBLE);
                // Weather is filled with whatever mWeather holds now. getWeather rewrites this
                // label when a result arrives later.
                mDataBinding.includeMarkProjStyle3.tvWeather.setText(getString(R.string.weather_text) + getTodayWeather());
                mDataBinding.includeMarkProjStyle3.tvWeek.setText(getCurrentWeek());
                mDataBinding.includeMarkProjStyle3.tvTime.setText(getString(R.string.time_text) + getCurrentDateYyyyMmDd() + "    " + getCurrentTimeHhMm());
                mDataBinding.includeMarkProjStyle3.tvAddress.setText(getString(R.string.address_text) + getAddress());
                mDataBinding.includeMarkProjStyle3.tvLngLat.setText(getJingWeiDu());
                break;
            case 3:
                mDataBinding.includeMarkProjStyle4.llMark.setVisibility(View.VISIBLE);
                mDataBinding.includeMarkProjStyle4.tvTime.setText(getCurrentTimeHhMm());
                mDataBinding.includeMarkProjStyle4.tvDate.setText(getString(R.string.time_text) + getCurrentDateYyyyMmDd());
                break;
            case 4:
                mDataBinding.includeMarkProjStyle5.llMark.setVisibility(View.VISIBLE);
                mDataBinding.includeMarkProjStyle5.tvDate.setText(getString(R.string.time_text) + getCurrentDateYyyyMmDd());
                mDataBinding.includeMarkProjStyle5.tvWeek.setText(getCurrentWeek());
                mDataBinding.includeMarkProjStyle5.tvAddress.setText(getString(R.string.address_text) + getAddress());
                break;
            case 5:
                mDataBinding.includeMarkProjStyle6.llMark.setVisibility(View.VISIBLE);
                mDataBinding.includeMarkProjStyle6.tvDate.setText(getString(R.string.time_text) + getCurrentDateYyyyMmDd());
                mDataBinding.includeMarkProjStyle6.tvTime.setText(getCurrentTimeHhMm());
                mDataBinding.includeMarkProjStyle6.tvAddress.setText(getString(R.string.address_text) + getAddress());
                break;
            case 6:
                mDataBinding.includeMarkProjStyle7.llMark.setVisibility(View.VISIBLE);
                mDataBinding.includeMarkProjStyle7.tvDate.setText(getString(R.string.time_text) + getCurrentDateYyyyMmDd());
                mDataBinding.includeMarkProjStyle7.tvTime.setText(getCurrentTimeHhMm());
                mDataBinding.includeMarkProjStyle7.tvAddress.setText(getString(R.string.address_text) + getAddress());
                break;
            case 7:
                mDataBinding.includeMarkProjStyle8.llMark.setVisibility(View.VISIBLE);
                mDataBinding.includeMarkProjStyle8.tvDate.setText(getString(R.string.time_text) + getCurrentDateYyyyMmDd());
                mDataBinding.includeMarkProjStyle8.tvTime.setText(getCurrentTimeHhMm());
                break;
            case 8:
                mDataBinding.includeMarkProjStyle9.llMark.setVisibility(View.VISIBLE);
                mDataBinding.includeMarkProjStyle9.tvDate.setText(getString(R.string.time_text) + getCurrentDateYyyyMmDd());
                mDataBinding.includeMarkProjStyle9.tvWeek.setText(getCurrentWeek());
                mDataBinding.includeMarkProjStyle9.tvAddress.setText(getString(R.string.address_text) + getAddress());
                break;
            default:
                break;
        }
    }

    private void showPunchMark(int styleIndex) {
        // The punch family uses the work container and views: index 0 maps to
        // includeMarkWorkStyle1 and index 11 to includeMarkWorkStyle12.
        clearWorkMark();
        switch (styleIndex) {
            case 0:
                mDataBinding.includeMarkWorkStyle1.llMark.setVisibility(View.VISIBLE);
                mDataBinding.includeMarkWorkStyle1.tvTime.setText(getCurrentTimeHhMm());
                mDataBinding.includeMarkWorkStyle1.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.includeMarkWorkStyle1.tvWeek.setText(getCurrentWeek());
                mDataBinding.includeMarkWorkStyle1.tvAddress.setText(getAddress());
                break;
            case 1:
                mDataBinding.includeMarkWorkStyle2.llMark.setVisibility(View.VISIBLE);
                mDataBinding.includeMarkWorkStyle2.tvTime.setText(getCurrentTimeHhMm());
                mDataBinding.includeMarkWorkStyle2.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.includeMarkWorkStyle2.tvWeek.setText(getCurrentWeek());
                mDataBinding.includeMarkWorkStyle2.tvAddress.setText(getAddress());
                break;
            case 2:
                mDataBinding.includeMarkWorkStyle3.llMark.setVisibility(View.VISIBLE);
                mDataBinding.includeMarkWorkStyle3.tvTime.setText(getCurrentTimeHhMm());
                mDataBinding.includeMarkWorkStyle3.tvDate.setText(getString(R.string.time_text) + getCurrentDateYyyyMmDd());
                mDataBinding.includeMarkWorkStyle3.tvWeek.setText(getCurrentWeek());
                mDataBinding.includeMarkWorkStyle3.tvAddress.setText(getAddress());
                break;
            case 3:
                mDataBinding.includeMarkWorkStyle4.llMark.setVisibility(View.VISIBLE);
                mDataBinding.includeMarkWorkStyle4.tvTime.setText(getCurrentTimeHhMm());
                mDataBinding.includeMarkWorkStyle4.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.includeMarkWorkStyle4.tvWeek.setText(getCurrentWeek());
                mDataBinding.includeMarkWorkStyle4.tvAddress.setText(getAddress());
                break;
            case 4:
                mDataBinding.includeMarkWorkStyle5.llMark.setVisibility(View.VISIBLE);
                mDataBinding.includeMarkWorkStyle5.tvTime.setText(getCurrentTimeHhMm());
                mDataBinding.includeMarkWorkStyle5.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.includeMarkWorkStyle5.tvAddress.setText(getAddress());
                break;
            case 5:
                mDataBinding.includeMarkWorkStyle6.llMark.setVisibility(View.VISIBLE);
                mDataBinding.includeMarkWorkStyle6.tvTime.setText(getCurrentTimeHhMm());
                mDataBinding.includeMarkWorkStyle6.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.includeMarkWorkStyle6.tvWeek.setText(getCurrentWeek());
                mDataBinding.includeMarkWorkStyle6.tvAddress.setText(getAddress());
                mDataBinding.includeMarkWorkStyle6.tvWeather.setText(getTodayWeather());
                break;
            case 6:
                mDataBinding.includeMarkWorkStyle7.llMark.setVisibility(View.VISIBLE);
                mDataBinding.includeMarkWorkStyle7.tvTime.setText(getCurrentTimeHhMm());
                mDataBinding.includeMarkWorkStyle7.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.includeMarkWorkStyle7.tvWeek.setText(getCurrentWeek());
                mDataBinding.includeMarkWorkStyle7.tvAddress.setText(getAddress());
                break;
            case 7:
                // Indexes 7 and 8 only make their style visible. No text is filled in for them.
                mDataBinding.includeMarkWorkStyle8.llMark.setVisibility(View.VISIBLE);
                break;
            case 8:
                mDataBinding.includeMarkWorkStyle9.llMark.setVisibility(View.VISIBLE);
                break;
            case 9:
                mDataBinding.includeMarkWorkStyle10.llMark.setVisibility(View.VISIBLE);
                mDataBinding.includeMarkWorkStyle10.tvTime.setText(getCurrentTimeHhMm());
                mDataBinding.includeMarkWorkStyle10.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.includeMarkWorkStyle10.tvWeek.setText(getCurrentWeek());
                mDataBinding.includeMarkWorkStyle10.tvAddress.setText(getAddress());
                mDataBinding.includeMarkWorkStyle10.tvWeather.setText(getTodayWeather());
                break;
            case 10:
                mDataBinding.includeMarkWorkStyle11.llMark.setVisibility(View.VISIBLE);
                mDataBinding.includeMarkWorkStyle11.tvTime.setText(getCurrentTimeHhMm());
                mDataBinding.includeMarkWorkStyle11.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.includeMarkWorkStyle11.tvWeek.setText(getCurrentWeek());
                mDataBinding.includeMarkWorkStyle11.tvAddress.setText(getAddress());
                break;
            case 11:
                mDataBinding.includeMarkWorkStyle12.llMark.setVisibility(View.VISIBLE);
                mDataBinding.includeMarkWorkStyle12.tvTime.setText(getCurrentTimeHhMm());
                mDataBinding.includeMarkWorkStyle12.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.includeMarkWorkStyle12.tvWeek.setText(getCurrentWeek());
                mDataBinding.includeMarkWorkStyle12.tvAddress.setText(getAddress());
                break;
            default:
                break;
        }
    }

    private void showQueryMark(int styleIndex) {
        clearQueryMark();
        switch (styleIndex) {
            case 0:
                mDataBinding.includeMarkQueryStyle1.llMark.setVisibility(View.VISIBLE);
                mDataBinding.includeMarkQueryStyle1.tvTime.setText(getCurrentTimeHhMm());
                mDataBinding.includeMarkQueryStyle1.tvWeather.setText(getTodayWeather());
                mDataBinding.includeMarkQueryStyle1.tvWeek.setText(getCurrentWeek());
                mDataBinding.includeMarkQueryStyle1.tvLngLat.setText(getJingWeiDu());
                mDataBinding.includeMarkQueryStyle1.tvAddress.setText(getAddress());
                break;
            case 1:
                mDataBinding.includeMarkQueryStyle2.llMark.setVisibility(View.VISIBLE);
                mDataBinding.includeMarkQueryStyle2.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.includeMarkQueryStyle2.tvWeek.setText(getCurrentWeek());
                mDataBinding.includeMarkQueryStyle2.tvAddress.setText(getAddress());
                break;
            case 2:
                // Index 2 is made visible with no text filled in.
                mDataBinding.includeMarkQueryStyle3.llMark.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
    /**
     * Created once by showSelLocationPopup and reused, so requestInputTips' accept() can fill its
     * list.
     */
    private SelLocationPopup selLocationPopup;
    private void showSelLocationPopup(String city, String address) {
        // Built on first use only, so the listener is attached a single time.
        if (selLocationPopup == null) {
            selLocationPopup = new SelLocationPopup(mContext);
            selLocationPopup.setListener(new SelLocationPopup.SelLocationListener() {
                @Override
                public void onSearch(String searchKey) {
                    // Searches typed inside the popup use mCity, the last located city, not the
                    // city passed to this method.
                    requestInputTips(searchKey, mCity);
                }

                // The picked place becomes the address the marks show; the shown mark is drawn again.
                @Override
                public void onConfirm(SearchAddressBean searchAddressBean) {
                    mLocationAddress = searchAddressBean.getName();
                    // Redraws the last selected mark so it picks up the new address. Before any
                    // mark has been chosen, mMarkType is -1 and showSelMark hides every container
                    // without showing one.
                    showSelMark(mMarkType, mMarkStyle);
                }
            });
        }
        // Each opening starts a search with the street as keyword. The loading dialog and list
        // update come from requestInputTips.
        requestInputTips(address, city);
        new XPopup.Builder(mContext)
            .hasBlurBg(false)
            .hasShadowBg(false)
            .dismissOnTouchOutside(true)
            .isDestroyOnDismiss(false)
            .asCustom(selLocationPopup).show();
    }

    private void showSelMark(int markType, int markStyle) {
        // Stored so onConfirm in the place popup can draw the same mark again.
        mMarkType = markType;
        mMarkStyle = markStyle;
        // All five family containers are hidden first, and the chosen show method's clear step
        // makes only its own container visible. For example, type 2 with style 1 leaves flGreen
        // visible with includeMarkGreenStyle2 shown.
        mDataBinding.flWork.setVisibility(View.GONE);
        mDataBinding.flGreen.setVisibility(View.GONE);
        mDataBinding.flFood.setVisibility(View.GONE);
        mDataBinding.flQuery.setVisibility(View.GONE);
        mDataBinding.flProj.setVisibility(View.GONE);
        switch (markType) {
            case 0:
                showPunchMark(markStyle);
                break;
            case 1:
                showFoodMark(markStyle);
                break;
            case 2:
                showGreenMark(markStyle);
                break;
            case 3:
                showQueryMark(markStyle);
                break;
            case 4:
                showProjMark(markStyle);
                break;
            // An unknown type, including -1, leaves every container hidden.
            default:
                break;
        }
    }

    private void showSelWaterMarkPopup() {
        // Built on first use and reused. The listener decides both mark visibility and how videos
        // are saved.
        if (selMarkPopup == null) {
            selMarkPopup = new SelMarkPopup(mContext);
            selMarkPopup.setListener(new SelMarkPopup.MarkSelectListener() {
                @Override
                public void onMarkSelected(int markType, int markStyle, boolean isReward) {
                    // mHasSticker and flMark are set before showWaterMark. In the reward case this
                    // happens before payment completes.
                    mHasSticker = true;
                    mDataBinding.flMark.setVisibility(View.VISIBLE);
                    showWaterMark(markType, markStyle, isReward);
                }

                @Override
                public void onCancel() {
                    // Cancelling turns the mark off, so later videos are saved as recorded.
                    mHasSticker = false;
                    mDataBinding.flMark.setVisibility(View.GONE);
                }
            });
        }
        builder
            .asCustom(selMarkPopup)
            .show();
    }

    private void showWaterMark(int markType, int markStyle, boolean isReward) {
        // Reward marks are shown only from onPayOk. Free marks are shown at once.
        if (isReward) {
            UserSysEventProxy.getInstance().payEvent(getActivity(), new IUserSysEvent.IPayEventCallback() {
                @Override
                public void onPayOk(boolean isReward) {
                    showSelMark(markType, markStyle);
                }
            });
        } else {
            showSelMark(markType, markStyle);
        }
    }

    /**
     * Only one location client is created. While one exists, the call asks it to locate again;
     * stopLoc() clears it.
     */
    private void startLoc() {
        // Every branch of the listener below dismisses this dialog, including the null and error
        // returns.
        showDialog(getString(R.string.loaction_info_get));
        // While a client exists it is reused. Its listener and options were set when it was
        // created.
        if (mLocClient != null) {
            mLocClient.startLocation();
            return;
        }
        mLocClient = new AMapLocationClient(mContext);
        AMapLocationClientOption option = new AMapLocationClientOption();
        // 3600 * 1000 = 3,600,000 ms, so repeated fixes are one hour apart. Address data is
        // requested because the marks and the popup need city, street and full address.
        option.setInterval(3600 * 1000);
        option.setNeedAddress(true);
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocClient.setLocationOption(option);
        mLocClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null result or a non-zero error code returns without touching any field.
                // mNotLocatedYet stays true, so the next tap on the location button calls startLoc
                // again.
                if (aMapLocation == null) {
                    dismissDialog();
                    return;
                }
                if (aMapLocation.getErrorCode() != 0) {
                    dismissDialog();
                    return;
                }
                String city = aMapLocation.getCity();
                String address = aMapLocation.getAddress();
                double locationLongitude = aMapLocation.getLongitude();
                double locationLatitude = aMapLocation.getLatitude();
                // Coordinates are rounded to whole degrees: 116.6 becomes 117 and 39.4 becomes 39.
                // A value of exactly 0 leaves the previous coordinate in place.
                if (locationLongitude != 0) {
                    mLongitude = Math.round(locationLongitude);
                }
                if (locationLatitude != 0) {
                    mLatitude = Math.round(locationLatitude);
                }
                // mAddress (the search keyword) takes the street name and mLocationAddress (shown by
                // the marks) the full address, only when the full address is non-empty.
                if (!TextUtils.isEmpty(address)) {
                    mAddress = aMapLocation.getStreet();
                    mLocationAddress = address;
                }
                // A non-empty city is stored for popup searches and starts a weather lookup. The
                // weather labels update when getWeather gets its result.
                if (!TextUtils.isEmpty(city)) {
                    // 记录城市信息，直接获取天气信息
                    mCity = city;
                    getWeather(city);
                }
                // Marks the fix as done even when city or address were empty, so later taps open
                // the popup with whatever was cached.
                mNotLocatedYet = false;
                // The pending popup opens only when the city is non-empty. Otherwise
                // mShowSelLocation stays set, and a later fix with a city opens it.
                if (mShowSelLocation && !TextUtils.isEmpty(city)) {
                    mShowSelLocation = false;
                    showSelLocationPopup(city, mAddress);
                }
                dismissDialog();
            }
        });
        mLocClient.startLocation();
    }

    private void startRecordTime() {
        // The counter is reset, and pending runs are removed before posting, so two ticking chains
        // never run at once. The first tick comes after one second and shows 00:01.
        mRecordTime = 0;
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
        mHandler.postDelayed(mUpdateRecordTimeTask, 1000L);
    }

    private void stopLoc() {
        // Does nothing when no client exists. After it runs, the next startLoc builds a new client
        // with fresh options and listener.
        if (mLocClient != null) {
            mLocClient.stopLocation();
            mLocClient.onDestroy();
            mLocClient = null;
        }
    }

    private void stopRecordTime() {
        // Only the pending tick is removed. mRecordTime keeps its value until the next
        // startRecordTime.
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
    }

    private void updateOnCameraOpened(e_2 options) {
        mCameraOptions = options;
    }

    private String mCity;
    private String mAddress;
    /**
     * Whole degrees rounded in startLoc; both are 0 until a fix supplies a non-zero value.
     */
    private long mLongitude, mLatitude;
    /**
     * Set by the location button's permission callback and cleared once startLoc's listener has
     * opened the popup.
     */
    private boolean mShowSelLocation;
    /**
     * True until the first fix with error code 0. It decides whether the location button locates
     * first or opens the popup at once.
     */
    private boolean mNotLocatedYet;
    private String mWeather;
    private AMapLocationClient mLocClient;
    // the mark shown last (showSelMark), drawn again when a place is picked
    private int mMarkType = -1, mMarkStyle;

    @Override
    public void onDestroyView() {
        // The location client is stopped and released together with the view, since its listener
        // writes to views of this binding.
        super.onDestroyView();
        stopLoc();
    }

    @Override
    public int onCreate() {
        // Returns the layout resource id for this fragment's binding.
        return R.layout.fragment_camera;
    }
}
