// Stand-in for the AMap 3D map SDK's map view (com.amap.api.maps.MapView); the real SDK needs its native renderer.
// Used in layouts and through getMap() and the lifecycle calls; the work is in BaseMapView.
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;

public class MapView extends BaseMapView {
    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
