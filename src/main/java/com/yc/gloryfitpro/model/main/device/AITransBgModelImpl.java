/*
 * Background translation model. AITranslateDao storage comes from AITranslateBaseModelImpl. Each
 * of the three device pushes here runs its BLE command lazily on the io scheduler and hands the
 * command's success flag to the observer on the main thread. The unanswered count is read
 * synchronously from the DAO helper.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.nadalsdk.bean.ChatGptAnswerContent;
import com.yc.nadalsdk.bean.ChatGptStatus;
import com.yc.nadalsdk.bean.ChatGptVoiceContent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class AITransBgModelImpl extends AITranslateBaseModelImpl implements AITansBgModel {

    @Override
    public long getChatGptNoFinishCount() {
        // This count is read through the helper's ChatGpt record count, not through the
        // translation queries inherited from the base class.
        return getDaoHelper().getChatGptNoFinishCount();
    }

    @Override
    public void setChatGptStatus(ChatGptStatus status, CompositeDisposable disposable, DisposableObserver<Boolean> observer) {
        // The work is added to the caller's disposable for cancellation, and exceptions from the
        // BLE call reach the observer's onError.
        disposable.add(
                Observable.defer(() -> {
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
                    // The voice content object is passed to the connection unchanged, and only
                    // isSuccess is emitted.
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
                    // The answer content push follows the same pattern: lazy on io, with the
                    // result delivered on the main thread.
                    return Observable.just(getUteBleConnection().setChatGptAnswerContent(content).isSuccess());
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(observer)
        );
    }

}
