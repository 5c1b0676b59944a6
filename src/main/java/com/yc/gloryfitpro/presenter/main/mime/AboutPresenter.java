/*
 * Presenter for the about screen that asks the server for the latest app version, caches the reply
 * and drives a progress dialog on AboutView around the request. Requests are tracked in
 * mCompositeDisposable, which unSubscribe clears.
 */
package com.yc.gloryfitpro.presenter.main.mime;

import com.google.gson.Gson;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.mime.AboutModel;
import com.yc.gloryfitpro.net.entity.request.GetAppVersionRequest;
import com.yc.gloryfitpro.net.entity.result.main.mine.GetAppVersionResult;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.mime.AboutView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;

/**
 * 关于应用
 */
public class AboutPresenter extends BasePresenter<AboutModel, AboutView> {
    private final String TAG="AboutPresenter";

    public AboutPresenter(AboutModel model, AboutView view) {
        super(model, view);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // Clearing disposes any version request still in flight, so its callbacks no longer reach
        // the view once the screen unsubscribes.
        mCompositeDisposable.clear();
    }

    /**
     * 异步 获取最新 app 版本事件
     */
    public void getAppNewVersion() {
        GetAppVersionRequest getAppVersionRequest = new GetAppVersionRequest();
        // The dialog is shown before the request and hidden on both success and error.
        mView.showGetAppVersionDialog(true);
        mModel.getAppUpdate(getAppVersionRequest, mCompositeDisposable, new BaseDisposableObserver<GetAppVersionResult>() {
            @Override
            public void onNext(GetAppVersionResult getAppVersionResult) {
                // The result is stored in SPDao before the view sees it, so the cached version
                // matches what is shown.
                SPDao.getInstance().setAppVersionResult(getAppVersionResult);
                mView.showGetAppVersionDialog(false);
                mView.showGetAppVersionResult(getAppVersionResult);
                UteLog.d(TAG,"获取新版本返回 = " + new Gson().toJson(getAppVersionResult));
            }
            @Override
            public void onError(Throwable e) {
                // On failure only the dialog is closed; no error is shown and the previously
                // cached version result stays unchanged.
                mView.showGetAppVersionDialog(false);
            }
        });
    }
}
