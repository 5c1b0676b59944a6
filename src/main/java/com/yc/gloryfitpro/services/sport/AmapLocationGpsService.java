/*
 * Bound service that runs the AMap location client at about one fix per second, filters each fix
 * and passes each accepted one to a LocateUpdate listener as a one-record RecordGpsData list.
 * onLocationChanged sends the first fix at once and hands every fix to alg1. alg1 measures the fix
 * against the previous raw fix (tmpLastLan) and the last accepted fix (lastLan), then routes it to
 * dealWithLocation. dealWithLocation skips three warm-up fixes, drops steps under 2 m, and holds
 * back suspect jumps of 30 m or more. The rest go through sendData, which also grows the running
 * distance. Clients reach the instance through LocaticeServiceBinder, and the listener must be set
 * before fixes arrive because sendData calls it without a null check.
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
import com.yc.gloryfitpro.entity.sport.RecordGpsData;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.utils.sport.SportUtil;
import com.yc.gloryfitpro.utils.sport.TrackUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 高德定位
 */
public class AmapLocationGpsService extends Service implements AMapLocationListener {
    private static final String TAG = "AmapLocationGpsServiceH";
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Running sum of accepted segment lengths as returned by SportUtil; sendData stores it
     * multiplied by 10.
     */
    private double distance;

    LocateUpdate locateUpdate;

    private boolean isFirstLocation = true;
    /**
     * Holds one record at a time, because sendData replaces the list after each listener call.
     */
    List<RecordGpsData> tmpGpsData = new ArrayList<>();
    int maxDis = 30;
    /**
     * Once MoreThan100 reaches this count of consecutive suspect jumps, lastLan is moved to the
     * newest fix so later fixes are measured from there.
     */
    int MoreThan100Count = 5;
    int MoreThan100 = 0;
    /**
     * Counts warm-up fixes in dealWithLocation; the first three only set lastLan.
     */
    int reset = 0;
    double tmpDistance = 0;
    double tmpLastDistance = 0;
    Location lastLan = null;
    Location tmpLastLan = null;

    /**
     * Counts fixes that pass alg1's zero-distance checks and is used only in log output.
     */
    private int indexTemp = 0;
    /**
     * Raw coordinates of every fix alg1 sees, logged and cleared in onDestroy.
     */
    List<LatLng> allPoints = new ArrayList<>();

    private int startTime = 0;
    private int index = 0;

    public void setLocateUpdateListen(LocateUpdate listen) {
        this.locateUpdate = listen;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // The first fix is sent with a segment of 0 so the track starts at once. It still goes on
        // to alg1, where its tmpDistance of 0 stops it.
        if (isFirstLocation) {
            UteLog.i(TAG, " 第一个点=" + new Gson().toJson(aMapLocation));
            isFirstLocation = false;
            // The zero check keeps an earlier start time when startConnect re-arms isFirstLocation
            // without stopLocationUpdates having cleared startTime.
            if (startTime == 0) {
                startTime = (int) (System.currentTimeMillis() / 1000);
            }
            sendData(aMapLocation, 0);
        }
        UteLog.i(TAG, "onLocationChanged 定位GPS：" + "+lat: " + aMapLocation.getLatitude() + " lon: " + aMapLocation.getLongitude() + " 速度：" + aMapLocation.getSpeed() + " LocationType: " + aMapLocation.getLocationType());

        alg1(aMapLocation);
    }


