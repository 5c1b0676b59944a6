/*
 * Turns each UteBleConnection call into one frame and reports the watch's replies through
 * UteListenerManager. Commands pass through send, which records the sub-command, starts the
 * CommandTimeOutUtils timer and queues the frame on UteBleClient; replies reach onReceive on the
 * GATT callback thread, which diverts settings replies, oxygen frames and packets of the running
 * sync before decoding the rest by command byte. Sync state is shared by startSync, onSyncPacket,
 * isSyncing and onDisconnected. Only one command timer and one sync exist, and any decoded reply
 * stops that timer, so overlapping commands share it.
 */
package com.yc.utesdk.ble.open;

import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.yc.utesdk.bean.*;
import com.yc.utesdk.listener.*;
import com.yc.utesdk.log.LogUtils;
import com.yc.utesdk.utils.open.ByteDataUtil;
import com.yc.utesdk.utils.open.CalendarUtils;
import com.yc.utesdk.utils.open.GBUtils;
import com.yc.utesdk.utils.open.SPUtil;
import com.yc.utesdk.watchface.bean.WatchFaceSerialNumberInfo;
import com.yc.utesdk.watchface.bean.acts.ApplyWatchFace;
import com.yc.utesdk.watchface.bean.acts.ImageWatchFace;
import com.yc.utesdk.watchface.bean.acts.ImageWatchFaceConfig;
import com.yc.utesdk.watchface.bean.acts.WatchFaceInfo;
import com.yc.utesdk.watchface.bean.acts.WatchFaceParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import gallaria.OxygenDataParser;
import gallaria.UteSettingsSender;
import priratec.CommandTimeOutUtils;

/**
 * UteBleConnection 的实现。
 * <p>
 * 命令格式：第 0 字节为命令字（下面的 CMD_*），其后是参数，多字节数大端。每条命令发出时用
 * CommandTimeOutUtils.startCommand(type) 开始超时计时，type 与 CommandTimeOutUtils 的失败回调一一对应。
 * <p>
 * 回复格式：第 0 字节为同一命令字。设置类命令回复 [cmd, 状态]，状态 0 成功；查询类命令在状态后带数据。
 * 同步类命令（计步、睡眠、心率……）的数据包为 [cmd, 0xFA, 记录...]，结束包为 [cmd, 0xFD, 校验]，
 * 校验是所有数据包从第 2 字节起的异或；血氧同步由 OxygenDataParser 解析（命令字 0x34）。
 * 第 1、2 字节为 0xAAxx / 0xABxx 的回复是设备参数查询结果，交给 UteSettingsSender。
 * <p>
 * 单次测量：
 * <ul>
 * <li>血氧 0x34：开始 [0x34, 0x11]，设备回 [0x34, 0x11]（测量中，状态 1）；停止 [0x34, 0x00]，设备回 [0x34, 0x00]
 * （状态 3）；测得 [0x34, 0x00, 0x00, 血氧]（状态 4 + 实时值）；设备测量超时 [0x34, 0xFD]（状态 5）。由
 * OxygenDataParser 解析。</li>
 * <li>血压 0x19：开始 [0x19, 1]、停止 [0x19, 0]，回复 [0x19, 状态, 子命令]，状态 1 测量中 / 2 结束；测得
 * [0x19, 0, 0x11, 高压, 低压, 心率]（实时值 + 状态 2）；没测出 [0x19, 0, 0x12, 3 超时 / 4 无效]。</li>
 * <li>长桑血压 0x25：子命令 1 查询校准、2 查询激活、3 发激活码（长度 + UTF-8）、4 服药/高血压（各 1 字节），
 * 回复 [0x25, 状态, 子命令]，查询的回复再带 1 字节结果（1 是）；onCsbpStatus 的第一个参数是结果（已校准 /
 * 已激活 / 设备接受激活码 / 设置成功），
 * 第二个参数分别为 1、15、19、7（与 CommandTimeOutUtils 的 125、132、134、128 一致）。</li>
 * <li>低功耗血压 PPG 采样（0x24）：开始子命令 4，回复状态 4；停止子命令 8，成功回状态 7、失败 8。设备自己报的状态
 * [0x24, 0, 状态]（1 开始、6 采够数据、9 超时、10 失败）原样转给 onElbpStatus；波形
 * [0x24, 0, 0xF2, 采样值...]，每个采样 4 字节有符号数。</li>
 * </ul>
 * 固件升级 0x71：[0x71, 0x05, 长度(4), CRC32(4), 镜像]，按 MTU 分包写出；设备回 [0x71, 0, 0xFE, 百分比] 报进度，
 * 收完后回 [0x71, 状态, 5]（校验通过，开始升级）或 [0x71, 状态, 6]（CRC 不对）/ [0x71, 状态, 7]（太大或拒绝）。
 */
public class UteBleConnectionImpl implements UteBleConnection {
    public static final int CMD_FIRMWARE_VERSION = 0x01;
    public static final int CMD_FUNCTION_LIST = 0x02;
    public static final int CMD_BATTERY = 0x03;
    public static final int CMD_SYNC_TIME = 0x04;
    public static final int CMD_DEVICE_PARAMETERS = 0x05;
    public static final int CMD_SYNC_STEP = 0x06;
    public static final int CMD_SYNC_SLEEP = 0x07;
    public static final int CMD_VIBRATION = 0x08;
    public static final int CMD_ALARM = 0x09;
    public static final int CMD_LABEL_ALARM = 0x0A;
    public static final int CMD_SYNC_HEART_RATE = 0x13;
    public static final int CMD_HEART_RATE_AUTO = 0x14;
    public static final int CMD_HEART_RATE_TEST = 0x16;
    public static final int CMD_SYNC_REST_HEART_RATE = 0x17;
    public static final int CMD_SYNC_BLOOD_PRESSURE = 0x18;
    public static final int CMD_BLOOD_PRESSURE_TEST = 0x19;
    public static final int CMD_OXYGEN = 0x34;
    public static final int CMD_TEMPERATURE = 0x20;
    public static final int CMD_MOOD = 0x22;
    public static final int CMD_ELBP = 0x24;
    public static final int CMD_CSBP = 0x25;
    public static final int CMD_ACCOUNT = 0x30;
    public static final int CMD_BT3 = 0x31;
    public static final int CMD_SPORTS = 0x40;
    public static final int CMD_SPORTS_MODE_LIST = 0x41;
    public static final int CMD_MUSIC = 0x42;
    public static final int CMD_REMIND = 0x50;
    public static final int CMD_FIND_PHONE = 0x51;
    public static final int CMD_CAMERA = 0x52;
    public static final int CMD_LANGUAGE = 0x53;
    public static final int CMD_SHORTCUT = 0x54;
    public static final int CMD_SEDENTARY = 0x55;
    public static final int CMD_DO_NOT_DISTURB = 0x56;
    public static final int CMD_UNIT = 0x57;
    public static final int CMD_MENSTRUAL = 0x58;
    public static final int CMD_WEATHER = 0x59;
    public static final int CMD_TODAY_TARGET = 0x5D;
    public static final int CMD_CONTACTS = 0x60;
    public static final int CMD_SOS = 0x61;
    public static final int CMD_QUICK_REPLY = 0x62;
    public static final int CMD_FACTORY_RESET = 0x63;
    public static final int CMD_WATCH_FACE = 0x70;
    public static final int CMD_FIRMWARE_OTA = 0x71;

    /** 血氧单次测量的子命令：开始、停止（停止与测得结果同为 0，见 OxygenDataParser） */
    private static final int OXYGEN_TEST_START = 0x11;
    private static final int OXYGEN_TEST_STOP = 0x00;
    /** 血压单次测量：测得结果、没测出 */
    private static final int BP_TEST_RESULT = 0x11;
    private static final int BP_TEST_END = 0x12;
    /** 长桑血压子命令 */
    private static final int CSBP_QUERY_CALIBRATION = 1;
    private static final int CSBP_QUERY_ACTIVATE = 2;
    private static final int CSBP_SEND_ACTIVATE_CODE = 3;
    private static final int CSBP_SET_MEDICATION = 4;
    /** 低功耗血压 PPG 采样：开始、停止、波形数据 */
    private static final int ELBP_PPG_START = 4;
    private static final int ELBP_PPG_STOP = 8;
    /**
     * Same value as the sports live-data sub-command; they never clash because onReceive switches
     * on the command byte first.
     */
    private static final int ELBP_PPG_DATA = 0xF2;

    /** 同步数据包与结束包的标志 */
    private static final int FLAG_DATA = 0xFA;
    private static final int FLAG_END = 0xFD;

    /**
     * Every frame is written through it; a false writeCommand result makes send fall back to an
     * immediate timeout.
     */
    private final UteBleClient mClient;
    private final UteListenerManager mListener = UteListenerManager.getInstance();
    /** 正在同步计步；计步同步超时时由 CommandTimeOutUtils 清除 */
    public static volatile boolean stepSyncing = false;
    /** 正在同步的命令字，0 表示没有 */
    private int mSyncingCmd = 0;
    /**
     * Running XOR of every data byte after the two-byte header across all data packets; only the
     * low 8 bits are compared with the device's checksum, so sign extension of the bytes does not
     * matter.
     */
    private int mSyncCrc = 0;
    /**
     * Payloads in arrival order with the [cmd, 0xFA] header removed; parsers walk each packet on
     * its own, so every packet must hold whole records.
     */
    private final List<byte[]> mSyncPackets = new ArrayList<>();
    /** 当前表盘模式：0 在线表盘，1 自定义（图片）表盘 */
    private int mWatchFaceMode = 0;
    /** 最近一次写下去的子命令，用来区分同一命令字的回复 */
    private final SparseArray<Integer> mLastSub = new SparseArray<>();
    /** The device parameters and the unit/hour format last sent: each goes whole in one frame, callers set a part. */
    private DeviceParametersInfo mLastDeviceParameters;
    private UnitHourFormatInfo mLastUnitHourFormat;
    /**
     * Set by downloadImageWatchFace and read by the 0x16 replies.
     */
    private FileService.Callback mDownloadCallback;
    private File mDownloadFile;
    /**
     * Grows by one chunk per 0x16 reply and is written to mDownloadFile after the last one.
     */
    private byte[] mDownloadData = new byte[0];

    UteBleConnectionImpl(UteBleClient client) {
        mClient = client;
    }

    /**
     * Step sync is the only sync whose flag is cleared from outside, by CommandTimeOutUtils on
     * timeout, so a cleared stepSyncing also ends mSyncingCmd here: 0x06 with stepSyncing false
     * resets to 0 and returns false. Other syncs end only by their end packet, a new startSync or
     * a disconnect.
     */
    boolean isSyncing() {
        if (mSyncingCmd == CMD_SYNC_STEP && !stepSyncing) {
            mSyncingCmd = 0;
        }
        return mSyncingCmd != 0;
    }

    // ================================================================ 发送

