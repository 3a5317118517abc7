/*
 * Holds the views of the watermark editing screen as final fields: back and save images, an
 * add-option row and a list. The subclass supplies them to the constructor in the order ivBack,
 * ivSave, llAddOption, rvList.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityEditWaterMarkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final LinearLayout llAddOption;

  @NonNull
  public final StkRecycleView rvList;

  /**
   * ivBack and ivSave share a type, so passing them swapped compiles but binds each field to the
   * other view.
   */
  public ActivityEditWaterMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivSave, LinearLayout llAddOption, StkRecycleView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.llAddOption = llAddOption;
    this.rvList = rvList;
  }
}
