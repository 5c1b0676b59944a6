/*
 * Exchanges fitness data and settings with a wearable over BLE. Public request methods build
 * command bytes, send them through BleClient and block on a CountDownLatchUtil waiter list. The
 * handle*Packet methods receive incoming packets, reassemble multi-packet replies, parse them into
 * SDK beans, set the shared resultCode and signal the matching waiter list. Each request first
 * sets resultCode to TIME_OUT and resets its target field, so a reply that never comes leaves
 * TIME_OUT in the returned Response. Unsolicited device reports are parsed the same way and pushed
 * to UteListenerManager as Notify objects. syncFitnessData and syncSciSleep chain these requests,
 * and because all state sits in shared fields, requests must not overlap.
 */
package fitness;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.ActivityRemind;
import com.yc.nadalsdk.bean.BloodOxygenRemind;
import com.yc.nadalsdk.bean.DevicePacketDataInfo;
import com.yc.nadalsdk.bean.FitnessBpInfoData;
import com.yc.nadalsdk.bean.FitnessData;
import com.yc.nadalsdk.bean.FitnessHeartRateData;
import com.yc.nadalsdk.bean.FitnessMoodInfoData;
import com.yc.nadalsdk.bean.FitnessOxygenData;
import com.yc.nadalsdk.bean.FitnessPaiInfoData;
import com.yc.nadalsdk.bean.FitnessStepData;
import com.yc.nadalsdk.bean.FitnessUpdateNotify;
import com.yc.nadalsdk.bean.FutureImpl;
import com.yc.nadalsdk.bean.MotionCurrentMinute;
import com.yc.nadalsdk.bean.MotionFrame;
import com.yc.nadalsdk.bean.MotionFrameIndex;
import com.yc.nadalsdk.bean.MotionFrameIndexRequest;
import com.yc.nadalsdk.bean.MotionGoalConfig;
import com.yc.nadalsdk.bean.MotionSummary;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.PaceZoneConfig;
import com.yc.nadalsdk.bean.PhoneState;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.SciSleepData;
import com.yc.nadalsdk.bean.SciSleepFileRequest;
import com.yc.nadalsdk.bean.SleepData;
import com.yc.nadalsdk.bean.StateFrameData;
import com.yc.nadalsdk.bean.StateFrameIndex;
import com.yc.nadalsdk.bean.StatusFrame;
import com.yc.nadalsdk.bean.StatusFrameCount;
import com.yc.nadalsdk.bean.StatusFrameCountRequest;
import com.yc.nadalsdk.bean.StressData;
import com.yc.nadalsdk.bean.UserPhysicalInfo;
import com.yc.nadalsdk.ble.open.DeviceModeJX;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CalendarUtils;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.ErrorCode;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SleepUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Future;

import ble.BleClient;
import protocol.PacketParser;

public class FitnessProcessing {

    /**
     * Command identifiers passed as the first argument of sendLongData. handleContactPacket
     * compares bytes 0-1 of a 0xABAB acknowledgement against them to decide which waiter list to
     * release.
     */
    public final int motionGoalCmd = 0x01C1, userInfoCmd = 0x01C2;
    public final int reservedCmd3 = 0x01C3, reservedCmd4 = 0x01C4, reservedCmd5 = 0x01C5, reservedCmd6 = 0x01C6;

    /**
     * sourceType values handed to PacketParser. parseMotionSummary reads the outer summary with
     * typeDouble and each nested detail packet with typeSingle, so the two levels are split with
     * different settings.
     */
    public final int typeSingle = 1, typeDouble = 2;
    /**
     * Shared instance created lazily by getInstance.
     */
    public static FitnessProcessing instance;
    /**
     * Set to 1 by setMotionGoal and to 2 by setUserInfo just before each long send.
     */
    public int workType = 1;
    /**
     * Outcome of the latest request, shared by every request in this class. A request sets it to
     * TIME_OUT before sending and the reply branch sets it to CODE_OK before signalling, so the
     * Response reports whatever value stands when the wait ends.
     */
    public int resultCode = 0x0198;
    /**
     * Reassembly buffers for multi-packet replies. A packet with state 0 replaces the buffer, any
     * other state except 0xFD appends to it, and the 0xFD packet triggers parsing of what has been
     * collected.
     */
    public byte[] contactBytes = {}, motionFrameBytes = {}, statusFrameBytes = {}, stateFrameBytes = {};
    /**
     * Buffer for science-sleep packets. Unlike the other buffers it keeps the two total-length
     * bytes of the first packet at its front; parseSciSleep skips them when reading records and
     * copies them into the file header.
     */
    public byte[] sleepBytes = {};
    /**
     * Buffer for real-time minute reports (command 0xAC01); its parsed result goes to listeners
     * rather than to a waiting request.
     */
    public byte[] motionMinuteBytes = {};

    public final int defaultType = 1;
    /**
     * Payload of the latest setMotionGoal call, kept after sending.
     */
    public byte[] allSendData = null;
    /**
     * Reset to false and 0 before each long send by setMotionGoal and setUserInfo.
     */
    public boolean sendFlag = false;
    public int sendCounter = 0; //分包发送计数
    /**
     * Each waiter list is the key both sides hand to CountDownLatchUtil: the request method waits
     * on it and the reply branch signals it. A request and the branch that handles its reply must
     * therefore name the same list.
     */
    public List motionGoalWaiters = new ArrayList<>();
    public List userInfoWaiters = new ArrayList<>();
    public List contactWaiters = new ArrayList<>();
    public List activityRemindWaiters = new ArrayList<>();
    public List remindSetWaiters = new ArrayList<>();
    public List switchWaiters = new ArrayList<>();
    public List flagWaiters = new ArrayList<>();
    public List bloodOxygenRemindWaiters = new ArrayList<>();
    /**
     * Kept apart from bloodOxygenRemindWaiters so that a query (answered by 0xAA03) and a set
     * (answered by 0xAB04) release different waiters.
     */
    public final List bloodOxygenRemindGetWaiters = new ArrayList<>();
    public List paceZoneWaiters = new ArrayList<>();
    public List phoneStateWaiters = new ArrayList<>();
    /**
     * Result holders that a query resets before sending and the reply handler fills or replaces.
     * The Response returned by the query carries whatever object stands in the field when the wait
     * ends.
     */
    public MotionSummary motionSummary;
    /**
     * Callback of the current science-sleep download. handleDataPacket reports found, start,
     * progress, completion and failure to it as packets arrive; when it is null, the first and
     * middle packets skip the progress report.
     */
    public FileService.MultiCallback callback;
    public ActivityRemind activityRemind;
    public BloodOxygenRemind bloodOxygenRemind;
    public MotionFrame motionFrame;
    public MotionFrameIndex motionFrameIndex;
    public StatusFrameCount statusFrameCount;
    public StatusFrame statusFrame;
    public StateFrameIndex stateFrameIndex;
    public StateFrameData stateFrameData;
    public SciSleepData sciSleepData;
    /**
     * File returned by the callback's onStart. Its name goes into progress and completion reports,
     * and parseSciSleep writes the downloaded bytes into it.
     */
    public File sciSleepFile;

    /**
     * Waiters for the count and index replies handled in handleFrameIndexPacket, followed by the
     * waiters for the multi-packet frame data handled in handleDataPacket.
     */
    public List motionFrameIndexWaiters = new ArrayList<>();
    public List statusFrameCountWaiters = new ArrayList<>();
    public List stateFrameIndexWaiters = new ArrayList<>();
    public List motionFrameWaiters = new ArrayList<>();
    public List statusFrameWaiters = new ArrayList<>();
    public List stateFrameWaiters = new ArrayList<>();

    /**
     * Function numbers carried in the flag bits of real-time and motion-frame records: type n is
     * present when bit n-1 of the flags is set. They match the case numbers the parsers switch on,
     * and the gaps at 8, 16 and 24 are the positions of continuation bits.
     */
    public final int typeSync = 1;          // 步数
    public final int calorieType = 2;       // 运动卡路里
    public final int distanceType = 3;      // 运动距离
    public final int restingHeartRateType = 4;     // 静息心率
    public final int heartRateMaxType = 5;     // 运动最大心率
    public final int heartRateMinType = 6;     // 运动最小心率
    public final int dynamicHeartRateType = 7;     // 运动动态心率
    public final int bloodOxygenType = 9;     // 血氧
    public final int restingHeartRateV2Type = 10;     // 静息心率V2
    public final int heightType = 11;     // 身高
    public final int heartRateAvgType = 12;     // 运动平均心率
    public final int restingHeartRateV3Type = 13;     // 静息心率V3
    public final int bloodPressureType = 17;     // 血压
    public final int emotionType = 18;     // 情绪数值
    public final int lowPaiType = 19;     // 低强度PAI
    public final int mediumPaiType = 20;     // 中等强度PAI
    public final int highPaiType = 21;     // 高强度PAI
    public final int lowPaiDurationType = 22;     // 低强度PAI时间
    public final int mediumPaiDurationType = 23;     // 中等强度PAI时间
    public final int highPaiDurationType = 25;     // 高强度PAI时间
    public final int hrvType = 26;     // HRV
    /**
     * sleepTotal is the byte count announced in the first sleep packet and sleepReceived the
     * payload bytes counted so far; both are only handed to onProgress.
     */
    public int sleepTotal = 0;
    public int sleepReceived = 0;
    /**
     * Released by the closing 0xFDFD sleep packet.
     */
    public List sciSleepWaiters = new ArrayList<>();

    /**
     * Creates the shared instance once under the class lock. The constructor stays public, and
     * every instance built starts its own HandlerThread with its own fields.
     */
    public static synchronized FitnessProcessing getInstance() {  //单例
        if (instance == null) {
            instance = new FitnessProcessing();
        }
        return instance;
    }

    /**
     * The background handler is ready as soon as the object exists.
     */
    public FitnessProcessing() {
        initHandler();
    }

    /**
     * 处理帧数量/索引的回复以及健身数据更新通知
     */
    public void handleFrameIndexPacket(byte[] data) {
        // Bytes 2-3 of every incoming packet hold the command, big-endian: 0xAA and 0x02 give
        // 0xAA02.
        int cmd = data[2] << 8 & 0xff00 | data[3] & 0xff;
        switch (cmd) {
            // queryMotionFrameIndex sends sub-command 1 or 4 depending on a device function flag.
            // Both replies carry the last frame index as a variable-length int and are read the
            // same way.
            case 0xAA01:
            case 0xAA04: {
                int lastIndex = readVarInt(data);
                this.resultCode = ErrorCode.CODE_OK;
                motionFrameIndex.setLastIndex(lastIndex);
                CountDownLatchUtil.getInstance().mySignal(motionFrameIndexWaiters);
                break;
            }
            // Answer to queryStatusFrameCount; the count is stored on the object that query
            // created before sending.
            case 0xAA02: {
                int count = readVarInt(data);
                this.resultCode = ErrorCode.CODE_OK;
                statusFrameCount.setCount(count);
                CountDownLatchUtil.getInstance().mySignal(statusFrameCountWaiters);
                break;
            }
            // Answer to queryStateFrameIndex; the frame count goes on the fresh StateFrameIndex
            // created by that query, not on the request object the caller passed in.
            case 0xAA03: {
                int frameCount = readVarInt(data);
                this.resultCode = ErrorCode.CODE_OK;
                stateFrameIndex.setFrameCount(frameCount);
                CountDownLatchUtil.getInstance().mySignal(stateFrameIndexWaiters);
                break;
            }
            // Unsolicited report that fitness data of some type has changed. The type is read as a
            // variable-length int and forwarded to listeners, and no waiter is signalled.
            case 0xACAC: {
                FitnessUpdateNotify updateNotify = new FitnessUpdateNotify();
                updateNotify.setType(readVarInt(data));
                UteListenerManager.getInstance().onNotify(new Notify(1807, updateNotify));
                break;
            }
        }
    }

