package com.yc.gloryfitpro.utils.sport;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

/**
 * Filters the phone's location fixes during a GPS workout (AdmapLocationService,
 * AmapLocationGpsService): a fix counts only when it is a valid, precise enough fix that does not
 * jump further from the last counted one than a moving person can.
 */
public class TrackUtils {
    /** Fixes less precise than this (metres) are dropped. */
    private static final float MAX_ACCURACY = 40f;
    /** Fastest believable speed between two counted fixes, in m/s (144 km/h). */
    private static final float MAX_SPEED = 40f;

    private static TrackUtils instance;

    /** The last fix that passed; the next one is measured against it. */
    private AMapLocation lastPassed;

    public static synchronized TrackUtils getInstance() {
        if (instance == null) {
            instance = new TrackUtils();
        }
        return instance;
    }

    /**
     * @return true when the fix is good enough to count for the track and the distance; it then
     * becomes the fix the next one is compared with.
     */
    public synchronized boolean filterPos(AMapLocation location) {
        if (location == null || location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            return false;
        }
        if (location.getLatitude() == 0 || location.getLongitude() == 0) {
            return false;
        }
        if (location.getAccuracy() <= 0 || location.getAccuracy() > MAX_ACCURACY) {
            return false;
        }
        if (lastPassed != null) {
            double seconds = (location.getTime() - lastPassed.getTime()) / 1000.0;
            // An older or repeated fix says nothing new.
            if (seconds <= 0) {
                return false;
            }
            double metres = AMapUtils.calculateLineDistance(
                    new LatLng(lastPassed.getLatitude(), lastPassed.getLongitude()),
                    new LatLng(location.getLatitude(), location.getLongitude()));
            if (metres / seconds > MAX_SPEED) {
                return false;
            }
        }
        lastPassed = location;
        return true;
    }
}
