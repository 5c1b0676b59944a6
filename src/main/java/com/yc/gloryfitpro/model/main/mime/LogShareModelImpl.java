package com.yc.gloryfitpro.model.main.mime;

import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.nadalsdk.listener.FileService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * The type Log share model.
 */
public class LogShareModelImpl extends BaseModel implements LogShareModel {
    /**
     * Download runtime beta log file.
     *
     * @param multiCallback       the multi callback
     * @param compositeDisposable the composite disposable
     * @param observer            the observer
     */
    @Override
    public void downloadRuntimeBetaLogFile(FileService.MultiCallback multiCallback, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer) {
        // The download call runs inside defer on io, so the blocking device transfer stays off the
        // main thread. The observer receives only whether the result reports done.
        Disposable disposable = Observable.defer(() -> Observable.just(getUteBleConnection().downloadRuntimeBetaLogFile(multiCallback).isDone()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        compositeDisposable.add(disposable);
    }
}
