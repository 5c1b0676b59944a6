/*
 * Forwards two temperature settings to the model: periodic measurement (on/off plus interval) and
 * the high-temperature warning (on/off plus threshold). On completion it echoes the requested
 * values back to the view. Neither call shows loading or looks at the returned Boolean.
 */
package com.yc.gloryfitpro.presenter.main.device;

import com.yc.gloryfitpro.model.main.device.TemperatureSettingModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.TemperatureSettingView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;

public class TemperatureSettingPresenter extends BasePresenter<TemperatureSettingModel, TemperatureSettingView> {

    public TemperatureSettingPresenter(TemperatureSettingModel model, TemperatureSettingView view) {
        super(model, view);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    public void setTemperatureTestCircle(final boolean enable, final int interval) {
        // enable and interval are final so the anonymous observer can capture them. The view is
        // told the requested values whether aBoolean is true or false.
        mModel.setTemperatureTestCircle(enable, interval, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                mView.temperatureTestSwitchResult(enable);
                mView.temperatureTestIntervalResult(interval);
            }
        });
    }

    public void setTemperatureHeightSwitch(final boolean enable, final float heightValue) {
        // heightValue is passed through unchanged, with no range check here, and is sent back to
        // the view exactly as given.
        mModel.setTemperatureHeightWarn(enable, heightValue, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                mView.temperatureHeightWarnResult(enable, heightValue);
            }
        });
    }
}
