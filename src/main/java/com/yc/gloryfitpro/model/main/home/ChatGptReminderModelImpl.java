/*
 * Backs the AI memo reminder screen. Saves and reads go straight to the DAO helper on the calling
 * thread, and the connection check defers to BaseModel. syncChatGptMemoToDevice turns each record
 * into a ChatGptMemoInfo with trimmed question and answer text and sends the list over the BLE
 * connection on the IO scheduler. The observer gets the Response success flag on the Android main
 * thread.
 */
package com.yc.gloryfitpro.model.main.home;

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
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChatGptReminderModelImpl extends BaseModel implements ChatGptReminderModel {
    /**
     * 保存到本地数据库
     */
    @Override
    public void saveChatGptDao(ChatGptDao chatGptDao) {
        // The record is handed to the DAO as is; unlike ChatGptBaseModelImpl, there is no null
        // check before saving.
        getDaoHelper().saveChatGptDao(chatGptDao);
    }

    @Override
    public List<ChatGptDao> getNoteChatGptDao() {
        return getDaoHelper().getNoteChatGptDao();
    }


    @Override
    public boolean isConnect() {
        return super.isConnect();
    }


    @Override
    public void syncChatGptMemoToDevice(List<ChatGptDao> chatGptDaos, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer, ChatGptMemoSyncListener userStatus) {

        // Everything inside defer runs at subscription on the IO thread, including iterating the
        // caller's list.
        Observable<Boolean> connect = Observable.defer(() -> {
            UteLog.d("同步chatGpt备忘录  开始 ");
            List<ChatGptMemoInfo> memoDays = new ArrayList<>();
            // Memo order follows the order of the given list.
            for (ChatGptDao info : chatGptDaos) {
                ChatGptMemoInfo memoInfo = new ChatGptMemoInfo();
                memoInfo.setQuestionContent(MemoUtils.cutString(info.getNoteQuestion()));
                memoInfo.setAnswerContent(MemoUtils.cutString(info.getNotePrompt()));
                memoInfo.setTimestamp(info.getNoteTimeStamp());
                memoDays.add(memoInfo);
            }
            UteLog.d("同步chatGpt备忘录 数据 =  " + new Gson().toJson(memoDays));
            // Blocks until the transfer ends; per-step progress goes to userStatus.
            Response progress = getUteBleConnection().syncChatGptMemoToDevice(memoDays, userStatus);
            UteLog.d("同步chatGpt备忘录  progress = " + new Gson().toJson(progress));
            // A null list or a failing call raises an exception, which defer delivers to the
            // observer's onError.
            return Observable.just(progress.isSuccess());
        });

        compositeDisposable.add(connect.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }


}
