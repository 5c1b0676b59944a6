/*
 * Loads one day of mood readings, logs them, and sends them to the view as a chart, three
 * percentage bands and a formatted date. The day comes from the shared
 * GlobalVariable.DaySelectionPageCount, which subscribe sets to 0 and which showBack and showAhead
 * step before they call showData again. showAhead never takes it below 0. showCalendarDialog
 * builds its date list only once, and the measurement start and save calls go straight to the
 * model.
 */
package com.yc.gloryfitpro.presenter.main.home;

import com.google.gson.Gson;
import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.entity.home.MoodPressureFatigueInfo;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.DetailsMoodModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.home.DetailsMoodView;
import com.yc.gloryfitpro.utils.TimestampUtil;
import com.yc.gloryfitpro.utils.Utils;
import com.yc.nadalsdk.utils.open.CalendarUtils;

import java.util.ArrayList;
import java.util.List;

public class DetailsMoodPresenter extends BasePresenter<DetailsMoodModel, DetailsMoodView> {
    private final String TAG = "DetailsMoodPresenter";

    /**
     * Cached dialog dates. The list is built on the first showCalendarDialog call and reused
     * afterwards.
     */
    private List<String> dateListTemp;


    public DetailsMoodPresenter(DetailsMoodModel model, DetailsMoodView view) {
        super(model, view);
    }

    @Override
    public void subscribe() {
        GlobalVariable.DaySelectionPageCount = 0;
        showData();
    }

    public void showAhead() {//后一天
        // Stops at the current day instead of going negative.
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
        // The count is negated into a day offset, so a count of 2 selects the date two days back.
        String calendar = CalendarUtils.getCalendar(-GlobalVariable.DaySelectionPageCount);
        List<MoodPressureFatigueInfo> moodPressureFatigueInfoList = mModel.getMoodDataByDay(calendar);
        UteLog.e(TAG, " 情绪 calendar = " + calendar);
        UteLog.e(TAG, " 情绪 today = " + new Gson().toJson(moodPressureFatigueInfoList));
        mView.showMoodChart(moodPressureFatigueInfoList);

        int[] list = calculationStatusPercentRate24(moodPressureFatigueInfoList);
        mView.showMoodList(list);
        if (calendar.length() >= 6) {
            String showCal = TimestampUtil.getInstance().dateStrToDateDisplayShort(calendar);
            mView.showCalendar(showCal);
        }
    }


    /**
     * 原始占比
     */
    private int[] calculationStatusPercentRate24(List<MoodPressureFatigueInfo> dataList) {
        int size = dataList.size();
        int[] percent = new int[]{0, 0, 0};
        if (size > 0) {
            int dataCount1 = 0;  //好
            int dataCount2 = 0;  //一般
            int dataCount3 = 0;  //不好
            for (int i = 0; i < dataList.size(); i++) {
                // Only the codes 2, 1 and 0 are counted and any other value is skipped. For
                // example, codes 2, 2, 1 and 5 give counts 2, 1, 0.
                int statusValue = dataList.get(i).getMoodValue();
                if (statusValue == 2) {
                    dataCount1++;
                } else if (statusValue == 1) {
                    dataCount2++;
                } else if (statusValue == 0) {
                    dataCount3++;
                }
            }
            // If no reading carried a known code, getPercentList is never called and all three
            // slots stay 0.
            if (dataCount1 + dataCount2 + dataCount3 > 0) {
                /**
                 *  各状态占比（%），顺序：好、一般、不好
                 */
                List<Integer> list = new ArrayList<>();
                list.add(dataCount1);
                list.add(dataCount2);
                list.add(dataCount3);
                List<Double> integerList = Utils.getPercentList(list, 0);
                UteLog.e("最大余额法 得到结果 = " + new Gson().toJson(integerList));
                for (int i = 0; i < integerList.size(); i++) {
                    // Each percentage is truncated to an int and stored in the slot that matches
                    // its count's position.
                    percent[i] = (int) (double) integerList.get(i);
                }
            }
        }
        return percent;
    }


    public void showCalendarDialog() {
        if (dateListTemp == null) {
            dateListTemp = new ArrayList<>();
            List<MoodPressureFatigueInfo> moodInfoList = mModel.getMoodDataAll();
            if (moodInfoList != null) {
                int size = moodInfoList.size();
                for (int i = 0; i < size; i++) {
                    String cal = moodInfoList.get(i).getCalendar();
                    // Rejects null dates, the literal text "calendar" and any string that is not
                    // exactly eight characters long.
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
        // Clears the disposables held by the base class.
        mCompositeDisposable.clear();
    }
}
