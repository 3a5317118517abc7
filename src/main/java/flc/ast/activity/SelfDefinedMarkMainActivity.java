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
import data.CollectManager;
import data.CollectStore;

public class SelfDefinedMarkMainActivity extends BaseAc<ActivitySelfDefinedMarkMainBinding> {

    private int ENTER_CROP_TYPE = 1101;
    private int ENTER_ADJUST_TYPE = 1110;
    private int ENTER_MARK_EDIT_TYPE = 1111;
    private final XPopup.Builder builder = new XPopup.Builder(mContext)
        .hasShadowBg(true)
        .hasBlurBg(false)
        .hasNavigationBar(false)
        .dismissOnTouchOutside(true);

    private List<String> mPhotoList;
    private PhotoAdapter mPhotoAdapter;
    private String mImgPath;
    private Bitmap mCurBitmap;

    private String getCurrentDateYyyyMmDd() {
        return DateFormatUtil.formatMillis(System.currentTimeMillis(), "yyyy/MM/dd");
    }

    private String getCurrentTimeMMSS() {
        return DateFormatUtil.formatMillis(System.currentTimeMillis(), "");
    }

    private String getCurrentWeek() {
        Date date = new Date(System.currentTimeMillis());
        return new SimpleDateFormat("", Locale.CHINA).format(date);
    }

    private void clearFoodMark() {
        mDataBinding.flFood.setVisibility(View.VISIBLE);
        mDataBinding.food1.llContainer.setVisibility(View.GONE);
        mDataBinding.food2.llContainer.setVisibility(View.GONE);
        mDataBinding.food3.llContainer.setVisibility(View.GONE);
        mDataBinding.food4.llContainer.setVisibility(View.GONE);
    }

    private void clearGreenMark() {
        mDataBinding.flGreen.setVisibility(View.VISIBLE);
        mDataBinding.green1.llContainer.setVisibility(View.GONE);
        mDataBinding.green2.llContainer.setVisibility(View.GONE);
        mDataBinding.green3.llContainer.setVisibility(View.GONE);
    }

    private void clearQueryMark() {
        mDataBinding.flQuery.setVisibility(View.VISIBLE);
        mDataBinding.query1.llContainer.setVisibility(View.GONE);
        mDataBinding.query2.llContainer.setVisibility(View.GONE);
        mDataBinding.query3.llContainer.setVisibility(View.GONE);
    }

    private void clearProjMark() {
        mDataBinding.flProj.setVisibility(View.VISIBLE);
        mDataBinding.proj1.llContainer.setVisibility(View.GONE);
        mDataBinding.proj2.llContainer.setVisibility(View.GONE);
        mDataBinding.proj3.llContainer.setVisibility(View.GONE);
        mDataBinding.proj4.llContainer.setVisibility(View.GONE);
        mDataBinding.proj5.llContainer.setVisibility(View.GONE);
        mDataBinding.proj6.llContainer.setVisibility(View.GONE);
        mDataBinding.proj7.llContainer.setVisibility(View.GONE);
        mDataBinding.proj8.llContainer.setVisibility(View.GONE);
        mDataBinding.proj9.llContainer.setVisibility(View.GONE);
        mDataBinding.proj10.llContainer.setVisibility(View.GONE);
    }

    private void clearWorkMark() {
        mDataBinding.flWork.setVisibility(View.VISIBLE);
        mDataBinding.work1.llContainer.setVisibility(View.GONE);
        mDataBinding.work2.llContainer.setVisibility(View.GONE);
        mDataBinding.work3.llContainer.setVisibility(View.GONE);
        mDataBinding.work4.llContainer.setVisibility(View.GONE);
        mDataBinding.work5.llContainer.setVisibility(View.GONE);
        mDataBinding.work6.llContainer.setVisibility(View.GONE);
        mDataBinding.work7.llContainer.setVisibility(View.GONE);
        mDataBinding.work8.llContainer.setVisibility(View.GONE);
        mDataBinding.work9.llContainer.setVisibility(View.GONE);
        mDataBinding.work10.llContainer.setVisibility(View.GONE);
        mDataBinding.work11.llContainer.setVisibility(View.GONE);
        mDataBinding.work12.llContainer.setVisibility(View.GONE);
    }

    private String getAddress() {
        return mLocationAddress;
    }

    private String getJingWeiDu() {
        return getString(R.string.jing_wei_du_text) + mLongitude + "," + mLatitude;
    }

    private String getJingDu() {
        return mLongitude + "";
    }

    private String getWeidu() {
        return mLatitude + "";
    }

    private String getTodayWeather() {
        return mWeather;
    }

