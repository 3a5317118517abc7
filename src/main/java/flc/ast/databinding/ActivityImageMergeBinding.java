/*
 * Holds the views of the image merge screen: back and save images, a PuzzleView and a list. A
 * subclass passes them to the constructor in the order ivBack, ivSave, puzzleView, rvList.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityImageMergeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final PuzzleView puzzleView;

  @NonNull
  public final StkRecycleView rvList;

  /**
   * ivBack and ivSave share a type, so swapping them compiles but crosses the two fields.
   */
  public ActivityImageMergeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivSave, PuzzleView puzzleView, StkRecycleView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.puzzleView = puzzleView;
    this.rvList = rvList;
  }
}
