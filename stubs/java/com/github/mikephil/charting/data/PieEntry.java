// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.PieEntry (not served by any registry);
// one slice of a pie chart: its value (kept as the entry's y) and an optional label.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    private String label;

    public PieEntry(float value) {
        this(value, null);
    }

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }
}
