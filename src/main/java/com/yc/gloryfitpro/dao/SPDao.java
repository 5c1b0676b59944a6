/*
 * Keeps the app's settings, and the beans it caches from the server and the watch, in MMKV. It
 * does this through one lazily created instance that callers get from getInstance. Plain values go
 * straight through MMKV's typed encode and decode calls, each with a fixed fallback. Beans and
 * lists pass through putJson and getJson, which turn them into Gson text and back, and a null bean
 * deletes its key. A few readers build on these: isLogin combines the login type and the open id,
 * the two new-version checks read only the flag field of a stored result, and the workout item
 * getters fall back to per-sport orders from defaultItem. Every getter works before its setter has
 * ever run, and resetFactorySPDao wipes the whole store at once.
 */
package com.yc.gloryfitpro.dao;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;
import com.yc.gloryfitpro.config.RkSupportUtils;
import com.yc.gloryfitpro.bean.CityInfo;
import com.yc.gloryfitpro.bean.FutureWeatherInfo;
import com.yc.gloryfitpro.bean.aiwatch.AIAgentBean;
import com.yc.gloryfitpro.entity.home.SinkModelBean;
import com.yc.gloryfitpro.entity.mime.TrainingSetInfo;
import com.yc.gloryfitpro.net.entity.result.CheckBleVersionResult;
import com.yc.gloryfitpro.net.entity.result.GetActualWatchPictureResult;
import com.yc.gloryfitpro.net.entity.result.main.mine.GetAppVersionResult;
import com.yc.gloryfitpro.ui.fragment.device.DialUiBean;
import com.yc.gloryfitpro.utils.gptapi.chat.LargeModeBean;
import com.yc.nadalsdk.bean.DeviceBt3StateInfo;
import com.yc.nadalsdk.bean.DevicePasswordConfig;
import com.yc.nadalsdk.bean.EphemerisParams;
import com.yc.nadalsdk.bean.TrackNavigationParams;
import com.yc.nadalsdk.bean.TwoWaySettingConfig;
import com.yc.nadalsdk.bean.WorkoutAbility;
import com.yc.nadalsdk.watchface.bean.ImageWatchFace;
import com.yc.nadalsdk.watchface.bean.ImageWatchFaceConfig;
import com.yc.utesdk.bean.ImageWatchFaceRk;
import com.yc.utesdk.bean.MoodSensorInterfaceInfo;
import com.yc.utesdk.watchface.bean.WatchFaceSerialNumberInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's settings, kept in the default MMKV store (MMKV.initialize runs first in
 * MyApplication.onCreate). One key per setting; each getter gives the setting's default while
 * nothing is stored. Beans are stored as Gson JSON.
 */
public class SPDao {

    /** Sport tabs shown before the user picks any: outdoor run, outdoor walk, cycling. */
    public static final String DEFAULT_SELECTED_SPORT_LISTS = "1-35-2";
    /**
     * Must stay equal to the literal fallback in getOpenID, so an open id that was never stored
     * reads as logged out in isLogin.
     */
    private static final String LOGGED_OUT_OPEN_ID = "openid";

    /**
     * volatile makes the fully built object visible to threads that read this field outside the
     * lock in getInstance. Without it, the double check could hand out a reference to an object
     * whose construction other threads cannot yet see.
     */
    private static volatile SPDao instance;
    /**
     * One Gson instance serves every JSON read and write here. Gson keeps no per-call state, so
     * the shared object can be used from any thread that calls the singleton.
     */
    private final Gson gson = new Gson();

    /**
     * Each string value is the MMKV key itself. Changing a string loses the value stored under the
     * old key, because the getter then finds nothing and falls back to its default.
     */
    private static final String AGREE_PRIVACY_POLICY = "agree_privacy_policy";
    private static final String FIRST_OPEN_APP = "first_open_app";
    private static final String USER_IN_CHINA = "user_in_china";
    private static final String USER_COUNTRY_ISO = "user_country_iso";
    private static final String ACCESS_TOKEN = "access_token";
    private static final String OPEN_ID = "open_id";
    private static final String LOGIN_STATUS = "login_status";
    private static final String USERKEY = "userkey";
    private static final String USER_ID = "user_id";
    private static final String USER_ACCOUNT = "user_account";
    private static final String ACCOUNT_ID = "account_id";
    private static final String DELETE_ACCOUNT = "delete_account";
    private static final String WEB_TOKEN = "web_token";
    private static final String EL_TOKEN = "el_token";
    private static final String STRAVA_TOKEN = "strava_token";
    private static final String STRAVA_TOKEN_TYPE = "strava_token_type";
    private static final String STRAVA_REFRESH_TOKEN = "strava_refresh_token";
    private static final String PERSONAGE_NICKS = "personage_nicks";
    private static final String PERSONAGE_HEAD_PORTRAIT = "personage_head_portrait";
    private static final String PERSONAGE_GENDER = "personage_gender";
    private static final String PERSONAGE_AGE = "personage_age";
    private static final String PERSONAGE_AGE_MONTH = "personage_age_month";
    private static final String PERSONAGE_HEIGHT = "personage_height";
    private static final String PERSONAGE_WEIGHT = "personage_weight";
    private static final String KM_TYPE = "km_type";
    private static final String WEIGHT_UNIT_TYPE = "weight_unit_type";
    private static final String TEMPERATURE_UNIT_STATUS = "temperature_unit_status";
    private static final String TIME_FORMAT_DISPLAY_SP = "time_format_display_sp";
    private static final String WEEK_START_DATE = "week_start_date";
    private static final String TODAY_STEPS_TARGET = "today_steps_target";
    private static final String TODAY_CALORIES_TARGET = "today_calories_target";
    private static final String TODAY_DISTANCE_TARGET = "today_distance_target";
    private static final String TODAY_EXERCISE_TIME_TARGET = "today_exercise_time_target";
    private static final String DISTANCE_TARGET = "distance_target";
    private static final String CALORIES_TARGET = "calories_target";
    private static final String DURATION_TARGET = "duration_target";
    private static final String BIND_DEVICE_STATUS = "bind_device_status";
    private static final String LAST_CONNECT_BLE_MAC = "last_connect_ble_mac";
    private static final String LAST_CONNECT_BLE_NAME = "last_connect_ble_name";
    private static final String LAST_CONNECT_BLE_PRODUCT_NAME = "last_connect_ble_product_name";
    private static final String SEARCH_CONNECT_BLE = "search_connect_ble";
    private static final String SEARCH_CONNECT_BLE_MAC = "search_connect_ble_mac";
    private static final String SEARCH_CONNECT_DEVICE_PLATFORM = "search_connect_device_platform";
    private static final String SEARCH_CONNECT_RE_CONNECT_BLE = "search_connect_re_connect_ble";
    private static final String CONNECT_DEVICE_VERSION = "connect_device_version";
    private static final String BIND_DEVICE_INFO = "bind_device_info";
    private static final String PHONE_DEVICE_PARENT_INFO = "phone_device_parent_info";
    private static final String ADD_ACTIVATION_INFO = "add_activation_info";
    private static final String ONLY_JL_OTA_UUID = "only_jl_ota_uuid";
    private static final String JL_OTAING = "jl_otaing";
    private static final String JL_WATCH_FACE_AUTH_PASS = "jl_watch_face_auth_pass";
    private static final String JL_WATCH_FACE_CONNECTED_PASS = "jl_watch_face_connected_pass";
    private static final String JL_LANGUAGE_SIZE_MAX = "jl_language_size_max";
    private static final String JX_OFF_LINE_VOICE_AUTH_STATE = "jx_off_line_voice_auth_state";
    private static final String DEVICE_LANGUAGE_SP = "device_language_sp";
    private static final String DEVICE_SUPPORT_LANGUAGE_LIST = "device_support_language_list";
    private static final String DEVICE_SUPPORT_LANGUAGE_DYNAMIC_LIST = "device_support_language_dynamic_list";
    private static final String SCREEN_LIGHT_TIME = "screen_light_time";
    private static final String RAISE_HAND_BRIGHT_SCREEN_SWITCH = "raise_hand_bright_screen_switch";
    private static final String FIND_PHONE_SWITCH = "find_phone_switch";
    private static final String MUSIC_CONTROL_SWITCH = "music_control_switch";
    private static final String CONTROL_BAND_MUSIC_VOLUME = "control_band_music_volume";
    private static final String LAST_SONG_NAME = "last_song_name";
    private static final String LAST_SINGER_NAME = "last_singer_name";
    private static final String NOTIFICATION_SERVICE_ENABLE = "notification_service_enable";
    private static final String CALL_REMIND_SWITCH = "call_remind_switch";
    private static final String END_CALL_SWITCH = "end_call_switch";
    private static final String CALL_DELAY_REMIND_SWITCH = "call_delay_remind_switch";
    private static final String CALL_DELAY_REMIND_TIME = "call_delay_remind_time";
    private static final String SMS_REMIND_SWITCH = "sms_remind_switch";
    private static final String SMS_REPLY_SWITCH = "sms_reply_switch";
    private static final String WHATS_APP_QUICK_REPLY_SWITCH = "whats_app_quick_reply_switch";
    private static final String CAMERA_PERMISSION_STATUS = "camera_permission_status";
    private static final String BACKGROUND_LOCATION_PERMISSION_STATUS = "background_location_permission_status";
    private static final String LOCAL_GRANTED_PERMISSIONS = "local_granted_permissions";
    private static final String SHORTCUT_STATUS = "shortcut_status";
    private static final String SHORTCUT_SUPPORT_LIST = "shortcut_support_list";
    private static final String RATE24_HOUR_SWITCH = "rate24_hour_switch";
    private static final String RATE24_TEST_CIRCLE_VALUE = "rate24_test_circle_value";
    private static final String RATE24_HIGHT_SWITCH = "rate24_hight_switch";
    private static final String RATE24_HIGHT_VALUE = "rate24_hight_value";
    private static final String RATE24_LOWEST_SWITCH = "rate24_lowest_switch";
    private static final String RATE24_LOWEST_VALUE = "rate24_lowest_value";
    private static final String RATE_CONTINUE_SWITCH = "rate_continue_switch";
    private static final String RATE_ORIGINAL_VALUE = "rate_original_value";
    private static final String HEART_RATE_WARN_SWITCH = "heart_rate_warn_switch";
    private static final String HEART_RATE_WARN_VALUE = "heart_rate_warn_value";
    private static final String OXYGEN_AUTO_SWITCH = "oxygen_auto_switch";
    private static final String OXYGEN_TEST_CIRCLE_VALUE = "oxygen_test_circle_value";
    private static final String OXYGEN_LOWEST_SWITCH = "oxygen_lowest_switch";
    private static final String OXYGEN_LOWEST_VALUE = "oxygen_lowest_value";
    private static final String OXYGEN_TIME_PERIOD_SWITCH = "oxygen_time_period_switch";
    private static final String OXYGEN_AUTO_START_TIME = "oxygen_auto_start_time";
    private static final String OXYGEN_AUTO_END_TIME = "oxygen_auto_end_time";
    private static final String PRESSURE_AUTO_SWITCH = "pressure_auto_switch";
    private static final String PRESSURE_TEST_CIRCLE_VALUE = "pressure_test_circle_value";
    private static final String MOOD_AUTO_SWITCH = "mood_auto_switch";
    private static final String MOOD_TEST_CIRCLE_VALUE = "mood_test_circle_value";
    private static final String BP_AUTO_SWITCH = "bp_auto_switch";
    private static final String BP_TEST_CIRCLE_VALUE = "bp_test_circle_value";
    private static final String BP_CALIBRATE_HIGH_PRESSURE_VALUE = "bp_calibrate_high_pressure_value";
    private static final String BP_CALIBRATE_LOW_PRESSURE_VALUE = "bp_calibrate_low_pressure_value";
    private static final String BP_HAS_SET_PERSONAL_INFO = "bp_has_set_personal_info";
    private static final String CSBP_HYPERTENSION = "csbp_hypertension";
    private static final String CSBP_TAKE_MEDICINE = "csbp_take_medicine";
    private static final String EL_TEST_TYPE = "el_test_type";
    private static final String EL_TEST_TYPE_CALIBRATION_TIME = "el_test_type_calibration_time";
    private static final String TEMPERATURE_AUTO_SWITCH = "temperature_auto_switch";
    private static final String TEMPERATURE_AUTO_INTERVAL = "temperature_auto_interval";
    private static final String TEMPERATURE_HIGH_ALARM_SWITCH = "temperature_high_alarm_switch";
    private static final String TEMPERATURE_HIGH_ALARM = "temperature_high_alarm";
    private static final String TEMPERATURE_TIME_PERIOD_SWITCH = "temperature_time_period_switch";
    private static final String TEMPERATURE_AUTO_START_TIME = "temperature_auto_start_time";
    private static final String TEMPERATURE_AUTO_END_TIME = "temperature_auto_end_time";
    private static final String MENSTRUAL_SWITCH = "menstrual_switch";
    private static final String MENSTRUATION_START_TIME = "menstruation_start_time";
    private static final String MENSTRUATION_DURATION = "menstruation_duration";
    private static final String MENSTRUATION_PERIOD = "menstruation_period";
    private static final String SELECTED_SPORT = "selected_sport";
    private static final String SUP_SPORT = "sup_sport";
    private static final String SPORT_MANAGEMENT_SHOW_MIN_SPORTS = "sport_management_show_min_sports";
    private static final String SPORT_MANAGEMENT_SHOW_MAX_SPORTS = "sport_management_show_max_sports";
    private static final String SPORT_VOICE_PLAY_SWITCH = "sport_voice_play_switch";
    private static final String SPORT_VOICE_PLAY_DISTANCE_SWITCH = "sport_voice_play_distance_switch";
    private static final String SPORT_VOICE_PLAY_DURATION_SWITCH = "sport_voice_play_duration_switch";
    private static final String SPORT_VOICE_PLAY_HEART_RATE_SWITCH = "sport_voice_play_heart_rate_switch";
    private static final String SPORT_VOICE_PLAY_PACE_SWITCH = "sport_voice_play_pace_switch";
    private static final String SPORT_VOICE_PLAY_FREQUENCY_TYPE = "sport_voice_play_frequency_type";
    private static final String SPORT_VOICE_PLAY_DISTANCE_VALUE = "sport_voice_play_distance_value";
    private static final String SPORT_VOICE_PLAY_DURATION_VALUE = "sport_voice_play_duration_value";
    private static final String RUNWAY_LENGTH = "runway_length";
    private static final String SWIMMING_POOL_LENGTH = "swimming_pool_length";
    private static final String SPORT_LAST_SYNC_TIME = "sport_last_sync_time";
    private static final String MOTION_FRAME_INDEX_END_TIME = "motion_frame_index_end_time";
    private static final String STRESS_INDEX_END_TIME = "stress_index_end_time";
    private static final String DOWNLOADED_DATA = "downloaded_data";
    private static final String HOME_ITEM_MANAGE_JSON = "home_item_manage_json";
    private static final String CURRENT_AI_WATCH_STYLE = "current_ai_watch_style";
    private static final String DEVICE_AI_PROVIDER = "device_ai_provider";
    private static final String RESOLUTION_WIDTH_HEIGHT = "resolution_width_height";
    private static final String MAP_DEVICE_ID = "map_device_id";
    private static final String WATCH_FACE_PAYMENT_METHOD = "watch_face_payment_method";
    private static final String WEATHER_UPDATE_TIME = "weather_update_time";
    private static final String UPLOAD_STEP_CALENDAR = "upload_step_calendar";
    private static final String UPLOAD_STEP_DATA = "upload_step_data";
    private static final String UPLOAD_SLEEP_CALENDAR = "upload_sleep_calendar";
    private static final String UPLOAD_SLEEP_DATA = "upload_sleep_data";
    private static final String UPLOAD_HEART_RATE_CALENDAR = "upload_heart_rate_calendar";
    private static final String UPLOAD_HEART_RATE_DATA = "upload_heart_rate_data";
    private static final String UPLOAD_OXYGEN_CALENDAR = "upload_oxygen_calendar";
    private static final String UPLOAD_OXYGEN_DATA = "upload_oxygen_data";
    private static final String UPLOAD_MOOD_CALENDAR = "upload_mood_calendar";
    private static final String UPLOAD_MOOD_DATA = "upload_mood_data";
    private static final String UPLOAD_TEMP_CALENDAR = "upload_temp_calendar";
    private static final String UPLOAD_TEMP_DATA = "upload_temp_data";
    private static final String UPLOAD_MULTIPLE_SPORTS_CALENDAR = "upload_multiple_sports_calendar";
    private static final String UPLOAD_MULTIPLE_SPORTS_DATA = "upload_multiple_sports_data";
    private static final String WECHAT_REMIND_SWITCH = "wechat_remind_switch";
    private static final String QQ_REMIND_SWITCH = "qq_remind_switch";
    private static final String WHATSAPP_REMIND_SWITCH = "whatsapp_remind_switch";
    private static final String FACEBOOK_REMIND_SWITCH = "facebook_remind_switch";
    private static final String FACEBOOK_MESSENGER_REMIND_SWITCH = "facebook_messenger_remind_switch";
    private static final String LINE_REMIND_SWITCH = "line_remind_switch";
    private static final String HANGOUTS_REMIND_SWITCH = "hangouts_remind_switch";
    private static final String SNAPCHAT_REMIND_SWITCH = "snapchat_remind_switch";
    private static final String LINKEDIN_REMIND_SWITCH = "linkedin_remind_switch";
    private static final String VKONTAKTE_REMIND_SWITCH = "vkontakte_remind_switch";
    private static final String VIBER_REMIND_SWITCH = "viber_remind_switch";
    private static final String KAKAO_TALK_REMIND_SWITCH = "kakao_talk_remind_switch";
    private static final String INSTAGRAM_REMIND_SWITCH = "instagram_remind_switch";
    private static final String TWITTER_REMIND_SWITCH = "twitter_remind_switch";
    private static final String GMAIL_REMIND_SWITCH = "gmail_remind_switch";
    private static final String FLICKR_REMIND_SWITCH = "flickr_remind_switch";
    private static final String PINTEREST_REMIND_SWITCH = "pinterest_remind_switch";
    private static final String TUMBLR_REMIND_SWITCH = "tumblr_remind_switch";
    private static final String YOUTUBE_REMIND_SWITCH = "youtube_remind_switch";
    private static final String ZALO_REMIND_SWITCH = "zalo_remind_switch";
    private static final String PAYTM_REMIND_SWITCH = "paytm_remind_switch";
    private static final String TRUECALLER_REMIND_SWITCH = "truecaller_remind_switch";
    private static final String IMO_REMIND_SWITCH = "imo_remind_switch";
    private static final String MICROSOFT_TEAMS_REMIND_SWITCH = "microsoft_teams_remind_switch";
    private static final String TELEGRAM_REMIND_SWITCH = "telegram_remind_switch";
    private static final String SKYPE_REMIND_SWITCH = "skype_remind_switch";
    private static final String AI_AGENT_LIST = "ai_agent_list";
    private static final String LARGE_MODE_LIST = "large_mode_list";
    private static final String WATCH_FACE_SERIAL_NUMBER_INFOS = "watch_face_serial_number_infos";
    private static final String ACTUAL_WATCH_PICTURE_RESULT = "actual_watch_picture_result";
    private static final String BLE_VERSION_RESULT = "ble_version_result";
    private static final String APP_VERSION_RESULT = "app_version_result";
    private static final String BLE_PASSWORD_CONFIG = "ble_password_config";
    private static final String DEVICE_BT3_STATE_INFO = "device_bt3_state_info";
    private static final String DEVICE_DIAL_UI = "device_dial_ui";
    private static final String EL_SINK_MODEL = "el_sink_model";
    private static final String FUTURE_WEATHER_INFO = "future_weather_info";
    private static final String GPS_EPHEMERIS_PARAMS = "gps_ephemeris_params";
    private static final String IMAGE_WATCH_FACE_RESULT_SP = "image_watch_face_result_sp";
    private static final String IMAGE_WATCH_FACE_RK = "image_watch_face_rk";
    private static final String IMAGE_WATCH_FACE_SP = "image_watch_face_sp";
    private static final String SET_IMAGE_WATCH_FACE_SP = "set_image_watch_face_sp";
    private static final String LAST_CITY_INFO = "last_city_info";
    private static final String TRACK_NAVIGATION_PARAMS = "track_navigation_params";
    private static final String TWO_WAY_SETTING_CONFIG = "two_way_setting_config";
    private static final String WORKOUT_ABILITY = "workout_ability";

