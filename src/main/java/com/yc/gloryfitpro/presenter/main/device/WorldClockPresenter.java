/*
 * Exchanges world clock data with the model through three calls: sending the clock list, reading
 * the current list, and reading how many clocks are supported. Each call logs its result as JSON
 * and forwards it to the view. None of the three touches the loading indicator. The two queries
 * shape their results differently: the clock list is reduced to the data or null, while the
 * supported count is passed as the whole Response.
 */
package com.yc.gloryfitpro.presenter.main.device;

import com.google.gson.Gson;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.WorldClockModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.WorldClockView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.WorldClockInfo;

import java.util.List;

/**
 * <p>世界时钟P层</p>
 */
public class WorldClockPresenter extends BasePresenter<WorldClockModel, WorldClockView> {
    public WorldClockPresenter(WorldClockModel model, WorldClockView view) {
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
     * 设置世界时钟
     */
    public void setWorldClock(final List<WorldClockInfo> list) {
        UteLog.d("设置世界时钟 数据 list为 = " + new Gson().toJson(list));
        mModel.setWorldClock(list, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean isSuccess) {
                UteLog.d("设置世界时钟 得到数据 为 = " + new Gson().toJson(isSuccess));
                // The view receives the same list it asked to set, so it can apply it once
                // isSuccess is true.
                mView.setWorldClockResult(isSuccess, list);
            }
        });
    }

    /**
     * 获取世界时钟
     */
    public void queryWorldClock() {
        mModel.queryWorldClock(mCompositeDisposable, new BaseDisposableObserver<Response<List<WorldClockInfo>>>() {
            @Override
            public void onNext(Response<List<WorldClockInfo>> response) {
                UteLog.d("获取世界时钟 得到数据 为 response = " + new Gson().toJson(response));
                // On success the view gets the list from the response data.
                if (response.isSuccess()) {
                    mView.queryWorldClockResult(response.getData());
                } else {
                    // null is the failure signal, so queryWorldClockResult has to handle a null
                    // list.
                    mView.queryWorldClockResult(null);
                }
            }
        });
    }

    /**
     * 获取世界时钟 支持个数
     */
    public void querySupportWorldClockCount() {
        mModel.querySupportWorldClockCount(mCompositeDisposable, new BaseDisposableObserver<Response<Integer>>() {
            @Override
            public void onNext(Response<Integer> response) {
                UteLog.d("获取世界时钟 支持个数 为 response = " + new Gson().toJson(response));
                // The whole Response is passed on, so the view checks isSuccess and reads the
                // count itself.
                mView.querySupportWorldClockCountResult(response);
            }
        });
    }
}
