/*
 * Turns notification frames from a watch into query-result callbacks, and sends setting and query
 * commands to it through the shared BLE client. onReceive reads a two-byte key and checks that the
 * frame is long enough for the fields that key needs. It then stops the pending command timer and
 * passes the decoded value to UteListenerManager.onQueryDeviceParam with a code from 1 to 9. Each
 * send method starts the timer with its command number before writing, and the reply path in
 * onReceive stops it. One shared instance is reached through getInstance.
 */
package gallaria;

import com.yc.utesdk.bean.BrightScreenInfo;
import com.yc.utesdk.bean.WatchHeartRateReminderBean;
import com.yc.utesdk.listener.UteListenerManager;
import com.yc.utesdk.log.LogUtils;
import com.yc.utesdk.utils.open.GBUtils;
import com.yc.utesdk.utils.open.SPUtil;

public class UteSettingsSender {

    public static UteSettingsSender instance;

    /**
     * Creates the instance on the first call and returns that same object on later calls; the
     * field is public, so other code can also replace it directly.
     */
    public static UteSettingsSender getInstance() {
        if (instance == null) {
            instance = new UteSettingsSender();
        }
        return instance;
    }

    /**
     * Byte 0 is never read, and frames under three bytes cannot hold the key, so they are ignored.
     */
    public void onReceive(byte[] data) {
        // 命令码由第 1、2 字节组成
        if (data == null || data.length < 3) {
            return;
        }
        // Shift binds before both masks and & before |, so this is ((data[1] << 8) & 0xFF00) |
        // (data[2] & 0xFF). For bytes 0xAA and 0x07 it gives 0xAA00 | 0x07 = 0xAA07. Masking
        // data[2] stops a byte of 0x80 or more from sign-extending into the high bits.
        int key = data[1] << 8 & 0xFF00 |data[2] & 0xFF;
        // Keys not listed fall out of the switch with no callback and without stopping the timer.
        switch (key) {
            case 0xaa01:
                // Each case's minimum length is one past the highest index it reads. A frame that
                // is too short breaks before stopCommand, leaving the pending timer running.
                if (data.length < 5) {
                    break;
                }
                int watchType = data[4] &0xFF;
                priratec.CommandTimeOutUtils.getInstance().stopCommand();
                UteListenerManager.getInstance().onQueryDeviceParam(true, 1, watchType);
                break;
            case 0xaa02:
                if (data.length < 5) {
                    break;
                }
                // Only a value of exactly 1 counts as true, and it is passed on as int 1 or 0,
                // while codes 5 and 6 pass the boolean itself.
                boolean twelveHour = (data[4] & 0xFF) == 1;
                priratec.CommandTimeOutUtils.getInstance().stopCommand();
                UteListenerManager.getInstance().onQueryDeviceParam(true, 2,
                        twelveHour ? 1 : 0);
                break;
            case 0xaa03:
                if (data.length < 5) {
                    break;
                }
                boolean isOpenFindPhone = (data[4] & 0xFF) == 1;
                priratec.CommandTimeOutUtils.getInstance().stopCommand();
                UteListenerManager.getInstance().onQueryDeviceParam(true, 3, isOpenFindPhone ? 1 : 0);
                break;
            case 0xaa04:
                if (data.length < 4) {
                    break;
                }
                // Byte 3 is a length prefix from 0 to 255, and the check keeps the copy inside the
                // array. With a 10-byte frame, a length of 6 copies indices 4 to 9, while 7 breaks
                // out; a length of 0 yields an empty string source.
                int length = (data[3] & 0xFF);
                if (length > data.length - 4) {
                    break;
                }
                byte[] dialBytes = new byte[length];
                System.arraycopy(data, 4, dialBytes, 0, dialBytes.length);
                String bleDial = GBUtils.getInstance().utf8ByteToString(dialBytes);
                LogUtils.i("AA04 data =" + bleDial);
                priratec.CommandTimeOutUtils.getInstance().stopCommand();
                UteListenerManager.getInstance().onQueryDeviceParam(true, 4, bleDial);
                break;
            case 0xaa05:
                if (data.length < 5) {
                    break;
                }
                boolean isOpenAntiLost = (data[4] & 0xFF) == 1;
                priratec.CommandTimeOutUtils.getInstance().stopCommand();
                UteListenerManager.getInstance().onQueryDeviceParam(true, 5, isOpenAntiLost);
                break;
            case 0xaa06:
                if (data.length < 5) {
                    break;
                }
                boolean isLeftHand = (data[4] & 0xFF) == 1;
                priratec.CommandTimeOutUtils.getInstance().stopCommand();
                UteListenerManager.getInstance().onQueryDeviceParam(true, 6, isLeftHand);
                break;
            case 0xaa07:// 监测心率
                // Reads six fields at indices 4 to 9, so ten bytes are the minimum.
                if (data.length < 10) {
                    break;
                }
                priratec.CommandTimeOutUtils.getInstance().stopCommand();
                boolean isHeartStautus = (data[4] & 0xFF) == 1;
                int heartRateStart = data[5] & 0xFF;
                boolean isComplianceOpen = (data[6] & 0xFF) == 1;
                int complianceMinute = data[7] & 0xFF;
                boolean isDailyIntelligent = (data[8] & 0xFF) == 1;
                int intervalHeartRate = data[9] & 0xFF;

                WatchHeartRateReminderBean watchHeartRateReminderBean = new WatchHeartRateReminderBean(isHeartStautus, heartRateStart, isComplianceOpen,
                        complianceMinute,isDailyIntelligent,intervalHeartRate);

                UteListenerManager.getInstance().onQueryDeviceParam(true, 7, watchHeartRateReminderBean);
                break;
            case 0xaa08:// 亮屏
                // Five fields at indices 4 to 8 need nine bytes.
                if (data.length < 9) {
                    break;
                }
                priratec.CommandTimeOutUtils.getInstance().stopCommand();
                int sceenSwitch = data[4] & 0xFF;
                int fromTimeHour = data[5] & 0xFF;
                int fromTimeMinute = data[6] & 0xFF;
                int toTimeHour = data[7] & 0xFF;
                int toTimeMinute = data[8] & 0xFF;

                BrightScreenInfo brightScreenInfo = new BrightScreenInfo(sceenSwitch, fromTimeHour, fromTimeMinute, toTimeHour, toTimeMinute);

                UteListenerManager.getInstance().onQueryDeviceParam(true, 8, brightScreenInfo);
                break;
            // Reads no payload, so the three-byte check at the top is enough; the callback
            // receives null as its value.
            case 0xab01:
                priratec.CommandTimeOutUtils.getInstance().stopCommand();
                UteListenerManager.getInstance().onQueryDeviceParam(true, 9, null);
                break;
        }
    }

