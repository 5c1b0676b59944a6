/*
 * Handles the phone side of a request-and-reply exchange with a BLE wearable for workout records,
 * summaries, detail and pace pages, GPS tracks, operator state, switches and lengths. Each request
 * method resets its result field and buffer, presets responseCode to TIME_OUT, sends a command
 * through BleClient and blocks on its own latch list in CountDownLatchUtil. Incoming frames reach
 * the on...Received handlers, which route by the 16-bit command in bytes 2 and 3, join
 * multi-packet payloads, parse them into SDK beans, set CODE_OK and signal the matching latch.
 * Device-pushed reports are parsed the same way and sent to UteListenerManager as Notify objects.
 * syncWorkoutData chains these requests, so requests run one at a time.
 */
package sdkcore;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.DeviceOperator;
import com.yc.nadalsdk.bean.DeviceOperatorConfig;
import com.yc.nadalsdk.bean.DeviceOperatorReport;
import com.yc.nadalsdk.bean.DevicePacketDataInfo;
import com.yc.nadalsdk.bean.FutureImpl;
import com.yc.nadalsdk.bean.GPSData;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Record;
import com.yc.nadalsdk.bean.RecordDetail;
import com.yc.nadalsdk.bean.RecordDetailData;
import com.yc.nadalsdk.bean.RecordDetailRequest;
import com.yc.nadalsdk.bean.RecordGpsInfo;
import com.yc.nadalsdk.bean.RecordRequest;
import com.yc.nadalsdk.bean.RecordSummary;
import com.yc.nadalsdk.bean.RecordSummaryReport;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.WorkOutManageInfo;
import com.yc.nadalsdk.bean.WorkoutAbility;
import com.yc.nadalsdk.bean.WorkoutAbilityConfig;
import com.yc.nadalsdk.bean.WorkoutData;
import com.yc.nadalsdk.bean.WorkoutLength;
import com.yc.nadalsdk.bean.WorkoutPace;
import com.yc.nadalsdk.bean.WorkoutRealTimeData;
import com.yc.nadalsdk.bean.WorkoutRealTimeDataReport;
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
import com.yc.nadalsdk.utils.open.GpsUtils;
import com.yc.nadalsdk.utils.open.SPUtil;
import com.yc.nadalsdk.utils.open.SportUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import ble.BleClient;
import protocol.PacketParser;

public class WorkoutDataManager {
    /**
     * Shared instance created lazily by getInstance. Each construction starts its own
     * HandlerThread, so code that builds extra instances also adds extra threads.
     */
    public static WorkoutDataManager instance;
    public WorkoutLength workoutLength;
    /**
     * Latest parsed results, one per request type. Each request method replaces its field with an
     * empty bean before sending, so a request that ends without a reply returns that empty bean
     * rather than the result of an earlier request.
     */
    public Record record;
    public RecordSummary recordSummary;
    public RecordDetail recordDetail;
    public WorkoutPace workoutPace;
    public WorkoutAbility workoutAbility;
    public RecordGpsInfo recordGpsInfo;
    /**
     * Future handed back by downloadRecordGpsFile. It is marked done once the GPS wait ends,
     * whether the file was written or not, so the callback carries the actual outcome.
     */
    public FutureImpl gpsFuture;
    public WorkOutManageInfo workOutManageInfo;
    /**
     * Target file returned by the callback's onStart on the first GPS packet. The end-marker
     * branch writes the built track into it, and its name goes to onProgress and onCompleted.
     */
    public File gpsFile;
    public Handler handler;
    /**
     * Callback of the current GPS download, set by downloadRecordGpsFile. The GPS branch of
     * onWorkoutDataReceived uses it for the found, start, progress, completed and fail events.
     */
    public FileService.MultiCallback gpsCallback;
    public DeviceOperator deviceOperator;
    /**
     * Fixed data-type codes. 485 and 492 match the literals that setDeviceOperator and
     * setWorkOutManageInfo pass when sending long data, and 488 matches the one that
     * setWorkoutRealTimeData passes.
     */
    public final int operatorDataType;
    public final int realTimeDataType;
    public final int manageDataType;
    /**
     * Copies of the last data type and command given to sendLargeData, kept next to allSendData.
     * sendDataType starts at 485, the same value as operatorDataType.
     */
    public int sendCommandId;
    public int sendDataType;
    /**
     * Single result slot for every request. A request method presets TIME_OUT, and the handler for
     * its reply sets CODE_OK (or 701 for a failed GPS file) before it signals. The method returns
     * whatever this field holds when its wait ends, so two requests running at once would read
     * each other's code.
     */
    public int responseCode;
    /**
     * Reassembly buffers for multi-packet replies and reports. Packet index 0 replaces the buffer
     * with its payload, later indexes append to it, and the end marker parses the whole buffer.
     * Each buffer starts empty.
     */
    public byte[] deviceOperatorData;
    public byte[] autoDeviceOperatorData;
    public byte[] recordData;
    public byte[] recordSummaryData;
    public byte[] recordDetailData;
    public byte[] recordSummaryReportData;
    public byte[] workoutPaceData;
    public byte[] realTimeReportData;
    public byte[] gpsFileData;
    public byte[] workOutManageData;
    public byte[] workOutManageAutoData;
    /**
     * Expected GPS payload size, read from the first GPS packet with the 12 header bytes added,
     * and the progress total derived from it. Both are set in the packet-0 branch of the GPS case.
     */
    public int gpsFileSize;
    public int gpsTotalProgress;
    public final int presetLength;
    /**
     * Running sum of type-15 detail fields across parseRecordDetail calls, so cumulative distance
     * carries on from one detail page to the next. queryRecordDetail resets it to 0 when page 0 is
     * requested.
     */
    public int realDistance;
    public final int presetStep;
    /**
     * Each list is a key. A request method hands it to CountDownLatchUtil.myWait, and the reply
     * handler hands the same list to mySignal. If the two sides name different lists, that reply
     * never releases the waiting request.
     */
    public List operatorSetLatch;
    public List operatorQueryLatch;
    public List recordLatch;
    public List recordSummaryLatch;
    public List recordDetailLatch;
    public List realTimeDataLatch;
    /**
     * State of the last long send: the payload given to sendLargeData, plus a packet counter and a
     * finished flag. sendLargeData and setWorkOutManageInfo reset the counter and flag to 0 and
     * false before each send.
     */
    public byte[] allSendData;
    public boolean sendFinished;
    public int sentPacketCount;
    public List workoutPaceLatch;
    public List workoutAbilityLatch;
    public List workoutSwitchLatch;
    public List abilityConfigLatch;
    public List gpsFileLatch;
    public List manageQueryLatch;
    public List manageSetLatch;
    /**
     * Switch state from the latest query reply. querySwitchState clears it first, so a query with
     * no reply reports false together with TIME_OUT.
     */
    public boolean switchEnabled;
    public List switchStateLatch;
    public List switchSetLatch;
    public List workoutLengthLatch;
    public List poolLengthLatch;
    public List runwayLengthSetLatch;
    public List runwayLengthLatch;

    /**
     * Sets the fixed codes, gives every buffer and latch key an empty starting value, presets
     * responseCode to TIME_OUT, and finally starts the handler thread through initHandler.
     */
    public WorkoutDataManager() {
        operatorDataType = 485;
        realTimeDataType = 488;
        manageDataType = 492;
        sendCommandId = 0;
        sendDataType = 485;
        responseCode = ErrorCode.TIME_OUT;
        deviceOperatorData = new byte[0];
        autoDeviceOperatorData = new byte[0];
        recordData = new byte[0];
        recordSummaryData = new byte[0];
        recordDetailData = new byte[0];
        recordSummaryReportData = new byte[0];
        workoutPaceData = new byte[0];
        realTimeReportData = new byte[0];
        gpsFileData = new byte[0];
        workOutManageData = new byte[0];
        workOutManageAutoData = new byte[0];
        gpsFileSize = 0;
        gpsTotalProgress = 0;
        presetLength = 457;
        realDistance = 0;
        presetStep = 1;
        operatorSetLatch = new ArrayList<>();
        operatorQueryLatch = new ArrayList<>();
        recordLatch = new ArrayList<>();
        recordSummaryLatch = new ArrayList<>();
        recordDetailLatch = new ArrayList<>();
        realTimeDataLatch = new ArrayList<>();
        allSendData = null;
        sendFinished = false;
        sentPacketCount = 0;
        workoutPaceLatch = new ArrayList<>();
        workoutAbilityLatch = new ArrayList<>();
        workoutSwitchLatch = new ArrayList<>();
        abilityConfigLatch = new ArrayList<>();
        gpsFileLatch = new ArrayList<>();
        manageQueryLatch = new ArrayList<>();
        manageSetLatch = new ArrayList<>();
        switchEnabled = false;
        switchStateLatch = new ArrayList<>();
        switchSetLatch = new ArrayList<>();
        workoutLengthLatch = new ArrayList<>();
        poolLengthLatch = new ArrayList<>();
        runwayLengthSetLatch = new ArrayList<>();
        runwayLengthLatch = new ArrayList<>();
        initHandler();
    }

    /**
     * Static accessor that the anonymous Handler in initHandler uses to re-post its messages
     * through the manager's own handler.
     */
    public static Handler getHandler(WorkoutDataManager manager) {
        return manager.handler;
    }

    /**
     * Parses a device-pushed manage report whose entries carry two-byte flags
     * (onWorkOutManageReceived calls it with 0, 2, 1). Counts come from the entry's integer value.
     * The two sport-list flags read one unsigned byte per sport from the raw value, skipping its
     * first byte and stopping where either the declared length or the received data ends. Flags
     * with no case are ignored, so absent entries leave the bean's defaults.
     */
    public final WorkOutManageInfo parseWorkOutManageAutoInfo(int offset, int flagSize, int lengthSize, byte[] bs) {
        List list = PacketParser.getInstance().parsePackets(offset, flagSize, lengthSize, bs);
        WorkOutManageInfo info = new WorkOutManageInfo();
        for (int i = 0; i < list.size(); i++) {
            int flag = ((DevicePacketDataInfo) list.get(i)).getFlag();
            int length = ((DevicePacketDataInfo) list.get(i)).getLength();
            byte[] packetData = ((DevicePacketDataInfo) list.get(i)).getPacketData();
            int packetValue = ((DevicePacketDataInfo) list.get(i)).getPacketValue();
            // Starting at 1 skips the first value byte of the list entries. For example, length 4
            // with data {3, 5, 9, 12} yields [5, 9, 12].
            int j = 1;
            switch (flag) {
                case 44033:
                    info.setMaxCount(packetValue);
                    break;
                case 44034:
                    info.setMinCount(packetValue);
                    break;
                case 44035:
                    {
                        List<Integer> sports = new ArrayList<>();
                        // Both bounds are checked, so a declared length larger than the bytes
                        // received stops at the real data instead of reading past it.
                        for (; j < length && j < packetData.length; j++) {
                            sports.add(Integer.valueOf(packetData[j] & 0xff));
                        }
                        info.setSupportsSportsList(sports);
                        break;
                    }
                case 44036:
                    {
                        List<Integer> sports = new ArrayList<>();
                        for (; j < length && j < packetData.length; j++) {
                            sports.add(Integer.valueOf(packetData[j] & 0xff));
                        }
                        info.setAddedSportsList(sports);
                        break;
                    }
                default:
                    break;
            }
        }
        return info;
    }

    /**
     * Maps a reassembled real-time report onto WorkoutRealTimeDataReport by flag. Most fields take
     * the entry's packetValue, but flags 9, 10, 25 and 47 convert the raw value bytes with
     * bytesToInt. Flags with no case, such as 46 or anything above 50, are skipped, so those
     * fields stay at their defaults. The result is logged as JSON before it is returned.
     */
    public final WorkoutRealTimeDataReport parseWorkoutRealTimeDataReport(int offset, int flagSize, int lengthSize, byte[] bs) {
        List list = PacketParser.getInstance().parsePackets(offset, flagSize, lengthSize, bs);
        WorkoutRealTimeDataReport report = new WorkoutRealTimeDataReport();
        for (int i = 0; i < list.size(); i++) {
            int flag = ((DevicePacketDataInfo) list.get(i)).getFlag();
            int packetValue = ((DevicePacketDataInfo) list.get(i)).getPacketValue();
            switch (flag) {
                case 1:
                    report.setDuration(packetValue);
                    break;
                case 2:
                    report.setHeartRate(packetValue);
                    break;
                case 3:
                    report.setHeartRateZone(packetValue);
                    break;
                case 4:
                    report.setStep(packetValue);
                    break;
                case 5:
                    report.setCadence(packetValue);
                    break;
                case 6:
                    report.setPace(packetValue);
                    break;
                case 7:
                    report.setDistance(packetValue);
                    break;
                case 8:
                    report.setCalorie(packetValue);
                    break;
                case 9:
                    {
                        byte[] packetData = ((DevicePacketDataInfo) list.get(i)).getPacketData();
                        report.setTotalRise(PacketParser.getInstance().bytesToInt(packetData));
                        break;
                    }
                case 10:
                    {
                        byte[] packetData = ((DevicePacketDataInfo) list.get(i)).getPacketData();
                        report.setTotalAltitude(PacketParser.getInstance().bytesToInt(packetData));
                        break;
                    }
                case 11:
                    report.setAerobicEffect(packetValue);
                    break;
                case 12:
                    report.setAnaerobicEffect(packetValue);
                    break;
                case 13:
                    report.setPerformanceCondition(packetValue);
                    break;
                case 14:
                    report.setTimeInfo(packetValue);
                    break;
                case 15:
                    report.setAvgPace(packetValue);
                    break;
                case 16:
                    report.setOperatorType(packetValue);
                    break;
                case 17:
                    report.setRecoveryTime(packetValue);
                    break;
                case 18:
                    report.setOxygenUptake(packetValue);
                    break;
                case 19:
                    report.setEteType(packetValue);
                    break;
                case 20:
                    report.setJumpRopeFrequency(packetValue);
                    break;
                case 21:
                    report.setFatBurnRate(packetValue);
                    break;
                case 22:
                    report.setFatGlycogen(packetValue);
                    break;
                case 23:
                    report.setFatPercent(packetValue);
                    break;
                case 24:
                    report.setFatCalorie(packetValue);
                    break;
                case 25:
                    {
                        byte[] packetData = ((DevicePacketDataInfo) list.get(i)).getPacketData();
                        report.setTotalDescend(PacketParser.getInstance().bytesToInt(packetData));
                        break;
                    }
                case 26:
                    report.setStride(packetValue);
                    break;
                case 27:
                    report.setTripTimes(packetValue);
                    break;
                case 28:
                    report.setSwimPullTimes(packetValue);
                    break;
                case 29:
                    report.setSwimPullRate(packetValue);
                    break;
                case 30:
                    report.setSwimType(packetValue);
                    break;
                case 31:
                    report.setSwimSwolf(packetValue);
                    break;
                case 32:
                    report.setPullTime(packetValue);
                    break;
                case 33:
                    report.setFreeTime(packetValue);
                    break;
                case 34:
                    report.setTripped(packetValue);
                    break;
                case 35:
                    report.setMaxRopeCombo(packetValue);
                    break;
                case 36:
                    report.setCurrRopeCombo(packetValue);
                    break;
                case 37:
                    report.setFloorsUp(packetValue);
                    break;
                case 38:
                    report.setFloorsDown(packetValue);
                    break;
                case 39:
                    report.setForehandCounts(packetValue);
                    break;
                case 40:
                    report.setBackhandCounts(packetValue);
                    break;
                case 41:
                    report.setOverhandCounter(packetValue);
                    break;
                case 42:
                    report.setUnderhandCounter(packetValue);
                    break;
                case 43:
                    report.setContSwingCnt(packetValue);
                    break;
                case 44:
                    report.setRealSpeed(packetValue);
                    break;
                case 45:
                    report.setSwingMaxSpeed(packetValue);
                    break;
                case 47:
                    {
                        byte[] packetData = ((DevicePacketDataInfo) list.get(i)).getPacketData();
                        report.setSlope(PacketParser.getInstance().bytesToInt(packetData));
                        break;
                    }
                case 48:
                    report.setRunningPower(packetValue);
                    break;
                case 49:
                    report.setGroundContactTime(packetValue);
                    break;
                case 50:
                    report.setVosc(packetValue);
                    break;
                default:
                    break;
            }
        }
        LogUtils.i("analyWorkoutRealTimeDataReport WorkoutRealTimeDataReport =" + new Gson().toJson(report));
        return report;
    }

