// Stand-in for CameraView's BitmapCallback (obfuscated q3.a_2): receives a picture as a bitmap.
package q3;

import android.graphics.Bitmap;

public interface a_2 {
    void a(Bitmap bitmap);
}
