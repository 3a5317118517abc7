// Stand-in for CameraView's GestureAction (obfuscated e4.b).
package e4;

/**
 * Two actions only; CameraView's GestureAction also has focus, zoom and more.
 */
public enum b {
    NONE, TAKE_PICTURE
}
