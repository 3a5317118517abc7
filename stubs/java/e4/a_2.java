// Stand-in for CameraView's Gesture (obfuscated e4.a_2).
package e4;

/**
 * Only TAP, unlike CameraView's Gesture, which also has pinch, long tap and scrolls.
 */
public enum a_2 {
    TAP
}