    /**
     * Routes setting replies and device reports. Query replies (0xAA..) fill a field and release a
     * waiter. Set acknowledgements (0xAB..) only mark success; 0xAB01 to 0xAB04 match the
     * sub-command byte that setActivityRemind, setSwitch, setFlag and setBloodOxygenRemind put in
     * byte 3. Reports (0xAC..) go to UteListenerManager.
     */
    public void handleSettingPacket(byte[] data) {
        //先做业务处理  再释放阻塞
        int cmd = data[2] << 8 & 0xff00 | data[3] & 0xff;
        switch (cmd) {
            case 0xAA01: { // 查询活动提醒
                // parseActivityRemind builds a new object and replaces the one queryActivityRemind
                // created before sending, so the query returns the parsed one.
                activityRemind = parseActivityRemind(data);
                this.resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(activityRemindWaiters);
                break;
            }
            case 0xAA03: { // 查询血氧提醒
                // Byte 4 gives the payload length, and each field is set only if that length
                // reaches it: a length of 1 sets just the switch, and 2 adds the limit. Fields not
                // covered keep what the fresh object from queryBloodOxygenRemind holds, because
                // this branch updates that object instead of replacing it.
                int length = data[4] & 0xff;
                if (length >= 1) {
                    boolean enable = (data[5] & 0xff) == 1;
                    bloodOxygenRemind.setEnable(enable);
                }
                if (length >= 2) {
                    int limit = data[6] & 0xff;
                    bloodOxygenRemind.setLimit(limit);
                }
                this.resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(bloodOxygenRemindGetWaiters);
                break;
            }
            // Set acknowledgements carry nothing to parse; receiving the command is the success
            // signal.
            case 0xAB01:
                this.resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(remindSetWaiters);
                break;
            case 0xAB02:
                this.resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(switchWaiters);
                break;
            case 0xAB03:
                this.resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(flagWaiters);
                break;
            case 0xAB04:
                this.resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(bloodOxygenRemindWaiters);
                break;
            case 0xAB05:
                this.resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(paceZoneWaiters);
                break;
            case 0xAB06:
                this.resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(phoneStateWaiters);
                break;
            case 0xAC01: { // 设备上报活动提醒
                // Same layout as the query reply, but the result goes to listeners; the field is
                // still overwritten, so a later read of activityRemind sees the reported values.
                activityRemind = parseActivityRemind(data);
                UteListenerManager.getInstance().onNotify(new Notify(610, activityRemind));
                break;
            }
            case 0xAC02: { // 设备上报开关
                // The switch arrives as a variable-length int; only the value 1 counts as on, and
                // any other value, including a missing one read as 0, counts as off.
                boolean enable = readVarInt(data) == 1;
                UteListenerManager.getInstance().onNotify(new Notify(614, enable));
                break;
            }
            case 0xAC03: { // 设备上报血氧提醒
                // A new object is built for the report, so the field that queryBloodOxygenRemind
                // returns is left untouched.
                BloodOxygenRemind bloodOxygenRemind = new BloodOxygenRemind();
                int length = data[4] & 0xff;
                if (length >= 1) {
                    boolean enable = (data[5] & 0xff) == 1;
                    bloodOxygenRemind.setEnable(enable);
                }
                if (length >= 2) {
                    int limit = data[6] & 0xff;
                    bloodOxygenRemind.setLimit(limit);
                }
                UteListenerManager.getInstance().onNotify(new Notify(615, bloodOxygenRemind));
                break;
            }
        }
    }

    /**
     * Splits a nested detail packet with PacketParser and copies the values of flags 1 to 5 into
     * one MotionDetail. Other flags are ignored, a flag seen twice keeps its later value, and an
     * empty packet list gives a MotionDetail with no fields set.
     */
    public final MotionSummary.MotionDetail parseMotionDetail(int versionType, int sourceType, int unitType, byte[] detailPacket) {
        List<DevicePacketDataInfo> packetList = PacketParser.getInstance().parsePackets(versionType, sourceType, unitType, detailPacket);
        MotionSummary.MotionDetail motionDetail = new MotionSummary.MotionDetail();
        for (int i = 0; i < packetList.size(); i++) {
            int type = packetList.get(i).getFlag();
            int packetLength = packetList.get(i).getLength();
            byte[] packetData = packetList.get(i).getPacketData();
            int packetValue = packetList.get(i).getPacketValue();

            switch (type) {
                case 1:        // 热量
                    motionDetail.setCalorie(packetValue);
                    break;
                case 2:        // 距离
                    motionDetail.setDistance(packetValue);
                    break;
                case 3:        // 海拔
                    motionDetail.setElevation(packetValue);
                    break;
                case 4:        // 睡眠时间
                    motionDetail.setSleepTime(packetValue);
                    break;
                case 5:        // 步数
                    motionDetail.setStep(packetValue);
                    break;
            }
        }
        return motionDetail;
    }

    /**
     * Handles frame data, science-sleep transfers, real-time minute reports and stress reports.
     * The frame and sleep branches reassemble several packets before parsing; the report branches
     * notify listeners.
     */
    public void handleDataPacket(byte[] data) {
        int cmd = data[2] << 8 & 0xff00 | data[3] & 0xff;
        switch (cmd) {
            case 0xAA01: { // 运动帧数据
                // Byte 4 is the packet state: 0 starts a new frame, 0xFD closes it, and any other
                // value continues it; the payload of a non-closing packet starts at byte 5.
                byte state = data[4];
                if (state == (byte) 0xFD) {//最后一包FD
                    byte checkSum = data[5];
                    LogUtils.i("MotionFrameData =" + GBUtils.getInstance().bytes2HexString(motionFrameBytes));
                    // Parsing is guarded, so a malformed frame is only logged. resultCode then
                    // stays TIME_OUT, yet the waiter is still released, so queryMotionFrame
                    // returns at once with the failure code instead of waiting.
                    try {
                        motionFrame = parseMotionFrame(motionFrameBytes);
                        this.resultCode = ErrorCode.CODE_OK;
                    } catch (Exception e) {
                        LogUtils.e("dealWithMotionFrame e =" + e);
                    }

                    // The motion-frame buffer is emptied here after parsing; status and state
                    // frame buffers are emptied by their query methods before sending instead.
                    motionFrameBytes = new byte[0];

                    CountDownLatchUtil.getInstance().mySignal(motionFrameWaiters);
                } else {
                    // The payload is everything after the 5-byte header: a 20-byte packet carries
                    // 15 bytes.
                    int length = data.length - 5;
                    byte[] motionFrameData = new byte[length];
                    System.arraycopy(data, 5, motionFrameData, 0, length);

                    // A state of 0 discards anything left over from an earlier transfer.
                    if (state == 0) {//第一包
                        motionFrameBytes = motionFrameData;
                    } else {
                        motionFrameBytes = ByteDataUtil.getInstance().copyTwoArrays(motionFrameBytes, motionFrameData);
                    }
                }
                break;
            }
            case 0xAA02: { // 状态帧数据
                byte state = data[4];
                if (state == (byte) 0xFD) {//最后一包FD
                    byte checkSum = data[5];

                    LogUtils.i("statusFrameData =" + GBUtils.getInstance().bytes2HexString(statusFrameBytes));

                    // Unlike the motion-frame branch, this parse is not wrapped in a try block, so
                    // an exception leaves the method before the waiter is signalled.
                    statusFrame = parseStatusFrame(statusFrameBytes);
                    this.resultCode = ErrorCode.CODE_OK;
                    CountDownLatchUtil.getInstance().mySignal(statusFrameWaiters);
                } else {
                    int ength = data.length - 5;
                    byte[] statusFrameData = new byte[ength];
                    System.arraycopy(data, 5, statusFrameData, 0, ength);

                    if (state == 0) {//第一包
                        statusFrameBytes = statusFrameData;
                    } else {
                        statusFrameBytes = ByteDataUtil.getInstance().copyTwoArrays(statusFrameBytes, statusFrameData);
                    }
                }
                break;
            }
            case 0xAA03: { // 动态时间帧数据
                byte state = data[4];
                if (state == (byte) 0xFD) {//最后一包FD
                    byte checkSum = data[5];

                    LogUtils.i("stateFrameData =" + GBUtils.getInstance().bytes2HexString(stateFrameBytes));

                    // Same closing sequence as the status frame: parse, mark success, then release
                    // the waiter; the order lets queryStateFrame read the parsed object as soon as
                    // its wait ends.
                    stateFrameData = parseStateFrame(stateFrameBytes);
                    this.resultCode = ErrorCode.CODE_OK;
                    CountDownLatchUtil.getInstance().mySignal(stateFrameWaiters);
                } else {
                    int ength = data.length - 5;
                    byte[] stateFrameData = new byte[ength];
                    System.arraycopy(data, 5, stateFrameData, 0, ength);

                    if (state == 0) {//第一包
                        stateFrameBytes = stateFrameData;
                    } else {
                        stateFrameBytes = ByteDataUtil.getInstance().copyTwoArrays(stateFrameBytes, stateFrameData);
                    }
                }
                break;
            }
            case 0xAA04: { //科学睡眠
                // Sleep packets use a two-byte state at bytes 4-5 and carry payload from byte 6
                // on. 0x0000 opens the transfer, 0xFDFD closes it, and anything else continues it.
                int stateInt = data[4] << 8 & 0xff00 | data[5] & 0xff;
                if (stateInt == 0xFDFD) {//最后一包FDFD
                    byte checkSum = data[6];

                    LogUtils.debug("sciSleepData =" + GBUtils.getInstance().bytes2HexString(sleepBytes));
                    // Parsing also writes the file, so it must finish before onCompleted hands out
                    // the file name. The callback runs before mySignal, which lets syncSciSleep's
                    // onCompleted fill its list before requestSciSleepFile returns.
                    sciSleepData = parseSciSleep(sciSleepFile, sleepBytes);
                    LogUtils.i("mSciSleepData =" + new Gson().toJson(sciSleepData));
                    if (callback != null) {
                        if (sciSleepFile != null) {
                            callback.onCompleted(sciSleepFile.getName());
                        } else {
                            // Reached when onStart produced no file. 701 is the code that
                            // syncSciSleep's onFail treats as success.
                            callback.onFail(701, new Throwable("no data"));
                        }
                    }
                    CountDownLatchUtil.getInstance().mySignal(sciSleepWaiters);
                    // Leaving here skips the progress report that the first and middle packets get
                    // after the branches.
                    break;
                } else if (stateInt == 0) {//第一包，带总字节数
                    // Bytes 6-7 of the first packet hold the announced total. Copying starts at
                    // byte 6, so those two bytes stay at the front of sleepBytes.
                    sleepTotal = data[6] << 8 & 0xff00 | data[7] & 0xff;
                    LogUtils.i("sleep data total=" + sleepTotal);
                    int ength = data.length - 6;
                    byte[] sleepData = new byte[ength];
                    System.arraycopy(data, 6, sleepData, 0, ength);
                    sleepBytes = sleepData;
                    LogUtils.i("sciSleepData 1=" + GBUtils.getInstance().bytes2HexString(sleepBytes));
                    // The one file name offered to the callback: onFound lists it and onStart
                    // returns the file to write into.
                    String[] filepath = {"sciSleepData.bin"};
                    if (callback != null) {
                        callback.onFound(filepath);
                        File file = callback.onStart(filepath[0]);
                        LogUtils.i("onstart file=" + file);
                        if (file != null) {
                            // A null file from onStart leaves sciSleepFile as requestSciSleepFile
                            // reset it, which later routes completion to onFail.
                            sciSleepFile = file;
                        }
                    }
                    // Without a callback nothing is counted or reported for this packet, although
                    // its bytes are kept.
                    if (callback == null) {
                        break;
                    }
                    // Counts payload past the 6 header bytes and the 2 total bytes: a 20-byte
                    // first packet adds 12, and each later 20-byte packet adds 14, giving 26 after
                    // two packets.
                    sleepReceived = data.length - 8;
                } else {
                    int ength = data.length - 6;
                    byte[] sleepData = new byte[ength];
                    System.arraycopy(data, 6, sleepData, 0, ength);

                    sleepBytes = ByteDataUtil.getInstance().copyTwoArrays(sleepBytes, sleepData);
                    LogUtils.debug("sciSleepData 2=" + GBUtils.getInstance().bytes2HexString(sleepBytes));
                    if (callback == null) {
                        break;
                    }
                    sleepReceived += data.length - 6;
                }
                // Progress goes out after the first packet and each middle packet, measured
                // against the total announced in the first packet.
                callback.onProgress(sciSleepFile.getName(), sleepReceived, sleepTotal);
                break;
            }
            case 0xAC01: { //实时运动数据
                // The finished minute record goes only to listeners. No waiter is signalled, and
                // the buffer stays until the next state-0 packet replaces it.
                int state = data[4] & 0xFF;
                if (state == 0xFD) {//最后一包FD
                    LogUtils.i("mMotionCurrentMinuteData =" + GBUtils.getInstance().bytes2HexString(motionMinuteBytes));

                    MotionCurrentMinute motionCurrentMinuteData = parseMotionCurrentMinute(motionMinuteBytes);
                    UteListenerManager.getInstance().onNotify(new Notify(611, motionCurrentMinuteData));
                } else {
                    int ength = data.length - 5;
                    byte[] mMotionCurrentMinuteData = new byte[ength];
                    System.arraycopy(data, 5, mMotionCurrentMinuteData, 0, ength);

                    if (state == 0) {//第一包
                        motionMinuteBytes = mMotionCurrentMinuteData;
                    } else {
                        motionMinuteBytes = ByteDataUtil.getInstance().copyTwoArrays(motionMinuteBytes, mMotionCurrentMinuteData);
                    }
                }
                break;
            }
            case 0xAC02: { // 情绪压力值
                byte[] packet = data;
                // Byte 4 must announce at least 5 payload bytes: four for the timestamp at bytes
                // 5-8 and one for the pressure value at byte 9. Shorter reports are dropped
                // without any notice.
                if ((packet[4] & 0xFF) >= 5) {
                    // 获取 timestamp
                    int byte2 = packet[5] & 0xFF;
                    int byte3 = packet[6] & 0xFF;
                    int byte4 = packet[7] & 0xFF;
                    int byte5 = packet[8] & 0xFF;
                    // Seconds since the epoch, big-endian.
                    int timestamp = (byte2 << 24) | (byte3 << 16) | (byte4 << 8) | byte5;

                    // 将 Epoch 时间戳转换为 yyyy-MM-dd HH:mm 格式
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                    // The seconds are widened to long before multiplying, since an int product
                    // overflows for any value above 2147483.
                    Date date = new Date(timestamp * 1000L); // 转换为毫秒
                    String formattedTimestamp = format.format(date);
                    // 获取 calendar_data 部分
                    String calendarData = formattedTimestamp.split(" ")[0].replace("-", "");

                    // 计算 minutesSinceMidnight
                    int hoursSinceMidnight = format.getCalendar().get(Calendar.HOUR_OF_DAY);
                    // format() loads the date into the formatter's calendar, so reading that
                    // calendar afterwards gives the local hour and minute of the timestamp: 08:30
                    // gives 8 * 60 + 30 = 510.
                    int minutesSinceMidnight = hoursSinceMidnight * 60 + format.getCalendar().get(Calendar.MINUTE);

                    StressData stressData = new StressData();
                    stressData.setCalendarTime(formattedTimestamp);
                    stressData.setCalendar(calendarData);
                    stressData.setTime(minutesSinceMidnight);
                    stressData.setPressureValue(packet[9] & 0xFF);

                    // 调用回调接口
                    UteListenerManager.getInstance().onNotify(new Notify(628, stressData));
                }
                break;
            }
        }
    }

