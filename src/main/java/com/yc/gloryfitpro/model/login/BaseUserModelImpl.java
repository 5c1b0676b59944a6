/*
 * Implements the shared account requests with one pattern: fill a request object, take its
 * toString as the payload, pass it through MD5Sig.encryptionContent, wrap it as a form body, and
 * subscribe on the IO scheduler with results observed on the main thread. Requests made on behalf
 * of the signed-in user read the open id and access token from SPDao, so a login must have stored
 * them first. The class is abstract and is extended by LoginModelImpl, RegisterModelImpl and
 * UserGuideModelImpl.
 */
package com.yc.gloryfitpro.model.login;

import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.net.entity.request.GetCaptchaPhoneRequest;
import com.yc.gloryfitpro.net.entity.request.GetCaptchaRequest;
import com.yc.gloryfitpro.net.entity.request.GetUserInfoRequest;
import com.yc.gloryfitpro.net.entity.request.LoginPswRequest;
import com.yc.gloryfitpro.net.entity.request.UpdateUserInfoRequest;
import com.yc.gloryfitpro.net.entity.result.BaseResultBean;
import com.yc.gloryfitpro.net.entity.result.login.GetUserKeyResult;
import com.yc.gloryfitpro.net.entity.result.login.UserInfoResult;
import com.yc.gloryfitpro.net.entity.utils.MD5Sig;
import com.yc.gloryfitpro.net.entity.utils.UpdateFileUtils;
import com.yc.gloryfitpro.utils.LanguageUtils;
import com.yc.gloryfitpro.utils.LoginUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public abstract class BaseUserModelImpl extends BaseModel implements BaseUserModel {

    @Override
    public void getEmailCaptcha(String email, CompositeDisposable mcompositeDisposable, DisposableObserver<BaseResultBean> disposableObserver) {
        GetCaptchaRequest body = new GetCaptchaRequest();
        body.setAppkey("YOUR_APP_KEY");
        body.setEmail(email);
        // Type "1" is sent for both the email and the phone captcha request.
        body.setType("1");
        body.setLanguage(LanguageUtils.getInstance().getPhoneLanguage());
        // The payload is the request object's toString output, so the field names and format that
        // reach the server are set by that method, not by Gson.
        String content = body.toString();
        // The encoded string replaces the plain one, and only the encoded form is posted.
        content = MD5Sig.encryptionContent(content);
        // Adding to the caller's CompositeDisposable lets the caller cancel the request by
        // disposing it; the call runs on the IO scheduler and onNext or onError reach the observer
        // on the main thread.
        mcompositeDisposable.add(getNetServiceApi()
                .getEmailCaptcha(formData(content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

    @Override
    public void getPhoneCaptcha(String phone, CompositeDisposable mcompositeDisposable, DisposableObserver<BaseResultBean> disposableObserver) {
        GetCaptchaPhoneRequest body = new GetCaptchaPhoneRequest();
        body.setAppkey("YOUR_APP_KEY");
        body.setPhonenumber(phone);
        body.setType("1");
        body.setLanguage(LanguageUtils.getInstance().getPhoneLanguage());
        String content = body.toString();
        content = MD5Sig.encryptionContent(content);
        mcompositeDisposable.add(getNetServiceApi()
                .getPhoneCaptcha(formData(content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }


    @Override
    public void getUserInfo(int appType, CompositeDisposable mcompositeDisposable, DisposableObserver<UserInfoResult> disposableObserver) {
        GetUserInfoRequest body = new GetUserInfoRequest();
        // Unlike setUserInfo, which calls LoginUtil.getAppID() with no argument, this derives the
        // app id from the appType passed in.
        body.setAppid(LoginUtil.getAppID(appType));
        // The open id and token are read from SPDao at call time, so an earlier login must have
        // stored them.
        body.setOpenid(SPDao.getInstance().getOpenID());
        body.setAccess_token(SPDao.getInstance().getAccessToken());
        String content = body.toString();
        content = MD5Sig.encryptionContent(content);
        mcompositeDisposable.add(getNetServiceApi()
                .getUserInfo(formData(content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

    @Override
    public void setUserInfo(UpdateUserInfoRequest updateUserInfoRequest, CompositeDisposable mcompositeDisposable, DisposableObserver<BaseResultBean> disposableObserver) {
        // Mutates the caller's request object: the app id, open id and token are overwritten
        // before it is serialized.
        updateUserInfoRequest.setAppid(LoginUtil.getAppID());
        updateUserInfoRequest.setOpenid(SPDao.getInstance().getOpenID());
        updateUserInfoRequest.setAccess_token(SPDao.getInstance().getAccessToken());
        String content = updateUserInfoRequest.toString();
        content = MD5Sig.encryptionContent(content);
        mcompositeDisposable.add(getNetServiceApi()
                .setUserInfo(formData(content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

    @Override
    public void setUserInfo(UpdateUserInfoRequest updateUserInfoRequest, File file, CompositeDisposable mcompositeDisposable, DisposableObserver<BaseResultBean> disposableObserver) {
        updateUserInfoRequest.setAppid(LoginUtil.getAppID());
        updateUserInfoRequest.setOpenid(SPDao.getInstance().getOpenID());
        updateUserInfoRequest.setAccess_token(SPDao.getInstance().getAccessToken());
        String content = updateUserInfoRequest.toString();
        content = MD5Sig.encryptionContent(content);
        // Uses UpdateFileUtils.fileRequestBody instead of formData, so the encoded content and the
        // file travel in one body to the same setUserInfo endpoint.
        mcompositeDisposable.add(getNetServiceApi()
                .setUserInfo(UpdateFileUtils.fileRequestBody(content, file))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }


    @Override
    public void getUserKey(String appId, String openId, String acceccKey, CompositeDisposable mcompositeDisposable, DisposableObserver<GetUserKeyResult> disposableObserver) {
        // Takes the app id, open id and access key from the caller rather than from SPDao, so it
        // can run before those values are stored.
        LoginPswRequest body = new LoginPswRequest();
        body.setAppid(appId);
        body.setOpenid(openId);
        body.setAccess_token(acceccKey);
        String content = body.toString();
        content = MD5Sig.encryptionContent(content);
        mcompositeDisposable.add(getNetServiceApi()
                .getUserKey(formData(content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

}
