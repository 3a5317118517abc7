package util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON of the stored lists, written and read with Gson.
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static Object fromJson(String json, Type type) {
        // Gson gives null for null or empty json. The caller casts to the type.
        return GSON.fromJson(json, type);
    }
}
