/*
 * Serialises outgoing BLE writes through one queue drained on a dedicated HandlerThread. The
 * enqueue methods wrap data in a SubPackageInfo and post it to the handler, which appends it and
 * calls trySendNext; canSend stops a new item from starting while one is being sent. Items without
 * a command head or flag are written whole. Other items are split into MTU-sized frames, each with
 * a 5-byte header, and the item ends with a closing FD frame carrying an XOR checksum accumulated
 * across its frames. Sending recurses through sendSections, sendDataFD, sendSingle and trySendNext
 * until the queue is empty.
 */
package util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.yc.nadalsdk.bean.SubPackageInfo;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;

import java.util.ArrayList;

import ble.BleClient;

public class SubPackageUtil {
    /**
     * Payload of the sectioned item being sent; frames are cut from it by section index.
     */
    public byte[] allSendData = null;
    public byte[] singleSendData = null;
    /**
     * Set once every data frame of the current item is out, meaning the next sendSections call
     * must emit the closing FD frame.
     */
    public boolean isSendDataFD = false;
    public ArrayList queue;
    public static SubPackageUtil instance;
    /**
     * Gate that lets trySendNext start an item only when no other item is in progress; it is
     * cleared when an item starts and set again when that item finishes.
     */
    public boolean canSend = true;
    /**
     * Running XOR of every byte of every frame of the current sectioned item, headers included;
     * only its low byte is sent.
     */
    public int checksum = 0;
    public int cmdHead;//命令头，两个字节，高字节在前
    public int flag;//标志位，两个字节，高字节在前
    /**
     * Index of the next frame to send; it is written into header byte 4 and multiplied by the
     * payload size to find the frame's data offset.
     */
    public int section = 0;
    public int uuidType;

    public Handler handler;

    public SubPackageUtil() {
        queue = new ArrayList<SubPackageInfo>();
        initHandler();
    }

    public static synchronized SubPackageUtil getInstance() {
        if (instance == null) {
            instance = new SubPackageUtil();
        }
        return instance;
    }

    /**
     * Classifies a hex-string frame by its leading command bytes. Listed prefixes with AA in the
     * third byte count only when the same prefix followed by FD (or FDFD for some) appears nowhere
     * in the string. Listed AC prefixes count unconditionally.
     */
    public boolean isSingleFrame(String content) { //是否为单帧数据动作
        return (content.startsWith("01E1AA02") && !content.contains("01E1AA02FD"))||
                (content.startsWith("01C6AA04") && !content.contains("01C6AA04FDFD"))||
                (content.startsWith("01C7AAAA") && !content.contains("01C7AAAAFD"))||
                (content.startsWith("01A4AAAA") && !content.contains("01A4AAAAFD"))||
                (content.startsWith("01A5AA01") && !content.contains("01A5AA01FD"))||
                (content.startsWith("01C3AAAA") && !content.contains("01C3AAAAFD"))||
                (content.startsWith("01C6AA01") && !content.contains("01C6AA01FD"))||
                (content.startsWith("01C6AA02") && !content.contains("01C6AA02FD"))||
                (content.startsWith("01C6AA03") && !content.contains("01C6AA03FD"))||
                (content.startsWith("01E1AA01") && !content.contains("01E1AA01FDFD"))||
                (content.startsWith("01B1AAAA") && !content.contains("01B1AAAAFD"))||
                (content.startsWith("01E8AA01") && !content.contains("01E8AA01FDFD"))||
                (content.startsWith("01E8AA02") && !content.contains("01E8AA02FDFD"))||
                (content.startsWith("01E8AA03") && !content.contains("01E8AA03FDFD"))||
                (content.startsWith("01E3AAAA") && !content.contains("01E3AAAAFD"))||

                (content.startsWith("01C5ACAC"))||
                (content.startsWith("01E2AC01"))||
                (content.startsWith("01E2AC03"))||
                (content.startsWith("01E2ACAC"))||

                (content.startsWith("01C0ACAC"))||
                (content.startsWith("01C0AC01"))||
                (content.startsWith("01C0AC02"))||
                (content.startsWith("01C0AC03"))||
                (content.startsWith("01A4AC01"))||
                (content.startsWith("01A5AC01"))||
                (content.startsWith("01A5AC02"))||
                (content.startsWith("01A5AC03"))||
                (content.startsWith("01A5AC04"))||
                (content.startsWith("01A5AC05"))||
                (content.startsWith("01E1AC03"))||
                (content.startsWith("01E1AC04"))||
                (content.startsWith("01E7AC01"))||
                (content.startsWith("01E7AC02"))||
                (content.startsWith("01C8AC01"))||
                (content.startsWith("01D1AC01"))||
                (content.startsWith("01E6AC01"))||
                (content.startsWith("01E6AC02"))||
                (content.startsWith("01A2AC01"))||
                (content.startsWith("01E3AC01"))||
                (content.startsWith("01E4AC01"))||
                (content.startsWith("01E0AC01"))||
                (content.startsWith("01E0AC02"))||
                (content.startsWith("01E5ACAC"))||
                (content.startsWith("01E8AC01"))||
                (content.startsWith("01E8AC02"))||
                (content.startsWith("01E9AC01"))||
                (content.startsWith("01E9AC02"))||
                (content.startsWith("01E9AC03"))||
                (content.startsWith("01E9AC04"))||
                (content.startsWith("01EAAC01"))||

                (content.startsWith("01EBAC"))||
                (content.startsWith("01ECAC"))||
                (content.startsWith("01EDAC"))||
                (content.startsWith("01EEAC"))||
                (content.startsWith("01EFAC"))||
                (content.startsWith("01F0AC"))||
                (content.startsWith("01C9AC"))||
                (content.startsWith("01F2AC"))||
                (content.startsWith("01F4AC"))||
                (content.startsWith("01F6AC"))||
                (content.startsWith("01F9AC"))||
                (content.startsWith("01FAAC"))||
                (content.startsWith("01FBAC"))
                ;

    }


