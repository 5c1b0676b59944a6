/*
 * Declares sport data operations. Synchronous methods save and query sport summaries, detail
 * records and GPS points in local storage. Methods that take a CompositeDisposable and an observer
 * handle runway and pool lengths, real-time workout data, heart-rate zones, device-operator state
 * and workout-manage info.
 */
package com.yc.gloryfitpro.model.main.sport;

import com.yc.gloryfitpro.dao.bean.GPSDataDao;
import com.yc.gloryfitpro.dao.bean.RecordDetailDataDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.nadalsdk.bean.DeviceOperatorConfig;
import com.yc.nadalsdk.bean.HeartRateZonConfig;
import com.yc.nadalsdk.bean.RecordSummaryReport;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.WorkOutManageInfo;
import com.yc.nadalsdk.bean.WorkoutLength;
import com.yc.nadalsdk.bean.WorkoutRealTimeData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

public interface SportModel {

    void saveSportData(List<SportDataDao> sportDataDaoList);

    void saveGpsData(List<GPSDataDao> gpsDataDaoList);

    void saveRecordDetail(List<RecordDetailDataDao> recordDetailDataDaoList);

    void updateSportData(RecordSummaryReport recordSummaryReport);

    String getSportData(int dataType);

    /**
     * One overload queries all records of a data type. The other looks up a single record by start
     * action code and workout id.
     */
    List<SportDataDao> getSportHistoryData(int dataType);

    SportDataDao getSportHistoryData(int startActionCode, String workOutId);

    /**
     * Detail records and GPS points are looked up by a string id.
     */
    List<RecordDetailDataDao> getSportHistoryRecordDetailData(String id);

    List<GPSDataDao> getSportHistoryGpsData(String  id);

    /**
     * Observer-based version of the GPS query above, taking a workout id and delivering the points
     * wrapped in a Response.
     */
    void getSportHistoryGpsData(CompositeDisposable mCompositeDisposable, String workoutId, DisposableObserver<Response<List<GPSDataDao>>> observer);

    /**
     * Reports whether GPS points are stored for the given workout id.
     */
    boolean queryIfIsExistGpsData(String workOutId);

    /**
     * The runway and pool getters and setters all deliver a Response of unspecified type to the
     * observer.
     */
    void getRunwayLength(CompositeDisposable mCompositeDisposable, DisposableObserver<Response<?>> observer);
    void setRunwayLength(WorkoutLength workoutLength, CompositeDisposable mCompositeDisposable, DisposableObserver<Response<?>> observer);
    void setSwimmingPoolLength(WorkoutLength workoutLength, CompositeDisposable mCompositeDisposable,
            DisposableObserver<Response<?>> observer);
    void getSwimmingPoolLength(CompositeDisposable mCompositeDisposable, DisposableObserver<Response<?>> observer);

    /**
     * These setters deliver a Boolean, while getDeviceOperatorState delivers a Response.
     */
    void setWorkoutRealTimeData(WorkoutRealTimeData workoutRealTimeData, CompositeDisposable mCompositeDisposable, DisposableObserver<Boolean> observer);

    void setHeartRateZone(HeartRateZonConfig heartRateZonConfig, CompositeDisposable mCompositeDisposable, DisposableObserver<Boolean> observer);

    void setDeviceOperator(DeviceOperatorConfig deviceOperatorConfig, CompositeDisposable mCompositeDisposable, DisposableObserver<Boolean> observer);

    void getDeviceOperatorState(CompositeDisposable mCompositeDisposable, DisposableObserver<Response<?>> observer);

    void setWorkOutManageInfo(WorkOutManageInfo workOutManageInfo, CompositeDisposable mCompositeDisposable, DisposableObserver<Boolean> observer);


}
