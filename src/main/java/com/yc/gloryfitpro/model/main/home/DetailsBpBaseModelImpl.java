/*
 * Reads the stored ELBP blood pressure readings synchronously from the database. It sends the
 * aicaring model requests on the io scheduler and hands each parsed result to the observer on the
 * main thread. The three model calls carry an empty JSON object as body, while the calibration
 * builds its body from the measured values; each subscription goes into the caller's
 * CompositeDisposable.
 */
package com.yc.gloryfitpro.model.main.home;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yc.gloryfitpro.entity.home.BPVOneDayInfo;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.net.entity.result.elbp.BaseResult;
import com.yc.gloryfitpro.net.entity.result.elbp.CalibrateResult;
import com.yc.gloryfitpro.net.entity.result.elbp.GetModelResult;
import com.yc.gloryfitpro.net.entity.result.elbp.SinkResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Shared part of the ELBP blood pressure models: the stored readings, oldest first (the ELBP pages
 * show the last entry as the current value), and the aicaring model calls. The token is added by
 * ElbpTokenInterceptor; the bodies are JSON (formDataELbp).
 */
public class DetailsBpBaseModelImpl extends BaseModel implements DetailsBpBaseModel {
    @Override
    public List<BPVOneDayInfo> getBloodPressureDataAll() {
        // Runs the DAO query on the calling thread and passes 1, where DetailsBpModelImpl passes
        // 2. The conversion to BPVOneDayInfo is shared with that class.
        return DetailsBpModelImpl.toInfoList(getDaoHelper().queryAllBloodPressureInfoDao(1));
    }

    @Override
    public List<BPVOneDayInfo> getBloodPressureDataByDay(String calendar) {
        // calendar is handed to the DAO as the day key without any check.
        return DetailsBpModelImpl.toInfoList(getDaoHelper().queryBloodPressureInfoByCal(calendar, 1));
    }

    @Override
    public void getBpModel(CompositeDisposable compositeDisposable, DisposableObserver<GetModelResult> observer) {
        // The request has no parameters, so its body is the empty JSON object "{}" wrapped by
        // formDataELbp.
        compositeDisposable.add(getNetServiceApi().getBpModel(formDataELbp("{}"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    @Override
    public void createBpModel(CompositeDisposable compositeDisposable, DisposableObserver<BaseResult> observer) {
        compositeDisposable.add(getNetServiceApi().createBpModel(formDataELbp("{}"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    @Override
    public void getModelSink(CompositeDisposable compositeDisposable, DisposableObserver<SinkResult> observer) {
        compositeDisposable.add(getNetServiceApi().getModelSink(formDataELbp("{}"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * The keys are the names ElBpCalibratePresenter gives the values: the pulse delta, the average
     * ambient noise, the calibration type (1 or 2, the two calibrations) and the heart rates.
     */
    @Override
    public void bpCalibrate(int delta, int ambientNoiseDbAvg, int bpType, List<Integer> rates, CompositeDisposable compositeDisposable, DisposableObserver<CalibrateResult> observer) {
        JsonObject body = new JsonObject();
        body.addProperty("delta", delta);
        body.addProperty("ambient_noise_db_avg", ambientNoiseDbAvg);
        body.addProperty("bp_type", bpType);
        JsonArray rateArray = new JsonArray();
        // A null list gives an empty rates array rather than a missing key, and a null entry
        // inside the list becomes a JSON null.
        if (rates != null) {
            for (Integer rate : rates) {
                rateArray.add(rate);
            }
        }
        body.add("rates", rateArray);
        // For delta 5, ambientNoiseDbAvg 40, bpType 1 and rates 72 and 75, Gson produces
        // {"delta":5,"ambient_noise_db_avg":40,"bp_type":1,"rates":[72,75]}, which formDataELbp
        // then wraps.
        compositeDisposable.add(getNetServiceApi().bpCalibrate(formDataELbp(new Gson().toJson(body)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }
}
