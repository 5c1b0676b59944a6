/*
 * Declares the same signatures as the history detail view and most of the history chart view,
 * omitting the record-detail success and failure calls, plus a GPS query result. It extends
 * neither interface, so a signature change in one is not carried over to the other.
 */
package com.yc.gloryfitpro.ui.view.main.sport;

import com.github.mikephil.charting.data.Entry;
import com.yc.gloryfitpro.dao.bean.GPSDataDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.entity.sport.SportHistoryDetailItemData;
import com.yc.gloryfitpro.ui.base.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface ShareDataFragmentView extends BaseView {
    void showDataValue(String strValue, String time);
    void showDataTime(String txtTime);
    void showDataList(List<SportHistoryDetailItemData> list);
    /**
     * Unlike the history detail view's version, this call also passes the GPS point list alongside
     * the upload flag and sport record.
     */
    void onQueryGpsDataResult(boolean isUpload, final SportDataDao mSportDataDao, final List<GPSDataDao> mListGPSData);
    void showMaxMet(int value,int hrMaxValue);
    void showSportsLoad(int value,int end);
    void showRecoverTime(int value,int end);
    void showHeartRatePieChart(List<Integer> heartValues);
    void showFitnessAge(int Age,int realAge);
    void showMaxAndAagValue(int hrMaxValue, String hrAvgValue, String time);
    /**
     * chartPosition selects which chart receives the Entry list and x-axis range; hideItemView
     * takes the same index.
     */
    void showChartView(int chartPosition, ArrayList<Entry> NCEntry, int xMaxValue, int xMinValue, int ncCount);
    void hideItemView(int chartPosition);

}
