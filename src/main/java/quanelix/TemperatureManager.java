/*
 * Handles a temperature feature over BLE by blocking a caller thread until a matching reply frame
 * arrives. The caller sends a request and waits on one of four signal lists. handleData receives
 * incoming frames, parses the reply into a shared field, sets resultCode and releases the matching
 * list. History arrives as numbered frames whose payloads build up in historyBuffer until a frame
 * numbered 0xFFFD closes the transfer; the buffer is then parsed into TemperatureInfo records.
 * Parameters travel as key/length/value blocks in both directions, with temperatures scaled by 100
 * into 16-bit fields. Unsolicited test results reach the listener manager as notifications.
 */
package quanelix;

import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.TemperatureInfo;
import com.yc.nadalsdk.bean.TemperatureParams;
import com.yc.nadalsdk.bean.TemperatureTestResult;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.ErrorCode;
import com.yc.nadalsdk.utils.open.GBUtils;

import java.util.ArrayList;
import java.util.List;

public class TemperatureManager {
    /**
     * Volatile so the double-checked locking in getInstance sees a fully built instance.
     */
    public volatile static TemperatureManager instance;
    public final int requestId = 0x1FB;
    /**
     * Shared by all requests; it stays TIME_OUT after a wait if no matching reply set it to
     * CODE_OK.
     */
    public int resultCode = ErrorCode.TIME_OUT;
    public final List paramsSignal = new ArrayList();
    public final List historySignal = new ArrayList();
    /**
     * Replaced by the parsed records when a history transfer ends, and reset to an empty list by
     * getHistory.
     */
    public List historyData = new ArrayList();
    /**
     * Holds the raw history payloads joined in arrival order until the closing frame.
     */
    public byte[] historyBuffer = new byte[0];
    public final List setSignal = new ArrayList();
    public final List testSignal = new ArrayList();

    /**
     * Reset by getParams before sending, then replaced by the parsed reply.
     */
    public TemperatureParams params;

    public void handleData(byte[] bleData) {
        // Same big-endian id as bytes 2 and 3 elsewhere, masked so that a high byte such as 0xAA
        // does not sign-extend.
        int requestId = (bleData[2] << 8 & 0x00FF00) | (bleData[3] & 0x0000FF);
        switch (requestId) {
            case 0xAA02:
                // Bytes 5 and 6 hold the frame's serial number, and the payload starts at byte 7.
                int serailNumber = (bleData[5] << 8 & 0x00FF00) | (bleData[6] & 0x0000FF);
                if (serailNumber == 0xFFFD) {
                    LogUtils.i("mTemperatureHistoryData =" + GBUtils.getInstance().bytes2HexString(historyBuffer));
                    historyData = parseHistory(historyBuffer);
                    resultCode = ErrorCode.CODE_OK;
                    CountDownLatchUtil.getInstance().mySignal(historySignal);
                } else {
                    // For example, a 19-byte frame yields 12 payload bytes, which is two 6-byte
                    // history records.
                    int dataLength = bleData.length - 7;
                    byte[] realData = new byte[dataLength];
                    System.arraycopy(bleData, 7, realData, 0, realData.length);
                    // Serial 0 starts a new buffer and discards anything left from an earlier
                    // transfer; later serials append to it.
                    if (serailNumber == 0) {
                        historyBuffer = realData;
                    } else {
                        historyBuffer = ByteDataUtil.getInstance().copyTwoArrays(historyBuffer, realData);
                    }
                }

                break;
            case 0xAB02:
                resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(testSignal);
                break;
            case 0xAB01://设置参数
                resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(setSignal);
                break;
            case 0xAA01:
                // The parsed parameters are stored before the latch is released, so getParams
                // returns them.
                params = parseParams(bleData);
                resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(paramsSignal);

                break;
            case 0xAC01:
                // Not a reply to a request, so no latch is released; the result goes out as
                // notification 0X290.
                TemperatureTestResult result = parseTestResult(bleData);
                UteListenerManager.getInstance().onNotify(new Notify(0X290, result));

                break;


        }
    }

