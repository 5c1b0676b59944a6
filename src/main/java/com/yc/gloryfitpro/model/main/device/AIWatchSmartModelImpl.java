/*
 * Smart-assistant model for the watch. Calls to the NebulaAi client and BLE commands each run
 * lazily on the io scheduler, with a Boolean delivered on the Android main thread. AIWatchSmartDao
 * ids, saves, queries and counts go straight to the DAO helper. The chat and recognition methods
 * emit true once the client call returns, and their real results arrive through the callback
 * objects the caller passes in.
 */
package com.yc.gloryfitpro.model.main.device;

import com.dalvetro.NebulaAi.Result.RecognizerResult;
import com.dalvetro.NebulaAi.Result.RecordGptResult;
import com.yc.gloryfitpro.dao.bean.AIWatchSmartDao;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.utils.chatgpt.NebulaAIUtil;
import com.yc.nadalsdk.bean.ChatGptAnswerContent;
import com.yc.nadalsdk.bean.ChatGptStatus;
import com.yc.nadalsdk.bean.ChatGptVoiceContent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class AIWatchSmartModelImpl extends BaseModel implements AIWatchSmartModel {
    @Override
    public void chatWithBody(String text, RecordGptResult gptAIAgent, CompositeDisposable disposable, DisposableObserver<Boolean> observer) {
        disposable.add(
                Observable.defer(() -> {
                    // If chatWithText throws, the exception goes to the observer's onError.
                    // Otherwise true follows, however the chat turns out.
                    NebulaAIUtil.getAi().chatWithText("YOUR_API_ID", "YOUR_DEVICE_MAC", text, gptAIAgent);
                    return Observable.just(true);
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(observer)
        );
    }

    @Override
    public void startRecognizerFromMP3File(File voiceFile, RecognizerResult recognizerResult, CompositeDisposable disposable, DisposableObserver<Boolean> observer) {
        disposable.add(
                Observable.defer(() -> {
                    // The language is fixed to "zh-CN", and the three boolean flags are always
                    // false. The file is handed to the client as is.
                    NebulaAIUtil.getAi().startRecognizerFromMP3File("YOUR_API_ID", "YOUR_DEVICE_MAC", "zh-CN", voiceFile, false, false, false, recognizerResult);
                    return Observable.just(true);
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(observer)
        );
    }

    @Override
    public void setChatGptStatus(ChatGptStatus status, CompositeDisposable disposable, DisposableObserver<Boolean> observer) {
        disposable.add(
                Observable.defer(() -> {
                    // The observer receives the device Response's isSuccess flag, delivered on the
                    // main thread.
                    return Observable.just(getUteBleConnection().setChatGptStatus(status).isSuccess());
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(observer)
        );
    }

    @Override
    public void setChatGptVoiceContent(ChatGptVoiceContent content, CompositeDisposable disposable, DisposableObserver<Boolean> observer) {
        disposable.add(
                Observable.defer(() -> {
                    // The voice content is sent to the device as is.
                    return Observable.just(getUteBleConnection().setChatGptVoiceContent(content).isSuccess());
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(observer)
        );
    }

    @Override
    public void setChatGptAnswerContent(ChatGptAnswerContent content, CompositeDisposable disposable, DisposableObserver<Boolean> observer) {
        disposable.add(
                Observable.defer(() -> {
                    // The answer content is sent the same way, and failures thrown inside defer
                    // reach onError.
                    return Observable.just(getUteBleConnection().setChatGptAnswerContent(content).isSuccess());
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(observer)
        );
    }

    @Override
    public long getAIWatchSmartDaoCount() {
        return getDaoHelper().getAIWatchSmartDaoCount();
    }

    @Override
    public void saveAIWatchSmartDao(AIWatchSmartDao sessionDao) {
        // A null record is ignored, and nothing is saved.
        if (sessionDao != null) {
            getDaoHelper().saveAIWatchSmartDao(sessionDao);
        }
    }

    @Override
    public String createAIWatchSmartQid() {
        // Ids are produced by the DAO helper, so uniqueness depends on its storage.
        return getDaoHelper().createAIWatchSmartQid();
    }

    @Override
    public String createAIWatchSmartSessionId() {
        return getDaoHelper().createAIWatchSmartSessionId();
    }

    @Override
    public List<AIWatchSmartDao> queryAllAIWatchSmartDao(int limit) {
        // The limit is passed to the helper unchanged.
        return getDaoHelper().queryAllAIWatchSmartDao(limit);
    }

    @Override
    public AIWatchSmartDao queryAIWatchSmartDaoByQid(String questionId) {
        return getDaoHelper().queryAIWatchSmartDaoByQid(questionId);
    }

}
