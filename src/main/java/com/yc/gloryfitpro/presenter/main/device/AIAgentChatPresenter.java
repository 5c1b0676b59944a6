/*
 * Runs a chat screen with one AI agent and keeps its chat records in the model. chatWithBodyBd
 * creates and saves a question record, shows it, and sends it with the session's history through
 * GptApiUtils. Streamed reply chunks arrive in listener, which updates the matching record, pushes
 * it to the view, saves it, and re-arms a main-thread timeout. If no further chunk arrives while
 * the reply is mid-stream, handler closes the record out. setAiAgentBean must be called before
 * subscribe, because subscribe and every reply read the agent's code, name and avatar from
 * mAiAgentBean.
 */
package com.yc.gloryfitpro.presenter.main.device;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.yc.gloryfitpro.bean.aiwatch.AIAgentBean;
import com.yc.gloryfitpro.dao.bean.AIAgentChatDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.AIAgentChatModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.AIAgentChatView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.gptapi.ChatBaseResult;
import com.yc.gloryfitpro.utils.gptapi.GptApiUtils;
import com.yc.gloryfitpro.utils.gptapi.chat.Audio2TextBean;
import com.yc.gloryfitpro.utils.gptapi.chat.Audio2TextListener;
import com.yc.gloryfitpro.utils.gptapi.chat.ChatResultListener;
import com.yc.gloryfitpro.utils.gptapi.voice.VoiceDecodeBean;
import com.yc.gloryfitpro.utils.gptapi.voice.VoiceDecodeUtils;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.ChatGptStatus;
import com.yc.nadalsdk.bean.GptVoiceInfo;
import com.yc.nadalsdk.listener.AIAgentMemoSyncListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AIAgentChatPresenter extends BasePresenter<AIAgentChatModel, AIAgentChatView> {
    private String TAG = "ChatGPTPresenter--";

    private AIAgentBean mAiAgentBean;

    /**
     * Questions created by this presenter, in creation order. getTempDao searches it newest first
     * so reply chunks find their record without a model query.
     */
    private List<AIAgentChatDao> daoTempList = new ArrayList<>();

    /**
     * How long, in milliseconds, a mid-stream reply may go without a new chunk before the handler
     * ends it.
     */
    private final int CHAT_GPT_TIMEOUT_10000 = 10* 1000;
    /**
     * What code the handler uses to recognise the reply timeout; it is also the code removed
     * before each new timeout is armed.
     */
    private final int CHAT_REPLY_TIMEOUT = 1108;
    /**
     * Bound to the main looper, so the timeout runs on the UI thread. It re-reads the record by
     * the qid carried in msg.obj, which is a boxed Long, rather than trusting an in-memory copy.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == CHAT_REPLY_TIMEOUT) {
                if (msg.obj instanceof Long) {
                    long qid = (long) msg.obj;
                    AIAgentChatDao dao = mModel.queryAIAgentChatDaoByQuestionId(qid);
                    if (dao != null) {
                        // Only a reply still in state 1 (partially received) is forced to state 3
                        // and flagged as sent to the device. A reply that already reached state 2
                        // is left unchanged.
                        if (dao.getReplyState() == 1) {
                            UteLog.e("chatGpt 出现回复到一半，不回复了");
                            dao.setReplyState(3);
                            dao.setIsSendToDevice(true);
                            dao.setAiSmartCode(mAiAgentBean.getAismartCode());
                            dao.setAiSmartName(mAiAgentBean.getName());
                            dao.setAiSmartAvatarUrl(mAiAgentBean.getAvatarUrl());
                            saveChatGptDao(dao);
                        }
                    }
                }
            }
        }
    };

    private final ChatResultListener listener = new ChatResultListener() {
        @Override
        public void onSuccess(ChatBaseResult chatBaseResult) {
            UteLog.e(TAG, "onSuccess ChatBaseResult = " + new Gson().toJson(chatBaseResult));
            long qid = -1;
            // If the qid cannot be parsed it stays -1, and the chunk is applied only if some
            // record has that id.
            try {
                qid = Long.parseLong(chatBaseResult.getQid());
            } catch (Exception e) {
            }
            AIAgentChatDao dao = getTempDao(qid);
            if (dao != null) {
                // ended == 1 gives state 2 (finished); anything else gives state 1 (streaming).
                // For example, a chunk with ended 0 arms the timeout, and a later chunk with ended
                // 1 cancels it without re-arming.
                boolean isEnd = chatBaseResult.getEnded() == 1 ? true : false;
                int replyState = isEnd ? 2 : 1;
                dao.setIsEnded(isEnd);
                dao.setReplyState(replyState);
                // Replaces the stored prompt with this chunk's answer text rather than appending
                // to it.
                dao.setPrompt(chatBaseResult.getAnswerMessage());
                dao.setContentId(chatBaseResult.getContentId());
                // Overwrites the question only when the result carries one, so an empty field
                // keeps the user's original text.
                if (!TextUtils.isEmpty(chatBaseResult.getQuestion())) {
                    dao.setQuestion(chatBaseResult.getQuestion());
                }
                dao.setAiSmartCode(mAiAgentBean.getAismartCode());
                dao.setAiSmartName(mAiAgentBean.getName());
                dao.setAiSmartAvatarUrl(mAiAgentBean.getAvatarUrl());
                mView.newQuestionResult(dao);
                saveChatGptDao(dao);
                // Called after saving, so the timeout later reads the record with its latest
                // state.
                recordReplyChatTimeout(dao);
            }
        }

        @Override
        public void onFail(int code, String message) {
            UteLog.e(TAG, "onFail message = " + message);
            // On failure every unfinished record is closed. The view is not notified here.
            setAnswerFinish();
        }
    };

    private void recordReplyChatTimeout(AIAgentChatDao dao) {
        // At most one timeout is pending at a time, whatever its qid. A new chunk for any question
        // cancels the previous timer, so only the latest streaming reply is watched.
        handler.removeMessages(CHAT_REPLY_TIMEOUT);
        if (dao.getReplyState() != 1) return;
        Message message = handler.obtainMessage();
        message.what = CHAT_REPLY_TIMEOUT;
        message.obj = dao.getQid();
        handler.sendMessageDelayed(message, CHAT_GPT_TIMEOUT_10000);
    }

    private AIAgentChatDao getTempDao(long qid) {
        for (int i = daoTempList.size() - 1; i >= 0; i--) {
            if (daoTempList.get(i).getQid() == qid) {
                return daoTempList.get(i);
            }
        }
        // Falls back to the model for records not created in this presenter instance.
        return mModel.queryAIAgentChatDaoByQuestionId(qid);
    }

    private void setAnswerFinish() {
        List<AIAgentChatDao> list = mModel.queryNoFinishAIAgentChatDao();
        if (list.size() > 0) {
            for (AIAgentChatDao dao : list) {
                dao.setIsEnded(true);
                // Records with no answer text are marked ended but keep their reply state. Records
                // that have text move to state 2. All of them are saved in one batch.
                if (!TextUtils.isEmpty(dao.getPrompt())) {
                    dao.setReplyState(2);
                }
            }
            mModel.saveAIAgentChatDaos(list);
        }
    }


    private final Audio2TextListener textListener = new Audio2TextListener() {
        @Override
        public void onSuccess(boolean isNadalSdk, Audio2TextBean audio2TextBean) {
            UteLog.e(TAG, "onSuccess 语音识别 message = " + audio2TextBean.getAudioMessage());
            // The view gets 1 for a successful transcription and -1 for a failure, along with the
            // text or the error message.
            mView.onRecordingResult(isNadalSdk, audio2TextBean.getAudioMessage(), 1);
        }

        @Override
        public void onFail(boolean isNadalSdk, int code, String message) {
            mView.onRecordingResult(isNadalSdk, message, -1);
            UteLog.e(TAG, "onFail message = " + message);
            // Only failures on the SDK path also push status 6 to the device.
            if (isNadalSdk) {
                setChatGptStatus(6);
            }
        }
    };

    /**
     * Created once per subscribe. It tags each new question and selects the history sent with the
     * next question.
     */
    private long sessionId;

    @Override
    public void subscribe() {
        sessionId = mModel.createChatSessionId();
        queryAllChatGptDao();
    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    public AIAgentChatPresenter(AIAgentChatModel model, AIAgentChatView view) {
        super(model, view);
    }

    public void setAiAgentBean(AIAgentBean aiAgentBean) {
        mAiAgentBean = aiAgentBean;
    }

    public long getChatGptNoteCount() {
        return mModel.getChatGptNoteCount();
    }

    public void saveChatGptDao(AIAgentChatDao dao) {
        mModel.saveAIAgentChatDao(dao);
    }

    public void queryAllChatGptDao() {
        // Loads this agent's records, so mAiAgentBean must already be set.
        List<AIAgentChatDao> list = mModel.queryAIAgentChatDaoByAiSmartCode(mAiAgentBean.getAismartCode(), 1);
        UteLog.i(TAG, "某智能体所有对话 =" + new Gson().toJson(list));
        mView.queryAllChatGptDaoResult(list);
    }

    public void updateAllChatGptDao(String aiSmartCode) {
        List<AIAgentChatDao> list = mModel.queryAIAgentChatDaoByAiSmartCode(aiSmartCode, 1);
        // The view is not called when the agent has no records.
        if (list.size() > 0) {
            mView.updateAllChatGptDaoResult(list);
        }
    }

    public void resultCheckTodo() {
        List<AIAgentChatDao> list = mModel.queryAIAgentChatDaoByAiSmartCode(mAiAgentBean.getAismartCode(), 1);
        mView.resultCheckTodo(list);
    }

    public boolean isChatGpting() {
        return mModel.isChatGpting();
    }

    public void chatWithBodyBd(boolean isDeviceNotify, String question) {
        // Refuses to start a new question while the model reports a chat in progress; the view is
        // told instead.
        if (mModel.isChatGpting()) {
            mView.isChatGpting();
            return;
        }
        long qid = mModel.createChatGptId();
        AIAgentChatDao dao = new AIAgentChatDao();
        dao.setQid(qid);
        dao.setCalendarTimeStamp(System.currentTimeMillis());
        dao.setCalendarTime(CalendarUtil.getCalendarAndTime3());

        dao.setSessionId(sessionId);
        dao.setQuestion(question);
        dao.setIsDeviceNotify(isDeviceNotify);
        dao.setAiSmartCode(mAiAgentBean.getAismartCode());
        dao.setAiSmartName(mAiAgentBean.getName());
        dao.setAiSmartAvatarUrl(mAiAgentBean.getAvatarUrl());

        // The record is added to the temp list before the request is sent, so the first reply
        // chunk finds it in memory.
        daoTempList.add(dao);
        // History is read before the new record is saved.
        List<AIAgentChatDao> list = mModel.queryAIAgentChatDaoBySessionId(sessionId, 2);
        saveChatGptDao(dao);
        mView.newQuestion(dao);
        GptApiUtils.getInstance().chatAgent(dao, list, mAiAgentBean, listener);
    }

    public void audio2TextByJsonBd(File file) {
        GptApiUtils.getInstance().audio2TextByJson(false, file, textListener);
    }

    public void byteDataToPcmFile(GptVoiceInfo voiceOpusBean) {
        // Decodes the device's voice data and reports the decoder's state and message to the view.
        VoiceDecodeUtils.decode(voiceOpusBean.getVoiceOpusData(), new BaseDisposableObserver<VoiceDecodeBean>() {
            @Override
            public void onNext(VoiceDecodeBean voiceDecodeBean) {
                mView.byteDataToPcmFileResult(voiceDecodeBean.getState(), voiceDecodeBean.getMsg());
            }
        });
    }

    public void setChatGptStatus(int status) {
        ChatGptStatus chatGptStatus = new ChatGptStatus();
        chatGptStatus.setStatus(status);
        UteLog.d(TAG, "setChatGptStatus 发送状态 status =" + status);
        // The device's answer is only logged; nothing retries on false.
        mModel.setChatGptStatus(chatGptStatus, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                UteLog.d(TAG, "setChatGptStatus result =" + aBoolean);
            }
        });
    }

    public void syncChatGptMemoToDevice() {
        // Does nothing without a device connection. Otherwise it sends every note record from the
        // model, and its callbacks only log.
        if (!mModel.isConnect()) {
            return;
        }
        List<AIAgentChatDao> list = mModel.getNoteChatGptDao();
        mModel.syncChatGptMemoToDevice(list, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                UteLog.d("同步chatGpt备忘录  result = " + new Gson().toJson(aBoolean));
            }
        }, new AIAgentMemoSyncListener() {
            @Override
            public void onAIAgentMemoSyncState(int state) {
                UteLog.d("onAIAgentMemoSyncState  state = " + state);
            }

            @Override
            public void onAIAgentMemoSyncProgress(int progress) {
                UteLog.d("onAIAgentMemoSyncProgress  progress = " + progress);
            }
        });
    }
}
