/*
 * Encodes, sends, reads and deletes AI training plans on a watch over BLE, and reads the watch's
 * stored parameter lists, plan version and reminder time. Each request method sets responseCode to
 * TIME_OUT, sends a packet, blocks on CountDownLatchUtil with its own key list, then returns
 * whatever onDataReceived stored before signalling that key. Sending a plan has two steps:
 * sendPlan sends a 14-byte header with CRC32 and length; when the watch accepts it, onDataReceived
 * calls startTransfer, which splits mPlanBytes into fragments. BLE write callbacks and 0xAC01
 * status packets then pace, pause, resume, rewind or end the fragment loop. Plan content read back
 * arrives as 0xAA03 chunks that are joined and decoded by parsePlan, which bounds-checks every
 * read through readInt and checkRange.
 */
package aiplan;

import android.text.TextUtils;

import ble.BleClient;
import com.google.gson.Gson;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.aiplan.AITrainActionBean;
import com.yc.nadalsdk.bean.aiplan.AITrainActionGroupBean;
import com.yc.nadalsdk.bean.aiplan.AITrainClassBean;
import com.yc.nadalsdk.bean.aiplan.AITrainClassParam;
import com.yc.nadalsdk.bean.aiplan.AITrainDeleteBean;
import com.yc.nadalsdk.bean.aiplan.AITrainPlanBean;
import com.yc.nadalsdk.bean.aiplan.AITrainPlanParamInfo;
import com.yc.nadalsdk.bean.aiplan.AITrainPlanReminderTime;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.ErrorCode;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;
import com.yc.nadalsdk.watchface.open.WatchFaceUtil;
import transfer.FlowController;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * One shared instance holds all request and transfer state in public fields, so responseCode and
 * the buffers are overwritten by whichever request or reply came last.
 */
public class AiTrainPlanSender {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile AiTrainPlanSender instance;
    /**
     * The flow controller is only told to start waiting when a 4 KB pause begins and to stop when
     * the watch says to continue.
     */
    public final FlowController fileSender = FlowController.getInstance(); // 引用 File 的发送器
    /**
     * Set by sendPlan. It receives fragment progress, completion and failures for the transfer
     * that follows the header.
     */
    public FileService.Callback mCallback;

    /**
     * Only version 1 plans are encoded in sendPlan or decoded from 0xAA03 data. getPlanVersion
     * resets this to 1 and a 0xAA05 reply overwrites it.
     */
    public int mAITrainPlanVersion = 1;  //计划版本，默认1
    /**
     * Latch key released by the 0xAB01/0xAB02 reply to the plan header sent by sendPlan.
     */
    public final List<Object> mAITrainPlanSetKeys = new ArrayList<>();
    /**
     * Latch key for deletePlan, released by any 0xAB04 packet.
     */
    public final List<Object> mAiTrainPlanGetDelKeys = new ArrayList<>();
    /**
     * Latch key for getReminderTime, released by 0xAA04.
     */
    public final List<Object> mAiTrainPlanGetReminderKeys = new ArrayList<>();
    /**
     * Latch key for getParamInfo, released when 0xAA01 sends its end flag 253.
     */
    public final List<Object> mAiTrainPlanGetKeys = new ArrayList<>();
    /**
     * Shared result code: each request resets it to TIME_OUT before sending, so a request that
     * gets no matching reply before the wait ends returns TIME_OUT.
     */
    public int responseCode = ErrorCode.TIME_OUT; //默认超时
    /**
     * Latch key for getPlanVersion, released by 0xAA05.
     */
    public final List<Object> mAiTrainPlanGetVersionKeys = new ArrayList<>();
    /**
     * Raw 0xAA01 payload bytes gathered across packets until the end flag arrives.
     */
    public byte[] mAIParamInfoData = new byte[0];
    /**
     * Result of decoding mAIParamInfoData with analyAITrainPlanParamInfoData.
     */
    public List<AITrainPlanParamInfo> mAIParamInfoList;
    /**
     * Raw 0xAA02 payload bytes, kept apart from the 0xAA01 buffer so the two reads do not mix.
     */
    public byte[] mAIParamInfoData2 = new byte[0];
    public List<AITrainPlanParamInfo> mAIParamInfoList2;

    /**
     * Created fresh by getReminderTime before it sends, and filled in place by the 0xAA04 handler.
     */
    public AITrainPlanReminderTime mAITrainPlanReminderTime;
    /**
     * Latch key for setReminderTime, released by 0xAB05.
     */
    public final List<Object> mAiTrainPlanReminderTimeKeys = new ArrayList<>();
    /**
     * queryPlan puts an empty bean here. A version 1 reply that parses without error replaces it
     * with the decoded plan.
     */
    public AITrainPlanBean mAITrainPlanBean;
    /**
     * Latch key for queryPlan, released by the 0xAA03 end marker.
     */
    public final List<Object> mAiTrainPlanContentKeys = new ArrayList<>();
    /**
     * Joined 0xAA03 payload. A chunk with sequence number 0 starts it over and later chunks are
     * appended.
     */
    public byte[] mAITrainPlanContentData = null;

    /**
     * Reset to 0 when a transfer starts. It holds one less than the sequence number the watch asks
     * to resend from.
     */
    public int mLastSequenceNumber = 0;

    /**
     * Despite its name, this key belongs to getParamInfo2 and the 0xAA02 end flag, not to plan
     * content.
     */
    public final List<Object> mAiTrainPlanGetContentKeys = new ArrayList<>();

    public final int MAX_PACKET_SIZE = 502;

    /**
     * Ready-to-write packets from splitFragments. The list position equals the sequence number
     * written into each packet.
     */
    public List<byte[]> mFragments = new ArrayList<>();
    /**
     * Index of the next fragment to write. It moves forward only after a write succeeds.
     */
    public int mFragmentIndex = 0;
    /**
     * Payload bytes written since the last pause, seek or resume. It excludes the 9 header bytes
     * and triggers the 4 KB pause.
     */
    public int mSentBytes = 0; // 已发送字节（已确认小包）
    /**
     * True from beginSending until completion, cancel, failure or a write error. onFragmentAck
     * ignores acks while it is false.
     */
    public boolean mSending = false;//是否正在发送
    /**
     * While true, sendNextFragment writes nothing until resumeSending or seekFragment clears it.
     */
    public boolean mPaused = false;//是否被停止了
    /**
     * Set when sending begins.
     */
    public long mStartTime = 0;
    /**
     * MTU read from SPUtil at transfer start. Each fragment carries mtu - 9 payload bytes.
     */
    public int mMtu = 0;
    /**
     * The encoded plan set by sendPlan, which startTransfer later splits. The CRC and length in
     * the header are computed from this same array.
     */
    public byte[] mPlanBytes = null;

