/*
 * Runs a framed command exchange with a device over an IBluzIO stream. Outgoing frames are built
 * by the public methods and written on a single-thread executor; incoming frames are parsed by a
 * polling thread and passed to OnAliCMDListener. Outgoing frames share a ten-byte header: service
 * byte, command byte, data type, relation byte, four zero bytes and a two-byte payload length.
 * start must run first, because it sets mRunning, starts the reader thread, schedules a handshake
 * timeout and sends the begin frame. Any read or write exception clears mRunning, which ends the
 * reader loop and drops later sends.
 */
package com.yc.gloryfitpro.utils.qrcode;

import android.content.Context;

import com.actions.ibluz.factory.IBluzDevice;
import com.actions.ibluz.factory.IBluzIO;
import com.yc.gloryfitpro.log.UteLog;

import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AliManager {

    private String TAG = "AliManager";

    /**
     * Leads every frame in both directions; the reader discards bytes one at a time until it sees
     * this value.
     */
    private static final byte ALI_SERVICE_ID = (byte)0xfb;

    /**
     * Command ids go in the second byte; the reader switches on the same values.
     */
    private static final byte ALI_CMD_BEGIN = 0x00;
    private static final byte ALI_CMD_CONNECT = 0x01;
    private static final byte ALI_CMD_WRITE_DATA = 0x02;
    private static final byte ALI_CMD_READ_DATA = 0x03;
    private static final byte ALI_CMD_CLOSE = 0x04;

    private Context mContext = null;
    private OnAliCMDListener mCMDListener = null;
    private Thread mPollThread = null;
    /**
     * One runnable instance is shared by every poll thread that start creates.
     */
    private ProcessRunnable mProcessRunnable = new ProcessRunnable();
    private int time;
    /**
     * 100000 ms, that is 100 s, before onError("time out!") fires unless a connect frame arrives
     * first.
     */
    private static final int HANDSHAKE_TIMEOUT = 100000;
    private IBluzIO mIO = null;
    /**
     * Controls both sending and the reader loop; start sets it, and any I/O exception clears it.
     */
    private boolean mRunning;
    private IBluzDevice.OnConnectStateListener mConnectListener;
    /**
     * One worker thread runs both the writes and the timeout task, so frames go out in the order
     * the methods are called.
     */
    private ScheduledThreadPoolExecutor mScheduledThreadPoolExecutor = null;
    /**
     * schedule on a ScheduledThreadPoolExecutor returns a RunnableScheduledFuture, which is why
     * the cast holds and remove() can cancel it.
     */
    private RunnableScheduledFuture<Void> mSFRemoteTimeout;

    public AliManager(Context context, IBluzIO bluzIO, OnAliCMDListener listener){
        this.mContext = context;
        this.mIO = bluzIO;
        this.mCMDListener = listener;
        mScheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1);
    }

    /**
     * Frames built before start, or after an I/O error, are dropped without notice.
     */
    private void send(byte[] value){
        if (!mRunning) {
            return;
        }
        writeBuffer(value);
    }


    /**
     * On failure the error reaches the listener on the executor thread, and mRunning is cleared so
     * later frames are dropped.
     */
    private  void writeBuffer(byte[] buffer) {
        mScheduledThreadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    mIO.flush();
                    mIO.write(buffer);
                    mIO.flush();
                } catch (Exception e) {
                    mRunning = false;
                    UteLog.e(TAG, "writeBuffer err:"+e);
                    mCMDListener.onError("writeBuffer err:"+e);
                }
            }
        });
    }


    /**
     * Each call schedules a new timeout and overwrites mSFRemoteTimeout, so a connect frame
     * cancels only the latest one.
     */
    public void start(int byteLen){
        UteLog.i(TAG, "start");

        // 在时延后执行操作
        mSFRemoteTimeout = (RunnableScheduledFuture<Void>) mScheduledThreadPoolExecutor
                .schedule(mRemoteHandshakeTimeout, HANDSHAKE_TIMEOUT, TimeUnit.MILLISECONDS);
        time = 0;

        if (mPollThread != null) {
            UteLog.d(TAG, "start() thread state: " + mPollThread.getState());
        }

        // If the earlier reader is RUNNABLE, start only re-enables sending and returns; no begin
        // frame is sent then.
        if (mPollThread != null && mPollThread.getState() == Thread.State.RUNNABLE) {
            mRunning = true;
            return;
        }

        mRunning = true;

        mPollThread = new Thread(mProcessRunnable);
        mPollThread.start();

        //数据类型 1 bytes
        byte dataType = Utils.getInstance().intTo1Byte(0x01);
        // The payload length is 6: two bytes of byteLen plus four bytes of the timestamp.
        byte[] lenBytes = Utils.getInstance().intTo2Byte(6);
        byte datasLen0_1 = lenBytes[0];
        byte datasLen2_3 = lenBytes[1];
        byte smLens = Utils.getInstance().intTo2Byte(byteLen)[0];
        byte smLen = Utils.getInstance().intTo2Byte(byteLen)[1];
        // Seconds since the epoch, cast to int before packing into four bytes.
        long time = System.currentTimeMillis()/1000;
        byte[] times = Utils.getInstance().intTo4Byte((int) time);

        // 10 header bytes + 6 payload bytes = 16.
        byte[] bytes = new byte[16];
        bytes[0] = ALI_SERVICE_ID;
        bytes[1] = ALI_CMD_BEGIN;
        bytes[2] = dataType;
        bytes[3] = 0x00;
        bytes[4] = 0x00;
        bytes[5] = 0x00;
        bytes[6] = 0x00;
        bytes[7] = 0x00;
        bytes[8] = datasLen0_1;
        bytes[9] = datasLen2_3;
        bytes[10] = smLens;
        bytes[11] = smLen;
        bytes[12] = times[0];
        bytes[13] = times[1];
        bytes[14] = times[2];
        bytes[15] = times[3];
        send(bytes);
    }



    /**
     * Answers a connect frame; the payload is the sequence byte plus a result byte (0 success, 1
     * failure), so the frame is 10 + 2 = 12 bytes.
     */
    public void getWebDataRes(int sequence, boolean isSuccess) {
        UteLog.i(TAG, "send 01");
        byte dataType = 0x01;
        byte datasLen0_1 = Utils.getInstance().intTo2Byte(2)[0];
        byte datasLen2_3 = Utils.getInstance().intTo2Byte(2)[1];
        byte sequences = Utils.getInstance().intTo1Byte(sequence);
        byte result ;
        if (isSuccess) {
            result = Utils.getInstance().intTo1Byte(0);
        } else {
            result = Utils.getInstance().intTo1Byte(1);
        }

        byte[] resByte = new byte[12];
        resByte[0] = ALI_SERVICE_ID;
        resByte[1] = ALI_CMD_CONNECT;
        resByte[2] = dataType;
        resByte[3] = 0x00;
        resByte[4] = 0x00;
        resByte[5] = 0x00;
        resByte[6] = 0x00;
        resByte[7] = 0x00;
        resByte[8] = datasLen0_1;
        resByte[9] = datasLen2_3;
        resByte[10] = sequences;
        resByte[11] = result;
        send(resByte);
    }


    /**
     * Acknowledges a write-data frame; the payload is the sequence byte plus two bytes of result,
     * so the length field is 3 and the frame is 13 bytes.
     */
    public void sendSuccess(int sequence, boolean isClose, int result){
        //send 02
        byte dataType = 0x01;
        byte datasLen0_1 = Utils.getInstance().intTo2Byte(3)[0];
        byte datasLen2_3 = Utils.getInstance().intTo2Byte(3)[1];
        byte sequences = Utils.getInstance().intTo1Byte(sequence);

        byte resultLen0_1 = Utils.getInstance().intTo2Byte(result)[0];
        byte resultLen2_3 = Utils.getInstance().intTo2Byte(result)[1];

        byte[] resData = new byte[13];
        resData[0] = ALI_SERVICE_ID;
        resData[1] = ALI_CMD_WRITE_DATA;
        resData[2] = dataType;
        resData[3] = 0x00;
        resData[4] = 0x00;
        resData[5] = 0x00;
        resData[6] = 0x00;
        resData[7] = 0x00;
        resData[8] = datasLen0_1;
        resData[9] = datasLen2_3;
        resData[10] = sequences;
        resData[11] = resultLen0_1;
        resData[12] = resultLen2_3;
        send(resData);
    }

    /**
     * Sends an 11-byte read request: the header with data type 1 and length field 11, followed by
     * the index byte.
     */
    public void getData(int index){
        //send 03 第一次传
        byte dataType = Utils.getInstance().intTo1Byte(0x01);
        byte datasLen0_1 = Utils.getInstance().intTo2Byte(11)[0];
        byte datasLen2_3 = Utils.getInstance().intTo2Byte(11)[1];

        byte dataIndex = Utils.getInstance().intTo1Byte(index);

        byte[] indexByte = new byte[11];
        indexByte[0] = ALI_SERVICE_ID;
        indexByte[1] = ALI_CMD_READ_DATA;
        indexByte[2] = dataType;
        indexByte[3] = 0x00;
        indexByte[4] = 0x00;
        indexByte[5] = 0x00;
        indexByte[6] = 0x00;
        indexByte[7] = 0x00;
        indexByte[8] = datasLen0_1;
        indexByte[9] = datasLen2_3;
        indexByte[10] = dataIndex;
        send(indexByte);
    }

    /**
     * The payload is the group index plus relationLength bytes of relationId, so the length field
     * is relationLength + 1. Example: 4 id bytes give length 5 and a 15-byte frame. relationId
     * must hold at least relationLength bytes.
     */
    public void getData(int index, int dataType, int releationType, byte[] relationId, int relationLength){
        //send 03 第一次传
        byte dataTypes = Utils.getInstance().intTo1Byte(dataType);
        byte relationTypes = Utils.getInstance().intTo1Byte(releationType);
        byte datasLen0_1 = Utils.getInstance().intTo2Byte(relationLength + 1)[0];
        byte datasLen2_3 = Utils.getInstance().intTo2Byte(relationLength + 1)[1];

        byte groupIndex = Utils.getInstance().intTo1Byte(index);

        byte[] indexByte = new byte[11 + relationLength];
        indexByte[0] = ALI_SERVICE_ID;
        indexByte[1] = ALI_CMD_READ_DATA;
        indexByte[2] = dataTypes;
        indexByte[3] = relationTypes;
        indexByte[4] = 0x00;
        indexByte[5] = 0x00;
        indexByte[6] = 0x00;
        indexByte[7] = 0x00;
        indexByte[8] = datasLen0_1;
        indexByte[9] = datasLen2_3;
        indexByte[10] = groupIndex;

        for (int i = 0; i < relationLength; i++) {
            indexByte[11+i] = relationId[i];
        }
        send(indexByte);
    }

    /**
     * Close command, laid out like getWebDataRes: sequence byte then result byte (0 success, 1
     * failure), 12 bytes in all.
     */
    public void close(int sequence, boolean isSuccess){
        //send 04
        byte dataType = 0x01;
        byte datasLen0_1 = Utils.getInstance().intTo2Byte(2)[0];
        byte datasLen2_3 = Utils.getInstance().intTo2Byte(2)[1];
        byte sequences = Utils.getInstance().intTo1Byte(sequence);
        byte result ;
        if (isSuccess) {
            result = Utils.getInstance().intTo1Byte(0);
        } else {
            result = Utils.getInstance().intTo1Byte(1);
        }

        byte[] closeByte = new byte[12];
        closeByte[0] = ALI_SERVICE_ID;
        closeByte[1] = ALI_CMD_CLOSE;
        closeByte[2] = dataType;
        closeByte[3] = 0x00;
        closeByte[4] = 0x00;
        closeByte[5] = 0x00;
        closeByte[6] = 0x00;
        closeByte[7] = 0x00;
        closeByte[8] = datasLen0_1;
        closeByte[9] = datasLen2_3;
        closeByte[10] = sequences;
        closeByte[11] = result;

        send(closeByte);
    }

    /**
     * Runs once on the executor thread; it only reports the error and neither clears mRunning nor
     * stops the reader.
     */
    private final Runnable mRemoteHandshakeTimeout = new Runnable() {
        @Override
        public synchronized void run() {
            UteLog.e(TAG, "timeout");
            mCMDListener.onError("time out!");
        }
    };


    /**
     * Listener callbacks run on this thread; a short or bad frame reports onError and breaks out
     * of the switch only, so the loop goes back to hunting for the service byte.
     */
    class ProcessRunnable implements Runnable{
        @Override
        public void run() {

            UteLog.i(TAG, "pollThread run: "+mRunning);
            while (mRunning){
                try {
                    int serviceId = mIO.read();
                    UteLog.i(TAG, "while: serviceId="+serviceId+",mIO="+mIO);
                    // read() returns 0..255 while the byte constant is negative, so it is masked
                    // to 0xFB before comparing.
                    if (serviceId == (ALI_SERVICE_ID & 0xFF)) {
                        int commandId = mIO.read();
                        UteLog.i(TAG, "pollThread run: service:" + serviceId + "; commandId:" + commandId);
                        // 当前时间戳
                        long curTime = System.currentTimeMillis();
                        UteLog.i(TAG, "curTime:" + curTime);
                        switch (commandId){
                            // Begin frames from the device are ignored; their remaining bytes are
                            // then skipped by the service-byte search.
                            case ALI_CMD_BEGIN:
                                //discard
                                break;
                            case ALI_CMD_CONNECT:
                                UteLog.i(TAG, "01");
                                // Connect frame: 6 skipped bytes, a 2-byte length, then the
                                // payload, which holds the sign id (1 byte), mtu (2), protocol
                                // version (2) and the socket address.
                                byte[] msgLen1= new byte[6];
                                int lens1 = mIO.read(msgLen1, 0, 6);
                                if (lens1 == 6) {
                                    //其他信息暂时为空;
                                } else {
                                    //错误
                                    mCMDListener.onError("preDataLen err");
                                    break;
                                }
                                byte[] dataLength1 = new byte[2];
                                int dataLengths1 = mIO.read(dataLength1, 0, 2);
                                int dataLength1Int;
                                if (dataLengths1 == 2) {
                                    dataLength1Int = Utils.getInstance().byteTo2Int(dataLength1);
                                } else {
                                    //错误数据
                                    mCMDListener.onError("dataLength1 err");
                                    break;
                                }
                                // The fixed fields take 5 bytes, so shorter lengths are rejected.
                                if (dataLength1Int < 5) {
                                    //错误数据
                                    mCMDListener.onError("dataLength1 err");
                                    break;
                                }
                                byte[] msgLength = new byte[dataLength1Int];
                                // A short read is reported as an error rather than retried.
                                int msgLengths = mIO.read(msgLength, 0, dataLength1Int);
                                if (msgLengths != dataLength1Int) {
                                    //错误数据
                                    mCMDListener.onError("msgLength err");
                                    break;
                                }
                                byte signId = Utils.getInstance().intTo1Byte(msgLength[0]);
                                UteLog.i(TAG, "signID:" + signId);

                                byte[] mtuByte = new byte[2];
                                for (int i = 0; i < 2; i++) {
                                    mtuByte[i] = msgLength[i+1];
                                }
                                int mtu = Utils.getInstance().byteTo2Int(mtuByte);
                                UteLog.i(TAG, "mtu:" + mtu);

                                byte[] protocolVer = new byte[2];
                                for (int i = 0; i < 2; i++) {
                                    protocolVer[i] = msgLength[i+3];
                                }
                                int versionInt = Utils.getInstance().byteTo2Int(protocolVer);

                                // The address is whatever follows the fixed fields; for example,
                                // length 20 leaves a 15-byte address.
                                int webLength = dataLength1Int-5;
                                byte[] webSocketAdd = new byte[webLength];
                                for (int i = 0; i < webLength; i++) {
                                    webSocketAdd[i] = msgLength[i+5];
                                }
                                String webSocket = Utils.getInstance().byteToString(webSocketAdd);

                                // Cancels the pending handshake timeout before notifying the
                                // listener; versionInt is passed in the cloudID parameter.
                                mScheduledThreadPoolExecutor.remove(mSFRemoteTimeout);
                                mCMDListener.onSocketAddressAchieve(signId, webSocket, versionInt, mtu);
                                break;

                            // Write-data frame: group count byte, group index byte, 4 CRC bytes
                            // (read but not passed on), a 2-byte length, then a type byte and the
                            // value.
                            case ALI_CMD_WRITE_DATA:
                                UteLog.i(TAG, "02");
                                int dataLength = mIO.read();
                                UteLog.i(TAG, "all data group num:"+dataLength);

                                int index = mIO.read();
                                UteLog.i(TAG, "curNum:"+index);

                                byte[] crcByte = new byte[4];
                                int crcLen = mIO.read(crcByte, 0, 4);
                                if (crcLen != 4) {
                                    //抛出错误
                                    mCMDListener.onError("crcLen err");
                                    break;
                                }
                                byte[] msgLen = new byte[2];
                                int msgLens = mIO.read(msgLen, 0, 2);
                                if (msgLens != 2) {
                                    //抛出错误
                                    mCMDListener.onError("dataLength2 err");
                                    break;
                                }
                                int msgLength2 = Utils.getInstance().byteTo2Int(msgLen);
                                // The length includes the type byte, so 0 is rejected; for
                                // example, length 5 means 1 type byte plus 4 value bytes.
                                if (msgLength2 < 1) {
                                    //抛出错误
                                    mCMDListener.onError("dataLength2 err");
                                    break;
                                }
                                int dataType2 = mIO.read();
                                byte[] dataValue = new byte[msgLength2-1];
                                int msgLengths2 = mIO.read(dataValue, 0, msgLength2-1);
                                if (msgLengths2 != msgLength2-1) {
                                    //抛出错误
                                    mCMDListener.onError("msgLength2 err");
                                    break;
                                }
                                // The listener gets the count of value bytes actually read, the
                                // value, its type, the total group count and the group index.
                                mCMDListener.onDataAchieve(msgLengths2, dataValue,dataType2, dataLength, index);
                                break;
                            case ALI_CMD_READ_DATA:
                                UteLog.i(TAG, "03");
                                //可以获取数据的起始消息
                                byte[] msgLen3 = new byte[11];
                                // Read-data frame: 11 bytes follow the command; byte 8 is the data
                                // type and bytes 9–10 the sequence id, while the first 8 are
                                // skipped.
                                int lens = mIO.read(msgLen3, 0, 11);
                                if (lens != 11) {
                                    //抛出错误
                                    mCMDListener.onError("msgLen3 err");
                                    break;
                                }
                                byte[] sequenceId = new byte[2];
                                for (int i = 0; i < 2; i++) {
                                    sequenceId[i] = msgLen3[i + 9];
                                }
                                mCMDListener.beginSendData(Utils.getInstance().byteTo1Int(msgLen3[8]), Utils.getInstance().byteTo2Int(sequenceId));
                                break;

                            case ALI_CMD_CLOSE:
                                UteLog.i(TAG, "04");
                                byte[] msgLen4 = new byte[9];
                                // Close frame: 9 bytes follow the command; only byte 8, the
                                // sequence id, is passed to onFinish.
                                int len4 = mIO.read(msgLen4, 0, 9);
                                if (len4 != 9) {
                                    //抛出错误
                                    mCMDListener.onError("msgLen4 err");
                                    break;
                                }
                                //解析数据, 返回close
                                mCMDListener.onFinish(Utils.getInstance().byteTo1Int(msgLen4[8]));
                                break;
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                    // Any exception, including one thrown by a listener callback, clears mRunning,
                    // ends this loop and is reported once.
                    UteLog.e(TAG, "alipay err:"+e);
                    mRunning = false;
                    mCMDListener.onError("alipay err: "+ e);
                }
            }
        }
    }



}
