/*
 * Sends two signed requests to the account server. getUserkey logs in with an open id and access
 * token passed in by the caller, and getUserInfo fetches the profile using the open id and token
 * stored in SPDao. Each method builds a request object, passes its string form through
 * MD5Sig.encryptionContent and formData, posts it on the io scheduler and hands the result to the
 * observer on the main thread.
 */
package com.yc.gloryfitpro.model.main.mime;

import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.net.entity.request.GetUserInfoRequest;
import com.yc.gloryfitpro.net.entity.request.LoginPswRequest;
import com.yc.gloryfitpro.net.entity.result.login.LoginPswResult;
import com.yc.gloryfitpro.net.entity.result.login.UserInfoResult;
import com.yc.gloryfitpro.net.entity.utils.MD5Sig;
import com.yc.gloryfitpro.utils.LoginUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * The type Tmall genie model.
 */
public class TmallGenieModelImpl extends BaseModel implements TmallGenieModel {

    /**
     * 获取天猫精灵的用户信息
     *
     * @param openid              the openid
     * @param accessToken         the access token
     * @param compositeDisposable the composite disposable
     * @param observer            the observer
     */
    @Override
    public void getUserkey(String openid, String accessToken, CompositeDisposable compositeDisposable, DisposableObserver<LoginPswResult> observer) {
        // Uses the caller's credentials rather than the stored ones and posts to the
        // password-login endpoint, so the result arrives as a LoginPswResult.
        LoginPswRequest loginPswRequest = new LoginPswRequest();
        loginPswRequest.setOpenid(openid);
        loginPswRequest.setAppid(LoginUtil.getAppID());
        loginPswRequest.setAccess_token(accessToken);
        String params = MD5Sig.encryptionContent(loginPswRequest.toString());
        Disposable disposable = getNetServiceApi().loginWithPassword(formData(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        compositeDisposable.add(disposable);
    }

    /**
     * 获取天猫精灵的用户信息
     *
     * @param compositeDisposable the composite disposable
     * @param observer            the observer
     */
    @Override
    public void getUserInfo(CompositeDisposable compositeDisposable, DisposableObserver<UserInfoResult> observer) {
        // The credentials are read from SPDao at call time, so this sends whatever open id and
        // token are stored at that moment.
        GetUserInfoRequest getUserInfoRequest = new GetUserInfoRequest();
        getUserInfoRequest.setAppid(LoginUtil.getAppID());
        getUserInfoRequest.setOpenid(SPDao.getInstance().getOpenID());
        getUserInfoRequest.setAccess_token(SPDao.getInstance().getAccessToken());
        String params = MD5Sig.encryptionContent(getUserInfoRequest.toString());
        Disposable disposable = getNetServiceApi().getUserInfo(formData(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        // Registering the subscription in the caller's container lets the caller cancel these
        // requests together by clearing it.
        compositeDisposable.add(disposable);
    }
}