    /**
     * Handles the motion summary transfer (0xAAAA) and the acknowledgement of long sends (0xABAB).
     */
    public void handleContactPacket(byte[] data) {
        int cmd = data[2] << 8 & 0xff00 | data[3] & 0xff;
        // Bytes 0-1 echo the command identifier given to sendLongData; they tell a motion-goal
        // acknowledgement from a user-info one below.
        int workDo = data[0] << 8 & 0xff00 | data[1] & 0xff;
        switch (cmd) {
            case 0xAAAA:      // 常用联系人数据
                int state = data[4] & 0xFF;

                if (state == 0xFD) {//最后一包FD
                    byte checkSum = data[5];
                    LogUtils.i("numbercontactData =" + GBUtils.getInstance().bytes2HexString(contactBytes));
                    // The collected bytes are parsed with typeDouble at the outer level;
                    // parseMotionSummary then parses each nested detail with typeSingle.
                    motionSummary = parseMotionSummary(0, typeDouble, defaultType, contactBytes);
                    this.resultCode = ErrorCode.CODE_OK;
                    CountDownLatchUtil.getInstance().mySignal(contactWaiters);
                } else {
                    int length = data.length - 5;
                    byte[] contactData = new byte[length];
                    System.arraycopy(data, 5, contactData, 0, length);

                    if (state == 0) {//第一包
                        contactBytes = contactData;
                    } else {
                        contactBytes = ByteDataUtil.getInstance().copyTwoArrays(contactBytes, contactData);
                    }
                }
                break;
            case 0xABAB:      // 设置结果
                int status = data[4] & 0xFF;
                // Only the closing 0xFD packet counts as the acknowledgement, and earlier packets
                // of this command are ignored. If bytes 0-1 match neither identifier, resultCode
                // still becomes CODE_OK but no waiter is released.
                if (status == 0xFD) {//最后一包FD
                    byte checkSum = data[5];
                    this.resultCode = ErrorCode.CODE_OK;
                    if (workDo == motionGoalCmd) {
                        CountDownLatchUtil.getInstance().mySignal(motionGoalWaiters);
                    } else if (workDo == userInfoCmd) {
                        CountDownLatchUtil.getInstance().mySignal(userInfoWaiters);
                    }
                }
                break;
        }
    }


    /**
     * 读到的可变长度的Int
     */
    public final int readVarInt(byte[] packet) {
        int packetLength;
        int length;
        int byte3;
        int intvalue = 0;

        if (packet != null && packet.length >= 5) {
            packetLength = packet[4] & 0xff;
            if (packetLength == 0) {
                return 0;
            }
            if (packetLength == 1) {
                intvalue = packet[5] & 0xff;
            } else if (packetLength == 2) {
                length = (packet[5] & 0xff) << 8;
                byte3 = packet[6] & 0xff;
                intvalue = length | byte3;
            } else if (packetLength == 3) {
                length = ((packet[5] & 0xff) << 16);
                length = length | ((packet[6] & 0xff) << 8);
                byte3 = packet[7] & 0xff;
                intvalue = length | byte3;
            } else {
                // A fourth byte with its top bit set makes the result negative, since the value
                // then fills all 32 bits.
                length = ((packet[5] & 0xff) << 24);
                length = length | ((packet[6] & 0xff) << 16);
                length = length | ((packet[7] & 0xff) << 8);
                byte3 = packet[8] & 0xff;
                intvalue = length | byte3;
            }
        }
        return intvalue;
    }

    /**
     * 解析实时运动数据
     */
    public MotionCurrentMinute parseMotionCurrentMinute(byte[] data) {
        MotionCurrentMinute motionCurrentMinute = new MotionCurrentMinute();

        if (data == null || data.length == 0) {
            return motionCurrentMinute;
        }
        int index = 1;
        int timestamp;
        timestamp = (data[index++] & 0xff) << 24;
        timestamp |= (data[index++] & 0xff) << 16;
        timestamp |= (data[index++] & 0xff) << 8;
        timestamp |= data[index++] & 0xff;
        motionCurrentMinute.setTimesStamp(timestamp);

        int flag1 = 0;
        int flag2 = 0;
        boolean isHasFlag2 = false;
        int byte0;
        int byte1;
        int byte2;
        int byte3;
        // A flag byte with its top bit set means another byte follows, up to four. The bytes are
        // joined least significant first and keep their top bits, which is why bits 7, 15, 23 and
        // 31 are skipped when listing types. Example: 81 01 gives 0x181.
        byte0 = data[index++] & 0xff;
        if (byte0 >= 0x80) {
            byte1 = data[index++] & 0xff;
            if (byte1 >= 0x80) {
                byte2 = data[index++] & 0xff;
                if (byte2 >= 0x80) {
                    byte3 = data[index++] & 0xff;
                    flag1 = byte0 | (byte1 << 8) | (byte2 << 16) | (byte3 << 24);
                    // A fourth byte with its top bit set means a second flag word follows, read
                    // the same way.
                    if (byte3 >= 0x80) {
                        isHasFlag2 = true;
                        LogUtils.e("功能位占 4 个字节以上");
                    } else {
                        LogUtils.e("功能位占 4 个字节");
                    }
                } else {
                    flag1 = byte0 | (byte1 << 8) | (byte2 << 16);
                    LogUtils.e("功能位占 3 个字节");
                }
            } else {
                flag1 = byte0 | (byte1 << 8);
                LogUtils.e("功能位占 2 个字节");
            }
        } else {
            flag1 = byte0;
            LogUtils.e("功能位占 1 个字节");
        }

        if (isHasFlag2) {
            byte0 = data[index++] & 0xff;
            if (byte0 >= 0x80) {
                byte1 = data[index++] & 0xff;
                if (byte1 >= 0x80) {
                    byte2 = data[index++] & 0xff;
                    if (byte2 >= 0x80) {
                        byte3 = data[index++] & 0xff;
                        flag2 = byte0 | (byte1 << 8) | (byte2 << 16) | (byte3 << 24);
                        LogUtils.e("功能位占 8 个字节");
                    } else {
                        flag2 = byte0 | (byte1 << 8) | (byte2 << 16);
                        LogUtils.e("功能位占 7 个字节");
                    }
                } else {
                    flag2 = byte0 | (byte1 << 8);
                    LogUtils.e("功能位占 6 个字节");
                }
            } else {
                flag2 = byte0;
                LogUtils.e("功能位占 5 个字节");
            }
        }


        // Function type i is present when bit i-1 is set; multiples of 8 are skipped because those
        // bits are continuation markers. With 0x181, bits 0, 7 and 8 are set, bit 7 is skipped,
        // and the list becomes types 1 and 9.
        List<Integer> list = new ArrayList<>();
        for (int i = 1; i <= 32; i++) {
            if (i % 8 != 0) {
                int value = (int) Math.pow(2, i - 1);
                if ((flag1 & value) == value) {
                    list.add(i);
                }
            }
        }

        if (isHasFlag2) {
            for (int i = 33; i <= 64; i++) {
                if (i % 8 != 0) {
                    // The second word covers types 33 to 63 through bit (i-1) mod 32. None of them
                    // has its own case below, so each is read by the default branch.
                    int value = (int) Math.pow(2, (i - 1) % 32);
                    if ((flag2 & value) == value) {
                        list.add(i);
                    }
                }
            }
        }

        // Values are read in the order the list was built, so reading any type with the wrong
        // width shifts every value after it. Continuing the example, types 1 and 9 read one step
        // byte and then one blood-oxygen byte.
        for (int j = 0; j < list.size(); j++) {
            int functionType = list.get(j);
            switch (functionType) {

                case 1:        // 步数
                    int step = data[index++] & 0xff;
                    motionCurrentMinute.setStep(step);
                    break;
                case 2:        // 热量
                    int calorie = data[index++] & 0xff;
                    motionCurrentMinute.setCalorie(calorie);
                    break;
                case 3:        // 距离
                    int distance;
                    // Distance is two bytes, big-endian. A value above 1000 per minute is logged
                    // as an error but still stored.
                    int by2 = data[index++] & 0xff;
                    int by3 = data[index++] & 0xff;
                    distance = (by2 << 8) | by3;
                    motionCurrentMinute.setDistance(distance);
                    if (distance > 1000) { //每分钟距离，1000是个异常数据
                        LogUtils.e(("distance data error = " + distance));
                    }
                    break;
                case 4:        // 静息心率
                    int heartRate = data[index++] & 0xff;
                    motionCurrentMinute.setRestingHeartRate(heartRate);
                    break;
                case 5:        // 最大心率
                    int heartRateMax = data[index++] & 0xff;
                    motionCurrentMinute.setHeartRateMax(heartRateMax);
                    break;
                case 6:        // 最小心率
                    int heartRateMin = data[index++] & 0xff;
                    motionCurrentMinute.setHeartRateMin(heartRateMin);
                    break;
                case 7:        // 动态心率
                    int dynamicHeartRate = data[index++] & 0xff;
                    motionCurrentMinute.setDynamicHeartRate(dynamicHeartRate);
                    break;
                case 9:      // 血氧
                    int bloodOxygen = data[index++] & 0xff;
                    motionCurrentMinute.setBloodOxygen(bloodOxygen);
                    break;
                case 10:        // 静息心率
                    int restingHeartRateV2 = data[index++] & 0xff;
                    motionCurrentMinute.setRestingHeartRateV2(restingHeartRateV2);
                    break;
                case 11:        // 身高
                    int byte0_height = data[index++] & 0xff;
                    int byte1_height = data[index++] & 0xff;
                    int height = (byte0_height << 8) | byte1_height;
                    motionCurrentMinute.setHeight(height);
                    break;
                case 12:        // 平均心率
                    int heartRateAvg = data[index++] & 0xff;
                    motionCurrentMinute.setHeartRateAvg(heartRateAvg);
                    break;
                case 13:        // 静息心率V3
                    int restingHeartRateV3 = data[index++] & 0xff;
                    motionCurrentMinute.setRestingHeartRateV3(restingHeartRateV3);
                    break;
                // Blood pressure takes two single bytes, systolic first.
                case 17:        // 血压
                    int systolic = data[index++] & 0xff;
                    int diastolic = data[index++] & 0xff;
                    motionCurrentMinute.setSystolicPressure(systolic);
                    motionCurrentMinute.setDiastolicPressure(diastolic);
                    break;
                case 18:        // 情绪状态
                    int byte0_emotionStatus = data[index++] & 0xff;
                    int byte1_emotionStatus = data[index++] & 0xff;
                    int emotionStatus = (byte0_emotionStatus << 8) | byte1_emotionStatus;
                    motionCurrentMinute.setEmotionStatus(emotionStatus);
                    break;
                case 19:        // 低强度PAI
                    int byte0_lowPai = data[index++] & 0xff;
                    int byte1_lowPai = data[index++] & 0xff;
                    int lowPai = (byte0_lowPai << 8) | byte1_lowPai;
                    motionCurrentMinute.setLowPai(lowPai);
                    break;
                case 20:        // 中强度PAI
                    int byte0_mediumPai = data[index++] & 0xff;
                    int byte1_mediumPai = data[index++] & 0xff;
                    int mediumPai = (byte0_mediumPai << 8) | byte1_mediumPai;
                    motionCurrentMinute.setMediumPai(mediumPai);
                    break;
                case 21:        // 高强度PAI
                    int byte0_highPai = data[index++] & 0xff;
                    int byte1_highPai = data[index++] & 0xff;
                    int highPai = (byte0_highPai << 8) | byte1_highPai;
                    motionCurrentMinute.setHighPai(highPai);
                    break;
                case 22:        // 低强度PAI时间
                    int byte0_lowPaiDuration = data[index++] & 0xff;
                    int byte1_lowPaiDuration = data[index++] & 0xff;
                    int lowPaiDuration = (byte0_lowPaiDuration << 8) | byte1_lowPaiDuration;
                    motionCurrentMinute.setLowPaiDuration(lowPaiDuration);
                    break;
                case 23:        // 中强度PAI时间
                    int byte0_mediumPaiDuration = data[index++] & 0xff;
                    int byte1_mediumPaiDuration = data[index++] & 0xff;
                    int mediumPaiDuration = (byte0_mediumPaiDuration << 8) | byte1_mediumPaiDuration;
                    motionCurrentMinute.setMediumPaiDuration(mediumPaiDuration);
                    break;
                case 25:        // 高强度PAI时间
                    int byte0_highPaiDuration = data[index++] & 0xff;
                    int byte1_highPaiDuration = data[index++] & 0xff;
                    int highPaiDuration = (byte0_highPaiDuration << 8) | byte1_highPaiDuration;
                    motionCurrentMinute.setHighPaiDuration(highPaiDuration);
                    break;
                case 26:        // HRV
                    int byte0_hrv = data[index++] & 0xff;
                    int byte1_hrv = data[index++] & 0xff;
                    int hrv = (byte0_hrv << 8) | byte1_hrv;
                    motionCurrentMinute.setHrvValue(hrv);
                    break;
                // Any type without its own case is taken to be two bytes wide and skipped after
                // logging; the values after it stay aligned only if the device really sends two
                // bytes for it.
                default: {
                    int value;
                    by2 = data[index++] & 0xff;
                    by3 = data[index++] & 0xff;
                    value = (by2 << 8) | by3;
                    LogUtils.d("进入 + 2  functionType = " + functionType + ",值是 value = " + value);
                    break;
                }
            }
        }
        LogUtils.d("MotionCurrentMinute = " + new Gson().toJson(motionCurrentMinute));
        return motionCurrentMinute;
    }

