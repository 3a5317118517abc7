/*
 * Shows a picture, lets the user crop or color-adjust it in other screens, overlays one of many
 * preset watermark layouts, and saves the composed view as a PNG. The layouts are filled with the
 * current date, time, weekday, address, coordinates and weather. It runs in one of two modes
 * chosen in initView: a single image from the "path" extra, optionally with a preset category and
 * code, or a horizontal strip of images from the "data" list, where tapping one makes it current.
 * After permission is granted, startLoc runs an AMap client whose callback stores the address and
 * rounded coordinates, opens the SelMarkPopup and requests weather; the weather callback later
 * rewrites the weather fields. The popup's choice flows through showSelMark into showWaterMark,
 * which hides every group so that one show* method reveals a single layout, and saveImage then
 * captures flImage.
 */
package flc.ast.activity;

import common.CollectionUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.stark.weather.lib.WeatherManager;
import com.tmg.yang.R;

import util.BitmapUtil;
import util.DateFormatUtil;
import util.FileUtils;
import util.StoragePathUtil;

import callback.ResultCallback;

import flc.ast.BaseAc;
import flc.ast.adapter.OptionAdapter;
import flc.ast.adapter.PhotoAdapter;
import flc.ast.bean.DivMarkBean;
import flc.ast.bean.WaterAlbumBean;
import flc.ast.databinding.ActivitySelfDefinedMarkMainBinding;
import flc.ast.popup.SelMarkPopup;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stark.common.apis.base.Weather;
import stark.common.basic.event.usersys.IUserSysEvent;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import manager.CollectManager;
import store.CollectStore;

public class SelfDefinedMarkMainActivity extends BaseAc<ActivitySelfDefinedMarkMainBinding> {

    /**
     * Request codes for the crop, color-adjust and mark-editor screens; onActivityResult tells the
     * returned results apart by these values, so the three must stay distinct.
     */
    private int ENTER_CROP_TYPE = 1101;
    private int ENTER_ADJUST_TYPE = 1110;
    private int ENTER_MARK_EDIT_TYPE = 1111;
    /**
     * Shared popup settings: a dimmed shadow, no blur, no navigation bar, and dismissal on a touch
     * outside. showSelWaterMarkPopup reuses this builder each time it shows the mark picker.
     */
    private final XPopup.Builder builder = new XPopup.Builder(mContext)
        .hasShadowBg(true)
        .hasBlurBg(false)
        .hasNavigationBar(false)
        .dismissOnTouchOutside(true);

    /**
     * Paths for the multi-image mode. This list is filled only in initView when the "data" extra
     * is non-empty, so it stays empty in single-image mode, which saveImage relies on to decide
     * whether to leave the screen.
     */
    private List<String> mPhotoList;
    private PhotoAdapter mPhotoAdapter;
    /**
     * Path of the image now shown. The crop and color-adjust screens receive it, and it is
     * replaced by their returned path or by a tap in the photo strip.
     */
    private String mImgPath;
    private Bitmap mCurBitmap;

    /**
     * Zero-padded year, month and day joined by slashes. Each call reads the clock anew, so a mark
     * shows the moment it was drawn, not when the screen opened.
     */
    private String getCurrentDateYyyyMmDd() {
        return DateFormatUtil.format(System.currentTimeMillis(), "yyyy/MM/dd");
    }

    /**
     * 24-hour hours and minutes; for example, a quarter past two in the afternoon gives 14:15.
     */
    private String getCurrentTimeHhMm() {
        return DateFormatUtil.format(System.currentTimeMillis(), "HH:mm");
    }

    /**
     * Pattern E gives the short weekday name, and Locale.CHINA makes it the Chinese form whatever
     * the device language is.
     */
    private String getCurrentWeek() {
        Date date = new Date(System.currentTimeMillis());
        return new SimpleDateFormat("E", Locale.CHINA).format(date);
    }

