/*
 * Runs a voice question from a watch through the chat service and relays the reply back to the
 * device, without any view attached. Voice data goes from byteDataToPcmFile through decoding to
 * audio2Text, which sends the file with this session's history. chatListener records the
 * recognised question, and each reply chunk then reaches listener.onSuccess, which updates the
 * cached record, saves it and pushes text and status to the device. A main-looper handler enforces
 * a 15 s deadline for the first answer and a 10 s limit between reply chunks. The constructor runs
 * subscribe first, so the session id exists before any record is created.
 */
package com.yc.gloryfitpro.presenter.main.device;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusChatGpt;
import com.yc.gloryfitpro.bean.aiwatch.AIAgentBean;
import com.yc.gloryfitpro.dao.bean.AIAgentChatDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.AIAgentChatModel;
import com.yc.gloryfitpro.model.main.device.AIAgentChatModelImpl;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.AIAgentView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.chatgpt.ChatGptUtil;
import com.yc.gloryfitpro.utils.gptapi.ChatBaseResult;
import com.yc.gloryfitpro.utils.gptapi.GptApiUtils;
import com.yc.gloryfitpro.utils.gptapi.chat.Audio2ChatListener;
import com.yc.gloryfitpro.utils.gptapi.chat.ChatResultListener;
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

public class AIAgentChatBgPresenter extends BasePresenter<AIAgentChatModel, AIAgentView> {
    private final String TAG = "AIAgentBgPresenter--";

    private AIAgentChatModelImpl mAIAgentChatModelImpl;
    private AIAgentChatDao daoTemp;
    /**
     * Records created here, searched newest first by getTempDao so reply chunks update the same
     * object that was saved when the question arrived.
     */
    private final List<AIAgentChatDao> daoTempList = new ArrayList<>();
    private long sessionId;//为了标记一轮对话
    private int aiAgentType = 0;

    private final int CHAT_GPT_TIMEOUT_15000 = 15 * 1000;  //超时重置
    private final int CHAT_GPT_TIMEOUT_10000 = 10 * 1000;  //超时重置
    private final int CHAT_GPT_TIMEOUT = 1109;//超时重置
    private final int CHAT_REPLY_TIMEOUT = 1108;//回复一半后又没信息过来，则设置为回复完整的
    /**
     * Replies sent to the device are cut to this many characters, and a partial reply longer than
     * this is sent once, after which no more partial chunks go out.
     */
    private final int sendMessageLength = 128;//超过指定的长度就要发给固件
    private long lastSendChatMessageTime = 0;
    /**
     * Cleared when an answer is sent to the device and set again when its result arrives; while it
     * is set, the 1000 ms throttle in checkLastSendTimeTooFast is bypassed.
     */
    private boolean isSendMessageFinish = true;

    public AIAgentChatBgPresenter(AIAgentChatModel model) {
        super(model, null);
        subscribe();
    }

    @Override
    public void subscribe() {
        mAIAgentChatModelImpl = new AIAgentChatModelImpl();
        setAnswerFinish();//先把没有回复完的都设置为回复完成
        // Every record created afterwards carries this id, and audio2Text uses it to fetch the
        // session history sent with the next question.
        this.sessionId = mModel.createChatSessionId();
    }

