/*
 * Turns raw AMap location fixes into a filtered sports track, a running distance and segments of
 * GPSData points, and reports each accepted fix to one LocateUpdate listener. Location starts as
 * soon as the service is created, but fixes only enter the track algorithm after a client binds,
 * calls setLocateUpdateListen and sets a positive miss through setExerciseInfo. Each fix flows
 * onLocationChanged → alg1 → dealWithLocation, which share the anchor point, counters and distance
 * fields. startRecord, pauseRecord, continueRecord and saveRecord change workoutState and commit
 * the current point list into gpsListData, so callers drive them in workout order.
 */
package com.yc.gloryfitpro.services.sport;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.Binder;
import android.os.IBinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.yc.gloryfitpro.entity.sport.GPSData;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.sport.ACache;
import com.yc.gloryfitpro.utils.sport.SportUtil;
import com.yc.gloryfitpro.utils.sport.TrackUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 高德定位服务
 */
public class AdmapLocationService extends Service implements AMapLocationListener {

    private final static String TAG = "AdmapLocationService";

    private AMapLocationClient mlocationClient; // 声明AMapLocationClient对象
    LocateUpdate locateUpdate;
    private AMapLocationClientOption mLocationOption;    // 声明AMapLocationClientOption对象
    /**
     * Committed track segments; each inner list is a former tmpGpsData holding more than five
     * points.
     */
    List<List<GPSData>> gpsListData = new ArrayList<>();
    /**
     * Points accepted for the segment in progress; its identity is what the commit methods store,
     * so later additions also appear in a committed segment until startRecord replaces it.
     */
    List<GPSData> tmpGpsData = new ArrayList<>();
    String startTime;
    /**
     * Jump threshold: fixes this far or further from the anchor are treated as outliers while the
     * track is short, or when location type is 4.
     */
    int maxDis = 30;
    /**
     * Consecutive outliers tolerated before the outlier itself becomes the new anchor; also the
     * point count at or below which early outliers are dropped.
     */
    int MoreThan100Count = 5;
    /**
     * Warm-up counter: the first three fixes after startRecord or continueRecord only set the
     * anchor.
     */
    int reset = 0;
    /**
     * Consecutive-outlier count, zeroed whenever a fix passes the jump checks.
     */
    int MoreThan100 = 0;
    /**
     * Anchor fix from which the next segment length is measured and added to distance.
     */
    Location lastLan = null;
    /**
     * Previous raw fix, used only to measure the step between successive callbacks.
     */
    Location tmpLastLan = null;
    double tmpDistance = 0;
    double tmpLastDistance = 0;

    /**
     * Running total, seeded by setExerciseInfo and grown only by accepted segments.
     */
    double distance;
    /**
     * Only tested for being positive; zero or less keeps every fix out of the track algorithm.
     */
    int miss;
    private int index;
    private ACache aCache;

    /**
     * Every raw fix's coordinates, including rejected ones, kept for the log written in onDestroy.
     */
    List<LatLng> allPoints = new ArrayList<>();
    private int indexTemp = 0;

