// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.Entry (not served by any registry);
// one point of a chart: its x and y value.
package com.github.mikephil.charting.data;

/**
 * No setters here, unlike MPAndroidChart, where x and y can be changed.
 */
public class Entry {
    private float x;
    private float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
