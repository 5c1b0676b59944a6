/*
 * Loads one day of pressure readings and passes them to the view in three ways: as a chart, as
 * min, average and max, and as the share of readings in four value bands. It then shows the
 * formatted date. The day shown depends on the shared static GlobalVariable.DaySelectionPageCount:
 * subscribe puts it back to 0, showBack adds one, showAhead subtracts one while it is above 0, and
 * each of them reruns showData. The date list for the calendar dialog is computed once, and the
 * measurement start and save calls go directly to the model.
 */
package com.yc.gloryfitpro.presenter.main.home;

import com.google.gson.Gson;
import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.entity.home.MoodPressureFatigueInfo;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.DetailsPressureModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.home.DetailsPressureView;
import com.yc.gloryfitpro.utils.TimestampUtil;
import com.yc.gloryfitpro.utils.Utils;
import com.yc.nadalsdk.utils.open.CalendarUtils;

import java.util.ArrayList;
import java.util.List;

public class DetailsPressurePresenter extends BasePresenter<DetailsPressureModel , DetailsPressureView> {
    /**
     * Null until showCalendarDialog first runs. From then on the same list is shown without
     * querying the model again.
     */
    private List<String> dateListTemp;


    public DetailsPressurePresenter(DetailsPressureModel model, DetailsPressureView view) {
        super(model, view);
    }

    @Override
    public void subscribe() {
        GlobalVariable.DaySelectionPageCount = 0;
        showData();
    }

    public void showAhead() {//后一天
        // At 0 the current day is already shown, so the call does nothing.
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
        // The offset is negative, so a count of 5 requests the date five days back.
        String calendar = CalendarUtils.getCalendar(-GlobalVariable.DaySelectionPageCount);
        List<MoodPressureFatigueInfo> moodPressureFatigueInfoList = mModel.getPressureDataByDay(calendar);
        mView.showPressureChart(moodPressureFatigueInfoList);
        showOxygenMaxMin(moodPressureFatigueInfoList);
        int[] list = calculationStatusPercentRate24(moodPressureFatigueInfoList);
        mView.showPressureList(list);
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
                // Math.min against the starting 0 would never rise, so min takes a reading first.
                // Pressure values 25, 50 and 90 give min 25, average 55 and max 90.
                if (min == 0) {
                    min = info.getPressureValue();
                }
                min = Math.min(min, info.getPressureValue());
                max = Math.max(max, info.getPressureValue());
                sum += info.getPressureValue();
            }
            // Integer division drops the fraction. A null or empty list reports 0, 0, 0 instead.
            average = sum / dataList.size();
            mView.showPressureMaxMin(min, average, max);
        } else {
            mView.showPressureMaxMin(0, 0, 0);
        }
    }

    public void showCalendarDialog() {
        if (dateListTemp == null) {
            dateListTemp = new ArrayList<>();
            List<MoodPressureFatigueInfo> fatigueInfoList = mModel.getPressureDataAll();
            if (fatigueInfoList != null) {
                int size = fatigueInfoList.size();
                for (int i = 0; i < size; i++) {
                    String cal = fatigueInfoList.get(i).getCalendar();
                    // Accepts only non-null, eight-character dates other than the literal
                    // "calendar".
                    if (cal != null && !cal.equals("calendar") && cal.length() == 8) {
                        dateListTemp.add(cal);//先过滤掉已经归总的数据
                    }
                }
            }
        }
        mView.showCalendarDialog(dateListTemp);
    }

    /**
     * 原始占比
     */
    private int[] calculationStatusPercentRate24(List<MoodPressureFatigueInfo> dataList) {
        // The bands used are under 30, under 60, under 80, and everything from 80 up. Entries 0
        // and 4 are never read.
        int[] statusLevel = new int[]{0, 30, 60, 80, 100};

        int size = dataList.size();
        int[] percent = new int[]{0, 0, 0, 0};
        if (size > 0) {
            int dataCount1 = 0;  //放松
            int dataCount2 = 0;  //正常
            int dataCount3 = 0;  //紧张
            int dataCount4 = 0;  //疲劳
            for (int i = 0; i < dataList.size(); i++) {
                int statusValue = dataList.get(i).getPressureValue();
                // Values 29, 30 and 80 fall into the first, second and fourth bands respectively.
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
            // The percentages come from Utils.getPercentList with 0 as the second argument and are
            // truncated into the int array. With no readings this step is skipped and four zeros
            // are returned.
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
        // Nothing changes when the entries already total 100. Otherwise the overshoot or shortfall
        // is applied to the first largest entry, so {20, 40, 41, 0} with size 101 becomes {20, 40,
        // 40, 0}.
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
        // Releases the subscriptions held in the base class's composite.
        mCompositeDisposable.clear();
    }
}
