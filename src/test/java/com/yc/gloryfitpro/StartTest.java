/*
 * Checks the start path against one AppServer shared by the class. It covers the splash's three
 * routes, both answers to the privacy dialog, and the main screen's tabs, update dialog and
 * double-back quit. It also covers a session the server no longer accepts. The tests set the start
 * state by writing SPDao settings directly. setUp only reinstalls the server key, so each test
 * relies on the runner giving it a fresh application.
 */
package com.yc.gloryfitpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.amap.api.maps.MapsInitializer;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.services.MainService;
import com.yc.gloryfitpro.ui.activity.NewLoginActivity;
import com.yc.gloryfitpro.ui.activity.SplashActivity;
import com.yc.gloryfitpro.ui.activity.login.LoginActivity;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.dialog.UpdateTipDialog;
import com.yc.gloryfitpro.ui.dialog.UserAgreementDialog;
import com.yc.gloryfitpro.ui.fragment.DeviceFragment;
import com.yc.gloryfitpro.ui.fragment.HomeFragment;
import com.yc.gloryfitpro.ui.fragment.MineFragment;
import com.yc.gloryfitpro.ui.fragment.SportFragment;
import com.yc.stubserver.Account;
import com.yc.stubserver.AppServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

import java.util.concurrent.TimeUnit;
import java.util.List;

