package com.yc.gloryfitpro.notify;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.presenter.main.home.RequestLocationMap;
import com.yc.gloryfitpro.rksdk.UteBleClientRk;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.nadalsdk.bean.Response;
import com.yc.stubserver.AppServer;
import com.yc.stubserver.NotifyEndpoints;
import com.yc.stubwatch.WatchValues;
import com.yc.stubwatch.notify.WeatherResponder;
import com.yc.utesdk.bean.WeatherInfo;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

/** Weather on the watch: the forecast for where the phone is, from the weather service, after the sync. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)   // the location case last: the locator it makes stays bound to its run's app
public class WeatherPushTest {
    private static AppServer server;
    private NotifyStand stand;
    private ActivityController<MainActivity> main;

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
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void afterTheSyncTheForecastWhereThePhoneIsReachesTheWatch() throws Exception {
        NotifyEndpoints weather = new NotifyEndpoints(server);
        // Added to the server for this test only.
        server.extend(weather);
        // now cloudy 18 °C; today 21/12, tomorrow light rain 19/10, then sunny 23/11
        weather.publishWeather("Hamburg", 53.55, 9.99, new NotifyEndpoints.Forecast(101, "Cloudy", 18, 70, 50, 35)
                .day(101, 21, 12, 70, 3).day(305, 19, 10, 85, 2).day(100, 23, 11, 60, 5));
        stand = new NotifyStand(server, new WatchValues("RK Watch 7", NotifyStand.MAC).function(8, 256));
        WeatherResponder screen = new WeatherResponder();
        stand.rk.addResponder(screen);
        // Without the location permissions the Home tab cannot ask where the phone is.
        shadowOf(stand.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager phone = stand.app.getSystemService(LocationManager.class);
        shadowOf(phone).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(phone).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // MainActivity is built before the watch connects, so the Home tab is already there when
        // the sync ends and it asks for a location.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(main.get().getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        // connect steps the loopers until both the app's presenter and the watch report a
        // connection.
        stand.connect();
        // the sync ends and the Home tab asks where the phone is
        NotifyStand.waitFor(() -> !shadowOf(phone).getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).isEmpty());
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(53.551);
        here.setLongitude(9.993);
        here.setTime(System.currentTimeMillis());
        // The fix is near, not equal to, the published city's coordinates: the request must carry
        // the phone's own coordinates, 53.551 and 9.993.
        shadowOf(phone).simulateLocation(here);

        NotifyStand.waitFor(() -> screen.getWeather() != null);
        // The first request to the weather endpoint is the one this fix caused.
        JsonObject asked = weather.weatherRequests().get(0);
        assertEquals(53.551, asked.get("lat").getAsDouble(), 1e-6);
        assertEquals(9.993, asked.get("lon").getAsDouble(), 1e-6);
        // the watch's codes: cloudy 2, light rain 7, sunny 1; today now/high/low, PM2.5, AQI; then each further
        // day's high/low, humidity and UV by day and night
        assertArrayEquals(new int[]{2, 18, 21, 12, 35, 50, 7, 19, 10, 85, 85, 2, 2, 1, 23, 11, 60, 60, 5, 5},
                screen.getWeather());
        assertEquals("Hamburg", SPDao.getInstance().getFutureWeatherInfo().getNowWeather().getCityName());
        TextView temperature = main.get().findViewById(R.id.tv_weather_temperature);
        // The Home tab shows the current temperature, 18, followed by the Celsius unit string.
        assertEquals("18" + main.get().getString(R.string.celsius_unit), temperature.getText().toString());
    }

    @Test
    public void weatherSentToAWatchThatShowsTheCityIsReportedAsSent() throws Exception {
        // Unlike the first test, the watch lists function(6, 128) as well as function(8, 256).
        stand = new NotifyStand(server, new WatchValues("RK Watch 7", NotifyStand.MAC).function(6, 128).function(8, 256));
        WeatherResponder screen = new WeatherResponder();
        stand.rk.addResponder(screen);
        stand.connect();
        WeatherInfo hamburg = new WeatherInfo();
        hamburg.setCityName("Hamburg");
        hamburg.setTodayTmpCurrent(18);

        AtomicReference<Response<?>> sent = new AtomicReference<>();
        // setDeviceWeather blocks waiting for the watch's answer, so it runs on a worker thread
        // while waitFor runs the loopers here.
        new Thread(() -> sent.set(UteBleClientRk.getRkSdkUteBleClient().getRkSdkUteBleConnection().setDeviceWeather(hamburg))).start();
        NotifyStand.waitFor(() -> sent.get() != null);
        // Index 1 of the received values is the current temperature, as traced in the first test.
        assertEquals(18, screen.getWeather()[1]);
        // isSuccess depends on the WeatherResponder acknowledging the weather.
        assertTrue("the watch acknowledged the weather", sent.get().isSuccess());
    }

    @Test
    public void whileAFixIsGeocodedTheUiThreadStaysFree() throws Exception {
        // the locator is made afresh on this run's app, as in a new process
        Field instance = RequestLocationMap.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Clearing the static instance makes getInstance build a new locator on this run's
        // application.
        instance.set(null, null);
        LocationManager phone = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(phone).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // Registers for location updates; the fix below is delivered to it.
        RequestLocationMap.getInstance().startLocationGoogle();
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(53.551);
        here.setLongitude(9.993);
        here.setTime(System.currentTimeMillis());
        shadowOf(phone).simulateLocation(here);

        // the UI thread is not run: the fix is still geocoded and the updates stopped after it
        for (int i = 0; i < 200 && !shadowOf(phone).getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).isEmpty(); i++) {
            Thread.sleep(25);
        }
        assertTrue(shadowOf(phone).getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).isEmpty());
    }
}
