/*
 * Checks what the app writes to Health Connect once its write permissions are granted. The SDK and
 * Play Services calls are shadowed by StandInHealthConnect, whose packages are instrumented so the
 * shadows apply, and its instance keeps every record written. Each test first stores rows in the
 * app's database. It then walks from the Mine tab through the third-party list to
 * HealthConnectActivity and taps connect. It grants every requested permission by hand, feeds the
 * grant back, and polls until the expected records appear. The heart-rate test checks which
 * readings are left out and how stored times map to instants. The sleep test checks how segments
 * group into nights.
 */
package com.yc.gloryfitpro.mine;

import static com.yc.gloryfitpro.account.AccountTests.follow;
import static com.yc.gloryfitpro.account.AccountTests.idle;
import static com.yc.gloryfitpro.account.AccountTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.health.connect.client.records.HeartRateRecord;
import androidx.health.connect.client.records.OxygenSaturationRecord;
import androidx.health.connect.client.records.SleepSessionRecord;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.account.AccountTests;
import com.yc.gloryfitpro.dao.bean.HeartRateInfoDao;
import com.yc.gloryfitpro.dao.bean.OxygenInfoDao;
import com.yc.gloryfitpro.dao.bean.SleepInfoDao;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.ui.activity.main.mine.HealthConnectActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.ThirdPartyProgramActivity;
import com.yc.stubhealth.StandInHealthConnect;
import com.yc.stubserver.AppServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.List;

