/*
 * Adapts the OTA library's manager to the app's BLE client. It supplies the device and GATT, and
 * it connects and disconnects through that client. Outgoing library data is split into MTU-sized
 * chunks and put in a queue. A single loop in start() sends the head chunk and then waits on the
 * queue monitor for up to 8 seconds, ending early when wakeupSendThread is called from a write
 * confirmation, before removing that chunk. Incoming notifications and a fixed MTU are passed to
 * the library through the my* methods. Connection status is translated and reported on an io
 * thread, and a connected status also starts the send loop there.
 */
package com.yc.gloryfitpro.jlota;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Looper;

import com.jieli.jl_bt_ota.impl.BluetoothOTAManager;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.LinkedBlockingQueue;

public class JlOtaManager extends BluetoothOTAManager {
    /**
     * Set by start() so that a second call returns at once and never runs two send loops.
     */
    private boolean isDataSend = false;
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * 8000 ms: the longest the loop waits for a write confirmation before it drops the head chunk
     * and moves on.
     */
    public static final int SEND_DATA_MAX_TIMEOUT = 1000 * 8;// 毫秒

    /**
     * The chunk at the head stays queued while it is in flight and is removed only after its wait
     * ends.
     */
    private final LinkedBlockingQueue<JLOtaCommandBean> mQueue = new LinkedBlockingQueue<>();
    /**
     * True only while the loop waits on an empty queue; addSendData uses it so that new data wakes
     * an idle loop but does not cut short a per-packet wait.
     */
    private volatile boolean isThreadWaiting = false;

    public JlOtaManager() {
        super(MyApplication.getMyApp());
        UteBleClient.getUteBleClient().getBluetoothDevice();
    }


    @Override
    public BluetoothDevice getConnectedDevice() {
        // The library takes the device and GATT from the app's BLE client rather than opening its
        // own connection.
        BluetoothDevice bluetoothDevice = UteBleClient.getUteBleClient().getBluetoothDevice();
        UteLog.e( "jlOTA OtaManager getConnectedDevice bluetoothDevice = " + bluetoothDevice);
        return bluetoothDevice;
    }

    @Override
    public BluetoothGatt getConnectedBluetoothGatt() {
        BluetoothGatt bluetoothGatt = UteBleClient.getUteBleClient().getBluetoothGatt();
        UteLog.e( "jlOTA OtaManager getConnectedBluetoothGatt  bluetoothGatt = " + bluetoothGatt);
        return bluetoothGatt;
    }


    @Override
    public void connectBluetoothDevice(BluetoothDevice device) {
        UteBleClient.getUteBleClient().connect(device.getAddress());
        UteLog.e( "jlOTA OtaManager connectBluetoothDevice");
    }

    @Override
    public void disconnectBluetoothDevice(BluetoothDevice device) {
        UteBleClient.getUteBleClient().disconnect();
        UteLog.e( "jlOTA OtaManager disconnectBluetoothDevice");
    }

