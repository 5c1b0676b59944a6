/*
 * Shows daily step totals for one week at a time over the last 52 weeks. initWeekArr fills two
 * lists that match by index, oldest first, and selects the newest week. weekArr holds "start-end"
 * for each week, and weekArrItem holds that week's seven dates joined by '-'. getWeekData takes
 * the range from weekArr to query the model and the dates from weekArrItem to fill the chart
 * slots. It then sends the average, goal percentage, distance, calories and a date label to the
 * view. Navigation and showStepData only move showPosition and call getWeekData, so subscribe has
 * to run first.
 */
package com.yc.gloryfitpro.presenter.main.home;

import com.google.gson.Gson;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.entity.home.StepDayListViewInfo;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.StepWeekModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.home.StepWeekView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.TimestampUtil;
import com.yc.gloryfitpro.utils.UnitUtils;
import com.yc.gloryfitpro.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class StepWeekPresenter extends BasePresenter<StepWeekModel, StepWeekView> {
    private List<String> dateListTemp;
    private int showPosition = 0;
    // 每周的起止日期
    private final List<String> weekArr = new ArrayList<>();
    /**
     * Each entry lists a week's dates joined by '-', in the order they are used as chart slots.
     */
    private final List<String> weekArrItem = new ArrayList<>();

    public StepWeekPresenter(StepWeekModel mModel, StepWeekView mView) {
        super(mModel, mView);
    }

    @Override
    public void subscribe() {
        initWeekArr();
        getWeekData();
    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    // 下一周
    public void showAhead() {
        // Stops once showPosition is at or past the end of weekArr.
        if (showPosition >= weekArr.size()) {
            return;
        }
        showPosition++;
        getWeekData();
    }

    // 上一周
    public void showBack() {
        // Index 0 is the oldest week, so stepping back stops there.
        if (showPosition <= 0) {
            return;
        }
        showPosition--;
        getWeekData();
    }

    public void showStepData(String calendar) {
        UteLog.e("StepWeekPresenter", "日期数据 weekArrItem = " + new Gson().toJson(weekArrItem));
        showPosition = getPosition(calendar);
        getWeekData();
    }

    private int getPosition(String calendar) {
        int position = showPosition;
        int weekSize = weekArrItem.size();
        for (int i = 0; i < weekSize; i += 1) {
            String week = weekArrItem.get(i);
            String[] split = week.split("-");
            // A dialog date must equal one of the seven dates exactly; unlike the month presenter,
            // it is not trimmed to a prefix first.
            for (String day : split) {
                if (calendar.equals(day)) {
                    return i;
                }
            }
        }
        // With no match the current week stays selected.
        return position;
    }

    // 选择日期
    public void showCalendarDialog() {
        // Built once on the first call with the same date filter as the other presenters, then
        // reused.
        if (dateListTemp == null) {
            dateListTemp = new ArrayList<>();
            List<StepDayListViewInfo> listTemp = mModel.getAllNormalDayStepInfo();
            if (listTemp != null) {
                int size = listTemp.size();
                for (int i = 0; i < size; i++) {
                    String calendar = listTemp.get(i).getCalendar();
                    if (calendar != null && !calendar.equals("calendar") && calendar.length() == 8) {
                        dateListTemp.add(calendar);
                    }
                }
            }
        }
        // 回调view，显示calendar
        mView.showCalendarDialog(dateListTemp);
    }

    private void getWeekData() {
        if (showPosition >= weekArr.size()) {
            return;
        }
        // The range entry is split on '-' into its start date at index 0 and its end date at index
        // 1.
        String[] split1 = weekArr.get(showPosition).split("-");
        String startDay = split1[0];
        String overDay = split1[1];
        String[] split = weekArrItem.get(showPosition).split("-");
        // The slot count follows the number of dates in the item, which is seven as initWeekArr
        // builds it.
        int length = split.length;
        int[] list = new int[length];
        List<StepDayListViewInfo> listTemp = new ArrayList<>();
        if (split1.length >= 2) {
            listTemp = mModel.getNormalDayStepInfoByWeek(startDay, overDay);
        }

        float kcalSum = 0;
        float distSum = 0;
        int stepSum = 0;

        if (listTemp != null) {
            int size = listTemp.size();
            for (int i = 0; i < size; i++) {
                StepDayListViewInfo stepDayInfo = listTemp.get(i);
                stepSum = stepSum + stepDayInfo.getStep();
                distSum = distSum + stepDayInfo.getDistance();
                kcalSum = kcalSum + stepDayInfo.getCalories();

                for (int j = 0; j < split.length; j++) {
                    String date = split[j];
                    // A record lands in the slot whose date equals its calendar; a record that
                    // matches no slot still counts toward the totals.
                    if (date.equals(stepDayInfo.getCalendar())) {
                        list[j] += stepDayInfo.getStep();
                        break;
                    }
                }
            }
        }

        mView.showStepChart(list);

        // Counts the slots with non-zero steps, which is the divisor for the average.
        int zeroNum = 0;
        for (int i = 0; i < length; i += 1) {
            if (list[i] != 0) {
                zeroNum += 1;
            }
        }
        int stepVer = 0;
        if (zeroNum != 0) {
            // Integer division: 21000 steps over 3 active days gives 7000, and no active days
            // leaves 0.
            stepVer = stepSum / zeroNum;
        }

        int percent = 0;
        float distanceSum = distSum;
        float kcalSum1 = kcalSum;
        UteLog.d("周步数数据 stepVer = " + stepVer + " percent = " + percent + " distanceSum = " + distanceSum + " kcalSum = " + kcalSum1);
        // Rounds to the nearest percent and is capped at 100. A target of 0 gives infinity in
        // float maths, which caps to 100, or NaN, which casts to 0, when the average is also 0.
        percent = (int) (stepVer * 100.0f / SPDao.getInstance().getTodayStepsTarget() + 0.5f);
        if (percent > 100) {
            percent = 100;// 防止百分比超过100
        }

        if (!SPDao.getInstance().isKmType()) {
            // Summed distance is in metres and becomes km, or miles via kmToMale when the km
            // setting is off.
            distanceSum = UnitUtils.kmToMale(distanceSum / 1000.0f);// 英里
        } else {
            distanceSum = distanceSum / 1000.0f;// 公里
        }
        kcalSum1 = Utils.roundingToFloat(1, kcalSum1);
        distanceSum = Utils.roundingToFloat(2, distanceSum);
        mView.showDetailView(stepVer, percent, distanceSum, kcalSum1);

        String start = startDay;
        String over = overDay;
        // The label joins the formatted start and end dates with '-'.
        if (start.length() >= 6 && over.length() >= 6) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(TimestampUtil.getInstance().dateStrToDateDisplayShort(start));
            stringBuffer.append("-");
            stringBuffer.append(TimestampUtil.getInstance().dateStrToDateDisplayShort(over))
            ;
            String format = stringBuffer.toString();
            mView.showCalendar(format);
        }
    }

    private void initWeekArr() {
        String month = CalendarUtil.getMonth(0);

        // 以本周为基准，往前推52周
        int weekOfMonth = CalendarUtil.getWeekOfMonth(month);
        int dayOfWeek = CalendarUtil.getDayOfWeek(month);
        // This runs 52 times. mul = (i - weekOfMonth) * 7, so weekOfMonth cancels and mul runs
        // from -357 up to 0 in steps of 7. Each week passes offsets 1 - dayOfWeek + mul through 7
        // - dayOfWeek + mul to CalendarUtil.getCalendar; with dayOfWeek 3 and mul 0 these run from
        // -2 to 4.
        for (int i = weekOfMonth - 51; i < weekOfMonth + 1; i++) {
            int mul = (i - weekOfMonth) * 7;
            String start = CalendarUtil.getCalendar(1 - dayOfWeek + mul);
            String over = CalendarUtil.getCalendar(7 - dayOfWeek + mul);
            String weekDay = start + "-" + over;
            weekArr.add(weekDay);
            // Appends the six dates after the start, at offsets 2 - dayOfWeek through 7 -
            // dayOfWeek, so each item holds seven dates.
            for (int j = 1; j < 7; j += 1) {
                start = start + "-" + CalendarUtil.getCalendar(j + 1 - dayOfWeek + mul);
            }
            String weekDayItem = start;
            weekArrItem.add(weekDayItem);
        }
        // Selects the last entry, the week with mul 0.
        showPosition = weekArr.size() - 1;
    }
}
