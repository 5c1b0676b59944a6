/*
 * Sends command packets to a BLE device through BleClient and turns its replies into DeviceInfo,
 * BatteryInfo or integer results. Each request method resets the shared status, sends a byte
 * array, then blocks on CountDownLatchUtil.myWait with a waiter list for that command. onData is
 * fed incoming packets; it parses the reply, stores it in a field, sets status to CODE_OK and
 * signals the same list. The request then removes the latch and wraps status and the stored field
 * in a Response, so status stays TIME_OUT if no matching reply is handled. Device info can span
 * several packets and is collected in deviceData until an end marker arrives.
 */
package device;

import android.text.TextUtils;

import com.yc.nadalsdk.bean.ActivateWarrantyTimeConfig;
import com.yc.nadalsdk.bean.BatteryInfo;
import com.yc.nadalsdk.bean.DeviceInfo;
import com.yc.nadalsdk.bean.DevicePacketDataInfo;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.ErrorCode;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import protocol.PacketParser;
import ble.BleClient;

public class DeviceCommandManager {
    /**
     * Shared instance, created lazily by getInstance; the synchronized getter stops two threads
     * from each creating one.
     */
    public static DeviceCommandManager instance;

    public static synchronized DeviceCommandManager getInstance() {
        if (instance == null) {
            instance = new DeviceCommandManager();
        }
        return instance;
    }

    /**
     * Last battery reading stored by onData for getBatteryInfo, which replaces it with an empty
     * object before each request.
     */
    public BatteryInfo batteryInfo;
    /**
     * Result of the most recent completed device info reassembly, read by getDeviceInfo after its
     * wait ends.
     */
    public DeviceInfo deviceInfo;
    public final int defaultStatus = 420;
    /**
     * Buffer that gathers device info payload bytes across packets; it starts empty and is reset
     * by getDeviceInfo and by each start packet.
     */
    public byte[] deviceData = new byte[0];

    /**
     * Splits data into flagged entries with PacketParser and copies each known one into a fresh
     * DeviceInfo. Text fields are decoded from the entry bytes as ASCII, and numeric fields come
     * from getPacketValue. Entries with unknown flags are skipped, and a flag seen twice keeps the
     * later value. Fields with no entry keep the DeviceInfo defaults.
     */
    public final DeviceInfo parseDeviceInfo(int type, int flag, int keyID, byte[] data) {
        List<DevicePacketDataInfo> packetDataInfos = PacketParser.getInstance().parsePackets(type, flag, keyID, data);
        DeviceInfo deviceInfo = new DeviceInfo();
        for (int i = 0; i < packetDataInfos.size(); i++) {
            int valueKey = packetDataInfos.get(i).getFlag();
            packetDataInfos.get(i).getLength();
            byte[] valueByte = packetDataInfos.get(i).getPacketData();
            int valueInt = packetDataInfos.get(i).getPacketValue();

            switch (valueKey) {
                case 0xAA01:
                    // The address is set only when the hex string is exactly 12 characters, that
                    // is six raw bytes; any other length leaves it unset.
                    String address = GBUtils.getInstance().bytes2HexString(valueByte);
                    if (!TextUtils.isEmpty(address) && address.length() == 12) {
                        String address_ = String.format(Locale.US, "", address.substring(0, 2), address.substring(2, 4), address.substring(4, 6), address.substring(6, 8), address.substring(8, 10), address.substring(10, 12));
                        deviceInfo.setAddress(address_);
                    }
                    break;
                case 0xAA02:
                    deviceInfo.setCertModel(GBUtils.getInstance().asciiByteToString(valueByte));
                    break;
                case 0xAA03:
                    deviceInfo.setDeviceBtModel(GBUtils.getInstance().asciiByteToString(valueByte));
                    break;
                case 0xAA04:
                    deviceInfo.setDeviceIdToServerType(valueInt);
                    break;
                case 0xAA05:
                    deviceInfo.setDeviceType(valueInt);
                    break;
                case 0xAA06:
                    deviceInfo.setDeviceUdId(GBUtils.getInstance().asciiByteToString(valueByte));
                    break;
                case 0xAA07:
                    deviceInfo.setDeviceUdIdParameter(GBUtils.getInstance().asciiByteToString(valueByte));
                    break;
                case 0xAA08:
                    deviceInfo.setDeviceVersion(GBUtils.getInstance().asciiByteToString(valueByte));
                    break;
                case 0xAA09:
                    deviceInfo.setDeviceVersionType(GBUtils.getInstance().asciiByteToString(valueByte));
                    break;
                case 0xAA0A:
                    deviceInfo.setEmmc(GBUtils.getInstance().asciiByteToString(valueByte));
                    break;
                case 0xAA0B:
                    deviceInfo.setImei(GBUtils.getInstance().asciiByteToString(valueByte));
                    break;
                case 0xAA0C:
                    deviceInfo.setLinkId(GBUtils.getInstance().asciiByteToString(valueByte));
                    break;
                case 0xAA0D:
                    deviceInfo.setModel(GBUtils.getInstance().asciiByteToString(valueByte));
                    break;
                case 0xAA0E:
                    deviceInfo.setOpensourceVersion(valueInt);
                    break;
                case 0xAA0F:
                    deviceInfo.setOtaArea(valueInt);
                    break;
                case 0xAA10:
                    deviceInfo.setOtaPackageName(GBUtils.getInstance().asciiByteToString(valueByte));
                    break;
                case 0xAA11:
                    deviceInfo.setPhoneNumber(GBUtils.getInstance().asciiByteToString(valueByte));
                    break;
                case 0xAA12:
                    deviceInfo.setPowerSaveModel(valueInt);
                    break;
                case 0xAA13:
                    deviceInfo.setProtocolVersion(GBUtils.getInstance().asciiByteToString(valueByte));
                    break;
                case 0xAA14:
                    deviceInfo.setSerialNumber(GBUtils.getInstance().asciiByteToString(valueByte));
                    break;
                case 0xAA15:
                    deviceInfo.setSystemVersion(GBUtils.getInstance().asciiByteToString(valueByte));
                    break;
                default:
                    break;
            }
        }
        return deviceInfo;
    }

