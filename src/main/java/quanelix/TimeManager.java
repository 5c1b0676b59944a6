/*
 * Reads and sets the device clock, time zone and time display format over BLE. Each request resets
 * the shared resultCode, sends a frame and blocks on a signal list. onTimeData and
 * onActivationData receive incoming frames, set resultCode to CODE_OK and release the list that
 * matches the reply; getTime's reply is also parsed into the shared clock field. A time zone
 * travels as one byte, 0x80 plus the hour when non-negative and the bare hour when negative,
 * followed by a minute offset byte. onActivationData also forwards card activation reports to the
 * listener manager.
 */
package quanelix;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.DevicePacketDataInfo;
import com.yc.nadalsdk.bean.ElectronicCardActivation;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.TimeClock;
import com.yc.nadalsdk.bean.TimeDisplay;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.ErrorCode;

import java.util.ArrayList;
import java.util.List;

public class TimeManager {


    public final int timeCommand = 0x1A2;
    public final int timeZoneCommand = 0x1A3;
    public int resultCode = ErrorCode.TIME_OUT;
    /**
     * Waited on by setTime and released by an 0xAB01 frame in onActivationData.
     */
    public List setTimeList = new ArrayList<>();
    /**
     * Waited on by queryStatus and released by an 0xAB02 frame in onActivationData.
     */
    public List statusList = new ArrayList<>();


    public TimeClock clock;
    /**
     * Waited on by getTime and released by a reply whose byte 2 is 0xAA.
     */
    public List timeList = new ArrayList<>();
    /**
     * Waited on by setTimeWithZone and released by a reply whose byte 2 is 0x01.
     */
    public List timeZoneList = new ArrayList<>();
    /**
     * Waited on by setTimeDisplay and released by a reply whose byte 2 is 0x04 or 0x08.
     */
    public List displayList = new ArrayList<>();
    public static TimeManager instance;



    public void onTimeData(byte[] bleData) {
        // Unlike onActivationData, this dispatches on byte 2 alone rather than on a 16-bit id.
        switch (bleData[2] & 0xff) {
            case 0x01:
                resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(timeZoneList);
                break;
            case 0x04:
            case 0x08:
                resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(displayList);
                break;
            case 0xAA:
                // The clock is parsed before the latch is released, so getTime returns it.
                clock = parseTimeClock(3, 1, 1, bleData);
                resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(timeList);
                break;
        }
    }

    public final TimeClock parseTimeClock(int mainKeyId, int secondKeyId, int lengthKeyId, byte[] bleData) {
        TimeClock clock = new TimeClock();
        List<DevicePacketDataInfo> list = protocol.PacketParser.getInstance().parsePackets(mainKeyId, secondKeyId, lengthKeyId, bleData);
        for (int i = 0; i < list.size(); i++) {
            int key = list.get(i).getFlag();
            int length = list.get(i).getLength();
            byte[] values = list.get(i).getPacketData();
            int value = list.get(i).getPacketValue();
            // Key 0x01 carries the time in seconds as the packet value. Keys 0x04 and 0x08 are the
            // display settings and are skipped. Key 0x10 carries the zone and minute offset.
            switch (key) {
                case 0x01:
                    clock.setTimeSeconds(value);
                    break;
                case 0x04:
                case 0x08:
                    break;
                case 0x10:
                    int offset_temp = values[0];
                    int offset = offset_temp & 0xFF;
                    int timeZone;
                    // Decodes the zone byte written by setTime: 0x88 gives +8, 0x80 gives 0, and
                    // 0x05 gives -5.
                    if (offset >= 0x80) {
                        timeZone = offset - 0x80;
                    } else {
                        timeZone = -offset;
                    }
                    // Stored exactly as received; setTime writes this byte in hundredths of an
                    // hour, for example 50 for 30 minutes.
                    int minOffset = values[1] & 0xff;
                    clock.setTimeZone(timeZone);
                    clock.setMinuteOffset(minOffset);
                    break;
            }
        }
        LogUtils.i("timeDisplay =" + new Gson().toJson(clock));
        return clock;
    }

