// Stand-in for AndroidUtilCode's ActivityUtils, under its obfuscated name as the app calls it:
// a(Class) finishes the running activities of that class.
package com.blankj.utilcode.util;

import android.app.Activity;

import java.lang.reflect.Field;
import java.util.Map;

public class a_2 {
    public static void a(Class<? extends Activity> cls) {
        for (Activity activity : running()) {
            if (activity.getClass() == cls && !activity.isFinishing()) activity.finish();
        }
    }

    /** The activities the app's main thread keeps (read as ActivityUtils does, from ActivityThread's records). */
    private static java.util.List<Activity> running() {
        java.util.List<Activity> list = new java.util.ArrayList<>();
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field field = threadClass.getDeclaredField("mActivities");
            field.setAccessible(true);
            for (Object record : ((Map<?, ?>) field.get(thread)).values()) {
                Field activity = record.getClass().getDeclaredField("activity");
                activity.setAccessible(true);
                Object value = activity.get(record);
                if (value instanceof Activity) list.add((Activity) value);
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            return list;
        }
        return list;
    }
}
