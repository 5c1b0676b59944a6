/*
 * Reads and writes the device lock-screen password configuration through the model and reports the
 * results to the lock-screen view. A read passes the response's success flag and data straight
 * through. A write shows a loading indicator first, hides it on both success and error, and
 * returns the submitted config together with the outcome.
 */
package com.yc.gloryfitpro.presenter.main.device;

import com.google.gson.Gson;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.BleLockScreenModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.BleLockScreenView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.DevicePasswordConfig;
import com.yc.nadalsdk.bean.Response;

public class BleLockScreenPresenter extends BasePresenter<BleLockScreenModel, BleLockScreenView> {

    public BleLockScreenPresenter(BleLockScreenModel mode, BleLockScreenView view) {
        super(mode, view);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    public void getLockScreenConfig() {
        mModel.getLockScreenConfig(mCompositeDisposable,new BaseDisposableObserver<Response<DevicePasswordConfig>>() {
            @Override
            public void onNext(Response<DevicePasswordConfig> response) {
                // The data is passed on alongside the flag whether or not the read succeeded, so
                // the view must check the flag before using it.
                mView.getConfigResult(response.isSuccess(), response.getData());
            }
        });
    }

    public void setLockScreenConfig(DevicePasswordConfig config) {
        UteLog.d("setLockScreenConfig");
        // The loading dialog is dismissed in onNext, or in onError if the call fails.
        mView.showLoading();
        mModel.setLockScreenConfig(config,mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean openSwitch) {
                mView.dismissLoading();
                // The view receives the config that was sent, not a copy read back from the
                // device.
                mView.setConfigResult(openSwitch,config);
            }

            @Override
            public void onError(Throwable e) {
                // The base error handling runs first, then the view is told the write failed.
                super.onError(e);
                mView.dismissLoading();
                mView.setConfigResult(false,config);
            }
        });
    }
}
