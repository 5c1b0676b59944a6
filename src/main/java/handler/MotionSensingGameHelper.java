/*
 * Drives the watch's motion-sensing game: switching it on or off with a blocking request, and
 * turning streamed sensor data and status changes into listener notifications.
 * setMotionSensingEnable resets statusCode, sends the command and waits on waiters until
 * onDataReceived sees an 0xAB01 or 0xAB02 acknowledgement. 0xAC01 frames are gathered in
 * motionData and parsed when the 0xFD end frame arrives, then pushed through UteListenerManager;
 * 0xAC02 frames are pushed as status. Nothing waits on these notifications.
 */
package handler;

import com.yc.nadalsdk.bean.MotionSensingGameInfo;
import com.yc.nadalsdk.bean.MotionSensingGameStatus;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.ErrorCode;
import com.yc.nadalsdk.utils.open.GBUtils;

import java.util.ArrayList;
import java.util.List;

import ble.BleClient;

public class MotionSensingGameHelper {
    public final int defaultCode = 0x1EE;
    public byte[] motionData = new byte[0];
    public int statusCode=ErrorCode.TIME_OUT;// 超时
    public final  List waiters = new ArrayList();
    public MotionSensingGameHelper(){
    }
    /**
     * Splits the buffer into records of equal size, taken from the first record's first byte plus
     * one.
     */
    public final List parseGameInfo(byte[] motionSensingGameData) {
        List list = new ArrayList();
        if(motionSensingGameData.length==0){
            return list;
        }
        // For example, a first byte of 0x11 gives 18-byte records; a 40-byte buffer yields 2
        // records and the trailing 4 bytes are dropped.
        int len = (motionSensingGameData[0] & 0xff) + 1;
        int num = motionSensingGameData.length / len;
        byte[] gameByte;
        for (int i = 0; i < num; i++) {
            gameByte = new byte[len];
            System.arraycopy(motionSensingGameData, i * len, gameByte, 0, len);
            MotionSensingGameInfo motionSensingGameInfo = new MotionSensingGameInfo();
            // Shorter records are still added to the list, but as empty info objects.
            if (len >= 18) { // 长度不足18字节时不解析，避免数组越界
              // The high byte is left signed, so each pair is a signed 16-bit value: 0xFF,0x38
              // gives -200.
              motionSensingGameInfo.setX(((gameByte[1] << 8) | (gameByte[2] & 0xff)));
              motionSensingGameInfo.setY(((gameByte[3] << 8) | (gameByte[4] & 0xff)));
              motionSensingGameInfo.setSpeed(((gameByte[5] << 8) | (gameByte[6] & 0xff)));
              motionSensingGameInfo.setxThrow(((gameByte[7] << 8) | (gameByte[8] & 0xff)));
              motionSensingGameInfo.setyThrow(((gameByte[9] << 8) | (gameByte[10] & 0xff)));
              motionSensingGameInfo.setSpeedThrow(((gameByte[11] << 8) | (gameByte[12] & 0xff)));
              motionSensingGameInfo.setCountThrow((gameByte[13]));
              motionSensingGameInfo.setxMoveDistance(((gameByte[14] << 8) | (gameByte[15] & 0xff)));
              motionSensingGameInfo.setyMoveDistance(((gameByte[16] << 8) | (gameByte[17] & 0xff)));
            }
            list.add(motionSensingGameInfo);
        }

        return list;
    }
    public void onDataReceived(byte[] data) {
        if (data == null || data.length < 4) {
            return;
        }
        int flagInt = ((data[2] << 8) & 0x0000ff00) | (data[3] & 0xff);
        switch (flagInt) {
            // Either acknowledgement flag marks success and wakes setMotionSensingEnable.
            case 0xAB01:
            case 0xAB02:
                statusCode=ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(waiters);
                break;
            case 0xAC01:
                // data[4]=0x00 首包数据
                // data[4]=0xFD 数据结束，其他为后续分包
                if (data.length < 5) {
                    break;
                }
                switch (data[4] & 0xff) {
                    case 0xFD:
                        LogUtils.i("mMotionSensingGameInfoData =" + GBUtils.getInstance().bytes2HexString(motionData));
                        List list = parseGameInfo(motionData);
                        UteListenerManager.getInstance().onNotify(new Notify(608, list));
                        break;
                    // A first frame restarts the buffer; any other non-end value appends to it.
                    case 0:
                        motionData = new byte[data.length - 5];
                        System.arraycopy(data, 5, motionData, 0, motionData.length);
                        break;
                    default:
                        byte[] data0 = new byte[data.length - 5];
                        System.arraycopy(data, 5, data0, 0, data0.length);
                        motionData = ByteDataUtil.getInstance().copyTwoArrays(motionData, data0);
                        break;
                }
                break;
            case 0xAC02:
                // The status value is the sixth byte, so shorter frames are ignored.
                if (data.length < 6) {
                    break;
                }
                UteListenerManager.getInstance().onNotify(new Notify(634, new MotionSensingGameStatus(data[5] & 0xff)));
                break;
            default:
                break;
        }
    }
    public static volatile MotionSensingGameHelper instance;
    /**
     * Double-checked lazy creation; the field is volatile so other threads never see a half-built
     * instance.
     */
    public static MotionSensingGameHelper getInstance(){
        if (instance == null) {
            synchronized(MotionSensingGameHelper.class) {
                if (instance == null) {
                    instance = new MotionSensingGameHelper();
                }
            }
        }
        return instance;
    }
    /**
     * 设置体感游戏功能是否开启
     * @param status true:开启 false:关闭
     * @return  状态码 100000:设置成功 408：超时
     *
     */
    public Response setMotionSensingEnable(boolean status) {
        byte[] data = new byte[6];
        data[0] = 0x01;
        data[1] = (byte) 0xEE;
        data[2] = (byte) 0xAB;
        // Bytes 2 and 3 form the flag 0xAB01; the sixth byte carries the on/off value.
        data[3] = 0x01;
        data[4] = 0x01;
        if (status) {
            data[5] = 0x01;
        } else {
            data[5] = 0x0;
        }
        statusCode=ErrorCode.TIME_OUT;// 超时
        BleClient.getInstance().send(data);
        CountDownLatchUtil.getInstance().myWait( waiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(waiters);
        // Returns the requested status, not a state read back from the device.
        return new Response(statusCode,status);
    }


}
