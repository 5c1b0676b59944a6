/*
 * Gives the process one device id. The first call uses ANDROID_ID; if the system gives none, it
 * uses an id saved in the preferences, or makes a new random one. The result is cached in a static
 * field, so every later call and both token getters return that same value. The methods are
 * synchronized, so two threads cannot each make and store a different random id.
 */
package com.yc.wchai;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Identity the web AI service knows this phone by. The service authorises by device id: the
 * Authorization header carries it (see AsrClient), so the token and the auth token are the device
 * id too.
 */
public final class ApiConfig {
    private static final String KEY_DEVICE_ID = "deviceId";

    private static volatile String deviceId;

    private ApiConfig() {
    }

    /**
     * ANDROID_ID, or a random id kept in the SDK preferences when the system gives none.
     */
    @SuppressLint("HardwareIds")
    public static synchronized String getDeviceId(Context context) {
        if (deviceId != null) {
            return deviceId;
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            id = (String) PrefsUtil.getPref(context, KEY_DEVICE_ID, "");
            if (TextUtils.isEmpty(id)) {
                // Example: a random UUID's 36 characters lose their four dashes, which leaves 32
                // hex characters. The id is stored, so the same id comes back after the app
                // restarts.
                id = UUID.randomUUID().toString().replace("-", "");
                PrefsUtil.putPref(context, KEY_DEVICE_ID, id);
            }
        }
        deviceId = id;
        return id;
    }

    public static String getToken(Context context) {
        return getDeviceId(context);
    }

    public static String getAuthToken(Context context) {
        return getDeviceId(context);
    }
}
