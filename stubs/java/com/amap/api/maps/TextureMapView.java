// Stand-in for the AMap 3D map SDK's map view (com.amap.api.maps.TextureMapView, the texture-backed map view); the real SDK needs its native renderer.
// Used in layouts and through getMap() and the lifecycle calls; the work is in BaseMapView.
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;

public class TextureMapView extends BaseMapView {
    public TextureMapView(Context context) {
        this(context, null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
