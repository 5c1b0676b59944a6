/*
 * Runs a Bluetooth file-exchange protocol with a connected device. Each command is a frame that
 * starts 0x01 0xF9, then a two-byte command id, a length byte and a payload, sent through
 * BleClient. Most request methods then block on their own waiter list until handleResponse decodes
 * the matching reply, fills a shared field and signals that list. An upload runs in this order:
 * sendFileRequests announces the batch (0xAB01), the reply pops the first request into
 * sendFileHeader (0xAB02), and an accepted header makes startTransfer split the file into numbered
 * 0xAB03 fragments. Fragments are written one per write callback, pausing every 4096 payload bytes
 * until the device sends a 0xAC01 control frame. All state lives in public fields of one
 * singleton, so overlapping operations share resultCode and the buffers.
 */
package filesync;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.file.DiskUsageInfo;
import com.yc.nadalsdk.bean.file.FileInfoBase;
import com.yc.nadalsdk.bean.file.FileInfoBean;
import com.yc.nadalsdk.bean.file.FileInfoRequest;
import com.yc.nadalsdk.bean.file.MusicFileContentBean;
import com.yc.nadalsdk.bean.file.MusicPlaylistBean;
import com.yc.nadalsdk.bean.file.MusicPlaylistDeleteBean;
import com.yc.nadalsdk.bean.file.SyncFileRequest;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.ErrorCode;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;
import com.yc.nadalsdk.watchface.open.WatchFaceUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import ble.BleClient;

public class FileSyncManager {

    /**
     * Result of the last directory listing; only replaced when the listing's CRC check passes.
     */
    public List<FileInfoBase> fileList = new ArrayList<>();
    public DiskUsageInfo diskUsage;

    /**
     * dirData collects the listing payloads (bytes after each 7-byte section header), while
     * dirRawData keeps the whole section frames, which are what the listing CRC is computed over.
     */
    public byte[] dirData = {};
    public byte[] dirRawData = {};
    /**
     * readData accumulates 0xAC02 read sections; deleteData accumulates sections handled by
     * handleDeleteResponse.
     */
    public byte[] readData = {};
    public byte[] deleteData = {};

    public FileInfoBean fileInfo;
    /**
     * Frames built by splitFragments for the current file; fragmentIndex is the position of the
     * next frame to write.
     */
    public List<byte[]> fragments = new ArrayList<>();
    public volatile static FileSyncManager instance;

    /**
     * Files still to be sent; the head is removed when the device accepts the batch (0xAB01) or
     * confirms the previous file (0xAC01 control 0x01). It is the caller's list itself, so the
     * caller sees it shrink.
     */
    public List<SyncFileRequest> pendingRequests = new ArrayList<>();
    public FileService.Callback callback;

    public final transfer.FlowController flowControl;

    public int fragmentIndex = 0;
    public final int packetLimit = 505;
    /**
     * Payload bytes written since the last pause; reaching 4096 pauses the stream until the device
     * signals to continue.
     */
    public int sentBytes = 0;

    /**
     * True from startSending until the file finishes, fails or is stopped; guards startSending
     * against a second start and resumeSending against running when idle.
     */
    public boolean sending = false;

    public boolean paused = false;
    public long startTime = 0;

    /**
     * Last mode passed to queryMode; a 0xAB07 reply while this is 0 also stops sending and reports
     * failure 14.
     */
    public int mode;

    public byte[] fileBytes = null;
    /**
     * In a multi-file batch, the number of fragments sent for earlier files, so progress keeps
     * counting across files.
     */
    public int fragmentOffset = 0;
    /**
     * Estimated fragment count for the whole multi-file batch, used as the progress total.
     */
    public int totalFragments = 1;
    public int phoneMtu = 0;

    /**
     * Name given to the last query; reused to name the saved music file or the reported playlist.
     */
    public String fileName;
    /**
     * Mode given to the last query: 0 routes finished 0xAC02 data to notifyMusicFile, 1 to
     * notifyPlaylist.
     */
    public int transferType;


    /**
     * Each blocking request waits on exactly one of these lists, and handleResponse signals the
     * list that matches the reply id.
     */
    public final List boolWaiters = new ArrayList<>();
    public boolean boolResult = false;

    public final List completeWaiters = new ArrayList<>();

    public final List fileInfoWaiters = new ArrayList<>();
    public final List transferWaiters = new ArrayList<>();

    public final List listWaiters = new ArrayList<>();
    public final List diskWaiters = new ArrayList<>();

    public final List nativeInfoWaiters = new ArrayList<>();
    public FileInfoBean nativeFileInfo;

    public final List responseWaiters = new ArrayList<>();
    public int lastSeq = 0;

    public final List modeWaiters = new ArrayList<>();
    public boolean multiFile = false;
    /**
     * Shared outcome of the current request: each request resets it to TIME_OUT, and the reply
     * handler sets CODE_OK before waking the waiter, so it stays TIME_OUT if no reply arrives.
     */
    public int resultCode = ErrorCode.TIME_OUT;

    public FileSyncManager() {
        flowControl = transfer.FlowController.getInstance();
    }

    public final void resetSending() {
        this.sending = false;
    }

