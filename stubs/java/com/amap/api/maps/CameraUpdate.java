// Stand-in for the AMap 3D map SDK's camera change (com.amap.api.maps.CameraUpdate); the real SDK needs its native
// renderer. Made by CameraUpdateFactory; AMap applies it to its camera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;

    private final LatLng target;
    private final Float zoom;
    private final LatLngBounds bounds;
    private final int paddingLeft;
    private final int paddingRight;
    private final int paddingTop;
    private final int paddingBottom;

    CameraUpdate(LatLng target, Float zoom, LatLngBounds bounds, int paddingLeft, int paddingRight, int paddingTop, int paddingBottom) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    /** True when the update needs the view size (fitting bounds). */
    boolean needsSize() {
        return bounds != null;
    }

    /** The camera after this update, for a view of the given size. */
    CameraPosition apply(CameraPosition current, int width, int height, float density) {
        if (bounds == null) {
            LatLng newTarget = target != null ? target : current.target;
            float newZoom = zoom != null ? clampZoom(zoom) : current.zoom;
            return new CameraPosition(newTarget, newZoom, current.tilt, current.bearing);
        }
        // Fit the bounds into the view less the padding; if the padding leaves no room, use the whole view.
        double availableWidth = width - paddingLeft - paddingRight;
        double availableHeight = height - paddingTop - paddingBottom;
        int left = paddingLeft;
        int top = paddingTop;
        if (availableWidth <= 0 || availableHeight <= 0) {
            availableWidth = width;
            availableHeight = height;
            left = 0;
            top = 0;
        }
        double west = Projection.mercatorX(bounds.southwest.longitude);
        double east = Projection.mercatorX(bounds.northeast.longitude);
        double north = Projection.mercatorY(bounds.northeast.latitude);
        double south = Projection.mercatorY(bounds.southwest.latitude);
        double spanX = east - west;
        double spanY = south - north;
        double ws0 = Projection.worldSize(0f, density);
        float newZoom;
        if (spanX <= 0 && spanY <= 0) {
            newZoom = MAX_ZOOM;
        } else {
            double scaleX = spanX > 0 ? availableWidth / (spanX * ws0) : Double.MAX_VALUE;
            double scaleY = spanY > 0 ? availableHeight / (spanY * ws0) : Double.MAX_VALUE;
            newZoom = clampZoom((float) (Math.log(Math.min(scaleX, scaleY)) / Math.log(2)));
        }
        // The bounds' centre goes to the centre of the padded area, so the camera centre is offset from it.
        double ws = Projection.worldSize(newZoom, density);
        double centerX = (west + east) / 2 - (left + availableWidth / 2 - width / 2.0) / ws;
        double centerY = (north + south) / 2 - (top + availableHeight / 2 - height / 2.0) / ws;
        return new CameraPosition(Projection.fromMercator(centerX, Math.max(0.0, Math.min(1.0, centerY))),
                newZoom, current.tilt, current.bearing);
    }
}
