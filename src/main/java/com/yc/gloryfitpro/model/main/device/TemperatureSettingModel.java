/*
 * Contract for body-temperature settings on the watch: the automatic test interval with an on/off
 * flag, and the high-temperature alarm threshold, each answered with a Boolean.
 */
package com.yc.gloryfitpro.model.main.device;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

public interface TemperatureSettingModel {
    void setTemperatureTestCircle(boolean isOpen, int circle, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver);
    void setTemperatureHeightWarn(boolean isOpen, float temperature, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver);
}
