/*
 * Sets and reads the device's automatic screen-lighting switch through the model. Each call is
 * wrapped in showLoading and dismissLoading on the view. Results arrive through
 * BaseDisposableObserver callbacks registered in the shared mCompositeDisposable, which
 * unSubscribe clears.
 */
package com.yc.gloryfitpro.presenter.main.device;

import com.google.gson.Gson;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.ScreenAutoLightModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.ScreenAutoLightView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.Response;

/**
 * 屏幕亮屏方式
 */
public class ScreenAutoLightPresenter extends BasePresenter<ScreenAutoLightModel, ScreenAutoLightView> {

    public ScreenAutoLightPresenter(ScreenAutoLightModel model, ScreenAutoLightView view) {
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
     * @param isOpen 是否开启
     */
    public void setScreenAutoLight(boolean isOpen) {
        // The loading indicator is shown before the request and closed at the start of onNext,
        // before the view is given the result.
        mView.showLoading();
        mModel.setScreenAutoLight(isOpen, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                mView.dismissLoading();
                UteLog.d("1.9 \u8bbe\u7f6e\u62ac\u8155\u4eae\u5c4f\u5f00\u5173\u72b6\u6001 \u5f97\u5230\u6570\u636e \u4e3a = " + new Gson().toJson(result));
                // The requested isOpen is passed back with the boolean result, so the view knows
                // which state was attempted even when the result is false.
                mView.setScreenAutoLightResult(result, isOpen);
            }
        });
    }

    public void getScreenAutoLightState() {
        mView.showLoading();
        // The response is typed with a wildcard and handed to the view untouched. The view must
        // check success and read the switch state from its data itself.
        mModel.getScreenAutoLightState(mCompositeDisposable, new BaseDisposableObserver<Response<?>>() {
            @Override
            public void onNext(Response<?> response) {
                mView.dismissLoading();
                UteLog.d("1.67 \u62ac\u8155\u4eae\u5c4f\u5f00\u5173\u72b6\u6001 \u5f97\u5230\u6570\u636e \u4e3a = " + new Gson().toJson(response));
                mView.getScreenAutoLightStateResult(response);
            }
        });
    }
}
