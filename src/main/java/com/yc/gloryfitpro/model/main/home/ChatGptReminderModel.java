/*
 * Contract for the AI memo reminder screen: save a record locally, read the memo records, check
 * the device connection and push memos to the watch.
 */
package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.dao.bean.ChatGptDao;
import com.yc.nadalsdk.listener.ChatGptMemoSyncListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

public interface ChatGptReminderModel  {
    /**
     * 保存到本地数据库
     */
    void saveChatGptDao(ChatGptDao chatGptDao);

    /**
     * 同步chatGpt备忘录到手表
     *
     * @param chatGptDaos 备忘录数据
     * @param userStatus   进度回调
     */
    void syncChatGptMemoToDevice(List<ChatGptDao> chatGptDaos, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer, ChatGptMemoSyncListener userStatus);

    /**
     * Reads from the local database synchronously.
     */
    List<ChatGptDao> getNoteChatGptDao();

    boolean isConnect();
}