    /**
     * Makes the food container visible and hides all four food layouts, so the switch in
     * showFoodMark that follows leaves at most one of them shown.
     */
    private void clearFoodMark() {
        mDataBinding.flFood.setVisibility(View.VISIBLE);
        mDataBinding.includeMarkFoodStyle1.llMark.setVisibility(View.GONE);
        mDataBinding.includeMarkFoodStyle2.llMark.setVisibility(View.GONE);
        mDataBinding.includeMarkFoodStyle3.llMark.setVisibility(View.GONE);
        mDataBinding.includeMarkFoodStyle4.llMark.setVisibility(View.GONE);
    }

    /**
     * Same reset for the green group: its container is shown and its three layouts hidden.
     */
    private void clearGreenMark() {
        mDataBinding.flGreen.setVisibility(View.VISIBLE);
        mDataBinding.includeMarkGreenStyle1.llMark.setVisibility(View.GONE);
        mDataBinding.includeMarkGreenStyle2.llMark.setVisibility(View.GONE);
        mDataBinding.includeMarkGreenStyle3.llMark.setVisibility(View.GONE);
    }

    /**
     * Same reset for the query group and its three layouts.
     */
    private void clearQueryMark() {
        mDataBinding.flQuery.setVisibility(View.VISIBLE);
        mDataBinding.includeMarkQueryStyle1.llMark.setVisibility(View.GONE);
        mDataBinding.includeMarkQueryStyle2.llMark.setVisibility(View.GONE);
        mDataBinding.includeMarkQueryStyle3.llMark.setVisibility(View.GONE);
    }

