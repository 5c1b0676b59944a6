/*
 * Sends an on/off flag with a start and end time to the model. It turns the Boolean result into
 * either a success callback carrying the applied values or a failure callback. Loading is shown
 * before the call and dismissed on both the result path and the error path.
 */
package com.yc.gloryfitpro.presenter.main.device;

import com.yc.gloryfitpro.model.main.device.TemperatureTimePeriodModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.TemperatureTimePeriodView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;

public class TemperatureTimePeriodPresenter extends BasePresenter<TemperatureTimePeriodModel, TemperatureTimePeriodView> {
    private final String TAG = "TemperatureTimePeriodPresenter";

    public TemperatureTimePeriodPresenter(TemperatureTimePeriodModel model, TemperatureTimePeriodView view) {
        super(model, view);
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    public void temperatureTimePeriod(final boolean isOpen, final int startTime, final int endTime) {
        mView.showLoading();
        // startTime and endTime are forwarded as given. Nothing here checks their range or that
        // start comes before end.
        mModel.timePeriod(isOpen,startTime,endTime,mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean success) {
                mView.dismissLoading();
                if(success){
                    // The success callback repeats the three requested values so the view can show
                    // exactly what was applied.
                    mView.settingSuccessResult(isOpen,startTime,endTime);
                }else{
                    mView.settingFailedResult();
                }
            }
            // An error ends the same way as a false result, so the view only has one failure path
            // to handle.
            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.settingFailedResult();
            }
        });
    }
}
