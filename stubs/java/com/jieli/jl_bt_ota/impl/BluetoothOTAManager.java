// Stand-in for the JieLi BT OTA SDK's manager (com.jieli.jl_bt_ota.impl.BluetoothOTAManager); the vendor AAR is served
// by no registry. Written from the app's subclass and calls. It keeps the configuration, the connection state and the
// callbacks and checks the firmware file, but carries no vendor transfer protocol: an upgrade or a device-info query
// ends in onError(ERROR_NOT_SUPPORTED) instead of pretending to succeed. The real transfer comes later.
package com.jieli.jl_bt_ota.impl;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jieli.jl_bt_ota.interfaces.BtEventCallback;
import com.jieli.jl_bt_ota.interfaces.IActionCallback;
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;
import com.jieli.jl_bt_ota.model.BluetoothOTAConfigure;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.jieli.jl_bt_ota.model.response.TargetInfoResponse;
import com.jieli.jl_bt_ota.util.JL_Log;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BluetoothOTAManager {
    private static final String TAG = "BluetoothOTAManager";

    protected final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<BtEventCallback> mCallbacks = new CopyOnWriteArrayList<>();
    private BluetoothOTAConfigure mConfigure = BluetoothOTAConfigure.createDefault();
    private TargetInfoResponse mDeviceInfo;
    private volatile boolean mIsOTA;
    private volatile int mMtu = 20;
    private volatile int mConnectionStatus;

    public BluetoothOTAManager(Context context) {
        mContext = context;
    }

    public abstract BluetoothDevice getConnectedDevice();

    public abstract BluetoothGatt getConnectedBluetoothGatt();

    public abstract void connectBluetoothDevice(BluetoothDevice device);

    public abstract void disconnectBluetoothDevice(BluetoothDevice device);

    public abstract boolean sendDataToDevice(BluetoothDevice device, byte[] data);

    public void configure(BluetoothOTAConfigure configure) {
        mConfigure = configure == null ? BluetoothOTAConfigure.createDefault() : configure;
        mMtu = mConfigure.getMtu();
    }

    public BluetoothOTAConfigure getBluetoothOption() {
        return mConfigure;
    }

    public void registerBluetoothCallback(BtEventCallback callback) {
        if (callback != null) mCallbacks.add(callback);
    }

    public void unregisterBluetoothCallback(BtEventCallback callback) {
        mCallbacks.remove(callback);
    }

    /** The app reports connection changes here; they are passed on to the registered callbacks. */
    public void onBtDeviceConnection(BluetoothDevice device, int status) {
        JL_Log.i(TAG, "onBtDeviceConnection status=" + status);
        mConnectionStatus = status;
        for (BtEventCallback callback : mCallbacks) {
            callback.onConnection(device, status);
        }
    }

    /** The app reports data from the device here; it is passed on to the registered callbacks. */
    public void onReceiveDeviceData(BluetoothDevice device, byte[] data) {
        for (BtEventCallback callback : mCallbacks) {
            callback.onReceiveData(device, data);
        }
    }

    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            mMtu = mtu;
        }
        BluetoothDevice device = gatt != null ? gatt.getDevice() : getConnectedDevice();
        for (BtEventCallback callback : mCallbacks) {
            callback.onMtuChanged(device, mtu, status);
        }
    }

    public int getMtu() {
        return mMtu;
    }

    public boolean isOTA() {
        return mIsOTA;
    }

    /** The device info from the last successful query; null when none was read. */
    public TargetInfoResponse getDeviceInfo() {
        return mDeviceInfo;
    }

    public void queryMandatoryUpdate(IActionCallback<TargetInfoResponse> callback) {
        BaseError error = getConnectedDevice() == null
                ? new BaseError(BaseError.ERROR_NOT_CONNECTED, 0, "No device connected")
                : new BaseError(BaseError.ERROR_NOT_SUPPORTED, 0, "Device info query needs the JieLi protocol");
        if (callback != null) {
            mMainHandler.post(() -> callback.onError(error));
        }
    }

    /** Checks the firmware file and the connection, then reports that the transfer cannot be made. */
    public void startOTA(IUpgradeCallback callback) {
        String path = mConfigure.getFirmwareFilePath();
        BaseError error;
        if (path == null || !new File(path).isFile()) {
            error = new BaseError(BaseError.ERROR_FILE, 0, "Firmware file not found: " + path);
        } else if (getConnectedDevice() == null) {
            error = new BaseError(BaseError.ERROR_NOT_CONNECTED, 0, "No device connected");
        } else {
            error = new BaseError(BaseError.ERROR_NOT_SUPPORTED, 0, "Firmware transfer needs the JieLi protocol");
        }
        JL_Log.e(TAG, "startOTA: " + error);
        if (callback != null) {
            mMainHandler.post(() -> callback.onError(error));
        }
    }

    public void cancelOTA() {
        mIsOTA = false;
    }

    public void release() {
        mIsOTA = false;
        mCallbacks.clear();
        mMainHandler.removeCallbacksAndMessages(null);
    }
}
