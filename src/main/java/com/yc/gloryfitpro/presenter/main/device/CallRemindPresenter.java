/*
 * Sends two call-related switches, call alerts and one-tap call rejection, to the device through
 * the model, showing a loading indicator while each request is pending. Each device result goes to
 * the view along with the state that was requested. The loading indicator is dismissed in onNext,
 * and neither observer overrides onError.
 */
package com.yc.gloryfitpro.presenter.main.device;

import com.google.gson.Gson;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.CallRemindModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.CallRemindView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;

public class CallRemindPresenter extends BasePresenter<CallRemindModel, CallRemindView> {

    public CallRemindPresenter(CallRemindModel mode, CallRemindView view) {
        super(mode, view);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    public void setCallRemindEnable(boolean isChecked) {
        mView.showLoading();
        mModel.setCallRemindEnable(isChecked,mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                mView.dismissLoading();
                UteLog.d("设置来电提醒开关 得到数据 为 = " + new Gson().toJson(result));
                // Passing both the device result and the requested state lets the view keep or
                // revert its switch.
                mView.setCallRemindEnableResult(result,isChecked);

            }
        });
    }

    public void setEndCallEnable(boolean isChecked){
        mView.showLoading();
        mModel.setEndCallEnable(isChecked,mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                mView.dismissLoading();
                UteLog.d("设置一键拒接来电开关 得到数据 为 = " + new Gson().toJson(result));
                // Same pattern as the call alert switch, reported through its own view callback.
                mView.setEndCallEnableResult(result, isChecked);

            }
        });
    }
}
