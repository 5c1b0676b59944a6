/*
 * Runs the authorization flow for the external sports service. It trades an authorization code for
 * tokens and it can revoke that authorization, and it shows a loading indicator around each call.
 * A successful exchange stores the access token, its type and the refresh token in SPDao, tells
 * the view, and then starts the sport-data upload through StravaUploadUtils. Both network
 * callbacks dismiss the indicator before reporting success or failure. unSubscribe clears the
 * shared disposable container.
 */
package com.yc.gloryfitpro.presenter.main.mime;

import android.text.TextUtils;

import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.mime.StravaModel;
import com.yc.gloryfitpro.net.entity.result.strava.StravaOauthTokenResult;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.mime.StravaView;
import com.yc.gloryfitpro.utils.strava.StravaUploadUtils;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;

public class StravaPresenter extends BasePresenter<StravaModel, StravaView> {

    private final String TAG = "StravaPresenter";
    public StravaPresenter(StravaModel model, StravaView view) {
        super(model, view);
    }

    /**
     * 获取 strava 授权
     */
    public void getStravaToken(String code){

        // The loading indicator shown here is dismissed on both the onNext and the onError path.
        mView.showLoading();

        mModel.getStravaToken( code, mCompositeDisposable,new BaseDisposableObserver<StravaOauthTokenResult>() {
            @Override
            public void onNext(StravaOauthTokenResult stravaOauthTokenResult) {
                mView.dismissLoading();
                UteLog.i("授权返回结果 = "+(stravaOauthTokenResult==null ? "null" : "token_type = "+stravaOauthTokenResult.getToken_type()));

                // A reply that is null or has an empty access token counts as a failure even
                // though the call itself completed. In that case nothing is stored.
                if(stravaOauthTokenResult==null || TextUtils.isEmpty(stravaOauthTokenResult.getAccess_token())){
                    mView.oauthFailed();
                    return;
                }else  {
                    // All three tokens are saved before oauthSuccess and before the upload starts,
                    // so they are in place by the time either of those runs.
                    SPDao.getInstance().setStravaToken(stravaOauthTokenResult.getAccess_token());
                    SPDao.getInstance().setStravaTokenType(stravaOauthTokenResult.getToken_type());
                    SPDao.getInstance().setStravaRefreshToken(stravaOauthTokenResult.getRefresh_token());
                    mView.oauthSuccess();
                    // 同步运动数据给 strava
                    StravaUploadUtils.getInstance().uploadSportData();
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                // A transport error is reported through the same oauthFailed path as an empty
                // token.
                mView.oauthFailed();
            }

        });

    }

    /**
     *  取消 strava 授权
     */
    public void cancelStravaOauth() {
        mView.showLoading();
        // 取消授权 接口
        mModel.cancelStravaOauth( mCompositeDisposable,new BaseDisposableObserver<StravaOauthTokenResult>() {

            @Override
            public void onNext(StravaOauthTokenResult stravaOauthTokenResult) {

                mView.dismissLoading();

                UteLog.i("取消授权返回结果 = "+(stravaOauthTokenResult==null ? "null" : "has token = "+!TextUtils.isEmpty(stravaOauthTokenResult.getAccess_token())));
                // The revocation is judged by the reply's access token: a non-empty one reports
                // success, and an empty one reports failure.
                if(!TextUtils.isEmpty(stravaOauthTokenResult.getAccess_token())){
                        mView.cancelOauthSuccess();
                }else{
                    mView.cancelOFailed();
                }

            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                // The error is logged before the view is told, so the cause stays visible in the
                // log.
                UteLog.i("取消授权返回失败 = "+e.toString());
                mView.cancelOFailed();
            }
        });
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }
}
