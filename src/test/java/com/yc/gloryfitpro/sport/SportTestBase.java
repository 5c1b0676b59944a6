package com.yc.gloryfitpro.sport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocationClient;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.GPSDataDao;
import com.yc.gloryfitpro.dao.bean.RecordDetailDataDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.common.livedata.AppCommonViewModel;
import com.yc.gloryfitpro.common.viewmodel.ShareViewModelProvider;
import com.yc.gloryfitpro.model.main.sport.SportModelImpl;
import com.yc.gloryfitpro.rksdk.UteBleClientRk;
import com.yc.gloryfitpro.rksdk.UteBleConnectionRkImpl;
import com.yc.gloryfitpro.ui.fragment.SportFragment;
import com.yc.gloryfitpro.ui.fragment.sport.PageFragment;
import com.yc.gloryfitpro.services.MainService;
import com.yc.gloryfitpro.services.sport.AdmapLocationService;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.utils.AppDownLatchUtil;
import com.yc.gloryfitpro.utils.connect.TimerReconnectUtils;
import com.yc.stubserver.Account;
import com.yc.stubserver.AppServer;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.listener.BleConnectStateListener;
import com.yc.stubwatch.NadalWatchProtocol;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the Sport tests share: a signed-in account on the stand-in server, an RK watch bound and in range. */
public abstract class SportTestBase {
    protected static final String WATCH_MAC = "C0:11:22:33:44:77";
    protected static final String JX_MAC = "D0:11:22:33:44:79";
    /** Function group 6, bit 8192: the watch keeps a sports list (RkSupportUtils.isSupSportList). */
    private static final int SPORTS_LIST_FUNCTION = 8192;
    /**
     * Static, so one server serves every test in a class; startServer and stopServer bracket them.
     */
    protected static AppServer server;

    protected Application app;
    protected WatchValues watchValues;
    protected StandInWatch watch;
    protected RkWatchProtocol rk;
    protected RkSportsResponder sports;
    private ServiceController<MainService> service;
    /**
     * Controllers are kept in the order build made them, so teardown can close the newest first.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer();
        server.start();
        // The app takes the server's address from this system property.
        System.setProperty("gloryfitpro.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUpAccountAndWatch() throws Exception {
        // This must run first, or the singletons it clears would carry the previous test's command
        // state into this one.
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
        // The access token is the same string the account was created with.
        sp.setAccessToken("sport-pass-1");
        // These settings match a user who has already bound WATCH_MAC, with scanning off, so the
        // app goes to that watch directly.
        sp.setBindDeviceStatus(1);
        sp.setLastConnectBleMac(WATCH_MAC);
        sp.setLastConnectBleName("RK Watch 8");
        sp.setSearchConnectBle(false);
        sp.setSearchConnectDevicePlatform(RkWatchProtocol.PLATFORM_RK);
        // The function bit marks this watch as keeping a sports list, so its sports are synced on
        // connecting.
        watchValues = new WatchValues("RK Watch 8", WATCH_MAC).battery(80).function(6, SPORTS_LIST_FUNCTION);
        watch = StandInWatch.rk(watchValues);
        rk = watch.protocol(RkWatchProtocol.class);
        // The last mode has zeros in its other two fields, and SportTabTest expects it not to
        // become a page.
        sports = new RkSportsResponder().modes(new RkSportsResponder.Mode(1, 1, 1), new RkSportsResponder.Mode(35, 1, 2),
                new RkSportsResponder.Mode(2, 1, 3), new RkSportsResponder.Mode(5, 0, 0));
        rk.addResponder(sports);
    }

    /**
     * Robolectric quits the background loopers after each test, but the app keeps its RK command queue (a
     * HandlerThread), its reconnect timing and its command lock in singletons that outlive the test: each test starts
     * with what a new process has.
     */
    private static void freshRkCommandQueue() throws Exception {
        // a new process has not reconnected yet (the app skips a reconnect within 5 s of the last one)
        Field reconnects = TimerReconnectUtils.class.getDeclaredField("instance");
        reconnects.setAccessible(true);
        // Clearing the static instance drops the earlier test's reconnect timing along with the
        // object that held it.
        reconnects.set(null, null);
        Field commandLock = AppDownLatchUtil.class.getDeclaredField("instance");
        commandLock.setAccessible(true);
        commandLock.set(null, null);
        UteBleClientRk client = UteBleClientRk.getRkSdkUteBleClient();
        // With no client, no RK queue has been built in this JVM yet, so there is nothing more to
        // clear.
        if (client == null) return;
        UteBleConnectionRkImpl queue = (UteBleConnectionRkImpl) client.getRkSdkUteBleConnection();
        Field handler = UteBleConnectionRkImpl.class.getDeclaredField("mHandler");
        handler.setAccessible(true);
        // The handler was bound to a looper that Robolectric has quit, so it is dropped along with
        // that looper.
        handler.set(queue, null);
        // With no command in flight and none waiting, this test's first command is not held behind
        // an old one.
        queue.isCommandFinish = true;
        queue.commandList.clear();
    }

