/*
 * Keys ViewModelStore instances by string. clear clears every stored store, and with it that
 * store's ViewModels, before emptying the map. remove only drops the entry and leaves its store
 * uncleared.
 */
package com.yc.gloryfitpro.common.viewmodel;

import androidx.lifecycle.ViewModelStore;

import java.util.HashMap;
import java.util.Iterator;

public class ViewModelStoreStore {
    private final HashMap<String, ViewModelStore> mMap = new HashMap<>();

    final void put(String key, ViewModelStore viewModelStore) {
        this.mMap.put(key, viewModelStore);
    }

    final ViewModelStore get(String key) {
        return this.mMap.get(key);
    }

    final void remove(String key) {
        this.mMap.remove(key);
    }

    final int getSize() {
        return this.mMap.size();
    }

    public final void clear() {
        // The map is emptied only after the loop, so every store is cleared before its entry is
        // lost.
        Iterator<ViewModelStore> iterator = this.mMap.values().iterator();

        while (iterator.hasNext()) {
            ViewModelStore value = iterator.next();
            value.clear();
        }

        this.mMap.clear();
    }
}
