package com.yc.gloryfitpro.rksdk;

import android.text.TextUtils;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.presenter.main.device.EndCallUtil;
import com.yc.gloryfitpro.utils.AppDownLatchUtil;
import com.yc.nadalsdk.bean.BatteryInfo;
import com.yc.nadalsdk.bean.DeviceInfo;
import com.yc.nadalsdk.bean.Response;
import com.yc.utesdk.bean.AlarmClockInfo;
import com.yc.utesdk.bean.ContactsInfo;
import com.yc.utesdk.bean.DeviceBt3StateInfo;
import com.yc.utesdk.bean.DeviceParametersInfo;
import com.yc.utesdk.bean.DoNotDisturbInfo;
import com.yc.utesdk.bean.LabelAlarmClockInfo;
import com.yc.utesdk.bean.MoodSensorInterfaceInfo;
import com.yc.utesdk.bean.ReplySmsInfo;
import com.yc.utesdk.bean.SevenDayWeatherInfo;
import com.yc.utesdk.bean.SosCallInfo;
import com.yc.utesdk.bean.UnitHourFormatInfo;
import com.yc.utesdk.bean.WeatherInfo;
import com.yc.utesdk.listener.ContactsSyncListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * BLE connection implementation. Each command method writes a command to the
 * device and waits on its latch; the error code stays 408 unless the reply arrives.
 */
public class UteBleConnectionRkImpl extends BaseModel implements UteBleConnectionRk {
    /**记录错误码*/
    private int mErrorCode = 408;

    /**查询设备BT3状态，获取到的广播内容放在这里*/
    private DeviceBt3StateInfo mDeviceBt3StateInfo;
    private List<CountDownLatch> deviceBt3StateLatchList = new ArrayList<>();
    /**打开BT3做的标记*/
    private boolean isOpenDeviceBt3 = false;
    private List<CountDownLatch> openDeviceBt3LatchList = new ArrayList<>();

    /**查询电量*/
    private BatteryInfo mBatteryInfo = new BatteryInfo();
    /**
     * Both mood values share mErrorCode with every other command. That is why the command methods
     * are meant to run one at a time.
     */
    private Integer moodAlgorithmActiveState;
    /**
     * This chained assignment sets both mood states to -1, so a query that never gets a reply
     * returns -1.
     */
    private Integer moodPressureActiveState = moodAlgorithmActiveState = -1;
    /**设备信息*/
    private DeviceInfo mDeviceInfo = new DeviceInfo();
    /**
     * Query replies fill this list, which is returned by queryDeviceLabelAlarmClock.
     * setDeviceLabelAlarmClock stores its input in mLabelAlarmClockInfo instead.
     */
    private List<LabelAlarmClockInfo> mLabelAlarmClockInfos = new ArrayList<>();
    /**闹钟*/
    private AlarmClockInfo mAlarmClockInfo1,mAlarmClockInfo2,mAlarmClockInfo3,mAlarmClockInfo4,mAlarmClockInfo5;
    private AlarmClockInfo mAlarmClockInfo6,mAlarmClockInfo7,mAlarmClockInfo8,mAlarmClockInfo9,mAlarmClockInfo10;
    /**标签闹钟*/
    private List<LabelAlarmClockInfo> mLabelAlarmClockInfo;
    /**快捷回复信息*/
    private boolean openQuickReplySmsIsOpen = false;
    private List<CountDownLatch> openQuickReplySmsLatchList = new ArrayList<>();

    List<ReplySmsInfo> syncQuickReplySmsContentList;
    private List<CountDownLatch> syncQuickReplySmsContentLatchList = new ArrayList<>();

    private List<CountDownLatch> notifyDeviceReplySmsResultLatchList = new ArrayList<>();
    private boolean notifyDeviceReplySmsResultIsSuccess = false;

    private List<CountDownLatch> syncContactsToDeviceLatchList = new ArrayList<>();

    private List<ContactsInfo> syncContactsToDeviceList = new ArrayList<>();
    private ContactsSyncListener mRkContactsSyncListener;

