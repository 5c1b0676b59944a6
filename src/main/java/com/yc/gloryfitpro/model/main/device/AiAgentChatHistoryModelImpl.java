/*
 * Stores AI chat notes locally and sends them to the watch. Notes are saved and read through the
 * DAO helper. syncChatGptMemoToDevice turns stored notes into memo entries and pushes them over
 * the BLE connection. It runs in a deferred observable on the IO scheduler and gives its boolean
 * result to the caller's observer on the Android main thread. The subscription is added to the
 * caller's CompositeDisposable so it can be disposed with the screen's other work.
 */
package com.yc.gloryfitpro.model.main.device;

import com.google.gson.Gson;
import com.yc.gloryfitpro.dao.bean.ChatGptDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.utils.gptapi.MemoUtils;
import com.yc.nadalsdk.bean.ChatGptMemoInfo;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.listener.ChatGptMemoSyncListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AiAgentChatHistoryModelImpl extends BaseModel implements AiAgentChatHistoryModel {

    @Override
    public void saveChatGptDao(ChatGptDao chatGptDao) {
        getDaoHelper().saveChatGptDao(chatGptDao);
    }

    @Override
    public List<ChatGptDao> getNoteChatGptDao() {
        return getDaoHelper().getNoteChatGptDao();
    }

    /**
     * Only forwards to the connection check inherited from BaseModel.
     */
    @Override
    public boolean isConnect() {
        return super.isConnect();
    }

    @Override
    public void syncChatGptMemoToDevice(List<ChatGptDao> chatGptList, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver, ChatGptMemoSyncListener listener) {
        // Observable.defer delays building the memo list and the blocking device call until
        // subscription, so no BLE work runs on the calling thread.
        Disposable subscription = Observable.defer(() -> {
                    UteLog.d("同步chatGpt备忘录  开始 ");
                    List<ChatGptMemoInfo> chatGptMemoInfoList = new ArrayList<>();
                    for (ChatGptDao chatGptDao : chatGptList) {
                        ChatGptMemoInfo chatGptMemoInfo = new ChatGptMemoInfo();
                        // Question and answer texts pass through MemoUtils.cutString before
                        // sending, while the note timestamp is copied unchanged.
                        chatGptMemoInfo.setQuestionContent(MemoUtils.cutString(chatGptDao.getNoteQuestion()));
                        chatGptMemoInfo.setAnswerContent(MemoUtils.cutString(chatGptDao.getNotePrompt()));
                        chatGptMemoInfo.setTimestamp(chatGptDao.getNoteTimeStamp());
                        chatGptMemoInfoList.add(chatGptMemoInfo);
                    }
                    UteLog.d("同步chatGpt备忘录 数据 =  " + new Gson().toJson(chatGptMemoInfoList));
                    Response response = getUteBleConnection().syncChatGptMemoToDevice(chatGptMemoInfoList, listener);
                    UteLog.d("同步chatGpt备忘录  progress = " + new Gson().toJson(response));
                    // Only the success flag reaches the observer. The response itself is written
                    // only to the log.
                    return Observable.just(response.isSuccess());
                }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver);
        compositeDisposable.add(subscription);
    }

}
