// Stand-in for AndroidUtilCode's ThreadUtils (obfuscated f1.d0_2): a = run on the main thread.
package f1;

import android.os.Handler;
import android.os.Looper;

public class d0_2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Always posts, unlike ThreadUtils, which runs at once on the main thread.
     */
    public static void a(Runnable runnable) {
        MAIN.post(runnable);
    }
}
