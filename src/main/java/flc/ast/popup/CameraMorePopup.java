/*
 * Attach-style popup with three camera settings: tap-to-shoot, flash and a countdown mode. The
 * caller sets the public fields before showing the popup. onCreate copies them into the icon
 * states and wires the clicks. A flash or tap click flips its field and the icon's selected state
 * first, then calls the listener, so the listener can read the new value from the popup's fields.
 * A countdown click is only forwarded to the listener.
 */
package flc.ast.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.AttachPopupView;
import com.tmg.yang.R;

import flc.ast.databinding.PopupCameraStyleBinding;

public class CameraMorePopup extends AttachPopupView {

    public PopupCameraStyleBinding binding;

    public boolean isTapShootEnabled;   //是否开启轻触拍照

    public boolean isFlashOn;   //是否开启闪光灯

    public int countdownType;   //摄影倒计时模式，取值1、2、3

    public CameraMoreListener listener;

    public CameraMorePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_camera_style;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding exists only from onCreate on and is null before then, so code outside the
        // popup must not touch it earlier.
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.ivTap.setSelected(isTapShootEnabled);
        binding.ivLight.setSelected(isFlashOn);
        // Runs once at creation, so set isTapShootEnabled, isFlashOn and countdownType before the
        // popup is shown.
        switch (countdownType) {
            // Any value other than 1, 2 or 3 matches no case and leaves the icon the layout
            // already shows.
            case 1:
                binding.ivCountdown.setImageResource(R.drawable.ys);
                break;
            case 2:
                binding.ivCountdown.setImageResource(R.drawable.san);
                break;
            case 3:
                binding.ivCountdown.setImageResource(R.drawable.wu1);
                break;
        }
        // The popup does not cycle countdownType itself; the listener changes it and sets the icon.
        binding.ivCountdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onChangeCountdownType();
                }
            }
        });
        binding.ivLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the field before notifying: if isFlashOn was false, it is true and the
                // icon is selected by the time onChangeFlash runs.
                isFlashOn = !isFlashOn;
                binding.ivLight.setSelected(isFlashOn);
                if (listener != null) {
                    listener.onChangeFlash();
                }
            }
        });
        binding.ivTap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isTapShootEnabled = !isTapShootEnabled;
                binding.ivTap.setSelected(isTapShootEnabled);
                if (listener != null) {
                    listener.onChangeTap();
                }
            }
        });
    }

    public void setListener(CameraMoreListener listener) {
        this.listener = listener;
    }

    public interface CameraMoreListener {
        void onChangeFlash();

        void onChangeTap();

        void onChangeCountdownType();
    }

}