    /**
     * Reads the ability list straight from one reply frame. Byte 4 gives the byte count of the
     * list, data starts at byte 5, and the values are unpacked three bytes at a time with a 1- or
     * 2-byte tail. For example, bs.length 12 with bs[4] = 7 gives dataLength 7 and count 7: two
     * 3-byte values from data[0..5] and one single-byte value from data[6]. Input shorter than 5
     * bytes yields a bean with no list set.
     */
    public WorkoutAbility parseWorkoutAbility(byte[] bs) {
        WorkoutAbility ability = new WorkoutAbility();
        if (bs != null && bs.length >= 5) {
            List<Integer> list = new ArrayList<>();
            int dataLength = bs.length - 5;
            // The count is clamped to the bytes actually present, so the loops below never index
            // past data. With bs[4] = 9 but only 4 data bytes, count is 4: one 3-byte value and a
            // 1-byte tail.
            int count = Math.min(bs[4] & 0xff, dataLength);
            byte[] data = new byte[dataLength];
            int i = 0;
            System.arraycopy(bs, 5, data, 0, dataLength);
            // abilities are packed as 3-byte little-endian values
            int groups = count / 3;
            int remainder = count % 3;
            for (; i < groups; i++) {
                int pos = i * 3;
                // Worked value: bytes 0x10 0x27 0x00 give 0x10 | 0x2700 | 0 = 10000.
                int high = (data[pos + 2] & 0xff) << 16 | (data[pos + 1] & 0xff) << 8;
                list.add(Integer.valueOf(data[pos] & 0xff | high));
            }
            if (remainder != 0) {
                int pos = groups * 3;
                int value;
                // A 1-byte tail is taken as is, and a 2-byte tail as a low byte plus a high byte.
                // A final value cut short this way is still added to the list.
                if (remainder == 1) {
                    value = data[pos] & 0xff;
                } else {
                    int high = (data[pos + 1] & 0xff) << 8;
                    value = data[pos] & 0xff | high;
                }
                list.add(Integer.valueOf(value));
            }
            ability.setAbilityList(list);
        }
        return ability;
    }

    /**
     * Splits a reassembled GPS payload. A 12-byte big-endian header holds the start time, end time
     * and file size, and flag-length entries follow from offset 12 (the GPS handler calls this
     * with 12, 1, 1). Point fields collect into one DataItem until a flag-13 entry closes it, so a
     * trailing point with no timestamp entry is never added. Payloads under 12 bytes return an
     * empty RecordGpsInfo with no item list.
     */
    public final RecordGpsInfo parseRecordGpsInfo(int offset, int flagSize, int lengthSize, byte[] bs) {
        List list = PacketParser.getInstance().parsePackets(offset, flagSize, lengthSize, bs);
        RecordGpsInfo info = new RecordGpsInfo();
        if (bs != null && bs.length >= 12) {
            List<RecordGpsInfo.DataItem> items = new ArrayList<>();
            int i = 0;
            // Header example: bytes 00 00 0E 10 give 3600. Each byte is masked before shifting, so
            // a byte such as -16 adds 0xF0 rather than a sign-extended value.
            int startTime = (bs[0] & 0xff) << 24 | (bs[1] & 0xff) << 16 | (bs[2] & 0xff) << 8 | bs[3] & 0xff;
            int endTime = (bs[4] & 0xff) << 24 | (bs[5] & 0xff) << 16 | (bs[6] & 0xff) << 8 | bs[7] & 0xff;
            // The file size is built in steps. Bytes 00 00 03 E8 give 1000.
            int sizeHigh = (bs[8] & 0xff) << 24 | (bs[9] & 0xff) << 16;
            int sizeMid = (bs[10] & 0xff) << 8 | sizeHigh;
            int fileSize = bs[11] & 0xff | sizeMid;
            info.setStartTime(startTime);
            info.setEndTime(endTime);
            info.setFileSize(fileSize);
            // One item is created before the loop and replaced after each flag 13. Every flag seen
            // before a point's timestamp lands on that point, and a repeated flag overwrites the
            // earlier value.
            RecordGpsInfo.DataItem item = new RecordGpsInfo.DataItem();
            for (; i < list.size(); i++) {
                int flag = ((DevicePacketDataInfo) list.get(i)).getFlag();
                ((DevicePacketDataInfo) list.get(i)).getLength();
                ((DevicePacketDataInfo) list.get(i)).getPacketData();
                int packetValue = ((DevicePacketDataInfo) list.get(i)).getPacketValue();
                switch (flag) {
                    case 1:
                        item.setSpeed(packetValue);
                        break;
                    case 2:
                        item.setDistance(packetValue);
                        break;
                    case 3:
                        item.setAltitude(packetValue);
                        break;
                    case 4:
                        item.setTotalDistance(packetValue);
                        break;
                    case 5:
                        item.setStartTime(packetValue);
                        break;
                    case 6:
                        item.setEndTime(packetValue);
                        break;
                    case 7:
                        item.setGpsLatitude(packetValue);
                        break;
                    case 8:
                        item.setGpsLongitude(packetValue);
                        break;
                    case 9:
                        item.setGcj02Latitude(packetValue);
                        break;
                    case 10:
                        item.setGcj02Longitude(packetValue);
                        break;
                    case 11:
                        item.setBearing(packetValue);
                        break;
                    case 12:
                        item.setAccuracy(packetValue);
                        break;
                    case 13:
                        {
                            // the time stamp closes one point
                            item.setTimeStamp(packetValue);
                            items.add(item);
                            item = new RecordGpsInfo.DataItem();
                            break;
                        }
                    default:
                        break;
                }
            }
            info.setDataItemList(items);
            LogUtils.i("analyDownloadRecordGpsFileData2 RecordGpsInfo =" + new Gson().toJson(info));
        }
        return info;
    }

    /**
     * Maps a device-pushed operator report, parsed with two-byte flags, onto DeviceOperatorReport.
     * Only the five listed flags are stored and all others are ignored. The 44204 branch of
     * onDeviceOperatorReceived calls it, then notifies listeners and clears the buffer.
     */
    public final DeviceOperatorReport parseDeviceOperatorReport(int offset, int flagSize, int lengthSize, byte[] bs) {
        List list = PacketParser.getInstance().parsePackets(offset, flagSize, lengthSize, bs);
        DeviceOperatorReport report = new DeviceOperatorReport();
        for (int i = 0; i < list.size(); i++) {
            int flag = ((DevicePacketDataInfo) list.get(i)).getFlag();
            ((DevicePacketDataInfo) list.get(i)).getLength();
            ((DevicePacketDataInfo) list.get(i)).getPacketData();
            int packetValue = ((DevicePacketDataInfo) list.get(i)).getPacketValue();
            switch (flag) {
                case 43778:
                    report.setOperatorType(packetValue);
                    break;
                case 43779:
                    report.setSportType(packetValue);
                    break;
                case 43780:
                    report.setRunPlanStartDate(packetValue);
                    break;
                case 43781:
                    report.setWorkoutType(packetValue);
                    break;
                case 43782:
                    report.setOperationTime(packetValue);
                    break;
                default:
                    break;
            }
        }
        LogUtils.i("analyDeviceOperatorData DeviceOperatorReport =" + new Gson().toJson(report));
        return report;
    }

    /**
     * Maps a reassembled summary onto RecordSummary, with one-byte flags and lengths as the
     * summary handler passes them. Most flags store packetValue. Flags 27, 28, 87 and 91 convert
     * the raw bytes with bytesToInt, and flag 36 stores the value as its decimal text, so 1234
     * becomes '1234'. Flag 74 and flags above 100 have no case and are dropped.
     */
    public final RecordSummary parseRecordSummary(int offset, int flagSize, int lengthSize, byte[] bs) {
        List list = PacketParser.getInstance().parsePackets(offset, flagSize, lengthSize, bs);
        RecordSummary summary = new RecordSummary();
        for (int i = 0; i < list.size(); i++) {
            int flag = ((DevicePacketDataInfo) list.get(i)).getFlag();
            int packetValue = ((DevicePacketDataInfo) list.get(i)).getPacketValue();
            switch (flag) {
                case 1:
                    summary.setId(packetValue);
                    break;
                case 2:
                    summary.setStatus(packetValue);
                    break;
                case 3:
                    summary.setStartTime(packetValue);
                    break;
                case 4:
                    summary.setEndTime(packetValue);
                    break;
                case 5:
                    summary.setCalorie(packetValue);
                    break;
                case 6:
                    summary.setDistance(packetValue);
                    break;
                case 7:
                    summary.setStep(packetValue);
                    break;
                case 8:
                    summary.setTotalTime(packetValue);
                    break;
                case 9:
                    summary.setSpeed(packetValue);
                    break;
                case 10:
                    summary.setTotalRiseHeight(packetValue);
                    break;
                case 11:
                    summary.setHrAbsMinPeak(packetValue);
                    break;
                case 12:
                    summary.setHrAbsMaxPeak(packetValue);
                    break;
                case 13:
                    summary.setSportsLoad(packetValue);
                    break;
                case 14:
                    summary.setSportsEffect(packetValue);
                    break;
                case 15:
                    summary.setEpoc(packetValue);
                    break;
                case 16:
                    summary.setMaxMet(packetValue);
                    break;
                case 17:
                    summary.setRecoveryTime(packetValue);
                    break;
                case 18:
                    summary.setSportsTime(packetValue);
                    break;
                case 19:
                    summary.setType(packetValue);
                    break;
                case 20:
                    summary.setSwimType(packetValue);
                    break;
                case 21:
                    summary.setSwimPullTimes(packetValue);
                    break;
                case 22:
                    summary.setSwimPullRate(packetValue);
                    break;
                case 23:
                    summary.setSwimPoolLength(packetValue);
                    break;
                case 24:
                    summary.setTripTimes(packetValue);
                    break;
                case 25:
                    summary.setSwimAverageSwolf(packetValue);
                    break;
                case 26:
                    summary.setTotalDropHeight(packetValue);
                    break;
                case 27:
                    {
                        byte[] packetData = ((DevicePacketDataInfo) list.get(i)).getPacketData();
                        summary.setHighestAltitude(PacketParser.getInstance().bytesToInt(packetData));
                        break;
                    }
                case 28:
                    {
                        byte[] packetData = ((DevicePacketDataInfo) list.get(i)).getPacketData();
                        summary.setLowestAltitude(PacketParser.getInstance().bytesToInt(packetData));
                        break;
                    }
                case 29:
                    summary.setSwolfBaseKilometer(packetValue);
                    break;
                case 30:
                    summary.setSwolfBaseMile(packetValue);
                    break;
                case 31:
                    summary.setAnaerobicSportsEffect(packetValue);
                    break;
                case 32:
                    summary.setHalfMarathonTime(packetValue);
                    break;
                case 33:
                    summary.setTotalMarathonTime(packetValue);
                    break;
                case 34:
                    summary.setRecordFlag(packetValue);
                    break;
                case 35:
                    summary.setHeartRateType(packetValue);
                    break;
                case 36:
                    summary.setCourseId(String.valueOf(packetValue));
                    break;
                case 37:
                    summary.setActiveTime(packetValue);
                    break;
                case 38:
                    summary.setJumpTimes(packetValue);
                    break;
                case 39:
                    summary.setJumpHeight(packetValue);
                    break;
                case 40:
                    summary.setMaxJumpTime(packetValue);
                    break;
                case 41:
                    summary.setMaxRunSpeed(packetValue);
                    break;
                case 42:
                    summary.setRunScore(packetValue);
                    break;
                case 43:
                    summary.setMoveScore(packetValue);
                    break;
                case 44:
                    summary.setJumpScore(packetValue);
                    break;
                case 45:
                    summary.setTotalScore(packetValue);
                    break;
                case 46:
                    summary.setMaxAccelerationScore(packetValue);
                    break;
                case 47:
                    summary.setLowerExtremityStrengthScore(packetValue);
                    break;
                case 48:
                    summary.setHighestBloodOxygen(packetValue);
                    break;
                case 49:
                    summary.setLowestBloodOxygen(packetValue);
                    break;
                case 50:
                    summary.setGolfSwingCount(packetValue);
                    break;
                case 51:
                    summary.setGolfAvgBackSwingTime(packetValue);
                    break;
                case 52:
                    summary.setGolfAvgDownSwingTime(packetValue);
                    break;
                case 53:
                    summary.setGolfAvgSwingSpeed(packetValue);
                    break;
                case 54:
                    summary.setGolfMaxSwingSpeed(packetValue);
                    break;
                case 55:
                    summary.setGolfTempo(packetValue);
                    break;
                case 56:
                    summary.setSkiMaxSlopeDegree(packetValue);
                    break;
                case 57:
                    summary.setSkiMaxSlopePercent(packetValue);
                    break;
                case 58:
                    summary.setSkiTotalTime(packetValue);
                    break;
                case 59:
                    summary.setSkiTotalDistance(packetValue);
                    break;
                case 60:
                    summary.setTemperature(packetValue);
                    break;
                case 61:
                    summary.setWeather(packetValue);
                    break;
                case 62:
                    summary.setCircleNumber(packetValue);
                    break;
                case 63:
                    summary.setMaxCadence(packetValue);
                    break;
                case 64:
                    summary.setAvgCadence(packetValue);
                    break;
                case 65:
                    summary.setTargetPercent(packetValue);
                    break;
                case 66:
                    summary.setTargetPercentType(packetValue);
                    break;
                case 67:
                    summary.setLongestStreak(packetValue);
                    break;
                case 68:
                    summary.setTripped(packetValue);
                    break;
                case 69:
                    summary.setAlgType(packetValue);
                    break;
                case 70:
                    summary.setFatConsumption(packetValue);
                    break;
                case 71:
                    summary.setFatPercentage(packetValue);
                    break;
                case 72:
                    summary.setFatWeight(packetValue);
                    break;
                case 73:
                    summary.setFitnessAge(packetValue);
                    break;
                case 75:
                    summary.setAvgPace(packetValue);
                    break;
                case 76:
                    summary.setStepFrequency(packetValue);
                    break;
                case 77:
                    summary.setAvgStride(packetValue);
                    break;
                case 78:
                    summary.setPullTime(packetValue);
                    break;
                case 79:
                    summary.setFreeTime(packetValue);
                    break;
                case 80:
                    summary.setFloorsUp(packetValue);
                    break;
                case 81:
                    summary.setFloorsDown(packetValue);
                    break;
                case 82:
                    summary.setForehandCounts(packetValue);
                    break;
                case 83:
                    summary.setBackhandCounts(packetValue);
                    break;
                case 84:
                    summary.setOverhandCounter(packetValue);
                    break;
                case 85:
                    summary.setUnderhandCounter(packetValue);
                    break;
                case 86:
                    summary.setContSwingCnt(packetValue);
                    break;
                case 87:
                    {
                        byte[] packetData = ((DevicePacketDataInfo) list.get(i)).getPacketData();
                        summary.setAvgSlope(PacketParser.getInstance().bytesToInt(packetData));
                        break;
                    }
                case 88:
                    summary.setAvgRunningPower(packetValue);
                    break;
                case 89:
                    summary.setAvgGroundContactTime(packetValue);
                    break;
                case 90:
                    summary.setAvgVosc(packetValue);
                    break;
                case 91:
                    {
                        byte[] packetData = ((DevicePacketDataInfo) list.get(i)).getPacketData();
                        summary.setAvgAltitude(PacketParser.getInstance().bytesToInt(packetData));
                        break;
                    }
                case 92:
                    summary.setMaxSpeed(packetValue);
                    break;
                case 93:
                    summary.setMinSpeed(packetValue);
                    break;
                case 94:
                    summary.setMaxPace(packetValue);
                    break;
                case 95:
                    summary.setMinPace(packetValue);
                    break;
                case 96:
                    summary.setMaxStepFrequency(packetValue);
                    break;
                case 97:
                    summary.setMinStepFrequency(packetValue);
                    break;
                case 98:
                    summary.setMinSwolf(packetValue);
                    break;
                case 99:
                    summary.setMaxSwolf(packetValue);
                    break;
                case 100:
                    summary.setHrAbsAvgPeak(packetValue);
                    break;
                default:
                    break;
            }
        }
        LogUtils.i("analyRecordSummaryData RecordSummary =" + new Gson().toJson(summary));
        return summary;
    }

