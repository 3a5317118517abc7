// Stand-in for OpenCV's Android-only StaticHelper: loads the native OpenCV libraries (openpnp's build).
package org.opencv.android;

public class StaticHelper {
    /**
     * initCuda is ignored, unlike OpenCV, which then loads the CUDA libraries.
     */
    public static boolean initOpenCV(boolean initCuda) {
        try {
            nu.pattern.OpenCV.loadLocally();
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
