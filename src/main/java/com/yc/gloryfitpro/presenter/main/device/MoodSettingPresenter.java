/*
 * Presenter for the automatic mood-test settings. It queries and sets the test interval and
 * switches automatic testing on or off, routing each MoodSettingModel result to a MoodSettingView
 * callback. All requests share mCompositeDisposable, which unSubscribe clears.
 */
package com.yc.gloryfitpro.presenter.main.device;

import com.google.gson.Gson;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.MoodSettingModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.MoodSettingView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.AutoMoodIntervalInfo;
import com.yc.nadalsdk.bean.Response;

public class MoodSettingPresenter extends BasePresenter<MoodSettingModel, MoodSettingView>{

    private final String TAG = "MoodSettingPresenter";

    public MoodSettingPresenter(MoodSettingModel mModel, MoodSettingView mView) {
        super(mModel, mView);
    }

    /**
     * Nothing is requested when the screen subscribes; the interval is loaded only through
     * getAutoMoodTestCircle.
     */
    public void subscribe() {

    }

    public void getAutoMoodTestCircle() {
        // The interval is queried only when isJXPlatform is true; otherwise the view gets no
        // result at all.
        if(DevicePlatform.getInstance().isJXPlatform()) {
            mModel.queryAutoMoodInterval(mCompositeDisposable, new BaseDisposableObserver<Response<AutoMoodIntervalInfo>>() {
                @Override
                public void onNext(Response<AutoMoodIntervalInfo> autoMoodIntervalInfoResponse) {
                    // Success without data is treated as failure, so a response with null data
                    // reports false and 0 instead of reading the interval.
                    if (autoMoodIntervalInfoResponse.isSuccess() && autoMoodIntervalInfoResponse.getData() != null) {
                        int testCircle = autoMoodIntervalInfoResponse.getData().getInterval();
                        mView.queryAutoMoodTestCircleResult(true, testCircle);
                    } else {
                        mView.queryAutoMoodTestCircleResult(false, 0);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    mView.queryAutoMoodTestCircleResult(false, 0);
                }
            });
        }
    }

    public void setAutoMoodTestCircle(int testCircleInterval) {
        mModel.setAutoMoodInterval(testCircleInterval, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                // The requested interval is echoed back on both success and error, so the view
                // knows which value the result concerns.
                mView.setAutoMoodTestCircleResult(aBoolean, testCircleInterval);
            }

            @Override
            public void onError(Throwable e) {
                mView.setAutoMoodTestCircleResult(false, testCircleInterval);
            }
        });
    }

    public void setAutoMoodEnable(boolean enable) {
        mModel.setAutoMoodEnable(enable, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                UteLog.d(TAG,"设置压力自动检测开关 得到数据 为 = "+new Gson().toJson(aBoolean));
                // Only a confirmed change reaches the view; a false answer is logged and produces
                // no callback.
                if (aBoolean) {
                    mView.setAutoMoodResult(enable);
                }
            }
        });
    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }
}
