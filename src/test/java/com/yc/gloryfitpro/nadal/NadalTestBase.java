package com.yc.gloryfitpro.nadal;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.services.MainService;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.stubserver.Account;
import com.yc.stubserver.AppServer;
import com.yc.stubwatch.StandInWatch;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the nadal tests share: the stand-in server, a signed-in account, Bluetooth and location on, the main shell. */
public abstract class NadalTestBase {
    protected static final int EMAIL_LOGIN = 4;
    protected static AppServer server;
    protected Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer();
        server.start();
        // Set before any test starts the app, so the app reaches this server.
        System.setProperty("gloryfitpro.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUpPhone() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Runs per test, because each test gets a fresh application.
        server.installKeyInApp();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA);
        // Turns Bluetooth and the GPS provider on, which the scan and connect paths expect.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // nanoTime makes the email unique, so each test signs in with a new account on the same
        // server.
        Account account = server.createAccount("watch" + System.nanoTime() + "@example.com", EMAIL_LOGIN, "watch-pass-1");
        SPDao settings = SPDao.getInstance();
        settings.setAgreePrivacyPolicy(true);
        settings.setFirstOpenApp(false);
        settings.setLoginStatus(EMAIL_LOGIN);
        // The stored login matches the account just created, so the app starts already signed in.
        settings.setOpenID(account.getOpenId());
        settings.setAccessToken("watch-pass-1");
        settings.setUserId("4242");
        // the SDK's singletons outlive one test's application: they take this one's
        ble.BleClient.getInstance().init(app);
        // Clears the link and state left by an earlier test, so the first connect of this test
        // starts from disconnected.
        ble.BleClient.getInstance().bluetoothGatt = null;
        ble.BleClient.getInstance().resetLink();
        ble.BleClient.getInstance().connectState = com.yc.nadalsdk.listener.BleConnectStateListener.STATE_DISCONNECTED;
        com.yc.nadalsdk.listener.UteListenerManager.getInstance().connectState = 0;
        com.yc.nadalsdk.ble.open.UteBleClient.mContext = app;
        // Clears the static field named instance by reflection, so a reconnect helper from an
        // earlier test is not reused.
        java.lang.reflect.Field reconnect = com.yc.gloryfitpro.utils.connect.TimerReconnectUtils.class.getDeclaredField("instance");
        reconnect.setAccessible(true);
        reconnect.set(null, null);
        // The client may not exist yet in the first test; when it does, its scan manager is
        // dropped.
        if (com.yc.nadalsdk.ble.open.UteBleClient.uteBleClient != null) {
            com.yc.nadalsdk.ble.open.UteBleClient.uteBleClient.scanManager = null;
        }
    }

    /**
     * A JX watch bound before this start: the settings hold it as the last watch, so the service the main shell
     * starts connects to it by itself; returns once the watch has accepted the account.
     */
    protected MainActivity startWithBoundWatch(StandInWatch watch) throws InterruptedException {
        SPDao settings = SPDao.getInstance();
        // The same platform value a bind by search stores, so the service treats this as a bound
        // JX watch.
        settings.setSearchConnectDevicePlatform(1);
        settings.setLastConnectBleMac(watch.values().getAddress());
        settings.setLastConnectBleName(watch.values().getName());
        settings.setBindDeviceStatus(1);
        // The watch must be in range before startMain, since the service connects as it starts.
        watch.comeIntoRange();
        MainActivity main = startMain();
        // Returns only after the SDK client reports a connection; it fails after waitFor's limit
        // otherwise.
        waitFor(() -> com.yc.nadalsdk.ble.open.UteBleClient.getUteBleClient().isConnected());
        return main;
    }

    protected ActivityController<MainActivity> mainController;

    /** The main shell with the service it starts (the service listens to the watch for the whole app). */
    protected MainActivity startMain() {
        // setup() runs create, start and resume, and the controller becomes the bottom of stack.
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        stack.add(mainController);
        MainActivity main = mainController.get();
        Intent service;
        // Started services are only recorded, so MainService is built and started here. Other
        // services started before it are taken off the queue and not run.
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            if (MainService.class.getName().equals(service.getComponent().getClassName())) {
                Robolectric.buildService(MainService.class, service).create().startCommand(0, 1);
                break;
            }
        }
        // Runs whatever the start posted to the main looper before the shell is returned.
        idle();
        return main;
    }

    /** The screens on the back stack, the top last. */
    protected final java.util.List<ActivityController<?>> stack = new java.util.ArrayList<>();

    /** Opens the screen the top screen started, on top of it (the one under it pauses and stops). */
    protected <A extends android.app.Activity> ActivityController<A> open(Class<A> activity) {
        Intent intent = nextStarted(activity);
        // Needs a screen already on the stack, so startMain must come first.
        stack.get(stack.size() - 1).pause().stop();
        ActivityController<A> controller = Robolectric.buildActivity(activity, intent).setup();
        stack.add(controller);
        return controller;
    }

    /** The top screen has finished itself: it goes, and the one under it comes back to the front. */
    protected void closeTop() {
        // Needs at least two screens on the stack; the one beneath comes back through restart,
        // start and resume.
        ActivityController<?> top = stack.remove(stack.size() - 1);
        top.pause().stop().destroy();
        stack.get(stack.size() - 1).restart().start().resume();
        idle();
    }

    protected Intent nextStarted(Class<?> activity) {
        Intent next;
        do {
            // Started intents for other classes are taken off the queue and discarded until one
            // for the wanted class appears.
            next = shadowOf(app).getNextStartedActivity();
        } while (next != null && !activity.getName().equals(next.getComponent().getClassName()));
        assertNotNull("no " + activity.getSimpleName() + " started", next);
        return next;
    }

    /** Lets the app and the watch run for this long on the main looper's clock. */
    protected static void idleFor(long ms) throws InterruptedException {
        // Each 50 ms of looper time costs 10 ms of real sleep; for example, idleFor(10_000) makes
        // 200 rounds and about 2 s of real time.
        for (long t = 0; t < ms; t += 50) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    protected static void idle() {
        // Runs only tasks already due; it does not move the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the app and the watch run until the condition holds: the main looper's clock moves on (scans, the
     * screens' delays) while the SDK's command threads wait for the watch's answers in real time.
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        waitFor(condition, () -> "");
    }

    protected static void waitFor(BooleanSupplier condition, java.util.function.Supplier<String> state) throws InterruptedException {
        // At most 1500 rounds: at least 30 s of real time and 75 s of looper time.
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        // The state message is taken after the loop, so it describes the moment of failure.
        assertTrue(state.get(), condition.getAsBoolean());
    }
}
