/*
 * Contract for writing and reading the device's world-clock list and asking how many clocks the
 * device supports. Each call is added to the caller's CompositeDisposable.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.WorldClockInfo;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

public interface WorldClockModel {

    /**
     * Reports only whether the device accepted the list.
     */
    void setWorldClock(List<WorldClockInfo> worldClockInfoList, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver);

    /**
     * Delivers the device's whole Response, so callers must check its success themselves.
     */
    void queryWorldClock(CompositeDisposable compositeDisposable, DisposableObserver<Response<List<WorldClockInfo>>> disposableObserver);

    /**
     * Delivers the clock count the device reports it supports.
     */
    void querySupportWorldClockCount(CompositeDisposable compositeDisposable, DisposableObserver<Response<Integer>> disposableObserver);
}
