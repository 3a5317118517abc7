/*
 * Gives callers the three ImageViews of the camera popup layout, ivCountdown, ivLight and ivTap,
 * as final fields. PopupCameraStyleBindingImpl passes them in from its mapped array.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupCameraStyleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCountdown;
    @NonNull
    public final ImageView ivLight;
    @NonNull
    public final ImageView ivTap;

    /**
     * The parameter order is ivCountdown, ivLight, ivTap, which is not the slot order used by the
     * subclass.
     */
    public PopupCameraStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCountdown, ImageView ivLight, ImageView ivTap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCountdown = ivCountdown;
        this.ivLight = ivLight;
        this.ivTap = ivTap;
    }


}
