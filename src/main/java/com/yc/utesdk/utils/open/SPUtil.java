package com.yc.utesdk.utils.open;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.yc.utesdk.ble.open.UteBleClient;
import com.yc.utesdk.watchface.bean.acts.WatchFaceParams;

/**
 * SDK 自己的持久化参数（与 App 的 SPDao 分开存放）
 */
public class SPUtil {
    private static final String SP_NAME = "ute_sdk_sp";
    private static final String KEY_FUNCTION_LIST = "function_list_";
    private static final String KEY_REMIND_MESSAGE_TYPE = "remind_message_type";
    private static final String KEY_WATCH_FACE_PARAMS = "watch_face_params";
    private static final String KEY_FIRMWARE_VERSION = "device_firmware_version";
    private static final String KEY_LANGUAGE_DISPLAY = "language_display_";
    private static final String KEY_BRIGHT_SCREEN_SWITCH = "bright_screen_switch";
    private static final String KEY_BRIGHT_SCREEN_FROM_HOUR = "bright_screen_from_hour";
    private static final String KEY_BRIGHT_SCREEN_FROM_MINUTE = "bright_screen_from_minute";
    private static final String KEY_BRIGHT_SCREEN_TO_HOUR = "bright_screen_to_hour";
    private static final String KEY_BRIGHT_SCREEN_TO_MINUTE = "bright_screen_to_minute";
    private static final String KEY_OTA_SECRET_KEY = "ota_secret_key";
    /** 功能列表的组数，对应 DeviceMode.isHasFunction_1 .. isHasFunction_9 */
    public static final int FUNCTION_GROUP_COUNT = 9;

    private static SPUtil instance;
    private final SharedPreferences sp;

    private SPUtil(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SPUtil getInstance() {
        if (instance == null) {
            instance = new SPUtil(UteBleClient.getContext());
        }
        return instance;
    }

    /**
     * 第 group 组（1..9）功能位图
     */
    public int getFunctionList(int group) {
        return sp.getInt(KEY_FUNCTION_LIST + group, 0);
    }

    public void setFunctionList(int group, int value) {
        sp.edit().putInt(KEY_FUNCTION_LIST + group, value).apply();
    }

    /**
     * 断开或换绑设备后清空功能列表，避免沿用上一块手表的功能
     */
    public void clearFunctionList() {
        SharedPreferences.Editor editor = sp.edit();
        for (int i = 1; i <= FUNCTION_GROUP_COUNT; i++) {
            editor.remove(KEY_FUNCTION_LIST + i);
            editor.remove(KEY_LANGUAGE_DISPLAY + i);
        }
        editor.apply();
    }

    /**
     * 第 group 组（1..5）设备支持的语言位图
     */
    public int getLanguageDisplay(int group) {
        return sp.getInt(KEY_LANGUAGE_DISPLAY + group, 0);
    }

    public void setLanguageDisplay(int group, int value) {
        sp.edit().putInt(KEY_LANGUAGE_DISPLAY + group, value).apply();
    }

    /**
     * 最近一次推送的提醒类型（CallSmsAppRemindListener.TYPE_*），超时回调时用来区分来电和消息
     */
    public int getRemindMessageType() {
        return sp.getInt(KEY_REMIND_MESSAGE_TYPE, 0);
    }

    public void setRemindMessageType(int type) {
        sp.edit().putInt(KEY_REMIND_MESSAGE_TYPE, type).apply();
    }

    public WatchFaceParams getWatchFaceParams() {
        String json = sp.getString(KEY_WATCH_FACE_PARAMS, null);
        if (json == null) {
            return new WatchFaceParams();
        }
        return new Gson().fromJson(json, WatchFaceParams.class);
    }

    public void setWatchFaceParams(WatchFaceParams params) {
        sp.edit().putString(KEY_WATCH_FACE_PARAMS, new Gson().toJson(params)).apply();
    }

    public String getDeviceFirmwareVersion() {
        return sp.getString(KEY_FIRMWARE_VERSION, "");
    }

    public void setDeviceFirmwareVersion(String version) {
        sp.edit().putString(KEY_FIRMWARE_VERSION, version).apply();
    }

    public void setBrightScreenSwitch(int value) {
        sp.edit().putInt(KEY_BRIGHT_SCREEN_SWITCH, value).apply();
    }

    public void setBrightScreenFromHour(int value) {
        sp.edit().putInt(KEY_BRIGHT_SCREEN_FROM_HOUR, value).apply();
    }

    public void setBrightScreenFromMinute(int value) {
        sp.edit().putInt(KEY_BRIGHT_SCREEN_FROM_MINUTE, value).apply();
    }

    public void setBrightScreenToHour(int value) {
        sp.edit().putInt(KEY_BRIGHT_SCREEN_TO_HOUR, value).apply();
    }

    public void setBrightScreenToMinute(int value) {
        sp.edit().putInt(KEY_BRIGHT_SCREEN_TO_MINUTE, value).apply();
    }

    /**
     * RK 固件升级（Realtek DFU）的镜像密钥，十六进制；由厂商提供，随发布配置写入，默认空（不能升级）
     */
    public String getOtaSecretKey() {
        return sp.getString(KEY_OTA_SECRET_KEY, "");
    }

    public void setOtaSecretKey(String hexKey) {
        sp.edit().putString(KEY_OTA_SECRET_KEY, hexKey).apply();
    }
}
