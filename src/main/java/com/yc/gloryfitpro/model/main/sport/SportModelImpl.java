/*
 * Sends sport commands to the watch and reads and writes stored sport records, record details and
 * GPS points. Each device call is wrapped in Observable.defer, runs on the io scheduler and
 * delivers on the main thread. Its disposable goes into the caller's CompositeDisposable, so the
 * caller controls cancellation. For most commands, DevicePlatform's isRKPlatform check picks
 * getUteBleConnectionRk or getUteBleConnection. The local history lookups run synchronously on the
 * calling thread, except for one GPS overload that runs through the same Rx pipeline.
 */
package com.yc.gloryfitpro.model.main.sport;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.GPSDataDao;
import com.yc.gloryfitpro.dao.bean.RecordDetailDataDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.Utils;
import com.yc.gloryfitpro.utils.sport.SportUtil;
import com.yc.nadalsdk.bean.DeviceOperatorConfig;
import com.yc.nadalsdk.bean.HeartRateZonConfig;
import com.yc.nadalsdk.bean.RecordSummaryReport;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.WorkOutManageInfo;
import com.yc.nadalsdk.bean.WorkoutLength;
import com.yc.nadalsdk.bean.WorkoutRealTimeData;
import com.yc.utesdk.bean.SportsModeInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Gets its connections, DAO helper and connection check from BaseModel and keeps no state of its
 * own beyond the log tag.
 */
public class SportModelImpl extends BaseModel implements SportModel {

    /**
     * Prefix for UteLog calls; the two getSportHistoryData overloads log without it.
     */
    private static final String TAG = "SportModelImpl--";

