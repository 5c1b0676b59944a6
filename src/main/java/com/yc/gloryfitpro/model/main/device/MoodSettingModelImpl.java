/*
 * Implements the mood settings with RxJava. Each BLE call runs on the io scheduler, its result is
 * delivered on the main thread, and the subscription is added to the caller's CompositeDisposable.
 * The setters check DevicePlatform.isJXPlatform to pick a connection: JX devices use
 * getUteBleConnection, and other devices use the RK connection or get no command at all. A setter
 * reports true only when a non-null response reports success, so a skipped command shows up as
 * false rather than as an error.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.nadalsdk.bean.AutoMoodIntervalInfo;
import com.yc.nadalsdk.bean.Response;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class MoodSettingModelImpl extends BaseModel implements MoodSettingModel {
    @Override
    public void setAutoMoodEnable(boolean enable, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer) {
        compositeDisposable.add(Observable.defer(() -> {
                    Response response = null;
                    if (DevicePlatform.getInstance().isJXPlatform()) {
                        response = getUteBleConnection().setAutoMoodEnable(enable);
                    } else {
                        // Non-JX devices receive a combined mood, pressure and fatigue auto-test
                        // command. Its second argument is fixed at 10 whatever the caller wants.
                        response = getUteBleConnectionRk().moodPressureFatigueAutoTest(enable, 10);
                    }
                    // The null check keeps a missing response from throwing; it becomes a plain
                    // false.
                    return Observable.just(response != null && response.isSuccess());
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer));
    }

    @Override
    public void queryAutoMoodInterval(CompositeDisposable compositeDisposable, DisposableObserver<Response<AutoMoodIntervalInfo>> observer) {
        // There is no platform check, so the query always goes through the JX-side connection.
        compositeDisposable.add(Observable.defer(() -> Observable.just(getUteBleConnection().queryAutoMoodInterval()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer));
    }

    @Override
    public void setAutoMoodInterval(int
                                            minute, CompositeDisposable compositeDisposable, final DisposableObserver<Boolean> observer) {
        compositeDisposable.add(Observable.defer(() -> {
                    Response response = null;
                    // Only JX devices get the interval command. Elsewhere response stays null, so
                    // the observer receives false and no BLE command is sent.
                    if (DevicePlatform.getInstance().isJXPlatform()) {
                        AutoMoodIntervalInfo autoMoodIntervalInfo = new AutoMoodIntervalInfo();
                        autoMoodIntervalInfo.setInterval(minute);
                        response = getUteBleConnection().setAutoMoodInterval(autoMoodIntervalInfo);
                    }
                    boolean isSend = response != null && response.isSuccess();
                    return Observable.just(isSend);
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer));
    }
}
