/*
 * Loads one day of fatigue readings from the model and sends them to the view as a chart, a
 * min/average/max summary, four percentage bands and a formatted date. The day shown is set by the
 * shared static GlobalVariable.DaySelectionPageCount: subscribe resets it to 0, showBack raises
 * it, and showAhead lowers it but never below 0, and each of them then calls showData again.
 * showCalendarDialog lists the stored eight-character dates, and the start and save calls are
 * passed straight to the model.
 */
package com.yc.gloryfitpro.presenter.main.home;

import com.google.gson.Gson;
import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.entity.home.MoodPressureFatigueInfo;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.DetailsFatigueModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.home.DetailsFatigueView;
import com.yc.gloryfitpro.utils.TimestampUtil;
import com.yc.gloryfitpro.utils.Utils;
import com.yc.nadalsdk.utils.open.CalendarUtils;

import java.util.ArrayList;
import java.util.List;

public class DetailsFatiguePresenter extends BasePresenter<DetailsFatigueModel, DetailsFatigueView> {
    /**
     * Dates offered in the calendar dialog. It stays null until the first showCalendarDialog call,
     * and after that the same list is reused, so records stored later are not added.
     */
    private List<String> dateListTemp;


    public DetailsFatiguePresenter(DetailsFatigueModel model, DetailsFatigueView view) {
        super(model, view);
    }

    @Override
    public void subscribe() {
        // Count 0 means the current day, and every page that reads this static sees the reset.
        GlobalVariable.DaySelectionPageCount = 0;
        showData();
    }

    public void showAhead() {//后一天
        // Stops at the current day, so the counter never goes negative.
        if (GlobalVariable.DaySelectionPageCount <= 0) {
            return;
        }
        GlobalVariable.DaySelectionPageCount--;
        showData();
    }

    public void showBack() {//前一天
        GlobalVariable.DaySelectionPageCount++;
        showData();
    }


    public void showData() {
        // The negated count is the day offset, so a count of 3 asks CalendarUtils for the date
        // three days back.
        String calendar = CalendarUtils.getCalendar(-GlobalVariable.DaySelectionPageCount);
        List<MoodPressureFatigueInfo> moodPressureFatigueInfoList = mModel.getFatigueDataByDay(calendar);
        mView.showFatigueChart(moodPressureFatigueInfoList);
        showOxygenMaxMin(moodPressureFatigueInfoList);
        int[] list = calculationStatusPercentRate24(moodPressureFatigueInfoList);
        mView.showFatigueList(list);
        if (calendar.length() >= 6) {
            String showCal = TimestampUtil.getInstance().dateStrToDateDisplayShort(calendar);
            mView.showCalendar(showCal);
        }
    }

    private void showOxygenMaxMin(List<MoodPressureFatigueInfo> dataList) {
        int min = 0;
        int max = 0;
        int average;
        int sum = 0;
        if (dataList != null && dataList.size() > 0) {
            for (MoodPressureFatigueInfo info : dataList) {
                // min starts at 0, so a reading is copied into it before Math.min can lower it.
                // Readings 40, 20 and 70 give min 20, max 70, sum 130 and an average of 43 after
                // integer division.
                if (min == 0) {
                    min = info.getFatigueValue();
                }
                min = Math.min(min, info.getFatigueValue());
                max = Math.max(max, info.getFatigueValue());
                sum += info.getFatigueValue();
            }
            average = sum / dataList.size();
            mView.showFatigueMaxMin(min, average, max);
        } else {
            mView.showFatigueMaxMin(0, 0, 0);
        }
    }

    /**
     * 原始占比
     */
    private int[] calculationStatusPercentRate24(List<MoodPressureFatigueInfo> dataList) {
        // Band limits are below 30, 30 to 59, 60 to 79, and 80 or above. The 0 and 100 entries are
        // never compared.
        int[] statusLevel = new int[]{0, 30, 60, 80, 100};

        int size = dataList.size();
        int[] percent = new int[]{0, 0, 0, 0};
        if (size > 0) {
            int dataCount1 = 0;  //放松
            int dataCount2 = 0;  //正常
            int dataCount3 = 0;  //紧张
            int dataCount4 = 0;  //疲劳
            for (int i = 0; i < dataList.size(); i++) {
                int statusValue = dataList.get(i).getFatigueValue();
                // Each reading lands in exactly one band, so values 10, 45 and 85 give counts 1,
                // 1, 0, 1.
                if (statusValue < statusLevel[1]) {
                    dataCount1++;
                } else if (statusValue < statusLevel[2]) {
                    dataCount2++;
                } else if (statusValue < statusLevel[3]) {
                    dataCount3++;
                } else {
                    dataCount4++;
                }
            }
            /**
             *  各状态占比（%）
             */
            List<Integer> list = new ArrayList<>();
            list.add(dataCount1);
            list.add(dataCount2);
            list.add(dataCount3);
            list.add(dataCount4);
            // The counts become percentages through Utils.getPercentList with 0 as its second
            // argument, and each Double is truncated into the matching int slot. An empty list
            // skips this step and returns four zeros.
            List<Double> integerList = Utils.getPercentList(list, 0);
            UteLog.e("最大余额法 得到结果 = " + new Gson().toJson(integerList));
            for (int i = 0; i < integerList.size(); i++) {
                percent[i] = (int) (double) integerList.get(i);
            }
        }
        return percent;
    }

    /**
     * 微调数据
     */
    private void calculatePercent(int size, int[] percent) {
        // size is the current total of the entries. When it is not 100, the difference is taken
        // from the first largest entry, so {33, 33, 34, 0} with size 101 becomes {33, 33, 33, 0}.
        if (size == 100) {
            return;
        }
        int maxNumber = percent[0];
        for (int pp : percent) {
            if (pp > maxNumber) {
                maxNumber = pp;
            }
        }

        size -= 100;
        for (int i = 0; i < percent.length; i++) {
            int pp = percent[i];
            if (maxNumber == pp) {
                pp = pp - size;
                percent[i] = pp;
                break;
            }
        }
    }

    public void showCalendarDialog() {
        if (dateListTemp == null) {
            dateListTemp = new ArrayList<>();
            List<MoodPressureFatigueInfo> fatigueInfoList = mModel.getFatigueDataAll();
            if (fatigueInfoList != null) {
                int size = fatigueInfoList.size();
                for (int i = 0; i < size; i++) {
                    String cal = fatigueInfoList.get(i).getCalendar();
                    // Keeps only non-null dates that are exactly eight characters long and are not
                    // the literal text "calendar". Duplicates are kept in the order the model
                    // returns them.
                    if (cal != null && !cal.equals("calendar") && cal.length() == 8) {
                        dateListTemp.add(cal);//先过滤掉已经归总的数据
                    }
                }
            }
        }
        mView.showCalendarDialog(dateListTemp);
    }

    //开始测量
    public void startTest(boolean appStart, String calendar) {
        mModel.startTest(appStart, calendar);
    }

    //保存测量的数据
    public void saveTestData(com.yc.utesdk.bean.MoodPressureFatigueInfo moodPressureFatigueInfo) {
        mModel.saveTestData(moodPressureFatigueInfo);
    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }
}
