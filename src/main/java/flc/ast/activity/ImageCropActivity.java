/*
 * Lets the user crop an image passed in by path and returns the cropped copy to the caller. The
 * image is shown scaled to fit the screen with zoom turned off. A horizontal list of ratio entries
 * sets the crop overlay, and each tap stores the chosen index in the adapter's selectedPosition,
 * which the save handler checks. On save, the overlay rectangle is mapped from view coordinates
 * back to bitmap pixels through the inverse of the image view's matrix. That region is cut from
 * the loaded bitmap in the background, written as a PNG, and its path is set as the activity
 * result.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.model.RatioItem;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;
import com.tmg.yang.R;

import util.BitmapUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.CropAdapter;
import flc.ast.databinding.ActivityImageCropBinding;

import geometry.Matrix3x3;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class ImageCropActivity extends BaseAc<ActivityImageCropBinding> {

    private String mImgPath;
    /**
     * The bitmap loaded from mImgPath in initView. It is both the displayed image and the source
     * that applyCropImage cuts from, so the crop math stays in this bitmap's pixel space.
     */
    private Bitmap mCurBitmap;
    /**
     * Static, so it is built once by the static block and shared by every instance. Index 0 is the
     * "no crop" entry: selecting it hides the overlay, and saving with it selected is refused.
     */
    private static List<RatioItem> dataList;
    private CropAdapter cropAdapter;

    static {
        dataList = new ArrayList<>();
        // The first two entries both use ratio -1. Only position 0 is treated specially; ratios
        // are the first number over the second, so "3:4" gives 0.75.
        dataList.add(new RatioItem("无", -1f, R.drawable.crop_source1));
        dataList.add(new RatioItem("自由", -1f, R.drawable.free_source1));
        dataList.add(new RatioItem("1:1", 1f, R.drawable.crop_1v1_1));
        dataList.add(new RatioItem("3:4", 3f / 4f, R.drawable.crop_3v4_1));
        dataList.add(new RatioItem("4:3", 4f / 3f, R.drawable.crop_4v3_1));
    }

    /**
     * Starts the screen for a result. The result comes back with RESULT_OK and the saved PNG path
     * in the "path" extra, and only after a successful save.
     */
    public static void startRet(Activity activity, String path, int requestCode) {
        Intent intent = IntentUtil.getIntent(activity, ImageCropActivity.class);
        intent.putExtra("path", path);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_image_crop;
    }

    @Override
    public void initView() {
        mImgPath = getIntent().getStringExtra("path");
        mCurBitmap = BitmapUtil.loadBitmap(mImgPath);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.imageViewTouch.setImageBitmap(mCurBitmap);
        // Fit-to-screen with scaling disabled keeps the view matrix as the plain fit transform
        // that applyCropImage inverts.
        mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageViewTouch.setScaleEnabled(false);
        // Posting defers reading the displayed bitmap bounds until after the view is laid out, so
        // the initial crop rectangle matches the shown image.
        mDataBinding.imageViewTouch.post(new Runnable() {
            @Override
            public void run() {
                mDataBinding.cropImgView.setCropRect(mDataBinding.imageViewTouch.getBitmapRect());
            }
        });
        mDataBinding.rvRatio.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        cropAdapter = new CropAdapter();
        mDataBinding.rvRatio.setAdapter(cropAdapter);
        mDataBinding.ivSave.setOnClickListener(this);
        cropAdapter.setList(dataList);
        cropAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped here, before either back or save is handled.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSave) {
            // Position 0 means "no crop", so saving only shows a hint and leaves the screen open.
            if (cropAdapter.selectedPosition == 0) {
                ToastUtils.showShort(R.string.not_crop_img_tips);
                return;
            }
            applyCropImage();
        }
    }

    @Override
    public void onItemClickCallback(
            @NonNull BaseQuickAdapter<?, ?> adapter,
            @NonNull View view, int position) {
        // The overlay is hidden for the "no crop" entry but still receives a new rectangle below.
        mDataBinding.cropImgView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        cropAdapter.selectedPosition = position;
        cropAdapter.notifyDataSetChanged();
        // Fits a crop rectangle of the chosen ratio inside the displayed bitmap bounds; the two -1
        // entries pass -1 as the ratio.
        mDataBinding.cropImgView.setRatioCropRect(
                mDataBinding.imageViewTouch.getBitmapRect(),
                cropAdapter.getItem(position).getRatio());
    }

    /**
     * The view matrix maps bitmap pixels to screen, so its inverse maps the on-screen crop
     * rectangle back to pixels. For example, with a fit scale of 0.5 and a translation of (0,
     * 100), a view rect starting at (50, 150) maps to bitmap (100, 100).
     */
    public void applyCropImage() {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                RectF rectF = mDataBinding.cropImgView.getCropRect();
                Matrix matrix = mDataBinding.imageViewTouch.getImageViewMatrix();
                // Matrix.getValues fills nine floats in row-major order, the layout Matrix3x3 is
                // built from here.
                float[] values = new float[9];
                matrix.getValues(values);
                Matrix3x3 transformMatrix = new Matrix3x3(values);
                Matrix viewToBitmap = new Matrix();
                Matrix3x3 inverseMatrix = transformMatrix.inverse();
                viewToBitmap.setValues(inverseMatrix.getValues());
                // mapRect overwrites rectF with the bounds of the mapped rectangle, now in bitmap
                // pixels.
                viewToBitmap.mapRect(rectF);
                // The float rectangle is truncated to ints and not clamped, so a rectangle
                // reaching past the bitmap edge after mapping makes createBitmap throw.
                Bitmap cutBitmap = Bitmap.createBitmap(mCurBitmap, (int) rectF.left, (int) rectF.top, (int) rectF.width(), (int) rectF.height());
                // The cut bitmap goes to accept, which does the saving and closing.
                emitter.onNext(cutBitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (bitmap != null) {
                    // A fresh PNG path under a "/temp" folder holds the result that the caller
                    // reads back.
                    String path = FileUtil.generateFilePath("/temp", ".png");
                    BitmapUtil.saveBitmap(bitmap, path, Bitmap.CompressFormat.PNG);
                    Intent data = new Intent();
                    data.putExtra("path", path);
                    // The result is set before going back so it is delivered when the activity
                    // finishes.
                    setResult(RESULT_OK, data);
                    onBackPressed();
                }
            }
        });
    }
}
