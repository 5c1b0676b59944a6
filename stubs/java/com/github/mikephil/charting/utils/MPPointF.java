// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.MPPointF (not served by any registry);
// a plain point, as the app's marker view returns for its drawing offset.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
