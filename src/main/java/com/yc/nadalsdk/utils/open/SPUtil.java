/*
 * Wraps one SharedPreferences file that holds device capabilities, MTU, alarm data, a random byte
 * array and workout abilities. getInstance creates the singleton lazily and attaches the
 * preferences once appContext is known. While sp is null, every getter returns its default and
 * every setter does nothing. Writes use apply, so they finish in the background. Lists and objects
 * are stored as Gson JSON, and byte arrays as uppercase hex.
 */
package com.yc.nadalsdk.utils.open;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yc.nadalsdk.bean.WorkoutAbility;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's own stored settings (SharedPreferences "nadal_sdk_sp"). init(Context) is called by
 * UteBleClient.initialize; until then reads give the defaults.
 */
public class SPUtil {
    public static final String SP_NAME = "nadal_sdk_sp";
    // BLE 默认MTU 23，可写数据 20
    public static final int DEFAULT_PHONE_MTU = 20;

    public static SPUtil instance;
    public static Context appContext;

    public SharedPreferences sp;
    /**
     * In-memory fallback for getPhoneMtu. setPhoneMtu updates it even when sp is null, so before
     * init the value still lasts for this process.
     */
    public int phoneMtu = DEFAULT_PHONE_MTU;

    public static synchronized SPUtil getInstance() {
        if (instance == null) {
            instance = new SPUtil();
        }
        // init calls getInstance, so the single instance gets sp at that point, and references
        // taken earlier see it too.
        if (instance.sp == null && appContext != null) {
            instance.sp = appContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return instance;
    }

    public static synchronized void init(Context context) {
        // The application context is preferred so this static field does not keep an Activity
        // alive.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        getInstance();
    }

    public final int getInt(String key, int def) {
        return sp == null ? def : sp.getInt(key, def);
    }

    public final void putInt(String key, int value) {
        if (sp != null) {
            sp.edit().putInt(key, value).apply();
        }
    }

    public final boolean getBoolean(String key, boolean def) {
        return sp == null ? def : sp.getBoolean(key, def);
    }

    public final void putBoolean(String key, boolean value) {
        if (sp != null) {
            sp.edit().putBoolean(key, value).apply();
        }
    }

    public final String getString(String key, String def) {
        return sp == null ? def : sp.getString(key, def);
    }

    public final void putString(String key, String value) {
        if (sp != null) {
            sp.edit().putString(key, value).apply();
        }
    }

    // 手机与设备协商后每包可写的字节数(MTU-3)
    public int getPhoneMtu() {
        // A stored value takes priority; without one, phoneMtu is returned, which is 20 unless
        // set.
        return getInt("phone_mtu", phoneMtu);
    }

    public void setPhoneMtu(int mtu) {
        phoneMtu = mtu;
        putInt("phone_mtu", mtu);
    }

    public int getSupAlarmCount() {
        return getInt("sup_alarm_count", 0);
    }

    public void setSupAlarmCount(int count) {
        putInt("sup_alarm_count", count);
    }

    public List<Integer> getAlarmFunctionList() {
        String json = getString("alarm_function_list", null);
        if (json == null) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new TypeToken<List<Integer>>() {
        }.getType());
    }

    public void setAlarmFunctionList(List<Integer> list) {
        putString("alarm_function_list", new Gson().toJson(list));
    }

    public int getCharacterisicFunctionList1() {
        return getInt("characteristic_function_1", 0);
    }

    public int getCharacterisicFunctionList2() {
        return getInt("characteristic_function_2", 0);
    }

    public int getPushMessageDisplay1() {
        return getInt("push_message_display_1", 0);
    }

    public void setPushMessageDisplay1(int value) {
        putInt("push_message_display_1", value);
    }

    public int getPushMessageDisplay2() {
        return getInt("push_message_display_2", 0);
    }

    /**
     * Defaults to true, so with nothing stored a new random array is considered needed.
     */
    public boolean getNeedToRegenerateRandom63E() {
        return getBoolean("need_regenerate_random_bt3", true);
    }

    public void setNeedToRegenerateRandom63E(boolean need) {
        putBoolean("need_regenerate_random_bt3", need);
    }

    public byte[] getRandomArrayBt3(byte[] def) {
        String hex = getString("random_array_bt3", null);
        // Round-trips through hex, e.g. a stored "0A1B" gives {0x0A, 0x1B}; def is returned only
        // when the key is missing.
        return hex == null ? def : GBUtils.getInstance().hexStringToBytes(hex);
    }

    public void setRandomArrayBt3(byte[] random) {
        putString("random_array_bt3", GBUtils.getInstance().bytes2HexString(random));
    }

    public void setDeviceFirmwareVersion(String version) {
        putString("device_firmware_version", version);
    }

    public WorkoutAbility getWorkoutAbility() {
        String json = getString("workout_ability", null);
        // A missing key and a stored JSON null both give a new WorkoutAbility, so callers never
        // get null.
        WorkoutAbility ability = json == null ? null : new Gson().fromJson(json, WorkoutAbility.class);
        return ability == null ? new WorkoutAbility() : ability;
    }

    public void setWorkoutAbility(WorkoutAbility ability) {
        putString("workout_ability", new Gson().toJson(ability));
    }

    /**
     * 解绑或换绑设备后清空设备上报的功能数据（DeviceModeJX 的四组功能位、闹钟功能、特征功能、
     * 消息推送显示），避免新设备沿用上一块手表的功能
     */
    public void clearFunctionList() {
        // Before init there is nothing to clear.
        if (sp == null) {
            return;
        }
        SharedPreferences.Editor editor = sp.edit();
        // Removes device_function_jx_1 through device_function_jx_4. The MTU, the random array and
        // its flag, the firmware version and the workout abilities are kept.
        for (int i = 1; i <= 4; i++) {
            editor.remove("device_function_jx_" + i);
        }
        editor.remove("sup_alarm_count");
        editor.remove("alarm_function_list");
        editor.remove("characteristic_function_1");
        editor.remove("characteristic_function_2");
        editor.remove("push_message_display_1");
        editor.remove("push_message_display_2");
        // A single apply, so all removals are committed together.
        editor.apply();
    }
}
