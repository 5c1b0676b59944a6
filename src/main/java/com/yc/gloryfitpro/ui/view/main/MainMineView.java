/*
 * Profile tab view that receives sport summary totals already formatted as strings.
 */
package com.yc.gloryfitpro.ui.view.main;

import com.yc.gloryfitpro.ui.base.BaseView;

public interface MainMineView extends BaseView {

    void updateSportSummaryData(String distance, String time, String calories);
}
