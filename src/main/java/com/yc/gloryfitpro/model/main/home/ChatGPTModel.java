/*
 * Contract for AI chat features. It sends recognized voice text to the AI service, runs speech
 * recognition on an MP3 file, pushes saved memo entries to the watch, and reads memo records from
 * the local database. It extends ChatGptBaseModel, so it also has the device chat status, content
 * and record methods.
 */
package com.yc.gloryfitpro.model.main.home;

import com.dalvetro.NebulaAi.Result.RecognizerResult;
import com.dalvetro.NebulaAi.Result.RecordGptResult;
import com.yc.gloryfitpro.dao.bean.ChatGptDao;
import com.yc.nadalsdk.listener.ChatGptMemoSyncListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.List;

public interface ChatGPTModel extends ChatGptBaseModel {
    /**
     * The observer only learns that the request was issued; the AI reply arrives through
     * mRecordGptResult.
     */
    void chatWithBody(String voiceStr, RecordGptResult mRecordGptResult, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);

    /**
     * Recognition text arrives through mRecognizerCallback, not through the observer.
     */
    void startRecognizerFromMP3File(File file, RecognizerResult mRecognizerCallback, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);
    /**
     * 同步chatGpt备忘录到手表
     *
     * @param chatGptDaos 备忘录数据
     * @param userStatus   进度回调
     */
    void syncChatGptMemoToDevice(List<ChatGptDao> chatGptDaos, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer, ChatGptMemoSyncListener userStatus);

    /**
     * Count and list reads hit the local database synchronously on the calling thread.
     */
    long getChatGptNoteCount();

    List<ChatGptDao> getNoteChatGptDao();

    public List<ChatGptDao> queryAllChatGptDao(int replyState);
}
