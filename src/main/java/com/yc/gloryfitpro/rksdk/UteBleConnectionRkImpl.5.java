package com.yc.gloryfitpro.rksdk;

import com.google.gson.Gson;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.rksdk.listener.DeviceRkListenerManager;
import com.yc.gloryfitpro.utils.AppDownLatchUtil;
import com.yc.utesdk.bean.BloodPressureInfo;
import com.yc.utesdk.bean.CSBPDevicePmInfo;
import com.yc.utesdk.bean.CSBPHeartRateAndOxygenInfo;
import com.yc.utesdk.bean.CyweeSleepTimeInfo;
import com.yc.utesdk.bean.ElbpBleMiddleInfo;
import com.yc.utesdk.bean.ElbpBlePpgInfo;
import com.yc.utesdk.bean.ElbpMiddleDataInfo;
import com.yc.utesdk.bean.ElbpPpgDataInfo;
import com.yc.utesdk.bean.HeartRateBestValueInfo;
import com.yc.utesdk.bean.HeartRateHourBestValueInfo;
import com.yc.utesdk.bean.HeartRateInfo;
import com.yc.utesdk.bean.HeartRateRestInfo;
import com.yc.utesdk.bean.MoodPressureFatigueInfo;
import com.yc.utesdk.bean.MoodSensorInterfaceInfo;
import com.yc.utesdk.bean.OxygenInfo;
import com.yc.utesdk.bean.SleepInfo;
import com.yc.utesdk.bean.TemperatureInfo;
import com.yc.utesdk.listener.BloodPressureChangeListener;
import com.yc.utesdk.listener.CsbpChangeListener;
import com.yc.utesdk.listener.ElbpListener;
import com.yc.utesdk.listener.HeartRateChangeListener;
import com.yc.utesdk.listener.MoodPressureListener;
import com.yc.utesdk.listener.OxygenChangeListener;
import com.yc.utesdk.listener.SleepChangeListener;
import com.yc.utesdk.listener.TemperatureChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Implements UteBleConnectionRk by turning SDK listener callbacks into stored results and released
 * latches. A waiting caller reads mErrorCode and the matching result field after its latch list is
 * notified.
 */
public class UteBleConnectionRkImpl extends BaseModel implements UteBleConnectionRk {
    /**
     * Holds the result of the latest awaited command. Success branches overwrite it with 100000.
     * Fail callbacks and ELBP status 19 leave it unchanged, so a waiter then sees whatever value
     * was there before.
     */
    private int mErrorCode = 0x198;



    /**
     * Stays -1 until a mood status of 107 or 108 arrives. After that it holds the raw status code
     * rather than a boolean.
     */
    private Integer moodAlgorithmActiveState = -1;
    /**
     * Stays -1 until a mood status of 109 or 110 arrives. After that it holds the raw status code.
     */
    private Integer moodPressureActiveState = -1;

    /**
     * One list per awaited command. Callbacks release every latch in a list at once, so two
     * waiters on the same command both wake on a single reply.
     */
    private List<CountDownLatch> autoTestHeartRateLatchList = new ArrayList<>();//自动监测心率
    private List<CountDownLatch> oxygenAutomaticTestLatchList = new ArrayList<>();//自动测量血氧
    private List<CountDownLatch> oxygenTimePeriodLatchList = new ArrayList<>();//定时测量血氧
    private List<CountDownLatch> moodPressureFatigueAutoLatchList = new ArrayList<>();//心情、 自动监测心情、压力、疲劳，body
    private List<CountDownLatch> autoTestCommonHrLatchList = new ArrayList<>();//开启开启常规测试的模式 心率
    private List<CountDownLatch> autoTestCommonIntervalHrLatchList = new ArrayList<>();//开启开启常规测试的模式 间隔心率
    private List<CountDownLatch> temperatureAutomaticTestLatchList = new ArrayList<>();//自动测量体温
    private List<CountDownLatch> temperatureTimePeriodLatchList = new ArrayList<>();//定时测量体温
    private List<CountDownLatch> temperatureHeightAlarmLatchList = new ArrayList<>();//体温高温报警
    private List<CountDownLatch> queryMoodActiveStateLatchList = new ArrayList<>();//同步实时情绪数据的算法激活状态
    private List<CountDownLatch> queryMoodSensorLatchList = new ArrayList<>();//查询传感器接口相关信息
    private List<CountDownLatch> moodPressureActiveLatchList = new ArrayList<>();//查询压力算法激活状态

