/*
 * Fills in, for BaseCollectManager, the preference name, key and element type of a stored
 * WaterAlbumBean list, and hands out one lazily created shared instance.
 */
package manager;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.WaterAlbumBean;
import flc.ast.manager.BaseCollectManager;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The saved watermark images of the watermark album.
 */
public class CollectManager extends BaseCollectManager<WaterAlbumBean> {
    private static CollectManager sInstance;

    /**
     * Synchronized so two first calls at once cannot create two instances.
     */
    public static synchronized CollectManager getInstance() {
        if (sInstance == null) sInstance = new CollectManager();
        return sInstance;
    }

    @Override
    public String getSpName() {
        return "water_album";
    }

    @Override
    public String getKey() {
        return "water_album_list";
    }

    @Override
    public Type getListType() {
        // The anonymous TypeToken subclass keeps the generic type List<WaterAlbumBean>, which a
        // class literal would erase.
        return new TypeToken<List<WaterAlbumBean>>() {
        }.getType();
    }
}
