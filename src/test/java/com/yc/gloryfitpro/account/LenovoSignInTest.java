/*
 * Runs the third-party sign-in through AppAuth with no real browser. The login screen's button
 * starts AppAuth's AuthorizationManagementActivity for a result, and that activity's browser
 * Intent yields the authorization page URL. AccountEndpoints.authorize turns that URL and the
 * user's credentials into a redirect URI, which is fed back to AppAuth as a new Intent. AppAuth's
 * result is then delivered to the login screen by hand, and the screen must end on MainActivity
 * with the matching server account's session stored.
 */
package com.yc.gloryfitpro.account;

import static com.yc.gloryfitpro.account.AccountTests.click;
import static com.yc.gloryfitpro.account.AccountTests.follow;
import static com.yc.gloryfitpro.account.AccountTests.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.ui.activity.NewLoginActivity;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.stubserver.AccountEndpoints;
import com.yc.stubserver.AppServer;

import net.openid.appauth.AuthorizationManagementActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

/** Third-party sign-in: the Lenovo ID button runs AppAuth against the Lenovo ID stand-in and ends signed in. */
@RunWith(RobolectricTestRunner.class)
public class LenovoSignInTest {

    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AccountTests.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void lenovoIdSignInEndsSignedIn() throws Exception {
        AccountTests.prepare(server);
        // The endpoints are joined to the same AppServer, so the account the sign-in creates can
        // be looked up there by open id at the end.
        AccountEndpoints lenovo = new AccountEndpoints().joinTo(server);
        lenovo.addUser("lenovo-42", "lee@example.com", "lee-pass");
        SPDao.getInstance().setAgreePrivacyPolicy(true);
        SPDao.getInstance().setFirstOpenApp(false);
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        // Must come before the button press, because AppAuth needs a matching browser to open the
        // page.
        installBrowser(login);

        click(login, R.id.iv_check_privacy_policy);
        click(login, R.id.btLenovoLogin);
        // The Intent started for result is kept, because receiveResult needs that same Intent to
        // route AppAuth's result back.
        Intent appAuth = shadowOf(login).getNextStartedActivityForResult().intent;
        ActivityController<AuthorizationManagementActivity> flow =
                Robolectric.buildActivity(AuthorizationManagementActivity.class, appAuth).setup();
        Intent browser = shadowOf(flow.get()).getNextStartedActivity();
        String page = browser.getDataString();
        assertNotNull(page);

        String redirect = lenovo.authorize(page, "lee@example.com", "lee-pass");
        // Pausing and resuming around newIntent follows the lifecycle a browser redirect would
        // cause; AppAuth then finishes with a result code and an Intent.
        flow.pause().newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(redirect))).resume();
        idle();
        shadowOf(login).receiveResult(appAuth, shadowOf(flow.get()).getResultCode(), shadowOf(flow.get()).getResultIntent());
        idle();

        follow(MainActivity.class);
        SPDao settings = SPDao.getInstance();
        assertEquals("lenovo-42", settings.getOpenID());
        assertEquals("lee@example.com", settings.getUserAccount());
        // Login status is 8 after this sign-in, not the EMAIL value that a password sign-in
        // stores.
        assertEquals(8, settings.getLoginStatus());
        assertEquals(server.account("lenovo-42").getUserKey(), settings.getUserkey());
    }

    /** A full browser on the phone (AppAuth opens the sign-in page in one). */
    private static void installBrowser(NewLoginActivity login) throws Exception {
        ShadowPackageManager packages = shadowOf(login.getPackageManager());
        PackageInfo browser = new PackageInfo();
        browser.packageName = "com.example.browser";
        // The package gets a signature as well as a name; the filter below carries what AppAuth's
        // browser lookup asks for: VIEW, the BROWSABLE category, and both http and https.
        browser.signatures = new Signature[]{new Signature("0102030405")};
        packages.installPackage(browser);
        ResolveInfo view = new ResolveInfo();
        view.activityInfo = new ActivityInfo();
        view.activityInfo.packageName = browser.packageName;
        view.activityInfo.name = browser.packageName + ".Browser";
        view.filter = new IntentFilter(Intent.ACTION_VIEW);
        view.filter.addCategory(Intent.CATEGORY_BROWSABLE);
        view.filter.addDataScheme("http");
        view.filter.addDataScheme("https");
        ComponentName activity = new ComponentName(browser.packageName, view.activityInfo.name);
        // The activity is registered first and the filter is then attached to it, so a query for a
        // browsable VIEW Intent resolves to this package.
        packages.addActivityIfNotPresent(activity);
        packages.addIntentFilterForActivity(activity, view.filter);
    }
}
