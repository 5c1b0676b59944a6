package com.yc.gloryfitpro.rksdk;

import com.google.gson.Gson;
import com.yc.gloryfitpro.bean.RkDeviceLanguageInfo;
import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.rksdk.listener.DeviceRkListenerManager;
import com.yc.gloryfitpro.utils.AppDownLatchUtil;
import com.yc.nadalsdk.bean.BatteryInfo;
import com.yc.nadalsdk.bean.DeviceInfo;
import com.yc.nadalsdk.bean.DeviceOperator;
import com.yc.utesdk.bean.ContactsInfo;
import com.yc.utesdk.bean.DeviceBt3StateInfo;
import com.yc.utesdk.bean.DoNotDisturbInfo;
import com.yc.utesdk.bean.LabelAlarmClockInfo;
import com.yc.utesdk.bean.MoodPressureFatigueInfo;
import com.yc.utesdk.bean.MoodSensorInterfaceInfo;
import com.yc.utesdk.bean.OxygenInfo;
import com.yc.utesdk.bean.ReplySmsInfo;
import com.yc.utesdk.bean.SevenDayWeatherInfo;
import com.yc.utesdk.bean.SleepInfo;
import com.yc.utesdk.bean.SosCallInfo;
import com.yc.utesdk.bean.SportsModeControlInfo;
import com.yc.utesdk.bean.TemperatureInfo;
import com.yc.utesdk.bean.WeatherInfo;
import com.yc.utesdk.ble.open.DeviceMode;
import com.yc.utesdk.listener.DeviceBt3Listener;
import com.yc.utesdk.listener.FileService;
import com.yc.utesdk.listener.SimpleCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

/**
 * Bridges device SDK callbacks to callers that block on CountDownLatch lists. Each command has its
 * own latch list, which the matching callback releases through AppDownLatchUtil.
 */
public class UteBleConnectionRkImpl extends BaseModel implements UteBleConnectionRk {

    private DeviceBt3StateInfo mDeviceBt3StateInfo;
    /**
     * Latches waiting for the BT3 switch result. They are released in onDeviceBt3Switch.
     */
    private List<CountDownLatch> openDeviceBt3LatchList = new ArrayList<>();
    private boolean isOpenDeviceBt3 = false;

    private boolean openQuickReplySmsIsOpen = false;

    private boolean notifyDeviceReplySmsResultIsSuccess = false;

    private List<ContactsInfo> syncContactsToDeviceList = new ArrayList<>();

    private List<SosCallInfo> syncSosCallContactsList = new ArrayList<>();

    private boolean openDeviceFindPhoneIsOpen = false;

    private boolean setAppRingStatusToDeviceIsRing = false;

    private int setDeviceLanguageType;

    List<ReplySmsInfo> syncQuickReplySmsContentList;

    private DoNotDisturbInfo mDoNotDisturbInfo = new DoNotDisturbInfo();

    private List<CountDownLatch> deviceMusicVolumeStatusLatchList = new ArrayList<>();


    private int mSetWhichWatchFace = 0;

    /**
     * Target for file transfer events. It may be null, and then downloadCallback drops the events.
     */
    private com.yc.nadalsdk.listener.FileService.Callback mDownloadCallBack;

    private File uploadImageWatchFaceFile;

    private int uploadImageWatchFaceIndex;

    /**
     * Result code read by waiting callers. It starts at 408, and every handled completion sets it
     * to 100000 before waking waiters.
     */
    private int mErrorCode = 408;

    private BatteryInfo mBatteryInfo = new BatteryInfo();

    private List<SleepInfo> sleepList;

    private List<OxygenInfo> oxygenList;

    private List<TemperatureInfo> temperatureList;

    private WeatherInfo mWeatherInfo;

    private SevenDayWeatherInfo mSevenDayWeatherInfo;

    private int systolicPressure;


    private Integer moodAlgorithmActiveState;

    /**
     * The chained assignment sets both mood state fields to -1 at construction, so
     * moodAlgorithmActiveState starts at -1 rather than null even though it is declared before
     * this line.
     */
    private Integer moodPressureActiveState = moodAlgorithmActiveState = -1;

    private int sportType;

    private DeviceInfo mDeviceInfo = new DeviceInfo();

