/*
 * Runs firmware-update exchanges with a BLE device. Each request method resets the shared
 * responseCode, sends a command through BleClient, and then blocks on its own waiter list through
 * CountDownLatchUtil. It stays blocked until onDataReceived sees the matching reply key, stores
 * the outcome and signals that list. State replies that span several frames are gathered in
 * configData and decoded by parseOtaState through PacketParser. responseCode, configData and
 * otaStateInfo are single fields that onDataReceived writes and the waiting request reads back.
 */
package ota;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.DevicePacketDataInfo;
import com.yc.nadalsdk.bean.DownloadConfig;
import com.yc.nadalsdk.bean.JLOtaSecondModeNotify;
import com.yc.nadalsdk.bean.JLOtaStateInfo;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.PackageHeader;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.UpgradeConfig;
import com.yc.nadalsdk.bean.VersionConfig;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.ErrorCode;
import com.yc.nadalsdk.utils.open.GBUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import ble.BleClient;
import protocol.PacketParser;

public class UteManager {

    /**
     * Created lazily by getInstance. The constructor is public, so building one directly gives a
     * separate manager with its own handler thread.
     */
    public static UteManager instance;
    public Handler handler;
    public final String emptyString = "";
    public final String versionTag = "<ute_version>";
    public final int versionPacketType = 456;
    /**
     * Starts at TIME_OUT and is reset to it before every request. Only onDataReceived overwrites
     * it, so a request whose reply never arrives returns TIME_OUT.
     */
    public int responseCode = ErrorCode.TIME_OUT;
    public final int constantOne = 1;
    /**
     * Each waiter list is the identity CountDownLatchUtil uses to pair one myWait with the
     * mySignal for one reply key: upgradeWaiters pairs with 43779 and ackWaiters with 43777.
     */
    public List upgradeWaiters = new ArrayList();
    public List ackWaiters = new ArrayList();
    public byte[] allSendData = null;
    public boolean sending = false;
    public int sendOffset = 0;
    /**
     * versionWaiters pairs with reply key 43780, downloadWaiters with 43781 and responseWaiters
     * with 43521.
     */
    public List versionWaiters = new ArrayList();
    public List downloadWaiters = new ArrayList();
    public List responseWaiters = new ArrayList();
    /**
     * Holds the payload of 43521 frames: a type-0 frame replaces it, other types append to it, and
     * the type-253 frame parses it.
     */
    public byte[] configData = new byte[0];
    public JLOtaStateInfo otaStateInfo;
    public PackageHeader packageHeader;

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized UteManager getInstance() {
        if (instance == null) {
            instance = new UteManager();
        }
        return instance;
    }

    public UteManager() {
        initHandler();
    }

