package com.yc.stubwatch.notify;

import com.yc.stubwatch.RkWatchProtocol;

/**
 * The RK watch's weather screen (utesdk command 0x59, UteBleConnectionImpl): [0x59, 1, today's code, now, high,
 * low, PM2.5, AQI, then per further day code, high, low, humidity day/night, UV day/night] or the seven-day form
 * [0x59, 2, ...]; [0x59, 3, length, UTF-8 city name]. Each is answered [0x59, 0, sub]; the forecast is kept as the watch shows it.
 */
public class WeatherResponder implements RkWatchProtocol.Responder {
    public static final int CMD_WEATHER = 0x59;

    private int[] weather;

    @Override
    public boolean answer(byte[] c, RkWatchProtocol watch) {
        if ((c[0] & 0xFF) != CMD_WEATHER || c.length < 2) {
            return false;
        }
        int sub = c[1] & 0xFF;
        synchronized (this) {
            if (sub == 1 || sub == 2) {
                weather = new int[c.length - 2];
                for (int i = 2; i < c.length; i++) {
                    weather[i - 2] = c[i];   // temperatures are signed bytes
                }
            }
        }
        watch.send(new byte[]{CMD_WEATHER, 0, (byte) sub});
        return true;
    }

    /** The weather last sent, without the command and form bytes; null before any. */
    public synchronized int[] getWeather() {
        return weather;
    }
}