    /**
     * Same reset for the project group; style 10, the custom layout, is hidden too, so a newly
     * chosen preset replaces it.
     */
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
        mDataBinding.includeMarkProjStyle10.llMark.setVisibility(View.GONE);
    }

    /**
     * Same reset for the work group and its twelve layouts.
     */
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

    /**
     * Null until a location fix with a non-empty address has arrived.
     */
    private String getAddress() {
        return mLocationAddress;
    }

    /**
     * Longitude comes first: with mLongitude 116 and mLatitude 40, this yields the resource prefix
     * followed by 116,40. Both values read 0 before any fix.
     */
    private String getJingWeiDu() {
        return getString(R.string.jing_wei_du_text) + mLongitude + "," + mLatitude;
    }

    /**
     * Whole-number text of the stored longitude; for example, 116 becomes "116".
     */
    private String getJingDu() {
        return mLongitude + "";
    }

    private String getWeidu() {
        return mLatitude + "";
    }

    /**
     * Null until getWeather's callback has delivered a result.
     */
    private String getTodayWeather() {
        return mWeather;
    }

    /**
     * The request is asynchronous, so marks drawn before the reply show the old weather. The
     * callback therefore rewrites the weather text of the four layouts that carry it.
     */
    private void getWeather(String city) {
        WeatherManager.getWeather(this, city, new ResultCallback<Weather>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Weather weather) {
                // A null result leaves mWeather and the views unchanged, whatever the success flag
                // says.
                if (weather != null) {
                    // Joins the temperature, a degree sign and the condition text; for example,
                    // temperature 25 with condition text X gives 25℃X.
                    mWeather = weather.realtime.temperature + "℃" + weather.realtime.info;
                    // Project style 3 keeps its resource prefix, matching the text showProjMark
                    // sets; the other three layouts show the bare value.
                    mDataBinding.includeMarkProjStyle3.tvWeather.setText(getString(R.string.weather_text) + getTodayWeather());
                    mDataBinding.includeMarkQueryStyle1.tvWeather.setText(getTodayWeather());
                    mDataBinding.includeMarkWorkStyle6.tvWeather.setText(getTodayWeather());
                    mDataBinding.includeMarkWorkStyle10.tvWeather.setText(getTodayWeather());
                }
            }
        });
    }

    /**
     * Category stored with each saved picture. It starts at 5 in initView and is then set from the
     * chosen category, except that project code 9 maps to 5.
     */
    private int categoryIndex;

    private void saveImage() {
        // The progress dialog stays up until accept runs, whether or not the write succeeded.
        showDialog(getString(R.string.save_ing_tips1));
        // The .png path from FileUtil under the localFile folder is computed once, so the stored
        // record and the success toast use the same name.
        String filePath = FileUtil.generateFilePath("/localFile", ".png");
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Captures flImage, the frame holding the picture and any overlaid mark, so the
                // file holds what the user sees rather than the bare source bitmap.
                Bitmap markedBitmap = BitmapUtil.captureBitmap(mDataBinding.flImage);
                // The Boolean returned by saveBitmap is the value accept receives.
                emitter.onNext(BitmapUtil.saveBitmap(markedBitmap, filePath, Bitmap.CompressFormat.PNG));
            }

            @Override
            public void accept(Boolean result) {
                dismissDialog();
                if (result) {
                    // Only successful saves are recorded, each paired with the current
                    // categoryIndex.
                    CollectManager.getInstance().add(new WaterAlbumBean(categoryIndex, filePath));
                    runOnUiThread(()->ToastUtils.showLong(getString(R.string.save_suc_tips, filePath)));
                    // The list is empty only in single-image mode, where a save ends the flow: the
                    // screen is closed, then the a_2.a call with MyAlbumActivity follows. In
                    // multi-image mode the user stays on this screen to mark more pictures.
                    if (CollectionUtils.isEmpty(mPhotoList)) {
                        onBackPressed();
                        com.blankj.utilcode.util.a_2.a(MyAlbumActivity.class);
                    }
                } else {
                    runOnUiThread(()->ToastUtils.showShort(getString(R.string.save_fail_tips)));
                }
            }
        });
    }

    /**
     * Removes the item at the given position from the strip once the user confirms. The shown
     * image and mImgPath are left as they are, even when the removed item was the one displayed.
     */
    private void showDeletePopup(int position) {
        new XPopup.Builder(mContext)
            .asConfirm(getString(R.string.prompt_title), getString(R.string.delete_tips),
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mPhotoAdapter.remove(position);
                        mPhotoAdapter.notifyDataSetChanged();
                    }
                }).show();
    }

    // 美食标记
    private void showFoodMark(int code) {
        // Codes 0 to 3 pick food styles 1 to 4, each stamped with date, weekday and address. Any
        // other code leaves the container shown but empty.
        clearFoodMark();
        switch (code) {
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
        }
    }

    // 绿色标记
    private void showGreenMark(int code) {
        // Codes 0 to 2 pick green styles 1 to 3, each stamped with date and time only.
        clearGreenMark();
        switch (code) {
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
        }
    }

    // 查询标记
    private void showQueryMark(int code) {
        // Code 0 shows the fullest query layout, including weather and coordinates. Code 2 only
        // becomes visible; no text is set for it here.
        clearQueryMark();
        switch (code) {
            case 0:
                mDataBinding.includeMarkQueryStyle1.llMark.setVisibility(View.VISIBLE);
                mDataBinding.includeMarkQueryStyle1.tvTime.setText(getCurrentTimeHhMm());
                mDataBinding.includeMarkQueryStyle1.tvAddress.setText(getAddress());
                mDataBinding.includeMarkQueryStyle1.tvWeather.setText(getTodayWeather());
                mDataBinding.includeMarkQueryStyle1.tvWeek.setText(getCurrentWeek());
                mDataBinding.includeMarkQueryStyle1.tvLngLat.setText(getJingWeiDu());
                break;
            case 1:
                mDataBinding.includeMarkQueryStyle2.llMark.setVisibility(View.VISIBLE);
                mDataBinding.includeMarkQueryStyle2.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.includeMarkQueryStyle2.tvWeek.setText(getCurrentWeek());
                mDataBinding.includeMarkQueryStyle2.tvAddress.setText(getAddress());
                break;
            case 2:
                mDataBinding.includeMarkQueryStyle3.llMark.setVisibility(View.VISIBLE);
                break;
        }
    }

    // 工作标记
    private void showPunchMark(int code) {
        // Work codes 0 to 11 map to styles 1 to 12. Codes 7 and 8 only reveal their layouts, code
        // 4 has no weekday, and codes 5 and 9 also carry weather.
        clearWorkMark();
        switch (code) {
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
                mDataBinding.includeMarkWorkStyle3.tvDate.setText(getCurrentDateYyyyMmDd());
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
        }
    }

    // 项目标记
    private void showProjMark(int code) {
        // Codes 0 to 8 map to project styles 1 to 9, several with resource prefixes on their
        // fields. Code 9 opens the custom editor instead, and style 10 becomes visible only when
        // that editor returns OK.
        clearProjMark();
        switch (code) {
            case 0:
                mDataBinding.includeMarkProjStyle1.llMark.setVisibility(View.VISIBLE);
                mDataBinding.includeMarkProjStyle1.tvTime.setText(getCurrentTimeHhMm());
                mDataBinding.includeMarkProjStyle1.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.includeMarkProjStyle1.tvAddress.setText(getAddress());
                break;
            case 1:
                mDataBinding.includeMarkProjStyle2.llMark.setVisibility(View.VISIBLE);
                mDataBinding.includeMarkProjStyle2.tvLatitude.setText(getString(R.string.wd_text) + getWeidu());
                mDataBinding.includeMarkProjStyle2.tvLongitude.setText(getString(R.string.jingdu_text) + getJingDu());
                // Date and time share one line after the time prefix, separated by four spaces.
                mDataBinding.includeMarkProjStyle2.tvTime.setText(getString(R.string.time_text) + getCurrentDateYyyyMmDd() + "    " + getCurrentTimeHhMm());
                mDataBinding.includeMarkProjStyle2.tvAddress.setText(getAddress());
                break;
            case 2:
                mDataBinding.includeMarkProjStyle3.llMark.setVisibility(View.VISIBLE);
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
            case 9:
                // Started for a result with ENTER_MARK_EDIT_TYPE. clearProjMark above has already
                // hidden style 10, and onActivityResult shows it again.
                EditWaterMarkActivity.startRet(SelfDefinedMarkMainActivity.this, ENTER_MARK_EDIT_TYPE);
                break;
        }
    }


    /**
     * Single-image entry that passes only the "path" extra, so initView shows the image without a
     * preset mark.
     */
    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, SelfDefinedMarkMainActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    /**
     * Single-image entry with a preset mark: category goes under "mode" and code under "code".
     * initView applies them at once when neither is -1.
     */
    public static void start(Context context, String path, int category, int code) {
        Intent intent = IntentUtil.getIntent(context, SelfDefinedMarkMainActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("mode", category);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    /**
     * Multi-image entry. pathList must really be an ArrayList, since the cast throws
     * ClassCastException otherwise.
     */
    public static void start(Context context, List<String> pathList) {
        Intent intent = IntentUtil.getIntent(context, SelfDefinedMarkMainActivity.class);
        intent.putStringArrayListExtra("data", (ArrayList<String>) pathList);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Stops and destroys the location client if one was created, then deletes the temp folder
        // under StoragePathUtil's storage path.
        super.onDestroy();
        if (mLocClient != null) {
            mLocClient.stopLocation();
            mLocClient.onDestroy();
        }
        FileUtils.deleteFile(FileUtils.getFileByPath(StoragePathUtil.getStoragePath() + "/temp"));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Created before the mode branch, so saveImage's emptiness check works in both modes.
        mPhotoList = new ArrayList<>();
        // Default category, used when no preset is given or when the custom project mark is
        // picked.
        categoryIndex = 5;

        // A non-empty path selects single-image mode; otherwise the list passed by start(Context,
        // List) is used.
        mImgPath = getIntent().getStringExtra("path");
        if (!TextUtils.isEmpty(mImgPath)) {
            mDataBinding.tvTitle.setText(R.string.self_water_mark_title);
            mCurBitmap = BitmapUtil.loadBitmap(mImgPath);
            mDataBinding.photoView.setImageBitmap(mCurBitmap);
            // -1 is the default for a missing extra, so a preset applies only when both category
            // and code were passed.
            int category = getIntent().getIntExtra("mode", -1);
            int code = getIntent().getIntExtra("code", -1);
            if (category != -1 && code != -1) {
                // Unlike showSelMark, this stores the category as it is, with no remapping for
                // project code 9.
                categoryIndex = category;
                mDataBinding.flMark.setVisibility(View.VISIBLE);
                showWaterMark(category, code, false);
            }
        } else {
            mDataBinding.tvTitle.setText(R.string.multiply_water_mark_title);
            mDataBinding.rvPhoto.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            mPhotoAdapter = new PhotoAdapter();
            mDataBinding.rvPhoto.setAdapter(mPhotoAdapter);

            List<String> list = getIntent().getStringArrayListExtra("data");
            // With an empty list nothing is loaded: mImgPath stays null and no listeners are set
            // on the strip.
            if (!CollectionUtils.isEmpty(list)) {
                mPhotoList.addAll(list);
                // The first path is shown at once as the current image.
                mImgPath = mPhotoList.get(0);
                mCurBitmap = BitmapUtil.loadBitmap(mImgPath);
                mDataBinding.photoView.setImageBitmap(mCurBitmap);
                mPhotoAdapter.setList(mPhotoList);
                // ivDelete is registered as a child click view, so a tap on it arrives with that
                // view id and onItemClickCallback can tell deletion from selection.
                mPhotoAdapter.addChildClickViewIds(R.id.ivDelete);
                mPhotoAdapter.setOnItemClickListener(this);
                mPhotoAdapter.setOnItemChildClickListener(this);
            }
        }

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.tvCrop.setOnClickListener(this);
        mDataBinding.tvAddWaterMark.setOnClickListener(this);
        mDataBinding.tvColorAdjust.setOnClickListener(this);
        // The custom project layout also reports its clicks to this activity.
        mDataBinding.includeMarkProjStyle10.llMark.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns change nothing, and data is read only after this check.
        if (resultCode != RESULT_OK) return;
        if (requestCode == ENTER_CROP_TYPE || requestCode == ENTER_ADJUST_TYPE) {
            // The crop and adjust screens return the new image path under "path". It replaces
            // mImgPath, so further edits start from the result.
            mImgPath = data.getStringExtra("path");
            mCurBitmap = BitmapUtil.loadBitmap(mImgPath);
            mDataBinding.photoView.setImageBitmap(mCurBitmap);
        } else if (requestCode == ENTER_MARK_EDIT_TYPE) {
            // The custom layout is shown even when no option ends up selected.
            mDataBinding.includeMarkProjStyle10.llMark.setVisibility(View.VISIBLE);

            // Only entries whose isSelected is true are listed. Each return with selected entries
            // builds a new OptionAdapter that replaces the earlier rows; when none are selected,
            // the previous rows stay.
            List<DivMarkBean> markBeanList = CollectStore.getInstance().getCollectList();
            if (!CollectionUtils.isEmpty(markBeanList)) {
                List<DivMarkBean> list = new ArrayList<>();
                for (DivMarkBean markBean : markBeanList) {
                    if (markBean.isSelected()) {
                        list.add(markBean);
                    }
                }

                if (!CollectionUtils.isEmpty(list)) {
                    mDataBinding.includeMarkProjStyle10.rvOption.setLayoutManager(new LinearLayoutManager(mContext));
                    OptionAdapter optionAdapter = new OptionAdapter();
                    mDataBinding.includeMarkProjStyle10.rvOption.setAdapter(optionAdapter);

                    optionAdapter.setList(list);
                    // A tap on any option row reopens the editor through onItemClickCallback.
                    optionAdapter.setOnItemClickListener(this);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Drops taps that FastClickUtil reports as too quick, before any handling.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // Back is handled here, and every other view goes to the base class's onClick.
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvColorAdjust:
                // Both editors receive the current path and reply to onActivityResult with their
                // own request code.
                ImageColorAdjustActivity.startRet(SelfDefinedMarkMainActivity.this, mImgPath, ENTER_ADJUST_TYPE);
                break;
            case R.id.tvCrop:
                ImageCropActivity.startRet(SelfDefinedMarkMainActivity.this, mImgPath, ENTER_CROP_TYPE);
                break;
            case R.id.tvAddWaterMark:
                // Asks for both fine and coarse location, showing an explanation text, before any
                // locating starts.
                StkPermissionHelper
                    .permission(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                    .reqPermissionDesc(getString(R.string.sel_location_req_tips))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            // While the address or the weather is still missing, a new fix is
                            // requested and its callback opens the popup. Otherwise the popup
                            // opens straight away with the stored values.
                            if (TextUtils.isEmpty(mLocationAddress)
                                || TextUtils.isEmpty(mWeather)) {
                                startLoc();
                            } else {
                                showSelWaterMarkPopup();
                            }
                        }
                    }).request();
                break;
            case R.id.ivSave:
                // Saves whatever flImage currently shows, with or without a mark.
                saveImage();
                break;
        }
    }

    @Override
    public int onCreate() {
        // Layout resource inflated for this screen's binding.
        return R.layout.activity_self_defined_mark_main;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Option rows and photo items both arrive here, and the adapter type tells which list was
        // tapped.
        if (adapter instanceof OptionAdapter) {
            // Any option row reopens the editor regardless of position, and the result handler
            // rebuilds the list.
            EditWaterMarkActivity.startRet(SelfDefinedMarkMainActivity.this, ENTER_MARK_EDIT_TYPE);
        } else if (adapter instanceof PhotoAdapter) {
            if (view.getId() == R.id.ivDelete) {
                showDeletePopup(position);
            } else {
                // The new selection is stored on the adapter and the whole list redrawn so its
                // highlight moves. The chosen path then becomes the current image.
                mPhotoAdapter.selectedPosition = position;
                mPhotoAdapter.notifyDataSetChanged();
                mImgPath = mPhotoAdapter.getItem(position);
                mCurBitmap = BitmapUtil.loadBitmap(mImgPath);
                mDataBinding.photoView.setImageBitmap(mCurBitmap);
            }
        }
    }

    /**
     * Shows a waiting dialog, which the listener dismisses on every callback.
     */
    private void startLoc() {
       showDialog(getString(R.string.loaction_info_get));
        // A client made earlier keeps its options and listener, so it only needs restarting.
        if (mLocClient != null) {
            mLocClient.startLocation();
            return;
        }
        mLocClient = new AMapLocationClient(mContext);

        AMapLocationClientOption option = new AMapLocationClientOption();
        // One hour in milliseconds, 1000 × 60 × 60 = 3,600,000, between repeated fixes.
        option.setInterval(1000 * 60 * 60);
        // Asks the SDK for address text so getAddress has something to show.
        option.setNeedAddress(true);
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocClient.setLocationOption(option);
        mLocClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (null != aMapLocation) {
                    // Error code 0 marks a usable fix; any other code keeps the stored values.
                    if (aMapLocation.getErrorCode() == 0) {
                        String city = aMapLocation.getCity();
                        String address = aMapLocation.getAddress();
                        double longitude = aMapLocation.getLongitude();
                        double latitude = aMapLocation.getLatitude();
                        // A zero coordinate is skipped, which keeps the previous value. Otherwise
                        // the coordinate is rounded to a whole degree; for example, 116.4 becomes
                        // 116 and 39.9 becomes 40.
                        if (longitude != 0) {
                            mLongitude = Math.round(longitude);
                        }
                        if (latitude != 0) {
                            mLatitude = Math.round(latitude);
                        }

                        if (!TextUtils.isEmpty(address)) {
                            mLocationAddress = address;
                        }

                        // The popup and the weather request both need a city; without one the
                        // dialog closes and nothing opens. While the client runs, each later
                        // successful fix with a city opens the popup and requests weather again.
                        if (!TextUtils.isEmpty(city)) {
                            showSelWaterMarkPopup();
                            getWeather(city);
                        }
                    }
                }
                dismissDialog();
            }
        });
        mLocClient.startLocation();
    }

    /**
     * Location results shared by the getters and the mark layouts. The coordinates are whole
     * degrees and default to 0.
     */
    private String mLocationAddress;
    private long mLongitude;
    private long mLatitude;
    private String mWeather;
    /**
     * Created lazily in startLoc and released in onDestroy.
     */
    private AMapLocationClient mLocClient;
    /**
     * Built once on first use and then reused, so its listener is set only once.
     */
    private SelMarkPopup selMarkPopup;

    private void showSelMark(int category, int code, boolean isReward) {
        // Project code 9 is the custom editor layout and is saved under category 5. Any other
        // choice saves under its own category; for example, category 0 code 3 gives categoryIndex
        // 0 and shows work style 4.
        if (category == 4 && code == 9) {
            categoryIndex = 5;
        } else {
            categoryIndex = category;
        }
        // flMark is the overlay area, and the popup's onCancel hides it again.
        mDataBinding.flMark.setVisibility(View.VISIBLE);
        showWaterMark(category, code, isReward);
    }

    private void showSelWaterMarkPopup() {
        if (selMarkPopup == null) {
            selMarkPopup = new SelMarkPopup(mContext);
            selMarkPopup.showAll = true;
            selMarkPopup.setListener(new SelMarkPopup.MarkSelectListener() {
                @Override
                public void onMarkSelected(int category, int code, boolean isReward) {
                    // Reward marks are applied only after payEvent reports success; a failed
                    // payment leaves the current mark as it was.
                    if (isReward) {
                        UserSysEventProxy.getInstance().payEvent(SelfDefinedMarkMainActivity.this, new IUserSysEvent.IPayEventCallback() {
                            @Override
                            public void onPayOk(boolean isSuc) {
                                if (isSuc) {
                                    showSelMark(category, code, isReward);
                                }
                            }
                        });
                    } else {
                        showSelMark(category, code, isReward);
                    }
                }

                @Override
                public void onCancel() {
                    // Cancelling hides the whole mark overlay, including any mark picked before.
                    mDataBinding.flMark.setVisibility(View.GONE);
                }
            });
        }

        builder.asCustom(selMarkPopup).show();
    }

    /**
     * Hides all five group containers so the previous group vanishes. The chosen show* method then
     * makes its own container visible again through its clear* helper, and an unknown category
     * leaves every group hidden.
     */
    private void showWaterMark(int category, int code, boolean isReward) {
        mDataBinding.flWork.setVisibility(View.GONE);
        mDataBinding.flGreen.setVisibility(View.GONE);
        mDataBinding.flFood.setVisibility(View.GONE);
        mDataBinding.flQuery.setVisibility(View.GONE);
        mDataBinding.flProj.setVisibility(View.GONE);
        // 0 goes to showPunchMark for the work group, 1 to the food group, 2 to the green group, 3
        // to the query group and 4 to the project group.
        switch (category) {
            case 0:
                showPunchMark(code);
                break;
            case 1:
                showFoodMark(code);
                break;
            case 2:
                showGreenMark(code);
                break;
            case 3:
                showQueryMark(code);
                break;
            case 4:
                showProjMark(code);
                break;
            default:
                break;
        }
    }

}
