// Stand-in for CameraView's Facing (obfuscated r3.e_2).
package r3;

public enum e_2 {
    BACK, FRONT
}
