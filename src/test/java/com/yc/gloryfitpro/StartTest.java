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

/** The start (issue 3): splash routing, the privacy consent on the first login screen, the main shell. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static final int EMAIL_LOGIN = 4;
    private static AppServer server;

    private Application app;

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
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server.installKeyInApp();
    }

    @Test
    public void splashRoutesFirstLaunchToLoginAndSignedInUserToMain() {
        assertEquals(NewLoginActivity.class.getName(), routeFromSplash());
        SPDao.getInstance().setUserInChina(true);
        assertEquals(LoginActivity.class.getName(), routeFromSplash());
        SPDao.getInstance().setFirstOpenApp(false);
        assertEquals(MainActivity.class.getName(), routeFromSplash());
    }

    @Test
    public void agreeingToThePrivacyPolicyStartsTheSdksAndTheService() {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UserAgreementDialog);
        assertNull(shadowOf(app).getNextStartedService());

        dialog.findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(SPDao.getInstance().getAgreePrivacyPolicy());
        assertTrue(MapsInitializer.isPrivacyCompliant());
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(MainService.class.getName(), service.getComponent().getClassName());
        assertFalse(login.isFinishing());
    }

    @Test
    public void decliningThePrivacyPolicyLeavesThemOff() {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(login.isFinishing());
        assertFalse(SPDao.getInstance().getAgreePrivacyPolicy());
        assertFalse(MapsInitializer.isPrivacyCompliant());
        assertNull(shadowOf(app).getNextStartedService());
    }

    /** Opens the splash, lets its fade end, and gives the class of the screen it started. */
    private String routeFromSplash() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertTrue(splash.get().isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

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
            assertEquals(f.getClass().getSimpleName(), tab.isInstance(f), f.isVisible());
        }
    }

    /** Runs the main looper until the condition holds (the app's HTTP calls answer on other threads). */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
