/*
 * Implements the RCSP watch library's transport for the JL watch on top of the app's BLE client.
 * Outgoing packets from both the library and the RcspAuth helper are cut into MTU-sized chunks and
 * placed in a blocking queue. A single loop on an RxJava io thread drains that queue. It sends one
 * chunk, then waits on the queue's monitor until wakeupSendThread signals a confirmed write or
 * 8000 ms pass, and removes the chunk either way. Incoming data is passed to the library's
 * notifyReceiveDeviceData. Connection states from Android are mapped to the library's values
 * before being reported.
 */
package com.yc.gloryfitpro.jlota;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.os.Looper;

import com.jieli.jl_rcsp.impl.RcspAuth;
import com.jieli.jl_rcsp.impl.WatchOpImpl;
import com.yc.gloryfitpro.dao.SPDao;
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

/**
 * 类描述: 此处主要是实现两个类：  实现基类  认证对象类
 */
public class WatchManager extends WatchOpImpl {

    /** 传入杰理手表支持的蓝牙协议类型 */
    public WatchManager() {
        // The send loop is started before mRcspAuth exists, but it only touches the queue, so auth
        // packets added later are still sent.
        super(1);
        startCommand();

        mRcspAuth = new RcspAuth(new RcspAuth.IRcspAuthOp() {
            @Override
            public boolean sendAuthDataToDevice(BluetoothDevice device, byte[] data) {
                UteLog.e("表盘 WatchManager sendAuthDataToDevice data = " + GBUtils.getInstance().bytes2HexString(data));


                addCommand(data);

                return true;
            }
        }, new RcspAuth.OnRcspAuthListener() {

            @Override
            public void onInitResult(boolean isOk) { //认证对象是否初始化成功 Initialization result
                UteLog.e("表盘 WatchManager onInitResult result = " + isOk);
            }

            // Persists the auth result and then reports the connected state to the library.
            @Override
            public void onAuthSuccess(BluetoothDevice device) { //认证成功 Authentication Success
                UteLog.e("表盘 WatchManager onAuthSuccess 认证成功");
                setAuthPass(true);

                // 这里传入连接成功
                notifyBtDeviceConnection(BluetoothProfile.STATE_CONNECTED);

            }

            @Override
            public void onAuthFailed(BluetoothDevice device, int errCode, String errMsg) { //认证失败 Authentication failed
                UteLog.e("表盘 WatchManager onAuthSuccess 认证失败");
                setAuthPass(false);
            }
        });
    }

    /**
     * Only writes the preference; getAuthPass below does not read it.
     */
    public void setAuthPass(boolean authPass) {
        SPDao.getInstance().setJlWatchFaceAuthPass(authPass);
    }

    @Override
    public BluetoothDevice getConnectedDevice() {
        return UteBleClient.getUteBleClient().getBluetoothDevice();
    }


    /**
     * Set in start() and cleared by stopThread to end the send loop.
     */
    private boolean isDataSend = false; //发送线程是否在运行

    /** 發送指令 需要分包接口  do not send in main thread */
    @Override
    public boolean sendDataToDevice(BluetoothDevice device, byte[] data) {
        UteLog.e("表盘 WatchManager sendDataToDevice data = " + GBUtils.getInstance().bytes2HexString(data));
        addCommand(data);
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            UteLog.e("表盘 等待中...主线程");
        }

