/*
 * Holds the views of the crop screen: a CropImageView over a zoomable ImageViewTouch, back and
 * save images, and the list rvRatio. A subclass supplies the views in the constructor's argument
 * order, and five of them are kept as fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public abstract class ActivityImageCropBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView cropImgView;

  @NonNull
  public final ImageViewTouch imageViewTouch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final RecyclerView rvRatio;

  /**
   * ivBack and ivSave share a type, so a swap compiles but ties each field to the other view.
   */
  public ActivityImageCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropImgView, ImageViewTouch imageViewTouch, ImageView ivBack, ImageView ivSave,
      LinearLayout llCrop, LinearLayout llSeekbar, RecyclerView rvRatio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImgView = cropImgView;
    this.imageViewTouch = imageViewTouch;
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.rvRatio = rvRatio;
  }
}
