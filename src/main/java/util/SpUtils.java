/*
 * Wraps one named private SharedPreferences file, and each getInstance call builds a new wrapper
 * over it.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * One preference file of the app, by name.
 */
public class SpUtils {
    private final SharedPreferences sp;

    private SpUtils(String spName) {
        sp = Utils.getApp().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SpUtils getInstance(String spName) {
        return new SpUtils(spName);
    }

    public String getString(String key) {
        // A missing key reads as an empty string.
        return sp.getString(key, "");
    }

    public void put(String key, String value) {
        // apply commits in memory at once and writes to disk in the background.
        sp.edit().putString(key, value).apply();
    }
}
