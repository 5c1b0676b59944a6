/*
 * Handles offline maps on a Bluetooth-connected device: authorizing them, querying auth status,
 * device id, time and the map directory, deleting files, and pushing a packed, compressed map
 * folder. Each request method resets responseCode and a result field, sends a frame that starts
 * with 0x01 0xF4, and blocks on its own waiter list. onReceive parses the matching reply, fills
 * the field, sets responseCode and signals that list, so a request and its reply share the
 * singleton's fields. For uploads, startFileSend builds sendBuffer and sends the file parameters.
 * An 0xAB02 reply with status 0 calls startSending, which cuts the buffer into fragments; each
 * write callback in onCommandResponse sends the next one, pausing every 4 KB until an 0xAC02
 * notification resumes or rewinds. A second, section-based path (sendSection, driven by handler
 * messages) shares currentSection, mtu and sendBuffer.
 */
package offlinemap;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import ble.BleClient;
import transfer.DataCompressor;
import transfer.FlowController;

import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.OfflineMapAuthStatus;
import com.yc.nadalsdk.bean.OfflineMapDeviceId;
import com.yc.nadalsdk.bean.OfflineMapDirectoryConfig;
import com.yc.nadalsdk.bean.OfflineMapDirectoryName;
import com.yc.nadalsdk.bean.OfflineMapFileDeleteStatus;
import com.yc.nadalsdk.bean.OfflineMapFileInfo;
import com.yc.nadalsdk.bean.OfflineMapFileStatus;
import com.yc.nadalsdk.bean.Response;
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

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Process-wide singleton. Every field is public and mutable, and the caller's thread, the receive
 * thread and the handler thread all read and write them.
 */
public class OfflineMapTransfer {
    // 离线地图：授权、目录查询、文件分片发送
    public static volatile OfflineMapTransfer instance;
    public final FlowController controller;
    public Handler handler;
    public final int delayMs = 500; // 延迟500ms
    /**
     * Each request writes this into responseCode before sending. If myWait returns without
     * onReceive having parsed a reply, the Response carries this code.
     */
    private static final int COMMAND_TIMEOUT = ErrorCode.TIME_OUT;
    /**
     * Written by onReceive when a reply arrives and read by the waiting request afterwards. All
     * request types share it, so overlapping requests overwrite each other's result.
     */
    public int responseCode = COMMAND_TIMEOUT;
    public final int timeoutMs = 500;

    public OfflineMapAuthStatus authStatus;
    public OfflineMapDeviceId deviceId;
    public OfflineMapDirectoryName directoryName;
    public OfflineMapFileStatus fileStatus;
    public OfflineMapFileDeleteStatus deleteStatus;

    /**
     * One waiter list per reply type. A request waits on its own list, and onReceive signals only
     * the list that matches the reply code it decoded.
     */
    public final List statusWaiters = new ArrayList<>();
    public final List deviceIdWaiters = new ArrayList<>();
    public final List directoryNameWaiters = new ArrayList<>();
    public final List commandWaiters = new ArrayList<>();
    public final List timeWaiters = new ArrayList<>();
    public final List authWaiters = new ArrayList<>();
    public final List fileStatusWaiters = new ArrayList<>();
    public final List deleteWaiters = new ArrayList<>();

    /**
     * Result of queryTime. It is decoded from an 8-byte big-endian payload and stays 0 when the
     * payload has any other length.
     */
    public long longValue = 0;

    public FileService.Callback callback;

    /**
     * Filled by splitIntoFragments. Each entry is a 9-byte header followed by at most mtu - 9
     * bytes of sendBuffer.
     */
    public List fragments = new ArrayList<byte[]>();
    /**
     * Index of the next fragment to write. sendNextFragment advances it, and seekTo and the 0xAC02
     * status 4 reply rewind it.
     */
    public int fragmentIndex = 0;
    /**
     * Payload bytes (headers excluded) written since the last pause. Reaching 4096 pauses the
     * transfer, and resumeSending and seekTo reset it.
     */
    public int sentBytes = 0;
    /**
     * Set by startFragmentSending and cleared by stopSending. While it is false, onAck ignores
     * write callbacks.
     */
    public boolean sending = false;
    public boolean paused = false;
    public long startTime = 0L;
    /**
     * A fragment is written once and then retried at most twice, so at most three writes in all.
     */
    public final int maxRetry = 2;

    /**
     * Full packed upload produced by buildFileData. The fragment path and sendSection both slice
     * it, and onCommandResponse uses its length for the speed log.
     */
    public byte[] sendBuffer;
    /**
     * Used by the handler-driven section path. The message handler advances it by one before each
     * sendSection call.
     */
    public int currentSection;// 当前分片的index
    public int sectionCount;// 一共有几片
    /**
     * Read from stored settings in startSending. sendSection does nothing while it is 0.
     */
    public int mtu = 0;
    /**
     * Section-path flag: the final data packet has gone out, so the next sendSection call past the
     * end sends the end command instead of data.
     */
    public boolean lastSectionSent = false;
    /**
     * Set once the end command is written, so a repeated call past the end writes nothing more.
     */
    public boolean sendFinished = false;

    // 进度逻辑
    public int lastProgressSection = 0;
    /**
     * Number of whole 4 KB blocks of payload covered so far. When it differs from
     * lastProgressSection, sendSection waits on the controller instead of scheduling the next
     * packet.
     */
    public int currentProgressSection = 0;
    /**
     * Holds only the data after each packet's 6-byte header. queryDirectoryName resets it and
     * parseDirectoryName reads it.
     */
    public byte[] fileData;// 目录回复中拼接起来的数据内容
    /**
     * Holds whole packets, headers included, and is reset by queryDirectoryName.
     */
    public byte[] pendingData; // 目录回复的原始数据，用于计算crc32

