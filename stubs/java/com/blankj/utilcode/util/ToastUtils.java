// Stand-in for AndroidUtilCode's ToastUtils: b and c are its obfuscated short-toast calls, as the app calls them.
package com.blankj.utilcode.util;

import android.widget.Toast;

public class ToastUtils {
    public static void b(int resId) {
        showShort(Utils.getApp().getString(resId));
    }

    public static void c(String text) {
        showShort(text);
    }

    public static void showShort(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_LONG).show();
    }
}
