package com.yc.gloryfitpro.model.upload;

import com.yc.gloryfitpro.net.entity.request.GetPublicStskeyRequest;
import com.yc.gloryfitpro.net.entity.result.main.mine.GetPublicStskeyResult;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

/**
 * 获取公共的Stskey
 */
public interface GetPublicStsKeyModel {

    /**
     * 获取公共的Stskey
     * @param request 请求数据
     * @param compositeDisposable compositeDisposable
     * @param observer observer
     */
    void getPublicStskey(GetPublicStskeyRequest request, CompositeDisposable compositeDisposable, DisposableObserver<GetPublicStskeyResult> observer);
}
