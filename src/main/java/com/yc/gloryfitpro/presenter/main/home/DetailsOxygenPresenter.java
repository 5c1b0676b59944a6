/*
 * Shows one day of oxygen readings. The model's list for the selected date goes to the chart and
 * then into a min/average/max summary, and the formatted date is displayed. The selected day is
 * the shared GlobalVariable.DaySelectionPageCount: subscribe resets it to 0, showBack and
 * showAhead move it, and each of them reloads through showOxygenData. showCalendarDialog lists the
 * stored dates only once, and measuring and saving are handed to the model.
 */
package com.yc.gloryfitpro.presenter.main.home;

import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.entity.home.OxygenInfo;
import com.yc.gloryfitpro.model.main.home.DetailsOxygenModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.home.DetailsOxygenView;
import com.yc.gloryfitpro.utils.TimestampUtil;
import com.yc.nadalsdk.utils.open.CalendarUtils;

import java.util.ArrayList;
import java.util.List;

public class DetailsOxygenPresenter extends BasePresenter<DetailsOxygenModel, DetailsOxygenView> {

    /**
     * Built lazily by showCalendarDialog and kept for later calls.
     */
    private List<String> dateListTemp;

    public DetailsOxygenPresenter(DetailsOxygenModel model, DetailsOxygenView view) {
        super(model, view);
    }

    @Override
    public void subscribe() {
        GlobalVariable.DaySelectionPageCount = 0;
        showOxygenData();
    }

    public void showCalendarDialog() {
        if (dateListTemp == null) {
            dateListTemp = new ArrayList<>();
            List<OxygenInfo> oxygenInfoList = mModel.getOxygenDataAll();
            if (oxygenInfoList != null) {
                int size = oxygenInfoList.size();
                for (int i = 0; i < size; i++) {
                    String cal = oxygenInfoList.get(i).getCalendar();
                    // Only non-null dates that are exactly eight characters long and are not the
                    // literal "calendar" are listed.
                    if (cal != null && !cal.equals("calendar") && cal.length() == 8) {
                        dateListTemp.add(cal);//先过滤掉已经归总的数据
                    }
                }
            }
        }
        mView.showCalendarDialog(dateListTemp);
    }

    public void showAhead() {//后一天
        // Returns without reloading when the current day is already shown.
        if (GlobalVariable.DaySelectionPageCount <= 0) {
            return;
        }
        GlobalVariable.DaySelectionPageCount--;
        showOxygenData();
    }

    public void showBack() {//前一天
        GlobalVariable.DaySelectionPageCount++;
        showOxygenData();
    }


    public void showOxygenData() {
        // The day offset is the negated count, so a count of 1 selects the previous day.
        String calendar = CalendarUtils.getCalendar(-GlobalVariable.DaySelectionPageCount);
        List<OxygenInfo> oxygenInfoList = mModel.getOxygenDataByDay(calendar);
        mView.showOxygenChart(oxygenInfoList);
        showOxygenMaxMin(oxygenInfoList);
        if (calendar.length() >= 6) {
            String showCal = TimestampUtil.getInstance().dateStrToDateDisplayShort(calendar);
            mView.showCalendar(showCal);
        }
    }

    private void showOxygenMaxMin(List<OxygenInfo> dataList) {
        int min = 0;
        int max = 0;
        int average;
        int sum = 0;
        // A null or empty list shows 0, 0, 0.
        if (dataList != null && dataList.size() > 0) {
            for (OxygenInfo oxygenInfo : dataList) {
                // min is seeded from a reading because starting at 0 would pin it there. Readings
                // 95, 97 and 98 give min 95, average 96 and max 98.
                if (min == 0) {
                    min = oxygenInfo.getOxygenValue();
                }
                min = Math.min(min, oxygenInfo.getOxygenValue());
                max = Math.max(max, oxygenInfo.getOxygenValue());
                sum += oxygenInfo.getOxygenValue();
            }
            average = sum / dataList.size();
            mView.showOxygenMaxMin(min, average, max);
        } else {
            mView.showOxygenMaxMin(0, 0, 0);
        }
    }

    //开始测量
    public void startTestOxygen(boolean appStart) {
        mModel.startTestOxygen(appStart);
    }

    //保存测量
    public void saveOxygen(com.yc.utesdk.bean.OxygenInfo oxygenmInfo) {
        mModel.saveOxygen(oxygenmInfo);
    }

    @Override
    public void unSubscribe() {
        // Only the disposables are cleared, and dateListTemp stays cached.
        mCompositeDisposable.clear();
    }

}
