// Stand-in for the runnable CameraView posts when a recording starts (obfuscated q3.g_2): keeps the screen on.
package q3;

import com.otaliastudios.cameraview.CameraView;

public class g_2 implements Runnable {
    private final CameraView view;

    public g_2(CameraView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setKeepScreenOn(true);
    }
}
