/*
 * Reports a GPS query result as an upload flag plus the sport record.
 */
package com.yc.gloryfitpro.ui.view.main.sport;

import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.ui.base.BaseView;

public interface HistoryDetailView extends BaseView {
    void onQueryGpsDataResult(boolean isUpload,final SportDataDao mSportDataDao);

    /**
     * Redeclares the inherited dismissLoading without changing its contract.
     */
    @Override
    void dismissLoading() ;
}