    /**
     * 解析运动帧
     *
     * @param data
     * @return
     */

    public MotionFrame parseMotionFrame(byte[] data) {
        List<MotionFrame.FrameItem> frameItemList = new ArrayList<>();
        MotionFrame mMotionFrame = new MotionFrame();

        if (data == null || data.length == 0) {
            return mMotionFrame;
        }
        int byte0;
        int byte1;
        int byte2;
        int byte3;
        int byte4;
        int byte5;
        int index = 0;

        byte0 = data[index++] & 0xff;
        byte1 = data[index++] & 0xff;
        int frameIndex = (byte0 << 8) | byte1;

        byte2 = data[index++] & 0xff;
        byte3 = data[index++] & 0xff;
        byte4 = data[index++] & 0xff;
        byte5 = data[index++] & 0xff;
        int startTime = (byte2 << 24) | (byte3 << 16) | (byte4 << 8) | byte5;

        mMotionFrame.setIndex(frameIndex);
        mMotionFrame.setStartTime(startTime);
        LogUtils.d("mMotionFrame frameIndex =" + frameIndex + ",startTime = " + startTime);
        // i marks the start of a record and index_1 the read position within it; after the values
        // i jumps by index_1. Example record 00 05 03 0A 02: offset 5, flag 0x03 gives types 1 and
        // 2, step 10 and calorie 2, and index_1 ends at 5, the record's length.
        for (int i = 6; i < data.length; ) { // i 为每条数据的起始位置
            int offsetValue;
            byte0 = data[i] & 0xff;
            byte1 = data[i + 1] & 0xff;
            offsetValue = (byte0 << 8) | byte1;
            // The offset counts minutes of the day, so anything past 1440 is logged, though it is
            // still used.
            if (offsetValue > 1440) {
                LogUtils.e("offset error = " + offsetValue);
            }
            int index_1; // 当前条数据内的读取位置
            int flag1 = 0, flag2 = 0;
            boolean isHasFlag2 = false;
            byte0 = data[i + 2] & 0xff;//第一个功能位的 第一个字节
            if (byte0 >= 0x80) {
                byte1 = data[i + 3] & 0xff;
                if (byte1 >= 0x80) {
                    byte2 = data[i + 4] & 0xff;
                    if (byte2 >= 0x80) {
                        byte3 = data[i + 5] & 0xff;
                        flag1 = byte0 | (byte1 << 8) | (byte2 << 16) | (byte3 << 24);
                        // index_1 is the position of the first byte after the flags: 2 offset
                        // bytes plus the flag bytes read, here 4.
                        index_1 = 6;
                        if (byte3 >= 0x80) {
                            isHasFlag2 = true;
                            LogUtils.e("功能位占 4 个字节以上");
                        } else {
                            LogUtils.e("功能位占 4 个字节");
                        }
                    } else {
                        flag1 = byte0 | (byte1 << 8) | (byte2 << 16);
                        index_1 = 5;
                        LogUtils.e("功能位占 3 个字节");
                    }
                } else {
                    flag1 = byte0 | (byte1 << 8);
                    index_1 = 4;
                    LogUtils.e("功能位占 2 个字节");
                }
            } else {
                flag1 = byte0;
                index_1 = 3;
                LogUtils.e("功能位占 1 个字节");
            }
            // The second flag word begins at index_1, and each byte it reads moves index_1 past
            // it, so values start right after the last flag byte.
            if (isHasFlag2) {//当执行isHasFlag2，里面会有对index_1的操作
                byte0 = data[i + index_1] & 0xff;
                if (byte0 >= 0x80) {
                    byte1 = data[i + index_1 + 1] & 0xff;
                    if (byte1 >= 0x80) {
                        byte2 = data[i + index_1 + 2] & 0xff;
                        if (byte2 >= 0x80) {
                            byte3 = data[i + index_1 + 3] & 0xff;
                            flag2 = byte0 | (byte1 << 8) | (byte2 << 16) | (byte3 << 24);
                            index_1 += 4;
                            LogUtils.e("功能位占 8 个字节");
                        } else {
                            flag2 = byte0 | (byte1 << 8) | (byte2 << 16);
                            index_1 += 3;
                            LogUtils.e("功能位占 7 个字节");
                        }
                    } else {
                        flag2 = byte0 | (byte1 << 8);
                        index_1 += 2;
                        LogUtils.e("功能位占 6 个字节");
                    }
                } else {
                    flag2 = byte0;
                    index_1 += 1;
                    LogUtils.e("功能位占 5 个字节");
                }
            }
            // Same type listing as the real-time record: bit j-1 marks type j, and multiples of 8
            // are skipped as continuation bits.
            List<Integer> list = new ArrayList<>();
            for (int j = 1; j <= 32; j++) {
                if (j % 8 != 0) {
                    int byte_value = (int) Math.pow(2, j - 1);
                    if ((flag1 & byte_value) == byte_value) {
                        list.add(j);
                    }
                }
            }
            if (isHasFlag2) {
                for (int j = 33; j <= 64; j++) {
                    if (j % 8 != 0) {
                        int byte_value = (int) Math.pow(2, (j - 1) % 32);
                        if ((flag2 & byte_value) == byte_value) {
                            list.add(j);
                        }
                    }
                }
            }

            MotionFrame.FrameItem frameItem = new MotionFrame.FrameItem();
            MotionFrame.Content content = new MotionFrame.Content();
            frameItem.setOffset(offsetValue);
            // Each value read moves index_1 forward by its width, so at the end index_1 equals the
            // whole record length.
            for (int j = 0; j < list.size(); j++) {
                int functionType = list.get(j);
                switch (functionType) {
                    case 1:        // 步数
                        int step = data[i + index_1++] & 0xff;
                        content.setStep(step);
                        break;
                    case 2:        // 热量
                        int calorie = data[i + index_1++] & 0xff;
                        content.setCalorie(calorie);
                        break;
                    case 3:        // 距离
                        int distance;
                        byte2 = data[i + index_1++] & 0xff;
                        byte3 = data[i + index_1++] & 0xff;
                        distance = (byte2 << 8) | byte3;
                        content.setDistance(distance);
                        if (distance > 1000) { //每分钟距离，1000是个异常数据
                            LogUtils.e(("distance data error = " + distance));
                        }
                        break;
                    case 4:        // 静息心率
                        int heartRate = data[i + index_1++] & 0xff;
                        content.setRestingHeartRate(heartRate);
                        break;
                    case 5:        // 最大心率
                        int heartRateMax = data[i + index_1++] & 0xff;
                        content.setHeartRateMax(heartRateMax);
                        break;
                    case 6:        // 最小心率
                        int heartRateMin = data[i + index_1++] & 0xff;
                        content.setHeartRateMin(heartRateMin);
                        break;
                    case 7:        // 动态心率
                        int dynamicHeartRate = data[i + index_1++] & 0xff;
                        content.setDynamicHeartRate(dynamicHeartRate);
                        break;
                    case 9:      // 血氧
                        int bloodOxygen = data[i + index_1++] & 0xff;
                        content.setBloodOxygen(bloodOxygen);
                        break;
                    case 10:        // 静息心率
                        int restingHeartRate = data[i + index_1++] & 0xff;
                        content.setRestingHeartRateV2(restingHeartRate);
                        break;
                    case 11:        // 身高
                        byte0 = data[i + index_1++] & 0xff;
                        byte1 = data[i + index_1++] & 0xff;
                        int height = (byte0 << 8) | byte1;
                        content.setHeight(height);
                        break;
                    case 12:        // 平均心率
                        int heartRateAvg = data[i + index_1++] & 0xff;
                        content.setHeartRateAvg(heartRateAvg);
                        break;
                    case 13:        // 静息心率V3
                        int restingHeartRateV3 = data[i + index_1++] & 0xff;
                        content.setRestingHeartRateV3(restingHeartRateV3);
                        break;
                    case 17:        // 血压
                        int systolicPressure = data[i + index_1++] & 0xff;
                        int diastolicPressure = data[i + index_1++] & 0xff;
                        content.setSystolicPressure(systolicPressure);
                        content.setDiastolicPressure(diastolicPressure);
                        break;
                    case 18:        // 情绪状态
                        byte0 = data[i + index_1++] & 0xff;
                        byte1 = data[i + index_1++] & 0xff;
                        int emotionStatus = (byte0 << 8) | byte1;
                        content.setEmotionStatus(emotionStatus);
                        break;
                    case 19:        // 低强度PAI
                        byte0 = data[i + index_1++] & 0xff;
                        byte1 = data[i + index_1++] & 0xff;
                        int lowPai = (byte0 << 8) | byte1;
                        content.setLowPai(lowPai);
                        break;
                    case 20:        // 中强度PAI
                        byte0 = data[i + index_1++] & 0xff;
                        byte1 = data[i + index_1++] & 0xff;
                        int mediumPai = (byte0 << 8) | byte1;
                        content.setMediumPai(mediumPai);
                        break;
                    case 21:        // 高强度PAI
                        byte0 = data[i + index_1++] & 0xff;
                        byte1 = data[i + index_1++] & 0xff;
                        int highPai = (byte0 << 8) | byte1;
                        content.setHighPai(highPai);
                        break;
                    case 22:        // 低强度PAI时间
                        byte0 = data[i + index_1++] & 0xff;
                        byte1 = data[i + index_1++] & 0xff;
                        int lowPaiDuration = (byte0 << 8) | byte1;
                        content.setLowPaiDuration(lowPaiDuration);
                        break;
                    case 23:        // 中等强度PAI时间
                        byte0 = data[i + index_1++] & 0xff;
                        byte1 = data[i + index_1++] & 0xff;
                        int mediumPaiDuration = (byte0 << 8) | byte1;
                        content.setMediumPaiDuration(mediumPaiDuration);
                        break;
                    case 25:        // 高强度PAI时间
                        byte0 = data[i + index_1++] & 0xff;
                        byte1 = data[i + index_1++] & 0xff;
                        int highPaiDuration = (byte0 << 8) | byte1;
                        content.setHighPaiDuration(highPaiDuration);
                        break;
                    case 26:        // HRV
                        byte0 = data[i + index_1++] & 0xff;
                        byte1 = data[i + index_1++] & 0xff;
                        int hrv = (byte0 << 8) | byte1;
                        content.setHrvValue(hrv);
                        break;
                    default: {
                        byte2 = data[i + index_1++] & 0xff;
                        byte3 = data[i + index_1++] & 0xff;
                        int valueDefault = (byte2 << 8) | byte3;
                        LogUtils.d("进入 + 2  functionType = " + functionType + ",值是 value = " + valueDefault);
                        break;
                    }
                }
            }
            frameItem.setContent(content);
            // startTime is in seconds and offset in minutes, so offset 5 dates the record 300
            // seconds after the frame start.
            frameItem.setAcurDate(CalendarUtils.timesStampToDate(startTime + offsetValue * 60));
            LogUtils.d("FrameItem mFrameItem = " + new Gson().toJson(frameItem));
            frameItemList.add(frameItem);

            // Steps to the next record; the loop ends once i reaches the end of the array.
            i += index_1;
        }
        mMotionFrame.setFrameItemList(frameItemList);
        return mMotionFrame;
    }

