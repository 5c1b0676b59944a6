/*
 * Runs a background chat between a watch and a remote GPT service. Voice from the device is
 * decoded to a PCM file and sent along with the current session's history. Streamed answers are
 * stored as ChatGptDao records and announced to the UI through EventBus. They are also pushed back
 * to the device as content capped at 128 characters, followed by numeric status codes. The fields
 * sessionId, daoTemp and daoTempList are shared across all the callbacks, and a main-looper
 * handler enforces two timeouts. The constructor calls subscribe, so stale records are closed and
 * a new session exists before any request is made.
 */
package com.yc.gloryfitpro.services.Presenter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusChatGpt;
import com.yc.gloryfitpro.dao.bean.ChatGptDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.ChatGptBgModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.home.ChatGPTView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.gptapi.ChatBaseResult;
import com.yc.gloryfitpro.utils.gptapi.GptApiUtils;
import com.yc.gloryfitpro.utils.gptapi.chat.Audio2ChatListener;
import com.yc.gloryfitpro.utils.gptapi.chat.Audio2TextBean;
import com.yc.gloryfitpro.utils.gptapi.chat.Audio2TextListener;
import com.yc.gloryfitpro.utils.gptapi.chat.ChatResultListener;
import com.yc.gloryfitpro.utils.gptapi.error.GptErrorMsgUtils;
import com.yc.gloryfitpro.utils.gptapi.voice.VoiceDecodeBean;
import com.yc.gloryfitpro.utils.gptapi.voice.VoiceDecodeUtils;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.ChatGptAnswerContent;
import com.yc.nadalsdk.bean.ChatGptStatus;
import com.yc.nadalsdk.bean.ChatGptVoiceContent;
import com.yc.nadalsdk.bean.GptVoiceInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatGptBgPresenter extends BasePresenter<ChatGptBgModel, ChatGPTView> {
    private final String TAG = "ChatGptBgPresenter--";

    /**
     * Scopes the history passed with each request; it is replaced at startup, after an error
     * result and after any failure, so later questions start with a fresh history.
     */
    private long sessionId;//会话ID
    /**
     * The latest question built from device input; chatWithBodyBd sends whatever this holds.
     */
    private ChatGptDao daoTemp;
    /**
     * In-memory cache of question records that getTempDao searches before the database; entries
     * are only ever added here.
     */
    private final List<ChatGptDao> daoTempList = new ArrayList<>();
    private final int CHAT_GPT_TIMEOUT_15000 = 15000;
    private final int CHAT_GPT_TIMEOUT_10000 = 10000;
    /**
     * The handler's message codes, one for each timeout kind.
     */
    private final int CHAT_GPT_TIMEOUT = 1109;
    private final int CHAT_REPLY_TIMEOUT = 1108;

    /**
     * Cap on the text pushed to the device; getSendMsg trims longer answers to fit.
     */
    private final int sendMessageLength = 128;//发送给手表的单条消息最大长度

    /**
     * Throttle state for partial answers: the time of the last accepted send, and whether the
     * previous device write has been acknowledged.
     */
    private long lastSendChatMessageTime = 0;
    private boolean isSendMessageFinish = true;

    /**
     * Runs on the main thread. The request timeout fires 15000 ms after a request;
     * removeChatTimeout cancels it on any result or failure. The reply timeout fires 10000 ms
     * after the last partial answer. Each branch re-reads the record from the database and acts
     * only if its reply state is still unchanged.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == CHAT_GPT_TIMEOUT) {
                if (msg.obj instanceof Long) {
                    long gptId = (long) msg.obj;
                    ChatGptDao chatGptDao = mModel.queryChatGptDaoByGptId(gptId);
                    if (null != chatGptDao) {
                        // State 0 means no answer has arrived at all; onSuccess always moves the
                        // state to 1 or 2, so any answer disarms this branch.
                        if (0 == chatGptDao.getReplyState()) {
                            // The failure text goes to the device only if nothing was sent there
                            // yet; the record is then flagged as sent so the device is not
                            // notified twice.
                            if (!chatGptDao.getIsSendToDevice()) {
                                setChatGptAnswerFailedContent(GptErrorMsgUtils.getMessageByCode(201));//GPT超时，回复失败
                            }
                            chatGptDao.setReplyState(3);
                            chatGptDao.setIsSendToDevice(true);
                            saveChatGptDao(chatGptDao);
                        }
                    }
                }
            } else if (msg.what == CHAT_REPLY_TIMEOUT) {
                if (msg.obj instanceof Long) {
                    long gptId = (long) msg.obj;
                    ChatGptDao chatGptDao = mModel.queryChatGptDaoByGptId(gptId);
                    if (null != chatGptDao) {
                        // State 1 means an answer was still streaming when updates stopped for
                        // 10000 ms, so the record is closed with state 3.
                        if (1 == chatGptDao.getReplyState()) {
                            UteLog.e("chatGpt 出现回复到一半，不回复了");
                            chatGptDao.setReplyState(3);
                            chatGptDao.setIsSendToDevice(true);
                            saveChatGptDao(chatGptDao);
                        }
                    }
                }
            }
        }
    };

    public ChatGptBgPresenter(ChatGptBgModel model) {
        // No view is attached; results leave only through EventBus posts and the model's device
        // calls.
        super(model, null);
        subscribe();
    }


    @Override
    public void subscribe() {
        // Order matters: the tip check runs while the table may be empty, old unfinished records
        // are closed, and only then is a new session opened.
        setDefaultTips();
        setAnswerFinish();
        createNewSessionId();
    }

    private void createNewSessionId() {
        sessionId = mModel.createChatSessionId();
    }

    /**
     * Closes every unfinished record. Those with a prompt get reply state 2, while records with an
     * empty prompt keep their current state. It is also called after a chat failure.
     */
    private void setAnswerFinish() {
        List<ChatGptDao> chatGptDaoList = mModel.queryNoFinishChatGptDao();
        if (0 < chatGptDaoList.size()) {
            for (ChatGptDao chatGptDao : chatGptDaoList) {
                chatGptDao.setIsEnded(true);
                if (!TextUtils.isEmpty(chatGptDao.getPrompt())) {
                    chatGptDao.setReplyState(2);//回复之后，停留在这里的都是已经回复回来的
                }
            }
            mModel.saveChatGptDao(chatGptDaoList);
        }
    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    /**
     * Searches newest-first, so the latest cached record wins if a qid repeats. The database
     * fallback may return null, and onSuccess handles that by sending status 10.
     */
    private ChatGptDao getTempDao(long gpiId) {
        for (int i = (daoTempList.size() - 1); i >= 0; i--) {
            ChatGptDao chatGptDao = daoTempList.get(i);
            if (chatGptDao.getQid() == gpiId) {
                return chatGptDao;
            }
        }
        return mModel.queryChatGptDaoByGptId(gpiId);
    }

    /**
     * 聊天记录保存到数据库,并展示新的信息
     *
     * @param chatGptDao 聊天数据
     */
    private void saveChatGptDao(ChatGptDao chatGptDao) {
        mModel.saveChatGptDao(chatGptDao);
        UteLog.d("GPT - 发送更新 UI");
        EventBus.getDefault().post(new EventBusChatGpt(65537));
    }

    private void setDefaultTips() {
        long count = mModel.getChatGptDaoCount();
        // Only when no rows exist does the tip record get inserted, with role 2 and session 0.
        if (count <= 0) {//没有聊天记录时，插入默认提示
            String fistAnswer = StringUtil.getInstance().getStringResources(R.string.gpt_helper_tip);
            ChatGptDao chatGptDao = new ChatGptDao();
            chatGptDao.setRole(2);
            chatGptDao.setPrompt(fistAnswer);
            chatGptDao.setQid(mModel.createChatGptId());
            chatGptDao.setCalendarTimeStamp(System.currentTimeMillis());
            chatGptDao.setCalendarTime(CalendarUtil.getCalendarAndTime3());
            chatGptDao.setSessionId(0);
            saveChatGptDao(chatGptDao);
        }
    }

    /**
     * 回复手表，当前GPT状态
     */
    public void replyChatGptStatue() {
        // Status 11 is sent only while the model reports a chat in progress; otherwise the device
        // gets no reply.
        if (mModel.isChatGpting()) {
            setChatGptStatus(11);
        }
    }

    /**
     * 聊天
     */
    public void chatWithBodyBd() {
        // With no pending question, or one with empty text, the device only receives status 10.
        if (null != daoTemp && !TextUtils.isEmpty(daoTemp.getQuestion())) {
            // The history is read before the save on the next line, so a question first stored
            // here is not part of its own history.
            List<ChatGptDao> chatGptDaoList = mModel.queryChatGptDaoBySessionId(sessionId, 2);
            saveChatGptDao(daoTemp);//保存之前的问题

            // The request timeout is armed before the network call, keyed by the question's qid.
            recordChatTimeout(daoTemp.getQid());
            //发送到服务器 去回复结果
            GptApiUtils.getInstance().chatWithBody(daoTemp, chatGptDaoList, listener);
        } else {
            setChatGptStatus(10);
        }
    }

    /**
     * 记录请求到回复 超时时效的问题
     */
    private void recordChatTimeout(long gptId) {
        // Each request queues its own message; several can be pending at once.
        Message message = handler.obtainMessage();
        message.what = CHAT_GPT_TIMEOUT;
        message.obj = gptId;
        handler.sendMessageDelayed(message, CHAT_GPT_TIMEOUT_15000);
    }

    private void recordReplyChatTimeout(ChatGptDao chatGptDao) {
        // Any earlier reply timeout is dropped first, so only the newest partial answer's 10000 ms
        // window counts. A finished answer (state 2) just cancels it.
        handler.removeMessages(CHAT_REPLY_TIMEOUT);

        if (1 != chatGptDao.getReplyState()) {//不是回复中的数据，不需要检测这个了
            return;
        }

        Message message = handler.obtainMessage();
        message.what = CHAT_REPLY_TIMEOUT;
        message.obj = chatGptDao.getQid();
        handler.sendMessageDelayed(message, CHAT_GPT_TIMEOUT_10000);
    }

    /**
     * Clears every pending request timeout, not only the one for the answered qid.
     */
    private void removeChatTimeout() {
        UteLog.e(TAG, "removeChatTimeout 移除超时 ");
        if (handler.hasMessages(CHAT_GPT_TIMEOUT)) {
            handler.removeMessages(CHAT_GPT_TIMEOUT);
        }
    }

    /**
     * 语音处理
     *
     * @param pcmFile pcm格式的语音文件
     */
    private void audio2TextByJsonBd(File pcmFile) {
        // The voice path makes its own qid and arms the timeout with it. The recognised question
        // then comes back through chatListener.resultQuestion carrying that same id.
        List<ChatGptDao> chatGptDaoList = mModel.queryChatGptDaoBySessionId(sessionId, 2);
        long qid = mModel.createChatGptId();
        recordChatTimeout(qid);
        GptApiUtils.getInstance().chatWithVoice(qid, pcmFile, chatGptDaoList, chatListener);
    }

    /**
     * State 1 carries the PCM path in filePath and starts the voice chat. State 2 reports status 6
     * to the device, and any other state is only logged.
     */
    private void byteDataToPcmFileResult(int status, String filePath) {
        UteLog.d("语音转换结果 status = " + status + ",filePath = " + filePath);
        if (status == 1) {
            File pcmFile = new File(filePath);
            audio2TextByJsonBd(pcmFile);
        } else if (status == 2) {
            setChatGptStatus(6);
        }
    }

    public void byteDataToPcmFile(GptVoiceInfo gptVoiceInfo) {
        // Decoding is asynchronous; the result arrives through onNext as a state and a message.
        VoiceDecodeUtils.decode(gptVoiceInfo.getVoiceOpusData(), new BaseDisposableObserver<VoiceDecodeBean>() {
            @Override
            public void onNext(VoiceDecodeBean voiceDecodeBean) {
                byteDataToPcmFileResult(voiceDecodeBean.getState(), voiceDecodeBean.getMsg());
            }
        });
    }

    /**
     * Fire-and-forget: the device's acknowledgement is only logged.
     */
    private void setChatGptStatus(int statue) {
        ChatGptStatus chatGptStatus = new ChatGptStatus();
        chatGptStatus.setStatus(statue);
        UteLog.e(TAG, "setChatGptStatus 发送状态 status =" + statue);
        mModel.setChatGptStatus(chatGptStatus, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                UteLog.d(TAG, "setChatGptStatus result =" + aBoolean);
            }
        });
    }

    /**
     * After the device accepts the text, status 7 is sent and a question record is created and
     * cached but not saved; chatWithBodyBd later saves and sends it. A refusal sends status 6.
     */
    private void setChatGptVoiceContent(String msg) {
        ChatGptVoiceContent chatGptVoiceContent = new ChatGptVoiceContent();
        chatGptVoiceContent.setContent(msg);
        UteLog.d(TAG, "setChatGptStatus 语音结果 msg =" + msg);
        mModel.setChatGptVoiceContent(chatGptVoiceContent, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                UteLog.e(TAG, "setChatGptVoiceContent result =" + aBoolean);
                if (aBoolean) {
                    setChatGptStatus(7);

                    daoTemp = new ChatGptDao();
                    long chatGptId = mModel.createChatGptId();
                    daoTemp.setQid(chatGptId);
                    daoTemp.setCalendarTimeStamp(System.currentTimeMillis());
                    daoTemp.setCalendarTime(CalendarUtil.getCalendarAndTime3());
                    daoTemp.setSessionId(sessionId);

                    daoTemp.setQuestion(msg);
                    daoTemp.setIsDeviceNotify(true);
                    daoTempList.add(daoTemp);
                } else {
                    setChatGptStatus(6);
                }
            }
        });
    }

    /**
     * For example, a 200-character answer becomes its first 125 characters plus "...", exactly
     * 128. A 128-character answer, or a null or empty one, is returned unchanged.
     */
    private String getSendMsg(String sendMessage) {
        if (!TextUtils.isEmpty(sendMessage) && sendMessage.length() > sendMessageLength) {
            sendMessage = sendMessage.substring(0, sendMessageLength - 3) + "...";
        }
        return sendMessage;
    }

    /**
     * 检查上一次发送的时间是不是太快
     */
    private boolean checkLastSendTimeTooFast(boolean isEnd) {
        if (isEnd || isSendMessageFinish) {
            lastSendChatMessageTime = System.currentTimeMillis();
            return false;
        } else {
            long sendTime = System.currentTimeMillis();
            //1000毫秒内只发送一次
            long second = sendTime - lastSendChatMessageTime;
            if (second <= 1000 && second >= 0) {
                //太快了不发送
                return true;
            } else {
                //可以发送
                lastSendChatMessageTime = sendTime;
                return false;
            }
        }
    }

    /**
     * Sends the record's whole current prompt, truncated, not just the newest fragment.
     * isSendMessageFinish stays false until the device acknowledges. Then status 10 (final) or 9
     * (partial) is sent, but only when it differs from the status last stored on the record.
     */
    private void setChatGptAnswerContent(boolean isEnd, ChatGptDao dao) {
        ChatGptAnswerContent chatGptAnswerContent = new ChatGptAnswerContent();
        //最多128长度，不能超过128
        String sendValue = getSendMsg(dao.getPrompt());
        chatGptAnswerContent.setContent(sendValue);
        boolean needDropThisData = checkLastSendTimeTooFast(isEnd);
        if (needDropThisData) {
            UteLog.i(TAG, "发送给固件的数据 发送太快 ------> 不发送 isEnd = " + isEnd);
            return;
        }
        isSendMessageFinish = false;
        UteLog.i(TAG, "发送给固件的数据 sendValue =" + sendValue);
        mModel.setChatGptAnswerContent(chatGptAnswerContent, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                isSendMessageFinish = true;
                UteLog.d(TAG, "setChatGptAnswerContent result =" + aBoolean);
                if (isEnd || dao.getIsEnded()) {
                    if (dao.getChatGptStatus() != 10) {
                        dao.setChatGptStatus(10);
                        setChatGptStatus(10);
                    }
                } else {
                    if (dao.getChatGptStatus() != 9) {
                        dao.setChatGptStatus(9);
                        setChatGptStatus(9);
                    }
                }
            }
        });
    }

    /**
     * The failure text is not truncated, and status 10 follows whatever the device answers.
     */
    private void setChatGptAnswerFailedContent(String msg) {
        ChatGptAnswerContent chatGptAnswerContent = new ChatGptAnswerContent();
        chatGptAnswerContent.setContent(msg);
        mModel.setChatGptAnswerContent(chatGptAnswerContent, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                UteLog.d(TAG, "setChatGptAnswerContent result =" + aBoolean);
                setChatGptStatus(10);
            }
        });
    }

    /**
     * Shared by the text and voice paths; chatListener forwards its results here.
     */
    private final ChatResultListener listener = new ChatResultListener() {
        @Override
        public void onSuccess(ChatBaseResult result) {
            String gson = new Gson().toJson(result);
            UteLog.e(TAG, "bg onSuccess ChatBaseResult = " + gson);

            // An error result opens a new session for later questions, but the result is still
            // processed below.
            if (result.isErrResult()) {
                createNewSessionId();//重新生成一个新的SESSION
            }

            removeChatTimeout();
            // If the qid cannot be parsed, -1 is looked up instead; when no record is found, only
            // status 10 is sent.
            long gptId = -1;
            try {
                gptId = Long.parseLong(result.getQid());
            } catch (Exception e) {
                //无法解析时保持 -1
            }

            ChatGptDao daoT = getTempDao(gptId);
            if (null != daoT) {
                UteLog.e(TAG, "bg onSuccess daoT 1 = " + daoT);
                String answerMessage = result.getAnswerMessage();
                boolean isEnd = result.getEnded() == 1;
                int replyState = isEnd ? 2 : 1;//1 回复中 2 回复完毕

                daoT.setIsEnded(isEnd);
                daoT.setReplyState(replyState);
                daoT.setPrompt(answerMessage);
                daoT.setUserId(result.getContentId());
                if (!TextUtils.isEmpty(result.getQuestion())) {
                    daoT.setQuestion(result.getQuestion());
                }
                // A partial answer already longer than 128 characters is sent once as final and
                // truncated. For example, 150 characters become 125 plus "...". The record is then
                // flagged as sent, so no later partials reach the device.
                if (!daoT.getIsSendToDevice()) {
                    if (!isEnd) {
                        if (answerMessage.length() > sendMessageLength) {
                            daoT.setIsSendToDevice(true);
                            setChatGptAnswerContent(true, daoT);
                        }
                    }
                }
                // Shorter partials go out throttled; these sends leave isSendToDevice false, so
                // the final result is still delivered below.
                if (!daoT.getIsSendToDevice()) {
                    if (!isEnd) {
                        setChatGptAnswerContent(false, daoT);
                    }
                }
                // Only records created from device input get the final push. That push is the full
                // answer if none was flagged as sent; otherwise it is just status 10.
                if (daoT.getIsDeviceNotify()) {
                    if (isEnd) {
                        if (!daoT.getIsSendToDevice()) {
                            //还没发送给手表，这里一次性补发
                            daoT.setIsSendToDevice(true);
                            setChatGptAnswerContent(true, daoT);
                        } else {
                            //status完成状态
                            setChatGptStatus(10);
                        }
                    }
                }
                UteLog.e(TAG, "bg onSuccess daoT 3 = " + daoT);
                // The record is saved before the reply timeout is re-armed, because that timeout
                // re-reads the stored row.
                saveChatGptDao(daoT);
                recordReplyChatTimeout(daoT);
            } else {
                UteLog.e(TAG, "bg onSuccess daoT 2 = " + daoT);
                setChatGptStatus(10);
            }
        }

        @Override
        public void onFail(int code, String message) {
            // A failure cancels timeouts, starts a new session, sends the mapped error text and
            // closes all unfinished records.
            removeChatTimeout();
            UteLog.e(TAG, "onFail message = " + message);

            createNewSessionId();//重新生成一个新的SESSION

            String msg = GptErrorMsgUtils.getMessageByCode(code);
            setChatGptAnswerFailedContent(msg);
            setAnswerFinish();
        }
    };

    /**
     * Recognised text is passed on to the device. On failure, status 6 is sent only when the
     * callback asks for it.
     */
    private final Audio2TextListener textListener = new Audio2TextListener() {
        @Override
        public void onSuccess(boolean isSendToDevice, Audio2TextBean body) {
            UteLog.e(TAG, "onSuccess 语音识别 message = " + body.getAudioMessage());
            setChatGptVoiceContent(body.getAudioMessage());
        }

        @Override
        public void onFail(boolean isSendToDevice, int code, String message) {
            UteLog.e(TAG, "onFail message = " + message);
            if (isSendToDevice) {
                setChatGptStatus(6);
            }
        }
    };

    private final Audio2ChatListener chatListener = new Audio2ChatListener() {
        @Override
        public void resultQuestion(long gptId, String question) {
            UteLog.e(TAG, "resultQuestion 语音问答 question = " + question);
            if (!TextUtils.isEmpty(question)) {
                //生成对话
                daoTemp = new ChatGptDao();
                daoTemp.setQid(gptId);
                daoTemp.setCalendarTimeStamp(System.currentTimeMillis());
                daoTemp.setCalendarTime(CalendarUtil.getCalendarAndTime3());
                daoTemp.setSessionId(sessionId);

                daoTemp.setQuestion(question);
                daoTemp.setIsDeviceNotify(true);
                daoTempList.add(daoTemp);
                saveChatGptDao(daoTemp);//第一次保存
                ChatGptVoiceContent chatGptVoiceContent = new ChatGptVoiceContent();
                chatGptVoiceContent.setContent(question);
                mModel.setChatGptVoiceContent(chatGptVoiceContent, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        UteLog.e(TAG, "setChatGptVoiceContent result =" + aBoolean);
                        if (!aBoolean) {
                            setChatGptStatus(6);
                        }
                    }
                });
            }
        }

        @Override
        public void onSuccess(ChatBaseResult body) {
            UteLog.e(TAG, "onSuccess 语音问答 message = " + "");
            if (null != listener) {
                listener.onSuccess(body);
            }
        }

        @Override
        public void onFail(int code, String message) {
            UteLog.e(TAG, "onFail 语音问答 message = " + message);
            if (null != listener) {
                listener.onFail(code, message);
            }
        }
    };
}
