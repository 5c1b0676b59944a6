// Stand-in for the Realtek (realsil) DFU SDK's GATT adapter (com.realsil.sdk.dfu.utils.GattDfuAdapter); the vendor SDK
// is served by no registry. Written from the app's calls. It carries no Realtek DFU protocol: the watch it stands in for is
// the RK watch the app's utesdk link (com.yc.utesdk.ble.open.UteBleClient) is connected to, so "connecting" means that
// link is up to that address, and the upgrade sends the image file as it is over that link as a firmware transfer
// (UteBleConnection.sendFirmwareOtaData, [0x71, 0x05, length, CRC32, image]) and reports the watch's progress and result.
package com.realsil.sdk.dfu.utils;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.realsil.sdk.core.logger.ZLogger;
import com.realsil.sdk.dfu.model.DfuConfig;
import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.OtaDeviceInfo;
import com.realsil.sdk.dfu.model.OtaModeInfo;

import com.yc.utesdk.ble.open.UteBleClient;
import com.yc.utesdk.listener.FirmwareOtaListener;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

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
        UteBleClient client = UteBleClient.getUteBleClient();
        if (client == null || !client.isConnected(params.getAddress())) {
            postError(ERROR_TYPE_CONNECT, ERROR_CODE_NOT_SUPPORTED);
            return false;
        }
        mOtaDeviceInfo = new OtaDeviceInfo(params.getAddress(), 0);
        post(() -> mCallback.onStateChanged(STATE_PREPARED));
        return true;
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
        UteBleClient client = UteBleClient.getUteBleClient();
        if (client == null || !client.isConnected(config.getAddress())) {
            postError(ERROR_TYPE_OTA, ERROR_CODE_NOT_SUPPORTED);
            return false;
        }
        // The image bytes are sent unchanged. The secret key is only checked for being non-empty,
        // and the config's work mode, version check, battery check and bin parameters are never
        // read. The vendor SDK applies these settings during its upgrade.
        byte[] image;
        try {
            image = Files.readAllBytes(new File(config.getFilePath()).toPath());
        } catch (IOException e) {
            postError(ERROR_TYPE_OTA, ERROR_CODE_FILE);
            return false;
        }
        final int total = image.length;
        client.getUteBleConnection().setFirmwareOtaListener(new FirmwareOtaListener() {
            @Override
            public void onFirmwareOtaProgress(int progress) {
                post(() -> mCallback.onProgressChanged(new DfuProgressInfo((int) (total * (long) progress / 100), total)));
            }

            @Override
            public void onFirmwareOtaStatus(boolean isSuccess, int status) {
                client.getUteBleConnection().setFirmwareOtaListener(null);
                if (isSuccess && status == 5) {
                    post(() -> mCallback.onProcessStateChanged(PROCESS_STATE_IMAGE_ACTIVE_SUCCESS));
                } else {
                    postError(ERROR_TYPE_OTA, status);
                }
            }
        });
        client.getUteBleConnection().sendFirmwareOtaData(image);
        return true;
    }

    public void abort() {
        mMainHandler.removeCallbacksAndMessages(null);
        UteBleClient client = UteBleClient.getUteBleClient();
        if (client != null) client.getUteBleConnection().setFirmwareOtaListener(null);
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
