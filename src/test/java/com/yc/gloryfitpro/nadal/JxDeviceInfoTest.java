package com.yc.gloryfitpro.nadal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.common.livedata.AppCommonViewModel;
import com.yc.gloryfitpro.common.viewmodel.ShareViewModelProvider;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.nadalsdk.ble.open.DeviceModeJX;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.stubserver.WatchFaceEndpoints;
import com.yc.stubwatch.NadalWatchProtocol;
import com.yc.stubwatch.StandInWatch;
import com.yc.stubwatch.WatchValues;
import com.yc.stubwatch.settings.JxSettingsWatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the connect sync and the Device tab tell a bound JX watch about itself: a newer firmware, its authorizations. */
@RunWith(RobolectricTestRunner.class)
public class JxDeviceInfoTest extends NadalTestBase {
    private static final int OFFLINE_VOICE_FUNCTION = 2;
    private static final int WECHAT_PAY_FUNCTION = 4096;

    /**
     * Set by watch() in each test, so watchLeaves knows which watch to send away; it stays null in
     * a test that built none, and the hook then does nothing.
     */
    private StandInWatch current;

    /** The watch leaves, and what is left of this start's connect sync ends with the link. */
    @After
    public void watchLeaves() throws InterruptedException {
        if (current != null) {
            current.leaveRange();
            // Gives up quietly after 60 s of wall clock, without asserting. Otherwise it stops
            // once the client reports no link and the sync state reads 1000, the same value
            // JxSyncTest's syncWith waits for.
            long end = System.currentTimeMillis() + 60_000;
            while (System.currentTimeMillis() < end && (UteBleClient.getUteBleClient().isConnected()
                    || !Integer.valueOf(1000).equals(ShareViewModelProvider.get((androidx.lifecycle.LifecycleOwner) stack.get(0).get(), AppCommonViewModel.class).syncDataState.getValue()))) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
        }
    }

    private StandInWatch watch(JxSettingsWatch settings) {
        // The chained assignment returns the watch and also remembers it for the after-hook. Its
        // firmware JX7_V1.0 is older than the JX7_V2.0 offered in the firmware test.
        StandInWatch watch = current = StandInWatch.jx(new WatchValues("JX Watch 7", "D0:11:22:33:44:77").battery(80).firmwareVersion("JX7_V1.0"));
        watch.protocol(NadalWatchProtocol.class).addResponder(settings);
        return watch;
    }

    @Test
    public void aNewerFirmwareIsAnnouncedOnTheWatch() throws Exception {
        // The extended server offers JX7_V2.0 with a 64-byte image. Going online lets the app ask
        // the server for it.
        server.extend(new WatchFaceEndpoints(server).offerFirmware("JX7_V2.0", "Steadier link", new byte[64]));
        com.yc.gloryfitpro.account.AccountTests.online();
        JxSettingsWatch settings = new JxSettingsWatch();
        MainActivity main = startWithBoundWatch(watch(settings));
        main.findViewById(R.id.bottom_layout_smartplay).performClick();

        // once the connect sync is over, the Device tab checks the firmware and tells the watch
        waitLong(() -> settings.getVersionNotice() != null);
        ByteArrayOutputStream notice = new ByteArrayOutputStream();
        // The expected notice is built up in order, so a change in any part of the app's encoding
        // fails the array comparison below.
        notice.write(new byte[]{0x01, 8});
        notice.write("JX7_V2.0".getBytes(StandardCharsets.US_ASCII));
        // image size and check time unknown to the app (0), not detected by the watch
        notice.write(new byte[]{0x02, 0x04, 0, 0, 0, 0, 0x03, 0x04, 0, 0, 0, 0, 0x04, 0x01, 0});
        assertArrayEquals(notice.toByteArray(), settings.getVersionNotice());
    }

    @Test
    public void theOfflineVoiceAuthorizationIsKept() throws Exception {
        // The function flag is set before the watch connects, and the stored state is reset to 0,
        // so only a value written by the sync can satisfy the wait.
        DeviceModeJX.setFunction(3, OFFLINE_VOICE_FUNCTION);
        SPDao.getInstance().setJxOffLineVoiceAuthState(0);
        startWithBoundWatch(watch(new JxSettingsWatch().olvAuth(3)));

        waitLong(() -> SPDao.getInstance().getJxOffLineVoiceAuthState() == 3);
    }

    @Test
    public void theWechatPayAuthorizationIsKept() throws Exception {
        DeviceModeJX.setFunction(3, WECHAT_PAY_FUNCTION);
        // The WeChat Pay authorization is read back through the same offline-voice setting the
        // previous test uses, so it is reset to 0 here as well.
        SPDao.getInstance().setJxOffLineVoiceAuthState(0);
        startWithBoundWatch(watch(new JxSettingsWatch().wechatPayAuth(2)));

        waitLong(() -> SPDao.getInstance().getJxOffLineVoiceAuthState() == 2);
    }

    /** The connect sync runs through every step first; a step the watch leaves unanswered takes 3 s. */
    private static void waitLong(BooleanSupplier condition) throws InterruptedException {
        // Allows 240 s of wall clock. Each round sleeps 20 ms but moves the looper 50 ms, so the
        // app's clock runs ahead of real time.
        long end = System.currentTimeMillis() + 240_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The condition is evaluated again, so a condition that turned true on the last round
        // still passes.
        assertTrue(condition.getAsBoolean());
    }
}
