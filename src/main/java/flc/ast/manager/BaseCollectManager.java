/*
 * Keeps a list of collected items of type T, stored through SpUtils as one JSON string under a key
 * chosen by each subclass. The constructor loads the list once by calling getSpName, getKey and
 * getListType, so these run before any subclass field initializers and must not depend on them.
 * Each change through add, updateCollect or del rewrites the whole JSON string and then notifies
 * every registered CollectListener in registration order; delAll clears the list and saves it.
 */
package flc.ast.manager;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import util.JsonUtils;
import util.SpUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@Keep
public abstract class BaseCollectManager<T> {

    public SpUtils spUtils;

    /**
     * Never null after construction: an empty stored string, or a null result from fromJson,
     * leaves a new empty list.
     */
    private List<T> collectList;
    private List<CollectListener<T>> listeners = new ArrayList<>();

    public BaseCollectManager() {
        spUtils = SpUtils.getInstance(getSpName());
        String json = spUtils.getString(getKey());
        if (!TextUtils.isEmpty(json)) {
            // getListType must give the full generic list type, for example a List of the
            // subclass's item class, so the stored JSON is parsed back into a list of T.
            collectList = (List<T>) JsonUtils.fromJson(json, getListType());
        }
        if (collectList == null) {
            collectList = new ArrayList<>();
        }
    }

    public abstract String getSpName();

    @NonNull
    public abstract String getKey();

    @NonNull
    public abstract Type getListType();

    private void notifyAddCollect(T item) {
        for (CollectListener<T> listener : listeners) {
            listener.onAddCollect(item);
        }
    }

    private void notifyUpdateCollect(T oldItem, T newItem) {
        for (CollectListener<T> listener : listeners) {
            listener.onUpdateCollect(oldItem, newItem);
        }
    }

    private void notifyDelCollect(T item) {
        for (CollectListener<T> listener : listeners) {
            listener.onDelCollect(item);
        }
    }

    private void saveCollectList() {
        String json = JsonUtils.toJson(collectList);
        spUtils.put(getKey(), json);
    }


    public void add(T item) {
        if (item == null) return;
        // Duplicates are judged by T's equals, so an item equal to one already stored is ignored,
        // and nothing is saved or notified.
        if (!collectList.contains(item)) {
            collectList.add(item);
            saveCollectList();
            notifyAddCollect(item);
        }
    }

    public boolean isCollect(T item) {
        if (item == null) return false;
        return collectList.contains(item);
    }

    public void updateCollect(T oldItem, T newItem) {
        if (oldItem == null || newItem == null) return;
        // Replaces in place to keep the position: for [a, b, c], updateCollect(b, d) finds index 1
        // and gives [a, d, c]. If oldItem is absent, nothing is saved or notified.
        int i = collectList.indexOf(oldItem);
        if (i != -1) {
            collectList.set(i, newItem);
            saveCollectList();
            notifyUpdateCollect(oldItem, newItem);
        }
    }

    public void del(T item) {
        if (item == null) return;
        if (collectList.contains(item)) {
            collectList.remove(item);
            saveCollectList();
            notifyDelCollect(item);
        }
    }

    public void delAll() {
        if (collectList.size() > 0) {
            collectList.clear();
            saveCollectList();
        }
    }

    /**
     * Returns the stored list itself, not a copy; changes made to it directly are not written to
     * storage until a later add, update, del or delAll saves it.
     */
    public List<T> getCollectList() {
        return collectList;
    }

    public void addListener(CollectListener<T> listener) {
        if (listener == null) return;
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void delListener(CollectListener<T> listener) {
        if (listener == null) return;
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public interface CollectListener<T> {
        void onAddCollect(T item);

        void onUpdateCollect(T oldItem, T newItem);

        void onDelCollect(T item);
    }

}
