/*
 * Handles app-level tasks for the main screen. It asks the server for the newest app version using
 * the installed version code and phone language. It checks whether the stored login is still
 * accepted and clears it if not, and refreshes a separate token kept in SPDao. It also triggers an
 * algorithm activation in the model. Each server result is stored in SPDao before, or instead of,
 * telling MainView.
 */
package com.yc.gloryfitpro.presenter.main;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.MainModel;
import com.yc.gloryfitpro.net.entity.request.GetAppVersionRequest;
import com.yc.gloryfitpro.net.entity.result.elbp.LoginElBpResult;
import com.yc.gloryfitpro.net.entity.result.login.UserInfoResult;
import com.yc.gloryfitpro.net.entity.result.main.mine.GetAppVersionResult;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.MainView;
import com.yc.gloryfitpro.utils.LanguageUtils;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;

public class MainPresenter extends BasePresenter<MainModel, MainView> {

    public MainPresenter(MainModel model, MainView view) {
        super(model, view);

    }


    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }


    /**
     * 获取最新版本
     */
    public void getAppNewVersion() {
        GetAppVersionRequest getAppVersionRequest = getAppVersionRequest();
        mModel.getAppUpdate(getAppVersionRequest, mCompositeDisposable, new BaseDisposableObserver<GetAppVersionResult>() {

            @Override
            public void onNext(GetAppVersionResult getAppVersionResult) {
                // The result is saved before the view is told; errors are dropped without
                // notifying the view.
                SPDao.getInstance().setAppVersionResult(getAppVersionResult);
                mView.showGetAppVersionResult(getAppVersionResult);
                UteLog.d("获取新版本返回 = " + new Gson().toJson(getAppVersionResult));
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * 检测是否登录 token 是否有用
     */
    public void checkLoginTokenUseful() {
        // Does nothing when not logged in; the stored login status is sent as the parent ID.
        if (!SPDao.getInstance().isLogin()) return;

        int parentID = SPDao.getInstance().getLoginStatus();
        mModel.getUserInfo(parentID, mCompositeDisposable, new BaseDisposableObserver<UserInfoResult>() {

            @Override
            public void onNext(UserInfoResult result) {
                UteLog.d("首页获取用户信息返回 = " + new Gson().toJson(result));

                int flag = result.getFlag();
                // Only flags -3 and -15 log the user out. Login status becomes -1, the stored
                // avatar, openid and access token are overwritten with fixed strings, and then the
                // view is told. Any other flag keeps the login as it is.
                if (flag == -3 || flag == -15) {//用户未登录
                    SPDao.getInstance().setLoginStatus(-1);
                    SPDao.getInstance().setPersonageHeadPortrait("");
                    SPDao.getInstance().setOpenID("openid");
                    SPDao.getInstance().setAccessToken("token");//登出
                    mView.loginTokenIsUnuseful();
                }
            }
        });
    }

    /**
     * 刷新恒爱token
     */
    public void refreshElbpToken() {

        mModel.elBpLogin(mCompositeDisposable, new BaseDisposableObserver<LoginElBpResult>() {
            @Override
            public void onNext(LoginElBpResult result) {
                UteLog.e("恒爱登录 = result = " + result.toString());
                // The token is stored only when status is true and data is present; otherwise the
                // previous token stays.
                if (result.isStatus() && result.getData() != null) {
                    SPDao.getInstance().setElToken(result.getData().getToken());
                }
            }
        });
    }

    public void activeElbsAlgorithm() {
        mModel.activeElbsAlgorithm();
    }



    /**
     * The version code goes as a decimal string, the IMEI field is left empty, and the language
     * comes from LanguageUtils.
     */
    private GetAppVersionRequest getAppVersionRequest() {
        GetAppVersionRequest request = new GetAppVersionRequest();
        int versionCode = getAppVersionCode();
        request.setVersioncode(String.valueOf(versionCode));
        request.setLanguage(LanguageUtils.getInstance().getPhoneLanguage());
        request.setImei("");
        request.setAppkey("YOUR_APP_KEY");
        return request;
    }

    private int getAppVersionCode() {
        try {
            PackageManager pm = MyApplication.getMyApp().getPackageManager();
            PackageInfo pi = null;
            pi = pm.getPackageInfo(MyApplication.getMyApp().getPackageName(), 0);
            int versionCode = pi.versionCode;
            // Negative codes are clamped to 0, and a failed package lookup also returns 0, so the
            // request always carries a non-negative code.
            return versionCode < 0 ? 0 : versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }


    @Override
    public void subscribe() {
    }

}
