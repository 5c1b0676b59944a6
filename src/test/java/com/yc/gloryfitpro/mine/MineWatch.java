/*
 * Brings a Mine test up with an RK watch that counts as already bound. The constructor builds the
 * watch and its RK protocol. connect signs in a new account and stores the bind settings the app
 * reads on start. It grants Bluetooth and location permissions, enables the adapter and puts the
 * watch in range. It then opens the Mine tab, creates MainService and polls until the watch is
 * connected and the shared sync state reads 1000. leave undoes the service and the range, while
 * idle and waitFor advance the main looper's clock.
 */
package com.yc.gloryfitpro.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.yc.gloryfitpro.account.AccountTests;
import com.yc.gloryfitpro.common.livedata.AppCommonViewModel;
import com.yc.gloryfitpro.common.viewmodel.ShareViewModelProvider;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.services.MainService;
import com.yc.stubserver.Account;
import com.yc.stubserver.AppServer;
import com.yc.stubwatch.RkWatchProtocol;
import com.yc.stubwatch.StandInWatch;
import com.yc.stubwatch.WatchValues;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The Mine tests with a bound RK stand-in watch: signed in, the watch connected and synced, the Mine tab open. */
final class MineWatch {
    /**
     * The watch's name and address, stored as the last connected device so the app reconnects to
     * this watch.
     */
    static final String ADDRESS = "C0:11:22:33:44:78";
    static final String NAME = "RK Watch 8";

    final StandInWatch watch;
    final RkWatchProtocol rk;
    MineTab tab;
    private ServiceController<MainService> service;

    MineWatch(WatchValues values) {
        watch = StandInWatch.rk(values);
        rk = watch.protocol(RkWatchProtocol.class);
        // Set before connect, so it holds from the first connection.
        rk.setAskAccountOnConnect(true);
    }

    /**
     * A fresh WatchValues with the same name and address; tests add feature bits before passing it
     * in.
     */
    static WatchValues values() {
        return new WatchValues(NAME, ADDRESS);
    }

    /** The watch was bound before: the app connects to it when it starts (MainActivity and MainService) and syncs. */
    MineWatch connect(AppServer server) throws InterruptedException {
        AccountTests.prepare(server);
        Account account = server.createAccount("watch" + System.nanoTime() + "@example.com", AccountTests.EMAIL,
                "watch-pass");
        AccountTests.signIn(account, "watch-pass");
        SPDao settings = SPDao.getInstance();
        // Marks a device as bound on the RK platform, under the remembered address and name,
        // before the app starts.
        settings.setBindDeviceStatus(1);
        settings.setSearchConnectDevicePlatform(RkWatchProtocol.PLATFORM_RK);
        settings.setSearchConnectBle(false);
        settings.setLastConnectBleMac(ADDRESS);
        settings.setLastConnectBleName(NAME);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        watch.comeIntoRange();
        idle(6000);   // the app skips a reconnect within 5 s of the last one (TimerReconnectUtils)
        tab = MineTab.openSignedIn(account);
        // Only created, and kept so leave can destroy it.
        service = Robolectric.buildService(MainService.class).create();
        waitFor(watch::isConnected);
        AppCommonViewModel state = ShareViewModelProvider.get(tab.main, AppCommonViewModel.class);
        // Being connected is not enough: the test also waits for the shared AppCommonViewModel's
        // syncDataState to reach 1000.
        waitFor(() -> Integer.valueOf(1000).equals(state.syncDataState.getValue()));
        return this;
    }

    /** After the test: the service stops and the watch leaves, so nothing of it reaches the next test. */
    void leave() {
        // Null when connect never got that far.
        if (service != null) {
            service.destroy();
        }
        // Leaves range only when the watch is still in it.
        if (watch.isInRange()) {
            watch.leaveRange();
        }
    }

    static void idle(long ms) {
        // Advances the main looper's clock by ms, running every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper, its clock going on, and lets the app's threads and the watch answer, until it holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 1000 rounds of 20 ms real sleep plus 100 ms of looper time. That is about 20 s
        // of wall clock and 100 s of app time, after which the final assert fails if the condition
        // still does not hold.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle(100);
        }
        assertTrue(condition.getAsBoolean());
    }
}
