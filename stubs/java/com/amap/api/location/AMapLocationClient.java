/*
 * Stands in for AMap's location client (com.amap.api:location): the served one binds AMap's own positioning
 * service and asks AMap's servers, which can't run here. This one takes the fixes of the device's own GPS
 * (android.location.LocationManager, GPS provider) and hands each on to the listener as an AMapLocation
 * (GPS type, no error), at the interval of the option; inside China in GCJ-02, as AMap gives its positions there. As the served client, it refuses to be built before
 * the user has been shown and has agreed to the privacy policy.
 */
package com.amap.api.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;

public class AMapLocationClient {
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Context context;
    private final LocationManager locationManager;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final LocationListener gpsListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            AMapLocationListener l = listener;
            if (l == null || !started) {
                return;
            }
            AMapLocation fix = new AMapLocation(location);
            LatLng gcj02 = new CoordinateConverter(context).from(CoordinateConverter.CoordType.GPS)
                    .coord(new LatLng(location.getLatitude(), location.getLongitude())).convert();
            fix.setLatitude(gcj02.latitude);
            fix.setLongitude(gcj02.longitude);
            fix.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
            fix.setErrorCode(AMapLocation.LOCATION_SUCCESS);
            l.onLocationChanged(fix);
            if (option.isOnceLocation()) {
                stopLocation();
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyAgreed) {
            throw new Exception("AMap privacy policy not shown to and agreed by the user");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    @SuppressLint("MissingPermission")
    public void startLocation() {
        if (started || locationManager == null) {
            return;
        }
        started = true;
        try {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, Math.max(0, option.getInterval()), 0f,
                    gpsListener, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            started = false;
            AMapLocationListener l = listener;
            if (l != null) {
                AMapLocation error = new AMapLocation(LocationManager.GPS_PROVIDER);
                error.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
                l.onLocationChanged(error);
            }
        }
    }

    public void stopLocation() {
        if (!started) {
            return;
        }
        started = false;
        locationManager.removeUpdates(gpsListener);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
