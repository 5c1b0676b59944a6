/*
 * Sends the blood-oxygen monitoring time window to the device and reports success or failure to
 * its view. The request is bracketed by showLoading and dismissLoading. It is registered in the
 * shared mCompositeDisposable, which unSubscribe clears.
 */
package com.yc.gloryfitpro.presenter.main.device;

import com.yc.gloryfitpro.model.main.device.OxygenTimePeriodModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.OxygenTimePeriodView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;

/**
 * 血氧时段监测
 */
public class OxygenTimePeriodPresenter extends BasePresenter<OxygenTimePeriodModel, OxygenTimePeriodView> {

    private final String TAG = "OxygenTimePeriodPresenter";

    public OxygenTimePeriodPresenter(OxygenTimePeriodModel model, OxygenTimePeriodView view) {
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
     * startTime and endTime are handed to the model unchanged and echoed to the view on success.
     * Their unit and encoding are whatever the model expects.
     */
    public void oxygenTimePeriod(boolean isOpen, int startTime, int endTime) {
        mView.showLoading();
        mModel.oxygenTimePeriod(isOpen, startTime, endTime, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                // dismissLoading runs first on both the onNext and onError paths, so either
                // outcome closes the indicator before the result callback.
                mView.dismissLoading();
                if (result) {
                    mView.settingSuccessResult(isOpen, startTime, endTime);
                } else {
                    // A false result and a thrown error both end in the same settingFailedResult
                    // call, so the view cannot tell them apart.
                    mView.settingFailedResult();
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.settingFailedResult();
            }
        });
    }
}