    /**SOS呼救联系人*/
    private List<CountDownLatch> syncSosCallContactsLatchList = new ArrayList<>();
    /**SOS呼救联系人*/
    private List<SosCallInfo> syncSosCallContactsList = new ArrayList<>();
    /**免打扰*/
    private List<CountDownLatch> doNotDisturbLatchList = new ArrayList<>();
    private DoNotDisturbInfo mDoNotDisturbInfo = new DoNotDisturbInfo();
    /**查找手机*/
    private List<CountDownLatch> openDeviceFindPhoneLatchList = new ArrayList<>();
    /**同步时间到手表上*/
    private List<CountDownLatch> syncDeviceTimeLatchList = new ArrayList<>();
    /**查询电池信息*/
    private List<CountDownLatch> queryDeviceBatteryTimeLatchList = new ArrayList<>();
    /**查询心情的各项信息*/
    private List<CountDownLatch> queryMoodActiveStateLatchList = new ArrayList<>();
    private List<CountDownLatch> queryMoodSensorLatchList = new ArrayList<>();
    private MoodSensorInterfaceInfo moodSensorInterfaceInfo;
    private List<CountDownLatch> moodPressureActiveLatchList = new ArrayList<>();
    /**查询固件版本信息*/
    private List<CountDownLatch> queryFirmwareVersionLatchList = new ArrayList<>();
    /**来电提醒*/
    private List<CountDownLatch> callRemindLatchList = new ArrayList<>();
    private String callRemindMessage;
    private String callRemindPhoneNumber;
    /**设备来电提示消失按钮*/
    private List<CountDownLatch> callerInterfaceDisappearsLatchList = new ArrayList<>();
    /**设备消息处理显示*/
    private List<CountDownLatch> queryDeviceRemindDisplayLatchList = new ArrayList<>();
    /**来短信提醒，同步倒计时*/
    private List<CountDownLatch> smsRemindLatchList = new ArrayList<>();
    /**
     * These start as empty strings, so an SMS reminder field that was never set is "" rather than
     * null.
     */
    private String smsContacts = "",smsPhoneNumber = "",smsContent = "";
    /**APP信息，同步倒计时*/
    private List<CountDownLatch> appRemindLatchList = new ArrayList<>();
    /**
     * The app message type starts at 0x00 and the content at "", until appRemind stores new
     * values.
     */
    private int appMsgType = 0x00;
    private String appMsgContent = "";
    /**设备震动*/
    private List<CountDownLatch> makeDeviceVibrationLatchList = new ArrayList<>();
    /**
     * The vibration count defaults to 2 until makeDeviceVibration stores another value.
     */
    private int vibrationCount = 2;

    /**多日天气*/
    private List<CountDownLatch> setDeviceWeatherLatchList = new ArrayList<>();
    private SevenDayWeatherInfo mSevenDayWeatherInfo;
    /**当天天气*/
    private WeatherInfo mWeatherInfo;
    private String mCityName;
    /**设备参数*/
    private DeviceParametersInfo mDeviceParametersInfo;
    private List<CountDownLatch> syncDeviceParametersLatchList = new ArrayList<>();
    /**单位*/
    private List<CountDownLatch> setDeviceUnitHourFormatLatchList = new ArrayList<>();
    private UnitHourFormatInfo mUnitHourFormatInfo;

    private List<CountDownLatch> deviceFactoryDataResetLatchList = new ArrayList<>();
    private List<CountDownLatch> setDeviceAlarmClockLatchList = new ArrayList<>();

    private List<CountDownLatch> queryDeviceLabelAlarmClockLatchList = new ArrayList<>();
    private List<CountDownLatch> setDeviceLabelAlarmClockLatchList = new ArrayList<>();

