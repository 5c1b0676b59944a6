/*
 * Reads and writes typed values in the private SharedPreferences file "aiWchCfg". For a read, the
 * runtime type of the default selects the matching getter. For a write, the runtime type of the
 * value selects the matching putter.
 */
package com.yc.wchai;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class PrefsUtil {
    public static Object getPref(Context context, String key, Object defVal) {
        boolean valueBoolean = defVal instanceof Boolean ? ((Boolean) defVal).booleanValue() : false;
        int valueInt = defVal instanceof Integer ? ((Integer) defVal).intValue() : 0;
        float valueFloat = defVal instanceof Float ? ((Float) defVal).floatValue() : 0.0f;
        long valueLong = defVal instanceof Long ? ((Long) defVal).longValue() : 0;
        String valueString = defVal instanceof String ? (String) defVal : null;
        SharedPreferences sharedPreferences = context.getSharedPreferences("aiWchCfg", 0);
        // Supported types are String, Integer, Boolean, Float and Long; any other default,
        // including null, returns null. A default whose type differs from the stored value throws
        // ClassCastException, for example a key written with 3 and read with the default 0L.
        return defVal instanceof String ? sharedPreferences.getString(key, valueString) : defVal instanceof Integer ? Integer.valueOf(sharedPreferences.getInt(key, valueInt)) : defVal instanceof Boolean ? Boolean.valueOf(sharedPreferences.getBoolean(key, valueBoolean)) : defVal instanceof Float ? Float.valueOf(sharedPreferences.getFloat(key, valueFloat)) : defVal instanceof Long ? Long.valueOf(sharedPreferences.getLong(key, valueLong)) : null;
    }

    public static void putPref(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences("aiWchCfg", 0).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, ((Integer) object).intValue());
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, ((Boolean) object).booleanValue());
        } else if (object instanceof Float) {
            editor.putFloat(key, ((Float) object).floatValue());
        } else if (object instanceof Long) {
            editor.putLong(key, ((Long) object).longValue());
        } else {
            // Any other type is stored as its toString() text, so it can later be read back only
            // with a String default.
            editor.putString(key, object.toString());
        }
        // commit writes synchronously on the calling thread, and its boolean result is not
        // checked.
        editor.commit();
    }
}
