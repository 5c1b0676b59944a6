/*
 * Builds a 52-week sleep summary for the view. initWeekArr fills two parallel lists, oldest week
 * first: weekArr with each week's first and last date, and weekArrItem with all seven dates. It
 * then points showPosition at the newest week. Navigation calls move showPosition and rerun
 * getWeekData. getWeekData queries the model three times for the chosen week: per-day stage totals
 * turned into daily averages and chart bars, the earliest and latest type 7 and type 8 values, and
 * the average of paired type 7 to type 8 spans. showCalendarDialog caches the usable stored dates
 * once. subscribe must run first, because everything else reads the two lists.
 */
package com.yc.gloryfitpro.presenter.main.home;

import com.google.gson.Gson;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.bean.SleepInfoDao;
import com.yc.gloryfitpro.entity.home.CyweeSleepSectionInfo;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.SleepWeekModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.customview.home.DaySleepWeekPanelBarView;
import com.yc.gloryfitpro.ui.view.main.home.SleepWeekView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.TimestampUtil;

import java.util.ArrayList;
import java.util.List;

public class SleepWeekPresenter extends BasePresenter<SleepWeekModel, SleepWeekView> {
    /**
     * Shared index into both weekArr and weekArrItem. Both lists are filled in the same loop, so
     * one index selects the same week in each.
     */
    private int showPosition = 0;
    private final List<String> weekArr = new ArrayList<>();//一周的起止日期
    private final List<String> weekArrItem = new ArrayList<>();//一周每天的日期
    /**
     * Built on the first calendar request and then reused, so records stored later do not appear
     * until a new presenter is created.
     */
    private List<String> dateListTemp;

    public SleepWeekPresenter(SleepWeekModel sleepModel, SleepWeekView sleepView) {
        super(sleepModel, sleepView);
    }

    @Override
    public void subscribe() {
        initWeekArr();
        getWeekData();
    }

    /**
     * Moves toward newer weeks. getWeekData's bound check stops it from reading past the end of
     * the lists.
     */
    public void showAhead() {
        if (showPosition >= weekArr.size()) {
            return;
        }

        showPosition++;
        getWeekData();
    }

    /**
     * Moves toward older weeks and stops at index 0.
     */
    public void showBack() {
        if (showPosition <= 0) {
            return;
        }

        showPosition--;
        getWeekData();
    }

    /**
     * Jumps to the week that holds the picked date. If nothing matches, getPosition keeps the
     * current week.
     */
    public void showStepData(String dateString) {
        UteLog.e("SleepWeekPresenter","日期数据 weekArrItem = " + new Gson().toJson(weekArrItem));
        showPosition = getPosition(dateString);
        getWeekData();
    }

    private int getPosition(String dateString) {
        int position = showPosition;
        for (int i = 0;i< weekArrItem.size(); i++) {
            String month = weekArrItem.get(i);
            String[] arr = month.split("-");
            for (String day : arr) {
                // This is an exact comparison against each of the seven dates, not a prefix match,
                // so the picked string must have the same form that CalendarUtil.getCalendar
                // produces.
                if (dateString.equals(day)) {
                    return i;
                }
            }
        }
        return position;
    }

    public void showCalendarDialog() {
        // A null value means the list is not built yet. An empty list stays cached once built.
        if (dateListTemp == null) {
            dateListTemp = new ArrayList<>();
            List<SleepInfoDao> allSleepInfo = mModel.getAllSleepInfo();
            if (allSleepInfo != null) {
                int maxSize = allSleepInfo.size();
                for (int i = 0;i< maxSize; i++) {
                    String date = allSleepInfo.get(i).getCalendar();
                    // Keeps only non-null, eight-character values other than the literal
                    // "calendar".
                    if (date != null && !date.equals("calendar")) {
                        if (date.length() == 8) {
                            dateListTemp.add(date);
                        }
                    }
                }
            }
        }
        mView.showCalendarDialog(dateListTemp);
    }