    private List<CountDownLatch> queryHeartRateLatchList = new ArrayList<>();//同步心率
    private List<CountDownLatch> queryRestHeartRateLatchList = new ArrayList<>();//同步静息心率
    private List<CountDownLatch> querySleepLatchList = new ArrayList<>();//同步睡眠
    private List<CountDownLatch> queryOxygenLatchList = new ArrayList<>();//同步血氧
    private List<CountDownLatch> queryMoodPressureFatigueLatchList = new ArrayList<>();//同步心情、疲劳、压力
    private List<CountDownLatch> querytemperatureLatchList = new ArrayList<>();//同步体温
    private List<CountDownLatch> queryBloodPressureLatchList = new ArrayList<>();//同步血压

    private List<CountDownLatch> setElbpDataToDeviceLatchList = new ArrayList<>();//设置设备低功耗血压数据到手环
    private List<CountDownLatch> elbpCalibrationModelLatchList = new ArrayList<>();//低功耗血压标定模型
    private List<CountDownLatch> elbpActivatedLatchList = new ArrayList<>();//激活低功耗血压算法
    private List<CountDownLatch> queryElbpCodeLatchList = new ArrayList<>();//查询低功耗血压算法激活码相关

    /**
     * True only when the activation reply has status 15 and isSuccess is also set. Status 16, or
     * status 15 without success, makes it false.
     */
    private boolean isElbpActivated = false;//低功耗血压算法是否激活成功
    /**
     * True only for status 17 with isSuccess. Status 18 or a failed reply clears it.
     */
    private boolean doElbpActivated = false;//低功耗血压算法激活码是否有效

    /**
     * These result fields are replaced on each successful sync and never cleared. After a failed
     * sync, a waiter still reads the previous list.
     */
    private List<HeartRateInfo> heartRateList;
    private List<HeartRateRestInfo> heartRateRestList;
    private List<SleepInfo> sleepList;
    private List<CyweeSleepTimeInfo> cyweeSleepList;
    private List<OxygenInfo> oxygenList;
    private MoodSensorInterfaceInfo moodSensorInterfaceInfo;
    private List<MoodPressureFatigueInfo> moodPressureFatigueList;
    private List<TemperatureInfo> temperatureList;
    private List<BloodPressureInfo> bloodPressureList;