    private List<LabelAlarmClockInfo> mLabelAlarmClockInfos = new ArrayList<>();

    private List<CountDownLatch> deviceBt3StateLatchList = new ArrayList<>();
    private List<CountDownLatch> openQuickReplySmsLatchList = new ArrayList<>();
    private List<CountDownLatch> syncQuickReplySmsContentLatchList = new ArrayList<>();
    private List<CountDownLatch> notifyDeviceReplySmsResultLatchList = new ArrayList<>();
    private List<CountDownLatch> syncContactsToDeviceLatchList = new ArrayList<>();
    private List<CountDownLatch> syncSosCallContactsLatchList = new ArrayList<>();
    private List<CountDownLatch> doNotDisturbLatchList = new ArrayList<>();
    private List<CountDownLatch> openDeviceFindPhoneLatchList = new ArrayList<>();
    private List<CountDownLatch> setAppRingStatusToDeviceLatchList = new ArrayList<>();
    private List<CountDownLatch> setDeviceLanguageLatchList = new ArrayList<>();

    private List<CountDownLatch> queryDeviceCurrentLanguageLatchList = new ArrayList<>();

    private RkDeviceLanguageInfo mRkDeviceLanguageInfo = new RkDeviceLanguageInfo();
    private List<CountDownLatch> openDeviceCameraModeLatchList = new ArrayList<>();
    private List<CountDownLatch> sedentaryRemindLatchList = new ArrayList<>();
    private List<CountDownLatch> autoTestHeartRateLatchList = new ArrayList<>();
    private List<CountDownLatch> oxygenAutomaticTestLatchList = new ArrayList<>();
    private List<CountDownLatch> oxygenTimePeriodLatchList = new ArrayList<>();
    private List<CountDownLatch> moodPressureFatigueAutoLatchList = new ArrayList<>();
    private List<CountDownLatch> autoTestCommonHrLatchList = new ArrayList<>();
    private List<CountDownLatch> autoTestCommonIntervalHrLatchList = new ArrayList<>();
    private List<CountDownLatch> temperatureAutomaticTestLatchList = new ArrayList<>();
    private List<CountDownLatch> temperatureTimePeriodLatchList = new ArrayList<>();
    private List<CountDownLatch> temperatureHeightAlarmLatchList = new ArrayList<>();

    private List<CountDownLatch> setTodayTargetLatchList = new ArrayList<>();
    private List<CountDownLatch> watchFaceConfigurationLatchList = new ArrayList<>();
    private List<CountDownLatch> prepareSyncWatchFaceDataLatchList = new ArrayList<>();
    private List<CountDownLatch> syncWatchFaceLatchList = new ArrayList<>();
    private List<CountDownLatch> getWatchFaceParamsLatchList = new ArrayList<>();
    private List<CountDownLatch> getWatchFaceInfoLatchList = new ArrayList<>();
    private List<CountDownLatch> applyWatchFaceLatchList = new ArrayList<>();
    private List<CountDownLatch> getImageWatchFaceLatchList = new ArrayList<>();
    private List<CountDownLatch> setImageWatchFaceLatchList = new ArrayList<>();

    private List<CountDownLatch> deviceMusicPlayStatusLatchList = new ArrayList<>();
    private List<CountDownLatch> setSongInformationLatchList = new ArrayList<>();
    private List<CountDownLatch> queryAllWatchFaceInfoLatchList = new ArrayList<>();
    private List<CountDownLatch> setWhichWatchFaceLatchList = new ArrayList<>();
    private List<CountDownLatch> switchWatchFaceLatchList = new ArrayList<>();
    private List<CountDownLatch> deleteDeviceWatchFaceLatchList = new ArrayList<>();
    private List<Integer> mDeleteDeviceWatchFace = new ArrayList<>();

    private List<CountDownLatch> getImageWatchFaceParamsRkLatchList = new ArrayList<>();
    private List<CountDownLatch> setImageWatchFaceConfigRkLatchList = new ArrayList<>();


