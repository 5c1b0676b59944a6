/*
 * Builds a twelve-month sleep summary for the view. initMonthArr fills monthArr with month
 * strings, oldest first, and points showPosition at the last one. Every navigation call
 * (showAhead, showBack, showStepData) moves showPosition and then reruns getWeekData. getWeekData
 * runs three model queries over the chosen month: per-day stage totals that become daily averages
 * and chart bars, the earliest and latest values of type 7 and type 8 records, and the average of
 * paired type 7 to type 8 spans. showCalendarDialog reads all stored records once and caches the
 * usable dates. subscribe must run first, because the other methods read monthArr and
 * showPosition.
 */
package com.yc.gloryfitpro.presenter.main.home;

import com.google.gson.Gson;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.bean.SleepInfoDao;
import com.yc.gloryfitpro.entity.home.CyweeSleepSectionInfo;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.SleepMonthModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.customview.home.DaySleepMonthPanelBarView;
import com.yc.gloryfitpro.ui.view.main.home.SleepMonthView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.TimestampUtil;

import java.util.ArrayList;
import java.util.List;

public class SleepMonthPresenter extends BasePresenter<SleepMonthModel, SleepMonthView> {
    /**
     * Index into monthArr of the month on screen. initMonthArr sets it to the last index, so
     * navigation starts at the entry built from offset 0.
     */
    private int showPosition = 0;
    private final List<String> monthArr = new ArrayList<>();
    /**
     * Dates offered to the calendar dialog. The list is built on the first request and reused
     * afterwards, so records stored later do not appear in it.
     */
    private List<String> dateListTemp;

    public SleepMonthPresenter(SleepMonthModel sleepModel, SleepMonthView sleepView) {
        super(sleepModel, sleepView);
    }

    @Override
    public void subscribe() {
        initMonthArr();
        getWeekData();
    }

    /**
     * Moves one month toward newer entries. getWeekData's own bound check keeps it from reading
     * past the end of monthArr.
     */
    public void showAhead() {
        if (showPosition >= monthArr.size()) {
            return;
        }

        showPosition++;
        getWeekData();
    }

    /**
     * Moves one month toward older entries and stops at index 0.
     */
    public void showBack() {
        if (showPosition <= 0) {
            return;
        }

        showPosition--;
        getWeekData();
    }

    /**
     * Jumps to the month that contains the picked date. If nothing matches, getPosition keeps the
     * current position and the same month is drawn again.
     */
    public void showStepData(String dateString) {
        UteLog.e("SleepMonthPresenter","日期数据 monthArr = " + new Gson().toJson(monthArr));
        showPosition = getPosition(dateString);
        getWeekData();
    }

    private int getPosition(String dateString) {
        // Only the first six characters are compared, so a full yyyyMMdd pick matches by year and
        // month. Shorter input is used as it is.
        if (dateString.length() > 6) {
            dateString = dateString.substring(0, 6);
        }

        int position = showPosition;
        for (int i = 0;i< monthArr.size(); i++) {
            String month = monthArr.get(i);
            String[] arr = month.split("-");
            for (String day : arr) {
                // Each month string is split on "-", and any part starting with the prefix selects
                // that month. The first match in list order wins.
                if (day.startsWith(dateString)) {
                    return i;
                }
            }
        }
        return position;
    }

