/*
 * Contract for blood-pressure detail data. It reads stored daily blood-pressure records, either
 * all of them or for one day. It also makes asynchronous calls for the BP model: create, get the
 * indicator values, get the sink parameters and calibrate. Each async call puts its subscription
 * in the caller's CompositeDisposable and reports through the given observer.
 */
package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.entity.home.BPVOneDayInfo;
import com.yc.gloryfitpro.net.entity.result.elbp.BaseResult;
import com.yc.gloryfitpro.net.entity.result.elbp.CalibrateResult;
import com.yc.gloryfitpro.net.entity.result.elbp.GetModelResult;
import com.yc.gloryfitpro.net.entity.result.elbp.SinkResult;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

public interface DetailsBpBaseModel {
    /**
     * Returns every stored day, one BPVOneDayInfo per entry.
     */
    List<BPVOneDayInfo> getBloodPressureDataAll();

    /**
     * 获取5项指标测量值
     *
     * @param observer            属性参考GetModelResult
     */
    void getBpModel(CompositeDisposable compositeDisposable, DisposableObserver<GetModelResult> observer);

    /**
     * 初始化血压算法
     *
     * @param observer            属性参考BaseResult
     */
    void createBpModel(CompositeDisposable compositeDisposable, DisposableObserver<BaseResult> observer);

    /**
     * 获取6项指标参数
     */
    void getModelSink(CompositeDisposable compositeDisposable, DisposableObserver<SinkResult> observer);

    /**
     * 校验血压
     *
     * @param observer            属性参考CalibrateResult
     */
    void bpCalibrate(int highValue, int lowValue, int measureValue, List<Integer> sinkItem, CompositeDisposable compositeDisposable, DisposableObserver<CalibrateResult> observer);

    /**
     * Returns the records for the day named by getRealTime; the expected string format is set by
     * the implementation.
     */
    List<BPVOneDayInfo> getBloodPressureDataByDay(String getRealTime);

}
