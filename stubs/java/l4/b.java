// Stand-in for CameraView's Size (obfuscated l4.b): a width (a) and a height (b) in pixels.
package l4;

/**
 * No equals, unlike CameraView's Size: equal dimensions don't compare equal here.
 */
public class b {
    public final int a;
    public final int b;

    public b(int width, int height) {
        a = width;
        b = height;
    }

    @Override
    public String toString() {
        return a + "x" + b;
    }
}