/** Health Connect: once the user grants the write permissions, the stored records are written to it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StandInHealthConnect.Sdk.class, StandInHealthConnect.PlayServices.class},
        instrumentedPackages = {"androidx.health.connect.client", "com.google.android.gms.common"})
public class HealthConnectTest {

    // One server for the whole class, started before it and stopped after it.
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
    public void connectingWritesTheStoredHeartRatesAndOxygenToHealthConnect() throws Exception {
        // Installed before the app opens, so the client the app obtains is this instance.
        StandInHealthConnect healthConnect = StandInHealthConnect.install();
        MineTab tab = MineTab.open(server, "hc-pass");
        // Any BaseModel gives the dao helper used to seed the database, so an empty anonymous
        // subclass is enough.
        BaseModel db = new BaseModel() { };
        // Only two of these three reach Health Connect, as asserted below: 72 and 75 are written
        // in order, and the 310 bpm reading is not.
        db.getDaoHelper().saveRateInfo(Arrays.asList(rate("2026-12-13 08:30", 72), rate("2026-12-13 08:31", 75),
                rate("2026-12-13 08:32", 310)));
        OxygenInfoDao oxygen = new OxygenInfoDao();
        oxygen.setCalendarTime("2026-12-13 08:30");
        oxygen.setCalendar("20261213");
        oxygen.setOxygenValue(97);
        // One oxygen reading of 97, expected back as 97.0 percent.
        db.getDaoHelper().saveOxygenInfo(Arrays.asList(oxygen));

        tab.click(R.id.rl_third_party_program);
        follow(ThirdPartyProgramActivity.class).findViewById(R.id.rl_health_connect).performClick();
        HealthConnectActivity page = follow(HealthConnectActivity.class);
        TextView status = page.findViewById(R.id.tv_health_connect_status);
        // Before connecting, the status label reads not connected.
        assertEquals(page.getString(R.string.health_connect_not_connected), status.getText().toString());

        // The tap asks for the Health Connect permissions instead of writing at once.
        page.findViewById(R.id.btn_health_connect).performClick();
        idle();
        // Health Connect's permission screen: the user allows all
        ShadowActivity.PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains("android.permission.health.WRITE_HEART_RATE"));
        // Robolectric shows no permission screen. The permissions are granted to the application,
        // and the grant is then passed to the activity's callback with every result
        // PERMISSION_GRANTED.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);

        waitFor(() -> healthConnect.records(HeartRateRecord.class).size() == 2
                && healthConnect.records(OxygenSaturationRecord.class).size() == 1);
        List<HeartRateRecord> rates = healthConnect.records(HeartRateRecord.class);
        assertEquals(72, rates.get(0).getSamples().get(0).getBeatsPerMinute());
        assertEquals(75, rates.get(1).getSamples().get(0).getBeatsPerMinute());
        // The stored time is read in the system default zone, so 08:30 local time becomes the
        // record's start instant.
        assertEquals(LocalDateTime.of(2026, 12, 13, 8, 30).atZone(ZoneId.systemDefault()).toInstant(),
                rates.get(0).getStartTime());
        assertEquals(97.0, healthConnect.records(OxygenSaturationRecord.class).get(0).getPercentage().getValue(), 0.001);
        // The status label switches to connected after the writes.
        assertEquals(page.getString(R.string.health_connect_connected), status.getText().toString());
    }

    @Test
    public void eachNightsSleepSessionEndsWhenThatNightEnds() throws Exception {
        // the app keeps the Health Connect client it got first, as long as its process lives
        Field installed = StandInHealthConnect.class.getDeclaredField("installed");
        // installed is a private static field, so it is read by reflection with a null receiver.
        // If an earlier test already installed an instance, that one is reused; otherwise a new
        // one is installed.
        installed.setAccessible(true);
        StandInHealthConnect healthConnect = installed.get(null) != null
                ? (StandInHealthConnect) installed.get(null) : StandInHealthConnect.install();
        MineTab tab = MineTab.open(server, "hc-sleep");
        BaseModel db = new BaseModel() { };
        // The first two segments share one calendar day and run 23:00 to 03:00 and 03:00 to 07:00.
        // The third is alone on the next calendar day. Two sessions are expected, one per calendar
        // day.
        db.getDaoHelper().saveSleepInfo(Arrays.asList(sleep("20261212", "2026-12-11 23:00", "2026-12-12 03:00", 1),
                sleep("20261212", "2026-12-12 03:00", "2026-12-12 07:00", 2),
                sleep("20261213", "2026-12-12 23:30", "2026-12-13 06:30", 1)));

        tab.click(R.id.rl_third_party_program);
        follow(ThirdPartyProgramActivity.class).findViewById(R.id.rl_health_connect).performClick();
        HealthConnectActivity page = follow(HealthConnectActivity.class);
        page.findViewById(R.id.btn_health_connect).performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);

        waitFor(() -> healthConnect.records(SleepSessionRecord.class).size() == 2);
        List<SleepSessionRecord> nights = healthConnect.records(SleepSessionRecord.class);
        // The first night ends at 07:00, the end of its last segment, not at 03:00. The second
        // ends at its own 06:30.
        assertEquals(LocalDateTime.of(2026, 12, 12, 7, 0).atZone(ZoneId.systemDefault()).toInstant(),
                nights.get(0).getEndTime());
        assertEquals(LocalDateTime.of(2026, 12, 13, 6, 30).atZone(ZoneId.systemDefault()).toInstant(),
                nights.get(1).getEndTime());
    }

    // Builds a sleep row. The time text becomes ISO form by swapping the space for 'T', and both
    // ends become epoch seconds in the system zone, cast to int.
    private static SleepInfoDao sleep(String calendar, String from, String to, int type) {
        SleepInfoDao sleep = new SleepInfoDao();
        sleep.setCalendar(calendar);
        sleep.setCalendarTime(from);
        int start = (int) LocalDateTime.parse(from.replace(' ', 'T')).atZone(ZoneId.systemDefault()).toEpochSecond();
        int end = (int) LocalDateTime.parse(to.replace(' ', 'T')).atZone(ZoneId.systemDefault()).toEpochSecond();
        sleep.setStartTime(start);
        sleep.setEndTime(end);
        // Length in minutes: 23:00 to 03:00 is 14400 s, so 240.
        sleep.setSleepTime((end - start) / 60);
        sleep.setSleepType(type);
        return sleep;
    }

    // Builds a heart-rate row from a "yyyy-MM-dd HH:mm" time and a bpm value.
    private static HeartRateInfoDao rate(String calendarTime, int bpm) {
        HeartRateInfoDao rate = new HeartRateInfoDao();
        rate.setCalendarTime(calendarTime);
        // The calendar day is the first ten characters without dashes, so "yyyy-MM-dd" becomes
        // "yyyyMMdd".
        rate.setCalendar(calendarTime.substring(0, 10).replace("-", ""));
        rate.setRate(bpm);
        return rate;
    }
}
