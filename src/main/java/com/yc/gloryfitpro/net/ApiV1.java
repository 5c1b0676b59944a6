/*
 * Collects the server addresses used by network code as string constants, with no methods or
 * state. Most account, health-sync, order and key endpoints are built by appending a path to
 * BASE_URL. The weather, firmware, watch-face, map and third-party addresses are written out in
 * full instead. Each health data type has three addresses: the date of the last phone upload, a
 * history download and an upload. As interface fields, all are implicitly public static final, and
 * because each is a constant expression its value is inlined into the classes that read it.
 */
package com.yc.gloryfitpro.net;

public interface ApiV1 {
    /**
     * Shared prefix for the constants that append to it. It ends with a slash, so each appended
     * path starts without one. Addresses spelled out in full in this interface do not follow a
     * change to it.
     */
    String BASE_URL="https://www.vendor.example/ci3/index.php/api/";

    String YC_BIND_BLE=BASE_URL+"user/bindble";     //绑定蓝牙
    String YC_UNBIND_BLE=BASE_URL+"user/unbindble";     //解绑蓝牙
    String USER_GET_USER = BASE_URL + "user/getuser";         //获取用户属性
    String USER_ST_USER = BASE_URL + "user/setuser";          //设置用户信息
    String GET_USER_BOUGHT_WATCH_FACE = BASE_URL + "order/userPurchasedWatchs"; //获取用户购买的表盘
    String USER_ISSETUSER= BASE_URL + "user/issetuser";      //验证用户是否存在
    String USER_REMOVE_USER = BASE_URL + "user/removeuser";    //删除用户
    String USER_WEB_TOKEN = BASE_URL + "user/getwebtoken";     //获取Web应用专用的TOKEN
    String USER_GET_USER_KEY = BASE_URL + "user/getuserkey"; //获取用户绑定的Key
    String GET_PHONE_CAPTCHA= BASE_URL +"user/getcaptcha";
    String GET_EMAIL_CAPTCHA= BASE_URL +"user/getemailcaptcha";
    /**
     * Written in full on a host without the www prefix, so this check address does not follow
     * BASE_URL, unlike the email check built from it.
     */
    String CHECK_PHONE_CAPTCHA= "https://vendor.example/ci3/index.php/api/user/checkcaptcha";
    String UPLOAD_ADD_ACTIVATION= "https://vendor.example/ci3/index.php/api/activation/addactivation";
    String UPLOAD_PHONE_DEVICE_INFO= "https://vendor.example/ci3/index.php/api/user/deviceinfo";

    String CHECK_EMAIL_CAPTCHA= BASE_URL +"user/checkemailcaptcha";
    String POST_NEW_FEEDBACK = BASE_URL + "user/postnewnfeedback";

    /**
     * Each health type from here down has its date, history and upload addresses under the user
     * path of BASE_URL, starting with sleep.
     */
    String GET_LAST_UPLOAD_CALENDAR_SLEEP = BASE_URL + "user/get_sleep_lastdate";    //获取手机端最后上传睡眠时间
    String DOWNLOAD_SLEEP = BASE_URL + "user/get_sleep_history";    //下载睡眠数据
    String UPLOAD_SLEEP = BASE_URL + "user/upload_sleep_data";    //上传睡眠数据

    String GET_LAST_UPLOAD_CALENDAR_SPORT = BASE_URL + "user/get_24movement_lastdate";      //获取手机端最后上传运动时间
    String DOWNLOAD_SPORT = BASE_URL + "user/get_24movement_history";        //下载运动数据
    String UPLOAD_SPORT = BASE_URL + "user/upload_24movement_data";          //上传运动数据

    String GET_LAST_UPLOAD_CALENDAR_STEP = BASE_URL + "user/get_step_lastdate";  //获取手机端最后上传步数时间
    String DOWNLOAD_STEP = BASE_URL + "user/get_step_history";    //下载阶段步数数据
    /**
     * The upload segment is steps, plural, while the date and history segments use step.
     */
    String UPLOAD_STEPS = BASE_URL + "user/upload_steps_data";    //上传阶段步数数据

    String GET_LAST_UPLOAD_CALENDAR_HEART_RATE = BASE_URL + "user/get_24bpm_lastdate";      //获取手机端最后上传心率时间
    String DOWNLOAD_HEART_RATE = BASE_URL + "user/get_24bpm_history";        //下载心率数据
    String UPLOAD_HEART_RATE = BASE_URL + "user/upload_24bpm_data";          //上传心率数据

    String GET_LAST_UPLOAD_CALENDAR_OXYGEN = BASE_URL + "user/get_spo2_lastdate";      //获取手机端最后上传血氧时间
    String DOWNLOAD_OXYGEN = BASE_URL + "user/get_spo2_history";        //下载血氧数据
    String UPLOAD_OXYGEN = BASE_URL + "user/upload_spo2_data";          //上传血氧数据

    String GET_LAST_UPLOAD_CALENDAR_TEMPERATURE = BASE_URL + "user/get_bodytemp_lastdate";         //获取手机端最后上传体温时间
    String DOWNLOAD_TEMPERATURE= BASE_URL + "user/get_bodytemp_history";       //下载体温数据
    String UPLOAD_TEMPERATURE= BASE_URL + "user/upload_bodytemp_data";         //上传体温数据

    String GET_LAST_UPLOAD_CALENDAR_MOOD = BASE_URL + "user/get_mpf_lastdate";      //获取手机端最后上传情绪测量时间
    String DOWNLOAD_MOOD = BASE_URL + "user/get_mpf_history";        //下载情绪测量数据
    String UPLOAD_MOOD = BASE_URL + "user/upload_mpf_data";          //上传情绪测量数据

