/*
 * Downloads a logged-in user's stored health history from the server and writes it into the local
 * tables, one day at a time, skipping days already present. A single queued message on a
 * background HandlerThread starts the step, sleep, heart-rate, oxygen, mood/pressure/fatigue,
 * sport and temperature downloads, one after another. Each kind then runs on its own: JSON records
 * are parsed straight into DAO rows. Heart-rate, file-based sport and temperature records only
 * give object keys, so they first fetch an encrypted STS key, decode it with parseStsKey, and read
 * each object from OSS with a blocking OSS call. Those two-step flows pass the record list to
 * their key callback through instance fields, so the list request must finish before the key
 * callback reads it.
 */
package com.yc.gloryfitpro.presenter.upload;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.config.RkSupportUtils;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.HeartRateInfoDao;
import com.yc.gloryfitpro.dao.bean.OxygenInfoDao;
import com.yc.gloryfitpro.dao.bean.PressureInfoDao;
import com.yc.gloryfitpro.dao.bean.SleepInfoDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.dao.bean.StepNormalDayDao;
import com.yc.gloryfitpro.dao.bean.TemperatureInfoDao;
import com.yc.gloryfitpro.entity.sport.GPSData;
import com.yc.gloryfitpro.entity.sport.RecordDetailData;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.upload.DownLoadModelImpl;
import com.yc.gloryfitpro.net.entity.request.GetStsKeyRequest;
import com.yc.gloryfitpro.net.entity.request.upload.NewSportOssData;
import com.yc.gloryfitpro.net.entity.result.main.mine.GetStsKeyResult;
import com.yc.gloryfitpro.net.entity.result.upload.DownloadHeartRateResult;
import com.yc.gloryfitpro.net.entity.result.upload.DownloadMoodResult;
import com.yc.gloryfitpro.net.entity.result.upload.DownloadOxygenResult;
import com.yc.gloryfitpro.net.entity.result.upload.DownloadSportResult;
import com.yc.gloryfitpro.net.entity.result.upload.DownloadTemperatureResult;
import com.yc.gloryfitpro.net.exceptions.ApiException;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.LoginUtil;
import com.yc.gloryfitpro.utils.RSAUtils;
import com.yc.gloryfitpro.utils.sport.SportUtil;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;

import io.reactivex.disposables.CompositeDisposable;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 从服务器下载多运动数据\睡眠数据\心率等
 */
public class DownloadSportDataPresenter {
    /**
     * Public download type codes. The dispatch in this class does not switch on them; it calls
     * each download method in a fixed order.
     */
    public static final int DOWNLOAD_TYPE_HEART_RATE = 3;
    public static final int DOWNLOAD_TYPE_MOOD = 5;
    public static final int DOWNLOAD_TYPE_OXYGEN = 4;
    public static final int DOWNLOAD_TYPE_SLEEP = 2;
    public static final int DOWNLOAD_TYPE_SPORT = 6;
    public static final int DOWNLOAD_TYPE_STEP = 1;
    private static final String TAG = "DownloadSportDataPresenter--";
    /**
     * Lazily created shared instance. getInstance has no locking, so it should be reached from one
     * thread only, or two instances (each with its own HandlerThread) can be created.
     */
    private static DownloadSportDataPresenter instance;
    /**
     * Data source for every network call and every local read and save made here. Each download
     * method pairs one request on it with one save call on it.
     */
    private DownLoadModelImpl downLoadModelImpl;
    /**
     * Collects the subscriptions made by every download request and key request, so they share one
     * lifetime. Nothing shown here clears it.
     */
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Heart-rate records from the last successful list response. downloadHeartRateData sets this
     * field and the getStsKey callback reads it, so it carries data between the two requests.
     */
    private List<DownloadHeartRateResult.RetBean.DatasBean> hrDatasBeans;
    /**
     * Sport records from the last successful list response. Both sport download paths assign this
     * field, and getSportStsKey reads it when its key response arrives. It therefore holds
     * whichever sport response assigned it last.
     */
    private List<DownloadSportResult.RetBean.DatasBean> sportDatasBeans;
    /**
     * OSS bucket used for every object read. The same text plus a slash is also removed from the
     * front of the server's object paths to turn them into keys inside this bucket.
     */
    private String bucketName = "ram-ute-app";
    /**
     * Handler bound to the background HandlerThread made in initHandler. Every download pass is
     * queued through it, so passes run one at a time, in order, off the caller's thread.
     */
    private Handler childHandler;
    /**
     * Message code that the background handler treats as "run every download". Any other code is
     * ignored by handleMessage.
     */
    public final int UPLOAD_MSG = 2;


    /**
     * Returns the shared instance, building it on first use. Building it also starts its
     * background thread.
     */
    public static DownloadSportDataPresenter getInstance() {
        if (instance == null) {
            instance = new DownloadSportDataPresenter();
        }
        return instance;
    }

    /**
     * The model must exist before initHandler, because the queued download work calls into it.
     * Each call to this public constructor starts a new HandlerThread that is never quit in the
     * code shown.
     */
    public DownloadSportDataPresenter() {
        downLoadModelImpl = new DownLoadModelImpl();
        initHandler();
    }


