/*
 * Sends AI Agent and ChatGPT commands to a Bluetooth device and turns the device's replies into
 * results, progress callbacks and notifications. Most public methods follow one pattern: reset the
 * shared status field to TIME_OUT, send a packet through BleClient, block on a CountDownLatchUtil
 * wait keyed by one list object, then return the status. onBleNotify reads the opcode from bytes
 * 2-3 of each incoming frame, sets status to CODE_OK and signals the matching key. Memo sync is
 * split into segments: each device ack posts a message to a private handler thread, which sends
 * the next segment and waits again. Because status, queryValue and featureFlag are single fields,
 * a reply always writes into whichever command is waiting.
 */
package command;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.yc.nadalsdk.bean.AIAgentMemoInfo;
import com.yc.nadalsdk.bean.AIAgentType;
import com.yc.nadalsdk.bean.AITranslateLan;
import com.yc.nadalsdk.bean.AITranslatePlay;
import com.yc.nadalsdk.bean.ChatGptAnswerContent;
import com.yc.nadalsdk.bean.ChatGptMemoInfo;
import com.yc.nadalsdk.bean.ChatGptStatus;
import com.yc.nadalsdk.bean.ChatGptVoiceContent;
import com.yc.nadalsdk.bean.GptVoiceInfo;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.ble.open.DeviceModeJX;
import com.yc.nadalsdk.listener.AIAgentMemoSyncListener;
import com.yc.nadalsdk.listener.ChatGptMemoSyncListener;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.ErrorCode;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;

import java.util.ArrayList;
import java.util.List;

import ble.BleClient;

/**
 * AI Agent 命令发送器类
 * <p>
 * 该类负责通过蓝牙向设备发送各种 AI Agent 功能相关的命令，
 * 包括 AI 服务商查询、AI 功能状态查询/设置、ChatGPT 状态/内容设置、
 * AI Agent 与 ChatGPT 备忘录同步、AI 类型与大模型类型设置等，
 * 并处理设备上报的相关通知。
 * <p>
 * 使用单例模式，通过 {@link #getInstance()} 获取实例。
 */
public class AiAgentCommandSender {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference before
     * construction has finished.
     */
    public static volatile AiAgentCommandSender instance;
    /**
     * Passed as the module argument to every sendLongData call; its two bytes 0x01 and 0xEF also
     * open the packets built by hand in setFeatureEnabled and setChatGptStatus.
     */
    public final int moduleId = 0x01EF;

    /**
     * One result code shared by all commands: reset to TIME_OUT before each send and set to
     * CODE_OK by onBleNotify just before it signals a waiter.
     */
    public int status = ErrorCode.TIME_OUT;

    /**
     * Each of these list objects serves only as a wait key for CountDownLatchUtil, and nothing is
     * ever added to them. They pair with replies as follows: chatGptStatusKeys with 0xAB01,
     * voiceContentKeys with 0xAB02, answerContentKeys with 0xAB03, mtuKeys with 0xAB06,
     * aiAgentMemoKeys with 0xAB07 and largeModeKeys with 0xAB0A.
     */
    public final List chatGptStatusKeys = new ArrayList();
    public final List voiceContentKeys = new ArrayList();
    public final List answerContentKeys = new ArrayList();
    public final List mtuKeys = new ArrayList();
    public final List aiAgentMemoKeys = new ArrayList();
    public final List largeModeKeys = new ArrayList();
    public final int modeSingle = 1;
    public final int modeMulti = 2;

    /**
     * sciSleepWaiters is signalled by 0xAB04 and shared by waitChatGptMemoAck and
     * sendChatGptMemoSegment. memoWaiters is signalled by 0xAB08 and shared by waitMemoSyncAck and
     * sendAiAgentMemoSegment.
     */
    public final List sciSleepWaiters = new ArrayList();
    public final List memoWaiters = new ArrayList();

    /**
     * Set by the matching sync call and may be null; every callback site checks for null first.
     */
    public AIAgentMemoSyncListener aiAgentMemoListener;
    public ChatGptMemoSyncListener chatGptMemoListener;

    /** ChatGPT 备忘录当前发送的分片索引 */
    public int memoRetryCount = 0;
    /** AI Agent 备忘录当前发送的分片索引 */
    public int voiceRetryCount = 0;

    /** AI Agent 备忘录分片列表 */
    public List aiAgentMemoSegments = null;
    /** ChatGPT 备忘录分片列表 */
    public List chatGptMemoSegments = null;
    /** ChatGPT 备忘录总字节数 */
    public int chatGptMemoTotal = 100;
    /** AI Agent 备忘录总字节数 */
    public int aiAgentMemoTotal = 100;
    /**
     * Byte counts the device has reported receiving. Each 0xAB05 or 0xAB09 notice adds the phone
     * MTU minus 5, and the segment builders reset them to 0.
     */
    public int aiAgentMemoSent = 0;
    public int chatGptMemoSent = 0;

    /**
     * Voice packets from 0xAC02 are collected here until the end marker arrives; a packet with
     * index 0 replaces the contents.
     */
    public byte[] voiceOpusBuffer = new byte[0];
    /**
     * Holds the result of the most recent parseVoiceData call, which is also sent out in the 629
     * notification.
     */
    public GptVoiceInfo gptVoiceInfo;

    /**
     * Filled by parseLength from an 0xAA01 reply and returned by queryAiServiceProvider.
     */
    public int queryValue = 0;

    /**
     * aiServiceKeys pairs with 0xAA01, featureKeys with 0xAA02 and functionKeys with 0xAB0B.
     */
    public final List aiServiceKeys = new ArrayList();
    public final List featureKeys = new ArrayList();
    public final List functionKeys = new ArrayList();

