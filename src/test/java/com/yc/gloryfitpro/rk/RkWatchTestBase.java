/*
 * Gives every RK test the same setup: one AppServer per test class, a fresh account signed in
 * through SPDao, and a new watch with its RkWatchProtocol for each test. Tests first fill the
 * watch's values and responders, then call either startMain followed by bindBySearch, or
 * startBound. Both return only after the first sync has ended. build and open register each
 * activity, so closeFinished and the teardown can destroy it. waitFor is the one way to wait: it
 * steps the main looper while real time passes, so the app's worker threads and the watch can
 * answer.
 */
package com.yc.gloryfitpro.rk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.common.livedata.AppCommonViewModel;
import com.yc.gloryfitpro.common.viewmodel.ShareViewModelProvider;
import com.yc.gloryfitpro.dao.GreenDaoHelper;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.services.MainService;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.activity.scan.ConnectDeviceActivity;
import com.yc.gloryfitpro.ui.activity.scan.SearchAndConnectDeviceActivity;
import com.yc.gloryfitpro.utils.connect.TimerReconnectUtils;
import com.yc.stubserver.Account;
import com.yc.stubserver.AppServer;
import com.yc.stubwatch.RkWatchProtocol;
import com.yc.stubwatch.StandInWatch;
import com.yc.stubwatch.WatchValues;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/** What the RK device tests share: a signed-in account on the stand-in server and an RK stand-in watch. */
public abstract class RkWatchTestBase {
    /**
     * Colon form; the server's watch list holds the same MAC without colons.
     */
    protected static final String WATCH_MAC = "C0:11:22:33:44:77";
    protected static final String WATCH_NAME = "RK Watch 9";
    /**
     * Static because it runs once for the whole class, between startServer and stopServer.
     */
    protected static AppServer server;