    /**
     * Walks blocks from byte 5. Each block has a key at i, a length at i+1 and a value starting at
     * i+2, and the next block begins length+2 bytes later. For example, key 0x01 with length 3
     * moves i from 5 to 10. Unknown keys are stepped over by their length.
     */
    public final TemperatureParams parseParams(byte[] datas) {

        TemperatureParams p = new TemperatureParams();
        int len_temp = 0;
        for (int i = 5; i < datas.length; i += (len_temp + 2)) {
            int key = datas[i] & 0xff;
            len_temp = datas[i + 1] & 0xff;
            switch (key) {
                case 0x01:
                    // Key 0x01: an enable byte, where only 1 means on, followed by a 16-bit
                    // big-endian interval.
                    int time = (datas[i + 2] & 0xff);
                    p.setAutoTestEnable(time == 1);
                    int value = ((datas[i + 3] << 8 & 0xFF00) |
                            (datas[i + 4] & 0xFF));

                    p.setAutoTestInterval(value);
                    break;
                case 0x02:
                    // Key 0x02: an enable byte followed by 16-bit start and end values.
                    int scheduled = (datas[i + 2] & 0xff);
                    p.setScheduledTestEnable(scheduled == 1);
                    int start =
                            ((datas[i + 3] << 8 & 0xFF00) |
                                    (datas[i + 4] & 0xFF));
                    p.setStartTime(start);
                    int end =
                            ((datas[i + 5] << 8 & 0xFF00) |
                                    (datas[i + 6] & 0xFF));
                    p.setEndTime(end);
                    break;
                case 0x03:
                    int alert = (datas[i + 2] & 0xff);
                    p.setTemperatureAlertEnable(alert == 1);
                    int low_value = (
                            (datas[i + 3] << 8 & 0xFF00) |
                                    (datas[i + 4] & 0xFF)

                    );
                    int high_value = (
                            (datas[i + 5] << 8 & 0xFF00) |
                                    (datas[i + 6] & 0xFF)

                    );
                    // Alert limits are stored as hundredths; for example, 3650 becomes 36.5.
                    p.setLowTemperatureValue(low_value / 100.0f);
                    p.setHighTemperatureValue(high_value / 100.0f);
                    break;
            }
        }

        return p;
    }

    /**
     * Bytes 5 to 8 hold a big-endian timestamp. Byte 9 is the state that is set on the result.
     * Bytes 10 and 11 hold the temperature in hundredths.
     */
    public final TemperatureTestResult parseTestResult(byte[] dataBytes) {
        TemperatureTestResult result = new TemperatureTestResult();
        int state = dataBytes[4];
        int time = (((dataBytes[5] & 0xFF) << 24)
                | ((dataBytes[6] & 0xFF) << 16)
                | ((dataBytes[7] & 0xFF) << 8)
                | (dataBytes[8] & 0xFF));
        int value = (dataBytes[9] & 0xFF);
        // For example, bytes 0x0E and 0x42 give 3650, which becomes 36.5.
        float temp_value = ((dataBytes[10] << 8 & 0xFF00) | (dataBytes[11] & 0xFF)) / 100.0f;
        result.setState(value);
        result.setTimesStamp(time);
        result.setTemperature(temp_value);
        return result;
    }

    public static TemperatureManager getInstance() {
        // Double-checked locking: the lock is taken only while no instance exists yet.
        if (instance == null) {
            synchronized (TemperatureManager.class) {
                if (instance == null) {
                    instance = new TemperatureManager();
                }
            }
        }
        return instance;
    }

    /**
     * Blocks until an 0xAB02 frame releases testSignal. The measured value itself arrives later as
     * an unsolicited 0xAC01 notification.
     */
    public Response testTemperature() {
        resultCode = ErrorCode.TIME_OUT;

        byte[] data = new byte[]{
        };
        ble.BleClient.getInstance().send(data);

        CountDownLatchUtil.getInstance().myWait(testSignal);
        CountDownLatchUtil.getInstance().removeCountDownLatch(testSignal);
        return new Response(resultCode);
    }

