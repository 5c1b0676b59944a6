/*
 * Handles music over BLE by blocking a caller thread until a matching reply frame arrives. A
 * request is sent through the BLE client, and the caller then waits on one of three signal lists.
 * onData receives incoming frames and tells them apart by the 16-bit id in bytes 2 and 3. For a
 * reply, it sets the shared resultCode and releases the waiting list. Device control and app
 * status reports are not replies: they become Notify objects for the listener manager. Each
 * request resets resultCode to TIME_OUT before sending, and the caller reads it after the wait
 * returns.
 */
package quanelix;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.yc.nadalsdk.bean.DevicePacketDataInfo;
import com.yc.nadalsdk.bean.MusicAppPlayInfo;
import com.yc.nadalsdk.bean.MusicAppStatus;
import com.yc.nadalsdk.bean.MusicDeviceControl;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.ErrorCode;
import com.yc.nadalsdk.utils.open.GBUtils;

import java.util.ArrayList;
import java.util.List;

public class MusicManager {


    /**
     * Message code that the handler loop reacts to, and the only one it handles.
     */
    public final int ondata = 1;
    public static MusicManager instance;
    public final int musicCommand = 0x1E2;
    /**
     * Shared by all requests; it is still TIME_OUT after a wait if no matching reply set it to
     * CODE_OK.
     */
    public int resultCode = ErrorCode.TIME_OUT;
    /**
     * Handle that the wait in sendPlayInfo and the 0xABAB completion branch of onData share.
     */
    public List sendSignal = new ArrayList();

    /**
     * Set to the encoded play info by sendPlayInfo; sendOffset and sendFlag are reset beside it
     * before each long send.
     */
    public byte[] sendData = null;
    public boolean sendFlag = false;
    public int sendOffset = 0;
    public Handler handler;
    /**
     * Waited on by sendCommand and released by an 0xAB06 frame.
     */
    public List statusSignal = new ArrayList();
    /**
     * Waited on by queryControl and released by an 0xAB07 frame.
     */
    public List controlSignal = new ArrayList();


    public MusicManager() {
        initHandler();


    }

    /**
     * Static accessor that lets the anonymous handler reach the handler of its enclosing manager.
     */
    public static Handler getHandler(MusicManager manager) {
        return manager.handler;
    }

    /**
     * Sends the query, then blocks until an 0xAB07 frame releases controlSignal or the wait gives
     * up with TIME_OUT left in resultCode.
     */
    public Response queryControl() {
        resultCode = ErrorCode.TIME_OUT;
        byte[] allBytes= new byte[]{

        };
        ble.BleClient.getInstance().send(allBytes);
        CountDownLatchUtil.getInstance().myWait(controlSignal);
        // Drops the latch for controlSignal once the wait returns, whether or not a reply came.
        CountDownLatchUtil.getInstance().removeCountDownLatch(controlSignal);
        return new Response(resultCode);
    }

