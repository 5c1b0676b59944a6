/*
 * Maps string keys to LifecycleOwner instances. put silently replaces any earlier owner under the
 * same key, and only clear is callable outside this package.
 */
package com.yc.gloryfitpro.common.viewmodel;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;

public class LifecycleStore {
    private final HashMap<String, LifecycleOwner> mMap = new HashMap<>();

    final void put(String key, LifecycleOwner lifecycleOwner) {
        this.mMap.put(key, lifecycleOwner);
    }

    final LifecycleOwner get(String key) {
        return this.mMap.get(key);
    }

    final void remove(String key) {
        this.mMap.remove(key);
    }

    final int getSize() {
        return this.mMap.size();
    }

    public final void clear() {
        this.mMap.clear();
    }
}
