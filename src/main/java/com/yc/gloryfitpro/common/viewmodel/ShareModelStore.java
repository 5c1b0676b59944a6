/*
 * Keys ShareModel instances by string. Putting a model under an existing key calls onCleared on
 * the one it replaces. remove and clear drop entries without calling onCleared.
 */
package com.yc.gloryfitpro.common.viewmodel;

import java.util.HashMap;

public class ShareModelStore {
    private final HashMap<String, ShareModel> mMap = new HashMap<>();

    final void put(String key, ShareModel viewModel) {
        // HashMap.put returns the replaced value, or null for a new key.
        ShareModel oldViewModel = this.mMap.put(key, viewModel);
        if (oldViewModel != null) {
            oldViewModel.onCleared();
        }

    }

    final ShareModel get(String key) {
        return this.mMap.get(key);
    }

    final int getSize() {
        return this.mMap.size();
    }

    final void remove(String key){
        this.mMap.remove(key);
    }

    public final void clear() {
        this.mMap.clear();
    }

}
