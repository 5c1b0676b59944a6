package com.yc.gloryfitpro.sport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.rksdk.UteBleClientRk;
import com.yc.gloryfitpro.rksdk.UteBleConnectionRkImpl;
import com.yc.gloryfitpro.ui.fragment.SportFragment;
import com.yc.gloryfitpro.ui.fragment.sport.PageFragment;
import com.yc.gloryfitpro.services.MainService;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.stubserver.Account;
import com.yc.stubserver.AppServer;
import com.yc.stubwatch.RkWatchProtocol;
import com.yc.stubwatch.StandInWatch;
import com.yc.stubwatch.WatchValues;
import com.yc.stubwatch.sport.RkSportsResponder;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the Sport tests share: a signed-in account on the stand-in server, an RK watch bound and in range. */
public abstract class SportTestBase {
    protected static final String WATCH_MAC = "C0:11:22:33:44:77";
    /** Function group 6, bit 8192: the watch keeps a sports list (RkSupportUtils.isSupSportList). */
    private static final int SPORTS_LIST_FUNCTION = 8192;
    protected static AppServer server;

    protected Application app;
    protected WatchValues watchValues;
    protected StandInWatch watch;
    protected RkWatchProtocol rk;
    protected RkSportsResponder sports;
    private ServiceController<MainService> service;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer();
        server.start();
        System.setProperty("gloryfitpro.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUpAccountAndWatch() throws Exception {
        freshRkCommandQueue();
        app = RuntimeEnvironment.getApplication();
        server.installKeyInApp();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Account account = server.createAccount("sport@example.com", 4, "sport-pass-1");
        SPDao sp = SPDao.getInstance();
        sp.setAgreePrivacyPolicy(true);
        sp.setFirstOpenApp(false);
        sp.setLoginStatus(4);
        sp.setOpenID(account.getOpenId());
        sp.setAccessToken("sport-pass-1");
        sp.setBindDeviceStatus(1);
        sp.setLastConnectBleMac(WATCH_MAC);
        sp.setLastConnectBleName("RK Watch 8");
        sp.setSearchConnectBle(false);
        sp.setSearchConnectDevicePlatform(RkWatchProtocol.PLATFORM_RK);
        watchValues = new WatchValues("RK Watch 8", WATCH_MAC).battery(80).function(6, SPORTS_LIST_FUNCTION);
        watch = StandInWatch.rk(watchValues);
        rk = watch.protocol(RkWatchProtocol.class);
        sports = new RkSportsResponder().modes(new RkSportsResponder.Mode(1, 1, 1), new RkSportsResponder.Mode(35, 1, 2),
                new RkSportsResponder.Mode(2, 1, 3), new RkSportsResponder.Mode(5, 0, 0));
        rk.addResponder(sports);
    }

    /**
     * Robolectric quits the background loopers after each test, but the app keeps its RK command queue (a
     * HandlerThread) in a singleton that outlives the test: each test starts with the queue a new process has.
     */
    private static void freshRkCommandQueue() throws Exception {
        UteBleClientRk client = UteBleClientRk.getRkSdkUteBleClient();
        if (client == null) return;
        UteBleConnectionRkImpl queue = (UteBleConnectionRkImpl) client.getRkSdkUteBleConnection();
        Field handler = UteBleConnectionRkImpl.class.getDeclaredField("mHandler");
        handler.setAccessible(true);
        handler.set(queue, null);
        queue.isCommandFinish = true;
        queue.commandList.clear();
    }

    @After
    public void stopService() {
        if (service != null) service.destroy();
    }

    /** Opens MainActivity and creates the service it starts, which connects to the bound watch. */
    protected MainActivity startMainConnected() throws InterruptedException {
        watch.comeIntoRange();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        service = Robolectric.buildService(MainService.class).create();
        waitFor(watch::isConnected);
        return main;
    }

    /** Waits until the app starts a screen of the type, then builds it from the Intent the app built and sets it up. */
    protected <T extends Activity> T waitForStarted(Class<T> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent next = shadowOf(app).getNextStartedActivity(); next != null && found[0] == null;
                 next = shadowOf(app).getNextStartedActivity()) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        T activity = Robolectric.buildActivity(type, found[0]).setup().get();
        idle();
        return activity;
    }

    protected static SportFragment sportTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SportFragment) return (SportFragment) f;
        }
        throw new AssertionError("no sport tab");
    }

    /** The sport page the Sport tab shows now. */
    protected static PageFragment currentPage(MainActivity main) {
        SportFragment tab = sportTab(main);
        ViewPager pager = tab.getView().findViewById(R.id.mViewPage);
        return (PageFragment) tab.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (and the app's worker threads) until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 800 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }
}
