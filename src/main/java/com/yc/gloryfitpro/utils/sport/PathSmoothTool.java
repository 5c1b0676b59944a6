/*
 * Turns a list of fixes into a lighter, steadier line for the map, in two passes that run in a
 * fixed order. Thinning comes first, so the filter has fewer points to work on. The instance holds
 * only the intensity and the threshold, so one tool can be reused across tracks with no other
 * shared state.
 */
package com.yc.gloryfitpro.utils.sport;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Smooths a recorded GPS track for drawing: points that lie almost on the line between their
 * neighbours are dropped (thinning), then the rest go through a Kalman filter that damps the
 * jitter of single fixes. The result may be shorter than the input.
 */
public class PathSmoothTool {
    /** Smoothing strength, 1 and up; a higher value trusts single fixes less. */
    private int mIntensity = 3;
    /** A point closer than this (metres) to the line through its neighbours is dropped. */
    private float mThinningThreshold = 0.3f;
    /** Process noise of the filter: how far the true position may move between two fixes. */
    private static final double PROCESS_NOISE = 1.0;

    public int getIntensity() {
        return mIntensity;
    }

    public void setIntensity(int intensity) {
        // Values below 1 are raised to 1. The intensity squared is the filter's measurement noise,
        // so 0 would give a gain of 1 and let every fix through unsmoothed.
        this.mIntensity = Math.max(1, intensity);
    }

    /**
     * 轨迹平滑优化: thinning, then the Kalman filter. Lists of two points or fewer come back as a
     * copy.
     */
    public List<LatLng> pathOptimize(List<LatLng> originList) {
        // A null list gives a new empty list rather than null.
        if (originList == null) {
            return new ArrayList<>();
        }
        // Two points have nothing between them to thin or filter. The copy lets the caller change
        // the result without touching the input.
        if (originList.size() <= 2) {
            return new ArrayList<>(originList);
        }
        List<LatLng> thinned = reduceNoisePoint(originList, mThinningThreshold);
        return kalmanFilterPath(thinned);
    }

    /**
     * Drops each point whose distance to the line from the last kept point to the next point is
     * below the threshold. The first and the last points always stay.
     */
    private List<LatLng> reduceNoisePoint(List<LatLng> inPoints, float threshold) {
        List<LatLng> result = new ArrayList<>();
        LatLng lastKept = inPoints.get(0);
        result.add(lastKept);
        // Runs over the inner points only. Each is measured against the line from the last kept
        // point to its own next neighbour, so a straight run collapses to its ends: three points
        // on one line keep only the first and the last.
        for (int i = 1; i < inPoints.size() - 1; i++) {
            LatLng current = inPoints.get(i);
            LatLng next = inPoints.get(i + 1);
            // A point exactly at the threshold is kept. The line is unbounded, so a point that
            // doubles back along the same line also measures 0 and is dropped.
            if (distanceToLine(lastKept, next, current) >= threshold) {
                result.add(current);
                lastKept = current;
            }
        }
        result.add(inPoints.get(inPoints.size() - 1));
        return result;
    }

    /**
     * A scalar Kalman filter run over latitude and longitude separately. The measurement noise
     * grows with the intensity, so the filtered track follows single fixes less. The first and the
     * last points stay where they are: the track starts and ends where the workout did (a filtered
     * end point would lag behind and cut the track short).
     */
    private List<LatLng> kalmanFilterPath(List<LatLng> points) {
        List<LatLng> result = new ArrayList<>();
        // With the default intensity of 3 this is 9, and the starting error equals it.
        double measurementNoise = (double) mIntensity * mIntensity;
        double lat = points.get(0).latitude;
        double lng = points.get(0).longitude;
        double errorCovariance = measurementNoise;
        result.add(new LatLng(lat, lng));
        // Inner points only. A thinned list of two points leaves this loop empty and returns both
        // ends unchanged.
        for (int i = 1; i < points.size() - 1; i++) {
            LatLng p = points.get(i);
            // predict
            errorCovariance += PROCESS_NOISE;
            // update
            double gain = errorCovariance / (errorCovariance + measurementNoise);
            lat += gain * (p.latitude - lat);
            lng += gain * (p.longitude - lng);
            errorCovariance *= (1 - gain);
            // Each output point is the running estimate, so the result keeps the size of the
            // thinned list.
            result.add(new LatLng(lat, lng));
        }
        result.add(points.get(points.size() - 1));
        return result;
    }

    /**
     * Distance in metres from point p to the line through a and b, on a local flat projection
     * (fine for the few tens of metres between track points).
     */
    private static double distanceToLine(LatLng a, LatLng b, LatLng p) {
        double metresPerDegLat = 111320.0;
        // A degree of longitude shrinks with the cosine of the latitude; the latitude of a is used
        // for all three points.
        double metresPerDegLng = 111320.0 * Math.cos(Math.toRadians(a.latitude));
        double bx = (b.longitude - a.longitude) * metresPerDegLng;
        double by = (b.latitude - a.latitude) * metresPerDegLat;
        double px = (p.longitude - a.longitude) * metresPerDegLng;
        double py = (p.latitude - a.latitude) * metresPerDegLat;
        double length = Math.hypot(bx, by);
        // When a and b coincide there is no line, and the distance to a is used instead.
        if (length == 0) {
            return Math.hypot(px, py);
        }
        // Cross product over the base length. Example: a at (0, 0), b 0.001° east (111.32 m), p
        // 0.00001° north and 0.0005° east. That gives |111.32 × 1.1132| / 111.32 = 1.11 m, above
        // the 0.3 m threshold.
        return Math.abs(bx * py - by * px) / length;
    }
}