    @Override
    public Response<?> queryDeviceBt3State() {
        // The code is reset to 408 before each write. A reply from an earlier command cannot leave
        // its result here, and the 408 stays if this command's reply never comes.
        mErrorCode = 408;
        /**查询设备 BT3状态 指令*/
        writeCommand(87);

        // This blocks until the reply handler counts down a latch in this list. The latch is then
        // removed so a later reply cannot release a finished call.
        AppDownLatchUtil.getInstance().appLatchWait(deviceBt3StateLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(deviceBt3StateLatchList);

        // The state info may still be null if no reply arrived. It is returned alongside the 408
        // code.
        Response<?> baseResponse = new Response<>(mErrorCode,mDeviceBt3StateInfo);
        return baseResponse;
    }

    @Override
    public Response<?> openDeviceBt3(boolean isOpen) {
        mErrorCode = 408;
        // The flag is stored before the write because writeCommand takes only the command id. Any
        // per-call value must already be in a field when it runs.
        this.isOpenDeviceBt3 = isOpen;
        /**打开或者关闭BT3指令*/
        writeCommand(88);

        AppDownLatchUtil.getInstance().appLatchWait(openDeviceBt3LatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(openDeviceBt3LatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> syncDeviceTime() {
        mErrorCode = 408;
        writeCommand(4);
        AppDownLatchUtil.getInstance().appLatchWait(syncDeviceTimeLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(syncDeviceTimeLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<BatteryInfo> queryDeviceBattery() {
        mErrorCode = 408;
        writeCommand(3);
        AppDownLatchUtil.getInstance().appLatchWait(queryDeviceBatteryTimeLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(queryDeviceBatteryTimeLatchList);
        // mBatteryInfo starts as an empty BatteryInfo, so on timeout the caller gets that object
        // or a value from an earlier reply, with code 408.
        return new Response<>(mErrorCode,mBatteryInfo);
    }

    @Override
    public Response<Integer> queryMoodAlgorithmActiveState() {
        mErrorCode = 408;
        writeCommand(109);
        AppDownLatchUtil.getInstance().appLatchWait(queryMoodActiveStateLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(queryMoodActiveStateLatchList);
        return new Response<>(mErrorCode,moodAlgorithmActiveState);
    }

    @Override
    public Response<MoodSensorInterfaceInfo> queryMoodSensorType() {
        mErrorCode = 408;
        writeCommand(108);
        AppDownLatchUtil.getInstance().appLatchWait(queryMoodSensorLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(queryMoodSensorLatchList);
        // The sensor info stays null until a reply sets it.
        return new Response<>(mErrorCode,moodSensorInterfaceInfo);
    }

    @Override
    public Response<Integer> activeMoodAlgorithm() {
        mErrorCode = 408;
        // Activation goes through the SDK connection rather than writeCommand. It still waits on
        // its own latch list and returns moodPressureActiveState.
        getUteBleConnectionUteSdk().activeMoodAlgorithm();
        AppDownLatchUtil.getInstance().appLatchWait(moodPressureActiveLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(moodPressureActiveLatchList);
        return new Response<>(mErrorCode,moodPressureActiveState);
    }

    @Override
    public Response<DeviceInfo> queryFirmwareVersion() {
        mErrorCode = 408;
        writeCommand(1);
        AppDownLatchUtil.getInstance().appLatchWait(queryFirmwareVersionLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(queryFirmwareVersionLatchList);
        // On timeout the device info is whatever an earlier reply left, or the empty initial
        // object.
        return new Response<>(mErrorCode,mDeviceInfo);
    }

    @Override
    public Response<?> callRemind(String message, String phoneNumber) {
        mErrorCode = 408;
        // The message and number are kept in fields before command 99 is written, since the write
        // carries no arguments.
        this.callRemindMessage = message;
        this.callRemindPhoneNumber = phoneNumber;
        writeCommand(99);
        AppDownLatchUtil.getInstance().appLatchWait(callRemindLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(callRemindLatchList);
        /**设备震动*/
        makeDeviceVibration(10);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> callerInterfaceDisappears() {
        mErrorCode = 408;
        writeCommand(97);
        AppDownLatchUtil.getInstance().appLatchWait(callerInterfaceDisappearsLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(callerInterfaceDisappearsLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> queryDeviceRemindDisplay() {
        mErrorCode = 408;
        writeCommand(65);
        AppDownLatchUtil.getInstance().appLatchWait(queryDeviceRemindDisplayLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(queryDeviceRemindDisplayLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> smsRemind(String smsContacts, String smsContent) {
        // The two-argument form passes an empty phone number rather than null.
        return smsRemind(smsContacts, smsContent,"");
    }

    @Override
    public Response<?> smsRemind(String smsContacts, String smsContent,String phoneNumber) {
        mErrorCode = 408;
        // All three SMS fields are replaced on every call, so an earlier phone number does not
        // carry over into the two-argument form.
        this.smsContacts = smsContacts;
        this.smsContent = smsContent;
        this.smsPhoneNumber = phoneNumber;
        writeCommand(100);
        AppDownLatchUtil.getInstance().appLatchWait(smsRemindLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(smsRemindLatchList);

        // The same rule holds here: the code returned is the one-vibration command's result, not
        // the SMS reminder's.
        makeDeviceVibration(1);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> appRemind(int appMsgType, String appMsgContent) {
        mErrorCode = 408;
        this.appMsgType = appMsgType;
        this.appMsgContent = appMsgContent;
        writeCommand(101);
        AppDownLatchUtil.getInstance().appLatchWait(appRemindLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(appRemindLatchList);
        // The returned code is the vibration's result, not the app reminder's.
        makeDeviceVibration(1);
        return new Response<>(mErrorCode);
    }

    /**
     * 来电->拒接来电
     */
    private boolean incomingCallReject() {
        // The ending of the call is handed to EndCallUtil with the application context. Its
        // boolean result is returned unchanged.
        EndCallUtil endCallUtil = EndCallUtil.getInstance(MyApplication.getMyApp());
        return endCallUtil.endCall();
    }

    @Override
    public Response<?> makeDeviceVibration(int vibrationCount) {
        mErrorCode = 408;
        // The count is stored before command 8 is written. Callers in this class pass 10 for calls
        // and 1 for SMS and app reminders.
        this.vibrationCount = vibrationCount;
        writeCommand(8);
        AppDownLatchUtil.getInstance().appLatchWait(makeDeviceVibrationLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(makeDeviceVibrationLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> setDeviceWeather(SevenDayWeatherInfo sevenDayWeatherInfo) {
        mErrorCode = 408;
        mSevenDayWeatherInfo = sevenDayWeatherInfo;
        writeCommand(72);
        AppDownLatchUtil.getInstance().appLatchWait(setDeviceWeatherLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(setDeviceWeatherLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * Both weather overloads write command 72 and share one latch list. Only the stored weather
     * object differs between them.
     */
    @Override
    public Response<?> setDeviceWeather(WeatherInfo weatherInfo) {
        mErrorCode = 408;
        mWeatherInfo = weatherInfo;
        writeCommand(72);
        AppDownLatchUtil.getInstance().appLatchWait(setDeviceWeatherLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(setDeviceWeatherLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * An empty or null city name returns before touching mErrorCode or writing. This method writes
     * command 73 without waiting on a latch.
     */
    private void setDeviceWeatherCityName(String cityName){
        if(TextUtils.isEmpty(cityName))
            return;
        mErrorCode = 408;
        mCityName = cityName;
        writeCommand(73);
    }

    @Override
    public Response<?> syncDeviceParameters(DeviceParametersInfo deviceParametersInfo) {
        mErrorCode = 408;
        // The parameters are stored before command 5 is written.
        mDeviceParametersInfo = deviceParametersInfo;
        writeCommand(5);
        AppDownLatchUtil.getInstance().appLatchWait(syncDeviceParametersLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(syncDeviceParametersLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> setDeviceUnitHourFormat(UnitHourFormatInfo unitHourFormatInfo) {
        mErrorCode = 408;
        // The unit and hour format info is stored before command 70 is written.
        mUnitHourFormatInfo = unitHourFormatInfo;
        writeCommand(70);
        AppDownLatchUtil.getInstance().appLatchWait(setDeviceUnitHourFormatLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(setDeviceUnitHourFormatLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> deviceFactoryDataReset() {
        mErrorCode = 408;
        // The reset command waits like the others, so a reset that drops the link before replying
        // returns 408.
        writeCommand(192);
        AppDownLatchUtil.getInstance().appLatchWait(deviceFactoryDataResetLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(deviceFactoryDataResetLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> setDeviceAlarmClock(AlarmClockInfo info) {
        mErrorCode = 408;
        int commandId = 11;
        // Alarm ids 1 to 8 map to commands 11 to 18, while ids 9 and 10 use 190 and 191. For
        // example, id 9 writes 190, not 19. The info is stored in its slot before the write.
        switch (info.getAlarmId()){
            case 1:
                mAlarmClockInfo1 = info;
                commandId = 11;
                break;
            case 2:
                mAlarmClockInfo2 = info;
                commandId = 12;
                break;
            case 3:
                mAlarmClockInfo3 = info;
                commandId = 13;
                break;
            case 4:
                mAlarmClockInfo4 = info;
                commandId = 14;
                break;
            case 5:
                mAlarmClockInfo5 = info;
                commandId = 15;
                break;
            case 6:
                mAlarmClockInfo6 = info;
                commandId = 16;
                break;
            case 7:
                mAlarmClockInfo7 = info;
                commandId = 17;
                break;
            case 8:
                mAlarmClockInfo8 = info;
                commandId = 18;
                break;
            case 9:
                mAlarmClockInfo9 = info;
                commandId = 190;
                break;
            case 10:
                mAlarmClockInfo10 = info;
                commandId = 191;
                break;
        }
        writeCommand(commandId);
        AppDownLatchUtil.getInstance().appLatchWait(setDeviceAlarmClockLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(setDeviceAlarmClockLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> setDeviceAlarmClock(List<AlarmClockInfo> alarmClockInfoList) {
        // Each alarm is sent in turn and waits for its own reply before the next one starts. Only
        // the last alarm's code is returned. An empty list sends nothing and returns whatever
        // mErrorCode already holds.
        for (int i = 0; i < alarmClockInfoList.size(); i++) {
            setDeviceAlarmClock(alarmClockInfoList.get(i));
        }
        // The returned code is not reset here, so it reflects the last alarm sent in the loop.
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<List<LabelAlarmClockInfo>> queryDeviceLabelAlarmClock() {
        mErrorCode = 408;
        writeCommand(120);
        AppDownLatchUtil.getInstance().appLatchWait(queryDeviceLabelAlarmClockLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(queryDeviceLabelAlarmClockLatchList);
        // On timeout the list keeps its last contents, starting empty.
        return new Response<>(mErrorCode,mLabelAlarmClockInfos);
    }

    @Override
    public Response<?> setDeviceLabelAlarmClock(List<LabelAlarmClockInfo> list) {
        mErrorCode = 408;
        // The list to send is kept in a separate field from the queried list, so setting does not
        // change what the next query returns until a reply arrives.
        mLabelAlarmClockInfo = list;
        writeCommand(121);
        AppDownLatchUtil.getInstance().appLatchWait(setDeviceLabelAlarmClockLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(setDeviceLabelAlarmClockLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> openQuickReplySms(boolean isOpen) {
        mErrorCode = 408;
        this.openQuickReplySmsIsOpen = isOpen;
        writeCommand(114);
        AppDownLatchUtil.getInstance().appLatchWait(openQuickReplySmsLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(openQuickReplySmsLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> syncQuickReplySmsContent(List<ReplySmsInfo> replySmsInfoList) {
        mErrorCode = 408;
        // The reply list is stored as passed, and a null list is kept as null.
        syncQuickReplySmsContentList = replySmsInfoList;
        writeCommand(116);
        AppDownLatchUtil.getInstance().appLatchWait(syncQuickReplySmsContentLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(syncQuickReplySmsContentLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> notifyDeviceReplySmsResult(boolean isSuccess) {
        mErrorCode = 408;
        this.notifyDeviceReplySmsResultIsSuccess = isSuccess;
        writeCommand(117);
        AppDownLatchUtil.getInstance().appLatchWait(notifyDeviceReplySmsResultLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(notifyDeviceReplySmsResultLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> syncContactsToDevice(List<ContactsInfo> contactsInfoList, ContactsSyncListener listener) {
        mErrorCode = 408;
        this.mRkContactsSyncListener = listener;
        syncContactsToDeviceList = contactsInfoList;
        // A null or empty list writes command 140 instead of 84. The list and listener are stored
        // first, even when the list is null.
        if(contactsInfoList == null || contactsInfoList.isEmpty()) {
            writeCommand(140);
        }else {
            writeCommand(84);
        }
        AppDownLatchUtil.getInstance().appLatchWait(syncContactsToDeviceLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(syncContactsToDeviceLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> syncSosCallContacts(List<SosCallInfo> sosCallInfoList) {
        mErrorCode = 408;
        // The SOS list replaces the earlier one before command 113 is written.
        syncSosCallContactsList = sosCallInfoList;
        writeCommand(113);
        AppDownLatchUtil.getInstance().appLatchWait(syncSosCallContactsLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(syncSosCallContactsLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> doNotDisturb(DoNotDisturbInfo doNotDisturbInfo) {
        mErrorCode = 408;
        // The do-not-disturb info replaces the default empty object before the write.
        mDoNotDisturbInfo = doNotDisturbInfo;
        writeCommand(69);
        AppDownLatchUtil.getInstance().appLatchWait(doNotDisturbLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(doNotDisturbLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> openDeviceFindPhone(boolean isOpen) {
        mErrorCode = 408;
        this.openDeviceFindPhoneIsOpen = isOpen;
        writeCommand(63);
        AppDownLatchUtil.getInstance().appLatchWait(openDeviceFindPhoneLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(openDeviceFindPhoneLatchList);
        return new Response<>(mErrorCode);
    }
}
