/*
 * Receives a log file that the device streams in packets and saves it as text lines. start stores
 * the caller's callback, clears what an earlier transfer left behind, sends the request and blocks
 * on completionWaiters. handleData is fed the incoming packets. It takes the total size and first
 * bytes from a header packet, appends each later chunk to receivedData and reports progress. On
 * the end packet it writes the bytes as hex lines through writeLines and writeFile, tells the
 * callback the outcome and signals completionWaiters to release start. The callback, outFile and
 * the byte buffer are fields shared by start and handleData.
 */
package feature;

import android.text.TextUtils;

import com.yc.nadalsdk.bean.FutureImpl;
import com.yc.nadalsdk.bean.LogFeedback;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.ErrorCode;
import com.yc.nadalsdk.utils.open.GBUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Future;

import ble.BleClient;

/**
 * Holds the state of one transfer at a time in public fields; getInstance hands the same instance
 * to every caller.
 */
public class BetaLogFileManager {
    public static BetaLogFileManager instance;
    public final int moduleId = 0x01d1;
    public int responseCode = ErrorCode.TIME_OUT;
    public FileService.MultiCallback callback;
    /**
     * Bytes gathered so far: the header packet replaces the buffer and each later data packet
     * appends to it.
     */
    public byte[] receivedData = new byte[0];
    /**
     * Total length declared by the header packet, passed to onProgress as the target.
     */
    public int totalSize = 0;
    /**
     * Count of payload bytes received so far; the header sets it and each data packet adds to it,
     * but only while a callback is present.
     */
    public int receivedSize = 0;
    /**
     * File returned by the callback's onStart and written by writeLines; if it is still null when
     * the wait ends, start reports failure.
     */
    public File outFile ;
    /**
     * Handle shared by myWait in start and mySignal in handleData, so the end packet releases the
     * blocked start call.
     */
    public final List<Object> completionWaiters = new ArrayList<>();


    public BetaLogFileManager() {
    }


    /**
     * Splits data into lines of at most 320 characters, each ending in a newline, writes them to
     * outFile and returns the same text. For 700 characters the loop yields slices 0–320, 320–640
     * and 640–700, then stops at i = 960. An empty string gives empty output, which writeFile
     * ignores.
     */
    public final String writeLines(String data) {
        int bleMtuLength = 320;
        int length = data.length();
        StringBuilder sb = new StringBuilder();
        int offset = 0;
        for (int i = 0; i < data.length(); ) {
            // Only the last slice is cut at length, so no substring runs past the end.
            if (offset + bleMtuLength < length) {
                sb.append(data.substring(offset, offset + bleMtuLength)).append("\n");
            } else {
                sb.append(data.substring(offset, length)).append("\n");
            }
            i += bleMtuLength;
            offset += bleMtuLength;
        }
        writeFile(outFile , sb.toString());
        return sb.toString();
    }

    /**
     * Returns the fixed log name when the device address is empty; otherwise it builds the name
     * from the formatted current time, the address and the same suffix.
     */
    public final String fileName() {
        String fileName = "runtimeBetaLogFile.log";
        String  macAddress = UteBleClient.getUteBleClient().getDeviceAddress();
        if (!TextUtils.isEmpty(macAddress)) {

            Date date = new Date(System.currentTimeMillis());
            SimpleDateFormat format = new SimpleDateFormat("");
            String formatTime = format.format(date);
            fileName = ""+ formatTime+"_" + macAddress + "_runtimeBetaLogFile.log";
        }
        return fileName;
    }



