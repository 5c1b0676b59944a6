/*
 * Drives a sport page: it passes the latest locally stored workout of a type to the view and
 * queries the connected device. getDeviceOperatorState may first fetch the pool or track length
 * and store it in SPDao, when the sport type matches and the device reports the matching function.
 * It then always asks the device for its workout monitor state and reports that to the view as a
 * boolean. All requests are registered on the inherited composite disposable and cancelled by
 * unSubscribe.
 */
package com.yc.gloryfitpro.presenter.main.sport;

import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.model.main.sport.SportModelImpl;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.sport.PageFragmentView;
import com.yc.gloryfitpro.utils.sport.SportUtil;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.DeviceOperator;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.WorkoutLength;
import com.yc.nadalsdk.ble.open.DeviceModeJX;

public class PageFragmentPresenter extends BasePresenter<SportModelImpl, PageFragmentView> {
    public PageFragmentPresenter(SportModelImpl model, PageFragmentView view) {
        super(model, view);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    /**
     * 本地数据
     *
     * @param type
     */
    public void getSportData(int type) {
        mView.onLatestSportData(mModel.getSportData(type));
    }

    /**
     * 获取设备运动状态
     */
    public void getDeviceOperatorState(int sportType) {
        // 131072: swimming pool length sync supported, 262144: runway length sync supported
        if (SportUtil.isPoolSwimSport(sportType) && DeviceModeJX.isHasFunction_3(131072)) {
            // Because this is an else-if chain, at most one length request is sent per call, and a
            // type that passes both checks gets only the pool length.
            mModel.getSwimmingPoolLength(mCompositeDisposable, new BaseDisposableObserver<Response<?>>() {
                @Override
                public void onNext(Response<?> response) {
                    // Unsuccessful responses are ignored, leaving the previously stored length in
                    // SPDao unchanged.
                    if (response.isSuccess()) {
                        WorkoutLength workoutLength = (WorkoutLength) response.getData();
                        SPDao.getInstance().setSwimmingPoolLength(workoutLength.getSwimmingPoolLength());
                    }
                }
            });
        } else if (SportUtil.isRunningLapsGpsSport(sportType) && DeviceModeJX.isHasFunction_3(262144)) {
            mModel.getRunwayLength(mCompositeDisposable, new BaseDisposableObserver<Response<?>>() {
                @Override
                public void onNext(Response<?> response) {
                    if (response.isSuccess()) {
                        WorkoutLength workoutLength = (WorkoutLength) response.getData();
                        SPDao.getInstance().setRunwayLength(workoutLength.getRunwayLength());
                    }
                }
            });
        }
        // The operator-state request is sent on every call, whatever happens with the length
        // requests, and their responses may arrive in either order.
        mModel.getDeviceOperatorState(mCompositeDisposable, new BaseDisposableObserver<Response<?>>() {
            @Override
            public void onNext(Response<?> response) {
                if (response.isSuccess()) {
                    DeviceOperator deviceOperator = (DeviceOperator) response.getData();
                    // Only a monitor state of exactly 1 counts as active; any other value reports
                    // false.
                    boolean isOperator = deviceOperator.getMonitorState() == 1;
                    mView.onDeviceOperatorState(isOperator);
                }
            }
        });
    }
}
