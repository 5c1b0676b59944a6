// Stand-in for the AMap 3D map SDK's coordinate converter (com.amap.api.maps.CoordinateConverter); the real SDK needs
// its native renderer. Written from the app's calls: from(CoordType.GPS), coord(latLng), convert(). GPS (WGS-84)
// points are turned into GCJ-02, the system AMap draws in, with the published GCJ-02 offset formula.
package com.amap.api.maps;

import android.content.Context;

import com.amap.api.maps.model.LatLng;

public class CoordinateConverter {

    /** Coordinate systems a point can come from. Only GPS needs a change here; AMap points pass unchanged. */
    public enum CoordType {
        BAIDU, MAPBAR, MAPABC, SOSOMAP, ALIYUN, GOOGLE, GPS
    }

    /** Semi-major axis of the Krasovsky 1940 ellipsoid, in metres. */
    private static final double A = 6378245.0;
    /** Its first eccentricity squared. */
    private static final double EE = 0.00669342162296594323;

    private CoordType from;
    private LatLng coord;

    public CoordinateConverter(Context context) {
    }

    public CoordinateConverter from(CoordType type) {
        this.from = type;
        return this;
    }

    public CoordinateConverter coord(LatLng latLng) {
        this.coord = latLng;
        return this;
    }

    /** The point in GCJ-02; null when no point was given. */
    public LatLng convert() {
        if (coord == null) {
            return null;
        }
        if (from == CoordType.GPS) {
            return wgs84ToGcj02(coord.latitude, coord.longitude);
        }
        // Every type except GPS, BAIDU included, comes back unchanged in this stub, unlike the
        // AMap SDK, which also converts Baidu points to AMap coordinates.
        return coord;
    }

    /** True inside the rough box around China, the area where GCJ-02 differs from WGS-84. */
    public static boolean isAMapDataAvailable(double latitude, double longitude) {
        return !outOfChina(latitude, longitude);
    }

    /** True outside the rough box around China, where GCJ-02 equals WGS-84. */
    private static boolean outOfChina(double lat, double lon) {
        return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    private static LatLng wgs84ToGcj02(double lat, double lon) {
        if (outOfChina(lat, lon)) {
            return new LatLng(lat, lon);
        }
        double dLat = offsetLat(lon - 105.0, lat - 35.0);
        double dLon = offsetLon(lon - 105.0, lat - 35.0);
        double radLat = Math.toRadians(lat);
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLon = (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new LatLng(lat + dLat, lon + dLon);
    }

    private static double offsetLat(double x, double y) {
        double r = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        r += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        r += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        r += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return r;
    }

    private static double offsetLon(double x, double y) {
        double r = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        r += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        r += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        r += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return r;
    }
}
