/*
 * Presenter for the live sport map screen. It sends device settings to the model (operator config,
 * real-time workout data, pool and runway length), saves a finished session's data, and limits
 * heart-rate alerts. Every device call is given mCompositeDisposable, which unSubscribe clears,
 * and each observer ignores the result. isBroadcastHr keeps its own state in lastTime, so the
 * view's heart-rate broadcast fires at most once per 60 seconds.
 */
package com.yc.gloryfitpro.presenter.main.sport;

import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.GPSDataDao;
import com.yc.gloryfitpro.dao.bean.RecordDetailDataDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.sport.SportModelImpl;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.sport.SportMapActivityView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.DeviceOperatorConfig;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.WorkoutLength;
import com.yc.nadalsdk.bean.WorkoutRealTimeData;

import java.util.List;

public class SportMapActivityPresenter extends BasePresenter<SportModelImpl, SportMapActivityView> {
    private static final String TAG = "SportMapActivityPresenter--";
    /**
     * Time in milliseconds of the last heart-rate broadcast. It starts at 0, so currentTimeMillis
     * minus 0 is far above 60000 and the first reading over the threshold is never held back.
     */
    private long lastTime;

    public SportMapActivityPresenter(SportModelImpl model, SportMapActivityView view) {
        super(model, view);
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    public void setDeviceOperator(DeviceOperatorConfig config) {
        mModel.setDeviceOperator(config, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {

            }
        });
    }

    public void setWorkoutRealTimeData(WorkoutRealTimeData workoutRealTimeData) {
        mModel.setWorkoutRealTimeData(workoutRealTimeData, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {

            }
        });
    }

    public void saveSportData(List<SportDataDao> sportDataList, List<RecordDetailDataDao> recordDetailDaoList, List<GPSDataDao> gpsDaoList) {
        // Each list is saved only when it is non-null, so a caller can save only GPS points by
        // passing null for the other two. An empty list is still passed on to the model.
        if (sportDataList != null)
            mModel.saveSportData(sportDataList);
        if (recordDetailDaoList != null)
            mModel.saveRecordDetail(recordDetailDaoList);
        if (gpsDaoList != null)
            mModel.saveGpsData(gpsDaoList);
    }

    public void isBroadcastHr(int heartRate) {
        // Returns early for 60000 ms after the last broadcast. For example, a broadcast at
        // t=100000 means readings before t=160000 are dropped, without being logged.
        if (System.currentTimeMillis() - lastTime < 60 * 1000)
            return;
        UteLog.i(TAG, "isBroadcastHr =" + SPDao.getInstance().getHeartRateWarnSwitch() + ",heartRate = " + heartRate +
                ","+ SPDao.getInstance().getHeartRateWarnValue());

        if (SPDao.getInstance().getHeartRateWarnSwitch() &&
                heartRate > SPDao.getInstance().getHeartRateWarnValue()) {
            // The window restarts only when a broadcast happens. The comparison is strict, so a
            // heart rate equal to the threshold neither broadcasts nor restarts the window.
            lastTime = System.currentTimeMillis();
            mView.doBroadcastHR();
        }
    }

    //设置泳池长度
    public void setSwimmingPoolLength(int swimmingPoolLength) {
        // A new WorkoutLength with only the pool length set; its other fields keep their defaults.
        WorkoutLength workoutLength = new WorkoutLength();
        workoutLength.setSwimmingPoolLength(swimmingPoolLength);
        mModel.setSwimmingPoolLength(workoutLength, mCompositeDisposable, new BaseDisposableObserver<Response<?>>() {
            @Override
            public void onNext(Response<?> response) {
            }
        });
    }

    //设置跑道长度
    public void setRunwayLength(int runwayLength) {
        WorkoutLength workoutLength = new WorkoutLength();
        workoutLength.setRunwayLength(runwayLength);
        mModel.setRunwayLength(workoutLength, mCompositeDisposable, new BaseDisposableObserver<Response<?>>() {
            @Override
            public void onNext(Response<?> response) {
            }
        });
    }
}
