/*
 * Data operations for the AI watch background: reading watch face parameters from the local
 * database, reading and writing the image watch face on the device, uploading an image file,
 * saving history entries, and pushing voice content, status and memo lists to the watch.
 * Asynchronous methods take a CompositeDisposable to hold their subscription and an observer that
 * receives the outcome; the upload instead returns a Future and reports through a callback.
 */
package com.yc.gloryfitpro.watchface.model;

import com.yc.gloryfitpro.dao.bean.AIWatchHistoryDao;
import com.yc.gloryfitpro.dao.bean.WatchFaceParamsDao;
import com.yc.nadalsdk.bean.AIWatchStatus;
import com.yc.nadalsdk.bean.AIWatchVoiceContent;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.listener.ChatGptMemoSyncListener;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.watchface.bean.ImageWatchFaceConfig;
import com.yc.webai.WaitDoneInfo;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.List;
import java.util.concurrent.Future;

public interface AIWatchBgModel {
    WatchFaceParamsDao queryWatchFaceParamsDao();

    void getImageWatchFace(CompositeDisposable mCompositeDisposable, DisposableObserver<Response<?>> observer);

    void setImageWatchFace(ImageWatchFaceConfig param, CompositeDisposable mCompositeDisposable, DisposableObserver<Response<?>> observer);

    Future<?> uploadImageWatchFace(File file, int customType, FileService.Callback callback);
    void saveAIWatchHistoryDao(AIWatchHistoryDao info);
    void setAIWatchVoiceContent(AIWatchVoiceContent info,CompositeDisposable mCompositeDisposable, DisposableObserver<Boolean> observer);
    void setAIWatchStatus(AIWatchStatus info, CompositeDisposable mCompositeDisposable, DisposableObserver<Boolean> observer);
    void syncChatGptMemoToDevice(List<WaitDoneInfo> infos, CompositeDisposable mCompositeDisposable, DisposableObserver<Boolean> observer, ChatGptMemoSyncListener listener);
}