    /**
     * Uses the same flag-to-field mapping as parseDeviceInfo, but for battery entries, all read as
     * integers. It serves both the polled reply and unsolicited battery notifications.
     */
    public final BatteryInfo parseBatteryInfo(int type, int flag, int keyID, byte[] data) {
        List<DevicePacketDataInfo> packetDataInfos = PacketParser.getInstance().parsePackets(type, flag, keyID, data);
        BatteryInfo batteryInfo = new BatteryInfo();
        for (int i = 0; i < packetDataInfos.size(); i++) {
            int valueKey = packetDataInfos.get(i).getFlag();
            int valueInt = packetDataInfos.get(i).getPacketValue();

            switch (valueKey) {
                case 0x01:
                    batteryInfo.setPercents(valueInt);
                    break;
                case 0x02:
                    batteryInfo.setStatus(valueInt);
                    break;
                case 0x03:
                    batteryInfo.setOtherPercents(valueInt);
                    break;
                case 0x04:
                    batteryInfo.setLastFullChargedTime(valueInt);
                    break;
                case 0x05:
                    batteryInfo.setLastChargedDurationTime(valueInt);
                    break;
                case 0x06:
                    batteryInfo.setLastChargedTime(valueInt);
                    break;
                case 0x07:
                    // Only a value of exactly 1 counts as an alert; 0, 2 or any other value gives
                    // false.
                    batteryInfo.setLowBatteryAlert(valueInt == 1);
                    break;
                default:
                    break;
            }
        }
        return batteryInfo;
    }