    private void getWeekData() {
        if (showPosition >= weekArr.size()) {
            return;
        }

        // Both strings are split on "-", so no date may contain "-" itself. weeksArr then holds
        // the start and end dates, and arrItem holds the seven days in order.
        String weeks = weekArr.get(showPosition);
        String weeksItem = weekArrItem.get(showPosition);
        String[] weeksArr = weeks.split("-");
        String[] arrItem = weeksItem.split("-");

        String startTime = weeksArr[0];
        String endTime = weeksArr[1];
        List<Integer> typeList = new ArrayList<>();
        typeList.add(1);
        typeList.add(2);
        typeList.add(3);
        typeList.add(4);
        // Stage records of types 1 to 4 are queried between the week's first and last date.
        List<SleepInfoDao> sleepDataBeanList = mModel.getSleepInfoByWeek(startTime, endTime,typeList,false);
        if (sleepDataBeanList != null && sleepDataBeanList.size() > 0) {

            // 一周数据
            DaySleepWeekPanelBarView.SleepItem[] sleepItemList = new DaySleepWeekPanelBarView.SleepItem[arrItem.length];
            int day_length = 0;
            int totalNap = 0;
            int totalSleep = 0;
            int totalDeep = 0;
            int totalAwake = 0;
            int maxSleep = 0;
            int maxDay = 0;
            // For each day, records whose calendar equals the date are summed by type: 3 into
            // index 0, 4 into 1, 2 into 2 and 1 into 3. The chart gets one item per day, including
            // all-zero items for days without records.
            for (int i = 0; i < arrItem.length; i++) {
                String date = arrItem[i];
                int[] data = new int[4];
                int count = 0;
                for (SleepInfoDao data_table : sleepDataBeanList) {
                    if (date.equals(data_table.getCalendar())) {

                        if (data_table.getSleepType() == 3) {
                            data[0] = data[0] + data_table.getSleepTime();
                        } else if (data_table.getSleepType() == 4) {
                            data[1] = data[1] + data_table.getSleepTime();
                        } else if (data_table.getSleepType() == 2) {
                            data[2] = data[2] + data_table.getSleepTime();
                        } else if (data_table.getSleepType() == 1) {
                            data[3] = data[3] + data_table.getSleepTime();
                        }

                        count = 1;
                    }
                }


                sleepItemList[i] = new DaySleepWeekPanelBarView.SleepItem(data);
                // day_length counts only days that had a record of any type, so those are the days
                // the averages divide by.
                if (count != 0) {
                    day_length++;
                    // On the JX platform, index 0 is left out of maxSleep. This running sum is
                    // replaced below whenever day_length is non-zero.
                    if (DevicePlatform.getInstance().isJXPlatform()) {
                        // 精选平台不需要小睡的
                        //innerSleep：0=小睡，1=深睡，2=浅睡，3=REM
                        maxSleep = maxSleep + data[3] + data[2] + data[1];
                    } else {
                        maxSleep = maxSleep + data[3] + data[2] + data[1] + data[0];
                    }
                    totalSleep = totalSleep + data[3];
                    totalDeep = totalDeep + data[2];
                    totalAwake = totalAwake + data[1];
                    totalNap = totalNap + data[0];
                    if (data[0] > 0) {
                        maxDay = maxDay + 1;
                    }
                }
            }


            // Integer division: an index-3 sum of 400 over 3 recorded days gives 133. With 7
            // recorded days, 6 of them with index 0 above zero, maxDay becomes 6 / 7 = 0. It
            // reaches 1 only when all recorded days qualify.
            if (day_length != 0) {
                totalSleep = totalSleep / day_length;
                totalDeep = totalDeep / day_length;
                totalAwake = totalAwake / day_length;
                totalNap = totalNap / day_length;
                maxDay = maxDay / day_length;
                if (DevicePlatform.getInstance().isJXPlatform()) {
                    // 精选平台不需要小睡的
                    //innerSleep：0=小睡，1=深睡，2=浅睡，3=REM
                    maxSleep = totalSleep + totalAwake + totalDeep;
                } else {
                    maxSleep = totalSleep + totalAwake + totalDeep + totalNap;
                }
            }
            mView.showTotalSleepTime(totalSleep, totalNap, totalDeep, totalAwake);
            mView.showSleepDetailTime(maxSleep, totalSleep, maxDay, totalDeep, totalAwake);
            mView.updateSleepDay(maxSleep, totalSleep, totalDeep);
            mView.updateWeekChart(sleepItemList);
        } else {
            // With no stage records, every figure is sent as 0 and the chart gets null instead of
            // an array.
            mView.showTotalSleepTime(0, 0, 0, 0);
            mView.showSleepDetailTime(0, 0, 0, 0, 0);
            mView.updateSleepDay(0, 0, 0);
            mView.updateWeekChart(null);
        }

        // 最早入睡 最晚入睡 最晚起床  最早起床
        typeList.clear();
        typeList.add(7);
        typeList.add(8);
        sleepDataBeanList = mModel.getSleepInfoByWeek(startTime, endTime,typeList,false);
        if (sleepDataBeanList != null && sleepDataBeanList.size() > 0) {
            // -1 means no value yet. The first record of a type seeds both its min and max, and a
            // type that never appears stays -1.
            int minSleepTime = -1;
            int maxSleepTime = -1;
            int minWakeTime = -1;
            int maxWakeTime = -1;
            for (SleepInfoDao sleepInfoDao : sleepDataBeanList) {
                // Type 7 records feed the sleep pair and type 8 records feed the wake pair. Any
                // other type is ignored.
                if (sleepInfoDao.getSleepType() == 7) {
                    if (maxSleepTime < 0) {
                        maxSleepTime = sleepInfoDao.getTime();
                    }

                    if (minSleepTime < 0) {
                        minSleepTime = sleepInfoDao.getTime();
                    }
                    maxSleepTime = Math.max(maxSleepTime,sleepInfoDao.getTime());
                    minSleepTime = Math.min(minSleepTime,sleepInfoDao.getTime());
                } else if (sleepInfoDao.getSleepType() == 8) {
                    if (maxWakeTime < 0) {
                        maxWakeTime = sleepInfoDao.getTime();
                    }

                    if (minWakeTime < 0) {
                        minWakeTime = sleepInfoDao.getTime();
                    }
                    maxWakeTime = Math.max(maxWakeTime,sleepInfoDao.getTime());
                    minWakeTime = Math.min(minWakeTime,sleepInfoDao.getTime());
                }
            }

            // Values of 1440 or more are wrapped once, so 1440 becomes 0 and 1500 becomes 60.
            if (minSleepTime >= 24*60) {
                minSleepTime = minSleepTime - 24*60;
            }
            if (maxSleepTime >= 24*60) {
                maxSleepTime = maxSleepTime - 24*60;
            }
            if (minWakeTime >= 24*60) {
                minWakeTime = minWakeTime - 24*60;
            }
            if (maxWakeTime >= 24*60) {
                maxWakeTime = maxWakeTime - 24*60;
            }

            mView.showSleepTimeLimit(maxSleepTime,minSleepTime,maxWakeTime,minWakeTime);
        } else {
            mView.showSleepTimeLimit(0,0,0,0);
        }

        // 小睡
        typeList.clear();
        typeList.add(7);
        typeList.add(8);
        // Same types, queried with the last argument true. The spans are built from this result.
        sleepDataBeanList = mModel.getSleepInfoByWeek(startTime, endTime,typeList,true);

        int totalTime = 0;
        int countize = 0;
        if (sleepDataBeanList != null && sleepDataBeanList.size() > 0) {
            // Pairs each type 7 start with the next type 8 end. A repeated start replaces the
            // pending one, and an end with nothing pending is skipped.
            int temp_start = -1;
            for (SleepInfoDao infoDao: sleepDataBeanList) {
                if (infoDao.getSleepType() == 7) {
                    temp_start = infoDao.getStartTime();
                } else if (infoDao.getSleepType() == 8) {
                    int temp_end = infoDao.getEndTime();
                    if (temp_start >= 0) {
                        CyweeSleepSectionInfo sleepSectionInfo = new CyweeSleepSectionInfo();
                        sleepSectionInfo.setStartTime(temp_start);
                        sleepSectionInfo.setEndTime(temp_end);
                        sleepSectionInfo.setSleepTotalTime(temp_end-temp_start);
                        totalTime = totalTime + temp_end-temp_start;
                        countize++;
                        temp_start = -1;
                    }
                }
            }
        }
        // Average span divided by 60 with integer division: spans of 1200, 1800 and 2400 give 5400
        // / 3 / 60 = 30.
        if (countize != 0) {
            // 小睡时长
            mView.showSnoozeTime(totalTime/countize/60);
        } else {
            // 小睡时长
            mView.showSnoozeTime(0);
        }

        // The header uses the same start and end strings that bounded the queries.
        String[] monthArr = weekArr.get(showPosition).split("-");
        if ( monthArr.length == 2) {
            if (startTime.length() >= 6 && endTime.length() >= 6) {
                StringBuffer dateDisplay = new StringBuffer();
                String startDate = TimestampUtil.getInstance().dateStrToDateDisplayShort(startTime);
                String endDate = TimestampUtil.getInstance().dateStrToDateDisplayShort(endTime);
                dateDisplay.append(startDate).append("-").append(endDate);
                mView.showCalendar(dateDisplay.toString());
            }
        }
    }

