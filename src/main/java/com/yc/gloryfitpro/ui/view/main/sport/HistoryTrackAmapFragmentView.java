/*
 * Feeds a track map screen its bottom-panel strings and a sport record with its GPS points.
 */
package com.yc.gloryfitpro.ui.view.main.sport;

import com.yc.gloryfitpro.dao.bean.GPSDataDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.ui.base.BaseView;

import java.util.List;

public interface HistoryTrackAmapFragmentView extends BaseView {
    /**
     * Argument order matters: all eight parameters share the String type, so the compiler cannot
     * catch a swap.
     */
    void showBottomData(String txtValue,String txtHaveName,String txtLengthNaeme,
                        String txtAllTimeNaeme,String txtAvgBM,String txtAvgCadence,
                        String txtAvgName,String txtCaloriesName);
    void OnHistoryData(SportDataDao mSportDataDao, List<GPSDataDao> mListGPSData);
}
