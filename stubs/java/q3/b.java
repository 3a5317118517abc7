// Stand-in for CameraView's CameraException (obfuscated q3.b).
package q3;

public class b extends RuntimeException {
    public b(Throwable cause) {
        super(cause);
    }
}
