/*
 * Asks the backend for the country code of the phone's location and stores the answer in shared
 * preferences. The public no-argument method supplies its own CompositeDisposable and an observer.
 * The private overload builds the JSON request, encrypts it, and wraps it as the "content" form
 * field via BaseModel.formData. It then subscribes on the IO scheduler, so the result is handled
 * on the Android main thread.
 */
package com.yc.gloryfitpro.model;

import com.google.gson.Gson;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.net.entity.request.RequestCountryIsoCodeInfo;
import com.yc.gloryfitpro.net.entity.result.CountryIsoCodeInfo;
import com.yc.gloryfitpro.utils.RSAUtils;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class NetWorkModel extends BaseModel {

    //获取当前手机所在国家的编码
    public void requestCountryIsoCode() {
        // The disposable container is created inside this call, so the subscription is not tied to
        // any caller's lifecycle.
        CompositeDisposable mcompositeDisposable = new CompositeDisposable();
        requestCountryIsoCode(mcompositeDisposable, new BaseDisposableObserver<CountryIsoCodeInfo>() {
            @Override
            public void onNext(CountryIsoCodeInfo countryIsoCodeInfo) {
                UteLog.i("onNext CountryIsoCodeInfo =" + new Gson().toJson(countryIsoCodeInfo));
                //只有 flag 为 1 时 ，才是返回正确的 数据
                if (countryIsoCodeInfo.getFlag() == 1) {
                    SPDao.getInstance().setUserCountryIso(countryIsoCodeInfo.getIsocode());
                    //只有  CN 是 中国的区号，其他都不是
                    SPDao.getInstance().setUserInChina("CN".equalsIgnoreCase(countryIsoCodeInfo.getIsocode()));
                }
            }
        });
    }


    //获取当前手机所在国家的编码
    private void requestCountryIsoCode(CompositeDisposable mcompositeDisposable, DisposableObserver<CountryIsoCodeInfo> disposableObserver) {
        RequestCountryIsoCodeInfo requestData = new RequestCountryIsoCodeInfo("YOUR_APP_KEY");
        String content = new Gson().toJson(requestData);
        UteLog.i("requestCountryIsoCode 访问参数 content =" + content);
        // The plain JSON is logged first, then replaced by the RSAUtils output, which becomes the
        // value of the posted form field.
        content = RSAUtils.encryptByPublicKeyForSplitForChinese(content);
        mcompositeDisposable.add(getNetServiceApi()
                .requestCountryIsoCode(formData(content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }


}