    /**
     * Uses the same flag layout as parseRecordSummary, but for the device-pushed summary report,
     * written as nested switches. Flags 1 to 28 are handled in the outer switch, and 67 to 73 and
     * 75 to 100 in the inner ones. Flags 29 to 66 and 74 pass through every level and are ignored,
     * unlike in parseRecordSummary, and flag 68 goes to setTrippedCount.
     */
    public final RecordSummaryReport parseRecordSummaryReport(int offset, int flagSize, int lengthSize, byte[] bs) {
        List list = PacketParser.getInstance().parsePackets(offset, flagSize, lengthSize, bs);
        RecordSummaryReport report = new RecordSummaryReport();
        for (int i = 0; i < list.size(); i++) {
            int flag = ((DevicePacketDataInfo) list.get(i)).getFlag();
            int packetValue = ((DevicePacketDataInfo) list.get(i)).getPacketValue();
            switch (flag) {
                case 1:
                    report.setRecordId(packetValue);
                    break;
                case 2:
                    report.setStatus(packetValue);
                    break;
                case 3:
                    report.setStartTime(packetValue);
                    break;
                case 4:
                    report.setEndTime(packetValue);
                    break;
                case 5:
                    report.setCalorie(packetValue);
                    break;
                case 6:
                    report.setDistance(packetValue);
                    break;
                case 7:
                    report.setStep(packetValue);
                    break;
                case 8:
                    report.setTotalTime(packetValue);
                    break;
                case 9:
                    report.setSpeed(packetValue);
                    break;
                case 10:
                    report.setClimb(packetValue);
                    break;
                case 11:
                    report.setHrAbsMinPeak(packetValue);
                    break;
                case 12:
                    report.setHrAbsMaxPeak(packetValue);
                    break;
                case 13:
                    report.setLoadPeak(packetValue);
                    break;
                case 14:
                    report.setTrainingEffect(packetValue);
                    break;
                case 15:
                    report.setOxygenConsumption(packetValue);
                    break;
                case 16:
                    report.setOxygenUptake(packetValue);
                    break;
                case 17:
                    report.setRecoveryTime(packetValue);
                    break;
                case 18:
                    report.setDuration(packetValue);
                    break;
                case 19:
                    report.setWorkoutType(packetValue);
                    break;
                case 20:
                    report.setSwimType(packetValue);
                    break;
                case 21:
                    report.setSwimPullTimes(packetValue);
                    break;
                case 22:
                    report.setSwimPullRate(packetValue);
                    break;
                case 23:
                    report.setSwimPoolLength(packetValue);
                    break;
                case 24:
                    report.setTripTimes(packetValue);
                    break;
                case 25:
                    report.setSwimAverageSwolf(packetValue);
                    break;
                case 26:
                    report.setTotalDropHeight(packetValue);
                    break;
                case 27:
                    {
                        byte[] packetData = ((DevicePacketDataInfo) list.get(i)).getPacketData();
                        report.setHighestAltitude(PacketParser.getInstance().bytesToInt(packetData));
                        break;
                    }
                case 28:
                    {
                        byte[] packetData = ((DevicePacketDataInfo) list.get(i)).getPacketData();
                        report.setLowestAltitude(PacketParser.getInstance().bytesToInt(packetData));
                        break;
                    }
                default:
                    switch (flag) {
                        case 67:
                            report.setLongestStreak(packetValue);
                            // A continue inside these inner switches jumps to the next entry of
                            // the for loop. Because nothing follows the outer switch, it has the
                            // same effect as break.
                            continue;
                        case 68:
                            report.setTrippedCount(packetValue);
                            continue;
                        case 69:
                            report.setAlgType(packetValue);
                            continue;
                        case 70:
                            report.setFatConsumption(packetValue);
                            continue;
                        case 71:
                            report.setFatPercentage(packetValue);
                            continue;
                        case 72:
                            report.setFatWeight(packetValue);
                            continue;
                        case 73:
                            report.setFitnessAge(packetValue);
                            continue;
                        default:
                            switch (flag) {
                                case 75:
                                    report.setAvgPace(packetValue);
                                    continue;
                                case 76:
                                    report.setStepFrequency(packetValue);
                                    continue;
                                case 77:
                                    report.setAvgStride(packetValue);
                                    continue;
                                case 78:
                                    report.setPullTime(packetValue);
                                    continue;
                                case 79:
                                    report.setFreeTime(packetValue);
                                    continue;
                                case 80:
                                    report.setFloorsUp(packetValue);
                                    continue;
                                case 81:
                                    report.setFloorsDown(packetValue);
                                    continue;
                                case 82:
                                    report.setForehandCounts(packetValue);
                                    continue;
                                case 83:
                                    report.setBackhandCounts(packetValue);
                                    continue;
                                case 84:
                                    report.setOverhandCounter(packetValue);
                                    continue;
                                case 85:
                                    report.setUnderhandCounter(packetValue);
                                    continue;
                                case 86:
                                    report.setContSwingCnt(packetValue);
                                    continue;
                                case 87:
                                    {
                                        byte[] packetData = ((DevicePacketDataInfo) list.get(i)).getPacketData();
                                        report.setAvgSlope(PacketParser.getInstance().bytesToInt(packetData));
                                        continue;
                                    }
                                case 88:
                                    report.setAvgRunningPower(packetValue);
                                    continue;
                                case 89:
                                    report.setAvgGroundContactTime(packetValue);
                                    continue;
                                case 90:
                                    report.setAvgVosc(packetValue);
                                    continue;
                                case 91:
                                    {
                                        byte[] packetData = ((DevicePacketDataInfo) list.get(i)).getPacketData();
                                        report.setAvgAltitude(PacketParser.getInstance().bytesToInt(packetData));
                                        continue;
                                    }
                                case 92:
                                    report.setMaxSpeed(packetValue);
                                    continue;
                                case 93:
                                    report.setMinSpeed(packetValue);
                                    continue;
                                case 94:
                                    report.setMaxPace(packetValue);
                                    continue;
                                case 95:
                                    report.setMinPace(packetValue);
                                    continue;
                                case 96:
                                    report.setMaxStepFrequency(packetValue);
                                    continue;
                                case 97:
                                    report.setMinStepFrequency(packetValue);
                                    continue;
                                case 98:
                                    report.setMinSwolf(packetValue);
                                    continue;
                                case 99:
                                    report.setMaxSwolf(packetValue);
                                    continue;
                                case 100:
                                    report.setHrAbsAvgPeak(packetValue);
                                    continue;
                                default:
                                    continue;
                            }
                    }
            }
        }
        LogUtils.i("analyRecordSummaryData RecordSummary =" + new Gson().toJson(report));
        return report;
    }

    /**
     * Same scheme as parseWorkOutManageAutoInfo, but for the reply to queryWorkOutManageInfo and
     * with its own four flag values: two counts and two sport lists whose first value byte is
     * skipped. If a list flag appears twice, the later list replaces the earlier one.
     */
    public final WorkOutManageInfo parseWorkOutManageInfo(int offset, int flagSize, int lengthSize, byte[] bs) {
        List list = PacketParser.getInstance().parsePackets(offset, flagSize, lengthSize, bs);
        WorkOutManageInfo info = new WorkOutManageInfo();
        for (int i = 0; i < list.size(); i++) {
            int flag = ((DevicePacketDataInfo) list.get(i)).getFlag();
            int length = ((DevicePacketDataInfo) list.get(i)).getLength();
            byte[] packetData = ((DevicePacketDataInfo) list.get(i)).getPacketData();
            int packetValue = ((DevicePacketDataInfo) list.get(i)).getPacketValue();
            int j = 1;
            switch (flag) {
                case 43521:
                    info.setMaxCount(packetValue);
                    break;
                case 43522:
                    info.setMinCount(packetValue);
                    break;
                case 43523:
                    {
                        List<Integer> sports = new ArrayList<>();
                        for (; j < length && j < packetData.length; j++) {
                            sports.add(Integer.valueOf(packetData[j] & 0xff));
                        }
                        info.setSupportsSportsList(sports);
                        break;
                    }
                case 43524:
                    {
                        List<Integer> sports = new ArrayList<>();
                        for (; j < length && j < packetData.length; j++) {
                            sports.add(Integer.valueOf(packetData[j] & 0xff));
                        }
                        info.setAddedSportsList(sports);
                        break;
                    }
                default:
                    break;
            }
        }
        return info;
    }

    /**
     * Static bridge that the anonymous callbacks in downloadGpsData use to reach the instance
     * method.
     */
    public static void collectGpsData(WorkoutDataManager manager, List list) {
        manager.collectGpsData(list);
    }

