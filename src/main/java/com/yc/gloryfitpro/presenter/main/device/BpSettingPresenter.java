/*
 * Handles the settings for automatic blood-pressure measurement: it queries and sets the
 * measurement interval in minutes, and it turns automatic measurement on or off. Each request goes
 * through the model, and its result goes to the view. The interval query runs only on the JX
 * platform; on any other platform getAutoBpTestCircle does nothing and the view gets no callback.
 * A failed interval query is reported as false with 0, and a failed interval set as false with the
 * requested minutes.
 */
package com.yc.gloryfitpro.presenter.main.device;

import com.google.gson.Gson;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.BpSettingModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.BpSettingView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.AutoBpIntervalInfo;
import com.yc.nadalsdk.bean.Response;

public class BpSettingPresenter extends BasePresenter<BpSettingModel, BpSettingView> {
    /**
     * Log tag used by the enable switch callback.
     */
    private final String TAG="BpSettingPresenter";

    public BpSettingPresenter(BpSettingModel mode, BpSettingView view) {
        super(mode, view);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    public void getAutoBpTestCircle(){
        if (DevicePlatform.getInstance().isJXPlatform()) {
            mModel.queryAutoBpInterval( mCompositeDisposable, new BaseDisposableObserver<Response<AutoBpIntervalInfo>>() {
                @Override
                public void onNext(Response<AutoBpIntervalInfo> response) {
                    // A successful response without data counts as a failure and reports interval
                    // 0.
                    if (response.isSuccess() && response.getData() != null) {
                        mView.queryAutoBpTestCircleResult(true, response.getData().getInterval());
                    } else {
                        mView.queryAutoBpTestCircleResult(false,0);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // super.onError is not called, so the base observer's own error handling is
                    // skipped for this query.
                    mView.queryAutoBpTestCircleResult(false,0);
                }
            });

        }
    }

    public void setAutoBpTestCircle(final int minute){
        mModel.setAutoBpInterval(minute,mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                // The requested minute is echoed back, so the view knows which value the result
                // belongs to.
                mView.setAutoBpTestCircleResult(result,minute);

            }

            @Override
            public void onError(Throwable e) {
                mView.setAutoBpTestCircleResult(false,minute);
            }
        });
    }

    /*
     * 设置压力自动检测开关
     * */
    public void setAutoBpEnable(boolean isChecked) {
        mModel.setAutoBpEnable(isChecked,mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                UteLog.d(TAG, "设置压力自动检测开关 得到数据 为 = " + new Gson().toJson(result));
                // Only a true result reaches the view; a false result or an error produces no
                // callback.
                if (result) {
                    mView.setAutoBpResult(isChecked);
                }

            }
        });
    }
}
