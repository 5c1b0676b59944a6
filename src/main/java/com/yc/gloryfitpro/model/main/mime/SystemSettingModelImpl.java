/*
 * Handles account and local-data tasks for settings. It sends a signed account-deletion request
 * built from stored credentials, clears Glide's caches in two stages, and resets local data by
 * wiping database tables and preferences. Network and disk work run on the io scheduler, results
 * go to the observer on the main thread, and subscriptions are tracked in the caller's
 * CompositeDisposable; restAPPData runs synchronously on the calling thread.
 */
package com.yc.gloryfitpro.model.main.mime;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.net.entity.request.DeleteAccountRequest;
import com.yc.gloryfitpro.net.entity.result.BaseResultBean;
import com.yc.gloryfitpro.net.entity.utils.MD5Sig;
import com.yc.gloryfitpro.utils.LoginUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * The type System setting model.
 */
public class SystemSettingModelImpl extends BaseModel implements SystemSettingModel {
    /**
     * 申请注销账号信息
     *
     * @param compositeDisposable the composite disposable
     * @param observer            the observer
     */
    @Override
    public void deleteAccount(CompositeDisposable compositeDisposable, DisposableObserver<BaseResultBean> observer) {
        // The app id, open id, access token and user id are all read at call time, so the request
        // carries whatever is stored then. Its string form goes through MD5Sig before it is
        // posted.
        DeleteAccountRequest deleteAccountRequest = new DeleteAccountRequest();
        deleteAccountRequest.setAppid(LoginUtil.getAppID());
        deleteAccountRequest.setOpenid(SPDao.getInstance().getOpenID());
        deleteAccountRequest.setAccess_token(SPDao.getInstance().getAccessToken());
        deleteAccountRequest.setId(SPDao.getInstance().getUserId());
        String params = MD5Sig.encryptionContent(deleteAccountRequest.toString());
        Disposable disposable = getNetServiceApi().deleteAccount(formData(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        compositeDisposable.add(disposable);
    }

    /**
     * Clear image disk cache.
     *
     * @param context             the context
     * @param compositeDisposable the composite disposable
     * @param observer            the observer
     */
    @Override
    public void clearImageDiskCache(Context context, CompositeDisposable compositeDisposable, DisposableObserver<Integer> observer) {
        // Memory is cleared before the deferred step, and any exception here is only logged, so
        // disk clearing still runs. The observer sees 1 when disk clearing succeeds and 0 when it
        // throws.
        try {
            //清除内存
            Glide.get(context).clearMemory();
            UteLog.e("清除Glide缓存 = ");
        } catch (Exception e) {
            UteLog.e("清除Glide缓存 = 异常0 " + e);
        }
        Disposable disposable = Observable.defer(() -> {
                    try {
                        Glide.get(context).clearDiskCache();//清除磁盘缓存（需要在子线程中执行）
                    } catch (Exception e) {
                        UteLog.e("清除Glide缓存 = 异常1 " + e);
                        return Observable.just(0);
                    }
                    return Observable.just(1);
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        compositeDisposable.add(disposable);
    }

    /**
     * Rest app data.
     */
    @Override
    public void restAPPData() {
        // Tables are deleted before the preferences are reset, and neither step reports an outcome
        // to the caller.
        getDaoHelper().deleteAllTableName();
        SPDao.getInstance().resetFactorySPDao();
    }
}
