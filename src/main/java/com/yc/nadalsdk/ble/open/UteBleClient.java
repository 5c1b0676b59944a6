/*
 * Holds one process-wide client in static fields, and initialize must run before getUteBleClient,
 * getContext or getUteBleConnection return anything useful. Scanning goes through a lazily built
 * UteScanManager that is tied to the current adapter. connect stops any scan before asking
 * BleClient to connect. Everything about the link and the current device is read from BleClient on
 * each call rather than cached, so the getters reflect its state at that moment.
 */
package com.yc.nadalsdk.ble.open;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;

import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.scan.UteScanCallback;
import com.yc.nadalsdk.scan.UteScanManager;
import com.yc.nadalsdk.utils.open.SPUtil;

import ble.BleClient;
import ble.PacketDispatcher;
import connection.UteBleConnectionImpl;

/**
 * SDK 入口：initialize(Context) 之后通过 getUteBleClient() 取得。扫描、连接、断开和当前设备交给 ble.BleClient 与
 * UteScanManager，命令接口是 getUteBleConnection()（UteBleConnectionImpl）。
 */
@SuppressLint("MissingPermission")
public class UteBleClient {

    /**
     * Set once by initialize and never cleared in this class, so the same instance lasts for the
     * life of the process.
     */
    public static UteBleClient uteBleClient;
    /**
     * Holds the application context when one is available, so this static field does not pin the
     * context the caller passed in.
     */
    public static Context mContext;

    /**
     * Built lazily by scanDevice and replaced when the adapter object changes; it is null until
     * the first successful scan request, which cancelScan checks for.
     */
    public UteScanManager scanManager;
    // 是否支持用户 ID 配对（扫描页的自动绑定开关）
    public boolean supportUserIdPair;

    /**
     * 初始化 SDK：保存 context，初始化 SDK 的 SharedPreferences 和 GATT 客户端，设备的回复按命令码分发
     */
    public static synchronized UteBleClient initialize(Context context) {
        // The synchronized method and the null check make setup run only once, even if two threads
        // call initialize together. Later calls ignore their context and return the first
        // instance.
        if (uteBleClient == null) {
            mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            // Preferences are initialised first, then BleClient, then its data listener, all
            // before the singleton is assigned. By the time a caller gets the instance, replies
            // already have a route.
            SPUtil.init(mContext);
            BleClient.getInstance().init(mContext);
            BleClient.getInstance().setDataListener(PacketDispatcher.getInstance()::dispatch);
            uteBleClient = new UteBleClient();
        }
        return uteBleClient;
    }

    public static UteBleClient getUteBleClient() {
        if (uteBleClient == null) {
            // It only logs and still returns null, so a caller that skipped initialize gets a
            // NullPointerException at its next call on the result.
            LogUtils.e("UteBleClient.initialize() must be called first");
        }
        return uteBleClient;
    }

    public static Context getContext() {
        return mContext;
    }

    public UteBleConnection getUteBleConnection() {
        // Fetched on every call rather than cached here. It uses the stored context, so it depends
        // on initialize having run.
        return UteBleConnectionImpl.getInstance(mContext);
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return BleClient.getInstance().getBluetoothAdapter();
    }

    public boolean isBluetoothEnable() {
        BluetoothAdapter adapter = getBluetoothAdapter();
        // A null adapter reads as disabled instead of throwing.
        return adapter != null && adapter.isEnabled();
    }

    /**
     * 扫描手表，overTime 毫秒后自动停止并回调 onScanComplete
     */
    public boolean scanDevice(UteScanCallback callback, long overTime) {
        BluetoothAdapter adapter = getBluetoothAdapter();
        // Returns false early without touching scanManager, so a previous manager and its results
        // stay as they were.
        if (adapter == null || !adapter.isEnabled()) {
            LogUtils.e("scanDevice fail, bluetooth is off");
            return false;
        }
        // A new manager is built when none exists or when the adapter object differs from the one
        // it holds. Otherwise the existing manager and its scanDevices list are reused.
        if (scanManager == null || scanManager.bluetoothAdapter != adapter) {
            scanManager = new UteScanManager(adapter);
        }
        return scanManager.startScan(callback, overTime);
    }

    public void cancelScan() {
        // Only stops a scan that is running, so calling it before any scan, or when no scan is
        // active, does nothing.
        if (scanManager != null && scanManager.isScanning) {
            scanManager.stopScan();
        }
    }

    public boolean connect(String address) {
        // A running scan is stopped before the connect call in every case, even if the connect
        // attempt then fails.
        cancelScan();
        boolean started = BleClient.getInstance().connect(address);
        // the name the watch advertised in the last scan, where the remote device does not carry it yet
        UteBleDevice device = BleClient.getInstance().getCurrentDevice();
        // The name is copied only when connect reported a start, a current device exists with a
        // null or empty name, and a scan manager exists to search.
        if (started && device != null && (device.getName() == null || device.getName().isEmpty()) && scanManager != null) {
            // The loop walks a copy, so changes to scanDevices during the loop do not disturb it.
            // The raw Object cast assumes every entry is a UteScanDevice.
            for (Object o : new java.util.ArrayList<>(scanManager.scanDevices)) {
                com.yc.nadalsdk.scan.UteScanDevice scanned = (com.yc.nadalsdk.scan.UteScanDevice) o;
                // Addresses are compared ignoring case, so upper- and lower-case hex forms match.
                // The loop never breaks, so if several entries match, the last one's name wins.
                if (scanned.getDevice() != null && address.equalsIgnoreCase(scanned.getDevice().getAddress())) {
                    device.setName(scanned.getDevice().getName());
                }
            }
        }
        return started;
    }

    public void disconnect() {
        BleClient.getInstance().disconnect();
    }

    public boolean isConnected() {
        return BleClient.getInstance().isConnected();
    }

    public BluetoothGatt getBluetoothGatt() {
        return BleClient.getInstance().getBluetoothGatt();
    }

    public BluetoothDevice getBluetoothDevice() {
        UteBleDevice device = BleClient.getInstance().getCurrentDevice();
        // This getter and the two below read the current device again on each call and return null
        // when there is none.
        return device == null ? null : device.getBluetoothDevice();
    }

    public String getDeviceAddress() {
        UteBleDevice device = BleClient.getInstance().getCurrentDevice();
        return device == null ? null : device.getAddress();
    }

    public String getDeviceName() {
        UteBleDevice device = BleClient.getInstance().getCurrentDevice();
        return device == null ? null : device.getName();
    }

    public boolean isDeviceBusy() {
        return BleClient.getInstance().isBusy();
    }

    public void setSupportUserIdPair(boolean support) {
        // A plain in-memory flag that is not written to SPUtil, so it goes back to false when the
        // process restarts.
        supportUserIdPair = support;
    }

    public boolean isSupportUserIdPair() {
        return supportUserIdPair;
    }
}
