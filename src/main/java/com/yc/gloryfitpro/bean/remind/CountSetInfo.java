/*
 * Six plain values filled by setters after the no-arg constructor. The ints read 0 and the label
 * null until set.
 */
package com.yc.gloryfitpro.bean.remind;

/**
 * Settings of a count picker dialog: the range, the step, the chosen count and the label after it.
 */
public class CountSetInfo {

    /**
     * Not clamped to min and max or aligned to scale, so an out-of-range count, or a min above
     * max, is stored as is.
     */
    private int count;
    private int min;
    private int max;
    /**
     * Stored only; a zero or negative step is not rejected here.
     */
    private int scale;
    private String label;
    /**
     * Stored only; nothing in this class applies it to label or to any other text.
     */
    private int maxTextLength;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getMaxTextLength() {
        return maxTextLength;
    }

    public void setMaxTextLength(int maxTextLength) {
        this.maxTextLength = maxTextLength;
    }
}
