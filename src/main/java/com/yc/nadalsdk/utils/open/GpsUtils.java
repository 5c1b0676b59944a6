/*
 * Turns the step between two GPS fixes into a north offset and an east offset in metres, plus a
 * rounded compass bearing. The earth is treated as a sphere of radius EARTH_RADIUS. The east
 * offset is scaled by the cosine of the mean latitude, an approximation meant for short steps.
 */
package com.yc.nadalsdk.utils.open;

/**
 * Distances and bearing between two GPS points (degrees), used to store a track as increments.
 */
public class GpsUtils {
    public static final double EARTH_RADIUS = 6371000.0;

    // 南北方向距离(米)，向北为正
    public static float getLatDistances(double latitude, double longitude, double lastLatitude, double lastLongitude) {
        // Both longitude arguments are ignored; a one-degree latitude change gives about 111195 m.
        return (float) (Math.toRadians(latitude - lastLatitude) * EARTH_RADIUS);
    }

    // 东西方向距离(米)，向东为正
    public static float getLongDistances(double latitude, double longitude, double lastLatitude, double lastLongitude) {
        double midLatitude = Math.toRadians((latitude + lastLatitude) / 2);
        return (float) (Math.toRadians(longitude - lastLongitude) * EARTH_RADIUS * Math.cos(midLatitude));
    }

    // 从起点到终点的方位角(度，0~359，正北为0)
    public static short getBearingIncrement(double fromLatitude, double fromLongitude, double toLatitude, double toLongitude) {
        double lat1 = Math.toRadians(fromLatitude);
        double lat2 = Math.toRadians(toLatitude);
        double dLon = Math.toRadians(toLongitude - fromLongitude);
        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);
        // Adding 360 before the modulo moves atan2's -180..180 result into 0..360; e.g. -90
        // becomes 270, and 359.6 rounds to 360, which the next line turns into 0.
        double bearing = (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
        return (short) Math.round(bearing) == 360 ? 0 : (short) Math.round(bearing);
    }
}
