/*
 * Process-wide singleton that passes objects between parts of the app by string key. It holds only
 * weak references, so a stored object can be garbage-collected once nothing else refers to it.
 */
package com.prinotra.alpha.provider.util;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class DataHolder {

    private static volatile DataHolder instance = null;

    private Map<String, WeakReference> dataList = new HashMap<>();


    public static DataHolder getInstance() {
        if (instance == null) {
            synchronized (DataHolder.class) {
                if (instance == null) {
                    instance = new DataHolder();
                }
            }
        }
        return instance;
    }


    public <T> void setData(String key, T datas) {
        WeakReference<T> data = new WeakReference<>(datas);
        dataList.put(key, data);
    }

    /**
     * Returns null for an unknown key and also once the object has been collected. A writer must
     * keep its own reference until the object has been read.
     */
    public <T> T getData(String key) {
        WeakReference<T> data = dataList.get(key);
        if (data != null) {
            return data.get();
        }
        return null;
    }
}
