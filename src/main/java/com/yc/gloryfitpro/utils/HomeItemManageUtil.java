/*
 * Turns the stored JSON of the user's home card arrangement back into a list, falling back to an
 * empty, modifiable list so callers can iterate and add without null checks.
 */
package com.yc.gloryfitpro.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.yc.gloryfitpro.entity.home.HomeItemInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The home cards the user arranged, kept as JSON (SPDao homeItemManageJson).
 */
public class HomeItemManageUtil {
    private static HomeItemManageUtil instance;

    private HomeItemManageUtil() {
    }

    public static synchronized HomeItemManageUtil getInstance() {
        if (instance == null) {
            instance = new HomeItemManageUtil();
        }
        return instance;
    }

    /** The stored JSON back as the list of cards; an empty list when there is none or it is not readable. */
    public List<HomeItemInfo> stringToJson(String json) {
        if (TextUtils.isEmpty(json)) return new ArrayList<>();
        try {
            // The anonymous TypeToken subclass keeps the element type, so entries come back as
            // HomeItemInfo objects rather than generic maps; a new Gson is built on every call.
            List<HomeItemInfo> list = new Gson().fromJson(json, new TypeToken<List<HomeItemInfo>>() {
            }.getType());
            return list == null ? new ArrayList<>() : list;
        } catch (JsonSyntaxException e) {
            return new ArrayList<>();
        }
    }
}
