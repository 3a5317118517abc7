// Stand-in for CameraView's SizeSelectors (obfuscated l4.d_2): area, filter and "and" selectors.
package l4;

import java.util.ArrayList;
import java.util.List;

public class d_2 {

    /** Accepts a size or not. */
    public interface Filter {
        boolean a(b size);
    }

    /** Sizes whose area is at most the given one. */
    public static c b(int area) {
        return h(size -> size.a * size.b <= area);
    }

    /** Sizes the filter accepts. */
    public static c h(Filter filter) {
        return source -> {
            List<b> out = new ArrayList<>();
            for (b size : source) {
                if (filter.a(size)) out.add(size);
            }
            return out;
        };
    }

    /** Sizes every selector accepts, each applied to what the previous one kept. */
    public static c a(c... selectors) {
        return source -> {
            List<b> out = source;
            for (c selector : selectors) out = selector.a(out);
            return out;
        };
    }
}
