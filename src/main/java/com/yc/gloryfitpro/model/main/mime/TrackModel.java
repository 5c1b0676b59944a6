package com.yc.gloryfitpro.model.main.mime;

import com.yc.gloryfitpro.dao.bean.GPSDataDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.TrackNavigationRecordBean;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

/**
 * The type Track model.
 */
public interface TrackModel {

    /**
     * Set track navigation record.
     *
     * @param trackNavigationRecordBean the track navigation record bean
     * @param compositeDisposable       the composite disposable
     * @param observer                  the observer
     */
    void setTrackNavigationRecord(TrackNavigationRecordBean trackNavigationRecordBean, CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> observer);

    /**
     * Gets track navigation params.
     *
     * @param compositeDisposable the composite disposable
     * @param observer            the observer
     */
    void getTrackNavigationParams(CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> observer);

    /**
     * Save new tracks.
     *
     * @param sportDataDao the sport data dao
     */
    void saveNewTracks(SportDataDao sportDataDao);

    /**
     * Save new tracks.
     *
     * @param sportDataDao        the sport data dao
     * @param compositeDisposable the composite disposable
     * @param observer            the observer
     */
    void saveNewTracks(SportDataDao sportDataDao, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);

    /**
     * Query workout is exist boolean.
     *
     * @param startDate        the start date
     * @param includeStravaGps the include strava gps
     * @return the boolean
     */
    boolean queryWorkoutIsExist(String startDate, boolean includeStravaGps);

    /**
     * Save gps data.
     *
     * @param gpsDataDaoList the gps data dao list
     */
    void saveGpsData(List<GPSDataDao> gpsDataDaoList);

    /**
     * Query all tracks data.
     *
     * @return the list
     */
    List<SportDataDao> queryAllTracksData();

    /**
     * Gets sport history data.
     *
     * @param type     the type
     * @param startDay the start day
     * @return the sport history data
     */
    SportDataDao getSportHistoryData(int type, String startDay);

    /**
     * Gets sport history gps data.
     *
     * @param compositeDisposable the composite disposable
     * @param startTimeStamp      the start time stamp
     * @param observer            the observer
     */
    void getSportHistoryGpsData(CompositeDisposable compositeDisposable, String startTimeStamp, DisposableObserver<Response<List<GPSDataDao>>> observer);
}
