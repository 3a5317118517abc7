/*
 * Exposes the views of the camera preview screen as final fields, so callers reach them without
 * looking them up by id. A subclass finds the views in the inflated layout and passes them to the
 * constructor in a fixed argument order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import stark.common.basic.view.StkTextView;

public abstract class ActivityCameraPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final StkTextView tvShare;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  /**
   * ivBack and ivImg share a type, so passing them swapped still compiles but ties each field to
   * the other view.
   */
  public ActivityCameraPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragment, ImageView ivBack, ImageView ivImg, StkTextView tvShare,
      StandardGSYVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.tvShare = tvShare;
    this.videoPlayer = videoPlayer;
  }
}