    /**
     * 先把没有回复完的都设置为回复完成
     */
    private void setAnswerFinish() {
        List<AIAgentChatDao> mNoAnswerFinishDaos = mModel.queryNoFinishAIAgentChatDao();
        if (mNoAnswerFinishDaos.size() > 0) {
            for (AIAgentChatDao dao : mNoAnswerFinishDaos) {
                dao.setIsEnded(true);
                String promptContent = dao.getPrompt();
                // Only records that already hold answer text are set to state 2; the others are
                // just marked ended and keep their reply state.
                if (!TextUtils.isEmpty(promptContent)) {
                    dao.setReplyState(2);
                }
            }
            mModel.saveAIAgentChatDaos(mNoAnswerFinishDaos);
        }
    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    /**
     * 获取缓存的 chatDao
     */
    private AIAgentChatDao getTempDao(long qid) {
        // Searching from the end makes the most recently added record with this qid win; it falls
        // back to the database when the question was not created here.
        for (int i = daoTempList.size() - 1; i >= 0; i--) {
            if (daoTempList.get(i).getQid() == qid) {
                return daoTempList.get(i);
            }
        }
        return mModel.queryAIAgentChatDaoByQuestionId(qid);
    }

    /**
     * Stamps the record with the current agent's code, name and avatar before saving, then posts
     * an event so a listening chat screen can refresh.
     */
    private void saveChatGptDao(AIAgentChatDao daoT) {
        String aiAgentCode = ChatGptUtil.getInstance().aiAgentType2Code(aiAgentType);
        String aiAgentName = ChatGptUtil.getInstance().getAIAgentName(aiAgentCode);
        String aiAgentUrl = ChatGptUtil.getInstance().getAIAgentUrl(aiAgentCode);
        daoT.setAiSmartCode(aiAgentCode);
        daoT.setAiSmartName(aiAgentName);
        daoT.setAiSmartAvatarUrl(aiAgentUrl);
        mModel.saveAIAgentChatDao(daoT);
        UteLog.d(TAG, "GPT - 发送更新 UI");
        EventBus.getDefault().post(new EventBusChatGpt(65537));
    }

    /**
     * 记录本次的超时情况
     *
     * @param qid 获取 question ID
     */
    private void recordChatTimeout(long qid) {
        Message message = handler.obtainMessage();
        message.what = CHAT_GPT_TIMEOUT;
        message.obj = qid;
        // The chat id travels with the message so the handler can reload that record from the
        // database when it fires 15 s later.
        handler.sendMessageDelayed(message, CHAT_GPT_TIMEOUT_15000);
    }

    /**
     * 记录本次的超时情况
     *
     * @param daoT 聊天 Dao
     */
    private void recordReplyChatTimeout(AIAgentChatDao daoT) {
        // Removing first means each new chunk pushes the 10 s deadline forward; only a reply still
        // in state 1 re-arms it, so a finished reply leaves no pending timeout.
        handler.removeMessages(CHAT_REPLY_TIMEOUT);
        int replyState = daoT.getReplyState();
        if (replyState != 1) {
            return;
        }
        Message message = handler.obtainMessage();
        message.what = CHAT_REPLY_TIMEOUT;
        message.obj = daoT.getQid();
        handler.sendMessageDelayed(message, CHAT_GPT_TIMEOUT_10000);
    }

    /**
     * 移除本次的超时情况
     */
    private void removeChatTimeout() {
        UteLog.e(TAG, "removeChatTimeout 移除超时 ");
        // Drops every pending first-answer timeout, whatever qid it carries.
        if (handler.hasMessages(CHAT_GPT_TIMEOUT)) {
            handler.removeMessages(CHAT_GPT_TIMEOUT);
        }
    }

    /**
     * Runs on the main thread; each branch reloads the record from the database and acts only if
     * it is still in the state the timeout was armed for, so a reply that arrived meanwhile is
     * left alone.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == CHAT_GPT_TIMEOUT) {
                if (msg.obj instanceof Long) {
                    long questionId = (long) (msg.obj);
                    AIAgentChatDao daoT = mModel.queryAIAgentChatDaoByQuestionId(questionId);
                    if (daoT != null) {
                        int replyState = daoT.getReplyState();
                        if (replyState == 0) {
                            //队列提交，队列超时
                            boolean isSendToDevice = daoT.getIsSendToDevice();
                            // The device gets the generic error text only if nothing was sent yet;
                            // either way the record is set to state 3 and marked as sent, so later
                            // partial chunks are not pushed.
                            if (!isSendToDevice) {
                                setChatGptAnswerFailedContent();
                            }
                            daoT.setReplyState(3);
                            daoT.setIsSendToDevice(true);
                            saveChatGptDao(daoT);
                        }
                    }
                }
            } else if (msg.what == CHAT_REPLY_TIMEOUT) {
                if (msg.obj instanceof Long) {
                    long questionId = (long) (msg.obj);
                    AIAgentChatDao daoT = mModel.queryAIAgentChatDaoByQuestionId(questionId);
                    if (daoT != null) {
                        int replyState = daoT.getReplyState();
                        // A reply that stalled half-way is closed as state 3 without sending
                        // anything to the device.
                        if (replyState == 1) {
                            UteLog.e(TAG, "chatGpt 出现回复到一半，不回复了");
                            daoT.setReplyState(3);
                            daoT.setIsSendToDevice(true);
                            saveChatGptDao(daoT);
                        }
                    }
                }
            }
        }
    };

    private final ChatResultListener listener = new ChatResultListener() {
        @Override
        public void onSuccess(ChatBaseResult mResult) {
            UteLog.e(TAG, "bg onSuccess ChatBaseResult = " + new Gson().toJson(mResult));

            removeChatTimeout();
            // A qid that cannot be parsed stays -1 and is looked up as such.
            long qid = -1;
            try {
                qid = Long.parseLong(mResult.getQid());
            } catch (Exception e) {
            }
            AIAgentChatDao daoT = getTempDao(qid);
            if (daoT != null) {
                UteLog.e(TAG, "bg onSuccess daoT 1 = " + daoT);
                String resultMessage = mResult.getAnswerMessage();
                boolean isEnded = mResult.getEnded() == 1;
                // State 2 when the service flags the answer as ended, otherwise 1; the prompt is
                // overwritten with this result's answer text.
                int replyState = isEnded ? 2 : 1;
                daoT.setIsEnded(isEnded);
                daoT.setReplyState(replyState);
                daoT.setPrompt(resultMessage);
                daoT.setUserId(mResult.getContentId());
                if (!TextUtils.isEmpty(mResult.getQuestion())) {
                    daoT.setQuestion(mResult.getQuestion());
                }
                boolean isSendToDevice = daoT.getIsSendToDevice();
                // Example: an unsent partial answer of 200 characters is sent once, cut to 128, as
                // final content so it skips the throttle; later partial chunks then skip both
                // device sends.
                if (!isSendToDevice && !isEnded) {
                    // 超过指定长度并且标记为false发给固件并标记为true
                    int tempResultLength = resultMessage.length();
                    if (tempResultLength > sendMessageLength) {
                        daoT.setIsSendToDevice(true);
                        setChatGptAnswerContent(true, daoT);
                    }
                }
                // Shorter partial answers go out as ongoing content under the 1000 ms throttle, so
                // some intermediate chunks are dropped.
                if (!daoT.getIsSendToDevice() && !isEnded) {
                    setChatGptAnswerContent(false, daoT);
                }
                // On the last chunk of a voice question: if text already went out, only status 10
                // is sent; otherwise the whole answer is sent once as final.
                if (daoT.getIsDeviceNotify() && isEnded) {
                    if (daoT.getIsSendToDevice()) {
                        setChatGptStatus(10);
                    } else {
                        daoT.setIsSendToDevice(true);
                        setChatGptAnswerContent(true, daoT);
                    }
                }
                UteLog.e(TAG, "bg onSuccess daoT 3 = " + daoT);
                saveChatGptDao(daoT);
                // Saved before re-arming because the timeout handler reads the record back from
                // the database.
                recordReplyChatTimeout(daoT);
            } else {
                UteLog.e(TAG, "bg onSuccess daoT 2 = " + daoT);
                // No record for this qid: the device still gets status 10.
                setChatGptStatus(10);
            }
        }

        @Override
        public void onFail(int code, String message) {
            UteLog.e(TAG, "onFail message = " + message);
            setChatGptAnswerFailedContent();
            // Closes every record left unfinished so none stays open after the failure.
            setAnswerFinish();
        }
    };

    private final Audio2ChatListener chatListener = new Audio2ChatListener() {

        @Override
        public void resultQuestion(long qid, String question) {
            UteLog.e(TAG, "resultQuestion 语音问答 question = " + question);
            // An empty recognised question creates no record and sends nothing to the device.
            if (!TextUtils.isEmpty(question)) {
                //记录问题答案
                daoTemp = new AIAgentChatDao();
                daoTemp.setQid(qid);
                daoTemp.setCalendarTimeStamp(System.currentTimeMillis());
                daoTemp.setCalendarTime(CalendarUtil.getCalendarAndTime3());
                daoTemp.setSessionId(sessionId);
                daoTemp.setQuestion(question);
                daoTemp.setIsDeviceNotify(true);
                // Cached before saving so the reply chunks that follow find this same object via
                // getTempDao; isDeviceNotify marks it for final delivery to the watch.
                daoTempList.add(daoTemp);
                saveChatGptDao(daoTemp);
                //提交问题
                ChatGptVoiceContent content = new ChatGptVoiceContent();
                content.setContent(question);
                UteLog.e(TAG, "setChatGptVoiceContent content =" + new Gson().toJson(content));
                mModel.setChatGptVoiceContent(content, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        UteLog.e(TAG, "setChatGptVoiceContent result =" + aBoolean);
                        // Status 9 when the device accepted the question, 6 when it did not.
                        if (aBoolean) {
                            setChatGptStatus(9);
                        } else {
                            setChatGptStatus(6);
                        }
                    }
                });
            }
        }

        @Override
        public void onSuccess(ChatBaseResult mResult) {        //成功
            UteLog.e(TAG, "onSuccess 语音问答 message = ");
            // Voice replies share the text-reply handling above.
            listener.onSuccess(mResult);
        }

        @Override
        public void onFail(int code, String message) {       //失败
            UteLog.e(TAG, "onFail 语音问答 message = " + message);
            listener.onFail(code, message);
        }
    };

    /**
     * Decodes the bytes from getVoiceOpusData to a file; the decode result's message field carries
     * that file's path.
     */
    public void byteDataToPcmFile(GptVoiceInfo gptVoiceInfo) {
        byte[] bytes = gptVoiceInfo.getVoiceOpusData();
        VoiceDecodeUtils.decode(bytes, new BaseDisposableObserver<VoiceDecodeBean>() {
            @Override
            public void onNext(VoiceDecodeBean voiceDecodeBean) {
                int state = voiceDecodeBean.getState();
                String filePath = voiceDecodeBean.getMsg();
                byteDataToPcmFileResult(state, filePath);
            }
        });
    }

    private void byteDataToPcmFileResult(int state, String filePath) {
        UteLog.d(TAG, "语音转换结果 status = " + state + ",filePath = " + filePath);
        // State 1 sends the file on to audio2Text, state 2 reports status 6 to the device, and any
        // other state does nothing.
        if (state == 1) {
            audio2Text(new File(filePath));
        } else if (state == 2) {
            setChatGptStatus(6);
        }
    }

    private void audio2Text(File file) {
        // This session's stored history goes along with the audio; the new chat id is passed to
        // the request and tags the 15 s timeout, which is armed before the request starts.
        List<AIAgentChatDao> mChatGpts = mModel.queryAIAgentChatDaoBySessionId(sessionId, 2);
        long mChatGptId = mModel.createChatGptId();
        recordChatTimeout(mChatGptId);

        AIAgentBean mAiAgentBean = new AIAgentBean();
        mAiAgentBean.setAismartCode(ChatGptUtil.getInstance().aiAgentType2Code(aiAgentType));
        GptApiUtils.getInstance().chatWithVoice2(mChatGptId, file, mChatGpts, mAiAgentBean, chatListener);
    }

    private void setChatGptStatus(int status) {
        ChatGptStatus chatGptStatus = new ChatGptStatus();
        chatGptStatus.setStatus(status);
        UteLog.e(TAG, "setChatGptStatus 发送状态 status =" + status);
        mModel.setChatGptStatus(chatGptStatus, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                UteLog.d(TAG, "setChatGptStatus result =" + aBoolean);
            }
        });
    }

    /**
     * Example: a 200-character answer becomes its first 125 characters plus "...", exactly 128;
     * null, empty or shorter text is returned unchanged.
     */
    private String getSendMsg(String message) {
        if (!TextUtils.isEmpty(message) && message.length() > sendMessageLength) {
            String message2 = message.substring(0, sendMessageLength - 3);
            return message2 + "...";
        }
        return message;
    }

    /**
     * Returns true to skip a send. Final sends and sends after the previous one finished always
     * pass and reset the clock; otherwise, with the last send at 1000 ms, a call at 1600 ms is
     * skipped and one at 2100 ms passes; a negative interval from the clock moving back also
     * passes.
     */
    private boolean checkLastSendTimeTooFast(boolean isEnd) {
        //只要要超过了最后是true肯定要发，检测上一次的消息发送时间
        if (isEnd || isSendMessageFinish) {
            lastSendChatMessageTime = System.currentTimeMillis();
            return false;
        }
        //检测上次发送的时间是否超过了1000ms
        long currentTime = System.currentTimeMillis();
        long interval = currentTime - lastSendChatMessageTime;
        if (interval > 1000 || interval < 0) {
            lastSendChatMessageTime = currentTime;
            return false;
        }
        return true;
    }

    /**
     * isEnd decides both whether the throttle is bypassed and which status follows: 9 for ongoing
     * content, 10 once this send or the reply is final; the record's own status field stops the
     * same status being sent twice for one record.
     */
    private void setChatGptAnswerContent(boolean isEnd, AIAgentChatDao daoT) {
        ChatGptAnswerContent answerContent = new ChatGptAnswerContent();
        String sendValue = getSendMsg(daoT.getPrompt());
        answerContent.setContent(sendValue);
        boolean isFastValue = checkLastSendTimeTooFast(isEnd);
        if (isFastValue) {
            UteLog.i(TAG, "发送给固件的数据 发送太快 ------> 不发送 isEnd = " + isEnd);
            return;
        }
        // Stays false until the device answers, which keeps the throttle active for chunks
        // arriving meanwhile.
        isSendMessageFinish = false;
        UteLog.i(TAG, "发送给固件的数据 sendValue =" + sendValue);
        mModel.setChatGptAnswerContent(answerContent, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                isSendMessageFinish = true;
                UteLog.d(TAG, "setChatGptAnswerContent result =" + aBoolean);
                if (!isEnd && !daoT.getIsEnded()) {
                    if (daoT.getChatGptStatus() == 9) {
                        return;
                    }
                    daoT.setChatGptStatus(9);
                    setChatGptStatus(9);
                } else {
                    if (daoT.getChatGptStatus() == 10) {
                        return;
                    }
                    daoT.setChatGptStatus(10);
                    setChatGptStatus(10);
                }
            }
        });
    }

    /**
     * Sends the localized unknown-error text, then status 10 whatever the send result.
     */
    private void setChatGptAnswerFailedContent() {
        ChatGptAnswerContent answerContent = new ChatGptAnswerContent();
        answerContent.setContent(StringUtil.getInstance().getStringResources(R.string.net_error_message_code_unknown));
        mModel.setChatGptAnswerContent(answerContent, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                UteLog.d(TAG, "setChatGptAnswerContent result =" + aBoolean);
                setChatGptStatus(10);
            }
        });
    }

    /**
     * Read when records are stamped and when a voice question is sent, so a change affects only
     * later records and requests.
     */
    public void setAIAgentType(int aiAgentType) {
        this.aiAgentType = aiAgentType;
    }
}
