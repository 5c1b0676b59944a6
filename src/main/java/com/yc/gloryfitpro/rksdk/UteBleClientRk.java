/*
 * Wraps the vendor UteBleClient in a process-wide singleton that also owns one UteBleConnectionRk,
 * so link-level Bluetooth calls and watch commands are reached through the same object. initialize
 * must run first: it stores the application context, builds the UteBleClient and the connection
 * implementation, and turns logging on. Until then the static getters log a reminder and return
 * null. Most instance methods forward straight to UteBleClient.
 */
package com.yc.gloryfitpro.rksdk;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.text.TextUtils;

import com.yc.nadalsdk.log.LogUtils;
import com.yc.utesdk.ble.open.UteBleClient;

public class UteBleClientRk {

    /**
     * Static so getContext can return it without an instance; only the constructor sets it, and
     * initialize always passes context.getApplicationContext().
     */
    private static  Context mContext;
    private UteBleClient mUteBleClient;
    private UteBleConnectionRk mUteBleConnectionRk;
    private static UteBleClientRk mClient;

    private UteBleClientRk(Context context) {
        mContext = context;
        mUteBleClient = UteBleClient.initialize(context);
        mUteBleConnectionRk = new UteBleConnectionRkImpl();
        LogUtils.setLogEnable(true);
        LogUtils.setPrintEnable(true);
    }


    //初始化
    public synchronized static UteBleClientRk initialize(Context context) {
        // Because initialize is synchronized, concurrent first calls create only one instance, and
        // later calls ignore their argument. With a null context nothing is built, an error is
        // logged, and the call returns null through getRkSdkUteBleClient.
        if (mClient == null) {
            if (context == null)
                LogUtils.e("The provided context must not be null!");
            else
                mClient = new UteBleClientRk(context.getApplicationContext());
        }
        return getRkSdkUteBleClient();
    }

    public UteBleClient getUteBleClient() {
        if (mUteBleClient == null)
            LogUtils.initializeLog("UteBleClient.initialize()");
        return mUteBleClient;
    }

    /**
     * Never creates the instance; before a successful initialize it logs and returns null.
     */
    public static UteBleClientRk getRkSdkUteBleClient() {
        if (mClient == null)
            LogUtils.initializeLog("RkSdkUteBleClient.initialize()");
        return mClient;
    }

    public  UteBleConnectionRk getRkSdkUteBleConnection() {
        return mUteBleConnectionRk;
    }

    public static Context getContext() {
        if (mContext == null)
            LogUtils.initializeLog("RkSdkUteBleClient.initialize()");
        return mContext;
    }

    /**
     * Forwards to the connection object, so initialize must have succeeded first.
     */
    public  void setRkAllListener() {
        mUteBleConnectionRk.setRkAllListener();
    }

    /**
     * 手机是否打开蓝牙，不等于已经连接蓝牙了
     */
    public  boolean isBluetoothEnable() {
        // A null adapter is reported as disabled instead of being dereferenced.
        if (mUteBleClient.getBluetoothAdapter() == null) {
            return false;
        }
        return mUteBleClient.getBluetoothAdapter().isEnabled();
    }

    /**
     * 【手机端主动连接蓝牙】
     *
     * @param address 要连接的设备的地址
     * @return 如果地址为空，将返回null
     */
    public UteBleConnectionRk connect(String address) {
        // A null or empty address returns null before any connect attempt. Otherwise the result of
        // mUteBleClient.connect is ignored, and the same shared connection object is returned
        // whether or not the link is up yet.
        if (TextUtils.isEmpty(address)) {
            return null;
        }
        mUteBleClient.connect(address);
        return mUteBleConnectionRk;
    }

    /**
     * 与设备断开连接
     */
    public void disconnect() {
        mUteBleClient.disconnect();
    }

    /**
     * 判断当前app是否与设备已经连接
     */
    public boolean isConnected() {
        return mUteBleClient.isConnected();
    }

    /**
     * 判断app是否与设备已经连接
     */
    public boolean isConnected(String address) {
        return mUteBleClient.isConnected(address);
    }

    /**
     * 得到连接蓝牙设备的名字
     */
    public String getDeviceName() {
        return mUteBleClient.getDeviceName();
    }

    /**
     * 得到当前已连接手表的mac
     */
    public String getDeviceAddress() {
        return mUteBleClient.getDeviceAddress();
    }

    /**
     * 得到该连接蓝牙设备
     */
    public BluetoothDevice getBluetoothDevice() {
        return mUteBleClient.getBluetoothDevice();
    }

    /**
     * 得到该连接蓝牙设备的Gatt
     */
    public BluetoothGatt getBluetoothGatt() {
        return mUteBleClient.getBluetoothGatt();
    }

    /**
     * 得到当前手机系统平台
     */
    public int getDevicePlatform() {
        return mUteBleClient.getDevicePlatform();
    }

    /**
     * 设置当前手机系统平台
     */
    public void setDevicePlatform(int platform) {
        mUteBleClient.setDevicePlatform(platform);
    }

    /**
     * 判断当前手表是否在执行数据通信
     */
    public boolean isDeviceBusy() {
        return mUteBleClient.isDeviceBusy();
    }

    /**
     * 得到设置的手机的MTU最大分段数
     */
    public int getPhoneMtuSize() {
        return mUteBleClient.getPhoneMtuSize();
    }
}