    /**
     * Handles workout replies and reports by the 16-bit command in bytes 2 and 3. Paged replies
     * carry a two-byte packet index in bytes 4 and 5 and data from byte 6. The two pushed reports
     * use a one-byte index in byte 4 and data from byte 5. Index 0 starts a buffer, other indexes
     * append, and the end marker parses it. Branches that answer a waiting request break out to
     * mySignal at the end, while packets that only gather data, and pushed reports, return without
     * signalling.
     */
    public void onWorkoutDataReceived(byte[] bs) {
        CountDownLatchUtil latchUtil;
        List latch;
        // Each byte is masked after the shift, so negative bytes do not sign-extend. For example,
        // bytes -86 and 1 give 0xAA00 | 0x01 = 43521.
        switch (bs[2] << 8 & 0xff00 | bs[3] & 0xff) {
            case 43521:
                {
                    // 0xFDFD marks the last packet, 0 the first one
                    int packetIndex = bs[4] << 8 & 0xff00 | bs[5] & 0xff;
                    // On the end marker the whole buffer is parsed into record, and the break
                    // leads to mySignal on recordLatch, which releases queryRecord.
                    if (packetIndex == 65021) {
                        byte crc = bs[6];
                        LogUtils.i("mRecordData =" + GBUtils.getInstance().bytes2HexString(recordData));
                        record = parseRecord(recordData);
                        responseCode = ErrorCode.CODE_OK;
                        latchUtil = CountDownLatchUtil.getInstance();
                        latch = this.recordLatch;
                        break;
                    }
                    // Packet 0 replaces the buffer outright, so bytes left over from an earlier
                    // transfer are dropped.
                    if (packetIndex == 0) {
                        int dataLength = bs.length - 6;
                        byte[] chunk = new byte[dataLength];
                        System.arraycopy(bs, 6, chunk, 0, dataLength);
                        recordData = chunk;
                        return;
                    }
                    // The payload is the frame minus its 6 header bytes, so a 20-byte frame
                    // appends 14 bytes. The index itself is only compared with 0 and the end
                    // marker; its value does not place the chunk.
                    int dataLength = bs.length - 6;
                    byte[] chunk = new byte[dataLength];
                    System.arraycopy(bs, 6, chunk, 0, dataLength);
                    recordData = ByteDataUtil.getInstance().copyTwoArrays(recordData, chunk);
                    return;
                }
            case 43522:
                {
                    int packetIndex = bs[4] << 8 & 0xff00 | bs[5] & 0xff;
                    if (packetIndex == 65021) {
                        byte crc = bs[6];
                        LogUtils.i("mRecordSummarydData =" + GBUtils.getInstance().bytes2HexString(recordSummaryData));
                        // Summary payloads are parsed with one-byte flags and one-byte lengths
                        // from offset 0.
                        recordSummary = parseRecordSummary(0, 1, 1, recordSummaryData);
                        responseCode = ErrorCode.CODE_OK;
                        latchUtil = CountDownLatchUtil.getInstance();
                        latch = recordSummaryLatch;
                        break;
                    }
                    if (packetIndex == 0) {
                        int dataLength = bs.length - 6;
                        byte[] chunk = new byte[dataLength];
                        System.arraycopy(bs, 6, chunk, 0, dataLength);
                        recordSummaryData = chunk;
                        return;
                    }
                    int dataLength = bs.length - 6;
                    byte[] chunk = new byte[dataLength];
                    System.arraycopy(bs, 6, chunk, 0, dataLength);
                    recordSummaryData = ByteDataUtil.getInstance().copyTwoArrays(recordSummaryData, chunk);
                    return;
                }
            case 43523:
                {
                    int packetIndex = bs[4] << 8 & 0xff00 | bs[5] & 0xff;
                    if (packetIndex == 65021) {
                        byte crc = bs[6];
                        LogUtils.i("mRecordDetailData =" + GBUtils.getInstance().bytes2HexString(recordDetailData));
                        // parseRecordDetail adds to realDistance, so the pages of one record are
                        // meant to arrive in order, starting from page 0.
                        recordDetail = parseRecordDetail(recordDetailData);
                        responseCode = ErrorCode.CODE_OK;
                        latchUtil = CountDownLatchUtil.getInstance();
                        latch = recordDetailLatch;
                        break;
                    }
                    if (packetIndex == 0) {
                        int dataLength = bs.length - 6;
                        byte[] chunk = new byte[dataLength];
                        System.arraycopy(bs, 6, chunk, 0, dataLength);
                        recordDetailData = chunk;
                        return;
                    }
                    int dataLength = bs.length - 6;
                    byte[] chunk = new byte[dataLength];
                    System.arraycopy(bs, 6, chunk, 0, dataLength);
                    recordDetailData = ByteDataUtil.getInstance().copyTwoArrays(recordDetailData, chunk);
                    return;
                }
            case 43524:
                {
                    int packetIndex = bs[4] << 8 & 0xff00 | bs[5] & 0xff;
                    if (packetIndex == 65021) {
                        byte crc = bs[6];
                        LogUtils.i("mWorkoutPaceData =" + GBUtils.getInstance().bytes2HexString(workoutPaceData));
                        workoutPace = parseWorkoutPace(workoutPaceData);
                        responseCode = ErrorCode.CODE_OK;
                        latchUtil = CountDownLatchUtil.getInstance();
                        latch = workoutPaceLatch;
                        break;
                    }
                    if (packetIndex == 0) {
                        int dataLength = bs.length - 6;
                        byte[] chunk = new byte[dataLength];
                        System.arraycopy(bs, 6, chunk, 0, dataLength);
                        workoutPaceData = chunk;
                        return;
                    }
                    int dataLength = bs.length - 6;
                    byte[] chunk = new byte[dataLength];
                    System.arraycopy(bs, 6, chunk, 0, dataLength);
                    workoutPaceData = ByteDataUtil.getInstance().copyTwoArrays(workoutPaceData, chunk);
                    return;
                }
            // Ability replies come in a single frame and are parsed straight from it. The result
            // is also stored through SPUtil before the waiting query is released.
            case 43527:
                workoutAbility = parseWorkoutAbility(bs);
                SPUtil.getInstance().setWorkoutAbility(workoutAbility);
                responseCode = ErrorCode.CODE_OK;
                latchUtil = CountDownLatchUtil.getInstance();
                latch = workoutAbilityLatch;
                break;
            case 43529:
                {
                    int packetIndex = bs[4] << 8 & 0xff00 | bs[5] & 0xff;
                    if (packetIndex == 65021) {
                        byte crc = bs[6];
                        // At the end marker, a payload of 4 bytes or less fails with 701 and 'no
                        // data'. Otherwise the track is parsed from offset 12, turned into file
                        // bytes and written to gpsFile. Success calls onCompleted with the file
                        // name, and a write failure calls onFail with 701. In every case
                        // gpsFileLatch is signalled, so downloadRecordGpsFile returns.
                        LogUtils.i("mDownloadRecordGpsFileData =" + GBUtils.getInstance().bytes2HexString(this.gpsFileData));
                        byte[] gpsData = this.gpsFileData;
                        FileService.MultiCallback callback;
                        Throwable error;
                        if (gpsData != null && gpsData.length > 4) {
                            // recordGpsInfo is assigned inside the argument, so the parsed track
                            // is kept, and later read by collectGpsData, even when writeFile fails
                            // below.
                            byte[] fileData = buildGpsFileData(recordGpsInfo = parseRecordGpsInfo(12, 1, 1, gpsData));
                            if (writeFile(gpsFile, fileData)) {
                                FileService.MultiCallback completedCallback = this.gpsCallback;
                                if (completedCallback != null) {
                                    completedCallback.onCompleted(gpsFile.getName());
                                }
                                responseCode = ErrorCode.CODE_OK;
                            } else {
                                callback = this.gpsCallback;
                                if (callback != null) {
                                    error = new Throwable("\u6570\u636e\u5199\u5165\u6587\u4ef6\u5931\u8d25");
                                    callback.onFail(701, error);
                                }
                                responseCode = 701;
                            }
                        } else {
                            callback = this.gpsCallback;
                            if (callback != null) {
                                error = new Throwable("no data");
                                callback.onFail(701, error);
                            }
                            responseCode = 701;
                        }
                        latchUtil = CountDownLatchUtil.getInstance();
                        latch = gpsFileLatch;
                        break;
                    }
                    // From the first packet, the file size is read from bytes 14 to 17 (payload
                    // bytes 8 to 11 after the 6-byte frame header), and the 12 header bytes are
                    // added. Dividing by MTU minus 6, the payload per frame, gives the progress
                    // total. Size 1000 with MTU 247 gives 1012 / 241 = 4 by integer division.
                    if (packetIndex == 0) {
                        gpsTotalProgress = (gpsFileSize = ((bs[14] & 0xff) << 24 | (bs[15] & 0xff) << 16 | (bs[16] & 0xff) << 8
                                | bs[17] & 0xff) + 12) / (SPUtil.getInstance().getPhoneMtu() - 6);
                        LogUtils.i("gpsFileSize =" + gpsFileSize + ",totalProgress =" + gpsTotalProgress + ""
                                + SPUtil.getInstance().getPhoneMtu());
                        int dataLength = bs.length - 6;
                        byte[] chunk = new byte[dataLength];
                        System.arraycopy(bs, 6, chunk, 0, dataLength);
                        this.gpsFileData = chunk;
                        // The single file name is fixed. The File that onStart returns is where
                        // the end marker writes the track, and progress is reported as packet
                        // index plus one.
                        String[] fileNames = {"recordGpsFile.bin"};
                        FileService.MultiCallback callback = this.gpsCallback;
                        if (callback != null) {
                            callback.onFound(fileNames);
                            String fileName = fileNames[0];
                            // onStart must return a non-null File, because exists() is called on
                            // it immediately.
                            File file = this.gpsCallback.onStart(fileName);
                            LogUtils.i("onstart file=" + file + ",exists=" + file.exists());
                            gpsFile = file;
                            this.gpsCallback.onProgress(file.getName(), packetIndex + 1, gpsTotalProgress);
                        }
                        return;
                    }
                    int dataLength = bs.length - 6;
                    byte[] chunk = new byte[dataLength];
                    System.arraycopy(bs, 6, chunk, 0, dataLength);
                    this.gpsFileData = ByteDataUtil.getInstance().copyTwoArrays(this.gpsFileData, chunk);
                    // A continuation packet reports its own index plus one, so packet index 2
                    // reports progress 3 against gpsTotalProgress.
                    FileService.MultiCallback callback = this.gpsCallback;
                    if (callback != null) {
                        callback.onProgress(gpsFile.getName(), packetIndex + 1, gpsTotalProgress);
                    }
                    return;
                }
            case 43530:
                {
                    // The pool length is one byte at index 5, written into the workoutLength bean
                    // that querySwimmingPoolLength created before sending.
                    int poolLength = bs[5] & 0xff;
                    workoutLength.setSwimmingPoolLength(poolLength);
                    responseCode = ErrorCode.CODE_OK;
                    latchUtil = CountDownLatchUtil.getInstance();
                    latch = poolLengthLatch;
                    break;
                }
            case 43531:
                {
                    // The runway length is two bytes at 5 and 6, high byte first: 0x01 0x90 gives
                    // 400. It is written into the bean that queryRunwayLength created.
                    int high = bs[5] << 8 & 0xff00;
                    int runwayLength = bs[6] & 0xff | high;
                    workoutLength.setRunwayLength(runwayLength);
                    responseCode = ErrorCode.CODE_OK;
                    latchUtil = CountDownLatchUtil.getInstance();
                    latch = runwayLengthLatch;
                    break;
                }
            // A real-time data write counts as acknowledged only when byte 4 is 253. Other frames
            // with this command return without touching responseCode.
            case 43777:
                if ((bs[4] & 0xff) == 253) {
                    LogUtils.i("setWorkoutRealTimeData \u5b8c\u6210 bleCrc =" + (bs[5] & 0xff));
                    responseCode = ErrorCode.CODE_OK;
                    latchUtil = CountDownLatchUtil.getInstance();
                    latch = realTimeDataLatch;
                    break;
                }
                return;
            // These set acknowledgements release their latch on any frame with the command. The
            // payload is not read, so CODE_OK here only means that a reply arrived.
            case 43778:
                responseCode = ErrorCode.CODE_OK;
                latchUtil = CountDownLatchUtil.getInstance();
                latch = workoutSwitchLatch;
                break;
            case 43779:
                responseCode = ErrorCode.CODE_OK;
                latchUtil = CountDownLatchUtil.getInstance();
                latch = abilityConfigLatch;
                break;
            case 43781:
                responseCode = ErrorCode.CODE_OK;
                latchUtil = CountDownLatchUtil.getInstance();
                latch = workoutLengthLatch;
                break;
            case 43782:
                responseCode = ErrorCode.CODE_OK;
                latchUtil = CountDownLatchUtil.getInstance();
                latch = runwayLengthSetLatch;
                break;
            // Pushed summary report. No request waits for it, so on the end marker it is parsed,
            // sent to listeners as Notify 5897 and its buffer emptied, and the method returns
            // without signalling.
            case 44033:
                {
                    // Pushed reports use a one-byte index, so their end marker is 253 rather than
                    // the two-byte marker used by paged replies.
                    int packetIndex = bs[4] & 0xff;
                    if (packetIndex == 253) {
                        byte crc = bs[5];
                        LogUtils.i("mRecordSummaryReportData =" + GBUtils.getInstance().bytes2HexString(recordSummaryReportData));
                        RecordSummaryReport report = parseRecordSummaryReport(0, 1, 1, recordSummaryReportData);
                        UteListenerManager.getInstance().onNotify(new Notify(5897, report));
                        recordSummaryReportData = new byte[0];
                        return;
                    }
                    if (packetIndex == 0) {
                        int dataLength = bs.length - 5;
                        byte[] chunk = new byte[dataLength];
                        System.arraycopy(bs, 5, chunk, 0, dataLength);
                        recordSummaryReportData = chunk;
                        return;
                    }
                    int dataLength = bs.length - 5;
                    byte[] chunk = new byte[dataLength];
                    System.arraycopy(bs, 5, chunk, 0, dataLength);
                    recordSummaryReportData = ByteDataUtil.getInstance().copyTwoArrays(recordSummaryReportData, chunk);
                    return;
                }
            // Same pattern for the pushed real-time report (Notify 5905), except that an empty
            // buffer at the end marker sends no notification.
            case 44034:
                {
                    int packetIndex = bs[4] & 0xff;
                    if (packetIndex == 253) {
                        byte crc = bs[5];
                        LogUtils.i("mWorkoutRealTimeDataReport =" + GBUtils.getInstance().bytes2HexString(this.realTimeReportData));
                        byte[] reportData = this.realTimeReportData;
                        if (reportData != null && reportData.length > 0) {
                            WorkoutRealTimeDataReport report = parseWorkoutRealTimeDataReport(0, 1, 1, reportData);
                            LogUtils.i("\u8bbe\u5907\u4e0a\u62a5\u5b9e\u65f6\u6570\u636e =" + new Gson().toJson(report));
                            UteListenerManager.getInstance().onNotify(new Notify(5905, report));
                        }
                        // The buffer is emptied after every report, so if a later report's first
                        // packet is lost, its continuation packets append to an empty buffer
                        // rather than to old bytes.
                        this.realTimeReportData = new byte[0];
                        return;
                    }
                    if (packetIndex == 0) {
                        int dataLength = bs.length - 5;
                        byte[] chunk = new byte[dataLength];
                        System.arraycopy(bs, 5, chunk, 0, dataLength);
                        this.realTimeReportData = chunk;
                        return;
                    }
                    int dataLength = bs.length - 5;
                    byte[] chunk = new byte[dataLength];
                    System.arraycopy(bs, 5, chunk, 0, dataLength);
                    this.realTimeReportData = ByteDataUtil.getInstance().copyTwoArrays(this.realTimeReportData, chunk);
                    return;
                }
            default:
                return;
        }
        // Reached only through a break. Every path that gathers data or handles a pushed report
        // has already returned.
        latchUtil.mySignal(latch);
    }

    /**
     * Counterpart handler for work-out manage frames, using a one-byte packet index in byte 4 and
     * data from byte 5. The query reply is parsed with two-byte flags and releases
     * manageQueryLatch, and either of two set acknowledgements releases manageSetLatch. Two pushed
     * reports, one a bare sport list and one in flag form, share workOutManageAutoData and go to
     * listeners as Notify 5898 without signalling.
     */
    public void onWorkOutManageReceived(byte[] bs) {
        UteListenerManager listenerManager;
        Notify notify;
        CountDownLatchUtil latchUtil;
        List latch;
        switch (bs[2] << 8 & 0xff00 | bs[3] & 0xff) {
            case 43690:
                {
                    int packetIndex = bs[4] & 0xff;
                    if (packetIndex == 253) {
                        byte crc = bs[5];
                        LogUtils.i("mWorkOutManageData =" + GBUtils.getInstance().bytes2HexString(workOutManageData));
                        // Manage replies use two-byte flags, unlike the one-byte flags of record
                        // summaries, so the widths passed here must match the device's layout for
                        // this command.
                        workOutManageInfo = parseWorkOutManageInfo(0, 2, 1, workOutManageData);
                        responseCode = ErrorCode.CODE_OK;
                        latchUtil = CountDownLatchUtil.getInstance();
                        latch = this.manageQueryLatch;
                        break;
                    }
                    int dataLength = bs.length - 5;
                    if (packetIndex == 0) {
                        byte[] chunk = new byte[dataLength];
                        System.arraycopy(bs, 5, chunk, 0, dataLength);
                        workOutManageData = chunk;
                        return;
                    }
                    byte[] chunk = new byte[dataLength];
                    System.arraycopy(bs, 5, chunk, 0, dataLength);
                    workOutManageData = ByteDataUtil.getInstance().copyTwoArrays(workOutManageData, chunk);
                    return;
                }
            // Two acknowledgement commands release the same set latch, and only a frame whose byte
            // 4 is 253 counts.
            case 43780:
            case 43947:
                if ((bs[4] & 0xff) == 253) {
                    LogUtils.i("setWorkOutManageInfo \u5b8c\u6210 bleCrc =" + (bs[5] & 0xff));
                    responseCode = ErrorCode.CODE_OK;
                    latchUtil = CountDownLatchUtil.getInstance();
                    latch = this.manageSetLatch;
                    break;
                }
                return;
            case 44036:
                {
                    int packetIndex = bs[4] & 0xff;
                    if (packetIndex == 253) {
                        byte crc = bs[5];
                        LogUtils.i("mWorkOutManageDataAuto =" + GBUtils.getInstance().bytes2HexString(workOutManageAutoData));
                        // This report is a plain byte list read by parseAddedSports. The buffer is
                        // not emptied afterwards; the next packet 0 replaces it.
                        WorkOutManageInfo info = parseAddedSports(workOutManageAutoData);
                        listenerManager = UteListenerManager.getInstance();
                        notify = new Notify(5898, info);
                        listenerManager.onNotify(notify);
                        return;
                    }
                    if (packetIndex == 0) {
                        int dataLength = bs.length - 5;
                        byte[] chunk = new byte[dataLength];
                        System.arraycopy(bs, 5, chunk, 0, dataLength);
                        workOutManageAutoData = chunk;
                        return;
                    }
                    int dataLength = bs.length - 5;
                    byte[] chunk = new byte[dataLength];
                    System.arraycopy(bs, 5, chunk, 0, dataLength);
                    workOutManageAutoData = ByteDataUtil.getInstance().copyTwoArrays(workOutManageAutoData, chunk);
                    return;
                }
            case 44204:
                {
                    int packetIndex = bs[4] & 0xff;
                    if (packetIndex == 253) {
                        byte crc = bs[5];
                        LogUtils.i("mWorkOutManageDataAuto =" + GBUtils.getInstance().bytes2HexString(workOutManageAutoData));
                        // The flag-form report is parsed with two-byte flags, by the method whose
                        // flag values are its own rather than those of the query reply.
                        WorkOutManageInfo info = parseWorkOutManageAutoInfo(0, 2, 1, workOutManageAutoData);
                        listenerManager = UteListenerManager.getInstance();
                        notify = new Notify(5898, info);
                        listenerManager.onNotify(notify);
                        return;
                    }
                    int dataLength = bs.length - 5;
                    if (packetIndex == 0) {
                        byte[] chunk = new byte[dataLength];
                        System.arraycopy(bs, 5, chunk, 0, dataLength);
                        workOutManageAutoData = chunk;
                        return;
                    }
                    byte[] chunk = new byte[dataLength];
                    System.arraycopy(bs, 5, chunk, 0, dataLength);
                    workOutManageAutoData = ByteDataUtil.getInstance().copyTwoArrays(workOutManageAutoData, chunk);
                    return;
                }
            default:
                return;
        }
        latchUtil.mySignal(latch);
    }

    /**
     * Clears the manage bean and buffer before sending, so neither the returned bean nor the
     * reassembly can mix with an earlier reply. The reply is gathered and parsed by
     * onWorkOutManageReceived, whose end marker signals manageQueryLatch.
     */
    public Response queryWorkOutManageInfo() {
        workOutManageInfo = new WorkOutManageInfo();
        workOutManageData = new byte[0];
        responseCode = ErrorCode.TIME_OUT;
        BleClient.getInstance().send(new byte[]{1, -20, -86, -86, 0});
        CountDownLatchUtil.getInstance().myWait(manageQueryLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manageQueryLatch);
        return new Response<>(responseCode, workOutManageInfo);
    }

