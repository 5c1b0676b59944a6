/*
 * Sends the app's locally stored health readings to Health Connect through one shared instance
 * that wraps HealthConnectModel. A full upload first checks the API level, the network and phone
 * support. It then asks the model for granted permissions with code HEALTH_GRANTED_UTILS. The
 * internal listener caches the returned set through SPDao and, when the set is non-empty, runs six
 * per-type uploaders. Each uploader re-reads the cached set, queries its DAO rows, drops
 * out-of-range values or reshapes them (merging step intervals, grouping sleep stages into
 * sessions) and hands one list to the model. The other public methods cover permission requests,
 * revocation, settings intents and a store redirect; the contract and intent getters return null
 * below API 26.
 */
package com.yc.gloryfitpro.model.main.mime;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.collection.ArraySet;

import com.google.gson.Gson;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.bean.health.HealthConnectBloodPressureInfo;
import com.yc.gloryfitpro.bean.health.HealthConnectHeartRateInfo;
import com.yc.gloryfitpro.bean.health.HealthConnectOxygenInfo;
import com.yc.gloryfitpro.bean.health.HealthConnectSleepInfo;
import com.yc.gloryfitpro.bean.health.HealthConnectStepInfo;
import com.yc.gloryfitpro.bean.health.HealthConnectTemperatureInfo;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.config.RkSupportUtils;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.BloodPressureInfoDao;
import com.yc.gloryfitpro.dao.bean.HealthConnectStepDao;
import com.yc.gloryfitpro.dao.bean.HeartRateInfoDao;
import com.yc.gloryfitpro.dao.bean.OxygenInfoDao;
import com.yc.gloryfitpro.dao.bean.SleepInfoDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.dao.bean.StepNormalDayDao;
import com.yc.gloryfitpro.dao.bean.TemperatureInfoDao;
import com.yc.gloryfitpro.listener.HealthPermissionsListener;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.GsonUtil;
import com.yc.gloryfitpro.utils.MarketUtil;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.sport.SportUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class HealthConnectUtils extends BaseModel {

    public static final String TAG = "HealthConnectUtils";

    /**
     * 允许上传到HealthConnect
     */
    public static final boolean isAPPSupportHealthConnect = true;

    /**
     * Compared with the error code given to goToAppStore. A match opens the store page of the
     * Google Play services package instead of the Health Connect app.
     */
    public static final int GOOGLE_PLAY_SERVICES_UNAVAILABLE = 4;


    /**
     * Request codes for getGrantedPermissions. Only HEALTH_GRANTED_UTILS routes the result to the
     * internal listener that starts the full upload. Any other code goes to the listener stored by
     * setHealthPermissionsListener.
     */
    public static final int HEALTH_GRANTED_1 = 1;
    public static final int HEALTH_GRANTED_2 = 2;
    public static final int HEALTH_GRANTED_UTILS = 3;   //查询权限后上传全部数据

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built object
     * to another thread.
     */
    private static volatile HealthConnectUtils instance;
    private final HealthConnectModel mHealthConnectModel;
    private final Context mContext;
    /**
     * Outside listener that receives permission results for every code except
     * HEALTH_GRANTED_UTILS.
     */
    private HealthPermissionsListener mHealthPermissionsListener;

    /**
     * Receives only the results requested with HEALTH_GRANTED_UTILS. It is the bridge between the
     * permission query and uploadAllRecordToHealthConnect2.
     */
    private final HealthPermissionsListener mLocalHealthPermissionsListener = new HealthPermissionsListener() {
        @Override
        public void getPermissionsCallback(int code, Set<String> permissions) {
            UteLog.i(TAG, "utils code = " + code + ",permissions =" + new Gson().toJson(permissions));
            // The cache is overwritten before the code is checked, so every uploader later reads
            // exactly the set returned by this latest query.
            setSPGrantedPermissions(permissions);
            if (code == 3) {
                UteLog.i("utils 查询权限完成");
                // An empty set means nothing was granted. In that case the query result is cached
                // but no upload starts.
                if (!permissions.isEmpty()) {
                    UteLog.i("utils 查询权限,有权限，上传");
                    uploadAllRecordToHealthConnect2();
                }
            }
        }
    };

    /**
     * Uses the application context, so the instance holds no activity. Each call builds its own
     * HealthConnectModel, so objects made here do not share the model used by getInstance.
     */
    public HealthConnectUtils() {
        mContext = MyApplication.getContext();
        mHealthConnectModel = new HealthConnectModel(mContext);
    }

    /**
     * The first null check skips locking on the common path. The second check, inside the lock,
     * stops two racing threads from both creating an instance.
     */
    public static HealthConnectUtils getInstance() {
        if (instance == null) {
            synchronized (HealthConnectUtils.class) {
                if (instance == null) {
                    instance = new HealthConnectUtils();
                }
            }
        }
        return instance;
    }

    /**
     * HealthConnect SDK 的状态
     */
    public int getSdkStatus() {
        // Returns the model's status unchanged; this method only adds a log line.
        int status = mHealthConnectModel.getSdkStatus();
        UteLog.i(TAG, "HealthConnect sdkStatus = " + status);
        return status;
    }

    public boolean isPhoneSupport() {
        return mHealthConnectModel.isPhoneSupport();
    }

    /**
     * Sends two fixed sample step records straight to the model, bypassing isCanUpload and every
     * permission check. Start and end values are second-based stamps: the first record spans
     * 1720745940 - 1720745880 = 60 seconds, the second 300 seconds.
     */
    public void testUploadStepsRecord(){
        List<HealthConnectStepInfo> stepList = new ArrayList<>();

        HealthConnectStepInfo info1 = new HealthConnectStepInfo();
        info1.setCalendarTime("2024-07-12 08:58:00");
        info1.setStep(100);
        info1.setStartTime(1720745880);
        info1.setEndTime(1720745940);
        stepList.add(info1);

        HealthConnectStepInfo info2 = new HealthConnectStepInfo();
        info2.setCalendarTime("2024-07-12 09:00:00");
        info2.setStep(390);
        info2.setStartTime(1720746000);
        info2.setEndTime(1720746300);
        stepList.add(info2);

        UteLog.i(TAG, "testUploadStepsRecord  = " + new Gson().toJson(stepList));
        mHealthConnectModel.uploadStepsRecord(stepList);
    }

    /**
     * 总上传触发，先查询权限，查询完成后上传
     */
    public void uploadAllRecordToHealthConnect() {

        // Rejects the request before any permission query when the API level, network or phone
        // support check fails.
        boolean isCanUpload = isCanUpload();
        if (!isCanUpload) {
            return;
        }

        // Goes through getInstance, not this. The query and the upload it triggers therefore run
        // on the shared instance even if this object came from the public constructor.
        HealthConnectUtils.getInstance().getGrantedPermissions(3);
    }

    /**
     * Runs the six uploads in a fixed order. Each one repeats isCanUpload and its own permission
     * check, so a missing permission or empty table skips only that data type.
     */
    private void uploadAllRecordToHealthConnect2() {
        uploadStepDistanceDataToHealthConnect();
        uploadHeartRateRecord();
        uploadSleepSessionRecord();
        uploadBloodPressureRecord();
        uploadOxygenSaturationRecord();
        uploadBodyTemperatureRecord();
    }

    private void uploadStepDistanceDataToHealthConnect() {
        boolean isCanUpload = isCanUpload();
        if (!isCanUpload) {
            return;
        }

        Set<String> permissions = getSPGrantedPermissions();
        // Returns only when none of the three write permissions is cached. If any one is granted,
        // the work continues, and each of the three uploads at the end is gated on its own
        // permission.
        if (!permissions.contains("android.permission.health.WRITE_STEPS") && //
                !permissions.contains("android.permission.health.WRITE_DISTANCE") && //
                !permissions.contains("android.permission.health.WRITE_TOTAL_CALORIES_BURNED")
        ) {
            UteLog.i(TAG, "缺少权限 WRITE_STEPS WRITE_DISTANCE WRITE_TOTAL_CALORIES_BURNED");
            return;
        }


        List<StepNormalDayDao> listNormalDay = getDaoHelper().queryAllNormalDayStepInfo(1);    //获取计步表分钟数据
        UteLog.i(TAG, "11 listSport = " + new Gson().toJson(listNormalDay));
        // Adjacent minute rows are merged only below API 34. From API 34 the rows go through one
        // by one.
        if (Build.VERSION.SDK_INT < 34) {
            //合并相邻数据
            listNormalDay = mergeAdjacentData(listNormalDay);
        }
        UteLog.i(TAG, "22 listSport = " + new Gson().toJson(listNormalDay));
        //合并时修改了查询出的实体，分离实体，避免修改影响数据库缓存
        getDaoHelper().detachAllStepNormalDayDao();
        // Zero-step rows are dropped here. The result is a new list, so adding exercise records
        // below does not touch the DAO list.
        List<HealthConnectStepInfo> stepList = stepDataToHealthConnectData(listNormalDay);

        // Step-bearing workouts are added only when the device reports step-count support. Their
        // intervals may overlap the minute data, which mergeList then folds together.
        if (RkSupportUtils.isSupStepCount()) {
            //查询带步数的运动数据
            List<Integer> typeList = SportUtil.getSupportStepType();
            List<SportDataDao> listSport = getDaoHelper().querySportInfoDao(typeList);
            UteLog.i(TAG, "uploadStepsRecord listSport = " + new Gson().toJson(listSport));
            if (listSport != null && listSport.size() > 0) {
                List<HealthConnectStepInfo> exerciseList = exerciseDataToHealthConnectData(listSport);
                UteLog.i(TAG, "uploadStepsRecord stepList = " + new Gson().toJson(exerciseList));
                stepList.addAll(exerciseList);
            }
        }

        // mergeList is skipped for an empty list. Uploads below still run and receive the empty
        // list.
        if (stepList.size() > 0) {
            stepList = mergeList(stepList);
        }

        UteLog.i(TAG, "uploadStepsRecord  = " + new Gson().toJson(stepList));
        // The same merged list feeds steps, distance and calories. Each upload depends only on its
        // own permission, so a partial grant uploads partial data.
        if (permissions.contains("android.permission.health.WRITE_STEPS")) {
            mHealthConnectModel.uploadStepsRecord(stepList);
        } else {
            UteLog.i(TAG, "缺少权限 WRITE_STEPS");
        }

        if (permissions.contains("android.permission.health.WRITE_DISTANCE")) {
            mHealthConnectModel.uploadDistanceRecord(stepList);
        } else {
            UteLog.i(TAG, "缺少权限 WRITE_DISTANCE");
        }

        if (permissions.contains("android.permission.health.WRITE_TOTAL_CALORIES_BURNED")) {
            mHealthConnectModel.uploadTotalCaloriesBurnedRecord(stepList);
        } else {
            UteLog.i(TAG, "缺少权限 WRITE_TOTAL_CALORIES_BURNED");
        }


    }


    private void uploadHeartRateRecord() {
        boolean isCanUpload = isCanUpload();
        if (!isCanUpload) {
            return;
        }
        Set<String> permissions = getSPGrantedPermissions();
        if (!permissions.contains("android.permission.health.WRITE_HEART_RATE")) {
            UteLog.i(TAG, "缺少权限 WRITE_HEART_RATE");
            return;
        }

        // A null or empty result ends the method without calling the model.
        List<HeartRateInfoDao> all = getDaoHelper().queryAllRateInfoDao(1);
        if (all == null || all.isEmpty()) {
            return;
        }

        List<HealthConnectHeartRateInfo> healthConnectHeartRateInfoList = new ArrayList<>();
        for (HeartRateInfoDao heartRateInfoDao : all) {
            // Keeps only rates from 1 to 299. Anything else is logged as abnormal and skipped.
            if (heartRateInfoDao.getRate() >= 300 || heartRateInfoDao.getRate() <= 0) {
                UteLog.e(TAG, "心率数据异常 = " + new Gson().toJson(heartRateInfoDao));
                continue;
            }
            // Each DAO row is mapped to the Health Connect bean through GsonUtil, one bean per
            // kept row.
            HealthConnectHeartRateInfo info = GsonUtil.getInstance().fromJson(heartRateInfoDao, HealthConnectHeartRateInfo.class);
            healthConnectHeartRateInfoList.add(info);
        }
        UteLog.i(TAG, "uploadHeartRateRecord =" + new Gson().toJson(healthConnectHeartRateInfoList));
        mHealthConnectModel.uploadHeartRateRecord(healthConnectHeartRateInfoList);
    }


    private void uploadSleepSessionRecord() {
        boolean isCanUpload = isCanUpload();
        if (!isCanUpload) {
            return;
        }

        Set<String> permissions = getSPGrantedPermissions();
        if (!permissions.contains("android.permission.health.WRITE_SLEEP")) {
            UteLog.i(TAG, "缺少权限 WRITE_SLEEP");
            return;
        }


        // The query uses sleep types 1 to 4; rows of other types never reach the grouping below.
        List<Integer> sleepTypeList = new ArrayList<>();
        sleepTypeList.add(1);
        sleepTypeList.add(2);
        sleepTypeList.add(3);
        sleepTypeList.add(4);
        // 查询数据库中的睡眠数据
        List<SleepInfoDao> sleepInfoDaos = getDaoHelper().queryAllSleepInfoDao(sleepTypeList, false, 1);
        if (sleepInfoDaos == null || sleepInfoDaos.isEmpty()) {
            return;
        }
        UteLog.i(TAG, "uploadSleepSessionRecord sleepInfoDaos  = " + new Gson().toJson(sleepInfoDaos));

        List<HealthConnectSleepInfo> healthConnectSleepInfoList = new ArrayList<>();

        // lastCalendar keeps its initial value until the first valid record is taken, so the first
        // branch opens the first session. lastSleepInfoDao is set in the same step, which keeps it
        // non-null whenever the third branch runs.
        String lastCalendar = "";
        SleepInfoDao lastSleepInfoDao = null;
        HealthConnectSleepInfo healthConnectSleepInfo = new HealthConnectSleepInfo();
        List<HealthConnectSleepInfo.Stage> stages = new ArrayList<>();
        for (int i = 0; i < sleepInfoDaos.size(); i++) {
            SleepInfoDao sleepInfoDao = sleepInfoDaos.get(i);

            // Only records whose start is before their end become stages. Others are logged and
            // skipped, but they still count for the last-index check below.
            if (sleepInfoDao.getStartTime() < sleepInfoDao.getEndTime()) {
                HealthConnectSleepInfo.Stage mStage = new HealthConnectSleepInfo.Stage();

                // Opens the first session: its bedtime is this record's start, and the record
                // becomes the first stage.
                if (lastCalendar.equals("")) {    //第一个
                    // 新起一个 睡眠
                    healthConnectSleepInfo = new HealthConnectSleepInfo();
                    stages = new ArrayList<HealthConnectSleepInfo.Stage>();

                    healthConnectSleepInfo.setBedtime(sleepInfoDao.getStartTime());

                    mStage.setStartTime(sleepInfoDao.getStartTime());
                    mStage.setEndTime(sleepInfoDao.getEndTime());
                    mStage.setSleepState(sleepInfoDao.getSleepType());
                    stages.add(mStage);


                } else if (lastCalendar.equals(sleepInfoDao.getCalendar())) {   //相同天的,添加
                    mStage.setStartTime(sleepInfoDao.getStartTime());
                    mStage.setEndTime(sleepInfoDao.getEndTime());
                    mStage.setSleepState(sleepInfoDao.getSleepType());
                    stages.add(mStage);

                } else {  //次天的第一个，先结束上一个，再添加下一个
                    // When the calendar value changes, the open session is closed with the end
                    // time of the last valid record and stored. A new session then starts from
                    // this record.
                    UteLog.i(TAG, "新的一天 calendar  = " + sleepInfoDao.getCalendarTime());
                    // 结束上一个
                    healthConnectSleepInfo.setWakeUpTime(lastSleepInfoDao.getEndTime());
                    healthConnectSleepInfo.setStages(stages);
                    healthConnectSleepInfoList.add(healthConnectSleepInfo);

                    // 新起一个 睡眠
                    healthConnectSleepInfo = new HealthConnectSleepInfo();
                    stages = new ArrayList<HealthConnectSleepInfo.Stage>();

                    healthConnectSleepInfo.setBedtime(sleepInfoDao.getStartTime());

                    mStage.setStartTime(sleepInfoDao.getStartTime());
                    mStage.setEndTime(sleepInfoDao.getEndTime());
                    mStage.setSleepState(sleepInfoDao.getSleepType());
                    stages.add(mStage);
                }

                // 记住最新的日期
                lastCalendar = sleepInfoDao.getCalendar();
                lastSleepInfoDao = sleepInfoDao;
            } else {
                UteLog.i(TAG, "开始时间大于等于结束时间，不要 " + sleepInfoDao.getCalendarTime() + ",");
            }

            // Reaching the last index closes the open session with this record's end time and
            // uploads the whole list once. Example: calendars A, A, B give two sessions: A with
            // two stages, bedtime from the first start and wake-up from the second end; B with one
            // stage.
            if (i == sleepInfoDaos.size() - 1) {//最后一条
                UteLog.i(TAG, "最后一条数据，需要调用接口上传了 " + sleepInfoDao.getCalendarTime());
                healthConnectSleepInfo.setWakeUpTime(sleepInfoDao.getEndTime());
                healthConnectSleepInfo.setStages(stages);
                healthConnectSleepInfoList.add(healthConnectSleepInfo);

                UteLog.i(TAG, "uploadSleepSessionRecord = " + new Gson().toJson(healthConnectSleepInfoList));
                mHealthConnectModel.uploadSleepSessionRecord(healthConnectSleepInfoList);
            }
        }
    }

    /**
     * 合并时间段重叠的数据
     */
    private List<HealthConnectStepInfo> mergeList(List<HealthConnectStepInfo> list) {
        // Sorts in place using HealthConnectStepInfo's own Comparable ordering. The caller's list
        // is changed and also returned.
        Collections.sort(list);
        UteLog.i(TAG, "HealthConnectStepInfoList 1  = " + new Gson().toJson(list));

        // Record i is compared with every later record j, not only its neighbour. Each merge
        // removes j, so one record can absorb several overlapping ones.
        int i = 0;
        while (i < list.size() - 1) {
            int j = i + 1;
            while (j < list.size()) {
                HealthConnectStepInfo a = list.get(i);
                HealthConnectStepInfo b = list.get(j);
                int aEndTime = a.getEndTime();
                int bStartTime = b.getStartTime();
                // Example of the first branch: a spans 100 to 160 and b spans 130 to 200. Then 160
                // - 130 = 30 > 0 and 160 - 200 = -40 < 0, so a is extended to end at 200 and takes
                // b's totals. If a instead ends at 300, only the second branch applies and the
                // totals are added without changing a's end.
                int bEndTime = b.getEndTime();
                //aStartTime ~ bStartTime ~ aEndTime ~ bEndTime    a延长至bEndTime，累加b并删掉b
                //aStartTime ~ bStartTime ~ bEndTime ~ aEndTime    累加b并删掉b
                //其他情况不处理
                if (aEndTime - bStartTime > 0 && aEndTime - bEndTime < 0) {
                    //aStartTime ~ bStartTime ~~ aEndTime ~~ bEndTime
                    a.setEndTime(bEndTime);
                    // Steps, distance and calories are summed, not averaged, so overlapping
                    // sources add up in the uploaded record.
                    a.setStep(a.getStep() + b.getStep());
                    a.setDistance(a.getDistance() + b.getDistance());
                    a.setCalories(a.getCalories() + b.getCalories());
                    list.set(i, a);
                    list.remove(j);
                    // Steps back after removing b, so that the following j++ revisits the same
                    // index, which now holds the element after b.
                    j--;
                } else if (aEndTime - bEndTime > 0) {//b结束时间在a结束时间之前
                    //aStartTime ~ bStartTime ~~ bEndTime ~~ aEndTime
                    a.setStep(a.getStep() + b.getStep());
                    a.setDistance(a.getDistance() + b.getDistance());
                    a.setCalories(a.getCalories() + b.getCalories());
                    list.set(i, a);
                    list.remove(j);
                    j--;
                }
                // Records that only touch (a ends where b starts) or share the same end time match
                // neither branch and stay separate.
                j++;
            }
            i++;
        }
        return list;
    }

    /**
     * Converts minute rows into step infos and skips zero-step rows. Null or empty input gives an
     * empty list.
     */
    private List<HealthConnectStepInfo> stepDataToHealthConnectData(List<StepNormalDayDao> listSport) {
        List<HealthConnectStepInfo> stepList = new ArrayList<>();

        int endTime;
        int startTime;
        if (listSport != null && listSport.size() > 0) {
            // On the RK platform, the stamps are computed from the calendar strings. On any other
            // platform, the stored start and end values are used directly.
            if (DevicePlatform.getInstance().isRKPlatform()) {
                for (StepNormalDayDao mStepNormalDayDao : listSport) {
                    if (mStepNormalDayDao.getStep() == 0) {//零步数据不上传
                        continue;
                    }
                    HealthConnectStepInfo info = new HealthConnectStepInfo();

                    info.setType(mStepNormalDayDao.getType());
                    info.setCalendarTime(mStepNormalDayDao.getCalendarTime());

                    // Start comes from the minute-level calendar time. End comes from the calendar
                    // day plus the stored end value. Both are narrowed to int.
                    startTime = (int) CalendarUtil.dateMinuteToStampSecondxx(mStepNormalDayDao.getCalendarTime());
                    endTime = (int) CalendarUtil.dateMinuteToStampMilliSecond(mStepNormalDayDao.getCalendar(), mStepNormalDayDao.getEndTime());

                    //开始时间与结束时间相同时，结束时间加59秒
                    if (startTime == endTime) {
                        // A zero-length interval would have equal start and end. Adding 59 seconds
                        // makes it last one minute: a start of 1000 with an end of 1000 becomes
                        // 1000 to 1059.
                        endTime += 59;
                    }

                    info.setStartTime(startTime);
                    info.setEndTime(endTime);

                    info.setStep(mStepNormalDayDao.getStep());
                    info.setDistance(mStepNormalDayDao.getDistance());
                    info.setCalories(mStepNormalDayDao.getCalories());

                    stepList.add(info);
                }
            } else {
                for (StepNormalDayDao mStepNormalDayDao : listSport) {
                    if (mStepNormalDayDao.getStep() == 0) {
                        continue;
                    }
                    HealthConnectStepInfo info = new HealthConnectStepInfo();

                    info.setType(mStepNormalDayDao.getType());
                    info.setCalendarTime(mStepNormalDayDao.getCalendarTime());


                    // Stamps are copied as stored, with no check for equal start and end as in the
                    // RK branch.
                    startTime = mStepNormalDayDao.getStartTime();
                    endTime = mStepNormalDayDao.getEndTime();
                    info.setStartTime(startTime);
                    info.setEndTime(endTime);

                    info.setStep(mStepNormalDayDao.getStep());
                    info.setDistance(mStepNormalDayDao.getDistance());
                    info.setCalories(mStepNormalDayDao.getCalories());

                    stepList.add(info);
                }

            }
        }

        return stepList;
    }

    /**
     * Turns stored workouts into step infos on the same second-based time scale as the minute
     * data, so mergeList can compare both.
     */
    private List<HealthConnectStepInfo> exerciseDataToHealthConnectData(List<SportDataDao> listSport) {
        List<HealthConnectStepInfo> stepList = new ArrayList<>();
        String startTime;
        String endTime;
        int startTimeStamp;
        int endTimeStamp;
        int duration;
        if (listSport != null && listSport.size() > 0) {
            for (int i = 0; i < listSport.size(); i++) {
                SportDataDao mSportDataDao = listSport.get(i);
                // Workouts without steps add nothing to the step, distance and calorie uploads and
                // are skipped.
                if (mSportDataDao.getStep() == 0) {
                    continue;
                }
                startTime = mSportDataDao.getStartDate();
                endTime = mSportDataDao.getEndDate();
                duration = mSportDataDao.getDuration();
                // Sport type 0 becomes 1 and 8 becomes 0. Every other value is passed through
                // unchanged.
                int startType = mSportDataDao.getSportsType();

                // 运动类型转换
                if (startType == 0) {
                    startType = 1;
                }else if (startType == 8){
                    startType = 0;
                }
                // Without a stored end date, the end is rebuilt as start date plus duration via
                // CalendarUtil.
                if (TextUtils.isEmpty(endTime)) {
                    endTime = CalendarUtil.getCalendarTimeSecondAdd(startTime, duration);
                }

                HealthConnectStepInfo info = new HealthConnectStepInfo();
                info.setType(startType);

                // Both dates go through coverTimeFormate before stamp conversion, so the stored
                // string layout and the parser's layout agree.
                startTime = CalendarUtil.coverTimeFormate(startTime);
                info.setCalendarTime(startTime);

                startTimeStamp = (int) CalendarUtil.dateMinuteToStampSecondxx(startTime);
                info.setStartTime(startTimeStamp);

                endTimeStamp = (int) CalendarUtil.dateMinuteToStampSecondxx(CalendarUtil.coverTimeFormate(endTime));

                //开始时间与结束时间相同时，结束时间加59秒
                if (startTimeStamp == endTimeStamp) {
                    // Same one-minute padding as for the RK minute data when the two stamps are
                    // equal.
                    endTimeStamp += 59;
                }
                info.setEndTime(endTimeStamp);

                info.setStep(mSportDataDao.getStep());
                info.setDistance(mSportDataDao.getDistance());
                info.setCalories(mSportDataDao.getCalories());

                stepList.add(info);
            }
        }

        return stepList;
    }

    private void uploadBloodPressureRecord() {
        boolean isCanUpload = isCanUpload();
        if (!isCanUpload) {
            return;
        }

        Set<String> permissions = getSPGrantedPermissions();
        if (!permissions.contains("android.permission.health.WRITE_BLOOD_PRESSURE")) {
            UteLog.i(TAG, "缺少权限 WRITE_BLOOD_PRESSURE");
            return;
        }

        // Unlike the heart rate query, this result is not null-checked before isEmpty is called.
        List<BloodPressureInfoDao> all = getDaoHelper().queryAllBloodPressureInfoDao(1);
        if (all.isEmpty()) {
            return;
        }

        List<HealthConnectBloodPressureInfo> healthConnectBloodPressureInfoList = new ArrayList<>();
        for (BloodPressureInfoDao bloodPressureInfoDao : all) {
            // Keeps BPV_H values from 21 to 199 and BPV_L values from 11 to 179. A row failing
            // either range is skipped as a whole.
            if (bloodPressureInfoDao.getBPV_H() >= 200 || bloodPressureInfoDao.getBPV_H() <= 20) {//收缩压
                UteLog.e(TAG, "血压数据异常 = " + new Gson().toJson(bloodPressureInfoDao));
                continue;
            }
            if (bloodPressureInfoDao.getBPV_L() >= 180 || bloodPressureInfoDao.getBPV_L() <= 10) {//舒张压
                UteLog.e(TAG, "血压数据异常 = " + new Gson().toJson(bloodPressureInfoDao));
                continue;
            }
            HealthConnectBloodPressureInfo info = GsonUtil.getInstance().fromJson(bloodPressureInfoDao, HealthConnectBloodPressureInfo.class);
            healthConnectBloodPressureInfoList.add(info);
        }
        // Nothing is sent when every row was filtered out.
        if (healthConnectBloodPressureInfoList.isEmpty()) {
            return;
        }
        UteLog.i(TAG, "uploadBloodPressureRecord =" + new Gson().toJson(healthConnectBloodPressureInfoList));
        mHealthConnectModel.uploadBloodPressureRecord(healthConnectBloodPressureInfoList);
    }


    private void uploadOxygenSaturationRecord() {
        boolean isCanUpload = isCanUpload();
        if (!isCanUpload) {
            return;
        }

        Set<String> permissions = getSPGrantedPermissions();
        if (!permissions.contains("android.permission.health.WRITE_OXYGEN_SATURATION")) {
            UteLog.i(TAG, "缺少权限 WRITE_OXYGEN_SATURATION");
            return;
        }

        List<OxygenInfoDao> all = getDaoHelper().queryAllOxygenInfoDao(1);
        if (all.isEmpty()) {
            return;
        }
        List<HealthConnectOxygenInfo> healthConnectOxygenInfoList = new ArrayList<>();
        for (OxygenInfoDao oxygenInfoDao : all) {
            // Accepts saturation from 1 to 100 inclusive, so 100 passes but 0 and negative values
            // do not.
            if (oxygenInfoDao.getOxygenValue() > 100 || oxygenInfoDao.getOxygenValue() <= 0) {
                UteLog.e(TAG, "血氧数据异常 = " + new Gson().toJson(oxygenInfoDao));
                continue;
            }
            HealthConnectOxygenInfo info = GsonUtil.getInstance().fromJson(oxygenInfoDao, HealthConnectOxygenInfo.class);
            healthConnectOxygenInfoList.add(info);
        }
        UteLog.i(TAG, "uploadOxygenSaturationRecord =" + new Gson().toJson(healthConnectOxygenInfoList));

        if (healthConnectOxygenInfoList.isEmpty()) {
            return;
        }

        mHealthConnectModel.uploadOxygenSaturationRecord(healthConnectOxygenInfoList);

    }

    private void uploadBodyTemperatureRecord() {
        boolean isCanUpload = isCanUpload();
        if (!isCanUpload) {
            return;
        }

        Set<String> permissions = getSPGrantedPermissions();
        if (!permissions.contains("android.permission.health.WRITE_BODY_TEMPERATURE")) {
            UteLog.i(TAG, "缺少权限 WRITE_BODY_TEMPERATURE");
            return;
        }

        List<TemperatureInfoDao> all = getDaoHelper().queryAllTemperatureInfoDao(1);
        if (all.isEmpty()) {
            return;
        }
        List<HealthConnectTemperatureInfo> healthConnectTemperatureInfoList = new ArrayList<>();
        for (TemperatureInfoDao temperatureInfoDao : all) {
            // The bean is built before the range check. Rows outside the range are dropped
            // afterwards and never added.
            HealthConnectTemperatureInfo info = GsonUtil.getInstance().fromJson(temperatureInfoDao, HealthConnectTemperatureInfo.class);
            // Accepts values above 0 up to and including 100.
            if (temperatureInfoDao.getBodyTemperature() > 100 || temperatureInfoDao.getBodyTemperature() <= 0) {
                UteLog.e(TAG, "体温数据异常 = " + new Gson().toJson(temperatureInfoDao));
                continue;
            }
            healthConnectTemperatureInfoList.add(info);
        }
        if (healthConnectTemperatureInfoList.isEmpty()) {
            return;
        }
        UteLog.i(TAG, "uploadBodyTemperatureRecord =" + new Gson().toJson(healthConnectTemperatureInfoList));
        mHealthConnectModel.uploadBodyTemperatureRecord(healthConnectTemperatureInfoList);
    }


    /**
     * Returns a new set on each call with the eight write permissions this class uploads. Callers
     * may change it without affecting later calls.
     */
    public Set<String> getWritePermissions() {
        Set<String> writePermissions = new ArraySet<>();
        writePermissions.add("android.permission.health.WRITE_HEART_RATE");
        writePermissions.add("android.permission.health.WRITE_STEPS");
        writePermissions.add("android.permission.health.WRITE_DISTANCE");
        writePermissions.add("android.permission.health.WRITE_TOTAL_CALORIES_BURNED");
        writePermissions.add("android.permission.health.WRITE_SLEEP");
        writePermissions.add("android.permission.health.WRITE_BLOOD_PRESSURE");
        writePermissions.add("android.permission.health.WRITE_OXYGEN_SATURATION");
        writePermissions.add("android.permission.health.WRITE_BODY_TEMPERATURE");
        return writePermissions;
    }


    /**
     * 是否拥有所有的 上传的权限
     */
    public boolean hasAllWritePermissions() {
        // Reads the cached set, not a live query, so the answer is only as fresh as the last
        // stored permission result.
        return getSPGrantedPermissions().containsAll(getWritePermissions());
    }

    /**
     * 该Activity Contract 提供一种机制，要求用户授予他们尚未授予的所需权限，只向用户询问尚未向应用授予的权限。
     */
    public ActivityResultContract<Set<String>, Set<String>> requestPermissionsActivityContract() {
        // Below API 26 this returns null, and callers must check for that before launching.
        if (Build.VERSION.SDK_INT >= 26) {
            return mHealthConnectModel.requestPermissionsActivityContract();
        } else {
            return null;
        }
    }

    /**
     * 设置监听    请求权限时的回调
     */
    public void setHealthPermissionsListener(HealthPermissionsListener mHealthPermissionsListener) {
        // Only permission queries with codes other than HEALTH_GRANTED_UTILS report here. The
        // full-upload path uses the internal listener instead.
        this.mHealthPermissionsListener = mHealthPermissionsListener;
    }

    /**
     * 获取已授予的权限
     */
    public void getGrantedPermissions(int code) {
        // Below API 26 nothing is queried and no listener is ever called.
        if (Build.VERSION.SDK_INT >= 26) {
            UteLog.i("开始查询权限 code = " + code);
            if (code == HEALTH_GRANTED_UTILS) {
                mHealthConnectModel.getGrantedPermissions(code, mLocalHealthPermissionsListener);
            } else {
                mHealthConnectModel.getGrantedPermissions(code, mHealthPermissionsListener);
            }
        }
    }

    /**
     * 获取本地缓存的权限
     */
    public Set<String> getSPGrantedPermissions() {
        // Every uploader calls this, so each upload pass reads the cache several times.
        Set<String> sets = SPDao.getInstance().getLocalGrantedPermissions();
        UteLog.i("获取本地权限 sets = " + new Gson().toJson(sets));
        return sets;
    }

    /**
     * 同步到本地权限
     */
    public void setSPGrantedPermissions(Set<String> permissions) {
        // Replaces the cached set with the given one.
        SPDao.getInstance().setLocalGrantedPermissions(permissions);
    }

    /**
     * 撤销所有权限
     */
    public void revokeAllPermissions() {
        if (Build.VERSION.SDK_INT >= 26) {
            // After revoking, the cache is cleared with an empty set. hasAllWritePermissions then
            // returns false, and every uploader stops at its permission check until a new query
            // refills the cache.
            mHealthConnectModel.revokeAllPermissions();
            ArraySet<String> sets = new ArraySet<>();
            setSPGrantedPermissions(sets);
        }
    }

    /**
     * 跳转到HealthConnect 主界面
     */
    public Intent getHealthConnectSettingsIntent() {
        // Returns null below API 26; otherwise it returns the model's settings intent.
        if (Build.VERSION.SDK_INT >= 26) {
            return mHealthConnectModel.getHealthConnectSettingsIntent();
        } else {
            return null;
        }
    }

    /**
     * 跳转到HealthConnect 数据管理页面
     */
    public Intent getHealthConnectManageDataIntent() {
        // Returns null below API 26; otherwise it returns the model's data-management intent.
        if (Build.VERSION.SDK_INT >= 26) {
            return mHealthConnectModel.getHealthConnectManageDataIntent();
        } else {
            return null;
        }
    }

    /**
     * 是否可以上传
     */
    private boolean isCanUpload() {
        // Three gates are checked in order: API level at least 26, network available, and phone
        // support reported by the model. The first one that fails is logged and ends the check.
        if (Build.VERSION.SDK_INT < 26) {
            UteLog.i(TAG, "设备版本太低,不支持 HealthConnect");
            return false;
        }
        if(!NetworkUtils.getInstance().isNetworkAvailable()) {
            UteLog.i(TAG, "没有网络");
            return false;
        }
        boolean isPhoneSupport = isPhoneSupport();
        if (!isPhoneSupport) {
            UteLog.i(TAG, "手机不支持 HealthConnect");
            return false;
        }
        return true;
    }


    public void goToAppStore(int errorCode) {
        String appPkg;
        // Any error code other than GOOGLE_PLAY_SERVICES_UNAVAILABLE leads to the Health Connect
        // app's store page.
        if (errorCode == GOOGLE_PLAY_SERVICES_UNAVAILABLE) {
            appPkg = "com.google.android.gms";
        } else {
            appPkg = "com.google.android.apps.healthdata";
        }

        UteLog.i(TAG, "goToAppStore appPkg = " + appPkg);

        // Brand and manufacturer are joined and lowercased. The check below matches "mi" anywhere
        // in that combined string.
        String tag = Build.BRAND + Build.MANUFACTURER;
        tag = tag.toLowerCase();

        //按已安装的应用市场依次尝试
        if (tag.contains("mi")) {
            // The first installed market in this fixed order is used. If none is installed, an
            // empty market name is passed to MarketUtil.
            if (isAppInstalled("com.tencent.android.qqdownloader")) {
                MarketUtil.toMarket(mContext, appPkg, "com.tencent.android.qqdownloader");
            } else if (isAppInstalled("com.qihoo.appstore")) {
                MarketUtil.toMarket(mContext, appPkg, "com.qihoo.appstore");
            } else if (isAppInstalled("com.baidu.appsearch")) {
                MarketUtil.toMarket(mContext, appPkg, "com.baidu.appsearch");
            } else if (isAppInstalled("com.huawei.appmarket")) {//华为应用市场
                MarketUtil.toMarket(mContext, appPkg, "com.huawei.appmarket");
            } else if (isAppInstalled("com.android.vending")) {//谷歌应用商店
                MarketUtil.toMarket(mContext, appPkg, "com.android.vending");
            } else {
                MarketUtil.toMarket(mContext, appPkg, "");
            }
        } else {
            // Every other brand passes an empty market name, with no installed-app probing.
            MarketUtil.toMarket(mContext, appPkg, "");
        }


    }

    private boolean isAppInstalled(String appPkg) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is missing, which is
            // turned into false.
            mContext.getPackageManager().getPackageInfo(appPkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException ignored) {
            return false;
        }
    }

    /**
     * 合并相邻的数据
     */
    private List<StepNormalDayDao> mergeAdjacentData(List<StepNormalDayDao> mStepNormalDayDaoList) {
        // Merges runs of nearby minute rows in place on the queried entities. That is why
        // detachAllStepNormalDayDao is called afterwards.
        List<StepNormalDayDao> oneList = new ArrayList<>();
        // Null or single-row input is returned as is, with no copy.
        if (mStepNormalDayDaoList == null || mStepNormalDayDaoList.size() <= 1) {
            return mStepNormalDayDaoList;
        }

        StepNormalDayDao stepNormalDayDao = mStepNormalDayDaoList.get(0);
        int offSet = stepNormalDayDao.getOffset();
        String calendar = stepNormalDayDao.getCalendar();

        for (int i = 1; i < mStepNormalDayDaoList.size(); i++) {
            StepNormalDayDao stepNormalDayDao2 = mStepNormalDayDaoList.get(i);
            // Rows merge when the offset is less than 5 past the previous row's offset on the same
            // calendar day. Example: offsets 10, 12, 14 and 20 give 12-10=2 and 14-12=2, which
            // merge, then 20-14=6, which starts a new row. The result is two rows.
            if (stepNormalDayDao2.getOffset() - offSet < 5 //
                    && stepNormalDayDao2.getCalendar().equals(calendar)
            ) {
                UteLog.i(TAG, "当前offset = " + stepNormalDayDao2.getOffset() + ",上个offset =" + offSet + "，当前 step = " + stepNormalDayDao2.getStep() + //
                        ",上个 step =" + stepNormalDayDao.getStep());
                //合并数据
                stepNormalDayDao.setStep(stepNormalDayDao.getStep() + stepNormalDayDao2.getStep());
                stepNormalDayDao.setCalories(stepNormalDayDao.getCalories() + stepNormalDayDao2.getCalories());
                stepNormalDayDao.setDistance(stepNormalDayDao.getDistance() + stepNormalDayDao2.getDistance());

                //保留第一条数据的offset
                stepNormalDayDao.setOffset(stepNormalDayDao.getOffset());

                //时间取合并后最后一条数据的时间
                stepNormalDayDao.setTime(stepNormalDayDao2.getTime());
                // The merged row takes the time and end time of the last row absorbed, so its
                // interval covers the whole run.
                stepNormalDayDao.setEndTime(stepNormalDayDao2.getEndTime());

                //更新上一个数据
                offSet = stepNormalDayDao2.getOffset();
                calendar = stepNormalDayDao2.getCalendar();
            } else {
                // The finished run is stored, and the current row starts the next run.
                oneList.add(stepNormalDayDao);

                //更新上一个数据
                offSet = stepNormalDayDao2.getOffset();
                calendar = stepNormalDayDao2.getCalendar();
                stepNormalDayDao = stepNormalDayDao2;
            }
        }

        //添加最后一条数据
        oneList.add(stepNormalDayDao);
        // The open run is stored after the loop, so the last run is never lost.
        return oneList;
    }

    public void saveHealthConnectStepDao(HealthConnectStepDao healthConnectStepDao) {
        // Passes the record to the DAO helper unchanged.
        getDaoHelper().saveHealthConnectStepDao(healthConnectStepDao);
    }

    public boolean isHealthConnectDaoExit(int index, int indexType) {
        // Returns the DAO helper's answer for this index and indexType pair unchanged.
        return getDaoHelper().isHealthConnectDaoExit(index, indexType);
    }

    public HealthConnectStepDao queryHealthConnectDao(int index, int indexType) {
        // Returns the DAO helper's record for this index and indexType pair unchanged.
        return getDaoHelper().queryHealthConnectDao(index, indexType);
    }


}
