/*
 * Registration contract on top of BaseUserModel: it checks whether an account exists and registers
 * an email or phone account with a captcha and password. Results arrive asynchronously at the
 * given observer.
 */
package com.yc.gloryfitpro.model.login;

import com.yc.gloryfitpro.net.entity.result.BaseResultBean;
import com.yc.gloryfitpro.net.entity.result.login.RegisterResult;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

public interface RegisterModel extends BaseUserModel{

    void checkAccountIsExist(String account, CompositeDisposable mcompositeDisposable, DisposableObserver<BaseResultBean> disposableObserver);
    
    void register(String email,String captcha,String password,CompositeDisposable mcompositeDisposable, DisposableObserver<RegisterResult> disposableObserver);

    /**
     * The nation code is sent alongside the phone number in the same request body.
     */
    void registerPhone(String phone,String nationCode,String captcha,String password,CompositeDisposable mcompositeDisposable, DisposableObserver<RegisterResult> disposableObserver);

}