    /**
     * Creating an instance also starts a new HandlerThread through initHandler, so every
     * construction leaves a looper thread running.
     */
    public OfflineMapTransfer() {
        controller = FlowController.getInstance();
        initHandler();
    }

    /**
     * Double-checked locking: the lock is taken only while instance is still null.
     */
    public static OfflineMapTransfer getInstance() {
        if (instance == null) {
            synchronized (OfflineMapTransfer.class) {
                if (instance == null) {
                    instance = new OfflineMapTransfer();
                }
            }
        }
        return instance;
    }

    /**
     * 发送离线地图授权命令
     */
    public Response sendAuthCommand(byte[] authData) {
        // Frame layout: 0x01 0xF4 0xAB 0x01, a single length byte, then authData. The length byte
        // keeps only the low 8 bits of authData.length.
        responseCode = COMMAND_TIMEOUT;
        authStatus = new OfflineMapAuthStatus();
        byte[] newLen = new byte[]{0x01, (byte) 0xF4, (byte) 0xAB, 0x01, (byte) authData.length};
        byte[] sendData = ByteDataUtil.getInstance().copyTwoArrays(newLen, authData);
        BleClient.getInstance().send(sendData);
        // Blocks until onReceive decodes reply code 0xAB01 and signals authWaiters. Without that
        // reply, the Response keeps COMMAND_TIMEOUT and an empty status.
        CountDownLatchUtil.getInstance().myWait(authWaiters);
        // Drops the latch registered for this wait, so the next request on the same list begins
        // with a fresh one.
        CountDownLatchUtil.getInstance().removeCountDownLatch(authWaiters);
        return new Response(responseCode, authStatus);
    }