    /**
     * Does nothing for a null file or empty text. A missing file is created first; if creation
     * fails the error is only printed and the write is still tried.
     */
    public final void writeFile( File outFile , String fileStr) {
        if (TextUtils.isEmpty(fileStr) || outFile == null) {
            return;
        }
        LogUtils.i("writeFile eists="+outFile.exists()+",outFile="+outFile);
        if (!outFile.exists()) {
            try {
                outFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            // A FileWriter opened this way truncates the file, so each call replaces earlier
            // content instead of adding to it.
            FileWriter fileWriter = new FileWriter(outFile);
            fileWriter.flush();
            fileWriter.write(fileStr);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        LogUtils.i("outFile.length() ="+outFile.length());
    }

    /**
     * Dispatches one incoming packet by the id in bytes 2 and 3; packets shorter than four bytes
     * are dropped.
     */
    public void handleData(byte[] value) {
        if (value == null || value.length < 4) {
            return;
        }
        // Big-endian 16-bit id: bytes 0xaa, 0x04 give 0xaa04, the file data packet.
        int packetId = ((value[2] << 8) & 0xff00) | (value[3] & 0xff);
        switch (packetId) {
            // file data from the device
            case 0xaa_04:
                if (value.length < 6) {
                    break;
                }
                // Bytes 4–5 select the kind of data packet: 0 is the header, 0xfdfd is the end,
                // and any other value is a data chunk.
                int fileType = ((value[4] << 8) & 0xff00) | (value[5] & 0xff);
                switch (fileType) {
                    case 0x00:
                        if (value.length < 10) {
                            return;
                        }
                        // The total size is a big-endian 32-bit value in bytes 6–9, so bytes 00 00
                        // 01 00 give 256.
                        totalSize =  (value[6] & 0xff) << 24 |
                                (value[7] & 0xff) << 16 |
                                (value[8] & 0xff) << 8 |
                                (value[9] & 0xff);
                        LogUtils.i("betaData total="+totalSize);
                        byte[] temp = new byte[value.length - 10];
                        System.arraycopy(value, 10, temp, 0, temp.length);
                        receivedData = temp;
                        LogUtils.i("betaData 1="+ GBUtils.getInstance().bytes2HexString(receivedData));
                        String[] outFileName = new String[]{fileName()};

                        if (callback != null) {
                           // onFound receives the one generated name; onStart may return the File
                           // to write into, and a null return keeps the current outFile.
                           callback.onFound(outFileName);
                            String name = outFileName[0];
                            File file = callback.onStart(name);
                            LogUtils.i("onstart file="+file);
                            if (null != file) {
                                outFile = file;
                            }
                        }
                        // Without a callback the header bytes are buffered, but neither the size
                        // nor the progress is updated.
                        if (callback==null){
                            return;
                        }
                        receivedSize = value.length - 10;
                        break;
                    default:
                        // A chunk carries data from byte 6 on; a six-byte packet appends nothing
                        // but still leads to a progress report.
                        byte[] temp02 = new byte[value.length - 6];
                        System.arraycopy(value, 6, temp02, 0, temp02.length);
                        receivedData = ByteDataUtil.getInstance().copyTwoArrays(receivedData, temp02);
                        LogUtils.debug("betaData 2="+
                                GBUtils.getInstance().bytes2HexString(receivedData));
                        if (callback==null){
                            return;
                        }
                        receivedSize +=value.length - 6;
                        break;
                    // Java matches cases by value, so this end case is still reached even though
                    // it follows default.
                    case 0xfd_fd:
                        int checkSum = value.length > 6 ? (value[6] & 0xff) : 0;
                        LogUtils.debug("betaData ="+
                                GBUtils.getInstance().bytes2HexString(receivedData));

                        // The whole buffer is turned into one hex string and broken into lines by
                        // writeLines.
                        writeLines(GBUtils.getInstance().bytes2HexString(receivedData));
                        // Success is reported with the file name only when onStart supplied a
                        // file; otherwise the callback gets failure code 701.
                        if (callback != null) {
                            if (outFile != null) {
                                callback.onCompleted(outFile.getName());
                            }else {
                                callback.onFail(701, new Throwable("no data"));
                            }
                        }
                        // Releases the thread waiting in start; the return skips the progress
                        // report below.
                        CountDownLatchUtil.getInstance().mySignal(completionWaiters);
                        return;
                }
                // Reached after a header or a data chunk; a progress report needs both a callback
                // and a file to name.
                if (callback != null && outFile != null) {
                    callback.onProgress(outFile.getName(), receivedSize, totalSize);
                }
                break;
            case 0xac_01:
                // Feedback packet: type 1 carries an event type in byte 5, type 2 adds event info
                // in byte 6, and any other type sends an empty LogFeedback.
                int notifyType = (value[4] & 0xff);
                LogFeedback logFeedback = new LogFeedback();
                if (notifyType == 1){
                    logFeedback.setEventType((value[5] & 0xff));
                }else if (notifyType == 2){
                    logFeedback.setEventType((value[5] & 0xff));
                    logFeedback.setEventInfo((value[6] & 0xff));
                }
                // Delivered to listeners as notify code 2571 whatever the type.
                UteListenerManager.getInstance().onNotify(new Notify(2571, logFeedback));
                break;
            default:
                break;
        }
    }

    /**
     * Blocks the caller until the wait on completionWaiters ends; the returned Future is already
     * marked done, so it only marks completion.
     */
    public Future start(FileService.MultiCallback callback) {
        this.callback = callback;
        // Cleared so that a file or bytes from an earlier transfer are not reported as this
        // transfer's result.
        outFile = null;
        receivedData = new byte[0];

        FutureImpl future = new FutureImpl();
        byte[] request = new byte[0];
        BleClient.getInstance().send(request);
        // Blocks here until handleData's end branch signals completionWaiters.
        CountDownLatchUtil.getInstance().myWait(completionWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(completionWaiters);
        future.setDone(true);
        // If no file was obtained by the time the wait ends, the callback is told there was no
        // data.
        if (this.callback!=null && outFile==null){
            this.callback.onFail(701, new Throwable("no data"));
        }
        return future;
    }

    /**
     * Lazily creates the single instance; synchronized so concurrent first calls cannot create
     * two.
     */
    public static synchronized BetaLogFileManager getInstance() {
        if (instance == null) {
            instance = new BetaLogFileManager();
        }
        return instance;
    }
}
