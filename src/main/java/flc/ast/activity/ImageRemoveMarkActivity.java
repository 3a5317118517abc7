/*
 * Removes a watermark from one image using OpenCV inpainting over a region the user marks with a
 * crop frame. Each erase reads the image at mCurrentPath and inpaints the framed rectangle with a
 * radius of 3. It then median-blurs the result, writes it to a new PNG and makes that PNG the
 * current path. Repeated erases therefore build on the previous result, not on the original. The
 * show and hide buttons toggle the frame. Save writes the bitmap shown in the crop view to a PNG
 * under "/myRecord".
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.tmg.yang.R;

import util.BitmapUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityImageRemoveMarkBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import org.opencv.android.StaticHelper;
import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;
import org.opencv.photo.Photo;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class ImageRemoveMarkActivity extends BaseAc<ActivityImageRemoveMarkBinding> {

    /**
     * Set once from the intent and not changed after that.
     */
    private String mOriginalPath;
    /**
     * Starts as the original path and is replaced by each erase output, so the next erase reads
     * the latest result.
     */
    private String mCurrentPath;

    public static void start(Context context, String imgPath) {
        Intent intent = IntentUtil.getIntent(context, ImageRemoveMarkActivity.class);
        intent.putExtra("path", imgPath);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_image_remove_mark;
    }

    @Override
    public void initView() {
        mCurrentPath = mOriginalPath = getIntent().getStringExtra("path");
        showPic(mOriginalPath);
        // OpenCV is initialised here, before any erase runs Mat operations.
        StaticHelper.initOpenCV(false);
        // The selection frame starts at half the image size.
        mDataBinding.cropImageView.setInitialFrameScale(0.5f);
        mDataBinding.btPicChange.setOnClickListener(this);
        mDataBinding.btPicShow.setOnClickListener(this);
        mDataBinding.btPicHide.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.btPicShow:
                clearSelector();
                // The three buttons act as one exclusive group: clearSelector resets all three,
                // then only the tapped one is marked.
                mDataBinding.btPicShow.setSelected(true);
                mDataBinding.cropImageView.setCropEnabled(true);
                break;
            case R.id.btPicHide:
                clearSelector();
                mDataBinding.btPicHide.setSelected(true);
                mDataBinding.cropImageView.setCropEnabled(false);
                break;
            case R.id.btPicChange:
                clearSelector();
                mDataBinding.btPicChange.setSelected(true);
                showDialog("擦除水印中...");
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // The rectangle's floats are truncated to ints and used directly as pixel
                        // coordinates in the image read from mCurrentPath.
                        RectF srcRect = mDataBinding.cropImageView.getActualCropRect();
                        // imread loads colour images in BGR channel order, which the later
                        // conversions assume.
                        Mat mat = Imgcodecs.imread(mCurrentPath);
                        Mat inpainted = mat.clone();
                        Imgproc.cvtColor(mat, inpainted, Imgproc.COLOR_BGR2GRAY);
                        // The mask is zero-filled, single channel and the same size as the image;
                        // inpaint only rewrites pixels where the mask is nonzero.
                        Mat mask = Mat.zeros(mat.size(), CvType.CV_8UC1);
                        int left = (int) srcRect.left;
                        int top = (int) srcRect.top;
                        int width = (int) srcRect.width();
                        int height = (int) srcRect.height();
                        // Mark the selected area in the mask so it gets inpainted
                        Imgproc.rectangle(mask,
                                new Rect(left, top, width, height),
                                new Scalar(255.0, 0.0, 0.0), Imgproc.FILLED);
                        // Inpainting uses a radius of 3 and writes its result into inpainted. The
                        // matrix read from disk stays unchanged.
                        Photo.inpaint(mat, mask, inpainted, 3, Photo.INPAINT_NS);

                        Mat blurred = new Mat();
                        // An aperture of 3 replaces each pixel with the median of its 3 by 3
                        // neighbourhood across the whole image, not only the erased area.
                        Imgproc.medianBlur(inpainted, blurred, 3);
                        Mat rgb = new Mat();
                        // BGR is converted to RGB because matToBitmap expects RGB channel order
                        // for a three-channel Mat.
                        Imgproc.cvtColor(blurred, rgb, Imgproc.COLOR_BGR2RGB);
                        Bitmap bitmap = Bitmap.createBitmap(rgb.cols(), rgb.rows(), Bitmap.Config.ARGB_8888);
                        Utils.matToBitmap(rgb, bitmap);
                        // Mats hold native memory, so each one is released explicitly once the
                        // bitmap has its pixels.
                        mat.release();
                        inpainted.release();
                        mask.release();
                        blurred.release();
                        rgb.release();
                        // Each erase writes to a new work-path PNG, so earlier results are not
                        // overwritten.
                        String pngPath = WorkPathUtil.generatePngFilePath();
                        BitmapUtil.saveBitmap(bitmap, pngPath, Bitmap.CompressFormat.PNG);
                        emitter.onNext(pngPath);
                    }

                    @Override
                    public void accept(String pngPath) {
                        dismissDialog();
                        mCurrentPath = pngPath;
                        // Reloading from the new file puts the erased image into the crop view,
                        // and that view's bitmap is what save writes.
                        showPic(pngPath);
                    }
                });
                break;
            case R.id.ivSave:
                showDialog(getString(R.string.save_ing_tips));
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        // The saved copy goes to a new PNG path under a "/myRecord" folder.
                        String pngPath = FileUtil.generateFilePath("/myRecord", ".png");
                        BitmapUtil.compressBitmap(
                                mDataBinding.cropImageView.getImageBitmap(),
                                Bitmap.CompressFormat.PNG);
                        // Emits saveBitmap's success flag, which picks the toast and whether the
                        // screen closes.
                        emitter.onNext(BitmapUtil.saveBitmap(
                                mDataBinding.cropImageView.getImageBitmap(),
                                pngPath, Bitmap.CompressFormat.PNG));
                    }

                    @Override
                    public void accept(Boolean saved) {
                        dismissDialog();
                        if (saved) {
                            ToastUtils.showShort(R.string.save_my_record_tips);
                            com.blankj.utilcode.util.a_2.a(MyAlbumActivity.class);
                            onBackPressed();
                        } else {
                            ToastUtils.showShort(R.string.save_failure_tips1);
                        }
                    }
                });
                break;
        }
    }


    /**
     * 清除按钮状态
     */
    private void clearSelector() {
        // Clears the selected state of all three action buttons so the caller can mark just one.
        mDataBinding.btPicChange.setSelected(false);
        mDataBinding.btPicShow.setSelected(false);
        mDataBinding.btPicHide.setSelected(false);
    }

    /**
     * 显示图片
     */
    private void showPic(String path) {
        // Loads the image at path and replaces the bitmap in the crop view.
        Bitmap bitmap = BitmapUtil.loadBitmap(path);
        mDataBinding.cropImageView.setImageBitmap(bitmap);
    }
}