    /**
     * Pending command IDs, shared with writeNextCommand, which the callbacks call after each
     * completion.
     */
    public List<Integer> commandList = new ArrayList<>();
    /**
     * True when no command is in flight. It starts true so that the first queued command can be
     * sent.
     */
    public boolean isCommandFinish = true;
    private List<CountDownLatch> syncDeviceTimeLatchList = new ArrayList<>();
    private List<CountDownLatch> queryDeviceBatteryTimeLatchList = new ArrayList<>();
    private List<CountDownLatch> queryMoodActiveStateLatchList = new ArrayList<>();
    private List<CountDownLatch> queryMoodSensorLatchList = new ArrayList<>();
    private List<CountDownLatch> moodPressureActiveLatchList = new ArrayList<>();
    private List<CountDownLatch> queryFirmwareVersionLatchList = new ArrayList<>();
    private List<CountDownLatch> callRemindLatchList = new ArrayList<>();
    private List<CountDownLatch> callerInterfaceDisappearsLatchList = new ArrayList<>();
    private List<CountDownLatch> queryDeviceRemindDisplayLatchList = new ArrayList<>();
    private String smsContacts = "";
    private String smsPhoneNumber = "";
    private String smsContent = "";
    private List<CountDownLatch> smsRemindLatchList = new ArrayList<>();
    private int appMsgType = 0;
    private String appMsgContent = "";
    private List<CountDownLatch> appRemindLatchList = new ArrayList<>();
    private int vibrationCount = 2;
    private List<CountDownLatch> makeDeviceVibrationLatchList = new ArrayList<>();
    private List<CountDownLatch> setDeviceWeatherLatchList = new ArrayList<>();
    private List<CountDownLatch> syncDeviceParametersLatchList = new ArrayList<>();
    private List<CountDownLatch> setDeviceUnitHourFormatLatchList = new ArrayList<>();
    private List<CountDownLatch> deviceFactoryDataResetLatchList = new ArrayList<>();
    private List<CountDownLatch> setDeviceAlarmClockLatchList = new ArrayList<>();
    private List<CountDownLatch> queryDeviceLabelAlarmClockLatchList = new ArrayList<>();
    private List<CountDownLatch> setDeviceLabelAlarmClockLatchList = new ArrayList<>();
    /**
     * Starts as an empty array rather than null, so length checks work before any upload data is
     * set.
     */
    private byte[] mUploadImageWatchFaceRKData = new byte[0];
    // Forwards file transfer progress to the currently registered callback
    private FileService.Callback downloadCallback = new FileService.Callback() {
        /**
         * 进度监听
         */
        @Override
        public void onProgress(int totalSize, int progressSize) {
            // The field is read on every event, so replacing mDownloadCallBack mid-transfer
            // redirects the remaining events to the new callback.
            if (mDownloadCallBack != null) {
                mDownloadCallBack.onProgress(totalSize, progressSize);
            }
        }

        @Override
        public void onCompleted() {
            if (mDownloadCallBack != null) {
                mDownloadCallBack.onCompleted();
            }
        }

        /**
         * 文件传输失败
         */
        @Override
        public void onFail(int errorType, Throwable message) {
            if (mDownloadCallBack != null) {
                mDownloadCallBack.onFail(errorType, message);
            }
        }

    };

    private List<CountDownLatch> queryAllStepLatchList = new ArrayList<>();
    private List<CountDownLatch> queryHeartRateLatchList = new ArrayList<>();
    private List<CountDownLatch> queryRestHeartRateLatchList = new ArrayList<>();
    private List<CountDownLatch> querySleepLatchList = new ArrayList<>();
    private List<CountDownLatch> queryOxygenLatchList = new ArrayList<>();
    private List<CountDownLatch> queryMoodPressureFatigueLatchList = new ArrayList<>();
    private List<CountDownLatch> querytemperatureLatchList = new ArrayList<>();
    private List<CountDownLatch> queryBloodPressureLatchList = new ArrayList<>();
    private List<CountDownLatch> setElbpDataToDeviceLatchList = new ArrayList<>();
    private List<CountDownLatch> elbpCalibrationModelLatchList = new ArrayList<>();
    private List<CountDownLatch> elbpActivatedLatchList = new ArrayList<>();
    private List<CountDownLatch> queryElbpCodeLatchList = new ArrayList<>();


    private List<CountDownLatch> syncMultipleSportsDataLatchList = new ArrayList<>();


