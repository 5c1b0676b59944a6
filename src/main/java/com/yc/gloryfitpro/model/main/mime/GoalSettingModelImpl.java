/*
 * Pushes a motion goal to the connected device along one of three paths, inside a deferred
 * Observable. The device calls run on the io scheduler and the Response reaches the observer on
 * the main thread. On the RK platform, when DeviceMode.isHasFunction_5(2097152) is true, one typed
 * target is sent. On RK without that function, only a step goal goes out, through the device
 * parameters. On any other platform, every goal value is sent together in one MotionGoalConfig.
 */
package com.yc.gloryfitpro.model.main.mime;

import com.yc.gloryfitpro.bean.TodayTargetInfo;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.nadalsdk.bean.MotionGoalConfig;
import com.yc.nadalsdk.bean.Response;
import com.yc.utesdk.bean.DeviceParametersInfo;
import com.yc.utesdk.ble.open.DeviceMode;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * The type Goal setting model.
 */
public class GoalSettingModelImpl extends BaseModel implements GoalSettingModel {

    /**
     * Sets motion goal.
     *
     * @param currentType         the current type
     * @param step                the step
     * @param calorie             the calorie
     * @param distance            the distance
     * @param time                the time
     * @param compositeDisposable the composite disposable
     * @param observer            the observer
     */
    @Override
    public void setMotionGoal(int currentType, int step, int calorie, int distance, int time, CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> observer) {
        // defer delays all of this work until subscription, so no device call happens on the
        // caller's thread.
        Disposable disposable = Observable.defer(() -> {
            // This default is returned unchanged when the RK device lacks that function and
            // currentType is not 4; for example, type 3 on such a device yields code 408 and no
            // device call is made.
            Response<?> response = new Response<>(408);
            if (DevicePlatform.getInstance().isRKPlatform()) {
                if (DeviceMode.isHasFunction_5(2097152)) {
                    TodayTargetInfo todayTargetInfo = new TodayTargetInfo();
                    todayTargetInfo.setType(currentType);
                    todayTargetInfo.setOpen(true);
                    // Takes only the value that matches currentType: 4 uses step, 3 calorie, 5
                    // distance and 2 time. Any other type leaves the target value unset, but the
                    // info is still sent.
                    switch (currentType) {
                        case 4 -> todayTargetInfo.setTargetValue(step);
                        case 3 -> todayTargetInfo.setTargetValue(calorie);
                        case 5 -> todayTargetInfo.setTargetValue(distance);
                        case 2 -> todayTargetInfo.setTargetValue(time);
                    }
                    response = getUteBleConnectionRk().setTodayTarget(todayTargetInfo);
                } else if (currentType == 4) {
                    DeviceParametersInfo parametersInfo = new DeviceParametersInfo();
                    parametersInfo.setStepTask(step);
                    response = getUteBleConnectionRk().syncDeviceParameters(parametersInfo);
                }
            } else {
                MotionGoalConfig config = new MotionGoalConfig();
                config.setGoalType(1);
                config.setMotionType(1);
                config.setGoalStep(step);
                config.setGoalCalorie(calorie);
                config.setGoalDistance(distance);
                config.setGoalDuration(time);
                response = getUteBleConnection().setMotionGoal(config);
            }
            return Observable.just(response);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);
        compositeDisposable.add(disposable);
    }
}