    /**
     * In every success branch, the result is stored and mErrorCode is set before the latch is
     * released. This way a woken waiter reads the new values, not stale ones.
     */
    private final HeartRateChangeListener mHeartRateChangeListener = new HeartRateChangeListener() {
        @Override
        public void onHeartRateStatus(boolean isSuccess, int status) {
            // Statuses 1 and 2 share one latch list, and so do 12 and 13. Any other status
            // releases nothing and is only forwarded below.
            if (status == 1 || status == 2) {
                //自动监测心率
                mErrorCode = 100000;
                // Advances the command queue before waking the waiter, so the next queued command
                // is sent even if the waiter acts at once.
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(autoTestHeartRateLatchList);
            } else if (status == 12 || status == 13) {
                //常规测试 心率
                mErrorCode = 100000;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(autoTestCommonHrLatchList);
            } else if (status == 14) {
                //常规测试 间隔心率
                mErrorCode = 100000;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(autoTestCommonIntervalHrLatchList);
            }
            // Every status, handled above or not, is forwarded to the app-wide listeners.
            DeviceRkListenerManager.getInstance().onHeartRateStatus(isSuccess, status);
        }

        @Override
        public void onHeartRateRealTime(HeartRateInfo heartRateInfo) {
            DeviceRkListenerManager.getInstance().onHeartRateRealTime(heartRateInfo);
        }

        @Override
        public void onHeartRateBestValue(HeartRateBestValueInfo heartRateBestValueInfo) {
            UteLog.i("HeartRateChange", "onHeartRateBestValue result = " + new Gson().toJson(heartRateBestValueInfo));
            DeviceRkListenerManager.getInstance().onHeartRateBestValue(heartRateBestValueInfo);
        }

        // Only logged. heartRateRestList is filled only by onHeartRateRestSyncSuccess.
        @Override
        public void onHeartRateRest(HeartRateRestInfo heartRateRestInfo) {
            UteLog.i("HeartRateChange", "onHeartRateRest result = " + new Gson().toJson(heartRateRestInfo));
        }

        @Override
        public void onHeartRateHourRestBestValue(HeartRateHourBestValueInfo heartRateHourBestValueInfo) {
            UteLog.i("HeartRateChange", "onHeartRateHourRestBestValue result = " + new Gson().toJson(heartRateHourBestValueInfo));
        }

        @Override
        public void onHeartRateSyncSuccess(List<HeartRateInfo> heartRateInfos) {
            // Stored before notify so the caller woken on queryHeartRateLatchList reads this list.
            heartRateList = heartRateInfos;
            mErrorCode = 100000;
            writeNextCommand();

            AppDownLatchUtil.getInstance().appLatchNotify(queryHeartRateLatchList);
            UteLog.i("onHeartRateSyncSuccess result = " + new Gson().toJson(heartRateInfos));
        }

        @Override
        public void onHeartRateSyncing() {
            UteLog.i("HeartRateChange", "onHeartRateSyncing result = ");
        }

        @Override
        public void onHeartRateSyncFail() {
            // Failure still advances the queue and releases waiters, so a failed sync cannot block
            // them. mErrorCode is not updated here.
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(queryHeartRateLatchList);
        }

        @Override
        public void onHeartRateRestSyncSuccess(List<HeartRateRestInfo> heartRateRestInfos) {
            heartRateRestList = heartRateRestInfos;

            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(queryRestHeartRateLatchList);
            UteLog.i("HeartRateChange", "onHeartRateRestSyncSuccess result = " + new Gson().toJson(heartRateRestInfos));
        }

        @Override
        public void onHeartRateRestSyncing() {
            UteLog.i("HeartRateChange", "onHeartRateRestSyncing result = ");
        }

        @Override
        public void onHeartRateRestSyncFail() {
            // Same failure handling as the heart-rate sync: the queue advances and waiters are
            // released with mErrorCode untouched.
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(queryRestHeartRateLatchList);
        }
    };

    private final SleepChangeListener mSleepChangeListener = new SleepChangeListener() {
        @Override
        public void onSleepSyncSuccess(List<SleepInfo> sleepInfos) {
            sleepList = sleepInfos;
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(querySleepLatchList);
        }

        // Shares querySleepLatchList with onSleepSyncSuccess, so whichever callback arrives first
        // wakes the waiters. cyweeSleepList and sleepList are set independently.
        @Override
        public void onCyweeSleepSyncSuccess(List<CyweeSleepTimeInfo> cyweeSleepTimeInfos) {
            cyweeSleepList = cyweeSleepTimeInfos;
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(querySleepLatchList);
        }

        @Override
        public void onSleepSyncing() {

        }

        @Override
        public void onSleepSyncFail() {
            // Releases sleep waiters without touching either sleep list.
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(querySleepLatchList);
        }
    };

    private final OxygenChangeListener mOxygenChangeListener = new OxygenChangeListener() {

        @Override
        public void onOxygenStatus(boolean isSuccess, int status) {
            // Only 6 and 7 are awaited. Other oxygen statuses are just forwarded.
            if (status == 6) {
                //自动血氧测试
                mErrorCode = 100000;
                writeNextCommand();

                AppDownLatchUtil.getInstance().appLatchNotify(oxygenAutomaticTestLatchList);
            } else if (status == 7) {
                //定时血氧测试
                mErrorCode = 100000;
                writeNextCommand();

                AppDownLatchUtil.getInstance().appLatchNotify(oxygenTimePeriodLatchList);
            }

            DeviceRkListenerManager.getInstance().onOxygenStatus(isSuccess, status);
        }

        @Override
        public void onOxygenRealTime(OxygenInfo oxygenInfo) {
            DeviceRkListenerManager.getInstance().onOxygenRealTime(oxygenInfo);
        }

        @Override
        public void onOxygenSyncSuccess(List<OxygenInfo> oxygenInfos) {
            oxygenList = oxygenInfos;
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(queryOxygenLatchList);
        }

        @Override
        public void onOxygenSyncing() {
        }

        @Override
        public void onOxygenSyncFail() {
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(queryOxygenLatchList);
        }
    };

