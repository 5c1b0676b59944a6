package com.yc.gloryfitpro.model.main.mime;

import com.yc.gloryfitpro.net.entity.result.login.LoginPswResult;
import com.yc.gloryfitpro.net.entity.result.login.UserInfoResult;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

/**
 * The interface Tmall genie model.
 */
public interface TmallGenieModel {

    /**
     * 获取天猫精灵的用户信息
     *
     * @param openid              the openid
     * @param accessToken         the access token
     * @param compositeDisposable the composite disposable
     * @param observer            the observer
     */
    void getUserkey(String openid, String accessToken, CompositeDisposable compositeDisposable, DisposableObserver<LoginPswResult> observer);

    /**
     * 获取天猫精灵的用户信息
     *
     * @param compositeDisposable the composite disposable
     * @param observer            the observer
     */
    void getUserInfo(CompositeDisposable compositeDisposable, DisposableObserver<UserInfoResult> observer);
}
