// Stand-in for the AMap 3D map SDK's camera position (com.amap.api.maps.model.CameraPosition); the real SDK needs its
// native renderer. Written from the app's use of the target field.
package com.amap.api.maps.model;

/** Where the camera looks (target) and at which zoom level; this stand-in has no tilt or rotation. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    public static CameraPosition fromLatLngZoom(LatLng target, float zoom) {
        return new CameraPosition(target, zoom, 0f, 0f);
    }

    @Override
    public String toString() {
        return "target=" + target + ", zoom=" + zoom + ", tilt=" + tilt + ", bearing=" + bearing;
    }
}
