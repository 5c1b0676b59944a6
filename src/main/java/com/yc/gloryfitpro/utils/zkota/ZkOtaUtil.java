/*
 * Sends a firmware image to the watch over the utesdk connection and turns the watch's replies
 * into status, progress and error callbacks on one BleOTAListener. startOTA reads the whole file
 * and checks the link. It then installs mFirmwareOtaListener, reports status 1 and arms the
 * timeout before handing over the bytes in one call. Every SDK callback is re-posted to the
 * main-thread handler and checks isUpdating first, so replies after an error, a timeout or close
 * are dropped. Only close detaches the SDK listener; success and errors leave it installed.
 */
package com.yc.gloryfitpro.utils.zkota;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yc.gloryfitpro.listener.BleOTAListener;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.utesdk.ble.open.UteBleClient;
import com.yc.utesdk.listener.FirmwareOtaListener;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * 固件升级：ZK 芯片的手表（RK 平台，走 utesdk）。镜像整包交给 utesdk 的连接发给手表
 * （UteBleConnection.sendFirmwareOtaData），手表按收到的百分比回进度，收完校验后回结果。
 * <p>
 * onOtaStatus：1 开始发送，2 手表在收（第一次报进度），3 发送完毕、等手表校验，4 手表校验通过、升级完成。
 * onOTAError：ERROR_FILE 读不到文件，ERROR_NOT_CONNECTED 没连着手表，ERROR_TIMEOUT 手表太久没回，
 * 其余为手表回的失败状态（6 校验失败，7 太大或拒绝）。回调都在主线程。
 */
public class ZkOtaUtil {
    private static final String TAG = "ZkOtaUtil--";
    public static final int ERROR_FILE = 1;
    public static final int ERROR_NOT_CONNECTED = 2;
    public static final int ERROR_TIMEOUT = 3;
    /** 这么久没有手表的进度或结果就算失败 */
    private static final long OTA_TIMEOUT_MS = 30 * 1000;

    /**
     * volatile so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile ZkOtaUtil instance;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BleOTAListener mListener;
    /**
     * True from a successful start until success, an error, the timeout or close; while true,
     * startOTA ignores new calls and the posted callbacks are handled.
     */
    private boolean isUpdating = false;
    private int mLastProgress = -1;

    private ZkOtaUtil() {
    }

    /** context 未用：升级走 utesdk 已初始化的连接 */
    public static ZkOtaUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (ZkOtaUtil.class) {
                if (instance == null) {
                    instance = new ZkOtaUtil();
                }
            }
        }
        return instance;
    }

    public void startOTA(String filePath, BleOTAListener listener) {
        // The listener is replaced before the busy check, so a call made during an update is
        // ignored but moves the running update's callbacks to the new listener.
        mListener = listener;
        if (isUpdating) {
            UteLog.i(TAG, "startOTA 正在升级，忽略");
            return;
        }
        byte[] data;
        try {
            // Reads the whole image into memory on the calling thread; a null path makes new File
            // throw NullPointerException, which the RuntimeException branch turns into ERROR_FILE.
            data = Files.readAllBytes(new File(filePath).toPath());
        } catch (IOException | RuntimeException e) {
            UteLog.e(TAG, "startOTA 读取文件失败 " + filePath, e);
            onError(ERROR_FILE, "read file fail: " + filePath);
            return;
        }
        UteBleClient client = UteBleClient.getUteBleClient();
        if (client == null || !client.isConnected() || data.length == 0) {
            onError(client == null || !client.isConnected() ? ERROR_NOT_CONNECTED : ERROR_FILE,
                    data.length == 0 ? "empty file" : "device not connected");
            return;
        }
        // Set before the SDK listener is installed and the data sent, so a reply posted right away
        // is not dropped by the isUpdating check.
        isUpdating = true;
        mLastProgress = -1;
        client.getUteBleConnection().setFirmwareOtaListener(mFirmwareOtaListener);
        onStatus(1);
        restartTimeout();
        UteLog.i(TAG, "startOTA size = " + data.length);
        client.getUteBleConnection().sendFirmwareOtaData(data);
    }

    /**
     * 结束升级（完成、失败或退出页面）：停止计时，不再接收手表的升级回调
     */
    public void close() {
        // Clears the timeout and any SDK callbacks already posted but not yet run, so none of them
        // reaches a listener after close.
        mHandler.removeCallbacksAndMessages(null);
        isUpdating = false;
        mListener = null;
        UteBleClient client = UteBleClient.getUteBleClient();
        if (client != null) {
            client.getUteBleConnection().setFirmwareOtaListener(null);
        }
    }

    private final FirmwareOtaListener mFirmwareOtaListener = new FirmwareOtaListener() {
        @Override
        public void onFirmwareOtaProgress(int progress) {
            mHandler.post(() -> {
                if (!isUpdating) return;
                // Reports 0, 0, 40, 100 give status 2 once, then progress 0, 40 and 100 with the
                // repeated 0 skipped, then status 3; each report restarts the 30 second timer.
                restartTimeout();
                if (mLastProgress < 0) {
                    onStatus(2);
                }
                if (progress != mLastProgress) {
                    mLastProgress = progress;
                    if (mListener != null) mListener.onOTAProgress(progress);
                }
                // Checked on every report, so a watch that sends 100 twice gives status 3 twice.
                if (progress >= 100) {
                    onStatus(3);
                }
            });
        }

        @Override
        public void onFirmwareOtaStatus(boolean isSuccess, int status) {
            mHandler.post(() -> {
                if (!isUpdating) return;
                UteLog.i(TAG, "onFirmwareOtaStatus isSuccess = " + isSuccess + ", status = " + status);
                if (isSuccess) {
                    // Success stops the timer but leaves the SDK listener in place until close.
                    mHandler.removeCallbacks(mTimeoutRunnable);
                    isUpdating = false;
                    onStatus(4);
                } else {
                    onError(status, "device status " + status);
                }
            });
        }
    };

    /**
     * Runs on the main thread once OTA_TIMEOUT_MS passes with no report; going through onError
     * clears isUpdating, so later replies are dropped.
     */
    private final Runnable mTimeoutRunnable = () -> onError(ERROR_TIMEOUT, "Time out!");

    private void restartTimeout() {
        // Removing first keeps at most one timeout pending, so each report moves the deadline to
        // 30 seconds after itself.
        mHandler.removeCallbacks(mTimeoutRunnable);
        mHandler.postDelayed(mTimeoutRunnable, OTA_TIMEOUT_MS);
    }

    private void onStatus(int status) {
        if (mListener != null) mListener.onOtaStatus(status);
    }

    private void onError(int code, String message) {
        mHandler.removeCallbacks(mTimeoutRunnable);
        isUpdating = false;
        if (mListener != null) mListener.onOTAError(code, message);
    }
}
