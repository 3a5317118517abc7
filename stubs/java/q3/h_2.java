// Stand-in for the runnable CameraView posts when a recording stops (obfuscated q3.h_2): lets the screen go off.
package q3;

import com.otaliastudios.cameraview.CameraView;

public class h_2 implements Runnable {
    private final CameraView view;

    public h_2(CameraView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setKeepScreenOn(false);
    }
}
