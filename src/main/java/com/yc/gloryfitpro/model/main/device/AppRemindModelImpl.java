/*
 * Forwards notifications to the watch and stores which extra apps are forwarded. sendMessage is
 * synchronous and does nothing unless the device is connected. When connected, it picks the RK
 * calls or the general connection according to DevicePlatform. Extra app records are converted
 * between OtherRemindAppInfo and its DAO form through GsonUtil on their way into and out of the
 * DAO helper. The two reply methods run their device call in a deferred observable on the IO
 * scheduler and post the success flag on the main thread.
 */
package com.yc.gloryfitpro.model.main.device;

import android.text.TextUtils;

import com.yc.gloryfitpro.bean.remind.OtherRemindAppInfo;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.bean.DoNotDisturbInfoDao;
import com.yc.gloryfitpro.dao.bean.OtherRemindAppInfoDao;
import com.yc.gloryfitpro.jlota.WatchJl;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.utils.GsonUtil;
import com.yc.nadalsdk.bean.MessageInfo;
import com.yc.nadalsdk.bean.ReplyDeviceContentInfo;
import com.yc.nadalsdk.bean.ReplyDeviceContentStatus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AppRemindModelImpl extends BaseModel implements AppRemindModel {
    @Override
    public void sendMessage(MessageInfo messageInfo) {
        if (isConnect()) {
            if (DevicePlatform.getInstance().isRKPlatform()) {
                // On RK, type 3 goes to smsRemind with contact, content and number, and every
                // other type goes to appRemind with the type itself. In both cases nothing is sent
                // when the content is null or empty.
                if (messageInfo.getType() == 3) {
                    if (!TextUtils.isEmpty(messageInfo.getContent())) {
                        getUteBleConnectionRk().smsRemind(messageInfo.getContact(), messageInfo.getContent(), messageInfo.getPhoneNumber());
                    }
                } else {
                    if (!TextUtils.isEmpty(messageInfo.getContent())) {
                        getUteBleConnectionRk().appRemind(messageInfo.getType(), messageInfo.getContent());
                    }
                }
            } else {
                // While WatchJl.IS_SYNC_LANGUAGE is set, the message is dropped with only a log
                // line. It is not kept for a later send.
                if (WatchJl.IS_SYNC_LANGUAGE) {
                    UteLog.e("杰理同步中，不推送APP提醒");
                } else {
                    getUteBleConnection().sendMessage(messageInfo);
                }
            }
        }
    }

    @Override
    public List<OtherRemindAppInfo> queryOtherRemindAppInfoDao() {
        // Each stored DAO row is converted to OtherRemindAppInfo, and an empty table yields an
        // empty list.
        List<OtherRemindAppInfoDao> list = getDaoHelper().queryOtherRemindAppInfoDao();
        List<OtherRemindAppInfo> otherRemindAppInfos = new ArrayList<>();
        for (OtherRemindAppInfoDao otherRemindAppInfoDao : list) {
            OtherRemindAppInfo otherRemindAppInfo = GsonUtil.getInstance().fromJson(otherRemindAppInfoDao, OtherRemindAppInfo.class);
            otherRemindAppInfos.add(otherRemindAppInfo);
        }
        return otherRemindAppInfos;
    }

    @Override
    public boolean isOtherRemindAppInfoExist(String packageName) {
        return getDaoHelper().isOtherRemindAppInfoExist(packageName);
    }

    @Override
    public void saveOtherRemindAppInfoDao(List<OtherRemindAppInfo> otherRemindAppInfos) {
        // Converts the whole list first and then saves it in a single DAO call.
        List<OtherRemindAppInfoDao> otherRemindAppInfoDaos = new ArrayList<>();
        for (OtherRemindAppInfo otherRemindAppInfo : otherRemindAppInfos) {
            OtherRemindAppInfoDao otherRemindAppInfoDao = GsonUtil.getInstance().fromJson(otherRemindAppInfo, OtherRemindAppInfoDao.class);
            otherRemindAppInfoDaos.add(otherRemindAppInfoDao);
        }
        getDaoHelper().saveOtherRemindAppInfoDao(otherRemindAppInfoDaos);
    }

    @Override
    public void saveOtherRemindAppInfoDao(OtherRemindAppInfo otherRemindAppInfo) {
        OtherRemindAppInfoDao otherRemindAppInfoDao = GsonUtil.getInstance().fromJson(otherRemindAppInfo, OtherRemindAppInfoDao.class);
        getDaoHelper().saveOtherRemindAppInfoDao(otherRemindAppInfoDao);
    }

    @Override
    public void deleteOtherRemindAppInfoDao(String packageName) {
        getDaoHelper().deleteOtherRemindAppInfoDao(packageName);
    }

    @Override
    public DoNotDisturbInfoDao queryDoNotDisturbInfoDao() {
        return getDaoHelper().queryDoNotDisturbInfoDao();
    }

    @Override
    public void setReplyDeviceContentStatus(ReplyDeviceContentStatus status, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer) {
        // Deferred so the BLE call runs only on subscription, on the IO thread. Only isSuccess of
        // the response reaches the observer.
        Disposable subscription = Observable.defer(() -> {
            return Observable.just(getUteBleConnection().setReplyDeviceContentStatus(status).isSuccess());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);
        compositeDisposable.add(subscription);
    }

    @Override
    public void replyDeviceVoiceContent(ReplyDeviceContentInfo info, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer) {
        // Same pattern as setReplyDeviceContentStatus. It uses the general connection on every
        // platform, with no RK branch.
        Disposable subscription = Observable.defer(() -> {
            return Observable.just(getUteBleConnection().replyDeviceVoiceContent(info).isSuccess());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);
        compositeDisposable.add(subscription);
    }
}
