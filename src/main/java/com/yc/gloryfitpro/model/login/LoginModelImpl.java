/*
 * Sends login requests to the account server. Each request is built as an object, its toString
 * output is encoded by MD5Sig and posted as the content form field, the call runs on the IO
 * scheduler and the result arrives on the main thread. Email and phone password logins differ only
 * in the second argument passed to LoginUtil.getOpenId, and both use the loginWithPassword
 * endpoint. The WeChat token request passes its values directly, with no encoding. The device-info
 * upload converts the caller's object to PhoneDeviceInfo and attaches the stored access token.
 */
package com.yc.gloryfitpro.model.login;

import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.net.entity.request.LoginPswRequest;
import com.yc.gloryfitpro.net.entity.request.PhoneDeviceInfo;
import com.yc.gloryfitpro.net.entity.request.PhoneDeviceParentInfo;
import com.yc.gloryfitpro.net.entity.request.RegisterPhoneRequest;
import com.yc.gloryfitpro.net.entity.request.RegisterRequest;
import com.yc.gloryfitpro.net.entity.result.BaseResultBean;
import com.yc.gloryfitpro.net.entity.result.login.LoginPswResult;
import com.yc.gloryfitpro.net.entity.result.login.RegisterResult;
import com.yc.gloryfitpro.net.entity.result.login.WechatLoginAccessTokenResult;
import com.yc.gloryfitpro.net.entity.utils.MD5Sig;
import com.yc.gloryfitpro.utils.GsonUtil;
import com.yc.gloryfitpro.utils.LoginUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class LoginModelImpl extends BaseUserModelImpl implements LoginModel {

    @Override
    public void checkEmailCaptcha(String email, String captcha, CompositeDisposable mcompositeDisposable, DisposableObserver<RegisterResult> disposableObserver) {
        RegisterRequest body = new RegisterRequest();
        // The captcha check sends app key, email and captcha without a password;
        // RegisterModelImpl.register sends the same request type plus the password through the
        // same endpoint.
        body.setAppkey("YOUR_APP_KEY");
        body.setEmail(email);
        body.setCaptcha(captcha);
        String content = body.toString();
        content = MD5Sig.encryptionContent(content);
        mcompositeDisposable.add(getNetServiceApi()
                .checkEmailCaptcha(formData(content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }


    @Override
    public void checkPhoneCaptcha(String phone, String captcha, CompositeDisposable mcompositeDisposable, DisposableObserver<RegisterResult> disposableObserver) {
        RegisterPhoneRequest body = new RegisterPhoneRequest();
        body.setAppkey("YOUR_APP_KEY");
        body.setPhonenumber(phone);
        body.setCaptcha(captcha);
        String content = body.toString();
        content = MD5Sig.encryptionContent(content);
        mcompositeDisposable.add(getNetServiceApi()
                .checkPhoneCaptcha(formData(content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

    @Override
    public void loginWithPassword(String email, String password, CompositeDisposable mcompositeDisposable, DisposableObserver<LoginPswResult> disposableObserver) {
        // The email is converted to an open id with the argument 6, the same call
        // checkAccountIsExist makes; phone login passes 4 instead.
        String openID = LoginUtil.getOpenId(email, 6);
        LoginPswRequest body = new LoginPswRequest();
        body.setOpenid(openID);
        // The literal "localhost" goes in the app id field and the password goes in the
        // access_token field.
        body.setAppid("localhost");
        body.setAccess_token(password);
        String content = body.toString();
        content = MD5Sig.encryptionContent(content);
        mcompositeDisposable.add(getNetServiceApi()
                .loginWithPassword(formData(content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }


    @Override
    public void loginPhoneWithPassword(String phone, String password, CompositeDisposable mcompositeDisposable, DisposableObserver<LoginPswResult> disposableObserver) {
        String openID = LoginUtil.getOpenId(phone, 4);
        LoginPswRequest body = new LoginPswRequest();
        body.setOpenid(openID);
        body.setAppid("localhost");
        body.setAccess_token(password);
        String content = body.toString();
        content = MD5Sig.encryptionContent(content);
        // Posts through the same loginWithPassword endpoint as email login; only the open id
        // differs.
        mcompositeDisposable.add(getNetServiceApi()
                .loginWithPassword(formData(content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

    @Override
    public void getWechatAccessToken(String code, CompositeDisposable mcompositeDisposable, DisposableObserver<WechatLoginAccessTokenResult> disposableObserver) {
        mcompositeDisposable.add(getNetServiceApi()
                .getWechatAccessToken("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", code, "authorization_code")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

    @Override
    public void uploadPhoneDeviceInfo(PhoneDeviceParentInfo phoneDeviceParentInfo, CompositeDisposable mcompositeDisposable, DisposableObserver<BaseResultBean> disposableObserver) {
        // The caller's object is converted to a new PhoneDeviceInfo through GsonUtil, so the token
        // set next goes onto that new object rather than the caller's.
        PhoneDeviceInfo body = GsonUtil.getInstance().fromJson(phoneDeviceParentInfo, PhoneDeviceInfo.class);
        // The token comes from SPDao, so a successful login must have stored it first.
        body.setAccess_token(SPDao.getInstance().getAccessToken());
        String content = body.toString();
        content = MD5Sig.encryptionContent(content);
        mcompositeDisposable.add(getNetServiceApi()
                .uploadPhoneDeviceInfo(formData(content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }



}
