// Stand-in for CameraView's Flash (obfuscated r3.f_2).
package r3;

public enum f_2 {
    OFF, TORCH
}
