/*
 * Implements the AI chat model on top of the shared chat base. Each async method wraps a blocking
 * call in Observable.defer, runs it on the IO scheduler and delivers a Boolean to the observer on
 * the Android main thread. The two AI calls go through NebulaAIUtil and always emit true once the
 * call returns, while their real results come back through the passed callbacks. Memo sync builds
 * ChatGptMemoInfo entries from the database records and sends them over the BLE connection. The
 * query methods delegate straight to the DAO helper.
 */
package com.yc.gloryfitpro.model.main.home;

import com.google.gson.Gson;
import com.dalvetro.NebulaAi.Result.RecognizerResult;
import com.dalvetro.NebulaAi.Result.RecordGptResult;
import com.yc.gloryfitpro.dao.bean.ChatGptDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.utils.chatgpt.NebulaAIUtil;
import com.yc.gloryfitpro.utils.gptapi.MemoUtils;
import com.yc.nadalsdk.bean.ChatGptMemoInfo;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.listener.ChatGptMemoSyncListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChatGPTModelImpl extends ChatGptBaseModelImpl implements ChatGPTModel {

    @Override
    public void chatWithBody(String voiceStr, RecordGptResult mRecordGptResult, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer) {
        // defer postpones the AI call until subscription, so it runs on the IO thread rather than
        // on the caller's thread.
        Observable<Boolean> connect = Observable.defer(() -> {
            NebulaAIUtil.getAi().chatWithText("YOUR_APP_ID", "YOUR_DEVICE_ID", voiceStr, mRecordGptResult);
            // The emitted true only means chatWithText returned without throwing. If it throws,
            // defer turns the exception into onError on the observer.
            return Observable.just(true);
        });
        compositeDisposable.add(connect.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    @Override
    public void startRecognizerFromMP3File(File file, RecognizerResult mRecognizerCallback, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer){
        Observable<Boolean> connect = Observable.defer(() -> {
            // Recognition language is fixed to zh-CN here.
            NebulaAIUtil.getAi().startRecognizerFromMP3File("YOUR_APP_ID", "YOUR_DEVICE_ID", "zh-CN", file, false, false, false, mRecognizerCallback);
            return Observable.just(true);
        });
        compositeDisposable.add(connect.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }


    @Override
    public void syncChatGptMemoToDevice(List<ChatGptDao> chatGptDaos, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer, ChatGptMemoSyncListener userStatus) {
        // Conversion and the BLE send both run inside defer on the IO thread, so an exception in
        // either reaches the observer's onError.
        Observable<Boolean> connect = Observable.defer(() -> {
            UteLog.d("同步chatGpt备忘录  开始 ");
            List<ChatGptMemoInfo> memoDays = new ArrayList<>();
            // The question, answer and timestamp of each record become one memo entry, in list
            // order. An empty list still sends an empty memo list to the device.
            for (ChatGptDao info : chatGptDaos) {
                ChatGptMemoInfo memoInfo = new ChatGptMemoInfo();
                // Both texts go through MemoUtils.cutString before sending.
                memoInfo.setQuestionContent(MemoUtils.cutString(info.getNoteQuestion()));
                memoInfo.setAnswerContent(MemoUtils.cutString(info.getNotePrompt()));
                memoInfo.setTimestamp(info.getNoteTimeStamp());
                memoDays.add(memoInfo);
            }
            UteLog.d("同步chatGpt备忘录 数据 =  " + new Gson().toJson(memoDays));
            // This call blocks until the device transfer ends; progress is reported through
            // userStatus in the meantime.
            Response progress = getUteBleConnection().syncChatGptMemoToDevice(memoDays, userStatus);
            UteLog.d("同步chatGpt备忘录  progress = " + new Gson().toJson(progress));
            // Only the success flag reaches the observer; the full Response is logged but not
            // passed on.
            return Observable.just(progress.isSuccess());
        });

        compositeDisposable.add(connect.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    @Override
    public List<ChatGptDao> queryAllChatGptDao(int replyState) {
        return getDaoHelper().queryAllChatGptDao(replyState);
    }

    @Override
    public long getChatGptNoteCount() {
        return getDaoHelper().getChatGptNoteCount();
    }

    @Override
    public List<ChatGptDao> getNoteChatGptDao() {
        return getDaoHelper().getNoteChatGptDao();
    }

}
