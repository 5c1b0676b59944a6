// Stand-in for the AMap 3D map SDK's projection (com.amap.api.maps.Projection); the real SDK needs its native renderer.
// Written from the app's calls (toScreenLocation, fromScreenLocation). It uses the Web Mercator projection around the
// camera target, with a 256 dp world at zoom 0.
package com.amap.api.maps;

import android.graphics.Point;
import android.graphics.PointF;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    /** Mercator stops just short of the poles. */
    static final double MAX_LATITUDE = 85.05112878;

    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final float density;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    static double worldSize(float zoom, float density) {
        return 256.0 * density * Math.pow(2.0, zoom);
    }

    /** World x in [0, 1) for a longitude. */
    static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** World y in (0, 1) for a latitude, 0 at the top. */
    static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static LatLng fromMercator(double x, double y) {
        double longitude = x * 360.0 - 180.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(latitude, longitude);
    }

    /** Screen position in pixels, as floats. */
    public PointF toScreenLocationF(LatLng latLng) {
        // The camera's tilt and bearing are ignored here and in fromScreenLocation, unlike the
        // AMap SDK, whose projection follows a rotated or tilted camera.
        double ws = worldSize(camera.zoom, density);
        double dx = (mercatorX(latLng.longitude) - mercatorX(camera.target.longitude)) * ws;
        double dy = (mercatorY(latLng.latitude) - mercatorY(camera.target.latitude)) * ws;
        return new PointF((float) (width / 2.0 + dx), (float) (height / 2.0 + dy));
    }

    public Point toScreenLocation(LatLng latLng) {
        PointF p = toScreenLocationF(latLng);
        return new Point(Math.round(p.x), Math.round(p.y));
    }

    public LatLng fromScreenLocation(Point point) {
        double ws = worldSize(camera.zoom, density);
        double x = mercatorX(camera.target.longitude) + (point.x - width / 2.0) / ws;
        double y = mercatorY(camera.target.latitude) + (point.y - height / 2.0) / ws;
        return fromMercator(x, Math.max(0.0, Math.min(1.0, y)));
    }
}
