/*
 * Callbacks that fill a history chart screen with heart-rate summary values, per-position chart
 * series, derived fitness metrics and a heart-rate pie chart.
 */
package com.yc.gloryfitpro.ui.view.main.sport;

import com.github.mikephil.charting.data.Entry;
import com.yc.gloryfitpro.ui.base.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface HistoryChartFragmentView extends BaseView {

    void showMaxAndAagValue(int hrMaxValue, String hrAvgValue, String time);

    void showRecordDetailSuess();

    void showRecordDetailFail();

    /**
     * Supplies chart Entry points for the chart at chartPosition along with x-axis bounds and a
     * count; hideItemView hides that position instead.
     */
    void showChartView(int chartPosition, ArrayList<Entry> NCEntry, int xMaxValue, int xMinValue, int ncCount);

    void hideItemView(int chartPosition);

    void showMaxMet(int value,int hrMaxValue);

    void showSportsLoad(int value,int end);

    void showRecoverTime(int value,int end);

    void showHeartRatePieChart(List<Integer> heartValues);

    void showFitnessAge(int Age,int realAge);
}
