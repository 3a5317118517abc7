// Stand-in for AndroidUtilCode's ActivityUtils.finishActivity, obfuscated as a_2.a: finishes the open
// activities of a class (the open activities are the ones the running ActivityThread holds).
package com.blankj.utilcode.util;

import android.app.Activity;

import java.lang.reflect.Field;
import java.util.Map;

public class a_2 {
    public static void a(Class<?> cls) {
        try {
            Object thread = Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null);
            Field activities = thread.getClass().getDeclaredField("mActivities");
            activities.setAccessible(true);
            for (Object record : ((Map<?, ?>) activities.get(thread)).values()) {
                Field field = record.getClass().getDeclaredField("activity");
                field.setAccessible(true);
                Activity activity = (Activity) field.get(record);
                if (activity != null && activity.getClass() == cls && !activity.isFinishing() && !activity.isDestroyed()) {
                    activity.finish();
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
