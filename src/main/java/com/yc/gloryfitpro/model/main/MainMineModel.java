package com.yc.gloryfitpro.model.main;

import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.nadalsdk.bean.UserPhysicalInfo;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

/**
 * 我的页面数据交互接口
 */
public interface MainMineModel {

    /**
     * 同步个人身体信息到设备；onNext 给出设备返回的错误码
     */
    void syncUserPhysicalInfo(UserPhysicalInfo userPhysicalInfo, CompositeDisposable compositeDisposable, DisposableObserver<Integer> observer);

    /**
     * 读取本地所有运动记录
     */
    List<SportDataDao> getAllSportHistoryData();
}