    /**
     * Because of defer, the BLE call is made only when the observer subscribes, on an io thread.
     * Any exception it throws reaches the observer's onError instead of the caller. Only
     * response.isSuccess() is forwarded, so response codes and payloads are dropped.
     */
    @Override
    public void setDeviceOperator(DeviceOperatorConfig config, CompositeDisposable mCompositeDisposable, DisposableObserver<Boolean> mDisposableObserver) {
        UteLog.i(TAG, "23.1 通知设备执行状态 " + new Gson().toJson(config));
        mCompositeDisposable.add(Observable.defer(() -> {
                    Response response;
                    if (DevicePlatform.getInstance().isRKPlatform()) {
                        response = getUteBleConnectionRk().setDeviceOperator(config);

                    } else {
                        response = getUteBleConnection().setDeviceOperator(config);
                    }
                    UteLog.i(TAG, "23.1 通知设备执行状态 response=" + new Gson().toJson(response));
                    return Observable.just(response.isSuccess());
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(mDisposableObserver));

    }

    /**
     * Same pipeline as setDeviceOperator, here carrying a live workout snapshot; the observer
     * again sees only the success flag.
     */
    @Override
    public void setWorkoutRealTimeData(WorkoutRealTimeData data, CompositeDisposable mCompositeDisposable, DisposableObserver<Boolean> mDisposableObserver) {
        UteLog.i(TAG, "23.11 设置联动运动实时数据" + new Gson().toJson(data));
        mCompositeDisposable.add(Observable.defer(() -> {
                    Response response;
                    if (DevicePlatform.getInstance().isRKPlatform()) {
                        response = getUteBleConnectionRk().setWorkoutRealTimeData(data);

                    } else {
                        response = getUteBleConnection().setWorkoutRealTimeData(data);
                    }
                    UteLog.i(TAG, "23.11 设置联动运动实时数据 response=" + new Gson().toJson(response));
                    return Observable.just(response.isSuccess());
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(mDisposableObserver));

    }

    /**
     * There is no else branch. When isConnect() is false nothing is subscribed, and the observer
     * never gets onNext, onError or onComplete, so callers must not block waiting on it.
     */
    @Override
    public void getDeviceOperatorState(CompositeDisposable mCompositeDisposable, DisposableObserver<Response<?>> mDisposableObserver) {
        if (isConnect())
            mCompositeDisposable.add(Observable.defer(() -> {
                        Response<?> response;
                        if (DevicePlatform.getInstance().isRKPlatform()) {
                            // The two platforms use different queries (queryCurrentSports versus
                            // getDeviceOperatorState). The whole Response is passed through, so
                            // the observer must handle the payload shape of either one.
                            response = getUteBleConnectionRk().queryCurrentSports();
                        } else {
                            response = getUteBleConnection().getDeviceOperatorState();
                        }
                        UteLog.i(TAG, "查询当前运动状态结果=" + new Gson().toJson(response));
                        return Observable.just(response);
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(mDisposableObserver));
    }

    /**
     * This and the next two save methods hand their lists straight to the DAO helper,
     * synchronously on the calling thread.
     */
    @Override
    public void saveSportData(List<SportDataDao> infoDaoList) {
        getDaoHelper().saveSportData(infoDaoList);
    }

    @Override
    public void saveRecordDetail(List<RecordDetailDataDao> recordDetailDataDaoList) {
        getDaoHelper().saveRecordDetail(recordDetailDataDaoList);
    }

    @Override
    public void saveGpsData(List<GPSDataDao> gpsDataDaos) {
        getDaoHelper().saveGpsData(gpsDataDaos);
    }

    /**
     * Merges a device summary report into the already stored record for the same day and workout
     * type. A null report or no matching record leaves storage untouched.
     */
    @Override
    public void updateSportData(RecordSummaryReport data) {
        UteLog.i(TAG, "更新固件上报的运动数据=" + new Gson().toJson(data));
        if (data != null) {
            int startTime = data.getStartTime();
            int workoutType = data.getWorkoutType();
            //根据日期 + 运动类型 查询更新数据
            String date = CalendarUtil.timesStampToDate(startTime);
            SportDataDao sportDataDao = getDaoHelper().queryOneSportInfoDao(workoutType, date, 2);
            UteLog.i(TAG, "更新固件上报的运动数据 查询到的 sportDataDao=" + new Gson().toJson(sportDataDao));
            // Only these four fields are overwritten; every other stored value, such as distance
            // and calories, is kept as it was.
            if (sportDataDao != null) {
                sportDataDao.setLongestStreak(data.getLongestStreak());//最长连续跳绳时长
                sportDataDao.setTripped(data.getTrippedCount());//绊绳次数
                sportDataDao.setMaxHeart(data.getHrAbsMaxPeak());//最大心率
                sportDataDao.setMinHeart(data.getHrAbsMinPeak());//最小心率

                UteLog.i(TAG, "更新固件上报的运动数据 查询并更新后的 sportDataDao=" + new Gson().toJson(sportDataDao));
                List<SportDataDao> list = new ArrayList<>();
                list.add(sportDataDao);
                // Wrapped in a one-element list because saveSportData only accepts lists.
                saveSportData(list);
            }
        }


    }

    /**
     * Returns the DAO result unchanged, which may be null when no record matches.
     */
    @Override
    public SportDataDao getSportHistoryData(int type, String timesDate) {
        SportDataDao infos = getDaoHelper().queryOneSportInfoDao(type, timesDate, 2);
        UteLog.i("getSportHistoryData 单次=" + new Gson().toJson(infos));
        return infos;
    }

    @Override
    public List<SportDataDao> getSportHistoryData(int type) {
        List<SportDataDao> infos = getDaoHelper().queryOneSportInfoDao(type, 2);
        UteLog.i("getSportHistoryData=" + new Gson().toJson(infos));
        return infos;
    }

    /**
     * Builds the total shown for one sport type from all its stored records. The rounding scale
     * and the summed field differ by sport kind.
     */
    @Override
    public String getSportData(int type) {
        List<SportDataDao> infos = getDaoHelper().queryOneSportInfoDao(type, 2);
        UteLog.i(TAG, "infos=" + new Gson().toJson(infos));
        float calories = 0;
        float distance = 0;
        int count = 0;
        if (infos != null && infos.size() > 0) {
            for (int i = 0; i < infos.size(); i++) {
                SportDataDao data = infos.get(i);
                // Each record is divided by 1000 and rounded with scale 2 before adding, so
                // rounding happens per record, not on the total. For example, stored distances of
                // 1500 and 2500 add up as 1.5 + 2.5 = 4.0.
                distance += Utils.roundingToFloat(2, data.getDistance() / 1000f);
                calories += data.getCalories();
                count += data.getCount();
                UteLog.i(TAG, "data=" + new Gson().toJson(data));
            }
        }
        String totalText;

        // GPS sports report distance, converted with km2yl when the user setting is not
        // kilometres. Jump rope and swim report the summed count as a whole number. All other
        // sports report calories rounded with scale 1. For a count sport, an empty history yields
        // "0".
        if (SportUtil.isGpsSport2(type)) {
            if (SPDao.getInstance().isKmType()) {
                totalText = String.valueOf(Utils.roundingToFloat(2, distance));
            } else {
                totalText = String.valueOf(Utils.roundingToFloat(2, Utils.km2yl(distance)));
            }
        } else if (SportUtil.isJumpRopeSport(type) || SportUtil.isSwimSport(type)) {
            totalText = count + "";
        } else {
            totalText = String.valueOf(Utils.roundingToFloat(1, calories));
        }
        return totalText;
    }

    /**
     * On the RK platform the workOutManageInfo argument is not used. The list is rebuilt instead
     * from the supported and selected sport strings stored in SPDao.
     */
    @Override
    public void setWorkOutManageInfo(WorkOutManageInfo workOutManageInfo, CompositeDisposable mCompositeDisposable, DisposableObserver<Boolean> mDisposableObserver) {
        UteLog.i(TAG, "setWorkOutManageInfo= " + new Gson().toJson(workOutManageInfo));
        mCompositeDisposable.add(Observable.defer(() -> {
                    Response response2;
                    if (DevicePlatform.getInstance().isRKPlatform()) {

                        List<SportsModeInfo> list = new ArrayList<>();

                        String supportType = SPDao.getInstance().getSupSport();//获取所有支持的运动

                        String showType = SPDao.getInstance().getSelectedSport();//获取已经选择运动的运动
                        // Both stored strings are split on "-" and parsed with Integer.valueOf. A
                        // piece that is not a number, including the single empty piece from an
                        // empty string, throws NumberFormatException. That exception reaches the
                        // observer through onError.
                        String[] spIndexArray = supportType.split("-");
                        List<Integer> spIndexDataList = new ArrayList<>();
                        for (String index : spIndexArray){
                            spIndexDataList.add(Integer.valueOf(index));
                        }


                        String[] spShowArray = showType.split("-");
                        List<Integer> spShowDataList = new ArrayList<>();
                        for (String index : spShowArray){
                            spShowDataList.add(Integer.valueOf(index));
                        }

                        // selected sports are shown in their order, the rest are hidden
                        int index = 0;
                        for (int i: spShowDataList){
                            index++;
                            list.add(new SportsModeInfo(i,1,index));
                        }

                        for (int i: spIndexDataList){
                            // Selected ids missing from the supported list are still sent, because
                            // the first loop adds every selected id without checking it.
                            if (!spShowDataList.contains(i)){
                                list.add(new SportsModeInfo(i,0,0));
                            }
                        }

                        UteLog.i(TAG,"运动管理 要设置的列表 ="+new Gson().toJson(list));

                        // Unlike the other branch, the RK response is not logged; only the list
                        // sent to the device is.
                        response2 = getUteBleConnectionRk().setSportsModeList(list);
                    } else {
                        // Non-RK devices receive the caller's object as it is, with no reading
                        // from SPDao.
                        response2 = getUteBleConnection().setWorkOutManageInfo(workOutManageInfo);
                        UteLog.i(TAG, "setWorkOutManageInfo response=" + new Gson().toJson(response2));
                    }
                    return Observable.just(response2.isSuccess());
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(mDisposableObserver));
    }

    /**
     * timesDate must be a numeric string; it is parsed as a long key. Null or empty returns an
     * empty list, while text that is not a number throws NumberFormatException straight to the
     * caller.
     */
    @Override
    public List<RecordDetailDataDao> getSportHistoryRecordDetailData(String timesDate) {
        List<RecordDetailDataDao> infos = new ArrayList<>();
        if (!TextUtils.isEmpty(timesDate)) {
            infos = getDaoHelper().queryRecordDetail(Long.valueOf(timesDate), 1);
        }
        return infos;
    }

    @Override
    public List<GPSDataDao> getSportHistoryGpsData(String timesDate) {
        // Starts as an empty list, so callers never get null when the timesDate check fails.
        List<GPSDataDao> infos = new ArrayList<>();
        if (!TextUtils.isEmpty(timesDate)) {
            infos = getDaoHelper().queryGpsData(Long.valueOf(timesDate), 1);
        }
        return infos;
    }

    /**
     * Returns false for null or empty timesDate without querying storage.
     */
    @Override
    public boolean queryIfIsExistGpsData(String timesDate) {
        if (!TextUtils.isEmpty(timesDate)) {
           return getDaoHelper().queryIfIsExistGpsData(Long.valueOf(timesDate));
        }
        return false;
    }

    /**
     * Runs the same GPS query as the synchronous overload, but on an io thread. A parse failure
     * here arrives through onError instead of being thrown.
     */
    @Override
    public void getSportHistoryGpsData(CompositeDisposable mCompositeDisposable, String timesDate, DisposableObserver<Response<List<GPSDataDao>>> mDisposableObserver) {
        mCompositeDisposable.add(Observable.defer(() -> {
                    List<GPSDataDao> infos = new ArrayList<>();
                    if (!TextUtils.isEmpty(timesDate)) {
                        infos = getDaoHelper().queryGpsData(Long.valueOf(timesDate), 1);
                    }
                    // Wrapped in a Response built locally with code 100000, the same code
                    // setHeartRateZone uses on the RK path, so no device call is involved.
                    Response<List<GPSDataDao>> response2 = new Response<>(100000, infos);
                    return Observable.just(response2);
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(mDisposableObserver));
    }

    /**
     * Not guarded by isConnect(). On the RK platform nothing is sent to the device; the observer
     * receives isSuccess() of a Response built locally with code 100000.
     */
    @Override
    public void setHeartRateZone(HeartRateZonConfig heartRateZonConfig, CompositeDisposable mCompositeDisposable, DisposableObserver<Boolean> mDisposableObserver) {
        mCompositeDisposable.add(Observable.defer(() -> {
                    Response response2;
                    if (!DevicePlatform.getInstance().isRKPlatform()) {
                        response2 = getUteBleConnection().setHeartRateZone(heartRateZonConfig);
                    } else {
                        response2 = new Response<>(100000);
                    }
                    UteLog.i(TAG, "7.33 设置储备心率区间参数 response=" + new Gson().toJson(response2));
                    return Observable.just(response2.isSuccess());
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(mDisposableObserver));
    }

    /**
     * Always uses getUteBleConnection, with no platform check. When not connected it subscribes
     * nothing, so the observer hears nothing.
     */
    @Override
    public void setSwimmingPoolLength(WorkoutLength workoutLength, CompositeDisposable mCompositeDisposable, DisposableObserver<Response<?>> mDisposableObserver) {
        if (isConnect())
            mCompositeDisposable.add(Observable.defer(() -> {
                        Response<?> response2;

                        // The whole Response, not just a flag, goes to the observer, which must
                        // check success itself.
                        response2 = getUteBleConnection().setSwimmingPoolLength(workoutLength);
                        UteLog.i(TAG, "setSwimmingPoolLength=" + new Gson().toJson(response2));

                        return Observable.just(response2);
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(mDisposableObserver));
    }

    /**
     * Read counterpart of setSwimmingPoolLength, with the same connection guard, the same single
     * connection and the Response passed through as it is.
     */
    @Override
    public void getSwimmingPoolLength(CompositeDisposable mCompositeDisposable, DisposableObserver<Response<?>> mDisposableObserver) {
        if (isConnect())
            mCompositeDisposable.add(Observable.defer(() -> {
                        Response<?> response2;
                        response2 = getUteBleConnection().getSwimmingPoolLength();
                        UteLog.i(TAG, "getSwimmingPoolLength=" + new Gson().toJson(response2));
                        return Observable.just(response2);
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(mDisposableObserver));
    }

    /**
     * Same shape as setSwimmingPoolLength, applied to the runway length setting.
     */
    @Override
    public void setRunwayLength(WorkoutLength workoutLength, CompositeDisposable mCompositeDisposable, DisposableObserver<Response<?>> mDisposableObserver) {
        if (isConnect())
            mCompositeDisposable.add(Observable.defer(() -> {
                        Response<?> response2;

                        response2 = getUteBleConnection().setRunwayLength(workoutLength);
                        UteLog.i(TAG, "setRunwayLength=" + new Gson().toJson(response2));

                        return Observable.just(response2);
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(mDisposableObserver));
    }

    /**
     * Read counterpart of setRunwayLength. When isConnect() is false, the observer is never
     * subscribed.
     */
    @Override
    public void getRunwayLength(CompositeDisposable mCompositeDisposable, DisposableObserver<Response<?>> mDisposableObserver) {
        if (isConnect())
            mCompositeDisposable.add(Observable.defer(() -> {
                        Response<?> response2;
                        response2 = getUteBleConnection().getRunwayLength();
                        UteLog.i(TAG, "getRunwayLength=" + new Gson().toJson(response2));
                        return Observable.just(response2);
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(mDisposableObserver));
    }


}
