/*
 * Reads and sets how long the device screen stays lit. queryScreenOnDuration starts two
 * independent model requests under one loading indicator: one for the list of durations the device
 * supports and one for the current duration. Only the second request's callback dismisses the
 * indicator. setScreenOnDuration reports the boolean result to the view and then shows a success
 * or failure message string through showError.
 */
package com.yc.gloryfitpro.presenter.main.device;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.ScreenLightTimeModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.ScreenLightTimeView;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.Response;

import java.util.List;

/**
 * 屏幕亮屏时长
 */
public class ScreenLightTimePresenter extends BasePresenter<ScreenLightTimeModel, ScreenLightTimeView> {

    public ScreenLightTimePresenter(ScreenLightTimeModel model, ScreenLightTimeView view) {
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
     * @param second 屏幕点亮的时长，单位秒
     */
    public void setScreenOnDuration(int second) {
        // The duration is in seconds and is echoed to the view with the result.
        mView.showLoading();
        mModel.setScreenOnDuration(second, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                mView.dismissLoading();
                UteLog.d("\u8bbe\u7f6e\u4eae\u5c4f\u65f6\u957f \u5f97\u5230\u6570\u636e \u4e3a = " + new Gson().toJson(result));
                mView.setScreenOnDurationResult(result, second);
                // showError is used for both outcomes, so it shows the setting_success string when
                // the call worked and setting_fail when it did not.
                if (result) {
                    mView.showError(StringUtil.getInstance().getStringResources(R.string.setting_success));
                } else {
                    mView.showError(StringUtil.getInstance().getStringResources(R.string.setting_fail));
                }
            }
        });
    }

    /**
     * Both requests are registered in the same mCompositeDisposable, and the shown code does not
     * order their callbacks, so either list or current value may reach the view first.
     */
    public void queryScreenOnDuration() {
        mView.showLoading();

        // 查询亮屏的支持列表
        mModel.queryScreenOnDurationList(mCompositeDisposable, new BaseDisposableObserver<Response<List<Integer>>>() {
            @Override
            public void onNext(Response<List<Integer>> response) {
                UteLog.d("1\uff09\u67e5\u8be2\u8bbe\u5907\u5f53\u524d\u7684\u4eae\u5c4f\u65f6\u957f\u652f\u6301\u6570\u636e \u5f97\u5230\u6570\u636e \u4e3a = " + new Gson().toJson(response));
                // A failed list query produces no view callback and does not dismiss loading. That
                // is left to the current-duration callback below.
                if (response.isSuccess()) {
                    mView.queryScreenOnDurationListResult(response.getData());
                }
            }
        });

        // 查询屏幕点亮的时长
        mModel.queryScreenOnDuration(mCompositeDisposable, new BaseDisposableObserver<Response<?>>() {
            @Override
            public void onNext(Response<?> response) {
                // This callback is the only place in this method that dismisses loading. It does
                // so whether or not the response succeeded, then forwards the raw response.
                mView.dismissLoading();
                UteLog.d("1\uff09\u67e5\u8be2\u8bbe\u5907\u5f53\u524d\u7684\u4eae\u5c4f\u65f6\u957f \u5f97\u5230\u6570\u636e \u4e3a = " + new Gson().toJson(response));
                mView.queryScreenOnDurationResult(response);
            }
        });
    }

}
