// Stand-in for AndroidUtilCode's LogUtils under its obfuscated name: a(Object...) logs the values at debug level.
package com.blankj.utilcode.util;

import android.util.Log;

import java.util.Arrays;

public class d_2 {
    public static void a(Object... contents) {
        Log.d("LogUtils", Arrays.deepToString(contents));
    }
}
