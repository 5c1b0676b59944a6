/*
 * Stores quick-reply texts through the DAO helper and sends the switch and the texts to the device
 * over BLE. Both device calls run deferred on the io scheduler and deliver their result on the
 * main thread. When DevicePlatform reports the RK platform, both device calls are skipped and true
 * is reported.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.bean.AppQuickReplyInfoDao;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.utils.GsonUtil;
import com.yc.nadalsdk.bean.AppQuickReplyInfo;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.listener.AppQuickReplySyncListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WhatsAppQuickReplyModelImpl extends BaseModel implements WhatsAppQuickReplyModel {


    @Override
    public void saveAppQuickReplyInfoDao(List<AppQuickReplyInfoDao> list) {
        // Builds new entries holding only each input's content, so no other field of the input
        // entries reaches the save. A null or empty list saves an empty list.
        List<AppQuickReplyInfoDao> dbAppQuickReplyInfoDaoList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                AppQuickReplyInfoDao appQuickReplyInfoDao = new AppQuickReplyInfoDao();
                appQuickReplyInfoDao.setContent(list.get(i).getContent());
                dbAppQuickReplyInfoDaoList.add(appQuickReplyInfoDao);
            }
        }
        getDaoHelper().saveAppQuickReplyInfoDao(dbAppQuickReplyInfoDaoList);
    }

    @Override
    public void saveAppQuickReplyInfoDao(AppQuickReplyInfoDao appQuickReplyInfoDao) {
        getDaoHelper().saveAppQuickReplyInfoDao(appQuickReplyInfoDao);
    }

    @Override
    public List<AppQuickReplyInfoDao> queryAppQuickReplyInfoDao() {
        return getDaoHelper().queryAppQuickReplyInfoDao();
    }

    @Override
    public void setAppQuickReplyEnable(boolean enable, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {
        compositeDisposable.add(Observable.defer(() -> {
            // On the RK platform nothing is sent, and the observer still receives true.
            if (DevicePlatform.getInstance().isRKPlatform()) {
                return Observable.just(true);
            }
            return Observable.just(getUteBleConnection().setAppQuickReplyEnable(enable).isSuccess());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    @Override
    public void syncAppQuickReplyContent(List<AppQuickReplyInfoDao> list, AppQuickReplySyncListener listener, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {
        compositeDisposable.add(Observable.defer(() -> {
            if (DevicePlatform.getInstance().isRKPlatform()) {
                return Observable.just(true);
            }
            List<AppQuickReplyInfo> appQuickReplyInfoList = new ArrayList<>();
            // A null list throws here. Because this runs inside defer, the exception reaches the
            // observer's onError rather than the caller.
            for (AppQuickReplyInfoDao appQuickReplyInfoDao : list) {
                // Each stored entry is converted to the SDK bean with GsonUtil before sending.
                appQuickReplyInfoList.add(GsonUtil.getInstance().fromJson(appQuickReplyInfoDao, AppQuickReplyInfo.class));
            }
            // The raw Response is reduced to its success flag; its code and data are not passed
            // on.
            Response response = getUteBleConnection().syncAppQuickReplyContent(appQuickReplyInfoList, listener);
            return Observable.just(response.isSuccess());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

}