    /**
     * Starts a dedicated thread with its own Looper and binds childHandler to it. The handler's
     * messages are then processed one after another on that thread instead of the main thread.
     */
    private void initHandler() {
        HandlerThread handlerThread = new HandlerThread("HandlerThread");
        handlerThread.start();
        // Anonymous Handler subclass on the worker Looper. It only has to recognise one message
        // code.
        childHandler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Every download is started in this order. Each call only issues its request, and
                // its results arrive through its own observer, so the order fixes when requests
                // start, not when saves finish.
                if (msg.what == UPLOAD_MSG) {
                    UteLog.i(TAG, "开始下载 =" + Thread.currentThread().getId() + "," + isOnMainThread());
                    //具体的耗时操作消息
                    downloadStepData();
                    downloadSleepData();
                    downloadHeartRateData();
                    downloadOxygenData();
                    downloadMoodData();
                    downloadSportData();
                    downloadArraYSportData();

                    downloadTemperatureData();
                }
            }
        };

    }

    /**
     * 开始下载数据
     */
    public void startDownloadData() {
        // Without a login there is no open id or access token for the requests, so nothing is
        // queued.
        if (!SPDao.getInstance().isLogin()) {
            UteLog.i(TAG, "未登录，不下载");
            return;
        }
        // A stored flag makes the download a once-only action. After the first accepted call,
        // every later call returns here.
        boolean downloadedData = SPDao.getInstance().getDownloadedData();
        if (downloadedData) {
            UteLog.i(TAG, "已下载过，不下载");
            return;
        }
        //发送下载消息
        SPDao.getInstance().setDownloadedData(true);

        // The flag was stored just above, before the message is queued, so a later call is refused
        // even if this pass fails. The message is handled on the worker thread, and this method
        // returns at once.
        childHandler.sendEmptyMessage(UPLOAD_MSG);
    }

    /**
     * 下载步数据
     */
    private void downloadStepData() {
        // Requests daily step records as a raw JsonObject. The body is parsed by hand because each
        // day's hourly detail arrives as a JSON string, not a nested array.
        downLoadModelImpl.downloadStepData(mCompositeDisposable, new BaseDisposableObserver<JsonObject>() {
            @Override
            public void onNext(JsonObject result) {
                try {
                    List<StepNormalDayDao> daoList = new ArrayList<>();
                    // Converts the Gson tree to text and back into org.json objects, so that the
                    // string fields "ret" and "datas" can be reparsed with JSONObject and
                    // JSONArray.
                    String strJson = new Gson().toJson(result);
                    JSONObject jsonObject = new JSONObject(strJson);
                    int flag = jsonObject.getInt("flag");
                    // A flag of zero or less means the server returned nothing usable, and nothing
                    // is saved. Any missing key or bad JSON below throws JSONException, which is
                    // caught at the end and ends the whole step pass.
                    if (flag>0){
                        //step_history_data
                        List<String> calendarList = getStepCalendar();

                        String ret = jsonObject.getString("ret");
                        JSONObject jsonRet = new JSONObject(ret);
                        String datas = jsonRet.getString("datas");
                        //DataBean
                        JSONObject jsonDatas = new JSONObject(datas);
                        // "datas" maps keys to arrays of day records. Every key is visited, and
                        // each of its day records has steps, distance, calories, date and a
                        // dataArray text.
                        Iterator<String> keys = jsonDatas.keys();
                        while (keys.hasNext()) {
                            //将(JSONObject)value 转换成 JSONArray数据
                            String key = String.valueOf(keys.next());
                            JSONArray jsonArray = jsonDatas.getJSONArray(key);

                            int length = jsonArray.length();
                            for (int i = 0; i < length; i++) {
                                String jsonArrayStr = jsonArray.get(i).toString();
                                JSONObject jsonObject1 = new JSONObject(jsonArrayStr);
                                String steps = jsonObject1.getString("steps");
                                String distance = jsonObject1.getString("distance");
                                String calories = jsonObject1.getString("calories");
                                String date = jsonObject1.getString("date");
                                String dataArray = jsonObject1.getString("dataArray");

                                // Only a dataArray whose text starts with '[' is treated as hourly
                                // detail. An empty string or any other text skips that day without
                                // an exception.
                                if (dataArray.length() >= 1 && dataArray.charAt(0) == '[') {
                                    //计步数据
                                    //"20200415"
                                    String calendarTime = CalendarUtil.convertDateFormUniversal(date, "yyyy-MM-dd", "yyyyMMdd");
                                    // A day is matched in compact form, so "2020-04-15" becomes
                                    // "20200415" before it is looked up in the stored calendars.
                                    // If the day already exists, all of that day's slots are
                                    // skipped.
                                    if (calendarList.contains(calendarTime)) {
                                        UteLog.i(TAG, "数据已存在 不保存 计步 "+date);
                                    } else {
                                        // Each slot carries hourSteps, hourDistances, hourCalories
                                        // and a time such as "2020-06-17-08-30". That time is
                                        // reformatted three ways: a display time, a day key, and a
                                        // compact stamp.
                                        JSONArray jsonArrayStep = new JSONArray(dataArray);
                                        for (int j = 0; j < jsonArrayStep.length(); j++) {
                                            String jsonArrayItem = jsonArrayStep.get(j).toString();
                                            JSONObject jsonObjectItem = new JSONObject(jsonArrayItem);
                                            int hourSteps = jsonObjectItem.getInt("hourSteps");
                                            int hourDistances = jsonObjectItem.getInt("hourDistances");
                                            int hourCalories = jsonObjectItem.getInt("hourCalories");
                                            String time = jsonObjectItem.getString("time");

                                            StepNormalDayDao sportNormalDayDao = new StepNormalDayDao();
                                            //2020-06-17 00:00
                                            String calendarTime1 = CalendarUtil.convertDateFormUniversal(time, "yyyy-MM-dd-HH-mm", "yyyy-MM-dd HH:mm");
                                            //"20200415"
                                            String calendar = CalendarUtil.convertDateFormUniversal(time, "yyyy-MM-dd-HH-mm", "yyyyMMdd");
                                            // Both stamps from CalendarUtil.dateToStamp are
                                            // divided by 1000 to give seconds. rateTime is the
                                            // slot start, and rateTime1 is the start of that
                                            // slot's day.
                                            long startTimeStamp = CalendarUtil.dateToStamp(CalendarUtil.convertDateFormUniversal(time, "yyyy-MM-dd-HH-mm", "yyyyMMddHHmm"));
                                            int rateTime = (int) (startTimeStamp / 1000L);
                                            int rateTime1 = (int) (CalendarUtil.dateToStamp(calendar) / 1000L);

                                            // Minutes from the start of the day. For a slot at
                                            // 08:30 the stamps differ by 30600 seconds, so
                                            // time_clock is 510, and the same value is used as the
                                            // offset.
                                            int time_clock = (rateTime - rateTime1) / 60;
                                            sportNormalDayDao.setCalendarTime(calendarTime1);
                                            sportNormalDayDao.setCalendar(calendar);
                                            sportNormalDayDao.setTime(time_clock);
                                            sportNormalDayDao.setStartTime(rateTime);
                                            // The slot is stored as lasting 60 seconds from its
                                            // start, whatever the server's slot length.
                                            sportNormalDayDao.setEndTime(rateTime + 60);
                                            sportNormalDayDao.setCalories(hourCalories);
                                            sportNormalDayDao.setStep(hourSteps);
                                            sportNormalDayDao.setDistance(hourDistances);
                                            sportNormalDayDao.setOffset(time_clock);
                                            daoList.add(sportNormalDayDao);
                                        }
                                    }
                                }
                            }
                            //保存数据
                            downLoadModelImpl.saveNormalDayStepInfo(daoList);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds the list of days that already have stored step rows. A day is added whenever it
     * differs from the next row's day, so rows grouped by day give one entry per day: [A, A, B]
     * gives [A, B].
     */
    private List<String> getStepCalendar() {
        List<StepNormalDayDao> stepNormalDayDaoList = downLoadModelImpl.getNormalDayStepHistoryData();
        List<String> calendarList = new ArrayList<>();
        if (stepNormalDayDaoList != null && stepNormalDayDaoList.size() > 0) {
            int size = stepNormalDayDaoList.size();
            for (int i = 0; i < size; i++) {
                String calendar = stepNormalDayDaoList.get(i).getCalendar();
                String nextCalendar = "";
                if (i < size - 1) {
                    nextCalendar = stepNormalDayDaoList.get(i + 1).getCalendar();
                }
                // The last row is compared with an empty string, which makes sure the final day is
                // added. Rows that are not grouped by day can add the same day more than once, and
                // contains still works with repeats. Each row must have a non-null calendar,
                // because equals is called on it.
                if (!calendar.equals(nextCalendar)) {
                    calendarList.add(calendar);
                }

            }

        }
        return calendarList;
    }

    /**
     * Downloads sleep records, again as a raw JsonObject, and parses them the same way as steps.
     * The difference is that all new segments are saved in one call after every key has been
     * walked.
     */
    private void downloadSleepData() {
        downLoadModelImpl.downloadSleepData(mCompositeDisposable, new BaseDisposableObserver<JsonObject>() {
            @Override
            public void onNext(JsonObject result) {
                try {
                    String strJson = new Gson().toJson(result);
                    JSONObject jsonObject = new JSONObject(strJson);
                    int flag = jsonObject.getInt("flag");
                    // Like steps, a positive flag is required. A JSONException anywhere drops the
                    // whole sleep batch, because the save only happens after the loop.
                    if (flag > 0) {

                        List<SleepInfoDao> daoList = new ArrayList<>();
                        // Stored sleep days, used to skip any downloaded day that already has
                        // rows. It is built the same way as getStepCalendar.
                        List<String> calendarList = getSleepCalendar();

                        UteLog.i(TAG, "calendarList 睡眠 =" + new Gson().toJson(calendarList));

                        String ret = jsonObject.getString("ret");
                        JSONObject jsonRet = new JSONObject(ret);
                        String datas = jsonRet.getString("datas");
                        //DataBean
                        JSONObject jsonDatas = new JSONObject(datas);
                        Iterator<String> keys = jsonDatas.keys();

                        while (keys.hasNext()) {
                            String key = String.valueOf(keys.next());
                            JSONArray jsonArray = jsonDatas.getJSONArray(key);
                            int arrayLength = jsonArray.length();
                            for (int i = 0; i < arrayLength; i++) {
                                String jsonArrayStr = jsonArray.get(i).toString();
                                JSONObject jsonObject1 = new JSONObject(jsonArrayStr);
                                String sleep = jsonObject1.getString("sleep");
                                String s_sum = jsonObject1.getString("s_sum");
                                String date = jsonObject1.getString("date");
                                //"20200415"
                                String calendarTime = CalendarUtil.convertDateFormUniversal(date, "yyyy-MM-dd", "yyyyMMdd");
                                String s_algo = jsonObject1.getString("s_algo");
                                String sleep_array = jsonObject1.getString("sleep");

                                // The "sleep" field is read twice into two variables. Only a value
                                // that starts with '[' is parsed as segments, and any other value
                                // skips the day.
                                if (sleep_array.length() >= 1 && sleep_array.charAt(0) == '[') {
                                    if (calendarList.contains(calendarTime)) {
                                        UteLog.i(TAG, "数据已存在 不保存 睡眠 "+date);
                                    } else {
                                        JSONArray jsonArray1 = new JSONArray(sleep_array);
                                        for (int j = 0; j < jsonArray1.length(); j++) {
                                            String jsonArrayItem = jsonArray1.get(j).toString();
                                            JSONObject jsonObjectItem = new JSONObject(jsonArrayItem);
                                            /**
                                             *  "calendarTime": "2020-06-24 11:48",
                                             *             "startTimestamp": 1592970520,
                                             *             "endTimestamp": 1592970580,
                                             *             "sleepType": 2,
                                             *             "sleepTime": 1,
                                             *             "isSnooze": false,
                                             *             "index": 229
                                             */
                                            String calendarTime1 = jsonObjectItem.getString("calendarTime");
                                            String calendar = CalendarUtil.convertDateFormUniversal(calendarTime1, "yyyy-MM-dd HH:ss", "yyyyMMdd");
                                            int startTimestamp = jsonObjectItem.getInt("startTimestamp");

                                            int endTimestamp = jsonObjectItem.getInt("endTimestamp");
                                            int sleepType = jsonObjectItem.getInt("sleepType");
                                            // Segment length in minutes is the difference of the
                                            // two epoch-second stamps divided by 60. For the
                                            // sample above, 1592970580 − 1592970520 = 60, which
                                            // gives sleepTime 1. The sleepTime field in the item
                                            // itself is not read.
                                            int endTimestamp_start_timestamp = endTimestamp - startTimestamp;
                                            int sleepTime = endTimestamp_start_timestamp / 60;
                                            boolean isSnooze = jsonObjectItem.getBoolean("isSnooze");

                                            //根据开始分钟的时间获取时间分钟
                                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                                            // format is called only for its side effect. It sets
                                            // the formatter's internal Calendar to the start
                                            // instant in the default time zone, and HOUR_OF_DAY*60
                                            // + MINUTE is then read from it. A start at 11:48
                                            // gives 708.
                                            simpleDateFormat.format(new Date(Long.parseLong(String.valueOf(startTimestamp)) * 1000L));
                                            int time_sleep = simpleDateFormat.getCalendar().get(Calendar.HOUR_OF_DAY)*60 + simpleDateFormat.getCalendar().get(Calendar.MINUTE);
                                            SleepInfoDao sleepInfoDao = new SleepInfoDao();
                                            sleepInfoDao.setCalendarTime(calendarTime1);
                                            sleepInfoDao.setCalendar(calendar);
                                            sleepInfoDao.setTime(time_sleep);
                                            sleepInfoDao.setStartTime(startTimestamp);
                                            sleepInfoDao.setEndTime(endTimestamp);
                                            sleepInfoDao.setSleepType(sleepType);
                                            sleepInfoDao.setSleepTime(sleepTime);
                                            sleepInfoDao.setIsSnooze(isSnooze);
                                            daoList.add(sleepInfoDao);
                                        }
                                    }
                                }
                            }
                        }
                        // Saves only when at least one new segment was built, so an empty or fully
                        // duplicated response writes nothing.
                        if (daoList.size() > 0) {
                            //保存睡眠数据
                            downLoadModelImpl.saveSleepInfo(daoList);
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Stored sleep days, one entry for each run of equal calendars. It uses the same neighbour
     * comparison as getStepCalendar and has the same need for a non-null calendar.
     */
    private List<String> getSleepCalendar() {
        List<SleepInfoDao> sleepInfoDaoList = downLoadModelImpl.getSleepHistoryData();
        List<String> calendarList = new ArrayList<>();
        if (sleepInfoDaoList != null && sleepInfoDaoList.size() > 0) {
            int size = sleepInfoDaoList.size();
            for (int i = 0; i < size; i++) {
                String calendar = sleepInfoDaoList.get(i).getCalendar();
                String nextCalendar = "";
                if (i < size - 1) {
                    nextCalendar = sleepInfoDaoList.get(i + 1).getCalendar();
                }
                if (!calendar.equals(nextCalendar)) {
                    calendarList.add(calendar);
                }
            }
        }
        return calendarList;
    }

    /**
     * The first of two steps for heart rate. The list response gives only object paths to daily
     * files, so it is kept in hrDatasBeans and a key request follows.
     */
    private void downloadHeartRateData() {
        downLoadModelImpl.downloadHeartRateData(mCompositeDisposable, new BaseDisposableObserver<DownloadHeartRateResult>() {
            @Override
            public void onNext(DownloadHeartRateResult result) {
                int flag = result.getFlag();
                // Only flag 1 counts as success here, while the JSON-based downloads accept any
                // positive flag. On any other flag the key request is never made.
                if (flag == 1) {
                    DownloadHeartRateResult.RetBean retBean = result.getRet();
                    hrDatasBeans = retBean.getDatas();
                    // The key callback reads hrDatasBeans, so this field must be assigned before
                    // getStsKey is called.
                    getStsKey();
                }
            }
        });

    }

    /**
     * Asks the server for temporary OSS credentials. The request uses the app id plus the stored
     * open id and access token, and nature "2" is sent unchanged.
     */
    private void getStsKey() {

        GetStsKeyRequest getStsKeyRequest = new GetStsKeyRequest();
        getStsKeyRequest.setAppid(LoginUtil.getAppID());
        getStsKeyRequest.setOpenid(SPDao.getInstance().getOpenID());
        getStsKeyRequest.setAccess_token(SPDao.getInstance().getAccessToken());
        getStsKeyRequest.setNature("2");
        // On success, each heart-rate file whose day is not stored yet is downloaded in turn. Each
        // download blocks until its OSS task ends, so files are fetched one after another on the
        // callback's thread.
        downLoadModelImpl.getStsKey(getStsKeyRequest, mCompositeDisposable, new BaseDisposableObserver<GetStsKeyResult>() {
            @Override
            public void onNext(GetStsKeyResult result) {

                UteLog.d(TAG, "getStskey 返回 = " + new Gson().toJson(result));
                int flag = result.getFlag();
                if (flag == 1) {

                    // A null or empty record list means there is nothing to fetch. This also
                    // covers the case where the list response never succeeded.
                    if (hrDatasBeans != null && hrDatasBeans.size() > 0) {

                        // Stored heart-rate days are read once for the whole loop, not once per
                        // file.
                        List<String> calendarList = getHeartRateCalendar();

                        int size = hrDatasBeans.size();
                        for (int i = 0; i < size; i++) {
                            DownloadHeartRateResult.RetBean.DatasBean datasBean = new DownloadHeartRateResult.RetBean.DatasBean();
                            datasBean = hrDatasBeans.get(i);

                            // The server path begins with the bucket name and a slash. Removing
                            // them leaves the object key inside the bucket.
                            String objectKey = datasBean.getBpmArray();
                            objectKey = objectKey.replace(bucketName + "/", "");
                            UteLog.d(TAG, "HR objectKey 返回 = " + objectKey);
                            //"dp3/<id>/20200418.txt"
                            String calendar = objectKey.substring(objectKey.length() - 13, objectKey.length() - 5);
                            UteLog.i(TAG, "心率 日期=" + calendar);

                            // Takes the eight characters that end five characters before the key's
                            // end as the day key, and compares them with the stored heart-rate
                            // days. A match skips that file.
                            if (calendarList.contains(calendar)) {
                                UteLog.i(TAG, "数据已存在 不保存 心率 " + calendar);
                                continue;
                            }
                            // The encrypted key text is decoded again for every file. A decode
                            // that yields no usable JSON gives a bean with null credentials.
                            String ossRateData = downloadHeartRateDataFromOss(objectKey, parseStsKey(result.getRet()));
                        }
                    }

                } else {
                    // A non-success flag is passed to this observer's own onError, which is empty.
                    // The heart-rate flow simply stops there.
                    onError(new ApiException(result.getFlag(), result.getMsg()));
                }
            }

            // Overrides the base observer's error handling with nothing, so failed key requests
            // and the forwarded flag errors are dropped.
            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Builds an OSS client from the STS credentials, with 15-second connect and socket timeouts,
     * up to 5 concurrent requests and 2 retries. It then reads one object and hands its text to
     * saveHeartRateData.
     */
    private String downloadHeartRateDataFromOss(String objectKey, GetStsKeyResult.RetBean retBean) {
        //dp3/<id>/20200418.txt
        String endpoint = "https://oss-cn-shanghai.aliyuncs.com";
        // STS临时授权模式下
        String accessKeyId = retBean.getAccessKeyId();
        String accessKeySecret = retBean.getAccessKeySecret();
        String securityToken = retBean.getSecurityToken();

        // Temporary credentials need all three parts: id, secret and security token. They come
        // from parseStsKey.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        OSSClient oss = new OSSClient(MyApplication.getMyApp(), endpoint, credentialProvider, conf);

        // 构造下载文件请求
        GetObjectRequest get = new GetObjectRequest(bucketName, objectKey);

        // The success callback reads the whole body and saves it. The failure callback only logs.
        // Neither one passes a result back to this method.
        OSSAsyncTask<GetObjectResult> task = oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                InputStream inputStream = result.getObjectContent();
                StringBuffer buffer = new StringBuffer();
                try {
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                    String line;

                    // readLine drops line breaks, so the file's lines are joined with nothing
                    // between them. That is fine for JSON but changes any text that relies on
                    // newlines.
                    while ((line = bufferedReader.readLine()) != null) {
                        buffer.append(line);
                    }
                    bufferedReader.close();
                    String ossRateData = buffer.toString();
                    UteLog.i(TAG, "ossRateData=" + ossRateData);

                    // Parsing and saving happen inside the OSS callback. A JSON error there is
                    // rethrown as an unchecked exception by saveHeartRateData and is not caught by
                    // the IOException handlers here.
                    saveHeartRateData(ossRateData);

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                UteLog.i(TAG, "OSS onFailure serviceException =" + serviceException);
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
            }
        });
        // Blocks the current thread until the OSS task succeeds or fails. This makes file
        // downloads run in sequence inside the key callback loop.
        task.waitUntilFinished();
        boolean completed = task.isCompleted();
        return "";
    }

    /**
     * 保存心率数据
     * {"value":"[{\"heartTime\":13,\"heartDate\":\"20200418\",\"heartCount\":79},
     * {\"heartTime\":14,\"heartDate\":\"20200418\",\"heartCount\":80},{\"heartTime\":15,
     * \"heartDate\":\"20200418\",\"heartCount\":81},{\"heartTime\":16,\"heartDate\":\"20200418\",
     * \"heartCount\":83},{\"heartTime\":17,\"heartDate\":\"20200418\",\"heartCount\":84},
     * {\"heartTime\":19,\"heartDate\":\"20200418\",\"heartCount\":60},{\"heartTime\":20,
     * \"heartDate\":\"20200418\",\"heartCount\":61},{\"heartTime\":21,\"heartDate\":\"20200418\",
     * \"heartCount\":61},{\"heartTime\":22,\"heartDate\":\"20200418\",\"heartCount\":62},
     * {\"heartTime\":23,\"heartDate\":\"20200418\",\"heartCount\":65},{\"heartTime\":0,\"heartDate\":
     * \"20200419\",\"heartCount\":67}]"}
     *
     * @param ossRateData
     */
    private void saveHeartRateData(String ossRateData) {
        // The file is an object whose "value" field is a JSON array written as a string, as in the
        // sample above, so it is parsed twice.
        List<HeartRateInfoDao> daoList = new ArrayList<>();
        try {
            // heartTime, heartDate and heartCount are required in every item, and one missing
            // field fails the whole file. The five extra heart-rate fields are optional.
            JSONObject jsonObject = new JSONObject(ossRateData);
            String value = jsonObject.getString("value");
            UteLog.i(TAG, "value=" + value);
            JSONArray jsonArray = new JSONArray(value);

            for (int i = 0; i < jsonArray.length(); i++) {
                String jsonArrayStr = jsonArray.get(i).toString();
                JSONObject jsonObjectItem = new JSONObject(jsonArrayStr);
                //"heartTime":13,"heartDate":"20200418","heartCount":79
                String heartTime = jsonObjectItem.getString("heartTime");

                String heartDate = jsonObjectItem.getString("heartDate");
                int heartCount = jsonObjectItem.getInt("heartCount");
                // Optional summary values default to 0 when a file does not have them.
                int restingHeartRate = 0;
                if (jsonObjectItem.has("restingHeartRate")) {
                    restingHeartRate = jsonObjectItem.getInt("restingHeartRate");
                }
                int dynamicHeartRate = 0;
                if (jsonObjectItem.has("dynamicHeartRate")) {
                    dynamicHeartRate = jsonObjectItem.getInt("dynamicHeartRate");
                }
                int heartRateMax = 0;
                if (jsonObjectItem.has("heartRateMax")) {
                    heartRateMax = jsonObjectItem.getInt("heartRateMax");
                }
                int heartRateMin = 0;
                if (jsonObjectItem.has("heartRateMin")) {
                    heartRateMin = jsonObjectItem.getInt("heartRateMin");
                }
                int heartRateAvg = 0;
                if (jsonObjectItem.has("heartRateAvg")) {
                    heartRateAvg = jsonObjectItem.getInt("heartRateAvg");
                }
                // Day and time are joined with a space. The sample's first item gives "20200418
                // 13", and that joined text is used as both the display time and the input for the
                // timestamp.
                String calendarStr = heartDate + " " + heartTime;
                String rateKey = CalendarUtil.convertDateForm2(heartDate);
                long stamp = CalendarUtil.dateToStamp(CalendarUtil.convertDateFormUniversal(calendarStr,"yyyy-MM-dd HH:mm","yyyyMMddHHmmss"));
                int timeToMin = CalendarUtil.timeToMin(heartTime);
                HeartRateInfoDao heartRateInfoDao = new HeartRateInfoDao();
                heartRateInfoDao.setCalendarTime(calendarStr);
                heartRateInfoDao.setCalendar(rateKey);
                heartRateInfoDao.setTime(timeToMin);
                // The millisecond stamp is divided by 1000 to get epoch seconds for the row's
                // start time.
                heartRateInfoDao.setStartTime((int) (stamp / 1000));
                heartRateInfoDao.setRate(heartCount);
                heartRateInfoDao.setHeartRateMax(heartRateMax);
                heartRateInfoDao.setHeartRateMin(heartRateMin);
                heartRateInfoDao.setRestingHeartRate(restingHeartRate);
                heartRateInfoDao.setDynamicHeartRate(dynamicHeartRate);
                heartRateInfoDao.setHeartRateAvg(heartRateAvg);
                daoList.add(heartRateInfoDao);
            }
            // All items from one file are saved together, and only if there is at least one.
            if (daoList.size() > 0) {
                downLoadModelImpl.saveHeartRateInfo(daoList);
            }
        } catch (JSONException e) {
            // Any JSON error in the file becomes an unchecked exception, so none of that file's
            // items are saved.
            throw new RuntimeException(e);
        }
    }

    /**
     * Stored heart-rate days, one entry for each run of equal calendars. It is built the same way
     * as getStepCalendar.
     */
    private List<String> getHeartRateCalendar() {
        List<HeartRateInfoDao> heartRateInfoDaoList = downLoadModelImpl.getHeartRateHistoryData();
        List<String> calendarList = new ArrayList<>();
        if (heartRateInfoDaoList != null && heartRateInfoDaoList.size() > 0) {
            int size = heartRateInfoDaoList.size();
            for (int i = 0; i < size; i++) {
                String calendar = heartRateInfoDaoList.get(i).getCalendar();
                String nextCalendar = "";
                if (i < size - 1) {
                    nextCalendar = heartRateInfoDaoList.get(i + 1).getCalendar();
                }
                if (!calendar.equals(nextCalendar)){
                    calendarList.add(calendar);
                }
            }
        }
        return calendarList;
    }

    /**
     * Oxygen records come back already mapped to beans, with per-minute points inline. No OSS read
     * is needed.
     */
    private void downloadOxygenData() {
        downLoadModelImpl.downloadOxygenData(mCompositeDisposable, new BaseDisposableObserver<DownloadOxygenResult>() {
            @Override
            public void onNext(DownloadOxygenResult result) {
                int flag = result.getFlag();
                if (flag == 1) {
                    DownloadOxygenResult.RetBean retBean = result.getRet();
                    List<DownloadOxygenResult.RetBean.DatasBean> datasBeans = retBean.getDatas();

                    // Stored oxygen days are read only when the response has records, and once for
                    // all of them.
                    if (datasBeans != null && datasBeans.size() > 0) {
                        List<String> calendarList = getOxygenCalendar();

                        UteLog.i(TAG, "已存在的日期列表 血氧=" + new Gson().toJson(calendarList));

                        // Each record is one day. Its points are saved in a separate call per day,
                        // so days that are already stored or have no points cost no write.
                        for (int i = 0; i < datasBeans.size(); i++) {
                            DownloadOxygenResult.RetBean.DatasBean datasBean = datasBeans.get(i);
                            String oxygenTime = datasBean.getDatetime();

                            // The record's date is normalised with convertDateForm2 and must match
                            // the compact form used by stored rows for the skip test to work.
                            String calendar = CalendarUtil.convertDateForm2(oxygenTime);
                            //血氧已存在
                            if (calendarList.contains(calendar)) {
                                UteLog.i(TAG, "数据已存在 不保存 血氧 " + calendar);
                                continue;
                            }

                            // A new list for each day keeps each save limited to that day's
                            // points.
                            List<OxygenInfoDao> daoList = new ArrayList<>();

                            List<DownloadOxygenResult.RetBean.DatasBean.DataArrayBean> dataArrayBeans = datasBean.getDataArray();
                            if (dataArrayBeans != null && dataArrayBeans.size() > 0) {
                                for (int j = 0; j < dataArrayBeans.size(); j++) {
                                    DownloadOxygenResult.RetBean.DatasBean.DataArrayBean dataArrayBean = dataArrayBeans.get(j);
                                    String time = dataArrayBean.getTime();
                                    int value = dataArrayBean.getValue();

                                    String calendarTime = CalendarUtil.convertDateFormUniversal(time, "yyyy-MM-dd-HH-mm", "yyyy-MM-dd HH:mm");
                                    String calendar1 = CalendarUtil.convertDateFormUniversal(time, "yyyy-MM-dd-HH-mm", "yyyyMMdd");
                                    String minuteStr = CalendarUtil.convertDateFormUniversal(time, "yyyy-MM-dd-HH-mm", "HH:mm");
                                    int timeToMin = CalendarUtil.timeToMin(minuteStr);

                                    // Keeps only points whose own time falls on the record's day.
                                    // A point stamped on another day is dropped, not moved to its
                                    // own day.
                                    if (calendar.equals(calendar1)) {
                                        OxygenInfoDao oxygenInfoDao = new OxygenInfoDao();
                                        oxygenInfoDao.setCalendarTime(calendarTime);
                                        oxygenInfoDao.setCalendar(calendar1);
                                        oxygenInfoDao.setTime(timeToMin);
                                        oxygenInfoDao.setOxygenValue(value);
                                        daoList.add(oxygenInfoDao);
                                    }

                                }
                            }
                            // Nothing is saved for a day whose points were all dropped.
                            if (daoList.size() > 0) {
                                downLoadModelImpl.saveOxygenInfo(daoList);
                            }
                        }
                    }
                }
            }
        });
    }

    private List<String> getOxygenCalendar() {
        List<OxygenInfoDao> oxygenHistoryData = downLoadModelImpl.getOxygenHistoryData();
        List<String> calendarList = new ArrayList<>();
        if (oxygenHistoryData != null && oxygenHistoryData.size() > 0) {
            int size = oxygenHistoryData.size();
            for (int i = 0; i < size; i++) {
                String calendar = oxygenHistoryData.get(i).getCalendar();
                String nextCalendar = "";
                if (i < size - 1) {
                    nextCalendar = oxygenHistoryData.get(i + 1).getCalendar();
                }
                if (!calendar.equals(nextCalendar)){
                    calendarList.add(calendar);
                }

            }
        }
        return calendarList;
    }

    /**
     * Mood, pressure and fatigue arrive together as typed points. All three are saved as
     * PressureInfoDao rows, and the type decides which value goes into the pressure field.
     */
    private void downloadMoodData() {
        downLoadModelImpl.downloadMoodData(mCompositeDisposable, new BaseDisposableObserver<DownloadMoodResult>() {
            @Override
            public void onNext(DownloadMoodResult result) {
                int flag = result.getFlag();
                if (flag == 1) {
                    DownloadMoodResult.RetBean retBean = result.getRet();
                    List<DownloadMoodResult.RetBean.DatasBean> datasBeans = retBean.getDatas();

                    // Three separate stored-day lists let each type be skipped on its own. For
                    // example, a day may already have mood rows but still get new pressure rows.
                    List<String> moodList = getMoodCalendarList();
                    List<String> pressureList = getPressureCalendarList();
                    List<String> fatigueList = getFatigueCalendarList();

                    if (datasBeans != null && datasBeans.size() > 0) {

                        UteLog.i(TAG, "已存在的日期列表 情绪压力疲劳=" + new Gson().toJson(pressureList));
                        // Records are handled day by day, and each day's points are saved in their
                        // own call.
                        for (int i = 0; i < datasBeans.size(); i++) {
                            DownloadMoodResult.RetBean.DatasBean datasBean = datasBeans.get(i);

                            String dataTime = datasBean.getDatetime();
                            String calendar = CalendarUtil.convertDateForm2(dataTime);
                            List<PressureInfoDao> resultDaoList = new ArrayList<>();
                            List<DownloadMoodResult.RetBean.DatasBean.DataArrayBean> dataArrayBeans = datasBean.getDataArray();
                            if (dataArrayBeans != null && dataArrayBeans.size() > 0) {

                                for (int j = 0; j < dataArrayBeans.size(); j++) {
                                    DownloadMoodResult.RetBean.DatasBean.DataArrayBean dataArrayBean = dataArrayBeans.get(j);
                                    String time = dataArrayBean.getTime();

                                    String calendarTime = CalendarUtil.convertDateFormUniversal(time, "yyyy-MM-dd-HH-mm", "yyyy-MM-dd HH:mm");
                                    String calendar1 = CalendarUtil.convertDateFormUniversal(time, "yyyy-MM-dd-HH-mm", "yyyyMMdd");
                                    String minuteStr = CalendarUtil.convertDateFormUniversal(time, "yyyy-MM-dd-HH-mm", "HH:mm");
                                    int timeToMin = CalendarUtil.timeToMin(minuteStr);

                                    // The pressure value is the default. A point whose type is not
                                    // 1, 2 or 4 keeps it and is stored without any day check.
                                    int pressure = dataArrayBean.getPressure();
                                    int type = dataArrayBean.getType();
                                    int rateValue = pressure;
                                    // The type codes are the ones in the Type class at the end of
                                    // this file. Each case picks its own value getter and its own
                                    // stored-day list.
                                    switch (type){
                                        case Type.TYPE_MOOD:
                                            if(moodList.contains(calendar1)){
                                                // Inside a switch, continue applies to the enclosing
                                                // point loop, so a point on a day that already has
                                                // rows of its type is skipped entirely.
                                                continue;
                                            }
                                            rateValue = dataArrayBean.getMood();
                                            break;
                                        case Type.TYPE_PRESSURE:
                                            if(pressureList.contains(calendar1)){
                                                continue;
                                            }
                                            rateValue = dataArrayBean.getPressure();
                                            break;
                                        case Type.TYPE_FATIGUE:
                                            if(fatigueList.contains(calendar1)){
                                                continue;
                                            }
                                            rateValue = dataArrayBean.getFatigue();
                                            break;
                                    }
                                    //"20200415"
                                    PressureInfoDao pressureInfoDao = new PressureInfoDao();
                                    pressureInfoDao.setCalendarTime(calendarTime);
                                    pressureInfoDao.setCalendar(calendar1);
                                    pressureInfoDao.setTime(timeToMin);
                                    pressureInfoDao .setPressureValue(rateValue);
                                    resultDaoList.add(pressureInfoDao);
                                }
                            }
                            // Saves the day's points of all three types together, and only when at
                            // least one was kept.
                            if(resultDaoList.size()>0){
                                downLoadModelImpl.savePressureInfo(resultDaoList);
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * Distinct days that already have mood rows, in first-seen order. Unlike the neighbour-based
     * builders above, this one removes repeats even when rows are not grouped by day.
     */
    private List<String> getMoodCalendarList() {
        List<PressureInfoDao> moodHistoryData = downLoadModelImpl.getMoodHistoryData();
        List<String> calendarList = new ArrayList<>();
        if (moodHistoryData != null && !moodHistoryData.isEmpty()) {
            for (PressureInfoDao d : moodHistoryData) {
                String calendar = d.getCalendar();
                if (!calendarList.contains(calendar)) {
                    calendarList.add(calendar);
                }
            }
        }
        return calendarList;
    }

    private List<String> getPressureCalendarList() {
        List<PressureInfoDao> pressureHistoryData = downLoadModelImpl.getPressureHistoryData();
        List<String> calendarList = new ArrayList<>();
        if (pressureHistoryData != null && !pressureHistoryData.isEmpty()) {
            for (PressureInfoDao d : pressureHistoryData) {
                String calendar = d.getCalendar();
                if (!calendarList.contains(calendar)) {
                    calendarList.add(calendar);
                }
            }
        }
        return calendarList;
    }

    private List<String> getFatigueCalendarList()  {
        List<PressureInfoDao> fatigueHistoryData = downLoadModelImpl.getFatigueHistoryData();
        List<String> calendarList = new ArrayList<>();
        if (fatigueHistoryData != null && !fatigueHistoryData.isEmpty()) {
            for (PressureInfoDao d : fatigueHistoryData) {
                String calendar = d.getCalendar();
                if (!calendarList.contains(calendar)) {
                    calendarList.add(calendar);
                }
            }
        }
        return calendarList;
    }

    /**
     * Handles sport records whose detail comes inline in the list response. It uses the same model
     * request as downloadSportData, so two separate requests are made, and both assign
     * sportDatasBeans.
     */
    private void downloadArraYSportData() {
        downLoadModelImpl.downloadSportData(mCompositeDisposable, new BaseDisposableObserver<DownloadSportResult>() {
            @Override
            public void onNext(DownloadSportResult result) {
                UteLog.e(TAG, "下载数据  多运动=" + new Gson().toJson(result));
                int flag = result.getFlag();
                if (flag == 1) {
                    DownloadSportResult.RetBean retBean = result.getRet();
                    sportDatasBeans = retBean.getDatas();

                    // Only a null-free list is safe here, since size() is called on the field
                    // directly.
                    if (sportDatasBeans.size() != 0) {

                        for (DownloadSportResult.RetBean.DatasBean datasBean : sportDatasBeans) {
                            // Records that point to a data file are left to the OSS path in
                            // getSportStsKey. Only records without a file are saved here.
                            if (!TextUtils.isEmpty(datasBean.getDataFile())) {
                                continue;
                            }
                            UteLog.i("Array");
                            List<NewSportOssData.ValueBean> dataArray = datasBean.getDataArray();
                            if (dataArray != null) {
                                saveDataArraySportData(dataArray);
                            }
                        }

                    }


                }
            }
        });

    }

    /**
     * 多运动
     */
    private void downloadSportData() {
        // The OSS-backed sport flow. It stores the list and then asks for an STS key. The file
        // records are read later in getSportStsKey.
        downLoadModelImpl.downloadSportData(mCompositeDisposable, new BaseDisposableObserver<DownloadSportResult>() {
            @Override
            public void onNext(DownloadSportResult result) {
                UteLog.e(TAG, "下载数据  多运动=" + new Gson().toJson(result));
                int flag = result.getFlag();
                if (flag == 1) {
                    DownloadSportResult.RetBean retBean = result.getRet();
                    sportDatasBeans = retBean.getDatas();
                    // getSportStsKey reads sportDatasBeans when its response arrives, so the
                    // assignment above must come first.
                    getSportStsKey();

                }
            }
        });
    }

    /**
     * Turns inline sport values into SportDataDao rows and saves them in one call. Unlike
     * saveSportData, it does not check start dates against rows that are already stored.
     */
    private void saveDataArraySportData(List<NewSportOssData.ValueBean> dataArray) {
        UteLog.i("saveDataArraySportData");
        List<SportDataDao> daoList = new ArrayList<>();
        for (NewSportOssData.ValueBean valueBean : dataArray) {
            String startTime = valueBean.getStartTime();
            String endTime = valueBean.getEndTime();
            int step = valueBean.getStep();
            float distances = valueBean.getDistances();
            float calories = valueBean.getCalories();
            int averageBpm = valueBean.getAverageBpm();
            int maxbpm = valueBean.getMaxbpm();
            int minbpm = valueBean.getMinbpm();
            int sportType = valueBean.getSportType();
            int swimPullTimes = valueBean.getSwimPullTimes();
            int swimPullRate = valueBean.getSwimPullRate();


            int count = valueBean.getCount();
            int stepFrequency = valueBean.getStepFrequency();
            int durationValid = valueBean.getDurationValid();
            float avgPace = valueBean.getAvgPace();
            float avgSpeed = valueBean.getAvgSpeed();
            int avgStride = valueBean.getAvgStride();
            int longestStreak = valueBean.getLongestStreak();
            int trippedInteger = valueBean.getTrippedInteger();
            int swimType = valueBean.getSwimType();
            int swimPoolLength = valueBean.getSwimPoolLength();

            int tripTimes = valueBean.getTripTimes();
            int swimAverageSwolf = valueBean.getSwimAverageSwolf();

            int highestAltitude = valueBean.getHighestAltitude();
            int lowestAltitude = valueBean.getLowestAltitude();
            int totalRiseHeight = valueBean.getTotalRiseHeight();
            int totalDropHeight = valueBean.getTotalDropHeight();
            int floorsUp = valueBean.getFloorsUp();
            int floorsDown = valueBean.getFloorsDown();
            int pullTime = valueBean.getPullTime();
            int freeTime = valueBean.getFreeTime();
            // The start time is turned into a 14-digit stamp with convertDateFormNew14. Both day
            // forms below are cut from that stamp: "20200428" and "2020-04-28".
            String startDate = CalendarUtil.convertDateFormNew14(startTime);
            SportDataDao sportDataDao = new SportDataDao();
            //20200428
            sportDataDao.setCalendar(CalendarUtil.convertDateFormUniversal(startDate, "yyyyMMddHHmmss", "yyyyMMdd"));
            sportDataDao.setCalendarGan(CalendarUtil.convertDateFormUniversal(startDate, "yyyyMMddHHmmss", "yyyy-MM-dd"));
            sportDataDao.setStartDate(startDate);
            sportDataDao.setEndDate(CalendarUtil.convertDateFormNew14(endTime));
            sportDataDao.setStep(step);
            sportDataDao.setDistance(distances);
            sportDataDao.setCalories(calories);
            sportDataDao.setHeart(averageBpm);
            sportDataDao.setMaxHeart(maxbpm);
            sportDataDao.setMinHeart(minbpm);

            //根据运动情况设置对应次数、频率
            if (SportUtil.isSwimSport(sportType)) {
                // The meaning of count and frequency depends on the sport. Swimming stores pull
                // times and pull rate, jump rope stores only count, rowing stores steps as count,
                // elliptical stores only step frequency, and every other sport stores count and
                // step frequency.
                sportDataDao.setCount(swimPullTimes);
                sportDataDao.setFrequency(swimPullRate);
            } else if (SportUtil.isJumpRopeSport(sportType)) {
                sportDataDao.setCount(count);
            } else if (SportUtil.isRowingMachineSport(sportType)) {
                sportDataDao.setCount(step);
            } else if (SportUtil.isEllipticalTrainerSport(sportType)) {
                sportDataDao.setFrequency(stepFrequency);
            } else {
                sportDataDao.setCount(count);
                sportDataDao.setFrequency(stepFrequency);
            }
            // The valid duration from the server is stored as the duration.
            sportDataDao.setDuration(durationValid);
            sportDataDao.setSportsType(sportType);
            sportDataDao.setPace(avgPace);
            sportDataDao.setRealSpeed(avgSpeed);
            // Vertical, maximum and minimum speed and several jump-rope fields are always zero
            // here, because the inline data has no values for them. Altitude is always set to 126.
            sportDataDao.setVerSpeed(0);
            sportDataDao.setMaxSpeed(0);
            sportDataDao.setMinSpeed(0f);
            sportDataDao.setStride(avgStride);
            sportDataDao.setLongestStreak(longestStreak);

            sportDataDao.setCurConsecutiveTimes(0);
            sportDataDao.setTripped(trippedInteger);
            sportDataDao.setJumpRopeFrequency(0);
            sportDataDao.setSwimType(swimType);

            sportDataDao.setSwimPoolLength(swimPoolLength);
            sportDataDao.setTripTimes(tripTimes);
            sportDataDao.setSwimAverageSwolf(swimAverageSwolf);
            sportDataDao.setAltitude(126);
            sportDataDao.setHighestAltitude(highestAltitude);
            sportDataDao.setLowestAltitude(lowestAltitude);
            sportDataDao.setTotalRiseHeight(totalRiseHeight);
            sportDataDao.setTotalDropHeight(totalDropHeight);
            sportDataDao.setFloorsUp(floorsUp);
            sportDataDao.setFloorsDown(floorsDown);
            sportDataDao.setPullTime(pullTime);
            sportDataDao.setFreeTime(freeTime);
            UteLog.i(TAG, "数据详情  =" + new Gson().toJson(sportDataDao));
            daoList.add(sportDataDao);
        }

        // An empty input list writes nothing.
        if (daoList.size() > 0) {
            //保存多运动
            downLoadModelImpl.saveSportData(daoList);
        }
    }

    /**
     * Same credential request as getStsKey, used to fetch sport data files. It reads
     * sportDatasBeans instead of hrDatasBeans.
     */
    private void getSportStsKey() {

        GetStsKeyRequest getStsKeyRequest = new GetStsKeyRequest();
        getStsKeyRequest.setAppid(LoginUtil.getAppID());
        getStsKeyRequest.setOpenid(SPDao.getInstance().getOpenID());
        getStsKeyRequest.setAccess_token(SPDao.getInstance().getAccessToken());
        getStsKeyRequest.setNature("2");
        downLoadModelImpl.getStsKey(getStsKeyRequest, mCompositeDisposable, new BaseDisposableObserver<GetStsKeyResult>() {
            @Override
            public void onNext(GetStsKeyResult result) {

                UteLog.d(TAG, "getSportStsKey 返回 = " + new Gson().toJson(result));
                int flag = result.getFlag();
                if (flag == 1) {

                    // Each sport record with a non-empty data file is downloaded in turn. Records
                    // without a file were handled by the inline path.
                    if (sportDatasBeans != null && sportDatasBeans.size() > 0) {
                        int size = sportDatasBeans.size();
                        for (int i = 0; i < size; i++) {
                            DownloadSportResult.RetBean.DatasBean datasBean = new DownloadSportResult.RetBean.DatasBean();
                            datasBean = sportDatasBeans.get(i);
                            // The bucket prefix is removed from the file path so the rest is a key
                            // inside the bucket.
                            if (!TextUtils.isEmpty(datasBean.getDataFile())) {
                                String objectKey = datasBean.getDataFile();
                                if (!TextUtils.isEmpty(objectKey)) {
                                    objectKey = objectKey.replace(bucketName + "/", "");
                                }
                                // Credentials are decoded again for each file. The call blocks
                                // until that file's OSS read is finished.
                                String ossRateData = downloadSportDataFromOss(objectKey, parseStsKey(result.getRet()));
                            }
                        }
                    }

                } else {
                    onError(new ApiException(result.getFlag(), result.getMsg()));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Same OSS client setup as the heart-rate reader, with the same timeouts and limits. The
     * object's text goes to saveSportData.
     */
    private String downloadSportDataFromOss(String objectKey, GetStsKeyResult.RetBean retBean) {

        //dp3/a0100_80.json"
        String endpoint = "https://oss-cn-shanghai.aliyuncs.com";
        // STS临时授权模式下
        String accessKeyId = retBean.getAccessKeyId();
        String accessKeySecret = retBean.getAccessKeySecret();
        String securityToken = retBean.getSecurityToken();

        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        OSSClient oss = new OSSClient(MyApplication.getMyApp(), endpoint, credentialProvider, conf);

        // 构造下载文件请求
        GetObjectRequest get = new GetObjectRequest(bucketName, objectKey);

        // The success callback joins the body's lines and saves them. A failure is only logged.
        OSSAsyncTask<GetObjectResult> task = oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                InputStream inputStream = result.getObjectContent();
                StringBuffer buffer = new StringBuffer();
                try {
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                    String line;

                    while ((line = bufferedReader.readLine()) != null) {
                        buffer.append(line);
                    }
                    bufferedReader.close();
                    String ossSportData = buffer.toString();
                    UteLog.i(TAG, "ossSportData=" + ossSportData);

                    // A JSON error in saveSportData becomes an unchecked exception inside this
                    // callback. The IOException handlers do not catch it.
                    saveSportData(ossSportData);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
            }
        });
        // Waits for the read to end so that files are fetched one at a time.
        task.waitUntilFinished();
        boolean completed = task.isCompleted();
        return "";
    }

    /**
     * Parses one sport file. Each item of its "value" array becomes a SportDataDao row unless its
     * start time already exists, and all new rows are saved in one call after the loop.
     */
    private void saveSportData(String ossSportData) {
        List<SportDataDao> daoList = new ArrayList<>();
        // Stored start stamps are read once, before parsing, so items that repeat within the same
        // file are not detected against each other.
        List<String> calendarList = getSportCalendar();
        try {
            JSONObject jsonObject = new JSONObject(ossSportData);
            String value = jsonObject.getString("value");
            JSONArray jsonArray = new JSONArray(value);
            for (int i = 0; i < jsonArray.length(); i++) {
                String jsonArrayItem = jsonArray.get(i).toString();
                JSONObject jsonObject1 = new JSONObject(jsonArrayItem);
                // Start times come in two text forms. A form with colons is converted with
                // convertDateFormNew14 and any other with convertDateForm14, and both give the
                // 14-digit stamp used as the key.
                String startTime = jsonObject1.getString("startTime");
                //多运动日期
                String startDate = "";
                if (startTime.contains(":")) {
                    startDate = CalendarUtil.convertDateFormNew14(startTime);
                } else {
                    startDate = CalendarUtil.convertDateForm14(startTime);
                }

                // An item is skipped only when its exact start stamp is already stored. Other
                // sessions on the same day are still saved.
                if (calendarList.contains(startDate)) {
                    UteLog.i(TAG, "数据已存在 不保存 多运动 =" + startDate);
                    continue;
                }
                // Every field below is read with getInt or getString, so one missing key in any
                // item throws. The whole file is then discarded.
                int altitude = jsonObject1.getInt("altitude");
                int avgCadence = jsonObject1.getInt("avgCadence");
                int avgPace = jsonObject1.getInt("avgPace");
                int avgStride = jsonObject1.getInt("avgStride");
                int calories = jsonObject1.getInt("calories");
                int count = jsonObject1.getInt("count");
                int distance = jsonObject1.getInt("distance");
                String endTime = jsonObject1.getString("endTime");
                int floorsDown = jsonObject1.getInt("floorsDown");
                int floorsUp = jsonObject1.getInt("floorsUp");
                int freeTime = jsonObject1.getInt("freeTime");
                int highestAltitude = jsonObject1.getInt("highestAltitude");
                int hrmAve = jsonObject1.getInt("hrmAve");
                int hrmMax = jsonObject1.getInt("hrmMax");
                int hrmMin = jsonObject1.getInt("hrmMin");
                int longestStreak = jsonObject1.getInt("longestStreak");
                int lowestAltitude = jsonObject1.getInt("lowestAltitude");
                int maxCadence = jsonObject1.getInt("maxCadence");
                int pullTime = jsonObject1.getInt("pullTime");
                int speed = jsonObject1.getInt("speed");
                int sportType = jsonObject1.getInt("sportType");
                int sportsTime = jsonObject1.getInt("sportsTime");
                int stepFrequency = jsonObject1.getInt("stepFrequency");
                int steps = jsonObject1.getInt("steps");
                int swimAverageSwolf = jsonObject1.getInt("swimAverageSwolf");
                int swimPoolLength = jsonObject1.getInt("swimPoolLength");
                int swimPullRate = jsonObject1.getInt("swimPullRate");
                int swimPullTimes = jsonObject1.getInt("swimPullTimes");
                int swimType = jsonObject1.getInt("swimType");
                int targetPercent = jsonObject1.getInt("targetPercent");
                int targetPercentType = jsonObject1.getInt("targetPercentType");
                int totalDropHeight = jsonObject1.getInt("totalDropHeight");
                int totalRiseHeight = jsonObject1.getInt("totalRiseHeight");
                int totalTime = jsonObject1.getInt("totalTime");
                int tripTimes = jsonObject1.getInt("tripTimes");
                int trippedInteger = jsonObject1.getInt("trippedInteger");
                String jsonGpsParams = jsonObject1.getString("jsonGpsParams");
                String jsonRecordDetail = jsonObject1.getString("jsonRecordDetail");

                UteLog.i(TAG, " 多运动 jsonGpsParams =" + jsonGpsParams);
                UteLog.i(TAG, " 多运动 jsonRecordDetail =" + jsonRecordDetail);

                SportDataDao sportDataDao = new SportDataDao();
                //20200428
                sportDataDao.setCalendar(CalendarUtil.convertDateFormUniversal(startDate, "yyyyMMddHHmmss", "yyyyMMdd"));
                sportDataDao.setCalendarGan(CalendarUtil.convertDateFormUniversal(startDate, "yyyyMMddHHmmss", "yyyy-MM-dd"));
                sportDataDao.setStartDate(startDate);
                // The end time uses the same colon test as the start time to pick its converter.
                if (endTime.contains(":")) {
                    sportDataDao.setEndDate(CalendarUtil.convertDateFormNew14(endTime));
                } else {
                    sportDataDao.setEndDate(CalendarUtil.convertDateForm14(endTime));
                }

                sportDataDao.setStep(steps);
                sportDataDao.setDistance(distance);
                sportDataDao.setCalories(calories);
                sportDataDao.setHeart(hrmAve);
                sportDataDao.setMaxHeart(hrmMax);
                sportDataDao.setMinHeart(hrmMin);

                //根据运动情况设置对应次数、频率
                if (SportUtil.isSwimSport(sportType)) {
                    // Count and frequency follow the same sport-based rules as the inline path.
                    // Rowing again stores steps as its count.
                    sportDataDao.setCount(swimPullTimes);
                    sportDataDao.setFrequency(swimPullRate);
                } else if (SportUtil.isJumpRopeSport(sportType)) {
                    sportDataDao.setCount(count);
                } else if (SportUtil.isRowingMachineSport(sportType)) {
                    sportDataDao.setCount(steps);
                } else if (SportUtil.isEllipticalTrainerSport(sportType)) {
                    sportDataDao.setFrequency(stepFrequency);
                } else {
                    sportDataDao.setCount(count);
                    sportDataDao.setFrequency(stepFrequency);
                }
                // Here duration is the file's total time. The inline path uses the valid duration
                // instead.
                sportDataDao.setDuration(totalTime);
                sportDataDao.setSportsType(sportType);
                sportDataDao.setPace(avgPace);
                sportDataDao.setRealSpeed(speed);
                sportDataDao.setVerSpeed(0);
                sportDataDao.setMaxSpeed(0);
                sportDataDao.setMinSpeed(0f);
                sportDataDao.setStride(avgStride);
                sportDataDao.setLongestStreak(longestStreak);

                sportDataDao.setCurConsecutiveTimes(0);
                sportDataDao.setTripped(trippedInteger);
                sportDataDao.setJumpRopeFrequency(0);
                sportDataDao.setSwimType(swimType);

                sportDataDao.setSwimPoolLength(swimPoolLength);
                sportDataDao.setTripTimes(tripTimes);
                sportDataDao.setSwimAverageSwolf(swimAverageSwolf);
                sportDataDao.setAltitude(altitude);
                sportDataDao.setHighestAltitude(highestAltitude);
                sportDataDao.setLowestAltitude(lowestAltitude);
                sportDataDao.setTotalRiseHeight(totalRiseHeight);
                sportDataDao.setTotalDropHeight(totalDropHeight);
                sportDataDao.setFloorsUp(floorsUp);
                sportDataDao.setFloorsDown(floorsDown);
                sportDataDao.setPullTime(pullTime);
                sportDataDao.setFreeTime(freeTime);
                List<GPSData> gpsDataList = new ArrayList<>();

                // An empty GPS text leaves an empty list. Gson may also return null for JSON null,
                // which the check below covers.
                if (!TextUtils.isEmpty(jsonGpsParams)) {
                    gpsDataList = new Gson().fromJson(jsonGpsParams, new TypeToken<List<GPSData>>() {
                    }.getType());
                }

                List<List<GPSData>> gpsDataAll = new ArrayList<>();
                List<GPSData> gpsDataList1 = new ArrayList<>();
                // Every GPS point's start time is rewritten into the 14-digit form, and all points
                // are grouped as one segment.
                if (gpsDataList != null && gpsDataList.size() > 0) {


                    for (int j = 0; j < gpsDataList.size(); j++) {
                        GPSData gpsData = gpsDataList.get(j);

                        String startTime1 = gpsData.getStartTime();
                        startTime1 = CalendarUtil.convertDateForm14(startTime1);
                        gpsData.setStartTime(startTime1);

                        gpsDataList1.add(gpsData);
                    }
                    gpsDataAll.add(gpsDataList1);
                }

                List<RecordDetailData> recordDetailDataList = new ArrayList<>();
                List<RecordDetailData> recordDetailDataList1 = new ArrayList<>();

                // Record detail points are parsed the same way, with the same null handling.
                if (!TextUtils.isEmpty(jsonRecordDetail)) {
                    recordDetailDataList = new Gson().fromJson(jsonRecordDetail, new TypeToken<List<RecordDetailData>>() {
                    }.getType());
                }
                // The null test sits in the loop condition, so a null list simply skips the loop.
                // Each point's time is rewritten with convertDateForm14.
                for (int j = 0; recordDetailDataList != null && j < recordDetailDataList.size(); j++) {
                    RecordDetailData recordDetailData = recordDetailDataList.get(j);
                    String time = recordDetailData.getTime();
                    time = CalendarUtil.convertDateForm14(time);
                    recordDetailData.setTime(time);
                    recordDetailDataList1.add(recordDetailData);
                }
                // The row is added after its detail lists have been built.
                daoList.add(sportDataDao);
            }

        } catch (JSONException e) {
            // Any JSON error ends parsing, and the save below is not reached.
            throw new RuntimeException(e);
        }
        //保存数据
        if (daoList.size() > 0) {
            downLoadModelImpl.saveSportData(daoList);
        }
    }

    /**
     * Stored sport start stamps, one entry for each stored row, duplicates included. saveSportData
     * compares full stamps, not days.
     */
    private List<String> getSportCalendar() {
        List<SportDataDao> sportDaoList = downLoadModelImpl.getSportHistoryData();
        List<String> calendarList = new ArrayList<>();
        if (sportDaoList != null && sportDaoList.size() > 0) {
            int size = sportDaoList.size();
            for (int i = 0; i < size; i++) {
                String startDate = sportDaoList.get(i).getStartDate();
                calendarList.add(startDate);
            }
        }
        return calendarList;
    }

    /**
     * 判断是否运行在主线程
     */
    private boolean isOnMainThread() {
        // Used only for the log line in handleMessage. It shows whether the download pass is
        // running on the main thread.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Decrypts the key text from the server with RSAUtils and reads three credential fields from
     * the JSON result.
     */
    private GetStsKeyResult.RetBean parseStsKey(String key) {
        GetStsKeyResult.RetBean retBean = new GetStsKeyResult.RetBean();
        try {
            // The decrypted text must be a JSON object with accessKeyId, accessKeySecret and
            // securityToken.
            String decodeRet = RSAUtils.decryptByPublicKeyForSplit(key);

            UteLog.i("GetSTSKey--decoded");
            // Text of five characters or fewer is not parsed, and the bean is returned with its
            // fields unset. The same happens if parsing fails, because the setters run only after
            // all three reads succeed.
            if (!TextUtils.isEmpty(decodeRet) && decodeRet.length() > 5) {
                JSONObject jsonObject = new JSONObject(decodeRet);
                String accessKeyId = jsonObject.getString("accessKeyId");
                String accessKeySecret = jsonObject.getString("accessKeySecret");
                String securityToken = jsonObject.getString("securityToken");
                retBean.setAccessKeyId(accessKeyId);
                retBean.setAccessKeySecret(accessKeySecret);
                retBean.setSecurityToken(securityToken);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return retBean;
    }


    /**
     * Temperature records from the last successful list response. downloadTemperatureData writes
     * it and the getTemperatureStsKey callback reads it.
     */
    private List<DownloadTemperatureResult.RetBean.DatasBean> temperatureDatasBeans;

    /**
     * 下载体温数据
     */
    private void downloadTemperatureData() {
        // Devices without temperature support skip this download. It is the only download here
        // guarded by a device feature check.
        if (!RkSupportUtils.isSupTemperatureFun()) {
            UteLog.e(TAG, "不支持体温功能，不下载");
            return;
        }
        downLoadModelImpl.downloadTemperatureData(mCompositeDisposable
                , new BaseDisposableObserver<DownloadTemperatureResult>() {
                    @Override
                    public void onNext(DownloadTemperatureResult result) {
                        UteLog.e(TAG, "下载数据  体温=" + new Gson().toJson(result));
                        int flag = result.getFlag();
                        if (flag == 1) {
                            DownloadTemperatureResult.RetBean retBean = result.getRet();
                            // Stores the list before requesting the key, because the key callback
                            // reads this field.
                            temperatureDatasBeans = retBean.getDatas();
                            getTemperatureStsKey();
                        }
                    }
                });
    }

    /**
     * Same credential request as the other OSS flows. Each temperature record's data path is
     * downloaded in turn once the key arrives.
     */
    private void getTemperatureStsKey() {
        GetStsKeyRequest getStsKeyRequest = new GetStsKeyRequest();
        getStsKeyRequest.setAppid(LoginUtil.getAppID());
        getStsKeyRequest.setOpenid(SPDao.getInstance().getOpenID());
        getStsKeyRequest.setAccess_token(SPDao.getInstance().getAccessToken());
        getStsKeyRequest.setNature("2");
        downLoadModelImpl.getStsKey(getStsKeyRequest, mCompositeDisposable, new BaseDisposableObserver<GetStsKeyResult>() {
            @Override
            public void onNext(GetStsKeyResult result) {
                int flag = result.getFlag();
                if (flag == 1) {
                    // A null or empty list means the list request failed or returned nothing, and
                    // no file is fetched.
                    if (temperatureDatasBeans != null && temperatureDatasBeans.size() > 0) {
                        int size = temperatureDatasBeans.size();
                        for (int i = 0; i < size; i++) {
                            DownloadTemperatureResult.RetBean.DatasBean datasBean = new DownloadTemperatureResult.RetBean.DatasBean();
                            datasBean = temperatureDatasBeans.get(i);
                            String dataArray = datasBean.getDataArray();
                            // The bucket prefix is removed only from a non-empty path. An empty
                            // path is still passed to the OSS read as it is.
                            if (!TextUtils.isEmpty(dataArray)) {
                                dataArray = dataArray.replace(bucketName + "/", "");
                            }
                            // No day check happens before the read. Existing days are filtered
                            // point by point in saveTemperatureData after each file is downloaded.
                            String ossRateData = downloadTemperatureDataFromOss(dataArray, parseStsKey(result.getRet()));
                        }
                    }

                } else {
                    onError(new ApiException(result.getFlag(), result.getMsg()));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }


    /**
     * Same OSS client setup as the other readers, with 15-second timeouts, 5 concurrent requests
     * and 2 retries. It sends the object's text to saveTemperatureData.
     */
    private String downloadTemperatureDataFromOss(String objectKey, GetStsKeyResult.RetBean retBean) {
        String endpoint = "https://oss-cn-shanghai.aliyuncs.com";
        // STS临时授权模式下
        String accessKeyId = retBean.getAccessKeyId();
        String accessKeySecret = retBean.getAccessKeySecret();
        String securityToken = retBean.getSecurityToken();

        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        OSSClient oss = new OSSClient(MyApplication.getMyApp(), endpoint, credentialProvider, conf);

        // 构造下载文件请求
        GetObjectRequest get = new GetObjectRequest(bucketName, objectKey);

        OSSAsyncTask<GetObjectResult> task = oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                InputStream inputStream = result.getObjectContent();
                StringBuffer buffer = new StringBuffer();
                try {
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                    String line;

                    while ((line = bufferedReader.readLine()) != null) {
                        buffer.append(line);
                    }
                    bufferedReader.close();
                    String ossRateData = buffer.toString();
                    UteLog.i(TAG, "ossTemperatureData=" + ossRateData);

                    saveTemperatureData(ossRateData);

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
            }
        });
        // Blocks until this file's read ends, so temperature files are fetched in sequence.
        task.waitUntilFinished();
        boolean completed = task.isCompleted();
        return "";
    }

    /**
     * Parses one temperature file's "value" array and saves the points whose day is not stored
     * yet, all in one call.
     */
    private void saveTemperatureData(String temperatureJson) {
        List<TemperatureInfoDao> daoList = new ArrayList<>();
        // Stored temperature days are read once per file.
        List<String> tempCalendarList = getTemperatureCalendar();
        try {
            JSONObject jsonObject = new JSONObject(temperatureJson);
            String value = jsonObject.getString("value");
            JSONArray temperatureJsonArray = new JSONArray(value);

            for (int i = 0; i < temperatureJsonArray.length(); i++) {
                String item = temperatureJsonArray.get(i).toString();
                JSONObject object = new JSONObject(item);
                // All four fields are required. The three temperatures are read as text and
                // converted with Float.parseFloat, so a non-numeric value throws
                // NumberFormatException, which the JSONException handler does not catch.
                String time = object.getString("time");
                String ambientTemperature = object.getString("ambientTemperature");
                String bodyTemperature = object.getString("bodyTemperature");
                String shellTemperature = object.getString("shellTemperature");
                //1, "time":"2020-08-25-21-07-50","ambientTemperature":25.3,"bodyTemperature":33.1,"shellTemperature":32.1
                String tempCalendar = CalendarUtil.convertDateFormUniversal(time, "yyyy-MM-dd-HH-mm-ss", "yyyyMMdd");
                // For the sample time "2020-08-25-21-07-50", the day key is "20200825" and the
                // display time is "2020-08-25 21:07".
                String calendarTime = CalendarUtil.convertDateFormUniversal(time, "yyyy-MM-dd-HH-mm-ss", "yyyy-MM-dd HH:mm");
                String hor = CalendarUtil.convertDateFormUniversal(time, "yyyy-MM-dd-HH-mm-ss", "HH");
                String min = CalendarUtil.convertDateFormUniversal(time, "yyyy-MM-dd-HH-mm-ss", "mm");
                String sec = CalendarUtil.convertDateFormUniversal(time, "yyyy-MM-dd-HH-mm-ss", "ss");
                // Minutes since midnight from the hour and minute parts. The sample gives 21*60 +
                // 7 = 1267.
                int timeMin = Integer.parseInt(hor) * 60 + Integer.parseInt(min);
                // Seconds are derived from whole minutes, so the sample gives 1267*60 = 76020, and
                // its 50 seconds are not counted.
                int timeSe = timeMin * 60;
                // The check is per point, so a day that already has any stored temperature rows
                // gets none from the file.
                if (!tempCalendarList.contains(tempCalendar)) {
                    TemperatureInfoDao temperatureInfoDao = new TemperatureInfoDao();
                    temperatureInfoDao.setCalendar(tempCalendar);
                    temperatureInfoDao.setCalendarTime(calendarTime);
                    temperatureInfoDao.setTime(timeMin);
                    temperatureInfoDao.setSecondTime(timeSe);
                    // The shell temperature is stored as the body surface temperature.
                    temperatureInfoDao.setBodySurfaceTemperature(Float.parseFloat(shellTemperature));
                    temperatureInfoDao.setBodyTemperature(Float.parseFloat(bodyTemperature));
                    temperatureInfoDao.setAmbientTemperature(Float.parseFloat(ambientTemperature));
                    daoList.add(temperatureInfoDao);
                }
            }
            UteLog.i(TAG, "temperatureDataDaoList=" + new Gson().toJson(daoList));
            if (daoList.size() > 0) {
                downLoadModelImpl.saveTemperatureData(daoList);
            }

        } catch (JSONException e) {
            // A JSON error discards the whole file before anything is saved.
            throw new RuntimeException(e);
        }
    }

    /**
     * Stored temperature days, one entry for each stored row, repeats included. contains only
     * needs one match.
     */
    private List<String> getTemperatureCalendar() {
        List<TemperatureInfoDao> temperatureInfoDaoList = downLoadModelImpl.getTemperatureHistoryData();
        List<String> calendarList = new ArrayList<>();
        if (temperatureInfoDaoList != null && temperatureInfoDaoList.size() > 0) {
            int size = temperatureInfoDaoList.size();
            for (int i = 0; i < size; i++) {
                TemperatureInfoDao temperatureInfoDao = temperatureInfoDaoList.get(i);
                String calendar = temperatureInfoDao.getCalendar();
                calendarList.add(calendar);
            }
        }
        return calendarList;
    }

    /**
     * 类型，1：心情评估，2：压力评估，4：疲劳评估
     */
    private class Type {
        /**
         * These codes are compared against each point's type in downloadMoodData to choose the
         * value and the stored-day list.
         */
        public static final int TYPE_MOOD = 1;
        public static final int TYPE_PRESSURE = 2;
        public static final int TYPE_FATIGUE = 4;
    }
}