    /**
     * Starting the timer with id 232 before the write means any reply handled in onReceive finds
     * it already pending.
     */
    public void sendCmd232() {
        byte[] value = {};
        priratec.CommandTimeOutUtils.getInstance().startCommand(232);
        com.yc.utesdk.ble.open.UteBleClient.getUteBleClient().writeCommand(value);
    }

    public void sendCmd233() {
        byte[] value = {};
        priratec.CommandTimeOutUtils.getInstance().startCommand(233);
        com.yc.utesdk.ble.open.UteBleClient.getUteBleClient().writeCommand(value);
    }

    public void sendCmd234() {
        byte[] value = {};
        priratec.CommandTimeOutUtils.getInstance().startCommand(234);
        com.yc.utesdk.ble.open.UteBleClient.getUteBleClient().writeCommand(value);
    }

    public void sendCmd235() {
        byte[] value = {};
        priratec.CommandTimeOutUtils.getInstance().startCommand(235);
        com.yc.utesdk.ble.open.UteBleClient.getUteBleClient().writeCommand(value);
    }

    public void sendCmd236() {
        byte[] value = {};
        priratec.CommandTimeOutUtils.getInstance().startCommand(236);
        com.yc.utesdk.ble.open.UteBleClient.getUteBleClient().writeCommand(value);
    }

    /** 保存亮屏设置并发送给设备
     * @param brightScreenInfo
     */
    public void setBrightScreen(BrightScreenInfo brightScreenInfo) {
        // Command id handed to the timer for this write.
        int cmd = 269;
        priratec.CommandTimeOutUtils.getInstance().startCommand(cmd);

        int sceenSwitch = brightScreenInfo.getScreenSwitch();
        int fromTimeHour = brightScreenInfo.getFromTimeHour();
        int fromTimeMinute = brightScreenInfo.getFromTimeMinute();
        int toTimeHour = brightScreenInfo.getToTimeHour();
        int toTimeMinute = brightScreenInfo.getToTimeMinute();

        // The five values are stored through SPUtil before the write, so the saved settings change
        // even if the device never replies.
        SPUtil.getInstance().setBrightScreenSwitch(brightScreenInfo.getScreenSwitch());
        SPUtil.getInstance().setBrightScreenFromHour(brightScreenInfo.getFromTimeHour());
        SPUtil.getInstance().setBrightScreenFromMinute(brightScreenInfo.getFromTimeMinute());
        SPUtil.getInstance().setBrightScreenToHour(brightScreenInfo.getToTimeHour());
        SPUtil.getInstance().setBrightScreenToMinute(brightScreenInfo.getToTimeMinute());

        byte[] values = {};
        com.yc.utesdk.ble.open.UteBleClient.getUteBleClient().writeCommand(values);
    }

    public void sendCmd237() {
        byte[] value = {};
        priratec.CommandTimeOutUtils.getInstance().startCommand(237);
        com.yc.utesdk.ble.open.UteBleClient.getUteBleClient().writeCommand(value);
    }

    /**
     * Same start-then-write order as sendCmd232, with id 270.
     */
    public void sendCmd270() {
        byte[] value = {};
        priratec.CommandTimeOutUtils.getInstance().startCommand(270);
        com.yc.utesdk.ble.open.UteBleClient.getUteBleClient().writeCommand(value);
    }

    /**
     * Same order again, with id 271.
     */
    public void sendCmd271() {
        byte[] values = {};
        priratec.CommandTimeOutUtils.getInstance().startCommand(271);
        com.yc.utesdk.ble.open.UteBleClient.getUteBleClient().writeCommand(values);
    }
}
