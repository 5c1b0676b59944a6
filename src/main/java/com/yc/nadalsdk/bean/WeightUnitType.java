/*
 * Defines int codes for weight units: 0 for kilograms and 1 for pounds.
 */
package com.yc.nadalsdk.bean;

public class WeightUnitType {

    public static final int WEIGHT_UNIT_KG = 0;
    public static final int WEIGHT_UNIT_POUND = 1;
}
