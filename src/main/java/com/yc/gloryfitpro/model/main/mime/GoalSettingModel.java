package com.yc.gloryfitpro.model.main.mime;

import com.yc.nadalsdk.bean.Response;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

/**
 * The type Goal setting model.
 */
public interface GoalSettingModel {

    /**
     * Sets motion goal.
     *
     * @param currentType         the current type
     * @param step                the step
     * @param calorie             the calorie
     * @param distance            the distance
     * @param time                the time
     * @param compositeDisposable the composite disposable
     * @param observer            the observer
     */
    void setMotionGoal(int currentType, int step, int calorie, int distance, int time, CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> observer);
}
