/*
 * Drives the password-recovery screen: it checks that an account exists, requests an email
 * captcha, verifies the captcha, submits the new password, and on success decrypts and stores the
 * returned credentials. Each request shows loading on the view, runs through the model with the
 * shared mCompositeDisposable, and dismisses loading on success or error. A server flag of 1 means
 * success; other flags become an ApiException handled by the same observer's onError, so the view
 * gets one error path.
 */
package com.yc.gloryfitpro.presenter.login;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.login.FindPasswordModelImpl;
import com.yc.gloryfitpro.net.entity.result.BaseResultBean;
import com.yc.gloryfitpro.net.entity.result.login.RegisterResult;
import com.yc.gloryfitpro.net.entity.result.login.RegisterRetResult;
import com.yc.gloryfitpro.net.entity.result.login.UserInfoResult;
import com.yc.gloryfitpro.net.exceptions.ApiException;
import com.yc.gloryfitpro.net.exceptions.NetErrorMessageUtils;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.login.FindPasswordView;
import com.yc.gloryfitpro.utils.RSAUtils;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;

/**
 * Describtion: 找回密码
 */
public class FindPasswordPresenter extends BasePresenter<FindPasswordModelImpl, FindPasswordView> {

    public FindPasswordPresenter(FindPasswordModelImpl model, FindPasswordView view){
        super(model, view);

    }

    /**
     * 检测邮箱是否已经存在并获取验证码
     * @param email
     */
    public void checkEmailIsExistAndSendCaptcha(final String email){
        mView.showLoading();
        // Flag 1 means the account exists, and then loading is deliberately left showing, because
        // getEmailCaptcha continues the chain and its callbacks dismiss it; any other flag shows
        // account_not_exists.
        mModel.checkAccountIsExist(email, mCompositeDisposable, new BaseDisposableObserver<BaseResultBean>() {
            @Override
            public void onNext(BaseResultBean data) {
                if(data.getFlag() == 1){ //发送验证码
                    getEmailCaptcha(email);
                }else{
                    mView.dismissLoading();
                    mView.showError(getString(R.string.account_not_exists));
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
     * @param email
     */
    private void getEmailCaptcha(String email){
        mModel.getEmailCaptcha(email,mCompositeDisposable,new BaseDisposableObserver<BaseResultBean> (){
            @Override
            public void onNext(BaseResultBean data) {
                if(data.getFlag() == 1){
                    mView.dismissLoading();
                    mView.getEmailCaptchaSuccess();
                }else{
                    // A non-1 flag is routed into this observer's own onError, with the message
                    // taken from NetErrorMessageUtils, so server rejections and network failures
                    // are displayed the same way.
                    onError(new ApiException(data.getFlag(), NetErrorMessageUtils.getNetErrorMessage(data.getFlag())));

                }
            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                // String.valueOf keeps a null exception message from failing, and in that case the
                // view receives the text "null".
                mView.showError(String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     * 只验证邮箱验证码
     * @param email
     * @param caotach
     */
    public void onlyCheckEmailCaptcha(String email, String caotach){
        mView.showLoading();
        // The captcha is passed as both the second and third argument to register, and only the
        // flag is checked; the returned ret is not read here, unlike in findPassword.
        mModel.register(email, caotach, caotach, mCompositeDisposable, new BaseDisposableObserver<RegisterResult>() {
            @Override
            public void onNext(RegisterResult data) {
                if(data.getFlag() == 1){
                    mView.dismissLoading();
                    mView.onlyCheckEmailCaptchaSuccess();
                }else{
                    onError(new ApiException(data.getFlag(),NetErrorMessageUtils.getNetErrorMessage(data.getFlag())));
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
     * 找回密码
     * @param email
     * @param catach
     * @param password
     */
    public void findPassword(String email, String catach,String password){
        mView.showLoading();
        // This is the same register call as onlyCheckEmailCaptcha but with the real password; on
        // flag 1 the encrypted ret field is decrypted and the credentials are saved to SPDao.
        mModel.register(email, catach, password, mCompositeDisposable, new BaseDisposableObserver<RegisterResult>() {
            @Override
            public void onNext(RegisterResult data) {
                if(data.getFlag() == 1){
                    mView.dismissLoading();
                    // 解密
                    String retRSA = data.getRet();
                    if(!TextUtils.isEmpty(retRSA)) {
                        // The decrypted text is parsed as RegisterRetResult JSON; any exception
                        // while parsing or saving, including a null parse result, is caught and
                        // only logged.
                        String retStr = RSAUtils.decryptByPublicKeyForSplit(retRSA);
                        try {
                            RegisterRetResult result = new Gson().fromJson(retStr, RegisterRetResult.class);
                            //保存AccessToken
                            SPDao.getInstance().setAccessToken(result.getAccess_token());
                            //保存openId
                            SPDao.getInstance().setOpenID(result.getOpenid());
                            //保存Userid
                            SPDao.getInstance().setUserId(result.getUserid());
                        } catch (Exception e) {
                            UteLog.e("注册返回数据异常 retRSA = "+retStr);
                        }
                    }else{
                        UteLog.e("注册返回数据异常");
                    }
                    // Reached on every flag-1 response, even when ret was empty or its parsing
                    // failed, so the view proceeds whether or not the credentials were stored.
                    mView.checkEmailCaptchaSuccess();
                }else{
                    onError(new ApiException(data.getFlag(),NetErrorMessageUtils.getNetErrorMessage(data.getFlag())));
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.showError(String.valueOf(e.getMessage()));
            }
        });
    }

    // 获取用户信息
    public void getUserInfo(int uid){
        mModel.getUserInfo(uid, mCompositeDisposable, new BaseDisposableObserver<UserInfoResult>() {
            @Override
            public void onNext(UserInfoResult data) {
            }

        });
    }

    public void subscribe(){

    }

    public void unSubscribe(){
        // clear disposes every pending request so no callback reaches the view afterwards, and,
        // unlike dispose, it leaves the composite usable for later calls.
        mCompositeDisposable.clear();
    }


    private String getString(int id){
        // Resolves strings through the application context, so error messages can be built inside
        // observers without asking the view.
        return MyApplication.getContext().getString(id);
    }

}
