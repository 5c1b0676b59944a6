/*
 * Tests the raise-to-wake switch. The test first stores a screen-on time of 10 seconds and turns
 * the switch off. It then clicks the switch and checks that the parameter block the watch receives
 * has raise-to-wake on and still carries the 10 seconds.
 */
package com.yc.gloryfitpro.settings;

import static com.yc.gloryfitpro.settings.WatchApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.ui.activity.main.device.ScreenAutoLightActivity;
import com.yc.stubwatch.WatchValues;
import com.yc.stubwatch.settings.RkWatchSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Raise-to-wake: the Device tab's item, the switch turned on reaching the watch in its device parameters. */
@RunWith(RobolectricTestRunner.class)
public class DisplaySettingsTest extends ServerTest {

    @Test
    public void raiseToWakeSwitchReachesTheWatch() throws Exception {
        RkWatchSettings settings = new RkWatchSettings(1);
        // feature word 1, bit 64: raise-to-wake
        WatchApp w = WatchApp.connect(server, new WatchValues("RK Light", WatchApp.ADDRESS).function(1, 64), settings)
                .openDeviceTab();
        // The switch is forced off so the click turns it on; the 10 seconds are preset so the test
        // can see that the stored time is sent along, not overwritten.
        SPDao.getInstance().setScreenLightTime(10);
        SPDao.getInstance().setRaiseHandBrightScreenSwitch(false);
        ScreenAutoLightActivity screen = Robolectric.buildActivity(ScreenAutoLightActivity.class, w.clickFunction(8)).setup().get();

        screen.findViewById(R.id.raise_hand_bright_screen_switch).performClick();
        // Waits for both effects, since the parameters reach the watch and the preference is
        // stored asynchronously.
        waitFor(() -> settings.getParameters() != null && SPDao.getInstance().getRaiseHandBrightScreenSwitch());

        int[] parameters = settings.getParameters();
        assertEquals("raise-to-wake", 1, parameters[5]);
        assertEquals("screen-on seconds kept", 10, parameters[6]);
        assertTrue(SPDao.getInstance().getRaiseHandBrightScreenSwitch());
    }
}