    /**
     * Runs segment sends on its own looper thread, so each send's blocking wait happens off the
     * thread that called onBleNotify.
     */
    public Handler handler;
    /**
     * Switch state parsed from an 0xAA02 reply, where byte 5 equal to 1 means on.
     */
    public boolean featureFlag = false;

    /**
     * 构造函数，初始化 Handler
     */
    public AiAgentCommandSender() {
        // Every construction starts a new HandlerThread; getInstance keeps this to one per
        // process.
        initHandler();
    }

    /**
     * 获取 AiAgentCommandSender 的单例实例（双重检查锁定）
     *
     * @return AiAgentCommandSender 实例
     */
    public static AiAgentCommandSender getInstance() {
        // The unsynchronized first check skips the lock once the instance exists. The second check
        // inside the lock stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (AiAgentCommandSender.class) {
                if (instance == null) {
                    instance = new AiAgentCommandSender();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化 Handler，处理备忘录分片的逐片发送。
     * 消息 what=1 对应 ChatGPT 备忘录，what=2 对应 AI Agent 备忘录；
     * arg1=1 从第一片开始发送，arg1=2 发送下一片，arg1=3 重发当前片。
     */
    public final void initHandler() {
        // The thread must be started before getLooper, which returns null for a thread that is not
        // alive.
        HandlerThread handlerThread = new HandlerThread("HandlerThread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                int type = msg.what;
                // what 1 drives ChatGPT segments through memoRetryCount, and what 2 drives AI
                // Agent segments through voiceRetryCount. arg1 is byte 5 of the device ack; values
                // other than 1, 2 and 3 are ignored and send nothing.
                if (type == 1) {
                    switch (msg.arg1) {
                        case 1:
                            // Restart: with arg1 = 1 the index resets, so segment 0 is sent again
                            // even if earlier segments already went out.
                            memoRetryCount = 0;
                            setMemoRetryCount(AiAgentCommandSender.this, 0);
                            break;
                        case 2:
                            // Advance: for example, after segment 0 an ack with byte 5 = 2 raises
                            // the index to 1 and sends segment 1. Once the index passes the last
                            // segment, the send method reports completion instead.
                            memoRetryCount++;
                            setMemoRetryCount(AiAgentCommandSender.this, memoRetryCount);
                            break;
                        case 3:
                            // Resend: the index stays the same and the current segment goes out
                            // again.
                            setMemoRetryCount(AiAgentCommandSender.this, memoRetryCount);
                            break;
                    }
                } else if (type == 2) {
                    switch (msg.arg1) {
                        case 1:
                            voiceRetryCount = 0;
                            setVoiceRetryCount(AiAgentCommandSender.this, 0);
                            break;
                        case 2:
                            voiceRetryCount++;
                            setVoiceRetryCount(AiAgentCommandSender.this, voiceRetryCount);
                            break;
                        case 3:
                            setVoiceRetryCount(AiAgentCommandSender.this, voiceRetryCount);
                            break;
                    }
                }
            }
        };
    }

    /**
     * 发送指定索引的 ChatGPT 备忘录分片
     *
     * @param sender 发送器实例
     * @param count 分片索引
     */
    public static void setMemoRetryCount(AiAgentCommandSender sender, int count) {
        // Static bridge used by the handler; the segment list must already have been built by
        // syncChatGptMemo.
        sender.sendChatGptMemoSegment(count);
    }

    /**
     * 发送指定索引的 AI Agent 备忘录分片
     *
     * @param sender 发送器实例
     * @param count 分片索引
     */
    public static void setVoiceRetryCount(AiAgentCommandSender sender, int count) {
        sender.sendAiAgentMemoSegment(count);
    }

    /**
     * 查询设备支持的 AI 服务商
     * <p>
     * 检查设备是否支持 Function_3 的 0x20 位功能，
     * 若支持则发送查询命令到设备。
     *
     * @return Response 对象，包含结果码和服务商类型值
     */
    @SuppressWarnings("unchecked")
    public Response queryAiServiceProvider() {
        // Reset first so that both the unsupported path and a timed-out query report 0.
        queryValue = 0;
        // Without capability bit 0x20 the device is not contacted, and the caller gets CODE_OK
        // with value 0.
        if (!DeviceModeJX.isHasFunction_3(0x20)) {
            LogUtils.d("不支持查询AI服务商");
            return new Response<>(ErrorCode.CODE_OK, queryValue);
        }
        LogUtils.d("");
        byte[] packageData = new byte[0];

        // Status is reset before the send, so a reply handled during the send is not overwritten
        // afterwards.
        status = ErrorCode.TIME_OUT;
        BleClient.getInstance().send(packageData);

        // The latch for this key is removed after the wait, so the next query starts with a fresh
        // one. status and queryValue are read only after the wait returns.
        CountDownLatchUtil.getInstance().myWait(aiServiceKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(aiServiceKeys);
        return new Response<>(status, queryValue);
    }

    /**
     * 查询设备 AI 功能开关状态
     *
     * @return Response 对象，包含结果码和开关状态
     */
    @SuppressWarnings("unchecked")
    public Response queryAiFunctionState() {
        status = ErrorCode.TIME_OUT;
        // Cleared before sending, so a query that gets no 0xAA02 reply reports the feature as off.
        featureFlag = false;
        byte[] packageData = new byte[] {};
        BleClient.getInstance().send(packageData);

        CountDownLatchUtil.getInstance().myWait(featureKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(featureKeys);
        return new Response<>(status, featureFlag);
    }

    /**
     * 设置 AI 功能开关状态
     * <p>
     * 向设备发送开启或关闭 AI 功能的命令。
     *
     * @param isOn true 表示开启，false 表示关闭
     * @return Response 对象，包含结果码
     */
    @SuppressWarnings("unchecked")
    public Response setFeatureEnabled(boolean isOn) {
        status = ErrorCode.TIME_OUT;
        // Layout: bytes 0-1 are the module id, bytes 2-3 form opcode 0xAB0B, byte 4 is 1 and byte
        // 5 is the switch value. onBleNotify matches the 0xAB0B reply back to functionKeys.
        byte[] packageData = new byte[6];
        packageData[0] = 1;
        packageData[1] = (byte) 0xEF;
        packageData[2] = (byte) 0xAB;
        packageData[3] = 11;
        packageData[4] = 1;
        if (isOn) {
            packageData[5] = 1;
        } else {
            packageData[5] = 0;
        }
        BleClient.getInstance().send(packageData);

        CountDownLatchUtil.getInstance().myWait(functionKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(functionKeys);
        return new Response<>(status);
    }

    /**
     * 设置 ChatGPT 状态
     *
     * @param status_ ChatGPT 状态对象
     * @return Response 对象，包含结果码
     */
    @SuppressWarnings("unchecked")
    public Response setChatGptStatus(ChatGptStatus status_) {
        status = ErrorCode.TIME_OUT;
        // Same layout with opcode 0xAB01, whose reply releases chatGptStatusKeys. Byte 5 carries
        // the status value cast to a byte, so only its low 8 bits are sent.
        byte[] packageData = new byte[] {1, (byte) 0xEF, (byte) 0xAB, 1, 1, (byte) status_.getStatus()};

        BleClient.getInstance().send(packageData);

        CountDownLatchUtil.getInstance().myWait(chatGptStatusKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(chatGptStatusKeys);
        return new Response<>(status);
    }

    /**
     * 设置 ChatGPT 语音内容
     * <p>
     * 将语音转文字的内容编码为 Unicode 十六进制数据并发送到设备。
     *
     * @param content_ ChatGPT 语音内容对象
     * @return Response 对象，包含结果码
     */
    @SuppressWarnings("unchecked")
    public Response setChatGptVoiceContent(ChatGptVoiceContent content_) {

        // Encoding comes before the status reset. A null encoding returns code 701 without sending
        // anything or waiting.
        byte[] packageData = encodeAnswerString(content_.getContent());
        if (packageData == null) {
            return new Response<>(701);
        }

        status = ErrorCode.TIME_OUT;
        LogUtils.e("setChatGptVoiceContent = " + new GBUtils().bytes2HexString(packageData));

        // The reply releases the wait only when its byte 4 is 0xfd; any other 0xAB02 frame leaves
        // the caller waiting.
        BleClient.getInstance().sendLongData(moduleId, 0xAB02, packageData);
        CountDownLatchUtil.getInstance().myWait(voiceContentKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(voiceContentKeys);
        return new Response<>(status);
    }

    /**
     * 将字符串内容编码为字节数据
     * <p>
     * 将字符串限制在 128 个字符以内，
     * 转为 Unicode 十六进制字符串（前置长度）后转为字节数组。
     *
     * @param content 要编码的字符串
     * @return 编码后的字节数组，若转换失败返回 null
     */
    public final byte[] encodeAnswerString(String content) {
        // When content is null or empty, the length prefix and payload steps are both skipped.
        StringBuilder requestHexString = new StringBuilder();
        if (!TextUtils.isEmpty(content)) {
            // Content is capped at 128 characters before conversion, which limits the encoded
            // size.
            if (content.length() > 128) {
                content = content.substring(0, 128);
            }
            String unicode = GBUtils.getInstance().string2unicode(content);
            // The prefix is half the hex string's length, because two hex digits make one byte.
            // For example, an 8-digit unicode string gives a prefix of 4.
            requestHexString.append(String.format("", unicode.length() / 2));
            requestHexString.append(unicode);
        }

        return GBUtils.getInstance().hexStringToBytes(requestHexString.toString());
    }

    /**
     * 设置 ChatGPT 返回内容
     * <p>
     * 将 GPT 返回的文本内容编码为 Unicode 十六进制数据并发送到设备。
     *
     * @param content_ ChatGPT 返回内容对象
     * @return Response 对象，包含结果码
     */
    @SuppressWarnings("unchecked")
    public Response setChatGptAnswerContent(ChatGptAnswerContent content_) {

        // Same encoding and null handling as setChatGptVoiceContent; only the opcode differs
        // (0xAB03).
        byte[] packageData = encodeAnswerString(content_.getContent());
        if (packageData == null) {
            return new Response<>(701);
        }

        status = ErrorCode.TIME_OUT;

        LogUtils.e("setChatGptAnswerContent = " + new GBUtils().bytes2HexString(packageData));

        BleClient.getInstance().sendLongData(moduleId, 0xAB03, packageData);
        CountDownLatchUtil.getInstance().myWait(answerContentKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(answerContentKeys);
        return new Response<>(status);
    }

    /**
     * 同步 ChatGPT 备忘录到设备
     * <p>
     * 将问答记录构建为分片数据，分片随后由设备应答驱动逐片发送。
     *
     * @param memoList ChatGPT 备忘录信息列表
     * @param memoListener_ ChatGPT 备忘录同步监听器
     * @return Response 对象，包含结果码
     */
    @SuppressWarnings("unchecked")
    public Response syncChatGptMemo(List<ChatGptMemoInfo> memoList, ChatGptMemoSyncListener memoListener_) {

        // The listener is stored and state 1 is reported before any request is sent, so the caller
        // hears of the start even if the device never answers.
        chatGptMemoListener = memoListener_;
        chatGptMemoSegments = buildChatGptMemoSegments(memoList);
        if (null != chatGptMemoListener) {
            chatGptMemoListener.onChatGptMemoSyncState(1);
        }
        status = ErrorCode.TIME_OUT;
        // This returns once the first 0xAB04 ack arrives. The same ack posts the handler message
        // that starts the segment sends, which then continue on the handler thread after this
        // method has returned, and state 2 on the listener marks the end.
        waitChatGptMemoAck();
        return new Response<>(status);
    }

    /**
     * 同步 AI Agent 备忘录到设备
     * <p>
     * 将问答记录构建为分片数据，分片随后由设备应答驱动逐片发送。
     *
     * @param memoList AI Agent 备忘录信息列表
     * @param memoListener_ AI Agent 备忘录同步监听器
     * @return Response 对象，包含结果码
     */
    @SuppressWarnings("unchecked")
    public Response syncAiAgentMemo(List<AIAgentMemoInfo> memoList, AIAgentMemoSyncListener memoListener_) {
        // Same flow as syncChatGptMemo, but it uses the AI Agent segment list, listener and
        // memoWaiters, which are released by 0xAB08.
        aiAgentMemoListener = memoListener_;
        aiAgentMemoSegments = buildAiAgentMemoSegments(memoList);
        if (null != aiAgentMemoListener) {
            aiAgentMemoListener.onAIAgentMemoSyncState(1);
        }
        status = ErrorCode.TIME_OUT;
        waitMemoSyncAck();

        return new Response<>(status);
    }

    /**
     * 发送同步请求并等待 AI Agent 备忘录同步确认（CountDownLatch 等待）
     *
     * @return Response 对象，包含结果码
     */
    @SuppressWarnings("unchecked")
    public final Response waitMemoSyncAck() {
        // Waits on memoWaiters, the same key that sendAiAgentMemoSegment later waits on.
        status = ErrorCode.TIME_OUT;
        byte[] packageData = new byte[] {};
        BleClient.getInstance().send(packageData);
        CountDownLatchUtil.getInstance().myWait(memoWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(memoWaiters);
        return new Response<>(status);
    }

    /**
     * 发送同步请求并等待 ChatGPT 备忘录同步确认（CountDownLatch 等待）
     *
     * @return Response 对象，包含结果码
     */
    @SuppressWarnings("unchecked")
    public final Response waitChatGptMemoAck() {
        // Waits on sciSleepWaiters, the same key that sendChatGptMemoSegment later waits on.
        status = ErrorCode.TIME_OUT;
        byte[] packageData = new byte[] {};
        BleClient.getInstance().send(packageData);
        CountDownLatchUtil.getInstance().myWait(sciSleepWaiters);
        CountDownLatchUtil.getInstance().removeCountDownLatch(sciSleepWaiters);
        return new Response<>(status);
    }

    /**
     * 查询 AI Agent 备忘录状态
     * <p>
     * 通过蓝牙发送查询数据包，等待设备响应。
     *
     * @param count 未使用
     * @return Response 对象，包含结果码
     */
    @SuppressWarnings("unchecked")
    public Response queryAiAgentMemoState(int count) {
        // The count argument is not read. The wait is released by an 0xAB06 reply through mtuKeys.
        status = ErrorCode.TIME_OUT;

        byte[] packageData = new byte[] {};
        BleClient.getInstance().send(packageData);
        CountDownLatchUtil.getInstance().myWait(mtuKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(mtuKeys);

        return new Response<>(status);
    }

    /**
     * 构建 AI Agent 备忘录的分片数据
     * <p>
     * 将备忘录列表中的每条问答记录编码为协议格式的十六进制数据，
     * 累计长度超过 2970 个字符或到达最后一条时生成一个片段。
     *
     * @param memoList 备忘录信息列表
     * @return 分片后的字节数据列表
     */
    public final List buildAiAgentMemoSegments(List<AIAgentMemoInfo> memoList) {
        List memoSegments = new ArrayList();
        // For a null or empty list, the previous total and sent counters are left as they were.
        if (null == memoList || memoList.isEmpty()) {
            return memoSegments;
        }

        // The total is rebuilt from zero as the sum of the byte lengths of all segments.
        aiAgentMemoTotal = 0;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < memoList.size(); i++) {
            AIAgentMemoInfo memoInfo = memoList.get(i);
            int timestamp = memoInfo.getTimestamp();
            String question = memoInfo.getQuestionContent();
            String answer = memoInfo.getAnswerContent();

            // Entries missing either text are skipped and add nothing to any segment.
            if (TextUtils.isEmpty(question) || TextUtils.isEmpty(answer)) {
                continue;
            }

            // Each record opens with the hex digits "04", followed by the timestamp, then the
            // question and answer, each with its own length prefix.
            sb.append("04");

            sb.append(String.format("", timestamp));

            String hexQuestion;
            // Question and answer are each capped at 127 (0x7f) characters.
            if (question.length() > 0x7f) {
                hexQuestion = question.substring(0, 0x7f);
            } else {
                hexQuestion = question;
            }
            hexQuestion = GBUtils.getInstance().string2unicode(hexQuestion);
            sb.append(String.format("", hexQuestion.length() / 2));
            sb.append(hexQuestion);

            String hexAnswer;
            if (answer.length() > 0x7f) {
                hexAnswer = answer.substring(0, 0x7f);
            } else {
                hexAnswer = answer;
            }
            hexAnswer = GBUtils.getInstance().string2unicode(hexAnswer);
            sb.append(String.format("", hexAnswer.length() / 2));
            sb.append(hexAnswer);

            LogUtils.i("sb.length()  =" + sb.length());
            // The size check runs after the record has been appended, so a segment can pass 2970
            // hex digits (1485 bytes) by up to one whole record. Each segment ends either at the
            // first record that crosses the limit or at the last list index.
            if (sb.length() > 2970 || i == memoList.size() - 1) {
                byte[] segData = GBUtils.getInstance().hexStringToBytes(sb.toString());
                memoSegments.add(segData);
                aiAgentMemoTotal = aiAgentMemoTotal + segData.length;

                sb = new StringBuilder();
                LogUtils.i("segData.length =" + segData.length);
            }
        }
        // This catches records left over when the last list entry was skipped and the last-index
        // flush never ran.
        if (sb.length() > 0) {
            byte[] segData = GBUtils.getInstance().hexStringToBytes(sb.toString());
            memoSegments.add(segData);
            aiAgentMemoTotal = aiAgentMemoTotal + segData.length;
        }

        // The sent counter restarts so that progress is measured against the new total.
        aiAgentMemoSent = 0;

        // This loop only logs segment sizes.
        for (int i = 0; i < memoSegments.size(); i++) {
            byte[] subList = (byte[]) memoSegments.get(i);
            LogUtils.i("subList.length =" + subList.length);
        }

        return memoSegments;
    }

    /**
     * 构建 ChatGPT 备忘录的分片数据
     * <p>
     * 将 ChatGPT 问答记录编码为协议格式的十六进制数据，
     * 加入下一条记录会超过 2000 个字符时生成一个片段。
     *
     * @param memoList ChatGPT 备忘录信息列表
     * @return 分片后的字节数据列表
     */
    public final List buildChatGptMemoSegments(List<ChatGptMemoInfo> memoList) {
        List memoSegments = new ArrayList();
        if (null == memoList || memoList.isEmpty()) {
            return memoSegments;
        }
        // 0x7d0 is 2000, measured in hex digits, so a segment holds about 1000 bytes.
        int segSize = 0x7d0;
        chatGptMemoTotal = 0;

        StringBuilder sb = new StringBuilder();
        StringBuilder sbTemp = new StringBuilder();
        for (int i = 0; i < memoList.size(); i++) {
            ChatGptMemoInfo memoInfo = memoList.get(i);
            int timestamp = memoInfo.getTimestamp();
            String question = memoInfo.getQuestionContent();
            String answer = memoInfo.getAnswerContent();

            if (TextUtils.isEmpty(question) || TextUtils.isEmpty(answer)) {
                continue;
            }
            // Each record is built in sbTemp first, so its size can be tested before it joins the
            // current segment.
            sbTemp = new StringBuilder();
            sbTemp.append("04");

            sbTemp.append(String.format("", timestamp));

            String hexQuestion;
            if (question.length() > 0x7f) {
                hexQuestion = question.substring(0, 0x7f);
            } else {
                hexQuestion = question;
            }
            hexQuestion = GBUtils.getInstance().string2unicode(hexQuestion);
            sbTemp.append(String.format("", hexQuestion.length() / 2));
            sbTemp.append(hexQuestion);

            String hexAnswer;
            if (answer.length() > 0x7f) {
                hexAnswer = answer.substring(0, 0x7f);
            } else {
                hexAnswer = answer;
            }
            hexAnswer = GBUtils.getInstance().string2unicode(hexAnswer);
            sbTemp.append(String.format("", hexAnswer.length() / 2));
            sbTemp.append(hexAnswer);

            LogUtils.i("sb.length() + sbTemp.length()  =" + (sb.length() + sbTemp.length()));
            // For example, with sb at 1800 digits and a 300-digit record, the total of 2100
            // exceeds 2000. The 1800 digits are then flushed as a 900-byte segment, and the record
            // starts the next one.
            if ((sb.length() + sbTemp.length()) > segSize) {
                byte[] segData = GBUtils.getInstance().hexStringToBytes(sb.toString());
                memoSegments.add(segData);
                chatGptMemoTotal = chatGptMemoTotal + segData.length;

                sb = new StringBuilder();
                sb.append(sbTemp.toString());

                sbTemp = new StringBuilder();

                LogUtils.i("segData.length =" + segData.length);
            } else {
                sb.append(sbTemp.toString());
                sbTemp = new StringBuilder();
            }

            // At the last index the current segment is flushed even if it is small.
            if (i == memoList.size() - 1) {
                byte[] segData = GBUtils.getInstance().hexStringToBytes(sb.toString());
                memoSegments.add(segData);
                chatGptMemoTotal = chatGptMemoTotal + segData.length;
                sb = new StringBuilder();
                LogUtils.i("segData.length =" + segData.length);
            }
        }
        // This covers the case where the final list entries were skipped, so the last-index flush
        // never ran.
        if (sb.length() > 0) {
            byte[] segData = GBUtils.getInstance().hexStringToBytes(sb.toString());
            memoSegments.add(segData);
            chatGptMemoTotal = chatGptMemoTotal + segData.length;
        }

        // The sent counter restarts so progress is measured against the new total.
        chatGptMemoSent = 0;

        for (int i = 0; i < memoSegments.size(); i++) {
            byte[] subList = (byte[]) memoSegments.get(i);
            LogUtils.i("subList.length =" + subList.length);
        }

        return memoSegments;
    }

    /**
     * 发送指定索引的 ChatGPT 备忘录分片
     * <p>
     * 在分片数据前添加 2 字节的长度头，通过蓝牙发送；
     * 索引超出分片数量时通知监听器同步结束。
     *
     * @param nIndex 分片索引
     */
    public final void sendChatGptMemoSegment(int nIndex) {
        // Requires chatGptMemoSegments to have been built by syncChatGptMemo. An index at or past
        // the end sends nothing and reports state 2.
        if (nIndex < chatGptMemoSegments.size()) {
            byte[] sendData = (byte[]) chatGptMemoSegments.get(nIndex);
            // A 2-byte big-endian length header; for example, 900 bytes gives 0x03 0x84. The
            // header can hold lengths up to 65535.
            byte[] lenData = new byte[] {
                    (byte) ((sendData.length >> 8) & 0xFF),
                    (byte) (sendData.length & 0xFF)
            };
            byte[] allData = ByteDataUtil.getInstance().copyTwoArrays(lenData, sendData);

            // Sent with opcode 0xAB05. The wait on sciSleepWaiters is released by the next 0xAB04
            // ack, and that same ack also schedules the following segment on this handler thread.
            BleClient.getInstance().sendLongData(moduleId, 0xAB05, allData);
            CountDownLatchUtil.getInstance().myWait(sciSleepWaiters);
            CountDownLatchUtil.getInstance().removeCountDownLatch(sciSleepWaiters);

        } else {
            if (null != chatGptMemoListener) {
                chatGptMemoListener.onChatGptMemoSyncState(2);
            }
        }
    }

    /**
     * 发送指定索引的 AI Agent 备忘录分片
     * <p>
     * 在分片数据前添加 2 字节的长度头，通过蓝牙发送；
     * 索引超出分片数量时通知监听器同步结束。
     *
     * @param nIndex 分片索引
     */
    public final void sendAiAgentMemoSegment(int nIndex) {
        // Requires aiAgentMemoSegments to have been built by syncAiAgentMemo. An index at or past
        // the end reports state 2.
        if (nIndex < aiAgentMemoSegments.size()) {
            byte[] sendData = (byte[]) aiAgentMemoSegments.get(nIndex);
            byte[] lenData = new byte[] {
                    (byte) ((sendData.length >> 8) & 0xFF),
                    (byte) (sendData.length & 0xFF)
            };
            byte[] allData = ByteDataUtil.getInstance().copyTwoArrays(lenData, sendData);

            // Sent with opcode 0xAB09 and released by the next 0xAB08 ack, which also schedules
            // the next segment.
            BleClient.getInstance().sendLongData(moduleId, 0xAB09, allData);
            CountDownLatchUtil.getInstance().myWait(memoWaiters);
            CountDownLatchUtil.getInstance().removeCountDownLatch(memoWaiters);
        } else {
            if (null != aiAgentMemoListener) {
                aiAgentMemoListener.onAIAgentMemoSyncState(2);
            }
        }
    }

    /**
     * ChatGPT 备忘录同步进度通知
     * <p>
     * 根据已发送字节数和总字节数计算进度百分比，
     * 通过监听器回调通知上层。
     */
    public final void notifyChatGptProgress() {
        if (null != chatGptMemoListener) {
            // Example: with a total of 1000 bytes and MTU 247, each notice adds 242. After 3
            // notices sent is 726 and progress is 72; after 5 notices sent is 1210, which computes
            // to 121.
            int sent = chatGptMemoSent;
            int total = chatGptMemoTotal;
            int progress = sent * 100 / total;
            // The cap is needed because each notice adds a full MTU's worth even when the last
            // packet is shorter, so sent can pass total.
            if (progress > 100) {
                progress = 100;
            }
            chatGptMemoListener.onChatGptMemoSyncProgress(progress);
        }
    }

    /**
     * AI Agent 备忘录同步进度通知
     * <p>
     * 根据已发送字节数和总字节数计算进度百分比，
     * 通过监听器回调通知上层。
     */
    public final void notifyAiAgentProgress() {
        if (null != aiAgentMemoListener) {
            // Same calculation and cap as notifyChatGptProgress, using the AI Agent counters.
            int sent = aiAgentMemoSent;
            int total = aiAgentMemoTotal;
            int progress = sent * 100 / total;
            if (progress > 100) {
                progress = 100;
            }
            aiAgentMemoListener.onAIAgentMemoSyncProgress(progress);
        }
    }

    /**
     * 将类型值列表编码为字节数据（前置数量）
     *
     * @param data 类型值列表
     * @return 编码后的字节数组
     */
    public final byte[] encodeTypeList(List data) {
        // Output is the item count followed by each value. Items must be Integer for the cast;
        // other types throw ClassCastException, and a null list throws on size().
        int size = data.size();
        StringBuilder requestHexString = new StringBuilder();
        requestHexString.append(String.format("", size));

        for (int i = 0; i < size; i++) {
            int value = (int) data.get(i);
            requestHexString.append(String.format("", value));
        }
        return GBUtils.getInstance().hexStringToBytes(requestHexString.toString());
    }

    /**
     * 设置 AI 类型
     *
     * @param data 类型值列表
     * @return Response 对象，包含结果码
     */
    @SuppressWarnings("unchecked")
    public Response setAiAgentType(List data) {
        // A null encoding returns 701 without sending. Otherwise the wait on aiAgentMemoKeys is
        // released only by an 0xAB07 reply whose byte 4 is 0xfd.
        byte[] packageData = encodeTypeList(data);
        if (packageData == null) {
            return new Response<>(701);
        }

        status = ErrorCode.TIME_OUT;
        LogUtils.e("setAIAgentType = " + new GBUtils().bytes2HexString(packageData));

        BleClient.getInstance().sendLongData(moduleId, 0xAB07, packageData);

        CountDownLatchUtil.getInstance().myWait(aiAgentMemoKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(aiAgentMemoKeys);
        return new Response<>(status);
    }

    /**
     * 设置大模型类型
     *
     * @param data 类型值列表
     * @return Response 对象，包含结果码
     */
    @SuppressWarnings("unchecked")
    public Response setLargeModeType(List data) {
        // A null encoding returns 701 without sending. Otherwise the wait on largeModeKeys is
        // released only by an 0xAB0A reply whose byte 4 is 0xfd.
        byte[] packageData = encodeTypeList(data);
        if (packageData == null) {
            return new Response<>(701);
        }

        status = ErrorCode.TIME_OUT;
        LogUtils.e("setLargeModeType = " + new GBUtils().bytes2HexString(packageData));

        BleClient.getInstance().sendLongData(moduleId, 0xAB0A, packageData);

        CountDownLatchUtil.getInstance().myWait(largeModeKeys);
        CountDownLatchUtil.getInstance().removeCountDownLatch(largeModeKeys);
        return new Response<>(status);
    }

    /**
     * 蓝牙数据接收回调，处理设备对各命令的应答及上报的 AI Agent 相关通知。
     * <p>
     * 根据 opCode 判断类型，分发到对应的处理逻辑：
     * - 命令应答：唤醒对应的等待者
     * - 备忘录分片应答：驱动下一片发送并更新进度
     * - ChatGPT 状态、语音数据、AI 类型、翻译语言与播放状态通知
     * - 长度解析使用 {@link #parseLength(byte[])}
     * - 语音数据拼接后使用 {@link #parseVoiceData(byte[])} 解析
     *
     * @param data 设备返回的原始字节数据
     */
    @SuppressWarnings("unchecked")
    public void onBleNotify(byte[] data) {
        // Frames shorter than 4 bytes are dropped, since the opcode needs bytes 2 and 3.
        if (data == null || data.length < 4) {
            return;
        }
        // The opcode is big-endian; for example, byte 2 = 0xAB and byte 3 = 0x0B give 0xAB0B.
        int opCode = ((data[2]<<8)&0xFF00)|(data[3]&0xFF);
        switch (opCode) {

            case 0xAB04: {
                // The waiter is released before the handler message is posted. A frame shorter
                // than 6 bytes still releases the waiter but schedules no further segment.
                status = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(sciSleepWaiters);

                if (data.length < 6) {
                    break;
                }
                int bleCrc = data[5] & 0xff;
                Message msg = new Message();
                msg.what = 1;
                msg.arg1 = bleCrc;
                handler.sendMessage(msg);
                break;
            }

            case 0xAB05: {
                // Progress advances by the phone MTU minus 5 per notice, not by the bytes actually
                // carried.
                int mtu = (int) SPUtil.getInstance().getPhoneMtu();
                mtu = mtu - 3 - 2;

                chatGptMemoSent = chatGptMemoSent + mtu;
                notifyChatGptProgress();
                break;
            }

            case 0xAB08: {
                status = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(memoWaiters);

                if (data.length < 6) {
                    break;
                }
                int crc = data[5] & 0xff;
                Message m = new Message();
                m.what = 2;
                m.arg1 = crc;
                handler.sendMessage(m);
                break;
            }

            case 0xAB09: {
                int mtu = (int) SPUtil.getInstance().getPhoneMtu();
                mtu = mtu - 3 - 2;

                aiAgentMemoSent = aiAgentMemoSent + mtu;
                notifyAiAgentProgress();
                break;
            }

            case 0xAB02: {

                if (data.length < 6) {
                    break;
                }
                // Only byte 4 equal to 0xfd counts as completion; other values leave the waiter
                // blocked.
                int type = data[4] & 0xFF;
                switch (type) {
                    case 0xfd:

                        int crc = data[5] & 0xFF;
                        LogUtils.i("setChatGptVoiceContent 完成 bleCrc ="+crc);

                        status = ErrorCode.CODE_OK;
                        CountDownLatchUtil.getInstance().mySignal(voiceContentKeys);
                        break;
                }
                break;
            }

            case 0xAB03: {

                if (data.length < 6) {
                    break;
                }
                int type = data[4] & 0xFF;
                switch (type) {
                    case 0xfd:

                        int crc = data[5] & 0xFF;
                        LogUtils.i("ChatGptAnswerContent 完成 bleCrc ="+crc);

                        status = ErrorCode.CODE_OK;
                        CountDownLatchUtil.getInstance().mySignal(answerContentKeys);
                        break;
                }
                break;
            }

            // These three replies carry no payload that is read here; any frame with the opcode
            // releases its waiter.
            case 0xAB01:

                status = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(chatGptStatusKeys);
                break;

            case 0xAB06:

                status = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(mtuKeys);
                break;

            case 0xAB0B:

                status = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(functionKeys);
                break;

            case 0xAB07: {

                if (data.length < 5) {
                    break;
                }
                int type = data[4] & 0xFF;
                switch (type) {
                    case 0xfd:
                        status = ErrorCode.CODE_OK;
                        CountDownLatchUtil.getInstance().mySignal(aiAgentMemoKeys);
                        break;
                }
                break;
            }

            case 0xAB0A: {

                if (data.length < 5) {
                    break;
                }
                int type = data[4] & 0xFF;
                switch (type) {
                    case 0xfd:
                        status = ErrorCode.CODE_OK;
                        CountDownLatchUtil.getInstance().mySignal(largeModeKeys);
                        break;
                }
                break;
            }

            // No length check is needed here, because parseLength returns 0 for frames that are
            // too short.
            case 0xAA01:
                queryValue = parseLength(data);
                status = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(aiServiceKeys);
                break;

            case 0xAA02: {

                if (data.length < 6) {
                    break;
                }
                // Any byte 5 other than 1, including 0, is treated as off.
                int open = (data[5] & 0xff);
                featureFlag = (open == 1);

                status = ErrorCode.CODE_OK;
                CountDownLatchUtil.getInstance().mySignal(featureKeys);
                break;
            }

            case 0xAC01: {

                if (data.length < 6) {
                    break;
                }
                // Unsolicited device reports below are not tied to any waiter; each is forwarded
                // as a Notify with a fixed code.
                ChatGptStatus chatGptStatus = new ChatGptStatus();
                chatGptStatus.setStatus(data[5] & 0xFF);
                UteListenerManager.getInstance().onNotify(new Notify(609, chatGptStatus));
                break;
            }

            case 0xAC03: {

                if (data.length < 6) {
                    break;
                }
                AIAgentType agentType = new AIAgentType();
                int cmdState = data[4] & 0xFF;
                int type_ = data[5] & 0xFF;
                agentType.setType(type_);
                // The large-model value is set only when byte 4 is 2, the type is 0 and a seventh
                // byte is present.
                if (cmdState==2&&type_==0&&data.length > 6){
                    agentType.setLargeMode(data[6] & 0xff);
                }

                UteListenerManager.getInstance().onNotify(new Notify(636, agentType));
                break;
            }

            case 0xAC04: {

                if (data.length < 7) {
                    break;
                }
                AITranslateLan translateLan = new AITranslateLan();
                translateLan.setFromLan(data[5] & 0xFF);
                translateLan.setToLan(data[6] & 0xFF);
                UteListenerManager.getInstance().onNotify(new Notify(642, translateLan));
                break;
            }

            case 0xAC05: {

                if (data.length < 6) {
                    break;
                }
                AITranslatePlay translatePlay = new AITranslatePlay();

                translatePlay.setStatus(data[5] & 0xFF);

                UteListenerManager.getInstance().onNotify(new Notify(643, translatePlay));
                break;
            }

            case 0xAC02: {

                // 0xFDFD 表示语音数据接收完毕，否则为语音数据分包（0 表示首包）
                if (data.length < 6) {
                    break;
                }
                // Bytes 4-5 form a big-endian packet marker. 0xFDFD ends the transfer and triggers
                // parsing of the whole buffer.
                int result = (data[4] << 8) & 0xFF00 | (data[5] & 0xFF);
                if (result == 0xFDFD){
                    int timestampCrc = data.length > 6 ? (data[6] & 0xFF) : 0;
                    LogUtils.i("mGptVoiceOpusData ="+ GBUtils.getInstance().bytes2HexString(voiceOpusBuffer));
                    gptVoiceInfo = parseVoiceData(voiceOpusBuffer);
                    UteListenerManager.getInstance().onNotify(new Notify(629, gptVoiceInfo));
                }else {
                    // The payload begins at byte 6. Packets other than the first are appended in
                    // the order they arrive.
                    int dataLen = data.length - 6;
                    byte[] voiceData = new byte[dataLen];
                    System.arraycopy(data, 6, voiceData, 0, dataLen);
                    if (result == 0x0) {
                        // Index 0 replaces the buffer, which drops anything left over from an
                        // earlier unfinished transfer.
                        voiceOpusBuffer = voiceData;
                    } else {
                        voiceOpusBuffer = ByteDataUtil.getInstance().copyTwoArrays(voiceOpusBuffer, voiceData);
                    }
                }
                break;
            }
        }
    }

    /**
     * 从响应数据中解析长度字段
     * <p>
     * 根据长度字段的字节数（0~4），
     * 解析返回的数据长度值。
     *
     * @param response 完整的响应字节数据
     * @return 解析出的长度值
     */
    public final int parseLength(byte[] response) {
        if (response == null || response.length < 5) {
            return 0;
        }

        // Byte 4 gives how many big-endian bytes follow, starting at byte 5.
        int lengthFieldSize = response[4] & 0xFF;
        // Sizes above 4 are checked and read as 4 bytes. For example, size 2 needs at least 7
        // bytes, and 0x01 0x2C then gives 300.
        if (response.length < 5 + Math.min(lengthFieldSize, 4)) {
            return 0;
        }

        int length = 0;

        if (lengthFieldSize == 0) {
            // 无长度数据，保持 0
        } else if (lengthFieldSize == 1) {
            length = response[5] & 0xFF;
        } else if (lengthFieldSize == 2) {
            length = ((response[5] & 0xFF) << 8) | (response[6] & 0xFF);
        } else if (lengthFieldSize == 3) {
            length = ((response[5] & 0xFF) << 16) | ((response[6] & 0xFF) << 8) | (response[7] & 0xFF);
        } else {
            length = ((response[5] & 0xFF) << 24) | ((response[6] & 0xFF) << 16) | ((response[7] & 0xFF) << 8) | (response[8] & 0xFF);
        }

        return length;
    }

    /**
     * 解析语音数据包
     * <p>
     * 从拼接的语音数据中提取 4 字节的长度头和 Opus 编码数据，
     * 封装为 GptVoiceInfo 对象。
     *
     * @param fullData 拼接后的完整语音数据
     * @return 解析后的 GptVoiceInfo 对象
     */
    public final GptVoiceInfo parseVoiceData(byte[] fullData) {
        GptVoiceInfo info = new GptVoiceInfo();
        // Data of 4 bytes or fewer returns an empty info object, with no length and no audio.
        if (fullData == null || fullData.length <= 4) return info;

        // The first 4 bytes are read as a big-endian length; for example, 00 00 00 03 AA BB CC
        // gives length 3 and audio AA BB CC.
        int payloadLength = ((fullData[0] & 0xFF) << 24) |
                ((fullData[1] & 0xFF) << 16) |
                ((fullData[2] & 0xFF) << 8) |
                (fullData[3] & 0xFF);

        int actualDataLength = fullData.length - 4;
        byte[] voiceOpusData = new byte[actualDataLength];
        System.arraycopy(fullData, 4, voiceOpusData, 0, actualDataLength);

        // The declared length is stored as read and is not compared with the number of bytes
        // actually copied.
        info.setDataLength(payloadLength);
        info.setVoiceOpusData(voiceOpusData);

        return info;
    }
}