    protected Application app;
    protected WatchValues values;
    protected StandInWatch watch;
    protected RkWatchProtocol rk;
    protected MainActivity main;
    protected Account account;
    private ServiceController<MainService> service;
    /**
     * Every activity built during the test, in build order, so the teardown can destroy them
     * newest first.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer();
        server.start();
        // Set once per class, before any test starts the app.
        System.setProperty("gloryfitpro.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signInAndPlaceWatch() {
        app = RuntimeEnvironment.getApplication();
        // a new app process: no reconnect throttle left from the test before (its clock restarts with each test)
        ReflectionHelpers.setStaticField(TimerReconnectUtils.class, "instance", null);
        server.installKeyInApp();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // A new account for each test; its open ID and the password it was created with become the
        // signed-in state below.
        account = server.createAccount("rk@example.com", 4, "rk-pass-1");
        SPDao sp = SPDao.getInstance();
        sp.setAgreePrivacyPolicy(true);
        sp.setFirstOpenApp(false);
        sp.setLoginStatus(4);
        sp.setOpenID(account.getOpenId());
        // The same string the account was created with.
        sp.setAccessToken("rk-pass-1");
        values = new WatchValues(WATCH_NAME, WATCH_MAC).battery(76);
        watch = StandInWatch.rk(values);
        rk = watch.protocol(RkWatchProtocol.class);
        rk.setAskAccountOnConnect(true);
    }

    @After
    public void stopService() {
        // what this test opened goes away, so nothing of it listens on into the next test
        for (int i = screens.size() - 1; i >= 0; i--) {
            close(screens.remove(i));
        }
        // service is null when a test never called startMain.
        if (service != null) service.destroy();
        // The watch is only taken out of range if it came into range during the test.
        if (watch.isInRange()) watch.leaveRange();
    }

    /** Screens the app has finished are destroyed, as Android does (they stop listening on EventBus). */
    protected void closeFinished() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (screens.get(i).get().isFinishing()) {
                close(screens.remove(i));
            }
        }
        // The 50 ms idle gives what the destroys posted a chance to run.
        idle(50);
    }

    private static void close(ActivityController<?> screen) {
        // Steps run in the order Android takes them, and each is tried on its own, so a screen the
        // app already stopped is still destroyed.
        for (Runnable step : new Runnable[]{screen::pause, screen::stop, screen::destroy}) {
            try {
                step.run();
            } catch (RuntimeException ignored) {
                // the app had already taken it past this step
            }
        }
    }

    /** The main screen and the service it starts. */
    protected MainActivity startMain() {
        main = build(MainActivity.class, new Intent(app, MainActivity.class));
        // The service is only created, not started by a command; main is assigned first because
        // waitForSync and bindBySearch read it.
        service = Robolectric.buildService(MainService.class).create();
        idle(200);
        return main;
    }

    /**
     * Device tab -> "bind" -> the search list -> the found watch -> the connect screen, as the user goes, until the
     * app has connected and finished its first sync.
     */
    protected void bindBySearch() throws InterruptedException {
        // The watch must be in range before the search opens, or the list finds nothing.
        watch.comeIntoRange();
        main.findViewById(R.id.bottom_layout_smartplay).performClick();
        idle(100);
        main.findViewById(R.id.rl_band).performClick();
        SearchAndConnectDeviceActivity search = open(SearchAndConnectDeviceActivity.class);
        RecyclerView list = search.findViewById(R.id.rvList);
        // The adapter must hold exactly one device and the list must have laid out its row, since
        // the click goes to a child view.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        // open also asserts that the tap started ConnectDeviceActivity.
        open(ConnectDeviceActivity.class);
        waitFor(watch::isConnected);
        // Being connected is not enough; the stored bind status of 1 marks the bind as done.
        waitFor(() -> SPDao.getInstance().getBindDeviceStatus() == 1);
        // The finished search and connect screens are destroyed before the sync wait.
        closeFinished();
        waitForSync();
    }

    /** The watch was bound before: the app connects to it by itself when it starts, and syncs. */
    protected void startBound() throws InterruptedException {
        // All the stored connection state must be in place before startMain, because the app
        // connects from it by itself on start.
        SPDao sp = SPDao.getInstance();
        sp.setBindDeviceStatus(1);
        sp.setLastConnectBleMac(WATCH_MAC);
        sp.setLastConnectBleName(WATCH_NAME);
        sp.setSearchConnectBle(false);
        sp.setSearchConnectDevicePlatform(RkWatchProtocol.PLATFORM_RK);
        watch.comeIntoRange();
        idle(6000);   // the app skips a reconnect within 5 s of the last one (TimerReconnectUtils)
        startMain();
        waitFor(watch::isConnected);
        waitForSync();
    }

    /** The home model's first sync after a connect has ended (state 1000). */
    protected void waitForSync() throws InterruptedException {
        AppCommonViewModel state = ShareViewModelProvider.get(main, AppCommonViewModel.class);
        // Integer.valueOf(1000).equals also copes with a LiveData that holds no value yet,
        // returning false instead of throwing.
        waitFor(() -> Integer.valueOf(1000).equals(state.syncDataState.getValue()));
    }

    /** Builds the activity the app started last (it must be of this class) and lets it run. */
    protected <A extends Activity> A open(Class<A> type) {
        idle(50);
        // getNextStartedActivity takes the intent off Robolectric's queue, so each started
        // activity is opened once; null means nothing was started.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        A activity = build(type, next);
        idle(50);
        return activity;
    }

    /** Creates, starts and resumes the activity; the test's end destroys it. */
    protected <A extends Activity> A build(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent);
        // The controller is recorded before setup, so the teardown destroys the activity even if
        // setup throws.
        screens.add(controller);
        // setup runs create, start and resume before handing back the activity.
        return controller.setup().get();
    }

    protected static String today() {
        // Eight digits, year then month then day; Locale.US keeps the digits ASCII.
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(Calendar.getInstance().getTime());
    }

    protected static <T> List<T> rows(Class<T> type) {
        // loadAll returns every row of the table, whatever its day.
        return GreenDaoHelper.getInstance().getDaoSession().loadAll(type);
    }

    protected static void idle(long ms) {
        // Advances the main looper's clock by ms and runs every task due in that time; no real
        // time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper (and lets the app's worker threads and the watch answer) until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // at least 1000 rounds, and at least 60 s of real time on a loaded machine
        long end = System.currentTimeMillis() + 60_000;
        // Each round sleeps 20 ms of real time and moves the looper 100 ms. The loop stops as soon
        // as the condition holds, and otherwise only after both 1000 rounds and 60 s. A failing
        // wait therefore spans at least 100 s of looper time.
        for (int i = 0; (i < 1000 || System.currentTimeMillis() < end) && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle(100);
        }
        // The condition is checked once more, so a timed-out wait fails here.
        assertTrue(condition.getAsBoolean());
    }
}