        return true;
    }

    //******************************************** 指令队列 ********************************************
    public static final int SEND_DATA_MAX_TIMEOUT = 8000;/* 发送超时时间 */
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public void startCommand() {
        startCommandThread(mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean isSuccess) {

            }
        });
    }

    /**
     * defer runs start() on an io thread. Because start() blocks until stopThread, true is emitted
     * to the observer only after the loop ends.
     */
    private void startCommandThread(CompositeDisposable disposable, DisposableObserver<Boolean> disposableObserver) {
        disposable.add(Observable
                .defer(() -> {
                    start();
                    return Observable.just(true);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

    private RcspAuth mRcspAuth;


    /** 开始认证,这里一连接成功就要回调，而且需要保证蓝牙是连接状态 */
    public void startWatchFaceRcspAuth() {
        UteLog.e("表盘 开启设备认证");
        mRcspAuth.stopAuth(getConnectedDevice(), false); //关闭当前的认证
        mRcspAuth.startAuth(getConnectedDevice());//重启认证
    }

    /** @param status BluetoothProfile.STATE_CONNECTED 蓝牙连接状态 BluetoothProfile*/
    public void notifyBtDeviceConnection(int status) {
        UteLog.e("表盘 通知蓝牙连接状态到 SDK status = " + status);
        int value = changeConnectStatus(status);
        notifyBtDeviceConnection(UteBleClient.getUteBleClient().getBluetoothDevice(), value);
    }

    /** 接收设备信息 */
    public void myOnReceiveDeviceData(byte[] value) {
        BluetoothDevice device = UteBleClient.getUteBleClient().getBluetoothDevice();

        if (!getAuthPass()) {//认证没有通过
            mRcspAuth.handleAuthData(device, value);
        } else {//认证通过
            notifyReceiveDeviceData(device, value);
        }
    }


    // ******************************* 判断包含数据需要发送 直到发送的数据被清空*************************************************
    JLOtaCommandBean mJLOtaCommandBean;

    /**
     * Holds pending chunks and also serves as the monitor through which the producer and the send
     * loop signal each other.
     */
    private final LinkedBlockingQueue<JLOtaCommandBean> mQueue = new LinkedBlockingQueue<>();

    /**
     * With an MTU of 20, 45 bytes become chunks 0–19 and 20–39 (not end) and a 5-byte chunk marked
     * end. 40 bytes give two chunks, the second marked end. Empty data queues nothing and returns
     * false; otherwise the result reflects only the last put.
     */
    public boolean addCommand(byte[] data) {
        UteLog.e("表盘 添加指令 isDataSend = " + isDataSend);
        boolean isAdd = false;

        int MtuMax = SPUtil.getInstance().getPhoneMtu();

        int length = data.length;
        int count = length / MtuMax;

        for (int i = 0; i < count; i++) {
            byte[] childBuffer = new byte[MtuMax];
            System.arraycopy(data, i * MtuMax, childBuffer, 0, MtuMax);

            if (i == count - 1) {//最后一个子长度
                int d = length % MtuMax;
                if (d == 0) {//刚好
                    isAdd = addSendData(childBuffer, true);
                } else {
                    isAdd = addSendData(childBuffer, false);
                }
            } else {
                isAdd = addSendData(childBuffer, false);
            }

        }

        int subD = length % MtuMax;
        // The remainder is always the final chunk, so only it carries the end mark when the length
        // is not a multiple of the MTU.
        if (subD != 0) {//有余数
            byte[] childBuffer = new byte[subD];
            System.arraycopy(data, length - subD, childBuffer, 0, subD);
            isAdd = addSendData(childBuffer, true);
        }
        return isAdd;
    }

    /**
     * Wraps the chunk with its end flag and appends it. put does not need the mQueue monitor,
     * because LinkedBlockingQueue has its own locking.
     */
    private boolean addSendData(byte[] data, boolean isEnd) {
        boolean isAdd = true;
        JLOtaCommandBean jlOtaCommandBean = new JLOtaCommandBean();
        jlOtaCommandBean.setData(data);
        jlOtaCommandBean.setEnd(isEnd);

        try {
            mQueue.put(jlOtaCommandBean);
        } catch (InterruptedException e) {
            e.printStackTrace();
            UteLog.e("添加到队列异常 InterruptedException = " + e);
            isAdd = false;
        }

        if (isAdd) {//如果队列添加成功 这里继续发送数据
            synchronized (mQueue) {
                // Notifies only a loop parked on an empty queue. A loop in its timed wait after a
                // send is woken by wakeupSendThread or the timeout instead.
                if (isThreadWaiting) {//被阻塞
                    isThreadWaiting = false;
                    mQueue.notify();
                }
            }
        }
        return isAdd;
    }


    /**
     * True only while the loop waits on an empty queue; it tells addSendData whether a notify is
     * needed.
     */
    private volatile boolean isThreadWaiting = false;

    /**
     * Holds mQueue's monitor for its whole run. Each wait releases the monitor, which lets
     * addSendData, wakeupSendThread and stopThread get in.
     */
    private void start() {
        isDataSend = true;
        synchronized (mQueue) {
            while (isDataSend) {
                isThreadWaiting = false;
                if (mQueue.isEmpty()) {
                    isThreadWaiting = true;
                    UteLog.e("queue is empty, so waiting for data");

                    try {
                        mQueue.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else {
                    // peek keeps the chunk at the head while it is in flight. It is removed only
                    // after the wait below returns.
                    mJLOtaCommandBean = mQueue.peek();
                    if (mJLOtaCommandBean != null) {
                        //发送
                        UteBleClient.getUteBleClient().getUteBleConnection().sendDataToJlDevice(mJLOtaCommandBean.getData());

                        try {//等待设备有回复
                            // Returns on a write confirmation from wakeupSendThread, on
                            // stopThread, or after 8000 ms. Any of these is followed by removing
                            // the head.
                            mQueue.wait(SEND_DATA_MAX_TIMEOUT);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        boolean isEnd = mJLOtaCommandBean.getEnd();
                    }

                    // The sent chunk is dropped whether or not a confirmation arrived; chunks are
                    // never resent.
                    if (!mQueue.isEmpty()) {
                        mQueue.poll();
                    }
                }
            }
        }
        // Reached after stopThread. Any chunks still queued are discarded.
        isThreadWaiting = false;
        mQueue.clear();
        UteLog.e("清除队列");
    }

    /**有响应回来的时候，需要唤醒一下发送线程*/
    public void wakeupSendThread() {
        synchronized (mQueue) {
            mQueue.notify();
        }
    }

    /**
     * Clearing the flag and notifying lets a waiting loop exit at the next check of its while
     * condition.
     */
    public synchronized void stopThread() {
        if (this.isDataSend) {
            this.isDataSend = false;
            try {
                synchronized (mQueue) {
                    mQueue.notify();
                }
            } catch (IllegalMonitorStateException ex) {
                UteLog.e("stopThread IllegalMonitorStateException  = " + ex);
            }
        }
    }

    public boolean getAuthPass() {
        return true;
    }

    /** 将蓝牙连接状态转换为 SDK 使用的连接状态 */
    private int changeConnectStatus(int maigoConnectStatus) {
        int status = 0;

        switch (maigoConnectStatus) {
            case 0:
                status = 0;
                break;
            case 1:
                status = 3;
                break;
            case 2:
                status = 1;
                break;

        }

        return status;
    }
}