    /**
     * Handles a packet received from the device, dispatched by the command id in bytes 2 and 3.
     *
     * @param value
     */
    public void onData(byte[] value) {
        // Shorter packets lack the two command id bytes, so they are dropped without signalling
        // anyone.
        if (value == null || value.length < 4) {
            return;
        }
        // Masking after the shift strips the sign extension of a negative byte, so bytes 0xAB and
        // 0x04 give 0xAB04 rather than a negative int.
        int cmd = (value[2] << 8) & 0xFF00 | value[3] & 0xff;
        switch (cmd) {
            case 0x0000AAAA:
                // byte 4: 0x00 starts a new device info block, 0xFD ends it, anything else appends
                if (value.length < 5) {
                    break;
                }
                // The payload starts at byte 5, so a packet of exactly five bytes copies nothing.
                // For example, a 25-byte start packet followed by a 15-byte continuation leaves 20
                // + 10 = 30 bytes in deviceData.
                byte[] dataCollect = new byte[value.length - 5];
                if ((value[4] & 0xff) == 0x00) {
                    System.arraycopy(value, 5, dataCollect, 0, dataCollect.length);
                    // A start marker discards anything left over from an earlier transfer.
                    deviceData = dataCollect;
                } else if ((value[4] & 0xff) == 0xFD) {
                    byte key = value.length > 5 ? value[5] : 0;
                    LogUtils.i("" + GBUtils.getInstance().bytes2HexString(deviceData));
                    // Parsing happens only on the end marker, and that packet's own payload is not
                    // added to deviceData.
                    deviceInfo = parseDeviceInfo(0, 2, 1, deviceData);
                    // Stored before the waiters are signalled, so the version is already saved
                    // when getDeviceInfo returns.
                    SPUtil.getInstance().setDeviceFirmwareVersion(deviceInfo.getSystemVersion());
                    status = ErrorCode.CODE_OK;
                    CountDownLatchUtil.getInstance().mySignal(deviceWaiters);
                } else {
                    System.arraycopy(value, 5, dataCollect, 0, dataCollect.length);
                    // Continuation packets are appended in arrival order; a lost or reordered
                    // packet changes the bytes handed to parseDeviceInfo.
                    deviceData = ByteDataUtil.getInstance().copyTwoArrays(deviceData, dataCollect);
                }
                break;
            case 0x0000AC01:
                // This is an unsolicited battery report. It goes to listeners only and touches
                // neither status, batteryInfo nor any waiter list.
                BatteryInfo notifyInfo = parseBatteryInfo(5, 1, 1, value);
                UteListenerManager.getInstance().onNotify(new Notify(264, notifyInfo));
                break;
            case 0x0000AB01:
                // The waiter lists pair AB01, AB02 and AB03 with setDeviceName, setPassword and
                // setDeviceId. Each reply stores its value in the shared responseValue before
                // waking its caller.
                responseValue = parseValue(value);
                status = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(firstAckWaiters);
                break;
            case 0x0000AB02:
                responseValue = parseValue(value);
                status = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(secondAckWaiters);
                break;
            case 0x0000AB03:
                responseValue = parseValue(value);
                status = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(thirdAckWaiters);
                break;
            case 0x0000AA16:
                // Reply to getBatteryInfo; the whole packet, header included, is passed to the
                // parser.
                batteryInfo = parseBatteryInfo(5, 1, 1, value);
                status = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(batteryWaiters);
                break;
            case 0x0000AB04:
                // Reply to setWarrantyTime, released through warrantyWaiters.
                responseValue = parseValue(value);
                status = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(warrantyWaiters);
                break;
            default:
                break;
        }
    }

    /**
     * Reads a big-endian value whose byte count is given in byte 4.
     */
    public final int parseValue(byte[] data) {
        // Returns 0 for a missing or too-short packet and for a zero length, the same result as a
        // real value of 0. A length above 4 is read as 4 bytes. Example: length 2 with bytes 0x01
        // 0x2C gives 0x012C = 300.
        if (data == null || data.length < 5) return 0;
        int length = (data[4] & 0xff);
        if (length == 0x00) return 0;
        if (data.length < 5 + Math.min(length, 4)) return 0;
        if (length == 0x01) return (data[5] & 0xff);
        if (length == 0x02) return (data[5] & 0xff) << 8 | data[6] & 0xff;
        if (length == 0x03) return (data[5] & 0xff) << 16 | (data[6] & 0xff) << 8 | (data[7] & 0xff);
        // With four bytes the top bit lands in the int sign bit, so 0xFF 0xFF 0xFF 0xFF returns
        // -1.
        return (data[5] & 0xff) << 24 | (data[6] & 0xff) << 16 | (data[7] & 0xff) << 8 | (data[8] & 0xff);
    }

    /**
     * Waiter lists, one per reply type, handed to CountDownLatchUtil so onData can wake the right
     * blocked request. Each list pairs one send method with one command id in onData.
     */
    public final List warrantyWaiters = new ArrayList<>();
    public final List firstAckWaiters  = new ArrayList<>();
    public final List secondAckWaiters = new ArrayList<>();
    public final List thirdAckWaiters  = new ArrayList<>();

    /**
     * Shared result code: request methods set TIME_OUT before sending, and onData sets CODE_OK on
     * a matching reply. Every request reads this field, so the Response reflects the last packet
     * handled for any command.
     */
    public int status = ErrorCode.TIME_OUT;
    /**
     * Integer carried by the last acknowledgement handled in onData, read back by the set methods.
     */
    public int responseValue = 0x00;

