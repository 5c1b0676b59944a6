/*
 * Reads and writes the device's drink-water reminder settings: a reminder window with its
 * interval, and a no-reminder window. Each request method resets responseCode to TIME_OUT, builds
 * a packet, sends it through BleClient and blocks on its own waiter list. handleData is fed the
 * device's packets. It matches a reply by packet id, stores any decoded settings, sets
 * responseCode to CODE_OK and signals that list. Packets the device sends on its own (0xac01,
 * 0xac02) are decoded the same way but forwarded to UteListenerManager instead. All requests share
 * responseCode, so it holds the result of whichever request set it last.
 */
package feature;

import com.yc.nadalsdk.bean.DrinkWaterRemindInfo;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.ErrorCode;

import java.util.ArrayList;
import java.util.List;

import ble.BleClient;

/**
 * 饮水提醒
 */
public class DrinkWaterRemindCommand {
    /**
     * Equal to 0x01f2, the two bytes that open each packet built for send here; setAllRemindInfo
     * passes it to sendLongData instead.
     */
    public final int moduleId = 498;
    public int responseCode = ErrorCode.TIME_OUT;

    /**
     * Each waiter list ties one request to its reply branch in handleData: remindWaiters to
     * 0xab01, lunchWaiters to 0xab02, combinedWaiters to 0xabab.
     */
    public final List<Object> remindWaiters = new ArrayList<>();
    public final List<Object> lunchWaiters = new ArrayList<>();
    public final List<Object> combinedWaiters = new ArrayList<>();
    /**
     * Filled by handleData from read replies and returned by readRemindInfo and readNoRemindInfo.
     */
    public DrinkWaterRemindInfo remindInfo, noRemindInfo;
    public static volatile DrinkWaterRemindCommand instance;

    /**
     * Released by the 0xaa01 and 0xaa02 read replies respectively.
     */
    public final List<Object> readRemindWaiters = new ArrayList<>();
    public final List<Object> readNoRemindWaiters = new ArrayList<>();


    /**
     * Dispatches by the 16-bit id in bytes 2–3. Read replies shorter than their fixed layout are
     * ignored, so the waiting read keeps TIME_OUT.
     */
    public void handleData(byte[] value) {
        if (value == null || value.length < 4) {
            return;
        }
        int packetId = ((value[2] << 8) & 0xff00) | (value[3] & 0xff);
        boolean remindSwitch;
        int startH, startM, endH, endM, remindInterval;
        switch (packetId) {
            case 0xab_01:
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(remindWaiters);
                break;
            // Read reply layout: byte 5 is the switch (1 means on), bytes 6–9 are start hour,
            // start minute, end hour and end minute, and bytes 10–11 hold the interval big-endian,
            // so 0x00, 0x3c gives 60.
            case 0xaa_01:
                if (value.length < 12) {
                    break;
                }
                remindSwitch = (value[5] & 0xff) == 1;
                startH = value[6] & 0xff;
                startM = value[7] & 0xff;
                endH = value[8] & 0xff;
                endM = value[9] & 0xff;
                remindInterval = ((value[10] << 8) & 0xff00) | (value[11] & 0xff);

                remindInfo = new DrinkWaterRemindInfo(remindSwitch, startH, startM, endH, endM, remindInterval);
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(readRemindWaiters);
                break;
            case 0xab_02:
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(lunchWaiters);
                break;
            // Same layout as 0xaa01 but without the interval, hence the ten-byte minimum.
            case 0xaa_02:
                if (value.length < 10) {
                    break;
                }
                remindSwitch = (value[5] & 0xff) == 1;
                startH = value[6] & 0xff;
                startM = value[7] & 0xff;
                endH = value[8] & 0xff;
                endM = value[9] & 0xff;

                noRemindInfo = new DrinkWaterRemindInfo(remindSwitch, startH, startM, endH, endM);
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(readNoRemindWaiters);
                break;
            // Acknowledgement of setAllRemindInfo's long-data send. Only a status byte of 0xfd at
            // index 4 counts as success; anything else leaves responseCode at TIME_OUT and the
            // waiter unsignalled.
            case 0xab_ab:
                if (value.length > 4 && (value[2 + 2] & 0xff) == 0xfd) {
                    responseCode = ErrorCode.CODE_OK;
                    CountDownLatchUtil.getInstance().mySignal(combinedWaiters);
                }
                break;
            // data from dev
            case 0xac_01:
                // Settings changed on the device itself: the 0xac01 reminder window goes out as
                // notify 632 and the 0xac02 no-reminder window as notify 633, with no waiter
                // involved.
                if (value.length < 12) {
                    break;
                }
                remindSwitch = (value[5] & 0xff) == 1;
                startH = value[6] & 0xff;
                startM = value[7] & 0xff;
                endH = value[8] & 0xff;
                endM = value[9] & 0xff;
                remindInterval = ((value[10] << 8) & 0xff00) | (value[11] & 0xff);

                DrinkWaterRemindInfo info = new DrinkWaterRemindInfo(remindSwitch, startH, startM, endH, endM, remindInterval);
                UteListenerManager.getInstance().onNotify(new Notify(632, info));
                break;
            case 0xac_02:
                if (value.length < 10) {
                    break;
                }
                remindSwitch = (value[5] & 0xff) == 1;
                startH = value[6] & 0xff;
                startM = value[7] & 0xff;
                endH = value[8] & 0xff;
                endM = value[9] & 0xff;

                DrinkWaterRemindInfo info1 = new DrinkWaterRemindInfo(remindSwitch, startH, startM, endH, endM);
                UteListenerManager.getInstance().onNotify(new Notify(633, info1));
                break;
        }
    }

