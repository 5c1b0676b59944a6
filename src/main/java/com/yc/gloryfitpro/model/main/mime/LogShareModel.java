package com.yc.gloryfitpro.model.main.mime;

import com.yc.nadalsdk.listener.FileService;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

/**
 * The type Log share model.
 */
public interface LogShareModel {

    /**
     * Download runtime beta log file.
     *
     * @param multiCallback       the multi callback
     * @param compositeDisposable the composite disposable
     * @param observer            the observer
     */
    void downloadRuntimeBetaLogFile(FileService.MultiCallback multiCallback, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);
}
