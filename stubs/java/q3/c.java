// Stand-in for CameraView's CameraListener (obfuscated q3.c): a closed, b error, c opened, d picture taken,
// e video recording ended, f video recording started, g video taken. Called on the main thread.
package q3;

import com.otaliastudios.cameraview.i_2;
import com.otaliastudios.cameraview.j_2;

public abstract class c {
    public void a() {
    }

    public void b(b error) {
    }

    public void c(e_2 options) {
    }

    public void d(i_2 picture) {
    }

    public void e() {
    }

    public void f() {
    }

    public void g(j_2 result) {
    }
}
