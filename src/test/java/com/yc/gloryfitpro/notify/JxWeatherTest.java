package com.yc.gloryfitpro.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.TodayWeatherConfig;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.utils.open.ErrorCode;
import com.yc.stubserver.AppServer;
import com.yc.stubserver.NotifyEndpoints;
import com.yc.stubwatch.NadalWatchProtocol;
import com.yc.stubwatch.WatchValues;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;

/**
 * Weather when the JX watch asks for it: the app finds where the phone is, fetches that place's forecast and sends
 * it to the watch. (The layout of the weather frames is lost from the SDK, feature/WeatherManager.buildTodayBytes
 * and sendFutureWeather: of today's weather only the city's name is readable, the forecast comes out empty.)
 */
@RunWith(RobolectricTestRunner.class)
public class JxWeatherTest {
    private static final int WEATHER_HEAD = 0x01E0;
    private static AppServer server;
    private JxStand stand;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer();
        server.start();
        System.setProperty("gloryfitpro.server", server.baseUrl());
    }

    @After
    public void leave() throws InterruptedException {
        if (stand != null) {
            stand.close();
        }
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void whenTheWatchAsksTheForecastWhereThePhoneIsIsFetchedAndSent() throws Exception {
        NotifyEndpoints weather = new NotifyEndpoints(server);
        server.extend(weather);
        weather.publishWeather("Lisbon", 38.72, -9.14, new NotifyEndpoints.Forecast(100, "Sunny", 24, 55, 30, 12)
                .day(100, 26, 17, 55, 7).day(101, 23, 16, 60, 5));
        stand = new JxStand(server, new WatchValues("JX Watch 5", JxStand.MAC));
        LocationManager phone = stand.app.getSystemService(LocationManager.class);
        // location is off while the app starts (the Home tab asks for it only then and after a whole sync)
        shadowOf(phone).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        MainActivity main = stand.start();
        shadowOf(phone).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(phone).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        JxStand.idleFor(300);
        assertTrue(shadowOf(phone).getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).isEmpty());
        int framesBefore = weatherFrames().size();

        stand.jx.send(new byte[]{0x01, (byte) 0xE0, (byte) 0xAC, 0x02});
        JxStand.waitFor(() -> !shadowOf(phone).getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).isEmpty());
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(38.721);
        here.setLongitude(-9.139);
        here.setTime(System.currentTimeMillis());
        shadowOf(phone).simulateLocation(here);

        TextView temperature = main.findViewById(R.id.tv_weather_temperature);
        JxStand.waitFor(() -> ("24" + main.getString(R.string.celsius_unit)).equals(temperature.getText().toString()));
        assertEquals(1, weather.weatherRequests().size());
        assertEquals(38.721, weather.weatherRequests().get(0).get("lat").getAsDouble(), 1e-6);
        assertEquals("Lisbon", SPDao.getInstance().getFutureWeatherInfo().getNowWeather().getCityName());
        // today's weather goes to the watch: for Lisbon
        JxStand.waitFor(() -> weatherFrames().size() > framesBefore);
        String today = new String(weatherFrames().get(framesBefore), StandardCharsets.UTF_16BE);
        assertTrue(today, today.contains("Lisbon"));
    }

    @Test
    public void todaysWeatherInSeveralPacketsIsAcknowledgedToItsSender() throws Exception {
        // a small MTU: today's weather for this city goes in several packets
        stand = new JxStand(server, new WatchValues("JX Watch 5", JxStand.MAC).maxMtu(23));
        stand.start();
        // the watch acknowledges the weather data once it has it whole
        stand.jx.addResponder((frame, watch) -> {
            if (frame.sectioned && frame.cmdHead == WEATHER_HEAD && frame.flag == 0xABAB) {
                watch.send(new byte[]{0x01, (byte) 0xE0, (byte) 0xAB, (byte) 0xAB, (byte) 0xFD, 0x00});
            }
        });
        TodayWeatherConfig today = new TodayWeatherConfig();
        today.setCityName("Vila Nova de Gaia");
        FutureTask<Response> sent = new FutureTask<>(() -> UteBleClient.getUteBleClient().getUteBleConnection().setTodayWeather(today));
        long start = System.nanoTime();
        new Thread(sent).start();

        JxStand.waitFor(sent::isDone);
        long took = (System.nanoTime() - start) / 1_000_000;
        assertEquals(ErrorCode.CODE_OK, sent.get().getErrorCode());
        // released by the watch's acknowledgement, not by the end of the wait (3 s and more)
        assertTrue("took " + took + " ms", took < 2_000);
    }

    /** Weather data the watch received whole (sectioned runs on the weather head, flag ABAB). */
    private List<byte[]> weatherFrames() {
        List<byte[]> runs = new ArrayList<>();
        for (NadalWatchProtocol.Frame f : stand.jx.getFrames(WEATHER_HEAD)) {
            if (f.sectioned && f.flag == 0xABAB) {
                runs.add(f.data);
            }
        }
        return runs;
    }
}