    /**
     * Decodes a reassembled pace payload: record id (two bytes, high first), pace index (one
     * byte), then 8-byte entries of two single bytes and three two-byte values. Bytes that do not
     * fill a whole entry are dropped, so 3 header bytes plus 20 data bytes give two entries and
     * ignore the last 4. Fewer than 3 bytes give an empty bean with no list.
     */
    public final WorkoutPace parseWorkoutPace(byte[] bs) {
        WorkoutPace pace = new WorkoutPace();
        if (bs != null && bs.length >= 3) {
            int i = 0;
            int recordId = bs[0] << 8 & 0xff00 | bs[1] & 0xff;
            int paceIndex = bs[2] & 0xff;
            pace.setRecordId(recordId);
            pace.setPaceIndex(paceIndex);
            int dataLength = bs.length - 3;
            byte[] data = new byte[dataLength];
            System.arraycopy(bs, 3, data, 0, dataLength);
            List<WorkoutPace.PaceData> list = new ArrayList<>();
            // each pace entry takes 8 bytes
            for (; i + 8 <= dataLength; i += 8) {
                int firstByte = data[i] & 0xff;
                int secondByte = data[i + 1] & 0xff;
                int firstWord = data[i + 2] << 8 & 0xff00 | data[i + 3] & 0xff;
                int secondWord = data[i + 4] << 8 & 0xff00 | data[i + 5] & 0xff;
                int thirdWord = data[i + 6] << 8 & 0xff00 | data[i + 7] & 0xff;
                list.add(new WorkoutPace.PaceData(firstByte, secondByte, firstWord, secondWord, thirdWord));
            }
            pace.setPaceDataList(list);
            LogUtils.i("WorkoutPace  =" + new Gson().toJson(pace));
        }
        return pace;
    }

    /**
     * Treats every byte after the first two as one unsigned sport id. A payload {a, b, 3, 7, 200}
     * gives [3, 7, 200], and a payload of two bytes or fewer gives an empty list.
     */
    public final WorkOutManageInfo parseAddedSports(byte[] bs) {
        WorkOutManageInfo info = new WorkOutManageInfo();
        List<Integer> list = new ArrayList<>();
        for (int i = 2; i < bs.length; i++) {
            list.add(Integer.valueOf(bs[i] & 0xff));
        }
        info.setAddedSportsList(list);
        return info;
    }

    /**
     * Decodes one detail page. A 9-byte header holds the id and index (two bytes each), the
     * interval (one byte) and the start time (four bytes), all high byte first. Records follow,
     * each a field mask and then the fields it selects, in type order. Types 5, 13, 14 and 15 take
     * two bytes and the rest one. A field that would run past the end stops that record, which is
     * still added with the fields read so far. Pages under 9 bytes give a bean with no data list.
     */
    public final RecordDetail parseRecordDetail(byte[] bs) {
        RecordDetail detail = new RecordDetail();
        if (bs != null && bs.length >= 9) {
            List<RecordDetail.Data> list = new ArrayList<>();
            new RecordDetail.Data();
            new RecordDetail.RunningPosture();
            int id = (bs[0] & 0xff) << 8 | bs[1] & 0xff;
            int index = (bs[2] & 0xff) << 8 | bs[3] & 0xff;
            int interval = bs[4] & 0xff;
            int startTime = (bs[5] & 0xff) << 24 | (bs[6] & 0xff) << 16 | (bs[7] & 0xff) << 8 | bs[8] & 0xff;
            detail.setId(id);
            detail.setIndex(index);
            detail.setInterval(interval);
            detail.setStartTime(startTime);
            int offset;
            // offset is both the mask size and the running length of the current record, so adding
            // it moves position to the next record's mask.
            for (int position = 9; position < bs.length; position += offset) {
                // field mask: one byte, or two bytes when the high bit is set
                int mask = bs[position] & 0xff;
                // A mask byte of 128 or more pulls in the next byte as the high half. Bit 0x80
                // therefore acts as the extension flag, which is why type 8, whose bit it would
                // be, is never read as a field.
                if (mask >= 128) {
                    if (position + 1 >= bs.length) {
                        break;
                    }
                    mask |= (bs[position + 1] & 0xff) << 8;
                    offset = 2;
                } else {
                    offset = 1;
                }
                List fieldTypes = new ArrayList<>();
                // Example: mask bytes 0x89 0x10 give 0x1089, which sets the bits of types 1, 4, 8
                // and 13. Type 8 is skipped, so speed, heart rate and a two-byte pace follow, 4
                // bytes in all, and the record spans 6 bytes.
                for (int type = 1; type <= 15; type++) {
                    if (type != 8) {
                        // For types 1 to 15, (type - 1) % 24 leaves the exponent unchanged, so the
                        // bit is 2^(type-1). Math.pow returns a double that is cast back to int.
                        int bit = (int) Math.pow(2.0, (type - 1) % 24);
                        if ((mask & bit) == bit) {
                            fieldTypes.add(Integer.valueOf(type));
                        }
                    }
                }
                RecordDetail.Data data = new RecordDetail.Data();
                for (int j = 0; j < fieldTypes.size(); j++) {
                    int intValue = (Integer) fieldTypes.get(j);
                    // Each record starts with the current running distance, so a record without a
                    // type-15 field repeats the last cumulative value.
                    data.setRealDistance(realDistance);
                    // The size is checked before reading. With 2 bytes needed and only 1 left, the
                    // loop breaks instead of reading past the array.
                    int needed = intValue == 5 || intValue >= 13 ? 2 : 1;
                    if (offset + position + needed > bs.length) {
                        break;
                    }
                    int fieldSize;
                    switch (intValue) {
                        case 1:
                            data.setSpeed(bs[offset + position] & 0xff);
                            fieldSize = 1;
                            break;
                        case 2:
                            data.setCalorie(bs[offset + position] & 0xff);
                            fieldSize = 1;
                            break;
                        case 3:
                            data.setStepFrequency(bs[offset + position] & 0xff);
                            fieldSize = 1;
                            break;
                        case 4:
                            data.setHeartRate(bs[offset + position] & 0xff);
                            fieldSize = 1;
                            break;
                        case 5:
                            {
                                // Two bytes are read as a signed 16-bit value: 0xFF 0xF6 gives
                                // 65526, which becomes -10.
                                int pos = offset + position;
                                int high = (bs[pos] & 0xff) << 8;
                                int value = bs[pos + 1] & 0xff | high;
                                if (value > 32767) {
                                    value -= 65536;
                                }
                                data.setElevation(value);
                                fieldSize = 2;
                                break;
                            }
                        case 6:
                            data.setTrashFrequency(bs[offset + position] & 0xff);
                            fieldSize = 1;
                            break;
                        case 7:
                            data.setSwimEfficiency(bs[offset + position] & 0xff);
                            fieldSize = 1;
                            break;
                        case 9:
                            data.setJumpSpeed(bs[offset + position] & 0xff);
                            fieldSize = 1;
                            break;
                        case 10:
                            data.setFatBurnRate(bs[offset + position] & 0xff);
                            fieldSize = 1;
                            break;
                        case 11:
                            data.setSugarBurnRate(bs[offset + position] & 0xff);
                            fieldSize = 1;
                            break;
                        // Type 12 consumes one byte without storing it, which keeps the fields
                        // after it aligned.
                        case 12:
                            fieldSize = 1;
                            break;
                        case 13:
                            {
                                int pos = offset + position;
                                int high = (bs[pos] & 0xff) << 8;
                                data.setPace(bs[pos + 1] & 0xff | high);
                                fieldSize = 2;
                                break;
                            }
                        case 14:
                            {
                                int pos = offset + position;
                                int high = (bs[pos] & 0xff) << 8;
                                // Type 14 writes the same speed field as type 1, but from two
                                // bytes. Since types are read in order, type 14 wins when both are
                                // present.
                                data.setSpeed(bs[pos + 1] & 0xff | high);
                                fieldSize = 2;
                                break;
                            }
                        case 15:
                            {
                                int pos = offset + position;
                                int high = (bs[pos] & 0xff) << 8;
                                int value = bs[pos + 1] & 0xff | high;
                                // Type 15 is an increment added to the running total. Increments
                                // of 50 and 30 in two records give cumulative values of 50 and
                                // then 80.
                                data.setRealDistance(realDistance += value);
                                fieldSize = 2;
                                break;
                            }
                        default:
                            continue;
                    }
                    offset += fieldSize;
                }
                // The record is added even if the field loop broke early, and position still moves
                // on by the bytes consumed.
                list.add(data);
            }
            detail.setDataList(list);
            LogUtils.d("mRecordDetail =" + new Gson().toJson(detail));
        }
        return detail;
    }

    /**
     * Handles switch frames. The query reply stores (byte 5 == 1) in switchEnabled and releases
     * switchStateLatch, and the set acknowledgement releases switchSetLatch. A pushed state change
     * is sent to listeners as Notify 638 carrying that boolean, and then also sets CODE_OK and
     * releases switchSetLatch. Other commands are ignored.
     */
    public void onSwitchStateReceived(byte[] bs) {
        int command = bs[2] << 8 & 0xff00 | bs[3] & 0xff;
        boolean off = false;
        CountDownLatchUtil latchUtil;
        List latch;
        if (command != 43521) {
            if (command != 43777) {
                if (command != 44033) {
                    return;
                }
                // After notifying, control falls through to the acknowledgement path below, so a
                // pushed change also completes a pending setSwitchState.
                UteListenerManager.getInstance().onNotify(new Notify(638, (bs[5] & 0xff) == 1 ? true : off));
            }
            responseCode = ErrorCode.CODE_OK;
            latchUtil = CountDownLatchUtil.getInstance();
            latch = this.switchSetLatch;
        } else {
            // Only the exact byte value 1 counts as on; any other value, including 2, is stored as
            // false.
            switchEnabled = (bs[5] & 0xff) == 1 ? true : off;
            responseCode = ErrorCode.CODE_OK;
            latchUtil = CountDownLatchUtil.getInstance();
            latch = switchStateLatch;
        }
        latchUtil.mySignal(latch);
    }

    /**
     * Handles operator frames, with a one-byte packet index in byte 4 and data from byte 5. The
     * query reply is gathered in deviceOperatorData, parsed with two-byte flags on the end marker,
     * and released on operatorQueryLatch. The set acknowledgement counts only when byte 4 is 253
     * and releases operatorSetLatch. Pushed operator reports gather separately in
     * autoDeviceOperatorData and are sent as Notify 5890 and cleared, with no latch.
     */
    public void onDeviceOperatorReceived(byte[] bs) {
        int command = bs[2] << 8 & 0xff00 | bs[3] & 0xff;
        CountDownLatchUtil latchUtil;
        List latch;
        if (command != 43690) {
            if (command != 43947) {
                if (command != 44204) {
                    return;
                }
                int packetIndex = bs[4] & 0xff;
                if (packetIndex == 253) {
                    byte crc = bs[5];
                    LogUtils.i("mAutoDeviceOperatorStateData =" + GBUtils.getInstance().bytes2HexString(autoDeviceOperatorData));
                    // Pushed reports keep their own buffer, so a report arriving during a query
                    // does not mix into deviceOperatorData.
                    DeviceOperatorReport report = parseDeviceOperatorReport(0, 2, 1, autoDeviceOperatorData);
                    UteListenerManager.getInstance().onNotify(new Notify(5890, report));
                    autoDeviceOperatorData = new byte[0];
                    return;
                }
                int dataLength = bs.length - 5;
                if (packetIndex == 0) {
                    byte[] chunk = new byte[dataLength];
                    System.arraycopy(bs, 5, chunk, 0, dataLength);
                    autoDeviceOperatorData = chunk;
                    return;
                }
                byte[] chunk = new byte[dataLength];
                System.arraycopy(bs, 5, chunk, 0, dataLength);
                autoDeviceOperatorData = ByteDataUtil.getInstance().copyTwoArrays(autoDeviceOperatorData, chunk);
                return;
            }
            // Set acknowledgement frames other than the 253-marked one are ignored and leave
            // responseCode at TIME_OUT.
            if ((bs[4] & 0xff) != 253) {
                return;
            }
            LogUtils.i("Send setDeviceOperator \u5b8c\u6210 bleCrc =" + (bs[5] & 0xff));
            responseCode = ErrorCode.CODE_OK;
            latchUtil = CountDownLatchUtil.getInstance();
            latch = this.operatorSetLatch;
        } else {
            int packetIndex = bs[4] & 0xff;
            if (packetIndex != 253) {
                int dataLength = bs.length - 5;
                if (packetIndex == 0) {
                    byte[] chunk = new byte[dataLength];
                    System.arraycopy(bs, 5, chunk, 0, dataLength);
                    deviceOperatorData = chunk;
                    return;
                }
                byte[] chunk = new byte[dataLength];
                System.arraycopy(bs, 5, chunk, 0, dataLength);
                deviceOperatorData = ByteDataUtil.getInstance().copyTwoArrays(deviceOperatorData, chunk);
                return;
            }
            byte crc = bs[5];
            LogUtils.i("mDeviceOperatorStateData =" + GBUtils.getInstance().bytes2HexString(deviceOperatorData));
            deviceOperator = parseDeviceOperator(0, 2, 1, deviceOperatorData);
            responseCode = ErrorCode.CODE_OK;
            latchUtil = CountDownLatchUtil.getInstance();
            latch = operatorQueryLatch;
        }
        latchUtil.mySignal(latch);
    }

    /**
     * Synchronized lazy creation, so concurrent first calls still produce one instance and one
     * handler thread.
     */
    public static synchronized WorkoutDataManager getInstance() {
        if (instance == null) {
            instance = new WorkoutDataManager();
        }
        return instance;
    }

