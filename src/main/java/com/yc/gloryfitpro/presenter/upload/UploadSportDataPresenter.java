/*
 * Reads stored records through UploadModelImpl and sends them to the server by category: steps,
 * sleep, heart rate, blood oxygen, mood/pressure/fatigue, multi-sport and body temperature. A
 * background HandlerThread runs the categories in turn when startUploadData posts UPLOAD_MSG, and
 * queues a download pass 10 seconds later. Each category takes its last uploaded date from SPDao,
 * or from the server while blocking on CountDownLatchUtil when SPDao has none. It then filters
 * rows against that date and groups them by day. Most categories skip the upload when the
 * serialized payload equals a copy saved in SPDao, and heart rate and temperature first put
 * per-day JSON files to OSS with STS credentials.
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
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.config.RkSupportUtils;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.GPSDataDao;
import com.yc.gloryfitpro.dao.bean.HeartRateInfoDao;
import com.yc.gloryfitpro.dao.bean.OxygenInfoDao;
import com.yc.gloryfitpro.dao.bean.PressureInfoDao;
import com.yc.gloryfitpro.dao.bean.RecordDetailDataDao;
import com.yc.gloryfitpro.dao.bean.SleepInfoDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.dao.bean.StepNormalDayDao;
import com.yc.gloryfitpro.dao.bean.TemperatureInfoDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.upload.UploadModelImpl;
import com.yc.gloryfitpro.net.entity.request.GetStsKeyRequest;
import com.yc.gloryfitpro.net.entity.request.upload.HeartRateOssData;
import com.yc.gloryfitpro.net.entity.request.upload.NewSportOssData;
import com.yc.gloryfitpro.net.entity.request.upload.NewUploadSportRequest;
import com.yc.gloryfitpro.net.entity.request.upload.SportOssData;
import com.yc.gloryfitpro.net.entity.request.upload.SportUploadOssRequest;
import com.yc.gloryfitpro.net.entity.request.upload.TemperatureOssData;
import com.yc.gloryfitpro.net.entity.request.upload.UploadHeartRateRequest;
import com.yc.gloryfitpro.net.entity.request.upload.UploadMoodRequest;
import com.yc.gloryfitpro.net.entity.request.upload.UploadOssRequest;
import com.yc.gloryfitpro.net.entity.request.upload.UploadOxygenRequest;
import com.yc.gloryfitpro.net.entity.request.upload.UploadSleepRequest;
import com.yc.gloryfitpro.net.entity.request.upload.UploadSportRequest;
import com.yc.gloryfitpro.net.entity.request.upload.UploadStepsRequest;
import com.yc.gloryfitpro.net.entity.request.upload.UploadTemperatureRequest;
import com.yc.gloryfitpro.net.entity.result.main.mine.GetStsKeyResult;
import com.yc.gloryfitpro.net.entity.result.upload.BaseSportDataUploadResult;
import com.yc.gloryfitpro.net.exceptions.ApiException;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.CountDownLatchUtil;
import com.yc.gloryfitpro.utils.LoginUtil;
import com.yc.gloryfitpro.utils.RSAUtils;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.sport.SportUtil;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.utesdk.ble.open.DeviceMode;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传 步数 睡眠 心率 运动 数据
 */
public class UploadSportDataPresenter {

    /**
     * Prefix passed to UteLog on most log lines of this class, so the upload logs can be filtered
     * together.
     */
    private static final String TAG = "UploadSportDataPresenter--";

    /**
     * Created lazily by getInstance. Because the constructor starts a HandlerThread, every
     * constructed presenter owns its own background thread, and calling the public constructor
     * directly gives a second thread with separate state.
     */
    private static UploadSportDataPresenter instance;
    /**
     * Container for the RxJava subscriptions of the uploadModel requests. It is handed to the
     * model with each network call in this class.
     */
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Field initializers run before this body, so the heart-rate and sport assignments here repeat
     * their declared defaults; the temperature list fields get their first value only here.
     * uploadModel is assigned before initHandler because the messages handled on the background
     * thread call upload methods that use it.
     */
    public UploadSportDataPresenter() {
        uploadHeartRateCount = 0;
        uploadOssRequestList = new ArrayList<>();
        heartRateOssDataList = new ArrayList<>();

        uploadSportCount = 0;
        sportOssDataList = new ArrayList<>();
        newsportOssDataList = new ArrayList<>();
        sportUploadOssRequestList = new ArrayList<>();

        uploadTemperatureCount = 0;
        temperatureUploadOssRequestList = new ArrayList<>();
        temperatureOssDataList = new ArrayList<>();
        // Uses the same getCalendar(-365) fallback as the other last-date fields. It stays the
        // filter cutoff when SPDao holds no date and the server reply carries none.
        lastTemperatureDate = CalendarUtil.getCalendar(-365);
        uploadModel = new UploadModelImpl();
        initHandler();
    }


    /**
     * Returns the shared presenter, building it on the first call. Later calls get the same
     * object, and with it the same background thread, lists and counters.
     */
    public static UploadSportDataPresenter getInstance() {
        if (instance == null) {
            instance = new UploadSportDataPresenter();
        }
        return instance;
    }


    /**
     * 计步上次上传的时间
     */
    private String lastStepDate = CalendarUtil.getCalendar(-365);

    /**
     * 睡眠上次上传的时间
     */
    private String lastSleepDate = CalendarUtil.getCalendar(-365);

    /**
     * 心率上次上传的时间
     */
    private String lastHeartRateDate = CalendarUtil.getCalendar(-365);

    /**
     * 血氧上次上传的时间
     */
    private String lastOxygenDate = CalendarUtil.getCalendar(-365);

    /**
     * 情绪压力疲劳上次上传的时间
     */
    private String lastMoodDate = CalendarUtil.getCalendar(-365);

    /**
     * 运动数据上次上传的时间
     */
    private String lastSportDate = CalendarUtil.getCalendar(-365);

    /**
     * oss bucketName
     */
    private String bucketName = "ram-ute-app";

    //子线程 处理
    private Handler childHandler;
    /**
     * Codes for msg.what in childHandler: this one runs a full upload pass, and DOWNLOAD_MSG
     * starts the download presenter.
     */
    public final int UPLOAD_MSG = 2;
    /**
     * Sent only by the handler itself, 10000 ms after the synchronous part of an upload pass.
     */
    public final int DOWNLOAD_MSG = 3;

