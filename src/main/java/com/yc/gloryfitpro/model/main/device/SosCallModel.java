/*
 * Contract for emergency contacts: saving and reading them through the local DAO, and syncing the
 * list to the watch with a Boolean success result.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.dao.bean.SosCallInfoDao;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

public interface SosCallModel {
    void saveSosCallInfoDao(List<SosCallInfoDao> sosCallInfoDaos);
    List<SosCallInfoDao> querySosCallInfoDao();
    void syncSosCallInfo(List<SosCallInfoDao> sosCallInfoDaos, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableTObserver);
}
