/*
 * Declares the HTTP calls the app makes to its own account, health-sync, weather, watch-face,
 * firmware and map backend, and to Strava, WeChat login and the el blood-pressure service.
 * Retrofit generates the implementation from the annotations, and every method returns an RxJava
 * Observable that runs the request when subscribed and emits the response body mapped onto the
 * declared result type. Every annotation holds an absolute URL, so each request goes to the host
 * written there, whatever base URL the Retrofit instance was built with. Most methods take one
 * RequestBody that the caller builds in full, media type included; the Strava and WeChat token
 * calls pass their fields as query parameters instead.
 */
package com.yc.gloryfitpro.net;

import com.google.gson.JsonObject;
import com.yc.gloryfitpro.bean.WeatherResultInfo;
import com.yc.gloryfitpro.net.entity.result.AgpsFileResult;
import com.yc.gloryfitpro.net.entity.result.BaseResultBean;
import com.yc.gloryfitpro.net.entity.result.BaseRetBean;
import com.yc.gloryfitpro.net.entity.result.CheckBleVersionResult;
import com.yc.gloryfitpro.net.entity.result.CountryIsoCodeInfo;
import com.yc.gloryfitpro.net.entity.result.GetActualWatchPictureResult;
import com.yc.gloryfitpro.net.entity.result.LanguageFileJlInfoResult;
import com.yc.gloryfitpro.net.entity.result.OfflineMapAuthInfo;
import com.yc.gloryfitpro.net.entity.result.OfflineMapResult;
import com.yc.gloryfitpro.net.entity.result.WebTokenResult;
import com.yc.gloryfitpro.net.entity.result.elbp.BaseResult;
import com.yc.gloryfitpro.net.entity.result.elbp.CalibrateResult;
import com.yc.gloryfitpro.net.entity.result.elbp.GetModelResult;
import com.yc.gloryfitpro.net.entity.result.elbp.LoginElBpResult;
import com.yc.gloryfitpro.net.entity.result.elbp.MeasurementResult;
import com.yc.gloryfitpro.net.entity.result.elbp.SinkResult;
import com.yc.gloryfitpro.net.entity.result.login.GetUserKeyResult;
import com.yc.gloryfitpro.net.entity.result.login.LoginPswResult;
import com.yc.gloryfitpro.net.entity.result.login.RegisterResult;
import com.yc.gloryfitpro.net.entity.result.login.UserInfoResult;
import com.yc.gloryfitpro.net.entity.result.login.WechatLoginAccessTokenResult;
import com.yc.gloryfitpro.net.entity.result.main.mine.FeedbackResult;
import com.yc.gloryfitpro.net.entity.result.main.mine.GetAppVersionResult;
import com.yc.gloryfitpro.net.entity.result.main.mine.GetPublicStskeyResult;
import com.yc.gloryfitpro.net.entity.result.main.mine.GetStsKeyResult;
import com.yc.gloryfitpro.net.entity.result.main.mine.ResultWeChatAuthorize;
import com.yc.gloryfitpro.net.entity.result.strava.StravaOauthTokenResult;
import com.yc.gloryfitpro.net.entity.result.upload.BaseSportDataUploadResult;
import com.yc.gloryfitpro.net.entity.result.upload.DownloadHeartRateResult;
import com.yc.gloryfitpro.net.entity.result.upload.DownloadMoodResult;
import com.yc.gloryfitpro.net.entity.result.upload.DownloadOxygenResult;
import com.yc.gloryfitpro.net.entity.result.upload.DownloadSportResult;
import com.yc.gloryfitpro.net.entity.result.upload.DownloadTemperatureResult;
import com.yc.gloryfitpro.watchface.bean.ImageWatchFaceResult;
import com.yc.gloryfitpro.watchface.bean.ResultWatchFaceIsSet;
import com.yc.gloryfitpro.watchface.bean.WatchFaceAll;
import com.yc.gloryfitpro.watchface.bean.WatchFaceByClass;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * No method declares a header parameter and the methods share no state, so any common headers come
 * from the client this interface is created with, and call order is left to the callers.
 */
