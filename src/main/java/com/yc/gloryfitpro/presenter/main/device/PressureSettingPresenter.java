/*
 * Connects the stress (pressure) detection settings screen to its model, with the same structure
 * as the oxygen settings presenter. Each request is registered in the shared mCompositeDisposable
 * and answered through an anonymous BaseDisposableObserver that calls back into the view. Querying
 * the automatic test interval happens only on the JX platform. Setting the interval and the on/off
 * switch happen on every platform.
 */
package com.yc.gloryfitpro.presenter.main.device;

import com.google.gson.Gson;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.PressureSettingModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.PressureSettingView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.Response;

/**
 * 压力设置
 */
public class PressureSettingPresenter extends BasePresenter<PressureSettingModel, PressureSettingView> {

    private final String TAG = "PressureSettingPresenter";

    public PressureSettingPresenter(PressureSettingModel model, PressureSettingView view) {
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
     * Reads the device's automatic stress test interval. Outside the JX platform nothing is
     * queried and the view gets no callback.
     */
    public void getAutoStressTestCircle() {
        if (DevicePlatform.getInstance().isJXPlatform()) {
            mModel.queryAutoStressTestCircle(mCompositeDisposable, new BaseDisposableObserver<Response<Integer>>() {
                @Override
                public void onNext(Response<Integer> response) {
                    // Only a successful response passes its data through. A failed response or an
                    // error gives false with 0, and that 0 is not a device value.
                    if (response.isSuccess()) {
                        mView.queryAutoStressTestCircleResult(true, response.getData());
                    } else {
                        mView.queryAutoStressTestCircleResult(false, 0);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    mView.queryAutoStressTestCircleResult(false, 0);
                }
            });
        }
    }

    /**
     * The requested interval is echoed to the view in both callbacks, with the model's boolean on
     * success and false on error.
     */
    public void setAutoStressTestCircle(boolean enable, int interval) {
        mModel.setAutoStressTestCircle(enable, interval, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                mView.setAutoStressTestCircleResult(result, interval);
            }

            @Override
            public void onError(Throwable e) {
                mView.setAutoStressTestCircleResult(false, interval);
            }
        });
    }

    /**
     * @param enable 是否开启
     * @param isFlag 传给设备的压力检测参数
     */
    public void setAutoStress(boolean enable, int isFlag) {
        // isFlag goes to the model untouched. Only a true result tells the view, and then only the
        // enable flag.
        mModel.setAutoStress(enable, isFlag, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                // The result is logged before the check, so a false result is still visible in the
                // log even though the view hears nothing.
                UteLog.d(TAG, "\u8bbe\u7f6e\u538b\u529b\u81ea\u52a8\u68c0\u6d4b\u5f00\u5173 \u5f97\u5230\u6570\u636e \u4e3a = " + new Gson().toJson(result));
                if (result) {
                    mView.setAutoStressResult(enable);
                }
            }
        });
    }
}