    private List<CountDownLatch> querySportsModeListLatchList = new ArrayList<>();
    private List<CountDownLatch> setSportsModeListLatchList = new ArrayList<>();
    private DeviceOperator mDeviceOperator = new DeviceOperator();
    private List<CountDownLatch> queryCurrentSportsLatchList = new ArrayList<>();
    private List<CountDownLatch> setDeviceOperatorLatchList = new ArrayList<>();

    private SportsModeControlInfo mSportsModeControlInfo = new SportsModeControlInfo();

    private List<CountDownLatch> setWorkoutRealTimeDataLatchList = new ArrayList<>();

    private MoodSensorInterfaceInfo moodSensorInterfaceInfo;

    private List<CountDownLatch> femaleMenstrualCycleLatchList = new ArrayList<>();

    private List<MoodPressureFatigueInfo> moodPressureFatigueList;

    private List<CountDownLatch> queryDeviceShortcutSwitchLatchList = new ArrayList<>();

    private boolean isAppQuery = false;
    private List<CountDownLatch> queryDeviceShortcutSwitchStatusLatchList = new ArrayList<>();


    /**
     * Single handler for simple status callbacks. The status code selects which command has
     * completed.
     */
    private final SimpleCallbackListener mSimpleCallbackListener = new SimpleCallbackListener() {

        @Override
        public void onSimpleCallback(boolean isSuccess, int status) {

            UteLog.i("onSimpleCallback result = "
                    + isSuccess + ",status =" + status);
            SPDao spDao;
            switch (status){

                // 发送账号ID
                case 1:
                    spDao = SPDao.getInstance();
                    int accountId = spDao.getAccountID();
                    // -1 from SPDao means no stored account ID, so a new random one is made for
                    // this binding.
                    if(accountId==-1){
                        Random rand = new Random();
                        // nextInt(99999999) yields 0 to 99999998, so adding 1 gives an account ID
                        // from 1 to 99999999 and never 0 or the -1 marker.
                        accountId = (rand.nextInt(99999999)+1);
                    }
                    // The chosen ID is kept in GlobalVariable so that status 3 can later persist
                    // the same value the device was sent.
                    GlobalVariable.bandAccountID = accountId;
                    // The device's feature flag picks between sending the account ID alone and
                    // sending it with a random code. Both calls pass the same accountId.
                    if(DeviceMode.isHasFunction_8(8388608)) {
                        getUteBleConnectionUteSdk().sendAccountIdAndRandomCode(accountId, 0,true);
                    }else {
                        getUteBleConnectionUteSdk().sendAccountId(accountId);
                    }
                    break;

                // 保存账号ID
                case 3:
                    // This saves only what status 1 put into GlobalVariable.bandAccountID. If
                    // status 3 arrives without a prior status 1 in this process, whatever value
                    // that field already holds is saved.
                    SPDao.getInstance().setAccountID(GlobalVariable.bandAccountID);
                    break;

                // Each completion case below follows the same order. It records the result code,
                // releases the next queued command, then wakes the threads blocked on that
                // command's latch list.
                case 12:
                    UteLog.e("同步时间 完成");
                    mErrorCode=100000;
                    // writeNextCommand runs before the latches are released, so a woken caller
                    // sees the next queued command already started.
                    writeNextCommand();
                    AppDownLatchUtil.getInstance().appLatchNotify(syncDeviceTimeLatchList);
                    break;

                case 13:
                    UteLog.e("设置身高体重温度单位接口 完成");
                    mErrorCode=100000;
                    writeNextCommand();
                    AppDownLatchUtil.getInstance().appLatchNotify(syncDeviceParametersLatchList);
                    break;

                case 14:
                    mErrorCode=100000;
                    writeNextCommand();
                    AppDownLatchUtil.getInstance().appLatchNotify(makeDeviceVibrationLatchList);
                    break;

                case 15:
                    UteLog.e("设置设备端查找手机开关 完成");
                    mErrorCode=100000;
                    writeNextCommand();
                    AppDownLatchUtil.getInstance().appLatchNotify(openDeviceFindPhoneLatchList);
                    break;

                case 16:
                    UteLog.e("APP响铃状态同步给设备端 完成");
                    mErrorCode=100000;
                    writeNextCommand();
                    AppDownLatchUtil.getInstance().appLatchNotify(setAppRingStatusToDeviceLatchList);
                    break;

                case 18:
                    UteLog.e("设置久坐提醒 完成");
                    mErrorCode=100000;
                    writeNextCommand();
                    AppDownLatchUtil.getInstance().appLatchNotify(sedentaryRemindLatchList);
                    break;

                case 21:
                    UteLog.e("设置勿扰模式 完成");
                    mErrorCode=100000;
                    writeNextCommand();
                    AppDownLatchUtil.getInstance().appLatchNotify(doNotDisturbLatchList);
                    break;

                case 22:
                    UteLog.e("设置公英制单位和时间制 完成");
                    mErrorCode=100000;
                    writeNextCommand();
                    AppDownLatchUtil.getInstance().appLatchNotify(setDeviceUnitHourFormatLatchList);
                    break;

                case 23:
                    UteLog.e("设置生理周期 完成");
                    mErrorCode=100000;
                    writeNextCommand();
                    AppDownLatchUtil.getInstance().appLatchNotify(femaleMenstrualCycleLatchList);
                    break;

                case 24:
                    UteLog.e("同步天气 完成");
                    mErrorCode=100000;
                    writeNextCommand();
                    // Waiters for the weather command are released before the optional city name
                    // command is issued. The city name write is therefore not covered by this
                    // latch.
                    AppDownLatchUtil.getInstance().appLatchNotify(setDeviceWeatherLatchList);

                    // 设备支持时再同步天气城市名称
                    if (DeviceMode.isHasFunction_6(128)) {
                        String cityName;
                        if (DeviceMode.isHasFunction_8(256)) {
                            // The city name comes from mWeatherInfo or mSevenDayWeatherInfo
                            // depending on a device flag. That field must already have been set
                            // when the weather was sent, or getCityName is called on null.
                            cityName = mWeatherInfo.getCityName();
                        } else {
                            cityName = mSevenDayWeatherInfo.getCityName();
                        }
                        // Its completion arrives as status 25, which advances the command queue
                        // but releases no latch list.
                        setDeviceWeatherCityName(cityName);
                    }
                    break;

                // This completes the city name write started from status 24. No caller waits on it
                // directly.
                case 25:
                    UteLog.e("同步天气城市名称 完成");
                    mErrorCode=100000;
                    writeNextCommand();
                    break;

                case 38:
                    UteLog.e("设备恢复出厂设置 完成");
                    mErrorCode=100000;
                    writeNextCommand();
                    AppDownLatchUtil.getInstance().appLatchNotify(deviceFactoryDataResetLatchList);
                    break;

                // Statuses not listed here neither advance the command queue nor release any
                // latch. They are only logged and forwarded below.
                default:
                    break;
            }

            // Every status, handled or not, is forwarded to DeviceRkListenerManager after the
            // local handling above.
            DeviceRkListenerManager.getInstance().onSimpleCallback(isSuccess, status);
        }
    };