    /**
     * Lazy singleton. The second null check inside the lock stops two threads that both saw null
     * from creating two instances.
     */
    public static AiTrainPlanSender getInstance() {
        if (instance == null) {
            synchronized (AiTrainPlanSender.class) {
                if (instance == null) {
                    instance = new AiTrainPlanSender();
                }
            }
        }
        return instance;
    }

    /**
     * 名称：请求读取计划版本
     * 入参：无
     * 出参：当前手表计划的标号
     * 描述：检索得到当前手表中已保存的计划版本。0为无
     * APK->表端
     */
    public Response<Integer> getPlanVersion() {
        // Resets the result code and version before sending, so a reply that never comes leaves
        // TIME_OUT with the default version 1.
        responseCode = ErrorCode.TIME_OUT;
        mAITrainPlanVersion = 1;
        BleClient.getInstance().send(new byte[]{});

        // 阻塞保证接收端返回数据
        CountDownLatchUtil.getInstance().myWait(mAiTrainPlanGetVersionKeys);
        // The latch is removed after each wait, so the next call with the same key waits on a new
        // one.
        CountDownLatchUtil.getInstance().removeCountDownLatch(mAiTrainPlanGetVersionKeys);
        return new Response<>(responseCode, mAITrainPlanVersion);
    }


    /**
     * Writes one fragment per call and is re-entered by acks, resume and seek. The end-of-list
     * check comes before the pause check, so once the last fragment is done the empty end packet
     * goes out even if paused. The 4 KB check runs after the increment: with MTU 247 each fragment
     * carries 238 bytes, 17 of them make 4046 and 18 make 4284, so sending pauses right after the
     * 18th fragment.
     */
    public final void sendNextFragment() {
        if (mFragmentIndex >= mFragments.size()) {
            sendEmpty(); // 发送空包告知传输完成
            return;
        }

        if (mPaused) {
            return;
        }

        byte[] frag = mFragments.get(mFragmentIndex);
        // A failed write leaves mFragmentIndex where it was, so a later seek or resume retries the
        // same fragment.
        if (writeBle(frag)) {  //写入成功才前进到下一包
            mFragmentIndex++;
            // Counts payload only. For example, a 247-byte fragment adds 238.
            mSentBytes += (frag.length - 9);

            // 每发送4K暂停，等待表端通知继续
            if (mSentBytes >= 4 * 1024) {
                LogUtils.e("");
                // Pauses until the watch sends 0xAC01 status 5, which calls resumeSending and
                // resets the byte count.
                fileSender.startWait(4);
                mPaused = true;
            }
            if (mCallback != null) {
                mCallback.onProgress(mFragmentIndex, mFragments.size());
            }
        } else {
            // 写不出去（连接已断开），报失败并停止发送
            if (mCallback != null) {
                mCallback.onFail(620, new Throwable("蓝牙已断开连接"));
            }
            // Clears mSending so later write acks are ignored. The fragments and index are kept.
            resetSending();
        }
    }

    /**
     * Called from onDataReceived on the thread that delivered the header ack. It reads the MTU at
     * that moment and rebuilds all fragments from mPlanBytes.
     */
    public final void startTransfer() {
        mLastSequenceNumber = 0;
        mMtu = SPUtil.getInstance().getPhoneMtu();
        splitFragments(mPlanBytes, mMtu);
        beginSending();
    }

    /**
     * 开始发送已切割的分包
     */
    public final void beginSending() {
        // Stops a second start while a transfer is running, and stops an empty plan from starting.
        if (mSending || mFragments.isEmpty()) {
            LogUtils.e("" + mSending + ",mFragments.size() = " + mFragments.size());
            return;
        }
        mStartTime = System.currentTimeMillis();
        mSending = true;
        sendNextFragment();
    }

    /**
     * Only clears the sending flag. seekFragment and resumeSending do not check this flag.
     */
    public final void resetSending() {
        mSending = false;
    }

    /**
     * 切割小包
     */
    public final void splitFragments(byte[] data, int mtu) {
        // Resets every transfer counter and flag, so splitting always starts a new transfer from
        // fragment 0, unpaused.
        mFragments = new ArrayList<>();
        mFragmentIndex = 0;
        mSentBytes = 0;
        mSending = false;
        mPaused = false;
        // Worked split: 1000 bytes at MTU 247 gives payloads of 238, so four full fragments (952
        // bytes) and a fifth of 48, with sequence numbers 0 to 4. The last packet is 57 bytes.
        int payloadSize = mtu - 9; // 减去9字节头
        int seq = 0;
        ByteBuffer buffer = ByteBuffer.wrap(data);
        while (buffer.remaining() > 0) {
            int chunkSize = Math.min(buffer.remaining(), payloadSize);
            // Each packet is a 4-byte command header, 1 length byte, a 4-byte sequence number,
            // then the payload.
            int packetSize = 4 + 1 + 4 + chunkSize;
            byte[] fragment = new byte[packetSize];

            // 数据头
            fragment[0] = 0x01;
            fragment[1] = (byte) 0xF6;
            fragment[2] = (byte) 0xAB;
            fragment[3] = 0x03;
            // Counts the bytes after this one: 4 sequence bytes plus the payload, for example 242
            // for a 238-byte chunk.
            fragment[4] = (byte) (0x04 + chunkSize); // 数据长度（总长度 - 5）
            // Sequence number big-endian in bytes 5 to 8. This is the value the watch returns in
            // 0xAC01 status 4 to ask for a resend.
            fragment[5] = (byte) ((seq >> 24) & 0xFF); // SeqNumb
            fragment[6] = (byte) ((seq >> 16) & 0xFF);
            fragment[7] = (byte) ((seq >> 8) & 0xFF);
            fragment[8] = (byte) (seq & 0xFF);

            // Reading moves the buffer position forward, so the loop ends once every byte is
            // copied. An empty array gives no fragments.
            buffer.get(fragment, 9, chunkSize);

            mFragments.add(fragment);
            seq++;
        }
        LogUtils.e("mFragments.size() = " + mFragments.size());
    }

    /**
     * Runs after each successful BLE write. Locking on this keeps it from running sendNextFragment
     * at the same moment as the synchronized seek and resume methods. When the index equals the
     * list size, sendNextFragment writes the end packet instead of a fragment.
     */
    public final void onFragmentAck() {
        synchronized (this) {
            if (!mSending) {
                LogUtils.e("" + mSending + ",mFragments.size() = " + mFragments.size());
                return;
            }
            if (mFragmentIndex <= mFragments.size()) {
                sendNextFragment();
            }
        }
    }

    /**
     * 从指定序号重新发送
     */
    public final synchronized void seekFragment(int index) {
        // Rewinds to the fragment the watch names, clears the 4 KB count and any pause, and writes
        // from there. An index outside the list is ignored.
        LogUtils.e("" + index);
        if (index >= 0 && index < mFragments.size()) {
            mFragmentIndex = index;
            mSentBytes = 0; // 重置已发送字节
            mPaused = false;
            sendNextFragment();
        }
    }