    private void alg1(AMapLocation aMapLocation) {
        if (tmpLastLan != null) {
            tmpDistance = SportUtil.getMetreDistancesByAmap(tmpLastLan, aMapLocation);
        }
        tmpLastLan = aMapLocation;
        UteLog.i(TAG, " tmpDistance=" + tmpDistance);
        allPoints.add(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
        // A fix identical to the previous raw fix, or the very first fix, gives 0 and is dropped.
        // It has still become tmpLastLan and been added to allPoints.
        if (tmpDistance == 0) {
            return;
        }
        // lastLan stays null until dealWithLocation first sets it, so this check is skipped during
        // early fixes.
        if (lastLan != null) {
            tmpLastDistance = SportUtil.getMetreDistancesByAmap(lastLan, aMapLocation);
            UteLog.i(TAG, " tmpLastDistance=" + tmpLastDistance);
            if (tmpLastDistance == 0) {
                return;
            }
        }

        UteLog.i(TAG, "alg1 定位成功 i=" + indexTemp + " ,tmpDistance:" + tmpDistance + " tmpLastDistance:" + tmpLastDistance + " distance:" + distance + " 定位GPS：" + "+lat: " + aMapLocation.getLatitude() + " lon: " + aMapLocation.getLongitude() + " 速度：" + aMapLocation.getSpeed() + " LocationType: " + aMapLocation.getLocationType());
        indexTemp++;
        //定位成功lat！=0和定位成功无异常才会进入轨迹算法，并且计算距离和绘制轨迹
        if (aMapLocation == null || locateUpdate == null || aMapLocation.getLatitude() == 0 || aMapLocation.getErrorCode() != 0
        ) {
            UteLog.i(TAG, "不进入轨迹算法 locateUpdate：" + locateUpdate + ",经纬度" + aMapLocation.getLatitude() + "," + aMapLocation.getLongitude());
            return;
        }

        // Location type 5 with zero speed is accepted only when both distances are under maxDis.
        // Example: tmpDistance 12 and tmpLastDistance 40 count as a suspect jump instead of being
        // processed.
        if (aMapLocation.getLocationType() == 5
                && aMapLocation.getSpeed() == 0.0f) {

            if (tmpDistance < maxDis && tmpLastDistance < maxDis) {
                MoreThan100 = 0;
                dealWithLocation(aMapLocation, 1);
            } else {
                //连续多次超过最大距离，说明这不是缓存定位数据。
                UteLog.i(TAG, "两个点距离太大 tmpDistance =" + tmpDistance + ",tmpLastDistance =" + tmpLastDistance);
                MoreThan100++;
                // The counter is not cleared here, so every further suspect jump after the fifth
                // also re-anchors lastLan.
                if (MoreThan100 >= MoreThan100Count) {
                    lastLan = aMapLocation;
                    UteLog.i(TAG, "连续3次超过N米，RESET");
                }
            }
        } else {
            dealWithLocation(aMapLocation, 2);

        }
    }

    /**
     * which only labels the caller in the log; both paths share the same filtering.
     */
    private void dealWithLocation(AMapLocation aMapLocation, int which) {
        UteLog.i(TAG, "onLocationChanged which =" + which);

        // Warm-up: the first three calls only anchor lastLan. This also guarantees lastLan is
        // non-null for the comparisons below.
        if (reset < 3) {
            lastLan = aMapLocation;
            reset++;
            UteLog.i(TAG, "return 1");
            return;
        }

        /*时兆定位，两个点相同，也有可能定位好了但这一秒就是没有走路*/
        if (lastLan.getLatitude() == aMapLocation.getLatitude()
                && lastLan.getLongitude() == aMapLocation.getLongitude()) {
            UteLog.i(TAG, "两个点相同");
        } else {

            double tmp = SportUtil.getMetreDistancesByAmap(lastLan, aMapLocation);
            UteLog.i(TAG, "临时距离 tmp：" + tmp);
            // lastLan is not moved here, so small steps build up against the same anchor. Example:
            // steps of 1.5 m give 1.5, 3.0 and 4.5 m; only the third exceeds 3.5 and is sent.
            if (tmp < 2) {
                //低于2米，不纳入计算范围
                return;
            }
            // Early in a session, while at most MoreThan100Count points have been sent, a jump
            // of maxDis (30 m) or more is treated as a possibly stale cached position. The number
            // of points sent so far (index) decides whether the session is still early.
            if (index <= MoreThan100Count && tmp >= (maxDis)) {
                UteLog.i(TAG, "开始定位时，当前返回的第一个GPS可能是你的常住地方的gps。index =" + index);
                //连续MAX次超过MaxDis米，说明这不是缓存定位数据。
                MoreThan100++;
                if (MoreThan100 >= MoreThan100Count) {
                    lastLan = aMapLocation;
                    UteLog.i(TAG, "连续3次超过100米，给复位");
                }
                UteLog.i(TAG, "return 2");
                return;
            }
            // Resetting here means the counter only tracks an unbroken run of rejections.
            MoreThan100 = 0;

            // After the early phase, only type-4 fixes are held back for large jumps; other types
            // of 30 to 500 m pass on to sending.
            if (tmp >= (maxDis) && aMapLocation.getLocationType() == 4) {
                //连续MAX次超过MaxDis米，说明这不是缓存定位数据。
                UteLog.i(TAG, "距离超过100米，缓存定位结果返回一段时间前设备在同样的位置缓存下来的网络定位结果");
                MoreThan100++;
                if (MoreThan100 >= MoreThan100Count) {
                    lastLan = aMapLocation;
                    UteLog.i(TAG, "连续3次超过100米，给复位");
                }
                UteLog.i(TAG, "return 3");
                return;
            }
            MoreThan100 = 0;

            // Distances from 2 to 3.5 m, and over 500 m, are neither sent nor anchored, so the
            // next fix is again measured from the old lastLan.
            if (tmp >= 3.5 && tmp <= 500) {
                // sendData runs before the total is updated. Example: distance 100 and tmp 5 store
                // a total of 1000, after which distance becomes 105.
                sendData(aMapLocation, tmp);
                UteLog.i(TAG, "满足条件------绘制");
                if (!Double.isNaN(tmp)) {
                    distance += tmp;
                }
                lastLan = aMapLocation;
                UteLog.i(TAG, "distance:" + distance + ",lastLan=" + lastLan.getLatitude() + "," + lastLan.getLongitude());
            } else {
                UteLog.i(TAG, "累加距离小于10米------不绘制，累加到10再绘制");
            }
        }
    }

    /**
     * Alternative filter: a fix counts only when TrackUtils.filterPos approves it; its distance
     * from lastLan is then added, sent and anchored.
     */
    private void alg2(AMapLocation aMapLocation) {
        if (tmpLastLan != null) {
            tmpLastDistance = SportUtil.getMetreDistancesByAmap(lastLan, aMapLocation);
        }
        tmpLastLan = aMapLocation;
        if (lastLan != null) {
            tmpLastDistance = SportUtil.getMetreDistancesByAmap(lastLan, aMapLocation);
        }
        UteLog.i(TAG, "alg2 定位成功 i=" + indexTemp + " ,tmpDistance:" + tmpDistance + " tmpLastDistance:" + tmpLastDistance + " distance:" + distance + " 定位GPS：" + "+lat: " + aMapLocation.getLatitude() + " lon: " + aMapLocation.getLongitude() + " 速度：" + aMapLocation.getSpeed() + " LocationType: " + aMapLocation.getLocationType());
        indexTemp++;

        //是否合格
        boolean isRight = TrackUtils.getInstance().filterPos(aMapLocation);
        UteLog.i(TAG, " 是否合格=" + isRight);

        if (isRight) {
            distance += tmpLastDistance;
            sendData(aMapLocation, tmpLastDistance);
            lastLan = aMapLocation;
        }

        allPoints.add(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
    }


    /**
     * Example of the scaling by 10 with truncation: speed 2.37 becomes 23, and a segment of 4.26
     * becomes 42.
     */
    private void sendData(AMapLocation location, double tmp) {
        RecordGpsData bean = new RecordGpsData();
        bean.setStartTime(startTime);
        bean.setEndTime((int) (System.currentTimeMillis() / 1000));
        bean.setSpeed((int) (location.getSpeed() * 10));
        bean.setAltitude((int) location.getAltitude());
        bean.setBearing(location.getBearing());
        bean.setAccuracy(location.getAccuracy());
        bean.setDistance((int) (tmp * 10));
        bean.setTotalDistance((int) (distance * 10));


        double lat = location.getLatitude();
        double lon = location.getLongitude();
        // A fix with a zero coordinate builds a record but returns before the listener call,
        // leaving index unchanged.
        if (lat == 0 || lon == 0) {
            return;
        }
        UteLog.i(TAG, " GPS打点 前 " + index + " lat=" + lat + ",lon=" + lon);
        // Coordinates are stored after conversion through SportUtil.WGSLat and SportUtil.WGSLon.
        bean.setGpsLatitude(SportUtil.WGSLat(lat, lon));
        bean.setGpsLongitude(SportUtil.WGSLon(lat, lon));

        tmpGpsData.add(bean);

        //定位打点

        UteLog.i(TAG, " GPS打点 " + index + " =" + new Gson().toJson(tmpGpsData));
        locateUpdate.onLocationChanged(location, tmpGpsData);
        tmpGpsData = new ArrayList<>();
         index++;

    }


    /**
     * 初始化定位
     */
    private void initLocation() {
        //初始化client
        try {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationCacheEnable(false);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位间隔,单位毫秒,默认为2000ms
            mLocationOption.setInterval(1000);
            mlocationClient.setLocationOption(mLocationOption);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public interface LocateUpdate {
        void onLocationChanged(AMapLocation location, List<RecordGpsData> tmpGpsData);
    }

    /**
     * Returned by onBind so a bound client can call setLocateUpdateListen on this instance.
     */
    public class LocaticeServiceBinder extends Binder {
        public AmapLocationGpsService getService() {
            return AmapLocationGpsService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {

        return new LocaticeServiceBinder();
    }

    /**
     * Location starts on creation, before any client has bound.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        UteLog.i(TAG, "onCreate");
        startTime = 0;
        indexTemp = 0;
        index = 0;
        allPoints = new ArrayList<>();
        startConnect();
    }


    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Re-arms only the first-fix flag and warm-up counter. distance, lastLan, tmpLastLan and
     * MoreThan100 carry over.
     */
    public void startConnect() {
        isFirstLocation = true;
        reset = 0;
        initLocation();
        if (mlocationClient != null) {
            mlocationClient.startLocation();
        }
    }


    /**
     * The counters reset only when a client exists; distance is kept.
     */
    protected void stopLocationUpdates() {
        if (mlocationClient != null) {
            // This is the key method to stop resource-intensive request from getting more GPS points (A.K.A stop GPS from running).
            mlocationClient.stopLocation();
            // This is the key method to immediately get GPS to not run in the background (A.K.A force GPS to turn off completly).
            mlocationClient.onDestroy();
            startTime = 0;
            index = 0;
            indexTemp = 0;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UteLog.i(TAG, "AmapLocationGpsService onDestroy");
        UteLog.i(TAG, " 所有经纬度集合=" + new Gson().toJson(allPoints));
        allPoints = new ArrayList<>();
        stopLocationUpdates();
    }
}