    /**
     * The constructor calls this once, so each UteManager owns one started HandlerThread, and the
     * handler runs on that thread's looper.
     */
    public final void initHandler() {
        HandlerThread handlerThread = new HandlerThread("HandlerThread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Re-posts the message every 20 ms while a transfer is in progress.
                if (msg.what == constantOne) {
                    // The busy check ends the loop: once BleClient reports it is not busy, the
                    // message is dropped and no copy is posted. arg1 is carried into each copy.
                    if (BleClient.getInstance().isBusy()) {
                        LogUtils.i(emptyString);
                        Message newMessage = new Message();
                        newMessage.what = constantOne;
                        newMessage.arg1 = msg.arg1;
                        UteManager.this.handler.sendMessageDelayed(newMessage, 0x14);
                    }
                }
            }
        };
    }

    /**
     * Clears configData and otaStateInfo before sending so the reply frames build from empty. The
     * result is the state parsed from the 253 frame, or a blank JLOtaStateInfo with TIME_OUT if
     * that frame never comes.
     */
    public Response getOtaState() {
        responseCode = ErrorCode.TIME_OUT;
        configData = new byte[0];
        otaStateInfo = new JLOtaStateInfo();
        byte[] requestData = new byte[0];
        BleClient.getInstance().send(requestData);
        CountDownLatchUtil.getInstance().myWait(responseWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(responseWaiters);
        return new Response(responseCode, otaStateInfo);
    }

    /**
     * Packets with flag 1 set otaState from their integer value, and flag 2 sets the version from
     * the raw bytes read as ASCII. Other flags are ignored, and a later packet with the same flag
     * overwrites an earlier one.
     */
    public final JLOtaStateInfo parseOtaState(int startIndex, int tlvMode, int fiexdTypeLength, byte[] data) {
        JLOtaStateInfo jlOtaStateInfo = new JLOtaStateInfo();
        List<DevicePacketDataInfo> packets = PacketParser.getInstance().parsePackets(startIndex, tlvMode, fiexdTypeLength, data);
        for (int index = 0; index < packets.size(); index++) {
            int packetFlag = packets.get(index).getFlag();
            int packetLength = packets.get(index).getLength();
            byte[] packetData = packets.get(index).getPacketData();
            int packetValueInt = packets.get(index).getPacketValue();
            if (packetFlag == constantOne) {
                jlOtaStateInfo.setOtaState(packetValueInt);
            } else if (packetFlag == 2) {
                jlOtaStateInfo.setVersion(GBUtils.getInstance().asciiByteToString(packetData));
            }
        }
        LogUtils.i("JLOtaStateInfo =" + new Gson().toJson(jlOtaStateInfo));
        return jlOtaStateInfo;
    }

    /**
     * On the normal path the stream is closed and set to null, so the finally block closes it only
     * when an exception left it open.
     */
    public String readFileText(File txtFile) throws IOException {
        StringBuilder textBuilder = new StringBuilder();
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(txtFile);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String readLine = "";
            while ((readLine = bufferedReader.readLine()) != null) {
                textBuilder.append(readLine);
                if (readLine.contains(emptyString)) {
                    break;
                }
            }
            inputStream.close();
            bufferedReader.close();
            inputStreamReader.close();
            inputStream = null;
            return textBuilder.toString();
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    public Response requestAck() {
        responseCode = ErrorCode.TIME_OUT;
        byte[] requestData = new byte[0];
        BleClient.getInstance().send(requestData);
        CountDownLatchUtil.getInstance().myWait(ackWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(ackWaiters);
        return new Response(responseCode);
    }

    /**
     * Resets the transfer fields, then hands the whole encoded payload to sendLongData under type
     * 456 and key 43780. Only a 43780 reply whose byte 4 is 253 releases the wait.
     */
    public Response sendVersionConfig(VersionConfig versionConfig) {
        responseCode = ErrorCode.TIME_OUT;
        allSendData = buildVersionData(versionConfig);
        LogUtils.i("mAllSendData.length() =" + allSendData.length);
        sendOffset = 0;
        sending = false;
        BleClient.getInstance().sendLongData(versionPacketType, 43780, allSendData);
        CountDownLatchUtil.getInstance().myWait(versionWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(versionWaiters);
        return new Response(responseCode);
    }

    /**
     * Builds a type-length-value hex string: type 01 with the version's byte count and its hex,
     * then types 02 and 03 with four bytes each and type 04 with one byte. Example: 6 version hex
     * digits, size 4096, check 0 and detected true give 01 03 <6 digits> 0204 00001000 0304
     * 00000000 0401 01.
     */
    public final byte[] buildVersionData(VersionConfig versionConfig) {
        String versionNumber = versionConfig.getVersionNumber();
        String ascii = GBUtils.getInstance().stringToASCII(versionNumber);
        // Each version byte takes two hex digits, so halving gives the byte count; for example, 10
        // digits give 05.
        String versionCode = String.format("%02X", ascii.length() / 2);
        String imageSize = String.format("%08X", versionConfig.getSize());
        String imageCheck = String.format("%08X", versionConfig.getCheckTime());
        String detected = String.format("%02X", versionConfig.getDetected() ? 1 : 0);
        String finalData = "01" + versionCode + ascii + "0204" + imageSize + "0304" + imageCheck + "0401" + detected;
        return GBUtils.getInstance().hexStringToBytes(finalData);
    }

    /**
     * Frames shorter than 4 bytes are ignored. The key is bytes 2 and 3 read big-endian, so AB 03
     * gives 0xAB03 = 43779, the same as bytes 2–3 of the upgrade command.
     */
    public void onDataReceived(byte[] data) {
        if (data == null || data.length < 4) {
            return;
        }
        byte key1 = data[2];
        int firstArg = (key1 << 8) & 0xff00;
        byte key2 = data[3];
        int packetKey = firstArg | (key2 & 0xff);
        switch (packetKey) {
            case 43777:
                if (data.length < 6) {
                    break;
                }
                // Only an exact zero counts as success; any other status byte becomes
                // UNKNOWN_ERROR.
                int status = data[5] & 0xff;
                if (status == 0) {
                    responseCode = ErrorCode.CODE_OK;
                } else {
                    responseCode = ErrorCode.UNKNOWN_ERROR;
                }
                CountDownLatchUtil.getInstance().mySignal(ackWaiters);
                break;
            case 43779:
                if (data.length < 6) {
                    break;
                }
                status = data[5];
                responseCode = toResultCode(status & 0xff);
                CountDownLatchUtil.getInstance().mySignal(upgradeWaiters);
                break;
            case 43780:
                if (data.length < 6) {
                    break;
                }
                // 43780 frames whose byte 4 is not 253 are ignored. bleCrc is only logged.
                byte status1 = data[4];
                if ((status1 & 0xff) == 253) {
                    byte status2 = data[5];
                    int bleCrc = status2 & 0xff;
                    LogUtils.i("Send notifyNewVersion 完成 bleCrc =" + bleCrc);
                    responseCode = ErrorCode.CODE_OK;
                    CountDownLatchUtil.getInstance().mySignal(versionWaiters);
                }
                break;
            case 43781:
                // This case has no length check, so any frame with this key, even a 4-byte one,
                // counts as success.
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(downloadWaiters);
                break;
            case 43521:
                if (data.length < 5) {
                    break;
                }
                // Byte 4 sets the frame's role: 253 ends the sequence, 0 starts a fresh buffer,
                // and any other value continues it. The payload starts at byte 5.
                byte status3 = data[4];
                int typeValue = status3 & 0xff;
                if (typeValue == 253) {
                    if (data.length < 6) {
                        break;
                    }
                    byte lengthLow = data[5];
                    LogUtils.i("mDefaultConfigurationData =" + GBUtils.getInstance().bytes2HexString(configData));
                    // Parses from offset 1 with one-byte flags and one-byte lengths, so the first
                    // buffered byte is skipped. Example: 00 01 01 02 gives one packet with flag 1
                    // and value 2.
                    otaStateInfo = parseOtaState(constantOne, constantOne, constantOne, configData);
                    responseCode = ErrorCode.CODE_OK;
                    CountDownLatchUtil.getInstance().mySignal(responseWaiters);
                } else if (typeValue == 0) {
                    // Example: an 8-byte frame with byte 4 equal to 0 keeps bytes 5–7, three
                    // bytes, as the new buffer.
                    int length = data.length - 5;
                    byte[] tmpArray = new byte[length];
                    System.arraycopy(data, 5, tmpArray, 0, length);
                    configData = tmpArray;
                } else {
                    int length = data.length - 5;
                    byte[] tmpArray = new byte[length];
                    System.arraycopy(data, 5, tmpArray, 0, length);
                    // The current buffer and this frame's payload go to copyTwoArrays, and its
                    // result replaces configData.
                    ByteDataUtil byteDataUtil = ByteDataUtil.getInstance();
                    configData = byteDataUtil.copyTwoArrays(configData, tmpArray);
                }
                break;
            case 44033:
                // The 0xAC keys are unsolicited notifications and go to UteListenerManager instead
                // of a waiter. A frame of 5 bytes or fewer still notifies, using the default
                // fields; otherwise byte 5 equal to 1 means true.
                DownloadConfig downloadConfig = new DownloadConfig();
                if (data.length > 5) {
                    byte stateKey = data[5];
                    int stateValue = stateKey & 0xff;
                    downloadConfig.setNetworkConfirm(stateValue == constantOne);
                }
                UteListenerManager.getInstance().onNotify(new Notify(2321, downloadConfig));
                break;
            case 44034:
                JLOtaSecondModeNotify otaSecondMode = new JLOtaSecondModeNotify();
                if (data.length > 5) {
                    byte stateKey = data[5];
                    int stateValue = stateKey & 0xff;
                    otaSecondMode.setSuccess(stateValue == constantOne);
                }
                UteListenerManager.getInstance().onNotify(new Notify(607, otaSecondMode));
                break;
            default:
                break;
        }
    }

    /**
     * The command is 01 C8 AB 03, a length byte, then the version's hex. For example, 8 hex digits
     * give 01C8AB0304 followed by those digits. The 43779 reply sets responseCode through
     * toResultCode.
     */
    public Response sendUpgradeConfig(UpgradeConfig upgradeConfig) {
        responseCode = ErrorCode.TIME_OUT;
        String version = upgradeConfig.getVersion();
        String hexString = GBUtils.getInstance().stringToASCII(version);
        String versionLenRlt = String.format("%02X", hexString.length() / 2);
        String upgradeCommand = "01C8AB03" + versionLenRlt + hexString;
        BleClient.getInstance().send(GBUtils.getInstance().hexStringToBytes(upgradeCommand));
        CountDownLatchUtil.getInstance().myWait(upgradeWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(upgradeWaiters);
        return new Response(responseCode);
    }

    public Response sendDownloadConfig(DownloadConfig downloadConfig) {
        responseCode = ErrorCode.TIME_OUT;
        // Layout: 01 C8 AB 05, then 02, the network flag as 0 or 1, and the upgrade status cast to
        // a byte. The cast keeps only the low 8 bits, so 258 is sent as 02. The reply key 0xAB05
        // is 43781.
        byte[] command = new byte[7];
        command[0] = 0x01;
        command[1] = (byte) 0xc8;
        command[2] = (byte) 0xab;
        command[3] = (byte) 0x05;
        command[4] = (byte) 0x02;
        if (downloadConfig.getNetworkConfirm()) {
            command[5] = 0x01;
        } else {
            command[5] = 0x00;
        }
        command[6] = (byte) downloadConfig.getAppUpgradeStatus();
        BleClient.getInstance().send(command);
        CountDownLatchUtil.getInstance().myWait(downloadWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(downloadWaiters);
        return new Response(responseCode);
    }

    /**
     * Maps the status byte of a 43779 reply: 0 is success, and 1 to 4 each name a specific OTA
     * failure.
     */
    public final int toResultCode(int i) {
        switch (i) {
            case 0:
                return ErrorCode.CODE_OK;
            case 1:
                return ErrorCode.OTA_ERROR_BATTERY_LOW;
            case 2:
                return ErrorCode.OTA_ERROR_VERSION_LOW;
            case 3:
                return ErrorCode.OTA_ERROR_TEMPERATURE_HIGH;
            case 4:
                return ErrorCode.OTA_ERROR_UNKNOWN;
            default:
                return ErrorCode.CODE_OK;
        }
    }

    /**
     * The tag is 13 characters long, so offsets 13 and 25 take the 12 characters just after its
     * first occurrence. Text too short to hold them makes substring throw
     * StringIndexOutOfBoundsException. Without the tag, the header has no version name.
     */
    public PackageHeader readPackageHeader(File file) throws IOException {
        packageHeader = new PackageHeader();
        String textAt = readFileText(file);
        final int constantThirteen = 13;
        final int constantTwentyFive = 25;
        if (textAt.contains(versionTag)) {
            int lastIndex = textAt.indexOf(versionTag) + constantThirteen;
            int secondIndex = textAt.indexOf(versionTag) + constantTwentyFive;
            String versionName = textAt.substring(lastIndex, secondIndex);
            LogUtils.i("versionName =" + versionName);
            packageHeader.setVersionName(versionName);
        }
        return packageHeader;
    }

    /**
     * Static accessor that returns the given manager's handler.
     */
    public static Handler handlerOf(UteManager uteManager) {
        return uteManager.handler;
    }
}
