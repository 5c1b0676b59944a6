/*
 * Fetches the user's stored blood-pressure model records through the model and passes each reply
 * to the view.
 */
package com.yc.gloryfitpro.presenter.main.home;

import com.google.gson.Gson;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.ElBpHistoryModel;
import com.yc.gloryfitpro.net.entity.result.elbp.GetModelResult;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.home.ElBpHistoryView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;

public class ElBpHistoryPresenter extends BasePresenter<ElBpHistoryModel, ElBpHistoryView> {

    private final String TAG = "ElBpHistoryPresenter";

    public ElBpHistoryPresenter(ElBpHistoryModel model, ElBpHistoryView view) {
        super(model, view);
    }

    public void subscribe() {

    }

    /**
     * 获取个人模型记录
     */
    public void getELBpModel() {
        // Results go straight to the view. On error only a log line is written and the view gets
        // no callback, so it receives nothing on failure.
        mModel.getBpModel(mCompositeDisposable, new BaseDisposableObserver<GetModelResult>() {
            @Override
            public void onNext(GetModelResult result) {
                mView.getELBpModelResult(result);
            }

            @Override
            public void onError(Throwable e) {
                UteLog.d(TAG, "恒爱-校准历史记录 失败 = " + new Gson().toJson(e));
            }
        });
    }

    @Override
    public void unSubscribe() {
        // clear drops a pending request so that no reply reaches the view after unsubscribing.
        mCompositeDisposable.clear();
    }
}
