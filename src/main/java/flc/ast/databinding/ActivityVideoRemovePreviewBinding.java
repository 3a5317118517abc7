/*
 * Holds final references to a back ImageView, a StkTextView and a StandardGSYVideoPlayer from the
 * GSYVideoPlayer library. The constructor also receives a FrameLayout and a second ImageView but
 * keeps no field for either, so code that needs those two views must find them through the root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import stark.common.basic.view.StkTextView;

public abstract class ActivityVideoRemovePreviewBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final StkTextView tvSave;

    @NonNull
    public final StandardGSYVideoPlayer videoPlayer;

    public ActivityVideoRemovePreviewBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flFragment, ImageView ivBack, ImageView ivImg, StkTextView tvSave, StandardGSYVideoPlayer videoPlayer)
    {
        super(bindingComponent, root, localFieldCount);

        this.ivBack = ivBack;
        this.tvSave = tvSave;
        this.videoPlayer = videoPlayer;
    }
}
