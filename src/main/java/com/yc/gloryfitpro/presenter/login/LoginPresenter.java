/*
 * Runs the sign-in flows for the login view: email captcha, email plus password, and a social
 * login that starts from an authorization code. Each flow calls the model, checks the result flag,
 * decrypts and parses the payload, and stores credentials in the SPDao singleton. The flows then
 * meet in getUserInfo, which records the login type, saves the profile, reports device info and
 * tells the view that login succeeded. SPDao is the shared state between steps:
 * otherLoginGetKeyAndUserInfo reads back the open ID and token that getWechatAccessToken stored,
 * so that order must hold. Every request registers with mCompositeDisposable, and unSubscribe
 * clears it.
 */
package com.yc.gloryfitpro.presenter.login;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.login.LoginModel;
import com.yc.gloryfitpro.net.entity.request.PhoneDeviceParentInfo;
import com.yc.gloryfitpro.net.entity.request.UpdateUserInfoRequest;
import com.yc.gloryfitpro.net.entity.result.BaseResultBean;
import com.yc.gloryfitpro.net.entity.result.login.GetUserKeyResult;
import com.yc.gloryfitpro.net.entity.result.login.GetUserKeyRetResult;
import com.yc.gloryfitpro.net.entity.result.login.LoginPswResult;
import com.yc.gloryfitpro.net.entity.result.login.RegisterResult;
import com.yc.gloryfitpro.net.entity.result.login.RegisterRetResult;
import com.yc.gloryfitpro.net.entity.result.login.UserInfoResult;
import com.yc.gloryfitpro.net.entity.result.login.WechatLoginAccessTokenResult;
import com.yc.gloryfitpro.net.exceptions.ApiException;
import com.yc.gloryfitpro.net.exceptions.NetErrorMessageUtils;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.login.LoginView;
import com.yc.gloryfitpro.utils.LoginUtil;
import com.yc.gloryfitpro.utils.RSAUtils;
import com.yc.gloryfitpro.utils.SystemUtils;
import com.yc.gloryfitpro.utils.connect.DeviceBindReportUtils;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;

/**
 * Presenter that connects LoginModel network calls to LoginView screen updates, using the model
 * and view references kept by BasePresenter.
 */
public class LoginPresenter extends BasePresenter<LoginModel, LoginView> {

    public LoginPresenter(LoginModel model, LoginView view) {
        super(model, view);
    }

    /**
     * No request starts here; each call begins only when the view invokes one of the public
     * methods below.
     */
    @Override
    public void subscribe() {
    }

