package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Album screen views. tvEdit comes after tvTitle, and tvConfirm last.
 */
public abstract class ActivityMyAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Argument order is ivBack, rvAlbum, tvTitle, tvEdit, tvConfirm, and a subclass must pass views in this
   * order.
   */
  public ActivityMyAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvAlbum, TextView tvTitle, TextView tvEdit,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvAlbum = rvAlbum;
    this.tvTitle = tvTitle;
    this.tvEdit = tvEdit;
    this.tvConfirm = tvConfirm;
  }
}
