/*
 * Connects the blood-oxygen settings screen to its model. Each public method passes its arguments
 * to an asynchronous model call registered in the shared mCompositeDisposable, and an anonymous
 * BaseDisposableObserver turns the outcome into a view callback. The periodic-test query runs only
 * when DevicePlatform reports the JX platform; the other three methods run on every platform.
 * unSubscribe clears the composite in which every request here is registered.
 */
package com.yc.gloryfitpro.presenter.main.device;

import com.google.gson.Gson;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.OxygenSettingModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.OxygenSettingView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.Response;

/**
 * 血氧设置
 */
public class OxygenSettingPresenter extends BasePresenter<OxygenSettingModel, OxygenSettingView> {

    /**
     * Log tag used only by the continuous-oxygen and low-oxygen-reminder callbacks.
     */
    private final String TAG = "OxygenSettingPresenter";

    public OxygenSettingPresenter(OxygenSettingModel model, OxygenSettingView view) {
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
     * Fetches the device's periodic oxygen test interval for the view. On a platform that is not
     * JX the method returns without touching the model or the view, so no result callback arrives
     * at all.
     */
    public void getOxygenTestCircle() {
        if (DevicePlatform.getInstance().isJXPlatform()) {
            mModel.queryOxygenTestCircle(mCompositeDisposable, new BaseDisposableObserver<Response<Integer>>() {
                @Override
                public void onNext(Response<Integer> response) {
                    // A failed response and a thrown error are reported the same way, as false
                    // with 0, so that 0 is not a value read from the device.
                    if (response.isSuccess()) {
                        mView.queryOxygenTestCircleResult(true, response.getData());
                    } else {
                        mView.queryOxygenTestCircleResult(false, 0);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    mView.queryOxygenTestCircleResult(false, 0);
                }
            });
        }
    }

    /**
     * Whatever the outcome, the view gets back the interval it asked for. It is paired with the
     * model's boolean from onNext, or with false from onError.
     */
    public void setOxygenTestCircle(boolean enable, int interval) {
        mModel.setOxygenTestCircle(enable, interval, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                mView.setOxygenTestCircleResult(result, interval);
            }

            @Override
            public void onError(Throwable e) {
                mView.setOxygenTestCircleResult(false, interval);
            }
        });
    }
    /**
     * @param enable   设置连续血氧开关，true :开启，false：关闭
     * @param interval 连续血氧的值
     */
    public void setContinuousBloodOxygen(boolean enable, int interval) {
        // The view is told only the enable flag, and only when the result is true. A false result
        // is logged but produces no view callback.
        mModel.setContinuousBloodOxygen(enable, interval, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                // Gson turns the Boolean into its JSON text, true or false, for the log line.
                UteLog.d(TAG, "\u8bbe\u7f6e\u5468\u671f\u8840\u6c27\u5f00\u5173 \u5f97\u5230\u6570\u636e \u4e3a = " + new Gson().toJson(result));
                if (result) {
                    mView.setContinuousBloodOxygenResult(enable);
                }
            }
        });
    }

    /**
     * @param enable       血氧低于下限提醒
     * @param warningLimit 血氧报警的阈值
     */
    public void setBloodOxygenRemind(boolean enable, int warningLimit) {
        // Same pattern as the continuous switch. The threshold reaches the view only on a true
        // result, and a false result ends at the two log lines.
        mModel.setBloodOxygenRemind(enable, warningLimit, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                UteLog.d(TAG, "\u8bbe\u7f6e\u8840\u6c27\u4f4e\u4e8e\u4e0b\u9650\u63d0\u9192 \u5f97\u5230\u6570\u636e \u4e3a = " + result);
                UteLog.d(TAG, "\u8bbe\u7f6e\u8840\u6c27\u4f4e\u4e8e\u4e0b\u9650\u63d0\u9192 enable =  " + enable + " warningLimit = " + warningLimit);
                if (result) {
                    mView.setBloodOxygenRemindResult(enable, warningLimit);
                }
            }
        });
    }
}