    /**
     * 获取邮箱验证码
     */
    public void getEmailCaptcha(String email) {
        // Every path through the callback below ends in dismissLoading, either on success or
        // through onError.
        mView.showLoading();
        mModel.getEmailCaptcha(email, mCompositeDisposable, new BaseDisposableObserver<BaseResultBean>() {
            @Override
            public void onNext(BaseResultBean value) {
                if (value.getFlag() == 1) {//请求成功
                    mView.dismissLoading();
                    mView.getEmailCaptchaSuccess();
                } else {
                    // A flag other than 1 is wrapped in an ApiException and sent to this
                    // observer's own onError, so server rejections and transport failures reach
                    // the view the same way.
                    onError(new ApiException(value.getFlag(), NetErrorMessageUtils.getNetErrorMessage(value.getFlag())));
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                // String.valueOf turns a null message into the text "null" instead of throwing.
                mView.showError(String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     * 登录 - 邮箱验证码
     */
    public void loginWithCaptcha(String email, String captcha) {
        mView.showLoading();
        mModel.checkEmailCaptcha(email, captcha, mCompositeDisposable, new BaseDisposableObserver<RegisterResult>() {
            @Override
            public void onNext(RegisterResult value) {
                if(value.getFlag() == 1){//请求成功
                    // The email is saved before the payload is checked, so it is remembered even
                    // when the later decrypt or parse fails.
                    saveUserAccount(email);
                    mView.dismissLoading();

                    String retRSA = value.getRet();
                    if (!TextUtils.isEmpty(retRSA)){
                        // The ret field arrives RSA-encrypted and is decrypted with the public key
                        // in split chunks before Gson can parse it.
                        retRSA = RSAUtils.decryptByPublicKeyForSplit(retRSA);  //解密后的 Json 字符串
                        try {
                            RegisterRetResult result = new Gson().fromJson(retRSA,RegisterRetResult.class);
                            SPDao.getInstance().setAccessToken(result.getAccess_token());
                            SPDao.getInstance().setOpenID(result.getOpenid());
                            SPDao.getInstance().setUserId(result.getUserid());
                            // The flow continues only when parsing succeeds. On an empty ret or a
                            // parse exception it only writes a log, so the view gets neither
                            // loginSuccess nor showError.
                            getUserInfo(6);

                        }catch (Exception e){
                            UteLog.e("验证码登录 - 数据异常");
                        }
                    }else {
                        UteLog.e("验证码登录 - 返回数据异常");
                    }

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
     * 登录 - 密码
     */
    public void loginWithPassword(String email, String password) {
        mView.showLoading();
        mModel.loginWithPassword(email, password, mCompositeDisposable,new BaseDisposableObserver<LoginPswResult>() {
            @Override
            public void onNext(LoginPswResult value) {
                if(value.getFlag() == 1){

                    // Loading stays visible here, unlike the captcha flow; the callbacks of
                    // getUserInfo dismiss it.
                    saveUserAccount(email);

                    String retRSA = value.getRet();
                    if (!TextUtils.isEmpty(retRSA)){
                        retRSA = RSAUtils.decryptByPublicKeyForSplit(retRSA);  //解密后的 Json 字符串
                        try {
                            // The open ID is built locally from the email and the type 6, not read
                            // from the server reply.
                            String openID = LoginUtil.getOpenId(email, 6);
                            GetUserKeyRetResult result = new Gson().fromJson(retRSA,GetUserKeyRetResult.class);

                            // The password itself is stored in the access-token slot.
                            SPDao.getInstance().setAccessToken(password);
                            SPDao.getInstance().setUserkey(result.getUserkey());
                            SPDao.getInstance().setOpenID(openID);
                            SPDao.getInstance().setUserId(result.getId());
                            UteLog.e("密码登陆 - 成功");
                        }catch (Exception e){
                            UteLog.e("密码登陆-返回数据异常");
                        }

                    }else {
                        UteLog.e("密码登陆-返回数据异常");
                    }

                    // Unlike the captcha flow, the profile fetch runs even when ret is empty or
                    // fails to parse, using whatever credentials SPDao already held.
                    getUserInfo(6);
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
     * 微信登录第1步 - 获取 accessToken
     */
    public void getWechatAccessToken(String code) {
        // No loading is shown and no flag is checked at this step; otherLoginGetKeyAndUserInfo
        // shows loading once the token arrives.
        mModel.getWechatAccessToken(code, mCompositeDisposable, new BaseDisposableObserver<WechatLoginAccessTokenResult>() {
            @Override
            public void onNext(WechatLoginAccessTokenResult value) {
                SPDao.getInstance().setOpenID(value.getOpenid());
                // The refresh token is stored as the access token, and otherLoginGetKeyAndUserInfo
                // passes it on to getUserKey.
                SPDao.getInstance().setAccessToken(value.getRefresh_token());
                otherLoginGetKeyAndUserInfo(1);
            }

            @Override
            public void onError(Throwable e) {
                // On failure loading is hidden, but no message is shown to the user.
                mView.dismissLoading();
            }
        });
    }

    /**
     * 获取个人信息
     */
    public void getUserInfo(int loginType) {
        mModel.getUserInfo(loginType, mCompositeDisposable, new BaseDisposableObserver<UserInfoResult>() {
            @Override
            public void onNext(UserInfoResult value) {
                UteLog.e("获取个人信息- = " + value.toString());
                if (value.getFlag() == 1) {//请求成功
                    // The login type is recorded before the profile is saved, and saveUserInfo
                    // uses the same type to decide how the nickname and portrait are handled.
                    SPDao.getInstance().setLoginStatus(loginType);
                    saveUserInfo(value,loginType);
                    uploadBindDeviceInfo();
                    mView.dismissLoading();
                    mView.loginSuccess();
                } else {
                    onError(new ApiException(value.getFlag(), NetErrorMessageUtils.getNetErrorMessage(value.getFlag())));
                }
                // This runs after both branches, including after a rejected flag has been
                // reported; the method returns early when SPDao reports no login.
                uploadPhoneDeviceInfo();
            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.showError(String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     * Copies the server profile into SPDao. If a numeric field does not parse, that field is
     * skipped with a log and its old value stays.
     */
    private void saveUserInfo(UserInfoResult value,int loginType) {
        if (value == null || value.getRet() == null) {
            return;
        }
        UserInfoResult.RetBean ret = value.getRet();
        try {
            SPDao.getInstance().setPersonageHeight(Integer.parseInt(ret.getStature()));
        } catch (NumberFormatException e) {
            UteLog.e("saveUserInfo-身高数据异常 = " + ret.getStature());
        }
        // Gender becomes true only when sex is exactly "1"; null or any other value gives false.
        SPDao.getInstance().setPersonageGender("1".equals(ret.getSex()));
        SPDao.getInstance().setPersonageWeight(ret.getWeight());
        try {
            SPDao.getInstance().setPersonageAge(Integer.parseInt(ret.getAge()));
        } catch (NumberFormatException e) {
            UteLog.e("saveUserInfo-年龄数据异常 = " + ret.getAge());
        }

        // Login type 5 leaves the stored nickname unchanged.
        if (!(loginType == 5)) {
            // The placeholder "NoName" is replaced by the account saved by saveUserAccount, for
            // example the email used in the captcha or password flow.
            if (ret.getNick().equals("NoName")) {
                String userAccount = SPDao.getInstance().getUserAccount();
                SPDao.getInstance().setPersonageNicks(userAccount);
            } else {
                SPDao.getInstance().setPersonageNicks(ret.getNick());
            }
        }

        String headurl = ret.getHeadurl();
        if (!TextUtils.isEmpty(ret.getHeadurl()) && !ret.getHeadurl().startsWith("https")){
            headurl = ret.getHeadurl().replace("http","https");
        }

        // Types 5 and 7 keep a portrait already stored and fall back to the server URL only when
        // none exists. Every other type overwrites the portrait with the server URL.
        if (loginType == 5) {
            String personageHeadPortrait = SPDao.getInstance().getPersonageHeadPortrait();
            if (!TextUtils.isEmpty(personageHeadPortrait)) {
                headurl = personageHeadPortrait;
            }
            SPDao.getInstance().setPersonageHeadPortrait(headurl);
        } else if (loginType == 7) {
            String personageHeadPortrait = SPDao.getInstance().getPersonageHeadPortrait();
            if (!TextUtils.isEmpty(personageHeadPortrait)) {
                headurl = personageHeadPortrait;
            }
            SPDao.getInstance().setPersonageHeadPortrait(headurl);
        } else if (loginType == 0){
            SPDao.getInstance().setPersonageHeadPortrait(headurl);
        } else if (loginType == 1){
            SPDao.getInstance().setPersonageHeadPortrait(headurl);
        } else if (loginType == 8){
            SPDao.getInstance().setPersonageHeadPortrait(headurl);
        } else {
            SPDao.getInstance().setPersonageHeadPortrait(headurl);
        }
        // When the server has no birthday, one is derived from the age and sent back. An age that
        // does not parse ends the method without any update.
        if (value.getRet() != null && TextUtils.isEmpty(value.getRet().getBirthday())) {
            int age;
            try {
                age = Integer.parseInt(value.getRet().getAge());
            } catch (NumberFormatException e) {
                return;
            }
            UpdateUserInfoRequest updateUserInfoRequest = new UpdateUserInfoRequest();
            updateUserInfoRequest.setAge(String.valueOf(age));
            updateUserInfoRequest.setBirthday(LoginUtil.ageToBirthDay(age));
            // The reply is ignored, and no onError is overridden here, so failures fall to the
            // default handling of BaseDisposableObserver.
            mModel.setUserInfo(updateUserInfoRequest, mCompositeDisposable, new BaseDisposableObserver<BaseResultBean>() {
                @Override
                public void onNext(BaseResultBean value) {

                }
            });
        }
    }

    /**
     * 社交账号登录成功后进行第2步，获取 UserInfo
     */
    public void otherLoginGetKeyAndUserInfo(int loginType) {

        // The app ID depends on the login type, for example type 1 from getWechatAccessToken.
        final String appID = LoginUtil.getAppID(loginType);
        // These values must already have been stored by the previous step, such as
        // getWechatAccessToken.
        final String openID = SPDao.getInstance().getOpenID();
        final String accessToken = SPDao.getInstance().getAccessToken();
        mView.showLoading();
        mModel.getUserKey(appID, openID, accessToken, mCompositeDisposable,
                new BaseDisposableObserver<GetUserKeyResult>() {
                    @Override
                    public void onNext(GetUserKeyResult value) {
                        if (value.getFlag() == 1) {
                            String retRSA = value.getRet();
                            if (!TextUtils.isEmpty(retRSA)) {
                                retRSA = RSAUtils.decryptByPublicKeyForSplit(retRSA);  //解密后的 Json 字符串
                                try {
                                    GetUserKeyRetResult result = new Gson().fromJson(retRSA, GetUserKeyRetResult.class);
                                    SPDao.getInstance().setUserkey(result.getUserkey());
                                    SPDao.getInstance().setUserId(result.getId());
                                } catch (Exception e) {
                                    UteLog.e("获取key-返回数据异常");
                                }

                            } else {
                                UteLog.e("获取key-返回数据异常 ");
                            }
                            // The profile fetch proceeds even when the key payload is empty or
                            // fails to parse, with only a log entry.
                            getUserInfo(loginType);
                        } else {
                            onError(new ApiException(value.getFlag(), NetErrorMessageUtils.getNetErrorMessage(value.getFlag())));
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
     * 保存最近使用的帐号
     */
    public void saveUserAccount(String account) {
        // The stored account is the nickname fallback that saveUserInfo uses when the server
        // returns "NoName".
        SPDao.getInstance().setUserAccount(account);
    }

    @Override
    public void unSubscribe() {
        // clear disposes every pending request but keeps the container usable, so later calls can
        // still register new requests.
        mCompositeDisposable.clear();
    }

    public void uploadPhoneDeviceInfo() {
        if (!SPDao.getInstance().isLogin()) {
            UteLog.e("未登录，不上传 deviceInfo");
            return;
        }
        PhoneDeviceParentInfo request = SystemUtils.getPhoneDeviceParentInfo();
        // Uploads are skipped when the string form of the current device info matches the last one
        // uploaded successfully.
        if (request.toString().equals(SPDao.getInstance().getPhoneDeviceParentInfo())) {
            UteLog.e("已上传过 deviceInfo，不上传");
            return;
        }
        UteLog.e("上传 deviceInfo");
        mModel.uploadPhoneDeviceInfo(request, mCompositeDisposable, new BaseDisposableObserver<BaseResultBean>() {
            @Override
            public void onNext(BaseResultBean value) {
                if (value.getFlag() == 1) {//请求成功
                    // The cache is updated only on flag 1, so a failed upload is tried again on
                    // the next call.
                    SPDao.getInstance().setPhoneDeviceParentInfo(request.toString());
                }
            }
        });

    }


    /**
     * 上传绑定设备信息
     */
    public void uploadBindDeviceInfo(){
        // Delegates to the DeviceBindReportUtils singleton. It is called only after getUserInfo
        // has stored the login status and profile.
        DeviceBindReportUtils.getInstance().uploadBindDeviceInfo();
    }
}
