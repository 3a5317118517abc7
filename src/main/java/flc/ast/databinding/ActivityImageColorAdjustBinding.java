/*
 * Holds the views of the color adjustment screen: a zoomable image, back and save images, and, for
 * each of light, contrast and saturation, a seek bar and a text view. The subclass passes the
 * views in the constructor's argument order, and nine of them are kept as fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public abstract class ActivityImageColorAdjustBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewTouch imageViewTouch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final SeekBar sbContrast;

  @NonNull
  public final SeekBar sbLight;

  @NonNull
  public final SeekBar sbSaturation;

  @NonNull
  public final TextView tvContrast;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvSaturation;

  /**
   * The three seek bars share a type, as do the three text views, so an order slip among them
   * compiles but ties a control to the wrong field.
   */
  public ActivityImageColorAdjustBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewTouch imageViewTouch, ImageView ivBack, ImageView ivSave,
      LinearLayout llColorAdjust, FrameLayout llSeekbar, SeekBar sbContrast, SeekBar sbLight,
      SeekBar sbSaturation, TextView tvContrast, TextView tvLight, TextView tvSaturation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewTouch = imageViewTouch;
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.sbContrast = sbContrast;
    this.sbLight = sbLight;
    this.sbSaturation = sbSaturation;
    this.tvContrast = tvContrast;
    this.tvLight = tvLight;
    this.tvSaturation = tvSaturation;
  }
}
