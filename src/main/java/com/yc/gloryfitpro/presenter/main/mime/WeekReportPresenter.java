/*
 * Fetches a web token for the weekly report and builds the report page URL from stored values.
 * getWebToken asks the model for the token, saves it in SPDao on success and tells the view.
 * getUrlForWeekly later reads that saved token together with the OpenID, the phone language and
 * the last connected device name and MAC, so it yields null until a token has been saved and a
 * device is remembered.
 */
package com.yc.gloryfitpro.presenter.main.mime;

import android.text.TextUtils;

import com.yc.gloryfitpro.config.RkSupportUtils;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.mime.WeekReportModel;
import com.yc.gloryfitpro.net.entity.result.WebTokenResult;
import com.yc.gloryfitpro.net.exceptions.ApiException;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.mime.WeekReportView;
import com.yc.gloryfitpro.utils.LanguageUtils;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;

public class WeekReportPresenter extends BasePresenter<WeekReportModel, WeekReportView> {


    public WeekReportPresenter(WeekReportModel weekReportModel, WeekReportView weekReportView) {
        super(weekReportModel, weekReportView);
    }


    @Override
    public void unSubscribe() {
        // Disposes every request added to mCompositeDisposable, such as a pending token call, so
        // no callback reaches the view after it is gone.
        mCompositeDisposable.clear();
    }


    public void getWebToken() {
        mModel.getWebToken(mCompositeDisposable, new BaseDisposableObserver<WebTokenResult>() {
            @Override
            public void onNext(WebTokenResult webTokenResult) {
                // Only flag 1 counts as success; any other flag becomes an ApiException routed
                // through onError, so loading is dismissed and the server message is shown on both
                // paths.
                if (webTokenResult.getFlag() == 1) {
                    mView.dismissLoading();
                    SPDao.getInstance().setWebToken(webTokenResult.getRet().getWeb_token());
                    mView.getWebTokenSuccess();
                } else {
                    onError(new ApiException(webTokenResult.getFlag(), webTokenResult.getMsg()));
                }
            }

            @Override
            public void onError(Throwable t) {
                mView.dismissLoading();
                mView.showError(String.valueOf(t.getMessage()));
            }
        });
    }

    public String getUrlForWeekly() {

        String web_token = SPDao.getInstance().getWebToken();
        UteLog.i("web_token isEmpty =" + TextUtils.isEmpty(web_token));
        // An empty token means getWebToken has not succeeded yet, so the caller gets null instead
        // of a URL.
        if (TextUtils.isEmpty(web_token)) {
            return null;
        }

        String openid = SPDao.getInstance().getOpenID();
        UteLog.i("openid =" + openid);

        String currentlocalLanguage = LanguageUtils.getInstance().getPhoneLanguage();

        String ble = SPDao.getInstance().getLastConnectBleProductName();
        String mac = SPDao.getInstance().getLastConnectBleMac();


        if (!TextUtils.isEmpty(ble) && !TextUtils.isEmpty(mac)) {

            // Colons are stripped before the MAC goes into the query, so AA:BB:CC becomes AABBCC.
            mac = mac.replaceAll(":", "");

            String url = "https://reports.example/app/week.html?openid="
                    + openid + "&web_token=" + web_token + "&ble=" + ble + "&mac=" + mac + "&language="
                    + currentlocalLanguage + "&type=" + 2
                    + "&isHasBlood="+(RkSupportUtils.isSupBpFun()?1:0);
            return url;
        } else
            return null;

    }


    @Override
    public void subscribe() {

    }
}
