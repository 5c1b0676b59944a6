/*
 * Drives the chat assistant screen: it seeds a greeting record when the store is empty, opens a
 * session id and loads stored questions. It sends each new question, with that session's earlier
 * records, through GptApiUtils. Streamed replies are written back into the stored record and the
 * view, matched by qid first through the records created here and then through the model. A
 * main-thread handler marks a reply invalid if it stays in the replying state for ten seconds
 * after its last chunk. It also forwards voice recognition and Opus decoding results to the view,
 * and pushes status and memo data to the connected watch.
 */
package com.yc.gloryfitpro.presenter.main.home;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.bean.ChatGptDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.ChatGPTModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.home.ChatGPTView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.StringUtil;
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
import com.yc.nadalsdk.listener.ChatGptMemoSyncListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChatGPTPresenter extends BasePresenter<ChatGPTModel, ChatGPTView> {
    private String TAG = "ChatGPTPresenter--";
    /**
     * Replaced on subscribe, on an error result and on any failure, so the next question after an
     * error starts a new session.
     */
    private long sessionId;//当前会话的sessionId
    /**
     * Entries are only ever added in this class, never removed; getTempDao scans from the end so
     * the newest record with a given qid wins.
     */
    private List<ChatGptDao> daoTempList = new ArrayList<>();//本次新建的提问记录，按qid匹配回复时优先从这里查找
    public ChatGPTPresenter(ChatGPTModel model, ChatGPTView view) {
        super(model, view);
    }

    @Override
    public void subscribe() {
        // Runs before queryAllChatGptDao so that on an empty store the greeting record is already
        // saved when the first query reads the records.
        setDefaultTips();//设置默认文案
        createNewSessionId();
        queryAllChatGptDao();
    }

    //重新获取sessionId
    private void createNewSessionId(){
        sessionId = mModel.createChatSessionId();
    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();

    }


    private final int CHAT_GPT_TIMEOUT_10000 = 10000;
    /**
     * Only a message code for the handler, not a duration; the delay itself is
     * CHAT_GPT_TIMEOUT_10000 milliseconds.
     */
    private final int CHAT_REPLY_TIMEOUT =1108;
    /**
     * Bound to the main looper, so the timeout check and its save run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == CHAT_REPLY_TIMEOUT) {
                if (msg.obj instanceof Long){
                    long qid = (long)msg.obj;
                    // Re-reads the record by qid instead of holding the dao from the last chunk,
                    // so a reply that reached state 2 in the meantime is left untouched.
                    ChatGptDao chatGptDao = mModel.queryChatGptDaoByGptId(qid);
                    if (chatGptDao!=null && chatGptDao.getReplyState()== 1){//1: 正在回复
                        UteLog.e("chatGpt \u51fa\u73b0\u56de\u590d\u5230\u4e00\u534a\uff0c\u4e0d\u56de\u590d\u4e86");
                        chatGptDao.setReplyState(3);//无效
                        chatGptDao.setIsSendToDevice(true);
                        saveChatGptDao(chatGptDao);
                    }
                }
            }
        }
    };

    //根据设置id，设置超时时间，如果超出10秒了，ai那边一直没回复，自动设置为无效状态
    private void recordReplyChatTimeout(ChatGptDao dao){
        // Clears any pending timeout whatever its qid. Each new chunk therefore restarts the
        // ten-second window, and a finished reply (state 2) cancels it without scheduling a new
        // one.
        handler.removeMessages(CHAT_REPLY_TIMEOUT);
        if(dao.getReplyState() != 1){//不是正在回复状态，就不记录了
            return;
        }
        Message message = handler.obtainMessage();
        message.what=CHAT_REPLY_TIMEOUT;
        message.obj =dao.getQid();
        handler.sendMessageDelayed(message,CHAT_GPT_TIMEOUT_10000);//记录到10秒钟
    }



    /**
     * Looks in the in-memory list newest first and falls back to the model only when no entry
     * matches; the result can be null.
     */
    private ChatGptDao getTempDao(long qid){
        ChatGptDao dao;
        for (int i = daoTempList.size()-1; i >= 0; i--) {
            if (daoTempList.get(i).getQid() == qid){
                dao = daoTempList.get(i);
                return dao;
            }
        }
        dao= mModel.queryChatGptDaoByGptId(qid);
        return dao;
    }

    private final ChatResultListener listener = new ChatResultListener() {
        @Override
        public void onSuccess(ChatBaseResult result) {
            UteLog.e( TAG, "onSuccess ChatBaseResult = "+new Gson().toJson(result));
            if (result.isErrResult()) {
                createNewSessionId();//重新获取sessionId
            }
            // Stays -1 when getQid is not a number, because the parse exception is swallowed; if
            // no record then matches, the result is dropped.
            long qid =-1L;
            try {
                qid = Long.parseLong(result.getQid());
            }catch (Exception e){}
            ChatGptDao dao = getTempDao(qid);
            if (dao != null) {
                //2: 回复完成，1: 正在回复
                int isEnd = result.getEnded()==1 ?2:1;
                dao.setIsEnded(isEnd==2);
                dao.setReplyState(isEnd);
                // Overwrites the stored answer with this result's answer text rather than
                // appending to it.
                dao.setPrompt(result.getAnswerMessage());//设置你的回复
                dao.setContentId(result.getContentId());//设置最新回复的ID
                if (!TextUtils.isEmpty(result.getQuestion())) {
                    dao.setQuestion(result.getQuestion());//设置问题
                }
                ((ChatGPTView) mView).newQuestionResult(dao);
                saveChatGptDao(dao);
                recordReplyChatTimeout(dao);
            }
        }

        @Override
        public void onFail(int i, String message) {
            UteLog.e(TAG, "onFail message = "+message);
            // A failure carries no qid, so instead of one record every unfinished record is
            // closed.
            createNewSessionId();//重新获取sessionId
            setAnswerFinish();//回复完成
        }
    };

    /**
     * Marks every unfinished record as ended, but sets state 2 only when it already has answer
     * text; records with an empty answer keep their state. All of them are saved in one call.
     */
    private void setAnswerFinish(){
        List<ChatGptDao> noFinishList = mModel.queryNoFinishChatGptDao();
        if (noFinishList.size() >0){
            for (ChatGptDao chatGptDao : noFinishList) {
                chatGptDao.setIsEnded(true);
                if (!TextUtils.isEmpty(chatGptDao.getPrompt())){
                    chatGptDao.setReplyState(2);//回复完成
                }
            }
             mModel.saveChatGptDao(noFinishList);
        }
    }


    public long getChatGptNoteCount(){
       return mModel.getChatGptNoteCount();
    }

    /**
     * 保存数据
     * @param dao
     */
    public void saveChatGptDao(ChatGptDao dao) {
        mModel.saveChatGptDao(dao);
    }

    /**
     * 设置默认文案
     */
    public void setDefaultTips(){
        // The greeting is added only when the store holds no records at all, as a role 2 record
        // holding the gpt_helper_tip string.
        long count =mModel.getChatGptDaoCount();
        if (count<=0) {
            String des = StringUtil.getInstance().getStringResources(R.string.gpt_helper_tip);
            ChatGptDao dao = new ChatGptDao();
            dao.setRole(2);//机器人回复
            dao.setPrompt(des);
            saveChatGptDao(dao);
        }
    }

    //查询用户所有的问题记录
    public void queryAllChatGptDao(){
       List<ChatGptDao> daoList = mModel.queryAllChatGptDao(1);
       ((ChatGPTView)mView).queryAllChatGptDaoResult(daoList);
    }

    //所有的问题记录
    public void updateAllChatGptDao(){
        // Unlike queryAllChatGptDao, the view is not called when the list is empty.
        List<ChatGptDao> daoList = mModel.queryAllChatGptDao(1);
        if (daoList.size()>0) {
            ((ChatGPTView) mView).updateAllChatGptDaoResult(daoList);
        }
    }


    public void resultCheckTodo(){
        List<ChatGptDao> daoList = mModel.queryAllChatGptDao(1);
        ((ChatGPTView) mView).resultCheckTodo(daoList);
    }


    public boolean isChatGpting(){
        return mModel.isChatGpting();
    }

    /**
     * 携带对话记录，聊天
     */
    public void chatWithBodyBd(boolean isDeviceNotify,String question){
        // While the model reports a chat in progress, the view is told and no record is created or
        // sent.
        if (mModel.isChatGpting()) {
            mView.isChatGpting();
            return;
        }
        long chatGptId = mModel.createChatGptId();
        ChatGptDao dao = new ChatGptDao();
        dao.setQid(chatGptId);
        dao.setCalendarTimeStamp(System.currentTimeMillis());
        dao.setCalendarTime(CalendarUtil.getCalendarAndTime3());
        dao.setSessionId(sessionId);
        dao.setQuestion(question);
        dao.setIsDeviceNotify(isDeviceNotify);//设备通知来的提醒
        // Added before sending so the reply listener can find this record without a database
        // lookup.
        daoTempList.add(dao);

        // The session history is read before the new question is saved, so the new record is not
        // yet stored when it is read.
        List<ChatGptDao> daoList = mModel.queryChatGptDaoBySessionId(sessionId, 2);
        saveChatGptDao(dao);
        mView.newQuestion(dao);
        GptApiUtils.getInstance().chatWithBody(dao, daoList, listener);
    }

    /**
     * 语音识别，蓝牙语音数据
     */
    public void audio2TextByJsonBd(File file) {
        // Passes false as the first argument; textListener sends status 6 to the watch on failure
        // only when that flag comes back true.
        GptApiUtils.getInstance().audio2TextByJson(false, file, textListener);
    }

    //语音识别结果回调
    private final Audio2TextListener textListener = new Audio2TextListener() {
        @Override
        public void onSuccess(boolean MTK, Audio2TextBean bean) {
            // The view receives 1 with the recognized text on success and -1 with the error
            // message on failure.
            UteLog.e(TAG, "onSuccess \u8bed\u97f3\u8bc6\u522b message = " + bean.getAudioMessage());
            ((ChatGPTView) mView).onRecordingResult(MTK, bean.getAudioMessage(), 1);
        }

        @Override
        public void onFail(boolean isMTK, int i, String message) {
            ((ChatGPTView) mView).onRecordingResult(isMTK, message, -1);
            UteLog.e(TAG, "onFail message = " + message);
            if (isMTK) {
                setChatGptStatus(6);//语音解码失败
            }
        }
    };

    public void byteDataToPcmFile(GptVoiceInfo dataObj){
        // Each decoded block is forwarded to the view as its state and message.
        VoiceDecodeUtils.decode(dataObj.getVoiceOpusData(), new BaseDisposableObserver<VoiceDecodeBean>() {
            @Override
            public void onNext(VoiceDecodeBean block) {
                ((ChatGPTView) mView).byteDataToPcmFileResult(block.getState(), block.getMsg());
            }
        });
    }


    //设置chatGpt状态
    public void setChatGptStatus(int status){
        ChatGptStatus chatGptStatus = new ChatGptStatus();
        chatGptStatus.setStatus(status);
        UteLog.d(TAG,"setChatGptStatus \u53d1\u9001\u72b6\u6001 status ="+status);
        // The subscription is held in mCompositeDisposable, so unSubscribe cancels it; the Boolean
        // result is only logged.
        mModel.setChatGptStatus(chatGptStatus, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                UteLog.d(TAG,"setChatGptStatus result ="+aBoolean);
            }
        });
    }

    //同步手机的ChatGptDao 待办记录数据 到手表，让手表显示得到最新数据
    public void syncChatGptMemoToDevice(){
        // Returns silently when no watch is connected.
        if (!mModel.isConnect()){
            return;
        }
        List<ChatGptDao> daoList = mModel.getNoteChatGptDao();
        mModel.syncChatGptMemoToDevice(daoList, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull Boolean block) {
                UteLog.d("\u540c\u6b65chatGpt\u5907\u5fd8\u5f55  result = "+new Gson().toJson(block));
            }
        }, new ChatGptMemoSyncListener() {
            @Override
            public void onChatGptMemoSyncState(int i) {
                UteLog.d("onChatGptMemoSyncState  state = "+i);
            }
            @Override
            public void onChatGptMemoSyncProgress(int i) {
                UteLog.d("onChatGptMemoSyncProgress  progress = "+i);
            }
        });
    }
}
