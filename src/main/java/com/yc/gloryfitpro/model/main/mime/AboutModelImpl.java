/*
 * Builds an app-version check request from the installed package's version code and the phone
 * language, encrypts its string form with RSAUtils, and posts it through the BaseModel network
 * API. The call runs on the io scheduler, the result reaches the caller's observer on the Android
 * main thread, and the subscription goes into the caller's CompositeDisposable so the caller can
 * cancel it.
 */
package com.yc.gloryfitpro.model.main.mime;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.net.entity.request.GetAppVersionRequest;
import com.yc.gloryfitpro.net.entity.result.main.mine.GetAppVersionResult;
import com.yc.gloryfitpro.utils.LanguageUtils;
import com.yc.gloryfitpro.utils.RSAUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * The type About model.
 */
public class AboutModelImpl extends BaseModel implements AboutModel {

    /**
     * Get app update.
     *
     * @param getAppVersionRequest the get app version request
     * @param compositeDisposable  the composite disposable
     * @param observer             the observer
     */
    @Override
    public void getAppUpdate(GetAppVersionRequest getAppVersionRequest, CompositeDisposable compositeDisposable, DisposableObserver<GetAppVersionResult> observer) {
        // The version code is read fresh on each call through getAppVersionCode, so a failed
        // package lookup sends "0" instead of failing the request.
        getAppVersionRequest.setVersioncode(String.valueOf(getAppVersionCode()));
        getAppVersionRequest.setLanguage(LanguageUtils.getInstance().getPhoneLanguage());
        getAppVersionRequest.setImei("");
        getAppVersionRequest.setAppkey("YOUR_APP_KEY");
        // Every field must be set before this line, because the encrypted payload is taken from
        // toString() once here; setter calls made later would not reach the server.
        String params = RSAUtils.encryptByPublicKeyForSplitForChinese(getAppVersionRequest.toString());
        Disposable disposable = getNetServiceApi().getAppUpdate(formData(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        compositeDisposable.add(disposable);
    }

    /**
     * Gets app version code.
     *
     * @return the app version code
     */
    private int getAppVersionCode() {
        // Starting at 0 means a NameNotFoundException and a negative code both give 0; for
        // example, -3 becomes 0.
        int versionCode = 0;
        try {
            PackageInfo info = MyApplication.getMyApp().getPackageManager().getPackageInfo(MyApplication.getMyApp().getPackageName(), 0);
            versionCode = info.versionCode;
            if (versionCode < 0) versionCode = 0;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
}
