/*
 * Tests third-party pages that need a connected watch. connectWatch signs in a fresh account and
 * stores a previously bound RK device in the settings. It grants the Bluetooth permissions, brings
 * a StandInWatch into range, creates MainService, and waits until the service has connected and
 * asked for the function list before opening the Mine tab. The WeChat test checks that the server
 * issued a QR code for the watch's MAC and that the page shows an image. The Alipay test checks
 * the toast shown when the app is missing, then installs a launchable package and checks that
 * opening it drops the watch connection. After each test, leave destroys the service and takes the
 * watch out of range.
 */
package com.yc.gloryfitpro.mine;

import static com.yc.gloryfitpro.account.AccountTests.follow;
import static com.yc.gloryfitpro.account.AccountTests.idle;
import static com.yc.gloryfitpro.account.AccountTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.account.AccountTests;
import com.yc.gloryfitpro.common.livedata.AppCommonViewModel;
import com.yc.gloryfitpro.common.viewmodel.ShareViewModelProvider;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.services.MainService;
import com.yc.gloryfitpro.ui.activity.main.mine.AliPayActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.CreateQRCodeActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.GoldSettingActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.ThirdPartyProgramActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.WechatActivity;
import com.yc.gloryfitpro.ui.widget.wheel.WheelView;
import com.yc.stubserver.Account;
import com.yc.stubserver.AppServer;
import com.yc.stubwatch.RkWatchProtocol;
import com.yc.stubwatch.StandInWatch;
import com.yc.stubwatch.WatchValues;
import com.yc.stubwatch.mine.RkGoalWatch;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** Third parties with a bound RK watch: WeChat Sports QR code from the server, Alipay opened with the watch let go. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyTest {

    /**
     * The watch's Bluetooth address. It is stored as the last connected MAC, and the server keys
     * WeChat codes by it with the colons removed.
     */
    private static final String ADDRESS = "C0:11:22:33:44:77";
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
    public void wechatSportsShowsTheQrCodeTheServerIssuedForTheWatch() throws Exception {
        MineTab tab = connectWatch(new RkGoalWatch());
        tab.click(R.id.rl_third_party_program);
        ThirdPartyProgramActivity third = follow(ThirdPartyProgramActivity.class);
        third.findViewById(R.id.wechat_interface).performClick();
        WechatActivity wechat = follow(WechatActivity.class);
        wechat.findViewById(R.id.btn_wechat).performClick();
        CreateQRCodeActivity qr = follow(CreateQRCodeActivity.class);
        // The server records the issued code under the twelve-digit MAC without colons.
        waitFor(() -> server.wechatQrCodes().containsKey("C01122334477"));
        // The image can be set only after the code is fetched, so the drawable is polled.
        waitFor(() -> ((ImageView) qr.findViewById(R.id.qr_code)).getDrawable() != null);
    }
    @Test
    public void alipayOpensTheAlipayAppAndLetsTheWatchGo() throws Exception {
        MineTab tab = connectWatch(new RkGoalWatch());
        tab.click(R.id.rl_third_party_program);
        ThirdPartyProgramActivity third = follow(ThirdPartyProgramActivity.class);
        third.findViewById(R.id.rl_alipay).performClick();
        AliPayActivity alipay = follow(AliPayActivity.class);
        alipay.findViewById(R.id.bt_open_alipay).performClick();
        idle();
        // With no Alipay package installed, the tap only shows a toast and the watch connection is
        // kept.
        assertEquals(alipay.getString(R.string.alipay_is_not_installed), ShadowToast.getTextOfLatestToast());
        assertTrue(watch.isConnected());

        String alipayPackage = "com.eg.android.AlipayGphone";
        // Installs a package with one activity that answers MAIN with the LAUNCHER category, so a
        // launch intent for that package can be resolved.
        PackageInfo info = new PackageInfo();
        info.packageName = alipayPackage;
        ShadowPackageManager packages = shadowOf(alipay.getPackageManager());
        packages.installPackage(info);
        ComponentName launcher = new ComponentName(alipayPackage, alipayPackage + ".Launcher");
        packages.addActivityIfNotPresent(launcher);
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(launcher, main);
        alipay.findViewById(R.id.bt_open_alipay).performClick();
        idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(alipayPackage, opened.getComponent().getPackageName());
        // Launching Alipay lets the watch go: the connection drops after the app opens.
        waitFor(() -> !watch.isConnected());
    }
    /**
     * Shared between a test and leave, and set again by each call to connectWatch.
     */
    private static StandInWatch watch;
    private static ServiceController<MainService> service;

    /**
     * The watch was bound before: a signed-in account, the stand-in RK watch in range, MainActivity open on the Mine
     * tab and MainService connecting to the watch as at app start, until the first sync has ended.
     */
    private static MineTab connectWatch(RkGoalWatch goals) throws Exception {
        AccountTests.prepare(server);
        // System.nanoTime makes each email distinct, so repeated calls against the one server
        // never reuse an account.
        Account account = server.createAccount("goal" + System.nanoTime() + "@example.com", AccountTests.EMAIL, "goal-pass");
        AccountTests.signIn(account, "goal-pass");
        SPDao settings = SPDao.getInstance();
        // These values describe a watch bound earlier on the RK platform, with searching turned
        // off and ADDRESS as the last connected device, which MainService uses when it starts.
        settings.setBindDeviceStatus(1);
        settings.setSearchConnectDevicePlatform(RkWatchProtocol.PLATFORM_RK);
        settings.setSearchConnectBle(false);
        settings.setLastConnectBleMac(ADDRESS);
        settings.setLastConnectBleName("RK Watch 7");
        settings.setLastConnectBleProductName("RK Watch 7");
        Application app = RuntimeEnvironment.getApplication();
        // The permissions and an enabled adapter are set before the service starts, so its connect
        // attempt is not refused.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        watch = StandInWatch.rk(new WatchValues("RK Watch 7", ADDRESS));
        // The given responder is added to the RK protocol before the watch comes into range, so it
        // is in place when the first commands arrive.
        watch.protocol(RkWatchProtocol.class).addResponder(goals);
        watch.comeIntoRange();
        service = Robolectric.buildService(MainService.class).create();
        RkWatchProtocol rk = watch.protocol(RkWatchProtocol.class);
        // the first connect of a run (classes loading, the SDK starting) takes longer than the app's later steps
        for (int i = 0; i < 1200 && !(watch.isConnected() && rk.getLastCommand(RkWatchProtocol.CMD_FUNCTION_LIST) != null); i++) {
            // Up to 1200 rounds of 25 ms, about 30 seconds, with idle between them so the main
            // looper can run the service's callbacks while the connection proceeds.
            Thread.sleep(25);
            idle();
        }
        // The same condition then goes to waitFor, so the test continues only once the watch is
        // connected and the function list has been requested.
        waitFor(() -> watch.isConnected() && rk.getLastCommand(RkWatchProtocol.CMD_FUNCTION_LIST) != null);
        // Opens the Mine tab for the account already signed in above.
        return MineTab.openSignedIn(account);
    }

    @After
    public void leave() {
        // The null checks cover a test whose connectWatch never got this far. Clearing both fields
        // lets the next connectWatch start from nothing.
        if (service != null) {
            service.destroy();
            service = null;
        }
        if (watch != null && watch.isInRange()) {
            watch.leaveRange();
        }
    }

}