    /**
     * Sends the reminder window as a twelve-byte packet and returns CODE_OK once the 0xab01
     * acknowledgement arrives.
     */
    public Response setRemindInfo(DrinkWaterRemindInfo remindInfo) {
        responseCode = ErrorCode.TIME_OUT;
        byte[] value = new byte[12];

        value[0] = 0x01;
        value[1] = (byte) 0xf2;
        value[2] = (byte) 0xab;
        value[3] = 0x01;
        // Byte 4 counts the bytes that follow: the switch, four time fields and two interval bytes
        // make 7.
        value[4] = 0x07;

        if (remindInfo.getRemindSwitch()) {
            value[5] = 1;
        } else {
            value[5] = 0;
        }

        // The cast keeps the low eight bits; hours and minutes from 0 to 255 come back unchanged
        // through the & 0xff reads in handleData.
        value[6] = (byte) remindInfo.getFromTimeHour();
        value[7] = (byte) remindInfo.getFromTimeMinute();
        value[8] = (byte) remindInfo.getToTimeHour();
        value[9] = (byte) remindInfo.getToTimeMinute();
        // The interval is sent big-endian, so 300 goes out as 0x01, 0x2c.
        value[10] = (byte) ((remindInfo.getRemindInterval() >> 8) & 0xff);
        value[11] = (byte) (remindInfo.getRemindInterval() & 0xff);

        BleClient.getInstance().send(value);//数据写到ble
        CountDownLatchUtil.getInstance().myWait(remindWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(remindWaiters);
        return new Response(responseCode);
    }

    /**
     * Writes both windows in one long-data transfer under id 0xabab and waits for the 0xabab
     * acknowledgement. The payload holds two records, each an id pair plus a length byte: 3 + 7
     * bytes for the reminder window and 3 + 5 bytes for the no-reminder window, 18 in all. It has
     * no leading 0x01, 0xf2 bytes, unlike the single-packet methods.
     */
    public Response setAllRemindInfo(DrinkWaterRemindInfo remindInfo) {
        responseCode = ErrorCode.TIME_OUT;
        byte[] value = new byte[18];

        //提醒时间段
        value[0] = (byte) 0xab;
        value[1] = 0x01;
        value[2] = 0x07;

        if (remindInfo.getRemindSwitch()) {
            value[3] = 1;
        } else {
            value[3] = 0;
        }

        value[4] = (byte) remindInfo.getFromTimeHour();
        value[5] = (byte) remindInfo.getFromTimeMinute();
        value[6] = (byte) remindInfo.getToTimeHour();
        value[7] = (byte) remindInfo.getToTimeMinute();
        value[8] = (byte) ((remindInfo.getRemindInterval() >> 8) & 0xff);
        value[9] = (byte) (remindInfo.getRemindInterval() & 0xff);

        //休息时间段
        value[10] = (byte) 0xab;
        value[11] = 0x02;
        value[12] = 0x05;

        if (remindInfo.getLunchBreakSwitch()) {
            value[13] = 1;
        } else {
            value[13] = 0;
        }

        value[14] = (byte) remindInfo.getNoRemindFromTimeHour();
        value[15] = (byte) remindInfo.getNoRemindFromTimeMinute();
        value[16] = (byte) remindInfo.getNoRemindToTimeHour();
        value[17] = (byte) remindInfo.getNoRemindToTimeMinute();


        BleClient.getInstance().sendLongData(moduleId, 0xab_ab, value);//数据写到ble
        CountDownLatchUtil.getInstance().myWait(combinedWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(combinedWaiters);
        return new Response(responseCode);
    }

    /**
     * Sends the no-reminder window alone, in the same layout as the second record of
     * setAllRemindInfo, and waits for 0xab02.
     */
    public Response setNoRemindInfo(DrinkWaterRemindInfo remindInfo) {
        responseCode = ErrorCode.TIME_OUT;
        byte[] value = new byte[10];

        value[0] = 0x01;
        value[1] = (byte) 0xf2;
        value[2] = (byte) 0xab;
        value[3] = 0x02;
        value[4] = 0x05;


        if (remindInfo.getLunchBreakSwitch()) {
            value[5] = 1;
        } else {
            value[5] = 0;
        }

        value[6] = (byte) remindInfo.getNoRemindFromTimeHour();
        value[7] = (byte) remindInfo.getNoRemindFromTimeMinute();
        value[8] = (byte) remindInfo.getNoRemindToTimeHour();
        value[9] = (byte) remindInfo.getNoRemindToTimeMinute();

        BleClient.getInstance().send(value);//数据写到ble
        CountDownLatchUtil.getInstance().myWait(lunchWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(lunchWaiters);
        return new Response(responseCode);
    }


    /**
     * Replaces remindInfo with an empty object before sending, so a missing reply returns defaults
     * with TIME_OUT rather than data from an earlier read. The five-byte request carries id
     * 0xaa01, which the reply repeats, and a zero length byte.
     */
    public Response readRemindInfo() {
        responseCode = ErrorCode.TIME_OUT;
        remindInfo = new DrinkWaterRemindInfo();

        byte[] value = new byte[]{0x01, (byte) 0xf2, (byte) 0xaa, 0x01, 0x00};
        BleClient.getInstance().send(value);
        CountDownLatchUtil.getInstance().myWait(readRemindWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(readRemindWaiters);
        return new Response(responseCode, remindInfo);
    }

    /**
     * Same pattern as readRemindInfo, but for the no-reminder window and keyed on 0xaa02.
     */
    public Response readNoRemindInfo() {
        responseCode = ErrorCode.TIME_OUT;
        noRemindInfo = new DrinkWaterRemindInfo();

        byte[] value = new byte[]{0x01, (byte) 0xf2, (byte) 0xaa, 0x02, 0x00};
        BleClient.getInstance().send(value);
        CountDownLatchUtil.getInstance().myWait(readNoRemindWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(readNoRemindWaiters);
        return new Response(responseCode, noRemindInfo);
    }

    /**
     * Double-checked lazy creation; the volatile field makes a fully built instance visible to
     * threads that skip the lock.
     */
    public static DrinkWaterRemindCommand getInstance() {
        if (null == instance) {
            synchronized (DrinkWaterRemindCommand.class) {
                if (null == instance) {
                    instance = new DrinkWaterRemindCommand();
                }
            }
        }
        return instance;
    }
}