    private final MoodPressureListener mMoodPressureListener = new MoodPressureListener() {
        @Override
        public void onMoodPressureStatus(boolean isSuccess, int status) {
            // Status 107 and status 108 both record the state and release waiters.
            if (status == 107 || status == 108) {
                //情绪算法激活状态
                mErrorCode = 100000;
                moodAlgorithmActiveState = status;
                // Only 107 advances the command queue. On 108 the waiter is released, but the next
                // command is not written from here.
                if (status == 107) {
                    writeNextCommand();
                }
                AppDownLatchUtil.getInstance().appLatchNotify(queryMoodActiveStateLatchList);
            } else if (status == 109 || status == 110) {
                //压力算法激活状态
                moodPressureActiveState = status;
                mErrorCode = 100000;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(moodPressureActiveLatchList);
            } else if (status == 102) {
                //自动情绪、压力、疲劳测试
                mErrorCode = 100000;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(moodPressureFatigueAutoLatchList);
            }
            DeviceRkListenerManager.getInstance().onMoodPressureStatus(isSuccess, status);
        }

        @Override
        public void onMoodPressureRealTime(MoodPressureFatigueInfo moodPressureFatigueInfo) {
            DeviceRkListenerManager.getInstance().onMoodPressureRealTime(moodPressureFatigueInfo);
        }

        @Override
        public void onMoodPressureSyncSuccess(List<MoodPressureFatigueInfo> moodPressureFatigueInfos) {
            moodPressureFatigueList = moodPressureFatigueInfos;
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(queryMoodPressureFatigueLatchList);
        }

        @Override
        public void onMoodPressureSyncing() {
        }

        @Override
        public void onMoodPressureSyncFail() {
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(queryMoodPressureFatigueLatchList);
        }

        @Override
        public void onMoodPressureSensor(MoodSensorInterfaceInfo moodSensorInterfaceInfo) {
            // Qualified with the outer class because the parameter shadows the field of the same
            // name.
            UteBleConnectionRkImpl.this.moodSensorInterfaceInfo = moodSensorInterfaceInfo;
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(queryMoodSensorLatchList);

            // Forwarded after the waiters are released, so the stored value is already in place
            // when the app listeners run.
            DeviceRkListenerManager.getInstance().onMoodPressureSensor(moodSensorInterfaceInfo);
        }
    };



    private final TemperatureChangeListener mTemperatureChangeListener = new TemperatureChangeListener() {
        @Override
        public void onTemperatureStatus(boolean isSuccess, int status) {
            // Statuses 3, 4 and 5 each release their own list. Any other status is only forwarded.
            if (status == 3) {
                //自动体温测试
                mErrorCode = 100000;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(temperatureAutomaticTestLatchList);
            } else if (status == 4) {
                //定时体温测试
                mErrorCode = 100000;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(temperatureTimePeriodLatchList);
            } else if (status == 5) {
                //高温报警
                mErrorCode = 100000;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(temperatureHeightAlarmLatchList);
            }

            DeviceRkListenerManager.getInstance().onTemperatureStatus(isSuccess, status);
        }

        @Override
        public void onTemperatureRealTime(TemperatureInfo temperatureInfo) {
            DeviceRkListenerManager.getInstance().onTemperatureRealTime(temperatureInfo);
        }

        @Override
        public void onTemperatureSyncSuccess(List<TemperatureInfo> temperatureInfos) {
            temperatureList = temperatureInfos;
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(querytemperatureLatchList);
        }

        @Override
        public void onTemperatureSyncing() {
        }

        @Override
        public void onTemperatureSyncFail() {
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(querytemperatureLatchList);
        }
    };

    /**
     * Realtime and status callbacks only forward. Only the sync result is stored and awaited.
     */
    private BloodPressureChangeListener mBloodPressureChangeListener = new BloodPressureChangeListener() {
        @Override
        public void onBloodPressureStatus(boolean isSuccess, int status) {
            DeviceRkListenerManager.getInstance().onBloodPressureStatus(isSuccess, status);
        }

        @Override
        public void onBloodPressureRealTime(BloodPressureInfo bloodPressureInfo) {
            DeviceRkListenerManager.getInstance().onBloodPressureRealTime(bloodPressureInfo);
        }

        @Override
        public void onBloodPressureSyncSuccess(List<BloodPressureInfo> bloodPressureInfos) {
            // Stored before notify for queryBloodPressureLatchList waiters.
            bloodPressureList = bloodPressureInfos;
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(queryBloodPressureLatchList);
        }

        @Override
        public void onBloodPressureSyncing() {
        }

        @Override
        public void onBloodPressureSyncFail() {
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(queryBloodPressureLatchList);
        }
    };