    private static final String MOOD_SENSOR = "mood_sensor";
    private static final String TRAINING_SETTING = "training_setting";
    private static final String UMID_STRING = "umid_string";
    /**
     * The five item prefixes get the sport type appended. For example, MAIN_ITEM with sport type
     * 35 gives the key "main_item_35", so each sport keeps its own five slots.
     */
    private static final String MAIN_ITEM = "main_item_";
    private static final String FIRST_SHOW_ITEM = "first_show_item_";
    private static final String SECOND_ITEM = "second_item_";
    private static final String THIRD_ITEM = "third_item_";
    private static final String FOURTH_ITEM = "fourth_item_";

    /**
     * Private, so getInstance is the only way to obtain the object.
     */
    private SPDao() {
    }

    public static SPDao getInstance() {
        // The outer check skips the lock once the object exists. The inner check stops two threads
        // that both saw null from each creating an object.
        if (instance == null) {
            synchronized (SPDao.class) {
                if (instance == null) {
                    instance = new SPDao();
                }
            }
        }
        return instance;
    }

    /**
     * Fetched on every call rather than kept in a field, so each method works on the default store
     * that MMKV hands out at that moment.
     */
    private MMKV mmkv() {
        return MMKV.defaultMMKV();
    }

    private void putJson(String key, Object value) {
        // A null bean deletes the key instead of storing Gson's text for null. getJson then finds
        // nothing, and the bean getters return null, an empty bean or an empty list.
        if (value == null) {
            mmkv().removeValueForKey(key);
        } else {
            // Gson writes the value's runtime class field by field. A list is written as one JSON
            // array of its elements.
            mmkv().encode(key, gson.toJson(value));
        }
    }

    /**
     * The stored bean, or null when nothing (or unreadable JSON) is stored.
     */
    private <T> T getJson(String key, Type type) {
        // Uses a null fallback, so a missing key and a stored empty string both fail the emptiness
        // check on the next line and return null without parsing.
        String json = mmkv().decodeString(key, null);
        if (TextUtils.isEmpty(json)) return null;
        try {
            // type is either a Class or a type captured by a TypeToken. For lists, the captured
            // element type makes Gson build real bean or Integer elements instead of generic maps
            // and doubles.
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            // Gson reports malformed or mismatched JSON as unchecked exceptions. Catching them
            // turns a damaged entry into the same null as a missing one, so a bad stored value
            // never throws out of a getter.
            return null;
        }
    }

    /**
     * The stored bean, or an empty one (all fields unset) when nothing is stored, for callers that
     * read its fields straight away.
     */
    private <T> T getJsonOrEmpty(String key, Class<T> cls) {
        // getJson has already turned missing and unreadable entries into null.
        T value = getJson(key, cls);
        // Gson builds the object from an empty JSON object, so no field receives a parsed value.
        // The result is not written back: the key stays absent until a setter runs, and each call
        // returns a new object.
        return value != null ? value : gson.fromJson("{}", cls);
    }