    /**
     * Handles the watch's continue signal: the 4 KB window starts again from zero and the next
     * fragment is written right away.
     */
    public synchronized void resumeSending() {
        mPaused = false;
        mSentBytes = 0;
        sendNextFragment();
    }

    /**
     * BLE写入结果回调
     */
    public void onBleWriteResult(byte[] data, int status) {
        // Only successful writes move the transfer forward. Bytes 4 and 5 of the written data form
        // a 16-bit value, and a write whose value is 1279 does not count as an ack.
        if (status == 0) {
            LogUtils.i("BLE写入成功回调 = " + mFragmentIndex);
            // Masking with 0xFF00 removes the sign bits that byte promotion would add, so for
            // example bytes 0x04 and 0xFF combine to 0x04FF.
            int high = data[4] << 8 & 0xFF00;
            if ((data[5] & 0xFF | high) != 1279) {
                onFragmentAck();
            }
        }
    }

    /**
     * Returns BleClient's write result unchanged, so sendNextFragment's advance-or-fail choice
     * rests on it. The hex dump is only logged.
     */
    public final boolean writeBle(byte[] valueData) {
        boolean result = BleClient.getInstance().writeData(valueData);
        LogUtils.i("" + GBUtils.getInstance().bytes2HexString(valueData));
        LogUtils.i("APK--->BLE5 result = " + result);
        return result;
    }

    /**
     * The empty write marks the end of the fragment stream once the index reaches the end of the
     * list.
     */
    public final boolean sendEmpty() {
        return writeBle(new byte[]{});
    }


