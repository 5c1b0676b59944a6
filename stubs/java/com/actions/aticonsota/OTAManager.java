// Stand-in for the Actions OTA SDK's manager (com.actions.aticonsota.OTAManager); the vendor SDK is served by no
// registry. Written from ActsOtaUtil's calls. It reads and checks the firmware file and keeps the state, but carries no
// Actions OTA protocol: prepare() ends in onError instead of pretending the device is ready. The real transfer comes
// later.
package com.actions.aticonsota;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.actions.ibluz.factory.IBluzIO;
import com.actions.ibluz.util.RemoteStatus;

import java.io.File;

public class OTAManager {
    /** The firmware file is missing or empty. */
    public static final int ERROR_FILE = 1;
    /** No data channel to the device. */
    public static final int ERROR_NO_CHANNEL = 2;
    /** The step needs the Actions OTA protocol, which this stand-in does not carry. */
    public static final int ERROR_NOT_SUPPORTED = 0xFF;

    public interface OTAListener {
        void onStatus(OtaStatus status);

        void onRemoteStatusReceived(RemoteStatus remoteStatus);

        void onWriteBytes(int totals);

        /** progress: bytes sent so far; totals: the file size. */
        void onProgress(int progress, int totals);

        void onError(int errorCode, String errorMsg);

        void onAudioDataReceived(int type, int length, byte[] data);
    }

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private IBluzIO mIO;
    private OTAListener mListener;
    private File mFile;
    private OtaStatus mStatus = OtaStatus.STATE_IDLE;

    public OTAManager(Context context, IBluzIO io) {
        mContext = context;
        mIO = io;
    }

    public void setOTAListener(OTAListener listener) {
        mListener = listener;
    }

    /** Picks the firmware file; false when it is missing or empty. */
    public boolean setOTAFile(String filePath) {
        File file = filePath == null ? null : new File(filePath);
        if (file == null || !file.isFile() || file.length() == 0) {
            mFile = null;
            return false;
        }
        mFile = file;
        return true;
    }

    public OtaStatus getStatus() {
        return mStatus;
    }

    public void prepare() {
        if (mFile == null) {
            fail(ERROR_FILE, "No firmware file");
            return;
        }
        if (mIO == null) {
            fail(ERROR_NO_CHANNEL, "No data channel");
            return;
        }
        setStatus(OtaStatus.STATE_PREPARING);
        fail(ERROR_NOT_SUPPORTED, "Preparing the upgrade needs the Actions OTA protocol");
    }

    /** Only a prepared upgrade can be transferred, which this stand-in never reaches. */
    public void upgrade() {
        if (mStatus != OtaStatus.STATE_PREPARED) {
            fail(ERROR_NOT_SUPPORTED, "Upgrade not prepared");
        }
    }

    public void cancel() {
        mMainHandler.removeCallbacksAndMessages(null);
        if (mStatus != OtaStatus.STATE_IDLE) {
            setStatus(OtaStatus.STATE_IDLE);
        }
    }

    public void release() {
        mMainHandler.removeCallbacksAndMessages(null);
        mListener = null;
        mIO = null;
        mFile = null;
        mStatus = OtaStatus.STATE_IDLE;
    }

    private void setStatus(OtaStatus status) {
        mStatus = status;
        mMainHandler.post(() -> {
            if (mListener != null) mListener.onStatus(status);
        });
    }

    private void fail(int code, String message) {
        mStatus = OtaStatus.STATE_IDLE;
        mMainHandler.post(() -> {
            if (mListener != null) mListener.onError(code, message);
        });
    }
}