public interface NetServiceApi {

    /**
     * Returns a WebTokenResult parsed from the response; the request fields are whatever the
     * caller put into the body.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/api/user/getwebtoken")
    Observable<WebTokenResult> getWebToken(@Body RequestBody requestBody);

    //校验手机区号验证码
    @POST("https://wearable-api.example/ci3/index.php/api/user/checkcaptcha")
    Observable<RegisterResult> checkPhoneCaptcha(@Body RequestBody requestBody);

    /**
     * Requests a phone captcha and gets back only the generic BaseResultBean status; the matching
     * check endpoint, checkPhoneCaptcha, answers with a RegisterResult instead.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/api/user/getcaptcha")
    Observable<BaseResultBean> getPhoneCaptcha(@Body RequestBody requestBody);

    /**
     * This host lacks the www prefix used by most other backend calls; Retrofit sends the request
     * to exactly the host written here.
     */
    @POST("https://wearable-api.example/ci3/index.php/api/activation/addactivation")
    Observable<BaseResultBean> uploadAddActivation(@Body RequestBody requestBody);

    /**
     * Like uploadAddActivation, this targets the host without the www prefix.
     */
    @POST("https://wearable-api.example/ci3/index.php/api/user/deviceinfo")
    Observable<BaseResultBean> uploadPhoneDeviceInfo(@Body RequestBody requestBody);

    /**
     * Only a BaseResultBean status comes back, so the caller must read its fields to learn whether
     * removal succeeded.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/api/user/removeuser")
    Observable<BaseResultBean> deleteAccount(@Body RequestBody requestBody);

    /**
     * Shares its endpoint with getUserKey; the same JSON is parsed into LoginPswResult here, so a
     * change to the server reply affects both result classes.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/api/user/getuserkey")
    Observable<LoginPswResult> loginWithPassword(@Body RequestBody requestBody);

    /**
     * Same endpoint as loginWithPassword, mapped onto GetUserKeyResult; keep the two URLs in step
     * when the path changes.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/api/user/getuserkey")
    Observable<GetUserKeyResult> getUserKey(@Body RequestBody requestBody);

    /**
     * The path segment is written here as postnewnfeedback, and Retrofit sends it exactly as
     * written.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/api/user/postnewnfeedback")
    Observable<FeedbackResult> postNewFeedback(@Body RequestBody requestBody);

    /**
     * Answers with a BaseResultBean, so existence is read from the status fields rather than from
     * a typed flag.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/api/user/issetuser")
    Observable<BaseResultBean> checkAccountIsExist(@Body RequestBody requestBody);

    /**
     * First of four weather calls that all return WeatherResultInfo, so one parser serves each;
     * this Cn SDK variant uses the main host.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/weather/sdkweather")
    Observable<WeatherResultInfo> requestWeatherFromServerSDKCn(@Body RequestBody requestBody);
    /**
     * Cn variant of the charge endpoint, on the main host.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/weather/getweathercharge")
    Observable<WeatherResultInfo> requestWeatherFromServerChargeCn(@Body RequestBody requestBody);
    /**
     * En variant of the charge endpoint, served from a separate regional host under a path with an
     * aws suffix.
     */
    @POST("https://ap.wearable-api.example/ci3/index.php/weather/getweatherchargeaws")
    Observable<WeatherResultInfo> requestWeatherFromServerChargeEn(@Body RequestBody requestBody);
    /**
     * En variant of the SDK endpoint, on yet another host; only the Cn pair shares a host.
     */
    @POST("https://apsouth.wearable-cloud.example/ci3/index.php/weather/sdkweather")
    Observable<WeatherResultInfo> requestWeatherFromServerSDKEn(@Body RequestBody requestBody);

//    缴费  createOrderForWatch
    @POST("https://www.wearable-api.example/ci3/index.php/api/order/createOrderForWatch")
    Observable<BaseRetBean> createOrder(@Body RequestBody requestBody);