    /**
     * Handles both the BT3 switch result and the BT3 state query result. Each one advances the
     * queue and releases its own latch list.
     */
    private final DeviceBt3Listener mDeviceBt3Listener = new DeviceBt3Listener() {
        /**
         * BT3功能开关设置回调
         * @param isSuccess         true成功，false失败
         */
        @Override
        public void onDeviceBt3Switch(boolean isSuccess, int status) {
            UteLog.e("onDeviceBt3Switch result = " + isSuccess + ",status = " + status);
            // Only status 0 or 1 completes the switch command. Any other status leaves the queue
            // and the openDeviceBt3 waiters untouched.
            if(status == 1 || status == 0){
                mErrorCode = 100000;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(openDeviceBt3LatchList);
            }
        }

        /**
         * 查询BT3功能开关状态回调
         * @param isSuccess         true成功，false失败
         * @param info              查询到的设备开关状态
         */
        @Override
        public void onDeviceBt3State(boolean isSuccess, DeviceBt3StateInfo info) {
            // Gson serializes the info only for this log line. A null info is logged as "null".
            UteLog.e("onDeviceBt3State result = " + isSuccess
                    + ",DeviceBt3StateInfo = " + new Gson().toJson(info));

            // The state is stored before the latches are released, so woken callers read the new
            // info. It is stored even when isSuccess is false, and info may then be null.
            mDeviceBt3StateInfo = info;
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(deviceBt3StateLatchList);

        }

    };


}