    /**
     * Reads the remind settings after length byte 4: the switch at byte 5, a 2-byte big-endian
     * interval at bytes 6-7, start hour and minute at 8-9, end hour and minute at 10-11 and the
     * cycle byte at 12. Each field is set only when the length reaches its last byte, so a length
     * of 1 yields only the switch and a length of 2 still leaves the interval unset.
     * setActivityRemind writes the same layout.
     */
    public final ActivityRemind parseActivityRemind(byte[] data) {
        ActivityRemind activityRemind = new ActivityRemind();

        int length = data[4] & 0xff;
        if (length >= 1) {
            boolean isSwitch = (data[5] & 0xff) == 1;
            activityRemind.setEnable(isSwitch);
        }
        if (length >= 3) {
            int remindInterval = (data[6] << 8) & 0xff00;
            remindInterval |= data[7] & 0xff;
            activityRemind.setRemindInterval(remindInterval);
        }
        if (length >= 4) {
            int fromTimeHour = data[8] & 0xff;
            activityRemind.setFromTimeHour(fromTimeHour);
        }
        if (length >= 5) {
            int fromTimeMinute = data[9] & 0xff;
            activityRemind.setFromTimeMinute(fromTimeMinute);
        }
        if (length >= 6) {
            int toTimeHour = data[10] & 0xff;
            activityRemind.setToTimeHour(toTimeHour);
        }
        if (length >= 7) {
            int toTimeMinute = data[11] & 0xff;
            activityRemind.setToTimeMinute(toTimeMinute);
        }
        if (length >= 8) {
            int cyclePeriod = data[12] & 0xff;
            activityRemind.setCyclePeriod(cyclePeriod);
        }
        return activityRemind;
    }

    /**
     * Splits the summary with PacketParser. Flags 0xAA01 to 0xAA03 fill the calorie total and the
     * heart rate, and each of 0xAA04 to 0xAA0D is a nested packet turned into a MotionDetail with
     * the fixed type number set in its case. Unknown flags are ignored. The HeartRate and the
     * detail list are attached even when nothing matched, and details keep the order their packets
     * arrived in.
     */
    public final MotionSummary parseMotionSummary(int versionType, int sourceType, int unitType, byte[] detailPacket) {
        List<DevicePacketDataInfo> packetList = PacketParser.getInstance().parsePackets(versionType, sourceType, unitType, detailPacket);
        MotionSummary motionSummary = new MotionSummary();
        MotionSummary.HeartRate heartRate = new MotionSummary.HeartRate();
        List<MotionSummary.MotionDetail> motionDetailList = new ArrayList<>();
        for (int i = 0; i < packetList.size(); i++) {
            int type = packetList.get(i).getFlag();
            int packetLength = packetList.get(i).getLength();
            byte[] packetData = packetList.get(i).getPacketData();
            int packetValue = packetList.get(i).getPacketValue();
            switch (type) {
                case 0XAA01:     // 总热量
                    motionSummary.setCalorieSum(packetValue);
                    break;
                case 0XAA02:     // 心率
                    heartRate.setRate(packetValue);
                    break;
                case 0XAA03:     // 心率时间戳
                    heartRate.setTimestamp(packetValue);
                    break;
                case 0XAA04: {
                    // Nested packets are split with typeSingle, unlike the outer level.
                    MotionSummary.MotionDetail motionDetail = parseMotionDetail(0, typeSingle, defaultType, packetData);
                    motionDetail.setType(8);
                    motionDetailList.add(motionDetail);
                    break;
                }
                case 0XAA05: {
                    MotionSummary.MotionDetail motionDetail = parseMotionDetail(0, typeSingle, defaultType, packetData);
                    motionDetail.setType(3);
                    motionDetailList.add(motionDetail);
                    break;
                }
                case 0XAA06: {
                    MotionSummary.MotionDetail motionDetail = parseMotionDetail(0, typeSingle, defaultType, packetData);
                    motionDetail.setType(7);
                    motionDetailList.add(motionDetail);
                    break;
                }
                case 0XAA07: {
                    MotionSummary.MotionDetail motionDetail = parseMotionDetail(0, typeSingle, defaultType, packetData);
                    motionDetail.setType(6);
                    motionDetailList.add(motionDetail);
                    break;
                }
                case 0XAA08: {
                    MotionSummary.MotionDetail motionDetail = parseMotionDetail(0, typeSingle, defaultType, packetData);
                    motionDetail.setType(4);
                    motionDetailList.add(motionDetail);
                    break;
                }
                case 0XAA09: {
                    MotionSummary.MotionDetail motionDetail = parseMotionDetail(0, typeSingle, defaultType, packetData);
                    motionDetail.setType(2);
                    motionDetailList.add(motionDetail);
                    break;
                }
                case 0XAA0A: {
                    MotionSummary.MotionDetail motionDetail = parseMotionDetail(0, typeSingle, defaultType, packetData);
                    motionDetail.setType(5);
                    motionDetailList.add(motionDetail);
                    break;
                }
                case 0XAA0B: {
                    MotionSummary.MotionDetail motionDetail = parseMotionDetail(0, typeSingle, defaultType, packetData);
                    motionDetail.setType(9);
                    motionDetailList.add(motionDetail);
                    break;
                }
                case 0XAA0C: {
                    MotionSummary.MotionDetail motionDetail = parseMotionDetail(0, typeSingle, defaultType, packetData);
                    motionDetail.setType(1);
                    motionDetailList.add(motionDetail);
                    break;
                }
                case 0XAA0D: {
                    MotionSummary.MotionDetail motionDetail = parseMotionDetail(0, typeSingle, defaultType, packetData);
                    motionDetail.setType(0);
                    motionDetailList.add(motionDetail);
                    break;
                }
            }
        }
        motionSummary.setHeartRate(heartRate);
        motionSummary.setMotionDetailList(motionDetailList);
        return motionSummary;
    }

    /**
     * Turns the collected sleep bytes into SciSleepData and writes them to outFile. The first two
     * bytes are the announced total and are skipped; the rest is read as 7-byte records of a
     * 4-byte start time, a 2-byte duration in minutes and a 1-byte sleep type. Null or empty input
     * returns an empty object without writing any file.
     */
    public final SciSleepData parseSciSleep(File outFile, byte[] data) {
        SciSleepData mSciSleepData = new SciSleepData();
        if (data == null || data.length == 0) {
            return mSciSleepData;
        }
        byte[] temporaryData = new byte[data.length - 2];
        System.arraycopy(data, 2, temporaryData, 0, temporaryData.length);

        List<SciSleepData.SleepDetailData> sleepDetailList = new ArrayList<>();
        int byte2;
        int byte3;
        int byte4;
        int byte5;
        int byte6;
        int byte7;
        int byte8;
        int startTime;
        int startTime_default = 0;
        int endTime;
        int endTime_default = 0;
        int onceSleepTime;
        int totalSleepTime = 0;
        for (int i = 0; i < temporaryData.length; i += 7) { //7个字节一条数据
            SciSleepData.SleepDetailData detailData = new SciSleepData.SleepDetailData();

            byte2 = (temporaryData[i] & 0xff);
            byte3 = (temporaryData[i + 1] & 0xff);
            byte4 = (temporaryData[i + 2] & 0xff);
            byte5 = (temporaryData[i + 3] & 0xff);
            startTime = (byte2 << 24) | (byte3 << 16) | (byte4 << 8) | byte5;
            byte6 = (temporaryData[i + 4] & 0xff);
            byte7 = (temporaryData[i + 5] & 0xff);
            onceSleepTime = (byte6 << 8) | byte7;
            byte8 = (temporaryData[i + 6] & 0xff);
            // End is start plus the minutes in seconds: start 1000 with 30 minutes gives 1000 +
            // 1800 = 2800.
            endTime = startTime + onceSleepTime * 60;
            detailData.setStartTime(startTime);
            detailData.setEndTime(endTime);
            detailData.setSleepTime(onceSleepTime);
            detailData.setSleepType(byte8);
            sleepDetailList.add(detailData);
            // The overall start comes from the first record and the overall end from the record at
            // data.length - 9, the last 7-byte record after the 2-byte prefix. With 16 bytes of
            // data, records sit at 0 and 7 and the second one supplies the end.
            if (i == 0) {
                startTime_default = startTime;
            }
            if (i == data.length - (7 + 2)) {
                endTime_default = endTime;
            }
            // The total sums the minutes of every record, whatever its sleep type.
            totalSleepTime += onceSleepTime;
        }
        mSciSleepData.setStartTime(startTime_default);
        mSciSleepData.setEndTime(endTime_default);
        mSciSleepData.setSleepTotalTime(totalSleepTime);
        mSciSleepData.setSleepDetailList(sleepDetailList);
        // 48字节文件头，其余字节为0
        byte[] headBytes = new byte[48];
        headBytes[0] = 0;
        headBytes[1] = 0;
        headBytes[2] = data[0];
        headBytes[3] = data[1];
        headBytes[4] = (byte) 0;
        headBytes[5] = (byte) 7;
        headBytes[6] = (byte) 0;
        headBytes[7] = (byte) 2;
        byte[] allData = ByteDataUtil.getInstance().copyTwoArrays(headBytes, temporaryData);
        writeFile(outFile, allData);
        return mSciSleepData;
    }

    /**
     * Reads a 2-byte big-endian frame index, then 7-byte items of a status byte, a 4-byte start
     * time and a 2-byte duration, stored as given without any end time. Null or empty input gives
     * an empty StatusFrame.
     */
    public final StatusFrame parseStatusFrame(byte[] data) { //静态时间帧 index开头，两字节
        StatusFrame mStatusFrame = new StatusFrame();

        if (data == null || data.length == 0) {
            return mStatusFrame;
        }
        int index = 0;

        int byte0;
        int byte1;
        int byte2;
        int byte3;
        int byte4;
        int byte5;
        int byte6;
        int frameIndex;
        byte0 = (data[index++] & 0xff) << 8;
        byte1 = data[index++] & 0xff;
        frameIndex = byte0 | byte1;
        mStatusFrame.setIndex(frameIndex);

        List<StatusFrame.FrameItem> statusFrameList = new ArrayList<>();

        for (int i = 2; i < data.length; ) {// 7个字节，一条数据
            StatusFrame.FrameItem mFrameItem = new StatusFrame.FrameItem();
            int itemIndex = 0;
            int type = data[i + itemIndex++] & 0xff;
            byte0 = (data[i + itemIndex++] & 0xff) << 24;
            byte1 = (data[i + itemIndex++] & 0xff) << 16;
            byte2 = (data[i + itemIndex++] & 0xff) << 8;
            byte3 = data[i + itemIndex++] & 0xff;
            int startTime = byte0 | byte1 | byte2 | byte3;
            byte4 = (data[i + itemIndex++] & 0xff) << 8;
            byte5 = data[i + itemIndex++] & 0xff;
            byte6 = byte4 | byte5;
            int duration = byte6;
            mFrameItem.setStatus(type);
            mFrameItem.setStartTime(startTime);
            mFrameItem.setDuration(duration);
            statusFrameList.add(mFrameItem);

            // itemIndex is 7 after every item, so the loop steps one item at a time.
            i += itemIndex;
        }
        mStatusFrame.setFrameItems(statusFrameList);
        LogUtils.i("analystatusFrame StatusFrame =" + new Gson().toJson(mStatusFrame));
        return mStatusFrame;
    }

    /**
     * Same layout as the status frame, a 2-byte index followed by 7-byte items, but each item gets
     * an end time derived from its duration in minutes. Null or empty input gives an empty
     * StateFrameData.
     */
    public final StateFrameData parseStateFrame(byte[] data) {//动态时间帧
        StateFrameData mStateFrameData = new StateFrameData();

        if (data == null || data.length == 0) {
            return mStateFrameData;
        }
        int index = 0;
        int byte0;
        int byte1;
        byte0 = (data[index++] & 0xff) << 8;
        byte1 = data[index++] & 0xff;
        int frameIndex = byte0 | byte1;
        mStateFrameData.setFrameIndex(frameIndex);

        int duration;
        int byte2;
        int byte3;
        int byte4;
        int byte5;
        int byte6;
        int startTime;
        int endTime;
        List<StateFrameData.StateDataItem> stateDataList = new ArrayList<>();

        for (int i = 2; i < data.length; ) {// 7个字节，一条数据
            StateFrameData.StateDataItem mStateData = new StateFrameData.StateDataItem();
            int itemIndex = 0;
            int type;
            type = data[i + itemIndex++] & 0xff;
            byte0 = (data[i + itemIndex++] & 0xff) << 24;
            byte1 = ((data[i + itemIndex++] & 0xff) << 16);
            byte2 = ((data[i + itemIndex++] & 0xff) << 8);
            byte3 = data[i + itemIndex++] & 0xff;
            startTime = byte0 | byte1 | byte2 | byte3;
            byte4 = ((data[i + itemIndex++] & 0xff) << 8);
            byte5 = data[i + itemIndex++] & 0xff;
            byte6 = byte4 | byte5;
            duration = byte6;
            // Duration is in minutes: start 1000 with duration 2 ends at 1120.
            endTime = startTime + duration * 60;
            mStateData.setMotionType(type);
            mStateData.setStartTime(startTime);
            mStateData.setEndTime(endTime);
            stateDataList.add(mStateData);
            i += 7;
        }
        mStateFrameData.setStateDataList(stateDataList);
        LogUtils.i("analyStateFrameData StateFrameData =" + new Gson().toJson(mStateFrameData));
        return mStateFrameData;
    }

