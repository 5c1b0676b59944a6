/*
 * Receives the list of sport history records for the implementing view to display.
 */
package com.yc.gloryfitpro.ui.view.main.sport;

import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.ui.base.BaseView;

import java.util.List;

public interface HistoryFragmentView extends BaseView {
    void OnHistoryData(List<SportDataDao> listSportData);
}
