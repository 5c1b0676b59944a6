/*
 * Registration requests that follow the encode-and-post pattern of BaseUserModelImpl. Each builds
 * a request, encodes its toString with MD5Sig, wraps it as the content form field, runs on IO and
 * delivers the result on the main thread. Email and phone registration post through the
 * checkEmailCaptcha and checkPhoneCaptcha endpoints, the same ones LoginModelImpl uses for captcha
 * checks. The password is added to the body, and for phone registration the nation code as well.
 */
package com.yc.gloryfitpro.model.login;

import com.yc.gloryfitpro.net.entity.request.AccountIsExistRequest;
import com.yc.gloryfitpro.net.entity.request.RegisterPhoneRequest;
import com.yc.gloryfitpro.net.entity.request.RegisterRequest;
import com.yc.gloryfitpro.net.entity.result.BaseResultBean;
import com.yc.gloryfitpro.net.entity.result.login.RegisterResult;
import com.yc.gloryfitpro.net.entity.utils.MD5Sig;
import com.yc.gloryfitpro.utils.LoginUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class RegisterModelImpl extends BaseUserModelImpl implements RegisterModel {


    @Override
    public void checkAccountIsExist(String account, CompositeDisposable mcompositeDisposable, DisposableObserver<BaseResultBean> disposableObserver) {
        // The account is converted with the argument 6, the one email login passes, and only the
        // resulting open id is sent.
        String openId = LoginUtil.getOpenId(account, 6);
        AccountIsExistRequest body = new AccountIsExistRequest();
        body.setOpenid(openId);
        String content = body.toString();
        content = MD5Sig.encryptionContent(content);
        mcompositeDisposable.add(getNetServiceApi()
                .checkAccountIsExist(formData(content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }


    @Override
    public void register(String email, String captcha, String password, CompositeDisposable mcompositeDisposable, DisposableObserver<RegisterResult> disposableObserver) {
        RegisterRequest body = new RegisterRequest();
        body.setAppkey("YOUR_APP_KEY");
        body.setEmail(email);
        body.setCaptcha(captcha);
        // The password is the only field this body has beyond what
        // LoginModelImpl.checkEmailCaptcha sends.
        body.setPassword(password);
        String content = body.toString();
        content = MD5Sig.encryptionContent(content);
        mcompositeDisposable.add(getNetServiceApi()
                .checkEmailCaptcha(formData(content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }


    @Override
    public void registerPhone(String phone, String nationCode, String captcha, String password, CompositeDisposable mcompositeDisposable, DisposableObserver<RegisterResult> disposableObserver) {
        RegisterPhoneRequest body = new RegisterPhoneRequest();
        body.setAppkey("YOUR_APP_KEY");
        body.setPhonenumber(phone);
        // The nation code is sent as given; this method applies no check or default to it.
        body.setNationcode(nationCode);
        body.setCaptcha(captcha);
        body.setPassword(password);
        String content = body.toString();
        content = MD5Sig.encryptionContent(content);
        mcompositeDisposable.add(getNetServiceApi()
                .checkPhoneCaptcha(formData(content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

}