    /**
     * GPS定位回调
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only alg1 is wired to the callback; alg2 is not called here.
        alg1(aMapLocation);
    }

    int workoutState = 1;  //当前运动状态 1 进行中 2 暂停 3继续？

    private void alg1(AMapLocation aMapLocation) {
        // On the very first fix tmpDistance keeps its initial 0, so the fix is only remembered and
        // recorded in allPoints.
        if (tmpLastLan != null) {
            tmpDistance = SportUtil.getMetreDistancesByAmap(tmpLastLan, aMapLocation);
        }
        tmpLastLan = aMapLocation;
        //上上次精准距离
        UteLog.i(TAG, " tmpDistance=" + tmpDistance);

        allPoints.add(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
        //上一次精准距离
        if (tmpDistance == 0) {
            // A fix identical to the previous one, or the first fix, stops here before any counter
            // changes.
            return;
        }
        // While no anchor exists, tmpLastDistance keeps its last value (initially 0), so only the
        // step distance is judged.
        if (lastLan != null) {
            tmpLastDistance = SportUtil.getMetreDistancesByAmap(lastLan, aMapLocation);
            UteLog.i(TAG, " tmpLastDistance=" + tmpLastDistance);
            if (tmpLastDistance == 0) {
                return;
            }
        }

        UteLog.i(TAG, "alg1 定位成功 i=" + indexTemp + " ,tmpDistance:" + tmpDistance + " tmpLastDistance:" + tmpLastDistance +
                " distance:" + distance + " 定位GPS：+lat: " + aMapLocation.getLatitude() + " lon: " + aMapLocation.getLongitude() + " 速度：" + aMapLocation.getSpeed() + " LocationType: " + aMapLocation.getLocationType());

        indexTemp++;

        // Requires a listener, a positive miss, a non-zero latitude and error code 0; otherwise
        // the fix is only logged.
        if (aMapLocation != null && locateUpdate != null && miss > 0 && aMapLocation.getLatitude() != 0 && aMapLocation.getErrorCode() == 0) {
            // Stationary Wi-Fi fixes must be within maxDis of both the previous fix and the
            // anchor; other fix types skip this test.
            if (aMapLocation.getLocationType() == AMapLocation.LOCATION_TYPE_WIFI && aMapLocation.getSpeed() == 0) {
                if (tmpDistance < maxDis && tmpLastDistance < maxDis) {
                    MoreThan100 = 0;
                    dealWithLocation(aMapLocation, 1);
                } else {
                    UteLog.i("两个点距离太大 tmpDistance =" + tmpDistance + ",tmpLastDistance =" + tmpLastDistance);
                    // After five consecutive rejected Wi-Fi jumps the far point is accepted as the
                    // new anchor, so a real move is not rejected forever.
                    if (++MoreThan100 >= MoreThan100Count) {
                        lastLan = aMapLocation;
                        UteLog.i(TAG, "连续3次超过N米，RESET");
                    }
                    return;
                }
            } else {
                dealWithLocation(aMapLocation, 2);
            }
        } else {
            UteLog.i("不进入轨迹算法 locateUpdate：" + locateUpdate + ",miss =" + miss + ",经纬度" + aMapLocation.getLatitude() + "," + aMapLocation.getLongitude());
        }
    }


    /**
     * which only tags the log line; both callers get identical filtering.
     */
    private void dealWithLocation(AMapLocation aMapLocation, int which) {
        UteLog.i(TAG, "onLocationChanged which =" + which);
        GPSData data = new GPSData();
        data.setBearing(aMapLocation.getBearing());
        data.setGpsLatitude(aMapLocation.getLatitude());
        data.setGpsLongitude(aMapLocation.getLongitude());
        data.setAltitude((int) aMapLocation.getAltitude());
        // Speed is stored as an integer in tenths, e.g. 1.25 becomes 12.
        data.setSpeed((int) (aMapLocation.getSpeed() * 10));
        data.setStartTime(CalendarUtil.getCalendarAndTime());
        //运动无效定位过滤算法
        if (workoutState != 2) {    //非暂停
            // Fixes during warm-up just move the anchor and return without notifying the listener.
            if (reset < 3) {
                lastLan = aMapLocation;
                reset++;
                UteLog.i(TAG, "return 1");
                return;
            } else {
                // An exact repeat of the anchor falls through to the listener call with distance
                // unchanged.
                if (lastLan.getLatitude() == aMapLocation.getLatitude() && lastLan.getLongitude() == aMapLocation.getLongitude()) {
                    UteLog.i(TAG, "两个点相同");
                } else {
                    double tmp = SportUtil.getMetreDistancesByAmap(lastLan, aMapLocation);
                    UteLog.i(TAG, "临时距离 tmp：" + tmp);
                    // Steps under 2 return with no callback; 2 to 3.5 and over 500 still notify
                    // the listener but add nothing.
                    if (tmp < 2) {
                        return;
                    }
                    //轨迹点还很少时，距离过大的点丢弃
                    if (tmpGpsData.size() <= MoreThan100Count
                            && tmp >= maxDis) {
                        UteLog.i(TAG, "开始定位时，当前返回的第一个GPS可能是你的常住地方的gps。" + "tmpGpsData.size() =" + tmpGpsData.size());
                        if (++MoreThan100 >= MoreThan100Count) {
                            lastLan = aMapLocation;
                            UteLog.i(TAG, "连续3次超过100米，给复位");
                        }
                        UteLog.i(TAG, "return 2");
                        return;
                    } else {
                        MoreThan100 = 0;
                    }
                    // This check is reached only when the track already has more than five points
                    // or the step is under maxDis.
                    if (tmp >= maxDis && aMapLocation.getLocationType() == 4) {    //缓存定位
                        UteLog.i(TAG, "距离超过100米，缓存定位结果返回一段时间前设备在同样的位置缓存下来的网络定位结果");
                        if (++MoreThan100 >= MoreThan100Count) {
                            lastLan = aMapLocation;
                            UteLog.i(TAG, "连续3次超过100米，给复位");
                        }
                        UteLog.i(TAG, "return 3");
                        return;
                    } else {
                        MoreThan100 = 0;
                    }
                    // Only a step from 3.5 to 500 is drawn: e.g. a 12 step with distance 100 adds
                    // the point, makes distance 112 and moves the anchor here.
                    if (tmp >= 3.5 && tmp <= 500) {
                        tmpGpsData.add(data);
                        UteLog.i(TAG, "满足条件------绘制");
                        if (!Double.isNaN(tmp)) {
                            distance += tmp;
                        }
                        lastLan = aMapLocation;
                        UteLog.i(TAG, "distance:" + distance + ",lastLan=" + lastLan.getLatitude() + ","
                                + lastLan.getLongitude());
                    } else {
                        UteLog.i(TAG, "累加距离小于10米------不绘制，累加到10再绘制");
                    }
                }

            }
            // Reached for any fix not returned above, so the listener may see a point that was not
            // added to tmpGpsData.
            locateUpdate.onLocationChanged(aMapLocation, data, (float) distance);
        } else {
            UteLog.i(TAG, "暂停状态");
        }

    }