    public Response getParams() {
        resultCode = ErrorCode.TIME_OUT;
        // Reset first so that a timeout returns an empty parameter object rather than one from an
        // earlier call.
        params = new TemperatureParams();
        byte[] data = new byte[]{
        };
        ble.BleClient.getInstance().send(data);

        CountDownLatchUtil.getInstance().myWait(paramsSignal);
        CountDownLatchUtil.getInstance().removeCountDownLatch(paramsSignal);
        return new Response(resultCode, params);
    }

    public Response getHistory() {
        resultCode = ErrorCode.TIME_OUT;
        // Reset first so that a timeout returns an empty list. A reply lands here only after the
        // 0xFFFD frame.
        historyData = new ArrayList();
        byte[] data = new byte[]{
        };
        ble.BleClient.getInstance().send(data);
        CountDownLatchUtil.getInstance().myWait(historySignal);
        CountDownLatchUtil.getInstance().removeCountDownLatch(historySignal);
        return new Response(resultCode, historyData);
    }


    public Response setParams(TemperatureParams temperature) {
        resultCode = ErrorCode.TIME_OUT;
        byte[] data = buildParamsData(temperature);

        byte[] allByte = new byte[]{
        };
        // Puts the encoded parameter blocks after the request header. The reply is an 0xAB01 frame
        // that releases setSignal.
        allByte = ByteDataUtil.getInstance().copyTwoArrays(allByte, data);
        ble.BleClient.getInstance().send(allByte);
        CountDownLatchUtil.getInstance().myWait(setSignal);
        CountDownLatchUtil.getInstance().removeCountDownLatch(setSignal);
        return new Response(resultCode);

    }

    // Encodes the auto test, scheduled test and alert settings as key/length/value blocks
    public final byte[] buildParamsData(TemperatureParams temperature) {
        String ENABLE1 = String.format("", temperature.getAutoTestEnable()?1:0);
        String TIME = String.format("",temperature.getAutoTestInterval());
        String ENABLE2 = String.format("",temperature.getScheduledTestEnable()?1:0);
        String START = String.format("",temperature.getStartTime());
        String END = String.format("",temperature.getEndTime());
        int env = temperature.getTemperatureAlertEnable()?1:0;
        // Scaled by 100 and rounded; for example, 36.55f times 100 is about 3654.9998, which
        // rounds to 3655.
        int lowvalue = Math.round(temperature.getLowTemperatureValue()*100);
        int hvalue = Math.round(temperature.getHighTemperatureValue()*100);
        String ALERT_ENABLE = String.format("",env);
        String LOW = String.format("",lowvalue);
        String HIGH = String.format("",hvalue);

        StringBuilder builder = new StringBuilder();
        // Block lengths match the layout that parseParams reads back. Key 1 has length 3: one
        // enable byte plus a 2-byte interval. Keys 2 and 3 have length 5: one enable byte plus two
        // 2-byte values.
        builder.append("01").append("03").append(ENABLE1).append(TIME);
        builder.append("02").append("05").append(ENABLE2).append(START).append(END);
        builder.append("03").append("05").append(ALERT_ENABLE).append(LOW).append(HIGH);
        return GBUtils.getInstance().hexStringToBytes(builder.toString());
    }


    /**
     * Reads fixed 6-byte records: a 4-byte big-endian timestamp followed by a 2-byte value in
     * hundredths. An empty buffer yields an empty list.
     */
    public final List parseHistory(byte[] shuzu) {
        List<TemperatureInfo> allData = new ArrayList();
        for (int i = 0; i < shuzu.length; i += (4 + 2)) {
            int timestamp =
                    ((shuzu[i] & 0xff) << 24) |
                            ((shuzu[i + 1] & 0xff) << 16) |
                            ((shuzu[i + 2] & 0xff) << 8) |
                            ((shuzu[i + 3] & 0xff));

            int value = ((shuzu[i + 4] << 8) & 0xFF00 |
                    (shuzu[i + 5] & 0xFF));
            // For example, a value of 3712 becomes 37.12.
            float temperature = value / 100.0f;

            TemperatureInfo info = new TemperatureInfo((int) (timestamp), temperature);
            allData.add(info);
        }
        return allData;

    }
}
