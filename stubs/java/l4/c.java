// Stand-in for CameraView's SizeSelector (obfuscated l4.c): keeps the sizes it accepts, in order.
package l4;

import java.util.List;

public interface c {
    List<b> a(List<b> source);
}
