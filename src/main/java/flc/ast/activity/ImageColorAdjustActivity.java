/*
 * Lets the user tune the brightness, saturation and contrast of one image and returns the tuned
 * copy as a temporary PNG. initView decodes the image from the "path" extra into mImageBitmap and
 * places each SeekBar at its starting value through calSeekBarProgress. Each progress change is
 * turned back into a real value by calSeekBarRealValue. updateImageViewBitmap then rebuilds
 * mRetBitmap from the untouched original with all three current values. Save writes mRetBitmap and
 * returns its path under "path"; the three tabs only switch which SeekBar is visible.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.imgedit.model.ColorTuneRange;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;
import com.tmg.yang.R;

import util.BitmapUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityImageColorAdjustBinding;

import filter.ColorFilterUtil;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;

/**
 * 图片色彩调整
 */
public class ImageColorAdjustActivity extends BaseAc<ActivityImageColorAdjustBinding> implements SeekBar.OnSeekBarChangeListener {

    private String mImagePath;
    /**
     * The original decoded image; every adjustment starts from it, so changes never stack on
     * earlier results.
     */
    private Bitmap mImageBitmap;
    /**
     * The latest adjusted image. It is null until a SeekBar moves, and Save treats null as nothing
     * changed.
     */
    private Bitmap mRetBitmap;
    /**
     * Starting values; initView resets them to the same numbers before placing the bars.
     */
    private float mBrightness = 1.0f;//亮度
    private float mSaturation = 1.0f;//饱和度
    private float mContrast = 0f;//对比度

