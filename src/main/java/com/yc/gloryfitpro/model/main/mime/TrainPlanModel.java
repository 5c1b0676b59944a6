/*
 * Declares step queries by day: an observer-based per-day total starting from a start time, and
 * synchronous lists of raw records either from a start time or within a start/end range.
 */
package com.yc.gloryfitpro.model.main.mime;

import com.yc.gloryfitpro.entity.home.StepDayListViewInfo;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

public interface TrainPlanModel {

    void getNormalDayStepInfoByStartTime(String startTime, CompositeDisposable mCompositeDisposable, DisposableObserver<List<StepDayListViewInfo>> observer);

    List<StepDayListViewInfo> getNormalDayStepInfoByWeek(String startTime, String endTime);

    List<StepDayListViewInfo> getNormalDayStepInfoByStartTime(String startTime);
}
