package com.yc.gloryfitpro.settings;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.services.MainService;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.stubserver.Account;
import com.yc.stubserver.AppServer;
import com.yc.stubwatch.NadalWatchProtocol;
import com.yc.stubwatch.StandInWatch;
import com.yc.stubwatch.WatchValues;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The settings tests' start with a JX watch (platform 1, nadal SDK): a signed-in app that knows the watch as bound,
 * the main shell and the service it starts, connected to the stand-in watch.
 */
final class JxWatchApp {
    static final String ADDRESS = "D0:11:22:33:44:67";
    /**
     * Used both as the login type of the created account and as the login status stored in SPDao,
     * so the two agree.
     */
    private static final int EMAIL_LOGIN = 4;

    final Application app;
    final StandInWatch watch;
    final NadalWatchProtocol jx;
    /**
     * Set by connect once MainActivity is built; tests use it to reach the shared view model.
     */
    MainActivity main;

    private JxWatchApp(Application app, StandInWatch watch) {
        this.app = app;
        this.watch = watch;
        this.jx = watch.protocol(NadalWatchProtocol.class);
    }

    static JxWatchApp connect(AppServer server, String name, NadalWatchProtocol.Responder... responders) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.installKeyInApp();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The nano-time suffix gives each connect a new account address on the shared server, and
        // the same password is then stored as the access token.
        Account account = server.createAccount("jx" + System.nanoTime() + "@example.com", EMAIL_LOGIN, "jx-pass-1");
        SPDao settings = SPDao.getInstance();
        settings.setAgreePrivacyPolicy(true);
        settings.setFirstOpenApp(false);
        settings.setLoginStatus(EMAIL_LOGIN);
        settings.setOpenID(account.getOpenId());
        settings.setAccessToken("jx-pass-1");
        settings.setUserId("4243");
        // the nadal SDK's singletons take this test's application
        ble.BleClient.getInstance().init(app);
        com.yc.nadalsdk.ble.open.UteBleClient.mContext = app;
        // a class's earlier test left them linked to its watch: they start unlinked, as in a new process
        ble.BleClient.getInstance().bluetoothGatt = null;
        ble.BleClient.getInstance().resetLink();
        ble.BleClient.getInstance().connectState = com.yc.nadalsdk.listener.BleConnectStateListener.STATE_DISCONNECTED;
        com.yc.nadalsdk.listener.UteListenerManager.getInstance().connectState = 0;
        // TimerReconnectUtils keeps its singleton in a private static field; clearing it by
        // reflection means the next use builds a new instance rather than one an earlier test
        // left.
        java.lang.reflect.Field reconnect = com.yc.gloryfitpro.utils.connect.TimerReconnectUtils.class.getDeclaredField("instance");
        reconnect.setAccessible(true);
        reconnect.set(null, null);
        if (com.yc.nadalsdk.ble.open.UteBleClient.uteBleClient != null) {
            com.yc.nadalsdk.ble.open.UteBleClient.uteBleClient.scanManager = null;
        }

        JxWatchApp w = new JxWatchApp(app, StandInWatch.jx(new WatchValues(name, ADDRESS).battery(80)));
        // Responders are added before the watch comes into range, so they are in place for the
        // first query of the connect sync.
        for (NadalWatchProtocol.Responder r : responders) {
            w.jx.addResponder(r);
        }
        // The bound watch's platform, address, name and bind status are stored before MainActivity
        // starts, so the app starts out knowing this watch as bound.
        settings.setSearchConnectDevicePlatform(1);
        settings.setLastConnectBleMac(ADDRESS);
        settings.setLastConnectBleName(name);
        settings.setBindDeviceStatus(1);
        w.watch.comeIntoRange();
        w.main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent service;
        // Robolectric records started services without running them, so this drains the recorded
        // intents until MainService's turns up and drives its create and start command by hand;
        // other intents are dropped, and if none is MainService no service runs.
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            if (MainService.class.getName().equals(service.getComponent().getClassName())) {
                Robolectric.buildService(MainService.class, service).create().startCommand(0, 1);
                break;
            }
        }
        // Returns only once the SDK client reports a link, then calls WatchApp.idle so work posted
        // during the connect has run.
        WatchApp.waitFor(() -> com.yc.nadalsdk.ble.open.UteBleClient.getUteBleClient().isConnected());
        WatchApp.idle();
        return w;
    }
}