    /**
     * 查询离线地图授权状态
     */
    public Response queryAuthStatus() {
        responseCode = COMMAND_TIMEOUT;
        authStatus = new OfflineMapAuthStatus();
        // Query 0xAA 0x01 with a zero-length body. The reply is decoded under code 0xAA01 and
        // fills authStatus.
        byte[] newLen = new byte[]{0x01, (byte) 0xF4, (byte) 0xAA, 0x01, 0x00};
        BleClient.getInstance().send(newLen);
        CountDownLatchUtil.getInstance().myWait(statusWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(statusWaiters);
        return new Response(responseCode, authStatus);
    }

    /**
     * 查询设备产生的deviceId
     */
    public Response queryDeviceId() {
        responseCode = COMMAND_TIMEOUT;
        deviceId = new OfflineMapDeviceId();
        // Query 0xAA 0x02. onReceive copies the reply's length-prefixed payload into deviceId.
        byte[] newLen = new byte[]{0x01, (byte) 0xF4, (byte) 0xAA, 0x02, 0x00};
        BleClient.getInstance().send(newLen);
        CountDownLatchUtil.getInstance().myWait(deviceIdWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(deviceIdWaiters);
        return new Response(responseCode, deviceId);
    }

    /**
     * 查询设备的文件目录
     */
    public Response queryDirectoryName() {
        responseCode = COMMAND_TIMEOUT;
        directoryName = new OfflineMapDirectoryName();
        // Both accumulators are cleared first, because onReceive appends every 0xAA03 data packet
        // to them until the 0xFDFD end packet arrives.
        fileData = new byte[]{};
        pendingData = new byte[]{};
        byte[] newLen = new byte[]{0x01, (byte) 0xF4, (byte) 0xAA, 0x03, 0x00};
        BleClient.getInstance().send(newLen);
        CountDownLatchUtil.getInstance().myWait(directoryNameWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(directoryNameWaiters);
        return new Response(responseCode, directoryName);
    }


    /**
     * 开始发送离线地图文件，设备应答设置成功后开始分片传输
     */
    public Response startFileSend(OfflineMapFileInfo mapFileInfo, FileService.Callback callback) {
        // Kept for the whole transfer. Both sending paths and the 0xAC02 notifications report
        // progress, failure and completion through it.
        this.callback = callback;
        responseCode = COMMAND_TIMEOUT;
        fileStatus = new OfflineMapFileStatus();
        byte[] newLen2 = buildFileData(mapFileInfo);
        sendBuffer = newLen2;
        // buildFileData always prepends a 16-byte header, so an empty result can only mean that a
        // file could not be read. The method then returns without sending anything.
        if (newLen2.length == 0) {
            fileStatus.setStatus(2);
            return new Response(701, fileStatus);
        }
        long allFileLen = newLen2.length;
        // Total length as 4 big-endian bytes. For example, 70000 (0x00011170) becomes 00 01 11 70.
        byte[] allFileLenBytes = new byte[]{(byte) (allFileLen >> 24), (byte) (allFileLen >> 16), (byte) (allFileLen >> 8), (byte) allFileLen};
        long crc32 = WatchFaceUtil.getInstance().calculateCrc32(newLen2);
        // The CRC-32 of the whole packed buffer, as its low 32 bits in big-endian order.
        byte[] crc32Bytes = new byte[]{(byte) (crc32 >> 24), (byte) (crc32 >> 16), (byte) (crc32 >> 8), (byte) crc32};
        String directoryName = mapFileInfo.getDeviceDirectoryName(); // 用户自己发来的字符串
        byte[] directoryNameBytes = GBUtils.getInstance().strToUtf8Byte(directoryName);
        // The body is 4 CRC bytes, 4 length bytes and then the UTF-8 directory name, so its length
        // byte is 8 plus the name length.
        byte[] newLen = new byte[]{0x01, (byte) 0xF4, (byte) 0xAB, 0x02, (byte) (8 + directoryNameBytes.length)};
        byte[] allFileData1 = ByteDataUtil.getInstance().copyTwoArrays(newLen, crc32Bytes);
        byte[] allFileData2 = ByteDataUtil.getInstance().copyTwoArrays(allFileData1, allFileLenBytes);
        byte[] sendData = ByteDataUtil.getInstance().copyTwoArrays(allFileData2, directoryNameBytes);
        BleClient.getInstance().send(sendData);
        // Waits for the 0xAB02 reply. When its status is 0, onReceive signals this wait and then
        // calls startSending on the receiving thread, so fragment sending may already be under way
        // when this method returns.
        CountDownLatchUtil.getInstance().myWait(fileStatusWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(fileStatusWaiters);
        return new Response(responseCode, fileStatus);
    }

    /**
     * 删除设备上的离线地图文件
     */
    public Response deleteFile(String fileName) {
        responseCode = COMMAND_TIMEOUT;
        deleteStatus = new OfflineMapFileDeleteStatus();
        // Frame 0x01 0xF4 0xAB 0x04 with a one-byte name length and the UTF-8 name. The reply code
        // is 0xAB04.
        byte[] fileNameBytes = GBUtils.getInstance().strToUtf8Byte(fileName);
        byte[] newLen = new byte[]{0x01, (byte) 0xF4, (byte) 0xAB, 0x04, (byte) fileNameBytes.length};
        byte[] sendData = ByteDataUtil.getInstance().copyTwoArrays(newLen, fileNameBytes);
        BleClient.getInstance().send(sendData);
        CountDownLatchUtil.getInstance().myWait(deleteWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(deleteWaiters);
        return new Response(responseCode, deleteStatus);
    }

    /**
     * Writes the UTF-8 bytes of code as they are, with no header added, then waits for reply code
     * 0xAA04. The Response carries only responseCode.
     */
    public Response sendCommand(String code) {
        responseCode = COMMAND_TIMEOUT;
        byte[] sendDrinkBytes = GBUtils.getInstance().strToUtf8Byte(code);
        byte[] empty = new byte[]{};
        byte[] sendData = ByteDataUtil.getInstance().copyTwoArrays(empty, sendDrinkBytes);
        BleClient.getInstance().send(sendData);
        CountDownLatchUtil.getInstance().myWait(commandWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(commandWaiters);
        return new Response(responseCode);
    }

    /**
     * Layout: a 16-byte header, then one record per file in sorted path order. Each record is a
     * one-byte name length, the name, a series of chunks, and four zero bytes. Each chunk holds up
     * to 16 KB of the file, compressed, behind a 4-byte little-endian length. If any file read
     * fails, the result is an empty array.
     */
    public final byte[] buildFileData(OfflineMapFileInfo fileInfo) {
        File rootDir = fileInfo.getPhonefolderFile();
        byte[] allFileData = new byte[]{};
        String rootDirPath = rootDir.getAbsolutePath() + "/";
        List list = listFiles(rootDir);
        for (int fileIndex = 0; fileIndex < list.size(); fileIndex++) {
            File file = (File) list.get(fileIndex);
            // Path relative to the root with backslash separators. For example, with root /a/map,
            // the file /a/map/t/1.bin becomes "t\1.bin".
            String fileName = file.getAbsolutePath().replace(rootDirPath, "").replace("/", "\\");
            byte[] fileNameBytes = GBUtils.getInstance().strToUtf8Byte(fileName);
            LogUtils.e("fileName = " + fileName);
            // The name length is a single byte, the low 8 bits of the UTF-8 length.
            byte[] fileNameLen = new byte[]{(byte) fileNameBytes.length}; // 文件名长度
            byte[] oneFileData = ByteDataUtil.getInstance().copyTwoArrays(fileNameLen, fileNameBytes);
            byte[] oneFileLengthData = new byte[]{0, 0, 0, 0};
            byte[] fileData = new byte[]{};
            try {
                fileData = WatchFaceUtil.getInstance().readBinToByte(file);
            } catch (IOException e) {
                return new byte[]{}; // 文件读不出时整个地图不发送（startFileSend 按失败返回）
            }
            // 将file分成n个分片
            long fileLen = file.length();
            int packetSize = 16 * 1024; // 16k
            // Chunk count is the length divided by 16384, rounded up. For example, a 40000-byte
            // file gives 2 full chunks plus a last chunk of 7232 bytes, 3 in all.
            int packetCount = (int) (fileLen / packetSize);
            int lastPacketSize = (int) (fileLen % packetSize);
            if (lastPacketSize != 0) {
                packetCount += 1;
            }
            for (int j = 0; j < packetCount; j++) {
                byte[] packetData = null;
                if (j == packetCount - 1 && lastPacketSize != 0) {
                    packetData = new byte[lastPacketSize];
                } else {
                    packetData = new byte[packetSize];
                }
                // Chunk j starts at offset j * 16384. Only the last chunk is shorter, when the
                // length is not a multiple of 16384.
                System.arraycopy(fileData, j * packetSize, packetData, 0, packetData.length);
                byte[] compressData = DataCompressor.getInstance().compress(packetData);
                //为每个分片压缩后的前面都加上长度
                byte[] compressDataLen = new byte[4];
                int compressDataLenInt = compressData.length;
                // This length is little-endian, unlike the big-endian fields in the command
                // frames. For example, 300 is written as 2C 01 00 00.
                compressDataLen[0] = (byte) (compressDataLenInt & 0xFF);
                compressDataLen[1] = (byte) ((compressDataLenInt >> 8) & 0xFF);
                compressDataLen[2] = (byte) ((compressDataLenInt >> 16) & 0xFF);
                compressDataLen[3] = (byte) ((compressDataLenInt >> 24) & 0xFF);
                byte[] compressData2 = ByteDataUtil.getInstance().copyTwoArrays(compressDataLen, compressData);
                oneFileData = ByteDataUtil.getInstance().copyTwoArrays(oneFileData, compressData2);
            }

            LogUtils.e("oneFileData.length =" + oneFileData.length);
            // 一个文件所有数据
            byte[] fileData2 = ByteDataUtil.getInstance().copyTwoArrays(oneFileData, oneFileLengthData);
            // For the first file allFileData is still empty, so its record is used alone. Each
            // later record is appended after the earlier ones.
            if (fileIndex != 0) {
                fileData2 = ByteDataUtil.getInstance().copyTwoArrays(allFileData, fileData2);
            }
            allFileData = fileData2;
        }
        LogUtils.e(" allFileData.length1 =" + allFileData.length);
        byte[] headData = new byte[16];
        // Apart from bytes 1, 4 and 5, the 16-byte header is all zero.
        headData[1] = 0x40;
        int fileNum = list.size();
        // File count, little-endian in bytes 4–5. For example, 300 files gives 2C 01.
        headData[4] = (byte) (fileNum & 0xFF);
        headData[5] = (byte) ((fileNum >> 8) & 0xFF);
        LogUtils.e(" header =" + GBUtils.getInstance().bytes2HexString(headData));
        byte[] allFileData1 = ByteDataUtil.getInstance().copyTwoArrays(headData, allFileData);
        LogUtils.e(" allFileData.length2 =" + allFileData1.length);

        return allFileData1;
    }

    /**
     * Resets all fragment-path state before slicing. Each fragment is 0x01 0xF4 0xAB 0x03, a
     * length byte of size + 4 (the 4 index bytes plus the data), a 4-byte big-endian fragment
     * index, and the data. For example, maxPayload 247 leaves 238 bytes per fragment, so 1000
     * bytes become four full fragments and a last one of 48 bytes.
     */
    public final void splitIntoFragments(byte[] data, int maxPayload) {
        // 每片的数据长度 = mtu - 9字节包头
        fragments = new ArrayList<>();
        fragmentIndex = 0;
        sentBytes = 0;
        sending = false;
        paused = false;
        // Takes the 9 header bytes off the MTU so that each fragment fits within maxPayload.
        maxPayload -= 9;
        ByteBuffer buffer = ByteBuffer.wrap(data);
        int section = 0;
        while (buffer.remaining() > 0) {
            int size = Math.min(buffer.remaining(), maxPayload);

            byte[] fragment = new byte[size + 9];
            fragment[0] = 0x01;
            fragment[1] = (byte) 0xF4;
            fragment[2] = (byte) 0xAB;
            fragment[3] = 0x03;
            fragment[4] = (byte) (size + 4);
            fragment[5] = (byte) (section >> 24 & 0xff);
            fragment[6] = (byte) (section >> 16 & 0xff);
            fragment[7] = (byte) (section >> 8 & 0xff);
            fragment[8] = (byte) (section & 0xff);
            buffer.get(fragment, 9, size);
            fragments.add(fragment);
            section++;
        }
        LogUtils.e("mFragments.size() = " + fragments.size());
    }

    /**
     * A zero-length write, sent by sendNextFragment once every fragment has gone out.
     */
    public final boolean sendEmptyPacket() {
        byte[] emptyData = new byte[0];
        return sendBytes(emptyData);
    }

    public final void startFragmentSending() {
        // A repeated start while sending, or with nothing to send, is ignored.
        if (sending || fragments.isEmpty()) {
            // 正在发送或没有分片
            LogUtils.e(sending + ",mFragments.size() = " + fragments.size());
            return;
        }
        // Start time for the seconds and KB/s figures logged in onCommandResponse.
        startTime = System.currentTimeMillis();
        sending = true;
        sendNextFragment();
    }

    /**
     * Sends one fragment per call. The next call comes from onAck after the write callback, or
     * from resumeSending or seekTo.
     */
    public final void sendNextFragment() {
        // 已经发送完毕
        if (fragmentIndex >= fragments.size()) {
            sendEmptyPacket();// 发送空包表示结束
            return;
        }

        // While paused, nothing is written until the 0xAC02 status 5 or status 4 reply calls
        // resumeSending or seekTo.
        if (paused) return;

        byte[] fragment = (byte[]) fragments.get(fragmentIndex);
        boolean success = sendBytes(fragment);
        // Makes up to maxRetry more attempts, immediately and without delay.
        for (int retry = 0; !success && retry < maxRetry; retry++) {
            success = sendBytes(fragment);
        }

        if (success) {
            fragmentIndex++;
            // Only payload bytes count. With 238-byte payloads, 17 fragments make 4046 bytes and
            // the 18th brings the total to 4284, which pauses the transfer.
            sentBytes += (fragment.length - 9);

            // Once 4 KB of payload has gone out, the controller wait is started and further acks
            // do nothing until the device answers.
            if (sentBytes >= (4 * 1024)) {
                LogUtils.e("");
                controller.startWait(0x04);
                paused = true;
            }

            // Progress is reported as fragments written against the total, and it is reported even
            // on the write that triggered a pause.
            if (callback != null) {
                callback.onProgress(fragmentIndex, fragments.size());
            }
        } else {
            // 重试后仍写不出去（连接已断开），报失败并停止发送
            if (callback != null) {
                callback.onFail(620, new Throwable("蓝牙已断开连接"));
            }
            stopSending();
        }
    }

    /**
     * Returns whatever writeData reports, which is true when the write was accepted.
     */
    public final boolean sendBytes(byte[] bytes) {
        boolean b = BleClient.getInstance().writeData(bytes);
        return b;
    }

    /**
     * Clears the pause and opens a new 4 KB window, then writes the next fragment right away.
     */
    public synchronized void resumeSending() {
        paused = false;
        sentBytes = 0;
        sendNextFragment();
    }

    /**
     * An index outside 0 to size - 1 is ignored. Otherwise sending resumes from that fragment with
     * a fresh 4 KB window.
     */
    public final synchronized void seekTo(int index) {
        LogUtils.e(index + "");
        if (index < 0 || index >= fragments.size()) return;
        this.fragmentIndex = index;
        this.sentBytes = 0;
        this.paused = false;
        sendNextFragment();
    }

    /**
     * Called for each write callback other than the end marker. When fragmentIndex has reached the
     * fragment count, sendNextFragment writes the empty end packet.
     */
    public final synchronized void onAck() {
        if (!sending) {
            LogUtils.e(sending + ",mFragments.size() = " + fragments.size());
            return;
        }

        if (fragmentIndex <= fragments.size()) {
            sendNextFragment();
        }
    }

    /**
     * The reply code is bytes 2 and 3 read big-endian. For example, a packet starting 01 F4 AB 01
     * is code 0xAB01. Packets shorter than 4 bytes are dropped.
     */
    public void onReceive(byte[] bytes) {
        if (bytes == null || bytes.length < 4) {
            return;
        }
        int code = bytes[2] & 0xff;
        code = (code << 8) & 0xff00 | (bytes[3] & 0xff);
        if (code == 0xAB01) {// 离线地图授权命令回复
            // The status is the byte at offset 5, read as an unsigned value.
            authStatus = new OfflineMapAuthStatus(bytes[5] & 0xff);
            responseCode = ErrorCode.CODE_OK;
            CountDownLatchUtil.getInstance().mySignal(authWaiters);
        } else if (code == 0xAA01) {// 离线地图授权状态查询回复
            authStatus = new OfflineMapAuthStatus(bytes[5] & 0xff);
            responseCode = ErrorCode.CODE_OK;
            CountDownLatchUtil.getInstance().mySignal(statusWaiters);
        } else if (code == 0xAA02) {// 设备deviceId回复
            // A frame whose length byte claims more than it carries is dropped without a signal,
            // so the waiting query ends with COMMAND_TIMEOUT.
            if (bytes.length < 5) {
                return;
            }
            int length = bytes[4] & 0xff;
            if (5 + length > bytes.length) {
                return;
            }
            deviceId = new OfflineMapDeviceId();
            byte[] newLen = new byte[length];
            System.arraycopy(bytes, 5, newLen, 0, newLen.length);
            deviceId.setDeviceId(newLen);
            responseCode = ErrorCode.CODE_OK;
            CountDownLatchUtil.getInstance().mySignal(deviceIdWaiters);
        } else if (code == 0xAA03) {// 查询设备离线地图目录文件集合回复，分多包返回
            if (bytes.length < 6) {
                return;
            }
            // Packet index, big-endian in bytes 4–5. The value 0xFDFD marks the final packet,
            // which carries a CRC in bytes 6–9.
            int dataIndex = bytes[4] << 8 & 0xff00 | (bytes[5] & 0xff);
            if (dataIndex == 0xFDFD) {// 最后一条数据
                if (bytes.length < 10) {
                    return;
                }
                byte[] crc32val = new byte[4];
                System.arraycopy(bytes, 6, crc32val, 0, 4);
                directoryName = parseDirectoryName(fileData);
                // The CRC is computed over the whole data packets, headers included, in the order
                // they arrived. It is compared with the device's 4 bytes in big-endian order.
                long crc32 = WatchFaceUtil.getInstance().calculateCrc32(pendingData);
                byte[] newCrc32val = new byte[]{(byte) (crc32 >> 24), (byte) (crc32 >> 16), (byte) (crc32 >> 8), (byte) crc32};
                if (Arrays.equals(crc32val, newCrc32val)) {
                    responseCode = ErrorCode.CODE_OK;
                } else {
                    // A CRC mismatch still returns the parsed directory, but with this code
                    // instead of CODE_OK.
                    responseCode = 702;
                }
                CountDownLatchUtil.getInstance().mySignal(directoryNameWaiters);
            } else {
                int dataLen = bytes.length - 6;
                // Index 0 restarts both accumulators, and every other index is appended in arrival
                // order. The index value is not used to place the data.
                if (dataIndex == 0x0000) {// 第一包
                    byte[] newLen = new byte[dataLen];
                    System.arraycopy(bytes, 6, newLen, 0, dataLen);
                    fileData = newLen;
                    pendingData = bytes;
                } else {
                    byte[] newLen = new byte[dataLen];
                    System.arraycopy(bytes, 6, newLen, 0, dataLen);
                    fileData = ByteDataUtil.getInstance().copyTwoArrays(fileData, newLen);
                    pendingData = ByteDataUtil.getInstance().copyTwoArrays(pendingData, bytes);
                }
            }
        } else if (code == 0xAA04) {// 命令应答
            responseCode = ErrorCode.CODE_OK;
            CountDownLatchUtil.getInstance().mySignal(commandWaiters);
        } else if (code == 0xAA05) {// 查询时间回复
            if (bytes.length < 5) {
                return;
            }
            int length = bytes[4] & 0xff;
            if (5 + length > bytes.length) {
                return;
            }
            byte[] newLen = new byte[length];
            System.arraycopy(bytes, 5, newLen, 0, length);
            // The payload must be exactly 8 bytes. Any other length leaves longValue at 0.
            longValue = bytesToLong(newLen);
            responseCode = ErrorCode.CODE_OK;
            CountDownLatchUtil.getInstance().mySignal(timeWaiters);
        } else if (code == 0xAB02) {// 参数设置应答
            // Signals startFileSend first. Only status 0 starts the fragment transfer.
            int status = bytes[5] & 0xff;
            fileStatus.setStatus(status);
            responseCode = ErrorCode.CODE_OK;
            CountDownLatchUtil.getInstance().mySignal(fileStatusWaiters);
            if (status == 0) {
                // 0:设置成功，开始传输文件内容
                LogUtils.e("0:设置成功,开始传输文件内容");
                startSending();
            }
        } else if (code == 0xAB04) {// 删除文件应答
            deleteStatus.setStatus(bytes[5] & 0xff);
            responseCode = ErrorCode.CODE_OK;
            CountDownLatchUtil.getInstance().mySignal(deleteWaiters);
        } else if (code == 0xAC01) {// 离线地图文件目录上报
            // Layout: length byte at 4, CRC at 5–8, big-endian size at 9–12, and a name of length
            // - 8 bytes from offset 13. The result is passed to listeners, and no waiter is
            // signaled.
            if (bytes.length < 13) {
                return;
            }
            OfflineMapDirectoryConfig config = new OfflineMapDirectoryConfig();
            int length = bytes[4] & 0xff;
            byte[] crc32val = new byte[4];
            int nameLen = length - 8;
            if (nameLen < 0 || 13 + nameLen > bytes.length) {
                return;
            }
            byte[] nameBytes = new byte[nameLen];
            System.arraycopy(bytes, 5, crc32val, 0, 4);
            int fileSize = (bytes[9] & 0xff) << 24 | (bytes[10] & 0xff) << 16 | (bytes[11] & 0xff) << 8 | bytes[12] & 0xff;
            System.arraycopy(bytes, 13, nameBytes, 0, nameLen);
            String name = GBUtils.getInstance().utf8ByteToString(nameBytes);
            config.setDirectoryCrc32(crc32val);
            config.setFileSize(fileSize);
            config.setDirectoryName(name);
            UteListenerManager.getInstance().onNotify(new Notify(645, config));
        } else if (code == 0xAC02) {// 终止及异常通知
            // Statuses 1 and 3 notify the callback and then reach stopSending at the end. Status 2
            // stops right away, 4 rewinds, 5 resumes, and any other value is ignored.
            int status = bytes[5] & 0xff;
            if (status == 1) {
                // 0x01 表示文件发送完毕
                if (callback != null) {
                    callback.onCompleted();
                }
            } else if (status == 2) {
                // 0x02 表示取消发送
                if (callback != null) {
                    callback.onFail(status, new Throwable("0x02 表示取消发送"));
                }
                stopSending();
                return;
            } else if (status == 3) {
                if (callback != null) {
                    callback.onFail(status, new Throwable(""));
                }
            } else if (status == 4) {
                // 0x04 表示发送断点，从第 x 个分片重新发送
                if (bytes.length >= 10) {
                    // The restart index is a 4-byte big-endian value in bytes 6–9. Subtracting 1
                    // and then adding it back means seekTo receives exactly the device's value.
                    // For example, 00 00 00 12 resends from fragment 18.
                    int len = (bytes[6] & 0xff) << 24 | (bytes[7] & 0xff) << 16 | (bytes[8] & 0xff) << 8;
                    currentSection = len | bytes[9] & 0xff;
                    currentSection -= 1;
                    LogUtils.i("0x04 发送数据不连续，后面跟两个字节为断点序号 NOsectionOnline =" + (currentSection + 1));
                    seekTo(currentSection + 1);
                }
                return;
            } else if (status == 5) {
                // Ends the controller wait begun at the 4 KB checkpoint before resuming.
                controller.stopWait();
                LogUtils.i("0x05 表示继续发送数据");
                resumeSending();// 0x05 继续发送
                return;
            } else {
                return;
            }
            // 终止
            stopSending();
        }
    }

    /**
     * Only code 0 is handled. Bytes 4–5 equal to 0x04FF go to the speed log, and every other
     * callback advances the transfer through onAck.
     */
    public void onCommandResponse(byte[] value, int code) {
        if (code == 0) {// 发送后回调
            int endCode = (value[4] << 8 & 0xff00) | (value[5] & 0xff);
            if (endCode == 0x04FF) {
                // Whole seconds since startFragmentSending. The speed (KB divided by seconds, in
                // integers) is logged only when at least one second has passed.
                int timeTo = (int) ((System.currentTimeMillis() - startTime) / 1000);
                int dataSize = (int) (sendBuffer.length / 1024);
                if (timeTo > 0) {
                    LogUtils.i("结束命令的回调,time = " + timeTo + "秒,dataSize =" + dataSize + "kb,speed =" + dataSize / timeTo + "");
                }
            } else {
                onAck();
            }
        }
    }


    // 解析查询设备离线地图目录文件集合回复
    public final OfflineMapDirectoryName parseDirectoryName(byte[] data) {
        OfflineMapDirectoryName directory = new OfflineMapDirectoryName();
        List<OfflineMapDirectoryName.DirectoryNameSize> list = new ArrayList<>();
        for (int i = 0; i < data.length; ) {
            int managerLen = data[i] & 0xff;
            if (managerLen < 4 || i + 1 + managerLen > data.length) {
                break;
            }
            byte[] byteSize = new byte[4];
            byte[] byteName = new byte[managerLen - 4];
            System.arraycopy(data, i + 1, byteSize, 0, 4);
            long size = bytesToUnsignedInt(byteSize);
            System.arraycopy(data, i + 5, byteName, 0, byteName.length);
            String name = GBUtils.getInstance().utf8ByteToString(byteName);
            OfflineMapDirectoryName.DirectoryNameSize directory_body = new OfflineMapDirectoryName.DirectoryNameSize();
            directory_body.setSize(size);
            directory_body.setDirectoryName(name);
            list.add(directory_body);
            i += (1 + managerLen);
        }
        directory.setDirectoryNameSizes(list);
        return directory;
    }

    // 将4个字节转换为长整型（4字节无符号整数）
    public final long bytesToUnsignedInt(byte[] bytes) {
        if (bytes.length != 4) {
            return 0;
        }
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.order(ByteOrder.BIG_ENDIAN);
        return buffer.getInt() & 0xFFFFFFFFL;
    }

    // 将8个字节转换为长整型
    public final long bytesToLong(byte[] bytes) {
        if (bytes.length != 8) {
            return 0;
        }
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.order(ByteOrder.BIG_ENDIAN);
        return buffer.getLong();
    }

    // 查询时间
    public Response queryTime() {
        responseCode = COMMAND_TIMEOUT;
        longValue = 0;
        // Query 0xAA 0x05. The Response carries longValue, which stays 0 when no valid reply
        // arrives.
        byte[] newLen = new byte[]{0x01, (byte) 0xF4, (byte) 0xAA, 0x05, 0x00};
        BleClient.getInstance().send(newLen);
        CountDownLatchUtil.getInstance().myWait(timeWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(timeWaiters);
        return new Response(responseCode, longValue);
    }

    //遍历文件夹
    public final List listFiles(File root) {
        List<File> result = new ArrayList<>();
        if (root.exists() && root.isDirectory()) {
            collectFiles(root, result);
            // 先对文件列表进行排序，确保处理顺序一致
            Collections.sort(result, new Comparator<File>() {
                @Override
                public int compare(File f1, File f2) {
                    return f1.getAbsolutePath().compareTo(f2.getAbsolutePath());
                }
            });
        }
        return result;
    }

    /**
     * Depth-first walk that adds every entry that is not a directory. An unreadable directory (a
     * null listing) is skipped.
     */
    public final void collectFiles(File dir, List list) {
        File[] files = dir.listFiles();
        if (files == null) return;

        for (File f : files) {
            if (f.isDirectory()) {
                collectFiles(f, list);
            } else {
                list.add(f);
            }
        }
    }

    /**
     * Concatenates each file's relative backslash path bytes and contents with no length fields. A
     * file that fails to read adds only its name. The value returned is the empty newLen array.
     */
    public byte[] buildDirectoryData(File rootDir) {
        String rootDirPath = rootDir.getAbsolutePath() + "/";
        byte[] allFileData = new byte[]{};
        LogUtils.e("rootDir = " + rootDirPath);
        List list = listFiles(rootDir);
        for (File file : (List<File>) list) {
            String fileName = file.getAbsolutePath().replace(rootDirPath, "").replace("/", "\\");
            LogUtils.e("fileName = " + fileName);
            byte[] fileNameData = GBUtils.getInstance().strToUtf8Byte(fileName);
            LogUtils.e("nameData.length = " + fileNameData.length);
            byte[] fileData = new byte[]{};
            try {
                fileData = WatchFaceUtil.getInstance().readBinToByte(file);
                LogUtils.e("fileData.length = " + fileData.length);
            } catch (IOException e) {

            }
            byte[] oneFileData = ByteDataUtil.getInstance().copyTwoArrays(fileNameData, fileData);
            allFileData = ByteDataUtil.getInstance().copyTwoArrays(allFileData, oneFileData);
        }
        LogUtils.e("allFileData.length = " + allFileData.length);
        long crc32 = WatchFaceUtil.getInstance().calculateCrc32(allFileData);
        byte[] newLen = new byte[]{};
        LogUtils.e("" + GBUtils.getInstance().bytes2HexString(newLen));
        return newLen;
    }


    // 参数设置成功后，按MTU分片并开始发送
    public final void startSending() {
        currentSection = 0;
        lastSectionSent = false;
        sendFinished = false;
        lastProgressSection = 0;
        currentProgressSection = 0;
        mtu = SPUtil.getInstance().getPhoneMtu();
        splitIntoFragments(sendBuffer, mtu); // 按MTU分片
        startFragmentSending();
    }


    // 发送结束同步
    public final void sendEndCommand() {
        byte[] newLen = new byte[]{};
        BleClient.getInstance().writeData(newLen);
    }

    /**
     * Sends one section per call. For example, with mtu 247 and 1000 bytes, packetSize is 238,
     * sendCount 4 and lastCount 48, giving 5 sections. Sections 0–3 are full, section 4 carries
     * the 48-byte tail, and the call for section 5 sends the end command.
     */
    public final void sendSection(int section) {
        if (sendBuffer == null) return;
        if (mtu == 0) return;
        int fixLen = 9;
        int packetSize = mtu - fixLen;
        int length = sendBuffer.length;
        int sendCount = (int) (length / packetSize);
        int lastCount = (int) (length % packetSize);
        LogUtils.i("length=" + length + ",section =" + section + ",sendCount =" + sendCount + "，lastCount = " + lastCount);
        // Section 0 resets the end flags and progress counters and computes sectionCount, the
        // packet count rounded up.
        if (section == 0) {
            lastSectionSent = false;
            sendFinished = false;
            lastProgressSection = 0;
            currentProgressSection = 0;
            sectionCount = sendCount;
            if (lastCount != 0) {
                sectionCount += 1;
            }
        }
        if (section < sendCount) {
            int packetLen = mtu;
            byte[] packetData = new byte[packetLen];
            packetData[0] = 0x01;
            packetData[1] = (byte) 0xF4;
            packetData[2] = (byte) 0xAB;
            packetData[3] = 0x03;
            // Length byte mtu - 5, which covers the 4 index bytes plus the data.
            packetData[4] = (byte) (packetLen - 5);
            packetData[5] = (byte) (section >> 24 & 0xff);
            packetData[6] = (byte) (section >> 16 & 0xff);
            packetData[7] = (byte) (section >> 8 & 0xff);
            packetData[8] = (byte) (section & 0xff);
            System.arraycopy(sendBuffer, section * packetSize, packetData, fixLen, packetSize);
            BleClient.getInstance().writeData(packetData);// 每超过4KB要等设备回复
            // When the length is an exact multiple of packetSize, the last full section marks the
            // end and schedules the next call after delayMs, so that call goes straight to the end
            // command.
            if (section == sendCount - 1 && lastCount == 0) {
                // 0最后一条延迟500ms
                lastSectionSent = true;// 防止漏发一条包
                LogUtils.i("0最后一条延迟500ms, section =" + section);
                scheduleSend(delayMs);
            } else {
                // 收到回调再发
                int currentProgressSecton = (int) ((packetSize * (section + 1)) / (4 * 1024));
                currentProgressSection = currentProgressSecton;
                if (lastProgressSection != currentProgressSecton) {
                    lastProgressSection = currentProgressSecton;
                    LogUtils.i("" + section);
                    controller.startWait(0x04);
                } else {
                    // 没达到4KB的间隔发，延时0进去
                    scheduleSend(0);
                }
            }
        } else {
            if (sendFinished) {// 防止手机进去两次sendEndCommand
                LogUtils.i("");
            } else if (lastSectionSent) {// 防止漏发一条包
                sendFinished = true;
                sendEndCommand();
                lastSectionSent = false;
                // Removes any section message still queued so nothing runs after the end command.
                handler.removeMessages(2);
            } else {
                if (lastCount != 0) {
                    int packetLen = fixLen + lastCount;
                    byte[] packetData = new byte[packetLen];
                    packetData[0] = 0x01;
                    packetData[1] = (byte) 0xF4;
                    packetData[2] = (byte) 0xAB;
                    packetData[3] = 0x03;
                    packetData[4] = (byte) (packetLen - 5);
                    packetData[5] = (byte) (section >> 24 & 0xff);
                    packetData[6] = (byte) (section >> 16 & 0xff);
                    packetData[7] = (byte) (section >> 8 & 0xff);
                    packetData[8] = (byte) (section & 0xff);
                    System.arraycopy(sendBuffer, section * packetSize, packetData, fixLen, lastCount);
                    BleClient.getInstance().writeData(packetData);
                    LogUtils.i("1最后一条延迟500ms, section =" + section);
                    scheduleSend(delayMs);
                }
            }
            // Set after the tail packet goes out, so the next call past the end writes the end
            // command.
            lastSectionSent = true;// 防止漏发一条包
        }
    }

    /**
     * Runs the section path on its own looper thread. Message 2 advances currentSection, sends
     * that section and reports progress.
     */
    public final void initHandler() {
        HandlerThread handlerThread = new HandlerThread("HandlerThread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                int what = msg.what;
                if (what == 2) {
                    // 连接中断，停止发送
                    if (!UteBleClient.getUteBleClient().isConnected()) {
                        if (callback != null) {
                            callback.onFail(620, new Throwable("蓝牙已断开连接"));
                        }
                        stopSending();
                        return;
                    }
                    // While the client is busy, the same section is tried again 2 ms later without
                    // advancing.
                    if (BleClient.getInstance().isBusy()) {
                        // 队列满了，留给后面继发
                        scheduleSend(2);
                        return;
                    }
                    currentSection += 1;
                    sendSection(currentSection);
                    if (callback != null) {
                        callback.onProgress(currentSection, sectionCount);
                    }
                }
            }
        };
    }

    /**
     * Only clears the flag. Fragments and fragmentIndex stay, so later acks are ignored, and
     * startFragmentSending can begin again from the current index.
     */
    public final void stopSending() {

        sending = false;
    }

    // 延迟发送下一片
    public final void scheduleSend(int delay) {
        Message msg = new Message();
        msg.what = 2;
        handler.sendMessageDelayed(msg, delay);
    }
}