    /**
     * Alternative filter that delegates acceptance to TrackUtils.filterPos and adds the step from
     * the anchor when the fix passes.
     */
    private void alg2(AMapLocation aMapLocation) {
        if (tmpLastLan != null) {
            tmpLastDistance = SportUtil.getMetreDistancesByAmap(lastLan, aMapLocation);
        }
        tmpLastLan = aMapLocation;
        if (lastLan != null) {
            tmpLastDistance = SportUtil.getMetreDistancesByAmap(lastLan, aMapLocation);
        }

        UteLog.i(TAG, "alg2 定位成功 i=" + indexTemp + " ,tmpDistance:" + tmpDistance + " tmpLastDistance:" + tmpLastDistance +
                " distance:" + distance + " 定位GPS：+lat: " + aMapLocation.getLatitude() + " lon: " + aMapLocation.getLongitude() + " 速度：" + aMapLocation.getSpeed() + " LocationType: " + aMapLocation.getLocationType());

        indexTemp++;

        boolean pos = TrackUtils.getInstance().filterPos(aMapLocation);
        UteLog.i(TAG, " 是否合格=" + pos);
        if (pos) {
            distance = distance + tmpLastDistance;
            sendData(aMapLocation);
            lastLan = aMapLocation;
        }
        allPoints.add(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
    }

    /**
     * Builds the same GPSData as dealWithLocation, appends it unconditionally and notifies the
     * listener with the current total.
     */
    private void sendData(AMapLocation aMapLocation) {
        GPSData data = new GPSData();
        data.setBearing(aMapLocation.getBearing());
        data.setGpsLatitude(aMapLocation.getLatitude());
        data.setGpsLongitude(aMapLocation.getLongitude());
        data.setAltitude((int) aMapLocation.getAltitude());
        data.setSpeed((int) (aMapLocation.getSpeed() * 10));
        data.setStartTime(CalendarUtil.getCalendarAndTime());
        tmpGpsData.add(data);
        locateUpdate.onLocationChanged(aMapLocation, data, (float) distance);
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        // If anything here throws, the error is only printed; if the client was never created,
        // startConnect skips starting.
        try {
            // 初始化定位
            mlocationClient = new AMapLocationClient(this);
            // 初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            // 设置定位回调监听
            mlocationClient.setLocationListener(this);
            // 关闭定位请求缓存
            mLocationOption.setLocationCacheEnable(false);
            // 设置定位模式为高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置定位间隔,单位毫秒
            mLocationOption.setInterval(3 * 1000);
            // 给定位客户端对象设置定位参数
            mlocationClient.setLocationOption(mLocationOption);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must be set before any fix can reach the track algorithm.
     */
    public void setLocateUpdateListen(LocateUpdate locateUpdate) {
        this.locateUpdate = locateUpdate;
    }

    public List<List<GPSData>> getGpsListData() {
        return gpsListData;
    }

    public List<GPSData> getTmpGpsData() {
        return tmpGpsData;
    }

    /**
     * Receives the fix, its converted GPSData and the total distance narrowed to float.
     */
    public interface LocateUpdate {
        void onLocationChanged(AMapLocation aMapLocation, GPSData gpsData, float distance);
    }

    /**
     * Lets a bound client reach this service instance directly to call its public methods.
     */
    public class LocaticeServiceBinder extends Binder {
        public AdmapLocationService getService() {
            return AdmapLocationService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocaticeServiceBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        index = 0;
        indexTemp = 0;
        lastLan = null;
        tmpLastLan = null;
        allPoints = new ArrayList<>();
        // Location starts on creation, before any client is bound.
        startConnect();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public void startConnect() {
        // 初始化定位
        initLocation();
        // 启动定位
        if (mlocationClient != null) {
            mlocationClient.startLocation();
        }
    }


    /**
     * 停止定位
     */
    protected void stopLocationUpdates() {
        // Stops updates and releases the client; a later start needs a new client from
        // initLocation.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
    }

    /**
     * Commits any current segment, then starts an empty one, restarts warm-up and outlier counting
     * and marks the workout running.
     */
    public void startRecord() {
        UteLog.i(TAG, "startRecord");
        // Segments of five points or fewer are discarded; a list whose first start time matches
        // the last stored segment replaces it, so committing the same list twice, e.g. pause then
        // save, leaves one copy.
        if (tmpGpsData.size() > 5) {
            if (gpsListData.size() == 0) {
                gpsListData.add(tmpGpsData);
            } else if (gpsListData.get(gpsListData.size() - 1).get(0).getStartTime().equals(tmpGpsData.get(0).getStartTime())) {
                gpsListData.remove(gpsListData.size() - 1);
                gpsListData.add(tmpGpsData);
            } else {
                gpsListData.add(tmpGpsData);
            }
        }
        // Later points go to a new list, leaving the committed segment unchanged.
        tmpGpsData = new ArrayList<>();
        reset = 0;
        MoreThan100 = 0;
        workoutState = 1;
    }

    /**
     * Pausing makes dealWithLocation skip all filtering and callbacks; alg1 still records fixes in
     * allPoints.
     */
    public void pauseRecord() {
        UteLog.i(TAG, "pauseRecord");
        workoutState = 2;//暂停
        if (tmpGpsData.size() > 5) {
            if (gpsListData.size() == 0) {
                gpsListData.add(tmpGpsData);
            } else if (gpsListData.get(gpsListData.size() - 1).get(0).getStartTime().equals(tmpGpsData.get(0).getStartTime())) {
                gpsListData.remove(gpsListData.size() - 1);
                gpsListData.add(tmpGpsData);
            } else {
                gpsListData.add(tmpGpsData);
            }
        }
    }

    /**
     * Clears committed segments and restarts warm-up but keeps tmpGpsData, so points after
     * resuming extend the same list.
     */
    public void continueRecord() {
        UteLog.i(TAG, "continueRecord");
        workoutState = 3;
        reset = 0;
        MoreThan100 = 0;
        gpsListData = new ArrayList<>();
    }

    /**
     * Commits the current list with the same more-than-five and replace-duplicate rule, without
     * changing workoutState.
     */
    public void saveRecord() {
        UteLog.i(TAG, "saveRecord tmpGpsData.size() =" + tmpGpsData.size());
        if (tmpGpsData.size() > 5) {
            if (gpsListData.size() == 0) {
                gpsListData.add(tmpGpsData);
            } else if (gpsListData.get(gpsListData.size() - 1).get(0).getStartTime().equals(tmpGpsData.get(0).getStartTime())) {
                gpsListData.remove(gpsListData.size() - 1);
                gpsListData.add(tmpGpsData);
            } else {
                gpsListData.add(tmpGpsData);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UteLog.i(TAG, "AdmapLocationService onDestroy");
        index = 0;
        lastLan = null;
        tmpLastLan = null;
        stopLocationUpdates();//停止定位
        // Logs every raw coordinate received, serialized as JSON, before the list is cleared.
        UteLog.i(TAG, " 所有经纬度集合=" + new Gson().toJson(allPoints));
        allPoints = new ArrayList<>();
    }

    /*轨迹信息保存到轨迹列表中*/
    void saveToCache() {
        // Same commit rule as the record methods; it also fetches the cache instance without
        // writing to it.
        if (tmpGpsData.size() > 5) {
            if (gpsListData.size() == 0) {
                gpsListData.add(tmpGpsData);
            } else if (gpsListData.get(gpsListData.size() - 1).get(0).getStartTime().equals(tmpGpsData.get(0).getStartTime())) {
                gpsListData.remove(gpsListData.size() - 1);
                gpsListData.add(tmpGpsData);
            } else {
                gpsListData.add(tmpGpsData);
            }
        }
        //获取缓存
        aCache = ACache.get(getApplicationContext());
    }

    /**
     * set运动初始化信息
     */
    public void setExerciseInfo(String startTime, int miss, double distance) {
        // Sets the gate value miss and the distance total that accepted segments are added to.
        this.startTime = startTime;
        this.miss = miss;
        this.distance = distance;
    }
}
