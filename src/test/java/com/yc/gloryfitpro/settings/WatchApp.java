package com.yc.gloryfitpro.settings;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.common.livedata.AppCommonViewModel;
import com.yc.gloryfitpro.common.viewmodel.ShareViewModelProvider;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.services.MainService;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.fragment.device.DeviceFunctionBean;
import com.yc.gloryfitpro.ui.fragment.device.DeviceDataAdapter;
import com.yc.stubserver.Account;
import com.yc.stubserver.AppServer;
import com.yc.stubwatch.RkWatchProtocol;
import com.yc.stubwatch.StandInWatch;
import com.yc.stubwatch.WatchValues;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.util.function.BooleanSupplier;

/**
 * The settings tests' start: a signed-in app bound to a stand-in RK watch (platform 2), MainService connecting to it
 * as at app start, and MainActivity open on the Device tab.
 */
final class WatchApp {
    static final String ADDRESS = "C0:11:22:33:44:66";
    /**
     * The same login type is used both to create the server account and as the app's stored login
     * status, so the two agree.
     */
    private static final int EMAIL_LOGIN = 4;

    final Application app;
    final StandInWatch watch;
    /**
     * The RK protocol view of the watch, taken once here so that tests can add responders and read
     * the last command the watch received.
     */
    final RkWatchProtocol rk;
    /**
     * Null until `openDeviceTab` runs; `openDeviceTab` also sets `mainController`, which
     * `backToMain` drives.
     */
    MainActivity main;
    private ActivityController<MainActivity> mainController;

    private WatchApp(Application app, StandInWatch watch) {
        this.app = app;
        this.watch = watch;
        this.rk = watch.protocol(RkWatchProtocol.class);
    }

    /** Signs in, binds the watch, starts MainService (it reconnects to the bound watch) and waits for the link. */
    static WatchApp connect(AppServer server, WatchValues values, RkWatchProtocol.Responder... responders) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.installKeyInApp();
        // `nanoTime` makes each test's address new, because the server and its accounts outlive a
        // single test.
        String mail = "settings" + System.nanoTime() + "@example.com";
        Account account = server.createAccount(mail, EMAIL_LOGIN, "settings-pass");
        SPDao settings = SPDao.getInstance();
        settings.setAgreePrivacyPolicy(true);
        settings.setFirstOpenApp(false);
        settings.setLoginStatus(EMAIL_LOGIN);
        settings.setOpenID(account.getOpenId());
        // The access token is the same string as the password the account was created with.
        settings.setAccessToken("settings-pass");
        // These preferences have to be written before `MainService` is created, so that its start
        // finds a bound watch on platform 2 and reconnects to it instead of searching.
        settings.setSearchConnectDevicePlatform(2);
        settings.setSearchConnectBle(false);
        settings.setBindDeviceStatus(1);
        settings.setLastConnectBleMac(ADDRESS);
        settings.setLastConnectBleProductName(values.getName());