    /*
     * 入队
     *
     * */
    public synchronized void enqueue(byte[] data) {
        enqueue(data, 0);
    }

    public synchronized void enqueue(byte[] data, int uuidType) {
        LogUtils.i("SubPackageUtil--", "不分包的数据=" + GBUtils.getInstance().bytes2HexString(data));
        SubPackageInfo info = new SubPackageInfo(data);
        info.setUuidType(uuidType);
        Message msg1 = new Message();
        msg1.what = 1;
        msg1.obj = info;
        // The queue is appended to only on the handler thread, so callers return at once without
        // waiting for any send.
        handler.sendMessage(msg1);
    }

    public synchronized void enqueueSectioned(int cmdHead, int flag, byte[] data) {
        LogUtils.i("SubPackageUtil--", "要分包的数据=" + Integer.toHexString(cmdHead) + "," + Integer.toHexString(flag) + "," + data.length + "," + GBUtils.getInstance().bytes2HexString(data));
        // Nonzero cmdHead and flag are what later route this item to the sectioned path.
        SubPackageInfo info = new SubPackageInfo(cmdHead, flag, data);
        Message msg1 = new Message();
        msg1.what = 2;
        msg1.obj = info;
        handler.sendMessage(msg1);
    }

    public final void initHandler() {
        HandlerThread handlerThread = new HandlerThread("HandlerThread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        SubPackageInfo info = (SubPackageInfo) msg.obj;
                        queue.add(info);
                        trySendNext(false);
                        break;
                    case 2:
                        SubPackageInfo info2 = (SubPackageInfo) msg.obj;
                        queue.add(info2);
                        trySendNext(true);
                        break;
                    default:
                        break;
                }
            }
        };
    }

    public final synchronized void trySendNext(boolean isSectin) {
        if (queue != null && queue.size() > 0 && canSend) {
            canSend = false;
            SubPackageInfo subPackageInfo = (SubPackageInfo) queue.get(0);
            int cmdHead = subPackageInfo.getCmdHead();
            int flag = subPackageInfo.getFlag();
            // Either value being zero marks an unsplit item, which is written as-is.
            if (cmdHead == 0 || flag == 0) {
                //不分包数据
                singleSendData = subPackageInfo.getmAllSendData();
                uuidType = subPackageInfo.getUuidType();
                // The head is removed before sending, so the next trySendNext sees the following
                // item.
                queue.remove(0);
                sendSingle();
            } else {
                //分包数据
                checksum = 0;
                allSendData = subPackageInfo.getmAllSendData();
                // Header values are copied into fields because sendSections and sendDataFD build
                // every frame from them.
                this.cmdHead = subPackageInfo.getCmdHead();
                this.flag = subPackageInfo.getFlag();
                uuidType = subPackageInfo.getUuidType();
                queue.remove(0);
                sendSections();
            }
        }
    }

    public final synchronized void sendSections() {
        if (allSendData == null) {
            return;
        }
        byte[] bytes;
        // Payload per frame is the phone MTU minus the 5 header bytes, so the MTU must exceed 5 or
        // the division below fails. Example: MTU 23 gives 18 bytes per frame, so 40 bytes make two
        // full frames (sendCount 2) and a 4-byte tail (surplusCount 4).
        int mtuNum = SPUtil.getInstance().getPhoneMtu() - 5;
        int length = allSendData.length;
        int sendCount = length / mtuNum;
        int surplusCount = length % mtuNum;
        LogUtils.debug("SubPackageUtil--", "max=" + mtuNum + ",length=" + length + ",sendCount=" + sendCount + ",lastCount=" + surplusCount + ",section=" + section + ",isSendDataFD=" + isSendDataFD + ",ThreadId=" + Thread.currentThread().getId());
        // Full frames go first; each call sends at most one frame and then recurses at the bottom.
        if (section < sendCount) {
            bytes = new byte[mtuNum + 5];
            //cmd
            bytes[0] = (byte) ((cmdHead >> 8) & 0xFF);
            bytes[1] = (byte) (cmdHead & 0xFF);
            //flag
            bytes[2] = (byte) ((flag >> 8) & 0xFF);
            bytes[3] = (byte) (flag & 0xFF);
            // The section index is cast to a byte, so it wraps after 255.
            bytes[4] = (byte) section;
            //data
            System.arraycopy(allSendData, section * mtuNum, bytes, 5, mtuNum);
            for (byte mySendByte : bytes) {
                // XOR over sign-extended bytes still leaves the correct XOR in the low 8 bits.
                checksum ^= mySendByte;
            }
            LogUtils.debug("SubPackageUtil--", "分包写的指令 1=" + toLogHex(bytes));
            BleClient.getInstance().writeData(bytes);
            section++;
            // With no tail, the last full frame is also the final one, so the FD frame comes next.
            // For 36 bytes at MTU 23 this flag is set after frame 0 and stays set.
            if (surplusCount == 0) {
                isSendDataFD = true;
            }
        } else {
            //整包都发完了
            if (isSendDataFD) {
                //发送FD的数据
                sendDataFD(checksum);
                isSendDataFD = false;
                section = 0;
                return;
            }
            if (surplusCount == 0) {
                // empty data: nothing to send, the queue goes on (it stayed blocked on canSend)
                canSend = true;
                trySendNext(true);
                return;
            }
            // Tail frame: for 40 bytes at MTU 23 it is 9 bytes long, with payload bytes 36 to 39
            // and index 2, after which the FD frame is due.
            bytes = new byte[surplusCount + 5];
            bytes[0] = (byte) ((cmdHead >> 8) & 0xFF);
            bytes[1] = (byte) (cmdHead & 0xFF);
            //flag
            bytes[2] = (byte) ((flag >> 8) & 0xFF);
            bytes[3] = (byte) (flag & 0xFF);
            bytes[4] = (byte) section;
            //data
            System.arraycopy(allSendData, section * mtuNum, bytes, 5, surplusCount);
            for (byte mySendByte : bytes) {
                checksum ^= mySendByte;
            }
            LogUtils.i("SubPackageUtil--", "分包写的指令 2=" + toLogHex(bytes));
            BleClient.getInstance().writeData(bytes);
            section++;
            isSendDataFD = true;
        }
        // Recursion continues until the FD branch returns; each frame adds a stack level.
        sendSections();
    }

    /**
     * Closing frame: the usual 4 header bytes, 0xFD in place of the index, and the low byte of the
     * checksum. This frame is not itself folded into the checksum.
     */
    public final void sendDataFD(int appCrc) {
        byte[] bytes = new byte[6];
        //cmd
        bytes[0] = (byte) ((cmdHead >> 8) & 0xFF);
        bytes[1] = (byte) (cmdHead & 0xFF);
        //flag
        bytes[2] = (byte) ((flag >> 8) & 0xFF);
        bytes[3] = (byte) (flag & 0xFF);
        bytes[4] = (byte) 0xFD;
        //校验
        bytes[5] = (byte) appCrc;
        LogUtils.debug("SubPackageUtil--", "sendDataFD mAppCrc =" + (0xFF & appCrc));
        LogUtils.debug("SubPackageUtil--", "分包写的指令 3=" + toLogHex(bytes));
        BleClient.getInstance().writeData(bytes);
        canSend = true;
        checksum = 0;
        // Setting canSend and zeroing the checksum before trySendNext lets the next queued item
        // start in this same call chain.
        trySendNext(true);
    }

    public final synchronized void sendSingle() {
        writeInfo(singleSendData);
        canSend = true;
        trySendNext(false);
    }


    public final String toLogHex(byte[] bytes) {
        String hex = GBUtils.getInstance().bytes2HexString(bytes);
        // Keeps the first 10 hex digits, which are the 5 header bytes of a frame.
        return hex.length() > 10 ? hex.substring(0, 10) : hex;
    }


    private void writeInfo(byte[] vByte) {
        // Only uuidType 1 selects the typed write; sectioned frames always use plain writeData.
        if (uuidType == 1) {
            BleClient.getInstance().writeDataWithType(vByte, uuidType);
        } else {
            BleClient.getInstance().writeData(vByte);
        }
    }


    //检测包头是否为指定的几种命令
    public boolean isFdHeader(byte[] data) {
        // Packs the first four bytes big-endian, so data must hold at least four bytes. For
        // example, 01 E3 AB 03 gives 0x01E3AB03, which matches.
        int dataAll = ((data[0] & 0xff) << 24)
                | ((data[1] & 0xff) << 16)
                | ((data[2] & 0xff) << 8)
                | (data[3] & 0xff);
        return dataAll == 0x01E3AB03 || dataAll == 0x01E3AB04 || dataAll == 0x01E4AB01 || dataAll == 0x01E4AB02 || dataAll == 0x01E4AA02;
    }

    public synchronized void enqueueHex(String value) {
        // Built the same way as enqueue(data, uuidType) but without setUuidType, and posted with
        // the same message kind.
        SubPackageInfo info = new SubPackageInfo(GBUtils.getInstance().hexStringToBytes(value));
        Message msg1 = new Message();
        msg1.what = 1;
        msg1.obj = info;
        handler.sendMessage(msg1);
    }

}
