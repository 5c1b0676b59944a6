/*
 * Receives a formatted value with its time, a standalone time string, and the list of detail rows
 * to display.
 */
package com.yc.gloryfitpro.ui.view.main.sport;

import com.yc.gloryfitpro.entity.sport.SportHistoryDetailItemData;
import com.yc.gloryfitpro.ui.base.BaseView;

import java.util.List;

public interface HistoryDetailFragmentView extends BaseView {
    void showDataValue(String strValue, String time);
    void showDataTime(String txtTime);
    void showDataList(List<SportHistoryDetailItemData> list);

}
