/*
 * Drives a weekly training plan screen. On subscribe it builds the seven date strings of the
 * current week, sends them to the view as titles and selects the entry equal to today. Selecting a
 * day reports its index and date to the view and shows that day's steps and distance. These come
 * from a week step list that the model loads once and this presenter caches. A separate
 * asynchronous call counts how many days from a start date reach a step goal.
 */
package com.yc.gloryfitpro.presenter.main.mime;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.yc.gloryfitpro.entity.home.StepDayListViewInfo;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.mime.TrainPlanModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.mime.TrainPlanView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;

import java.util.ArrayList;
import java.util.List;

public class TrainPlanPresenter extends BasePresenter<TrainPlanModel, TrainPlanView> {

    /**
     * Holds the week's date strings in title order, so an index here matches the view's title at
     * the same position.
     */
    List<String> listWeek = new ArrayList<>();
    /**
     * Stays null until the first getWeekStep call and is never reset, so later day selections
     * reuse that first load.
     */
    List<StepDayListViewInfo> weekDayStep=null;

    public TrainPlanPresenter(TrainPlanModel trainPlanModel, TrainPlanView view) {
        super(trainPlanModel, view);
    }

    @Override
    public void subscribe() {
        initWeekString();
    }

    /**
     * Builds the dates of the current week used as list titles.
     */
    private void initWeekString() {
        String strMonth = CalendarUtil.getMonth(0);
        // todayWeek is today's position in the week, and offsets i - todayWeek for i from 1 to 7
        // go to getCalendar; with todayWeek 3, the offsets run from -2 to 4, putting today at
        // index 2.
        int  todayWeek = CalendarUtil.getDayOfWeek(strMonth);
        int start = 1;
        int end = 8;
        for(int i=start;i<end;i++){
            String content = CalendarUtil.getCalendar((i-todayWeek));
            listWeek.add(content);
        }
        mView.setTitleResource(listWeek);

        for(int i=0;i<listWeek.size();i++){
            // Matching today triggers the first showIndexView call and, with it, the first week
            // step load.
            if(strMonth.equals(listWeek.get(i))){
                showIndexView(i);
            }
        }
        UteLog.e("\u73b0\u5728\u7684\u65e5\u671f today \u6570\u636e = "+strMonth);
        UteLog.e("\u73b0\u5728\u7684\u65e5\u671f listWeek \u6570\u636e = "+new Gson().toJson(listWeek));
    }

    /**
     * Counts the days that reached the step goal.
     * @param date start date
     * @param stepObject step goal
     */
    public void finishPlanCount(String date,int stepObject){
        mModel.getNormalDayStepInfoByStartTime(date, mCompositeDisposable, new BaseDisposableObserver<List<StepDayListViewInfo>>() {
            @Override
            public void onNext(List<StepDayListViewInfo> infos) {
                if(infos!=null){
                    UteLog.e("\u73b0\u5728\u7684\u65e5\u671f infos \u6570\u636e = "+new Gson().toJson(infos));
                    int finishPlanCount=0;
                    for (StepDayListViewInfo info: infos ) {
                        // A day counts as finished when its steps are equal to or above the goal,
                        // and a null list sends no count at all.
                        if(info.getStep()>=stepObject){
                            finishPlanCount++;
                        }
                    }
                    mView.showObjectFinish(finishPlanCount);
                }
            }
        });
    }

    /**
     * Shows the data for the selected day.
     */
    public void showIndexView(int index){
       String  calendar = listWeek.get(index);
        mView.showIndexView(index,calendar);
        getWeekStep(calendar);
    }

    /**
     * Gets the week's steps and the selected day's steps.
     */
    private void getWeekStep(String calendar){
        int step=0;
        int distance=0;
        if(weekDayStep==null){
            // The range runs from the first title to the last title of the week.
            weekDayStep  =mModel.getNormalDayStepInfoByWeek(listWeek.get(0),listWeek.get(listWeek.size()-1));
            int weekStep=0;
            // The week total is shown only once, at load, and stays 0 if the list is null or the
            // selected date is empty.
            if(!TextUtils.isEmpty(calendar)&&weekDayStep!=null){
                for (StepDayListViewInfo mStepDayListViewInfo:weekDayStep) {
                    weekStep=weekStep+mStepDayListViewInfo.getStep();
                }
            }

            mView.showWeekStep(weekStep);
        }

        if(!TextUtils.isEmpty(calendar)&&weekDayStep!=null){
            for (StepDayListViewInfo mStepDayListViewInfo:weekDayStep) {
                // Steps and distance are summed over every entry whose calendar equals the
                // selected date, so a date with no entry shows 0 and 0.
                if(calendar.equals(mStepDayListViewInfo.getCalendar())){
                    step=step+mStepDayListViewInfo.getStep();
                    distance=distance+mStepDayListViewInfo.getDistance();
                }
            }
        }

        mView.showCurrentStep(step,distance);
    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }
}
