/*
 * Receives all stored track sport records as a list, or a notice that a track already exists.
 */
package com.yc.gloryfitpro.ui.view.main.mime;

import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.ui.base.BaseView;

import java.util.List;

public interface TrackView extends BaseView {
    void queryAllTracksDataSuccess(List<SportDataDao> sportDataList);
    void trackIsExist();
}
