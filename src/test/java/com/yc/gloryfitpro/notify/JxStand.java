package com.yc.gloryfitpro.notify;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.services.MainService;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.nadalsdk.ble.open.DeviceModeJX;
import com.yc.stubserver.Account;
import com.yc.stubserver.AppServer;
import com.yc.stubwatch.NadalWatchProtocol;
import com.yc.stubwatch.StandInWatch;
import com.yc.stubwatch.WatchValues;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A signed-in user whose JX watch (nadalsdk, platform 1) is bound: the settings hold it as the last watch, the main
 * shell starts, and the service it starts connects to the stand-in watch in range.
 */
final class JxStand {
    static final String MAC = "D0:11:22:33:44:88";
    /**
     * Used both as the account's login type and as the stored login status.
     */
    private static final int EMAIL_LOGIN = 4;

    final Application app = RuntimeEnvironment.getApplication();
    final StandInWatch watch;
    final NadalWatchProtocol jx;
    /**
     * Kept in the order opened, so close can destroy the newest first.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private ServiceController<MainService> service;

    JxStand(AppServer server, WatchValues values) throws Exception {
        server.installKeyInApp();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Account account = server.createAccount("jx@example.com", EMAIL_LOGIN, "jx-pass-1");
        SPDao settings = SPDao.getInstance();
        settings.setAgreePrivacyPolicy(true);
        settings.setFirstOpenApp(false);
        settings.setLoginStatus(EMAIL_LOGIN);
        settings.setOpenID(account.getOpenId());
        settings.setAccessToken("jx-pass-1");
        // Platform 1, together with the last MAC, name and bind status, makes the app see a bound
        // watch to reconnect to.
        settings.setSearchConnectDevicePlatform(1);
        settings.setLastConnectBleMac(MAC);
        settings.setLastConnectBleName(values.getName());
        settings.setBindDeviceStatus(1);
        // the SDK's singletons outlive one test's application: they take this one's
        ble.BleClient.getInstance().init(app);
        // Drops any GATT link and connection state an earlier test left, so this test's connection
        // starts from disconnected.
        ble.BleClient.getInstance().bluetoothGatt = null;
        ble.BleClient.getInstance().resetLink();
        ble.BleClient.getInstance().connectState = com.yc.nadalsdk.listener.BleConnectStateListener.STATE_DISCONNECTED;
        com.yc.nadalsdk.listener.UteListenerManager.getInstance().connectState = 0;
        com.yc.nadalsdk.ble.open.UteBleClient.mContext = app;
        watch = StandInWatch.jx(values.address(MAC));
        jx = watch.protocol(NadalWatchProtocol.class);
    }

    /**
     * The watch's function words as the SDK keeps them from an earlier connection (DeviceModeJX; bit masks per
     * word 1-4).
     */
    JxStand functions(int word, int mask) {
        DeviceModeJX.setFunction(word, DeviceModeJX.getFunction(word) | mask);
        return this;
    }

    /** The watch comes into range; the main shell and its service start and connect to it. */
    MainActivity start() throws InterruptedException {
        // The watch is in range before the shell starts, so the service finds it.
        watch.comeIntoRange();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        screens.add(main);
        Intent started;
        // Robolectric only records started services; this drains the queue up to MainService's
        // intent and runs the service with it (flags 0, start id 1).
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (MainService.class.getName().equals(started.getComponent().getClassName())) {
                service = Robolectric.buildService(MainService.class, started).create().startCommand(0, 1);
                break;
            }
        }
        // Connected, and the watch holds an account id; 500 ms more lets the steps after the
        // connect run.
        waitFor(() -> com.yc.nadalsdk.ble.open.UteBleClient.getUteBleClient().isConnected() && jx.getAccountId() != null);
        idleFor(500);
        return main.get();
    }

    /** Opens the screen the app started last of this type, as Android would. */
    <A extends android.app.Activity> A open(Class<A> type) {
        Intent next;
        // Started intents of other types are taken off the queue and dropped.
        do {
            next = shadowOf(app).getNextStartedActivity();
        } while (next != null && !type.getName().equals(next.getComponent().getClassName()));
        assertTrue("no " + type.getSimpleName() + " started", next != null);
        ActivityController<A> c = Robolectric.buildActivity(type, next).setup();
        screens.add(c);
        return c.get();
    }

    /** The screens close, the watch leaves and the service stops. */
    void close() throws InterruptedException {
        idleFor(500);
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (!screens.get(i).get().isDestroyed()) {
                screens.get(i).pause().stop().destroy();
            }
        }
        // leaveRange only while the watch is still in range.
        if (watch.isInRange()) {
            watch.leaveRange();
        }
        idleFor(300);
        if (service != null) {
            service.destroy();
        }
    }

    /**
     * Lets the app and the watch run until the condition holds: the main looper's clock moves on while the SDK's
     * command threads wait for the watch's answers in real time.
     */
    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // At most 2500 rounds: about 50 s of real sleep (20 ms each) and 125 s of looper clock (50
        // ms each), which gives the SDK threads real time to answer. A condition still false
        // afterwards fails the assertion.
        for (int i = 0; i < 2500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    static void idleFor(long ms) throws InterruptedException {
        // Steps of 50 ms of looper clock, each with 10 ms real sleep: 300 ms gives 6 steps and 60
        // ms of sleep.
        for (long t = 0; t < ms; t += 50) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }
}