    /**
     * Posts to the getBtConfig path under ci-yc rather than ci3, yet is parsed into
     * GetActualWatchPictureResult.
     */
    @POST("https://www.wearable-api.example/ci-yc/index.php/api/client/getBtConfig")
    Observable<GetActualWatchPictureResult> getActualWatchPicture(@Body RequestBody requestBody);

    /**
     * Returns the same BaseRetBean type as createOrder, so order creation and payment-state
     * replies share one model.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/api/order/queryOrder")
    Observable<BaseRetBean> queryOrderPayState(@Body RequestBody requestBody);

    /**
     * Binding and unbinding both reply with BaseResultBean; the device to bind is carried inside
     * the request body.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/api/user/bindble")
    Observable<BaseResultBean> bindBle(@Body RequestBody requestBody);

    /**
     * Counterpart of bindBle on the same user path.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/api/user/unbindble")
    Observable<BaseResultBean> unbindBle(@Body RequestBody requestBody);

    /**
     * Email counterpart of checkPhoneCaptcha, returning the same RegisterResult type.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/api/user/checkemailcaptcha")
    Observable<RegisterResult> checkEmailCaptcha(@Body RequestBody requestBody);

    /**
     * Email counterpart of getPhoneCaptcha, again only a status bean.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/api/user/getemailcaptcha")
    Observable<BaseResultBean> getEmailCaptcha(@Body RequestBody requestBody);

    /**
     * Heart-rate, mood, oxygen and temperature uploads all parse into BaseSportDataUploadResult,
     * the type also used by the matching lastdate queries.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/api/user/upload_24bpm_data")
    Observable<BaseSportDataUploadResult> uploadHeartRateData(@Body RequestBody requestBody);

    /**
     * The mpf path is paired with the method name Mood; the same segment appears in the lastdate
     * and history endpoints below.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/api/user/upload_mpf_data")
    Observable<BaseSportDataUploadResult> uploadMood(@Body RequestBody requestBody);

    /**
     * The spo2 path is paired with the method name Oxygen, likewise in the lastdate and history
     * calls.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/api/user/upload_spo2_data")
    Observable<BaseSportDataUploadResult> uploadOxygen(@Body RequestBody requestBody);

    /**
     * The bodytemp path is paired with the method name Temperature.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/api/user/upload_bodytemp_data")
    Observable<BaseSportDataUploadResult> uploadTemperatureData(@Body RequestBody requestBody);

    /**
     * Separate from getPublicStskey; each has its own endpoint and result class.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/api/user/getstskey")
    Observable<GetStsKeyResult> getStskey(@Body RequestBody requestBody);

    /**
     * Public variant with its own result type, GetPublicStskeyResult.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/api/user/getpublicstskey")
    Observable<GetPublicStskeyResult> getPublicStskey(@Body RequestBody requestBody);

    /**
     * Reading and writing the user profile both parse into UserInfoResult, so the set call returns
     * the profile model rather than a bare status.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/api/user/getuser")
    Observable<UserInfoResult> getUserInfo(@Body RequestBody requestBody);

    /**
     * Shares UserInfoResult with getUserInfo.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/api/user/setuser")
    Observable<UserInfoResult> setUserInfo(@Body RequestBody requestBody);

    /**
     * Each get_*_lastdate endpoint here is parsed into the same BaseSportDataUploadResult as the
     * uploads, so one model carries both upload status and last-date answers.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/api/user/get_step_lastdate")
    Observable<BaseSportDataUploadResult> getLastUpdateCalendarSteps(@Body RequestBody requestBody);

    /**
     * Step upload; its last-date query is getLastUpdateCalendarSteps above.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/api/user/upload_steps_data")
    Observable<BaseSportDataUploadResult> uploadStepsData(@Body RequestBody requestBody);

    /**
     * The 24bpm segment matches uploadHeartRateData and downloadHeartRate.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/api/user/get_24bpm_lastdate")
    Observable<BaseSportDataUploadResult> getLastUpdateCalendarHeartRate(@Body RequestBody requestBody);

    /**
     * The 24movement segment matches uploadSport and downloadSport.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/api/user/get_24movement_lastdate")
    Observable<BaseSportDataUploadResult> getLastUpdateCalendarSport(@Body RequestBody requestBody);

    /**
     * Sleep last-date query; its upload is uploadSleepData.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/api/user/get_sleep_lastdate")
    Observable<BaseSportDataUploadResult> getLastUpdateCalendarSleep(@Body RequestBody requestBody);

    /**
     * Sleep upload, same result type as the other uploads.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/api/user/upload_sleep_data")
    Observable<BaseSportDataUploadResult> uploadSleepData(@Body RequestBody requestBody);

    /**
     * The mpf last-date query, paired with uploadMood.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/api/user/get_mpf_lastdate")
    Observable<BaseSportDataUploadResult> getLastUpdateCalendarMood(@Body RequestBody requestBody);

    /**
     * The spo2 last-date query, paired with uploadOxygen.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/api/user/get_spo2_lastdate")
    Observable<BaseSportDataUploadResult> getLastUpdateCalendarOxygen(@Body RequestBody requestBody);

    /**
     * The bodytemp last-date query, paired with uploadTemperatureData.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/api/user/get_bodytemp_lastdate")
    Observable<BaseSportDataUploadResult> getLastUpdateCalendarTemperature(@Body RequestBody requestBody);

    /**
     * Upload to the 24movement path, paired with getLastUpdateCalendarSport.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/api/user/upload_24movement_data")
    Observable<BaseSportDataUploadResult> uploadSport(@Body RequestBody requestBody);

    /**
     * History downloads get typed result classes, except sleep and step, which come back as raw
     * JSON.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/api/user/get_24movement_history")
    Observable<DownloadSportResult> downloadSport(@Body RequestBody requestBody);

    /**
     * Returns a Gson JsonObject, so the caller walks the JSON itself; no typed model covers this
     * reply.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/api/user/get_sleep_history")
    Observable<JsonObject> downloadSleep(@Body RequestBody requestBody);

    /**
     * Also untyped JsonObject, like downloadSleep.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/api/user/get_step_history")
    Observable<JsonObject> downloadStep(@Body RequestBody requestBody);

    /**
     * Typed history download for the 24bpm data.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/api/user/get_24bpm_history")
    Observable<DownloadHeartRateResult> downloadHeartRate(@Body RequestBody requestBody);

    /**
     * Typed history download for bodytemp data.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/api/user/get_bodytemp_history")
    Observable<DownloadTemperatureResult> downloadTemperature(@Body RequestBody requestBody);

    /**
     * Typed history download for spo2 data.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/api/user/get_spo2_history")
    Observable<DownloadOxygenResult> downloadOxygen(@Body RequestBody requestBody);

    /**
     * Typed history download for mpf data.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/api/user/get_mpf_history")
    Observable<DownloadMoodResult> downloadMood(@Body RequestBody requestBody);

    /**
     * The ci-yc path hosts the client-side endpoints (app update, language file, firmware, watch
     * faces, maps), while account and health data live under ci3.
     */
    @POST("https://www.wearable-api.example/ci-yc/index.php/api/client/getApplicationUpdate")
    Observable<GetAppVersionResult> getAppUpdate(@Body RequestBody requestBody);
    /**
     * Returns LanguageFileJlInfoResult from the getJieliLanguageFile path.
     */
    @POST("https://www.wearable-api.example/ci-yc/index.php/api/client/getJieliLanguageFile")
    Observable<LanguageFileJlInfoResult> getLanguageFileJl(@Body RequestBody requestBody);