    public Response getTime() {
        // Reset first so that a timeout returns an empty clock rather than one from an earlier
        // reading.
        clock = new TimeClock();
        resultCode = ErrorCode.TIME_OUT;
        byte[] data = new byte[]{

        };
        ble.BleClient.getInstance().send(data);
        CountDownLatchUtil.getInstance().myWait(timeList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(timeList);
        return new Response(resultCode, clock);
    }


    public static synchronized TimeManager getInstance() {
        if (instance == null) {
            instance = new TimeManager();
        }
        return instance;
    }

    /**
     * Blocks until an 0xAB02 frame releases statusList.
     */
    public Response queryStatus(int requestId) {
        resultCode = ErrorCode.TIME_OUT;
        byte[] data = new byte[]{

        };
        ble.BleClient.getInstance().send(data);
        CountDownLatchUtil.getInstance().myWait(statusList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(statusList);
        return new Response(resultCode);
    }

    /**
     * Sends an 11-byte frame: a three-byte header, key 0x01 with length 6, a 4-byte big-endian
     * seconds value, then the zone byte and the offset byte. Blocks until an 0xAB01 frame releases
     * setTimeList.
     */
    public Response setTime(TimeClock time) {
        resultCode = ErrorCode.TIME_OUT;

        int seconds = time.getTimeSeconds();
        int tempTimeZone = time.getTimeZone();
        int tempMinOffset = time.getMinuteOffset();
        // Splits seconds big-endian; for example, 0x12345678 goes out as 0x12, 0x34, 0x56, 0x78.
        byte second = (byte) (seconds >> 24 & 0xff);
        byte second1 = (byte) (seconds >> 16 & 0xff);
        byte second2 = (byte) (seconds >> 8 & 0xff);
        byte second3 = (byte) (seconds & 0xff);
        int timeZone = 0;
        // For example, +8 becomes 0x88, 0 becomes 0x80 and -5 becomes 0x05.
        if (tempTimeZone >= 0) {
            timeZone = 0x80 +tempTimeZone;
        } else {
            timeZone = Math.abs(tempTimeZone);
        }
        // Minutes are turned into hundredths of an hour with integer division, and the sign is
        // dropped. For example, 30 gives 50, 45 gives 75, 20 gives 33 and -30 gives 50.
        int timeoffset = Math.abs(tempMinOffset * 100 / 60);
        byte allTime = (byte) (timeoffset & 0xff);
        byte[] datas = new byte[]{
                0x01, (byte) 0xA2, (byte) 0xAB,
                0x01, 0x06,
                //seconds
                second, second1, second2, second3,
                //时区
                (byte) (timeZone & 0xff),
                //分钟偏移
                allTime
        };
        byte[] data = datas;
        ble.BleClient.getInstance().send(data);
        CountDownLatchUtil.getInstance().myWait(setTimeList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(setTimeList);
        return new Response(resultCode);
    }

    public void onActivationData(byte[] bleData) {
        // Same masked big-endian id from bytes 2 and 3 as the other managers use.
        int requestId = (bleData[2] << 8 & 0x00FF00) | (bleData[3] & 0x0000FF);
        switch (requestId) {
            case 0xAB01:
                resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(setTimeList);
                break;
            case 0xAB02:
                resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(statusList);
                break;
            case 0xAC01://电子卡激活主动上报
                ElectronicCardActivation cardActivation = new ElectronicCardActivation();
                // The operation byte is read only when the frame is long enough to hold byte 5;
                // otherwise the notification carries an activation with nothing set.
                if (bleData.length > 5) {
                    int operation = bleData[5] & 0xff;
                    cardActivation.setOperation(operation);
                }
                UteListenerManager.getInstance().onNotify(new Notify(0X1A03, cardActivation));
                break;
        }
    }
    /**
     * Uses the key layout that parseTimeClock reads: key 0x01 with length 4 for the seconds, then
     * key 0x10 with length 2 for the zone and offset bytes, encoded as in setTime. Blocks until a
     * reply with byte 2 equal to 0x01 releases timeZoneList.
     */
    public Response setTimeWithZone(TimeClock time) {
        resultCode = ErrorCode.TIME_OUT;

        int seconds = time.getTimeSeconds();
        int tempTimeZone = time.getTimeZone();
        int tempMinOffset = time.getMinuteOffset();
        byte second = (byte) (seconds >> 24 & 0xff);
        byte second1 = (byte) (seconds >> 16 & 0xff);
        byte second2 = (byte) (seconds >> 8 & 0xff);
        byte second3 = (byte) (seconds & 0xff);
        int timeZone = 0;
        if (tempTimeZone >= 0) {
            timeZone = 0x80 +tempTimeZone;
        } else {
            timeZone = Math.abs(tempTimeZone);
        }
        int timeoffset = Math.abs(tempMinOffset * 100 / 60);
        byte allTime = (byte) (timeoffset & 0xff);
        byte[] datas = new byte[]{
                0x01, (byte) 0xA3,
                0x01, 0x04,
                //seconds
                second, second1, second2, second3,
                (byte) 0x10, 0x02,
                //时区
                (byte) (timeZone & 0xff),
                //分钟偏移
                allTime
        };
        byte[] data = datas;
        ble.BleClient.getInstance().send(data);
        CountDownLatchUtil.getInstance().myWait(timeZoneList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(timeZoneList);
        return new Response(resultCode);
    }
    /**
     * A date format of 0 sends only the key 0x08 time-format block; any other value also sends a
     * key 0x04 date-format block first. Both formats are cut to one byte. Blocks until a reply
     * with byte 2 equal to 0x04 or 0x08 releases displayList.
     */
    public Response setTimeDisplay(TimeDisplay display) {
        resultCode = ErrorCode.TIME_OUT;
        int dateType = display.getDateFormat();
        int timeType = display.getTimeFormat();
        byte[] datas = dateType == 0 ? new byte[]{0x01, (byte) 0xA3, 0x08, 0x01, (byte) timeType}:new byte[]{
                0x01, (byte) 0xA3,
                0x04, 0x01,
                (byte) dateType,
                0x08, 0x01, (byte)timeType
        };
        byte[] data = datas;
        ble.BleClient.getInstance().send(data);
        CountDownLatchUtil.getInstance().myWait(displayList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(displayList);
        return new Response(resultCode);
    }
}