    /**
     * What the test opened goes away as Android would take it down: the screens' pending watch commands are disposed
     * and a command still waiting for the watch's answer is let go, so none of it holds the app's command lock
     * (AppDownLatchUtil, a singleton that outlives the test) into the next test.
     */
    @After
    public void stopService() {
        // Reverse order closes the last-opened screen first, as the back stack would.
        for (int i = screens.size() - 1; i >= 0; i--) {
            ActivityController<?> screen = screens.remove(i);
            // Each step is tried on its own, so a screen the app has already finished still gets
            // the later steps.
            for (Runnable step : new Runnable[]{screen::pause, screen::stop, screen::destroy}) {
                try {
                    step.run();
                } catch (RuntimeException ignored) {
                    // the app had already taken it past this step
                }
            }
        }
        // The service exists only if one of the connect helpers built it.
        if (service != null) service.destroy();
        try {
            // Clearing the latches keeps any command of this test from holding the lock into the
            // next test.
            AppDownLatchUtil.getInstance().removeAllLatch();
        } catch (NullPointerException e) {
            // the app's latch list is not synchronised: threads adding at once can leave an empty slot in it
        }
    }

    /** Opens MainActivity and creates the service it starts, which connects to the bound watch and syncs its sports. */
    protected MainActivity startMainConnected() throws InterruptedException {
        // The watch is in range before the shell starts, so the first connect attempt finds it.
        watch.comeIntoRange();
        // Runs what the range change posts, with 6 s of looper time, which is more than the 5 s
        // reconnect spacing noted in freshRkCommandQueue.
        idle(6000);
        MainActivity main = build(MainActivity.class, new Intent(app, MainActivity.class));
        // Robolectric does not start services by itself, so the service MainActivity asks for is
        // built here.
        service = Robolectric.buildService(MainService.class).create();
        waitFor(watch::isConnected);
        // Because this returns only after the sports sync, tests can read the watch's list from
        // the settings at once.
        waitFor(() -> !SPDao.getInstance().getSupSport().isEmpty());                    // the watch's sports, synced
        return main;
    }

    /**
     * A JX watch (nadalsdk) bound instead of the RK one, as the settings keep it from an earlier bind: the main shell
     * and the service it starts connect to it; returns once the watch has taken the account. The SDK's singletons
     * outlive one test's application: they take this one's.
     */
    protected NadalWatchProtocol startMainConnectedJx() throws InterruptedException {
        SPDao sp = SPDao.getInstance();
        // Platform 1 and JX_MAC point the settings at the JX watch in place of the RK one that
        // setUpAccountAndWatch wrote.
        sp.setSearchConnectDevicePlatform(1);
        sp.setLastConnectBleMac(JX_MAC);
        sp.setLastConnectBleName("JX Watch 5");
        // The SDK's singletons live in static fields across tests. Each is pointed at this
        // application and reset to disconnected, and the scan manager is dropped, so nothing from
        // an earlier test's link is reused.
        ble.BleClient.getInstance().init(app);
        ble.BleClient.getInstance().bluetoothGatt = null;
        ble.BleClient.getInstance().resetLink();
        ble.BleClient.getInstance().connectState = BleConnectStateListener.STATE_DISCONNECTED;
        com.yc.nadalsdk.listener.UteListenerManager.getInstance().connectState = 0;
        UteBleClient.mContext = app;
        if (UteBleClient.uteBleClient != null) UteBleClient.uteBleClient.scanManager = null;
        watch = StandInWatch.jx(new WatchValues("JX Watch 5", JX_MAC).battery(80));
        NadalWatchProtocol jx = watch.protocol(NadalWatchProtocol.class);
        watch.comeIntoRange();
        MainActivity main = build(MainActivity.class, new Intent(app, MainActivity.class));
        Intent started;
        // Started-service Intents are drained until MainService's appears. That service is built
        // from its Intent and given a start command as Android would; other Intents in the queue
        // are dropped.
        while ((started = shadowOf(app).getNextStartedService()) != null && service == null) {
            if (MainService.class.getName().equals(started.getComponent().getClassName())) {
                service = Robolectric.buildService(MainService.class, started).create().startCommand(0, 1);
            }
        }
        // If MainActivity started no MainService, one is built without an Intent.
        if (service == null) service = Robolectric.buildService(MainService.class).create();
        // A connection alone is not enough: the watch must also have taken the account before
        // tests send it anything.
        waitFor(() -> UteBleClient.getUteBleClient().isConnected() && jx.getAccountId() != null);
        // the screens ask the app's connection state, which MainService posts once the link is up
        AppCommonViewModel state = ShareViewModelProvider.get(main, AppCommonViewModel.class);
        // Waits for the connection state that the screens read, not only the SDK's own state.
        waitFor(() -> Integer.valueOf(2).equals(state.bleConnectState.getValue()));
        return jx;
    }

