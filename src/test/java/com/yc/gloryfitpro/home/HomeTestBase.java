package com.yc.gloryfitpro.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.services.MainService;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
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
import org.robolectric.android.controller.ServiceController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/** What the Home tests share: a signed-in account on the stand-in server, an RK watch bound and in range. */
public abstract class HomeTestBase {
    protected static final String WATCH_MAC = "C0:11:22:33:44:66";
    protected static AppServer server;
    /** Feature bits the watch reports: blood pressure (word 1), blood oxygen and temperature (word 5), mood/stress/fatigue (word 6). */
    protected static final int BP = 1048576, OXYGEN = 64, TEMPERATURE = 8, MOOD = 32;

    protected Application app;
    protected WatchValues watchValues;
    protected StandInWatch watch;
    protected RkWatchProtocol rk;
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
        freshProcess();
        app = RuntimeEnvironment.getApplication();
        server.installKeyInApp();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Account account = server.createAccount("home@example.com", 4, "home-pass-1");
        SPDao sp = SPDao.getInstance();
        sp.setAgreePrivacyPolicy(true);
        sp.setFirstOpenApp(false);
        sp.setLoginStatus(4);
        sp.setOpenID(account.getOpenId());
        sp.setAccessToken("home-pass-1");
        sp.setBindDeviceStatus(1);
        sp.setLastConnectBleMac(WATCH_MAC);
        sp.setLastConnectBleName("RK Watch 7");
        sp.setSearchConnectBle(false);
        sp.setSearchConnectDevicePlatform(RkWatchProtocol.PLATFORM_RK);
        watchValues = new WatchValues("RK Watch 7", WATCH_MAC).battery(80);
        watch = StandInWatch.rk(watchValues);
        rk = watch.protocol(RkWatchProtocol.class);
    }

    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> screens = new java.util.ArrayList<>();

    /**
     * Ends the run as the app's process would end: the service and every screen destroyed (the app-wide view
     * model goes with its last owner) and the watch gone, so the next test starts from a fresh state.
     */
    @After
    public void closeApp() {
        if (service != null) service.destroy();
        if (watch != null) watch.leaveRange();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (!screens.get(i).get().isDestroyed()) screens.get(i).pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The tests share one JVM where the app has one process each run: the app-wide state that a new process starts
     * without (the shared view models, the reconnect timer, greenDAO's helper on the last run's database) is dropped
     * here.
     */
    private static void freshProcess() throws Exception {
        Class<?> provider = Class.forName("com.yc.gloryfitpro.common.viewmodel.ShareViewModelProvider");
        for (String name : new String[]{"viewModelStores", "owners"}) {
            java.lang.reflect.Field f = provider.getDeclaredField(name);
            f.setAccessible(true);
            Object store = f.get(null);
            java.lang.reflect.Field map = store.getClass().getDeclaredField("mMap");
            map.setAccessible(true);
            ((java.util.Map<?, ?>) map.get(store)).clear();
        }
        java.lang.reflect.Field counts = provider.getDeclaredField("ownerCounts");
        counts.setAccessible(true);
        ((java.util.Map<?, ?>) counts.get(null)).clear();
        java.lang.reflect.Field timer = Class.forName("com.yc.gloryfitpro.utils.connect.TimerReconnectUtils").getDeclaredField("instance");
        timer.setAccessible(true);
        timer.set(null, null);
        java.lang.reflect.Field dao = Class.forName("com.yc.gloryfitpro.dao.GreenDaoHelper").getDeclaredField("instance");
        dao.setAccessible(true);
        dao.set(null, null);
    }

    /** Builds and shows a screen from the Intent the app made. */
    protected <T extends android.app.Activity> T show(Class<T> type, android.content.Intent intent) {
        org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        screens.add(c);
        return c.get();
    }

    /** Opens MainActivity (Home tab) and creates the service it starts, which connects to the bound watch. */
    protected MainActivity startMainConnected() throws InterruptedException {
        // The bound watch has been connected before: the SDK kept the feature list it reported then (and not the
        // one of the watch of an earlier test in this JVM, which the SDK's process-wide store would still hold).
        for (int group = 1; group <= com.yc.utesdk.utils.open.SPUtil.FUNCTION_GROUP_COUNT; group++) {
            com.yc.utesdk.utils.open.SPUtil.getInstance().setFunctionList(group, watchValues.getFunction(group));
        }
        watch.comeIntoRange();
        MainActivity main = show(MainActivity.class, null);
        service = Robolectric.buildService(MainService.class).create();
        waitFor(watch::isConnected);
        return main;
    }

    /** The text of a view on a Home card, scrolling the card list to it as the user would; null while no card has it. */
    protected static String card(android.app.Activity main, int id) {
        androidx.recyclerview.widget.RecyclerView cards = main.findViewById(com.yc.gloryfitpro.R.id.mRecyclerView);
        int count = cards.getAdapter() == null ? 0 : cards.getAdapter().getItemCount();
        for (int i = 0; i < count && main.findViewById(id) == null; i++) {
            cards.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        android.widget.TextView v = main.findViewById(id);
        return v == null ? null : v.getText().toString();
    }

    protected static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    /** Runs the main looper (and the app's worker threads) until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 800 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Clicks the Home card holding the given view, as a tap on it would. */
    protected static void clickCard(android.app.Activity main, int viewInCard) {
        card(main, viewInCard);
        android.view.View v = main.findViewById(viewInCard);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (android.view.View) v.getParent();
        }
        v.performClick();
    }

    /** Builds the screen the last click started, from the Intent the app built. */
    protected <T extends android.app.Activity> T open(Class<T> type) throws Exception {
        android.content.Intent next;
        do {
            next = shadowOf(app).getNextStartedActivity();
        } while (next != null && !type.getName().equals(next.getComponent().getClassName()));
        if (next == null) throw new AssertionError(type.getSimpleName() + " was not started");
        T screen = show(type, next);
        waitFor(() -> true);
        return screen;
    }

    /** Waits until the app counts the watch's sync as finished (a measurement on a screen waits for it too). */
    protected static void waitForSyncEnd(android.app.Activity screen) throws Exception {
        java.lang.reflect.Field f = com.yc.gloryfitpro.ui.activity.base.BaseActivity.class.getDeclaredField("appCommonViewModel");
        f.setAccessible(true);
        com.yc.gloryfitpro.common.livedata.AppCommonViewModel shared = (com.yc.gloryfitpro.common.livedata.AppCommonViewModel) f.get(screen);
        waitFor(() -> {
            Integer state = shared.syncDataState.getValue();
            return state != null && (state == 1000 || state == 1001);
        });
    }
}
