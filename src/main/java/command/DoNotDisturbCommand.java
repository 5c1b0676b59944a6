/*
 * Reads and writes the device's do-not-disturb settings over BLE as a fixed 8-byte payload, and
 * reports device-initiated changes. queryDnd and setDnd each reset resultCode, send a frame and
 * block on their own waiter list. handleData decodes incoming frames by bytes 2 and 3: it fills
 * dndInfo1 on 0xAA01, signals the set waiter on 0xAB01, and forwards 0xAC01 to listeners as
 * notification 627. The payload layout is the same in every direction: all-day flag, timing flag,
 * start hour, start minute, end hour, end minute, close-vibration flag, close-message-remind flag.
 */
package command;

import com.yc.nadalsdk.bean.DoNotDisturbInfo;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.ErrorCode;

import ble.BleClient;

import java.util.ArrayList;
import java.util.List;

public class DoNotDisturbCommand {
    // 设备应答前为 408，应答后为 100000
    public int resultCode = ErrorCode.TIME_OUT;
    /**
     * The low byte, 0xEA, is the byte 1 of every frame this class sends.
     */
    public final int codeA = 0x1ea;
    public static DoNotDisturbCommand instance;
    public List setWaiters = new ArrayList();
    public List queryWaiters = new ArrayList();
    /**
     * Holds the result of the last query, and is replaced by a fresh object on each queryDnd, so a
     * timeout returns an empty object.
     */
    public DoNotDisturbInfo dndInfo1;
    public static synchronized DoNotDisturbCommand getInstance() {
        if (instance == null) {
            instance = new DoNotDisturbCommand();
        }
        return instance;
    }
    public Response queryDnd() {
        resultCode = ErrorCode.TIME_OUT;
        dndInfo1 = new DoNotDisturbInfo();
        byte[] datDab = new byte[]{0x01, (byte) 0xEA, (byte) 0xAA, 0x01, 0x00};
        BleClient.getInstance().send(datDab);
        // Released by handleData on 0xAA01, whether or not the payload was long enough to decode.
        CountDownLatchUtil.getInstance().myWait(queryWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(queryWaiters);
        return new Response(resultCode, dndInfo1);
    }
    public Response setDnd(DoNotDisturbInfo doNotDisturbInfo) {
        resultCode = ErrorCode.TIME_OUT;
        // 13 bytes: a 5-byte header, then the 8 payload bytes that byte 4 announces.
        byte data[] = new byte[13];
        data[0] = 0x01;
        data[1] = (byte) 0xEA;
        data[2] = (byte) 0xAB;
        data[3] = 0x01;
        int dndLength = 8;
        data[4] = (byte) dndLength;
        if (doNotDisturbInfo.getAllDayEnable()) {
            data[5] = 0x01;
        } else {
            data[5] = 0x00;
        }
        if (doNotDisturbInfo.getTimingEnable()) {
            data[6] = 0x01;
        } else {
            data[6] = 0x00;
        }
        // Each time field is one byte; for example, 22:30 goes out as 0x16 then 0x1E.
        data[7] = (byte) doNotDisturbInfo.getFromTimeHour();
        data[8] = (byte) doNotDisturbInfo.getFromTimeMinute();
        data[9] = (byte) doNotDisturbInfo.getToTimeHour();
        data[10] = (byte) doNotDisturbInfo.getToTimeMinute();
        if (doNotDisturbInfo.getCloseVibration()) {
            data[11] = 0x01;
        } else {
            data[11] = 0x00;
        }
        if (doNotDisturbInfo.getCloseMessageRemind()) {
            data[12] = 0x01;
        } else {
            data[12] = 0x00;
        }
        BleClient.getInstance().send(data);
        CountDownLatchUtil.getInstance().myWait(setWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(setWaiters);
        return new Response(resultCode);
    }
    public void handleData(byte[] value) {
        int nextCode = (((value[2] << 8) & 0xFF00) | (value[3] & 0xFF));
        switch (nextCode) {
            case 0xAA01:
                // Byte 4 is the payload length. Under 8, the empty object from queryDnd is kept,
                // but success is still reported.
                int dataLengths = value[4] & 0xFF;
                if (dataLengths >= 8) {
                    dndInfo1 = new DoNotDisturbInfo();
                    // A flag reads true only for the byte value 1; any other value reads false.
                    dndInfo1.setAllDayEnable((value[5] & 0xFF) == 1);
                    dndInfo1.setTimingEnable((value[6] & 0xFF) == 1);
                    dndInfo1.setFromTimeHour(value[7] & 0xFF);
                    dndInfo1.setFromTimeMinute(value[8] & 0xFF);
                    dndInfo1.setToTimeHour(value[9] & 0xFF);
                    dndInfo1.setToTimeMinute(value[10] & 0xFF);
                    dndInfo1.setCloseVibration((value[11] & 0xFF) == 1);
                    dndInfo1.setCloseMessageRemind((value[12] & 0xFF) == 1);
                }
                resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(queryWaiters);
                break;
            case 0xAB01: {
                resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(setWaiters);
            }
            break;
            case 0xAC01: {
                // Decoded the same way, but into a new object, so a short payload forwards an
                // object with default values.
                int dataLength = value[4] & 0xFF;
                DoNotDisturbInfo doNotDisturbInfo = new DoNotDisturbInfo();
                if (dataLength >= 8) {
                    doNotDisturbInfo.setAllDayEnable((value[5] & 0xFF) == 1);
                    doNotDisturbInfo.setTimingEnable((value[6] & 0xFF) == 1);
                    doNotDisturbInfo.setFromTimeHour(value[7] & 0xFF);
                    doNotDisturbInfo.setFromTimeMinute(value[8] & 0xFF);
                    doNotDisturbInfo.setToTimeHour(value[9] & 0xFF);
                    doNotDisturbInfo.setToTimeMinute(value[10] & 0xFF);
                    doNotDisturbInfo.setCloseVibration((value[11] & 0xFF) == 1);
                    doNotDisturbInfo.setCloseMessageRemind((value[12] & 0xFF) == 1);
                }
                UteListenerManager.getInstance().onNotify(new Notify(627, doNotDisturbInfo));
            }
            break;
        }
    }
}
