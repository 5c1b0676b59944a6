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
import com.yc.stubserver.Account;
import com.yc.stubserver.AppServer;
import com.yc.stubwatch.RkWatchProtocol;
import com.yc.stubwatch.StandInWatch;
import com.yc.stubwatch.WatchValues;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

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
        server.installKeyInApp();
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
        waitFor(() -> ServicePresenter.getInstance().isConnect() && watch.isConnected());
        idleFor(500);
        return this;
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

    /** Runs the main looper until the condition holds; the SDK writes from worker threads and waits for answers. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Lets the app and the watch run for a while (wall clock), the main looper included. */
    static void idleFor(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
