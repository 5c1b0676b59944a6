/*
 * Contract for loading the selectable world-clock regions as a sorted list delivered to an
 * observer.
 */
package com.yc.gloryfitpro.model.main.device;

import android.content.Context;

import com.yc.gloryfitpro.bean.WorldClockInfoBean;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

public interface WorldClockSelectModel {
    /**
     * The context is used to read the region and time-zone arrays from resources.
     */
    void getWorldClockSource(Context context, CompositeDisposable compositeDisposable, DisposableObserver<List<WorldClockInfoBean>> disposableObserver);
}
