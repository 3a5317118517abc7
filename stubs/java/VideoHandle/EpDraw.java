// Stand-in for EpMedia's EpDraw: a picture drawn over a video at (x, y) with a size.
package VideoHandle;

public class EpDraw {
    final String picture;
    final int x;
    final int y;
    final float width;
    final float height;

    public EpDraw(String picture, int x, int y, float width, float height, boolean animation) {
        this.picture = picture;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
