package com.yc.gloryfitpro.nadal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.GreenDaoHelper;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.activity.main.device.GeneralSettingActivity;
import com.yc.gloryfitpro.utils.LanguageUtils;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.stubwatch.NadalWatchProtocol;
import com.yc.stubwatch.StandInWatch;
import com.yc.stubwatch.WatchValues;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;
import java.util.TimeZone;

/** What the app does with a bound JX watch in the background and from the device screens. */
@RunWith(RobolectricTestRunner.class)
public class NadalWatchJobsTest extends NadalTestBase {

    private StandInWatch watch() {
        return StandInWatch.jx(new WatchValues("JX Watch 5", "D0:11:22:33:44:66").battery(64).firmwareVersion("JX5_V1.2.3"));
    }

    @Test
    public void reconnectsToTheLastWatchWhenBluetoothComesBack() throws Exception {
        StandInWatch watch = watch();
        startWithBoundWatch(watch);
        assertEquals(1, watch.getConnectionCount());

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(false);
        watch.dropLink();
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        waitFor(() -> !UteBleClient.getUteBleClient().isConnected());
        // the service drops reconnects less than 5 s (wall clock) after the last one
        Thread.sleep(5_200);
        idleFor(1_000);
        shadowOf(adapter).setEnabled(true);
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));

        waitFor(() -> watch.getConnectionCount() == 2 && UteBleClient.getUteBleClient().isConnected());
        assertTrue(watch.isConnected());
    }

    @Test
    public void findDeviceMakesTheWatchRing() throws Exception {
        StandInWatch watch = watch();
        startWithBoundWatch(watch);
        NadalWatchProtocol jx = watch.protocol(NadalWatchProtocol.class);

        mainController.pause().stop();
        GeneralSettingActivity settings = Robolectric.buildActivity(GeneralSettingActivity.class,
                new Intent(app, GeneralSettingActivity.class)).setup().get();
        settings.findViewById(R.id.rl_find_band).performClick();

        waitFor(() -> jx.getSetting(0x01A5, 0x04) != null);
        assertArrayEquals(new byte[]{1}, jx.getSetting(0x01A5, 0x04));
    }

    @Test
    public void timeZoneAndLanguageFollowThePhone() throws Exception {
        StandInWatch watch = watch();
        startWithBoundWatch(watch);
        NadalWatchProtocol jx = watch.protocol(NadalWatchProtocol.class);

        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        app.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        waitFor(() -> jx.getSetting(0x01A2, 0x01) != null && jx.getSetting(0x01A2, 0x01)[4] == (byte) (0x80 + 9));

        Locale.setDefault(Locale.KOREA);
        int korean = LanguageUtils.getInstance().systemLanguageType();
        app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        waitFor(() -> jx.getSetting(0x01A5, 0x02) != null && jx.getSetting(0x01A5, 0x02)[0] == korean);
    }
}
