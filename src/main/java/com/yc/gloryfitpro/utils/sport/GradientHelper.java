/*
 * Maps a track point's speed to a hue and turns a hue into RGB, with the scale held in static
 * fields. The constructor overwrites those fields for every caller, so the last GradientHelper
 * made decides the colours. Before any is made, getHbySpeed runs from green to red over 20 km/h.
 * Its result is a hue in degrees, fit for hsb2rgb.
 */
package com.yc.gloryfitpro.utils.sport;

import android.graphics.Color;

/**
 * Colours a workout track by speed: slow points take the hue of the start colour, points at or
 * above the top speed the hue of the end colour, and the points between a hue on the way.
 * The constructor sets the scale for the static helpers, which the track screens call per point
 * (HistoryTrackAMapFragment, ShareDataFragment).
 */
public class GradientHelper {
    /** Top of the scale in km/h. */
    private static float sMaxSpeed = 20f;
    /** Hues in degrees, 0-360; green to red until a helper is made. */
    private static float sStartHue = 120f;
    private static float sEndHue = 0f;

    /**
     * @param maxSpeed   speed in km/h that takes the end colour
     * @param startColor colour (ARGB) of standing still
     * @param endColor   colour (ARGB) of maxSpeed and above
     */
    public GradientHelper(float maxSpeed, int startColor, int endColor) {
        // A zero or negative top speed keeps the previous one, so the division in getHbySpeed
        // never sees zero.
        if (maxSpeed > 0) {
            sMaxSpeed = maxSpeed;
        }
        sStartHue = hueOf(startColor);
        sEndHue = hueOf(endColor);
    }

    /**
     * The hue (degrees) for a track point's speed, stored as GPSDataDao does: tenths of m/s.
     */
    public static int getHbySpeed(int speed) {
        // Example with the defaults: 28 (2.8 m/s) is 10.08 km/h, fraction 0.504. The hue is 120 -
        // 120 × 0.504 = 59.52, rounded to 60, which is yellow.
        float kmh = speed / 10f * 3.6f;
        // Clamped, so negative speeds take the start hue and speeds above the top take the end
        // hue.
        float fraction = Math.max(0f, Math.min(1f, kmh / sMaxSpeed));
        // The hue moves along the number line, not the shorter way round the circle. From 120 to 0
        // it passes 60; from 10 to 350 it would pass 180.
        return Math.round(sStartHue + (sEndHue - sStartHue) * fraction);
    }

    /**
     * HSB (HSV) to RGB.
     *
     * @param h hue in degrees, 0-360
     * @param s saturation, 0-1
     * @param v brightness, 0-1
     * @return {r, g, b}, each 0-255
     */
    public static int[] hsb2rgb(float h, float s, float v) {
        // Brings any hue into 0-360: -30 becomes 330 and 360 becomes 0.
        float hue = ((h % 360f) + 360f) % 360f;
        float c = v * s;
        float x = c * (1 - Math.abs((hue / 60f) % 2 - 1));
        float m = v - c;
        float r, g, b;
        // Each 60-degree sector puts the chroma c and the middle value x on different channels;
        // sector 5 falls to default. Example: h 120, s 1, v 1 gives c 1, x 0, m 0, sector 2, so
        // {0, 255, 0}.
        int sector = (int) (hue / 60f);
        switch (sector) {
            case 0:
                r = c; g = x; b = 0;
                break;
            case 1:
                r = x; g = c; b = 0;
                break;
            case 2:
                r = 0; g = c; b = x;
                break;
            case 3:
                r = 0; g = x; b = c;
                break;
            case 4:
                r = x; g = 0; b = c;
                break;
            default:
                r = c; g = 0; b = x;
                break;
        }
        return new int[]{Math.round((r + m) * 255), Math.round((g + m) * 255), Math.round((b + m) * 255)};
    }

    /**
     * Hue of an ARGB colour in degrees, worked out from its channels.
     */
    private static float hueOf(int color) {
        float r = Color.red(color) / 255f;
        float g = Color.green(color) / 255f;
        float b = Color.blue(color) / 255f;
        float max = Math.max(r, Math.max(g, b));
        float min = Math.min(r, Math.min(g, b));
        float delta = max - min;
        // Greys, black and white have no hue; 0 is returned, so they act as red.
        if (delta == 0) {
            return 0f;
        }
        float hue;
        if (max == r) {
            // The % 6 here and the +360 below fold negative results. r 1, g 0, b 0.5 gives 60 ×
            // -0.5 = -30, which is returned as 330; pure green takes the next branch and gives 60
            // × 2 = 120.
            hue = 60f * (((g - b) / delta) % 6f);
        } else if (max == g) {
            hue = 60f * ((b - r) / delta + 2f);
        } else {
            hue = 60f * ((r - g) / delta + 4f);
        }
        return hue < 0 ? hue + 360f : hue;
    }
}
