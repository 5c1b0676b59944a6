/*
 * Holds one row of a sport history detail list: a type code taken from the LABEL_TYPE constants, a
 * label, a value and unit already formatted as text, and a drawable resource id. Both constructors
 * set their fields through the setters. The four-argument form leaves drawable at 0, which means
 * no resource id was given.
 */
package com.yc.gloryfitpro.entity.sport;

import java.io.Serializable;

public class SportHistoryDetailItemData implements Serializable {
    /**
     * The codes 1 to 16 are each used once. Calories is declared fourth but has code 16, so
     * sorting rows by code does not follow the order of declaration.
     */
    public static final int LABEL_TYPE_DURATION = 1;
    public static final int LABEL_TYPE_DISTANCE = 2;
    public static final int LABEL_TYPE_STEPS = 3;
    public static final int LABEL_TYPE_CALORIES = 16;
    public static final int LABEL_TYPE_HR = 4;
    public static final int LABEL_TYPE_MAX_HR = 5;
    public static final int LABEL_TYPE_MIN_HR = 6;
    public static final int LABEL_TYPE_PACE = 7;
    public static final int LABEL_TYPE_SPEED = 8;
    public static final int LABEL_TYPE_COUNT = 9;
    public static final int LABEL_TYPE_FREQUENCY = 10;
    public static final int LABEL_TYPE_STRIDE = 11;
    public static final int LABEL_TYPE_HIGHEST_ALTITUDE = 12;
    public static final int LABEL_TYPE_TOTAL_RISE = 13;
    public static final int LABEL_TYPE_TOTAL_DROP = 14;
    public static final int LABEL_TYPE_TRIP_TIMES = 15;

    /**
     * The labelType is not checked against the constants, so any int is accepted.
     */
    private int labelType;
    private String label;
    /**
     * The value arrives as ready-made text, for example "5.20" with unit "km", and this class does
     * no number formatting.
     */
    private String value;
    private String unit;
    private int drawable;

    public SportHistoryDetailItemData(int labelType, String label, int drawable, String value, String unit) {
        setLabelType(labelType);
        setLabel(label);
        setDrawable(drawable);
        setValue(value);
        setUnit(unit);
    }

    public SportHistoryDetailItemData(int labelType, String label, String value, String unit) {
        setLabelType(labelType);
        setLabel(label);
        setValue(value);
        setUnit(unit);
    }

    public int getLabelType() {
        return labelType;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }
}
