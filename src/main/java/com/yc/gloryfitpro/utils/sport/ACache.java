/*
 * Hands out one ACache per cache folder through a static map keyed by the folder's absolute path.
 * The public get fixes the folder to ACache under the app cache folder, and the private get makes
 * the folder on first use.
 */
package com.yc.gloryfitpro.utils.sport;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * A small file cache in the app's cache folder ("ACache" under Context.getCacheDir()). One
 * instance per folder, shared by all callers (AdmapLocationService takes it with get).
 */
public class ACache {
    private static final String CACHE_DIR_NAME = "ACache";
    private static final Map<String, ACache> mInstanceMap = new HashMap<>();

    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static ACache get(Context ctx) {
        return get(new File(ctx.getCacheDir(), CACHE_DIR_NAME));
    }

    /**
     * The cache of the folder, made (with the folder) on first use.
     */
    private static synchronized ACache get(File cacheDir) {
        // The absolute path is the key, so two File objects naming the same folder get the same
        // instance.
        String key = cacheDir.getAbsolutePath();
        ACache cache = mInstanceMap.get(key);
        if (cache == null) {
            // A folder that cannot be made throws instead of handing back a cache with no place to
            // write. Once the instance is stored, later calls skip this check.
            if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                throw new RuntimeException("can't make dirs in " + key);
            }
            cache = new ACache(cacheDir);
            mInstanceMap.put(key, cache);
        }
        return cache;
    }
}