/** The start: splash routing, the privacy consent on the first login screen, the main shell. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The login type shared by createAccount and the stored login status.
     */
    private static final int EMAIL_LOGIN = 4;
    private static AppServer server;

    private Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer();
        server.start();
        // Set before any activity is built, so every screen uses this server's address.
        System.setProperty("gloryfitpro.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Called before each test because the runner gives each test a new application.
        server.installKeyInApp();
    }

    @Test
    public void splashRoutesFirstLaunchToLoginAndSignedInUserToMain() {
        // Walks the routes in order. With nothing set, the splash goes to NewLoginActivity. The
        // China flag alone switches it to LoginActivity. Clearing first-open then sends the user
        // to MainActivity. Each call builds a new splash, and the settings from the step before
        // carry into the next.
        assertEquals(NewLoginActivity.class.getName(), routeFromSplash());
        SPDao.getInstance().setUserInChina(true);
        assertEquals(LoginActivity.class.getName(), routeFromSplash());
        SPDao.getInstance().setFirstOpenApp(false);
        assertEquals(MainActivity.class.getName(), routeFromSplash());
    }

    @Test
    public void agreeingToThePrivacyPolicyStartsTheSdksAndTheService() {
        // setup runs the activity to resumed, and by then the consent dialog is already showing.
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UserAgreementDialog);
        // No service has been started before consent.
        assertNull(shadowOf(app).getNextStartedService());

        dialog.findViewById(R.id.confirm).performClick();
        // idle runs the tasks the click posted to the main looper, so their results are in place
        // for the checks below.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(SPDao.getInstance().getAgreePrivacyPolicy());
        // isPrivacyCompliant reads the map SDK's own static flag, so this checks that the SDK was
        // told about the consent.
        assertTrue(MapsInitializer.isPrivacyCompliant());
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(MainService.class.getName(), service.getComponent().getClassName());
        // Agreeing keeps the login screen open; only declining finishes it.
        assertFalse(login.isFinishing());
    }

    @Test
    public void decliningThePrivacyPolicyLeavesThemOff() {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Finishing the screen is the only effect; the settings, the map SDK flag and the services
        // stay as they were.
        assertTrue(login.isFinishing());
        assertFalse(SPDao.getInstance().getAgreePrivacyPolicy());
        assertFalse(MapsInitializer.isPrivacyCompliant());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void mainShellShowsFourTabsOffersTheUpdateAndQuitsOnSecondBack() throws Exception {
        // The stored token equals the account's password, so the server accepts the session.
        // anExpiredSessionGoesBackToLogin does the opposite.
        signIn(server.createAccount("main@example.com", EMAIL_LOGIN, "main-pass-1"), "main-pass-1");
        // Integer.MAX_VALUE as the version code is higher than any installed build, so the app
        // always sees an update and shows UpdateTipDialog.
        server.publishAppVersion(Integer.MAX_VALUE, "99.0", "newer", "https://example.com/app", "");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The update check answers on another thread, so waitFor idles the looper until the dialog
        // is the latest one shown.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateTipDialog);

        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        // All four tab fragments are added at once. Switching tabs only changes which one is
        // visible, which assertVisibleTab checks after each click.
        assertEquals(4, tabs.size());
        assertVisibleTab(main, HomeFragment.class);
        main.findViewById(R.id.bottom_layout_workout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertVisibleTab(main, SportFragment.class);
        main.findViewById(R.id.bottom_layout_smartplay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertVisibleTab(main, DeviceFragment.class);
        main.findViewById(R.id.bottom_layout_personalcenter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertVisibleTab(main, MineFragment.class);
        main.findViewById(R.id.bottom_layout_homepage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertVisibleTab(main, HomeFragment.class);
        // The server log must hold the update request, which ties the dialog to the real check.
        assertTrue(server.received().stream().anyMatch(r -> r.contains("client/getApplicationUpdate")));
        // No activity was started, so the main screen did not send the user back to login.
        assertNull("a valid session stays", shadowOf(app).getNextStartedActivity());

        // Back presses in order: the first shows the quit bar, the second hides it again, the
        // third shows it once more, and then the quit button ends the app.
        View quitBar = main.findViewById(R.id.quit_bar);
        main.onBackPressed();
        // 300 ms of looper time lets the bar's delayed posts run before its visibility is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, quitBar.getVisibility());
        main.onBackPressed();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, quitBar.getVisibility());
        main.onBackPressed();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        main.findViewById(R.id.yc_quit_bar_quit).performClick();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // Quitting must stop MainService and then kill this process, which Robolectric records
        // instead of dying.
        assertEquals(MainService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void anExpiredSessionGoesBackToLogin() throws Exception {
        // The server holds new-pass-2 while the app stores old-pass-1, so the stored token does
        // not match what the server expects.
        Account account = server.createAccount("old@example.com", EMAIL_LOGIN, "new-pass-2");
        signIn(account, "old-pass-1");
        Robolectric.buildActivity(MainActivity.class).setup();
        // The app clears its login state once the server rejects the session; waitFor allows about
        // 5 s for that.
        waitFor(() -> !SPDao.getInstance().isLogin());
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        // Other activities may be started first, so intents are skipped until one for
        // LoginActivity turns up. null means the queue ran out without one.
        do {
            next = shadowOf(app).getNextStartedActivity();
        } while (next != null && !LoginActivity.class.getName().equals(next.getComponent().getClassName()));
        assertNotNull(next);
    }

    /** Opens the splash, lets its fade end, and gives the class of the screen it started. */
    private String routeFromSplash() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Advances the main looper 1100 ms, so the splash's delayed routing runs before the
        // checks.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertTrue(splash.get().isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        // Throws NullPointerException if the splash started nothing, which fails the calling test.
        return next.getComponent().getClassName();
    }

    /**
     * Writes the settings the splash and main screen read as a signed-in email user. The token is
     * stored as the access token, so a wrong one gives an expired session.
     */
    private static void signIn(Account account, String token) {
        SPDao settings = SPDao.getInstance();
        settings.setAgreePrivacyPolicy(true);
        settings.setFirstOpenApp(false);
        settings.setLoginStatus(EMAIL_LOGIN);
        settings.setOpenID(account.getOpenId());
        settings.setAccessToken(token);
    }

    private static void assertVisibleTab(MainActivity main, Class<? extends Fragment> tab) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // For every added fragment, isVisible must be true exactly when it is the expected
            // class; the message names the fragment that disagrees.
            assertEquals(f.getClass().getSimpleName(), tab.isInstance(f), f.isVisible());
        }
    }

    /** Runs the main looper until the condition holds (the app's HTTP calls answer on other threads). */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Runs at most 100 rounds of 50 ms, about 5 s in all. Each round sleeps first, so
        // background threads can post their results, then runs those results on the main looper.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails with a plain assertion if the condition never held in time.
        assertTrue(condition.getAsBoolean());
    }
}
