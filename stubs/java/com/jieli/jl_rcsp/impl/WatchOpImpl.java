// Stand-in for the JieLi RCSP SDK's watch operations (com.jieli.jl_rcsp.impl.WatchOpImpl); the vendor AAR is served by
// no registry. Written from the app's subclass and calls. It keeps the connection state and the callbacks and checks
// the local files it is given, but carries no RCSP protocol: the watch file operations end in a failure callback
// instead of pretending to succeed. The real transfer comes later.
package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.util.JL_Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class WatchOpImpl {
    private static final String TAG = "WatchOpImpl";
    /** Connection states passed to notifyBtDeviceConnection, as the app maps them. */
    public static final int STATE_DISCONNECT = 0;
    public static final int STATE_CONNECTED = 1;
    public static final int STATE_CONNECTING = 3;
    /** onWatchSystemInit code when the watch system could not be set up. */
    public static final int INIT_FAILED = -1;

    private final int mFunctionType;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<OnWatchCallback> mCallbacks = new CopyOnWriteArrayList<>();
    private volatile int mConnectionStatus = STATE_DISCONNECT;

    /** functionType selects the watch feature set (the app passes 1). */
    public WatchOpImpl(int functionType) {
        mFunctionType = functionType;
    }

    public abstract BluetoothDevice getConnectedDevice();

    public abstract boolean sendDataToDevice(BluetoothDevice device, byte[] data);

    public int getFunctionType() {
        return mFunctionType;
    }

    public void registerOnWatchCallback(OnWatchCallback callback) {
        if (callback != null) mCallbacks.add(callback);
    }

    public void unregisterOnWatchCallback(OnWatchCallback callback) {
        mCallbacks.remove(callback);
    }

    /** The app reports connection changes here. Setting up the watch system needs RCSP, so a connection reports INIT_FAILED. */
    public void notifyBtDeviceConnection(BluetoothDevice device, int status) {
        JL_Log.i(TAG, "notifyBtDeviceConnection status=" + status);
        mConnectionStatus = status;
        if (status == STATE_CONNECTED) {
            mMainHandler.post(() -> {
                for (OnWatchCallback callback : mCallbacks) {
                    callback.onWatchSystemInit(INIT_FAILED);
                }
            });
        }
    }

    /** Data from the device; without the RCSP parser it is only logged. */
    public void notifyReceiveDeviceData(BluetoothDevice device, byte[] data) {
        JL_Log.d(TAG, "notifyReceiveDeviceData length=" + (data == null ? 0 : data.length));
    }

    public void createWatchFile(String filePath, boolean isNoNeedCheck, OnFatFileProgressListener listener) {
        mMainHandler.post(() -> {
            if (listener == null) return;
            File file = filePath == null ? null : new File(filePath);
            if (file == null || !file.isFile()) {
                listener.onStop(BaseError.ERROR_FILE);
                return;
            }
            if (!isConnected()) {
                listener.onStop(BaseError.ERROR_NOT_CONNECTED);
                return;
            }
            listener.onStart(filePath);
            listener.onStop(BaseError.ERROR_NOT_SUPPORTED);
        });
    }

    public void deleteWatchFile(String fatFilePath, OnFatFileProgressListener listener) {
        mMainHandler.post(() -> {
            if (listener == null) return;
            if (!isConnected()) {
                listener.onStop(BaseError.ERROR_NOT_CONNECTED);
                return;
            }
            listener.onStart(fatFilePath);
            listener.onStop(BaseError.ERROR_NOT_SUPPORTED);
        });
    }

    public void listWatchList(OnWatchOpCallback<ArrayList<FatFile>> callback) {
        failLater(callback, "Listing watch files needs the JieLi RCSP protocol");
    }

    public void setCurrentWatchInfo(String fatFilePath, OnWatchOpCallback<FatFile> callback) {
        failLater(callback, "Setting the current watch face needs the JieLi RCSP protocol");
    }

    public void enableCustomWatchBg(String fatFilePath, OnWatchOpCallback<FatFile> callback) {
        failLater(callback, "Setting a custom background needs the JieLi RCSP protocol");
    }

    public void release() {
        mCallbacks.clear();
        mMainHandler.removeCallbacksAndMessages(null);
    }

    private boolean isConnected() {
        return mConnectionStatus == STATE_CONNECTED && getConnectedDevice() != null;
    }

    private <T> void failLater(OnWatchOpCallback<T> callback, String message) {
        if (callback == null) return;
        BaseError error = isConnected()
                ? new BaseError(BaseError.ERROR_NOT_SUPPORTED, message)
                : new BaseError(BaseError.ERROR_NOT_CONNECTED, "No device connected");
        mMainHandler.post(() -> callback.onFailed(error));
    }
}
