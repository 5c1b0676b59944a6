/*
 * Presenter for the heart-rate settings screen. Each public method sends one query or setting
 * through HeartRateSettingModel, and the observer it passes turns the asynchronous answer into a
 * single HeartRateSettingView call. Every request is registered in the shared
 * mCompositeDisposable, so unSubscribe cancels all outstanding device calls at once. subscribe
 * only starts the continuous-heart-rate query, and only when the stored two-way setting flag
 * allows it.
 */
package com.yc.gloryfitpro.presenter.main.device;

import com.google.gson.Gson;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.HeartRateSettingModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.HeartRateSettingView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.ContinuousHeartRate;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.ble.open.TwoWayDisplayJX;

public class HeartRateSettingPresenter extends BasePresenter<HeartRateSettingModel, HeartRateSettingView>{

    private final String TAG = "HeartRateSettingPresenter";

    public HeartRateSettingPresenter(HeartRateSettingModel mModel, HeartRateSettingView mView) {
        super(mModel, mView);
    }

    public void subscribe() {
        // The decision comes from the auto-testing flag kept in SPDao's two-way setting config,
        // not from the connected device, so nothing is queried when that flag says no.
        boolean isJXSupportTwoWayHeartRate = TwoWayDisplayJX.isDisplayTwoWay(SPDao.getInstance().getTwoWaySettingConfig().getTwoWayHeartAutoTestingFlag());
        if(isJXSupportTwoWayHeartRate){
            queryContinuousHeartRate();
        }
    }

    public void getHeartRateTestCircle() {
        // On any other platform this method does nothing, and the view never receives a query
        // result.
        if(DevicePlatform.getInstance().isJXPlatform()) {
            mModel.queryHeartRateTestCircle(mCompositeDisposable, new BaseDisposableObserver<Response<Integer>>() {
                @Override
                public void onNext(Response<Integer> integerResponse) {
                    // A failed response and an error both report false with interval 0, so the
                    // view sees the same result for either failure.
                    if (integerResponse.isSuccess()) {
                        mView.queryHeartRateTestCircleResult(true, integerResponse.getData());
                    } else {
                        mView.queryHeartRateTestCircleResult(false, 0);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    mView.queryHeartRateTestCircleResult(false, 0);
                }
            });
        }
    }

    public void setHeartRateTestCircle(boolean isEnable, int testCircleInterval) {
        // The requested interval is handed back on success and on error, letting the view show or
        // revert the value it asked for.
        mModel.setHeartRateTestCircle(isEnable, testCircleInterval, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                mView.setHeartRateTestCircleResult(aBoolean, testCircleInterval);
            }

            @Override
            public void onError(Throwable e) {
                mView.setHeartRateTestCircleResult(false, testCircleInterval);
            }
        });
    }

    public void queryContinuousHeartRate() {
        //查询连续心率开关
        mModel.queryContinuousHeartRate(mCompositeDisposable, new BaseDisposableObserver<Response<ContinuousHeartRate>>() {
            @Override
            public void onNext(Response<ContinuousHeartRate> continuousHeartRateResponse) {
                UteLog.d(TAG,"查询设备默认开启的配置项 得到数据 为 = "+new Gson().toJson(continuousHeartRateResponse));
                // Only a successful response reaches the view; a failed one is logged above and
                // otherwise dropped.
                if(continuousHeartRateResponse.isSuccess()){
                    boolean enable = continuousHeartRateResponse.getData().getEnable();
                    mView.continuousHeartRate(enable);
                }
            }
        });
    }

    public void setContinuousHeartRate(boolean enable) {
        mModel.setContinuousHeartRate(enable, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                UteLog.d(TAG,"设置连续测量心率开关 得到数据 为 = "+new Gson().toJson(aBoolean));
                // Both the device answer and the requested state are passed, so the view can tell
                // whether the switch really changed.
                mView.setContinuousHeartRate(aBoolean,enable);
            }
        });
    }

    public void setHighestRemind(boolean enable, int value) {
        mModel.setHighestRemind(enable, value, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                UteLog.d(TAG,"设置心率升高提醒 得到数据 为 = "+new Gson().toJson(aBoolean));
                // The view is told only when the device confirms; a false answer leaves it without
                // any callback, and the same holds in setLowestRemind.
                if (aBoolean) {
                    mView.setHighestRemindResult(enable, value);
                }
            }
        });
    }

    public void setLowestRemind(boolean enable, int value) {
        mModel.setLowestRemind(enable, value, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                UteLog.d(TAG,"设置心率降低提醒 得到数据 为 = "+new Gson().toJson(aBoolean));
                if (aBoolean) {
                    mView.setLowestRemindResult(enable, value);
                }
            }
        });
    }

    public void autoTestCommonHeartRate(boolean isOpen) {
        mModel.setTestCommonHeartRate(isOpen, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean commonHeartRateResponse) {
                mView.setHeartRateCommonResult(commonHeartRateResponse, isOpen);
            }
        });
    }

    public void autoTestCommonHeartRateInterval(boolean isChecked, int time) {
        // Integer division by 60 truncates: 3600 gives 60, 90 gives 1 and 59 gives 0. The model
        // gets the divided value while the view gets the original time.
        int timeTemp = time/60;
        mModel.setTestCommonHeartRateInterval(isChecked, timeTemp, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                mView.setHeartRateCommonTimeResult(aBoolean, isChecked, time);
            }
        });
    }

    @Override
    public void unSubscribe() {
        // clear disposes every pending request but keeps the container usable, so the presenter
        // can issue new requests afterwards.
        mCompositeDisposable.clear();
    }
}
