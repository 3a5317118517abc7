// Stand-in for the stark framework's FastClickUtil: tells a click that comes too soon after the last one.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long MIN_INTERVAL = 500;
    private static long sLastClick = -MIN_INTERVAL;

    public static boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        if (now >= sLastClick && now - sLastClick < MIN_INTERVAL) return true;
        sLastClick = now;
        return false;
    }
}