    private final CsbpChangeListener mCsbpChangeListener = new CsbpChangeListener() {
        @Override
        public void onCsbpStatus(boolean isSuccess, int status) {
            DeviceRkListenerManager.getInstance().onCsbpStatus(isSuccess, status);
        }

        @Override
        public void onDevicePmSuccess(List<CSBPDevicePmInfo> list) {

        }

        @Override
        public void onSyncHeartRateAndOxygenSuccess(boolean isSync, List<CSBPHeartRateAndOxygenInfo> infoList) {

        }

        @Override
        public void onDeviceSnSuccess(String sn) {

        }

        @Override
        public void onQueryDeviceChipSuccess(int average, int maximum, String chip) {

        }

        @Override
        public void onQueryDeviceModuleIdSuccess(int version, String moduleId) {

        }
    };

    private final ElbpListener mElbpListener = new ElbpListener() {
        @Override
        public void onElbpStatus(boolean isSuccess, int status) {
            // Only statuses 13, 15 to 19 release waiters. Other ELBP statuses are just forwarded.
            if (status == 13) {
                //设置低功耗血压数据到手环
                mErrorCode = 100000;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(setElbpDataToDeviceLatchList);
            } else if (status == 19) {
                //低功耗血压标定模型
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(elbpCalibrationModelLatchList);
            } else if (status == 15 || status == 16) {
                //激活低功耗血压算法
                mErrorCode = 100000;
                // isSuccess and status 15 must both hold. Status 16 always yields false.
                isElbpActivated = isSuccess && status == 15;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(elbpActivatedLatchList);
            } else if (status == 17 || status == 18) {
                //查询低功耗血压算法激活码
                mErrorCode = 100000;
                // isSuccess and status 17 must both hold. Status 18 always yields false.
                doElbpActivated = isSuccess && status == 17;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(queryElbpCodeLatchList);
            }

            DeviceRkListenerManager.getInstance().onElbpStatus(isSuccess, status);
        }

        @Override
        public void onElbpPpgRealTime(ElbpPpgDataInfo bloodPressureInfo) {
            DeviceRkListenerManager.getInstance().onElbpPpgRealTime(bloodPressureInfo);
        }

        @Override
        public void onElbpMiddleRealTime(List<ElbpMiddleDataInfo> middleDataInfoList) {
            DeviceRkListenerManager.getInstance().onElbpMiddleRealTime(middleDataInfoList);
        }

        // ELBP data syncs are only forwarded. No latch is released, and nothing is stored here.
        @Override
        public void onElbpPpgDataSyncSuccess(List<ElbpBlePpgInfo> bloodPressureInfos) {
            DeviceRkListenerManager.getInstance().onElbpPpgDataSyncSuccess(bloodPressureInfos);
        }

        @Override
        public void onElbpPpgDataSyncing() {
            DeviceRkListenerManager.getInstance().onElbpPpgDataSyncing();
        }

        @Override
        public void onElbpPpgDataSyncFail() {
            DeviceRkListenerManager.getInstance().onElbpPpgDataSyncFail();
        }

        @Override
        public void onElbpMiddleDataSyncSuccess(List<ElbpBleMiddleInfo> elbpBleMiddleInfoList) {
            DeviceRkListenerManager.getInstance().onElbpMiddleDataSyncSuccess(elbpBleMiddleInfoList);
        }

        @Override
        public void onElbpMiddleDataSyncing() {
            DeviceRkListenerManager.getInstance().onElbpMiddleDataSyncing();
        }

        @Override
        public void onElbpMiddleDataSyncFail() {
            DeviceRkListenerManager.getInstance().onElbpMiddleDataSyncFail();
        }

        @Override
        public void onElbpAlgorithmVersion(boolean isSuccess, String version) {
            DeviceRkListenerManager.getInstance().onElbpAlgorithmVersion(isSuccess, version);
        }
    };

}
