/*
 * Runs the translation screen. `translate` builds a record with an id from the model and keeps it
 * in `daoTempList`, then hands it to `GptApiUtils`. `aiTranslateListener` later finds that record
 * again by qid, stores the translated text and a reply state, and shows it. Reply state 1 means
 * still open and 2 means ended. Each success restarts one 10-second main-thread timer, which moves
 * a record still in state 1 to state 3. Speech recognition and text-to-speech results go straight
 * to the view, and `transSuccess` remembers the last result so `isLastSame` can skip a repeat
 * request.
 */
package com.yc.gloryfitpro.presenter.main.device;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.yc.gloryfitpro.dao.bean.AITranslateDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.AITranslateModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.AITranslateView;
import com.yc.gloryfitpro.utils.gptapi.GptApiUtils;
import com.yc.gloryfitpro.utils.gptapi.chat.AIText2AudioListener;
import com.yc.gloryfitpro.utils.gptapi.chat.AITranslateListener;
import com.yc.gloryfitpro.utils.gptapi.chat.Audio2TextBean;
import com.yc.gloryfitpro.utils.gptapi.chat.Audio2TextListener;
import com.yc.gloryfitpro.utils.gptapi.translate.AITransResult;
import com.yc.gloryfitpro.utils.gptapi.translate.Text2AudioResult;
import com.yc.gloryfitpro.utils.gptapi.translate.TransPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AITranslatePresenter extends BasePresenter<AITranslateModel, AITranslateView> {
    private String TAG = "AITranslatePresenter--";

    private List<AITranslateDao> daoTempList = new ArrayList<>();

    public AITranslatePresenter(AITranslateModel mModel, AITranslateView mView) {
        super(mModel, mView);

    }

    public boolean isTranslating(){
        return mModel.isTranslating();
    }

    /**
     * Loads stored translations and drops any record missing either the source text or the
     * translated text, then shows the rest.
     */
    public void getTransHistory() {
        List<AITranslateDao> list = mModel.getTransHistory();
        if(list.size()>0){
            // Walks from the end so that removing an entry does not shift the entries still to be
            // visited.
            for (int i=list.size()-1;i>=0;i--){
                AITranslateDao dao = list.get(i);
                if(TextUtils.isEmpty(dao.getNeedTranslate())||TextUtils.isEmpty(dao.getResultTranslate())){
                    list.remove(dao);
                }
            }
        }
        mView.showHistory(list);
    }

    public void clearHistory() {
        transSuccess = null;
        mModel.clearHistory();
        mView.showHistory(new ArrayList<>());
    }

    public void aiText2Audio(boolean isInput, String text, String language) {
        GptApiUtils.getInstance().aiText2Audio(isInput, text, language, aiText2AudioListener);
    }

    public void audio2TextByJsonBd(File file, String language) {
        GptApiUtils.getInstance().audio2TextByJson(false, language, file, textListener);
    }

    /**
     * The record is added to `daoTempList` before the request is sent, so `getTempDao` can find it
     * by qid when the listener fires without reading it back from the model.
     */
    public void translate(String fromLanguage, String toLanguage, String needTranslate) {
        long tid = mModel.getTransId();
        AITranslateDao dao = new AITranslateDao();
        dao.setQid(tid);
        dao.setFromLan(fromLanguage);
        dao.setToLan(toLanguage);
        dao.setNeedTranslate(needTranslate);
        daoTempList.add(dao);
        GptApiUtils.getInstance().aiTranslate(dao, aiTranslateListener);

        mView.startTranslate();
    }

    /**
     * Latest record that received a result. `isLastSame` compares against it, and `clearHistory`
     * resets it to null.
     */
    private AITranslateDao transSuccess = null;
    private final AITranslateListener aiTranslateListener = new AITranslateListener() {
        @Override
        public void onSuccess(AITransResult result) {
            mView.translateSuccess();
            UteLog.d(TAG, "翻译success = " + new Gson().toJson(result));
            AITranslateDao dao = getTempDao(result.getQid());
            if (null != dao) {
                // A result with ended flag 1 gets state 2, and any other flag gets state 1. With
                // flag 0 the record stays open and the timeout is armed. With flag 1 the timer is
                // cancelled and not re-armed.
                boolean isEnded = result.getEnded() == 1;
                int state = isEnded ? 2 : 1;
                dao.setIsEnded(isEnded);
                dao.setReplyState(state);
                dao.setResultTranslate(result.getResultTranslate());
                mView.newTransResult(dao);
                mModel.saveAITranslateDao(dao);
                // Runs after the save because the timeout handler reads the record back from the
                // model by qid rather than using this object.
                recordReplyChatTimeout(dao);
                mView.showHistory(dao);

                transSuccess = dao;

            }
        }

        @Override
        public void onFail(int errorCode, String message) {
            mView.translateFailed();
            UteLog.e(TAG, "onFail message = " + message);
            // A failure closes every unfinished record the model reports, not only the request
            // that failed.
            setAnswerFinish();
        }
    };

    /**
     * Returns true only when a previous success exists and its source language, target language
     * and source text all equal the arguments.
     */
    public boolean isLastSame(String fromLanguage, String toLanguage, String needTranslate){
        if(transSuccess!=null &&transSuccess.getFromLan().equals(fromLanguage)
                &&transSuccess.getToLan().equals(toLanguage)
                &&transSuccess.getNeedTranslate().equals(needTranslate)){
            UteLog.d("和上次需要执行的翻译一样，不继续执行");
            return true;
        }
        return false;
    }

    /**
     * Checks the in-memory records newest first, then falls back to the model. The caller handles
     * a null result.
     */
    private AITranslateDao getTempDao(long qid) {
        for (int i = daoTempList.size() - 1; i >= 0; i--) {
            if (daoTempList.get(i).getQid() == qid) {
                return daoTempList.get(i);
            }
        }

        return mModel.queryTransDaoById(qid);
    }


    private final Audio2TextListener textListener = new Audio2TextListener() {
        @Override
        public void onSuccess(boolean isOpenAi, Audio2TextBean audio2TextBean) {
            UteLog.e(TAG, "onSuccess 语音识别 message = " + audio2TextBean.getAudioMessage());
            mView.onRecordingResult(audio2TextBean.getAudioMessage(), 1);
        }

        @Override
        public void onFail(boolean isOpenAi, int errorCode, String message) {
            mView.onRecordingResult(message, -1);
            UteLog.e(TAG, "onFail message = " + message);
        }
    };

    private final AIText2AudioListener aiText2AudioListener = new AIText2AudioListener() {
        @Override
        public void onSuccess(boolean isSendFile, Text2AudioResult audio2TextResult) {
            UteLog.e(TAG, "onSuccess Audio result = " + new Gson().toJson(audio2TextResult));
            TransPlayer.getInstance().playVoice(audio2TextResult.getAudioUrl());
            mView.voiceResult(isSendFile);
        }

        @Override
        public void onFail(boolean isSendFile, int errorCode, String message) {
            UteLog.e(TAG, "onFail Audio message = " + message);
            mView.voiceResult(isSendFile);
        }
    };


    /**
     * Delay in milliseconds before an open reply is closed: 1000 * 10 = 10000 ms.
     */
    private final int CHAT_GPT_TIMEOUT_10000 = 1000*10;
    private final int CHAT_REPLY_TIMEOUT = 1108;
    /**
     * Bound to the main looper, so the timeout check runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == CHAT_REPLY_TIMEOUT) {
                if (msg.obj instanceof Long) {
                    long qid = (Long) msg.obj;
                    AITranslateDao dao = mModel.queryTransDaoById(qid);
                    // Only records still in state 1 are moved to state 3. A record that ended
                    // before the timer fired keeps state 2.
                    if (dao != null && dao.getReplyState() == 1) {
                        dao.setReplyState(3);
                        dao.setIsSendToDevice(true);
                        mModel.saveAITranslateDao(dao);
                    }
                }
            }
        }
    };

    /**
     * Marks each unfinished record as ended. State 2 is set only when the record already has
     * translated text, otherwise its state is left as is. The whole list is saved in one call.
     */
    private void setAnswerFinish() {
        List<AITranslateDao> list = mModel.queryNoFinishTranDao();
        if (list.size() > 0) {
            for (AITranslateDao dao : list) {
                dao.setIsEnded(true);//设置为回复完成了。
                if (!TextUtils.isEmpty(dao.getResultTranslate())) {
                    dao.setReplyState(2);
                }
            }
            mModel.saveAITranslateDao(list);
        }
    }

    private void recordReplyChatTimeout(AITranslateDao dao) {
        // Cancels any pending timeout whatever its qid, so only the record from the latest result
        // can time out.
        handler.removeMessages(CHAT_REPLY_TIMEOUT);
        // Records that have already ended do not get a new timer.
        if (dao.getReplyState() != 1) return;

        Message message = handler.obtainMessage();
        message.what = CHAT_REPLY_TIMEOUT;
        message.obj = dao.getQid();
        handler.sendMessageDelayed(message, CHAT_GPT_TIMEOUT_10000);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // Disposes the RxJava subscriptions collected in the base class's `mCompositeDisposable`.
        mCompositeDisposable.clear();
    }
}
