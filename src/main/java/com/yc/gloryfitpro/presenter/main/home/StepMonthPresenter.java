/*
 * Shows daily step totals for one calendar month at a time over the last twelve months. subscribe
 * first fills monthArr, oldest first, and selects the newest month. getWeekData then asks the
 * model for that month's day range, fills one chart slot per day, and sends the average, goal
 * percentage, distance, calories and a date label to the view. showAhead, showBack and
 * showStepData only change showPosition and run getWeekData again, so initMonthArr has to run
 * first. The calendar dialog's date list is built once and then reused.
 */
package com.yc.gloryfitpro.presenter.main.home;

import com.google.gson.Gson;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.entity.home.StepDayListViewInfo;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.StepMonthModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.home.StepMonthView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.TimestampUtil;
import com.yc.gloryfitpro.utils.UnitUtils;
import com.yc.gloryfitpro.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class StepMonthPresenter extends BasePresenter<StepMonthModel, StepMonthView> {
    /**
     * Cached dialog dates, built on the first showCalendarDialog call and reused after that.
     */
    private List<String> dateListTemp;
    /**
     * Index into monthArr of the month on screen; getWeekData draws nothing unless it is below
     * monthArr.size().
     */
    private int showPosition = 0;
    // 最近12个月
    private final List<String> monthArr = new ArrayList<>();

    public StepMonthPresenter(StepMonthModel mModel, StepMonthView mView) {
        super(mModel, mView);
    }

    @Override
    public void subscribe() {
        initMonthArr();
        getWeekData();
    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }


    // 下一个月
    public void showAhead() {
        if (showPosition >= monthArr.size()) {
            return;
        }
        showPosition++;
        getWeekData();
    }

    // 上一个月
    public void showBack() {

        // Index 0 is the oldest month, so stepping back stops there.
        if (showPosition <= 0) {
            return;
        }
        showPosition--;
        getWeekData();
    }

    public void showStepData(String calendar) {
        UteLog.e("StepWeekPresenter", "日期数据 monthArr = " + new Gson().toJson(monthArr));
        // Moves to the month that contains the picked date, or keeps the current month if none
        // matches.
        showPosition = getPosition(calendar);
        getWeekData();
    }

    private int getPosition(String calendar) {
        // An 8-character dialog date is cut to its first 6 characters. It is then tested as a
        // prefix of each '-'-separated part of every month entry, and the first hit wins.
        if (calendar.length() > 6) {
            calendar = calendar.substring(0, 6);
        }
        int position = showPosition;
        int weekSize = monthArr.size();
        for (int i = 0; i < weekSize; i += 1) {
            String week = monthArr.get(i);
            String[] split = week.split("-");
            for (String day : split) {
                if (day.startsWith(calendar)) {
                    return i;
                }
            }
        }
        // If nothing matches, the position is left unchanged.
        return position;
    }

    // 选择日期
    public void showCalendarDialog() {
        if (dateListTemp == null) {
            // Uses the same filter as the other presenters: non-null, not "calendar", length 8.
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
        if (showPosition >= monthArr.size()) {
            return;
        }

        String month = monthArr.get(showPosition);
        // The first 6 characters of the month entry form the date prefix. For example, prefix
        // 202402 with 29 days gives startDay 20240201, endDay 20240229 and 29 chart slots.
        String calY = month.substring(0, 6);
        int dayOfMonth = CalendarUtil.dayCntOfMonth(month);
        int startDay = Integer.parseInt(calY + "01");
        int endDay = Integer.parseInt(calY + dayOfMonth);
        int length = endDay - startDay + 1;
        int[] list = new int[length];
        List<StepDayListViewInfo> listTemp = mModel.getNormalDayStepInfoByWeek(String.valueOf(startDay), String.valueOf(endDay));

        // 保留一位小数
        float kcalSum = 0;
        float distSum = 0;
        int stepSum = 0;

        if (listTemp != null) {
            int size = listTemp.size();
            for (int i = 0; i < size; i++) {
                StepDayListViewInfo stepDayInfo = listTemp.get(i);
                // Every returned record adds to the totals, even one whose calendar matches no
                // slot and so is left off the chart.
                stepSum = stepSum + stepDayInfo.getStep();
                distSum = distSum + stepDayInfo.getDistance();
                kcalSum = kcalSum + stepDayInfo.getCalories();

                for (int j = 0; j < length; j += 1) {
                    // Slot j holds day startDay + j; the inner loop stops at the first matching
                    // date.
                    String date = String.valueOf(startDay + j);
                    if (date.equals(stepDayInfo.getCalendar())) {
                        list[j] += stepDayInfo.getStep();
                        break;
                    }
                }
            }
        }

        // 把数据传递给View去显示就是
        mView.showStepChart(list);

        // zeroNum counts the slots with non-zero steps and is the divisor for the daily average.
        int zeroNum = 0;
        for (int i = 0; i < length; i += 1) {
            if (list[i] != 0) {
                zeroNum += 1;
            }
        }

        int stepVer = 0;
        if (zeroNum != 0) {
            // This is integer division: 30000 steps over 4 active days gives 7500. With no active
            // days the average stays 0.
            stepVer = stepSum / zeroNum;
        }

        int percent = 0;
        float distanceSum = distSum;
        float kcalSum1 = kcalSum;
        UteLog.d("月份-数据 stepVer = " + stepVer + " percent = " + percent + " distanceSum = " + distanceSum + " kcalSum = " + kcalSum1);
        // The value is rounded to the nearest percent: 7500 against a 10000 target gives 75.5,
        // cast to 75. A target of 0 gives infinity in float maths, which casts to
        // Integer.MAX_VALUE and is capped at 100. If the average is also 0, the result is NaN,
        // which casts to 0.
        percent = (int) (stepVer * 100.0f / SPDao.getInstance().getTodayStepsTarget() + 0.5f);
        if (percent > 100) {
            percent = 100;// 防止百分比超过100
        }

        if (!SPDao.getInstance().isKmType()) {
            // distSum is in metres. It is divided by 1000 for km, or converted with kmToMale when
            // the km setting is off.
            distanceSum = UnitUtils.kmToMale(distanceSum / 1000.0f);// 英里
        } else {
            distanceSum = distanceSum / 1000.0f;// 公里
        }
        // Calories keep 1 decimal and distance keeps 2.
        kcalSum1 = Utils.roundingToFloat(1, kcalSum1);
        distanceSum = Utils.roundingToFloat(2, distanceSum);
        mView.showDetailView(stepVer, percent, distanceSum, kcalSum1);

        String startStr = String.valueOf(startDay);
        String overStr = String.valueOf(endDay);
        // The label is the two formatted endpoints joined by '-'.
        if (startStr.length() >= 6 && overStr.length() >= 6) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(TimestampUtil.getInstance().dateStrToDateDisplayShort(startStr));
            stringBuffer.append("-");
            stringBuffer.append(TimestampUtil.getInstance().dateStrToDateDisplayShort(overStr))
            ;
            String format = stringBuffer.toString();
            mView.showCalendar(format);
        }
    }

    private void initMonthArr() {
        // Offsets -11 through 0 give 12 months, oldest first. showPosition then points at the last
        // entry, the month at offset 0.
        for (int i = -11; i < 1; i++) {
            String month = CalendarUtil.getMonth(i);
            monthArr.add(month);
        }
        showPosition = monthArr.size() - 1;
    }
}