    /**
     * Firmware version check; otaState below reports the outcome of an update to the same path
     * group.
     */
    @POST("https://www.wearable-api.example/ci-yc/index.php/api/client/getBtVersionUpdate")
    Observable<CheckBleVersionResult> checkBleVersion(@Body RequestBody requestBody);

    //OTA升级状态
    @POST("https://www.wearable-api.example/ci-yc/index.php/api/client/uploadbtupdatestatus")
    Observable<BaseResultBean> otaState(@Body RequestBody requestBody);

    //请求方：APP
    //目的：向服务器请求获取本地设备对应的watchface
    @POST("https://www.wearable-api.example/ci-yc/index.php/api/client/getWatchs")
    Observable<WatchFaceAll> getWatchFace(@Body RequestBody requestBody);

    //根据蓝牙ID获取表盘
    @POST("https://www.wearable-api.example/ci-yc/index.php/api/client/getWatchsByBleId")
    Observable<WatchFaceAll> getWatchFaceByIds(@Body RequestBody requestBody);

    //根据分类获取表盘
    @POST("https://www.wearable-api.example/ci-yc/index.php/api/client/getWatchsByClass")
    Observable<WatchFaceByClass> getWatchFaceByClass(@Body RequestBody requestBody);

    /**
     * Lives under the ci3 order path but parses into WatchFaceAll, the same model as getWatchFace
     * and getWatchFaceByIds, so purchased faces can be handled by the same code.
     */
    @POST("https://www.wearable-api.example/ci3/index.php/api/order/userPurchasedWatchs")
    Observable<WatchFaceAll> getUserBoughtWatchFace(@Body RequestBody requestBody);

