/*
 * Contract for display units on the watch: distance, temperature, time format and weight, each
 * sent as one call whose success the observer receives as a Boolean.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.nadalsdk.bean.TimeDisplay;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

public interface UnitSetModel {
    //set unit distance
    void setUnitDisplay(int unit, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver);
    //set unit temperature
    void setTemperatureUnit(int unit, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver);
    //set time display
    void setTimeFormatDisplay(TimeDisplay timeDisplay, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver);
    /**
     * Sets the weight unit from an int code and is answered like the other setters.
     */
    void setWeightUnit(int unit, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver);
}
