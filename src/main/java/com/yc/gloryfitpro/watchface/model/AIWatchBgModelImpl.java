/*
 * Implements the background model by passing each call to the device connection or the database
 * helper inherited from BaseModel. Device reads and writes run inside Observable.defer on the io
 * scheduler and deliver to the caller's observer on the main thread, and each subscription goes
 * into the caller's CompositeDisposable so that disposing it stops delivery. Database calls and
 * the file upload run on the calling thread. Status, voice and memo writes pass on only the
 * isSuccess boolean of the device response.
 */
package com.yc.gloryfitpro.watchface.model;

import com.yc.gloryfitpro.dao.bean.AIWatchHistoryDao;
import com.yc.gloryfitpro.dao.bean.WatchFaceParamsDao;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.utils.gptapi.MemoUtils;
import com.yc.nadalsdk.bean.AIWatchStatus;
import com.yc.nadalsdk.bean.AIWatchVoiceContent;
import com.yc.nadalsdk.bean.ChatGptMemoInfo;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.listener.ChatGptMemoSyncListener;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.watchface.bean.ImageWatchFaceConfig;
import com.yc.webai.WaitDoneInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public class AIWatchBgModelImpl extends BaseModel implements AIWatchBgModel {

    @Override
    public void getImageWatchFace(CompositeDisposable mCompositeDisposable, DisposableObserver<Response<?>> observer) {
        // defer postpones the blocking device call until subscription, so it runs on the io
        // thread; passing the call straight to just would run it on the caller's thread first.
        mCompositeDisposable.add(Observable.defer(() -> Observable.just(getUteBleConnection().getImageWatchFace()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    @Override
    public void setImageWatchFace(ImageWatchFaceConfig param, CompositeDisposable mCompositeDisposable, DisposableObserver<Response<?>> observer) {
        mCompositeDisposable.add(Observable.defer(() -> Observable.just(getUteBleConnection().setImageWatchFace(param)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    @Override
    public Future<?> uploadImageWatchFace(File file, int customType, FileService.Callback callback) {
        // Runs on the calling thread and returns the connection's Future unchanged; the outcome
        // arrives through the callback.
        return getUteBleConnection().uploadImageWatchFace(file, customType,callback);
    }

    @Override
    public WatchFaceParamsDao queryWatchFaceParamsDao() {
        return getDaoHelper().queryWatchFaceParamsDao();
    }

    @Override
    public void saveAIWatchHistoryDao(AIWatchHistoryDao info) {
        getDaoHelper().saveAIWatchHistoryDao(info);
    }

    @Override
    public void setAIWatchVoiceContent(AIWatchVoiceContent info,CompositeDisposable mCompositeDisposable, DisposableObserver<Boolean> observer) {
        // Only the success flag reaches the observer; the rest of the device response is dropped.
        mCompositeDisposable.add(Observable.defer(() ->
                        Observable.just(getUteBleConnection().setAIWatchVoiceContent(info).isSuccess()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    @Override
    public void setAIWatchStatus(AIWatchStatus info, CompositeDisposable mCompositeDisposable, DisposableObserver<Boolean> observer) {
        mCompositeDisposable.add(Observable.defer(() ->
                        Observable.just(getUteBleConnection().setAIWatchStatus(info).isSuccess()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    @Override
    public void syncChatGptMemoToDevice(List<WaitDoneInfo> infos, CompositeDisposable mCompositeDisposable, DisposableObserver<Boolean> observer, ChatGptMemoSyncListener listener) {
        // The conversion loop sits inside defer, so it also runs on the io thread; an exception
        // thrown while building the list reaches the observer's onError, and an empty input sends
        // an empty memo list.
        mCompositeDisposable.add(Observable.defer(() -> {
                    ArrayList<ChatGptMemoInfo> memoInfos = new ArrayList<>();
                    for (WaitDoneInfo info : infos) {
                        ChatGptMemoInfo memoInfo = new ChatGptMemoInfo();
                        // Title maps to question and content to answer, each passed through
                        // MemoUtils.cutString first.
                        memoInfo.setQuestionContent(MemoUtils.cutString(info.title));
                        memoInfo.setAnswerContent(MemoUtils.cutString(info.content));
                        // Dividing by 1000 and narrowing to int drops the remainder, so a time of
                        // 5500 gives 5.
                        memoInfo.setTimestamp((int) (info.time / 1000));
                        memoInfos.add(memoInfo);
                    }
                    // The listener goes to the connection along with the list, while the observer
                    // receives only whether the sync call reported success.
                    return Observable.just(getUteBleConnection().syncChatGptMemoToDevice(memoInfos,listener).isSuccess());
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }
}
