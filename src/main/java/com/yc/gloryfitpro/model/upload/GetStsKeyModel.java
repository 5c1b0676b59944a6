package com.yc.gloryfitpro.model.upload;

import com.yc.gloryfitpro.net.entity.request.GetStsKeyRequest;
import com.yc.gloryfitpro.net.entity.result.main.mine.GetStsKeyResult;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

/**
 * 获取Stskey
 */
public interface GetStsKeyModel {

    /**
     * 获取Stskey
     * @param request 请求数据
     * @param compositeDisposable compositeDisposable
     * @param observer observer
     */
    void getStsKey(GetStsKeyRequest request, CompositeDisposable compositeDisposable, DisposableObserver<GetStsKeyResult> observer);
}
