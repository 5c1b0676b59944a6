/*
 * Sends the find-phone switch to the device through FindPhoneModel and reports the outcome to
 * FindPhoneView, with loading shown while the call runs; the observer sits in
 * mCompositeDisposable, so unSubscribe drops late replies.
 */
package com.yc.gloryfitpro.presenter.main.device;

import com.yc.gloryfitpro.model.main.device.FindPhoneModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.FindPhoneView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;

/**
 * Describe: 查找手机
 */
public class FindPhonePresenter extends BasePresenter<FindPhoneModel, FindPhoneView> {

    public FindPhonePresenter(FindPhoneModel model, FindPhoneView view) {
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
     * @param isOpen 找手机开关 true 打开 false 关闭; it is handed back with the result.
     */
    public void openDeviceFindPhone(boolean isOpen) {
        mView.showLoading();
        mModel.openDeviceFindPhone(isOpen, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                mView.dismissLoading();
                // isOpen is passed back on both paths so the view knows which state was asked for;
                // an error reports false, the same as a refusal.
                mView.openDeviceFindPhoneResult(isOpen, result);
            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.openDeviceFindPhoneResult(isOpen, false);
            }
        });
    }
}
