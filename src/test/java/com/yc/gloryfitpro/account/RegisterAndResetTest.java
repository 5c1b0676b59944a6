/*
 * Covers registering and resetting a password, each started from a login screen. The child screen
 * is reached with follow and checked through toasts and the server's Account. Once the child
 * screen finishes, returnResult hands its result back to the login screen, whose login button then
 * signs in without anything typed. setUp turns first-open off, so every successful sign-in here
 * ends on MainActivity.
 */
package com.yc.gloryfitpro.account;

import static com.yc.gloryfitpro.account.AccountTests.EMAIL;
import static com.yc.gloryfitpro.account.AccountTests.click;
import static com.yc.gloryfitpro.account.AccountTests.follow;
import static com.yc.gloryfitpro.account.AccountTests.type;
import static com.yc.gloryfitpro.account.AccountTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.ui.activity.NewLoginActivity;
import com.yc.gloryfitpro.ui.activity.login.FindPasswordActivity;
import com.yc.gloryfitpro.ui.activity.login.LoginActivity;
import com.yc.gloryfitpro.ui.activity.login.RegisterActivity;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.stubserver.Account;
import com.yc.stubserver.AppServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Register and reset password, each from a login screen and back to it. */
@RunWith(RobolectricTestRunner.class)
public class RegisterAndResetTest {

    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AccountTests.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        AccountTests.prepare(server);
        SPDao.getInstance().setAgreePrivacyPolicy(true);
        SPDao.getInstance().setFirstOpenApp(false);
    }

    @Test
    public void registerMakesTheAccountAndHandsItToTheLoginScreen() throws Exception {
        // An existing account for this address, so asking for a code with it must be refused.
        server.createAccount("taken@example.com", EMAIL, "x");
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        click(login, R.id.iv_check_privacy_policy);
        click(login, R.id.tv_account_to_register);
        RegisterActivity register = follow(RegisterActivity.class);
        click(register, R.id.iv_check_privacy_policy);

        type(register, R.id.et_email_account, "taken@example.com");
        click(register, R.id.tv_get_captcha);
        String exists = register.getString(R.string.account_already_exists);
        waitFor(() -> exists.equals(ShadowToast.getTextOfLatestToast()));
        // A refused request must leave the server without a code for that address.
        assertNull(server.captchaFor("taken@example.com"));

        type(register, R.id.et_email_account, "new@example.com");
        click(register, R.id.tv_get_captcha);
        waitFor(() -> server.captchaFor("new@example.com") != null);
        type(register, R.id.et_captcha, server.captchaFor("new@example.com"));
        type(register, R.id.et_password, "new-pass-1");
        type(register, R.id.et_password2, "new-pass-2");
        click(register, R.id.but_register);
        // Mismatched passwords are caught on the screen itself: the toast is checked right after
        // the click, with no waiting.
        assertEquals(register.getString(R.string.password_inconsistency), ShadowToast.getTextOfLatestToast());

        type(register, R.id.et_password2, "new-pass-1");
        click(register, R.id.but_register);
        // A successful register finishes the screen; the test waits for that, then finds the new
        // account by its derived open id.
        waitFor(register::isFinishing);
        Account made = server.account(AppServer.openId("new@example.com", EMAIL));
        assertEquals("new-pass-1", made.getPassword());

        returnResult(login, register);
        // No email or password is typed here, so the sign-in uses what the register result gave
        // the login screen.
        click(login, R.id.but_login);
        follow(MainActivity.class);
        assertEquals(made.getOpenId(), SPDao.getInstance().getOpenID());
        assertEquals(made.getUserKey(), SPDao.getInstance().getUserkey());
    }

    @Test
    public void resetPasswordRetiresTheOldOneAndTheNewOneSignsIn() throws Exception {
        Account account = server.createAccount("dan@example.com", EMAIL, "old-pass");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.iv_check_privacy_policy);
        click(login, R.id.tv_to_find_password);
        FindPasswordActivity find = follow(FindPasswordActivity.class);

        // An address with no account gets the account_not_exists toast instead of a code.
        type(find, R.id.et_email_account, "nobody@example.com");
        click(find, R.id.tv_get_captcha);
        String noAccount = find.getString(R.string.account_not_exists);
        waitFor(() -> noAccount.equals(ShadowToast.getTextOfLatestToast()));

        type(find, R.id.et_email_account, "dan@example.com");
        click(find, R.id.tv_get_captcha);
        waitFor(() -> server.captchaFor("dan@example.com") != null);
        type(find, R.id.et_captcha, server.captchaFor("dan@example.com"));
        // The first confirm checks the code; the test waits until the password section
        // cl_find_password_p is shown before the second confirm sends the new password.
        click(find, R.id.but_confirm);
        waitFor(() -> find.findViewById(R.id.cl_find_password_p).isShown());
        type(find, R.id.et_password, "fresh-pass");
        type(find, R.id.et_password2, "fresh-pass");
        click(find, R.id.but_confirm);
        waitFor(find::isFinishing);
        assertEquals("fresh-pass", account.getPassword());

        returnResult(login, find);
        click(login, R.id.but_login);
        follow(MainActivity.class);
        // A password sign-in stores the password as the access token, so the new password shows up
        // here.
        assertEquals("fresh-pass", SPDao.getInstance().getAccessToken());

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(again, R.id.iv_check_privacy_policy);
        click(again, R.id.tv_to_login_with_password);
        type(again, R.id.et_email_account, "dan@example.com");
        type(again, R.id.et_password, "old-pass");
        click(again, R.id.but_login);
        String refused = again.getString(R.string.net_error_message_code_4);
        waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        // The old password is refused with the same toast as any wrong password, and the screen
        // stays open.
        assertTrue(!again.isFinishing());
    }

    /** Hands the finished screen's result back to the login screen that launched it. */
    private static void returnResult(Activity login, Activity finished) {
        // Uses what the finished screen passed to setResult, with that screen's own Intent as the
        // request Intent the login screen started for a result.
        Intent data = shadowOf(finished).getResultIntent();
        shadowOf(login).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), data);
        AccountTests.idle();
    }
}
