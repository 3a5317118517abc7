/*
 * Holds the views of the remove-mark screen: three text buttons, a crop view from the
 * simplecropview library, and back and save images. A subclass passes them to the constructor in
 * argument order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.isseiaoki.simplecropview.CropImageView;

public abstract class ActivityImageRemoveMarkBinding extends ViewDataBinding {
  @NonNull
  public final TextView btPicChange;

  @NonNull
  public final TextView btPicHide;

  @NonNull
  public final TextView btPicShow;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSave;

  /**
   * The three TextViews share a type, so an order slip among btPicChange, btPicHide and btPicShow
   * compiles but binds the wrong view.
   */
  public ActivityImageRemoveMarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btPicChange, TextView btPicHide, TextView btPicShow,
      CropImageView cropImageView, ImageView ivBack, ImageView ivSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPicChange = btPicChange;
    this.btPicHide = btPicHide;
    this.btPicShow = btPicShow;
    this.cropImageView = cropImageView;
    this.ivBack = ivBack;
    this.ivSave = ivSave;
  }
}