    /**
     * 根据实际值返回相应seekbar progress.
     *
     * @param sb         seekbar
     * @param value      影响值
     * @param range      参照对象
     * @return progress
     */
    private int calSeekBarProgress(SeekBar sb, float value, ColorTuneRange range) {
        //将实际值转相应SeekBar的可读值
        float fraction = (value - range.getMin()) / range.getRange();
        // Before API 26 SeekBar has no getMin and its minimum is 0, so the map runs over 0..max.
        int progress = (int) (fraction * sb.getMax());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Linear map into [min, max]; e.g. value 1.0 with range min 0 and range 2 gives fraction
            // 0.5, on a 0..100 bar progress 50.
            progress = (int) (sb.getMin() + (fraction * (sb.getMax() - sb.getMin())));
        }
        // The int cast truncates, so a value between two steps maps to the lower step and reads
        // back slightly smaller.
        return progress;
    }

    /**
     * 根据seekbar当前progress返回相应实际值.
     *
     * @param sb         seekbar
     * @param progress   当前进度值
     * @param range      参照对象
     * @return 实际值
     */
    private float calSeekBarRealValue(SeekBar sb, int progress, ColorTuneRange range) {
        // Reverse of calSeekBarProgress. Below API 26 SeekBar has no getMin and its minimum is 0,
        // so the value is mapped from 0..max.
        float value = progress * 1.0f / sb.getMax() * range.getRange() + range.getMin();
        // diff is the bar's span. With min 0 and max 100, progress 50 with range min 0 and range 2
        // gives 1.0, the inverse of the example in calSeekBarProgress.
        int diff = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            diff = sb.getMax() - sb.getMin();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            value = (progress - sb.getMin()) * 1.0f / diff * range.getRange();
            //实际值
            value += range.getMin();
        }
        return value;
    }

    /**
     * Hides all three bars and unselects all three tabs, so each tab handler can then show just
     * its own.
     */
    private void clearSb() {
        mDataBinding.sbLight.setVisibility(View.GONE);
        mDataBinding.sbContrast.setVisibility(View.GONE);
        mDataBinding.sbSaturation.setVisibility(View.GONE);
        mDataBinding.tvSaturation.setSelected(false);
        mDataBinding.tvLight.setSelected(false);
        mDataBinding.tvContrast.setSelected(false);
    }

    /**
     * Started for a result; the caller receives the saved PNG path under "path".
     */
    public static void startRet(Activity activity, String path, int code) {
        Intent intent = IntentUtil.getIntent(activity, ImageColorAdjustActivity.class);
        intent.putExtra("path", path);
        activity.startActivityForResult(intent, code);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_image_color_adjust;
    }

    @Override
    public void initView() {
        mImagePath = getIntent().getStringExtra("path");
        // Decoded once and kept for the whole screen as the source of every adjustment.
        mImageBitmap = BitmapUtil.loadBitmap(mImagePath);
        mDataBinding.imageViewTouch.setImageBitmap(mImageBitmap);
        mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        // Scaling is off, so the fitted image stays still while the bars are dragged.
        mDataBinding.imageViewTouch.setScaleEnabled(false);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.tvLight.setOnClickListener(this);
        mDataBinding.tvContrast.setOnClickListener(this);
        mDataBinding.tvSaturation.setOnClickListener(this);
        mBrightness = 1f;
        mSaturation = 1f;
        mContrast = 0f;
        // Each bar starts at the progress that matches its current value.
        mDataBinding.sbLight.setProgress(calSeekBarProgress(mDataBinding.sbLight, mBrightness,
                ColorTuneRange.BRIGHTNESS));
        mDataBinding.sbSaturation.setProgress(calSeekBarProgress(mDataBinding.sbSaturation, mSaturation,
                ColorTuneRange.SATURATION));
        mDataBinding.sbContrast.setProgress(calSeekBarProgress(mDataBinding.sbContrast, mContrast,
                ColorTuneRange.CONTRAST));
        // Listeners are attached after setProgress, so placing the bars above neither fires
        // onProgressChanged nor builds an adjusted bitmap.
        mDataBinding.sbLight.setOnSeekBarChangeListener(this);
        mDataBinding.sbSaturation.setOnSeekBarChangeListener(this);
        mDataBinding.sbContrast.setOnSeekBarChangeListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivSave) {
            applyColorTune();
        } else if (view.getId() == R.id.tvLight) {
            clearSb();
            mDataBinding.tvLight.setSelected(true);
            mDataBinding.sbLight.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.tvSaturation) {
            clearSb();
            mDataBinding.tvSaturation.setSelected(true);
            mDataBinding.sbSaturation.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.tvContrast) {
            clearSb();
            mDataBinding.tvContrast.setSelected(true);
            mDataBinding.sbContrast.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the three tuning bars update a value; any other id returns before redrawing.
        switch (seekBar.getId()) {
            case R.id.sbLight:
                mBrightness = calSeekBarRealValue(mDataBinding.sbLight, progress,
                        ColorTuneRange.BRIGHTNESS);
                break;
            case R.id.sbSaturation:
                mSaturation = calSeekBarRealValue(mDataBinding.sbSaturation, progress,
                        ColorTuneRange.SATURATION);
                break;
            case R.id.sbContrast:
                mContrast = calSeekBarRealValue(mDataBinding.sbContrast, progress,
                        ColorTuneRange.CONTRAST);
                break;
            default:
                return;
        }
        // Runs on every change, including ones not made by the user, and always rebuilds from the
        // original with all three values.
        updateImageViewBitmap();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * 更新图片View显示.
     */
    private void updateImageViewBitmap() {
        // The previous result is kept so it can be recycled after the view shows the new one;
        // recycling first would leave the view holding a recycled bitmap.
        Bitmap oldBitmap = mRetBitmap;
        mRetBitmap = ColorFilterUtil.adjust(mImageBitmap, mBrightness, mSaturation, mContrast);
        if (mRetBitmap != null) {
            mDataBinding.imageViewTouch.setImageBitmap(mRetBitmap);
            // The original is never recycled, because later adjustments still need it. If adjust
            // returns null, the old bitmap stays on screen.
            if (oldBitmap != null && !oldBitmap.isRecycled() && oldBitmap != mImageBitmap) {
                oldBitmap.recycle();
            }
        }
    }

    /**
     * 应用变换并保存图片到临时文件.
     */
    public void applyColorTune() {
        // Null means no bar has moved since the screen opened.
        if (mRetBitmap == null) {
            ToastUtils.showShort(R.string.no_modify_tips);
            return;
        }
        // Written as PNG to a generated file under /temp; the path, not the bitmap, goes back in
        // the result.
        String savePath = FileUtil.generateFilePath("/temp", ".png");
        BitmapUtil.saveBitmap(mRetBitmap, savePath, Bitmap.CompressFormat.PNG);
        Intent intent = new Intent();
        intent.putExtra("path", savePath);
        // The result is set before leaving, so the caller receives the path.
        setResult(RESULT_OK, intent);
        onBackPressed();
    }
}