    /**
     * Starts the write chain with the first fragment; an empty fragment list or a stream already
     * running is only logged.
     */
    public final void startSending() {
        if (this.sending || this.fragments.isEmpty()) {
            LogUtils.e(sending + ",mFragments.size() = " + this.fragments.size());
            return;
        }
        this.startTime = System.currentTimeMillis();
        this.sending = true;
        sendFragments();
    }

    /**
     * Frame 01 F9 AB 04, one length byte, then the UTF-8 path. The 0xAB04 reply sets boolResult to
     * true when its status byte is 0.
     */
    public final Response queryBool(String path) {
        resultCode = ErrorCode.TIME_OUT;
        boolResult = false;
        byte[] pathBytes = GBUtils.getInstance().strToUtf8Byte(path);
        byte[] data1 = new byte[]{0x01, (byte) 0xF9, (byte) 0xAB, 0x04, (byte) pathBytes.length};
        byte[] data2 = ByteDataUtil.getInstance().copyTwoArrays(data1, pathBytes);
        BleClient.getInstance().send(data2);
        CountDownLatchUtil.getInstance().myWait(boolWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(boolWaiters);
        return new Response(resultCode, boolResult);
    }

    public void handleResponse(byte[] data) {
        // The command id is bytes 2 and 3, big-endian; for example bytes AB 05 give 0xAB05. In the
        // replies handled here the status or control byte sits at index 5.
        int idInt = ((data[2] << 8) & 0xFF00) | (data[3] & 0xFF);

        switch (idInt) {
            // The device accepted the batch announcement: this wakes sendFileRequests, then starts
            // the first file by sending its header.
            case 0xAB01: {
                resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(transferWaiters);

                if (!pendingRequests.isEmpty()) {
                    SyncFileRequest currentInfo = pendingRequests.remove(0);
                    LogUtils.i("currentInfo1 = " + new Gson().toJson(currentInfo) + "" + Thread.currentThread().getId());
                    sendFileHeader(currentInfo);
                } else {
                    LogUtils.i("mTransferFileRequests 列表是空的");
                }
                break;
            }
            // File query reply. Size is read from bytes 6-9 and CRC from bytes 10-13, both
            // big-endian, and only when status is 0; for example size bytes 00 00 10 00 give 4096.
            case 0xAB05: {
                int status = data[5] & 0xFF;
                fileInfo.setState(status);
                if (status == 0x00) {
                    long fileSize = ((long) (data[6] & 0xFF) << 24) |
                            ((long) (data[7] & 0xFF) << 16) |
                            ((long) (data[8] & 0xFF) << 8) |
                            (long) (data[9] & 0xFF);
                    long crc32 = ((long) (data[10] & 0xFF) << 24) |
                            ((long) (data[11] & 0xFF) << 16) |
                            ((long) (data[12] & 0xFF) << 8) |
                            (long) (data[13] & 0xFF);
                    fileInfo.setFileSize(fileSize);
                    fileInfo.setCrc32(crc32);
                }
                resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(fileInfoWaiters);
                break;
            }
            // Mode reply: it always wakes queryMode, but when the mode requested was 0 it also
            // ends any stream and reports failure 14 through the callback.
            case 0xAB07: {
                resultCode = ErrorCode.CODE_OK;
                if (this.mode == 0x00) {
                    CountDownLatchUtil.getInstance().mySignal(modeWaiters);
                    resetSending();
                    if (callback != null) {
                        callback.onFail(14, new Throwable(""));
                    }
                } else {
                    CountDownLatchUtil.getInstance().mySignal(modeWaiters);
                }
                break;
            }
            // Header reply: status 0 starts streaming the file loaded by sendFileHeader, and
            // statuses 1, 2 and 3 are reported as failures 11, 12 and 13. Any other status does
            // nothing beyond waking the waiter.
            case 0xAB02: {
                resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(responseWaiters);
                int formatStatus = data[5] & 0xFF;
                LogUtils.i(Thread.currentThread().getId() + "");
                if (formatStatus == 0x00) {
                    startTransfer();
                } else if (formatStatus == 0x01) {
                    if (callback != null) {
                        callback.onFail(11, new Throwable(""));
                    }
                } else if (formatStatus == 0x02) {
                    if (callback != null) {
                        callback.onFail(12, new Throwable("文件系统错误"));
                    }
                } else if (formatStatus == 0x03) {
                    if (callback != null) {
                        callback.onFail(13, new Throwable(""));
                    }
                }
                break;
            }
            case 0xAB04: {
                this.boolResult = (data[5] & 0xFF) == 0x00;
                resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(boolWaiters);
                break;
            }
            case 0xAB06: {
                resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(completeWaiters);
                if (callback != null) {
                    callback.onCompleted();
                }
                break;
            }
            // Control frames from the device during streaming: 0x01 means the current file is
            // done, 0x02 and 0x03 stop with a failure, 0x04 asks for a resend from a given index,
            // and 0x05 lifts a pause.
            case 0xAC01: {
                int control = data[5] & 0xFF;
                if (control == 0x01) {
                    resetSending();
                    if (pendingRequests.isEmpty()) {
                        sendEndCommand();
                    } else {
                        // Moves on to the next file; the end command is sent only once no requests
                        // remain.
                        SyncFileRequest currentInfo = pendingRequests.remove(0);
                        LogUtils.i("currentInfo2 = " + new Gson().toJson(currentInfo) + "" + Thread.currentThread().getId());
                        sendFileHeader(currentInfo);
                    }
                } else if (control == 0x02) {
                    if (callback != null) {
                        callback.onFail(control, new Throwable("0x02 表示取消发送"));
                    }
                    resetSending();
                } else if (control == 0x03) {
                    if (callback != null) {
                        callback.onFail(control, new Throwable(""));
                    }
                    resetSending();
                } else if (control == 0x04) {
                    if (data.length >= 10) {
                        // Resend index from bytes 6-9; for example 00 00 00 07 gives start 7,
                        // lastSeq 6, and fragments are rewritten from index 7 on. Frames shorter
                        // than 10 bytes are ignored.
                        int start = ((data[6] & 0xFF) << 24) | ((data[7] & 0xFF) << 16) | ((data[8] & 0xFF) << 8) | (data[9] & 0xFF);
                        lastSeq = start - 1;
                        LogUtils.i("0x04 发送数据不连续，后面跟两个字节为断点序号 NOsectionOnline =" + (lastSeq + 1));
                        setFragmentIndex(lastSeq + 1);
                    }
                } else if (control == 0x05) {
                    // Ends the flow-control wait started when sendFragments paused, then clears
                    // the pause and the byte counter and writes the next fragment.
                    flowControl.stopWait();
                    LogUtils.i("0x05 表示继续发送数据");
                    restartSending();
                }
                break;
            }
            case 0xAC02: {
                // Section index from bytes 5-8, big-endian. 0xFFFFFFFD marks the end of the read,
                // and the collected data is then handed on according to transferType.
                long moreIndex = ((data[5] & 0xFFL) << 24) |
                        ((data[6] & 0xFFL) << 16) |
                        ((data[7] & 0xFFL) << 8) |
                        (data[8] & 0xFFL);
                if (moreIndex == 0xFFFFFFFDL) {
                    LogUtils.i("mFilePathToReadData.length =" + readData.length);

                    if (this.transferType == 0x00) {
                        notifyMusicFile(readData);
                    } else if (this.transferType == 0x01) {
                        notifyPlaylist(readData);
                    }
                } else {
                    // Payload starts at byte 9. Index 0 starts a new buffer and any other index
                    // appends, so sections are joined in arrival order, not by their index value.
                    int fileLen = data.length - 9;
                    byte[] musicListData = new byte[fileLen];
                    System.arraycopy(data, 9, musicListData, 0, fileLen);
                    if (moreIndex == 0) {
                        readData = musicListData;
                        LogUtils.i("mFilePathToReadData =" + GBUtils.getInstance().bytes2HexString(readData));
                    } else {
                        readData = ByteDataUtil.getInstance().copyTwoArrays(readData, musicListData);
                    }
                }
                break;
            }
            case 0xAA01: {
                long totalSize = 0;
                long freeSpace = 0;
                // Two 8-byte big-endian values: free space from bytes 5-12, then total size from
                // bytes 13-20.
                for (int i = 5; i < 13; i++) {
                    freeSpace = (freeSpace << 8) | (data[i] & 0xFFL);
                }
                for (int i = 13; i < 21; i++) {
                    totalSize = (totalSize << 8) | (data[i] & 0xFFL);
                }
                diskUsage.setFreeSpace(freeSpace);
                diskUsage.setTotalSize(totalSize);

                resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(diskWaiters);
                break;
            }
            case 0xAA02: {
                // Byte 4 is the section index and bytes 5-6 a 16-bit section counter. Index 6 with
                // counter 0xFDFD is the end marker, which carries the expected CRC in bytes 7-10.
                int sectionIndex = (data[4] & 0xFF);
                int sectionCount = ((data[5] << 8) & 0xFF00) | (data[6] & 0xFF);
                if (sectionIndex == 0x06 && sectionCount == 0xFDFD) {
                    if (dirData != null && dirData.length > 0) {
                        LogUtils.i("mDirectoryFileInfoListData =" + GBUtils.getInstance().bytes2HexString(dirData));
                        long crc32 = WatchFaceUtil.getInstance().calculateCrc32(dirRawData);
                        long crc2 = 0;
                        for (int i = 7; i < 11; i++) {
                            crc2 = (crc2 << 8) | (data[i] & 0xFFL);
                        }
                        LogUtils.i(crc32 + "" + crc2);

                        // On a CRC mismatch fileList stays as queryFileList cleared it, yet the
                        // request still reports CODE_OK.
                        if (crc32 == crc2) {
                            fileList = parseFileInfos(dirData);
                        }
                    }
                    resultCode = ErrorCode.CODE_OK;
                    CountDownLatchUtil.getInstance().mySignal(listWaiters);
                } else {
                    int fileLen = data.length - 7;
                    byte[] musicListData = new byte[fileLen];
                    System.arraycopy(data, 7, musicListData, 0, fileLen);

                    // Counter 0 starts both buffers afresh, which also drops raw frames left over
                    // from an earlier listing; later sections append.
                    if (sectionCount == 0) {
                        dirData = musicListData;
                        dirRawData = data;
                    } else {
                        dirData = ByteDataUtil.getInstance().copyTwoArrays(dirData, musicListData);
                        dirRawData = ByteDataUtil.getInstance().copyTwoArrays(dirRawData, data);
                    }
                }
                break;
            }
            case 0xAA03: {
                // Same layout as the 0xAB05 reply, but fills nativeFileInfo for
                // queryNativeFileInfo.
                int nativeStatus = data[5] & 0xFF;
                nativeFileInfo.setState(nativeStatus);
                if (nativeStatus == 0x00) {
                    long fileSize = ((long) (data[6] & 0xFF) << 24) |
                            ((long) (data[7] & 0xFF) << 16) |
                            ((long) (data[8] & 0xFF) << 8) |
                            (long) (data[9] & 0xFF);
                    nativeFileInfo.setFileSize(fileSize);
                    long crc32 = ((long) (data[10] & 0xFF) << 24) |
                            ((long) (data[11] & 0xFF) << 16) |
                            ((long) (data[12] & 0xFF) << 8) |
                            (long) (data[13] & 0xFF);
                    nativeFileInfo.setCrc32(crc32);
                }
                resultCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(nativeInfoWaiters);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Parses the joined listing payload as back-to-back records of [length][type][4-byte
     * size][path]. The length byte counts everything after itself, so a record with length 10 has
     * a 5-byte path and spans 11 bytes.
     */
    public final List<FileInfoBase> parseFileInfos(byte[] data) {
        List<FileInfoBase> result = new ArrayList<>();
        int index = 0;
        while (index < data.length) {
            // 每条记录：第一个字节表示剩余数据长度
            int length = data[index] & 0xFF;
            // 第二个字节为类型
            int type = data[index + 1] & 0xFF;
            // 接下来4个字节为文件大小（大端序），转换为 long 以防溢出
            long size = ((long) (data[index + 2] & 0xFF) << 24)
                    | ((long) (data[index + 3] & 0xFF) << 16)
                    | ((long) (data[index + 4] & 0xFF) << 8)
                    | ((long) (data[index + 5] & 0xFF));
            // 文件路径：从 index+6 开始，长度为 length - 5 字节
            int pathLength = length - 5;
            byte[] pathBytes = new byte[pathLength];
            System.arraycopy(data, index + 6, pathBytes, 0, pathLength);
            // 转换为 UTF-8 字符串
            String path = GBUtils.getInstance().utf8ByteToString(pathBytes);

            // 使用 FileInfoBase 封装当前解析结果
            FileInfoBase fileInfo = new FileInfoBase(type, size, path);
            result.add(fileInfo);

            // 移动到下一条记录：当前记录总长度 = 第一个字节(1字节) + 剩余(length)字节
            index += 1 + length;
        }
        return result;
    }

    /**
     * Separate entry point for deletion data that arrives as 0xAC01 frames. Byte 4 is the section
     * index, and 0xFD ends the sequence and reports the collected bytes. Index 0 starts a new
     * buffer and other indexes append the bytes from index 5.
     */
    public void handleDeleteResponse(byte[] data) {
        int idInt = ((data[2] << 8) & 0xFF00) | (data[3] & 0xFF);
        if (idInt == 0xAC01) {
            long index = data[4] & 0xFF;
            if (index == 0xFDL) {
                LogUtils.i("mDeleteData.length =" + deleteData.length);
                notifyPlaylistDelete(deleteData);
            } else {
                int length = data.length - 5;
                byte[] dataTemp = new byte[length];
                System.arraycopy(data, 5, dataTemp, 0, length);
                if (index == 0) {
                    deleteData = dataTemp;
                    LogUtils.i("mDeleteData =" + GBUtils.getInstance().bytes2HexString(deleteData));
                } else {
                    deleteData = ByteDataUtil.getInstance().copyTwoArrays(deleteData, dataTemp);
                }
            }
        }
    }

    /**
     * 发送单个数据包
     *
     * @param fragment      要发送的数据包
     * @return 是否发送成功
     */
    public final boolean sendFragment(byte[] fragment) {
        // A false result is taken by sendFragments as a lost connection.
        return BleClient.getInstance().writeData(fragment);
    }

    /**
     * Called after each successful write callback and writes the next fragment, so the stream
     * moves forward one fragment per completed write. It does nothing once sending has been
     * cleared.
     */
    public final synchronized void resumeSending() {
        if (!sending) {
            LogUtils.e(sending + ",mFragments.size() = " + this.fragments.size());
            return;
        }
        if (fragmentIndex > this.fragments.size()) {
            return;
        }
        sendFragments();
    }

    /**
     * Used when the device sends control 0x05: it clears the pause and the 4096-byte counter, then
     * writes the next fragment.
     */
    public synchronized void restartSending() {
        this.paused = false;
        this.sentBytes = 0;
        sendFragments();
    }

    /**
     * Rewinds to a resend point the device asked for; an index outside the current fragment list
     * is ignored, and the stream stays where it is.
     */
    public final synchronized void setFragmentIndex(int index) {
        LogUtils.e("" + index);
        // 从设备要求的断点序号重新发送
        if (index >= 0 && index < this.fragments.size()) {
            this.fragmentIndex = index;
            this.sentBytes = 0;
            this.paused = false;
            sendFragments();
        }
    }

    /**
     * Writes at most one fragment per call. Once the index passes the last fragment it writes an
     * empty frame instead, and while paused it writes nothing until restartSending or
     * setFragmentIndex clears the pause.
     */
    public final void sendFragments() {
        if (fragmentIndex >= this.fragments.size()) {
            sendEmpty();
            return;
        }

        // 如果暂停了则直接返回
        if (this.paused) {
            return;
        }
        byte[] fragment = this.fragments.get(fragmentIndex);
        if (sendFragment(fragment)) {
            fragmentIndex++;

            // 累计发送的负载字节达到上限时暂停，等待流控继续
            this.sentBytes += (fragment.length - 9);
            if (this.sentBytes >= 4096) {
                LogUtils.e("");
                flowControl.startWait(4);
                this.paused = true;
            }

            // In a multi-file batch, progress is counted over the whole batch as fragmentOffset
            // plus fragmentIndex against totalFragments; otherwise it is the index within this
            // file's fragment list.
            int totalNum = fragments.size();
            int sendNum = fragmentIndex;
            if (multiFile) {
                totalNum = totalFragments;
                if (callback == null) {
                    return;
                }
                sendNum = fragmentOffset + fragmentIndex;
            } else {
                if (callback == null) {
                    return;
                }
            }
            callback.onProgress(sendNum, totalNum);
        } else {
            // 写不出去（连接已断开），报失败并停止发送
            if (callback != null) {
                callback.onFail(620, new Throwable("蓝牙已断开连接"));
            }
            resetSending();
        }
    }

    /**
     * Reads the stored phone MTU again for each file, splits the bytes loaded by sendFileHeader,
     * and starts writing.
     */
    public final void startTransfer() {
        lastSeq = 0;
        phoneMtu = SPUtil.getInstance().getPhoneMtu();
        splitFragments(fileBytes, phoneMtu);
        startSending();
    }

    public final void splitFragments(byte[] data, int maxPacketLength) {
        this.fragments = new ArrayList<>();
        // Before the index is reset, the fragments sent for the previous file are added to the
        // batch offset, so progress carries on from where the previous file ended.
        if (multiFile) {
            this.fragmentOffset = this.fragmentOffset + this.fragmentIndex;
        }
        this.fragmentIndex = 0;
        this.sentBytes = 0;
        this.sending = false;
        this.paused = false;

        // 分片负载最大长度 = 最大长度 - 9 字节（帧头+类型+长度+序号）
        int maxPayloadSize = maxPacketLength - 9;
        ByteBuffer buffer = ByteBuffer.wrap(data);
        int index = 0;
        while (buffer.remaining() > 0) {
            int chunkSize = Math.min(buffer.remaining(), maxPayloadSize);
            byte[] fragment = new byte[9 + chunkSize];
            // 构造帧头部分（9 字节）
            fragment[0] = (byte) 0x01;
            fragment[1] = (byte) 0xF9;
            fragment[2] = (byte) 0xAB;
            fragment[3] = (byte) 0x03;
            // 长度字段 = 负载长度 + 4
            int stm32Len = chunkSize + 4;
            fragment[4] = (byte) stm32Len;
            fragment[5] = (byte) ((index >> 24) & 0xFF);
            fragment[6] = (byte) ((index >> 16) & 0xFF);
            fragment[7] = (byte) ((index >> 8) & 0xFF);
            fragment[8] = (byte) (index & 0xFF);
            buffer.get(fragment, 9, chunkSize);
            fragments.add(fragment);
            index++;
        }
        LogUtils.e("mFragments.size() = " + fragments.size() + "," + "mTransferFileTotalFragments =" + totalFragments);
    }

    /**
     * Written when the index runs past the last fragment.
     */
    public final boolean sendEmpty() {
        byte[] endData = new byte[]{};
        return sendFragment(endData);
    }

    /**
     * Write-completion hook. Result 0 means success, and bytes 4-5 equal to 04 FF identify the end
     * command. For the end command it only logs elapsed seconds and whole-kilobyte throughput,
     * skipping the division when under one second has passed; any other successful write moves the
     * stream on.
     */
    public void onCommandResult(byte[] data, int resultCode) {
        if (resultCode == 0) {
            int idInt = ((data[4] << 8) & 0xFF00) | (data[5] & 0xFF);
            if (idInt == 0x04FF) {
                int diff = (int) ((System.currentTimeMillis() - startTime) / 1000L);
                int fileSize = (fileBytes.length / 1024);
                if (diff > 0) {
                    LogUtils.i("结束命令的回调,time = " + diff + "秒,dataSize =" + fileSize + "kb,speed =" + fileSize / diff + "");
                }
            } else {
                resumeSending();
            }
        }
    }

    /**
     * An 0xAB03 frame with index FFFFFFFF and no payload, sent after the last file is confirmed;
     * it does not wait for a reply.
     */
    public final void sendEndCommand() {
        resultCode = ErrorCode.TIME_OUT;
        byte[] endData = new byte[]{0x01, (byte) 0xF9, (byte) 0xAB, 0x03, 0x04, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};
        BleClient.getInstance().send(endData);
    }

    /**
     * Clears the previous listing and payload buffer before sending, so a request that gets no end
     * marker returns an empty list rather than stale entries.
     */
    public Response queryFileList(int type) {
        resultCode = ErrorCode.TIME_OUT;
        fileList = new ArrayList<>();
        dirData = new byte[0];
        String path = getLocalFilePath(type);
        byte[] pathBytes = GBUtils.getInstance().strToUtf8Byte(path);
        byte[] data1 = new byte[]{0x01, (byte) 0xF9, (byte) 0xAA, 0x02, (byte) pathBytes.length};
        byte[] data2 = ByteDataUtil.getInstance().copyTwoArrays(data1, pathBytes);
        BleClient.getInstance().send(data2);
        CountDownLatchUtil.getInstance().myWait(listWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(listWaiters);
        return new Response(resultCode, fileList);
    }

    /**
     * Creates a fresh DiskUsageInfo for the 0xAA01 handler to fill, sends the drive path, and
     * waits for the reply.
     */
    public Response queryDiskUsage(int type) {
        resultCode = ErrorCode.TIME_OUT;
        diskUsage = new DiskUsageInfo();
        String path = getDriveLetter(type);
        byte[] pathBytes = GBUtils.getInstance().strToUtf8Byte(path);
        byte[] data1 = new byte[]{0x01, (byte) 0xF9, (byte) 0xAA, 0x01, (byte) pathBytes.length};
        byte[] data2 = ByteDataUtil.getInstance().copyTwoArrays(data1, pathBytes);
        BleClient.getInstance().send(data2);
        CountDownLatchUtil.getInstance().myWait(diskWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(diskWaiters);
        return new Response(resultCode, diskUsage);
    }

    /**
     * Returns an empty array for a null or empty file, and also when reading fails, because the
     * IOException is only printed.
     */
    public final byte[] readFile(File filePath) {
        byte[] bytes = new byte[0];
        if (filePath != null && filePath.length() > 0) {
            try {
                bytes = WatchFaceUtil.getInstance().readBinToByte(filePath);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bytes;
    }

    /**
     * Loads the whole file into fileBytes for startTransfer, then sends 01 F9 AB 02 with a length
     * byte of 8 plus the path length (4 size bytes, 4 CRC bytes, then the path). For example, the
     * 14-byte path D:/music/a.mp3 gives length 22. Size comes from File.length and the CRC from
     * the bytes that were read.
     */
    public final void sendFileHeader(SyncFileRequest currentInfo) {
        String path = getLocalFilePath(currentInfo.getFileType()) + File.separator + currentInfo.getFileName();

        File file = currentInfo.getFile();
        byte[] pathBytes = GBUtils.getInstance().strToUtf8Byte(path);
        int pathLength = pathBytes.length;
        byte dataLength = (byte) (8 + pathLength);

        long packetSize = file.length();
        byte[] fileData = readFile(file);
        fileBytes = fileData;
        long crc32 = WatchFaceUtil.getInstance().calculateCrc32(fileData);

        byte[] data1 = new byte[]{0x01, (byte) 0xF9, (byte) 0xAB, 0x02, dataLength,
                (byte) (packetSize >> 24), (byte) (packetSize >> 16), (byte) (packetSize >> 8), (byte) packetSize,
                (byte) (crc32 >> 24), (byte) (crc32 >> 16), (byte) (crc32 >> 8), (byte) crc32};
        byte[] data2 = ByteDataUtil.getInstance().copyTwoArrays(data1, pathBytes);
        BleClient.getInstance().send(data2);
    }

    /**
     * Announces the batch as 01 F9 AB 01 05, a one-byte file count and a 4-byte big-endian total
     * size, and returns once the 0xAB01 reply arrives. The files themselves are streamed
     * afterwards, with progress and results reported through the callback. An empty list returns
     * code 701 at once.
     */
    public Response sendFileRequests(List<SyncFileRequest> fileRequests, FileService.Callback callback) {
        this.callback = callback;
        resultCode = ErrorCode.TIME_OUT;
        if (fileRequests.isEmpty()) {
            return new Response(701);
        }
        pendingRequests = fileRequests;
        int totalFiles = fileRequests.size();
        byte fileCount = (byte) totalFiles;

        long totalSize = 0;
        for (SyncFileRequest filePath : fileRequests) {
            totalSize += filePath.getFile().length();
        }
        this.fragmentIndex = 0;
        this.fragmentOffset = 0;
        if (pendingRequests.size() > 1) {
            multiFile = true;
            phoneMtu = SPUtil.getInstance().getPhoneMtu();
            // Total fragments are estimated by integer division of the total size by the
            // per-fragment payload; for example, 10000 bytes with an MTU of 247 gives 10000 / 238
            // = 42.
            int packetSize = phoneMtu - 9;
            totalFragments = (int) (totalSize / packetSize);
            LogUtils.i("mTransferFileTotalSize = " + totalFragments);
        } else {
            multiFile = false;
        }

        byte[] totalSizeBytes = new byte[]{
                (byte) ((totalSize >> 24) & 0xFF),
                (byte) ((totalSize >> 16) & 0xFF),
                (byte) ((totalSize >> 8) & 0xFF),
                (byte) (totalSize & 0xFF)
        };

        byte[] transfer = new byte[]{0x01, (byte) 0xF9, (byte) 0xAB, 0x01, 0x05, fileCount,
                totalSizeBytes[0], totalSizeBytes[1], totalSizeBytes[2], totalSizeBytes[3],};
        BleClient.getInstance().send(transfer);
        CountDownLatchUtil.getInstance().myWait(transferWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(transferWaiters);
        return new Response(resultCode);
    }

    public Response queryMode(int mode) {
        // Stored before sending so the 0xAB07 handler can tell whether mode 0 was requested.
        this.mode = mode;
        resultCode = ErrorCode.TIME_OUT;
        byte[] data1 = new byte[]{0x01, (byte) 0xF9, (byte) 0xAB, 0x07, 0x01, (byte) mode};
        BleClient.getInstance().send(data1);
        CountDownLatchUtil.getInstance().myWait(modeWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(modeWaiters);
        return new Response(resultCode);
    }

    /**
     * Writes the playlist to a local file in the format of writePlaylistFile, then uploads it as a
     * single request of type 1, which getLocalFilePath maps to the playlists path.
     */
    public Response setMusicPlaylist(MusicPlaylistBean playlist, FileService.Callback callback) {
        List<SyncFileRequest> requests = new ArrayList<>();
        SyncFileRequest request = new SyncFileRequest();
        request.setFileType(0x01);
        request.setFileName(playlist.getPlaylistName());
        File playlistFile = writePlaylistFile(playlist.getPlaylistName(), playlist.getMusicList());
        LogUtils.d("setMusicPlaylist file = " + playlistFile.getAbsoluteFile());
        request.setFile(playlistFile);
        requests.add(request);
        Response response = sendFileRequests(requests, callback);
        return response;
    }


    /**
     * Double-checked locking on a volatile field, so at most one instance is created even when
     * threads race.
     */
    public static FileSyncManager getInstance() {
        if (instance == null) {
            synchronized (FileSyncManager.class) {
                if (instance == null) {
                    instance = new FileSyncManager();
                }
            }
        }
        return instance;
    }

    /**
     * Records fileName and transferType before sending 0xAB05, because later 0xAC02 read data is
     * named and routed by them. Returns fileInfo as filled by the handler.
     */
    public Response query(int mode, FileInfoRequest request) {
        fileName = request.getFileName();
        transferType = mode;
        String path = getLocalFilePath(mode) + File.separator + request.getFileName();

        fileInfo = new FileInfoBean();
        fileInfo.setType(0x01);
        fileInfo.setName(request.getFileName());
        resultCode = ErrorCode.TIME_OUT;

        byte[] pathBytes = GBUtils.getInstance().strToUtf8Byte(path);

        byte[] data1 = new byte[]{0x01, (byte) 0xF9, (byte) 0xAB, 0x05, (byte) pathBytes.length};
        byte[] data2 = ByteDataUtil.getInstance().copyTwoArrays(data1, pathBytes);
        BleClient.getInstance().send(data2);
        CountDownLatchUtil.getInstance().myWait(fileInfoWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(fileInfoWaiters);
        return new Response(resultCode, fileInfo);
    }

    /**
     * Sends 0xAA03 and waits; the handler fills nativeFileInfo with state, plus size and CRC when
     * the status is 0.
     */
    public Response queryNativeFileInfo(int mode, FileInfoRequest request) {
        resultCode = ErrorCode.TIME_OUT;
        nativeFileInfo = new FileInfoBean();
        nativeFileInfo.setType(0x01);
        nativeFileInfo.setName(request.getFileName());
        String path = getLocalFilePath(mode) + File.separator + request.getFileName();

        byte[] pathBytes = GBUtils.getInstance().strToUtf8Byte(path);

        byte[] data1 = new byte[]{0x01, (byte) 0xF9, (byte) 0xAA, 0x03, (byte) pathBytes.length};
        byte[] data2 = ByteDataUtil.getInstance().copyTwoArrays(data1, pathBytes);
        BleClient.getInstance().send(data2);
        CountDownLatchUtil.getInstance().myWait(nativeInfoWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(nativeInfoWaiters);
        return new Response(resultCode, nativeFileInfo);
    }

    /**
     * Saves the received bytes under the app's external files directory in music, using the
     * current time in milliseconds as the name when no file name is set. It then notifies
     * listeners with the saved file and the CRC of the bytes.
     */
    public final void notifyMusicFile(byte[] musicData) {
        String musicPath = UteBleClient.getContext().getExternalFilesDir(null) + "/" + "music";
        if (TextUtils.isEmpty(fileName)) {
            fileName = System.currentTimeMillis() + "";
        }
        File file = writeFile(musicData, musicPath, fileName);
        MusicFileContentBean musicPlaylistBean = new MusicFileContentBean();
        musicPlaylistBean.setFile(file);
        long crc32 = WatchFaceUtil.getInstance().calculateCrc32(musicData);
        musicPlaylistBean.setCrc32(crc32);
        LogUtils.i("doReadMusicFileContent file =" + file + "" + crc32);
        UteListenerManager.getInstance().onNotify(new Notify(648, musicPlaylistBean));
    }

    /**
     * Format: a 2-byte big-endian entry count, then a length byte and UTF-8 bytes for each entry;
     * a null or empty list gives just 00 00. For example, the single entry "ab" gives 00 01 02 61
     * 62.
     */
    public final File writePlaylistFile(String fileName, List<String> musicList) {
        byte[] header;
        if (musicList == null || musicList.isEmpty()) {
            header = new byte[]{0x00, 0x00};
        } else {
            header = new byte[2];
            header[0] = (byte) ((musicList.size() >> 8) & 0xFF);
            header[1] = (byte) (musicList.size() & 0xFF);
            for (String item : musicList) {
                byte[] itemBytes = item.getBytes(StandardCharsets.UTF_8);
                if (itemBytes != null && itemBytes.length > 0) {
                    byte[] data1 = new byte[]{(byte) itemBytes.length};
                    byte[] data2 = ByteDataUtil.getInstance().copyTwoArrays(data1, itemBytes);
                    header = ByteDataUtil.getInstance().copyTwoArrays(header, data2);
                }
            }
        }
        return writeFile(header, UteBleClient.getContext().getExternalFilesDir(null) + "/" + "playlist", fileName);
    }

    /**
     * The parent directory is created when missing. A name whose canonical path leaves that
     * directory throws, so null is returned; a failure while writing is only printed, and the File
     * is still returned.
     */
    public final File writeFile(byte[] data, String path, String name) {
        FileOutputStream fstream = null;
        OutputStream ostream = null;
        String fileName = path + File.separator + name;
        File file = null;
        try {
            File f = new File(path);
            if (!f.exists() && !f.isDirectory()) {
                f.mkdirs();
            }
            File target = new File(fileName);
            if (!isWithinDirectory(f, target)) {
                throw new IOException("File name resolves outside of " + path);
            }
            file = target;
            fstream = new FileOutputStream(file);
            ostream = new BufferedOutputStream(fstream);
            ostream.write(data);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (ostream != null) {
                try {
                    ostream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fstream != null) {
                try {
                    fstream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    /**
     * The separator is appended before the prefix test, so a target under /x/music2 is not treated
     * as inside /x/music.
     */
    private static boolean isWithinDirectory(File dir, File target) throws IOException {
        String base = dir.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.getCanonicalPath().startsWith(prefix);
    }

    /**
     * Reads the layout written by writePlaylistFile: it skips the 2-byte count and reads
     * length-prefixed UTF-8 entries until the data ends.
     */
    public final void notifyPlaylist(byte[] playlistData) {
        List<String> musicList = new ArrayList<>();
        int index = 2;
        while (index < playlistData.length) {
            // 每条记录：第一个字节为字符串长度
            int length = playlistData[index] & 0xFF;
            // 复制接下来 length 个字节作为字符串数据（UTF-8 编码）
            byte[] stringBytes = new byte[length];
            System.arraycopy(playlistData, index + 1, stringBytes, 0, length);
            String item = new String(stringBytes, StandardCharsets.UTF_8);
            musicList.add(item);
            // 移动到下一条记录：1字节长度 + 数据长度
            index += 1 + length;
        }
        if (TextUtils.isEmpty(fileName)) {
            fileName = String.valueOf(System.currentTimeMillis());
        }

        MusicPlaylistBean musicPlaylistBean = new MusicPlaylistBean(fileName, musicList);
        UteListenerManager.getInstance().onNotify(new Notify(649, musicPlaylistBean));
    }

    /**
     * Layout is [length][playlist name][length][music name], both UTF-8. A non-empty playlist name
     * marks the deletion as a playlist one (1), otherwise 0.
     */
    public final void notifyPlaylistDelete(byte[] playlistData) {
        int nameSize1 = playlistData[0] & 0xFF;
        String playlistName = "";
        if (nameSize1 > 0) {
            byte[] nameBytes = new byte[nameSize1];
            System.arraycopy(playlistData, 1, nameBytes, 0, nameBytes.length);
            playlistName = new String(nameBytes, StandardCharsets.UTF_8);
        }
        int nameSize2 = playlistData[1 + nameSize1] & 0xFF;
        String musicName = "";
        if (nameSize2 > 0) {
            byte[] nameBytes = new byte[nameSize2];
            System.arraycopy(playlistData, 1 + nameSize1 + 1, nameBytes, 0, nameBytes.length);
            musicName = new String(nameBytes, StandardCharsets.UTF_8);
        }
        int isPlaylist = !TextUtils.isEmpty(playlistName) ? 1 : 0;
        MusicPlaylistDeleteBean musicPlaylistDeleteBean = new MusicPlaylistDeleteBean(isPlaylist, playlistName, musicName);
        LogUtils.i("doDeleteData MusicPlaylistDeleteBean =" + (new Gson().toJson(musicPlaylistDeleteBean)));
        UteListenerManager.getInstance().onNotify(new Notify(650, musicPlaylistDeleteBean));
    }

    /**
     * Index 0 selects the music path and 1 the playlists path. Any index of 2 or more falls back
     * to index 0, and a negative index throws ArrayIndexOutOfBoundsException.
     */
    public final String getLocalFilePath(int index) {
        String[] paths = {"D:/music", "A:/playlists"};
        String localFilePath = paths[0];
        if (index < 2) {
            localFilePath = paths[index];
        }
        LogUtils.e("getLocalFilePath path = " + localFilePath);
        return localFilePath;
    }

    /**
     * Picks a drive path with the same index rule as getLocalFilePath.
     */
    public final String getDriveLetter(int index) {
        String[] paths = {"", ""};
        String driveLetter = paths[0];
        if (index < 2) {
            driveLetter = paths[index];
        }
        LogUtils.e("getDriveLetter path = " + driveLetter);
        return driveLetter;
    }

    /**
     * Asks about a named file inside the directory chosen by index.
     */
    public Response queryBool(int index, FileInfoRequest request) {
        String path = getLocalFilePath(index) + File.separator + request.getFileName();
        return queryBool(path);
    }

    /**
     * Asks about the directory chosen by index itself.
     */
    public Response queryBool(int index) {
        String path = getLocalFilePath(index);
        return queryBool(path);
    }
}
