// Stand-in for the Actions OTA SDK's manager (com.actions.aticonsota.OTAManager); the vendor SDK is served by no
// registry. Written from ActsOtaUtil's calls. The Actions OTA protocol is not available, so the stand-in carries the
// firmware in its own plain form over the data channel the app hands it (IBluzIO, the watch's e49a25e0/e49a28e1 OTA
// characteristics): prepare() checks the file and the channel and reports PREPARING, PREPARED; upgrade() sends
// [image length (4, little-endian), CRC32 of the image (4, little-endian)] and then the image, reporting progress as it
// goes, and waits for the watch's one-byte verdict on the channel (0 = taken whole, else refused): TRANSFERRED, or
// onError.
package com.actions.aticonsota;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.actions.ibluz.factory.IBluzIO;
import com.actions.ibluz.util.RemoteStatus;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.CRC32;

public class OTAManager {
    /** The firmware file is missing or empty. */
    public static final int ERROR_FILE = 1;
    /** No data channel to the device. */
    public static final int ERROR_NO_CHANNEL = 2;
    /** The step needs a prepared upgrade. */
    public static final int ERROR_NOT_PREPARED = 3;
    /** Sending failed or the channel closed. */
    public static final int ERROR_TRANSFER = 4;
    /** The device refused the image. */
    public static final int ERROR_REFUSED = 5;

    /** Bytes handed to the channel at a time (one progress report each). */
    private static final int CHUNK = 512;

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
    private volatile IBluzIO mIO;
    private volatile OTAListener mListener;
    private File mFile;
    private volatile OtaStatus mStatus = OtaStatus.STATE_IDLE;
    private volatile Thread mTransfer;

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
        setStatus(OtaStatus.STATE_PREPARED);
    }

    /** Sends the prepared image on a worker thread (the channel waits for each write's confirmation). */
    public void upgrade() {
        if (mStatus != OtaStatus.STATE_PREPARED || mFile == null || mIO == null) {
            fail(ERROR_NOT_PREPARED, "Upgrade not prepared");
            return;
        }
        final File file = mFile;
        final IBluzIO io = mIO;
        setStatus(OtaStatus.STATE_TRANSFERRING);
        mTransfer = new Thread(() -> transfer(file, io), "ActsOtaTransfer");
        mTransfer.start();
    }

    private void transfer(File file, IBluzIO io) {
        try {
            byte[] image = Files.readAllBytes(file.toPath());
            CRC32 crc = new CRC32();
            crc.update(image);
            io.write(concat(le32(image.length), le32((int) crc.getValue())));
            for (int sent = 0; sent < image.length; ) {
                int end = Math.min(image.length, sent + CHUNK);
                io.write(Arrays.copyOfRange(image, sent, end));
                sent = end;
                final int progress = sent;
                post(l -> {
                    l.onWriteBytes(progress);
                    l.onProgress(progress, image.length);
                });
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
            }
            int verdict = io.read();
            if (verdict == 0) {
                setStatus(OtaStatus.STATE_TRANSFERRED);
            } else if (verdict < 0) {
                fail(ERROR_TRANSFER, "Data channel closed");
            } else {
                fail(ERROR_REFUSED, "The device refused the image (" + verdict + ")");
            }
        } catch (IOException e) {
            if (mTransfer == Thread.currentThread()) {
                fail(ERROR_TRANSFER, String.valueOf(e.getMessage()));
            }
        }
    }

    public void cancel() {
        stopTransfer();
        mMainHandler.removeCallbacksAndMessages(null);
        if (mStatus != OtaStatus.STATE_IDLE) {
            setStatus(OtaStatus.STATE_IDLE);
        }
    }

    public void release() {
        stopTransfer();
        mMainHandler.removeCallbacksAndMessages(null);
        mListener = null;
        mIO = null;
        mFile = null;
        mStatus = OtaStatus.STATE_IDLE;
    }

    private void stopTransfer() {
        Thread transfer = mTransfer;
        mTransfer = null;
        if (transfer != null) {
            transfer.interrupt();
        }
    }

    private void setStatus(OtaStatus status) {
        mStatus = status;
        post(l -> l.onStatus(status));
    }

    private void fail(int code, String message) {
        mStatus = OtaStatus.STATE_IDLE;
        post(l -> l.onError(code, message));
    }

    private interface Call {
        void on(OTAListener listener);
    }

    /** Listener calls come on the main looper, in order. */
    private void post(Call call) {
        mMainHandler.post(() -> {
            OTAListener listener = mListener;
            if (listener != null) call.on(listener);
        });
    }

    private static byte[] le32(int v) {
        return new byte[]{(byte) v, (byte) (v >> 8), (byte) (v >> 16), (byte) (v >> 24)};
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] all = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }
}
