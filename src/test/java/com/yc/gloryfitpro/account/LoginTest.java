/*
 * Drives the two sign-in screens, NewLoginActivity and LoginActivity, under Robolectric against an
 * in-process AppServer that is started once for the class and shared by every test. Each test
 * fills the form through the AccountTests helpers and waits for the server's reply with waitFor,
 * because replies arrive asynchronously. It then checks the toast, the screen it expects next
 * through follow, and the session values written to the SPDao singleton. Since SPDao is one shared
 * instance, setUp resets the server through AccountTests.prepare and re-accepts the privacy policy
 * before each test.
 */
package com.yc.gloryfitpro.account;

import static com.yc.gloryfitpro.account.AccountTests.EMAIL;
import static com.yc.gloryfitpro.account.AccountTests.click;
import static com.yc.gloryfitpro.account.AccountTests.follow;
import static com.yc.gloryfitpro.account.AccountTests.type;
import static com.yc.gloryfitpro.account.AccountTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.ui.activity.NewLoginActivity;
import com.yc.gloryfitpro.ui.activity.login.LoginActivity;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.BackgroundPermissionsActivity;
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
import org.robolectric.shadows.ShadowToast;

/** Sign-in with email and password or email and code, on both login screens. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // One server serves the whole class, so every account a test creates stays on it until
        // stopServer runs.
        server = AccountTests.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        // Runs before the privacy flag is set, so whatever AccountTests.prepare changes cannot
        // undo that flag.
        AccountTests.prepare(server);
        SPDao.getInstance().setAgreePrivacyPolicy(true);
    }

    @Test
    public void passwordSignInOnNewLoginStoresTheSessionAndGoesToThePermissionsGuide() throws Exception {
        // The returned Account holds the server's ids and keys, which the end of the test compares
        // with what the app stored.
        Account account = server.createAccount("ann@example.com", EMAIL, "right-pass");
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        click(login, R.id.iv_check_privacy_policy);
        click(login, R.id.tv_to_login_with_password);
        type(login, R.id.et_email_account, "ann@example.com");

        // The request count is taken before the click so the assertion two lines down can prove
        // that a blank password produced no request.
        int requests = server.received().size();
        click(login, R.id.but_login);
        // The test expects the enter_captcha string here, even though this is the password form.
        assertEquals(login.getString(R.string.enter_captcha), ShadowToast.getTextOfLatestToast());
        assertEquals("an empty field sends nothing", requests, server.received().size());

        type(login, R.id.et_password, "wrong-pass");
        click(login, R.id.but_login);
        String refused = login.getString(R.string.net_error_message_code_4);
        // The refusal toast only appears after a round trip to the server, so the check polls
        // instead of asserting at once.
        waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!login.isFinishing());

        type(login, R.id.et_password, "right-pass");
        click(login, R.id.but_login);
        // follow is asked for the permissions guide, which is where the test expects a
        // NewLoginActivity password sign-in to end.
        BackgroundPermissionsActivity next = follow(BackgroundPermissionsActivity.class);
        // The guide must be started with start_activity_from_splash_key set to true; the false
        // default makes a missing extra fail the test.
        assertTrue(next.getIntent().getBooleanExtra("start_activity_from_splash_key", false));
        assertTrue(login.isFinishing());
        SPDao settings = SPDao.getInstance();
        assertTrue(settings.isLogin());
        assertEquals(account.getOpenId(), settings.getOpenID());
        assertEquals(account.getUserKey(), settings.getUserkey());
        assertEquals(account.getUserId(), settings.getUserId());
        assertEquals("ann@example.com", settings.getPersonageNicks());
        assertEquals(170, settings.getPersonageHeight());
        // Polls until the server's copy of the account has non-empty device info, which the app
        // uploads some time after the sign-in succeeds.
        waitFor(() -> !server.account(account.getOpenId()).getDeviceInfo().isEmpty());
    }

    @Test
    public void codeSignInOnLoginWithTheServersCodeGoesToMain() throws Exception {
        // Both tests that end on MainActivity clear this flag before building the screen; the test
        // that ends on the permissions guide does not.
        SPDao.getInstance().setFirstOpenApp(false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.iv_check_privacy_policy);
        type(login, R.id.et_email_account, "bob@example.com");
        click(login, R.id.tv_get_captcha);
        waitFor(() -> server.captchaFor("bob@example.com") != null);

        // Picks a code that is sure to differ from the server's: if the server issued "000000" it
        // types "111111", otherwise "000000".
        type(login, R.id.et_captcha, "000000".equals(server.captchaFor("bob@example.com")) ? "111111" : "000000");
        click(login, R.id.but_login);
        String wrongCode = login.getString(R.string.net_error_message_code_2);
        waitFor(() -> wrongCode.equals(ShadowToast.getTextOfLatestToast()));

        // The second attempt types the code read back from the server, so the sign-in has to
        // succeed.
        type(login, R.id.et_captcha, server.captchaFor("bob@example.com"));
        click(login, R.id.but_login);
        follow(MainActivity.class);
        // No createAccount call is made for this address, so the account is looked up by the open
        // id derived from the email and the EMAIL login type.
        Account account = server.account(AppServer.openId("bob@example.com", EMAIL));
        SPDao settings = SPDao.getInstance();
        assertEquals(account.getOpenId(), settings.getOpenID());
        assertEquals(account.getAccessToken(), settings.getAccessToken());
        assertEquals(EMAIL, settings.getLoginStatus());
        assertEquals("bob@example.com", settings.getUserAccount());
    }

    @Test
    public void userInfoRefusedByTheServerLeavesTheAppSignedOut() throws Exception {
        Account account = server.createAccount("dee@example.com", EMAIL, "dee-pass");
        SPDao settings = SPDao.getInstance();
        // Seeds a login status of -1, the account's real open id and a token the server never
        // issued, so the user-info request carries stale credentials.
        settings.setLoginStatus(-1);
        settings.setOpenID(account.getOpenId());
        settings.setAccessToken("stale-token");
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();

        // Calls the presenter directly, with no form input, so only the user-info step is tested.
        login.getPresenter().getUserInfo(EMAIL);
        String refused = login.getString(R.string.net_error_message_code_3);
        waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the stored session must not count as signed in.
        assertFalse(settings.isLogin());
    }

    @Test
    public void newLoginCodeAndLoginPasswordSignInBothEndSignedIn() throws Exception {
        SPDao.getInstance().setFirstOpenApp(false);
        server.createAccount("cy@example.com", EMAIL, "cy-pass");
        LoginActivity china = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(china, R.id.iv_check_privacy_policy);
        click(china, R.id.tv_to_login_with_password);
        type(china, R.id.et_email_account, "cy@example.com");
        type(china, R.id.et_password, "cy-pass");
        click(china, R.id.but_login);
        follow(MainActivity.class);
        assertEquals(AppServer.openId("cy@example.com", EMAIL), SPDao.getInstance().getOpenID());

        // Login status is set to 0 before the second screen is built, so the code sign-in on
        // NewLoginActivity starts from that state rather than from the first sign-in.
        SPDao.getInstance().setLoginStatus(0);
        NewLoginActivity overseas = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        click(overseas, R.id.iv_check_privacy_policy);
        type(overseas, R.id.et_email_account, "cy@example.com");
        click(overseas, R.id.tv_get_captcha);
        waitFor(() -> server.captchaFor("cy@example.com") != null);
        type(overseas, R.id.et_captcha, server.captchaFor("cy@example.com"));
        click(overseas, R.id.but_login);
        follow(MainActivity.class);
        // The stored access token must equal the server's current token for the account, which
        // shows that the second sign-in replaced the first session's token.
        assertEquals(server.account(AppServer.openId("cy@example.com", EMAIL)).getAccessToken(),
                SPDao.getInstance().getAccessToken());
    }
}
