/*
 * Contract for a chat-history screen built on ChatGptDao records: save one record, read the memo
 * records, sync them to the device with a ChatGptMemoSyncListener, and check the connection.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.dao.bean.ChatGptDao;
import com.yc.nadalsdk.listener.ChatGptMemoSyncListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

public interface AiAgentChatHistoryModel {

    void saveChatGptDao(ChatGptDao chatGptDao);

    List<ChatGptDao> getNoteChatGptDao();

    /**
     * Sync reports through the DisposableObserver<Boolean>, with its lifetime tied to the caller's
     * CompositeDisposable, while the listener is passed on for device-side callbacks.
     */
    void syncChatGptMemoToDevice(List<ChatGptDao> chatGptNoteList,
                                 CompositeDisposable disposable,
                                 DisposableObserver<Boolean> observer,
                                 ChatGptMemoSyncListener listener);
    boolean isConnect();
}
