/*
 * Runs a time-limited Bluetooth LE scan, keeps one result per MAC address in a list, and reports
 * each arrival and the final list to a UteScanCallback. startScan clears the list, posts a timeout
 * on the main-thread handler and starts the adapter scan. leScanCallback passes each result
 * through addScanDevice. Either the timeout runnable or stopScan then stops the adapter and hands
 * a copy of the list to onComplete.
 */
package com.yc.nadalsdk.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.yc.nadalsdk.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 控制扫描状态的管理
 */
public class UteScanManager {

    /**
     * Bound to the main looper, so the timeout runnable runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean isScanning;
    public List scanDevices = new ArrayList<UteScanDevice>();
    public BluetoothAdapter bluetoothAdapter;
    public UteScanCallback callback;

    public UteScanManager(BluetoothAdapter adapter) {
        bluetoothAdapter = adapter;
    }

    /**
     * 一个设备确定是独立而无二的,由mac地址决定,添加时需注意
     * @param scanDevice
     */
    public void addScanDevice(UteScanDevice scanDevice) {
        boolean contains = false;
        // A repeat address replaces the old entry at the same index, which keeps first-arrival
        // order: with [A, B], a new result for A gives [A', B].
        for (int i = 0; i < scanDevices.size(); i++) {//防止同一设备多次到达
            UteScanDevice device = (UteScanDevice) scanDevices.get(i);
            if (device.getDevice().getAddress().equals(scanDevice.getDevice().getAddress())) {
                scanDevices.remove(i);
                scanDevices.add(i, scanDevice);
                contains = true;
            }
        }
        if (!contains)
            scanDevices.add(scanDevice);
    }

    /**
     * 扫描完成的操作
     */
    public void onComplete() {
        if (callback != null)
            callback.onScanComplete(new ArrayList(scanDevices));
    }

    /**
     *
     * @param overTime 超过一段时间则自动停止扫描
     */
    public boolean startScan(UteScanCallback callback, long overTime) {
        // Restarting stops the running scan and its timeout without calling onComplete, so the
        // earlier callback gets no completion.
        if (isScanning) {
            bluetoothAdapter.stopLeScan(leScanCallback);//防止多次调用
            isScanning = false;
            handler.removeCallbacks(stopScanRunnable);
        }
        this.callback = callback;
        // The previous onScanComplete received a copy, so clearing this list leaves that
        // caller's list intact.
        scanDevices.clear();
        handler.removeCallbacks(stopScanRunnable);
        handler.postDelayed(stopScanRunnable, overTime);
        isScanning = bluetoothAdapter.startLeScan(leScanCallback);
        // A refused start still gets the timeout, so the caller receives its (empty) completion.
        if (!isScanning) {
            return false;
        }
        LogUtils.i("准备好了开始扫描");
        isScanning = true;
        return true;
    }

    public Runnable stopScanRunnable = new Runnable() {
        @Override
        public void run() {
            isScanning = false;
            bluetoothAdapter.stopLeScan(leScanCallback);
            onComplete();
            handler.removeCallbacks(stopScanRunnable);
        }
    };

    /**
     * 停止扫描
     *
     */
    public void stopScan() {
        isScanning = false;
        bluetoothAdapter.stopLeScan(leScanCallback);
        // Removing the timeout before onComplete keeps the runnable from reporting a second
        // completion.
        handler.removeCallbacks(stopScanRunnable);
        onComplete();
    }

    public BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            if (device == null) return;
            UteScanDevice scanDevice = new UteScanDevice(device, rssi, scanRecord);
            // Stored before onScanning, so the list already holds this result when the callback
            // sees it.
            addScanDevice(scanDevice);
            if (callback != null)
                callback.onScanning(scanDevice);
        }
    };
}
