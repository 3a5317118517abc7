// Stand-in for CameraView's CameraOptions (obfuscated q3.e_2): handed to the listener when the camera opens.
package q3;

public class e_2 {
}