    /**
     * Starts a dedicated HandlerThread and binds the handler to its looper, so messages run off
     * the caller's thread. A message with what = 1 that arrives while BleClient reports busy is
     * re-posted after 20 ms with the same arg1, and this repeats for as long as the client stays
     * busy.
     */
    public final void initHandler() {
        HandlerThread thread = new HandlerThread("HandlerThread");
        thread.start();
        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                // keep re-posting while the write queue is busy
                if (message.what == 1 && BleClient.getInstance().isBusy()) {
                    LogUtils.i("");
                    // A fresh Message is built because the looper recycles the message being
                    // handled once handleMessage returns.
                    Message message1 = new Message();
                    message1.what = 1;
                    message1.arg1 = message.arg1;
                    WorkoutDataManager.getHandler(WorkoutDataManager.this).sendMessageDelayed(message1, 20L);
                }
            }
        };
    }

    /**
     * Clears switchEnabled first, so a query with no reply returns false together with TIME_OUT.
     * The reply is handled by onSwitchStateReceived.
     */
    public Response querySwitchState() {
        switchEnabled = false;
        responseCode = ErrorCode.TIME_OUT;
        BleClient.getInstance().send(new byte[]{1, -55, -86, 1, 0});
        CountDownLatchUtil.getInstance().myWait(switchStateLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(switchStateLatch);
        return new Response<>(responseCode, Boolean.valueOf(switchEnabled));
    }

    /**
     * Maps the reply to queryDeviceOperator, parsed with two-byte flags, onto DeviceOperator. Only
     * the five listed flags are stored, and each stores the entry's integer value.
     */
    public final DeviceOperator parseDeviceOperator(int offset, int flagSize, int lengthSize, byte[] bs) {
        List list = PacketParser.getInstance().parsePackets(offset, flagSize, lengthSize, bs);
        DeviceOperator operator = new DeviceOperator();
        for (int i = 0; i < list.size(); i++) {
            int flag = ((DevicePacketDataInfo) list.get(i)).getFlag();
            ((DevicePacketDataInfo) list.get(i)).getLength();
            ((DevicePacketDataInfo) list.get(i)).getPacketData();
            int packetValue = ((DevicePacketDataInfo) list.get(i)).getPacketValue();
            switch (flag) {
                case 43777:
                    operator.setMonitorState(packetValue);
                    break;
                case 43778:
                    operator.setOperatorType(packetValue);
                    break;
                case 43779:
                    operator.setSportType(packetValue);
                    break;
                case 43780:
                    operator.setStartDate(packetValue);
                    break;
                case 43781:
                    operator.setWorkoutType(packetValue);
                    break;
                default:
                    break;
            }
        }
        LogUtils.i("analyDeviceOperatorData DeviceOperator =" + new Gson().toJson(operator));
        return operator;
    }

    /**
     * Returns the track from the latest GPS download. downloadRecordGpsFile resets it to an empty
     * bean, and the end marker replaces it with the parsed track whenever the payload exceeds 4
     * bytes, even if writing the file then fails.
     */
    public RecordGpsInfo getRecordGpsInfo() {
        return recordGpsInfo;
    }

    /**
     * Both length queries replace workoutLength before sending, because the reply handlers write
     * into it. A runway reply therefore returns a bean whose pool length is still at its default.
     */
    public Response queryRunwayLength() {
        workoutLength = new WorkoutLength();
        responseCode = ErrorCode.TIME_OUT;
        BleClient.getInstance().send(new byte[]{1, -24, -86, 11, 0});
        CountDownLatchUtil.getInstance().myWait(runwayLengthLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(runwayLengthLatch);
        return new Response<>(responseCode, workoutLength);
    }

    /**
     * Mirror of queryRunwayLength. A pool reply fills only the pool length of the fresh bean.
     */
    public Response querySwimmingPoolLength() {
        workoutLength = new WorkoutLength();
        responseCode = ErrorCode.TIME_OUT;
        BleClient.getInstance().send(new byte[]{1, -24, -86, 10, 0});
        CountDownLatchUtil.getInstance().myWait(poolLengthLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(poolLengthLatch);
        return new Response<>(responseCode, workoutLength);
    }

    /**
     * The reply is parsed from a single frame in onWorkoutDataReceived and saved through SPUtil
     * before the latch is released.
     */
    public Response queryWorkoutAbility() {
        workoutAbility = new WorkoutAbility();
        responseCode = ErrorCode.TIME_OUT;
        BleClient.getInstance().send(new byte[]{1, -24, -86, 7, 0});
        CountDownLatchUtil.getInstance().myWait(workoutAbilityLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(workoutAbilityLatch);
        return new Response<>(responseCode, workoutAbility);
    }

    /**
     * Serializes the parsed track into the binary form written by the GPS download: a 32-byte
     * header, a 30-byte block for the first point with absolute time and coordinates, and a
     * 15-byte delta block for each later point. Point times are rebuilt by adding each point's
     * timestamp to the record start time, and coordinates are divided by 1E07 before encoding, so
     * 311234567 becomes 31.1234567.
     */
    public final byte[] buildGpsFileData(RecordGpsInfo info) {
        int startTime = info.getStartTime();
        int endTime = info.getEndTime();
        LogUtils.i("startTimeA=" + startTime + "," + CalendarUtils.timesStampToDate(startTime) + ",endTimeA=" + endTime
                + "," + CalendarUtils.timesStampToDate(endTime));
        List<RecordGpsInfo.DataItem> dataItemList = info.getDataItemList();
        int size = dataItemList.size();
        byte[] data = new byte[32];
        byte[] firstPoint = new byte[30];
        // (size + 1) × 15 is stored as a long across header bytes 0 to 7, low byte first. Three
        // points give 60, and an empty track gives 15.
        long length = (size + 1) * 15;
        LogUtils.i("count=" + size + ",length=" + length);
        data[7] = (byte) (int) (length >> 56 & 0xffL);
        data[6] = (byte) (int) (length >> 48 & 0xffL);
        data[5] = (byte) (int) (length >> 40 & 0xffL);
        data[4] = (byte) (int) (length >> 32 & 0xffL);
        data[3] = (byte) (int) (length >> 24 & 0xffL);
        data[2] = (byte) (int) (length >> 16 & 0xffL);
        data[1] = (byte) (int) (length >> 8 & 0xffL);
        data[0] = (byte) (int) (length & 0xffL);
        byte zero = (byte) 0;
        // Header bytes 8 to 14 get fixed values, and bytes 15 to 31 stay zero.
        data[9] = zero;
        data[8] = (byte) 5;
        data[11] = zero;
        data[10] = (byte) 63;
        data[13] = zero;
        data[12] = (byte) 1;
        data[14] = zero;
        int i = 0;
        int prevLatitude = 0;
        int prevAccuracy = 0;
        int prevLongitude = 0;
        int prevSpeed = 0;
        while (i < size) {
            RecordGpsInfo.DataItem item = dataItemList.get(i);
            int speed = item.getSpeed();
            item.getDistance();
            item.getAltitude();
            item.getTotalDistance();
            item.getEndTime();
            int gpsLatitude = item.getGpsLatitude();
            int gpsLongitude = item.getGpsLongitude();
            item.getGcj02Latitude();
            item.getGcj02Longitude();
            int bearing = item.getBearing();
            int accuracy = item.getAccuracy();
            int timeStamp = item.getTimeStamp();
            // startTime is advanced before the first point is written, so even the first point's
            // time is the start plus its own timestamp. collectGpsData rebuilds times the same
            // way.
            startTime += timeStamp;
            LogUtils.debug("" + i + ",speed =" + speed + ",gpsLatitude =" + gpsLatitude + ",gpsLongitude ="
                    + gpsLongitude + ",bearing =" + bearing + ",accuracy =" + accuracy + ",timeStamp =" + timeStamp
                    + ",startTime=" + startTime);
            if (i == 0) {
                // the first point carries absolute time and coordinates
                firstPoint[4] = (byte) (startTime >> 24 & 0xff);
                firstPoint[3] = (byte) (startTime >> 16 & 0xff);
                firstPoint[2] = (byte) (startTime >> 8 & 0xff);
                firstPoint[1] = (byte) (startTime & 0xff);
                // The time fills bytes 1 to 4, low byte first. Each 8-byte double from double2byte
                // is stored in reverse order, longitude at bytes 5 to 12 and latitude at bytes 13
                // to 20. Byte 0 and bytes 21 to 29 stay zero.
                byte[] longitudeBytes = GBUtils.getInstance().double2byte(gpsLongitude / 1E07);
                firstPoint[12] = longitudeBytes[0];
                firstPoint[11] = longitudeBytes[1];
                firstPoint[10] = longitudeBytes[2];
                firstPoint[9] = longitudeBytes[3];
                firstPoint[8] = longitudeBytes[4];
                firstPoint[7] = longitudeBytes[5];
                firstPoint[6] = longitudeBytes[6];
                firstPoint[5] = longitudeBytes[7];
                byte[] latitudeBytes = GBUtils.getInstance().double2byte(gpsLatitude / 1E07);
                firstPoint[20] = latitudeBytes[0];
                firstPoint[19] = latitudeBytes[1];
                firstPoint[18] = latitudeBytes[2];
                firstPoint[17] = latitudeBytes[3];
                firstPoint[16] = latitudeBytes[4];
                firstPoint[15] = latitudeBytes[5];
                firstPoint[14] = latitudeBytes[6];
                firstPoint[13] = latitudeBytes[7];
                data = ByteDataUtil.getInstance().copyTwoArrays(data, firstPoint);
            } else {
                // later points are stored as increments to the previous one
                int speedIncrement = speed - prevSpeed;
                double latitude = gpsLatitude / 1E07;
                double longitude = gpsLongitude / 1E07;
                double lastLatitude = prevLatitude / 1E07;
                double lastLongitude = prevLongitude / 1E07;
                // GpsUtils supplies the two distance components between the previous and the
                // current point and the bearing change. The distance calls take the current point
                // first, and the bearing call takes the previous point first.
                float latDistances = GpsUtils.getLatDistances(latitude, longitude, lastLatitude, lastLongitude);
                float longDistances = GpsUtils.getLongDistances(latitude, longitude, lastLatitude, lastLongitude);
                short bearingIncrement = GpsUtils.getBearingIncrement(lastLatitude, lastLongitude, latitude, longitude);
                // Deltas are taken against the previous point's raw values. Speed 10 then 12
                // stores 2, and 10 then 5 stores -5, kept as the low byte 0xFB. A change outside
                // -128..255 keeps only its low 8 bits.
                int accuracyIncrement = accuracy - prevAccuracy;
                LogUtils.debug(" increaseGpsLatitude =" + (gpsLatitude - prevLatitude) + ",increaseGpsLongitude ="
                        + (gpsLongitude - prevLongitude) + ",increaseBearing =" + (int) bearingIncrement + ",increaseAccuracy ="
                        + accuracyIncrement + ",increaseSpeed =" + speedIncrement + ",increaseLatDis=" + latDistances + ",increaseLonDis="
                        + longDistances);
                // Delta layout: the timestamp (low 16 bits) at 0–1 and the bearing change at 2–3,
                // both low byte first; the two distances as reversed 4-byte floats at 4–7 and
                // 8–11; the speed and accuracy changes as single bytes at 12 and 13; byte 14 stays
                // zero.
                byte[] increment = new byte[15];
                increment[1] = (byte) (timeStamp >> 8 & 0xff);
                increment[0] = (byte) (timeStamp & 0xff);
                increment[3] = (byte) (bearingIncrement >> 8 & 0xff);
                increment[2] = (byte) (bearingIncrement & 0xff);
                GBUtils.getInstance();
                byte[] longBytes = GBUtils.float2byte(longDistances);
                increment[7] = longBytes[0];
                increment[6] = longBytes[1];
                increment[5] = longBytes[2];
                increment[4] = longBytes[3];
                GBUtils.getInstance();
                byte[] latBytes = GBUtils.float2byte(latDistances);
                increment[11] = latBytes[0];
                increment[10] = latBytes[1];
                increment[9] = latBytes[2];
                increment[8] = latBytes[3];
                increment[13] = (byte) (accuracyIncrement & 0xff);
                increment[12] = (byte) (speedIncrement & 0xff);
                data = ByteDataUtil.getInstance().copyTwoArrays(data, increment);
                LogUtils.debug(" \u589e\u91cf longt =" + GBUtils.getInstance().bytes2HexString(longBytes) + ",lat="
                        + GBUtils.getInstance().bytes2HexString(latBytes) + ",increaseBearing="
                        + GBUtils.getInstance().bytes2HexString(increment));
            }
            i++;
            // The previous values are updated only after the point is written, so each delta
            // always refers to the point just before it.
            prevSpeed = speed;
            prevAccuracy = accuracy;
            prevLatitude = gpsLatitude;
            prevLongitude = gpsLongitude;
        }
        LogUtils.i("allData =" + GBUtils.getInstance().bytes2HexString(data));
        return data;
    }

    /**
     * Sends a six-byte write whose last byte is 1 or 0. The acknowledgement, or a pushed switch
     * report, releases switchSetLatch in onSwitchStateReceived. Only the response code is
     * returned, and switchEnabled is left unchanged.
     */
    public Response setSwitchState(boolean enable) {
        responseCode = ErrorCode.TIME_OUT;
        byte[] bs = new byte[6];
        bs[0] = 1;
        bs[1] = -55;
        bs[2] = -85;
        bs[3] = 1;
        bs[4] = 1;
        if (enable) {
            bs[5] = 1;
        } else {
            bs[5] = 0;
        }
        BleClient.getInstance().send(bs);
        CountDownLatchUtil.getInstance().myWait(switchSetLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(switchSetLatch);
        return new Response<>(responseCode);
    }

    /**
     * Writes the whole array to the file, replacing earlier contents, and returns true only if the
     * write and close succeed. Null or empty data returns false before the file is touched.
     */
    public final boolean writeFile(File file, byte[] bs) {
        if (bs != null && bs.length != 0) {
            LogUtils.i("writeFile eists=" + file.exists() + ",outFile=" + file);
            // A failed createNewFile is only printed. Whether the write can go ahead is then
            // decided when FileOutputStream opens the file.
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                OutputStream stream = new BufferedOutputStream(new FileOutputStream(file));
                stream.write(bs);
                stream.close();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * Sends only the pool length. The byte cast keeps the low 8 bits, so a length of 300 goes out
     * as 44. The Response carries only the code.
     */
    public Response setWorkoutLength(WorkoutLength length) {
        responseCode = ErrorCode.TIME_OUT;
        // id 5 of the AB settings (its answer, AB05, releases workoutLengthLatch), one data byte: the pool
        // length, as the AA0A answer carries it; laid out as setWorkoutSwitch and setRunwayLength (id 6)
        byte[] bs = {1, -24, -85, 5, 1, (byte) length.getSwimmingPoolLength()};
        BleClient.getInstance().send(bs);
        CountDownLatchUtil.getInstance().myWait(workoutLengthLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(workoutLengthLatch);
        return new Response<>(responseCode);
    }

    /**
     * Decodes the reply to queryRecord: a two-byte count, high byte first, then 8-byte items of
     * two two-byte values and four single bytes. Items are built from the bytes present, not from
     * the count, so a count of 3 with 16 item bytes gives two items. Fewer than 2 bytes give an
     * empty Record.
     */
    public final Record parseRecord(byte[] bs) {
        Record record = new Record();
        if (bs != null && bs.length >= 2) {
            int i = 0;
            record.setCount(bs[0] << 8 & 0xff00 | bs[1] & 0xff);
            int dataLength = bs.length - 2;
            byte[] data = new byte[dataLength];
            System.arraycopy(bs, 2, data, 0, dataLength);
            List<Record.RecordItem> list = new ArrayList<>();
            // each record item takes 8 bytes
            for (; i + 8 <= dataLength; i += 8) {
                int firstWord = data[i] << 8 & 0xff00 | data[i + 1] & 0xff;
                int secondWord = data[i + 2] << 8 & 0xff00 | data[i + 3] & 0xff;
                int firstByte = data[i + 4] & 0xff;
                int secondByte = data[i + 5] & 0xff;
                int thirdByte = data[i + 6] & 0xff;
                int fourthByte = data[i + 7] & 0xff;
                list.add(new Record.RecordItem(firstWord, secondWord, firstByte, secondByte, thirdByte, fourthByte));
            }
            record.setRecordItemList(list);
            LogUtils.i("record  =" + new Gson().toJson(record));
        }
        return record;
    }

    /**
     * Builds the sport-list payload and sends it as long data with type 492 and command 43947. The
     * counters are reset here directly, so allSendData keeps the previous payload. The
     * acknowledgement is accepted by onWorkOutManageReceived on either of its two set commands,
     * when byte 4 is 253.
     */
    public Response setWorkOutManageInfo(WorkOutManageInfo info) {
        byte[] bs = buildWorkOutManageData(info);
        responseCode = ErrorCode.TIME_OUT;
        sentPacketCount = 0;
        sendFinished = false;
        BleClient.getInstance().sendLongData(492, 43947, bs);
        CountDownLatchUtil.getInstance().myWait(manageSetLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(manageSetLatch);
        return new Response<>(responseCode);
    }

    /**
     * Resets all GPS download state, sends the record id as two bytes, high first, and blocks in
     * myWaitGps until the GPS branch of onWorkoutDataReceived has handled the end marker and
     * signalled gpsFileLatch. The FutureImpl is marked done before it is returned, so the caller
     * receives a finished future; the callback reports the outcome.
     */
    public Future downloadRecordGpsFile(int recordId, FileService.MultiCallback callback) {
        this.gpsCallback = callback;
        gpsFile = null;
        recordGpsInfo = new RecordGpsInfo();
        gpsFileData = new byte[0];
        gpsFuture = new FutureImpl();
        byte[] bs = {1, -24, -86, 9, 2, (byte) (recordId >> 8 & 0xff), (byte) (recordId & 0xff)};
        BleClient.getInstance().send(bs);
        // The GPS wait goes through its own myWaitGps rather than myWait, since the transfer spans
        // many frames.
        CountDownLatchUtil.getInstance().myWaitGps(gpsFileLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(gpsFileLatch);
        gpsFuture.setDone(true);
        return gpsFuture;
    }

    /**
     * Returns 701 without sending when no command bytes could be built. Otherwise it sends through
     * sendLargeData with type 488 and waits for the 253-marked acknowledgement that releases
     * realTimeDataLatch.
     */
    public Response setWorkoutRealTimeData(WorkoutRealTimeData data) {
        byte[] bs = buildWorkoutRealTimeDataCommand(data);
        if (bs == null) {
            return new Response<>(701);
        }
        responseCode = ErrorCode.TIME_OUT;
        sendLargeData(bs, 488, 43777);
        CountDownLatchUtil.getInstance().myWait(realTimeDataLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(realTimeDataLatch);
        return new Response<>(responseCode);
    }

    /**
     * Downloads one record's GPS file into FileTemp under the external cache directory. On
     * completion and on failure alike, it copies the parsed points from recordGpsInfo into
     * gpsDataList. The callbacks run inside the GPS handler before gpsFileLatch is signalled, so
     * once the reply has arrived the list is filled by the time downloadRecordGpsFile returns.
     */
    public final void downloadGpsData(int recordId, List gpsDataList) {
        String cacheDir = UteBleClient.getContext().getExternalCacheDir() + "/FileTemp";
        downloadRecordGpsFile(recordId, new FileService.MultiCallback() {
            @Override
            public void onFound(String[] fileNames) {
                LogUtils.i("\u4e0b\u8f7dGPS\u6587\u4ef6 MultiCallback onFound  fileNames =" + new Gson().toJson(fileNames));
            }

            @Override
            public void onProgress(String fileName, int progress, int total) {
                LogUtils.i("\u4e0b\u8f7dGPS\u6587\u4ef6 MultiCallback onProgress  fileName =" + fileName + ",progress =" + progress
                        + ",total =" + total);
            }

            @Override
            public File onStart(String fileName) {
                LogUtils.i("\u4e0b\u8f7dGPS\u6587\u4ef6 MultiCallback onStart  fileName =" + fileName);
                File dir = new File(cacheDir);
                File file = new File(cacheDir, fileName);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                LogUtils.i("\u4e0b\u8f7dGPS\u6587\u4ef6 MultiCallback onStart  file =" + file);
                return file;
            }

            @Override
            public void onCompleted(String fileName) {
                LogUtils.i("\u4e0b\u8f7dGPS\u6587\u4ef6 MultiCallback onCompleted  fileName =" + fileName);
                WorkoutDataManager.collectGpsData(WorkoutDataManager.this, gpsDataList);
            }

            @Override
            public void onFail(int code, Throwable throwable) {
                LogUtils.i("\u4e0b\u8f7dGPS\u6587\u4ef6 MultiCallback onFail  code =" + code + ",throwable =" + throwable);
                WorkoutDataManager.collectGpsData(WorkoutDataManager.this, gpsDataList);
            }
        });
    }

    /**
     * Resets the operator bean and buffer, sends the query and waits on operatorQueryLatch.
     * onDeviceOperatorReceived signals that latch after parsing the reassembled reply.
     */
    public Response queryDeviceOperator() {
        deviceOperator = new DeviceOperator();
        deviceOperatorData = new byte[0];
        responseCode = ErrorCode.TIME_OUT;
        BleClient.getInstance().send(new byte[]{1, -27, -86, -86, 0});
        CountDownLatchUtil.getInstance().myWait(operatorQueryLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(operatorQueryLatch);
        return new Response<>(responseCode, deviceOperator);
    }

    /**
     * Requests one detail page. The id and page index go out as two bytes each, high first,
     * followed by a final byte of 1 or 0 for newAlgorithm; byte 4 counts these 5 parameter bytes.
     */
    public Response queryRecordDetail(RecordDetailRequest request) {
        recordDetail = new RecordDetail();
        recordDetailData = new byte[0];
        responseCode = ErrorCode.TIME_OUT;
        int id = request.getId();
        int index = request.getIndex();
        boolean newAlgorithm = request.getNewAlgorithm();
        byte[] bs = new byte[10];
        bs[0] = 1;
        bs[1] = -24;
        bs[2] = -86;
        bs[3] = 3;
        bs[4] = 5;
        bs[5] = (byte) (id >> 8 & 0xff);
        bs[6] = (byte) (id & 0xff);
        bs[7] = (byte) (index >> 8 & 0xff);
        bs[8] = (byte) (index & 0xff);
        // Page 0 resets realDistance, so the cumulative distance built by parseRecordDetail starts
        // fresh for each record. Pages after the first continue the sum, so they are fetched in
        // order.
        if (index == 0) {
            realDistance = 0;
        }
        if (newAlgorithm) {
            bs[9] = 1;
        } else {
            bs[9] = 0;
        }
        BleClient.getInstance().send(bs);
        CountDownLatchUtil.getInstance().myWait(recordDetailLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(recordDetailLatch);
        return new Response<>(responseCode, recordDetail);
    }

    /**
     * Fetches pages 0 to count - 1 of one record and flattens every point into a RecordDetailData
     * appended to detailList. Failed pages are skipped. Positive heart rates are averaged by
     * integer division and stored in data: samples 80, 0 and 101 give 181 / 2 = 90.
     */
    public final void loadRecordDetails(int id, int count, List detailList, WorkoutData data) {
        if (count > 0) {
            int heartSum = 0;
            int heartCount = 0;
            int pointIndex = 0;
            for (int page = 0; page < count; page++) {
                RecordDetailRequest request = new RecordDetailRequest();
                request.setId(id);
                request.setIndex(page);
                request.setNewAlgorithm(false);
                Response response = queryRecordDetail(request);
                LogUtils.i(""
                        + page + " = " + new Gson().toJson(response));
                if (response.isSuccess()) {
                    RecordDetail detail = (RecordDetail) response.getData();
                    detail.getId();
                    detail.getIndex();
                    int startTime = detail.getStartTime();
                    int interval = detail.getInterval();
                    List dataList = detail.getDataList();
                    LogUtils.i("23.10 dataList size= " + dataList.size());
                    if (dataList.size() > 0) {
                        for (int j = 0; j < dataList.size(); j++) {
                            // The point counter runs across pages and is incremented before use,
                            // so point n (from 1) gets its page's start time plus interval × n.
                            // With start 1000 and interval 10, the first three points are 1010,
                            // 1020 and 1030.
                            pointIndex++;
                            RecordDetail.Data point = (RecordDetail.Data) dataList.get(j);
                            int time = interval * pointIndex + startTime;
                            int speed = point.getSpeed();
                            int heartRate = point.getHeartRate();
                            int stepFrequency = point.getStepFrequency();
                            int trashFrequency = point.getTrashFrequency();
                            int pace = point.getPace();
                            int elevation = point.getElevation();
                            int calorie = point.getCalorie();
                            int swimEfficiency = point.getSwimEfficiency();
                            int jumpSpeed = point.getJumpSpeed();
                            int fatBurnRate = point.getFatBurnRate();
                            int sugarBurnRate = point.getSugarBurnRate();
                            RecordDetailData detailData = new RecordDetailData();
                            detailData.setTime(CalendarUtils.formatDate(time));
                            detailData.setHeartRate(heartRate);
                            detailData.setSpeed(speed);
                            detailData.setStepFrequency(stepFrequency);
                            detailData.setTrashFrequency(trashFrequency);
                            detailData.setPace(pace);
                            detailData.setElevation(elevation);
                            detailData.setCalorie(calorie);
                            detailData.setSwimEfficiency(swimEfficiency);
                            detailData.setJumpSpeed(jumpSpeed);
                            detailData.setFatBurnRate(fatBurnRate);
                            detailData.setSugarBurnRate(sugarBurnRate);
                            detailList.add(detailData);
                            // Zero heart rates are left out of the average, so gaps in the signal
                            // do not pull it down.
                            if (heartRate > 0) {
                                heartCount++;
                                heartSum += heartRate;
                            }
                        }
                    }
                }
            }
            // If no sample was positive, no heart value is set, and syncWorkoutData then copies
            // WorkoutData's default.
            if (heartSum > 0 && heartCount > 0) {
                data.setHeart(heartSum / heartCount);
            }
        }
    }

    /**
     * Asks for the records between two times, each sent as four bytes, high first; byte 4 counts
     * the 8 bytes that follow. The reply is reassembled and parsed by parseRecord before
     * recordLatch is released.
     */
    public Response queryRecord(RecordRequest request) {
        record = new Record();
        recordData = new byte[0];
        responseCode = ErrorCode.TIME_OUT;
        int startTime = request.getStartTime();
        int endTime = request.getEndTime();
        byte[] bs = {1, -24, -86, 1, 8, (byte) (startTime >> 24 & 0xff), (byte) (startTime >> 16 & 0xff),
                (byte) (startTime >> 8 & 0xff), (byte) (startTime & 0xff), (byte) (endTime >> 24 & 0xff),
                (byte) (endTime >> 16 & 0xff), (byte) (endTime >> 8 & 0xff), (byte) (endTime & 0xff)};
        BleClient.getInstance().send(bs);
        CountDownLatchUtil.getInstance().myWait(recordLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(recordLatch);
        return new Response<>(responseCode, record);
    }

    /**
     * Sends the record id as two bytes, high first, and returns the parsed summary, or the empty
     * bean reset here if no reply arrived.
     */
    public Response queryRecordSummary(int id) {
        responseCode = ErrorCode.TIME_OUT;
        recordSummary = new RecordSummary();
        recordSummaryData = new byte[0];
        byte[] bs = {1, -24, -86, 2, 2, (byte) (id >> 8 & 0xff), (byte) (id & 0xff)};
        BleClient.getInstance().send(bs);
        CountDownLatchUtil.getInstance().myWait(recordSummaryLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(recordSummaryLatch);
        return new Response<>(responseCode, recordSummary);
    }

    /**
     * Builds the manage payload as a three-byte entry header (two fixed bytes and the body
     * length), then the sport count, then one byte per sport. Sports 3 and 7 give the body {2, 3,
     * 7}, a header length of 3 and six bytes in all. Null info or an empty list gives a single
     * zero byte.
     */
    public final byte[] buildWorkOutManageData(WorkOutManageInfo info) {
        if (info == null) {
            return new byte[1];
        }
        byte[] bs = new byte[1];
        List<Integer> addedSportsList = info.getAddedSportsList();
        // Sport ids above 255 keep only their low byte, and a list of more than 255 sports would
        // make the count byte wrap.
        if (addedSportsList != null && addedSportsList.size() > 0) {
            byte[] sports = new byte[addedSportsList.size()];
            for (int i = 0; i < addedSportsList.size(); i++) {
                sports[i] = addedSportsList.get(i).byteValue();
            }
            byte[] countPrefix = {(byte) addedSportsList.size()};
            byte[] body = ByteDataUtil.getInstance().copyTwoArrays(countPrefix, sports);
            byte[] header = {-85, 4, (byte) body.length};
            bs = ByteDataUtil.getInstance().copyTwoArrays(header, body);
        }
        return bs;
    }

    /**
     * Requests one pace page by record id (two bytes) and pace index (one byte); byte 4 counts the
     * 3 bytes that follow. The index is cast to a byte, so values above 255 wrap.
     */
    public Response queryWorkoutPace(WorkoutPace pace) {
        workoutPace = new WorkoutPace();
        workoutPaceData = new byte[0];
        responseCode = ErrorCode.TIME_OUT;
        int recordId = pace.getRecordId();
        byte[] bs = {1, -24, -86, 4, 3, (byte) (recordId >> 8 & 0xff), (byte) (recordId & 0xff), (byte) pace.getPaceIndex()};
        BleClient.getInstance().send(bs);
        CountDownLatchUtil.getInstance().myWait(workoutPaceLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(workoutPaceLatch);
        return new Response<>(responseCode, workoutPace);
    }

    /**
     * Fetches pace pages 0 to count - 1 and appends the entries of every successful page to
     * paceList. Failed pages are skipped without a retry.
     */
    public final void loadWorkoutPaces(int id, int count, List paceList) {
        if (count > 0) {
            LogUtils.i("" + count);
            for (int index = 0; index < count; index++) {
                WorkoutPace pace = new WorkoutPace();
                pace.setRecordId(id);
                pace.setPaceIndex(index);
                Response response = queryWorkoutPace(pace);
                if (response.isSuccess()) {
                    paceList.addAll(((WorkoutPace) response.getData()).getPaceDataList());
                }
            }
        }
    }

    /**
     * Builds the real-time data command as hex text, appending a prefix and a formatted value for
     * each field. The text is logged and then converted to bytes with hexStringToBytes.
     */
    public final byte[] buildWorkoutRealTimeDataCommand(WorkoutRealTimeData data) {
        StringBuilder builder = new StringBuilder("0104");
        builder.append(String.format("", Integer.valueOf(data.getWorkoutDuration())));
        builder.append("0204");
        builder.append(String.format("", Integer.valueOf(data.getDistance())));
        builder.append("0304");
        builder.append(String.format("", Integer.valueOf(data.getCalorie())));
        builder.append("0401");
        builder.append(String.format("", Integer.valueOf(data.getSpeed())));
        builder.append("0502");
        builder.append(String.format("", Integer.valueOf(data.getPace())));
        builder.append("0601");
        builder.append(String.format("", Integer.valueOf(data.getRealTimeHeartRate())));
        builder.append("0701");
        builder.append(String.format("", Integer.valueOf(data.getAvgSpeed())));
        builder.append("0802");
        builder.append(String.format("", Integer.valueOf(data.getAvgPace())));
        builder.append("0902");
        builder.append(String.format("", Integer.valueOf(data.getTotalRise())));
        builder.append("");
        builder.append(String.format("", Integer.valueOf(data.getTotalDescend())));
        builder.append("");
        builder.append(String.format("", Integer.valueOf(data.getAltitude())));
        builder.append("");
        builder.append(String.format("", Integer.valueOf(data.getAerobicEffect())));
        builder.append("");
        builder.append(String.format("", Integer.valueOf(data.getAnaerobicEffect())));
        builder.append("");
        builder.append(String.format("", Integer.valueOf(data.getBenefitIndex())));
        builder.append("");
        builder.append(String.format("", Integer.valueOf(data.getOperator())));
        builder.append("1002");
        builder.append(String.format("", Integer.valueOf(data.getRunCourseNumber())));
        builder.append("1102");
        builder.append(String.format("", Integer.valueOf(data.getRunCourseActionCount())));
        builder.append("1301");
        builder.append(String.format("", Integer.valueOf(data.getRunCourseLeftType())));
        builder.append("1402");
        builder.append(String.format("", Integer.valueOf(data.getRunCourseContent())));
        builder.append("1501");
        builder.append(String.format("", Integer.valueOf(data.getStepCadence())));
        builder.append("1602");
        builder.append(String.format("", Integer.valueOf(data.getSteps())));
        builder.append("1702");
        builder.append(String.format("", Integer.valueOf(data.getSpeedNew())));
        builder.append("1802");
        builder.append(String.format("", Integer.valueOf(data.getAvgSpeedNew())));
        builder.append("1901");
        builder.append(String.format("", Integer.valueOf(data.getLinkageCadence())));
        builder.append("");
        builder.append(String.format("", Integer.valueOf(data.getLinkagePulpFrequency())));
        builder.append("");
        builder.append(String.format("", Integer.valueOf(data.getLinkageSlurry())));
        builder.append("");
        builder.append(String.format("", Integer.valueOf(data.getLinkagePower())));
        builder.append("");
        builder.append(String.format("", Integer.valueOf(data.getLinkageResistanceLevel())));
        builder.append("");
        builder.append(String.format("", Integer.valueOf(data.getLinkageResistanceRange())));
        builder.append("");
        builder.append(String.format("", Integer.valueOf(data.getFatBurnRate())));
        builder.append("2001");
        builder.append(String.format("", Integer.valueOf(data.getFatGlycogen())));
        builder.append("2101");
        builder.append(String.format("", Integer.valueOf(data.getFatPercent())));
        builder.append("2201");
        builder.append(String.format("", Integer.valueOf(data.getFatCalorie())));
        LogUtils.i("getWorkoutRealTimeDataCmd =" + builder.toString());
        return GBUtils.getInstance().hexStringToBytes(builder.toString());
    }

    /**
     * Formats each config field as hex text, joins the pieces into one string, converts it with
     * hexStringToBytes and sends the result through sendLargeData with type 485 and command 43947.
     * onDeviceOperatorReceived releases operatorSetLatch when the 253-marked acknowledgement
     * arrives.
     */
    public Response setDeviceOperator(DeviceOperatorConfig config) {
        responseCode = ErrorCode.TIME_OUT;
        String operatorType = String.format("", Integer.valueOf(config.getOperatorType()));
        String sportType = String.format("", Integer.valueOf(config.getSportType()));
        String planStartDate = String.format("", Integer.valueOf(config.getPlanStartDate()));
        String workoutType = String.format("", Integer.valueOf(config.getWorkoutType()));
        String operationTime = String.format("", Integer.valueOf(config.getOperationTime()));
        String distance = String.format("", Integer.valueOf(config.getDistance()));
        String calorie = String.format("", Integer.valueOf(config.getCalorie()));
        String duration = String.format("", Integer.valueOf(config.getDuration()));
        String version = String.format("", Integer.valueOf(config.getVersion()));
        String startTime = String.format("", Integer.valueOf(config.getStartTime()));
        String runCourseVersion = String.format("", Integer.valueOf(config.getRunCourseVersion()));
        String forbidPause = String.format("", Integer.valueOf(config.getForbidPause() ? 1 : 0));
        sendLargeData(GBUtils.getInstance()
                .hexStringToBytes("" + operatorType + "" + sportType + "" + planStartDate + "" + workoutType + "" + operationTime
                + "" + distance + "0203" + calorie + "0303" + duration + "" + version + "" + startTime + "" + runCourseVersion
                + "" + forbidPause), 485, 43947);
        CountDownLatchUtil.getInstance().myWait(operatorSetLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(operatorSetLatch);
        return new Response<>(responseCode);
    }

    /**
     * Six-byte write with one data byte, 1 to enable and 0 to disable. Any frame carrying the
     * matching acknowledgement command releases workoutSwitchLatch.
     */
    public Response setWorkoutSwitch(boolean enable) {
        responseCode = ErrorCode.TIME_OUT;
        byte[] bs = new byte[6];
        bs[0] = 1;
        bs[1] = -24;
        bs[2] = -85;
        bs[3] = 2;
        bs[4] = 1;
        if (enable) {
            bs[5] = 1;
        } else {
            bs[5] = 0;
        }
        BleClient.getInstance().send(bs);
        CountDownLatchUtil.getInstance().myWait(workoutSwitchLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(workoutSwitchLatch);
        return new Response<>(responseCode);
    }

    /**
     * Sends the runway length as two bytes, high first, so 400 goes out as 0x01 0x90, the same
     * order in which the runway query reply is read. Values above 65535 lose their upper bits.
     */
    public Response setRunwayLength(WorkoutLength length) {
        responseCode = ErrorCode.TIME_OUT;
        byte[] bs = {1, -24, -85, 6, 2, (byte) ((length.getRunwayLength() & 0xff00) >> 8),
                (byte) (length.getRunwayLength() & 0xff)};
        BleClient.getInstance().send(bs);
        CountDownLatchUtil.getInstance().myWait(runwayLengthSetLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(runwayLengthSetLatch);
        return new Response<>(responseCode);
    }

    /**
     * Sends one ability id as a single byte and the enable flag as 1 or 0; byte 4 counts these 2
     * data bytes. The ability list stored through SPUtil is not changed here.
     */
    public Response setWorkoutAbility(WorkoutAbilityConfig config) {
        responseCode = ErrorCode.TIME_OUT;
        byte[] bs = new byte[7];
        bs[0] = 1;
        bs[1] = -24;
        bs[2] = -85;
        bs[3] = 3;
        bs[4] = 2;
        bs[5] = (byte) config.getAbility();
        if (config.getEnable()) {
            bs[6] = 1;
        } else {
            bs[6] = 0;
        }
        BleClient.getInstance().send(bs);
        CountDownLatchUtil.getInstance().myWait(abilityConfigLatch);
        CountDownLatchUtil.getInstance().removeCountDownLatch(abilityConfigLatch);
        return new Response<>(responseCode);
    }

    /**
     * Records the payload together with its type and command, resets the packet counter and
     * finished flag, and hands everything to sendLongData. A null payload returns without sending
     * anything.
     */
    public final void sendLargeData(byte[] allSendData, int sendDataType, int sendCommandId) {
        if (allSendData == null) {
            return;
        }
        this.sendDataType = sendDataType;
        this.sendCommandId = sendCommandId;
        this.allSendData = allSendData;
        LogUtils.i("mAllSendData.length() =" + this.allSendData.length);
        sentPacketCount = 0;
        sendFinished = false;
        BleClient.getInstance().sendLongData(this.sendDataType, this.sendCommandId, this.allSendData);
    }

    /**
     * Collects every workout between two times. It queries the record list, then for each item the
     * summary, the GPS track (GPS sports only), the detail pages and the pace pages, and packs
     * them into WorkoutData with the three lists as JSON text. The item's index is used as the
     * number of detail pages and its paceIndex as the number of pace pages. The returned code is
     * the one left by the last request made, not a combined result.
     */
    public Response syncWorkoutData(int startTime, int endTime) {
        responseCode = ErrorCode.TIME_OUT;
        List workoutDataList = new ArrayList<>();
        RecordRequest request = new RecordRequest();
        LogUtils.i("" + startTime + ","
                + CalendarUtils.timesStampToDate(startTime) + ",endTime=" + endTime + "," + CalendarUtils.timesStampToDate(endTime));
        request.setStartTime(startTime);
        request.setEndTime(endTime);
        Response response = queryRecord(request);
        LogUtils.i(""
                + new Gson().toJson(response));
        // A failed or empty record query returns an empty list, and the code then shows which of
        // the two happened.
        if (response.isSuccess() && ((Record) response.getData()).getCount() > 0) {
            List<Record.RecordItem> recordItemList = ((Record) response.getData()).getRecordItemList();
            if (recordItemList != null && recordItemList.size() > 0) {
                for (int i = 0; i < recordItemList.size(); i++) {
                    Record.RecordItem item = recordItemList.get(i);
                    int id = item.getId();
                    int index = item.getIndex();
                    int paceIndex = item.getPaceIndex();
                    item.getNumber();
                    item.getSectionIndex();
                    WorkoutData data = new WorkoutData();
                    ArrayList gpsDataList = new ArrayList<>();
                    ArrayList detailDataList = new ArrayList<>();
                    ArrayList paceDataList = new ArrayList<>();
                    // A failed summary still produces a WorkoutData. Its detail and pace pages are
                    // fetched, and only the summary fields and the GPS track stay unset.
                    Response summaryResponse = queryRecordSummary(id);
                    LogUtils.i(""
                            + new Gson().toJson(summaryResponse));
                    if (summaryResponse.isSuccess()) {
                        RecordSummary summary = (RecordSummary) summaryResponse.getData();
                        LogUtils.i("summary =" + new Gson().toJson(summary));
                        int distance = summary.getDistance();
                        int totalTime = summary.getTotalTime();
                        int type = summary.getType();
                        // The start time is multiplied by 1000 as a long before formatDateTime, so
                        // large values do not overflow int: 3000000 × 1000 would exceed the int
                        // range.
                        data.setCalendar(CalendarUtils.formatDateTime(summary.getStartTime() * 1000L, 15));
                        data.setSportsType(summary.getType());
                        data.setStartTime(CalendarUtils.formatDate(summary.getStartTime()));
                        data.setEndTime(CalendarUtils.formatDate(summary.getEndTime()));
                        data.setDuration(totalTime);
                        data.setStep(summary.getStep());
                        data.setDistance(distance);
                        data.setCalories(summary.getCalorie());
                        data.setMaxHeart(summary.getHrAbsMaxPeak());
                        data.setMinHeart(summary.getHrAbsMinPeak());
                        int frequency;
                        // Count and frequency come from different summary fields per sport.
                        // Swimming uses pull times and pull rate, jump rope uses steps with no
                        // frequency, rowing uses steps and step frequency, and every other sport
                        // only step frequency.
                        if (SportUtil.isSwimSport(type)) {
                            data.setCount(summary.getSwimPullTimes());
                            frequency = summary.getSwimPullRate();
                            data.setFrequency(frequency);
                        } else if (SportUtil.isJumpRopeSport(type)) {
                            data.setCount(summary.getStep());
                        } else {
                            if (SportUtil.isRowingMachingSport(type)) {
                                data.setCount(summary.getStep());
                            }
                            frequency = summary.getStepFrequency();
                            data.setFrequency(frequency);
                        }
                        data.setStride(summary.getAvgStride());
                        data.setPullTime(summary.getPullTime());
                        data.setFreeTime(summary.getFreeTime());
                        data.setFloorsUp(summary.getFloorsUp());
                        data.setFloorsDown(summary.getFloorsDown());
                        data.setSwimType(summary.getSwimType());
                        data.setSwimAverageSwolf(summary.getSwimAverageSwolf());
                        data.setTripTimes(summary.getTripTimes());
                        data.setTripped(summary.getTripped());
                        data.setPace(summary.getAvgPace());
                        data.setVerSpeed(summary.getSpeed());
                        data.setLongestStreak(summary.getLongestStreak());
                        data.setHighestAltitude(summary.getHighestAltitude());
                        data.setLowestAltitude(summary.getLowestAltitude());
                        data.setTargetPercent(summary.getTargetPercent());
                        data.setTargetPercentType(summary.getTargetPercentType());
                        data.setSwimPoolLength(summary.getSwimPoolLength());
                        data.setTotalDropHeight(summary.getTotalDropHeight());
                        data.setTotalRiseHeight(summary.getTotalRiseHeight());
                        if (SportUtil.isBadmintonSport(type)) {
                            data.setForehandCounts(summary.getForehandCounts());
                            data.setBackhandCounts(summary.getBackhandCounts());
                            data.setOverhandCounter(summary.getOverhandCounter());
                            data.setUnderhandCounter(summary.getUnderhandCounter());
                            data.setContSwingCnt(summary.getContSwingCnt());
                        }
                        data.setSlope(summary.getAvgSlope());
                        data.setRunningPower(summary.getAvgRunningPower());
                        data.setGroundContactTime(summary.getAvgGroundContactTime());
                        data.setVosc(summary.getAvgVosc());
                        data.setFitnessAge(summary.getFitnessAge());
                        data.setRecoveryTime(summary.getRecoveryTime());
                        data.setMaxMet(summary.getMaxMet());
                        data.setSportsLoad(summary.getSportsLoad());
                        data.setMaxSpeed(summary.getMaxSpeed());
                        data.setMinSpeed(summary.getMinSpeed());
                        data.setMinSpeed(summary.getMinSpeed());
                        data.setMaxPace(summary.getMaxPace());
                        data.setMinPace(summary.getMinPace());
                        data.setMaxStepFrequency(summary.getMaxStepFrequency());
                        data.setMinStepFrequency(summary.getMinStepFrequency());
                        data.setMinSwolf(summary.getMinSwolf());
                        data.setMaxSwolf(summary.getMaxSwolf());
                        data.setHrAbsAvgPeak(summary.getHrAbsAvgPeak());
                        // GPS is fetched only for sports that isGpsSport2 accepts. downloadGpsData
                        // blocks until the download ends and fills gpsDataList.
                        if (SportUtil.isGpsSport2(type)) {
                            downloadGpsData(id, gpsDataList);
                            LogUtils.i("gpsListData =" + new Gson().toJson(gpsDataList));
                        }
                    }
                    LogUtils.i("tmpGpsData 1=" + new Gson().toJson(detailDataList));
                    // Detail pages also supply the fallback heart rate used just below.
                    loadRecordDetails(id, index, detailDataList, data);
                    // The device's average heart rate takes priority. Otherwise the average
                    // computed from detail points is copied back into hrAbsAvgPeak, so both fields
                    // end up equal.
                    if (data.getHrAbsAvgPeak() > 0) {
                        data.setHeart(data.getHrAbsAvgPeak());
                    } else {
                        data.setHrAbsAvgPeak(data.getHeart());
                    }
                    LogUtils.i("tmpGpsData 2=" + new Gson().toJson(detailDataList));
                    if (DeviceModeJX.isHasFunction_4(32)) {
                        loadWorkoutPaces(id, paceIndex, paceDataList);
                        LogUtils.i("workoutPaceList 2=" + new Gson().toJson(paceDataList));
                    }
                    // Lists are stored as JSON text, so a sport with no GPS, detail or pace data
                    // still gets '[]'.
                    data.setGpsDataList(new Gson().toJson(gpsDataList));
                    data.setRecordDetailDataList(new Gson().toJson(detailDataList));
                    data.setWorkoutPaceDataList(new Gson().toJson(paceDataList));
                    workoutDataList.add(data);
                }
            }
            LogUtils.i("workoutDataList=" + new Gson().toJson(workoutDataList));
        }
        return new Response<>(responseCode, workoutDataList);
    }

    /**
     * Turns the latest parsed track into GPSData items and appends them to the caller's list.
     * Nothing is added when there is no track or it has no points.
     */
    public final void collectGpsData(List list) {
        List gpsDataList = new ArrayList<>();
        RecordGpsInfo info = getRecordGpsInfo();
        LogUtils.i("\u4e0b\u8f7dGPS\u6587\u4ef6 \u4e0b\u8f7d\u5b8c\u6210 recordGpsInfo =" + new Gson().toJson(info));
        if (info != null) {
            int startTime = info.getStartTime();
            List dataItemList = info.getDataItemList();
            if (dataItemList != null && dataItemList.size() > 0) {
                LogUtils.i("\u4e0b\u8f7dGPS\u6587\u4ef6 \u4e0b\u8f7d\u5b8c\u6210 gpsDataList size="
                        + dataItemList.size());
                for (RecordGpsInfo.DataItem item : (List<RecordGpsInfo.DataItem>) dataItemList) {
                    // Times are rebuilt by adding each timestamp to the header start, so
                    // timestamps 0, 5 and 5 after a start of 100 give 100, 105 and 110.
                    // Coordinates are divided by 1E07, so 311234567 becomes 31.1234567.
                    startTime += item.getTimeStamp();
                    GPSData data = new GPSData();
                    data.setStartTime(CalendarUtils.formatDate(startTime));
                    data.setGpsLatitude(item.getGpsLatitude() / 1E07);
                    data.setGpsLongitude(item.getGpsLongitude() / 1E07);
                    data.setAccuracy(item.getAccuracy());
                    data.setBearing(item.getBearing());
                    data.setSpeed(item.getSpeed());
                    gpsDataList.add(data);
                }
                list.addAll(gpsDataList);
            }
        }
        LogUtils.i("\u4e0b\u8f7dGPS\u6587\u4ef6 \u4e0b\u8f7d\u5b8c\u6210 gpsDataList =" + new Gson().toJson(list));
        LogUtils.i("\u4e0b\u8f7dGPS\u6587\u4ef6 \u4e0b\u8f7d\u5b8c\u6210 tempGspDataList size=" + gpsDataList.size());
    }
}
