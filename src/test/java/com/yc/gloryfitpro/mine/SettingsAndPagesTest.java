/*
 * Walks the Mine tab's secondary pages against the test server: weekly report, about and update,
 * account deletion, permission settings, help and legal pages. Each test opens the tab with its
 * own password, taps a row and takes the started screen with follow. It then checks the URL loaded
 * in a WebView, the Intent the app fired, or the account state on the server and in SPDao. The
 * weekly report needs a watch recorded as bound in SPDao before the tap. weeklyPage does that
 * setup for the two tests that call the page's JavaScript bridge directly.
 */
package com.yc.gloryfitpro.mine;

import static com.yc.gloryfitpro.account.AccountTests.follow;
import static com.yc.gloryfitpro.account.AccountTests.idle;
import static com.yc.gloryfitpro.account.AccountTests.nextStarted;
import static com.yc.gloryfitpro.account.AccountTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.presenter.main.device.JavaScriptinterface;
import com.yc.gloryfitpro.services.MainService;
import com.yc.gloryfitpro.ui.activity.login.LoginActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.AboutActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.BackgroundPermissionsActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.HelpActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.PermissionSettingsActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.PrivacyPolicyActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.SystemSettingsActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.UserAgreementActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.WeekReportActivity;
import com.yc.gloryfitpro.ui.dialog.UpdateTipDialog;
import com.yc.stubserver.AppServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Weekly report, about and update, account and system settings, permissions, help and legal pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndPagesTest {

    /**
     * Shared by every test in the class: it is started before the first test and stopped after the
     * last.
     */
    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = com.yc.gloryfitpro.account.AccountTests.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void weeklyReportLoadsWithTheServersWebToken() throws Exception {
        MineTab tab = MineTab.open(server, "week-pass");
        // The report is opened with a watch recorded as bound, and the MAC set here has to appear
        // in the page URL.
        SPDao.getInstance().setBindDeviceStatus(1);
        SPDao.getInstance().setLastConnectBleProductName("RK Watch 7");
        SPDao.getInstance().setLastConnectBleMac("C0:11:22:33:44:55");
        tab.click(R.id.rl_weekly);
        WeekReportActivity week = follow(WeekReportActivity.class);
        WebView page = week.findViewById(R.id.weekly_webview);
        // The loaded URL is polled for rather than expected as soon as the screen opens.
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        String url = shadowOf(page).getLastLoadedUrl();
        assertNotNull(tab.account.getWebToken());
        assertTrue(url, url.contains("web_token=" + tab.account.getWebToken()));
        assertTrue(url, url.contains("openid=" + tab.account.getOpenId()));
        // The URL must carry the server's web token, the account's openid and the MAC without
        // colons: C0:11:22:33:44:55 becomes C01122334455.
        assertTrue(url, url.contains("mac=C01122334455"));
    }

    @Test
    public void weeklyReportPageAskingForAReloadReloadsOnTheMainThread() throws Exception {
        WebView page = weeklyPage("reload-pass");
        // The page's bridge is looked up under the JavaScript name "android".
        JavaScriptinterface bridge = (JavaScriptinterface) shadowOf(page).getJavascriptInterface("android");
        // The reload is called from a separate thread, as a page script would call the bridge, and
        // that thread is joined before the check.
        Thread script = new Thread(bridge::reloadWebView);
        script.start();
        script.join();
        assertEquals("the bridge thread leaves the WebView alone", 0, shadowOf(page).getReloadInvocations());
        idle();
        // After the main looper runs, exactly one reload has reached the WebView.
        assertEquals(1, shadowOf(page).getReloadInvocations());
    }

    @Test
    public void weeklyReportPageAskingForTheLoginScreenOpensIt() throws Exception {
        WebView page = weeklyPage("login-pass");
        ((JavaScriptinterface) shadowOf(page).getJavascriptInterface("android")).jumpToLoginInterface();
        // The bridge call alone must start LoginActivity.
        assertNotNull(nextStarted(LoginActivity.class));
    }

    @Test
    public void aboutShowsTheVersionAndOffersThePublishedUpdate() throws Exception {
        MineTab tab = MineTab.open(server, "about-pass");
        tab.click(R.id.rl_settings);
        SystemSettingsActivity settings = follow(SystemSettingsActivity.class);
        settings.findViewById(R.id.rl_about).performClick();
        AboutActivity about = follow(AboutActivity.class);
        // The screen must show version 1.0.
        assertEquals("1.0", ((TextView) about.findViewById(R.id.app_version)).getText().toString());

        // Publishing Integer.MAX_VALUE as the version code puts it above any installed code, so an
        // update is offered.
        server.publishAppVersion(Integer.MAX_VALUE, "99.1", "faster sync", "https://store.example/app", "");
        about.findViewById(R.id.about_update_app).performClick();
        // The update dialog is polled for rather than expected straight after the tap.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateTipDialog);
        UpdateTipDialog tip = (UpdateTipDialog) ShadowDialog.getLatestDialog();
        tip.findViewById(R.id.bt_confirm).performClick();
        idle();
        // Confirming must open the published store link with ACTION_VIEW.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://store.example/app", store.getDataString());
    }

    @Test
    public void deletingTheAccountRemovesItOnTheServerAndSignsOut() throws Exception {
        MineTab tab = MineTab.open(server, "gone-pass");
        tab.click(R.id.rl_settings);
        SystemSettingsActivity settings = follow(SystemSettingsActivity.class);
        settings.findViewById(R.id.ll_delete_account).performClick();
        // The confirm button of the latest dialog approves the deletion.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        // The settings screen finishing marks the end of the deletion. By then the account is gone
        // on the server, the login flag is cleared and the success toast has been shown.
        waitFor(settings::isFinishing);
        assertNull(server.account(tab.account.getOpenId()));
        assertFalse(SPDao.getInstance().isLogin());
        assertEquals(settings.getString(R.string.delete_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void permissionsHelpAndLegalPagesOpen() throws Exception {
        MineTab tab = MineTab.open(server, "page-pass");
        Robolectric.buildService(MainService.class).create();   // as MainActivity starts it: it makes the notice channel
        tab.click(R.id.rl_permissions);
        PermissionSettingsActivity permissions = follow(PermissionSettingsActivity.class);
        permissions.findViewById(R.id.rl_permission_camera).performClick();
        // The camera row opens the system's app details page for this package.
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:" + permissions.getPackageName(), details.getDataString());
        permissions.findViewById(R.id.rl_permission_background_activity).performClick();
        follow(BackgroundPermissionsActivity.class);

        tab.click(R.id.rl_help_center);
        HelpActivity help = follow(HelpActivity.class);
        // The help page loads a URL containing "/help/" into the view whose id is weekly_webview.
        assertTrue(shadowOf((WebView) help.findViewById(R.id.weekly_webview)).getLastLoadedUrl().contains("/help/"));

        tab.click(R.id.rl_settings);
        SystemSettingsActivity settings = follow(SystemSettingsActivity.class);
        settings.findViewById(R.id.rl_privacy_policy).performClick();
        PrivacyPolicyActivity privacy = follow(PrivacyPolicyActivity.class);
        assertTrue(shadowOf((WebView) privacy.findViewById(R.id.webview)).getLastLoadedUrl().contains("privacy"));
        // The user agreement row is tapped on the settings screen that was opened before the
        // privacy page.
        settings.findViewById(R.id.rl_user_agreement).performClick();
        assertNotNull(follow(UserAgreementActivity.class));
    }

    /** The weekly report opened from the Mine tab with a watch bound; its page. */
    private static WebView weeklyPage(String password) throws Exception {
        MineTab tab = MineTab.open(server, password);
        // Only the bind status is set here. The callers use the page and its bridge, not the URL.
        SPDao.getInstance().setBindDeviceStatus(1);
        tab.click(R.id.rl_weekly);
        return follow(WeekReportActivity.class).findViewById(R.id.weekly_webview);
    }
}