    /**
     * GPS on and the AMap privacy policy agreed (the app tells AMap at an earlier start); the map screens' location
     * service (AdmapLocationService) is bound as Android binds it. Returns the phone's location manager, whose fixes a
     * test gives.
     */
    protected LocationManager gpsOn() {
        LocationManager locations = app.getSystemService(LocationManager.class);
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AMapLocationClient.updatePrivacyShow(app, true, true);
        AMapLocationClient.updatePrivacyAgree(app, true);
        // One service instance is created here. Every bindService for its Intent then receives
        // this instance's binder, so all screens share it.
        AdmapLocationService gps = Robolectric.buildService(AdmapLocationService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, AdmapLocationService.class),
                new ComponentName(app, AdmapLocationService.class), gps.onBind(null));
        return locations;
    }

    /** When the run with a GPS track that saveRun stores started. */
    protected static final String RUN_WITH_TRACK = "20261212071500";

    /** A run as the workout screen saves it: the record, a detail sample each few seconds and its GPS points. */
    protected static void saveRun(String start, int metres, boolean withTrack) {
        SportDataDao run = new SportDataDao();
        // The start string also keys the run: samples and points use it as their parent id, so it
        // must be all digits for Long.valueOf.
        run.setStartDate(start);
        run.setCalendar(start.substring(0, 8));
        run.setSportsType(1);
        run.setDuration(600);
        run.setDistance(metres);
        run.setHeart(142);
        run.setStep(1500);
        run.setCalories(80);
        List<SportDataDao> records = new ArrayList<>();
        records.add(run);
        List<RecordDetailDataDao> samples = new ArrayList<>();
        List<GPSDataDao> points = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            // The first ten characters of start are kept and two digit pairs taken from i are
            // added. The suffix steps 1500, 1510 … 1550, 1600 … up to 1810 for i = 19.
            String time = start.substring(0, 10) + String.format("%02d%02d", 15 + i / 6, (i % 6) * 10);
            RecordDetailDataDao sample = new RecordDetailDataDao();
            // The id is start with i appended as text, for example start + "7", so ids are unique
            // within one run.
            sample.setId(start + i);
            sample.setParentId(Long.valueOf(start));
            sample.setTime(time);
            // Integer division: i = 1 gives 131 and i = 19 gives 159.
            sample.setHeartRate(130 + (i * 29) / 19);                                            // 130 .. 159
            sample.setSpeed(30);
            samples.add(sample);
            if (withTrack) {
                GPSDataDao point = new GPSDataDao();
                point.setId(start + i);
                point.setParentId(Long.valueOf(start));
                // Each point lies 0.0003 degrees north of the one before, so the 20 points form a
                // straight track at one longitude.
                point.setGpsLatitude(22.5401 + i * 0.0003);
                point.setGpsLongitude(114.0579);
                point.setSpeed(30);
                point.setStartTime(time);
                points.add(point);
            }
        }
        SportModelImpl model = new SportModelImpl();
        model.saveSportData(records);
        model.saveRecordDetail(samples);
        // Without a track, the empty list is saved as well.
        model.saveGpsData(points);
    }

    /** Waits until the app starts a screen of the type, then builds it from the Intent the app built and sets it up. */
    protected <T extends Activity> T waitForStarted(Class<T> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Intents of other screens met before the match are removed from the queue and lost.
            for (Intent next = shadowOf(app).getNextStartedActivity(); next != null && found[0] == null;
                 next = shadowOf(app).getNextStartedActivity()) {
                // Intents without a component are skipped.
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        // Building from the app's own Intent keeps its extras.
        T activity = build(type, found[0]);
        idle();
        return activity;
    }

    /** Creates, starts and resumes the activity; the test's end destroys it. */
    protected <T extends Activity> T build(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        screens.add(controller);
        // setup runs create, start, postCreate, resume and visible in one call.
        return controller.setup().get();
    }

    protected static SportFragment sportTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SportFragment) return (SportFragment) f;
        }
        // Fails the test when the main shell has no Sport tab fragment yet.
        throw new AssertionError("no sport tab");
    }

    /** The sport page the Sport tab shows now. */
    protected static PageFragment currentPage(MainActivity main) {
        SportFragment tab = sportTab(main);
        ViewPager pager = tab.getView().findViewById(R.id.mViewPage);
        // This uses the same tag FragmentPagerAdapter gives its pages. The cast gets null if the
        // current page has not been created.
        return (PageFragment) tab.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem());
    }

    protected static void idle() {
        // idle runs everything due now on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idle(long ms) {
        // idleFor moves the main looper's clock on by ms and runs whatever falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper (and the app's worker threads) until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        waitFor(condition, 20_000);
    }

    /** As waitFor, for up to ms of real time: a JX watch's commands queue behind its post-connect sync. */
    protected static void waitFor(BooleanSupplier condition, long ms) throws InterruptedException {
        // Each round sleeps 25 ms of real time so worker threads can run, then moves the looper
        // 100 ms. The default 20000 gives up to 800 rounds, which is 80 s of looper time.
        for (long t = 0; t < ms && !condition.getAsBoolean(); t += 25) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The condition is checked once more at the end, so a timeout fails the test here.
        assertTrue(condition.getAsBoolean());
    }
}
