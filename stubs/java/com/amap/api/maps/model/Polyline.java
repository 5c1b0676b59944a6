// Stand-in for the AMap 3D map SDK's line overlay (com.amap.api.maps.model.Polyline); the real SDK needs its native
// renderer. Returned by AMap.addPolyline; it keeps a copy of the options' points as they were when it was added.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<LatLng> points;
    private final float width;
    private final int color;
    private final float zIndex;
    private final List<Integer> colorValues;
    private final Runnable remover;

    public Polyline(PolylineOptions options, Runnable remover) {
        this.points = new ArrayList<>(options.getPoints());
        this.width = options.getWidth();
        this.color = options.getColor();
        this.zIndex = options.getZIndex();
        this.colorValues = options.isUseGradient() && options.getColorValues() != null
                ? new ArrayList<>(options.getColorValues()) : null;
        this.remover = remover;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public float getZIndex() {
        return zIndex;
    }

    /** The per-point colours when the line is drawn as a gradient, else null. */
    public List<Integer> getColorValues() {
        return colorValues;
    }

    public void remove() {
        if (remover != null) remover.run();
    }
}