        // Permissions are granted and Bluetooth is switched on before the service starts, so its
        // connect attempt is not stopped by a permission or adapter check.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        WatchApp w = new WatchApp(app, StandInWatch.rk(values.address(ADDRESS)));
        // Responders are added before the watch comes into range, so they can already answer the
        // first commands that arrive after the link.
        for (RkWatchProtocol.Responder r : responders) {
            w.rk.addResponder(r);
        }
        w.watch.comeIntoRange();
        ServiceController<MainService> service = Robolectric.buildService(MainService.class);
        // each test is a new start of the app, but the process-wide connection state of an earlier test in this JVM
        // lingers (a state > 0 makes the start's reconnect look too soon after the last one)
        ShareViewModelProvider.get(service.get(), AppCommonViewModel.class).bleConnectState.setValue(-1);
        // `create()` alone runs the service's start; the `bleConnectState` reset above has to come
        // before it.
        service.create();
        // The link is counted as done once the watch is connected and has received the
        // function-list command; waiting for the connection alone would return before the app has
        // asked for the watch's functions.
        waitFor(() -> w.watch.isConnected() && w.rk.getLastCommand(RkWatchProtocol.CMD_FUNCTION_LIST) != null);
        // Runs whatever the main looper still has queued after that, so the caller starts from a
        // looper with nothing due.
        idle();
        return w;
    }

    /** Opens MainActivity on the Device tab. */
    WatchApp openDeviceTab() throws Exception {
        // `setup()` takes the activity through create, start and resume, so its views exist before
        // the tab is clicked.
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
        idle();
        // Each click is followed by `idle` so that the posted fragment switch runs before the
        // caller reads the tab's views.
        main.findViewById(R.id.bottom_layout_smartplay).performClick();
        idle();
        return this;
    }

    /** The home model's first sync after the connect has ended (state 1000): it sends the app's stored settings. */
    WatchApp waitForSync() throws InterruptedException {
        AppCommonViewModel state = ShareViewModelProvider.get(main, AppCommonViewModel.class);
        // `getValue()` is null until the first value is posted; `Integer.equals` returns false for
        // null, so the wait simply keeps going until then.
        waitFor(() -> Integer.valueOf(1000).equals(state.syncDataState.getValue()));
        return this;
    }

    /** Clicks the Device tab's function item with this function number and gives the Intent the app started. */
    Intent clickFunction(int function) {
        RecyclerView list = main.findViewById(R.id.rv_device_function);
        DeviceDataAdapter adapter = (DeviceDataAdapter) list.getAdapter();
        int position = -1;
        // The loop does not stop at the first match, so if two items carry the same function
        // number, the last one wins.
        for (int i = 0; i < adapter.getData().size(); i++) {
            DeviceFunctionBean bean = adapter.getData().get(i);
            if (bean.function == function) {
                position = i;
            }
        }
        assertTrue("function " + function + " on the device tab", position >= 0);
        // the tab's placeholder layout gives no laid-out rows under Robolectric: the tap goes to the list's own
        // item-click listener, as BaseQuickAdapter hands it a tapped row
        adapter.getOnItemClickListener().onItemClick(adapter, list, position);
        idle();
        // The started Intent is taken out of the app's queue here, so the caller builds the next
        // screen from it.
        return nextStarted(main);
    }

    /** The user comes back to the Device tab from a settings screen. */
    void backToMain() {
        // Takes the activity through `onPause` and then `onResume`, as a return from another
        // screen would, so anything the tab reloads on resume runs; `idle` then lets those reloads
        // finish.
        mainController.pause().resume();
        idle();
    }

    /** The value the Device tab shows on the item of this function. */
    String functionValue(int function) {
        RecyclerView list = main.findViewById(R.id.rv_device_function);
        for (DeviceFunctionBean bean : ((DeviceDataAdapter) list.getAdapter()).getData()) {
            if (bean.function == function) {
                return bean.value;
            }
        }
        // Returns null when no item on the tab carries this function number.
        return null;
    }

    /** The next Activity the app started (skipping none): its Intent. */
    Intent nextStarted(Activity from) {
        // Robolectric removes the Intent from the queue as it returns it, so each call gives the
        // next start, and a second call with no new start fails the assertion.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("an activity started", next);
        return next;
    }

    static void idle() {
        // Runs only the tasks that are due now; it never moves the looper clock, so delayed posts
        // do not run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds: the app's watch calls wait on other threads, and its command
     * queue (a HandlerThread) sends each command 50 ms after the last answer, so the clock moves on too.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round sleeps 20 ms of real time so the app's other threads can work, then moves the
        // main looper on by 50 ms so delayed sends become due; for example, the limit of 1000
        // rounds is about 20 s of sleep and 50 s of looper time.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        // The condition is checked once more after the loop, so a condition that became true
        // during the last round still passes; a timeout ends in an assertion failure, not an
        // exception.
        assertTrue(condition.getAsBoolean());
    }

    /** Lets the app's background calls to the watch run out: the main looper runs for a while. */
    static void settle() throws InterruptedException {
        // A fixed 20 rounds, about 400 ms of sleep and 1 s of looper time, with no condition; it
        // suits waits where nothing visible marks the end.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }
}