    /**
     * The "flag" field of a stored server result; results with a flag above 0 carry a newer
     * version.
     */
    private int getStoredFlag(String key) {
        // Reads the raw text rather than a bean, so this check works for both version-result
        // classes without knowing their fields.
        String json = mmkv().decodeString(key, null);
        if (TextUtils.isEmpty(json)) return 0;
        try {
            // parseString throws a JsonSyntaxException, which is a RuntimeException, for text that
            // is not JSON. The catch below maps that to 0, like an empty store.
            JsonElement element = JsonParser.parseString(json);
            // A stored array or bare value has no flag, so it counts as no new version.
            if (!element.isJsonObject()) return 0;
            JsonObject object = element.getAsJsonObject();
            // A missing flag gives 0. A flag that is not a number makes getAsInt throw, and the
            // catch turns that into 0. For example, {"flag":1} gives 1, {"flag":0} gives 0, and {}
            // gives 0.
            return object.has("flag") ? object.get("flag").getAsInt() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Logged in when a login type is stored and the open id is not the logged-out placeholder. */
    public boolean isLogin() {
        // The open id is read once, so both string checks below test the same value.
        String openId = getOpenID();
        // All three conditions must hold. Login type 2 with open id "abc" gives true. Login type 2
        // with the open id "openid" gives false. An empty store yields -1 and "openid", so it
        // gives false. A stored empty open id also gives false through the isEmpty check.
        return getLoginStatus() != -1 && !TextUtils.isEmpty(openId) && !LOGGED_OUT_OPEN_ID.equals(openId);
    }

    /** Whether the bound watch measures heart rate. */
    public boolean isSupportHeartFunction() {
        // Nothing is read from this class's store here; the answer comes straight from
        // RkSupportUtils.
        return RkSupportUtils.isSupHeartRateFun();
    }

    /** The last app version check reported a newer version. */
    public boolean getIsAppHadNewVersion() {
        // Follows setAppVersionResult. Storing a result whose flag is 1 makes this true. Storing
        // null removes the key, which makes it false.
        return getStoredFlag(APP_VERSION_RESULT) > 0;
    }

    /** The last firmware check reported a newer firmware. */
    public boolean getIsBleHadNewVersion() {
        // Uses the same flag rule on the firmware result written by setBleVersionResult.
        // getBleVersionResult reads that same key as a full bean.
        return getStoredFlag(BLE_VERSION_RESULT) > 0;
    }

    public boolean containsHomeItemManageJson() {
        // Tells "never saved" apart from "saved as an empty string", which getHomeItemManageJson
        // cannot do because it returns "" in both cases.
        return mmkv().containsKey(HOME_ITEM_MANAGE_JSON);
    }

    public boolean containsMenstruationStartTime() {
        // Only the key's presence counts, so this is true even when the stored start date is an
        // empty string.
        return mmkv().containsKey(MENSTRUATION_START_TIME);
    }

    /** The cycle screen counts as never opened until a period start date is stored. */
    public boolean getFirstOpenMenstrual() {
        // removeMenstruationStartTime makes this true again. Storing any start value, even "",
        // makes it false.
        return !containsMenstruationStartTime();
    }

    public void setMoodSensor(MoodSensorInterfaceInfo info) {
        // A null info removes the key, after which isHasMoodSensor returns false.
        putJson(MOOD_SENSOR, info);
    }

    /** Whether the watch reported its mood sensor interface switches. */
    public boolean isHasMoodSensor() {
        // Parses the whole bean each time. A stored value that Gson cannot read also gives false.
        return getJson(MOOD_SENSOR, MoodSensorInterfaceInfo.class) != null;
    }

    public MoodSensorInterfaceInfo getMoodSensorInfo() {
        // Never null. When nothing readable is stored, callers get an empty bean, so
        // isHasMoodSensor is the way to tell the two cases apart.
        return getJsonOrEmpty(MOOD_SENSOR, MoodSensorInterfaceInfo.class);
    }

    /** The saved training plan, or null when none was saved. */
    public TrainingSetInfo getTrainingSetting() {
        // A stored entry that Gson cannot parse also comes back as null.
        return getJson(TRAINING_SETTING, TrainingSetInfo.class);
    }

    public void saveTrainingSetting(TrainingSetInfo info) {
        // Passing null removes the saved plan, which has the same effect as deleteTrainingSetting.
        putJson(TRAINING_SETTING, info);
    }

    public boolean hasSetTrainingSetting() {
        // Parses the stored plan on every call, so an unreadable entry counts as not set.
        return getTrainingSetting() != null;
    }

    public void deleteTrainingSetting() {
        // Afterwards getTrainingSetting returns null and hasSetTrainingSetting returns false.
        mmkv().removeValueForKey(TRAINING_SETTING);
    }

    /**
     * Umeng's device id, cached once Umeng has one.
     */
    public String getUMIDStringSp(Context context) {
        // The cache is read first, so UMConfigure is asked only while no id is cached.
        String umid = mmkv().decodeString(UMID_STRING, "");
        // A null context skips the SDK call and returns whatever is cached, which may be "".
        if (TextUtils.isEmpty(umid) && context != null) {
            String fresh = UMConfigure.getUMIDString(context);
            // An empty answer from UMConfigure is not cached, so the next call asks again.
            if (!TextUtils.isEmpty(fresh)) {
                mmkv().encode(UMID_STRING, fresh);
                umid = fresh;
            }
        }
        // This is the cached id, the newly cached one, or "" when neither exists.
        return umid;
    }

    /** Factory reset: every setting goes back to its default. */
    public void resetFactorySPDao() {
        // Removes every key in the default store at once. Afterwards isLogin is false,
        // getAgreePrivacyPolicy is false, getFirstOpenApp is true, the cached UMID is gone, and
        // every workout slot reads its defaultItem value again.
        mmkv().clearAll();
    }

    /*
     * Workout screen data items, per sport type: slot 0 is the main item, 1 to 4 the small ones.
     * Values index R.array.showItems (0 distance, 1 duration, 2 steps, 3 pace, 7 calories,
     * 8 heart rate, ...). The second argument picks the defaults: distance sports lead with
     * distance, the others with duration.
     */
    private static boolean leadsWithDistance(int sportType) {
        // Outdoor run and walk, trail and other runs, cycling and mountaineering: the sports
        // whose item list in SportItemSelectActivity offers distance for any watch.
        switch (sportType) {
            // Any sport type not listed here, including unknown or negative values, falls to the
            // default branch and leads with duration.
            case 1: case 2: case 8: case 9: case 21: case 26: case 27: case 35: case 104: case 124:
                return true;
            default:
                return false;
        }
    }

    private int defaultItem(int sportType, int slot) {
        // There are two fixed orders of five items, and slot indexes into the chosen one.
        int[] items;
        if (leadsWithDistance(sportType)) {
            // Distance order: distance as the main item, then duration, pace, heart rate and
            // calories.
            items = new int[]{0, 1, 3, 8, 7};
        } else {
            // Duration order: duration as the main item, then calories, heart rate, steps and
            // distance.
            items = new int[]{1, 7, 8, 2, 0};
        }
        // slot must be 0 to 4; any other value throws ArrayIndexOutOfBoundsException. For example,
        // sport type 1 with slot 2 gives 3 (pace), and an unlisted sport type with slot 0 gives 1
        // (duration).
        return items[slot];
    }

    public int getMainItem(int sportType) {
        // Uses the sport's own type both for the key and for choosing the default order.
        return getMainItem(sportType, sportType);
    }

    public int getMainItem(int sportType, int defaultSportType) {
        // The key and the fallback are chosen separately. getMainItem(s, d) reads "main_item_" + s
        // but falls back to defaultItem(d, 0). Once a value is stored for s, d no longer matters.
        return mmkv().decodeInt(MAIN_ITEM + sportType, defaultItem(defaultSportType, 0));
    }

    public void setMainItem(int sportType, int item) {
        // Stored exactly as given; nothing checks that item is a valid index into the item list.
        mmkv().encode(MAIN_ITEM + sportType, item);
    }

    public int getFirstShowItem(int sportType) {
        return getFirstShowItem(sportType, sportType);
    }

    public int getFirstShowItem(int sportType, int defaultSportType) {
        // With nothing stored, slot 1 falls back to 1 (duration) for distance-led sports and 7
        // (calories) for the others.
        return mmkv().decodeInt(FIRST_SHOW_ITEM + sportType, defaultItem(defaultSportType, 1));
    }

    public void setFirstShowItem(int sportType, int item) {
        // Overwrites only this sport's slot; other sports and the other slots keep their values.
        mmkv().encode(FIRST_SHOW_ITEM + sportType, item);
    }

    public int getSecondItem(int sportType) {
        return getSecondItem(sportType, sportType);
    }

    public int getSecondItem(int sportType, int defaultSportType) {
        // With nothing stored, slot 2 falls back to 3 (pace) for distance-led sports and 8 (heart
        // rate) for the others.
        return mmkv().decodeInt(SECOND_ITEM + sportType, defaultItem(defaultSportType, 2));
    }

    public void setSecondItem(int sportType, int item) {
        mmkv().encode(SECOND_ITEM + sportType, item);
    }

    public int getThirdItem(int sportType, int defaultSportType) {
        // With nothing stored, slot 3 falls back to 8 (heart rate) for distance-led sports and 2
        // (steps) for the others.
        return mmkv().decodeInt(THIRD_ITEM + sportType, defaultItem(defaultSportType, 3));
    }

    public void setThirdItem(int sportType, int item) {
        mmkv().encode(THIRD_ITEM + sportType, item);
    }

    public int getFourthItem(int sportType) {
        return getFourthItem(sportType, sportType);
    }

    public int getFourthItem(int sportType, int defaultSportType) {
        // With nothing stored, slot 4 falls back to 7 (calories) for distance-led sports and 0
        // (distance) for the others.
        return mmkv().decodeInt(FOURTH_ITEM + sportType, defaultItem(defaultSportType, 4));
    }

    public void setFourthItem(int sportType, int item) {
        mmkv().encode(FOURTH_ITEM + sportType, item);
    }

    /** Privacy policy accepted; third-party SDKs start only after this. */
    public boolean getAgreePrivacyPolicy() {
        // Returns false on a new install and again after resetFactorySPDao.
        return mmkv().decodeBool(AGREE_PRIVACY_POLICY, false);
    }

    public void setAgreePrivacyPolicy(boolean value) {
        mmkv().encode(AGREE_PRIVACY_POLICY, value);
    }

    /** True until the first-run setup (guide) is finished. */
    public boolean getFirstOpenApp() {
        // The fallback is true, so a new install or a factory reset shows first-run setup again.
        return mmkv().decodeBool(FIRST_OPEN_APP, true);
    }

    public void setFirstOpenApp(boolean value) {
        mmkv().encode(FIRST_OPEN_APP, value);
    }

    /** Whether the network country ISO code said CN. */
    public boolean getUserInChina() {
        // Returns false until a value is stored.
        return mmkv().decodeBool(USER_IN_CHINA, false);
    }

    public void setUserInChina(boolean value) {
        mmkv().encode(USER_IN_CHINA, value);
    }

    public String getUserCountryIso() {
        // Returns "" until a country code is stored.
        return mmkv().decodeString(USER_COUNTRY_ISO, "");
    }

    public void setUserCountryIso(String value) {
        mmkv().encode(USER_COUNTRY_ISO, value);
    }

    /** "token" is the logged-out placeholder. */
    public String getAccessToken() {
        return mmkv().decodeString(ACCESS_TOKEN, "token");
    }

    public void setAccessToken(String value) {
        mmkv().encode(ACCESS_TOKEN, value);
    }

    /** "openid" is the logged-out placeholder. */
    public String getOpenID() {
        return mmkv().decodeString(OPEN_ID, "openid");
    }

    public void setOpenID(String value) {
        mmkv().encode(OPEN_ID, value);
    }

    /** Login type of the signed-in account, -1 when logged out. */
    public int getLoginStatus() {
        // isLogin checks this value, so storing -1 alone is enough to make isLogin false.
        return mmkv().decodeInt(LOGIN_STATUS, -1);
    }

    public void setLoginStatus(int value) {
        mmkv().encode(LOGIN_STATUS, value);
    }

    public String getUserkey() {
        return mmkv().decodeString(USERKEY, "");
    }

    public void setUserkey(String value) {
        mmkv().encode(USERKEY, value);
    }

    public String getUserId() {
        return mmkv().decodeString(USER_ID, "");
    }

    public void setUserId(String value) {
        mmkv().encode(USER_ID, value);
    }

    public String getUserAccount() {
        return mmkv().decodeString(USER_ACCOUNT, "");
    }

    public void setUserAccount(String value) {
        mmkv().encode(USER_ACCOUNT, value);
    }

    /** Band account id, -1 when none. */
    public int getAccountID() {
        // The fallback of -1 holds until an id is stored.
        return mmkv().decodeInt(ACCOUNT_ID, -1);
    }

    public void setAccountID(int value) {
        mmkv().encode(ACCOUNT_ID, value);
    }

    public boolean getDeleteAccount() {
        return mmkv().decodeBool(DELETE_ACCOUNT, false);
    }

    public void setDeleteAccount(boolean value) {
        mmkv().encode(DELETE_ACCOUNT, value);
    }

    public String getWebToken() {
        return mmkv().decodeString(WEB_TOKEN, "");
    }

    public void setWebToken(String value) {
        mmkv().encode(WEB_TOKEN, value);
    }

    /** aicaring (ELBP) token. */
    public String getElToken() {
        return mmkv().decodeString(EL_TOKEN, "");
    }

    public void setElToken(String value) {
        mmkv().encode(EL_TOKEN, value);
    }

    public String getStravaToken() {
        return mmkv().decodeString(STRAVA_TOKEN, "");
    }

    public void setStravaToken(String value) {
        mmkv().encode(STRAVA_TOKEN, value);
    }

    public String getStravaTokenType() {
        return mmkv().decodeString(STRAVA_TOKEN_TYPE, "");
    }

    public void setStravaTokenType(String value) {
        mmkv().encode(STRAVA_TOKEN_TYPE, value);
    }

    public void setStravaRefreshToken(String value) {
        mmkv().encode(STRAVA_REFRESH_TOKEN, value);
    }

    public String getPersonageNicks() {
        return mmkv().decodeString(PERSONAGE_NICKS, "");
    }

    public void setPersonageNicks(String value) {
        mmkv().encode(PERSONAGE_NICKS, value);
    }

    public String getPersonageHeadPortrait() {
        return mmkv().decodeString(PERSONAGE_HEAD_PORTRAIT, "");
    }

    public void setPersonageHeadPortrait(String value) {
        mmkv().encode(PERSONAGE_HEAD_PORTRAIT, value);
    }

    /** true is male. */
    public boolean getPersonageGender() {
        // Reads as male until a gender is stored.
        return mmkv().decodeBool(PERSONAGE_GENDER, true);
    }

    public void setPersonageGender(boolean value) {
        mmkv().encode(PERSONAGE_GENDER, value);
    }

    public int getPersonageAge() {
        // Profile values read 25 years, month 1, 170 cm and 60 kg until the user sets them.
        return mmkv().decodeInt(PERSONAGE_AGE, 25);
    }

    public void setPersonageAge(int value) {
        mmkv().encode(PERSONAGE_AGE, value);
    }

    public int getPersonageAgeMonth() {
        return mmkv().decodeInt(PERSONAGE_AGE_MONTH, 1);
    }

    public void setPersonageAgeMonth(int value) {
        mmkv().encode(PERSONAGE_AGE_MONTH, value);
    }

    /** cm. */
    public int getPersonageHeight() {
        return mmkv().decodeInt(PERSONAGE_HEIGHT, 170);
    }

    public void setPersonageHeight(int value) {
        mmkv().encode(PERSONAGE_HEIGHT, value);
    }

    /** kg. */
    public float getPersonageWeight() {
        // Stored as a float, so a weight such as 62.5 keeps its decimal.
        return mmkv().decodeFloat(PERSONAGE_WEIGHT, 60f);
    }

    public void setPersonageWeight(float value) {
        mmkv().encode(PERSONAGE_WEIGHT, value);
    }

    /** Metric units (km) unless the user picked miles. */
    public boolean isKmType() {
        return mmkv().decodeBool(KM_TYPE, true);
    }

    public void setKmType(boolean value) {
        mmkv().encode(KM_TYPE, value);
    }

    /** 0 kg, 1 lb. */
    public int getWeightUnitType() {
        // 0 until the user picks a unit.
        return mmkv().decodeInt(WEIGHT_UNIT_TYPE, 0);
    }

    public void setWeightUnitType(int value) {
        mmkv().encode(WEIGHT_UNIT_TYPE, value);
    }

    /** 0 Celsius, 1 Fahrenheit. */
    public int getTemperatureUnitStatus() {
        return mmkv().decodeInt(TEMPERATURE_UNIT_STATUS, 0);
    }

    public void setTemperatureUnitStatus(int value) {
        mmkv().encode(TEMPERATURE_UNIT_STATUS, value);
    }

    /** 0 follows the phone, 1 and 2 are the fixed formats. */
    public int getTimeFormatDisplaySp() {
        return mmkv().decodeInt(TIME_FORMAT_DISPLAY_SP, 0);
    }

    public void setTimeFormatDisplaySp(int value) {
        mmkv().encode(TIME_FORMAT_DISPLAY_SP, value);
    }

    public int getWeekStartDate() {
        return mmkv().decodeInt(WEEK_START_DATE, 0);
    }

    public void setWeekStartDate(int value) {
        mmkv().encode(WEEK_START_DATE, value);
    }

    public int getTodayStepsTarget() {
        // Daily goals read 8000 steps, 300 kcal, 5000 m and 30 minutes until changed.
        return mmkv().decodeInt(TODAY_STEPS_TARGET, 8000);
    }

    public void setTodayStepsTarget(int value) {
        mmkv().encode(TODAY_STEPS_TARGET, value);
    }

    /** kcal. */
    public int getTodayCaloriesTarget() {
        return mmkv().decodeInt(TODAY_CALORIES_TARGET, 300);
    }

    public void setTodayCaloriesTarget(int value) {
        mmkv().encode(TODAY_CALORIES_TARGET, value);
    }

    /** metres. */
    public int getTodayDistanceTarget() {
        return mmkv().decodeInt(TODAY_DISTANCE_TARGET, 5000);
    }

    public void setTodayDistanceTarget(int value) {
        mmkv().encode(TODAY_DISTANCE_TARGET, value);
    }

    /** minutes. */
    public int getTodayExerciseTimeTarget() {
        return mmkv().decodeInt(TODAY_EXERCISE_TIME_TARGET, 30);
    }

    public void setTodayExerciseTimeTarget(int value) {
        mmkv().encode(TODAY_EXERCISE_TIME_TARGET, value);
    }

    /** Workout distance goal, km. */
    public float getDistanceTarget() {
        // Stored as a float, so a goal such as 2.5 km is kept as is.
        return mmkv().decodeFloat(DISTANCE_TARGET, 5f);
    }

    public void setDistanceTarget(float value) {
        mmkv().encode(DISTANCE_TARGET, value);
    }

    /** Workout calorie goal, kcal. */
    public int getCaloriesTarget() {
        return mmkv().decodeInt(CALORIES_TARGET, 300);
    }

    public void setCaloriesTarget(int value) {
        mmkv().encode(CALORIES_TARGET, value);
    }

    /** Workout duration goal, seconds. */
    public int getDurationTarget() {
        // 1800 seconds is 30 minutes.
        return mmkv().decodeInt(DURATION_TARGET, 1800);
    }

    public void setDurationTarget(int value) {
        mmkv().encode(DURATION_TARGET, value);
    }

    /** 1 when a watch is bound. */
    public int getBindDeviceStatus() {
        // Returns 0 until a bind status is stored.
        return mmkv().decodeInt(BIND_DEVICE_STATUS, 0);
    }

    public void setBindDeviceStatus(int value) {
        mmkv().encode(BIND_DEVICE_STATUS, value);
    }

    /** "00:00:00:00:00:00" means no watch. */
    public String getLastConnectBleMac() {
        return mmkv().decodeString(LAST_CONNECT_BLE_MAC, "00:00:00:00:00:00");
    }

    public void setLastConnectBleMac(String value) {
        mmkv().encode(LAST_CONNECT_BLE_MAC, value);
    }

    public String getLastConnectBleName() {
        return mmkv().decodeString(LAST_CONNECT_BLE_NAME, "");
    }

    public void setLastConnectBleName(String value) {
        mmkv().encode(LAST_CONNECT_BLE_NAME, value);
    }

    public String getLastConnectBleProductName() {
        return mmkv().decodeString(LAST_CONNECT_BLE_PRODUCT_NAME, "");
    }

    public void setLastConnectBleProductName(String value) {
        mmkv().encode(LAST_CONNECT_BLE_PRODUCT_NAME, value);
    }

    /** True while a watch found by search/scan is being connected. */
    public boolean getSearchConnectBle() {
        return mmkv().decodeBool(SEARCH_CONNECT_BLE, false);
    }

    public void setSearchConnectBle(boolean value) {
        mmkv().encode(SEARCH_CONNECT_BLE, value);
    }

    public String getSearchConnectBleMac() {
        // Uses the same no-watch fallback as getLastConnectBleMac.
        return mmkv().decodeString(SEARCH_CONNECT_BLE_MAC, "00:00:00:00:00:00");
    }

    public void setSearchConnectBleMac(String value) {
        mmkv().encode(SEARCH_CONNECT_BLE_MAC, value);
    }

    /** Platform code of the watch being connected (1 JX, 2 RK, 4 JX-RK); DevicePlatform reads it. */
    public int getSearchConnectDevicePlatform() {
        // The fallback 0 matches none of the listed platform codes, so it holds until a watch's
        // platform is stored.
        return mmkv().decodeInt(SEARCH_CONNECT_DEVICE_PLATFORM, 0);
    }

    public void setSearchConnectDevicePlatform(int value) {
        mmkv().encode(SEARCH_CONNECT_DEVICE_PLATFORM, value);
    }

    public boolean getSearchConnectReConnectBle() {
        // Returns false until a value is stored.
        return mmkv().decodeBool(SEARCH_CONNECT_RE_CONNECT_BLE, false);
    }

    public String getConnectDeviceVersion() {
        // Returns "" until a version string is stored.
        return mmkv().decodeString(CONNECT_DEVICE_VERSION, "");
    }

    public void setConnectDeviceVersion(String value) {
        mmkv().encode(CONNECT_DEVICE_VERSION, value);
    }

    /** Last bind report sent (user id + request), to skip repeats. */
    public void setBindDeviceInfo(String value) {
        mmkv().encode(BIND_DEVICE_INFO, value);
    }

    /** Last phone/device info uploaded, to skip repeats. */
    public String getPhoneDeviceParentInfo() {
        // Returns "" until the first upload is recorded.
        return mmkv().decodeString(PHONE_DEVICE_PARENT_INFO, "");
    }

    public void setPhoneDeviceParentInfo(String value) {
        mmkv().encode(PHONE_DEVICE_PARENT_INFO, value);
    }

    /** Last activation report sent, to skip repeats. */
    public String getAddActivationInfo() {
        return mmkv().decodeString(ADD_ACTIVATION_INFO, "");
    }

    public void setAddActivationInfo(String value) {
        mmkv().encode(ADD_ACTIVATION_INFO, value);
    }

    /** The watch only exposes the JL OTA service (second OTA stage). */
    public boolean getOnlyJLoTAUuid() {
        return mmkv().decodeBool(ONLY_JL_OTA_UUID, false);
    }

    public void setOnlyJLoTAUuid(boolean value) {
        mmkv().encode(ONLY_JL_OTA_UUID, value);
    }

    public void setJlOtaing(boolean value) {
        mmkv().encode(JL_OTAING, value);
    }

    public void setJlWatchFaceAuthPass(boolean value) {
        mmkv().encode(JL_WATCH_FACE_AUTH_PASS, value);
    }

    public boolean getJlWatchFaceConnectedPass() {
        return mmkv().decodeBool(JL_WATCH_FACE_CONNECTED_PASS, false);
    }

    public void setJlWatchFaceConnectedPass(boolean value) {
        mmkv().encode(JL_WATCH_FACE_CONNECTED_PASS, value);
    }

    public void setJlLanguageSizeMax(int value) {
        mmkv().encode(JL_LANGUAGE_SIZE_MAX, value);
    }

    public int getJxOffLineVoiceAuthState() {
        // Returns 0 until a state is stored.
        return mmkv().decodeInt(JX_OFF_LINE_VOICE_AUTH_STATE, 0);
    }

    public void setJxOffLineVoiceAuthState(int value) {
        mmkv().encode(JX_OFF_LINE_VOICE_AUTH_STATE, value);
    }

    /** 0 follows the phone language. */
    public int getDeviceLanguageSp() {
        return mmkv().decodeInt(DEVICE_LANGUAGE_SP, 0);
    }

    public void setDeviceLanguageSp(int value) {
        mmkv().encode(DEVICE_LANGUAGE_SP, value);
    }

    public List<Integer> getDeviceSupportLanguageList() {
        // The anonymous TypeToken subclass captures List<Integer>, so the elements come back as
        // Integer. A raw List would come back with Double elements.
        List<Integer> list = getJson(DEVICE_SUPPORT_LANGUAGE_LIST, new TypeToken<List<Integer>>() {
        }.getType());
        // When nothing is stored, returns a new empty list. Adding to it changes nothing in the
        // store until it is passed to setDeviceSupportLanguageList.
        return list == null ? new ArrayList<>() : list;
    }

    public void setDeviceSupportLanguageList(List<Integer> value) {
        // null removes the key. An empty list is stored as "[]" and reads back as an empty list,
        // just like a missing key.
        putJson(DEVICE_SUPPORT_LANGUAGE_LIST, value);
    }

    public List<Integer> getDeviceSupportLanguageDynamicList() {
        List<Integer> list = getJson(DEVICE_SUPPORT_LANGUAGE_DYNAMIC_LIST, new TypeToken<List<Integer>>() {
        }.getType());
        // Uses the same fallback as the supported list, but the two lists live under separate
        // keys.
        return list == null ? new ArrayList<>() : list;
    }

    public void setDeviceSupportLanguageDynamicList(List<Integer> value) {
        putJson(DEVICE_SUPPORT_LANGUAGE_DYNAMIC_LIST, value);
    }

    /** seconds. */
    public int getScreenLightTime() {
        // Returns 5 until changed.
        return mmkv().decodeInt(SCREEN_LIGHT_TIME, 5);
    }

    public void setScreenLightTime(int value) {
        mmkv().encode(SCREEN_LIGHT_TIME, value);
    }

    public boolean getRaiseHandBrightScreenSwitch() {
        // Raise-to-wake, find-phone and music control are on until switched off.
        return mmkv().decodeBool(RAISE_HAND_BRIGHT_SCREEN_SWITCH, true);
    }

    public void setRaiseHandBrightScreenSwitch(boolean value) {
        mmkv().encode(RAISE_HAND_BRIGHT_SCREEN_SWITCH, value);
    }

    public boolean getFindPhoneSwitch() {
        return mmkv().decodeBool(FIND_PHONE_SWITCH, true);
    }

    public void setFindPhoneSwitch(boolean value) {
        mmkv().encode(FIND_PHONE_SWITCH, value);
    }

    public boolean getMusicControlSwitch() {
        return mmkv().decodeBool(MUSIC_CONTROL_SWITCH, true);
    }

    public void setMusicControlSwitch(boolean value) {
        mmkv().encode(MUSIC_CONTROL_SWITCH, value);
    }

    public int getControlBandMusicVolume() {
        // Returns 0 until a volume is stored.
        return mmkv().decodeInt(CONTROL_BAND_MUSIC_VOLUME, 0);
    }

    public void setControlBandMusicVolume(int value) {
        mmkv().encode(CONTROL_BAND_MUSIC_VOLUME, value);
    }

    public String getLastSongName() {
        return mmkv().decodeString(LAST_SONG_NAME, "");
    }

    public void setLastSongName(String value) {
        mmkv().encode(LAST_SONG_NAME, value);
    }

    public String getLastSingerName() {
        return mmkv().decodeString(LAST_SINGER_NAME, "");
    }

    public void setLastSingerName(String value) {
        mmkv().encode(LAST_SINGER_NAME, value);
    }

    public boolean getNotificationServiceEnable() {
        // Returns false until a value is stored.
        return mmkv().decodeBool(NOTIFICATION_SERVICE_ENABLE, false);
    }

    public void setNotificationServiceEnable(boolean value) {
        mmkv().encode(NOTIFICATION_SERVICE_ENABLE, value);
    }

    public boolean getCallRemindSwitch() {
        // Call and SMS alerts are on until switched off; end-call, delayed alerts and replies are
        // off.
        return mmkv().decodeBool(CALL_REMIND_SWITCH, true);
    }

    public void setCallRemindSwitch(boolean value) {
        mmkv().encode(CALL_REMIND_SWITCH, value);
    }

    public boolean getEndCallSwitch() {
        return mmkv().decodeBool(END_CALL_SWITCH, false);
    }

    public void setEndCallSwitch(boolean value) {
        mmkv().encode(END_CALL_SWITCH, value);
    }

    public boolean getCallDelayRemindSwitch() {
        return mmkv().decodeBool(CALL_DELAY_REMIND_SWITCH, false);
    }

    public void setCallDelayRemindSwitch(boolean value) {
        mmkv().encode(CALL_DELAY_REMIND_SWITCH, value);
    }

    /** seconds. */
    public int getCallDelayRemindTime() {
        // Returns 3 until changed.
        return mmkv().decodeInt(CALL_DELAY_REMIND_TIME, 3);
    }

    public void setCallDelayRemindTime(int value) {
        mmkv().encode(CALL_DELAY_REMIND_TIME, value);
    }

    public boolean getSmsRemindSwitch() {
        return mmkv().decodeBool(SMS_REMIND_SWITCH, true);
    }

    public void setSmsRemindSwitch(boolean value) {
        mmkv().encode(SMS_REMIND_SWITCH, value);
    }

    public boolean getSmsReplySwitch() {
        return mmkv().decodeBool(SMS_REPLY_SWITCH, false);
    }

    public void setSmsReplySwitch(boolean value) {
        mmkv().encode(SMS_REPLY_SWITCH, value);
    }

    public boolean getWhatsAppQuickReplySwitch() {
        return mmkv().decodeBool(WHATS_APP_QUICK_REPLY_SWITCH, false);
    }

    public void setWhatsAppQuickReplySwitch(boolean value) {
        mmkv().encode(WHATS_APP_QUICK_REPLY_SWITCH, value);
    }

    public boolean getCameraPermissionStatus() {
        return mmkv().decodeBool(CAMERA_PERMISSION_STATUS, false);
    }

    public void setCameraPermissionStatus(boolean value) {
        mmkv().encode(CAMERA_PERMISSION_STATUS, value);
    }

    public void setBackgroundLocationPermissionStatus(boolean value) {
        mmkv().encode(BACKGROUND_LOCATION_PERMISSION_STATUS, value);
    }

    /** Health Connect permissions granted last time. */
    public Set<String> getLocalGrantedPermissions() {
        // The empty HashSet passed here is what comes back while the key is missing.
        return mmkv().decodeStringSet(LOCAL_GRANTED_PERMISSIONS, new HashSet<>());
    }

    public void setLocalGrantedPermissions(Set<String> value) {
        // Replaces the stored set as a whole.
        mmkv().encode(LOCAL_GRANTED_PERMISSIONS, value);
    }

    public int getShortcutStatus() {
        // Returns 0 until a status is stored.
        return mmkv().decodeInt(SHORTCUT_STATUS, 0);
    }

    public void setShortcutStatus(int value) {
        mmkv().encode(SHORTCUT_STATUS, value);
    }

    public int getShortcutSupportList() {
        // Kept as a single int, returning 0 until a value is stored.
        return mmkv().decodeInt(SHORTCUT_SUPPORT_LIST, 0);
    }

    public void setShortcutSupportList(int value) {
        mmkv().encode(SHORTCUT_SUPPORT_LIST, value);
    }

    public boolean getRate24HourSwitch() {
        // Continuous heart-rate measurement is on by default, at the interval below.
        return mmkv().decodeBool(RATE24_HOUR_SWITCH, true);
    }

    public void setRate24HourSwitch(boolean value) {
        mmkv().encode(RATE24_HOUR_SWITCH, value);
    }

    /** minutes. */
    public int getRate24TestCircleValue() {
        return mmkv().decodeInt(RATE24_TEST_CIRCLE_VALUE, 10);
    }

    public void setRate24TestCircleValue(int value) {
        mmkv().encode(RATE24_TEST_CIRCLE_VALUE, value);
    }

    public boolean getRate24HightSwitch() {
        return mmkv().decodeBool(RATE24_HIGHT_SWITCH, false);
    }

    public void setRate24HightSwitch(boolean value) {
        mmkv().encode(RATE24_HIGHT_SWITCH, value);
    }

    public int getRate24HightValue() {
        // The high alarm reads 150 and the low alarm 50, with both switches off until changed.
        return mmkv().decodeInt(RATE24_HIGHT_VALUE, 150);
    }

    public void setRate24HightValue(int value) {
        mmkv().encode(RATE24_HIGHT_VALUE, value);
    }

    public boolean getRate24LowestSwitch() {
        return mmkv().decodeBool(RATE24_LOWEST_SWITCH, false);
    }

    public void setRate24LowestSwitch(boolean value) {
        mmkv().encode(RATE24_LOWEST_SWITCH, value);
    }

    public int getRate24LowestValue() {
        return mmkv().decodeInt(RATE24_LOWEST_VALUE, 50);
    }

    public void setRate24LowestValue(int value) {
        mmkv().encode(RATE24_LOWEST_VALUE, value);
    }

    public boolean getRateContinueSwitch() {
        return mmkv().decodeBool(RATE_CONTINUE_SWITCH, false);
    }

    public void setRateContinueSwitch(boolean value) {
        mmkv().encode(RATE_CONTINUE_SWITCH, value);
    }

    public int getRateOriginalValue() {
        // Returns 10 until changed.
        return mmkv().decodeInt(RATE_ORIGINAL_VALUE, 10);
    }

    public void setRateOriginalValue(int value) {
        mmkv().encode(RATE_ORIGINAL_VALUE, value);
    }

    /** Workout heart rate alarm. */
    public boolean getHeartRateWarnSwitch() {
        return mmkv().decodeBool(HEART_RATE_WARN_SWITCH, false);
    }

    public void setHeartRateWarnSwitch(boolean value) {
        mmkv().encode(HEART_RATE_WARN_SWITCH, value);
    }

    public int getHeartRateWarnValue() {
        // Returns 160 until changed, with its switch off by default.
        return mmkv().decodeInt(HEART_RATE_WARN_VALUE, 160);
    }

    public void setHeartRateWarnValue(int value) {
        mmkv().encode(HEART_RATE_WARN_VALUE, value);
    }

    public boolean getOxygenAutoSwitch() {
        return mmkv().decodeBool(OXYGEN_AUTO_SWITCH, false);
    }

    public void setOxygenAutoSwitch(boolean value) {
        mmkv().encode(OXYGEN_AUTO_SWITCH, value);
    }

    public int getOxygenTestCircleValue() {
        // Auto oxygen defaults to an interval of 60 and an alarm at 90, with every oxygen switch
        // off.
        return mmkv().decodeInt(OXYGEN_TEST_CIRCLE_VALUE, 60);
    }

    public void setOxygenTestCircleValue(int value) {
        mmkv().encode(OXYGEN_TEST_CIRCLE_VALUE, value);
    }

    public boolean getOxygenLowestSwitch() {
        return mmkv().decodeBool(OXYGEN_LOWEST_SWITCH, false);
    }

    public void setOxygenLowestSwitch(boolean value) {
        mmkv().encode(OXYGEN_LOWEST_SWITCH, value);
    }

    public int getOxygenLowestValue() {
        return mmkv().decodeInt(OXYGEN_LOWEST_VALUE, 90);
    }

    public void setOxygenLowestValue(int value) {
        mmkv().encode(OXYGEN_LOWEST_VALUE, value);
    }

    public boolean getOxygenTimePeriodSwitch() {
        return mmkv().decodeBool(OXYGEN_TIME_PERIOD_SWITCH, false);
    }

    public void setOxygenTimePeriodSwitch(boolean value) {
        mmkv().encode(OXYGEN_TIME_PERIOD_SWITCH, value);
    }

    /** minute of day. */
    public int getOxygenAutoStartTime() {
        return mmkv().decodeInt(OXYGEN_AUTO_START_TIME, 0);
    }

    public void setOxygenAutoStartTime(int value) {
        mmkv().encode(OXYGEN_AUTO_START_TIME, value);
    }

    /** minute of day. */
    public int getOxygenAutoEndTime() {
        // 1439 is 23 * 60 + 59, which is 23:59. With the default start of 0, the measuring window
        // covers the whole day.
        return mmkv().decodeInt(OXYGEN_AUTO_END_TIME, 1439);
    }

    public void setOxygenAutoEndTime(int value) {
        mmkv().encode(OXYGEN_AUTO_END_TIME, value);
    }

    public boolean getPressureAutoSwitch() {
        return mmkv().decodeBool(PRESSURE_AUTO_SWITCH, false);
    }

    public void setPressureAutoSwitch(boolean value) {
        mmkv().encode(PRESSURE_AUTO_SWITCH, value);
    }

    public int getPressureTestCircleValue() {
        // Pressure, mood and blood-pressure intervals all read 60, with their auto switches off.
        return mmkv().decodeInt(PRESSURE_TEST_CIRCLE_VALUE, 60);
    }

    public void setPressureTestCircleValue(int value) {
        mmkv().encode(PRESSURE_TEST_CIRCLE_VALUE, value);
    }

    public boolean getMoodAutoSwitch() {
        return mmkv().decodeBool(MOOD_AUTO_SWITCH, false);
    }

    public void setMoodAutoSwitch(boolean value) {
        mmkv().encode(MOOD_AUTO_SWITCH, value);
    }

    public int getMoodTestCircleValue() {
        return mmkv().decodeInt(MOOD_TEST_CIRCLE_VALUE, 60);
    }

    public void setMoodTestCircleValue(int value) {
        mmkv().encode(MOOD_TEST_CIRCLE_VALUE, value);
    }

    public boolean getBpAutoSwitch() {
        return mmkv().decodeBool(BP_AUTO_SWITCH, false);
    }

    public void setBpAutoSwitch(boolean value) {
        mmkv().encode(BP_AUTO_SWITCH, value);
    }

    public int getBpTestCircleValue() {
        return mmkv().decodeInt(BP_TEST_CIRCLE_VALUE, 60);
    }

    public void setBpTestCircleValue(int value) {
        mmkv().encode(BP_TEST_CIRCLE_VALUE, value);
    }

    public String getBpCalibrateHighPressureValue() {
        // Stored as text and reads "--" until a calibration is saved, so callers must handle a
        // non-numeric string before parsing it.
        return mmkv().decodeString(BP_CALIBRATE_HIGH_PRESSURE_VALUE, "--");
    }

    public void setBpCalibrateHighPressureValue(String value) {
        mmkv().encode(BP_CALIBRATE_HIGH_PRESSURE_VALUE, value);
    }

    public String getBpCalibrateLowPressureValue() {
        // Uses the same "--" fallback as the high value.
        return mmkv().decodeString(BP_CALIBRATE_LOW_PRESSURE_VALUE, "--");
    }

    public void setBpCalibrateLowPressureValue(String value) {
        mmkv().encode(BP_CALIBRATE_LOW_PRESSURE_VALUE, value);
    }

    public void setBpHasSetPersonalInfo(boolean value) {
        mmkv().encode(BP_HAS_SET_PERSONAL_INFO, value);
    }

    public boolean getCSBPHypertension() {
        // Both questionnaire answers read false until stored.
        return mmkv().decodeBool(CSBP_HYPERTENSION, false);
    }

    public void setCSBPHypertension(boolean value) {
        mmkv().encode(CSBP_HYPERTENSION, value);
    }

    public boolean getCSBPTakeMedicine() {
        return mmkv().decodeBool(CSBP_TAKE_MEDICINE, false);
    }

    public void setCSBPTakeMedicine(boolean value) {
        mmkv().encode(CSBP_TAKE_MEDICINE, value);
    }

    public int getElTestType() {
        // Returns 0 until a type is stored.
        return mmkv().decodeInt(EL_TEST_TYPE, 0);
    }

    public void setElTestType(int value) {
        mmkv().encode(EL_TEST_TYPE, value);
    }

    public long getElTestTypeCalibrationTime() {
        // Returns 0 until a calibration time is stored.
        return mmkv().decodeLong(EL_TEST_TYPE_CALIBRATION_TIME, 0L);
    }

    public void setElTestTypeCalibrationTime(long value) {
        mmkv().encode(EL_TEST_TYPE_CALIBRATION_TIME, value);
    }

    public boolean getTemperatureAutoSwitch() {
        return mmkv().decodeBool(TEMPERATURE_AUTO_SWITCH, false);
    }

    public void setTemperatureAutoSwitch(boolean value) {
        mmkv().encode(TEMPERATURE_AUTO_SWITCH, value);
    }

    /** minutes. */
    public int getTemperatureAutoInterval() {
        return mmkv().decodeInt(TEMPERATURE_AUTO_INTERVAL, 60);
    }

    public void setTemperatureAutoInterval(int value) {
        mmkv().encode(TEMPERATURE_AUTO_INTERVAL, value);
    }

    public boolean getTemperatureHighAlarmSwitch() {
        // The high-temperature alarm is off by default, with the threshold below.
        return mmkv().decodeBool(TEMPERATURE_HIGH_ALARM_SWITCH, false);
    }

    public void setTemperatureHighAlarmSwitch(boolean value) {
        mmkv().encode(TEMPERATURE_HIGH_ALARM_SWITCH, value);
    }

    /** Celsius. */
    public float getTemperatureHighAlarm() {
        return mmkv().decodeFloat(TEMPERATURE_HIGH_ALARM, 37.3f);
    }

    public void setTemperatureHighAlarm(float value) {
        mmkv().encode(TEMPERATURE_HIGH_ALARM, value);
    }

    public boolean getTemperatureTimePeriodSwitch() {
        return mmkv().decodeBool(TEMPERATURE_TIME_PERIOD_SWITCH, false);
    }

    public void setTemperatureTimePeriodSwitch(boolean value) {
        mmkv().encode(TEMPERATURE_TIME_PERIOD_SWITCH, value);
    }

    /** minute of day. */
    public int getTemperatureAutoStartTime() {
        return mmkv().decodeInt(TEMPERATURE_AUTO_START_TIME, 0);
    }

    public void setTemperatureAutoStartTime(int value) {
        mmkv().encode(TEMPERATURE_AUTO_START_TIME, value);
    }

    /** minute of day. */
    public int getTemperatureAutoEndTime() {
        // Uses the same full-day window as oxygen: 0 to 1439, which is 00:00 to 23:59.
        return mmkv().decodeInt(TEMPERATURE_AUTO_END_TIME, 1439);
    }

    public void setTemperatureAutoEndTime(int value) {
        mmkv().encode(TEMPERATURE_AUTO_END_TIME, value);
    }

    public boolean getMenstrualSwitch() {
        // Cycle tracking is on by default, unlike most health switches here.
        return mmkv().decodeBool(MENSTRUAL_SWITCH, true);
    }

    /** yyyy-MM-dd of the last period start. */
    public String getMenstruationStartTime() {
        // Returns "" until set. getFirstOpenMenstrual checks whether the key exists rather than
        // this value.
        return mmkv().decodeString(MENSTRUATION_START_TIME, "");
    }

    public void setMenstruationStartTime(String value) {
        mmkv().encode(MENSTRUATION_START_TIME, value);
    }

    /** days. */
    public String getMenstruationDuration() {
        // Stored as text, so the setter takes a String and readers must parse it; reads "5" until
        // changed.
        return mmkv().decodeString(MENSTRUATION_DURATION, "5");
    }

    /** days between two period starts. */
    public String getMenstruationPeriod() {
        // Stored as text, and reads "28" until changed.
        return mmkv().decodeString(MENSTRUATION_PERIOD, "28");
    }

    /** Sport ids shown as tabs, joined by "-". */
    public String getSelectedSport() {
        // With nothing stored this is "1-35-2", which splits on "-" into three sport ids.
        return mmkv().decodeString(SELECTED_SPORT, DEFAULT_SELECTED_SPORT_LISTS);
    }

    public void setSelectedSport(String value) {
        mmkv().encode(SELECTED_SPORT, value);
    }

    /** Sport ids the watch supports, joined by "-". */
    public String getSupSport() {
        // Returns "" until the watch's list is stored. In Java, "".split("-") yields one empty
        // element, not an empty array.
        return mmkv().decodeString(SUP_SPORT, "");
    }

    public void setSupSport(String value) {
        mmkv().encode(SUP_SPORT, value);
    }

    public void setSportManagementShowMinSports(int value) {
        // Stored as given; nothing here checks it against the max value.
        mmkv().encode(SPORT_MANAGEMENT_SHOW_MIN_SPORTS, value);
    }

    public void setSportManagementShowMaxSports(int value) {
        mmkv().encode(SPORT_MANAGEMENT_SHOW_MAX_SPORTS, value);
    }

    public boolean getSportVoicePlaySwitch() {
        // Voice prompts and each of their four parts are on until switched off.
        return mmkv().decodeBool(SPORT_VOICE_PLAY_SWITCH, true);
    }

    public void setSportVoicePlaySwitch(boolean value) {
        mmkv().encode(SPORT_VOICE_PLAY_SWITCH, value);
    }

    public boolean getSportVoicePlayDistanceSwitch() {
        return mmkv().decodeBool(SPORT_VOICE_PLAY_DISTANCE_SWITCH, true);
    }

    public void setSportVoicePlayDistanceSwitch(boolean value) {
        mmkv().encode(SPORT_VOICE_PLAY_DISTANCE_SWITCH, value);
    }

    public boolean getSportVoicePlayDurationSwitch() {
        return mmkv().decodeBool(SPORT_VOICE_PLAY_DURATION_SWITCH, true);
    }

    public void setSportVoicePlayDurationSwitch(boolean value) {
        mmkv().encode(SPORT_VOICE_PLAY_DURATION_SWITCH, value);
    }

    public boolean getSportVoicePlayHeartRateSwitch() {
        return mmkv().decodeBool(SPORT_VOICE_PLAY_HEART_RATE_SWITCH, true);
    }

    public void setSportVoicePlayHeartRateSwitch(boolean value) {
        mmkv().encode(SPORT_VOICE_PLAY_HEART_RATE_SWITCH, value);
    }

    public boolean getSportVoicePlayPaceSwitch() {
        return mmkv().decodeBool(SPORT_VOICE_PLAY_PACE_SWITCH, true);
    }

    public void setSportVoicePlayPaceSwitch(boolean value) {
        mmkv().encode(SPORT_VOICE_PLAY_PACE_SWITCH, value);
    }

    /** 0 every distance value, 1 every duration value. */
    public int getSportVoicePlayFrequencyType() {
        return mmkv().decodeInt(SPORT_VOICE_PLAY_FREQUENCY_TYPE, 0);
    }

    public void setSportVoicePlayFrequencyType(int value) {
        mmkv().encode(SPORT_VOICE_PLAY_FREQUENCY_TYPE, value);
    }

    /** km or mile. */
    public int getSportVoicePlayDistanceValue() {
        // Returns 1 until changed.
        return mmkv().decodeInt(SPORT_VOICE_PLAY_DISTANCE_VALUE, 1);
    }

    public void setSportVoicePlayDistanceValue(int value) {
        mmkv().encode(SPORT_VOICE_PLAY_DISTANCE_VALUE, value);
    }

    /** minutes. */
    public int getSportVoicePlayDurationValue() {
        // Returns 10 until changed.
        return mmkv().decodeInt(SPORT_VOICE_PLAY_DURATION_VALUE, 10);
    }

    public void setSportVoicePlayDurationValue(int value) {
        mmkv().encode(SPORT_VOICE_PLAY_DURATION_VALUE, value);
    }

    /** metres. */
    public int getRunwayLength() {
        // The track reads 400 m and the pool 25 m until changed.
        return mmkv().decodeInt(RUNWAY_LENGTH, 400);
    }

    public void setRunwayLength(int value) {
        mmkv().encode(RUNWAY_LENGTH, value);
    }

    /** metres. */
    public int getSwimmingPoolLength() {
        return mmkv().decodeInt(SWIMMING_POOL_LENGTH, 25);
    }

    public void setSwimmingPoolLength(int value) {
        mmkv().encode(SWIMMING_POOL_LENGTH, value);
    }

    public int getSportLastSyncTime() {
        // Kept as an int, returning 0 until a sync time is stored.
        return mmkv().decodeInt(SPORT_LAST_SYNC_TIME, 0);
    }

    public void setSportLastSyncTime(int value) {
        mmkv().encode(SPORT_LAST_SYNC_TIME, value);
    }

    public int getMotionFrameIndexEndTime() {
        // Returns 0 until a value is stored.
        return mmkv().decodeInt(MOTION_FRAME_INDEX_END_TIME, 0);
    }

    public void setMotionFrameIndexEndTime(int value) {
        mmkv().encode(MOTION_FRAME_INDEX_END_TIME, value);
    }

    public int getStressIndexEndTime() {
        // Returns 0 until a value is stored.
        return mmkv().decodeInt(STRESS_INDEX_END_TIME, 0);
    }

    public void setStressIndexEndTime(int value) {
        mmkv().encode(STRESS_INDEX_END_TIME, value);
    }

    public boolean getDownloadedData() {
        // Returns false until set.
        return mmkv().decodeBool(DOWNLOADED_DATA, false);
    }

    public void setDownloadedData(boolean value) {
        mmkv().encode(DOWNLOADED_DATA, value);
    }

    public String getHomeItemManageJson() {
        // Returns "" both when nothing was ever saved and when an empty string was saved;
        // containsHomeItemManageJson tells these apart.
        return mmkv().decodeString(HOME_ITEM_MANAGE_JSON, "");
    }

    public void setHomeItemManageJson(String value) {
        mmkv().encode(HOME_ITEM_MANAGE_JSON, value);
    }

    public String getCurrentAIWatchStyle() {
        // Stored as text and reads "1" until another style is stored.
        return mmkv().decodeString(CURRENT_AI_WATCH_STYLE, "1");
    }

    public void setCurrentAIWatchStyle(String value) {
        mmkv().encode(CURRENT_AI_WATCH_STYLE, value);
    }

    public int getDeviceAIProvider() {
        // Returns 0 until a provider is stored.
        return mmkv().decodeInt(DEVICE_AI_PROVIDER, 0);
    }

    public void setDeviceAIProvider(int value) {
        mmkv().encode(DEVICE_AI_PROVIDER, value);
    }

    public String getResolutionWidthHeight() {
        // Returns "" until a resolution string is stored.
        return mmkv().decodeString(RESOLUTION_WIDTH_HEIGHT, "");
    }

    public void setResolutionWidthHeight(String value) {
        mmkv().encode(RESOLUTION_WIDTH_HEIGHT, value);
    }

    public String getMapDeviceId() {
        // Returns "" until an id is stored.
        return mmkv().decodeString(MAP_DEVICE_ID, "");
    }

    public void setMapDeviceId(String value) {
        mmkv().encode(MAP_DEVICE_ID, value);
    }

    public int getWatchFacePaymentMethod() {
        // Returns 0 until a method is stored.
        return mmkv().decodeInt(WATCH_FACE_PAYMENT_METHOD, 0);
    }

    public void setWatchFacePaymentMethod(int value) {
        mmkv().encode(WATCH_FACE_PAYMENT_METHOD, value);
    }

    public long getWeatherUpdateTime() {
        // Returns 0 until an update time is stored. This is a long, unlike the int sync times
        // above.
        return mmkv().decodeLong(WEATHER_UPDATE_TIME, 0L);
    }

    public void setWeatherUpdateTime(long value) {
        mmkv().encode(WEATHER_UPDATE_TIME, value);
    }

    public String getUploadStepCalendar() {
        // Each upload kind has a calendar key and a data key, both text, and both read "" until
        // something is stored.
        return mmkv().decodeString(UPLOAD_STEP_CALENDAR, "");
    }

    public void setUploadStepCalendar(String value) {
        mmkv().encode(UPLOAD_STEP_CALENDAR, value);
    }

    public String getUploadStepData() {
        return mmkv().decodeString(UPLOAD_STEP_DATA, "");
    }

    public void setUploadStepData(String value) {
        mmkv().encode(UPLOAD_STEP_DATA, value);
    }

    public String getUploadSleepCalendar() {
        return mmkv().decodeString(UPLOAD_SLEEP_CALENDAR, "");
    }

    public void setUploadSleepCalendar(String value) {
        mmkv().encode(UPLOAD_SLEEP_CALENDAR, value);
    }

    public String getUploadSleepData() {
        return mmkv().decodeString(UPLOAD_SLEEP_DATA, "");
    }

    public void setUploadSleepData(String value) {
        mmkv().encode(UPLOAD_SLEEP_DATA, value);
    }

    public String getUploadHeartRateCalendar() {
        return mmkv().decodeString(UPLOAD_HEART_RATE_CALENDAR, "");
    }

    public void setUploadHeartRateCalendar(String value) {
        mmkv().encode(UPLOAD_HEART_RATE_CALENDAR, value);
    }

    public String getUploadHeartRateData() {
        return mmkv().decodeString(UPLOAD_HEART_RATE_DATA, "");
    }

    public void setUploadHeartRateData(String value) {
        mmkv().encode(UPLOAD_HEART_RATE_DATA, value);
    }

    public String getUploadOxygenCalendar() {
        return mmkv().decodeString(UPLOAD_OXYGEN_CALENDAR, "");
    }

    public void setUploadOxygenCalendar(String value) {
        mmkv().encode(UPLOAD_OXYGEN_CALENDAR, value);
    }

    public void setUploadOxygenData(String value) {
        mmkv().encode(UPLOAD_OXYGEN_DATA, value);
    }

    public String getUploadMoodCalendar() {
        return mmkv().decodeString(UPLOAD_MOOD_CALENDAR, "");
    }

    public void setUploadMoodCalendar(String value) {
        mmkv().encode(UPLOAD_MOOD_CALENDAR, value);
    }

    public String getUploadMoodData() {
        return mmkv().decodeString(UPLOAD_MOOD_DATA, "");
    }

    public void setUploadMoodData(String value) {
        mmkv().encode(UPLOAD_MOOD_DATA, value);
    }

    public String getUploadTempCalendar() {
        return mmkv().decodeString(UPLOAD_TEMP_CALENDAR, "");
    }

    public void setUploadTempCalendar(String value) {
        mmkv().encode(UPLOAD_TEMP_CALENDAR, value);
    }

    public String getUploadTempData() {
        return mmkv().decodeString(UPLOAD_TEMP_DATA, "");
    }

    public void setUploadTempData(String value) {
        mmkv().encode(UPLOAD_TEMP_DATA, value);
    }

    public String getUploadMultipleSportsCalendar() {
        return mmkv().decodeString(UPLOAD_MULTIPLE_SPORTS_CALENDAR, "");
    }

    public void setUploadMultipleSportsCalendar(String value) {
        mmkv().encode(UPLOAD_MULTIPLE_SPORTS_CALENDAR, value);
    }

    public String getUploadMultipleSportsData() {
        return mmkv().decodeString(UPLOAD_MULTIPLE_SPORTS_DATA, "");
    }

    public void setUploadMultipleSportsData(String value) {
        mmkv().encode(UPLOAD_MULTIPLE_SPORTS_DATA, value);
    }

    public boolean getWechatRemindSwitch() {
        // All per-app alert switches are off until switched on. Each has its own key, so changing
        // one leaves the others unchanged.
        return mmkv().decodeBool(WECHAT_REMIND_SWITCH, false);
    }

    public boolean getQQRemindSwitch() {
        return mmkv().decodeBool(QQ_REMIND_SWITCH, false);
    }

    public boolean getWhatsappRemindSwitch() {
        return mmkv().decodeBool(WHATSAPP_REMIND_SWITCH, false);
    }

    public boolean getFacebookRemindSwitch() {
        return mmkv().decodeBool(FACEBOOK_REMIND_SWITCH, false);
    }

    public boolean getFacebookMessengerRemindSwitch() {
        return mmkv().decodeBool(FACEBOOK_MESSENGER_REMIND_SWITCH, false);
    }

    public boolean getLineRemindSwitch() {
        return mmkv().decodeBool(LINE_REMIND_SWITCH, false);
    }

    public boolean getHangoutsRemindSwitch() {
        return mmkv().decodeBool(HANGOUTS_REMIND_SWITCH, false);
    }

    public boolean getSnapchatRemindSwitch() {
        return mmkv().decodeBool(SNAPCHAT_REMIND_SWITCH, false);
    }

    public boolean getLinkedinRemindSwitch() {
        return mmkv().decodeBool(LINKEDIN_REMIND_SWITCH, false);
    }

    public boolean getVkontakteRemindSwitch() {
        return mmkv().decodeBool(VKONTAKTE_REMIND_SWITCH, false);
    }

    public boolean getViberRemindSwitch() {
        return mmkv().decodeBool(VIBER_REMIND_SWITCH, false);
    }

    public boolean getKakaoTalkRemindSwitch() {
        return mmkv().decodeBool(KAKAO_TALK_REMIND_SWITCH, false);
    }

    public boolean getInstagramRemindSwitch() {
        return mmkv().decodeBool(INSTAGRAM_REMIND_SWITCH, false);
    }

    public boolean getTwitterRemindSwitch() {
        return mmkv().decodeBool(TWITTER_REMIND_SWITCH, false);
    }

    public boolean getGmailRemindSwitch() {
        return mmkv().decodeBool(GMAIL_REMIND_SWITCH, false);
    }

    public boolean getFlickrRemindSwitch() {
        return mmkv().decodeBool(FLICKR_REMIND_SWITCH, false);
    }

    public boolean getPinterestRemindSwitch() {
        return mmkv().decodeBool(PINTEREST_REMIND_SWITCH, false);
    }

    public boolean getTumblrRemindSwitch() {
        return mmkv().decodeBool(TUMBLR_REMIND_SWITCH, false);
    }

    public boolean getYoutubeRemindSwitch() {
        return mmkv().decodeBool(YOUTUBE_REMIND_SWITCH, false);
    }

    public boolean getZaloRemindSwitch() {
        return mmkv().decodeBool(ZALO_REMIND_SWITCH, false);
    }

    public boolean getPaytmRemindSwitch() {
        return mmkv().decodeBool(PAYTM_REMIND_SWITCH, false);
    }

    public boolean getTruecallerRemindSwitch() {
        return mmkv().decodeBool(TRUECALLER_REMIND_SWITCH, false);
    }

    public boolean getImoRemindSwitch() {
        return mmkv().decodeBool(IMO_REMIND_SWITCH, false);
    }

    public boolean getMicrosoftTeamsRemindSwitch() {
        return mmkv().decodeBool(MICROSOFT_TEAMS_REMIND_SWITCH, false);
    }

    public boolean getTelegramRemindSwitch() {
        return mmkv().decodeBool(TELEGRAM_REMIND_SWITCH, false);
    }

    public boolean getSkypeRemindSwitch() {
        return mmkv().decodeBool(SKYPE_REMIND_SWITCH, false);
    }

    public List<AIAgentBean> getAIAgentList() {
        // Uses the same TypeToken pattern as the language lists, but with bean elements. A missing
        // or unreadable entry gives a new empty list.
        List<AIAgentBean> list = getJson(AI_AGENT_LIST, new TypeToken<List<AIAgentBean>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public void setAIAgentList(List<AIAgentBean> value) {
        // null removes the key; otherwise the whole list is written as one JSON array.
        putJson(AI_AGENT_LIST, value);
    }

    public List<LargeModeBean> getLargeModeList() {
        // Returns a new empty list when nothing readable is stored.
        List<LargeModeBean> list = getJson(LARGE_MODE_LIST, new TypeToken<List<LargeModeBean>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public void setLargeModeList(List<LargeModeBean> value) {
        putJson(LARGE_MODE_LIST, value);
    }

    public List<WatchFaceSerialNumberInfo> getWatchFaceSerialNumberInfos() {
        // Returns a new empty list when nothing readable is stored; changes to it are kept only
        // after setWatchFaceSerialNumberInfos.
        List<WatchFaceSerialNumberInfo> list = getJson(WATCH_FACE_SERIAL_NUMBER_INFOS, new TypeToken<List<WatchFaceSerialNumberInfo>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public void setWatchFaceSerialNumberInfos(List<WatchFaceSerialNumberInfo> value) {
        putJson(WATCH_FACE_SERIAL_NUMBER_INFOS, value);
    }

    public GetActualWatchPictureResult getActualWatchPictureResult() {
        // Returns null when nothing, or nothing readable, is stored.
        return getJson(ACTUAL_WATCH_PICTURE_RESULT, GetActualWatchPictureResult.class);
    }

    public void setActualWatchPictureResult(GetActualWatchPictureResult value) {
        putJson(ACTUAL_WATCH_PICTURE_RESULT, value);
    }

    public void setAppVersionResult(GetAppVersionResult value) {
        // getIsAppHadNewVersion reads the flag field of the JSON written here.
        putJson(APP_VERSION_RESULT, value);
    }

    public void setBlePasswordConfig(DevicePasswordConfig value) {
        // null removes the stored config.
        putJson(BLE_PASSWORD_CONFIG, value);
    }

    public DialUiBean getDeviceDialUi() {
        // Returns null when nothing, or nothing readable, is stored.
        return getJson(DEVICE_DIAL_UI, DialUiBean.class);
    }

    public void setDeviceDialUi(DialUiBean value) {
        putJson(DEVICE_DIAL_UI, value);
    }

    public SinkModelBean getElSinkModel() {
        // Returns null when nothing, or nothing readable, is stored.
        return getJson(EL_SINK_MODEL, SinkModelBean.class);
    }

    public void setElSinkModel(SinkModelBean value) {
        putJson(EL_SINK_MODEL, value);
    }

    public ImageWatchFaceRk getImageWatchFaceRk() {
        // Never null; returns an empty bean while nothing readable is stored.
        return getJsonOrEmpty(IMAGE_WATCH_FACE_RK, ImageWatchFaceRk.class);
    }

    public void setImageWatchFaceRk(ImageWatchFaceRk value) {
        putJson(IMAGE_WATCH_FACE_RK, value);
    }

    /** The watch's last reported classic-Bluetooth state; an empty one (switch off) before any report. */
    public DeviceBt3StateInfo getDeviceBt3StateInfo() {
        DeviceBt3StateInfo info = getJson(DEVICE_BT3_STATE_INFO, DeviceBt3StateInfo.class);
        // The fallback is built with the class's own constructor, not through Gson's empty-object
        // route used by getJsonOrEmpty.
        return info == null ? new DeviceBt3StateInfo() : info;
    }

    public void setDeviceBt3StateInfo(DeviceBt3StateInfo value) {
        putJson(DEVICE_BT3_STATE_INFO, value);
    }

    public EphemerisParams getGPSEphemerisParams() {
        // Returns null when no params are stored.
        return getJson(GPS_EPHEMERIS_PARAMS, EphemerisParams.class);
    }

    public void setGPSEphemerisParams(EphemerisParams value) {
        putJson(GPS_EPHEMERIS_PARAMS, value);
    }

    public ImageWatchFace getImageWatchFaceSp() {
        // Never null; returns an empty bean while nothing readable is stored.
        return getJsonOrEmpty(IMAGE_WATCH_FACE_SP, ImageWatchFace.class);
    }

    public void setImageWatchFaceSp(ImageWatchFace value) {
        putJson(IMAGE_WATCH_FACE_SP, value);
    }

    public ImageWatchFaceConfig getSetImageWatchFaceSp() {
        // Never null; returns an empty config while nothing readable is stored.
        return getJsonOrEmpty(SET_IMAGE_WATCH_FACE_SP, ImageWatchFaceConfig.class);
    }

    public void setSetImageWatchFaceSp(ImageWatchFaceConfig value) {
        putJson(SET_IMAGE_WATCH_FACE_SP, value);
    }

    public CheckBleVersionResult getBleVersionResult() {
        // Reads the full bean from the same key whose flag getIsBleHadNewVersion checks. Returns
        // null when nothing is stored.
        return getJson(BLE_VERSION_RESULT, CheckBleVersionResult.class);
    }

    public void setBleVersionResult(CheckBleVersionResult value) {
        // Storing null clears the result, which also makes getIsBleHadNewVersion false.
        putJson(BLE_VERSION_RESULT, value);
    }

    /** The stored forecast, or an empty one (no days) before any: callers read its day list at once. */
    public FutureWeatherInfo getFutureWeatherInfo() {
        FutureWeatherInfo info = getJson(FUTURE_WEATHER_INFO, FutureWeatherInfo.class);
        return info == null ? new FutureWeatherInfo() : info;
    }

    public void setFutureWeatherInfo(FutureWeatherInfo value) {
        putJson(FUTURE_WEATHER_INFO, value);
    }

    public CityInfo getLastCityInfo() {
        // Never null; returns an empty bean until a city is stored.
        return getJsonOrEmpty(LAST_CITY_INFO, CityInfo.class);
    }

    public void setLastCityInfo(CityInfo value) {
        putJson(LAST_CITY_INFO, value);
    }

    public TrackNavigationParams getTrackNavigationParams() {
        // Returns null when nothing, or nothing readable, is stored.
        return getJson(TRACK_NAVIGATION_PARAMS, TrackNavigationParams.class);
    }

    public void setTrackNavigationParams(TrackNavigationParams value) {
        putJson(TRACK_NAVIGATION_PARAMS, value);
    }

    public TwoWaySettingConfig getTwoWaySettingConfig() {
        // Never null; returns an empty config until one is stored.
        return getJsonOrEmpty(TWO_WAY_SETTING_CONFIG, TwoWaySettingConfig.class);
    }

    public void setTwoWaySettingConfig(TwoWaySettingConfig value) {
        putJson(TWO_WAY_SETTING_CONFIG, value);
    }

    public WorkoutAbility getWorkoutAbility() {
        // Never null; returns an empty bean until one is stored.
        return getJsonOrEmpty(WORKOUT_ABILITY, WorkoutAbility.class);
    }

    public void setWorkoutAbility(WorkoutAbility value) {
        putJson(WORKOUT_ABILITY, value);
    }

    public void setMenstrualSwitch(boolean value) {
        // getMenstrualSwitch reads this back, and it is on until set otherwise.
        mmkv().encode(MENSTRUAL_SWITCH, value);
    }

    public void removeMenstruationStartTime() {
        // Makes getFirstOpenMenstrual true again and getMenstruationStartTime return "".
        mmkv().removeValueForKey(MENSTRUATION_START_TIME);
    }

    public void setMenstruationDuration(String value) {
        // Stored as text and read back by getMenstruationDuration, which returns "5" while the key
        // is missing.
        mmkv().encode(MENSTRUATION_DURATION, value);
    }

    public void setMenstruationPeriod(String value) {
        // Stored as text and read back by getMenstruationPeriod, which returns "28" while the key
        // is missing.
        mmkv().encode(MENSTRUATION_PERIOD, value);
    }

    public com.yc.gloryfitpro.watchface.bean.ImageWatchFaceResult getImageWatchFaceResultSp() {
        // The fully qualified name selects the app's own ImageWatchFaceResult bean. Returns an
        // empty bean while nothing readable is stored.
        return getJsonOrEmpty(IMAGE_WATCH_FACE_RESULT_SP, com.yc.gloryfitpro.watchface.bean.ImageWatchFaceResult.class);
    }

    public void setImageWatchFaceResultSp(com.yc.gloryfitpro.watchface.bean.ImageWatchFaceResult value) {
        putJson(IMAGE_WATCH_FACE_RESULT_SP, value);
    }

    public void setWechatRemindSwitch(boolean value) {
        // Each per-app alert setter writes only its own key, which the matching getter above reads
        // back.
        mmkv().encode(WECHAT_REMIND_SWITCH, value);
    }

    public void setQQRemindSwitch(boolean value) {
        mmkv().encode(QQ_REMIND_SWITCH, value);
    }

    public void setWhatsappRemindSwitch(boolean value) {
        mmkv().encode(WHATSAPP_REMIND_SWITCH, value);
    }

    public void setFacebookRemindSwitch(boolean value) {
        mmkv().encode(FACEBOOK_REMIND_SWITCH, value);
    }

    public void setFacebookMessengerRemindSwitch(boolean value) {
        mmkv().encode(FACEBOOK_MESSENGER_REMIND_SWITCH, value);
    }

    public void setLineRemindSwitch(boolean value) {
        mmkv().encode(LINE_REMIND_SWITCH, value);
    }

    public void setHangoutsRemindSwitch(boolean value) {
        mmkv().encode(HANGOUTS_REMIND_SWITCH, value);
    }

    public void setSnapchatRemindSwitch(boolean value) {
        mmkv().encode(SNAPCHAT_REMIND_SWITCH, value);
    }

    public void setLinkedinRemindSwitch(boolean value) {
        mmkv().encode(LINKEDIN_REMIND_SWITCH, value);
    }

    public void setVkontakteRemindSwitch(boolean value) {
        mmkv().encode(VKONTAKTE_REMIND_SWITCH, value);
    }

    public void setViberRemindSwitch(boolean value) {
        mmkv().encode(VIBER_REMIND_SWITCH, value);
    }

    public void setKakaoTalkRemindSwitch(boolean value) {
        mmkv().encode(KAKAO_TALK_REMIND_SWITCH, value);
    }

    public void setInstagramRemindSwitch(boolean value) {
        mmkv().encode(INSTAGRAM_REMIND_SWITCH, value);
    }

    public void setTwitterRemindSwitch(boolean value) {
        mmkv().encode(TWITTER_REMIND_SWITCH, value);
    }

    public void setGmailRemindSwitch(boolean value) {
        mmkv().encode(GMAIL_REMIND_SWITCH, value);
    }

    public void setFlickrRemindSwitch(boolean value) {
        mmkv().encode(FLICKR_REMIND_SWITCH, value);
    }

    public void setPinterestRemindSwitch(boolean value) {
        mmkv().encode(PINTEREST_REMIND_SWITCH, value);
    }

    public void setTumblrRemindSwitch(boolean value) {
        mmkv().encode(TUMBLR_REMIND_SWITCH, value);
    }

    public void setYoutubeRemindSwitch(boolean value) {
        mmkv().encode(YOUTUBE_REMIND_SWITCH, value);
    }

    public void setZaloRemindSwitch(boolean value) {
        mmkv().encode(ZALO_REMIND_SWITCH, value);
    }

    public void setPaytmRemindSwitch(boolean value) {
        mmkv().encode(PAYTM_REMIND_SWITCH, value);
    }

    public void setTruecallerRemindSwitch(boolean value) {
        mmkv().encode(TRUECALLER_REMIND_SWITCH, value);
    }

    public void setImoRemindSwitch(boolean value) {
        mmkv().encode(IMO_REMIND_SWITCH, value);
    }

    public void setMicrosoftTeamsRemindSwitch(boolean value) {
        mmkv().encode(MICROSOFT_TEAMS_REMIND_SWITCH, value);
    }

    public void setTelegramRemindSwitch(boolean value) {
        mmkv().encode(TELEGRAM_REMIND_SWITCH, value);
    }

    public void setSkypeRemindSwitch(boolean value) {
        mmkv().encode(SKYPE_REMIND_SWITCH, value);
    }

    public String getStravaRefreshToken() {
        // Returns "" until a refresh token is stored, and again after resetFactorySPDao.
        return mmkv().decodeString(STRAVA_REFRESH_TOKEN, "");
    }

}