    private void initWeekArr() {
        String monthDate = CalendarUtil.getMonth(0);
        // Only the difference i - week is used below, so week's value cancels out. The loop always
        // runs 52 times, with position going from -51 to 0.
        int week = CalendarUtil.getWeekOfMonth((monthDate)); // 当月第几周
        int day = CalendarUtil.getDayOfWeek(monthDate);//今天是当前周的第几天

        //最多保存52周
        for (int i = week - 51; i < week + 1; i++) {
            int position = i - week;
            // These are offsets passed to CalendarUtil.getCalendar. With day = 3 and position 0,
            // the week spans offsets -2 to 4, and each earlier week shifts both ends by 7.
            int subtrahend = 7 - day + 7 * position;//当前时间-周六
            int minuend = 1 - day + 7 * position;//当前时间-周日

            String dateMinuend = CalendarUtil.getCalendar(minuend);
            String dateSubtrahend = CalendarUtil.getCalendar(subtrahend);
            String weekRaw = dateMinuend + "-" + dateSubtrahend ;
            weekArr.add(weekRaw);

            String weekItemRaw = dateMinuend;
            // Offsets for days 2 to 7 are appended after the first date. The seventh equals the
            // earlier end offset, so weekArrItem's last date matches weekArr's end.
            for (int j = 2; j <= 7; j++) {
                subtrahend = j - day + 7 * position;
                dateSubtrahend = CalendarUtil.getCalendar(subtrahend);

                weekItemRaw = weekItemRaw + "-"+ dateSubtrahend;
            }

            weekArrItem.add(weekItemRaw);
        }

        // The last index holds position 0, the week whose offsets contain 0 whenever day lies
        // between 1 and 7.
        showPosition = weekArr.size() - 1;
    }


    @Override
    public void unSubscribe() {
        // Drops the subscriptions held in the base class's disposable container.
        mCompositeDisposable.clear();
    }
}