    public void showCalendarDialog() {
        // A null value means the list is not built yet. An empty list stays cached once it has
        // been built.
        if (dateListTemp == null) {
            dateListTemp = new ArrayList<>();
            List<SleepInfoDao> allSleepInfo = mModel.getAllSleepInfo();
            if (allSleepInfo != null) {
                int maxSize = allSleepInfo.size();
                for (int i = 0;i< maxSize; i++) {
                    String date = allSleepInfo.get(i).getCalendar();
                    // Skips null values, the literal "calendar" and any value that is not exactly
                    // eight characters long.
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
        if (showPosition >= monthArr.size()) {
            return;
        }

        String day = monthArr.get(showPosition);
        // The first six characters give the year-month prefix. begin and end are built by
        // appending day numbers to it and parsing the result as ints, so consecutive ints are
        // consecutive dates. For a 30-day month, end minus begin plus one is 30, provided the day
        // count has two digits.
        String yearMonth = day.substring(0, 6);
        int dayCntOfMonth = CalendarUtil.dayCntOfMonth(day);

        int begin = Integer.parseInt(yearMonth + "01");
        int end = Integer.parseInt(yearMonth + dayCntOfMonth);
        int[] dayArr;
        dayArr = new int[end - begin + 1];
        String startTime = begin + "";
        String endTime = end + "";
        // Types 1 to 4 are the stage records that are summed per day below.
        List<Integer> typeList = new ArrayList<>();
        typeList.add(1);
        typeList.add(2);
        typeList.add(3);
        typeList.add(4);
        List<SleepInfoDao> sleepDataBeanList = mModel.getSleepInfoByWeek(startTime, endTime,typeList,false);
        if (sleepDataBeanList != null && sleepDataBeanList.size() > 0) {

            // 一月数据
            DaySleepMonthPanelBarView.SleepItem[] sleepItemList = new DaySleepMonthPanelBarView.SleepItem[dayArr.length];
            int day_length = 0;
            int totalNap = 0;
            int totalSleep = 0;
            int totalDeep = 0;
            int totalAwake = 0;
            int maxSleep = 0;
            int maxDay = 0;
            // For each day, the matching records are summed into data by type: 3 into index 0, 4
            // into 1, 2 into 2 and 1 into 3. Each date scans the whole list, so the cost is days
            // times records.
            for (int i = 0; i < dayArr.length; i++) {
                int dayT = begin + i;
                String date = dayT + "";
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

                        // Marks that the day had at least one record, even when its type is none
                        // of the four.
                        count = 1;
                    }
                }


                sleepItemList[i] = new DaySleepMonthPanelBarView.SleepItem(data);
                // Only days with records count toward day_length, so empty days do not pull the
                // averages down.
                if (count != 0) {
                    day_length++;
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


            // Integer division drops remainders: 700 over 3 days gives 233. maxDay becomes 1 only
            // when every counted day had index 0 above zero; otherwise it becomes 0. The running
            // maxSleep from the loop is replaced by the sum of the averages.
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
            // When the list is non-empty but no record falls on a date of this month, every value
            // stays 0 while the chart still receives an array of all-zero items.
            mView.showTotalSleepTime(totalSleep, totalNap, totalDeep, totalAwake);
            mView.showSleepDetailTime(maxSleep, totalSleep, maxDay, totalDeep, totalAwake);
            mView.updateSleepDay(maxSleep, totalSleep, totalDeep);
            mView.updateWeekChart(sleepItemList);
        } else {
            mView.showTotalSleepTime(0, 0, 0, 0);
            mView.showSleepDetailTime(0, 0, 0, 0, 0);
            mView.updateSleepDay(0, 0, 0);
            mView.updateWeekChart(null);
        }

        // 最早入睡 最晚入睡 最晚起床  最早起床
        typeList.clear();
        typeList.add(7);
        typeList.add(8);
        //点数转时间
        sleepDataBeanList = mModel.getSleepInfoByWeek(startTime, endTime,typeList,false);
        if (sleepDataBeanList != null && sleepDataBeanList.size() > 0) {
            // -1 means no value yet, so the first matching record seeds both min and max. If no
            // record of one type appears, that pair reaches the view as -1.
            int minSleepTime = -1;
            int maxSleepTime = -1;
            int minWakeTime = -1;
            int maxWakeTime = -1;
            for (SleepInfoDao sleepInfoDao : sleepDataBeanList) {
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

            // Values of 1440 or more are wrapped once by subtracting 1440, so 1500 becomes 60. A
            // value of 2880 or more is not wrapped a second time.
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
        // Same types as the previous query, but with the last argument true. The spans below are
        // built from this result.
        sleepDataBeanList = mModel.getSleepInfoByWeek(startTime, endTime,typeList,true);

        int totalTime = 0;
        int countize = 0;
        if (sleepDataBeanList != null && sleepDataBeanList.size() > 0) {

            // Pairs each type 7 start with the next type 8 end. A second type 7 before any end
            // replaces the stored start, and a type 8 with no pending start is ignored. temp_start
            // goes back to -1 after each pair.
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
        // The average span is divided by 60, with integer division at each step: spans of 3600 and
        // 1800 give 5400 / 2 / 60 = 45.
        if (countize != 0) {
            // 小睡时长
            mView.showSnoozeTime(totalTime/countize/60);
        } else {
            // 小睡时长
            mView.showSnoozeTime(0);
        }

        // The header shows the first and last day of the selected month.
        if (startTime.length() >= 6 && endTime.length() >= 6) {
            StringBuffer dateDisplay = new StringBuffer();
            String startDate = TimestampUtil.getInstance().dateStrToDateDisplayShort(startTime);
            String endDate = TimestampUtil.getInstance().dateStrToDateDisplayShort(endTime);
            dateDisplay.append(startDate).append("-").append(endDate);
            mView.showCalendar(dateDisplay.toString());
        }
    }

    private void initMonthArr() {
        // Offsets -11 to 0 give twelve entries, oldest first, with offset 0 at the last index.
        for (int i = -1 * 11; i < 0 + 1; i++) {
            String day = CalendarUtil.getMonth(i);
            monthArr.add(day);
        }

        showPosition = monthArr.size() - 1;
    }

    @Override
    public void unSubscribe() {
        // Drops the subscriptions held in the base class's disposable container.
        mCompositeDisposable.clear();
    }
}
