// Stand-in for the Realtek (realsil) DFU SDK's GATT adapter (com.realsil.sdk.dfu.utils.GattDfuAdapter); the vendor SDK
// is served by no registry. Written from the app's calls. It checks the address, file and state it is given, but carries
// no Realtek DFU protocol, so connecting (which must read the device info) and upgrading end in onError with
// ERROR_CODE_NOT_SUPPORTED instead of pretending to succeed. The real transfer comes later.
package com.realsil.sdk.dfu.utils;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.realsil.sdk.core.logger.ZLogger;
import com.realsil.sdk.dfu.model.DfuConfig;
import com.realsil.sdk.dfu.model.OtaDeviceInfo;
import com.realsil.sdk.dfu.model.OtaModeInfo;

import java.io.File;

public class GattDfuAdapter extends BluetoothDfuAdapter {
    private static volatile GattDfuAdapter sInstance;

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private DfuHelperCallback mCallback;
    private OtaDeviceInfo mOtaDeviceInfo;

    private GattDfuAdapter(Context context) {
        mContext = context == null ? null : context.getApplicationContext();
    }

    public static GattDfuAdapter getInstance(Context context) {
        if (sInstance == null) {
            synchronized (GattDfuAdapter.class) {
                if (sInstance == null) {
                    sInstance = new GattDfuAdapter(context);
                }
            }
        }
        return sInstance;
    }

    /** Keeps the callback and reports STATE_INIT_OK when Bluetooth is there, else an error. */
    public boolean initialize(DfuHelperCallback callback) {
        mCallback = callback;
        if (BluetoothAdapter.getDefaultAdapter() == null) {
            postError(ERROR_TYPE_CONNECT, ERROR_CODE_INVALID_PARAMS);
            return false;
        }
        post(() -> mCallback.onStateChanged(STATE_INIT_OK));
        return true;
    }

    public boolean connectDevice(ConnectParams params) {
        if (params == null || !BluetoothAdapter.checkBluetoothAddress(params.getAddress())) {
            postError(ERROR_TYPE_CONNECT, ERROR_CODE_INVALID_PARAMS);
            return false;
        }
        ZLogger.w("GattDfuAdapter: reading the device info needs the Realtek DFU protocol");
        postError(ERROR_TYPE_CONNECT, ERROR_CODE_NOT_SUPPORTED);
        return false;
    }

    /** The info read on connecting; null until a device has been prepared. */
    public OtaDeviceInfo getOtaDeviceInfo() {
        return mOtaDeviceInfo;
    }

    /** The work mode to use: the requested one, as no device info says otherwise. */
    public OtaModeInfo getPriorityWorkMode(int workMode) {
        return new OtaModeInfo(workMode);
    }

    public boolean startOtaProcedure(OtaDeviceInfo deviceInfo, DfuConfig config) {
        if (config == null || config.getFilePath() == null || !new File(config.getFilePath()).isFile()) {
            postError(ERROR_TYPE_OTA, ERROR_CODE_FILE);
            return false;
        }
        if (deviceInfo == null || !BluetoothAdapter.checkBluetoothAddress(config.getAddress())) {
            postError(ERROR_TYPE_OTA, ERROR_CODE_INVALID_PARAMS);
            return false;
        }
        // The image is encrypted with the vendor's key; with none configured it cannot be sent.
        if (config.getSecretKey() == null || config.getSecretKey().length == 0) {
            ZLogger.w("GattDfuAdapter: no secret key, the upgrade is refused");
            postError(ERROR_TYPE_OTA, ERROR_CODE_INVALID_PARAMS);
            return false;
        }
        postError(ERROR_TYPE_OTA, ERROR_CODE_NOT_SUPPORTED);
        return false;
    }

    public void abort() {
        mMainHandler.removeCallbacksAndMessages(null);
    }

    public void close() {
        abort();
        mCallback = null;
        mOtaDeviceInfo = null;
        synchronized (GattDfuAdapter.class) {
            if (sInstance == this) {
                sInstance = null;
            }
        }
    }

    private void postError(int type, int code) {
        post(() -> mCallback.onError(type, code));
    }

    private void post(Runnable action) {
        mMainHandler.post(() -> {
            if (mCallback != null) action.run();
        });
    }
}
