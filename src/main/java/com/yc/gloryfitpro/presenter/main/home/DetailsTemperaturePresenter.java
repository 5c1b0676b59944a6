/*
 * Drives the body-temperature detail screen. For the day picked by the shared page offset, it
 * loads that day's readings, hands them to the chart, and works out minimum, average, maximum and
 * a current value for the view. subscribe resets the offset and draws, showAhead and showBack move
 * it and redraw, and showCalendarDialog builds a cached list of dates once. Measurement control
 * and saving go straight to the model.
 */
package com.yc.gloryfitpro.presenter.main.home;

import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.entity.home.TemperatureInfo;
import com.yc.gloryfitpro.model.main.home.DetailsTemperatureModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.home.DetailsTemperatureView;
import com.yc.gloryfitpro.utils.TempratureUtils;
import com.yc.gloryfitpro.utils.TimestampUtil;
import com.yc.nadalsdk.utils.open.CalendarUtils;

import java.util.ArrayList;
import java.util.List;

public class DetailsTemperaturePresenter extends BasePresenter<DetailsTemperatureModel, DetailsTemperatureView> {

    public DetailsTemperaturePresenter(DetailsTemperatureModel model, DetailsTemperatureView view) {
        super(model, view);
    }

    /**
     * Date-picker cache, filled on the first showCalendarDialog call and reused after that.
     */
    private List<String> dateListTemp;

    @Override
    public void subscribe() {
        GlobalVariable.DaySelectionPageCount = 0;
        showData();
    }

    /**
     * 往前翻页
     */
    public void showAhead() {
        // Same floor of 0 as the heart-rate page, since both use the one global offset.
        if (GlobalVariable.DaySelectionPageCount <= 0) return;
        GlobalVariable.DaySelectionPageCount--;
        showData();
    }

    /**
     * 往后翻页
     */
    public void showBack() {
        GlobalVariable.DaySelectionPageCount++;
        showData();
    }

    /**
     * 显示数据
     */
    public void showData() {
        String calendar = CalendarUtils.getCalendar(-GlobalVariable.DaySelectionPageCount);
        List<TemperatureInfo> list = mModel.geTemperatureDataByDay(calendar);
        // The chart gets the raw list, null included, before any statistics are computed.
        mView.showChart(list);
        showMaxMin(list);
        if (calendar.length() >= 6) {
            mView.showCalendar(TimestampUtil.getInstance().dateStrToDateDisplayShort(calendar));
        }
    }

    /**
     * 显示最大最小和实时值
     *
     * @param list
     */
    private void showMaxMin(List<TemperatureInfo> list) {
        float max = 0; //最大
        float min = 0; //最小
        float average = 0; //平均
        float sum = 0; //总和
        float currentValue = 0; //实时值
        if (list != null && !list.isEmpty()) { //有数据
            // The first entry serves as the current value, whereas the heart-rate page takes the
            // last.
            currentValue = list.get(0).getBodyTemperature(); //第一个数据作为实时值
            for (TemperatureInfo info : list) {
                // While min is still 0 it takes the current reading, so the 0 start value does not
                // win every Math.min; a reading of 0 resets it the same way on the next pass.
                if (min == 0) {
                    min = info.getBodyTemperature();
                }
                min = Math.min(min, info.getBodyTemperature());
                max = Math.max(max, info.getBodyTemperature());
                sum = sum + info.getBodyTemperature();
            }
            average = sum / list.size();
            // Each figure goes through roundingToFloat, with 1 as the first argument, before
            // display.
            min = TempratureUtils.getInstance().roundingToFloat(1, min);
            average = TempratureUtils.getInstance().roundingToFloat(1, average);
            max = TempratureUtils.getInstance().roundingToFloat(1, max);
            currentValue = TempratureUtils.getInstance().roundingToFloat(1, currentValue);
            // The argument order here is min, average, max.
            mView.showPressureMaxMin(min, average, max);
            // Only the starting page, offset 0, shows the first reading as the current value;
            // other days show the average with the flag false.
            if (GlobalVariable.DaySelectionPageCount == 0) {
                mView.showCurrentValue(true, currentValue);
            } else {
                mView.showCurrentValue(false, average); //如果是非今天的就使用平均值作为实时值
            }
        } else {
            // With no data all figures are 0, and the flag still tells the view whether this is
            // the starting page.
            mView.showPressureMaxMin(0, 0, 0);
            mView.showCurrentValue(GlobalVariable.DaySelectionPageCount == 0, 0);
        }
    }

    /**
     * Calendar dialog
     */
    public void showCalendarDialog() {
        if (dateListTemp == null) {
            dateListTemp = new ArrayList<>();
            List<TemperatureInfo> list = mModel.geTemperatureDataAll();
            if (list != null) {
                for (int i = 0, size = list.size(); i < size; i++) {
                    String calendar = list.get(i).getCalendar();
                    if (null != calendar && !calendar.equals("calendar") && calendar.length() == 8) {
                        dateListTemp.add(calendar);
                    }
                }
            }
        }
        mView.showCalendarDialog(dateListTemp);
    }

    /**
     * 开启或关闭测量体温
     *
     * @param start
     */
    public void startTestTemperature(boolean start) {
        mModel.startTestTemperature(start);
    }

    /**
     * 保存体温
     *
     * @param info
     */
    public void saveTemperature(com.yc.utesdk.bean.TemperatureInfo info) {
        mModel.saveTemperature(info);
    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }
}
