package com.yc.gloryfitpro.notify;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;

import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.services.MainService;
import com.yc.gloryfitpro.services.Presenter.ServicePresenter;
import com.yc.gloryfitpro.utils.connect.TimerReconnectUtils;
import com.yc.stubserver.Account;
import com.yc.stubserver.AppServer;
import com.yc.stubwatch.RkWatchProtocol;
import com.yc.stubwatch.StandInWatch;
import com.yc.stubwatch.WatchValues;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * A signed-in user whose RK watch (platform 2) is bound: the stand-in server holds the account, the settings hold
 * the watch's address, and the app's MainService, created as Android would after the start, connects to the
 * stand-in watch in range.
 */
final class NotifyStand {
    static final String MAC = "C0:11:22:33:44:66";
    private static final int EMAIL_LOGIN = 4;

    final Application app = RuntimeEnvironment.getApplication();
    final StandInWatch watch;
    final RkWatchProtocol rk;
    ServiceController<MainService> service;

    NotifyStand(AppServer server, WatchValues values) {
        // a new app process: no reconnect throttle left from the test before (its clock restarts with each test)
        ReflectionHelpers.setStaticField(TimerReconnectUtils.class, "instance", null);
        server.installKeyInApp();
        if (Boolean.getBoolean("notify.log")) {
            com.yc.gloryfitpro.log.UteLog.setLogEnable(true);
            org.robolectric.shadows.ShadowLog.stream = System.out;
        }
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.SEND_SMS);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Account account = server.createAccount("notify@example.com", EMAIL_LOGIN, "notify-pass-1");
        SPDao settings = SPDao.getInstance();
        settings.setAgreePrivacyPolicy(true);
        settings.setFirstOpenApp(false);
        settings.setLoginStatus(EMAIL_LOGIN);
        settings.setOpenID(account.getOpenId());
        settings.setAccessToken("notify-pass-1");
        settings.setSearchConnectDevicePlatform(RkWatchProtocol.PLATFORM_RK);
        settings.setLastConnectBleMac(MAC);
        settings.setLastConnectBleName(values.getName());
        settings.setSearchConnectBleMac(MAC);
        settings.setSearchConnectBle(false);
        watch = StandInWatch.rk(values.address(MAC));
        rk = watch.protocol(RkWatchProtocol.class);
    }

    /** The watch comes into range and the app's service starts and reconnects to it. */
    NotifyStand connect() throws InterruptedException {
        watch.comeIntoRange();
        service = Robolectric.buildService(MainService.class).create();
        // The service reconnects at once, or from its 20-second watchdog when its guard against two
        // reconnects within 5 seconds holds the first one back.
        for (int i = 0; i < 1000 && !(ServicePresenter.getInstance().isConnect() && watch.isConnected()); i++) {
            step();
        }
        assertTrue("connected", ServicePresenter.getInstance().isConnect() && watch.isConnected());
        idleFor(500);
        return this;
    }

    /**
     * The watch leaves and the service stops, so the next test starts from a phone with no watch connected (the
     * app's singletons outlive a test).
     */
    void close() throws InterruptedException {
        idleFor(1000);   // the commands still queued go out and are answered
        if (watch.isInRange()) {
            watch.leaveRange();
        }
        idleFor(300);
        if (service != null) {
            service.destroy();
        }
    }

    /** The service the app started last of this class, as Android would run it. */
    Intent startedService(Class<?> type) {
        Intent i;
        while ((i = shadowOf(app).getNextStartedService()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                return i;
            }
        }
        return null;
    }

    /**
     * Lets the clock and the main looper run until the condition holds: the app's command queue posts its writes
     * with delays, and the SDK writes from worker threads and waits for the answers.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 800 && !condition.getAsBoolean(); i++) {
            step();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Lets the app and the watch run for a while of the looper clock. */
    static void idleFor(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 25) {
            step();
        }
    }

    /**
     * 25 ms of the looper clock: the main looper runs what falls due, and so does each worker looper that sits
     * waiting for messages (the app's command queue posts its writes with delays to its own HandlerThread); a
     * worker blocked elsewhere (waiting for the watch's answer) is left alone.
     */
    private static void step() throws InterruptedException {
        Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            Thread t = looper.getThread();
            if (looper != Looper.getMainLooper() && t.isAlive() && waitingForMessages(t)) {
                shadowOf(looper).idle();
            }
        }
    }

    private static boolean waitingForMessages(Thread t) {
        boolean inQueue = false;
        for (StackTraceElement e : t.getStackTrace()) {
            String c = e.getClassName();
            if (c.contains("CountDownLatch") || c.contains("AppDownLatchUtil")) {
                return false;
            }
            inQueue |= c.endsWith("MessageQueue") && e.getMethodName().contains("next")
                    || e.getMethodName().contains("nativePollOnce");
        }
        return inQueue;
    }
}
