/*
 * Computes the four corners of a square around a map point with a flat approximation on a sphere
 * of the equatorial radius, which holds for distances small against the Earth's size.
 */
package com.yc.gloryfitpro.utils;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Geometry on the map.
 */
public class MapUtils {
    private static final double EARTH_RADIUS = 6378137.0;

    private MapUtils() {
    }

    /**
     * The corners of the square of side distance (metres) centred on center, in the order
     * top-left, top-right, bottom-right, bottom-left.
     */
    public static List<LatLng> get4LatLngByCenter(LatLng center, int distance) {
        double half = distance / 2.0;
        double dLat = Math.toDegrees(half / EARTH_RADIUS);
        // A degree of longitude shrinks with cos(latitude): for 1000 m, dLat is about 0.0045°, and
        // at latitude 60° dLng is about twice that; near a pole the cosine nears 0 and dLng grows
        // without bound.
        double dLng = Math.toDegrees(half / (EARTH_RADIUS * Math.cos(Math.toRadians(center.latitude))));
        List<LatLng> corners = new ArrayList<>();
        corners.add(new LatLng(center.latitude + dLat, center.longitude - dLng));
        corners.add(new LatLng(center.latitude + dLat, center.longitude + dLng));
        corners.add(new LatLng(center.latitude - dLat, center.longitude + dLng));
        corners.add(new LatLng(center.latitude - dLat, center.longitude - dLng));
        return corners;
    }
}