    /**
     * 写文件
     */
    public final void writeFile(File outFile, byte[] data) {
        if (data == null || data.length == 0) {
            return;
        }
        boolean word = outFile.exists();
        LogUtils.i("writeFile eists=" + word + ",outFile=" + outFile);
        if (!outFile.exists()) {
            try {
                outFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            OutputStream os = new BufferedOutputStream(new FileOutputStream(outFile));
            os.write(data);
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        LogUtils.i("outFile.length() =" + outFile.length());
    }

    /**
     * Sends the goal through BleClient.sendLongData under motionGoalCmd and waits for the 0xABAB
     * acknowledgement whose bytes 0-1 match that command. A null payload returns Response 701
     * without sending. The latch for the list is removed once myWait returns, whether or not a
     * signal arrived.
     */
    public Response setMotionGoal(MotionGoalConfig motionGoal) {
        workType = 1;
        byte[] sendData = buildMotionGoalBytes(motionGoal);

        if (sendData == null) { //校验参数
            return new Response(701);
        }
        // Set just before sending, so a missing acknowledgement leaves TIME_OUT in the Response.
        resultCode = ErrorCode.TIME_OUT;
        allSendData = sendData;
        LogUtils.i("mAllSendData.length() =" + allSendData.length);
        sendCounter = 0;
        sendFlag = false;
        BleClient.getInstance().sendLongData(motionGoalCmd, 43947, allSendData);
        CountDownLatchUtil.getInstance().myWait(motionGoalWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(motionGoalWaiters);
        return new Response(resultCode);
    }

    public final byte[] buildMotionGoalBytes(MotionGoalConfig motionGoal) {//存入数据
        String motionType = String.format("", motionGoal.getMotionType());
        String goalType = String.format("", motionGoal.getGoalType());
        String goalStep = String.format("", motionGoal.getGoalStep());
        String goalCalorie = String.format("", motionGoal.getGoalCalorie());
        String goalDistance = String.format("", motionGoal.getGoalDistance());
        String goalDuration = String.format("", motionGoal.getGoalDuration());
        String motionDataStr = motionType + goalType + goalStep + goalCalorie + goalDistance + goalDuration;
        return GBUtils.getInstance().hexStringToBytes(motionDataStr);
    }

    /**
     * Flattens one MotionFrame into per-measure lists. Each frame item covers one minute, starting
     * at the frame start plus the offset in minutes, and a zero value counts as absent. New
     * entries are gathered first and then appended to the caller's lists, which are never cleared
     * here; a null frame or null item list adds nothing.
     */
    public final void addFrameItems(MotionFrame mMotionFrame//目标源
            , List<FitnessOxygenData> oxygenDataList //血氧
            , List<FitnessHeartRateData> heartRateDataList //心率
            , List<FitnessStepData> stepDataList  //运动数据
            , List<FitnessBpInfoData> bpDataList  //血压
            , List<FitnessMoodInfoData> moodDataList  //情绪
            , List<FitnessPaiInfoData> paiDataList  //PAI
    ) {
        if (mMotionFrame != null && mMotionFrame.getFrameItemList() != null) {
            int frameStartTime = mMotionFrame.getStartTime();//起始时间，偏移量单位分钟

            List<FitnessOxygenData> tempOxygenDataList = new ArrayList<>();//血氧
            List<FitnessHeartRateData> tempHeartRateDataList = new ArrayList<>();//心率
            List<FitnessStepData> tempStepDataList = new ArrayList<>();//运动数据
            List<FitnessBpInfoData> tempBpDataList = new ArrayList<>();//血压
            List<FitnessMoodInfoData> tempMoodDataList = new ArrayList<>();//情绪
            List<FitnessPaiInfoData> tempPaiDataList = new ArrayList<>();//PAI

            for (MotionFrame.FrameItem frameItem : mMotionFrame.getFrameItemList()) {
                int offset = frameItem.getOffset();
                // Offset 90 gives a start 5400 seconds after the frame start and an end 60 seconds
                // later.
                int startTime = frameStartTime + offset * 60;
                int endTime = startTime + 60;

                // 创建 SimpleDateFormat，用于将时间戳转换为指定格式
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                // 将时间戳转换为日期对象
                Date date = new Date(startTime * 1000L);

                // 格式化日期
                String formattedTimestamp = format.format(date);
                // 获取 calendar_data 部分
                String calendarData = formattedTimestamp.split(" ")[0].replace("-", "");
                MotionFrame.Content content = frameItem.getContent();

                if (content.getBloodOxygen() != 0) { //血氧
                    FitnessOxygenData oxygenData = new FitnessOxygenData();
                    oxygenData.setCalendarTime(formattedTimestamp);
                    oxygenData.setCalendar(calendarData);
                    // time holds the minute offset within the frame, not the minutes since
                    // midnight that the stress report stores.
                    oxygenData.setTime(offset);
                    oxygenData.setOxygenValue(content.getBloodOxygen());
                    tempOxygenDataList.add(oxygenData);
                }
                // A step entry is created when any of calorie, distance or step is nonzero, and
                // carries all three.
                if (content.getCalorie() != 0 || content.getDistance() != 0 || content.getStep() != 0) {//日常步数
                    FitnessStepData stepData = new FitnessStepData();
                    stepData.setCalendarTime(formattedTimestamp);
                    stepData.setCalendar(calendarData);
                    stepData.setTime(offset);
                    stepData.setStartTime(startTime);
                    stepData.setEndTime(endTime);
                    stepData.setCalories(content.getCalorie());
                    stepData.setStep(content.getStep());
                    stepData.setDistance(content.getDistance());
                    stepData.setOffset(offset);
                    tempStepDataList.add(stepData);
                }
                // A heart-rate entry depends on the average alone. Its rate is the dynamic value,
                // or the resting value when the dynamic one is 0.
                if (content.getHeartRateAvg() != 0) {//心率
                    FitnessHeartRateData heartRateData = new FitnessHeartRateData();
                    heartRateData.setCalendarTime(formattedTimestamp);
                    heartRateData.setCalendar(calendarData);
                    heartRateData.setTime(offset);
                    heartRateData.setStartTime(startTime);
                    int rateValue = content.getDynamicHeartRate();
                    if (rateValue == 0) {
                        rateValue = content.getRestingHeartRate();
                    }
                    heartRateData.setRate(rateValue);
                    heartRateData.setHeartRateMax(content.getHeartRateMax());
                    heartRateData.setHeartRateMin(content.getHeartRateMin());
                    heartRateData.setRestingHeartRate(content.getRestingHeartRate());
                    heartRateData.setDynamicHeartRate(content.getDynamicHeartRate());
                    heartRateData.setHeartRateAvg(content.getHeartRateAvg());
                    heartRateData.setRestingHeartRateV2(content.getRestingHeartRateV2());
                    heartRateData.setRestingHeartRateV3(content.getRestingHeartRateV3());
                    LogUtils.d(new Gson().toJson(heartRateData));
                    tempHeartRateDataList.add(heartRateData);
                }

                if (content.getSystolicPressure() != 0) {//血压
                    FitnessBpInfoData bpData = new FitnessBpInfoData();
                    bpData.setCalendarTime(formattedTimestamp);
                    bpData.setCalendar(calendarData);
                    bpData.setTime(offset);
                    bpData.setSystolicPressure(content.getSystolicPressure());
                    bpData.setDiastolicPressure(content.getDiastolicPressure());
                    tempBpDataList.add(bpData);
                }

                if (content.getEmotionStatus() != 0) {//情绪
                    FitnessMoodInfoData moodData = new FitnessMoodInfoData();
                    moodData.setCalendarTime(formattedTimestamp);
                    moodData.setCalendar(calendarData);
                    moodData.setTime(offset);
                    moodData.setMoodValue(content.getEmotionStatus());
                    tempMoodDataList.add(moodData);
                }

                // Any nonzero PAI value or duration creates an entry; HRV is copied along but does
                // not create one on its own.
                if (content.getLowPai() != 0 || content.getMediumPai() != 0 || content.getHighPai() != 0 || content.getLowPaiDuration() != 0 || content.getMediumPaiDuration() != 0 || content.getHighPaiDuration() != 0) {//PAI
                    FitnessPaiInfoData paiData = new FitnessPaiInfoData();
                    paiData.setCalendarTime(formattedTimestamp);
                    paiData.setCalendar(calendarData);
                    paiData.setTime(offset);
                    paiData.setLowPai(content.getLowPai());
                    paiData.setMediumPai(content.getMediumPai());
                    paiData.setHighPai(content.getHighPai());
                    paiData.setLowPaiDuration(content.getLowPaiDuration());
                    paiData.setMediumPaiDuration(content.getMediumPaiDuration());
                    paiData.setHighPaiDuration(content.getHighPaiDuration());
                    paiData.setHrvValue(content.getHrvValue());
                    tempPaiDataList.add(paiData);
                }
            }

            // Each list is appended only when the frame produced entries for it.
            if (tempOxygenDataList.size() > 0) {
                LogUtils.d("同步--得到的数据 插入 血氧数据 ==  " + tempOxygenDataList.size() + "," + new Gson().toJson(tempOxygenDataList));
                oxygenDataList.addAll(tempOxygenDataList);
            }

            if (tempHeartRateDataList.size() > 0) {
                LogUtils.d("同步--得到的数据 插入 心率数据 ==  " + tempHeartRateDataList.size() + "," + new Gson().toJson(tempHeartRateDataList));
                heartRateDataList.addAll(tempHeartRateDataList);
            }

            if (tempStepDataList.size() > 0) {
                LogUtils.d("同步--得到的数据 插入 日常步数数据 ==  " + tempStepDataList.size() + "," + new Gson().toJson(tempStepDataList));
                stepDataList.addAll(tempStepDataList);
            }

            if (tempBpDataList.size() > 0) {
                LogUtils.d("同步--得到的数据 插入 炬芯血压 ==  " + tempBpDataList.size() + "," + new Gson().toJson(tempBpDataList));
                bpDataList.addAll(tempBpDataList);
            }

            if (tempMoodDataList.size() > 0) {
                LogUtils.d("同步--得到的数据 插入 炬芯情绪 ==  " + tempMoodDataList.size() + "," + new Gson().toJson(tempMoodDataList));
                moodDataList.addAll(tempMoodDataList);
            }

            if (tempPaiDataList.size() > 0) {
                LogUtils.d("同步--得到的数据 插入 炬芯PAI ==  " + tempPaiDataList.size() + "," + new Gson().toJson(tempPaiDataList));
                paiDataList.addAll(tempPaiDataList);
            }
        }
    }

    /**
     * Sends the 6-byte command 01 C4 AB 02 with length 1 and a value of 1 or 0, then waits for the
     * 0xAB02 acknowledgement handled in handleSettingPacket.
     */
    public Response setSwitch(boolean isSwitch) {
        this.resultCode = ErrorCode.TIME_OUT;
        byte[] cmdBytes = new byte[6];
        cmdBytes[0] = 0x01;
        cmdBytes[1] = (byte) 0xc4;
        cmdBytes[2] = (byte) 0xab;
        cmdBytes[3] = 0x02;
        cmdBytes[4] = 0x01;
        if (isSwitch) {
            cmdBytes[5] = 0x01;
        } else {
            cmdBytes[5] = 0x00;
        }
        BleClient.getInstance().send(cmdBytes);
        CountDownLatchUtil.getInstance().myWait(switchWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(switchWaiters);
        return new Response(this.resultCode);
    }

    /**
     * Same frame as setSwitch with sub-command 03; the 0xAB03 acknowledgement releases
     * flagWaiters.
     */
    public Response setFlag(boolean isSwitch) {
        this.resultCode = ErrorCode.TIME_OUT;
        byte[] cmdBytes = new byte[6];
        cmdBytes[0] = 0x01;
        cmdBytes[1] = (byte) 0xc4;
        cmdBytes[2] = (byte) 0xab;
        cmdBytes[3] = 0x03;
        cmdBytes[4] = 0x01;
        if (isSwitch) {
            cmdBytes[5] = 0x01;
        } else {
            cmdBytes[5] = 0x00;
        }
        BleClient.getInstance().send(cmdBytes);
        CountDownLatchUtil.getInstance().myWait(flagWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(flagWaiters);
        return new Response(this.resultCode);
    }

    /**
     * Builds a 13-byte command: header 01 C4 AB 01, a length byte of 8, then eight value bytes in
     * the order parseActivityRemind reads them. The interval is split big-endian, so 300 becomes
     * 01 2C, and the other fields keep only their low 8 bits.
     */
    public Response setActivityRemind(ActivityRemind activityRemind) {
        this.resultCode = ErrorCode.TIME_OUT;
        boolean enable = activityRemind.getEnable();
        int remindInterval = activityRemind.getRemindInterval();
        byte[] cmdBytes = new byte[13];
        cmdBytes[0] = 0x01;
        cmdBytes[1] = (byte) 0xc4;
        cmdBytes[2] = (byte) 0xab;
        cmdBytes[3] = 0x01;
        int length = 0;
        // length counts the bytes written after the 4-byte header and ends at 9, filling indexes 4
        // to 12.
        cmdBytes[4 + (length++)] = 0x08; //功能数据长度
        if (enable) {
            cmdBytes[4 + (length++)] = 0x01;
        } else {
            cmdBytes[4 + (length++)] = 0x00;
        }
        cmdBytes[4 + (length++)] = (byte) ((remindInterval >> 8) & 0XFF);
        cmdBytes[4 + (length++)] = (byte) (remindInterval & 0XFF);
        cmdBytes[4 + (length++)] = (byte) (activityRemind.getFromTimeHour() & 0XFF);
        cmdBytes[4 + (length++)] = (byte) (activityRemind.getFromTimeMinute() & 0XFF);
        cmdBytes[4 + (length++)] = (byte) (activityRemind.getToTimeHour() & 0XFF);
        cmdBytes[4 + (length++)] = (byte) (activityRemind.getToTimeMinute() & 0XFF);
        cmdBytes[4 + (length++)] = (byte) (activityRemind.getCyclePeriod() & 0XFF);
        BleClient.getInstance().send(cmdBytes);
        CountDownLatchUtil.getInstance().myWait(remindSetWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(remindSetWaiters);

        return new Response(this.resultCode);
    }

    /**
     * Sends the 7-byte command 01 C4 AB 04 with length 2, a switch byte and a limit byte. The cast
     * keeps only the limit's low 8 bits, so 256 would go out as 0. The 0xAB04 acknowledgement
     * releases bloodOxygenRemindWaiters.
     */
    public Response setBloodOxygenRemind(BloodOxygenRemind bloodOxygenRemind) {
        this.resultCode = ErrorCode.TIME_OUT;
        boolean enable = bloodOxygenRemind.getEnable();
        int limit = bloodOxygenRemind.getLimit();
        byte[] cmdBytes = new byte[7];
        cmdBytes[0] = 0x01;
        cmdBytes[1] = (byte) 0xc4;
        cmdBytes[2] = (byte) 0xab;
        cmdBytes[3] = 0x04;
        int length = 0;
        cmdBytes[4 + (length++)] = 0x02; //功能数据长度
        if (enable) {
            cmdBytes[4 + (length++)] = 0x01;
        } else {
            cmdBytes[4 + (length++)] = 0x00;
        }
        cmdBytes[4 + (length++)] = (byte) limit;
        BleClient.getInstance().send(cmdBytes);
        CountDownLatchUtil.getInstance().myWait(bloodOxygenRemindWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(bloodOxygenRemindWaiters);
        return new Response(this.resultCode);
    }

    public Response setPaceZone(PaceZoneConfig config) {
        this.resultCode = ErrorCode.TIME_OUT;
        String easyRunPace = String.format("", config.getEasyRunPace() / 2);
        String marathonPace = String.format("", config.getMarathonPace() / 2);
        String lacticAcidPace = String.format("", config.getLacticAcidPace() / 2);
        String anaerobicEndurancePace = String.format("", config.getAnaerobicEndurancePace() / 2);
        String highIntensityPace = String.format("", config.getHighIntensityPace() / 2);
        String upperHighIntensityPace = String.format("", config.getUpperHighIntensityPace() / 2);
        String dataStr = easyRunPace + marathonPace + lacticAcidPace + anaerobicEndurancePace + highIntensityPace + upperHighIntensityPace;
        BleClient.getInstance().send(GBUtils.getInstance().hexStringToBytes(dataStr));
        // Released by the 0xAB05 acknowledgement in handleSettingPacket.
        CountDownLatchUtil.getInstance().myWait(paceZoneWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(paceZoneWaiters);
        return new Response(this.resultCode);
    }

    public Response setPhoneState(PhoneState state) {
        this.resultCode = ErrorCode.TIME_OUT;
        byte[] dataBytes = new byte[]{};
        BleClient.getInstance().send(dataBytes);
        // Released by the 0xAB06 acknowledgement in handleSettingPacket.
        CountDownLatchUtil.getInstance().myWait(phoneStateWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(phoneStateWaiters);
        return new Response(this.resultCode);
    }

    /**
     * Clears the reassembly buffer and the result before sending 01 C3 AA AA 00. The multi-packet
     * reply comes through handleContactPacket as command 0xAAAA, which parses contactBytes into
     * motionSummary and signals contactWaiters; on timeout the Response carries the empty
     * MotionSummary made here.
     */
    public Response queryMotionSummary() {
        this.resultCode = ErrorCode.TIME_OUT;
        contactBytes = new byte[]{};
        this.motionSummary = new MotionSummary();

        BleClient.getInstance().send(new byte[]{0x01, (byte) 0xc3, (byte) 0xaa, (byte) 0xaa, 0x00});

        CountDownLatchUtil.getInstance().myWait(contactWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(contactWaiters);
        return new Response(this.resultCode, motionSummary);
    }

    /**
     * Sends 01 C4 AA 01 with length 0; the 0xAA01 reply in handleSettingPacket replaces
     * activityRemind with the parsed object before signalling.
     */
    public Response queryActivityRemind() {
        this.resultCode = ErrorCode.TIME_OUT;
        this.activityRemind = new ActivityRemind();

        BleClient.getInstance().send(new byte[]{0x01, (byte) 0xc4, (byte) 0xaa, 0x01, 0x00});

        CountDownLatchUtil.getInstance().myWait(activityRemindWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(activityRemindWaiters);
        return new Response(this.resultCode, activityRemind);
    }

    /**
     * Sends 01 C4 AA 03 with length 0. The 0xAA03 reply sets fields on the object created here
     * rather than replacing it, so fields the reply lacks keep their initial values.
     */
    public Response queryBloodOxygenRemind() {
        this.resultCode = ErrorCode.TIME_OUT;
        this.bloodOxygenRemind = new BloodOxygenRemind();

        BleClient.getInstance().send(new byte[]{0x01, (byte) 0xc4, (byte) 0xaa, 0x03, 0x00});

        CountDownLatchUtil.getInstance().myWait(bloodOxygenRemindGetWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(bloodOxygenRemindGetWaiters);
        return new Response(this.resultCode, bloodOxygenRemind);
    }

    /**
     * Returns the last parsed sleep data; requestSciSleepFile replaces it with an empty object at
     * each start.
     */
    public SciSleepData getSciSleepData() {
        return sciSleepData;
    }

    /**
     * Same exchange as setMotionGoal under userInfoCmd, released by the 0xABAB acknowledgement
     * whose bytes 0-1 match that command; the payload is not stored in allSendData.
     */
    public Response setUserInfo(UserPhysicalInfo physicalInfo) {
        workType = 2;
        byte[] sendData = buildUserInfoBytes(physicalInfo);

        if (sendData == null) { //校验参数
            return new Response(701);
        }
        resultCode = ErrorCode.TIME_OUT;
        LogUtils.i("mAllSendData.length() =" + sendData.length);
        sendCounter = 0;
        sendFlag = false;
        BleClient.getInstance().sendLongData(userInfoCmd, 43947, sendData);
        CountDownLatchUtil.getInstance().myWait(userInfoWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(userInfoWaiters);
        return new Response(resultCode);
    }

    public final byte[] buildUserInfoBytes(UserPhysicalInfo userInfo) {//存入数据
        String age = String.format("", userInfo.getAge());
        String year = String.format("", userInfo.getYear());
        String month = String.format("", userInfo.getMonth());
        String day = String.format("", userInfo.getDay());
        String gender = String.format("", userInfo.getGender());
        String height = String.format("", userInfo.getHeight());
        String maximalOxygenUptake = String.format("", userInfo.getMaximalOxygenUptake());
        String maximalOxygenUptakeTime = String.format("", userInfo.getMaximalOxygenUptakeTime());
        String runStepLength = String.format("", userInfo.getRunStepLength());
        String walkStepLength = String.format("", userInfo.getWalkStepLength());
        String weight = String.format("", userInfo.getWeight());
        String wearHand = String.format("", userInfo.getWearHand());
        String userDataStr = age + year + month  + day +  gender + height + maximalOxygenUptake
                + maximalOxygenUptakeTime + runStepLength+ walkStepLength + weight + wearHand ;
        return GBUtils.getInstance().hexStringToBytes(userDataStr);
    }

    public Handler handler;
    /**
     * Starts a background HandlerThread and a Handler on its looper. A message with what 1
     * re-posts itself every 20 ms, carrying arg1 along, for as long as BleClient reports busy; the
     * chain ends at the first check that finds it idle, and other message codes are ignored.
     */
    public final void initHandler() {
        HandlerThread handlerThread = new HandlerThread("HandlerThread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // 发送未结束时每20ms重新投递一次
                if (msg.what == 1) {
                    if (BleClient.getInstance().isBusy()) {
                        LogUtils.i("");
                        Message innerMsg = new Message();
                        innerMsg.what = 1;
                        innerMsg.arg1 = msg.arg1;
                        handler.sendMessageDelayed(innerMsg, 20);
                    }
                }
            }
        };
    }

    /**
     * Resets the download state, sends 01 C6 AA 04 with length 8 and the big-endian start and end
     * times, and blocks until the closing 0xFDFD packet signals sciSleepWaiters. The callback is
     * stored first because handleDataPacket reports to it as packets arrive. The Future is marked
     * done only after the wait, so callers receive one that has already completed.
     */
    public Future requestSciSleepFile(SciSleepFileRequest request, FileService.MultiCallback callback) {
        this.callback = callback;
        sciSleepFile = null;
        sleepBytes = new byte[]{};
        sciSleepData = new SciSleepData();
        FutureImpl futureImpl = new FutureImpl();
        int startTime = request.getStartTime();
        int endTime = request.getEndTime();
        // Shifting by 24, 16 and 8 and casting to byte sends each time as four big-endian bytes.
        BleClient.getInstance().send(new byte[]{0x01, (byte) 0xc6, (byte) 0xaa, 0x04, 0x08,
                (byte) (startTime >> 24), (byte) (startTime >> 16), (byte) (startTime >> 8), (byte) startTime,
                (byte) (endTime >> 24), (byte) (endTime >> 16), (byte) (endTime >> 8), (byte) endTime});

        CountDownLatchUtil.getInstance().myWait(sciSleepWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(sciSleepWaiters);
        futureImpl.setDone(true);
        return futureImpl;
    }

    /**
     * Asks for the last motion frame index between two times. Sub-command byte 3 is 4 when
     * DeviceModeJX reports function 131072 and 1 otherwise, and handleFrameIndexPacket reads both
     * replies alike. Byte 4 announces the 8 bytes that follow: start, then end, each big-endian.
     */
    public Response queryMotionFrameIndex(MotionFrameIndexRequest request) {
        this.resultCode = ErrorCode.TIME_OUT;
        this.motionFrameIndex = new MotionFrameIndex();
        int startTime = request.getStartTime();
        int endTime = request.getEndTime();
        byte[] cmdBytes = new byte[13];
        cmdBytes[0] = 0x01;
        cmdBytes[1] = (byte) 0xc5;
        cmdBytes[2] = (byte) 0xaa;
        if (DeviceModeJX.isHasFunction_2(131072)) {
            cmdBytes[3] = 0x04;
        } else {
            cmdBytes[3] = 0x01;
        }
        cmdBytes[4] = 0x08;
        cmdBytes[5] = (byte) ((startTime >> 24) & 0xFF);
        cmdBytes[6] = (byte) ((startTime >> 16) & 0xFF);
        cmdBytes[7] = (byte) ((startTime >> 8) & 0xFF);
        cmdBytes[8] = (byte) (startTime & 0xFF);
        cmdBytes[9] = (byte) ((endTime >> 24) & 0xFF);
        cmdBytes[10] = (byte) ((endTime >> 16) & 0xFF);
        cmdBytes[11] = (byte) ((endTime >> 8) & 0xFF);
        cmdBytes[12] = (byte) (endTime & 0xFF);
        BleClient.getInstance().send(cmdBytes);

        CountDownLatchUtil.getInstance().myWait(motionFrameIndexWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(motionFrameIndexWaiters);
        return new Response(resultCode, motionFrameIndex);
    }

    /**
     * Sends a 15-byte request: header 01 C6 AA 01 and a length of 10 covering the start time, end
     * time and 2-byte frame index. The reply is collected by the 0xAA01 branch of
     * handleDataPacket, which empties its buffer after each parse, so no buffer reset is needed
     * here.
     */
    public Response queryMotionFrame(int startTime, int endTime, int frameIndex) {
        LogUtils.e("这个startTime 和endTime用7.10传入的时间戳");
        this.resultCode = ErrorCode.TIME_OUT;
        this.motionFrame = new MotionFrame();

        byte[] dataBytes = new byte[]{0x01, (byte) 0xc6, (byte) 0xaa, 0x01, 0x0a,
                (byte) (startTime >> 24), (byte) (startTime >> 16), (byte) (startTime >> 8), (byte) startTime,
                (byte) (endTime >> 24), (byte) (endTime >> 16), (byte) (endTime >> 8), (byte) endTime,
                (byte) (frameIndex >> 8), (byte) frameIndex};
        BleClient.getInstance().send(dataBytes);

        CountDownLatchUtil.getInstance().myWait(motionFrameWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(motionFrameWaiters);
        return new Response(resultCode, motionFrame);
    }

    /**
     * Same request with sub-command 02. The status buffer is emptied here because the 0xAA02
     * branch does not empty it after parsing.
     */
    public Response queryStatusFrame(int startTime, int endTime, int frameIndex) {
        LogUtils.e("这个startTime 和endTime用7.12传入的时间戳");
        this.resultCode = ErrorCode.TIME_OUT;
        statusFrameBytes = new byte[0];
        this.statusFrame = new StatusFrame();

        byte[] dataBytes = new byte[]{0x01, (byte) 0xc6, (byte) 0xaa, 0x02, 0x0a,
                (byte) (startTime >> 24), (byte) (startTime >> 16), (byte) (startTime >> 8), (byte) startTime,
                (byte) (endTime >> 24), (byte) (endTime >> 16), (byte) (endTime >> 8), (byte) endTime,
                (byte) (frameIndex >> 8), (byte) frameIndex};
        BleClient.getInstance().send(dataBytes);

        CountDownLatchUtil.getInstance().myWait(statusFrameWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(statusFrameWaiters);
        return new Response(resultCode, statusFrame);
    }

    /**
     * Same request with sub-command 03; the state buffer is emptied here for the same reason, and
     * the 0xAA03 branch releases stateFrameWaiters.
     */
    public Response queryStateFrame(int startTime, int endTime, int frameIndex) {
        LogUtils.e("这个startTime 和endTime用7.31传入的时间戳");
        this.resultCode = ErrorCode.TIME_OUT;
        stateFrameBytes = new byte[0];
        this.stateFrameData = new StateFrameData();

        byte[] dataBytes = new byte[]{0x01, (byte) 0xc6, (byte) 0xaa, 0x03, 0x0a,
                (byte) (startTime >> 24), (byte) (startTime >> 16), (byte) (startTime >> 8), (byte) startTime,
                (byte) (endTime >> 24), (byte) (endTime >> 16), (byte) (endTime >> 8), (byte) endTime,
                (byte) (frameIndex >> 8), (byte) frameIndex};
        BleClient.getInstance().send(dataBytes);

        CountDownLatchUtil.getInstance().myWait(stateFrameWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(stateFrameWaiters);
        return new Response(resultCode, stateFrameData);
    }

    /**
     * Runs a full motion-frame sync: queries the index for the range, then fetches frames 0 to
     * lastIndex - 1 one at a time and flattens each successful frame into the six lists. With a
     * lastIndex of 3, frames 0, 1 and 2 are fetched. Failed frames are skipped, and the returned
     * code is whatever the last request left, so a timeout on the final frame reports failure even
     * though earlier frames were merged.
     */
    public Response syncFitnessData(int startTime, int endTime) {
        this.resultCode = ErrorCode.TIME_OUT;
        FitnessData fitnessData = new FitnessData();
        ArrayList<FitnessOxygenData> oxygenDataList = new ArrayList<>();
        ArrayList<FitnessHeartRateData> heartRateDataList = new ArrayList<>();
        ArrayList<FitnessStepData> stepDataList = new ArrayList<>();
        ArrayList<FitnessBpInfoData> bpDataList = new ArrayList<>();
        ArrayList<FitnessMoodInfoData> moodDataList = new ArrayList<>();
        ArrayList<FitnessPaiInfoData> paiDataList = new ArrayList<>();
        MotionFrameIndexRequest request = new MotionFrameIndexRequest();
        request.setStartTime(startTime);
        request.setEndTime(endTime);
        Response indexResponse = queryMotionFrameIndex(request);
        // When the index query fails, the lists stay empty and its failure code is returned.
        if (indexResponse.isSuccess()) {
            MotionFrameIndex frameIndex = (MotionFrameIndex) indexResponse.getData();
            LogUtils.d("同步--血氧心率 index值为 = " + frameIndex.getLastIndex());
            for (int index = 0; index < frameIndex.getLastIndex(); index++) {
                Response frameResponse = queryMotionFrame(startTime, endTime, index);
                if (frameResponse.isSuccess()) {
                    LogUtils.d("同步--血氧心率 getData = " + new Gson().toJson(frameResponse.getData()));
                    addFrameItems((MotionFrame) frameResponse.getData(), oxygenDataList, heartRateDataList, stepDataList, bpDataList, moodDataList, paiDataList);
                }
            }
        }
        fitnessData.setStepData(stepDataList);
        fitnessData.setHeartRateData(heartRateDataList);
        fitnessData.setOxygenData(oxygenDataList);
        fitnessData.setBpData(bpDataList);
        fitnessData.setMoodData(moodDataList);
        fitnessData.setPaiData(paiDataList);
        LogUtils.d("同步--fitnessData = " + new Gson().toJson(fitnessData));
        return new Response(resultCode, fitnessData);
    }

    /**
     * Sends 01 C5 AA 02 with length 8 and the two big-endian times; the 0xAA02 reply in
     * handleFrameIndexPacket stores the count on the object made here.
     */
    public Response queryStatusFrameCount(StatusFrameCountRequest request) {
        this.resultCode = ErrorCode.TIME_OUT;
        this.statusFrameCount = new StatusFrameCount();
        int startTime = request.getStartTime();
        int endTime = request.getEndTime();

        byte[] dataBytes = new byte[]{0x01, (byte) 0xc5, (byte) 0xaa, 0x02, 0x08,
                (byte) (startTime >> 24), (byte) (startTime >> 16), (byte) (startTime >> 8), (byte) startTime,
                (byte) (endTime >> 24), (byte) (endTime >> 16), (byte) (endTime >> 8), (byte) endTime};
        BleClient.getInstance().send(dataBytes);

        CountDownLatchUtil.getInstance().myWait(statusFrameCountWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(statusFrameCountWaiters);
        return new Response(resultCode, statusFrameCount);
    }

    /**
     * Only the request's start and end times are sent. The reply fills the new StateFrameIndex
     * made here, not the request object.
     */
    public Response queryStateFrameIndex(StateFrameIndex request) {
        this.resultCode = ErrorCode.TIME_OUT;
        this.stateFrameIndex = new StateFrameIndex();
        int startTime = request.getStartTime();
        int endTime = request.getEndTime();

        byte[] dataBytes = new byte[]{0x01, (byte) 0xc5, (byte) 0xaa, 0x03, 0x08,
                (byte) (startTime >> 24), (byte) (startTime >> 16), (byte) (startTime >> 8), (byte) startTime,
                (byte) (endTime >> 24), (byte) (endTime >> 16), (byte) (endTime >> 8), (byte) endTime};
        BleClient.getInstance().send(dataBytes);

        CountDownLatchUtil.getInstance().myWait(stateFrameIndexWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(stateFrameIndexWaiters);
        return new Response(resultCode, stateFrameIndex);
    }

    /**
     * Downloads science-sleep data into FileTemp under the app's external cache directory and
     * returns the sleep segments. It blocks inside requestSciSleepFile while the callback, run
     * from the packet handler, sets resultCode and on completion fills listSleep before the waiter
     * is released, so the Response is built from finished data. A failure code of 701, which
     * handleDataPacket uses when no file was obtained, counts as success with an empty list.
     */
    public Response syncSciSleep(int starttime, int endtime) {
        this.resultCode = ErrorCode.TIME_OUT;
        List<SleepData> listSleep = new ArrayList<>();
        SciSleepFileRequest request = new SciSleepFileRequest();
        request.setStartTime(starttime);
        request.setEndTime(endtime);
        String crcDir = UteBleClient.getContext().getExternalCacheDir() + "/FileTemp";
        requestSciSleepFile(request, new FileService.MultiCallback() {

            @Override
            public void onFound(String[] paths) {
                LogUtils.i("FitnessProcessing--", "下载科学睡眠文件 MultiCallback onFound" + new Gson().toJson(paths));
            }

            @Override
            public void onProgress(String path, int downloaded, int total) {
                LogUtils.i("FitnessProcessing--", "下载科学睡眠文件 MultiCallback onProgress " + downloaded + "," + total);
            }

            // Creates the directory if needed and returns the file path without creating the file;
            // writeFile creates it when the data is parsed.
            @Override
            public File onStart(String path) {
                LogUtils.i("FitnessProcessing--", "下载科学睡眠文件 MultiCallback onStart fileName " + path);
                File bloodFileDir = new File(crcDir);
                File hn = new File(crcDir, path);
                if (!bloodFileDir.exists()) {
                    bloodFileDir.mkdirs();
                }
                LogUtils.i("FitnessProcessing--", "下载科学睡眠文件 2 MultiCallback file hn=" + hn + "," + hn.exists());
                return hn;
            }

            @Override
            public void onFail(int errorCode, Throwable pThrowable) {
                LogUtils.i("FitnessProcessing--", "下载科学睡眠文件 MultiCallback onFail " + errorCode);
                if (errorCode == 701) {
                    resultCode = ErrorCode.CODE_OK;
                } else {
                    resultCode = ErrorCode.TIME_OUT;
                }
            }

            @Override
            public void onCompleted(String pPath) {
                // Marked as success before the list is filled, all before the handler releases the
                // waiting request.
                resultCode = ErrorCode.CODE_OK;
                LogUtils.i("FitnessProcessing--", "下载科学睡眠文件 MultiCallback onCompleted " + pPath);
                collectSleepData(listSleep);
            }
        });
        return new Response(this.resultCode, listSleep);
    }

    /**
     * Converts the parsed sleep records into SleepData grouped into segments: a type 7 record
     * opens a segment, a type 8 record closes it, and only closed segments reach listSleep. A
     * closed segment is marked a nap when its minutes total under 180, and is filed under the day
     * of its closing record, moved to the next day when that record starts after 20:00.
     * checkSleepIntegrity and sleepHandleMerge run first on the same object; nothing is added when
     * there is no data or no detail list.
     */
    public final void collectSleepData(List<SleepData> listSleep) {
        SciSleepData mSciSleepData = getSciSleepData();
        LogUtils.i("FitnessProcessing--", "下载科学睡眠 睡眠原始数据 = " + new Gson().toJson(mSciSleepData));
        List<SleepData> sleepSegmentSelfList = new ArrayList<>();
        if (mSciSleepData == null || mSciSleepData.getSleepDetailList() == null) {
            return;
        }
        SleepUtils.checkSleepIntegrity(mSciSleepData);
        SleepUtils.sleepHandleMerge(mSciSleepData);
        for (SciSleepData.SleepDetailData detailData : mSciSleepData.getSleepDetailList()) {
            int startTime = detailData.getStartTime();
            // For a type 7 record the date and minute fields use a time one second earlier, so a
            // segment opening exactly at midnight is labelled 23:59 of the day before. The stored
            // startTime keeps the original value.
            if (detailData.getSleepType() == 7) {
                startTime = startTime - 1;
            }
            // 创建 SimpleDateFormat，用于将时间戳转换为指定格式
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            // 将时间戳转换为日期对象
            Date date = new Date(startTime * 1000L);

            // 格式化日期
            String formattedTimestamp = format.format(date);

            // 计算 minutesSinceMidnight
            int hoursSinceMidnight = format.getCalendar().get(Calendar.HOUR_OF_DAY);
            int minuteOfHour = format.getCalendar().get(Calendar.MINUTE);
            // Minutes since midnight of that time: 22:15 gives 22 * 60 + 15 = 1335.
            int minutesSinceMidnight = hoursSinceMidnight * 60 + minuteOfHour;

            // 获取 calendar_data 部分
            String calendar = formattedTimestamp.split(" ")[0].replace("-", "");

            SleepData data = new SleepData();
            data.setCalendarTime(formattedTimestamp);
            data.setTime(minutesSinceMidnight);
            data.setStartTime(detailData.getStartTime());
            data.setEndTime(detailData.getEndTime());
            data.setSleepType(detailData.getSleepType());
            data.setSleepTime(detailData.getSleepTime());
            // Every record is appended first, then a type 7 clears the list so the segment starts
            // with itself. The list is cleared only there, so records after a type 8 stay in it
            // until the next type 7.
            sleepSegmentSelfList.add(data);

            if (detailData.getSleepType() == 7) {// 新的一段睡眠开始
                sleepSegmentSelfList.clear();
                sleepSegmentSelfList.add(data);
            } else if (detailData.getSleepType() == 8) { // 一段睡眠结束
                if (sleepSegmentSelfList.size() > 0) {
                    boolean isNap = false;
                    int totalSleepTime = 0;
                    for (SleepData sleepData : sleepSegmentSelfList) {
                        int sleepTime = sleepData.getSleepTime();
                        totalSleepTime += sleepTime;
                    }
                    // 3 * 60 minutes: a segment of 150 minutes is a nap, one of 180 is not.
                    if (totalSleepTime < 3 * 60) { //少于多少分钟就认为是午睡
                        isNap = true;
                    }
                    // Uses the closing record's time: 20:00 stays on its day, while 20:01 or 23:30
                    // moves to the next day.
                    if (hoursSinceMidnight > 20 || (hoursSinceMidnight == 20 && minuteOfHour > 0)) {
                        calendar = CalendarUtils.getDateStr(calendar, 1); //20：00后都算入次日
                    }
                    // The calendar and nap flag go on every record of the segment, including the
                    // opening type 7 and the closing type 8.
                    for (SleepData data1 : sleepSegmentSelfList) {
                        data1.setCalendar(calendar);
                        data1.setSnooze(isNap);
                        listSleep.add(data1);
                    }
                }
            }
        }
        LogUtils.i("FitnessProcessing--", "下载科学睡眠文件  完成后 拿到睡眠数据  " + new Gson().toJson(listSleep));
    }
}
