/*
 * Reads normal-day step records through the DAO helper and copies each into a StepDayListViewInfo.
 * The observer-based method loads records from a start time on an IO thread. It merges
 * neighbouring records that share a calendar value into one item per group, adding up steps,
 * calories and distance, and delivers the result on the main thread. The synchronous methods do no
 * merging.
 */
package com.yc.gloryfitpro.model.main.mime;

import android.text.TextUtils;

import com.yc.gloryfitpro.dao.bean.StepNormalDayDao;
import com.yc.gloryfitpro.entity.home.StepDayListViewInfo;
import com.yc.gloryfitpro.model.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TrainPlanModelImpl extends BaseModel implements TrainPlanModel {

    @Override
    public List<StepDayListViewInfo> getNormalDayStepInfoByWeek(String startTime, String endTime) {
        List<StepDayListViewInfo> list = new ArrayList<>();
        // The third query argument is fixed at 1. A null or empty result leaves the list empty, so
        // callers always get a non-null list.
        List<StepNormalDayDao> stepList = getDaoHelper().queryNormalDayStepInfoRange(startTime, endTime, 1);
        if (stepList != null && stepList.size() > 0) {
            for (StepNormalDayDao date : stepList) {
                // Fields are copied one by one. A field added to the DAO bean appears here only if
                // it is also copied in the start-time method below.
                StepDayListViewInfo item = new StepDayListViewInfo();
                item.setTime(date.getTime());
                item.setStartTime(date.getStartTime());
                item.setStep(date.getStep());
                item.setCalories(date.getCalories());
                item.setDistance(date.getDistance());
                item.setOffset(date.getOffset());
                item.setCalendar(date.getCalendar());
                list.add(item);
            }
        }
        return list;
    }

    @Override
    public void getNormalDayStepInfoByStartTime(String startTime, CompositeDisposable mCompositeDisposable, DisposableObserver<List<StepDayListViewInfo>> observer) {
        mCompositeDisposable.add(
                Observable.defer(
                        () -> {
                            // Calling the synchronous query inside defer keeps the database read
                            // on the IO thread.
                            List<StepDayListViewInfo> stepList = getNormalDayStepInfoByStartTime(startTime);
                            List<StepDayListViewInfo> resultList = new ArrayList<>();
                            StepDayListViewInfo resultItem = null;
                            // nowDate holds the calendar value of the group being built. It starts
                            // empty, so the first record always opens a group.
                            String nowDate = "";
                            if (stepList != null && stepList.size() > 0) {
                                for (StepDayListViewInfo item : stepList) {
                                    // Only neighbouring records merge. Calendars A, A, B give two
                                    // items: A with steps 100 + 50 = 150, then B. Calendars A, B,
                                    // A give three items. A null calendar sets nowDate to null,
                                    // which counts as empty here, so a record after it always
                                    // opens a new group.
                                    if (!TextUtils.isEmpty(nowDate) && nowDate.equals(item.getCalendar())) {
                                        if (resultItem != null) {
                                            // resultItem is the group's first record itself, so
                                            // the totals build up in that object. Time, startTime
                                            // and offset keep the first record's values.
                                            resultItem.setStep(resultItem.getStep() + item.getStep());
                                            resultItem.setCalories(resultItem.getCalories() + item.getCalories());
                                            resultItem.setDistance(resultItem.getDistance() + item.getDistance());
                                        }
                                    } else {
                                        // A new calendar value closes the previous group before
                                        // the current record opens the next one.
                                        if (resultItem != null)
                                            resultList.add(resultItem);
                                        resultItem = item;
                                        nowDate = item.getCalendar();
                                    }
                                }
                            }
                            // Adds the last open group. With no records, resultItem stays null and
                            // the observer gets an empty list.
                            if (resultItem != null)
                                resultList.add(resultItem);
                            return Observable.just(resultList);
                        })
                        .subscribeOn(Schedulers.io())//处于IO调度器来执行,IO调度器一般用于IO密集型操作，比如读写文件，读写数据库，网络交互等。
                        .observeOn(AndroidSchedulers.mainThread())//返回主线程,主线程用于处理对用户的交互。
                        .subscribeWith(observer)//订阅Observer
        );
    }

    @Override
    public List<StepDayListViewInfo> getNormalDayStepInfoByStartTime(String startTime) {
        List<StepDayListViewInfo> list = new ArrayList<>();
        // This overload queries from the start time only, again with the third argument fixed at
        // 1.
        List<StepNormalDayDao> stepList = getDaoHelper().queryNormalDayStepInfoRange(startTime, 1);
        if (stepList != null && stepList.size() > 0) {
            for (StepNormalDayDao date : stepList) {
                StepDayListViewInfo item = new StepDayListViewInfo();
                item.setTime(date.getTime());
                item.setStartTime(date.getStartTime());
                item.setStep(date.getStep());
                item.setCalories(date.getCalories());
                item.setDistance(date.getDistance());
                item.setOffset(date.getOffset());
                item.setCalendar(date.getCalendar());
                list.add(item);
            }
        }
        return list;
    }
}