    public final void initHandler() {
        // A dedicated looper thread lets delayed messages run off the caller's thread.
        HandlerThread handlerThread = new HandlerThread("HandlerThread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == ondata) {
                    // While the BLE client is busy, a copy of the message is reposted 20 ms later
                    // with the same arg1, so the check repeats until the client is free. Nothing
                    // else happens here once it is free.
                    if (ble.BleClient.getInstance().isBusy()) {
                        LogUtils.i("");
                        // A fresh Message is needed because the looper recycles the incoming one
                        // after handleMessage returns.
                        Message message = new Message();
                        message.what = ondata;
                        message.arg1 = msg.arg1;
                        getHandler(MusicManager.this).sendMessageDelayed(message, 20);
                    }
                }
            }
        };
    }

    /**
     * The PacketParser splits a multi-packet frame at the given key offsets. Each packet is then
     * routed by its flag: 0xAC01 becomes a device control notification, 0xAC03 becomes an app
     * status notification, and any other flag is ignored.
     */
    public final void dispatchPackets(int mainKeyId, int secondKeyId, int lengthKeyId, byte[] bleData) {
        List list = protocol.PacketParser.getInstance().parsePackets(mainKeyId, secondKeyId, lengthKeyId, bleData);
        for (int i = 0; i < list.size(); i++) {
            DevicePacketDataInfo info = (DevicePacketDataInfo) list.get(i);
            int key = info.getFlag();
            int length = info.getLength();
            byte[] values = info.getPacketData();
            int value = info.getPacketValue();
            switch (key) {
                case 0xAC01:
                    MusicDeviceControl control = new MusicDeviceControl();
                    // A length of 1 carries only the control code, and a length of 2 adds the
                    // volume. Any other length still notifies, with a control that has nothing
                    // set.
                    if (length == 1) {
                        control.setControl(values[0] & 0xff);
                    } else if (length == 2) {
                        control.setControl(values[0] & 0xff);
                        control.setVolume(values[1] & 0xff);
                    }
                    UteListenerManager.getInstance().onNotify(new Notify(0X2503, control));
                    break;
                case 0xAC03:
                    MusicAppStatus status = new MusicAppStatus();
                    // Status is taken from the packet's decoded value rather than its raw bytes.
                    status.setStatus(value);
                    UteListenerManager.getInstance().onNotify(new Notify(0X2501, status));
                    break;
            }
        }
    }

    public void onData(byte[] bleData) {
        // Bytes 2 and 3 form a big-endian id. For example, 0xAB and 0x06 give 0xAB06. The 0x00FF00
        // mask strips sign extension: byte 0xAB is -85, shifting it gives 0xFFFFAB00, and masking
        // leaves 0xAB00.
        int requestId = (bleData[2] << 8 & 0x00FF00) | (bleData[3] & 0x0000FF);
        switch (requestId) {
            case 0xAB06:
                resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(statusSignal);
                break;
            case 0xAB07:
                resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(controlSignal);
                break;
            case 0xAC01:
                MusicDeviceControl control = new MusicDeviceControl();
                // Byte 4 gives how many payload bytes follow, starting at byte 5.
                int length = bleData[4] & 0xff;
                if (length == 1) {
                    control.setControl(bleData[5] & 0xff);
                } else if (length == 2) {
                    control.setControl(bleData[5] & 0xff);
                    int volume = bleData[6] & 0xff;
                    control.setVolume(volume);
                }
                UteListenerManager.getInstance().onNotify(new Notify(0X2503, control));
                break;
            case 0xABAB://发送数据给固件时，固件回复多帧的结果运行状态
                // Only operation 0xFD ends a multi-frame send and wakes sendPlayInfo. Any other
                // operation value leaves the sender waiting.
                int operation = bleData[4] & 0xff;

                if (operation == 0xFD) {
                    int value = bleData[5] & 0xff;
                    LogUtils.i("SendCallData 完成 bleCrc =" + value);
                    resultCode = ErrorCode.CODE_OK;

                    CountDownLatchUtil.getInstance().mySignal(sendSignal);
                }
                break;
            case 0xACAC:
                // Frames with this id bundle several packets, so they go through the same routing
                // as single 0xAC01 and 0xAC03 frames.
                dispatchPackets(4, 2, 1, bleData);
                break;
            case 0xAC03:
                MusicAppStatus status = new MusicAppStatus();
                status.setStatus(bleData[5] & 0xff);
                UteListenerManager.getInstance().onNotify(new Notify(0X2501, status));
                break;

        }
    }

    /**
     * Lazy, synchronized creation. Only the first call constructs the manager and so starts its
     * handler thread.
     */
    public static synchronized MusicManager getInstance() {
        if (instance == null) {
            instance = new MusicManager();
        }
        return instance;
    }

    public Response sendPlayInfo(MusicAppPlayInfo info) {
        byte[] allBytes = buildPlayInfo(info);
        // Returns 701 without sending anything and without touching resultCode.
        if (allBytes == null) {
            return new Response(701);
        }
        resultCode = ErrorCode.TIME_OUT;
        sendData = allBytes;

        LogUtils.i("mAllSendData.length() =" + sendData.length);
        sendOffset = 0;
        sendFlag = false;
        // The payload goes out as a long multi-frame transfer, and completion comes back as an
        // 0xABAB frame with operation 0xFD.
        ble.BleClient.getInstance().sendLongData(musicCommand, 0xabab, sendData);
        CountDownLatchUtil.getInstance().myWait(sendSignal);
        CountDownLatchUtil.getInstance().removeCountDownLatch(sendSignal);
        return new Response(resultCode);
    }

    /**
     * Builds a hex string and converts it to bytes. Singer and song names go in only when
     * non-empty; each becomes unicode hex preceded by its formatted length. Play state, maximum
     * volume and current volume are always appended.
     */
    public final byte[] buildPlayInfo(MusicAppPlayInfo musicData) {
        String audio = musicData.getSingerName();
        String title = musicData.getSongName();
        int audio_status = musicData.getPlayState();
        int maxVolume = musicData.getMaxVolume();
        int currVolume = musicData.getCurrentVolume();
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(audio)) {
            String audio_TS = GBUtils.getInstance().string2unicode(audio);
            builder.append("");
            // Halving the hex length gives the byte count; for example, a 12-character hex string
            // counts as 6 bytes.
            builder.append(String.format("", audio_TS.length() / 2));
            builder.append(audio_TS);
        }
        if (!TextUtils.isEmpty(title)) {
            String title_TS = GBUtils.getInstance().string2unicode(title);
            builder.append("");
            builder.append(String.format("", title_TS.length() / 2));
            builder.append(title_TS);
        }
        builder.append("")
                .append(String.format("", audio_status))
                .append("")
                .append(String.format("", maxVolume))
                .append("")
                .append(String.format("", currVolume));
        String string = builder.toString();
        byte[] allBytes = GBUtils.getInstance().hexStringToBytes(string);
        return allBytes;
    }


    /**
     * Maps 100000 to operation 1, 136001 to 2 and 136002 to 3; any other cmd keeps operation 1.
     * Blocks until an 0xAB06 frame releases statusSignal.
     */
    public Response sendCommand(int cmd) {
        resultCode = ErrorCode.TIME_OUT;
        int operation = 0x01;
        switch (cmd) {
            case 100000:
                operation = 0x01;
                break;
            case 136001:
                operation = 0x02;
                break;
            case 136002:
                operation = 0x03;
                break;

        }
        byte[] data = new byte[]{
        };
        ble.BleClient.getInstance().send(data);
        CountDownLatchUtil.getInstance().myWait(statusSignal);
        CountDownLatchUtil.getInstance().removeCountDownLatch(statusSignal);
        return new Response(resultCode);
    }
}
