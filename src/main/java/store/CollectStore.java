/*
 * Keeps the list of custom watermark beans in one shared store, named by the preference file
 * div_mark and the key div_mark_list.
 */
package store;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.DivMarkBean;
import flc.ast.manager.BaseCollectManager;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The fields of the custom watermark.
 */
public class CollectStore extends BaseCollectManager<DivMarkBean> {
    private static CollectStore sInstance;

    public static synchronized CollectStore getInstance() {
        if (sInstance == null) sInstance = new CollectStore();
        return sInstance;
    }

    @Override
    public String getSpName() {
        return "div_mark";
    }

    @Override
    public String getKey() {
        return "div_mark_list";
    }

    @Override
    public Type getListType() {
        // The anonymous TypeToken subclass keeps the full type List<DivMarkBean>, which erasure
        // would otherwise lose.
        return new TypeToken<List<DivMarkBean>>() {
        }.getType();
    }
}
