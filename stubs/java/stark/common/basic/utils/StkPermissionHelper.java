// Stand-in for the stark framework's StkPermissionHelper: runs the callback when the permissions are granted.
// "stark.permission.ACCESS_IMAGE_VIDEO" stands for the media read permissions. Asking the user is left to the
// system's settings here: a permission that is not granted ends in onDenied().
package stark.common.basic.utils;

import android.Manifest;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {
    private final List<String> permissions = new ArrayList<>();
    private ACallback callback;

    public static StkPermissionHelper permission(String... perms) {
        StkPermissionHelper helper = new StkPermissionHelper();
        for (String perm : perms) {
            if ("stark.permission.ACCESS_IMAGE_VIDEO".equals(perm)) {
                helper.permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                helper.permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                helper.permissions.add(perm);
            }
        }
        return helper;
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        for (String perm : permissions) {
            if (Utils.getApp().checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                if (callback != null) callback.onDenied();
                return;
            }
        }
        if (callback != null) callback.onGranted();
    }

    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }
}