    private void send(int timeoutType, int cmd, byte[] payload) {
        // The frame is the command byte then the payload: send(3, CMD_BATTERY) writes [0x03],
        // send(78, CMD_LANGUAGE, 1) writes [0x53, 0x01].
        byte[] data = new byte[payload.length + 1];
        data[0] = (byte) cmd;
        System.arraycopy(payload, 0, data, 1, payload.length);
        // The first payload byte is remembered per command so a reply shorter than three bytes can
        // still be routed by sub-command; an empty payload leaves the earlier entry in place.
        if (payload.length > 0) {
            mLastSub.put(cmd, payload[0] & 0xFF);
        }
        // The timer starts before the write, so a fast reply stops a timer that is already running
        // rather than one started after it.
        CommandTimeOutUtils.getInstance().startCommand(timeoutType);
        if (!mClient.writeCommand(data)) {
            // 没连接：不等 3 秒，直接按超时回调失败
            CommandTimeOutUtils.getInstance().stopCommand();
            CommandTimeOutUtils.getInstance().onCommandTimeout(timeoutType);
        }
    }

    /**
     * Keeps only the low 8 bits of each value: 300 becomes 0x2C and -1 becomes 0xFF, so wider
     * numbers must be split by the caller, as syncDeviceParameters does with the step target.
     */
    private void send(int timeoutType, int cmd, int... values) {
        byte[] payload = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            payload[i] = (byte) values[i];
        }
        send(timeoutType, cmd, payload);
    }

    /**
     * Returns a new array with the parts in order; with no parts it is empty.
     */
    private static byte[] concat(byte[]... parts) {
        byte[] out = new byte[0];
        for (byte[] p : parts) {
            out = ByteDataUtil.getInstance().copyTwoArrays(out, p);
        }
        return out;
    }

    /**
     * Big-endian, low 16 bits only: 500 gives [0x01, 0xF4], 70000 gives [0x11, 0x70].
     */
    private static byte[] u16(int v) {
        return new byte[]{(byte) (v >> 8), (byte) v};
    }

    /**
     * Big-endian: 0x12345678 gives [0x12, 0x34, 0x56, 0x78]; negative values keep their
     * two's-complement bits.
     */
    private static byte[] u32(int v) {
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    /** 长度（1 字节）+ UTF-8 内容，超过 255 字节截断 */
    private static byte[] text(String s) {
        // A null string is sent as a lone zero length byte, and "abc" as [0x03, 'a', 'b', 'c'].
        byte[] b = GBUtils.getInstance().strToUtf8Byte(s == null ? "" : s);
        int len = Math.min(b.length, 255);
        byte[] out = new byte[len + 1];
        out[0] = (byte) len;
        System.arraycopy(b, 0, out, 1, len);
        return out;
    }

    private static int onOff(boolean b) {
        return b ? 1 : 0;
    }

    /**
     * Rounded tenths: 37.25 becomes 373 and -0.04 becomes 0.
     */
    private static int temp10(float t) {
        return Math.round(t * 10);
    }

    // ================================================================ 连接过程

    /** 通知打开后：查询功能列表 */
    /** 连接后在等功能列表：收到（或 3 秒没回）才告诉 App 已连接 */
    private volatile boolean mReadyPending;

    /**
     * Runs from UteBleClient's descriptor-write callback; timeout type 0 covers the query, and the
     * runnable posted to the main looper does nothing if the reply came first.
     */
    void onDeviceReady() {
        mReadyPending = true;
        send(0, CMD_FUNCTION_LIST);
        new Handler(Looper.getMainLooper()).postDelayed(this::reportConnected, 3000);
    }

    /**
     * Reached from both the function-list reply and the delayed runnable; the flag lets only the
     * first report CONNECTED.
     */
    private void reportConnected() {
        if (!mReadyPending) return;
        mReadyPending = false;
        UteListenerManager.getInstance().onConnecteStateChange(BluetoothProfile.STATE_CONNECTED);
    }

    /**
     * Packets arriving after a reconnect are then not taken as part of the old sync; mLastSub, the
     * last parameters sent and the watch-face mode survive across connections.
     */
    void onDisconnected() {
        mReadyPending = false;
        CommandTimeOutUtils.getInstance().stopCommand();
        mSyncingCmd = 0;
        stepSyncing = false;
        mSyncPackets.clear();
        mSyncCrc = 0;
    }

    // ================================================================ 监听器

    @Override public void setConnectStateListener(BleConnectStateListener l) { mListener.setConnectStateListener(l); }
    /**
     * Every setter only forwards to the UteListenerManager singleton, which holds the listeners
     * for replies decoded below and for UteBleClient's connection and GATT events.
     */
    @Override public void setOnGattCallbackListener(GattCallbackListener l) { mListener.setOnGattCallbackListener(l); }
    @Override public void setSimpleCallbackListener(SimpleCallbackListener l) { mListener.setSimpleCallbackListener(l); }
    @Override public void setDeviceBt3Listener(DeviceBt3Listener l) { mListener.setDeviceBt3Listener(l); }
    @Override public void setDeviceBatteryListener(DeviceBatteryListener l) { mListener.setDeviceBatteryListener(l); }
    @Override public void setDeviceFirmwareVersionListener(DeviceFirmwareVersionListener l) { mListener.setDeviceFirmwareVersionListener(l); }
    @Override public void setCallSmsAppRemindListener(CallSmsAppRemindListener l) { mListener.setCallSmsAppRemindListener(l); }
    @Override public void setSleepChangeListener(SleepChangeListener l) { mListener.setSleepChangeListener(l); }
    @Override public void setStepChangeListener(StepChangeListener l) { mListener.setStepChangeListener(l); }
    @Override public void setHeartRateChangeListener(HeartRateChangeListener l) { mListener.setHeartRateChangeListener(l); }
    @Override public void setOxygenChangeListener(OxygenChangeListener l) { mListener.setOxygenChangeListener(l); }
    @Override public void setMoodPressureListener(MoodPressureListener l) { mListener.setMoodPressureListener(l); }
    @Override public void setTemperatureChangeListener(TemperatureChangeListener l) { mListener.setTemperatureChangeListener(l); }
    @Override public void setBloodPressureChangeListener(BloodPressureChangeListener l) { mListener.setBloodPressureChangeListener(l); }
    @Override public void setCsbpChangeListener(CsbpChangeListener l) { mListener.setCsbpChangeListener(l); }
    @Override public void setElbpListener(ElbpListener l) { mListener.setElbpListener(l); }
    @Override public void setDeviceAlarmListener(DeviceAlarmListener l) { mListener.setDeviceAlarmListener(l); }
    @Override public void setDeviceLabelAlarmListener(DeviceLabelAlarmListener l) { mListener.setDeviceLabelAlarmListener(l); }
    @Override public void setQuickReplySmsListener(QuickReplySmsListener l) { mListener.setQuickReplySmsListener(l); }
    @Override public void setContactsSyncListener(ContactsSyncListener l) { mListener.setContactsSyncListener(l); }
    @Override public void setSosContactsListener(SosContactsListener l) { mListener.setSosContactsListener(l); }
    @Override public void setDeviceLanguageListener(DeviceLanguageListener l) { mListener.setDeviceLanguageListener(l); }
    @Override public void setDeviceCameraListener(DeviceCameraListener l) { mListener.setDeviceCameraListener(l); }
    @Override public void setTodayTargetListener(TodayTargetListener l) { mListener.setTodayTargetListener(l); }
    @Override public void setWatchFaceOnlineListener(WatchFaceOnlineListener l) { mListener.setWatchFaceOnlineListener(l); }
    @Override public void setWatchFaceCustomListener(WatchFaceCustomListener l) { mListener.setWatchFaceCustomListener(l); }
    @Override public void setDeviceMusicListener(DeviceMusicListener l) { mListener.setDeviceMusicListener(l); }
    @Override public void setMultiSportsListener(MultiSportsListener l) { mListener.setMultiSportsListener(l); }
    @Override public void setFirmwareOtaListener(FirmwareOtaListener l) { mListener.setFirmwareOtaListener(l); }
    @Override public void setDeviceShortcutSwitchListener(DeviceShortcutSwitchListener l) { mListener.setDeviceShortcutSwitchListener(l); }

    // ================================================================ 设备信息、基础设置

    @Override public void queryFirmwareVersion() { send(1, CMD_FIRMWARE_VERSION); }

    /**
     * The reply carries the level in byte 1; the CMD_BATTERY case in onReceive tells it apart from
     * a change report.
     */
    @Override public void queryDeviceBattery() { send(3, CMD_BATTERY); }

    /**
     * Frame: [0x04, year high, year low, month, day, hour, minute, second, offset]. Calendar.MONTH
     * is zero-based, hence +1, and the offset is the current UTC offset, daylight saving included,
     * in 15-minute units: +5:30 gives 22, -3:00 gives -12, sent as 0xF4.
     */
    @Override
    public void syncDeviceTime() {
        Calendar c = Calendar.getInstance();
        int offsetQuarter = TimeZone.getDefault().getOffset(c.getTimeInMillis()) / (15 * 60 * 1000);
        send(4, CMD_SYNC_TIME, concat(u16(c.get(Calendar.YEAR)), new byte[]{(byte) (c.get(Calendar.MONTH) + 1),
                (byte) c.get(Calendar.DAY_OF_MONTH), (byte) c.get(Calendar.HOUR_OF_DAY), (byte) c.get(Calendar.MINUTE),
                (byte) c.get(Calendar.SECOND), (byte) offsetQuarter}));
    }

    /**
     * The given object is merged through over() with the last one sent and the result becomes the
     * new baseline. Each value goes out as one byte except the step target, whose four shifts give
     * big-endian bytes: 10000 (0x2710) becomes 00 00 27 10. Weight is rounded, so 62.5 becomes 63.
     */
    @Override
    public void syncDeviceParameters(DeviceParametersInfo given) {
        DeviceParametersInfo info = given.over(mLastDeviceParameters);
        mLastDeviceParameters = info;
        send(5, CMD_DEVICE_PARAMETERS, info.getBodyHeight(), Math.round(info.getBodyWeight()), info.getBodyAge(), info.getBodyGender(),
                info.getCelsiusFahrenheitValue(), info.getRaiseHandBrightScreenSwitch(), info.getOffScreenTime(),
                info.getHighestRateSwitch(), info.getHighestRate(), info.getLowestRateSwitch(), info.getLowestRate(),
                info.getStepTask() >> 24, info.getStepTask() >> 16, info.getStepTask() >> 8, info.getStepTask());
    }

    @Override public void makeDeviceVibration(int count) { send(8, CMD_VIBRATION, count); }

    /**
     * Its reply is reported with code 38, the code onDeviceFactoryReset uses when the watch
     * restarts without replying.
     */
    @Override public void deviceFactoryDataReset() { send(192, CMD_FACTORY_RESET); }

    /**
     * Sub-command 1 and the 4-byte id under timeout type 0; the reply's third byte becomes the
     * onSimpleCallback code.
     */
    @Override public void sendAccountId(int accountId) { send(0, CMD_ACCOUNT, concat(new byte[]{1}, u32(accountId))); }

    @Override
    public void sendAccountIdAndRandomCode(int accountId, int randomCode, boolean isNewBind) {
        // Sub-command 2, then id and random code (4 bytes each) and a one-byte new-bind flag: 10
        // payload bytes.
        send(0, CMD_ACCOUNT, concat(new byte[]{2}, u32(accountId), u32(randomCode), new byte[]{(byte) onOff(isNewBind)}));
    }

    /**
     * Timeout type 88 when opening, 89 when closing; the reply to sub-command 1 goes to
     * onDeviceBt3Switch.
     */
    @Override public void openDeviceBt3(boolean isOpen) { send(isOpen ? 88 : 89, CMD_BT3, 1, onOff(isOpen)); }

    @Override public void queryDeviceBt3State() { send(87, CMD_BT3, 2); }

    @Override public void openDeviceFindPhone(boolean isOpen) { send(63, CMD_FIND_PHONE, 1, onOff(isOpen)); }

    @Override public void setAppRingStatusToDevice(boolean isRing) { send(64, CMD_FIND_PHONE, 2, onOff(isRing)); }

    /**
     * The payload is only the on/off byte, so that byte is what mLastSub keeps for CMD_CAMERA.
     */
    @Override public void openDeviceCameraMode(boolean isOpen) { send(isOpen ? 77 : 76, CMD_CAMERA, onOff(isOpen)); }

    @Override public void queryDeviceCurrentLanguage() { send(78, CMD_LANGUAGE, 1); }

    /**
     * The reply goes to onDeviceLanguageStatus with sub-command 2; only sub-command 1 replies
     * carry the current language.
     */
    @Override public void setDeviceLanguage(int languageType) { send(79, CMD_LANGUAGE, 2, languageType); }

    @Override public void queryDeviceShortcutSwitch() { send(80, CMD_SHORTCUT, 1); }

    @Override public void queryDeviceShortcutSwitchStatus() { send(81, CMD_SHORTCUT, 2); }

    @Override
    public void setDeviceUnitHourFormat(UnitHourFormatInfo given) {
        // Same merge-and-remember rule as syncDeviceParameters; the merged unit and hour format go
        // out as two bytes.
        UnitHourFormatInfo info = given.over(mLastUnitHourFormat);
        mLastUnitHourFormat = info;
        send(70, CMD_UNIT, info.getDeviceUnit(), info.getDeviceHourFormat());
    }

    @Override
    public void sedentaryRemind(SedentaryRemindInfo info) {
        // Eleven single-byte values in the getter order shown.
        send(66, CMD_SEDENTARY, info.getRemindSwitch(), info.getRemindInterval(), info.getFromTimeHour(), info.getFromTimeMinute(),
                info.getToTimeHour(), info.getToTimeMinute(), info.getLunchBreakNoRemind(), info.getNoRemindFromTimeHour(),
                info.getNoRemindFromTimeMinute(), info.getNoRemindToTimeHour(), info.getNoRemindToTimeMinute());
    }

    @Override
    public void doNotDisturb(DoNotDisturbInfo info) {
        send(69, CMD_DO_NOT_DISTURB, info.getDisturbTimeSwitch(), info.getEndCallSwitch(), info.getMessageSwitch(), info.getMotorSwitch(),
                info.getFromTimeHour(), info.getFromTimeMinute(), info.getToTimeHour(), info.getToTimeMinute());
    }

    /**
     * @param calendar 最近一次经期开始日 yyyyMMdd
     */
    @Override
    public void femaleMenstrualCycle(boolean isOpen, String calendar, int durationDay, int cycle) {
        // Null or shorter than 8 characters sends year, month and day as zero; longer strings use
        // only the first 8, and non-digits make Integer.parseInt throw before anything is sent.
        int year = 0, month = 0, day = 0;
        if (calendar != null && calendar.length() >= 8) {
            year = Integer.parseInt(calendar.substring(0, 4));
            month = Integer.parseInt(calendar.substring(4, 6));
            day = Integer.parseInt(calendar.substring(6, 8));
        }
        // Payload: switch, year (2 bytes), month, day, duration, cycle.
        send(71, CMD_MENSTRUAL, concat(new byte[]{(byte) onOff(isOpen)}, u16(year), new byte[]{(byte) month, (byte) day, (byte) durationDay, (byte) cycle}));
    }

    @Override
    public void setTodayTarget(int type, boolean isOpen, int targetValue) {
        // type 2 uses timeout type 91; the reply's sub-command is the type and goes to
        // onTodayTargetStatus.
        send(89 + type, CMD_TODAY_TARGET, concat(new byte[]{(byte) type, (byte) onOff(isOpen)}, u32(targetValue)));
    }

    // ================================================================ 天气

    @Override
    public void setDeviceWeather(WeatherInfo info) {
        // Sub-command 1 and today's six values, each cut to one byte.
        byte[] data = {1, (byte) info.getTodayWeatherCode(), (byte) info.getTodayTmpCurrent(), (byte) info.getTodayTmpMax(),
                (byte) info.getTodayTmpMin(), (byte) info.getTodayPm25(), (byte) info.getTodayAqi()};
        if (info.getWeatherDayInfoList() != null) {
            // Seven bytes per day in list order: three days give a 28-byte payload and a 29-byte
            // frame.
            for (WeatherDayInfo d : info.getWeatherDayInfoList()) {
                data = concat(data, new byte[]{(byte) d.getWeatherCode(), (byte) d.getTemperatureMax(), (byte) d.getTemperatureMin(),
                        (byte) d.getDayHumDaytime(), (byte) d.getDayHumNighttime(), (byte) d.getDayUvDaytime(), (byte) d.getDayUvNighttime()});
            }
        }
        send(72, CMD_WEATHER, data);
    }

    @Override
    public void setDeviceWeather(SevenDayWeatherInfo i) {
        // Fixed 25-byte payload: sub-command 2, today's six values, then code, max and min for
        // days two to seven. Both weather forms share timeout type 72 and reply code 24.
        send(72, CMD_WEATHER, 2, i.getTodayWeatherCode(), i.getTodayTmpCurrent(), i.getTodayTmpMax(), i.getTodayTmpMin(), i.getTodayPm25(), i.getTodayAqi(),
                i.getSecondDayWeatherCode(), i.getSecondDayTmpMax(), i.getSecondDayTmpMin(),
                i.getThirdDayWeatherCode(), i.getThirdDayTmpMax(), i.getThirdDayTmpMin(),
                i.getFourthDayWeatherCode(), i.getFourthDayTmpMax(), i.getFourthDayTmpMin(),
                i.getFifthDayWeatherCode(), i.getFifthDayTmpMax(), i.getFifthDayTmpMin(),
                i.getSixthDayWeatherCode(), i.getSixthDayTmpMax(), i.getSixthDayTmpMin(),
                i.getSeventhDayWeatherCode(), i.getSeventhDayTmpMax(), i.getSeventhDayTmpMin());
    }

    /**
     * Sub-command 3; its reply is reported with code 25 instead of 24.
     */
    @Override public void setDeviceWeatherCityName(String cityName) { send(73, CMD_WEATHER, concat(new byte[]{3}, text(cityName))); }

    // ================================================================ 提醒、闹钟、联系人

    @Override
    public void callRemind(String name, String phoneNumber) {
        SPUtil.getInstance().setRemindMessageType(CallSmsAppRemindListener.TYPE_CALL);
        // Frame [0x50, TYPE_CALL, name, number]; the reply's sub-command TYPE_CALL goes to
        // onCallRemindStatus.
        send(98, CMD_REMIND, concat(new byte[]{(byte) CallSmsAppRemindListener.TYPE_CALL}, text(name), text(phoneNumber)));
    }

    @Override
    public void smsRemind(String contacts, String content, String phoneNumber) {
        SPUtil.getInstance().setRemindMessageType(CallSmsAppRemindListener.TYPE_SMS);
        // Three texts follow the type; the reply falls through to onSmsAppRemindStatus.
        send(116, CMD_REMIND, concat(new byte[]{(byte) CallSmsAppRemindListener.TYPE_SMS}, text(contacts), text(content), text(phoneNumber)));
    }

    @Override
    public void appRemind(int type, String content) {
        SPUtil.getInstance().setRemindMessageType(type);
        // The type byte becomes the reply's sub-command, so any type other than the call type and
        // 0xF3 to 0xF5 reaches onSmsAppRemindStatus.
        send(98, CMD_REMIND, concat(new byte[]{(byte) type}, text(content)));
    }

    @Override public void callerInterfaceDisappears() { send(97, CMD_REMIND, 0xF3); }

    @Override public void queryDeviceRemindDisplay() { send(65, CMD_REMIND, 0xF4); }

    @Override
    public void setDeviceAlarmClock(AlarmClockInfo info) {
        int id = info.getAlarmId();
        // Id 3 gives timeout type 13, id 9 gives 190; the reply's sub-command is the id.
        int type = id <= 8 ? 10 + id : 181 + id;
        send(type, CMD_ALARM, id, info.getAlarmStatus(), info.getAlarmHour(), info.getAlarmMinute(), info.getAlarmCycle());
    }

    /**
     * Sub-command 2; a successful reply is decoded by parseLabelAlarms.
     */
    @Override public void queryDeviceLabelAlarmClock() { send(117, CMD_LABEL_ALARM, 2); }

    @Override
    public void setDeviceLabelAlarmClock(List<LabelAlarmClockInfo> list) {
        // Sub-command 1 and the count as one byte, then per alarm seven bytes and a
        // length-prefixed description.
        byte[] data = {1, (byte) list.size()};
        for (LabelAlarmClockInfo a : list) {
            data = concat(data, new byte[]{(byte) a.getAlarmId(), (byte) a.getAlarmStatus(), (byte) a.getAlarmHour(), (byte) a.getAlarmMinute(),
                    (byte) a.getAlarmCycle(), (byte) a.getAlarmLabelType(), (byte) a.getShakeLevel()}, text(a.getAlarmDescription()));
        }
        send(118, CMD_LABEL_ALARM, data);
    }

    @Override
    public void syncContactsToDevice(List<ContactsInfo> list) {
        // Sub-command 1 and count, then name and phone as length-prefixed texts per contact; a
        // long list becomes one frame that UteBleClient splits into MTU packets.
        byte[] data = {1, (byte) list.size()};
        for (ContactsInfo c : list) {
            data = concat(data, text(c.getName()), text(c.getPhone()));
        }
        send(84, CMD_CONTACTS, data);
    }

    @Override public void deleteDeviceAllContacts() { send(140, CMD_CONTACTS, 2); }

    @Override
    public void syncSosCallContacts(List<SosCallInfo> list) {
        // Same layout as the contacts frame; the reply maps to 2 on success and 3 otherwise.
        byte[] data = {1, (byte) list.size()};
        for (SosCallInfo c : list) {
            data = concat(data, text(c.getName()), text(c.getPhone()));
        }
        send(110, CMD_SOS, data);
    }

    @Override public void openQuickReplySms(boolean isOpen) { send(isOpen ? 111 : 112, CMD_QUICK_REPLY, 1, onOff(isOpen)); }

    @Override
    public void syncQuickReplySmsContent(List<ReplySmsInfo> list) {
        // Sub-command 4 and count, then one length-prefixed text per reply.
        byte[] data = {4, (byte) list.size()};
        for (ReplySmsInfo r : list) {
            data = concat(data, text(r.getContent()));
        }
        send(113, CMD_QUICK_REPLY, data);
    }

    /**
     * Success and failure use different sub-commands (5, 6) and timeout types (114, 115).
     */
    @Override public void notifyDeviceReplySmsResult(boolean isSuccess) { send(isSuccess ? 114 : 115, CMD_QUICK_REPLY, isSuccess ? 5 : 6); }

    // ================================================================ 健康测量设置

    @Override public void autoTestHeartRate(boolean isOpen) { send(isOpen ? 20 : 21, CMD_HEART_RATE_AUTO, 1, onOff(isOpen)); }

    /**
     * Sub-command 12 under timeout 246; the interval variant uses sub-command 14 under 248.
     */
    @Override public void autoTestCommonHeartRate(boolean isOpen) { send(246, CMD_HEART_RATE_AUTO, 12, onOff(isOpen)); }

    @Override public void autoTestCommonHeartRateInterval(boolean isOpen, int interval) { send(248, CMD_HEART_RATE_AUTO, 14, onOff(isOpen), interval); }

    /**
     * The payload is only the on/off byte; a reply with sub-command 0x11 carries a live reading.
     */
    @Override public void startTestHeartRate(boolean isStart) { send(isStart ? 22 : 23, CMD_HEART_RATE_TEST, onOff(isStart)); }

    /**
     * Every 0x34 reply goes to OxygenDataParser instead of the switch in onReceive.
     */
    @Override public void startTestOxygen() { send(28, CMD_OXYGEN, OXYGEN_TEST_START); }

    @Override public void stopTestOxygen() { send(29, CMD_OXYGEN, OXYGEN_TEST_STOP); }

    @Override public void startTestBloodPressure() { send(25, CMD_BLOOD_PRESSURE_TEST, 1); }

    @Override public void stopTestBloodPressure() { send(26, CMD_BLOOD_PRESSURE_TEST, 0); }

    @Override public void csbpQueryCalibrationStatus() { send(125, CMD_CSBP, CSBP_QUERY_CALIBRATION); }

    @Override public void csbpQueryDeviceActivateStatus() { send(132, CMD_CSBP, CSBP_QUERY_ACTIVATE); }

    @Override
    public void csbpSendActivateCodeToDevice(String activateCode) {
        // Sub-command 3, then the code as length-prefixed UTF-8.
        send(134, CMD_CSBP, concat(new byte[]{CSBP_SEND_ACTIVATE_CODE}, text(activateCode)));
    }

    @Override
    public void csbpSetMedicationHightBp(boolean isTakeMedication, boolean isHightBp) {
        send(128, CMD_CSBP, CSBP_SET_MEDICATION, onOff(isTakeMedication), onOff(isHightBp));
    }

    @Override public void oxygenAutomaticTest(boolean isOpen, int interval) { send(30, CMD_OXYGEN, 3, onOff(isOpen), interval); }

    @Override
    public void oxygenTimePeriod(boolean isOpen, int startTime, int endTime) {
        // Sub-command 4 and the switch, then start and end as two bytes each;
        // temperatureTimePeriod uses the same layout.
        send(31, CMD_OXYGEN, concat(new byte[]{4, (byte) onOff(isOpen)}, u16(startTime), u16(endTime)));
    }

    @Override public void startTestTemperature() { send(33, CMD_TEMPERATURE, 1); }

    @Override public void temperatureAutomaticTest(boolean isOpen, int interval) { send(34, CMD_TEMPERATURE, 3, onOff(isOpen), interval); }

    @Override
    public void temperatureTimePeriod(boolean isOpen, int startTime, int endTime) {
        send(35, CMD_TEMPERATURE, concat(new byte[]{4, (byte) onOff(isOpen)}, u16(startTime), u16(endTime)));
    }

    @Override
    public void setMaxMinAlarmTemperature(boolean isOpen, float max, float min) {
        // Sub-command 5 and the switch, then max and min as two-byte tenths: 37.25 and 35.0 go out
        // as 01 75 and 01 5E.
        send(36, CMD_TEMPERATURE, concat(new byte[]{5, (byte) onOff(isOpen)}, u16(temp10(max)), u16(temp10(min))));
    }

    /**
     * The first payload byte equals the timeout type here, as with 102, 104 and 105 below; the
     * calendar goes as length-prefixed text.
     */
    @Override public void startTestMoodPressureFatigue(int type, String calendar) { send(103, CMD_MOOD, concat(new byte[]{103, (byte) type}, text(calendar))); }

    @Override public void stopTestMoodPressureFatigue() { send(104, CMD_MOOD, 104); }

    @Override public void moodPressureFatigueAutoTest(boolean isOpen, int interval) { send(102, CMD_MOOD, 102, onOff(isOpen), interval); }

    @Override public void queryMoodSensorType() { send(105, CMD_MOOD, 105); }

    /**
     * Sub-command 107 under timeout 106, while activation sends 109 under 107; the reply status is
     * taken from byte 3 when present.
     */
    @Override public void queryMoodAlgorithmActiveState() { send(106, CMD_MOOD, 107); }

    @Override public void activeMoodAlgorithm() { send(107, CMD_MOOD, 109); }

    @Override
    public void setElbpDataToDevice(boolean isValid, String calendarTime, int systolic, int diastolic) {
        // Sub-command 13, the valid flag, the time as length-prefixed text, then systolic and
        // diastolic as single bytes.
        send(170, CMD_ELBP, concat(new byte[]{13, (byte) onOff(isValid)}, text(calendarTime), new byte[]{(byte) systolic, (byte) diastolic}));
    }

    // 查询的回复是状态 15/16、激活的是 17/18（CommandTimeOutUtils 182 超时报 16、183 报 18）
    @Override public void queryElbsAlgorithmActiveState() { send(182, CMD_ELBP, 15); }

    @Override public void activeElbsAlgorithm() { send(183, CMD_ELBP, 17); }

    /**
     * Sub-command 19 and the model length in two bytes, then the model.
     */
    @Override public void sendElbsCalibrationModel(byte[] model) { send(184, CMD_ELBP, concat(new byte[]{19}, u16(model.length), model)); }

    /**
     * Waveform samples then arrive as 0xF2 replies decoded by parsePpg.
     */
    @Override public void startElbpPpgSampling() { send(136, CMD_ELBP, ELBP_PPG_START); }

    @Override public void stopElbpPpgSampling() { send(137, CMD_ELBP, ELBP_PPG_STOP); }

    // ================================================================ 数据同步

    private void startSync(int timeoutType, int cmd) {
        // Setting mSyncingCmd before sending lets onReceive recognise the first data packet; any
        // earlier sync's packets and checksum are discarded here.
        mSyncingCmd = cmd;
        stepSyncing = cmd == CMD_SYNC_STEP;
        mSyncCrc = 0;
        mSyncPackets.clear();
        // The request is [cmd, 0xFA], the same flag the data packets carry.
        send(timeoutType, cmd, FLAG_DATA);
    }

    @Override public void syncStepData() { startSync(6, CMD_SYNC_STEP); }

    @Override public void syncSleepData() { startSync(7, CMD_SYNC_SLEEP); }

    @Override public void syncHeartRateData() { startSync(19, CMD_SYNC_HEART_RATE); }

    @Override public void syncRestHeartRateData() { startSync(153, CMD_SYNC_REST_HEART_RATE); }

    @Override public void syncBloodPressureData() { startSync(24, CMD_SYNC_BLOOD_PRESSURE); }

    /**
     * Temperature and mood syncs share their command byte with live readings; during the sync only
     * 0xFA and 0xFD replies count as sync packets, the rest still reach the switch.
     */
    @Override public void syncTemperatureData() { startSync(32, CMD_TEMPERATURE); }

    @Override public void syncMoodPressureData() { startSync(99, CMD_MOOD); }

    @Override public void syncMultipleSportsData() { startSync(51, CMD_SPORTS); }

    @Override
    public void syncOxygenData() {
        OxygenDataParser.getInstance().reset();
        send(27, CMD_OXYGEN, FLAG_DATA);
    }

    // ================================================================ 运动

    @Override public void queryCurrentSports() { send(52, CMD_SPORTS, 0xF0); }

    /**
     * Sub-command 1, mode and interval; stopSports sends sub-command 0 and the mode.
     */
    @Override public void startSports(int sportsMode, int interval) { send(53, CMD_SPORTS, 1, sportsMode, interval); }

    @Override public void stopSports(int sportsMode) { send(54, CMD_SPORTS, 0, sportsMode); }

    /**
     * 17-byte body: sub-command, mode, duration (4), distance × 100 (4), calories (4), pace × 100
     * (2), GPS flag. A distance of 1.5 becomes 150, sent as 00 00 00 96.
     */
    private byte[] control(int sub, SportsModeControlInfo info) {
        return concat(new byte[]{(byte) sub, (byte) info.getSportsMode()}, u32(info.getSportsDurationTime()),
                u32(Math.round(info.getSportsDistance() * 100)), u32(info.getSportsCalories()),
                u16(Math.round(info.getSportsPace() * 100)), new byte[]{(byte) onOff(info.isGPSModes())});
    }

    /**
     * Sub-commands 2, 3 and 4 select pause, continue and the data push, all built by control.
     */
    @Override public void pauseSports(SportsModeControlInfo info) { send(55, CMD_SPORTS, control(2, info)); }

    @Override public void continueSports(SportsModeControlInfo info) { send(56, CMD_SPORTS, control(3, info)); }

    @Override public void sendSportsDataToBle(SportsModeControlInfo info) { send(57, CMD_SPORTS, control(4, info)); }

    /**
     * The reply lists min, max and 3-byte mode entries.
     */
    @Override public void querySportsModeList() { send(58, CMD_SPORTS_MODE_LIST, 1); }

    @Override
    public void setSportsModeList(List<SportsModeInfo> list) {
        // Sub-command 2 and count, then mode, display status and position per entry.
        byte[] data = {2, (byte) list.size()};
        for (SportsModeInfo m : list) {
            data = concat(data, new byte[]{(byte) m.getSportsMode(), (byte) m.getDisplayStatus(), (byte) m.getPosition()});
        }
        send(59, CMD_SPORTS_MODE_LIST, data);
    }

    // ================================================================ 音乐

    @Override public void deviceMusicPlayStatus(int playStatus) { send(60, CMD_MUSIC, 1, playStatus); }

    @Override public void deviceMusicVolumeStatus(int volumeStatus, int volumePercent) { send(61, CMD_MUSIC, 3, volumeStatus, volumePercent); }

    @Override
    public void setSongInformationToDevice(MusicPushInfo info) {
        // Sub-command 8: play status, total and current time (2 bytes each), volume, then song and
        // singer as length-prefixed texts.
        send(62, CMD_MUSIC, concat(new byte[]{8, (byte) info.getPlayStatus()}, u16(info.getTotalTime()), u16(info.getCurrentTime()),
                new byte[]{(byte) info.getVolume()}, text(info.getSongName()), text(info.getSinger())));
    }

    // ================================================================ 表盘

    @Override
    public void setWatchFaceMode(int mode) {
        // No frame is sent; the mode is kept here and forwarded to UteListenerManager.
        mWatchFaceMode = mode;
        mListener.setWatchFaceMode(mode);
    }

    @Override public void readDeviceWatchFaceConfiguration() { send(85, CMD_WATCH_FACE, 1); }

    /**
     * Mode 1 selects sub-command 0x12, any other mode 2.
     */
    @Override public void prepareSyncWatchFaceData() { send(86, CMD_WATCH_FACE, mWatchFaceMode == 1 ? 0x12 : 2); }

    @Override public void getWatchFaceParams() { send(194, CMD_WATCH_FACE, 12); }

    @Override public void getWatchFaceInfo() { send(195, CMD_WATCH_FACE, 14); }

    @Override public void applyWatchFace(ApplyWatchFace apply) { send(196, CMD_WATCH_FACE, concat(new byte[]{16}, u32(apply.getWatchFaceId()))); }

    @Override public void queryAllWatchFaceInfo() { send(229, CMD_WATCH_FACE, 26); }

    /**
     * Shares timeout type 229 with queryAllWatchFaceInfo.
     */
    @Override public void setWhichWatchFace(int index) { send(229, CMD_WATCH_FACE, 28, index); }

    @Override
    public void switchWatchFace(WatchFaceSerialNumberInfo info) {
        // The id is parsed as a long and cast to int, so values up to 0xFFFFFFFF fit 4 bytes; the
        // sub-command 26 reply stores ids as a signed int's string, so an id above 0x7FFFFFFF
        // comes back negative and still maps to the same bytes here. A non-numeric id makes
        // parseLong throw.
        send(287, CMD_WATCH_FACE, concat(new byte[]{32}, u32((int) Long.parseLong(info.getBleID())), new byte[]{(byte) info.getDisplayIndex()}));
    }

    @Override
    public void deleteDeviceWatchFaceOnline(List<Integer> ids) {
        // Sub-command 9 and count, then 4-byte ids.
        byte[] data = {9, (byte) ids.size()};
        for (Integer id : ids) {
            data = concat(data, u32(id));
        }
        send(159, CMD_WATCH_FACE, data);
    }

    @Override public void getImageWatchFace() { send(197, CMD_WATCH_FACE, 18); }

    @Override public void getImageWatchFaceParamsRk() { send(285, CMD_WATCH_FACE, 34); }

    @Override
    public void setImageWatchFace(ImageWatchFaceConfig config) {
        // Sub-command 20, picture and position indexes, then the font colour's low 24 bits high
        // byte first: 0xFF8800 goes out as FF 88 00.
        send(198, CMD_WATCH_FACE, 20, config.getPicIndex(), config.getPositionIndex(), config.getFontColor() >> 16, config.getFontColor() >> 8, config.getFontColor());
    }

    @Override
    public void setImageWatchFaceConfigRk(ImageWatchFaceConfigRk c) {
        // Sub-command 36, then colour and both file sizes as 4-byte values.
        send(275, CMD_WATCH_FACE, concat(new byte[]{36, (byte) c.getPicIndex(), (byte) c.getPositionIndex()}, u32(c.getFontColor()),
                u32(c.getBgFileSize()), u32(c.getPreviewFileSize())));
    }

    /**
     * 表盘文件内容按 MTU 分包写出（头：0x70 0x05 总长度），写完由设备回复校验结果
     */
    @Override
    public void sendWatchFaceData(byte[] data) {
        // Timeout type 227 in custom mode, 228 otherwise. The timer started here is stopped by the
        // first decoded reply, including a 0xFE progress reply, and is not restarted during the
        // transfer.
        send(mWatchFaceMode == 1 ? 227 : 228, CMD_WATCH_FACE, concat(new byte[]{5}, u32(data.length), data));
    }

    @Override
    public void syncWatchFaceOnlineData(String path) {
        try {
            // The whole file is read into memory and sent as one frame; a read error reports
            // online status 6 in either mode.
            sendWatchFaceData(Files.readAllBytes(new File(path).toPath()));
        } catch (IOException e) {
            LogUtils.e("read watch face fail " + path, e);
            mListener.onWatchFaceOnlineStatus(6);
        }
    }

    @Override
    public void uploadWatchFace(File file) {
        syncWatchFaceOnlineData(file.getAbsolutePath());
    }

    @Override
    public void uploadImageWatchFace(File file, int index) {
        try {
            byte[] data = Files.readAllBytes(file.toPath());
            // Sub-command 0x15, slot index, 4-byte length and the image bytes, under timeout 227.
            send(227, CMD_WATCH_FACE, concat(new byte[]{0x15, (byte) index}, u32(data.length), data));
        } catch (IOException e) {
            LogUtils.e("read image watch face fail " + file, e);
            mListener.onWatchFaceCustomStatus(6);
        }
    }

    @Override
    public void downloadImageWatchFace(File file, String imageName, int index, FileService.Callback callback) {
        // State is set before the request so the first 0x16 reply finds a fresh buffer; the
        // request shares timeout type 275 with setImageWatchFaceConfigRk.
        mDownloadFile = file;
        mDownloadCallback = callback;
        mDownloadData = new byte[0];
        send(275, CMD_WATCH_FACE, concat(new byte[]{0x16, (byte) index}, text(imageName)));
    }

    // ================================================================ 固件升级

    @Override
    public void sendFirmwareOtaData(byte[] data) {
        java.util.zip.CRC32 crc32 = new java.util.zip.CRC32();
        crc32.update(data);
        // CRC32.getValue is a long from 0 to 0xFFFFFFFF and the int cast keeps its 32 bits. The
        // command byte is added here because send is bypassed, so mLastSub has no entry for 0x71
        // and a reply without a third byte falls back to sub-command 0.
        byte[] frame = concat(new byte[]{CMD_FIRMWARE_OTA, 5}, u32(data.length), u32((int) crc32.getValue()), data);
        // 整个镜像的传输时间由调用方把握，这里不启动 3 秒的命令超时
        if (!mClient.writeCommand(frame)) {
            // A refused write is reported at once as status 7.
            mListener.onFirmwareOtaStatus(false, 7);
        }
    }

    // ================================================================ 接收

    void onReceive(byte[] data) {
        // Checks run in a fixed order: settings replies, then every oxygen frame, then packets of
        // the running sync, then the per-command switch.
        int cmd = data[0] & 0xFF;
        // Any frame whose second byte is 0xAA or 0xAB goes to UteSettingsSender whatever its
        // command byte, and the command timer keeps running.
        if (data.length >= 3 && ((data[1] & 0xFF) == 0xAA || (data[1] & 0xFF) == 0xAB)) {
            UteSettingsSender.getInstance().onReceive(data);
            return;
        }
        // Sync packets and single-test replies alike go to the parser here.
        if (cmd == CMD_OXYGEN && data.length >= 2) {
            OxygenDataParser.getInstance().handleOxygenData("34", data);
            return;
        }
        // A frame is a sync packet only if its command matches the running sync and its second
        // byte is 0xFA or 0xFD; a live temperature reply during a temperature sync falls through.
        if (data.length >= 2 && cmd == mSyncingCmd && ((data[1] & 0xFF) == FLAG_DATA || (data[1] & 0xFF) == FLAG_END)) {
            onSyncPacket(cmd, data);
            return;
        }
        // Stops the single timer for any decoded reply, even one for another command than the one
        // being timed.
        CommandTimeOutUtils.getInstance().stopCommand();
        // Byte 1 is the status, 0 meaning success; a one-byte reply counts as success.
        boolean ok = data.length < 2 || data[1] == 0;
        // Without a third byte the sub-command is the last one sent for this command, or 0 if none
        // was.
        int sub = data.length >= 3 ? data[2] & 0xFF : mLastSub.get(cmd, 0);
        switch (cmd) {
            case CMD_FIRMWARE_VERSION: {
                // Everything after the command byte is the UTF-8 version; it is stored in SPUtil
                // before listeners hear it.
                String version = GBUtils.getInstance().utf8ByteToString(java.util.Arrays.copyOfRange(data, 1, data.length));
                SPUtil.getInstance().setDeviceFirmwareVersion(version);
                mListener.queryFirmwareVersionSuccess(version);
                break;
            }
            case CMD_FUNCTION_LIST:
                // 9 组功能位图 + 5 组语言位图，各 4 字节
                for (int g = 0; g < 14 && 1 + g * 4 + 3 < data.length; g++) {
                    // Group g starts at byte 1 + 4g: groups 0 to 8 become function groups 1 to 9
                    // and groups 9 to 13 language groups 1 to 5, so group 9 at byte 37 is language
                    // group 1. A short reply fills only the complete groups it holds.
                    int v = readU32(data, 1 + g * 4);
                    if (g < 9) SPUtil.getInstance().setFunctionList(g + 1, v);
                    else SPUtil.getInstance().setLanguageDisplay(g - 8, v);
                }
                // Clears mReadyPending, so the 3-second fallback from onDeviceReady reports
                // nothing more.
                reportConnected();
                break;
            case CMD_BATTERY:
                // A third byte of 1 goes to onBatteryChange; otherwise byte 1 is passed to
                // queryDeviceBatterySuccess.
                if (data.length >= 3 && data[2] == 1) {
                    mListener.onBatteryChange(data[1] & 0xFF, data[2]);
                } else {
                    mListener.queryDeviceBatterySuccess(data[1] & 0xFF);
                }
                break;
            // Codes 12, 13, 14 and 38 pass to onSimpleCallback unchanged.
            case CMD_SYNC_TIME: mListener.onSimpleCallback(ok, 12); break;
            case CMD_DEVICE_PARAMETERS: mListener.onSimpleCallback(ok, 13); break;
            case CMD_VIBRATION: mListener.onSimpleCallback(ok, 14); break;
            case CMD_FACTORY_RESET: mListener.onSimpleCallback(ok, 38); break;
            // The signed third byte is the callback code; a reply without one uses 1.
            case CMD_ACCOUNT:
                // 设备请求账号（1）或确认已保存（3）
                mListener.onSimpleCallback(ok, data.length >= 3 ? data[2] : 1);
                break;
            // Sub-command 2 (ring status) is reported as 16, the find-phone switch as 15.
            case CMD_FIND_PHONE: mListener.onSimpleCallback(ok, sub == 2 ? 16 : 15); break;
            case CMD_SEDENTARY: mListener.onSimpleCallback(ok, 18); break;
            case CMD_DO_NOT_DISTURB: mListener.onSimpleCallback(ok, 21); break;
            case CMD_UNIT: mListener.onSimpleCallback(ok, 22); break;
            case CMD_MENSTRUAL: mListener.onSimpleCallback(ok, 23); break;
            case CMD_WEATHER: mListener.onSimpleCallback(ok, sub == 3 ? 25 : 24); break;
            case CMD_BT3:
                // Sub-command 2 carries switch and connection state in bytes 3 and 4, left unset
                // if the reply is shorter; any other sub-command is a switch result, 1 by default.
                if (sub == 2) {
                    DeviceBt3StateInfo info = new DeviceBt3StateInfo();
                    if (data.length >= 5) {
                        info.setBt3Switch(data[3] & 0xFF);
                        info.setConnectState(data[4] & 0xFF);
                    }
                    mListener.onDeviceBt3State(ok, info);
                } else {
                    mListener.onDeviceBt3Switch(ok, data.length >= 4 ? data[3] & 0xFF : 1);
                }
                break;
            // Byte 2 is passed as the camera state, 2 if absent.
            case CMD_CAMERA: mListener.onDeviceCameraStatus(ok, data.length >= 3 ? data[2] & 0xFF : 2); break;
            // Sub-command 1 carries the language in byte 3; other sub-commands report set results.
            case CMD_LANGUAGE:
                if (sub == 1) mListener.onQueryCurrentLanguage(ok, data.length >= 4 ? data[3] & 0xFF : 0);
                else mListener.onDeviceLanguageStatus(ok, sub);
                break;
            case CMD_SHORTCUT: {
                // Bytes from index 3 on are passed raw, or an empty array.
                byte[] payload = data.length > 3 ? java.util.Arrays.copyOfRange(data, 3, data.length) : new byte[0];
                if (sub == 1) mListener.onDeviceShortcutSwitch(ok, payload);
                else mListener.onDeviceShortcutSwitchStatus(ok, payload);
                break;
            }
            case CMD_TODAY_TARGET: mListener.onTodayTargetStatus(ok, sub); break;
            // 0xF4 answers the display query with byte 3 == 1, 0xF5 is always a success, and the
            // rest are remind types, split into calls and SMS or app reminders.
            case CMD_REMIND:
                if (sub == 0xF4) mListener.onQueryRemindDisplay(ok && data.length >= 4 && data[3] == 1);
                else if (sub == 0xF3) mListener.onCallRemindStatus(ok, CallSmsAppRemindListener.CALLER_INTERFACE_DISAPPEARS);
                else if (sub == 0xF5) mListener.onCallRemindStatus(true, CallSmsAppRemindListener.PRESS_END_CALL_BUTTON);
                else if (sub == CallSmsAppRemindListener.TYPE_CALL) mListener.onCallRemindStatus(ok, sub);
                else mListener.onSmsAppRemindStatus(ok, sub);
                break;
            case CMD_ALARM: mListener.onDeviceAlarmStatus(ok, sub); break;
            // Only a successful sub-command 2 reply is decoded into alarms; anything else is a
            // status.
            case CMD_LABEL_ALARM:
                if (sub == 2 && ok) mListener.onQueryDeviceLabelAlarmSuccess(parseLabelAlarms(data));
                else mListener.onDeviceLabelAlarmStatus(ok, sub);
                break;
            // Sub-command 3 with a fourth byte is progress; otherwise the status is 1 on success
            // and 2 on failure.
            case CMD_CONTACTS:
                if (data.length >= 4 && sub == 3) mListener.onContactsSyncProgress(data[3] & 0xFF);
                else mListener.onContactsSyncStatus(ok ? 1 : 2);
                break;
            case CMD_SOS: mListener.onSosContactsSync(ok ? 2 : 3); break;
            case CMD_QUICK_REPLY:
                // Number and message are consecutive length-prefixed texts; the shared pos array
                // makes the second read start where the first ended.
                if (sub == 7 && data.length > 3) {
                    // 设备要求回复短信：号码、内容
                    int[] pos = {3};
                    String phone = readText(data, pos);
                    String content = readText(data, pos);
                    mListener.onQuickReplySmsContent(phone, content);
                } else {
                    mListener.onQuickReplySmsStatus(ok, sub);
                }
                break;
            case CMD_HEART_RATE_AUTO: mListener.onHeartRateStatus(ok, sub); break;
            case CMD_HEART_RATE_TEST:
                // The live rate is byte 3, stamped with the phone's current date and minute.
                if (data.length >= 4 && sub == 0x11) {
                    HeartRateInfo info = new HeartRateInfo(CalendarUtils.getCalendar(), CalendarUtils.getCalendarTime(CalendarUtils.getCalendar(),
                            CalendarUtils.getPhoneCurrentMinute()), CalendarUtils.getPhoneCurrentMinute(), data[3] & 0xFF);
                    mListener.onHeartRateRealTime(info);
                } else {
                    // Other replies become status 3 for sub-command 1 and 4 otherwise.
                    mListener.onHeartRateStatus(ok, sub == 1 ? 3 : 4);
                }
                break;
            case CMD_TEMPERATURE:
                // Needs 9 bytes: body, surface and ambient temperatures as two-byte tenths from
                // byte 3, so 0x0172 becomes 37.0.
                if (sub == 1 && data.length >= 9) {
                    TemperatureInfo t = new TemperatureInfo();
                    t.setCalendar(CalendarUtils.getCalendar());
                    t.setTime(CalendarUtils.getPhoneCurrentMinute());
                    t.setCalendarTime(CalendarUtils.getCalendarTime(t.getCalendar(), t.getTime()));
                    t.setBodyTemperature(readU16(data, 3) / 10f);
                    t.setBodySurfaceTemperature(readU16(data, 5) / 10f);
                    t.setAmbientTemperature(readU16(data, 7) / 10f);
                    mListener.onTemperatureRealTime(t);
                } else {
                    mListener.onTemperatureStatus(ok, sub);
                }
                break;
            case CMD_MOOD:
                // The three interface switches stay unset if the reply is shorter than 6 bytes.
                if (sub == 105) {
                    MoodSensorInterfaceInfo info = new MoodSensorInterfaceInfo();
                    if (data.length >= 6) {
                        info.setMoodInterfaceSwitch(data[3] & 0xFF);
                        info.setPressureInterfaceSwitch(data[4] & 0xFF);
                        info.setFatigueInterfaceSwitch(data[5] & 0xFF);
                    }
                    mListener.onMoodPressureSensor(info);
                } else if (sub == 101 && data.length >= 6) {
                    // Sub-command 101 is a live reading stamped with the phone's time.
                    MoodPressureFatigueInfo info = new MoodPressureFatigueInfo();
                    info.setCalendar(CalendarUtils.getCalendar());
                    info.setTime(CalendarUtils.getPhoneCurrentMinute());
                    info.setMoodValue(data[3] & 0xFF);
                    info.setPressureValue(data[4] & 0xFF);
                    info.setFatigueValue(data[5] & 0xFF);
                    mListener.onMoodPressureRealTime(info);
                } else {
                    // 107/108 情绪算法激活状态，109/110 压力算法激活状态：设备回复实际状态
                    mListener.onMoodPressureStatus(ok, data.length >= 4 ? data[3] & 0xFF : sub);
                }
                break;
            case CMD_ELBP:
                if (sub == ELBP_PPG_DATA) {
                    mListener.onElbpPpgRealTime(parsePpg(data));
                } else if (sub == ELBP_PPG_STOP) {
                    mListener.onElbpStatus(ok, ok ? 7 : 8);
                } else {
                    // Sub-commands 15 and 17 pass unchanged on success and as 16 or 18 on failure;
                    // device-reported states pass unchanged.
                    mListener.onElbpStatus(ok, sub == 15 || sub == 17 ? (ok ? sub : sub + 1) : sub);
                }
                break;
            case CMD_BLOOD_PRESSURE_TEST:
                // A result needs 6 bytes (systolic, diastolic, heart rate from byte 3) and is
                // followed by status 2.
                if (sub == BP_TEST_RESULT && data.length >= 6) {
                    BloodPressureInfo info = new BloodPressureInfo();
                    info.setCalendar(CalendarUtils.getCalendar());
                    info.setTime(CalendarUtils.getPhoneCurrentMinute());
                    info.setCalendarTime(CalendarUtils.getCalendarTime(info.getCalendar(), info.getTime()));
                    info.setSystolicPressure(data[3] & 0xFF);
                    info.setDiastolicPressure(data[4] & 0xFF);
                    info.setHeartRate(data[5] & 0xFF);
                    mListener.onBloodPressureRealTime(info);
                    mListener.onBloodPressureStatus(true, 2);
                } else if (sub == BP_TEST_END) {
                    // The end reason is byte 3, 4 by default.
                    mListener.onBloodPressureStatus(true, data.length >= 4 ? data[3] & 0xFF : 4);
                } else {
                    // Otherwise sub-command 1 means measuring (1) and anything else ended (2).
                    mListener.onBloodPressureStatus(ok, sub == 1 ? 1 : 2);
                }
                break;
            case CMD_CSBP: {
                // Query results are true only with status 0 and byte 3 equal to 1; the other
                // sub-commands report the status alone.
                boolean result = ok && data.length >= 4 && data[3] == 1;
                switch (sub) {
                    case CSBP_QUERY_CALIBRATION: mListener.onCsbpStatus(result, 1); break;
                    case CSBP_QUERY_ACTIVATE: mListener.onCsbpStatus(result, 15); break;
                    case CSBP_SEND_ACTIVATE_CODE: mListener.onCsbpStatus(ok, 19); break;
                    default: mListener.onCsbpStatus(ok, 7); break;
                }
                break;
            }
            // 0xF0, 0xF1 and 0xF2 are current mode, status change and live data, which needs at
            // least 23 bytes; missing optional bytes become 0 or -1.
            case CMD_SPORTS:
                if (sub == 0xF0) mListener.onQuerySportsMode(ok, data.length >= 4 ? data[3] & 0xFF : 0, data.length >= 5 ? data[4] & 0xFF : -1);
                else if (sub == 0xF1 && data.length >= 4) mListener.onSportStatusChange(data[3] & 0xFF, data.length >= 5 ? data[4] & 0xFF : -1);
                else if (sub == 0xF2 && data.length >= 23) mListener.onMultiSportsRealData(parseSportsRealData(data));
                else mListener.onMultiSportsStatus(ok, sub, data.length >= 4 ? data[3] & 0xFF : -1);
                break;
            case CMD_SPORTS_MODE_LIST:
                // Bytes 3 and 4 are min and max, then 3-byte entries from byte 5: an 11-byte reply
                // yields entries at bytes 5 and 8.
                if (sub == 1) {
                    List<SportsModeInfo> list = new ArrayList<>();
                    int min = data.length >= 4 ? data[3] & 0xFF : 0;
                    int max = data.length >= 5 ? data[4] & 0xFF : 0;
                    for (int i = 5; i + 2 < data.length; i += 3) {
                        list.add(new SportsModeInfo(data[i] & 0xFF, data[i + 1] & 0xFF, data[i + 2] & 0xFF));
                    }
                    mListener.onQuerySportsModeList(ok, min, max, list);
                } else {
                    mListener.onSetSportsModeList(ok);
                }
                break;
            case CMD_MUSIC: mListener.onDeviceMusicStatus(ok, sub); break;
            case CMD_WATCH_FACE: onWatchFaceReply(ok, sub, data); break;
            // 0xFE is progress with the percent in byte 3; any other reply succeeds only with
            // status 0 and sub-command 5.
            case CMD_FIRMWARE_OTA:
                if (sub == 0xFE) mListener.onFirmwareOtaProgress(data.length >= 4 ? data[3] & 0xFF : 0);
                else mListener.onFirmwareOtaStatus(ok && sub == 5, sub);
                break;
            default:
                LogUtils.i("未处理的回复 " + GBUtils.getInstance().bytes2HexString(data));
                break;
        }
    }

    /**
     * Known sub-commands are answered through onWatchFaceParams with the sub-command on success
     * and sub-command + 1 on failure, e.g. 12 or 13.
     */
    private void onWatchFaceReply(boolean ok, int sub, byte[] data) {
        switch (sub) {
            case 12: {
                WatchFaceParams p = new WatchFaceParams();
                // Needs 17 bytes: width and height (2 each), screen type, corner, max file size
                // (4), compatibility level, image-face flag, face count (2). Only a complete reply
                // is cached in SPUtil.
                if (data.length >= 17) {
                    p.setWidth(readU16(data, 3));
                    p.setHeight(readU16(data, 5));
                    p.setScreenType(data[7] & 0xFF);
                    p.setScreenCorner(data[8] & 0xFF);
                    p.setMaxFileSize(readU32(data, 9));
                    p.setCompatibleLevel(data[13] & 0xFF);
                    p.setSupportImageWatchFace(data[14] != 0);
                    p.setWatchFaceCount(readU16(data, 15));
                    SPUtil.getInstance().setWatchFaceParams(p);
                }
                mListener.onWatchFaceParams(ok ? 12 : 13, p);
                break;
            }
            case 14: {
                WatchFaceInfo info = new WatchFaceInfo();
                List<Integer> ids = new ArrayList<>();
                info.setCurrentIndex(data.length >= 4 ? data[3] & 0xFF : 0);
                // 4-byte ids from byte 4 to the end; a trailing partial id is ignored.
                for (int i = 4; i + 3 < data.length; i += 4) ids.add(readU32(data, i));
                info.setWatchFaceIdList(ids);
                mListener.onWatchFaceParams(ok ? 14 : 15, info);
                break;
            }
            case 16: {
                ApplyWatchFace apply = new ApplyWatchFace();
                // The id is read from bytes 3 to 6 when present; result is 0 on success and 1 on
                // failure.
                apply.setWatchFaceId(data.length >= 7 ? readU32(data, 3) : 0);
                apply.setResult(ok ? 0 : 1);
                mListener.onWatchFaceParams(ok ? 16 : 17, apply);
                break;
            }
            case 18: {
                ImageWatchFace face = new ImageWatchFace();
                face.setImageCount(data.length >= 4 ? data[3] & 0xFF : 0);
                face.setCurrentIndex(data.length >= 5 ? data[4] & 0xFF : 0);
                mListener.onWatchFaceParams(ok ? 18 : 19, face);
                break;
            }
            case 20: {
                ImageWatchFaceConfig config = new ImageWatchFaceConfig();
                if (data.length >= 6) {
                    config.setPicIndex(data[3] & 0xFF);
                    config.setPositionIndex(data[4] & 0xFF);
                    config.setFontColor(data[5] & 0xFF);
                }
                mListener.onWatchFaceParams(ok ? 20 : 21, config);
                break;
            }
            case 26: {
                List<WatchFaceSerialNumberInfo> list = new ArrayList<>();
                // Five bytes per face: 4-byte id stored as a signed decimal string, then the
                // display index.
                for (int i = 3; i + 4 < data.length; i += 5) {
                    WatchFaceSerialNumberInfo info = new WatchFaceSerialNumberInfo();
                    info.setBleID(String.valueOf(readU32(data, i)));
                    info.setDisplayIndex(data[i + 4] & 0xFF);
                    list.add(info);
                }
                mListener.onWatchFaceParams(ok ? 26 : 27, list);
                break;
            }
            case 34: {
                ImageWatchFaceRk rk = new ImageWatchFaceRk();
                if (data.length >= 8) {
                    // Preview flag (1 means needed), then width and height; unset if the reply is
                    // under 8 bytes.
                    rk.setNeedPreview((data[3] & 0xFF) == 1);
                    rk.setPreviewWidth(readU16(data, 4));
                    rk.setPreviewHeight(readU16(data, 6));
                }
                mListener.onWatchFaceParams(ok ? 34 : 35, rk);
                break;
            }
            // Each successful chunk adds its bytes from index 4; a failure calls onFail with code
            // 1 and keeps the partial buffer until the next download resets it.
            case 0x16:
                // 图片下载：[cmd, 状态, 0x16, 是否最后一包, 数据...]
                if (!ok) {
                    if (mDownloadCallback != null) mDownloadCallback.onFail(1, new Throwable("download fail"));
                    break;
                }
                mDownloadData = ByteDataUtil.getInstance().copyTwoArrays(mDownloadData, java.util.Arrays.copyOfRange(data, 4, data.length));
                if (data[3] == 1) {
                    // Written only when byte 3 marks the last chunk; try-with-resources closes the
                    // stream, and a write error reaches onFail with code 2.
                    try (FileOutputStream out = new FileOutputStream(mDownloadFile)) {
                        out.write(mDownloadData);
                        if (mDownloadCallback != null) mDownloadCallback.onCompleted();
                    } catch (IOException e) {
                        if (mDownloadCallback != null) mDownloadCallback.onFail(2, e);
                    }
                } else {
                    // onReceive already stopped the timer, so it is restarted to time the next
                    // chunk; progress reports the bytes gathered so far, e.g. 200 after two
                    // 100-byte chunks.
                    CommandTimeOutUtils.getInstance().startCommand(275);
                    if (mDownloadCallback != null) mDownloadCallback.onProgress(0, mDownloadData.length);
                }
                break;
            // Sent to the custom or online listener by the current mode, 0 percent by default.
            case 0xFE:
                // 传输进度，百分比
                if (mWatchFaceMode == 1) mListener.onWatchFaceCustomProgress(data.length >= 4 ? data[3] & 0xFF : 0);
                else mListener.onWatchFaceOnlineProgress(data.length >= 4 ? data[3] & 0xFF : 0);
                break;
            default:
                // 其余子命令直接带状态码（准备 2/3、完成 5、校验失败 6、太大 7、删除 8/9、设置 28/29、切换 32/33、配置 36/37）
                int status = data.length >= 4 ? data[3] & 0xFF : (ok ? sub : sub + 1);
                // Mode 1 sends every status to the custom listener; otherwise sub-command 9 is a
                // delete result and the rest go to the online listener.
                if (mWatchFaceMode == 1) mListener.onWatchFaceCustomStatus(status);
                else if (sub == 9) mListener.onDeleteWatchFaceOnline(status);
                else mListener.onWatchFaceOnlineStatus(status);
                break;
        }
    }

    // ================================================================ 同步数据解析

    private void onSyncPacket(int cmd, byte[] data) {
        // Every packet stops the timer and data packets restart it, so each gap between packets
        // gets its own timeout rather than the whole sync sharing one.
        CommandTimeOutUtils.getInstance().stopCommand();
        if ((data[1] & 0xFF) == FLAG_DATA) {
            if (mSyncPackets.isEmpty()) notifySyncing(cmd);
            // Payload bytes 0x01, 0x02 and 0x04 leave mSyncCrc at 0x07.
            for (int i = 2; i < data.length; i++) mSyncCrc ^= data[i];
            mSyncPackets.add(java.util.Arrays.copyOfRange(data, 2, data.length));
            CommandTimeOutUtils.getInstance().startCommand(CommandTimeOutUtils.getInstance().getCommandType());
            return;
        }
        // A missing checksum becomes -1, which never matches.
        int deviceCrc = data.length >= 3 ? data[2] & 0xFF : -1;
        boolean ok = deviceCrc == (mSyncCrc & 0xFF);
        // Packets are copied and all sync state reset before callbacks run, so a listener can
        // start the next sync from its callback.
        List<byte[]> packets = new ArrayList<>(mSyncPackets);
        mSyncingCmd = 0;
        stepSyncing = false;
        mSyncPackets.clear();
        mSyncCrc = 0;
        if (!ok) {
            LogUtils.e("同步校验失败 cmd=" + cmd);
            // A checksum mismatch is reported as the timeout of the last started command type, and
            // no records are delivered.
            CommandTimeOutUtils.getInstance().onCommandTimeout(CommandTimeOutUtils.getInstance().getCommandType());
            return;
        }
        switch (cmd) {
            case CMD_SYNC_STEP: mListener.onStepSyncSuccess(parseSteps(packets)); break;
            case CMD_SYNC_SLEEP: mListener.onSleepSyncSuccess(parseSleep(packets)); break;
            case CMD_SYNC_HEART_RATE: {
                List<HeartRateInfo> list = new ArrayList<>();
                // 7-byte records: date (4), minute of day (2), rate; leftover bytes at a packet's
                // end are skipped.
                for (byte[] p : packets) for (int i = 0; i + 6 < p.length; i += 7) {
                    String cal = date(p, i);
                    int minute = readU16(p, i + 4);
                    list.add(new HeartRateInfo(cal, CalendarUtils.getCalendarTime(cal, minute), minute, p[i + 6] & 0xFF));
                }
                mListener.onHeartRateSyncSuccess(list);
                break;
            }
            case CMD_SYNC_REST_HEART_RATE: {
                List<HeartRateRestInfo> list = new ArrayList<>();
                // 5-byte records: date (4) and resting rate.
                for (byte[] p : packets) for (int i = 0; i + 4 < p.length; i += 5) {
                    HeartRateRestInfo info = new HeartRateRestInfo();
                    info.setCalendar(date(p, i));
                    info.setHeartRateRest(p[i + 4] & 0xFF);
                    list.add(info);
                }
                mListener.onHeartRateRestSyncSuccess(list);
                break;
            }
            case CMD_SYNC_BLOOD_PRESSURE: {
                List<BloodPressureInfo> list = new ArrayList<>();
                // 9-byte records: date, minute (2), systolic, diastolic, heart rate.
                for (byte[] p : packets) for (int i = 0; i + 8 < p.length; i += 9) {
                    BloodPressureInfo info = new BloodPressureInfo();
                    info.setCalendar(date(p, i));
                    info.setTime(readU16(p, i + 4));
                    info.setCalendarTime(CalendarUtils.getCalendarTime(info.getCalendar(), info.getTime()));
                    info.setSystolicPressure(p[i + 6] & 0xFF);
                    info.setDiastolicPressure(p[i + 7] & 0xFF);
                    info.setHeartRate(p[i + 8] & 0xFF);
                    list.add(info);
                }
                mListener.onBloodPressureSyncSuccess(list);
                break;
            }
            case CMD_TEMPERATURE: {
                List<TemperatureInfo> list = new ArrayList<>();
                // 13-byte records: date, minute (2), type, then three two-byte tenths; secondTime
                // is the minute × 60, so 600 gives 36000.
                for (byte[] p : packets) for (int i = 0; i + 12 < p.length; i += 13) {
                    TemperatureInfo t = new TemperatureInfo();
                    t.setCalendar(date(p, i));
                    t.setTime(readU16(p, i + 4));
                    t.setSecondTime(t.getTime() * 60);
                    t.setCalendarTime(CalendarUtils.getCalendarTime(t.getCalendar(), t.getTime()));
                    t.setType(p[i + 6] & 0xFF);
                    t.setBodyTemperature(readU16(p, i + 7) / 10f);
                    t.setBodySurfaceTemperature(readU16(p, i + 9) / 10f);
                    t.setAmbientTemperature(readU16(p, i + 11) / 10f);
                    list.add(t);
                }
                mListener.onTemperatureSyncSuccess(list);
                break;
            }
            case CMD_MOOD: {
                List<MoodPressureFatigueInfo> list = new ArrayList<>();
                // 9-byte records: date, minute (2), mood, pressure, fatigue.
                for (byte[] p : packets) for (int i = 0; i + 8 < p.length; i += 9) {
                    MoodPressureFatigueInfo info = new MoodPressureFatigueInfo();
                    info.setCalendar(date(p, i));
                    info.setTime(readU16(p, i + 4));
                    info.setStartDate(CalendarUtils.getCalendarTime(info.getCalendar(), info.getTime()));
                    info.setMoodValue(p[i + 6] & 0xFF);
                    info.setPressureValue(p[i + 7] & 0xFF);
                    info.setFatigueValue(p[i + 8] & 0xFF);
                    list.add(info);
                }
                mListener.onMoodPressureSyncSuccess(list);
                break;
            }
            case CMD_SPORTS: mListener.onMultiSportsSyncSuccess(parseSports(packets)); break;
            default: break;
        }
    }

    /**
     * Called once per sync, on its first data packet.
     */
    private void notifySyncing(int cmd) {
        switch (cmd) {
            case CMD_SYNC_STEP: mListener.onStepSyncing(); break;
            case CMD_SYNC_SLEEP: mListener.onSleepSyncing(); break;
            case CMD_SYNC_HEART_RATE: mListener.onHeartRateSyncing(); break;
            case CMD_SYNC_REST_HEART_RATE: mListener.onHeartRateRestSyncing(); break;
            case CMD_SYNC_BLOOD_PRESSURE: mListener.onBloodPressureSyncing(); break;
            case CMD_TEMPERATURE: mListener.onTemperatureSyncing(); break;
            case CMD_MOOD: mListener.onMoodPressureSyncing(); break;
            case CMD_SPORTS: mListener.onMultiSportsSyncing(); break;
            default: break;
        }
    }

    /**
     * 计步记录：日期(4) 小时(1) 类型(1，0 走路 1 跑步) 开始分钟(2) 结束分钟(2) 步数(2) 卡路里*10(2) 距离米(2)，每条补齐到 18 字节
     */
    private List<StepOneDayAllInfo> parseSteps(List<byte[]> packets) {
        // Records are grouped into one StepOneDayAllInfo per date by linear search, and day totals
        // add every record's steps, calories and distance; the hour byte at offset 4 is not read
        // and bytes 16-17 are padding.
        List<StepOneDayAllInfo> days = new ArrayList<>();
        for (byte[] p : packets) {
            for (int i = 0; i + 17 < p.length; i += 18) {
                String cal = date(p, i);
                StepOneDayAllInfo day = null;
                for (StepOneDayAllInfo d : days) if (d.getCalendar().equals(cal)) day = d;
                if (day == null) {
                    day = new StepOneDayAllInfo();
                    day.setCalendar(cal);
                    day.setStepRunHourArrayInfo(new ArrayList<>());
                    day.setStepWalkHourArrayInfo(new ArrayList<>());
                    days.add(day);
                }
                int start = readU16(p, i + 6), end = readU16(p, i + 8), steps = readU16(p, i + 10);
                // Calorie tenths and metres become 45.5 and 0.9 km for raw 455 and 900.
                float cal10 = readU16(p, i + 12) / 10f, meters = readU16(p, i + 14);
                // Type 1 is a run; any other value counts as walking.
                if ((p[i + 5] & 0xFF) == 1) {
                    StepRunHourInfo run = new StepRunHourInfo();
                    run.setStartRunTime(start);
                    run.setEndRunTime(end);
                    run.setRunSteps(steps);
                    run.setRunCalorie(cal10);
                    run.setRunDistance(meters / 1000f);
                    day.getStepRunHourArrayInfo().add(run);
                } else {
                    StepWalkHourInfo walk = new StepWalkHourInfo();
                    walk.setStartWalkTime(start);
                    walk.setEndWalkTime(end);
                    walk.setWalkSteps(steps);
                    walk.setWalkCalorie(cal10);
                    walk.setWalkDistance(meters / 1000f);
                    day.getStepWalkHourArrayInfo().add(walk);
                }
                day.setStep(day.getStep() + steps);
                day.setCalories(day.getCalories() + cal10);
                day.setDistance(day.getDistance() + meters / 1000f);
            }
        }
        return days;
    }

    /**
     * 睡眠记录：日期(4) 状态(1) 开始分钟(2) 结束分钟(2)；同一日期的记录组成一晚
     */
    private List<SleepInfo> parseSleep(List<byte[]> packets) {
        // The first record of a date sets the night's start and each later one moves its end, so
        // records must arrive in time order.
        List<SleepInfo> nights = new ArrayList<>();
        for (byte[] p : packets) {
            for (int i = 0; i + 8 < p.length; i += 9) {
                String cal = date(p, i);
                SleepInfo night = null;
                for (SleepInfo n : nights) if (n.getCalendar().equals(cal)) night = n;
                if (night == null) {
                    night = new SleepInfo();
                    night.setCalendar(cal);
                    night.setSleepStateInfoList(new ArrayList<>());
                    night.setStartSleepTime(readU16(p, i + 5));
                    nights.add(night);
                }
                SleepStateInfo s = new SleepStateInfo();
                s.setSleepStatus(p[i + 4] & 0xFF);
                s.setStartTime(readU16(p, i + 5));
                s.setEndTime(readU16(p, i + 7));
                int duration = s.getEndTime() - s.getStartTime();
                // A segment crossing midnight gets 1440 added: start 1380, end 60 gives 120
                // minutes.
                s.setDurationTime(duration < 0 ? duration + 1440 : duration);
                night.getSleepStateInfoList().add(s);
                night.setEndSleepTime(s.getEndTime());
                // Status 0 adds to deep sleep, 1 to light sleep, any other value to awake time.
                if (s.getSleepStatus() == 0) night.setDeepSleepTime(night.getDeepSleepTime() + s.getDurationTime());
                else if (s.getSleepStatus() == 1) night.setLightSleepTime(night.getLightSleepTime() + s.getDurationTime());
                else night.setAwakeTime(night.getAwakeTime() + s.getDurationTime());
            }
        }
        return nights;
    }

    /**
     * 运动记录：类型(1) 开始 yyyyMMddHHmmss 的 7 字节 时长秒(4) 步数(4) 卡路里*10(4) 距离米(4) 次数(2) 平均/最高/最低心率(3) 平均配速秒(2)
     */
    private List<SportsDataInfo> parseSports(List<byte[]> packets) {
        // 31-byte records: mode, start (year 2, month, day, hour, minute, second), duration
        // seconds (4), steps (4), calorie tenths (4), distance metres (4), count (2), average, max
        // and min heart rate, average pace seconds (2).
        List<SportsDataInfo> list = new ArrayList<>();
        for (byte[] p : packets) {
            for (int i = 0; i + 30 < p.length; i += 31) {
                SportsDataInfo s = new SportsDataInfo();
                s.setSportsMode(p[i] & 0xFF);
                String start = String.format(java.util.Locale.US, "%04d%02d%02d%02d%02d%02d", readU16(p, i + 1), p[i + 3] & 0xFF,
                        p[i + 4] & 0xFF, p[i + 5] & 0xFF, p[i + 6] & 0xFF, p[i + 7] & 0xFF);
                s.setStartDate(start);
                s.setCalendar(start.substring(0, 8));
                s.setDurationTime(readU32(p, i + 8));
                Calendar c = Calendar.getInstance();
                // End time is start plus duration on a Calendar, whose zero-based month needs the
                // -1; adding seconds carries over midnight and month ends.
                c.set(readU16(p, i + 1), (p[i + 3] & 0xFF) - 1, p[i + 4] & 0xFF, p[i + 5] & 0xFF, p[i + 6] & 0xFF, p[i + 7] & 0xFF);
                c.add(Calendar.SECOND, s.getDurationTime());
                s.setEndDate(new java.text.SimpleDateFormat("yyyyMMddHHmmss", java.util.Locale.US).format(c.getTime()));
                s.setStepCount(readU32(p, i + 12));
                s.setCalories(readU32(p, i + 16) / 10f);
                s.setDistance(readU32(p, i + 20) / 1000f);
                s.setSportsCount(readU16(p, i + 24));
                s.setVerHeartRate(p[i + 26] & 0xFF);
                s.setMaxHeartRate(p[i + 27] & 0xFF);
                s.setMinHeartRate(p[i + 28] & 0xFF);
                // Seconds become minutes: 330 gives 5.5.
                s.setVerPace2(readU16(p, i + 29) / 60f);
                s.setHeartRateInfoList(new ArrayList<>());
                list.add(s);
            }
        }
        return list;
    }

    /** 实时运动：[cmd, 状态, 0xF2, 类型, 心率, 步数(4), 卡路里*10(4), 距离米(4), 次数(2), 配速秒(2) ...] */
    private SportsRealDataInfo parseSportsRealData(byte[] d) {
        // From byte 3: mode, heart rate, steps (4), calorie tenths (4), distance metres (4), count
        // (2), pace seconds (2), read up to index 20.
        SportsRealDataInfo info = new SportsRealDataInfo();
        info.setSportsMode(d[3] & 0xFF);
        info.setCurrentHeartRate(d[4] & 0xFF);
        info.setStepCount(readU32(d, 5));
        info.setCalories(readU32(d, 9) / 10f);
        info.setDistance(readU32(d, 13) / 1000f);
        info.setSportsCount(readU16(d, 17));
        info.setVerPace(readU16(d, 19) / 60f);
        return info;
    }

    /** PPG 波形：[0x24, 0, 0xF2, 采样(4 字节有符号)...] */
    private ElbpPpgDataInfo parsePpg(byte[] d) {
        // readU32 returns a signed int, which is the signed sample: FF FF FF FE gives -2. Samples
        // are read from byte 3 while four bytes remain, stamped with the phone's time.
        ElbpPpgDataInfo info = new ElbpPpgDataInfo();
        info.setCalendar(CalendarUtils.getCalendar());
        info.setTime(CalendarUtils.getPhoneCurrentMinute());
        List<Integer> samples = new ArrayList<>();
        for (int i = 3; i + 3 < d.length; i += 4) samples.add(readU32(d, i));
        info.setPpgDataList(samples);
        return info;
    }

    /**
     * Count from byte 3, then per alarm seven fixed bytes and a length-prefixed description;
     * decoding stops once fewer than seven bytes remain.
     */
    private List<LabelAlarmClockInfo> parseLabelAlarms(byte[] d) {
        List<LabelAlarmClockInfo> list = new ArrayList<>();
        int count = d.length >= 4 ? d[3] & 0xFF : 0;
        int[] pos = {4};
        for (int n = 0; n < count && pos[0] + 7 <= d.length; n++) {
            LabelAlarmClockInfo a = new LabelAlarmClockInfo();
            int i = pos[0];
            a.setAlarmId(d[i] & 0xFF);
            a.setAlarmStatus(d[i + 1] & 0xFF);
            a.setAlarmHour(d[i + 2] & 0xFF);
            a.setAlarmMinute(d[i + 3] & 0xFF);
            a.setAlarmCycle(d[i + 4] & 0xFF);
            a.setAlarmLabelType(d[i + 5] & 0xFF);
            a.setShakeLevel(d[i + 6] & 0xFF);
            pos[0] = i + 7;
            a.setAlarmDescription(readText(d, pos));
            list.add(a);
        }
        return list;
    }

    private static String date(byte[] p, int i) {
        // Year (2 bytes), month and day formatted as zero-padded yyyyMMdd.
        return String.format(java.util.Locale.US, "%04d%02d%02d", readU16(p, i), p[i + 2] & 0xFF, p[i + 3] & 0xFF);
    }

    /**
     * pos is an in/out cursor moved past the text; a length beyond the array is clipped to the
     * end, and a cursor already at the end yields an empty string.
     */
    private static String readText(byte[] d, int[] pos) {
        if (pos[0] >= d.length) return "";
        int len = d[pos[0]] & 0xFF;
        int start = pos[0] + 1;
        int end = Math.min(d.length, start + len);
        pos[0] = end;
        return GBUtils.getInstance().utf8ByteToString(java.util.Arrays.copyOfRange(d, start, end));
    }

    private static int readU16(byte[] d, int i) {
        // Unsigned big-endian: [0x01, 0x72] gives 370.
        return ((d[i] & 0xFF) << 8) | (d[i + 1] & 0xFF);
    }

    private static int readU32(byte[] d, int i) {
        // Big-endian into an int, so values from 0x80000000 up come out negative.
        return ((d[i] & 0xFF) << 24) | ((d[i + 1] & 0xFF) << 16) | ((d[i + 2] & 0xFF) << 8) | (d[i + 3] & 0xFF);
    }
}
