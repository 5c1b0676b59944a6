/*
 * Hands out one lazily built Gson through a synchronized singleton, and fromJson turns either JSON
 * text or any object into an instance of the requested class.
 */
package com.yc.gloryfitpro.utils;

import com.google.gson.Gson;

/**
 * One shared Gson. fromJson also converts one bean into another with the same field names (the
 * bean goes to JSON first).
 */
public class GsonUtil {
    private static GsonUtil instance;
    private final Gson gson = new Gson();

    private GsonUtil() {
    }

    public static synchronized GsonUtil getInstance() {
        if (instance == null) {
            instance = new GsonUtil();
        }
        return instance;
    }

    /** Null gives null; a String is parsed as JSON, any other object is converted field by field. */
    public <T> T fromJson(Object src, Class<T> cls) {
        if (src == null) return null;
        // Fields of src with no same-named field in cls are dropped, and fields of cls that src
        // lacks keep their defaults.
        String json = src instanceof String ? (String) src : gson.toJson(src);
        return gson.fromJson(json, cls);
    }
}
