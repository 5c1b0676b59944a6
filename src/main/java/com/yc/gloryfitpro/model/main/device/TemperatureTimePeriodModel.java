/*
 * Contract for sending a temperature measuring time period, with an on/off flag, to the watch.
 */
package com.yc.gloryfitpro.model.main.device;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

public interface TemperatureTimePeriodModel {
    void timePeriod(boolean isOpen, int time, int period, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver);
}
