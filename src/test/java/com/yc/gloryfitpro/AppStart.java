/*
 * Drives the app's real start-up inside one JVM. The static hooks start one AppServer for the
 * class and point the app at it through a system property before any screen opens. start can then
 * seed a signed-in account and a bound watch. It follows the chain of started activities up to
 * MAX_SCREENS, creates each started service by hand and saves a screenshot of each screen, and
 * finally taps the four tabs. The output is printed lines and PNG files only; nothing is asserted.
 */
package com.yc.gloryfitpro;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.yc.gloryfitpro.dao.SPDao;
import com.yc.stubserver.Account;
import com.yc.stubserver.AppServer;
import com.yc.stubwatch.RkWatchProtocol;
import com.yc.stubwatch.StandInWatch;
import com.yc.stubwatch.WatchValues;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

/**
 * Starts the app under Robolectric as Android would: the Application that the manifest names, then the manifest's
 * LAUNCHER activity. It lets start-up run on, follows each activity that a screen starts, prints each screen it
 * reaches and saves a screenshot of it under target/screens/. The app's servers are the stand-in server on loopback
 * (setting gloryfitpro.server). With -Dstart.signedIn=true an account made on that server is stored as signed in
 * before the splash opens; with -Dstart.watch=rk as well, a stand-in RK watch bound before is in range (it holds
 * today's steps), so the app connects to it and syncs. Services the app starts are created as Android would.
 * Not a test: README gives the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppStart {

    /**
     * Caps the number of followed activities, so screens that keep starting each other cannot loop
     * forever. When the cap is hit, n ends at 9, so the later shot is 09 and the tabs are 10 to
     * 13.
     */
    private static final int MAX_SCREENS = 8;
    private static final String ACCOUNT = "runner@example.com";
    /**
     * The password is also stored as the access token, which the server accepts for this account.
     */
    private static final String PASSWORD = "start-pass-1";
    /**
     * The same login type goes to the server account and to the stored login status, so the two
     * agree.
     */
    private static final int EMAIL_LOGIN = 4;

    private static AppServer server;
    private StandInWatch watch;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer();
        server.start();
        // Set before any activity is built, so the app's first requests already go to this server.
        System.setProperty("gloryfitpro.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // Runs before signing in and before any screen opens, so whatever installKeyInApp sets up
        // is in place for the splash.
        server.installKeyInApp();
        // Boolean.getBoolean reads the system property, so a missing value, or any value other
        // than "true", leaves the app signed out and also skips the watch.
        if (Boolean.getBoolean("start.signedIn")) {
            Account account = server.createAccount(ACCOUNT, EMAIL_LOGIN, PASSWORD);
            SPDao settings = SPDao.getInstance();
            // These are the same settings StartTest.signIn writes. With first-open cleared, the
            // splash routes to MainActivity, as StartTest checks.
            settings.setAgreePrivacyPolicy(true);
            settings.setFirstOpenApp(false);
            settings.setLoginStatus(EMAIL_LOGIN);
            settings.setOpenID(account.getOpenId());
            settings.setAccessToken(PASSWORD);
            System.out.println("Signed in as " + account.getOpenId());
            // A watch is placed only for a signed-in account; start.watch on its own does nothing.
            if ("rk".equals(System.getProperty("start.watch"))) {
                watch = placeWatch(app, settings);
            }
        }
        File screens = new File("target/screens");
        screens.mkdirs();
        // The launch intent resolves the manifest's LAUNCHER activity, just as a launcher would.
        // If no launcher activity is declared it is null, the loop never runs and nothing is
        // saved.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity last = null;
        // n numbers the screenshots and outlives the loop, so later shots continue the sequence.
        // Example: three screens give 01 to 03, the later shot 04 and the tabs 05 to 08.
        int n = 1;
        for (; next != null && n <= MAX_SCREENS; n++) {
            String name = next.getComponent().getClassName();
            Class<? extends Activity> screen;
            try {
                // asSubclass throws ClassCastException if the started component is not an
                // Activity.
                screen = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("The start stops: " + name + " is not compiled yet (README lists what stays out)");
                return;
            }
            // setup runs create, start, postCreate and resume and then makes the window visible,
            // so the decor view has its size before the shot.
            Activity activity = Robolectric.buildActivity(screen, next).setup().get();
            last = activity;
            // Lets delayed posts, such as timers and replies from background threads, run before
            // the shot. 5 s is 20 looper steps of 250 ms.
            runOn(Duration.ofSeconds(5));
            View window = activity.getWindow().getDecorView();
            // Example: n = 2 with MainActivity gives 02-MainActivity.png.
            File file = new File(screens, String.format("%02d-%s.png", n, screen.getSimpleName()));
            save(window, file);
            System.out.println("Screen " + n + ": " + screen.getName() + " -> " + file);
            // Robolectric only records startService intents, so each one is created and started
            // here by hand, with flags 0 and start id 1. The loop drains every pending intent
            // before the next screen.
            for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
                Class<? extends Service> service = Class.forName(started.getComponent().getClassName())
                        .asSubclass(Service.class);
                Robolectric.buildService(service, started).create().startCommand(0, 1);
                System.out.println("Service started: " + service.getName());
            }
            // getNextStartedActivity pops the oldest queued intent. null, meaning nothing is left
            // to show, ends the loop.
            next = shadowOf(app).getNextStartedActivity();
        }
        // last stays null only when there was no launch intent.
        if (last != null) {
            // what the started services bring (the watch's connection and sync) shows on the last screen
            runOn(Duration.ofSeconds(10));
            // n is already one past the last screen shot in the loop, so this shot takes the next
            // number.
            File file = new File(screens, String.format("%02d-%s.png", n, last.getClass().getSimpleName()));
            save(last.getWindow().getDecorView(), file);
            System.out.println("Screen " + n + ": " + last.getClass().getName() + " later -> " + file);
            if (watch != null) {
                System.out.println("Stand-in watch connected: " + watch.isConnected());
            }
            if (Boolean.getBoolean("start.signedIn")) {
                // The tabs are looked up on last, so they are found only when start-up has ended
                // on the main screen. Their numbers follow the later shot.
                saveTabs(last, screens, n + 1);
            }
        }
    }

    /** Taps each of the main screen's four tab targets as a user would and saves a screenshot of each tab. */
    private static void saveTabs(Activity main, File screens, int n) throws Exception {
        // The ids and names are paired by index, so both arrays must keep the same order and
        // length.
        int[] tabs = {R.id.bottom_layout_homepage, R.id.bottom_layout_workout, R.id.bottom_layout_smartplay,
                R.id.bottom_layout_personalcenter};
        String[] names = {"home", "sport", "device", "mine"};
        for (int i = 0; i < tabs.length; i++) {
            View tab = main.findViewById(tabs[i]);
            // A missing tab view ends the run quietly, for example when the last screen is not the
            // main one; tabs already saved keep their shots.
            if (tab == null) {
                return;
            }
            tab.performClick();
            // 2 s gives 8 looper steps of 250 ms for the tapped tab to settle.
            runOn(Duration.ofSeconds(2));
            // Example: n = 5 gives 05-tab-home.png through 08-tab-mine.png.
            File file = new File(screens, String.format("%02d-tab-%s.png", n + i, names[i]));
            save(main.getWindow().getDecorView(), file);
            System.out.println("Tab " + names[i] + " -> " + file);
        }
    }

    /** An RK watch bound before (stored as the last connected one) comes into range. */
    private static StandInWatch placeWatch(Application app, SPDao settings) {
        // Granted up front, so the app's permission checks pass without a dialog.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The shadow adapter is switched on directly, so no enable prompt appears.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        String name = "RK Watch", mac = "C0:11:22:33:44:55";
        // The step record is keyed by today's date in yyyyMMdd form, so the app syncs it as
        // today's steps.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        StandInWatch watch = StandInWatch.rk(new WatchValues(name, mac).battery(80)
                .step(new WatchValues.StepRecord(today, 8, false, 480, 520, 2400, 96f, 1700)));
        watch.protocol(RkWatchProtocol.class).setAskAccountOnConnect(true);
        // These settings use the same mac and name given to the watch, so the stored binding
        // points at it.
        settings.setBindDeviceStatus(1);
        settings.setLastConnectBleMac(mac);
        settings.setLastConnectBleName(name);
        settings.setSearchConnectBle(false);
        settings.setSearchConnectDevicePlatform(RkWatchProtocol.PLATFORM_RK);
        // Brought into range only after the binding is stored, so the binding is already in place
        // once the watch can be found.
        watch.comeIntoRange();
        System.out.println("Stand-in watch in range: " + name + " " + mac);
        return watch;
    }

    /** Lets the main looper and the app's background threads run on for the given time. */
    private static void runOn(Duration time) throws InterruptedException {
        // Advances the looper clock in 250 ms steps and sleeps 50 ms of real time per step, so
        // other threads can run. 5 s therefore takes 20 steps and about 1 s of wall time.
        for (long ms = 0; ms < time.toMillis(); ms += 250) {
            ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    private static void save(View view, File file) throws Exception {
        // A view that was never laid out has size 0, and createBitmap rejects sizes of 0, so the
        // shot falls back to 1 by 1 pixel.
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The NATIVE graphics mode on the class makes draw paint real pixels.
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
