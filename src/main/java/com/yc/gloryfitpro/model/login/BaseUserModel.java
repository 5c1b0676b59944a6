/*
 * Contract for the account requests shared by the login-related models: captcha by email or phone,
 * reading and updating the user profile, and fetching a user key. Each method starts an
 * asynchronous request and adds its subscription to the given CompositeDisposable, so the caller
 * can cancel it. Results are reported through the given observer.
 */
package com.yc.gloryfitpro.model.login;

import com.yc.gloryfitpro.net.entity.request.UpdateUserInfoRequest;
import com.yc.gloryfitpro.net.entity.result.BaseResultBean;
import com.yc.gloryfitpro.net.entity.result.login.GetUserKeyResult;
import com.yc.gloryfitpro.net.entity.result.login.UserInfoResult;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.File;

public interface BaseUserModel {

    void getEmailCaptcha(String email, CompositeDisposable mcompositeDisposable, DisposableObserver<BaseResultBean> disposableObserver);

    void getPhoneCaptcha(String phone, CompositeDisposable mcompositeDisposable, DisposableObserver<BaseResultBean> disposableObserver);

    /**
     * appType is turned into the app id sent with the request.
     */
    void getUserInfo(int appType, CompositeDisposable mcompositeDisposable, DisposableObserver<UserInfoResult> disposableObserver);

    void setUserInfo(UpdateUserInfoRequest updateUserInfoRequest, CompositeDisposable mcompositeDisposable, DisposableObserver<BaseResultBean> disposableObserver);

    /**
     * This overload sends the profile fields and the file together in one request.
     */
    void setUserInfo(UpdateUserInfoRequest updateUserInfoRequest, File file, CompositeDisposable mcompositeDisposable, DisposableObserver<BaseResultBean> disposableObserver);


    void getUserKey(String appId, String openId, String acceccKey, CompositeDisposable mcompositeDisposable, DisposableObserver<GetUserKeyResult> disposableObserver);

}