    //请求方：APP
    //目的：向服务器询问是否包含表盘ID
    @POST("https://www.wearable-api.example/ci-yc/index.php/api/client/issetWatch")
    Observable<ResultWatchFaceIsSet> getWatchFaceIsSet(@Body RequestBody requestBody);

    //手机端-获取地图信息
    @POST("https://www.wearable-api.example/ci-yc/index.php/api/client/getMapData")
    Observable<OfflineMapResult> getOfflineMapData(@Body RequestBody requestBody);

    //手机端-获取手机位置对应的国家ISO代码
    @POST("https://www.wearable-api.example/ci-yc/index.php/api/client/getIsoCode")
    Observable<CountryIsoCodeInfo> requestCountryIsoCode(@Body RequestBody requestBody);

    //手机端-获取手表表盘默认背景图
    @POST("https://www.wearable-api.example/ci-yc/index.php/api/client/getWatchZips")
    Observable<ImageWatchFaceResult> getImageWatchFaceDefaultBg(@Body RequestBody requestBody);

    /**
     * 客户端向服务器请求最新的A-GPS数据
     */
    @POST("https://www.wearable-api.example/ci-yc/index.php/api/client/getAgpsFile")
    Observable<AgpsFileResult> getAgpsFile(@Body RequestBody requestBody);

    /**
     * 客户端向服务器请求接入离线地图SDK的用户授权信息
     */
    @POST("https://www.wearable-api.example/ci-yc/index.php/api/client/getMapAuthInfo")
    Observable<OfflineMapAuthInfo> getAuthInfoFromService(@Body RequestBody requestBody);

    //微信设备授权
    @POST("https://wx-bind.wearable-api.example/foyal_wechat/index.php/app/device/authorize")
    Observable<ResultWeChatAuthorize> requestWeChatAuthorize(@Body RequestBody requestBody);

    /**
     * The token goes in the query string rather than a header, so it appears in the request URL.
     */
    @POST("https://www.strava.com/oauth/deauthorize")
    Observable<StravaOauthTokenResult> cancelStravaOauth(@Query("access_token") String access_token);