    @Override
    public boolean sendDataToDevice(BluetoothDevice device, byte[] data) {
        UteLog.e( "jlOTA OtaManager sendDataToDevice data = " + GBUtils.getInstance().bytes2HexString(data));
        // Only queues the data; the actual write happens later in the start() loop, so the true
        // result does not confirm delivery.
        addCommand(data);
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            UteLog.e("jlOTA 等待中...主线程");
        }
        return true;
    }

    @Override
    public void release() {
        super.release();
        UteLog.e( "jlOTA OtaManager release");
    }

    public void myOnBtDeviceConnection(int status) {
        myOnBtDeviceConnection2(status, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean data) {

            }
        });
    }

    private void myOnBtDeviceConnection2(int status, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {
        // The deferred block runs at subscription on an io thread. When status translates to 1,
        // start() runs its send loop on that same thread, so true is emitted only after the loop
        // ends.
        Observable<Boolean> mObservable = Observable.defer(() -> {
            int integer = changeConnectStatus(status);
            BluetoothDevice bluetoothDevice = UteBleClient.getUteBleClient().getBluetoothDevice();
            UteLog.e("jlOTA 调用了onBtDeviceConnection  status = " + status);
            onBtDeviceConnection(bluetoothDevice, integer);
            if (integer == 1) {
                start();
            }
            Observable<Boolean> just = Observable.just(true);
            return just;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(mObservable.subscribeWith(disposableObserver));
    }

    public void myOnReceiveDeviceData(byte[] data) {
        BluetoothDevice bluetoothDevice = UteBleClient.getUteBleClient().getBluetoothDevice();
        UteLog.e( "jlOTA onReceiveDeviceData  data = " + GBUtils.getInstance().bytes2HexString(data));
        onReceiveDeviceData(bluetoothDevice, data);
    }

    public void myOonMtuChanged() {
        // Reports a fixed MTU of 247 with status 0 (GATT_SUCCESS) to the library, whatever the
        // real GATT MTU is.
        onMtuChanged(getConnectedBluetoothGatt(), 247, 0);
    }

    JLOtaCommandBean mJLOtaCommandBean;

    /**
     * Splits the data by the phone MTU from preferences, which must be positive because 0 divides
     * by zero. For example, with MTU 200 and 450 bytes, num is 2 and surplus is 50, so chunks of
     * 200 and 200 bytes (not end) are followed by 50 bytes (end). With 400 bytes, the second
     * 200-byte chunk is marked end. Data shorter than the MTU becomes a single end chunk, and
     * empty data queues nothing and returns false. Only the last chunk's outcome is returned.
     */
    public boolean addCommand(byte[] data) {
        UteLog.e("OTA 添加指令 data = " + GBUtils.getInstance().bytes2HexString(data));
        int mMtu = SPUtil.getInstance().getPhoneMtu();
        int dataLenght = data.length;

        int num = (dataLenght / mMtu);
        int surplus = dataLenght % mMtu;
        int number = 0;
        boolean result = false;
        //循环添加数据到队列中
        for (int i = number; i < num; i++) {
            byte[] sendBuffer = new byte[mMtu];
            System.arraycopy(data, (i * mMtu), sendBuffer, 0, mMtu);
            if (i == (num - 1) && dataLenght % mMtu == 0) {
                result = addSendData(sendBuffer, true);
            } else {
                result = addSendData(sendBuffer, false);
            }
        }
        //如果剩余数据不为0则继续添加到队列
        if (surplus != 0) {
            byte[] sendBuffer = new byte[surplus];
            System.arraycopy(data, (dataLenght - surplus), sendBuffer, 0, surplus);

            result = addSendData(sendBuffer, true);
        }
        return result;
    }

    private boolean addSendData(byte[] sendBuffer, boolean isEnd) {
        JLOtaCommandBean bean = new JLOtaCommandBean();
        bean.setData(sendBuffer);
        bean.setEnd(isEnd);

        boolean result = false;
        try {
            // The queue is unbounded, so in practice put does not block; only an interrupt makes
            // it fail.
            mQueue.put(bean);
            result = true;
        } catch (InterruptedException e) {
            e.printStackTrace();
            UteLog.e( "添加到队列异常 InterruptedException = " + e);
        }

        if (result) {
            // start() holds this monitor except while it waits, so the notify can only land while
            // the loop is waiting.
            synchronized (mQueue) {
                if (isThreadWaiting) {
                    isThreadWaiting = false;
                    mQueue.notify();
                }
            }
        }
        return result;
    }

    public void start() {
        UteLog.e( "开始启动指令线程 前 isDataSend = " + isDataSend);
        if (isDataSend)
            return;
        UteLog.e( "开始启动指令线程");
        isDataSend = true;

            // The monitor is held for the whole loop; each wait releases it, which lets
            // addSendData and wakeupSendThread in.
            synchronized (mQueue) {
                while (isDataSend) {
                    // Reset on every pass so that, while a packet is in flight, adding data does
                    // not trigger a notify.
                    isThreadWaiting = false;
                    if (mQueue.isEmpty()) {
                        isThreadWaiting = true;
                        UteLog.e("queue is empty, so waiting for data");
                        try {
                            mQueue.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // After waking, the loop goes back to the top to check the queue again.
                        continue;
                    }
                    // peek rather than poll keeps the chunk queued while its write is pending.
                    mJLOtaCommandBean = mQueue.peek();
                    if (mJLOtaCommandBean != null) {
                        byte[] wirteByte = mJLOtaCommandBean.getData();
                        UteBleClient.getUteBleClient().getUteBleConnection().sendDataToJlDevice(wirteByte);


                        try {
                            // Returns on wakeupSendThread's notify or after 8000 ms, whichever
                            // comes first.
                            mQueue.wait(SEND_DATA_MAX_TIMEOUT);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        mJLOtaCommandBean.getEnd();
                    }
                    if (!mQueue.isEmpty())
                        mQueue.poll();

                }
            }
            // Runs only once isDataSend is false and the loop has ended; any unsent chunks are
            // then discarded.
            isThreadWaiting = false;
            mQueue.clear();
            UteLog.e( "清除队列");
    }

    public void wakeupSendThread() {
        synchronized (mQueue) {
            // Notifies without checking a flag, so a waiting loop always wakes and re-examines the
            // queue.
            mQueue.notify();
        }
    }

    public synchronized void stopThread() {
    }



    /**
     * 转换设备连接状态码
     *
     * @param connectStatus SDK连接状态码
     * @return 转换后的
     */
    private int changeConnectStatus(int connectStatus) {
        // Maps SDK status 1 to 3 and 2 to 1, and any other value to 0; only the mapped value 1
        // starts the send loop.
        switch (connectStatus) {
            case 1:
                return 3;
            case 2:
                return 1;
        }
        return 0;
    }


}
