/*
 * Runs email registration as a chain of requests: an existence check first, then either a captcha
 * send or the registration itself. Each chain shows loading once and keeps it up across the hop,
 * and the last step's callbacks dismiss it. Flag 1 means success for the network calls, except for
 * the existence check, where flag 1 means the email is already taken. Registration credentials go
 * into the SPDao singleton, and view messages are read from string resources through the
 * application context.
 */
package com.yc.gloryfitpro.presenter.login;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.login.RegisterModel;
import com.yc.gloryfitpro.net.entity.result.BaseResultBean;
import com.yc.gloryfitpro.net.entity.result.login.RegisterResult;
import com.yc.gloryfitpro.net.entity.result.login.RegisterRetResult;
import com.yc.gloryfitpro.net.entity.result.login.UserInfoResult;
import com.yc.gloryfitpro.net.exceptions.ApiException;
import com.yc.gloryfitpro.net.exceptions.NetErrorMessageUtils;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.login.RegisterView;
import com.yc.gloryfitpro.utils.RSAUtils;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;

public class RegisterPresenter extends BasePresenter<RegisterModel, RegisterView> {

    public RegisterPresenter(RegisterModel model, RegisterView view) {
        super(model, view);
    }

    @Override
    public void subscribe() {
    }

    /**
     * 检查邮箱是否已经注册
     */
    public void checkEmailIsExistAndSendCaptcha(String email){
        mView.showLoading();

        // A flag of 1 means the email already exists, so any other flag, not only a clear
        // not-found, is taken as free and moves on to the captcha. Transport errors show a generic
        // network message rather than the exception text.
        mModel.checkAccountIsExist(email, mCompositeDisposable, new BaseDisposableObserver<BaseResultBean>() {
            @Override
            public void onNext(BaseResultBean value) {
                if(value.getFlag() == 1){//请求成功
                    mView.dismissLoading();
                    mView.showError(getString(R.string.account_already_exists));
                } else {
                    // Loading is not dismissed here; getEmailCaptcha's callbacks do it.
                    getEmailCaptcha(email);
                }
            }
            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.showError(getString(R.string.failed_network));
            }
        });
    }

    /**
     * 获取邮箱验证码
     */
    private void getEmailCaptcha(String email){
        mModel.getEmailCaptcha(email, mCompositeDisposable, new BaseDisposableObserver<BaseResultBean>() {
            @Override
            public void onNext(BaseResultBean value) {
                if(value.getFlag() == 1){//请求成功
                    mView.dismissLoading();
                    mView.getEmailCaptchaSuccess();
                }else {
                    onError(new ApiException(value.getFlag(),NetErrorMessageUtils.getNetErrorMessage(value.getFlag())));
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.showError(String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     * 检查邮箱是否已经注册
     */
    public void checkEmailIsExistAndRegister(String email,String captcha,String psw){
        mView.showLoading();

        // This is the same existence gate as checkEmailIsExistAndSendCaptcha, but a free address
        // goes straight to register with the captcha and password.
        mModel.checkAccountIsExist(email, mCompositeDisposable, new BaseDisposableObserver<BaseResultBean>() {
            @Override
            public void onNext(BaseResultBean value) {
                if(value.getFlag() == 1){//请求成功
                    mView.dismissLoading();
                    mView.showError(getString(R.string.account_already_exists));
                } else {
                    register(email,captcha,psw);
                }
            }
            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.showError(getString(R.string.failed_network));
            }
        });
    }

    /**
     * 注册
     */
    public void register(String email,String captcha,String password){
        // When reached from checkEmailIsExistAndRegister, the loading shown there is still up and
        // is dismissed by either branch below.
        mModel.register(email, captcha, password, mCompositeDisposable, new BaseDisposableObserver<RegisterResult>() {
            @Override
            public void onNext(RegisterResult value) {
                if(value.getFlag() == 1){//请求成功
                    mView.dismissLoading();

                    String retRSA = value.getRet();
                    if (!TextUtils.isEmpty(retRSA)){
                        // The ret field arrives RSA-encrypted; the decrypted JSON carries the
                        // access token, openID and user id stored below.
                        retRSA = RSAUtils.decryptByPublicKeyForSplit(retRSA);  //解密后的 Json 字符串
                        try {
                            RegisterRetResult result = new Gson().fromJson(retRSA,RegisterRetResult.class);
                            SPDao.getInstance().setAccessToken(result.getAccess_token());
                            SPDao.getInstance().setOpenID(result.getOpenid());
                            SPDao.getInstance().setUserId(result.getUserid());
                        }catch (Exception e){
                            UteLog.e("注册返回数据异常");
                        }
                    }else {
                        UteLog.e("注册返回数据异常");
                    }

                    // The view is told of success on every flag-1 reply, even when the credential
                    // payload was empty or failed to parse and nothing was stored.
                    mView.checkEmailCaptchaSuccess();

                }else {
                    onError(new ApiException(value.getFlag(),NetErrorMessageUtils.getNetErrorMessage(value.getFlag())));
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.showError(String.valueOf(e.getMessage()));
            }
        });

    }

    public void getUserInfo(int loginType){
        mModel.getUserInfo(loginType, mCompositeDisposable, new BaseDisposableObserver<UserInfoResult>() {
            @Override
            public void onNext(UserInfoResult value) {
            }
        });
    }

    @Override
    public void unSubscribe(){
        mCompositeDisposable.clear();
    }
    /**
     * 获取 String 资源
     */
    private String getString(int resId){
        // Uses the application context, so strings resolve without a screen context from the view.
        return MyApplication.getContext().getString(resId);
    }
}
