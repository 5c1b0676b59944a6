package com.yc.gloryfitpro.model.main;

import com.yc.gloryfitpro.model.login.BaseUserModel;
import com.yc.gloryfitpro.net.entity.request.GetAppVersionRequest;
import com.yc.gloryfitpro.net.entity.result.elbp.LoginElBpResult;
import com.yc.gloryfitpro.net.entity.result.main.mine.GetAppVersionResult;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

/**
 * Model of the main screen: app update check, the login check (getUserInfo, from BaseUserModel)
 * and the aicaring (ELBP) token and algorithm.
 */
public interface MainModel extends BaseUserModel {

    /**
     * 获取最新版本，request 由调用者填好
     */
    void getAppUpdate(GetAppVersionRequest getAppVersionRequest, CompositeDisposable compositeDisposable, DisposableObserver<GetAppVersionResult> observer);

    /**
     * 恒爱血压登录，结果中带 token
     */
    void elBpLogin(CompositeDisposable compositeDisposable, DisposableObserver<LoginElBpResult> observer);

    /**
     * 激活手表上的恒爱血压算法（RK 平台）
     */
    void activeElbsAlgorithm();
}
