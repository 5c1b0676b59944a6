/*
 * Sends BT3, account and region-lock command frames to the device through BleClient, and blocks
 * the caller until the matching reply arrives. Each request method follows the same steps: it sets
 * the shared resultCode to the timeout code, sends a frame, waits on its own waiter list through
 * CountDownLatchUtil, removes that latch and returns a Response. handleNotify and handleData
 * receive incoming frames and dispatch on bytes 2 and 3. They fill the shared result fields, set
 * resultCode to success and signal the matching waiter list. resultCode and the result fields are
 * single instance fields shared by every request, so overlapping requests overwrite each other's
 * outcome.
 */
package command;

import com.yc.nadalsdk.bean.DeviceBt3StateInfo;
import com.yc.nadalsdk.bean.DevicePairedState;
import com.yc.nadalsdk.bean.DeviceResetNotify;
import com.yc.nadalsdk.bean.HonorAccountConfig;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.RegionLockConfig;
import com.yc.nadalsdk.bean.RequestDevicePairedState;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.ErrorCode;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;

import ble.BleClient;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class Bt3Command {
    public static Bt3Command instance;
    /**
     * The low byte of this value, 0xE7, is the byte 1 that queryStateWithType and queryAccount put
     * in their frames.
     */
    public final int firstCode = 0x1e7;
    /**
     * The low byte of this value, 0xEB, is the byte 1 that sendRandomArray, queryBt3State and
     * setBtSwitch put in their frames.
     */
    public final int secondCode = 0x1eb;
    // 设备应答前为 408，应答后为 100000
    public int resultCode = ErrorCode.TIME_OUT;
    /**
     * Collects the payload of a multi-packet 0xAA01 reply across handleData calls. A packet of
     * type 0x00 restarts it, other types append to it, and type 0xFD parses it.
     */
    public byte[] dataBuffer = new byte[0];
    /**
     * Each list holds the latch for one kind of request; the handler that sees the matching reply
     * signals it.
     */
    public List accountWaiters = new ArrayList();
    public List pairedWaiters = new ArrayList();
    public List stateWaiters = new ArrayList();
    public List regionWaiters = new ArrayList();
    public final List bt3InfoWaiters = new ArrayList();
    /**
     * sendRandomArray and setBtSwitch share this list, and handleData releases it on either 0xAB01
     * or 0xAB02.
     */
    public List rawWaiters = new ArrayList();
    public RequestDevicePairedState pairedState;
    public DeviceBt3StateInfo bt3StateInfo;
    public HonorAccountConfig accountConfig;
    /**
     * Lazily creates one shared instance; synchronized so two first callers cannot each create
     * their own.
     */
    public static synchronized Bt3Command getInstance() {
        if (instance == null) {
            instance = new Bt3Command();
        }
        return instance;
    }

    /**
     * 发送随机数
     */
    public Response sendRandomArray() {
        // Reset before sending, so if no reply comes the caller gets the timeout code rather than
        // an earlier success.
        resultCode = ErrorCode.TIME_OUT;
        byte[] data = new byte[11];
        data[0] = 0x01;
        data[1] = (byte) 0xEB;
        data[2] = (byte) 0xAB;
        data[3] = 0x01;
        // Byte 4 equals the count of bytes that follow it (indices 5 to 10).
        data[4] = 0x06;
        data[5] = 0x02;
        data[6] = 0x00;
        byte[] randomArrayBt3 = new byte[4];
        // Fresh random bytes are made only while the stored flag asks for it. The flag is then
        // cleared, so later calls resend the same stored four bytes until something sets the flag
        // again.
        if (SPUtil.getInstance().getNeedToRegenerateRandom63E()) {
            SecureRandom random = new SecureRandom();
            // 生成4个随机字节并填充到字节数组中
            random.nextBytes(randomArrayBt3);
            SPUtil.getInstance().setRandomArrayBt3(randomArrayBt3);
            SPUtil.getInstance().setNeedToRegenerateRandom63E(false);
        } else {
            randomArrayBt3 = SPUtil.getInstance().getRandomArrayBt3(randomArrayBt3);
        }
        // The four random bytes fill indices 7 to 10, the tail of the 11-byte frame.
        System.arraycopy(randomArrayBt3, 0, data, 7, randomArrayBt3.length);
        BleClient.getInstance().send(data);
        // Blocks until handleData sees the 0xAB01 acknowledgement, or until the wait gives up;
        // resultCode then tells which of the two happened.
        CountDownLatchUtil.getInstance().myWait(rawWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(rawWaiters);
        return new Response(resultCode);
    }

    /**
     * Byte 0 is skipped, and bytes 1 to 3 are always read, so the input must hold at least 4
     * bytes. The address is set only from 10 bytes on, and the name only from 30 bytes on.
     */
    public final DeviceBt3StateInfo parseBt3State(byte[] deviceBt3stateInfo) {
        DeviceBt3StateInfo stateInfo = new DeviceBt3StateInfo();
        stateInfo.setDeviceBtSwitch(deviceBt3stateInfo[1] & 0xFF);
        stateInfo.setDeviceBtPairedState(deviceBt3stateInfo[2] & 0xFF);
        stateInfo.setDeviceBtConnectState(deviceBt3stateInfo[3] & 0xFF);
        // 需要保证 deviceBt3stateInfo[4]~[9] 可用
        if (deviceBt3stateInfo.length >= 10) {
            byte[] addressBytes = new byte[6];
            System.arraycopy(deviceBt3stateInfo, 4, addressBytes, 0, 6);
            String hexAddress = GBUtils.getInstance().bytes2HexStringUpperCaseMac(addressBytes);
            stateInfo.setDeviceAddressBt3(hexAddress);
        }
        if (deviceBt3stateInfo.length >= 30) {
            int maxLength = 20;
            byte[] stringBuff = new byte[20];
            System.arraycopy(deviceBt3stateInfo, 10, stringBuff, 0, maxLength);
            int l;
            // Stops at the first zero byte. For example, bytes 'A','B',0,… give l = 2 and the name
            // "AB"; with no zero byte, all 20 bytes are used.
            for (l = 0; l < maxLength; l++) {
                if ((stringBuff[l] & 0xFF) == 0) {
                    break;
                }
            }
            byte[] no0 = new byte[l];
            System.arraycopy(stringBuff, 0, no0, 0, l);
            LogUtils.i("" + GBUtils.getInstance().bytes2HexString(no0));
            String ls = GBUtils.getInstance().asciiByteToString(no0);
            stateInfo.setDeviceNameBt3(ls);
        }
        return stateInfo;
    }

    public Response queryBt3State() {
        // A fresh object, so a timeout returns an empty state instead of the previous query's
        // result.
        bt3StateInfo = new DeviceBt3StateInfo();
        resultCode = ErrorCode.TIME_OUT;
        byte[] data = new byte[]{0x01, (byte) 0xEB, (byte) 0xAA, 0x01, 0x00};
        BleClient.getInstance().send(data);
        // Released by handleData once it sees the 0xFD packet and has parsed the buffered packets.
        CountDownLatchUtil.getInstance().myWait(bt3InfoWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(bt3InfoWaiters);
        return new Response(resultCode, bt3StateInfo);
    }

    public Response setBtSwitch(boolean isOpen) {
        resultCode = ErrorCode.TIME_OUT;
        // Byte 4 is the payload length (1), and byte 5 carries 1 for on or 0 for off.
        byte[] data = new byte[6];
        data[0] = 0x01;
        data[1] = (byte) 0xEB;
        data[2] = (byte) 0xAB;
        data[3] = 0x02;
        data[4] = 0x01;
        if (isOpen) {
            data[5] = 0x01;
        } else {
            data[5] = 0x00;
        }
        BleClient.getInstance().send(data);
        CountDownLatchUtil.getInstance().myWait(rawWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(rawWaiters);
        return new Response(resultCode);
    }

    public Response queryPairedState(int workPattern) {
        // Replaced in handleNotify on 0xAB02 only when the reply is longer than 5 bytes; otherwise
        // this empty object is returned.
        pairedState = new RequestDevicePairedState();
        resultCode = ErrorCode.TIME_OUT;
        byte[] data = new byte[0];
        BleClient.getInstance().send(data);
        CountDownLatchUtil.getInstance().myWait(pairedWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(pairedWaiters);
        return new Response(resultCode, pairedState);
    }

    public Response queryStateWithType(int type) {
        resultCode = ErrorCode.TIME_OUT;
        // type is cast to a byte, so only its low 8 bits are sent; for example, 258 goes out as
        // 0x02. The reply arrives as 0xAB03 in handleNotify.
        byte[] data = new byte[]{0x01, (byte) 0xE7, (byte) 0xAB, 0x03, 0x01, (byte) type};
        BleClient.getInstance().send(data);
        CountDownLatchUtil.getInstance().myWait(stateWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(stateWaiters);
        return new Response(resultCode);
    }

    public Response queryAccount(HonorAccountConfig honorAccountConfig) {
        // handleNotify on 0xAB01 writes the status into this object, so this call must run before
        // that reply is handled.
        accountConfig = new HonorAccountConfig();
        resultCode = ErrorCode.TIME_OUT;
        // Encoded as US-ASCII, so any character outside ASCII is sent as '?'. The byte count goes
        // in byte 4 and the bytes themselves are appended after the header.
        byte[] stream = honorAccountConfig.getCurrentHuid().getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        byte[] data = new byte[]{0x01, (byte) 0xE7, (byte) 0xAB, 0x01, (byte) stream.length};
        data = ByteDataUtil.getInstance().copyTwoArrays(data, stream);
        BleClient.getInstance().send(data);
        CountDownLatchUtil.getInstance().myWait(accountWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(accountWaiters);
        // When the device reports status 0 or 2 while BleClient is still connecting, listeners are
        // told the connection state changed to 2.
        int code = accountConfig.getAccountJudgmentStatus();
        if (code == 0 || code == 2) {
            if (BleClient.getInstance().isConnecting()) {
                UteListenerManager.getInstance().onConnecteStateChange(2);
            }
        }
        return new Response(resultCode, accountConfig);
    }

    /**
     * 地区锁定
     */
    public Response setRegionLock(RegionLockConfig regionLockConfig) {
        resultCode = ErrorCode.TIME_OUT;
        byte[] data = new byte[0];
        BleClient.getInstance().send(data);
        // Released by handleNotify on 0xAB04, which may also confirm a pending connection.
        CountDownLatchUtil.getInstance().myWait(regionWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(regionWaiters);
        return new Response(resultCode);
    }

    public void handleNotify(byte[] value) {
        // Builds the command key from bytes 2 and 3, most significant first. The mask drops the
        // sign extension of the byte, so value[2] = 0xAB and value[3] = 0x01 give 0xAB01.
        int nextCode = (((value[2] << 8) & 0xFF00) | (value[3] & 0xFF));
        switch (nextCode) {
            case 0xAB01: {
                int status = value[5] & 0xFF;
                // Writes into the object that queryAccount created; that method reads this status
                // after its wait ends.
                accountConfig.setAccountJudgmentStatus(status);
                resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(accountWaiters);
            }
            break;
            case 0xAB02: {
                // A short reply still signals success but leaves the empty object that
                // queryPairedState created.
                if (value.length > 5) {
                    pairedState = new RequestDevicePairedState();
                    pairedState.setPairedState(value[5] & 0xFF);
                }
                resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(pairedWaiters);
            }
            break;
            case 0xAB03: {
                resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(stateWaiters);
            }
            break;
            case 0xAB04: {
                resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(regionWaiters);
                // The waiter is signalled first, and then a state of 0 or 2 during connecting
                // confirms the connection with BleClient.
                int onOffState = value[5] & 0xFF;
                if ((0 == onOffState || 2 == onOffState)
                        && BleClient.getInstance().isConnecting()) {
                    BleClient.getInstance().onConnectConfirmed();
                }
            }
            break;
            case 0xAC02://配对状态通知
            {
                // An unsolicited pairing report, forwarded to listeners as notification 604.
                DevicePairedState devicePairedState = new DevicePairedState();
                int deviceStatus = value[5] & 0xFF;
                devicePairedState.setPairedState(deviceStatus);
                UteListenerManager.getInstance().onNotify(new Notify(604, devicePairedState));
                resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal();
            }
            break;
            case 0xAC01: {
                DeviceResetNotify resetNotify = new DeviceResetNotify();
                // The reset counts as successful only when byte 5 is zero. It is forwarded as
                // notification 15364, and no waiter is signalled.
                resetNotify.setResetResult((value[5] & 0xFF) == 0);
                UteListenerManager.getInstance().onNotify(new Notify(15364, resetNotify));
            }
            break;
        }


    }

    public void handleData(byte[] value) {
        // The same two-byte key as in handleNotify.
        int nextCode = (((value[2] << 8) & 0xFF00) | (value[3] & 0xFF));
        switch (nextCode) {
            case 0xAA01: {
                // Byte 4 is the packet type. The payload from byte 5 on is either the start of the
                // buffer (0x00) or a continuation of it; 0xFD ends the sequence.
                int packetType = value[4] & 0xFF;
                switch (packetType) {
                    case 0XFD: {
                        byte flag = value[5];
                        LogUtils.i("mDeviceBt3StateInfoData =" + GBUtils.getInstance().bytes2HexString(dataBuffer));
                        // Parses whatever the earlier packets left in dataBuffer. A 0xFD that
                        // arrives without a preceding 0x00 therefore parses leftover data from an
                        // older reply.
                        bt3StateInfo = parseBt3State(dataBuffer);
                        resultCode = ErrorCode.CODE_OK;
                        CountDownLatchUtil.getInstance().mySignal(bt3InfoWaiters);
                    }
                    break;
                    case 0x00: {//开始
                        // The first five bytes are the header; for example, a 25-byte packet puts
                        // 20 payload bytes in the buffer.
                        int dev2 = value.length - 5;
                        byte[] ahex = new byte[dev2];
                        System.arraycopy(value, 5, ahex, 0, dev2);
                        dataBuffer = ahex;
                    }
                    break;
                    default: {//数据
                        int dataLength = value.length - 5;
                        byte[] ahex = new byte[dataLength];
                        System.arraycopy(value, 5, ahex, 0, dataLength);
                        // Appends to the bytes gathered so far, so the packets must arrive in
                        // order.
                        dataBuffer = ByteDataUtil.getInstance().copyTwoArrays(dataBuffer, ahex);
                    }
                    break;
                }
            }
            break;
            case 0xAB01:
            // These are the acknowledgements for sendRandomArray (0xAB01) and setBtSwitch
            // (0xAB02). No payload is read; both release rawWaiters.
            case 0xAB02: {
                resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(rawWaiters);
            }
            break;
        }

    }
}