    /**
     * 请求读取存储参数信息
     */
    public Response<List> getParamInfo() {
        // Clears the list and buffer before sending, so a timed-out call returns an empty list
        // rather than data from an earlier read.
        responseCode = ErrorCode.TIME_OUT;
        mAIParamInfoList = new ArrayList<>();
        mAIParamInfoData = new byte[0];
        BleClient.getInstance().send(new byte[]{});

        // 阻塞保证接收端返回数据
        CountDownLatchUtil.getInstance().myWait(mAiTrainPlanGetKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(mAiTrainPlanGetKeys);
        return new Response<>(responseCode, mAIParamInfoList);
    }

    /**
     * 处理表端回复
     */
    public void onDataReceived(byte[] packet) {
        // Dispatches on a 16-bit command id and signals the latch the waiting request blocks on.
        // Packets shorter than 4 bytes are dropped. Unknown ids are ignored.
        if (packet == null || packet.length < 4) {
            return;
        }
        // Command id is bytes 2 and 3 big-endian, so 0xAB and 0x01 give 0xAB01. The mask on the
        // high byte removes sign bits.
        int cmdId = (packet[2] << 8 & 0xFF00) | packet[3] & 0xFF;
        switch (cmdId) {
            // 设置计划应答
            case 0xAB01:
            case 0xAB02: {
                // Status is byte 5, or -1 if the packet is too short. Values other than 0 and 1
                // signal nothing, so sendPlan waits until its latch wait ends.
                int status = packet.length > 5 ? packet[5] & 0xFF : -1;
                if (status == 0) {
                    LogUtils.e("0:设置成功,开始传输文件内容");
                    responseCode = ErrorCode.CODE_OK;
                    // The waiting sendPlan is released before fragments start, so it returns
                    // CODE_OK while this thread goes on writing fragments.
                    CountDownLatchUtil.getInstance().mySignal(mAITrainPlanSetKeys);
                    startTransfer();
                } else if (status == 1) {
                    LogUtils.e("1:索引号超出最大值");
                    // Index-too-large reply. Nothing is transferred and sendPlan returns 410.
                    responseCode = 410;
                    CountDownLatchUtil.getInstance().mySignal(mAITrainPlanSetKeys);
                }
                break;
            }
            // 删除计划应答
            case 0xAB04:
                // Any 0xAB04 packet counts as a successful delete. Its content is not read.
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(mAiTrainPlanGetDelKeys);
                break;
            // 设置提醒时间应答
            case 0xAB05:
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(mAiTrainPlanReminderTimeKeys);
                break;
            // 文件传输状态
            case 0xAC01: {
                // Transfer status in byte 5: 1 ends with onCompleted, 2 and 3 end with onFail, 4
                // rewinds to a sequence number, and 5 resumes after a 4 KB pause.
                int status = packet.length > 5 ? packet[5] & 0xFF : -1;
                if (status == 1) {
                    if (mCallback != null) {
                        mCallback.onCompleted();
                    }
                    resetSending();
                } else if (status == 2) {
                    if (mCallback != null) {
                        mCallback.onFail(status, new Throwable("0x02 表示取消发送"));
                    }
                    resetSending();
                } else if (status == 3) {
                    if (mCallback != null) {
                        mCallback.onFail(status, new Throwable(""));
                    }
                    resetSending();
                } else if (status == 4) {
                    // 序号错误，6~9为请求重发的序号
                    if (packet.length >= 10) {
                        // Resend sequence big-endian in bytes 6 to 9: for example 00 00 00 07
                        // gives 7, mLastSequenceNumber becomes 6, and seekFragment(7) resends from
                        // fragment 7. Fragment index and sequence number match because
                        // splitFragments numbers from 0.
                        int sequenceNumber = (packet[6] & 0xff) << 24 | (packet[7] & 0xff) << 16 | (packet[8] & 0xff) << 8 | packet[9] & 0xff;
                        mLastSequenceNumber = sequenceNumber - 1;
                        LogUtils.i("0x04 发送数据不连续，后面跟两个字节为断点序号 NOsectionOnline =" + (mLastSequenceNumber + 1));
                        seekFragment(mLastSequenceNumber + 1);
                    }
                } else if (status == 5) {
                    // Ends the wait begun when sendNextFragment paused at 4 KB, then resumes.
                    fileSender.stopWait();
                    LogUtils.i("0x05 表示继续发送数据");
                    resumeSending();
                }
                break;
            }
            // 读取存储参数信息
            case 0xAA01: {
                // Chunked reply: byte 4 is a flag and the payload starts at byte 5. Flag 0 starts
                // a new buffer, other flags append, and 253 ends the read, decodes the buffer and
                // releases getParamInfo.
                if (packet.length < 5) {
                    break;
                }
                int flag = packet[4] & 0xFF;
                if (flag == 253) {
                    LogUtils.i("mAIParamInfoData =" + GBUtils.getInstance().bytes2HexString(mAIParamInfoData));
                    mAIParamInfoList = analyAITrainPlanParamInfoData(mAIParamInfoData);
                    responseCode = ErrorCode.CODE_OK;
                    CountDownLatchUtil.getInstance().mySignal(mAiTrainPlanGetKeys);
                    break;
                }
                // The payload is everything after the 5-byte prefix. A 5-byte packet adds an empty
                // array.
                int len = packet.length - 5;
                byte[] dataByte = new byte[len];
                System.arraycopy(packet, 5, dataByte, 0, len);
                if (flag == 0) {
                    mAIParamInfoData = dataByte;
                } else {
                    mAIParamInfoData = ByteDataUtil.getInstance().copyTwoArrays(mAIParamInfoData, dataByte);
                }
                break;
            }
            // Same chunk scheme as 0xAA01, but it fills the second buffer and releases
            // getParamInfo2.
            case 0xAA02: {
                if (packet.length < 5) {
                    break;
                }
                int flag = packet[4] & 0xFF;
                if (flag == 253) {
                    LogUtils.i("mAIParamInfoData2 =" + GBUtils.getInstance().bytes2HexString(mAIParamInfoData2));
                    mAIParamInfoList2 = analyAITrainPlanParamInfoData(mAIParamInfoData2);
                    responseCode = ErrorCode.CODE_OK;
                    CountDownLatchUtil.getInstance().mySignal(mAiTrainPlanGetContentKeys);
                    break;
                }
                int len = packet.length - 5;
                byte[] dataByte = new byte[len];
                System.arraycopy(packet, 5, dataByte, 0, len);
                if (flag == 0) {
                    mAIParamInfoData2 = dataByte;
                } else {
                    mAIParamInfoData2 = ByteDataUtil.getInstance().copyTwoArrays(mAIParamInfoData2, dataByte);
                }
                break;
            }
            // 计划内容
            case 0xAA03: {
                // Plan content chunks: flag in byte 4, sequence number big-endian in bytes 5 to 8,
                // payload from byte 9.
                if (packet.length < 9) {
                    break;
                }
                int flag = packet[4] & 0xFF;
                // The top byte shifted by 24 fills the sign bit, so an all-ones sequence field
                // other than the last byte reads as a negative int. That is how the end marker can
                // compare equal to -3.
                int seqNumber = packet[5] << 24 & 0xFF000000 | packet[6] << 16 & 0xFF0000 | packet[7] << 8 & 0xFF00
                        | packet[8] & 0xFF;
                // End marker: flag 4 with sequence -3. The joined data is decoded and queryPlan is
                // released.
                if (flag == 4 && seqNumber == -3) {
                    if (mAITrainPlanContentData != null && mAITrainPlanContentData.length > 0) {
                        LogUtils.i("mAITrainPlanContentData ="
                                + GBUtils.getInstance().bytes2HexString(mAITrainPlanContentData));
                        // Other versions, or a parse failure, leave the bean that queryPlan
                        // created, yet the result code is still CODE_OK.
                        if (mAITrainPlanVersion == 1) {
                            try {
                                mAITrainPlanBean = parsePlan(mAITrainPlanContentData);
                            } catch (IllegalArgumentException e) {
                                LogUtils.e("parsePlan error: " + e.getMessage());
                            }
                        }
                    }
                    responseCode = ErrorCode.CODE_OK;
                    CountDownLatchUtil.getInstance().mySignal(mAiTrainPlanContentKeys);
                    break;
                }
                // Payload is everything after the 9-byte prefix. A chunk with sequence number 0
                // replaces the buffer, so a new read does not append to an old one.
                int len = packet.length - 9;
                byte[] dataByte = new byte[len];
                System.arraycopy(packet, 9, dataByte, 0, len);
                if (seqNumber == 0) {
                    mAITrainPlanContentData = dataByte;
                } else {
                    mAITrainPlanContentData = ByteDataUtil.getInstance().copyTwoArrays(mAITrainPlanContentData, dataByte);
                }
                break;
            }
            // 读取提醒时间
            case 0xAA04:
                // The reminder is filled only when the packet holds at least 8 bytes and byte 4 is
                // 3. The latch is signalled in either case, so a short reply returns the default
                // reminder with CODE_OK.
                if (packet.length >= 8 && (packet[4] & 0xFF) == 3) {
                    mAITrainPlanReminderTime.setEnable((packet[5] & 0xFF) == 1);
                    mAITrainPlanReminderTime.setReminderHour(packet[6] & 0xFF);
                    mAITrainPlanReminderTime.setReminderMinute(packet[7] & 0xFF);
                }
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(mAiTrainPlanGetReminderKeys);
                break;
            // 读取计划版本
            case 0xAA05:
                // The version is read with parseInt, so a zero length byte or a short packet gives
                // version 0.
                mAITrainPlanVersion = parseInt(packet);
                responseCode = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(mAiTrainPlanGetVersionKeys);
                break;
            default:
                break;
        }
    }

    /**
     * 解析变长整数：[4]为长度，从[5]开始高字节在前
     */
    public final int parseInt(byte[] data) {
        // Byte 4 gives the count of value bytes and the value starts at byte 5, big-endian. For
        // example length 2 with 0x01 0x02 gives 258. Lengths above 4 read only 4 bytes.
        if (data != null && data.length >= 5) {
            int length = data[4] & 0xFF;
            if (length == 0) {
                return 0;
            }
            // Returns 0 instead of reading past the end when fewer value bytes arrived than the
            // length byte says.
            if (data.length < 5 + Math.min(length, 4)) {
                return 0;
            }
            if (length == 1) {
                return data[5] & 0xFF;
            } else if (length == 2) {
                return (data[5] & 0xFF) << 8 | data[6] & 0xFF;
            } else if (length == 3) {
                return (data[5] & 0xFF) << 16 | (data[6] & 0xFF) << 8 | data[7] & 0xFF;
            } else {
                return (data[5] & 0xFF) << 24 | (data[6] & 0xFF) << 16 | (data[7] & 0xFF) << 8 | data[8] & 0xFF;
            }
        }
        return 0;
    }

    /**
     * The reminder object is replaced before sending, so the 0xAA04 handler fills this call's
     * object.
     */
    public Response<AITrainPlanReminderTime> getReminderTime() {
        responseCode = ErrorCode.TIME_OUT;
        mAITrainPlanReminderTime = new AITrainPlanReminderTime();
        BleClient.getInstance().send(new byte[]{});

        // 阻塞保证接收端返回数据
        CountDownLatchUtil.getInstance().myWait(mAiTrainPlanGetReminderKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(mAiTrainPlanGetReminderKeys);
        return new Response<>(responseCode, mAITrainPlanReminderTime);
    }

    /**
     * 设置提醒时间
     */
    public Response setReminderTime(AITrainPlanReminderTime time) {
        responseCode = ErrorCode.TIME_OUT;
        // Packet layout: 4 command bytes, length 3, then enable (1 or 0), hour and minute. The
        // byte casts keep only the low 8 bits of hour and minute.
        byte[] data = new byte[8];
        data[0] = 0x01;
        data[1] = (byte) 0xF6;
        data[2] = (byte) 0xAB;
        data[3] = 0x05;
        data[4] = 0x03;
        if (time.getEnable()) {
            data[5] = 1;
        } else {
            data[5] = 0;
        }
        data[6] = (byte) time.getReminderHour();
        data[7] = (byte) time.getReminderMinute();
        BleClient.getInstance().send(data);

        // 阻塞保证接收端返回数据
        CountDownLatchUtil.getInstance().myWait(mAiTrainPlanReminderTimeKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(mAiTrainPlanReminderTimeKeys);
        return new Response<>(responseCode);
    }

    /**
     * 删除计划
     */
    public Response deletePlan(AITrainDeleteBean bean) {
        responseCode = ErrorCode.TIME_OUT;
        // Type and index are cast to one byte each. The watch answers with 0xAB04.
        byte[] data = {0x01, (byte) 0xF6, (byte) 0xAB, 0x04, 0x02, (byte) bean.getType(), (byte) bean.getIndex()};
        BleClient.getInstance().send(data);

        // 阻塞保证接收端返回数据
        CountDownLatchUtil.getInstance().myWait(mAiTrainPlanGetDelKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(mAiTrainPlanGetDelKeys);
        return new Response<>(responseCode);
    }


    /**
     * 解析AI训练计划参数信息
     * 前3字节为头，之后每条9字节：类型1字节、大小4字节、数据4字节
     */
    public final List<AITrainPlanParamInfo> analyAITrainPlanParamInfoData(byte[] data) {
        // Layout: 3 leading bytes are skipped, then 9-byte records of a type byte and two
        // big-endian 32-bit values. Null or input shorter than 3 bytes gives an empty list.
        List<AITrainPlanParamInfo> paramList = new ArrayList<>();
        if (data == null || data.length < 3) {
            return paramList;
        }
        // 头部字节，读取但未使用
        byte header0 = data[0];
        byte header1 = data[1];
        byte header2 = data[2];
        int index = 3;
        // Only whole records are read: 21 bytes give 2 records, and 20 bytes give 1 record with
        // the last 8 bytes ignored.
        for (int i = index; i + 9 <= data.length; i = i + 9) {
            int type = data[i] & 0xff;
            // Values are built in long with 0xffL masks, so a set top bit gives a large positive
            // number rather than a negative one.
            long tempLong = (data[i + 1] & 0xffL) << 24 | (data[i + 2] & 0xffL) << 16 | (data[i + 3] & 0xffL) << 8 | data[i + 4] & 0xffL;
            long tempLong2 = (data[i + 5] & 0xffL) << 24 | (data[i + 6] & 0xffL) << 16 | (data[i + 7] & 0xffL) << 8 | data[i + 8] & 0xffL;
            paramList.add(new AITrainPlanParamInfo(type, tempLong, tempLong2));
        }
        LogUtils.d("analyAITrainPlanParamInfoData =" + new Gson().toJson(paramList));
        return paramList;
    }

    /**
     * 名称：请求读取存储参数信息
     * <br>
     * 备注：APK->表端
     * 入参：无
     * <p>
     * 出参：List<AITrainPlanParamInfo>
     */
    public Response<List> getParamInfo2() {
        // Same flow as getParamInfo, but answered by 0xAA02 into the second buffer and latch key.
        responseCode = ErrorCode.TIME_OUT;
        mAIParamInfoList2 = new ArrayList<>();
        mAIParamInfoData2 = new byte[0];
        BleClient.getInstance().send(new byte[]{});

        // 阻塞保证接收端返回数据
        CountDownLatchUtil.getInstance().myWait(mAiTrainPlanGetContentKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(mAiTrainPlanGetContentKeys);
        return new Response<>(responseCode, mAIParamInfoList2);
    }


    /**
     * 指定计划（type、index）读取计划内容 读取训练AI 计划
     */
    public Response<AITrainPlanBean> queryPlan(int type, int index) {
        // The bean is replaced before sending, so a timed-out call returns an empty plan with
        // TIME_OUT.
        responseCode = ErrorCode.TIME_OUT;
        mAITrainPlanBean = new AITrainPlanBean();
        // Requests one plan by type and index. The reply arrives as 0xAA03 chunks ending with the
        // -3 marker.
        byte[] data = {0x01, (byte) 0xF6, (byte) 0xAA, 0x03, 0x02, (byte) type, (byte) index};
        BleClient.getInstance().send(data);

        // 阻塞保证接收端返回数据
        CountDownLatchUtil.getInstance().myWait(mAiTrainPlanContentKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(mAiTrainPlanContentKeys);
        return new Response<>(responseCode, mAITrainPlanBean);
    }

    /**
     * 发送计划：先发送计划头（CRC、长度），表端应答成功后开始分包传输
     */
    public Response sendPlan(int operation, int index, AITrainPlanBean plan, FileService.Callback callback) {
        // The callback is stored before any check, so even a rejected call replaces the previous
        // transfer's callback.
        mCallback = callback;
        responseCode = ErrorCode.TIME_OUT;
        byte[] planBytes = new byte[0];
        LogUtils.i("mAITrainPlanVersion = " + mAITrainPlanVersion);
        if (mAITrainPlanVersion == 1) {
            planBytes = buildPlanBytes(plan);
        }
        mPlanBytes = planBytes;
        // Nothing is sent and 701 is returned when encoding gave no bytes, which is what happens
        // when the version is not 1.
        if (planBytes.length == 0) {
            return new Response<>(701);
        }
        // Header: 4 command bytes, length byte 9, plan index, CRC32 big-endian, then byte length
        // big-endian. For example 1000 bytes are sent as 00 00 03 E8.
        byte[] header = new byte[14];
        header[0] = 0x01;
        header[1] = (byte) 0xF6;
        header[2] = (byte) 0xAB;
        // Operation 0 sends command 0xAB01 and 1 sends 0xAB02. Any other value leaves byte 3 at 0.
        if (operation == 0) {
            header[3] = 0x01;
        } else if (operation == 1) {
            header[3] = 0x02;
        }
        header[4] = 0x09;
        header[5] = (byte) index;
        // The CRC is taken over mPlanBytes, the same array startTransfer later splits, so it
        // covers exactly the bytes sent in fragments.
        long crc = WatchFaceUtil.getInstance().calculateCrc32(mPlanBytes);
        header[6] = (byte) (crc >> 24 & 0xFF);
        header[7] = (byte) (crc >> 16 & 0xFF);
        header[8] = (byte) (crc >> 8 & 0xFF);
        header[9] = (byte) (crc & 0xFF);
        long length = mPlanBytes.length;
        header[10] = (byte) (length >> 24 & 0xFF);
        header[11] = (byte) (length >> 16 & 0xFF);
        header[12] = (byte) (length >> 8 & 0xFF);
        header[13] = (byte) (length & 0xFF);
        BleClient.getInstance().send(header);

        // 阻塞保证接收端返回数据
        CountDownLatchUtil.getInstance().myWait(mAITrainPlanSetKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(mAITrainPlanSetKeys);
        return new Response<>(responseCode);
    }

    /**
     * 解析计划文件内容
     */
    public AITrainPlanBean parsePlan(byte[] data) {
        // Decodes the layout buildPlanBytes writes: a 4-byte size, plan titles, a 16-byte profile,
        // 10-byte course index records, then course bodies found by absolute offset. Any read past
        // the data ends in IllegalArgumentException from checkRange, which the 0xAA03 handler
        // catches.
        AITrainPlanBean mAITrainPlanBean = new AITrainPlanBean();
        //文件大小
        int value = readInt(data, 0, 4);
        // The size field counts the bytes after these 4, so the file ends at value + 4.
        mAITrainPlanBean.setFileSize(value);

        int index = 0;
        //主标题长度（含结尾'\0'）
        index += 4;
        // The length byte includes the trailing zero, so one is taken off before copying. Example:
        // length 6 at offset 4 gives 5 text bytes at 5 to 9, the zero at 10, and the subtitle
        // length at 4 + 5 + 2 = 11.
        int value2 = readInt(data, index, 1);
        value2--;
        checkRange(data, index + 1, value2);
        byte[] byteArray2 = new byte[value2];
        System.arraycopy(data, index + 1, byteArray2, 0, value2);
        // trim() also strips leading and trailing whitespace and control characters from the
        // decoded text.
        String mainTitle = new String(byteArray2, StandardCharsets.UTF_8).trim();
        mAITrainPlanBean.setMainTitle(mainTitle);

        //副标题长度（含结尾'\0'）
        index += value2 + 2;
        // A zero length byte makes this -1, and checkRange rejects it before any array is made.
        int value3 = readInt(data, index, 1);
        value3--;
        checkRange(data, index + 1, value3);
        byte[] byteArray3 = new byte[value3];
        System.arraycopy(data, index + 1, byteArray3, 0, value3);
        String subtitle = new String(byteArray3, StandardCharsets.UTF_8).trim();
        mAITrainPlanBean.setSubtitle(subtitle);

        //16个字节：更新时间戳、开始时间戳、结束时间戳（各4字节），计划天数、课程数N（各2字节）
        index += value3 + 2;
        // Profile: three 4-byte timestamps followed by 2-byte day count and 2-byte course count,
        // all big-endian.
        byte[] mProfileArray = new byte[16];
        checkRange(data, index, mProfileArray.length);
        System.arraycopy(data, index, mProfileArray, 0, mProfileArray.length);
        index = index + mProfileArray.length;

        int value4 = readInt(mProfileArray, 0, 4);
        int value5 = readInt(mProfileArray, 4, 4);
        int value6 = readInt(mProfileArray, 8, 4);

        int value7 = readInt(mProfileArray, 12, 2);

        int value8 = readInt(mProfileArray, 14, 2);
        LogUtils.i("courseNum =" + value8);

        //计划更新时间戳
        mAITrainPlanBean.setUpdateTimestamp(value4);
        //计划开始日期时间戳
        mAITrainPlanBean.setStartTimestamp(value5);
        //计划结束日期时间戳
        mAITrainPlanBean.setEndTimestamp(value6);
        //计划天数
        mAITrainPlanBean.setPlanDayCount(value7);

        //课程数n 代表详细课程信息个数，每个字段10个字节
        int len = value8 * 10;
        // Course count times 10 bytes of index records. A count of 0 gives an empty plan with no
        // courses.
        checkRange(data, index, len);
        byte[] mPlanArray = new byte[len];
        System.arraycopy(data, index, mPlanArray, 0, mPlanArray.length);
        index = index + mPlanArray.length;
        LogUtils.i("index =" + index);


        //每条课程记录：时间戳4字节、偏移4字节、长度2字节
        List<AITrainClassParam> mAITrainClassParamList = new ArrayList<>();
        // Each record holds a 4-byte date, a 4-byte absolute offset into data (counted from the
        // start of the size field), and a 2-byte value.
        for (int i = 0; i < mPlanArray.length; i = i + 10) {
            mAITrainClassParamList.add(new AITrainClassParam(readInt(mPlanArray, i, 4), readInt(mPlanArray, i + 4, 4),
                    readInt(mPlanArray, i + 8, 2)));
        }

        List<AITrainClassBean> classList = new ArrayList<>();
        for (int i = 0; i < mAITrainClassParamList.size(); i++) {
            AITrainClassParam mAITrainClassParam = mAITrainClassParamList.get(i);
            //课程起始点
            index = mAITrainClassParam.getOffset();
            //最后一个课程的长度由文件大小计算，其余由下一个课程的偏移计算
            if (value8 == 1) {
                // A course's body runs to the next course's offset, and the last one runs to the
                // end of the file. Example: size 300 (end 304) with offsets 100 and 180 gives
                // lengths 80 and 124.
                len = value + 4 - index;
            } else {
                if (i < mAITrainClassParamList.size() - 1) {
                    len = mAITrainClassParamList.get(i + 1).getOffset() - index;
                } else if (i == mAITrainClassParamList.size() - 1) {
                    len = value + 4 - index;
                }
            }
            //取出从课程起始的, len个字节
            checkRange(data, index, len);
            byte[] mClassArray = new byte[len];
            System.arraycopy(data, index, mClassArray, 0, mClassArray.length);
            // This position is not used again, since the fields below restart from inside
            // mClassArray.
            index = index + mClassArray.length;

            LogUtils.i("length =" + mClassArray.length);
            AITrainClassBean claaBean = new AITrainClassBean();
            //计划日期
            claaBean.setCalendarTimestamp(mAITrainClassParam.getTimestamp());

            //主标题长度（含结尾'\0'）	1字节
            int mainLen = 0;
            // Course body layout: title and subtitle with the same length-plus-zero scheme as the
            // plan, 2-byte sport id, 1-byte difficulty, 1-byte group count, then the groups.
            int value9 = readInt(mClassArray, mainLen, 1);
            value9--;
            checkRange(mClassArray, mainLen + 1, value9);
            byte[] mainTitleArray = new byte[value9];
            System.arraycopy(mClassArray, mainLen + 1, mainTitleArray, 0, mainTitleArray.length);

            String mainTitle2 = new String(mainTitleArray, StandardCharsets.UTF_8).trim();
            claaBean.setMainTitle(mainTitle2);


            //副标题长度（含结尾'\0'）	1字节
            int subtitleLen = mainLen + value9 + 2;
            // Skips the length byte, the text and its trailing zero to reach the subtitle length.
            int value10 = readInt(mClassArray, subtitleLen, 1);
            value10--;
            checkRange(mClassArray, subtitleLen + 1, value10);
            byte[] subtitleArray = new byte[value10];
            System.arraycopy(mClassArray, subtitleLen + 1, subtitleArray, 0, subtitleArray.length);

            String subtitle2 = new String(subtitleArray, StandardCharsets.UTF_8).trim();
            claaBean.setSubtitle(subtitle2);


            //课程运动ID	2字节
            index = subtitleLen + value10 + 2;
            // Past the subtitle text and its zero comes the big-endian sport id.
            claaBean.setSportType(readInt(mClassArray, index, 2));

            //课程难度	1字节
            index += 2;
            claaBean.setDifficultyLevel(readInt(mClassArray, index, 1));

            //课程组数m	1字节
            index += 1;
            // Each of these groups has a cycle count byte, an action count byte, then that many
            // actions.
            int groupCount = readInt(mClassArray, index, 1);

            List<AITrainActionGroupBean> actionGroupBeanList = new ArrayList<>();
            index += 1;
            // Index moves along each group and its actions in order, so every action's size must
            // be known exactly for the next one to be read.
            for (int j = 0; j < groupCount; j++) {
                AITrainActionGroupBean mAITrainActionGroupBean = new AITrainActionGroupBean();
                //每组动作循环次数	1字节
                mAITrainActionGroupBean.setCycleCount(readInt(mClassArray, index, 1));

                //课程运动个数p	1字节
                index += 1;
                int actionCount = readInt(mClassArray, index, 1);

                index += 1;
                List<AITrainActionBean> actionBeanList = new ArrayList<>();
                // Each action starts with three 1-byte fields (type, strengthen type, achieve
                // type), and its size depends on them.
                for (int k = 0; k < actionCount; k++) {
                    AITrainActionBean mAITrainActionGroupBean2 = new AITrainActionBean();
                    //动作ID	1字节
                    mAITrainActionGroupBean2.setActionType(readInt(mClassArray, index, 1));

                    //强化目标类型	1字节
                    index += 1;
                    mAITrainActionGroupBean2.setStrengthenGoals(readInt(mClassArray, index, 1));

                    //达成目标类型	1字节
                    index += 1;
                    mAITrainActionGroupBean2.setAchieveGoals(readInt(mClassArray, index, 1));
                    //不同类型后续数据长度不同，需按类型偏移
                    index += 1;

                    //强化目标最小值	2字节，强化目标最大值	2字节
                    switch (mAITrainActionGroupBean2.getStrengthenGoals()) {
                        // Strengthen types 0 to 5 each use 4 bytes: 0 skips them and stores zeros,
                        // 3 reads only the minimum, and the rest read a 2-byte minimum and a
                        // 2-byte maximum. Any other type uses no bytes and leaves the bean's
                        // values unset.
                        case 0:
                            mAITrainActionGroupBean2.setStrengthenGoalsMin(0);
                            mAITrainActionGroupBean2.setStrengthenGoalsMax(0);
                            index += 4;
                            break;
                        case 1:
                        case 2:
                            mAITrainActionGroupBean2.setStrengthenGoalsMin(readInt(mClassArray, index, 2));
                            index += 2;
                            mAITrainActionGroupBean2.setStrengthenGoalsMax(readInt(mClassArray, index, 2));
                            index += 2;
                            break;
                        case 3:
                            mAITrainActionGroupBean2.setStrengthenGoalsMin(readInt(mClassArray, index, 2));
                            index += 2;
                            mAITrainActionGroupBean2.setStrengthenGoalsMax(0);
                            index += 2;
                            break;
                        case 4:
                        case 5:
                            mAITrainActionGroupBean2.setStrengthenGoalsMin(readInt(mClassArray, index, 2));
                            index += 2;
                            mAITrainActionGroupBean2.setStrengthenGoalsMax(readInt(mClassArray, index, 2));
                            index += 2;
                            break;
                    }


                    //达成目标值	4字节
                    switch (mAITrainActionGroupBean2.getAchieveGoals()) {
                        // Achieve types 1 to 9 read a 4-byte value. Type 0 stores 0 and uses no
                        // bytes. Other values use no bytes and set nothing.
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                            mAITrainActionGroupBean2.setAchieveGoalsValue(readInt(mClassArray, index, 4));
                            index += 4;
                            break;
                        case 0:
                            mAITrainActionGroupBean2.setAchieveGoalsValue(0);
                            break;
                    }

                    actionBeanList.add(mAITrainActionGroupBean2);
                }

                mAITrainActionGroupBean.setAiTrainActionBeanList(actionBeanList);
                actionGroupBeanList.add(mAITrainActionGroupBean);
            }

            LogUtils.i("index2 =" + index);
            claaBean.setAiTrainActionGroupBeanList(actionGroupBeanList);

            classList.add(claaBean);
        }

        mAITrainPlanBean.setAiTrainClassBeanList(classList);
        return mAITrainPlanBean;
    }

    /**
     * Writing the test as offset > length - count avoids the int overflow that offset + count
     * could cause. Null data or negative arguments are rejected too.
     */
    private static void checkRange(byte[] data, int offset, int length) {
        if (data == null || offset < 0 || length < 0 || offset > data.length - length) {
            throw new IllegalArgumentException("offset " + offset + ", length " + length + " out of range");
        }
    }

    public final int readInt(byte[] data, int index, int length) {
        // Lengths 1 to 3 read that many bytes big-endian, and every other non-zero length reads 4.
        // Example: 0x01 0x2C with length 2 gives 300.
        if (length == 0) return 0;
        // The range check covers the bytes actually read: 4 for lengths outside 1 to 3.
        checkRange(data, index, length > 0 && length < 4 ? length : 4);
        if (length == 1) {
            return (data[index] & 0xFF);
        } else if (length == 2) {
            return ((data[index] & 0xFF) << 8) | (data[index + 1] & 0xFF);
        } else if (length == 3) {
            return ((data[index] & 0xFF) << 16) | ((data[index + 1] & 0xFF) << 8) | (data[index + 2] & 0xFF);
        } else {
            return ((data[index] & 0xFF) << 24) | ((data[index + 1] & 0xFF) << 16) | ((data[index + 2] & 0xFF) << 8) | (data[index + 3] & 0xFF);
        }
    }

    /**
     * 将计划编码为文件字节：文件头 + 课程索引 + 课程内容
     */
    public final byte[] buildPlanBytes(AITrainPlanBean plan) {
        // Builds the file as hex text, two characters per byte, so length / 2 is a byte count. sb1
        // holds the header and course index, and each course body gets its own builder in sbList,
        // so offsets can be computed before anything is turned into bytes.
        StringBuilder sb1 = new StringBuilder();
        List<StringBuilder> sbList = new ArrayList<>();

        // ===== 文件头 =====
        //主标题长度（含结尾'\0'）+ 主标题
        String mainTitleHex = encodeString(plan.getMainTitle());
        // The length counts the trailing zero that encodeString adds: a 5-byte title becomes 12
        // hex characters, that is 6 bytes.
        sb1.append(String.format("", mainTitleHex.length() / 2));
        sb1.append(mainTitleHex);

        //副标题长度（含结尾'\0'）+ 副标题
        String subtitleHex = encodeString(plan.getSubtitle());
        sb1.append(String.format("", subtitleHex.length() / 2));
        sb1.append(subtitleHex);

        String updateTimestamp = emptyHexString(plan.getUpdateTimestamp());
        String startTimestamp = emptyHexString(plan.getStartTimestamp());
        String endTimestamp = emptyHexString(plan.getEndTimestamp());
        sb1.append(updateTimestamp);
        sb1.append(startTimestamp);
        sb1.append(endTimestamp);

        //计划天数
        sb1.append(String.format("", plan.getPlanDayCount()));


        //课程数
        List<AITrainClassBean> aiTrainClassBeanList = plan.getAiTrainClassBeanList();
        // A null course list is written as zero courses, and the index and bodies below are
        // skipped.
        sb1.append(null != aiTrainClassBeanList ? String.format("", aiTrainClassBeanList.size()) : String.format("", 0));

        if (null != aiTrainClassBeanList) {
            for (AITrainClassBean aiTrainClassBean : aiTrainClassBeanList) {
                StringBuilder stringBuilder = new StringBuilder();
                //课程 主标题
                String mainTitleHex2 = encodeString(aiTrainClassBean.getMainTitle());
                stringBuilder.append(String.format("", mainTitleHex2.length() / 2));
                stringBuilder.append(mainTitleHex2);

                //课程 副标题
                String subtitleHex2 = encodeString(aiTrainClassBean.getSubtitle());
                stringBuilder.append(String.format("", subtitleHex2.length() / 2));
                stringBuilder.append(subtitleHex2);

                //课程运动ID
                int sportType = aiTrainClassBean.getSportType();
                stringBuilder.append(String.format("", sportType));

                //课程 难度
                int difficulty = aiTrainClassBean.getDifficultyLevel();
                stringBuilder.append(String.format("", difficulty));

                //课程组数
                List<AITrainActionGroupBean> groupList = aiTrainClassBean.getAiTrainActionGroupBeanList();
                stringBuilder.append(null != groupList ? String.format("", groupList.size()) : String.format("", 0));

                if (null != groupList) {
                    for (AITrainActionGroupBean group : groupList) {
                        StringBuilder info1 = new StringBuilder();

                        //每组循环次数、动作个数
                        info1.append(String.format("", group.getCycleCount()));
                        List<AITrainActionBean> actionList = group.getAiTrainActionBeanList();
                        info1.append(null != actionList ? String.format("", actionList.size()) : String.format("", 0));

                        if (null != actionList) {
                            for (AITrainActionBean action : actionList) {
                                StringBuilder info2 = new StringBuilder();

                                int actionType = action.getActionType();
                                int strengthenGoals = action.getStrengthenGoals();
                                int achieveGoals = action.getAchieveGoals();
                                int strengthenGoalsMin = action.getStrengthenGoalsMin();
                                int strengthenGoalsMax = action.getStrengthenGoalsMax();
                                int achieveGoalsValue = action.getAchieveGoalsValue();
                                info2.append(String.format("", actionType));
                                info2.append(String.format("", strengthenGoals));
                                info2.append(String.format("", achieveGoals));

                                // Types 1 to 5 write both minimum and maximum, type 0 writes a
                                // single zero, and other types write nothing.
                                switch (strengthenGoals) {
                                    case 0:
                                        info2.append(String.format("", 0));
                                        break;
                                    case 1:
                                    case 2:
                                    case 3:
                                    case 4:
                                    case 5:
                                        info2.append(String.format("", strengthenGoalsMin));
                                        info2.append(String.format("", strengthenGoalsMax));
                                        break;

                                }


                                // Types 1 to 9 write the goal value, type 0 writes a zero, and
                                // other types write nothing.
                                switch (achieveGoals) {
                                    case 0:
                                        info2.append(String.format("", 0));
                                        break;
                                    case 1:
                                    case 2:
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                        info2.append(String.format("", achieveGoalsValue));
                                        break;
                                }
                                info1.append(info2);

                            }
                        }
                        stringBuilder.append(info1);
                    }
                }
                sbList.add(stringBuilder);
            }
        }

        if (null != aiTrainClassBeanList) {
            int start;
            // The first course body starts after the 4-byte size field, 10 index bytes per course,
            // and the header built so far. For example 2 courses and a 40-byte header give 4 + 20
            // + 40 = 64.
            start = 4 + aiTrainClassBeanList.size() * 10 + sb1.length() / 2; //课程数 * 10 == 课程记录字节长度

            LogUtils.i("start = " + start);
            //课程索引：日期、偏移、运动ID
            for (int i = 0; i < aiTrainClassBeanList.size(); i++) {
                AITrainClassBean aiTrainClassBean = aiTrainClassBeanList.get(i);
                sb1.append(emptyHexString(aiTrainClassBean.getCalendarTimestamp()));
                sb1.append(emptyHexString(start));
                sb1.append(String.format("", aiTrainClassBean.getSportType()));
                // Each following offset is the last one plus that course's body length, so a
                // 30-byte first course puts the second at 94.
                start += sbList.get(i).length() / 2;
            }
        }

        int totalLen = sb1.length();
        for (StringBuilder sb : sbList) {
            totalLen += sb.length();
        }
        // The size field counts header, index and bodies, but not its own 4 bytes, which matches
        // parsePlan's use of value + 4 as the end.
        String fileSize = emptyHexString(totalLen / 2);
        StringBuilder sb2 = new StringBuilder();
        sb2.append(fileSize).append(sb1);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            // Output order is size and header, then course bodies in list order, which is the
            // order the offsets above assume.
            outputStream.write(GBUtils.getInstance().hexStringToBytes(sb2.toString()));
            for (StringBuilder sb : sbList) {
                outputStream.write(GBUtils.getInstance().hexStringToBytes(sb.toString()));
            }
        } catch (IOException e) {
            // A write to ByteArrayOutputStream is declared to throw IOException, so it is wrapped
            // unchecked to keep the method signature plain.
            throw new RuntimeException(e);
        }
        return outputStream.toByteArray();
    }

    /**
     * 工具-字符串转十六进制并在末尾拼接00
     */
    public final String encodeString(String text) {
        // Null or empty text encodes as just the trailing zero, whose length byte then reads 1.
        if (TextUtils.isEmpty(text)) return "00";
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // Text is cut to 254 bytes so that, with the added zero, the count fits in one length
        // byte. For example a 300-byte title is written as 254 bytes plus the zero, with length
        // 255.
        if (bytes.length > 0xFE) {
            byte[] tmp = new byte[0xFE];
            System.arraycopy(bytes, 0, tmp, 0, 0xFE);
            bytes = tmp;
        }
        return GBUtils.getInstance().bytes2HexString(bytes) + "00";
    }

    public final String emptyHexString(int num) {
        byte[] bytes = new byte[]{};
        return GBUtils.getInstance().bytes2HexString(bytes);
    }
}
