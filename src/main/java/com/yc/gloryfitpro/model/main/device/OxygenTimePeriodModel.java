package com.yc.gloryfitpro.model.main.device;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

/**
 * 血氧时段监测: the time window in which the watch measures blood oxygen by itself.
 */
public interface OxygenTimePeriodModel {

    /**
     * @param startTime 开始时间，一天中的分钟数
     * @param endTime   结束时间，一天中的分钟数
     */
    void oxygenTimePeriod(boolean isOpen, int startTime, int endTime, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);
}
