package com.yc.gloryfitpro.settings;

import static com.yc.gloryfitpro.settings.WatchApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.ui.activity.main.device.GeneralSettingActivity;
import com.yc.gloryfitpro.ui.activity.main.device.UnitSetActivity;
import com.yc.stubwatch.WatchValues;
import com.yc.stubwatch.settings.RkWatchSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Units and time format: Device tab -> settings -> units; miles, pounds, Fahrenheit and 24 h on watch and app. */
@RunWith(RobolectricTestRunner.class)
public class UnitSettingsTest extends ServerTest {

    @Test
    public void imperialUnitsAnd24HoursReachWatchAndApp() throws Exception {
        RkWatchSettings settings = new RkWatchSettings(1);
        SPDao app = SPDao.getInstance();
        // These preset values make every later tap a real change, so each wait below can only
        // succeed once the app has handled that tap.
        app.setKmType(true);
        app.setTemperatureUnitStatus(0);
        app.setWeightUnitType(0);
        app.setTimeFormatDisplaySp(0);
        // `openDeviceTab` has to run before `clickFunction`, because that method reads the Device
        // tab's list from `main`.
        WatchApp w = WatchApp.connect(server, new WatchValues("RK Units", WatchApp.ADDRESS), settings).openDeviceTab();
        // Function 34 on the Device tab starts `GeneralSettingActivity`; the Intent the app
        // started is used to build that screen here.
        GeneralSettingActivity general = Robolectric.buildActivity(GeneralSettingActivity.class, w.clickFunction(34)).setup().get();
        general.findViewById(R.id.rl_unit_settings).performClick();
        // `nextStarted` takes the Intent that the tap on the unit row just queued, so
        // `UnitSetActivity` is built the same way the app would start it.
        UnitSetActivity units = Robolectric.buildActivity(UnitSetActivity.class, w.nextStarted(general)).setup().get();

        units.findViewById(R.id.rl_inch).performClick();
        // The stored preference is what the test waits on; the watch value is asserted immediately
        // afterwards, so it must already have arrived by the time the preference changes.
        waitFor(() -> !SPDao.getInstance().isKmType());
        assertEquals("imperial on the watch", 0, settings.getUnits()[0]);

        units.findViewById(R.id.rl_24_hour).performClick();
        // A 24 h display is stored as 2 in the app's preference, but it reaches the watch as 1 in
        // the second slot of its units array.
        waitFor(() -> SPDao.getInstance().getTimeFormatDisplaySp() == 2);
        assertEquals("24 h on the watch", 1, settings.getUnits()[1]);

        units.findViewById(R.id.rl_fahrenheit).performClick();
        waitFor(() -> SPDao.getInstance().getTemperatureUnitStatus() == 1);
        // Fahrenheit is stored as 1 in the app's preference and shows up as 0 in slot 4 of the
        // watch's parameters.
        assertEquals("Fahrenheit on the watch", 0, settings.getParameters()[4]);

        units.findViewById(R.id.rl_pounds).performClick();
        waitFor(() -> SPDao.getInstance().getWeightUnitType() == 1);
        // Switching to pounds must not change the distance unit; it stays at miles from the first
        // tap.
        assertFalse(SPDao.getInstance().isKmType());
    }
}