    /**
     * Starts a dedicated HandlerThread and binds childHandler to its looper, so the upload methods
     * run there and not on the caller's thread. This matters because those methods block in
     * CountDownLatchUtil.myWait and write files, which would otherwise stall the caller. The
     * thread is not stopped anywhere in this class.
     */
    private void initHandler() {
        HandlerThread handlerThread = new HandlerThread("HandlerThread");
        handlerThread.start();
        childHandler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The seven uploads run one after another on this single thread, so a slow
                // last-date request in one category delays the ones after it. The final server
                // posts and OSS puts are asynchronous and may still be in flight when this handler
                // returns.
                if (msg.what == UPLOAD_MSG) {
                    uploadStepsData();
                    uploadSleepData();
                    uploadHeartRateData();
                    uploadOxygenData();
                    uploadMoodData();
                    uploadNewSportData();//多运动
                    uploadTemperatureCountData();
                    // The ten-second delay counts from the end of the synchronous calls above, not
                    // from the completion of the network uploads, which report back later through
                    // their callbacks.
                    childHandler.sendEmptyMessageDelayed(DOWNLOAD_MSG,10000);
                }else if (msg.what == DOWNLOAD_MSG){
                    //下载数据
                    DownloadSportDataPresenter.getInstance().startDownloadData();
                }

            }
        };
    }

    /**
     * Entry point for callers. It does nothing when SPDao reports no login, and otherwise posts
     * UPLOAD_MSG. Each call queues a whole pass, and queued passes run in posting order on the
     * background thread.
     */
    public void startUploadData() {
        if (!SPDao.getInstance().isLogin()) {
            UteLog.e(TAG, "未登录，不上传");
            return;
        }
        childHandler.sendEmptyMessage(UPLOAD_MSG);
    }

    /**
     * Supplies the local history lists and performs every network request in this class; it is
     * created in the constructor.
     */
    private UploadModelImpl uploadModel;

    /**
     * 上传计步数据
     */
    private void uploadStepsData() {
        // Steps: rows from getStepHistoryData are filtered by the last step date and grouped into
        // one DatasBean per calendar day, holding per-row StepArrayBeans plus the day totals. The
        // request is still built when no rows survive, with an empty datas list, and it is sent
        // unless it matches the string saved after the previous success.
        UteLog.e(TAG, "上传数据 计步");
        List<StepNormalDayDao> stepInfoDaos = uploadModel.getStepHistoryData();
        List<UploadStepsRequest.DatasBean> datasBeans = new ArrayList<>();

        List<UploadStepsRequest.DatasBean.StepArrayBean> stepArrayBeans = new ArrayList<>();
        //先获取上次上传的最新日期
        if (stepInfoDaos != null && stepInfoDaos.size() > 0) {
            // A date saved locally after a successful upload takes priority. Only when it is empty
            // is the server asked.
            String lastDateSp = SPDao.getInstance().getUploadStepCalendar();
            UteLog.i(TAG, "lastDateSp 计步=" + lastDateSp);
            if (TextUtils.isEmpty(lastDateSp)) {
                //去云端获取
                uploadModel.getStepLastUpdateCalendar(mCompositeDisposable, new BaseDisposableObserver<BaseSportDataUploadResult>() {
                    @Override
                    public void onNext(BaseSportDataUploadResult uploadStepsResult) {
                        UteLog.i(TAG, "上次日期 计步=" + new Gson().toJson(uploadStepsResult));
                        if (uploadStepsResult.getFlag() == 1) {
                            String lastdate = uploadStepsResult.getRet().getLastdate();
                            if (!TextUtils.isEmpty(lastdate)) {
                                // The server date goes through conversionDateFormat before it is
                                // used. This is the same conversion applied when the date is saved
                                // after an upload, so filterDate sees one form from both sources.
                                lastStepDate = CalendarUtil.conversionDateFormat(lastdate);
                            }
                        }
                        // Releases the myWait below. It runs whatever the flag is, so a reply
                        // without a usable date leaves lastStepDate at its previous value.
                        CountDownLatchUtil.getInstance().myCountDown();
                    }
                });
                // Blocks the background thread until the callback above counts down, so
                // lastStepDate holds the server value before the filter loop starts.
                CountDownLatchUtil.getInstance().myWait();
            } else {
                lastStepDate = lastDateSp;
            }

            UteLog.i(TAG, "lastDate = " + lastStepDate);
            int step, distance;
            float calorie;
            int totalStep = 0, totalDistance = 0, totalCalories = 0;
            int size = stepInfoDaos.size();
            for (int i = 0; i < size; i++) {
                // Grouping depends on the rows of one calendar day being next to each other in the
                // list. If a day's rows were split, that day would yield two DatasBeans with the
                // same datetime.
                StepNormalDayDao stepInfoDao = stepInfoDaos.get(i);
                String calendar = stepInfoDao.getCalendar();

                //上传之前，过滤指定日期的数据
                if (!CalendarUtil.filterDate(calendar, lastStepDate)) {
                    continue;
                }

                String calendarTime = stepInfoDao.getCalendarTime();
                step = stepInfoDao.getStep();
                distance = stepInfoDao.getDistance();
                calorie = stepInfoDao.getCalories();

                // The following row decides whether the current day ends here. For the last row
                // the value is empty, so the final group always closes. The next row is read
                // before filtering, but a row with the same calendar gets the same filterDate
                // result, so boundaries stay consistent.
                String nextCalendar = i < size - 1 ? stepInfoDaos.get(i + 1).getCalendar() : "";
                UploadStepsRequest.DatasBean.StepArrayBean stepArrayBean = new UploadStepsRequest.DatasBean.StepArrayBean();
                // Rewrites the "yyyy-MM-dd HH:mm" time into the dash-only "yyyy-MM-dd-HH-mm" form
                // used in the uploaded hour array.
                String time = CalendarUtil.convertDateFormUniversal(calendarTime, "yyyy-MM-dd HH:mm", "yyyy-MM-dd-HH-mm");
                stepArrayBean.setTime(time);
                stepArrayBean.setHourSteps(step);
                stepArrayBean.setHourDistances(distance);
                stepArrayBean.setHourCalories((int) calorie);

                stepArrayBeans.add(stepArrayBean);

                totalStep += step;
                totalDistance += distance;
                // Compound assignment to an int narrows after each addition. With calories of 2.7
                // and 2.7, the total goes 0 + 2.7 → 2, then 2 + 2.7 = 4.7 → 4, while each hour
                // bean stores (int) 2.7 = 2.
                totalCalories += calorie;
                // Closes the day when the next row's calendar differs. For example, calendars A,
                // A, B give one DatasBean for A with two StepArrayBeans and summed totals, then
                // one for B with a single bean.
                if (!calendar.equals(nextCalendar)) {
                    UploadStepsRequest.DatasBean datasBean = new UploadStepsRequest.DatasBean();
                    String datetime = CalendarUtil.convertDateForm(calendar);
                    datasBean.setDatetime(datetime);
                    datasBean.setStepcount(totalStep + "");
                    datasBean.setDistances(totalDistance + "");
                    datasBean.setCalories(totalCalories + "");
                    datasBean.setStepArray(stepArrayBeans);
                    // The current target is read each time a day closes, so past days are sent
                    // with today's target value.
                    int todayStepsTarget = SPDao.getInstance().getTodayStepsTarget();
                    datasBean.setStepexpected(todayStepsTarget);
                    datasBeans.add(datasBean);
                    // Starts a new list instead of clearing the old one, because the finished
                    // DatasBean keeps a reference to it. The totals are zeroed for the next day.
                    stepArrayBeans = new ArrayList<>();
                    totalStep = 0;
                    totalDistance = 0;
                    totalCalories = 0;
                }
            }
        }

        UploadStepsRequest request = new UploadStepsRequest();
        request.setAppid(LoginUtil.getAppID());
        request.setOpenid(SPDao.getInstance().getOpenID());
        request.setAccess_token(SPDao.getInstance().getAccessToken());
        // Colons are stripped from the stored MAC string. The same stripped form goes into every
        // request and OSS object key built in this class.
        request.setMac(SPDao.getInstance().getLastConnectBleMac().replaceAll(":", ""));
        request.setBle_product_name(SPDao.getInstance().getLastConnectBleProductName());
        request.setOs("android");

        request.setDatas(datasBeans);

        //上传数据与上次结果一致，就不上传了
        String uploadStep = SPDao.getInstance().getUploadStepData();
        if (!TextUtils.isEmpty(uploadStep)) {
            if (uploadStep.equals(request.toString())) {
                return;
            }
        }

        uploadModel.uploadStep(request, mCompositeDisposable, new BaseDisposableObserver<BaseSportDataUploadResult>() {
            @Override
            public void onNext(BaseSportDataUploadResult uploadStepsResult) {
                UteLog.i(TAG, "上传数据结果 计步=" + new Gson().toJson(uploadStepsResult));
                // Only a flag of 1 updates SPDao. Any other reply leaves the saved date and
                // payload as they were, so the same rows are rebuilt and sent on the next pass.
                if (uploadStepsResult.getFlag() == 1) {
                    String lastdate = uploadStepsResult.getRet().getLastdate();
                    // The server's lastdate becomes the next pass's cutoff. Once it is stored,
                    // later passes take it from SPDao and skip the blocking server query.
                    SPDao.getInstance().setUploadStepCalendar(CalendarUtil.conversionDateFormat(lastdate));
                    SPDao.getInstance().setUploadStepData(request.toString());
                }
            }
        });
    }


    private void uploadSleepData() {
        // Sleep: non-nap segments after the last sleep date are grouped per calendar day. Each day
        // becomes a DatasBean with totals by sleep type, start and end times and the segment
        // array, and the request is sent unless it equals the saved copy.
        UteLog.e(TAG, "上传数据 睡眠");
        List<SleepInfoDao> sleepInfoDaos = uploadModel.getSleepHistoryData();
        List<UploadSleepRequest.DatasBean> datasBeans = new ArrayList<>();

        List<UploadSleepRequest.DatasBean.SleepArrayBean> sleepArrayBeanList = new ArrayList<>();
        //先获取上次上传的最新日期
        if (sleepInfoDaos != null && sleepInfoDaos.size() > 0) {
            String lastDateSp = SPDao.getInstance().getUploadSleepCalendar();
            UteLog.i(TAG, "lastDateSp 睡眠=" + lastDateSp);
            // Same source order as steps: the locally saved date first, the server only when it is
            // empty, with the background thread blocked until the reply counts the latch down.
            if (TextUtils.isEmpty(lastDateSp)) {
                //去云端获取
                uploadModel.getSleepLastUpdateCalendar(mCompositeDisposable, new BaseDisposableObserver<BaseSportDataUploadResult>() {
                    @Override
                    public void onNext(BaseSportDataUploadResult sleepLastUpdateResult) {
                        UteLog.i(TAG, "上次日期 睡眠=" + new Gson().toJson(sleepLastUpdateResult));
                        if (sleepLastUpdateResult.getFlag() == 1) {
                            String lastdate = sleepLastUpdateResult.getRet().getLastdate();
                            if (!TextUtils.isEmpty(lastdate)) {
                                lastSleepDate = CalendarUtil.conversionDateFormat(lastdate);
                            }
                        }
                        CountDownLatchUtil.getInstance().myCountDown();
                    }
                });
                CountDownLatchUtil.getInstance().myWait();
            } else {
                lastSleepDate = lastDateSp;
            }

            UteLog.i(TAG, "lastSleepDate = " + lastSleepDate);
            int startTime, endTime, sleepTime, sleepType, time;
            boolean isSnooze;
            // firstStartTime uses -1 to mean "not set yet", so the first counted segment of each
            // day records its time. The four totals and the marker are reset whenever a day
            // closes.
            int deep = 0, light = 0, active = 0, rapidEyeMovement = 0, firstStartTime = -1;
            int size = sleepInfoDaos.size();
            for (int i = 0; i < size; i++) {
                SleepInfoDao sleepInfoDao = sleepInfoDaos.get(i);
                String calendar = sleepInfoDao.getCalendar();
                //上传之前，过滤指定日期的数据
                if (!CalendarUtil.filterDate(calendar, lastSleepDate)) {
                    UteLog.i(TAG, "日期不符，不上传 " + calendar);
                    continue;
                }

                String calendarTime = sleepInfoDao.getCalendarTime();
                startTime = sleepInfoDao.getStartTime();
                endTime = sleepInfoDao.getEndTime();
                sleepType = sleepInfoDao.getSleepType();
                isSnooze = sleepInfoDao.getIsSnooze();

                //假如睡眠是小睡，过滤过去
                if (!isSnooze) {
                    sleepTime = sleepInfoDao.getSleepTime();
                    time = sleepInfoDao.getTime();

                    String nextCalendar = i < size - 1 ? sleepInfoDaos.get(i + 1).getCalendar() : "";
                    UploadSleepRequest.DatasBean.SleepArrayBean sleepArrayBean = new UploadSleepRequest.DatasBean.SleepArrayBean();

                    // Segment times are in seconds. Multiplying by 1000L works in long, so values
                    // above 2,147,483 seconds do not overflow int when they are turned into
                    // milliseconds.
                    String startTimeSleep = CalendarUtil.formatDateTime(startTime * 1000L, 14);
                    String endTimeSleep = CalendarUtil.formatDateTime(endTime * 1000L, 14);
                    sleepArrayBean.setStartTime(startTimeSleep);
                    sleepArrayBean.setEndTime(endTimeSleep);

                    sleepArrayBean.setStartTimestamp(startTime);
                    sleepArrayBean.setEndTimestamp(endTime);
                    sleepArrayBean.setSnooze(isSnooze);
                    sleepArrayBean.setSleepType(sleepType);
                    sleepArrayBean.setCalendarTime(calendarTime);

                    sleepArrayBeanList.add(sleepArrayBean);

                    // Types 1 to 4 add to the deep, light, active and REM totals. Any other type
                    // still appears in the segment array but adds to no total, so s_sum counts
                    // only these four.
                    if (sleepType == 1) {
                        deep += sleepTime;
                    } else if (sleepType == 2) {
                        light += sleepTime;
                    } else if (sleepType == 3) {
                        active += sleepTime;
                    } else if (sleepType == 4) {
                        rapidEyeMovement += sleepTime;
                    }
                    // The day's s_start_time is the time of its first counted segment, and
                    // s_end_time is the time of the segment that closes the day.
                    if (firstStartTime == -1) {
                        firstStartTime = time;
                    }
                    if (!calendar.equals(nextCalendar)) {
                        DevicePlatform.getInstance().isRKPlatform();
                        int sleepSum = deep + light + rapidEyeMovement + active;
                        //type = 0 (采用3分钟算法)  type = 1 (采用5分钟算法)
                        //开源平台 不支持5分钟算法时为3分钟算法
                        int type = !DeviceMode.isHasFunction_8(32) && DevicePlatform.getInstance().isRKPlatform() ? 0 : 1;
                        UploadSleepRequest.DatasBean datasBean = new UploadSleepRequest.DatasBean();
                        datasBean.setDatetime(CalendarUtil.convertDateForm(calendar));
                        datasBean.setS_type(1);
                        datasBean.setS_algo(type);
                        datasBean.setS_sum(sleepSum);
                        datasBean.setS_start_time(firstStartTime);
                        datasBean.setS_end_time(time);
                        datasBean.setS_active_time(active);
                        datasBean.setS_deep(deep);
                        datasBean.setS_light(light);
                        datasBean.setREM(rapidEyeMovement);
                        datasBean.setSleepArray(sleepArrayBeanList);
                        datasBeans.add(datasBean);
                        UteLog.i(TAG, "睡眠一天汇总=" + new Gson().toJson(datasBean));
                        // New list and zeroed totals for the next day; the finished DatasBean
                        // keeps the old list.
                        sleepArrayBeanList = new ArrayList<>();
                        deep = 0;
                        light = 0;
                        active = 0;
                        rapidEyeMovement = 0;
                        firstStartTime = -1;
                    }
                }
            }
        }

        UploadSleepRequest request = new UploadSleepRequest();
        request.setAppid(LoginUtil.getAppID());
        request.setOpenid(SPDao.getInstance().getOpenID());
        request.setAccess_token(SPDao.getInstance().getAccessToken());
        request.setMac(SPDao.getInstance().getLastConnectBleMac().replaceAll(":", ""));
        request.setBle_product_name(SPDao.getInstance().getLastConnectBleProductName());
        request.setOs("android");

        request.setDatas(datasBeans);

        //上传数据与上次结果一致，就不上传了
        String uploadSleep = SPDao.getInstance().getUploadSleepData();
        // Same unchanged-data rule as steps, checked against the sleep copy in SPDao.
        if (!TextUtils.isEmpty(uploadSleep)) {
            if (uploadSleep.equals(request.toString())) {
                return;
            }
        }

        uploadModel.uploadSleep(request, mCompositeDisposable, new BaseDisposableObserver<BaseSportDataUploadResult>() {
            @Override
            public void onNext(BaseSportDataUploadResult uploadSleepResult) {
                UteLog.i(TAG, "上传数据结果 睡眠=" + new Gson().toJson(uploadSleepResult));
                // On flag 1 the returned date becomes the next sleep cutoff and the request string
                // is saved; other replies change nothing.
                if (uploadSleepResult.getFlag() == 1) {
                    String lastdate = uploadSleepResult.getRet().getLastdate();
                    SPDao.getInstance().setUploadSleepCalendar(CalendarUtil.conversionDateFormat(lastdate));
                    SPDao.getInstance().setUploadSleepData(request.toString());
                }
            }
        });
    }


    /**
     * 上传 心率 数据
     */
    private int uploadHeartRateCount = 0;
    /**
     * One UploadOssRequest per day file written in this pass. saveJsonFile appends to it, and the
     * OSS callbacks compare their success count with its size. The list is replaced at the start
     * of each heart-rate pass.
     */
    private List<UploadOssRequest> uploadOssRequestList = new ArrayList<>();
    /**
     * The per-day data objects of the current pass. They are serialized with Gson into
     * heartRateOssDataListStr for the unchanged-data check.
     */
    private List<HeartRateOssData> heartRateOssDataList = new ArrayList<>();
    /**
     * JSON of heartRateOssDataList. It is kept in a field because realUploadHeartRateData saves it
     * to SPDao only after the asynchronous server reply.
     */
    private String heartRateOssDataListStr;

    /**
     * Heart rate: builds one HeartRateOssData per day and writes each as a JSON file. When the
     * list differs from the saved copy, it starts the chain of STS key request, OSS puts and
     * server post. Nothing happens when the history list is null or empty.
     */
    private void uploadHeartRateData() {
        UteLog.e(TAG, "上传数据 心率");
        List<HeartRateInfoDao> heartRateInfoDaos = uploadModel.getHeartRateHistoryData();
        // Fresh lists and string each pass, so files and data from an earlier pass are not sent
        // again. The success counter is reset separately in startUploadHeartRateData.
        uploadOssRequestList = new ArrayList<>();
        heartRateOssDataList = new ArrayList<>();
        heartRateOssDataListStr = "";
        //先获取上次上传的最新日期
        if (heartRateInfoDaos != null && heartRateInfoDaos.size() > 0) {
            String lastDateSp = SPDao.getInstance().getUploadHeartRateCalendar();
            if (TextUtils.isEmpty(lastDateSp)) {
                //去云端获取
                uploadModel.getHeartRateLastUpdateCalendar(mCompositeDisposable, new BaseDisposableObserver<BaseSportDataUploadResult>() {
                    @Override
                    public void onNext(BaseSportDataUploadResult heartRateLastUpdateResult) {
                        if (heartRateLastUpdateResult.getFlag() == 1) {
                            String lastdate = heartRateLastUpdateResult.getRet().getLastdate();
                            if (!TextUtils.isEmpty(lastdate)) {
                                lastHeartRateDate = CalendarUtil.conversionDateFormat(lastdate);
                            }
                        }
                        CountDownLatchUtil.getInstance().myCountDown();
                    }
                });
                CountDownLatchUtil.getInstance().myWait();
            } else {
                lastHeartRateDate = lastDateSp;
            }
            UteLog.i(TAG, "lastHeartRateDate =" + lastHeartRateDate);

            int time, count;
            int size = heartRateInfoDaos.size();
            // Collects one day's readings. It is replaced by a new object each time a day closes,
            // so every stored object holds a single day.
            HeartRateOssData heartRateOssData = new HeartRateOssData();
            List<HeartRateOssData.ValueBean> valueBeanList = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                HeartRateInfoDao heartRateInfoDao = heartRateInfoDaos.get(i);
                String calendar = heartRateInfoDao.getCalendar();

                //上传之前，过滤指定日期的数据
                if (!CalendarUtil.filterDate(calendar, lastHeartRateDate)) {
                    continue;
                }

                String nextCalendar = i < size - 1 ? heartRateInfoDaos.get(i + 1).getCalendar() : "";

                HeartRateOssData.ValueBean stepArrayBean = new HeartRateOssData.ValueBean();
                count = heartRateInfoDao.getRate();
                time = heartRateInfoDao.getTime();

                stepArrayBean.setHeartCount(count);
                // minToTime formats the row's time value and convertDateForm formats the calendar,
                // giving each reading its own time and date strings.
                stepArrayBean.setHeartTime(CalendarUtil.minToTime(time));
                stepArrayBean.setHeartDate(CalendarUtil.convertDateForm(calendar));
                stepArrayBean.setDynamicHeartRate(heartRateInfoDao.getDynamicHeartRate());
                stepArrayBean.setRestingHeartRate(heartRateInfoDao.getRestingHeartRate());
                stepArrayBean.setHeartRateAvg(heartRateInfoDao.getHeartRateAvg());
                stepArrayBean.setHeartRateMax(heartRateInfoDao.getHeartRateMax());
                stepArrayBean.setHeartRateMin(heartRateInfoDao.getHeartRateMin());
                valueBeanList.add(stepArrayBean);

                // At a day boundary, the finished object is kept for the comparison and also
                // written to disk. saveJsonFile registers the file path as well, so the file list
                // and the data list stay in the same day order.
                if (!calendar.equals(nextCalendar)) {
                    heartRateOssData.setValue(valueBeanList);
                    heartRateOssDataList.add(heartRateOssData);
                    //保存数据到文件夹
                    String string = heartRateOssData.toString();
                    saveJsonFile(string, calendar);

                    valueBeanList = new ArrayList<>();
                    heartRateOssData = new HeartRateOssData();
                }
            }

            String uploadHeartRate = SPDao.getInstance().getUploadHeartRateData();
            heartRateOssDataListStr = new Gson().toJson(heartRateOssDataList);
            // The saved copy is compared only when it exists and this pass produced at least one
            // day; otherwise the chain starts. If every row was filtered out, there are no files
            // to put, no success callback fires, and no server post is made.
            if (!TextUtils.isEmpty(uploadHeartRate) && heartRateOssDataList.size() > 0) {
                boolean same = heartRateOssDataListStr.equals(uploadHeartRate);
                UteLog.i(TAG, "same=" + same);
                if (same) {
                    //数据一致，不上传
                    UteLog.i(TAG, "数据一致，不上传 心率");
                    return;
                }
            }

            //开始上传
            startUploadHeartRateData();

        }
    }

    /**
     * Writes one day's JSON to upload/hr/json/<calendar>.json under the app's external files
     * directory, replacing any file of that name. It then queues an UploadOssRequest with the path
     * and calendar. If an IOException occurs, it is printed and the request is still queued.
     */
    private void saveJsonFile(String json, String calendar) {
        //这里会创建一个上传文件的文件夹
        File dir = MyApplication.getContext().getExternalFilesDir("upload/hr/json/");
        String filePath = dir + File.separator + calendar + ".json";
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
            //使用FileOutputStream写入数据
            FileOutputStream fos = new FileOutputStream(file);
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            fos.write(json.getBytes());//将value写入到文件中
            fos.close();//关闭输出流
        } catch (IOException e) {
            e.printStackTrace();
        }

        UploadOssRequest uploadOssRequest = new UploadOssRequest();
        uploadOssRequest.setUploadFilePath(filePath);
        uploadOssRequest.setFileCalendar(calendar);
        uploadOssRequestList.add(uploadOssRequest);
    }

    /**
     * The counter must be zero before any put starts, because each success callback compares it
     * with the size of the file list.
     */
    private void startUploadHeartRateData() {
        uploadHeartRateCount = 0;
        getStsKey();
    }

    /**
     * Requests temporary STS credentials with nature "1". On flag 1, parseStsKey decodes the
     * returned ret and the puts begin. Any other flag is passed to onError, which has no body, so
     * no heart-rate file is put in this pass.
     */
    private void getStsKey() {
        GetStsKeyRequest request = new GetStsKeyRequest();
        request.setAppid(LoginUtil.getAppID());
        request.setOpenid(SPDao.getInstance().getOpenID());
        request.setAccess_token(SPDao.getInstance().getAccessToken());
        request.setNature("1");
        uploadModel.getStsKey(request, mCompositeDisposable, new BaseDisposableObserver<GetStsKeyResult>() {
            @Override
            public void onNext(GetStsKeyResult getStsKeyResult) {
                UteLog.d("getStskey 返回 = " + new Gson().toJson(getStsKeyResult));
                if (getStsKeyResult.getFlag() == 1) {
                    GetStsKeyResult.RetBean retBean = parseStsKey(getStsKeyResult.getRet());//解析拿到 sts
                    uploadHeartRateFileToOss(retBean);
                } else {
                    onError(new ApiException(getStsKeyResult.getFlag(), getStsKeyResult.getMsg()));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Gives each queued file the object key "<app name>/bpm24/<openid>/<mac><calendar>.json", with
     * the MAC and calendar joined without a separator. It then starts one asynchronous put per
     * file, all using the same credentials.
     */
    private void uploadHeartRateFileToOss(GetStsKeyResult.RetBean retBean) {
        String appName = StringUtil.getInstance().getStringResources(R.string.app_name);
        String openid = SPDao.getInstance().getOpenID();
        String macAddress = SPDao.getInstance().getLastConnectBleMac().replaceAll(":", "");
        for (int i = 0; i < uploadOssRequestList.size(); i++) {
            UploadOssRequest uploadOssRequest = uploadOssRequestList.get(i);
            uploadOssRequest.setObjectKey(appName + "/bpm24/" + openid + "/" + macAddress + uploadOssRequest.getFileCalendar() + ".json");
            uploadHeartRateFileToOss(uploadOssRequest, retBean);
        }
    }

    /**
     * Builds a new OSSClient for each file with the STS credentials, 15-second connection and
     * socket timeouts, at most 5 concurrent requests and 2 retries. It then puts the local file
     * under the object key in the bucket named by bucketName.
     */
    private void uploadHeartRateFileToOss(UploadOssRequest request,
                                          GetStsKeyResult.RetBean retBean) {
        UteLog.i(TAG, "request=" + new Gson().toJson(request));
        String objectKey = request.getObjectKey();


        String endpoint = "https://oss-cn-shanghai.aliyuncs.com";

        String accessKeyId = retBean.getAccessKeyId();
        String accessKeySecret = retBean.getAccessKeySecret();
        String securityToken = retBean.getSecurityToken();
        // 使用STSToken授权模式访问OSS
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        // 连接超时15秒。
        conf.setConnectionTimeout(15 * 1000);
        // socket超时15秒。
        conf.setSocketTimeout(15 * 1000);
        // 最大并发请求数5个。
        conf.setMaxConcurrentRequest(5);
        // 失败后最大重试次数2次。
        conf.setMaxErrorRetry(2);

        MyApplication app = MyApplication.getMyApp();

        OSSClient oss;
        oss = new OSSClient(app, endpoint, credentialProvider, conf);


        /**
         * 创建上传请求，bucketName是申请的存储空间的名字，upload_file_path是要上传的data
         */
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, request.getUploadFilePath());

        //上传心率数据
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Counts successful puts; the server post starts when the count equals the number
                // of queued files. A failed put leaves the count short, so that pass posts
                // nothing, the saved date stays unchanged, and the same days are rebuilt on the
                // next pass.
                ++uploadHeartRateCount;
                if (uploadHeartRateCount == uploadOssRequestList.size()) {
                    //所有心率文件都上传了，再上传到服务器
                    realUploadHeartRateData();
                }
            }

            @Override
            public void onFailure(PutObjectRequest request,
                                  ClientException exception,
                                  ServiceException service) {
            }
        });
    }

    /**
     * Posts one entry per uploaded file, dated from its calendar and pointing at "<bucket>/<object
     * key>". The server therefore receives where each day's file is stored, not the readings
     * themselves.
     */
    private void realUploadHeartRateData() {
        List<UploadHeartRateRequest.DatasBean> uploadedDatas = new ArrayList<>();
        for (int i = 0; i < uploadOssRequestList.size(); i++) {
            UploadOssRequest request = uploadOssRequestList.get(i);
            UploadHeartRateRequest.DatasBean bean = new UploadHeartRateRequest.DatasBean();
            String datetime = CalendarUtil.convertDateForm(request.getFileCalendar());
            bean.setDatetime(datetime);
            bean.setBpmArray(bucketName + "/" + request.getObjectKey());
            uploadedDatas.add(bean);
        }

        UploadHeartRateRequest request = new UploadHeartRateRequest();
        request.setAppid(LoginUtil.getAppID());
        request.setOpenid(SPDao.getInstance().getOpenID());
        request.setAccess_token(SPDao.getInstance().getAccessToken());
        request.setMac(SPDao.getInstance().getLastConnectBleMac().replaceAll(":", ""));
        request.setBle_product_name(SPDao.getInstance().getLastConnectBleProductName());
        request.setOs("android");
        request.setDatas(uploadedDatas);

        uploadModel.uploadHeartRate(request, mCompositeDisposable, new BaseDisposableObserver<BaseSportDataUploadResult>() {
            @Override
            public void onNext(BaseSportDataUploadResult uploadHeartRateResult) {
                UteLog.i(TAG, "上传数据结果 心率=" + new Gson().toJson(uploadHeartRateResult));
                // On flag 1 the returned date becomes the next cutoff, and the JSON built before
                // the upload is saved for the unchanged-data check. Other replies leave both as
                // they were.
                if (uploadHeartRateResult.getFlag() == 1) {
                    String lastdate = uploadHeartRateResult.getRet().getLastdate();
                    SPDao.getInstance().setUploadHeartRateCalendar(CalendarUtil.conversionDateFormat(lastdate));
                    if (!TextUtils.isEmpty(heartRateOssDataListStr)) {
                        SPDao.getInstance().setUploadHeartRateData(heartRateOssDataListStr);
                    }
                }
            }
        });
    }


    /**
     * 上传 血氧 数据
     */
    private void uploadOxygenData() {
        // Blood oxygen: rows after the last oxygen date become one DatasBean per day, holding a
        // time and value for each reading. The request is built even when the list is empty.
        UteLog.e(TAG, "上传数据 血氧");
        List<OxygenInfoDao> oxygenInfoDaos = uploadModel.getOxygenHistoryData();
        List<UploadOxygenRequest.DatasBean> datasBeans = new ArrayList<>();

        List<UploadOxygenRequest.DatasBean.DataArrayBean> dataArrayBeans = new ArrayList<>();
        //先获取上次上传的最新日期
        if (oxygenInfoDaos != null && oxygenInfoDaos.size() > 0) {
            String lastDateSp = SPDao.getInstance().getUploadOxygenCalendar();
            // Same date lookup as the other categories: SPDao first, then a blocking server query
            // that sets lastOxygenDate when the reply carries a date.
            if (TextUtils.isEmpty(lastDateSp)) {
                //去云端获取
                uploadModel.getOxygenLastUpdateCalendar(mCompositeDisposable, new BaseDisposableObserver<BaseSportDataUploadResult>() {
                    @Override
                    public void onNext(BaseSportDataUploadResult oxygenLastUpdateResult) {
                        UteLog.i(TAG, "上次日期 血氧=" + new Gson().toJson(oxygenLastUpdateResult));
                        if (oxygenLastUpdateResult.getFlag() == 1) {
                            String lastdate = oxygenLastUpdateResult.getRet().getLastdate();
                            if (!TextUtils.isEmpty(lastdate)) {
                                lastOxygenDate = CalendarUtil.conversionDateFormat(lastdate);
                            }
                        }
                        CountDownLatchUtil.getInstance().myCountDown();
                    }
                });
                CountDownLatchUtil.getInstance().myWait();
            } else {
                lastOxygenDate = lastDateSp;
            }

            UteLog.i(TAG, "lastOxygenDate = " + lastOxygenDate);

            int oxygenValue;
            int size = oxygenInfoDaos.size();
            for (int i = 0; i < size; i++) {
                OxygenInfoDao oxygenInfoDao = oxygenInfoDaos.get(i);
                String calendar = oxygenInfoDao.getCalendar();

                //上传之前，过滤指定日期的数据
                if (!CalendarUtil.filterDate(calendar, lastOxygenDate)) {
                    continue;
                }

                String calendarTime = oxygenInfoDao.getCalendarTime();
                oxygenValue = oxygenInfoDao.getOxygenValue();

                String nextCalendar = i < size - 1 ? oxygenInfoDaos.get(i + 1).getCalendar() : "";
                UploadOxygenRequest.DatasBean.DataArrayBean dataArrayBean = new UploadOxygenRequest.DatasBean.DataArrayBean();
                // Same minute-level dash format as the step hours, so the two categories send
                // times in matching form.
                String time2 = CalendarUtil.convertDateFormUniversal(calendarTime, "yyyy-MM-dd HH:mm", "yyyy-MM-dd-HH-mm");
                dataArrayBean.setTime(time2);
                dataArrayBean.setValue(oxygenValue);
                dataArrayBeans.add(dataArrayBean);

                // A day closes when the next row's calendar differs. The finished DatasBean keeps
                // its array, and a new array is started for the next day.
                if (!calendar.equals(nextCalendar)) {
                    UploadOxygenRequest.DatasBean datasBean = new UploadOxygenRequest.DatasBean();
                    String datetime = CalendarUtil.convertDateForm(calendar);
                    datasBean.setDatetime(datetime);
                    datasBean.setDataArray(dataArrayBeans);
                    datasBeans.add(datasBean);
                    UteLog.i(TAG, "一天汇总 血氧 =" + new Gson().toJson(datasBean));
                    dataArrayBeans = new ArrayList<>();
                }
            }
        }

        UploadOxygenRequest request = new UploadOxygenRequest();
        request.setAppid(LoginUtil.getAppID());
        request.setOpenid(SPDao.getInstance().getOpenID());
        request.setAccess_token(SPDao.getInstance().getAccessToken());
        request.setMac(SPDao.getInstance().getLastConnectBleMac().replaceAll(":", ""));
        request.setBle_product_name(SPDao.getInstance().getLastConnectBleProductName());
        request.setOs("android");

        request.setDatas(datasBeans);

        //上传数据与上次结果一致，就不上传了
        String uploadStep = SPDao.getInstance().getUploadStepData();
        if (!TextUtils.isEmpty(uploadStep)) {
            if (uploadStep.equals(request.toString())) {
                return;
            }
        }

        uploadModel.uploadOxygen(request, mCompositeDisposable, new BaseDisposableObserver<BaseSportDataUploadResult>() {
            @Override
            public void onNext(BaseSportDataUploadResult uploadOxygenResult) {
                UteLog.i(TAG, "上传数据结果 血氧=" + new Gson().toJson(uploadOxygenResult));
                // On flag 1 the returned date is stored as the next oxygen cutoff, and the request
                // string goes into the oxygen slot of SPDao.
                if (uploadOxygenResult.getFlag() == 1) {
                    String lastdate = uploadOxygenResult.getRet().getLastdate();
                    SPDao.getInstance().setUploadOxygenCalendar(CalendarUtil.conversionDateFormat(lastdate));
                    SPDao.getInstance().setUploadOxygenData(request.toString());
                }
            }
        });
    }


    /**
     * 上传 情绪压力疲劳 数据
     */
    private void uploadMoodData() {
        // Mood, pressure and fatigue: works from the dates found in any of the three histories.
        // For each date past the cutoff it loads that date's three lists and puts all their
        // readings into one DatasBean. With no dates at all it returns before building a request.
        UteLog.e(TAG, "上传数据 情绪压力疲劳");
        List<String> calendarList = getMoodPressureFatigueCalendarList();
        List<UploadMoodRequest.DatasBean> datasBeans = new ArrayList<>();

        List<UploadMoodRequest.DatasBean.DataArrayBean> dataArrayBeans = new ArrayList<>();
        //先获取上次上传的最新日期
        if (calendarList != null && !calendarList.isEmpty()) {
            String lastDateSp = SPDao.getInstance().getUploadMoodCalendar();
            UteLog.i(TAG, "lastDateSp 情绪压力=" + lastDateSp);
            if (TextUtils.isEmpty(lastDateSp)) {
                //去云端获取
                uploadModel.getMoodPressureFatigueLastUpdateCalendar(mCompositeDisposable, new BaseDisposableObserver<BaseSportDataUploadResult>() {
                    @Override
                    public void onNext(BaseSportDataUploadResult moodPressureFatigueLastUpdateResult) {
                        UteLog.i(TAG, "上次日期 情绪压力=" + new Gson().toJson(moodPressureFatigueLastUpdateResult));
                        if (moodPressureFatigueLastUpdateResult.getFlag() == 1) {
                            String lastdate = moodPressureFatigueLastUpdateResult.getRet().getLastdate();
                            if (!TextUtils.isEmpty(lastdate)) {
                                lastMoodDate = CalendarUtil.conversionDateFormat(lastdate);
                            }
                        }
                        CountDownLatchUtil.getInstance().myCountDown();
                    }
                });
                CountDownLatchUtil.getInstance().myWait();
            } else {
                lastMoodDate = lastDateSp;
            }

            UteLog.i(TAG, "lastMoodDate = " + lastMoodDate);

            // Dates come in the first-seen order built by getMoodPressureFatigueCalendarList, not
            // sorted, so the datas list follows that order.
            for (String calendar : calendarList) {

                //上传之前，过滤指定日期的数据
                if (!CalendarUtil.filterDate(calendar, lastMoodDate)) {
                    UteLog.i(TAG, "日期不符，不上传 " + calendar + " " + lastMoodDate);
                    continue;
                }

                //情绪
                List<PressureInfoDao> moodDaos = uploadModel.getMoodHistoryData(calendar);
                //压力
                List<PressureInfoDao> pressureDaos = uploadModel.getPressureHistoryData(calendar);
                //疲劳
                List<PressureInfoDao> fatigueDaos = uploadModel.getFatigueHistoryData(calendar);

                // Entries are added pressure first (type 2), then mood (type 1), then fatigue
                // (type 4). All three read getPressureValue, so only the setter used and the type
                // code tell them apart.
                if (pressureDaos != null && !pressureDaos.isEmpty()) {
                    //有压力
                    for (PressureInfoDao pressureInfoDao : pressureDaos) {
                        String calendarTime = pressureInfoDao.getCalendarTime();
                        int pressureValue = pressureInfoDao.getPressureValue();
                        UploadMoodRequest.DatasBean.DataArrayBean dataArrayBean = new UploadMoodRequest.DatasBean.DataArrayBean();
                        String time2 = CalendarUtil.convertDateFormUniversal(calendarTime, "yyyy-MM-dd HH:mm", "yyyy-MM-dd-HH-mm");
                        dataArrayBean.setTime(time2);
                        dataArrayBean.setPressure(pressureValue);
                        dataArrayBean.setType(2);
                        dataArrayBeans.add(dataArrayBean);
                    }
                }

                if (moodDaos != null && !moodDaos.isEmpty()) {
                    //情绪
                    for (PressureInfoDao pressureInfoDao : moodDaos) {
                        String calendarTime = pressureInfoDao.getCalendarTime();
                        int pressureValue = pressureInfoDao.getPressureValue();
                        UploadMoodRequest.DatasBean.DataArrayBean dataArrayBean = new UploadMoodRequest.DatasBean.DataArrayBean();
                        String time2 = CalendarUtil.convertDateFormUniversal(calendarTime, "yyyy-MM-dd HH:mm", "yyyy-MM-dd-HH-mm");
                        dataArrayBean.setTime(time2);
                        dataArrayBean.setMood(pressureValue);
                        dataArrayBean.setType(1);
                        dataArrayBeans.add(dataArrayBean);
                    }
                }

                if (fatigueDaos != null && !fatigueDaos.isEmpty()) {
                    //疲劳
                    for (PressureInfoDao pressureInfoDao : fatigueDaos) {
                        String calendarTime = pressureInfoDao.getCalendarTime();
                        int pressureValue = pressureInfoDao.getPressureValue();
                        UploadMoodRequest.DatasBean.DataArrayBean dataArrayBean = new UploadMoodRequest.DatasBean.DataArrayBean();
                        String time2 = CalendarUtil.convertDateFormUniversal(calendarTime, "yyyy-MM-dd HH:mm", "yyyy-MM-dd-HH-mm");
                        dataArrayBean.setTime(time2);
                        dataArrayBean.setFatigue(pressureValue);
                        dataArrayBean.setType(4);
                        dataArrayBeans.add(dataArrayBean);
                    }
                }


                // A DatasBean is added for each date that passes the filter. If all three per-date
                // lists come back empty, its array is empty.
                UploadMoodRequest.DatasBean datasBean = new UploadMoodRequest.DatasBean();
                String datetime = CalendarUtil.convertDateForm(calendar);
                datasBean.setDatetime(datetime);
                datasBean.setDataArray(dataArrayBeans);
                datasBeans.add(datasBean);

                dataArrayBeans = new ArrayList<>();

            }
        } else {
            // Unlike steps and sleep, an empty date list means no request is sent at all.
            return;
        }

        UploadMoodRequest request = new UploadMoodRequest();
        request.setAppid(LoginUtil.getAppID());
        request.setOpenid(SPDao.getInstance().getOpenID());
        request.setAccess_token(SPDao.getInstance().getAccessToken());
        request.setMac(SPDao.getInstance().getLastConnectBleMac().replaceAll(":", ""));
        request.setBle_product_name(SPDao.getInstance().getLastConnectBleProductName());
        request.setOs("android");

        request.setDatas(datasBeans);

        //上传数据与上次结果一致，就不上传了
        String uploadMood = SPDao.getInstance().getUploadMoodData();
        if (!TextUtils.isEmpty(uploadMood)) {
            if (uploadMood.equals(request.toString())) {
                return;
            }
        }

        uploadModel.uploadMoodPressureFatigue(request, mCompositeDisposable, new BaseDisposableObserver<BaseSportDataUploadResult>() {
            @Override
            public void onNext(BaseSportDataUploadResult uploadOxygenResult) {
                UteLog.i(TAG, "上传数据结果 情绪压力=" + new Gson().toJson(uploadOxygenResult));
                // On flag 1 the returned date becomes the next mood cutoff and the request string
                // is saved for the unchanged-data check.
                if (uploadOxygenResult.getFlag() == 1) {
                    String lastdate = uploadOxygenResult.getRet().getLastdate();
                    SPDao.getInstance().setUploadMoodCalendar(CalendarUtil.conversionDateFormat(lastdate));
                    SPDao.getInstance().setUploadMoodData(request.toString());
                }
            }
        });

    }


    /**
     * 获取压力、情绪、疲劳的日期列表
     */
    private List<String> getMoodPressureFatigueCalendarList() {
        // Collects distinct calendar dates in first-seen order: mood dates, then new pressure
        // dates, then new fatigue dates; the result is not sorted. Because contains scans the
        // list, the cost grows with the number of rows times the number of distinct dates.
        List<PressureInfoDao> moodDaos = uploadModel.getMoodHistoryData();
        List<PressureInfoDao> pressureDaos = uploadModel.getPressureHistoryData();
        List<PressureInfoDao> fatigueDaos = uploadModel.getFatigueHistoryData();

        List<String> calendarList = new ArrayList<>();
        if (moodDaos != null && !moodDaos.isEmpty()) {
            for (PressureInfoDao pressureInfoDao : moodDaos) {
                String calendar = pressureInfoDao.getCalendar();
                if (!calendarList.contains(calendar)) {
                    calendarList.add(calendar);
                }
            }
        }
        if (pressureDaos != null && !pressureDaos.isEmpty()) {
            for (PressureInfoDao pressureInfoDao : pressureDaos) {
                String calendar = pressureInfoDao.getCalendar();
                if (!calendarList.contains(calendar)) {
                    calendarList.add(calendar);
                }
            }
        }
        if (fatigueDaos != null && !fatigueDaos.isEmpty()) {
            for (PressureInfoDao pressureInfoDao : fatigueDaos) {
                String calendar = pressureInfoDao.getCalendar();
                if (!calendarList.contains(calendar)) {
                    calendarList.add(calendar);
                }
            }
        }

        UteLog.i(TAG, "calendarList=" + new Gson().toJson(calendarList));

        return calendarList;
    }


    /**
     * 上传运动数据
     */
    private int uploadSportCount = 0;
    /**
     * Day groups for the file-based sport path, filled by uploadSportData.
     */
    private List<SportOssData> sportOssDataList = new ArrayList<>();
    /**
     * Day groups built by uploadNewSportData and posted directly by realNewUploadSportData.
     */
    private List<NewSportOssData> newsportOssDataList = new ArrayList<>();
    /**
     * Per-day file requests for the file-based sport path. Each carries the day's totals along
     * with the file path.
     */
    private List<SportUploadOssRequest> sportUploadOssRequestList = new ArrayList<>();
    /**
     * Gson copy of the current pass's day groups, compared with the saved multi-sport copy.
     */
    private String sportOssDataListStr;
    /**
     * Gson copy of the file request list. It is kept in a field because the success callbacks save
     * it after the server replies.
     */
    private String sportUploadOssRequestListStr;

    /**
     * Multi-sport: rows after the last sport date become NewSportOssData.ValueBeans grouped per
     * day. The groups are posted straight to the server, with no files and no OSS step.
     */
    private void uploadNewSportData() {
        UteLog.e(TAG, "上传数据 多运动");
        List<SportDataDao> sportDaos = uploadModel.getSportHistoryData();

        // Cleared in place so the groups from an earlier pass are dropped before rebuilding.
        newsportOssDataList.clear();
        sportUploadOssRequestList = new ArrayList<>();
        sportOssDataListStr = "";
        sportUploadOssRequestListStr = "";
        List<SportDataDao> sportIdDaos = new ArrayList<>();
        List<SportDataDao> sportDataDaos = new ArrayList<>();
        //先获取上次上传的最新日期
        if (sportDaos != null && sportDaos.size() > 0) {
            String lastDateSp = SPDao.getInstance().getUploadMultipleSportsCalendar();
            UteLog.i(TAG, "lastDateSp 多运动=" + lastDateSp);
            if (TextUtils.isEmpty(lastDateSp)) {
                //去云端获取
                uploadModel.getSportLastUpdateCalendar(mCompositeDisposable, new BaseDisposableObserver<BaseSportDataUploadResult>() {
                    @Override
                    public void onNext(BaseSportDataUploadResult sportLastUpdateResult) {
                        UteLog.i(TAG, "上次日期 多运动=" + new Gson().toJson(sportLastUpdateResult));
                        if (sportLastUpdateResult.getFlag() == 1) {
                            String lastdate = sportLastUpdateResult.getRet().getLastdate();
                            if (!TextUtils.isEmpty(lastdate)) {
                                lastSportDate = CalendarUtil.conversionDateFormat(lastdate);
                            }
                        }
                        CountDownLatchUtil.getInstance().myCountDown();
                    }
                });
                CountDownLatchUtil.getInstance().myWait();
            } else {
                lastSportDate = lastDateSp;
            }

            UteLog.i(TAG, "lastSportDate = " + lastSportDate);

            int count, sportsType, frequency, duration, step;
            float distance, calories;
            int size = sportDaos.size();
            // Values are gathered into one data object until the next row is of another day, which
            // closes the group.
            NewSportOssData newSportOssData = new NewSportOssData();
            List<NewSportOssData.ValueBean> sportValueBeans = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                SportDataDao sportDataDao = sportDaos.get(i);
                String calendar = sportDataDao.getCalendar();
                sportsType = sportDataDao.getSportsType();
                count = sportDataDao.getCount();
                frequency = sportDataDao.getFrequency();
                duration = sportDataDao.getDuration();
                step = sportDataDao.getStep();
                distance = sportDataDao.getDistance();
                calories = sportDataDao.getCalories();

                //上传之前，过滤指定日期的数据
                if (!CalendarUtil.filterDate(calendar, lastSportDate)) {
                    continue;
                }

                String startDate = sportDataDao.getStartDate();
                String nextCalendar = i < size - 1 ? sportDaos.get(i + 1).getCalendar() : "";

                NewSportOssData.ValueBean valueBean = new NewSportOssData.ValueBean();
                // convertDateForm10 reformats the start and end dates. realNewUploadSportData
                // later reads this start time back with the pattern "yyyy-MM-dd-HH-mm-ss".
                valueBean.setStartTime(CalendarUtil.convertDateForm10(sportDataDao.getStartDate()));
                valueBean.setEndTime(CalendarUtil.convertDateForm10(sportDataDao.getEndDate()));
                valueBean.setSportType(sportsType);
                valueBean.setSportTypeRY(sportsType);
                valueBean.setDurationValid(duration);
                valueBean.setDistances(distance);
                valueBean.setCalories(calories);
                // Rowing rows skip setStep. swimPullTimes gets count here and is set to count
                // again below for every row, so the only difference between the branches is
                // whether step is set.
                if(SportUtil.isRowingMachineSport(sportsType)){//如果是划船运动 则按照游泳划水次数赋值
                    valueBean.setSwimPullTimes(count);
                }else{
                    valueBean.setStep(step);
                }
                valueBean.setCount(count);
                valueBean.setMinbpm(sportDataDao.getMinHeart());
                valueBean.setMaxbpm(sportDataDao.getMaxHeart());
                valueBean.setAverageBpm(sportDataDao.getHeart());
                // Vertical speed and pace are cast to int, dropping any fractional part, e.g. 5.8
                // becomes 5.
                valueBean.setAvgSpeed((int) sportDataDao.getVerSpeed());
                valueBean.setAvgStride(sportDataDao.getStride());
                valueBean.setStepFrequency(frequency);
                valueBean.setAvgPace((int) sportDataDao.getPace());
                valueBean.setLongestStreak(sportDataDao.getLongestStreak());
                valueBean.setTrippedInteger(sportDataDao.getTripped());
                valueBean.setSwimType(sportDataDao.getSwimType());//游泳姿势
                valueBean.setSwimPullTimes(count);//游泳划水次数
                valueBean.setSwimPullRate(frequency);//每分钟划水次数
                valueBean.setTripTimes(sportDataDao.getTripTimes());//运动圈数
                valueBean.setSwimPoolLength(sportDataDao.getSwimPoolLength());
                valueBean.setSwimAverageSwolf(sportDataDao.getSwimAverageSwolf());
                valueBean.setTotalRiseHeight(sportDataDao.getTotalRiseHeight());
                valueBean.setTotalDropHeight(sportDataDao.getTotalDropHeight());
                valueBean.setHighestAltitude(sportDataDao.getHighestAltitude());
                valueBean.setLowestAltitude(sportDataDao.getLowestAltitude());
                valueBean.setFloorsUp(sportDataDao.getFloorsUp());
                valueBean.setFloorsDown(sportDataDao.getFloorsDown());
                valueBean.setPullTime(sportDataDao.getPullTime());
                valueBean.setFreeTime(sportDataDao.getFreeTime());

                //获取运动的GPS数据
                List<GPSDataDao> gpsDataDaos = uploadModel.getSportHistoryGpsData(sportDataDao.getStartDate());
                List<GPSDataDao> jsonGpsParams = new ArrayList<>();
                List<GPSDataDao> uploadGpsDataDaos = new ArrayList<>();
                for (int j = 0; j < gpsDataDaos.size(); j++) {
                    GPSDataDao gpsDataDao = gpsDataDaos.get(j);
                    String gpsTime = gpsDataDao.getStartTime();
                    gpsTime = CalendarUtil.convertDateForm10(gpsTime);
                    gpsDataDao.setStartTime(gpsTime);
                    uploadGpsDataDaos.add(gpsDataDao);
                }

                //原始数据 pace步速  stepFrequency步频数据   distance 速度 data 为动态单位
                List<RecordDetailDataDao> recordDetailDataDaoList = uploadModel.getSportHistoryRecordDetailData(sportDataDao.getStartDate());
                List<RecordDetailDataDao> uploadRecordDetailDataDaos = new ArrayList<>();
                for (int j = 0; j < recordDetailDataDaoList.size(); j++) {
                    RecordDetailDataDao recordDetailDataDao = recordDetailDataDaoList.get(j);
                    String detailDataTime = recordDetailDataDao.getTime();
                    detailDataTime = CalendarUtil.convertDateForm10(detailDataTime);
                    recordDetailDataDao.setTime(detailDataTime);
                    uploadRecordDetailDataDaos.add(recordDetailDataDao);
                }

                sportValueBeans.add(valueBean);

                //一天的运动数据汇总为一组
                if (!calendar.equals(nextCalendar)) {
                    // Same boundary rule as the other categories. A group is added only after at
                    // least one value has gone into it, so no stored group is empty.
                    newSportOssData.setValue(sportValueBeans);
                    newsportOssDataList.add(newSportOssData);
                    sportValueBeans = new ArrayList<>();
                    newSportOssData = new NewSportOssData();
                }
            }
        }

        String uploadSport = SPDao.getInstance().getUploadMultipleSportsData();
        sportOssDataListStr = new Gson().toJson(newsportOssDataList);
        sportUploadOssRequestListStr = new Gson().toJson(sportUploadOssRequestList);
        if (!TextUtils.isEmpty(uploadSport) && sportOssDataList.size() > 0) {
            boolean same = sportOssDataListStr.equals(uploadSport);
            UteLog.i(TAG, "多运动 same=" + same);
            if (same) {
                //数据一致，不上传
                UteLog.i(TAG, "数据一致，不上传 多运动");
                return;
            }
        }
        // Posts whatever groups were collected this pass, including none.
        realNewUploadSportData();
    }

    private void uploadSportData() {
        // File-based multi-sport path: builds SportOssData per day with GPS routes and detailed
        // records and writes one file per day with that day's totals. The files go to OSS under
        // STS credentials before the server receives their keys and totals.
        UteLog.e(TAG, "上传数据 多运动");
        List<SportDataDao> sportDaos = uploadModel.getSportHistoryData();

        sportOssDataList = new ArrayList<>();
        sportUploadOssRequestList = new ArrayList<>();
        sportOssDataListStr = "";
        sportUploadOssRequestListStr = "";
        List<SportDataDao> sportIdDaos = new ArrayList<>();
        List<SportDataDao> sportDataDaos = new ArrayList<>();
        //先获取上次上传的最新日期
        if (sportDaos != null && sportDaos.size() > 0) {
            String lastDateSp = SPDao.getInstance().getUploadMultipleSportsCalendar();
            UteLog.i(TAG, "lastDateSp 多运动=" + lastDateSp);
            if (TextUtils.isEmpty(lastDateSp)) {
                //去云端获取
                uploadModel.getSportLastUpdateCalendar(mCompositeDisposable, new BaseDisposableObserver<BaseSportDataUploadResult>() {
                    @Override
                    public void onNext(BaseSportDataUploadResult sportLastUpdateResult) {
                        UteLog.i(TAG, "上次日期 多运动=" + new Gson().toJson(sportLastUpdateResult));
                        if (sportLastUpdateResult.getFlag() == 1) {
                            String lastdate = sportLastUpdateResult.getRet().getLastdate();
                            if (!TextUtils.isEmpty(lastdate)) {
                                lastSportDate = CalendarUtil.conversionDateFormat(lastdate);
                            }
                        }
                        CountDownLatchUtil.getInstance().myCountDown();
                    }
                });
                CountDownLatchUtil.getInstance().myWait();
            } else {
                lastSportDate = lastDateSp;
            }

            UteLog.i(TAG, "lastSportDate = " + lastSportDate);

            lastSportDate = "20240101";
            int count, sportsType, frequency, duration;
            float distance, calories;
            int step, totalSteps, totalCalories;
            totalSteps = 0;
            int totalDistance = 0;
            totalCalories = 0;
            int size = sportDaos.size();
            SportOssData sportOssData = new SportOssData();
            List<SportOssData.ValueBean> sportValueBeans = new ArrayList<>();
            UteLog.i(TAG, "所有多运动数据 size=" + size);
            for (int i = 0; i < size; i++) {
                SportDataDao sportDataDao = sportDaos.get(i);
                String calendar = sportDataDao.getCalendar();
                sportsType = sportDataDao.getSportsType();
                count = sportDataDao.getCount();
                frequency = sportDataDao.getFrequency();
                duration = sportDataDao.getDuration();
                step = sportDataDao.getStep();
                distance = sportDataDao.getDistance();
                calories = sportDataDao.getCalories();

                //上传之前，过滤指定日期的数据
                if (!CalendarUtil.filterDate(calendar, lastSportDate)) {
                    continue;
                }

                String startDate = sportDataDao.getStartDate();
                String nextCalendar = i < size - 1 ? sportDaos.get(i + 1).getCalendar() : "";

                SportOssData.ValueBean valueBean = new SportOssData.ValueBean();
                valueBean.setStartTime(CalendarUtil.convertDateForm10(sportDataDao.getStartDate()));
                valueBean.setEndTime(CalendarUtil.convertDateForm10(sportDataDao.getEndDate()));
                valueBean.setSportType(sportsType);
                valueBean.setTotalTime(duration);
                valueBean.setSportsTime(duration);
                valueBean.setDistance(distance);
                valueBean.setCalories(calories);
                // For rowing, the steps field carries count instead of the step value.
                if(SportUtil.isRowingMachineSport(sportsType)){//如果是划船运动 则按照游泳划水次数赋值
                    valueBean.setSteps(count);
                }else{
                    valueBean.setSteps(step);
                }
                valueBean.setCount(count);
                valueBean.setHrmMin(sportDataDao.getMinHeart());
                valueBean.setHrmMax(sportDataDao.getMaxHeart());
                valueBean.setHrmAve(sportDataDao.getHeart());
                valueBean.setSpeed((int) sportDataDao.getVerSpeed());
                valueBean.setAvgStride(sportDataDao.getStride());
                valueBean.setStepFrequency(frequency);
                valueBean.setAvgPace((int) sportDataDao.getPace());
                valueBean.setLongestStreak(sportDataDao.getLongestStreak());
                valueBean.setTrippedInteger(sportDataDao.getTripped());
                valueBean.setSwimType(sportDataDao.getSwimType());//姿势游泳0混合1自由泳2仰泳3蛙泳
                valueBean.setSwimPullTimes(count);//游泳划水次数
                valueBean.setSwimPullRate(frequency);//每分钟划水次数
                valueBean.setTripTimes(sportDataDao.getTripTimes());//运动圈数
                valueBean.setSwimPoolLength(sportDataDao.getSwimPoolLength());
                valueBean.setSwimAverageSwolf(sportDataDao.getSwimAverageSwolf());

                valueBean.setTotalRiseHeight(sportDataDao.getTotalRiseHeight());//总上升高度－单位(m)
                valueBean.setTotalDropHeight(sportDataDao.getTotalDropHeight());//总下降高度－单位(m)
                valueBean.setAltitude(sportDataDao.getAltitude());//当前海拔

                valueBean.setHighestAltitude(sportDataDao.getHighestAltitude());//最高海拔
                valueBean.setLowestAltitude(sportDataDao.getLowestAltitude());//最低海拔

                valueBean.setFloorsUp(sportDataDao.getFloorsUp());//向上楼层
                valueBean.setFloorsDown(sportDataDao.getFloorsDown());//向下楼层
                valueBean.setPullTime(sportDataDao.getPullTime());//拉动时长
                valueBean.setFreeTime(sportDataDao.getFreeTime());//自由时长


                //获取运动的GPS数据
                List<GPSDataDao> gpsDataDaos = uploadModel.getSportHistoryGpsData(sportDataDao.getStartDate());
                List<GPSDataDao> jsonGpsParams = new ArrayList<>();
                List<GPSDataDao> uploadGpsDataDaos = new ArrayList<>();
                // GPS point times are reformatted in place on the DAO objects, and the points are
                // then attached as the session's route.
                for (int j = 0; j < gpsDataDaos.size(); j++) {
                    GPSDataDao gpsDataDao = gpsDataDaos.get(j);
                    String gpsTime = gpsDataDao.getStartTime();
                    gpsTime = CalendarUtil.convertDateForm10(gpsTime);
                    gpsDataDao.setStartTime(gpsTime);
                    uploadGpsDataDaos.add(gpsDataDao);
                }
                valueBean.setJsonGpsParams(uploadGpsDataDaos);//GPS路线

                //原始数据 pace步速  stepFrequency步频数据   distance 速度 data 为动态单位
                List<RecordDetailDataDao> recordDetailDataDaoList = uploadModel.getSportHistoryRecordDetailData(sportDataDao.getStartDate());
                List<RecordDetailDataDao> uploadRecordDetailDataDaos = new ArrayList<>();
                // Detail records are fetched by the same start date, and their times are
                // reformatted in place in the same way.
                for (int j = 0; j < recordDetailDataDaoList.size(); j++) {
                    RecordDetailDataDao recordDetailDataDao = recordDetailDataDaoList.get(j);
                    String detailDataTime = recordDetailDataDao.getTime();
                    detailDataTime = CalendarUtil.convertDateForm10(detailDataTime);
                    recordDetailDataDao.setTime(detailDataTime);
                    uploadRecordDetailDataDaos.add(recordDetailDataDao);
                }
                valueBean.setJsonRecordDetail(uploadRecordDetailDataDaos);

                sportValueBeans.add(valueBean);

                totalSteps += step;
                // totalDistance and totalCalories are ints, so each float addition is truncated.
                // With distances 1.6 and 1.6, the total goes 0 + 1.6 → 1, then 1 + 1.6 = 2.6 → 2.
                totalDistance += distance;
                totalCalories += calories;

                //一天的运动数据汇总为一组
                if (!calendar.equals(nextCalendar)) {
                    sportOssData.setValue(sportValueBeans);
                    sportOssDataList.add(sportOssData);
                    //保存数据到文件夹
                    String string = sportOssData.toString();
                    // Writes the day file and queues its request with the day totals, which
                    // realUploadSportData later sends as strings. The totals are then reset for
                    // the next day.
                    saveSportJsonFile(string, calendar, totalSteps, totalDistance, totalCalories);
                    sportValueBeans = new ArrayList<>();
                    sportOssData = new SportOssData();
                    totalSteps = 0;
                    totalDistance = 0;
                    totalCalories = 0;
                }
            }
        }

        //判断数据是否与上次一致
        String uploadSport = SPDao.getInstance().getUploadMultipleSportsData();
        sportOssDataListStr = new Gson().toJson(sportOssDataList);
        sportUploadOssRequestListStr = new Gson().toJson(sportUploadOssRequestList);
        if (!TextUtils.isEmpty(uploadSport) && sportOssDataList.size() > 0) {
            boolean same = sportOssDataListStr.equals(uploadSport);
            UteLog.i(TAG, "多运动 same=" + same);
            if (same) {
                //数据一致，不上传
                UteLog.i(TAG, "数据一致，不上传 多运动");
                return;
            }
        }

        //开始上传
        startUploadSportData();
    }

    /**
     * Works like saveJsonFile but writes under upload/sport/json/ and stores the day totals on the
     * SportUploadOssRequest. The int totals passed in widen to the float parameters.
     */
    private void saveSportJsonFile(String json, String calendar, int totalStep, float totalDistance, float totalCalories) {
        File dir = MyApplication.getContext().getExternalFilesDir("upload/sport/json/");
        String filePath = dir + File.separator + calendar + ".json";
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
            //使用FileOutputStream写入数据
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(json.getBytes());//将value写入到文件中
            fos.close();//关闭输出流
        } catch (IOException e) {
            e.printStackTrace();
        }

        SportUploadOssRequest uploadOssRequest = new SportUploadOssRequest();
        uploadOssRequest.setUploadFilePath(filePath);
        uploadOssRequest.setFileCalendar(calendar);
        uploadOssRequest.setSteps(totalStep);
        uploadOssRequest.setDistance(totalDistance);
        uploadOssRequest.setCalories(totalCalories);
        sportUploadOssRequestList.add(uploadOssRequest);
    }

    /**
     * Resets the sport counter before the puts, for the same reason as the heart-rate counter.
     */
    private void startUploadSportData() {
        uploadSportCount = 0;
        getStsKeySport();
    }


    /**
     * Same STS request as for heart rate. On flag 1 the sport files are put; otherwise onError,
     * which has no body, receives an ApiException and nothing is put.
     */
    private void getStsKeySport() {
        GetStsKeyRequest request = new GetStsKeyRequest();
        request.setAppid(LoginUtil.getAppID());
        request.setOpenid(SPDao.getInstance().getOpenID());
        request.setAccess_token(SPDao.getInstance().getAccessToken());
        request.setNature("1");
        uploadModel.getStsKey(request, mCompositeDisposable, new BaseDisposableObserver<GetStsKeyResult>() {
            @Override
            public void onNext(GetStsKeyResult getStsKeyResult) {
                UteLog.d("多运动 getPublicStsKey 返回 = " + new Gson().toJson(getStsKeyResult));
                if (getStsKeyResult.getFlag() == 1) {
                    GetStsKeyResult.RetBean retBean = parseStsKey(getStsKeyResult.getRet());//解析拿到 sts
                    uploadSportFileToOss(retBean);
                } else {
                    onError(new ApiException(getStsKeyResult.getFlag(), getStsKeyResult.getMsg()));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Keys follow the heart-rate pattern with "/sport/" in place of "/bpm24/", again joining the
     * MAC and calendar without a separator.
     */
    private void uploadSportFileToOss(GetStsKeyResult.RetBean retBean) {
        String appName = StringUtil.getInstance().getStringResources(R.string.app_name);
        String openid = SPDao.getInstance().getOpenID();
        String macAddress = SPDao.getInstance().getLastConnectBleMac().replaceAll(":", "");
        for (int i = 0; i < sportUploadOssRequestList.size(); i++) {
            SportUploadOssRequest uploadOssRequest = sportUploadOssRequestList.get(i);
            uploadOssRequest.setObjectKey(appName + "/sport/" + openid + "/" + macAddress + uploadOssRequest.getFileCalendar() + ".json");
            uploadSportFileToOss(uploadOssRequest, retBean);
        }
    }

    /**
     * Same client settings and put as for heart rate, applied to one sport day file.
     */
    private void uploadSportFileToOss(SportUploadOssRequest request,
                                      GetStsKeyResult.RetBean retBean) {
        UteLog.i(TAG, "多运动 request=" + new Gson().toJson(request));
        String objectKey = request.getObjectKey();

        String endpoint = "https://oss-cn-shanghai.aliyuncs.com";

        String accessKeyId = retBean.getAccessKeyId();
        String accessKeySecret = retBean.getAccessKeySecret();
        String securityToken = retBean.getSecurityToken();
        // 使用STSToken授权模式访问OSS
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        // 连接超时15秒。
        conf.setConnectionTimeout(15 * 1000);
        // socket超时15秒。
        conf.setSocketTimeout(15 * 1000);
        // 最大并发请求数5个。
        conf.setMaxConcurrentRequest(5);
        // 失败后最大重试次数2次。
        conf.setMaxErrorRetry(2);

        MyApplication app = MyApplication.getMyApp();

        OSSClient oss;
        oss = new OSSClient(app, endpoint, credentialProvider, conf);


        /**
         * 创建上传请求，bucketName是申请的存储空间的名字，upload_file_path是要上传的data
         */
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, request.getUploadFilePath());

        //上传运动数据
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The server post starts only after every queued sport file has been put; a failed
                // put keeps the count below the list size.
                ++uploadSportCount;
                if (uploadSportCount == sportUploadOssRequestList.size()) {
                    //所有运动文件都上传了，再上传到服务器
                    realUploadSportData();
                }
            }

            @Override
            public void onFailure(PutObjectRequest request,
                                  ClientException exception,
                                  ServiceException service) {
            }
        });
    }

    /**
     * Posts one entry per file with its object path and the day totals as strings. For example,
     * steps 1200 becomes "1200" and a float distance 3.0 becomes "3.0".
     */
    private void realUploadSportData() {
        List<UploadSportRequest.DatasBean> uploadedDatas = new ArrayList<>();
        for (int i = 0; i < sportUploadOssRequestList.size(); i++) {
            SportUploadOssRequest request = sportUploadOssRequestList.get(i);
            UploadSportRequest.DatasBean bean = new UploadSportRequest.DatasBean();
            String datetime = CalendarUtil.convertDateForm(request.getFileCalendar());
            bean.setDatetime(datetime);
            bean.setDataFile(bucketName + "/" + request.getObjectKey());
            bean.setDatetime(CalendarUtil.convertDateForm(request.getFileCalendar()));
            bean.setSteps(request.getSteps() + "");
            bean.setDistances(request.getDistance() + "");
            bean.setCalories(request.getCalories() + "");
            uploadedDatas.add(bean);
        }

        UploadSportRequest request = new UploadSportRequest();
        request.setAppid(LoginUtil.getAppID());
        request.setOpenid(SPDao.getInstance().getOpenID());
        request.setAccess_token(SPDao.getInstance().getAccessToken());
        request.setMac(SPDao.getInstance().getLastConnectBleMac().replaceAll(":", ""));
        request.setBle_product_name(SPDao.getInstance().getLastConnectBleProductName());
        request.setOs("android");
        request.setDatas(uploadedDatas);

        uploadModel.uploadSport(request, mCompositeDisposable, new BaseDisposableObserver<BaseSportDataUploadResult>() {
            @Override
            public void onNext(BaseSportDataUploadResult uploadSportResult) {
                UteLog.i(TAG, "上传数据结果 多运动=" + new Gson().toJson(uploadSportResult));
                // On flag 1 the returned date becomes the next multi-sport cutoff and the file
                // request JSON is saved.
                if (uploadSportResult.getFlag() == 1) {
                    String lastdate = uploadSportResult.getRet().getLastdate();
                    SPDao.getInstance().setUploadMultipleSportsCalendar(CalendarUtil.conversionDateFormat(lastdate));
                    if (!TextUtils.isEmpty(sportUploadOssRequestListStr)) {
                        SPDao.getInstance().setUploadMultipleSportsData(sportUploadOssRequestListStr);
                    }
                }
            }
        });
    }

    /**
     * Posts one UploadSportBean per day group, with that day's values and a date taken from the
     * first value's start time. On flag 1 it stores the returned date as the multi-sport cutoff.
     */
    private void realNewUploadSportData() {
        List<NewUploadSportRequest.UploadSportBean> uploadedDatas = new ArrayList<>();

        NewUploadSportRequest request = new NewUploadSportRequest();
        request.setAppid(LoginUtil.getAppID());
        request.setOpenid(SPDao.getInstance().getOpenID());
        request.setAccess_token(SPDao.getInstance().getAccessToken());
        request.setMac(SPDao.getInstance().getLastConnectBleMac().replaceAll(":", ""));
        request.setBle_product_name(SPDao.getInstance().getLastConnectBleProductName());
        request.setOs("android");

        if(newsportOssDataList.size() != 0){
            for (NewSportOssData sportOssData: newsportOssDataList) {
                NewUploadSportRequest.UploadSportBean uploadSportBean = new NewUploadSportRequest.UploadSportBean();
                uploadSportBean.setDataArray(sportOssData.getValue());
                // Each entry is one day's values; its date is the day of its first start time.
                uploadSportBean.setDatetime(CalendarUtil.convertDateFormUniversal(sportOssData.getValue().get(0).getStartTime(), "yyyy-MM-dd-HH-mm-ss", "yyyy-MM-dd"));
                uploadedDatas.add(uploadSportBean);
            }
        }


        request.setDatas(uploadedDatas);

        uploadModel.uploadNewSport(request, mCompositeDisposable, new BaseDisposableObserver<BaseSportDataUploadResult>() {
            @Override
            public void onNext(BaseSportDataUploadResult uploadSportResult) {
                UteLog.i(TAG, "上传数据结果 多运动=" + new Gson().toJson(uploadSportResult));
                if (uploadSportResult.getFlag() == 1) {
                    String lastdate = uploadSportResult.getRet().getLastdate();
                    SPDao.getInstance().setUploadMultipleSportsCalendar(CalendarUtil.conversionDateFormat(lastdate));
                    if (!TextUtils.isEmpty(sportUploadOssRequestListStr)) {
                        SPDao.getInstance().setUploadMultipleSportsData(sportUploadOssRequestListStr);
                    }
                }
            }
        });
    }


    /**
     * True only when called on the thread that runs the main Looper.
     */
    public boolean isOnMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }


    /**
     * Decodes the returned ret with RSAUtils and reads accessKeyId, accessKeySecret and
     * securityToken from the resulting JSON. If the text is empty, 5 characters or shorter, or
     * missing one of the keys, the bean's fields stay unset, because the setters run only after
     * all three reads succeed. The log records only whether decoding produced text.
     */
    private GetStsKeyResult.RetBean parseStsKey(String ret) {
        GetStsKeyResult.RetBean retBean = new GetStsKeyResult.RetBean();
        try {
            String decodeRet = RSAUtils.decryptByPublicKeyForSplit(ret);//解密
            UteLog.i("GetSTSKey--decoded=" + !TextUtils.isEmpty(decodeRet));
            if (!TextUtils.isEmpty(decodeRet)) {
                if (decodeRet.length() > 5) {
                    JSONObject jsonObject = new JSONObject(decodeRet);
                    String accessKeyId = jsonObject.getString("accessKeyId");
                    String accessKeySecret = jsonObject.getString("accessKeySecret");
                    String securityToken = jsonObject.getString("securityToken");

                    retBean.setAccessKeyId(accessKeyId);
                    retBean.setAccessKeySecret(accessKeySecret);
                    retBean.setSecurityToken(securityToken);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return retBean;
    }


    //  --------------------------------温度_start---------------------------------------
    private List<UploadOssRequest> temperatureUploadOssRequestList;
    /**
     * Per-day temperature data of the current pass, serialized into temperatureOssDataListStr for
     * the unchanged-data check.
     */
    private List<TemperatureOssData> temperatureOssDataList;
    /**
     * Counts successful temperature puts, compared with the size of
     * temperatureUploadOssRequestList.
     */
    private int uploadTemperatureCount = 0;
    /**
     * JSON kept until the server reply, then saved to SPDao on flag 1.
     */
    private String temperatureOssDataListStr;
    /**
     * Fallback cutoff used when neither SPDao nor the server supplies a temperature date.
     */
    private String lastTemperatureDate = CalendarUtil.getCalendar(-365);

    /**
     * 上传 体温 数据
     */
    private void uploadTemperatureCountData() {

        // Body temperature: skipped when RkSupportUtils reports no temperature support. Otherwise
        // it follows the heart-rate chain of per-day files, STS credentials, OSS puts and server
        // post, with files under upload/temperature/json/ and keys using "/temp/".
        UteLog.e(TAG, "上传数据 体温");

        if (!RkSupportUtils.isSupTemperatureFun()) {
            UteLog.e(TAG, "不支持体温功能，不上传");
            return;
        }
        List<TemperatureInfoDao> temperatureHistoryData = uploadModel.getTemperatureHistoryData();

        // Fresh lists and string each pass, so earlier files are not resent. The counter is reset
        // in startUploadTemperatureData.
        temperatureUploadOssRequestList = new ArrayList<>();
        temperatureOssDataList = new ArrayList<>();
        temperatureOssDataListStr = "";
        //先获取上次上传的最新日期
        if (temperatureHistoryData != null && !temperatureHistoryData.isEmpty()) {
            String lastDateSp = SPDao.getInstance().getUploadTempCalendar();
            if (TextUtils.isEmpty(lastDateSp)) {
                //去云端获取
                uploadModel.getTemperatureLastUpdateCalendar(mCompositeDisposable, new BaseDisposableObserver<BaseSportDataUploadResult>() {
                    @Override
                    public void onNext(BaseSportDataUploadResult recordDataLastUpdateResult) {
                        if (recordDataLastUpdateResult.getFlag() == 1) {
                            String lastdate = recordDataLastUpdateResult.getRet().getLastdate();
                            if (!TextUtils.isEmpty(lastdate)) {
                                lastTemperatureDate = CalendarUtil.conversionDateFormat(lastdate);
                            }
                        }
                        CountDownLatchUtil.getInstance().myCountDown();
                    }
                });
                CountDownLatchUtil.getInstance().myWait();
            } else {
                lastTemperatureDate = lastDateSp;
            }

            TemperatureOssData temperatureOssData = new TemperatureOssData();
            List<TemperatureOssData.ValueBean> valueBeanList = new ArrayList<>();

            int size = temperatureHistoryData.size();
            for (int i = 0; i < size; i++) {
                TemperatureInfoDao temperatureInfoDao = temperatureHistoryData.get(i);
                String calendar = temperatureInfoDao.getCalendar();

                //上传之前，过滤指定日期的数据
                if (!CalendarUtil.filterDate(calendar, lastTemperatureDate)) {
                    continue;
                }

                String nextCalendar = i < size - 1 ? temperatureHistoryData.get(i + 1).getCalendar() : "";
                TemperatureOssData.ValueBean stepArrayBean = new TemperatureOssData.ValueBean();

                String calendarTime = temperatureInfoDao.getCalendarTime();
                // Values are turned into text with String.valueOf, so a float 36.5 becomes "36.5"
                // in the file.
                String bodyTemperature = String.valueOf(temperatureInfoDao.getBodyTemperature());
                String bodySurfaceTemperature = String.valueOf(temperatureInfoDao.getBodySurfaceTemperature());
                String ambientTemperature = String.valueOf(temperatureInfoDao.getAmbientTemperature());
                //yyyy-MM-dd-HH-mm-ss
                String time = CalendarUtil.convertDateFormUniversal(calendarTime, "yyyy-MM-dd HH:mm", "yyyy-MM-dd-HH-mm-ss");
                stepArrayBean.setTime(time);
                stepArrayBean.setBodyTemperature(bodyTemperature);
                stepArrayBean.setShellTemperature(bodySurfaceTemperature);
                stepArrayBean.setAmbientTemperature(ambientTemperature);

                valueBeanList.add(stepArrayBean);

                // A day closes when the next row's calendar differs. The finished object is kept
                // for the comparison and written to its own file, which also queues its OSS
                // request.
                if (!calendar.equals(nextCalendar)) {
                    temperatureOssData.setValue(valueBeanList);
                    temperatureOssDataList.add(temperatureOssData);
                    //保存数据到文件夹
                    String string = temperatureOssData.toString();
                    saveTemperatureJsonFile(string, calendar);

                    valueBeanList = new ArrayList<>();
                    temperatureOssData = new TemperatureOssData();
                }
            }

            String uploadTempData = SPDao.getInstance().getUploadTempData();
            temperatureOssDataListStr = new Gson().toJson(temperatureOssDataList);
            // Same rule as heart rate: compared only when a saved copy exists and this pass
            // produced at least one day. With no days left after filtering, no file is queued and
            // no server post follows.
            if (!TextUtils.isEmpty(uploadTempData) && !temperatureOssDataList.isEmpty()) {
                boolean same = temperatureOssDataListStr.equals(uploadTempData);
                UteLog.i(TAG, "体温 same=" + same);
                if (same) {
                    return;
                }
            }

            //开始上传
            startUploadTemperatureData();
        }
    }

    /**
     * Writes one day's temperature JSON under upload/temperature/json/, replacing any existing
     * file with that name, and queues its request even if writing threw an IOException.
     */
    private void saveTemperatureJsonFile(String json, String calendar) {
        //这里会创建一个上传文件的文件夹
        File dir = MyApplication.getContext().getExternalFilesDir("upload/temperature/json/");
        String filePath = dir + File.separator + calendar + ".json";
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
            //使用FileOutputStream写入数据
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(json.getBytes());//将value写入到文件中
            fos.close();//关闭输出流
        } catch (IOException e) {
            e.printStackTrace();
        }

        UploadOssRequest uploadOssRequest = new UploadOssRequest();
        uploadOssRequest.setUploadFilePath(filePath);
        uploadOssRequest.setFileCalendar(calendar);
        temperatureUploadOssRequestList.add(uploadOssRequest);
    }

    /**
     * The counter must be zero before the puts start, because each success callback compares it
     * with the file count.
     */
    private void startUploadTemperatureData() {
        uploadTemperatureCount = 0;
        getStsKeyTemperature();
    }

    /**
     * Same STS request as the other file-based paths. On flag 1 the temperature files are put; any
     * other flag ends the chain with no put.
     */
    private void getStsKeyTemperature() {
        GetStsKeyRequest request = new GetStsKeyRequest();
        request.setAppid(LoginUtil.getAppID());
        request.setOpenid(SPDao.getInstance().getOpenID());
        request.setAccess_token(SPDao.getInstance().getAccessToken());
        request.setNature("1");
        uploadModel.getStsKey(request, mCompositeDisposable, new BaseDisposableObserver<GetStsKeyResult>() {
            @Override
            public void onNext(GetStsKeyResult getStsKeyResult) {
                if (getStsKeyResult.getFlag() == 1) {
                    GetStsKeyResult.RetBean retBean = parseStsKey(getStsKeyResult.getRet());//解析拿到 sts
                    uploadTemperatureFileToOss(retBean);
                } else {
                    onError(new ApiException(getStsKeyResult.getFlag(), getStsKeyResult.getMsg()));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Keys follow the heart-rate pattern with "/temp/" in place of "/bpm24/".
     */
    private void uploadTemperatureFileToOss(GetStsKeyResult.RetBean retBean) {
        String appName = StringUtil.getInstance().getStringResources(R.string.app_name);
        String openid = SPDao.getInstance().getOpenID();
        String macAddress = SPDao.getInstance().getLastConnectBleMac().replaceAll(":", "");
        for (int i = 0; i < temperatureUploadOssRequestList.size(); i++) {
            UploadOssRequest uploadOssRequest = temperatureUploadOssRequestList.get(i);
            uploadOssRequest.setObjectKey(appName + "/temp/" + openid + "/" + macAddress + uploadOssRequest.getFileCalendar() + ".json");
            uploadTemperatureFileToOss(uploadOssRequest, retBean);
        }
    }

    /**
     * Same client settings as the other paths: 15-second timeouts, 5 concurrent requests and 2
     * retries, with a new client for each file.
     */
    private void uploadTemperatureFileToOss(UploadOssRequest request,
                                            GetStsKeyResult.RetBean retBean) {
        UteLog.i(TAG, "体温request=" + new Gson().toJson(request));
        String objectKey = request.getObjectKey();

        String endpoint = "https://oss-cn-shanghai.aliyuncs.com";

        String accessKeyId = retBean.getAccessKeyId();
        String accessKeySecret = retBean.getAccessKeySecret();
        String securityToken = retBean.getSecurityToken();
        // 使用STSToken授权模式访问OSS
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        // 连接超时15秒。
        conf.setConnectionTimeout(15 * 1000);
        // socket超时15秒。
        conf.setSocketTimeout(15 * 1000);
        // 最大并发请求数5个。
        conf.setMaxConcurrentRequest(5);
        // 失败后最大重试次数2次。
        conf.setMaxErrorRetry(2);

        MyApplication app = MyApplication.getMyApp();

        OSSClient oss;
        oss = new OSSClient(app, endpoint, credentialProvider, conf);


        /**
         * 创建上传请求，bucketName是申请的存储空间的名字，upload_file_path是要上传的data
         */
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, request.getUploadFilePath());

        //上传体温数据
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The server post starts once, when the count reaches the number of queued
                // temperature files.
                ++uploadTemperatureCount;
                if (uploadTemperatureCount == temperatureUploadOssRequestList.size()) {
                    //所有体温文件都上传了，再上传到服务器
                    realUploadTemperatureData();
                }
            }

            @Override
            public void onFailure(PutObjectRequest request,
                                  ClientException exception,
                                  ServiceException service) {
            }
        });
    }

    /**
     * Posts one entry per uploaded file, with its date and "<bucket>/<object key>" as the data
     * array.
     */
    private void realUploadTemperatureData() {
        List<UploadTemperatureRequest.DatasBean> uploadedDatas = new ArrayList<>();
        for (int i = 0; i < temperatureUploadOssRequestList.size(); i++) {
            UploadOssRequest request = temperatureUploadOssRequestList.get(i);
            UploadTemperatureRequest.DatasBean bean = new UploadTemperatureRequest.DatasBean();
            String datetime = CalendarUtil.convertDateForm(request.getFileCalendar());
            bean.setDatetime(datetime);
            bean.setDataArray(bucketName + "/" + request.getObjectKey());
            uploadedDatas.add(bean);
        }

        UploadTemperatureRequest request = new UploadTemperatureRequest();
        request.setAppid(LoginUtil.getAppID());
        request.setOpenid(SPDao.getInstance().getOpenID());
        request.setAccess_token(SPDao.getInstance().getAccessToken());
        request.setMac(SPDao.getInstance().getLastConnectBleMac().replaceAll(":", ""));
        request.setBle_product_name(SPDao.getInstance().getLastConnectBleProductName());
        request.setOs("android");
        request.setDatas(uploadedDatas);

        uploadModel.uploadTemperature(request, mCompositeDisposable, new BaseDisposableObserver<BaseSportDataUploadResult>() {
            @Override
            public void onNext(BaseSportDataUploadResult uploadSportResult) {
                UteLog.i(TAG, "上传数据结果 体温=" + new Gson().toJson(uploadSportResult));
                // On flag 1 the returned date becomes the next temperature cutoff, and the JSON
                // built before the upload is saved for the unchanged-data check.
                if (uploadSportResult.getFlag() == 1) {
                    String lastdate = uploadSportResult.getRet().getLastdate();
                    SPDao.getInstance().setUploadTempCalendar(CalendarUtil.conversionDateFormat(lastdate));
                    if (!TextUtils.isEmpty(temperatureOssDataListStr)) {
                        SPDao.getInstance().setUploadTempData(temperatureOssDataListStr);
                    }
                }
            }
        });
    }
    //  --------------------------------温度_end---------------------------------------
}
