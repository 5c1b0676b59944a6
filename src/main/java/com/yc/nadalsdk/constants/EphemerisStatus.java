/*
 * Ephemeris status codes 1 to 5, from prepare through not supported; none is 0.
 */
package com.yc.nadalsdk.constants;

public class EphemerisStatus {
    public static final int STATUS_PREPARE = 1;
    public static final int STATUS_PROGRESS = 2;
    public static final int STATUS_DONE = 3;
    public static final int STATUS_FAIL = 4;
    public static final int STATUS_NOT_SUPPORT = 5;
}
