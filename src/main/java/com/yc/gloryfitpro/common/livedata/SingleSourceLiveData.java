/*
 * Mirrors one LiveData source at a time into this MutableLiveData. The source is observed only
 * while this object has active observers: onActive attaches the shared observer and onInactive
 * detaches it. setSource detaches the old source before switching, so only one source feeds values
 * at a time.
 */
package com.yc.gloryfitpro.common.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class SingleSourceLiveData<T> extends MutableLiveData<T> {

    private LiveData<T> lastSource;                              // 上一次数据源
    private T lastData;
    private final Observer<T> observer = new Observer<T>() {
        @Override
        public void onChanged(T t) {
            // 数据没变化就不要触发
            if (null == t || t != SingleSourceLiveData.this.lastData) {
                SingleSourceLiveData.this.lastData = t;
                setValue(t);
            }
        }
    };

    public void setSource(LiveData<T> liveData) {
        if (this.lastSource == liveData) {
            return;
        }

        if (this.lastSource != null) {
            this.lastSource.removeObserver(this.observer);
        }

        this.lastSource = liveData;
        // With no active observers, attaching the new source waits until onActive.
        if (hasActiveObservers()) {
            this.lastSource.observeForever(this.observer);
        }
    }

    @Override
    protected void onActive() {
        super.onActive();
        try {
            if (lastSource != null) {
                lastSource.observeForever(this.observer);
            }
        } catch (Exception ex) {
        }
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        if (this.lastSource != null) {
            this.lastSource.removeObserver(this.observer);
        }
    }
}