    private void getWeather(String city) {
        WeatherManager.getWeather(this, city, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                Weather weather = (Weather) data;
                if (weather != null) {
                    mWeather = weather.realtime.temperature + "" + weather.realtime.info;
                    mDataBinding.proj3.tvWeather.setText(getString(R.string.weather_text) + getTodayWeather());
                    mDataBinding.query1.tvWeather.setText(getTodayWeather());
                    mDataBinding.work6.tvWeather.setText(getTodayWeather());
                    mDataBinding.work10.tvWeather.setText(getTodayWeather());
                }
            }
        });
    }

    private int categoryIndex;

    private void saveImage() {
        showDialog(getString(R.string.save_ing_tips1));
        String filePath = FileUtil.generateFilePath("/localFile", ".png");
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                Bitmap loadBitmap = BitmapUtil.loadViewBitmap(mDataBinding.flImage);
                emitter.onNext(BitmapUtil.saveBitmap(loadBitmap, filePath, Bitmap.CompressFormat.PNG));
            }

            @Override
            public void accept(Boolean result) {
                dismissDialog();
                if (result) {
                    CollectManager.getInstance().add(new WaterAlbumBean(categoryIndex, filePath));
                    runOnUiThread(()->ToastUtils.showLong(getString(R.string.save_suc_tips, filePath)));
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

    private void showDeletePopup(int position) {
        new XPopup.Builder(mContext)
            .asConfirm(getString(R.string.prompt_title), getString(R.string.delete_tips),
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mPhotoAdapter.remove(position);
                        mPhotoAdapter.notifyItemChanged(position);
                    }
                }).show();
    }

    // 美食标记
    private void showFoodMark(int code) {
        clearFoodMark();
        switch (code) {
            case 0:
                mDataBinding.food1.llContainer.setVisibility(View.VISIBLE);
                mDataBinding.food1.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.food1.tvWeek.setText(getCurrentWeek());
                mDataBinding.food1.tvAddress.setText(getAddress());
                break;
            case 1:
                mDataBinding.food2.llContainer.setVisibility(View.VISIBLE);
                mDataBinding.food2.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.food2.tvWeek.setText(getCurrentWeek());
                mDataBinding.food2.tvAddress.setText(getAddress());
                break;
            case 2:
                mDataBinding.food3.llContainer.setVisibility(View.VISIBLE);
                mDataBinding.food3.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.food3.tvWeek.setText(getCurrentWeek());
                mDataBinding.food3.tvAddress.setText(getAddress());
                break;
            case 3:
                mDataBinding.food4.llContainer.setVisibility(View.VISIBLE);
                mDataBinding.food4.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.food4.tvWeek.setText(getCurrentWeek());
                mDataBinding.food4.tvAddress.setText(getAddress());
                break;
        }
    }

    // 绿色标记
    private void showGreenMark(int code) {
        clearGreenMark();
        switch (code) {
            case 0:
                mDataBinding.green1.llContainer.setVisibility(View.VISIBLE);
                mDataBinding.green1.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.green1.tvTime.setText(getCurrentTimeMMSS());
                break;
            case 1:
                mDataBinding.green2.llContainer.setVisibility(View.VISIBLE);
                mDataBinding.green2.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.green2.tvTime.setText(getCurrentTimeMMSS());
                break;
            case 2:
                mDataBinding.green3.llContainer.setVisibility(View.VISIBLE);
                mDataBinding.green3.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.green3.tvTime.setText(getCurrentTimeMMSS());
                break;
        }
    }

    // 查询标记
    private void showQueryMark(int code) {
        clearQueryMark();
        switch (code) {
            case 0:
                mDataBinding.query1.llContainer.setVisibility(View.VISIBLE);
                mDataBinding.query1.tvTime.setText(getCurrentTimeMMSS());
                mDataBinding.query1.tvAddress.setText(getAddress());
                mDataBinding.query1.tvWeather.setText(getTodayWeather());
                mDataBinding.query1.tvWeek.setText(getCurrentWeek());
                mDataBinding.query1.tvCoordinate.setText(getJingWeiDu());
                break;
            case 1:
                mDataBinding.query2.llContainer.setVisibility(View.VISIBLE);
                mDataBinding.query2.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.query2.tvWeek.setText(getCurrentWeek());
                mDataBinding.query2.tvAddress.setText(getAddress());
                break;
            case 2:
                mDataBinding.query3.llContainer.setVisibility(View.VISIBLE);
                break;
        }
    }

    // 工作标记
    private void showPunchMark(int code) {
        clearWorkMark();
        switch (code) {
            case 0:
                mDataBinding.work1.llContainer.setVisibility(View.VISIBLE);
                mDataBinding.work1.tvTime.setText(getCurrentTimeMMSS());
                mDataBinding.work1.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.work1.tvWeek.setText(getCurrentWeek());
                mDataBinding.work1.tvAddress.setText(getAddress());
                break;
            case 1:
                mDataBinding.work2.llContainer.setVisibility(View.VISIBLE);
                mDataBinding.work2.tvTime.setText(getCurrentTimeMMSS());
                mDataBinding.work2.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.work2.tvWeek.setText(getCurrentWeek());
                mDataBinding.work2.tvAddress.setText(getAddress());
                break;
            case 2:
                mDataBinding.work3.llContainer.setVisibility(View.VISIBLE);
                mDataBinding.work3.tvTime.setText(getCurrentTimeMMSS());
                mDataBinding.work3.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.work3.tvWeek.setText(getCurrentWeek());
                mDataBinding.work3.tvAddress.setText(getAddress());
                break;
            case 3:
                mDataBinding.work4.llContainer.setVisibility(View.VISIBLE);
                mDataBinding.work4.tvTime.setText(getCurrentTimeMMSS());
                mDataBinding.work4.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.work4.tvWeek.setText(getCurrentWeek());
                mDataBinding.work4.tvAddress.setText(getAddress());
                break;
            case 4:
                mDataBinding.work5.llContainer.setVisibility(View.VISIBLE);
                mDataBinding.work5.tvTime.setText(getCurrentTimeMMSS());
                mDataBinding.work5.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.work5.tvAddress.setText(getAddress());
                break;
            case 5:
                mDataBinding.work6.llContainer.setVisibility(View.VISIBLE);
                mDataBinding.work6.tvTime.setText(getCurrentTimeMMSS());
                mDataBinding.work6.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.work4.tvWeek.setText(getCurrentWeek());
                mDataBinding.work6.tvAddress.setText(getAddress());
                mDataBinding.work6.tvWeather.setText(getTodayWeather());
                break;
            case 6:
                mDataBinding.work7.llContainer.setVisibility(View.VISIBLE);
                mDataBinding.work7.tvTime.setText(getCurrentTimeMMSS());
                mDataBinding.work7.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.work7.tvWeek.setText(getCurrentWeek());
                mDataBinding.work7.tvAddress.setText(getAddress());
                break;
            case 7:
                mDataBinding.work8.llContainer.setVisibility(View.VISIBLE);
                break;
            case 8:
                mDataBinding.work9.llContainer.setVisibility(View.VISIBLE);
                break;
            case 9:
                mDataBinding.work10.llContainer.setVisibility(View.VISIBLE);
                mDataBinding.work10.tvTime.setText(getCurrentTimeMMSS());
                mDataBinding.work10.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.work10.tvWeek.setText(getCurrentWeek());
                mDataBinding.work10.tvAddress.setText(getAddress());
                mDataBinding.work10.tvWeather.setText(getTodayWeather());
                break;
            case 10:
                mDataBinding.work11.llContainer.setVisibility(View.VISIBLE);
                mDataBinding.work11.tvTime.setText(getCurrentTimeMMSS());
                mDataBinding.work11.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.work11.tvWeek.setText(getCurrentWeek());
                mDataBinding.work11.tvAddress.setText(getAddress());
                break;
            case 11:
                mDataBinding.work12.llContainer.setVisibility(View.VISIBLE);
                mDataBinding.work12.tvTime.setText(getCurrentTimeMMSS());
                mDataBinding.work12.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.work12.tvWeek.setText(getCurrentWeek());
                mDataBinding.work12.tvAddress.setText(getAddress());
                break;
        }
    }

    // 项目标记
    private void showProjMark(int code) {
        clearProjMark();
        switch (code) {
            case 0:
                mDataBinding.proj1.llContainer.setVisibility(View.VISIBLE);
                mDataBinding.proj1.tvTime.setText(getCurrentTimeMMSS());
                mDataBinding.proj1.tvDate.setText(getCurrentDateYyyyMmDd());
                mDataBinding.proj1.tvAddress.setText(getAddress());
                break;
            case 1:
                mDataBinding.proj2.llContainer.setVisibility(View.VISIBLE);
                mDataBinding.proj2.tvLatitude.setText(getString(R.string.wd_text) + getWeidu());
                mDataBinding.proj2.tvLongitude.setText(getString(R.string.jingdu_text) + getJingDu());
                mDataBinding.proj2.tvTime.setText(getString(R.string.time_text) + getCurrentDateYyyyMmDd() + "    " + getCurrentTimeMMSS());
                mDataBinding.proj2.tvAddress.setText(getAddress());
                break;
            case 2:
                mDataBinding.proj3.llContainer.setVisibility(View.VISIBLE);
                mDataBinding.proj3.tvWeather.setText(getString(R.string.weather_text) + getTodayWeather());
                mDataBinding.proj3.tvWeek.setText(getCurrentWeek());
                mDataBinding.proj3.tvTime.setText(getString(R.string.time_text) + getCurrentDateYyyyMmDd() + "    " + getCurrentTimeMMSS());
                mDataBinding.proj3.tvAddress.setText(getString(R.string.address_text) + getAddress());
                mDataBinding.proj3.tvCoordinate.setText(getJingWeiDu());
                break;
            case 3:
                mDataBinding.proj4.llContainer.setVisibility(View.VISIBLE);
                mDataBinding.proj4.tvTime.setText(getCurrentTimeMMSS());
                mDataBinding.proj4.tvDate.setText(getString(R.string.time_text) + getCurrentDateYyyyMmDd());
                break;
            case 4:
                mDataBinding.proj5.llContainer.setVisibility(View.VISIBLE);
                mDataBinding.proj5.tvDate.setText(getString(R.string.time_text) + getCurrentDateYyyyMmDd());
                mDataBinding.proj5.tvWeek.setText(getCurrentWeek());
                mDataBinding.proj5.tvAddress.setText(getString(R.string.address_text) + getAddress());
                break;
            case 5:
                mDataBinding.proj6.llContainer.setVisibility(View.VISIBLE);
                mDataBinding.proj6.tvDate.setText(getString(R.string.time_text) + getCurrentDateYyyyMmDd());
                mDataBinding.proj4.tvTime.setText(getCurrentTimeMMSS());
                mDataBinding.proj6.tvAddress.setText(getString(R.string.address_text) + getAddress());
                break;
            case 6:
                mDataBinding.proj7.llContainer.setVisibility(View.VISIBLE);
                mDataBinding.proj7.tvDate.setText(getString(R.string.time_text) + getCurrentDateYyyyMmDd());
                mDataBinding.proj7.tvTime.setText(getCurrentTimeMMSS());
                mDataBinding.proj7.tvAddress.setText(getString(R.string.address_text) + getAddress());
                break;
            case 7:
                mDataBinding.proj8.llContainer.setVisibility(View.VISIBLE);
                mDataBinding.proj8.tvDate.setText(getString(R.string.time_text) + getCurrentDateYyyyMmDd());
                mDataBinding.proj8.tvTime.setText(getCurrentTimeMMSS());
                break;
            case 8:
                mDataBinding.proj9.llContainer.setVisibility(View.VISIBLE);
                mDataBinding.proj9.tvDate.setText(getString(R.string.time_text) + getCurrentDateYyyyMmDd());
                mDataBinding.proj9.tvWeek.setText(getCurrentWeek());
                mDataBinding.proj9.tvAddress.setText(getString(R.string.address_text) + getAddress());
                break;
            case 9:
                EditWaterMarkActivity.startRet(SelfDefinedMarkMainActivity.this, ENTER_MARK_EDIT_TYPE);
                break;
        }
    }


    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, SelfDefinedMarkMainActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    public static void start(Context context, String path, int category, int code) {
        Intent intent = IntentUtil.getIntent(context, SelfDefinedMarkMainActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("mode", category);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    public static void start(Context context, List<String> pathList) {
        Intent intent = IntentUtil.getIntent(context, SelfDefinedMarkMainActivity.class);
        intent.putStringArrayListExtra("data", (ArrayList<String>) pathList);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FileUtils.deleteFile(FileUtils.getFile(StoragePathUtil.getRootPath() + "/temp"));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mPhotoList = new ArrayList<>();
        categoryIndex = 5;

        mImgPath = getIntent().getStringExtra("path");
        if (!TextUtils.isEmpty(mImgPath)) {
            mDataBinding.tvTitle.setText(R.string.self_water_mark_title);
            mCurBitmap = BitmapUtil.decodeFile(mImgPath);
            mDataBinding.ivShow.setImageBitmap(mCurBitmap);
            int category = getIntent().getIntExtra("mode", -1);
            int code = getIntent().getIntExtra("code", -1);
            if (category != -1 && code != -1) {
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
            if (!CollectionUtils.isEmpty(list)) {
                mPhotoList.addAll(list);
                mImgPath = mPhotoList.get(0);
                mCurBitmap = BitmapUtil.decodeFile(mImgPath);
                mDataBinding.ivShow.setImageBitmap(mCurBitmap);
                mPhotoAdapter.setList(mPhotoList);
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
        mDataBinding.proj10.llContainer.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        if (requestCode == ENTER_CROP_TYPE || requestCode == ENTER_ADJUST_TYPE) {
            mImgPath = data.getStringExtra("path");
            mCurBitmap = BitmapUtil.decodeFile(mImgPath);
            mDataBinding.ivShow.setImageBitmap(mCurBitmap);
        } else if (requestCode == ENTER_MARK_EDIT_TYPE) {
            mDataBinding.proj10.llContainer.setVisibility(View.VISIBLE);

            List<DivMarkBean> markBeanList = CollectStore.getInstance().getCollectList();
            if (!CollectionUtils.isEmpty(markBeanList)) {
                List<DivMarkBean> list = new ArrayList<>();
                for (DivMarkBean markBean : markBeanList) {
                    if (markBean.isSelected()) {
                        list.add(markBean);
                    }
                }

                if (!CollectionUtils.isEmpty(list)) {
                    mDataBinding.proj10.rvOption.setLayoutManager(new LinearLayoutManager(mContext));
                    OptionAdapter optionAdapter = new OptionAdapter();
                    mDataBinding.proj10.rvOption.setAdapter(optionAdapter);

                    optionAdapter.setList(list);
                    optionAdapter.setOnItemClickListener(this);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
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
                ImageColorAdjustActivity.startRet(SelfDefinedMarkMainActivity.this, mImgPath, ENTER_ADJUST_TYPE);
                break;
            case R.id.tvCrop:
                ImageCropActivity.startRet(SelfDefinedMarkMainActivity.this, mImgPath, ENTER_CROP_TYPE);
                break;
            case R.id.tvAddWaterMark:
                StkPermissionHelper
                    .permission("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                    .reqPermissionDesc(getString(R.string.sel_location_req_tips))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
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
                saveImage();
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_self_defined_mark_main;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof OptionAdapter) {
            EditWaterMarkActivity.startRet(SelfDefinedMarkMainActivity.this, ENTER_MARK_EDIT_TYPE);
        } else if (adapter instanceof PhotoAdapter) {
            if (view.getId() == R.id.ivDelete) {
                showDeletePopup(position);
            } else {
                mPhotoAdapter.selectedPosition = position;
                mPhotoAdapter.notifyDataSetChanged();
                mImgPath = mPhotoAdapter.getItem(position);
                mCurBitmap = BitmapUtil.decodeFile(mImgPath);
                mDataBinding.ivShow.setImageBitmap(mCurBitmap);
            }
        }
    }

    private void startLoc() {
       showDialog(getString(R.string.loaction_info_get));
        if (mLocClient != null) {
            dismissDialog();
            return;
        }
        mLocClient = new AMapLocationClient(mContext);

        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setInterval(1000 * 60 * 60);
        option.setNeedAddress(true);
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocClient.setLocationOption(option);
        mLocClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (null != aMapLocation) {
                    if (aMapLocation.getErrorCode() == 0) {
                        String cityCode = aMapLocation.getCity();
                        String address = aMapLocation.getAddress();
                        double longitude = aMapLocation.getLongitude();
                        double latitude = aMapLocation.getLatitude();
                        if (longitude != 0) {
                            mLongitude = Math.round(longitude);
                        }
                        if (latitude != 0) {
                            mLatitude = Math.round(latitude);
                        }

                        if (!TextUtils.isEmpty(address)) {
                            mLocationAddress = address;
                        }

                        if (!TextUtils.isEmpty(cityCode)) {
                            showSelWaterMarkPopup();
                            getWeather(cityCode);
                        }
                    }
                }
                dismissDialog();
            }
        });
        mLocClient.startLocation();
    }

    private String mLocationAddress;
    private long mLongitude;
    private long mLatitude;
    private String mWeather;
    private AMapLocationClient mLocClient;
    private SelMarkPopup selMarkPopup;

    private void showSelMark(int category, int code, boolean isReward) {
        if (category == 4 && code == 9) {
            categoryIndex = 5;
        } else {
            categoryIndex = category;
        }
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
                    mDataBinding.flMark.setVisibility(View.GONE);
                }
            });
        }

        builder.asCustom(selMarkPopup).show();
    }

    private void showWaterMark(int category, int code, boolean isReward) {
        mDataBinding.flWork.setVisibility(View.GONE);
        mDataBinding.flGreen.setVisibility(View.GONE);
        mDataBinding.flFood.setVisibility(View.GONE);
        mDataBinding.flQuery.setVisibility(View.GONE);
        mDataBinding.flProj.setVisibility(View.GONE);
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
