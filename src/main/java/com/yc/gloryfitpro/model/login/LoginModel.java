/*
 * Login-screen contract on top of BaseUserModel: captcha checks by email or phone, password login
 * for email or phone accounts, exchanging a WeChat code for an access token, and uploading phone
 * and device details. The methods run asynchronously and report through the observer passed in.
 * Each subscription is added to the caller's CompositeDisposable.
 */
package com.yc.gloryfitpro.model.login;

import com.yc.gloryfitpro.net.entity.request.PhoneDeviceParentInfo;
import com.yc.gloryfitpro.net.entity.result.BaseResultBean;
import com.yc.gloryfitpro.net.entity.result.login.LoginPswResult;
import com.yc.gloryfitpro.net.entity.result.login.RegisterResult;
import com.yc.gloryfitpro.net.entity.result.login.WechatLoginAccessTokenResult;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

public interface LoginModel extends BaseUserModel {

    void checkEmailCaptcha(String email, String captcha, CompositeDisposable mcompositeDisposable, DisposableObserver<RegisterResult> disposableObserver);

    void checkPhoneCaptcha(String phone, String captcha, CompositeDisposable mcompositeDisposable, DisposableObserver<RegisterResult> disposableObserver);

    void loginWithPassword(String email, String password, CompositeDisposable mcompositeDisposable, DisposableObserver<LoginPswResult> disposableObserver);

    void loginPhoneWithPassword(String phone, String password, CompositeDisposable mcompositeDisposable, DisposableObserver<LoginPswResult> disposableObserver);

    /**
     * The code is sent together with the grant type "authorization_code".
     */
    void getWechatAccessToken(String code, CompositeDisposable mcompositeDisposable, DisposableObserver<WechatLoginAccessTokenResult> disposableObserver);

    void uploadPhoneDeviceInfo(PhoneDeviceParentInfo phoneDeviceInfo, CompositeDisposable mcompositeDisposable, DisposableObserver<BaseResultBean> disposableObserver);


}
