/*
 * Callbacks for a track detail screen: it receives a list of GPS rows, and is told of saving
 * success, of hitting the track count limit, or of a navigation record being set.
 */
package com.yc.gloryfitpro.ui.view.main.mime;

import com.yc.gloryfitpro.dao.bean.GPSDataDao;
import com.yc.gloryfitpro.ui.base.BaseView;

import java.util.List;

public interface TrackDetailView extends BaseView {
    void OnHistoryData(List<GPSDataDao> mGPSData);
    void saveTracksSuccess();
    void trackCountUpperLimit();
    void setTrackNavigationRecordSuccess();
}
