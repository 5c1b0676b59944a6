/*
 * Main screen model: the update check and the aicaring login go to the server with results
 * delivered on the main thread, while the algorithm activation is a watch command whose result is
 * only logged. getAppUpdate encrypts its request; elBpLogin builds a small JSON body instead.
 */
package com.yc.gloryfitpro.model.main;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.login.BaseUserModelImpl;
import com.yc.gloryfitpro.net.entity.request.GetAppVersionRequest;
import com.yc.gloryfitpro.net.entity.result.elbp.LoginElBpResult;
import com.yc.gloryfitpro.net.entity.result.main.mine.GetAppVersionResult;
import com.yc.gloryfitpro.utils.RSAUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * 主界面数据交互实现类. getUserInfo comes from BaseUserModelImpl.
 */
public class MainModelImpl extends BaseUserModelImpl implements MainModel {
    /**
     * Simple class name, used as the log tag.
     */
    private static final String TAG = MainModelImpl.class.getSimpleName();

    @Override
    public void getAppUpdate(GetAppVersionRequest getAppVersionRequest, CompositeDisposable compositeDisposable, DisposableObserver<GetAppVersionResult> observer) {
        // The caller has filled the request; its toString is RSA-encrypted and sent as the
        // "content" form field, as in AboutModelImpl.
        String params = RSAUtils.encryptByPublicKeyForSplitForChinese(getAppVersionRequest.toString());
        compositeDisposable.add(getNetServiceApi().getAppUpdate(formData(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    @Override
    public void elBpLogin(CompositeDisposable compositeDisposable, DisposableObserver<LoginElBpResult> observer) {
        // The aicaring service takes a raw JSON body; the user is the app account (callers log in
        // here only when SPDao.isLogin()), named by its open id.
        JsonObject body = new JsonObject();
        // The open id is read at call time, so it must already be stored in SPDao.
        body.addProperty("user_id", SPDao.getInstance().getOpenID());
        String content = new Gson().toJson(body);
        UteLog.d(TAG, "恒爱登录 请求 = " + content);
        // formDataELbp, not formData, wraps this body, and it is not RSA-encrypted as the other
        // server calls here are.
        compositeDisposable.add(getNetServiceApi().elBpLogin(formDataELbp(content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    @Override
    public void activeElbsAlgorithm() {
        // Only RK watches carry the aicaring algorithm; the command runs on the io thread and its
        // result is only logged.
        if (!DevicePlatform.getInstance().isRKPlatform()) {
            return;
        }
        // The subscription is not added to any CompositeDisposable, so nothing cancels it; it runs
        // to its end even if the screen closes.
        Observable.defer(() -> {
                    if (!isConnect()) {
                        // Without a connection no command is sent and false is logged.
                        return Observable.just(false);
                    }
                    return Observable.just(getUteBleConnectionRk().activeElbsAlgorithm().isSuccess());
                })
                .subscribeOn(Schedulers.io())
                .subscribe(result -> UteLog.d(TAG, "恒爱血压 算法激活 - 返回 " + result),
                        throwable -> UteLog.e(TAG, "恒爱血压 算法激活 - 异常 " + throwable));
    }
}
