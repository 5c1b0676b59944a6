/*
 * Relays data between the watch's BLE link and a remote TCP server through a lazily created
 * singleton. start clears the manager and waits five seconds on a fresh looper thread before
 * calling reallyStart. With no manager, reallyStart runs init, which builds a Bluz device on the
 * existing GATT connection. When the service connects, the callback creates the AliManager and
 * calls reallyStart again, which now starts it. The manager's callbacks open the socket, send
 * reassembled watch frames to the server, and read server replies back in MTU-sized frames. The
 * socket, streams, sign id and frame size are shared fields written from these callbacks and from
 * worker threads.
 */
package com.yc.gloryfitpro.utils.qrcode;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.actions.ibluz.factory.BluzDeviceFactory;
import com.actions.ibluz.factory.IBluzDevice;
import com.yc.gloryfitpro.listener.DeviceListenerManager;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.listener.GattCallbackListener;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class RideCodeUtil {

    /**
     * Server socket streams, set in onSocketAddressAchieve and nulled by close; sendMsg and getMsg
     * do nothing while they are null.
     */
    private DataOutputStream mDos;
    private DataInputStream mDis;
    private Socket mSocket;
    private Context mContext;
    private IBluzDevice mBluzConnector;
    /**
     * Assigned only in getInstance while null, so the first non-null Context passed is kept for
     * the life of the process.
     */
    private static RideCodeUtil instance;
    private AliManager mManager;
    private OnModelListener mListener;
    /**
     * Last sign id reported by the manager callbacks; volatile because it is written on callback
     * threads and read by mRemoteHandshakeTimeout.
     */
    private volatile int mSignId;
    /**
     * Payload bytes per frame sent to the manager: the MTU minus 11, set in reallyStart and in
     * onSocketAddressAchieve. It is the divisor in onMsgGet, so it must be positive before a reply
     * is split.
     */
    private int mMtu;
    public static final String ALI_BLE_UUID_SERVICE = "0000FBA0-0000-1000-8000-00805F9B34FB";
    public static final String ALI_BLE_UUID_SERVICE_READ = "0000FBA2-0000-1000-8000-00805F9B34FB";
    public static final String ALI_BLE_UUID_SERVICE_WRITE = "0000FBA1-0000-1000-8000-00805F9B34FB";
    /**
     * Collects the bytes of a multi-frame message across onDataAchieve calls; a new list is
     * started whenever frame 0 arrives.
     */
    private List<Byte> mDataArray;
    private byte[] mData;
    private ScheduledThreadPoolExecutor mScheduledThreadPoolExecutor;
    private RunnableScheduledFuture<Void> mSFRemoteTimeout;
    private String TAG = "RideCode--";
    /**
     * True from beginSendData until onFinish.
     */
    private volatile boolean mIsSend = false;

    public interface OnModelListener {
        void onSocketAddressAchieve(int signID, String address);
        void onStatus(String msg);
    }
    private RideCodeUtil(Context context) {
        this.mContext = context;
        UteLog.i(TAG,"RIDE CODE 工具初始化");
    }
    /**
     * If the instance does not exist yet and context is null, this only logs and returns null, so
     * the first caller must pass a context.
     */
    public static synchronized RideCodeUtil getInstance(Context context) {
        if (instance == null) {
            if (context == null) {
                UteLog.i("The provided context must not be null!");
            } else {
                instance = new RideCodeUtil(context);
            }
        }

        return instance;
    }

    // ---------------- for logic ---------------------------------

    public void start() {
        // Clearing mManager makes the deferred reallyStart take the init path, building a new
        // device and a new manager.
        reset();
        UteLog.i(TAG,"start =" + mManager+",CUR="+Thread.currentThread().getId());
        // Handler needs a Looper on this thread. reallyStart runs 5000 ms later, then the looper
        // quits so loop() returns and the thread ends.
        new Thread(()->{
            Looper.prepare();
            new Handler().postDelayed(() -> {
                reallyStart();
                Looper.myLooper().quit();
            }, 5000);
            Looper.loop();
        }).start();
    }

    private void reallyStart() {
        if (mManager != null) {
            // The manager gets the full phone MTU while frames use it minus 11, e.g. 247 gives
            // 236-byte frames.
            int mtu = SPUtil.getInstance().getPhoneMtu();
            mMtu = mtu - 11;
            mManager.start(mtu);
        }else{
            init();
        }
    }

    public void reset() {
        mManager = null;
    }

    /**
     * The device is created on the calling thread and the service is connected on another. Its
     * success callback calls initAliManager and then reallyStart, which finds the manager and
     * starts it.
     */
    private void init() {
        initBluzDevice();
        new Thread() {
            @Override
            public void run() {
                super.run();
                connectService();
            }
        }.start();
    }

    private void initBluzDevice() {
        // Releasing the previous device keeps only one device held when start is called again.
        if (mBluzConnector != null) {
            mBluzConnector.release();
        }

        mBluzConnector = BluzDeviceFactory.getDevice(mContext,"BLE");
        mBluzConnector.setAutoConnectDataChanel(false);

    }

    /**
     * On success, the device MTU is set before the manager is created on the device's IO. On
     * failure this only logs, so mManager stays null and nothing starts.
     */
    private IBluzDevice.OnServiceConnectListener mOnServiceConnectListener=new IBluzDevice.OnServiceConnectListener() {
        @Override
        public void onServiceConnected() {
            UteLog.i(TAG,"QRCODE 设置通知成功 onServiceConnected. mtu="+SPUtil.getInstance().getPhoneMtu());
            mBluzConnector.setMtu(SPUtil.getInstance().getPhoneMtu());
            initAliManager();
            reallyStart();
        }

        @Override
        public void onServiceConnectFail() {
            UteLog.i(TAG,"QRCODE 设置通知失败 onServiceConnectFail");
        }
    };

    public GattCallbackListener mCharacteristicChangedListener = new GattCallbackListener() {
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            byte[] dataByte = characteristic.getValue();
            if (dataByte != null && dataByte.length > 0) {
                GBUtils.getInstance().bytes2HexString(dataByte);

            }
            // The GATT callback is shared, so only notifications from the read characteristic are
            // passed on, and only once a device exists.
            if (mBluzConnector != null && characteristic.getUuid().equals(UUID.fromString(ALI_BLE_UUID_SERVICE_READ))) {
                mBluzConnector.readIndicator(characteristic);
            }
        }


        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, int status) {
            // Likewise, only write completions for the write characteristic reach the device.
            if (mBluzConnector != null && characteristic.getUuid().equals(UUID.fromString(ALI_BLE_UUID_SERVICE_WRITE))) {
                mBluzConnector.onWrite(gatt, characteristic, status);
            }

        }

        @Override
        public void onConnectionStateChange(int newState) {

        }


    };

    private void connectService() {
        HashMap<String, UUID> uuidMap = new HashMap<>();
        // Registered before connecting, so read and write characteristic callbacks reach
        // mBluzConnector from the start.
        DeviceListenerManager.getInstance().registerGattCallbackListener(mCharacteristicChangedListener);
        // Reuses the GATT connection already held by UteBleClient instead of opening a new one.
        BluetoothGatt mGatt= UteBleClient.getUteBleClient().getBluetoothGatt();
        UteLog.i(TAG,"connectService mGatt="+mGatt);
        uuidMap.put("keyServiceUUID", UUID.fromString(ALI_BLE_UUID_SERVICE));
        uuidMap.put("keyReadCharacteristicUUID", UUID.fromString(ALI_BLE_UUID_SERVICE_READ));
        uuidMap.put("keyWriteCharacteristicUUID", UUID.fromString(ALI_BLE_UUID_SERVICE_WRITE));
        mBluzConnector.connectServiceAndCharacteristic(uuidMap,mGatt, mOnServiceConnectListener);

    }

    private void initAliManager() {
        // An existing manager is kept together with its listener, so repeated service connections
        // reuse it.
        if (mManager == null) {
            this.mManager = new AliManager(this.mContext, mBluzConnector.getIO(), new OnAliCMDListener() {
                @Override
                public void onSocketAddressAchieve(int signId, String address, int portID, int mtu) {
                    UteLog.i(TAG,"onSocketAddressAchieve signID="+signId+",address="+address+",portID="+ portID+",mtu="+mtu);
                    mSignId = signId;
                    mMtu = mtu - 11;
                    UteLog.i(TAG,"网址&端口信息已获取");
                    try {
                        // Connecting blocks the callback thread. On IOException the streams are
                        // not replaced, and getWebDataRes reports false.
                        mSocket = new Socket(address, portID);
                        mDos = new DataOutputStream(mSocket.getOutputStream());
                        mDis = new DataInputStream(mSocket.getInputStream());
                        mManager.getWebDataRes(signId, true);
                    } catch (IOException e) {
                        UteLog.i(TAG,"ioex:"+e);
                        UteLog.i(TAG,"Socket 连接失败:"+e);
                        mManager.getWebDataRes(signId, false);
                    }
                }

                @Override
                public void onDataAchieve(int serviceID, byte[] data, int signID, int framTotal, int curFrame) {

                    // Example: with framTotal 3, frames 0, 1 and 2 are appended and the whole
                    // array is sent when curFrame is 2. Frame 0 discards leftovers of any earlier
                    // message, so frames are expected in order from 0.
                    if (framTotal > 1) {
                        if (curFrame == 0) {
                            if(mDataArray!=null){
                                mDataArray.clear();
                                mDataArray = null;
                            }
                            mDataArray = new ArrayList<>();
                        }
                        for (byte b : data) {
                            mDataArray.add(b);
                        }
                        if (framTotal == curFrame + 1) {
                            mData = Utils.getInstance().listToArray(mDataArray);
                            sendMsg(mData, signID);
                            UteLog.i(TAG,"前数据发送完成");
                        }
                    } else {
                        // A single-frame message goes straight to the server.
                        sendMsg(data, signID);
                        UteLog.i(TAG,"当前数据发送完成");
                    }
                }

                @Override
                public void beginSendData(int signID, int dataLen) {
                    UteLog.e(TAG,"1"+System.currentTimeMillis());
                    mIsSend = true;
                    UteLog.i(TAG,"网址&端口信息已获取");
                    mSignId = signID;
                    // Reads at most dataLen bytes of the server reply, then hands it back to the
                    // manager as numbered frames.
                    getMsg(dataLen, new OnMsgListener() {
                        @Override
                        public void onMsgGet(byte[] data) {

                            UteLog.i(TAG,"data:"+Utils.getInstance().byteToString(data));
                            // split the server reply into frames of at most mMtu bytes
                            int total = data.length / mMtu;
                            if (data.length % mMtu != 0) {
                                total++;
                            }
                            for (int i = 0; i < total; i++) {
                                // Example with mMtu 236: 500 bytes gives total 3. For i=0 and i=1,
                                // len is 264 and 28, so each frame is a full 236 bytes. For i=2,
                                // len is -208, so the last frame is 500-472=28 bytes. For 472
                                // bytes, total is 2 and i=1 has len 0, so the else branch copies
                                // the last 236 bytes.
                                int len = data.length - mMtu * (i + 1);
                                byte[] send;
                                if (len > 0) {
                                    send = new byte[mMtu];
                                    for (int j = 0; j < mMtu; j++) {
                                        send[j] = data[mMtu * i + j];
                                    }
                                } else {
                                    send = new byte[data.length - mMtu * i];
                                    for (int j = 0; j < data.length - mMtu * i; j++) {
                                        send[j] = data[mMtu * i + j];
                                    }

                                }
                                mManager.getData(signID, total, i, send, send.length);
                            }
                            UteLog.i(TAG,"服务端数据已全部发送完毕");
                        }
                    });
                }

                @Override
                public void onFinish(int signID) {
                    // Clears the sending flag, then closes the streams and reports the result to
                    // the manager.
                    mIsSend = false;
                    close(signID);
                    UteLog.i(TAG,"交互关闭");
                }

                @Override
                public void onError(String msg) {
                }
            });
        }

    }

    /**
     * Closes the input stream, then flushes and closes the output stream. The socket reference is
     * only nulled here. A signID of -1 skips telling the manager. If closing throws, the manager
     * is told false instead of true.
     */
    public void close(int signID) {
        try {
            if (mDis != null) {
                mDis.close();
                mDis = null;
            }
            if (mDos != null) {
                mDos.flush();
                mDos.close();
                mDos = null;
            }
            mSocket = null;
            if (mManager != null && signID != -1) {
                mManager.close(signID, true);
            }
        } catch (IOException e) {
            UteLog.i(TAG,"close io err:" + e);
            if (mManager != null && signID != -1) {
                mManager.close(signID, false);
            }
        }
    }

    private void sendMsg(final byte[] msg, final int signID) {
        // Takes a local copy so a concurrent close nulling mDos does not affect this write. With
        // no stream, the message is dropped and sendSuccess is not called.
        final DataOutputStream dos = mDos;
        if (dos != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        UteLog.i(TAG,"sendMsg:"+Utils.getInstance().byteToString(msg));
                        dos.write(msg);
                        // Success is reported with the byte count only after the write returns. On
                        // IOException the manager is not told.
                        mManager.sendSuccess(signID, true, msg.length);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }).start();

        }
    }

    /**
     * A single read that may return fewer bytes than len; the buffer is capped at the socket's
     * receive buffer size. Example: len 10000 with a 65536 buffer allocates 10000 bytes, and a
     * read of 1200 passes 1200 bytes on. A negative len, a missing socket or end of stream returns
     * without calling the listener.
     */
    private void getMsg(final int len, final OnMsgListener listener) {
        if (mDis != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        UteLog.i(TAG,"getMsg");
                        Socket socket = mSocket;
                        if (len < 0 || socket == null) return;
                        byte[] buf = new byte[Math.min(len, socket.getReceiveBufferSize())];
                        int reallyLen = mDis.read(buf);
                        UteLog.e(TAG,"2"+System.currentTimeMillis());
                        if (reallyLen < 0 || reallyLen > buf.length) return;
                        byte[] res = new byte[reallyLen];
                        for (int i = 0; i < reallyLen; i++) {
                            res[i] = buf[i];
                        }
                        listener.onMsgGet(res);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();

        }
    }

    public interface OnMsgListener {
        void onMsgGet(byte[] msg);
    }

    /**
     * Asks the manager for data on the current mSignId; mManager must be non-null when this runs.
     */
    private final Runnable mRemoteHandshakeTimeout = new Runnable() {
        @Override
        public synchronized void run() {

            mManager.getData(mSignId);
        }
    };
}
