/*
 * Bound service that takes fixes from Android's GPS provider every two seconds and forwards each
 * one to a LocateUpdate listener. Each fix is sent as a one-record RecordGpsData list without any
 * filtering. Each fix's distance from the previous fix is added to a running total. Updates start
 * in onCreate only when fine or coarse location permission is held. onDestroy removes the updates
 * and cancels notification 11.
 */
package com.yc.gloryfitpro.services.sport;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Binder;
import android.os.IBinder;

import androidx.core.app.ActivityCompat;
import androidx.core.location.LocationListenerCompat;

import com.google.gson.Gson;
import com.yc.gloryfitpro.entity.sport.RecordGpsData;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.utils.sport.SportUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统定位
 */
public class LocationGpsService extends Service implements LocationListenerCompat {
    private static final String TAG = "LocationGpsService--";
    /**
     * With a minimum distance of 0, fixes arrive about every 2 s whether or not the device moves.
     */
    private static final long MIN_TIME = 2000;
    private static final long MIN_DISTANCE = 0;
    private LocateUpdate locateUpdate;


    private double distance;
    private LocationManager locationManager;
    private List<RecordGpsData> tmpGpsData = new ArrayList<>();

    /**
     * Every fix becomes the anchor for the next one, since nothing is rejected.
     */
    Location lastLan = null;

    private boolean isFirstLocation = true;
    private int startTime;
    private int index = 0;

    public void setLocateUpdateListen(LocateUpdate listen) {
        this.locateUpdate = listen;
    }

    @Override
    public void onLocationChanged(Location location) {
        UteLog.i(TAG, "系统定位 LocationService onLocationChanged 坐标返回：  lat: " + location.getLatitude() + " lon: " + location.getLongitude() + " 描述" + location.describeContents() + " 速度：" + location.getSpeed());

        UteLog.i(TAG, "distance:" + distance + " 定位GPS：" + "+lat: " + location.getLatitude() + " lon: " + location.getLongitude() + " 速度：" + location.getSpeed() + " 时间：" + location.getTime() + " 海拔：" + location.getAltitude());

        // startTime is never cleared in this class, so only the first fix of the instance sets it.
        if (isFirstLocation) {
            UteLog.i(TAG, " 第一个点：" + new Gson().toJson(location));
            isFirstLocation = false;
            if (startTime == 0) {
                startTime = (int) (System.currentTimeMillis() / 1000);
            }
        }

        // The first fix records a segment of 0. A NaN distance is left out of the total and still
        // becomes 0 in the record, since casting NaN to int gives 0.
        double tmp = 0;
        if (lastLan != null) {
            tmp = SportUtil.getMetreDistance2(lastLan, location);
            if (!Double.isNaN(tmp)) {
                distance += tmp;
            }
        }

        RecordGpsData bean = new RecordGpsData();
        bean.setStartTime(startTime);
        bean.setEndTime((int) (System.currentTimeMillis() / 1000));
        bean.setSpeed((int) (location.getSpeed() * 10));
        bean.setAltitude((int) location.getAltitude());
        bean.setGpsLatitude(location.getLatitude());
        bean.setGpsLongitude(location.getLongitude());
        bean.setBearing(location.getBearing());
        bean.setAccuracy(location.getAccuracy());
        // Example: a step of 7.84 m is stored as 78, and a total of 120.5 m as 1205.
        bean.setDistance((int) (tmp * 10));
        bean.setTotalDistance((int) (distance * 10));

        tmpGpsData.add(bean);
        UteLog.i(TAG, " GPS打点 " + index + " =" + new Gson().toJson(tmpGpsData));
        // The listener must be set before the first fix, because it is called without a null
        // check.
        locateUpdate.onLocationChanged(location, tmpGpsData);
        lastLan = location;
        // The sent list is replaced rather than cleared, so the listener may keep it.
        tmpGpsData = new ArrayList<>();
        index++;
    }


    public interface LocateUpdate {
        void onLocationChanged(Location location, List<RecordGpsData> tmpGpsData);
    }

    public class LocationServiceBinder extends Binder {
        public LocationGpsService getService() {
            return LocationGpsService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocationServiceBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startConnect();
        index = 0;
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public void startConnect() {
        UteLog.e(TAG, "系统定位 startConnect");
        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        // Without either permission, nothing is requested and the service gets no fixes.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        UteLog.e(TAG, "系统定位 startConnect 2");

        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME, MIN_DISTANCE, this);
    }


    protected void stopLocationUpdates() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UteLog.e(TAG, "系统定位 onDestroy");
        stopLocationUpdates();
        index = 0;
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels the notification with id 11 when the service ends.
        notificationManager.cancel(11);
    }
}