    /**
     * Sends the activation and warranty times as two 32-bit big-endian fields, then blocks until
     * the AB04 reply arrives or the wait ends.
     */
    public Response setWarrantyTime(ActivateWarrantyTimeConfig config) {
        status = ErrorCode.TIME_OUT;
        responseValue = 0x00;
        // Bytes 2 and 3 carry command id 0xAB04, matched in onData, and byte 4 gives the payload
        // size, 8, for the two times. For example, an activation time of 0x12345678 is written as
        // 0x12, 0x34, 0x56, 0x78.
        byte[] value = new byte[]{
                (byte) 0x01,
                (byte) 0xA4,
                (byte) 0xAB,
                (byte) 0x04,
                (byte) 0x08,
                (byte) (config.getActivationTime() >> 24 & 0xFF),
                (byte) (config.getActivationTime() >> 16 & 0xFF),
                (byte) (config.getActivationTime() >> 8 & 0xFF),
                (byte) (config.getActivationTime() & 0xFF),
                (byte) (config.getWarrantyTime() >> 24 & 0xFF),
                (byte) (config.getWarrantyTime() >> 16 & 0xFF),
                (byte) (config.getWarrantyTime() >> 8 & 0xFF),
                (byte) (config.getWarrantyTime() & 0xFF)
        };
        BleClient.getInstance().send(value);
        // The wait follows the send directly, and the latch is removed from the list before status
        // is read.
        CountDownLatchUtil.getInstance().myWait(warrantyWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(warrantyWaiters);
        return new Response(status, responseValue);
    }
    /**
     * Waiter list for the battery reply handled under 0xAA16 in onData.
     */
    public List batteryWaiters = new ArrayList<>();

    /**
     * Cuts the name to 16 characters before the ASCII-hex conversion. The size placed before the
     * data is the hex length halved, which is the byte count: a 5-character name gives 10 hex
     * digits and a size of 5. Waits on firstAckWaiters, released by an AB01 reply.
     */
    public Response setDeviceName(String name) {
        status = ErrorCode.TIME_OUT;
        responseValue = 0x00;
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(name)) {
            if (name.length() > 0x10) {
                name = name.substring(0, 0x10);
            }
            String builderTmp = GBUtils.getInstance().stringToASCII(name);
            builder.append("");
            builder.append(String.format("", builderTmp.length() / 2));
            builder.append(builderTmp);
        }
        byte[] value = GBUtils.getInstance().hexStringToBytes(builder.toString());
        BleClient.getInstance().send(value);
        CountDownLatchUtil.getInstance().myWait(firstAckWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(firstAckWaiters);
        return new Response(status, responseValue);
    }

    /**
     * 获取设备信息
     */
    public List deviceWaiters = new ArrayList<>();

    /**
     * Clears deviceInfo, status and the reassembly buffer, then requests command 0xAAAA, whose
     * reply arrives as start, continuation and end packets handled in onData. On timeout the
     * Response holds TIME_OUT and an empty DeviceInfo.
     */
    public Response getDeviceInfo() {
        deviceInfo = new DeviceInfo();
        status = ErrorCode.TIME_OUT;
        deviceData = new byte[0];
        BleClient.getInstance().send(new byte[]{0x01, (byte) 0xA4, (byte) 0xAA, (byte) 0xAA, 0x00});
        CountDownLatchUtil.getInstance().myWait(deviceWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(deviceWaiters);
        return new Response(status, deviceInfo);
    }

    /**
     * Same framing as setDeviceName but with a 20-character cap; waits on thirdAckWaiters for an
     * AB03 reply.
     */
    public Response setDeviceId(String id) {
        status = ErrorCode.TIME_OUT;
        responseValue = 0x00;
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(id)) {
            if (id.length() > 0x14) {
                id = id.substring(0, 0x14);
            }
            String builderTmp = GBUtils.getInstance().stringToASCII(id);
            builder.append("");
            builder.append(String.format("", builderTmp.length() / 2));
            builder.append(builderTmp);
        }
        byte[] value = GBUtils.getInstance().hexStringToBytes(builder.toString());
        BleClient.getInstance().send(value);
        CountDownLatchUtil.getInstance().myWait(thirdAckWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(thirdAckWaiters);
        return new Response(status, responseValue);
    }

    /**
     * The password is used as a hex string and is not truncated. Its size is half its length
     * rounded down, so 5 digits give 2. Waits on secondAckWaiters for an AB02 reply.
     */
    public Response setPassword(String pwd) {
        status = ErrorCode.TIME_OUT;
        responseValue = 0x00;
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(pwd)) {
            String builderTmp = pwd.replaceAll("", "");
            builder.append("");
            builder.append(String.format("", builderTmp.length() / 2));
            builder.append(builderTmp);
        }
        byte[] value = GBUtils.getInstance().hexStringToBytes(builder.toString());
        BleClient.getInstance().send(value);
        CountDownLatchUtil.getInstance().myWait(secondAckWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(secondAckWaiters);
        return new Response(status, responseValue);
    }

    /**
     * Requests command 0xAA16 with a fresh BatteryInfo, so a call that times out returns an empty
     * object with status TIME_OUT.
     */
    public Response getBatteryInfo() {
        batteryInfo = new BatteryInfo();
        status = ErrorCode.TIME_OUT;
        BleClient.getInstance().send(new byte[]{0x01, (byte) 0xA4, (byte) 0xAA, 0x16, 0x00});
        CountDownLatchUtil.getInstance().myWait(batteryWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(batteryWaiters);
        return new Response(status, batteryInfo);
    }
}