    /**
     * Token exchange; the caller supplies grant_type, and the authorization code is passed as
     * code.
     */
    @POST("https://www.strava.com/oauth/token")
    Observable<StravaOauthTokenResult> getStravaToken(@Query("client_id") String client_id,
                                                      @Query("client_secret") String client_secret,
                                                      @Query("code") String code,
                                                      @Query("grant_type") String grant_type);

    /**
     * Same endpoint as getStravaToken, with refresh_token in place of code; the grant_type value
     * decides which exchange the server performs.
     */
    @POST("https://www.strava.com/oauth/token")
    Observable<StravaOauthTokenResult> getStravaRefreshToken(@Query("client_id") String client_id,
                                                             @Query("client_secret") String client_secret,
                                                             @Query("refresh_token") String refresh_token,
                                                             @Query("grant_type") String grant_type);

    /**
     * Retrofit writes a primitive query value with its string form, so elapsed_time 3600 is sent
     * as elapsed_time=3600 and distance 1500.0f as distance=1500.0.
     */
    @POST("https://www.strava.com/api/v3/activities")
    Observable<StravaOauthTokenResult> createStravaActivity(@Query("name") String name,
                                                             @Query("sport_type") String sport_type,
                                                             @Query("start_date_local") String start_date_local,
                                                             @Query("elapsed_time") long elapsed_time,
                                                             @Query("distance") float distance,
                                                             @Query("description") String description);
    /**
     * Overload without distance: a primitive float cannot be null, and Retrofit leaves out only
     * null query values, so a separate method is the way to send no distance parameter at all.
     */
    @POST("https://www.strava.com/api/v3/activities")
    Observable<StravaOauthTokenResult> createStravaActivity(@Query("name") String name,
                                                            @Query("sport_type") String sport_type,
                                                            @Query("start_date_local") String start_date_local,
                                                            @Query("elapsed_time") long elapsed_time,
                                                            @Query("description") String description);

    /**
     * The file travels as a multipart part while the activity fields stay in the query string; the
     * caller builds the Part, including its form name and file name.
     */
    @Multipart
    @POST("https://www.strava.com/api/v3/uploads")
    Observable<StravaOauthTokenResult> createStravaUploadsGps(@Part MultipartBody.Part file,
                                                          @Query("name") String name,
                                                          @Query("sport_type") String sport_type,
                                                          @Query("data_type") String data_type,
                                                          @Query("description") String description);

    //微信登录 获取access token
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Observable<WechatLoginAccessTokenResult> getWechatAccessToken(@Query("appid") String appid,
                                                                  @Query("secret") String secret,
                                                                  @Query("code") String code,
                                                                  @Query("grant_type") String grant_type);

    //el血压登录
    @POST("https://api.aicaring.com/api/v0/entrance/user/login")
    Observable<LoginElBpResult> elBpLogin(@Body RequestBody requestBody);

    /**
     * The el blood-pressure calls all take a JSON body built by the caller and each parse into
     * their own result class from the elbp package.
     */
    @POST("https://api.aicaring.com/api/v0/health/bp/model/list")
    Observable<GetModelResult> getBpModel(@Body RequestBody requestBody);

    /**
     * Returns only the shared elbp BaseResult, unlike the list call above.
     */
    @POST("https://api.aicaring.com/api/v0/health/bp/model")
    Observable<BaseResult> createBpModel(@Body RequestBody requestBody);

    /**
     * Model sink query, typed as SinkResult.
     */
    @POST("https://api.aicaring.com/api/v0/health/bp/model/sink")
    Observable<SinkResult> getModelSink(@Body RequestBody requestBody);

    /**
     * Measurement call, typed as MeasurementResult.
     */
    @POST("https://api.aicaring.com/api/v0/health/bp/measurement")
    Observable<MeasurementResult> bpMeasurement(@Body RequestBody requestBody);

    /**
     * Calibration call, typed as CalibrateResult.
     */
    @POST("https://api.aicaring.com/api/v0/health/bp/calibration")
    Observable<CalibrateResult> bpCalibrate(@Body RequestBody requestBody);

}
