/*
 * Stateless static conversions with fixed float factors; the methods returning int round to
 * nearest, and height text is read leniently, so bad input becomes 0 rather than an exception.
 */
package com.yc.gloryfitpro.utils;

import java.util.Locale;

/**
 * Metric and imperial units: km and miles, kg and pounds, cm and feet/inches.
 */
public class UnitUtils {
    private static final float MILE_PER_KM = 0.6213712f;
    private static final float KM_PER_MILE = 1.609344f;
    private static final float POUND_PER_KG = 2.2046226f;
    private static final float CM_PER_INCH = 2.54f;

    private UnitUtils() {
    }

    /** Kilometres to miles. */
    public static float kmToMale(float km) {
        return km * MILE_PER_KM;
    }

    /** Kilometres to miles, rounded to two decimals. */
    public static float kmToMile2(float km) {
        // Rounding happens on the scaled value: 10 km gives 621.3712, rounded to 621, so 6.21
        // miles, held as the nearest float.
        return Math.round(km * MILE_PER_KM * 100f) / 100f;
    }

    /** Miles to kilometres. */
    public static float mileToKm(float mile) {
        return mile * KM_PER_MILE;
    }

    /** Whole kilograms to whole pounds, rounded. */
    public static int kgToPound(int kg) {
        // 70 kg gives 154.32, rounded to 154 lb.
        return Math.round(kg * POUND_PER_KG);
    }

    /** Kilograms to whole pounds, rounded. */
    public static int kgToPoundInt(float kg) {
        return Math.round(kg * POUND_PER_KG);
    }

    /** Kilograms to pounds. */
    public static float kgToPoundFloat(float kg) {
        return kg * POUND_PER_KG;
    }

    /** Pounds to kilograms. */
    public static float poundToKgFloat(float pound) {
        return pound / POUND_PER_KG;
    }

    /** Centimetres to whole inches, rounded. */
    public static int cmToInch(int cm) {
        return Math.round(cm / CM_PER_INCH);
    }

    /** Centimetres as feet and inches, for example 170 gives 5'7". */
    public static String cmToFoot(int cm) {
        int inches = Math.round(cm / CM_PER_INCH);
        // Feet and inches come from the rounded whole-inch total, so rounding happens once: 67
        // inches is 5 feet with 7 left over.
        return String.format(Locale.US, "%d'%d\"", inches / 12, inches % 12);
    }

    /** Feet and inches (as text, e.g. "5" and "7") to whole centimetres, rounded. */
    public static int footToCm(String feet, String inch) {
        int ft = parse(feet);
        int in = parse(inch);
        // "5" and "7" give 67 inches, 170.18 cm, rounded to 170; text that is not a whole number
        // counts as 0.
        return Math.round((ft * 12 + in) * CM_PER_INCH);
    }

    private static int parse(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