    /**
     * Weather has a mainland China and an overseas variant on different hosts. Nothing here picks
     * one, so the caller chooses between CN and EN.
     */
    String GET_SDK_WEATHER_CN = "https://www.vendor.example/ci3/index.php/weather/sdkweather";                 //中国  获取天气
    String GET_SDK_WEATHER_EN = "https://apsouth.vendor-alt.example/ci3/index.php/weather/sdkweather";       //海外  获取天气
    /**
     * The overseas charge path adds an aws suffix, so switching region changes both host and path.
     */
    String GET_CHARGE_WEATHER_CN = "https://www.vendor.example/ci3/index.php/weather/getweathercharge";        //中国  获取全天气Plus
    String GET_CHARGE_WEATHER_EN = "https://ap.vendor.example/ci3/index.php/weather/getweatherchargeaws";     //海外  获取全天气Plus

    //生成订单
    String CREATE_ORDER = BASE_URL + "order/createOrderForWatch";
    //查询订单状态
    String QUERY_ORDER_PAY_STATE = BASE_URL + "order/queryOrder";

    String GET_PUBLIC_STSKEY = BASE_URL + "user/getpublicstskey"; //获取STS的Token公共资源地址

    String GET_STSKEY = BASE_URL + "user/getstskey";

    /**
     * From here, the firmware, watch-face, language, map and AGPS addresses sit under the ci-yc
     * path rather than the ci3 path of BASE_URL, and each is written in full.
     */
    String OTA_UPLOAD_STATE = "https://www.vendor.example/ci-yc/index.php/api/client/uploadbtupdatestatus";
	
    //获取蓝牙手表的升级信息
    String CHECK_BLE_VERSION = "https://www.vendor.example/ci-yc/index.php/api/client/getBtVersionUpdate";          //获取蓝牙手表最新的版本信息

    String GET_IMAGE_WATCH_FACE_DEFAULT_BG = "https://www.vendor.example/ci-yc/index.php/api/client/getWatchZips";
    String GET_LANGUAGE_FILE_JL = "https://www.vendor.example/ci-yc/index.php/api/client/getJieliLanguageFile";
    //获取应用更新
    String GET_APP_UPDATE = "https://www.vendor.example/ci-yc/index.php/api/client/getApplicationUpdate";

    //获取离线地图认证信息
    String GET_OFFLINE_MAP_AUTH_INFO = "https://www.vendor.example/ci-yc/index.php/api/client/getMapAuthInfo";
    //获取离线地图数据
    String GET_OFFLINE_MAP_DATA = "https://www.vendor.example/ci-yc/index.php/api/client/getMapData";
    String GET_AGPS_FILE = "https://www.vendor.example/ci-yc/index.php/api/client/getAgpsFile";
    String GET_ACTUAL_WATCH_PICTURE = "https://www.vendor.example/ci-yc/index.php/api/client/getBtConfig";

    // 获取微信的access_token接口
    String WECHAT_ACCESS_TOKEN = "https://api.weixin.qq.com/sns/oauth2/access_token";

    // 获取微信的authorize接口
    String WECHAT_AUTHORIZE = "https://wechat.vendor.example/app_wechat/index.php/app/device/authorize";

    // strava oauth2 token接口
    String STRAVA_OAUTH_TOKEN = "https://www.strava.com/oauth/token";

    // strava oauth2 deauthorize接口
    String STRAVA_DEAUTHORIZE = "https://www.strava.com/oauth/deauthorize";

    // strava上传接口
    String STRAVA_UPLOADS = "https://www.strava.com/api/v3/uploads";

    // strava创建活动接口
    String STRAVA_CREATE_ACTIVITY = "https://www.strava.com/api/v3/activities";
    
    //获取根据蓝牙id获取表盘列表
    String GET_WATCHS_BY_BLE_ID = "https://www.vendor.example/ci-yc/index.php/api/client/getWatchsByBleId";
	//判断表盘是否存在
    String GET_WATCH_ISSETWATCH = "https://www.vendor.example/ci-yc/index.php/api/client/issetWatch";
	// 获取表盘列表
    String GET_WATCH_FACE = "https://www.vendor.example/ci-yc/index.php/api/client/getWatchs";
	//根据类别获取表盘列表
    String GET_WATCH_FACE_BY_CLASS = "https://www.vendor.example/ci-yc/index.php/api/client/getWatchsByClass";
	
    /**
     * The el group targets a separate host. Its addresses are full literals, so elBaseUrl is not
     * their prefix at build time, and editing it leaves them unchanged.
     */
    String elLogin = "https://api.aicaring.com/api/v0/entrance/user/login";
    String elBaseUrl = "https://api.aicaring.com/api/v0/";
    String elMeasurement = "https://api.aicaring.com/api/v0/health/bp/measurement";
    String elSink = "https://api.aicaring.com/api/v0/health/bp/model/sink";
    String elGetModel = "https://api.aicaring.com/api/v0/health/bp/model/list";
    String elDeleteModel = "https://api.aicaring.com/api/v0/health/bp/model/delete";
    /**
     * The bare model path; the list, delete and sink addresses are sub-paths of it.
     */
    String elCreateModel = "https://api.aicaring.com/api/v0/health/bp/model";
    String elCalibrate = "https://api.aicaring.com/api/v0/health/bp/calibration";
    String elEmotionMeasurement = "https://api.aicaring.com/api/v0/health/emotion/measurement";
    /**
     * Activation and its feedback share the sinklib path, with feedback appending one segment.
     */
    String elActivation = "https://api.aicaring.com/api/v0/sinklib/activation";
    String elActivationFeedback = "https://api.aicaring.com/api/v0/sinklib/activation/feedback";
}
