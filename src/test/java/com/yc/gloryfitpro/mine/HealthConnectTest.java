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

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.account.AccountTests;
import com.yc.gloryfitpro.dao.bean.HeartRateInfoDao;
import com.yc.gloryfitpro.dao.bean.OxygenInfoDao;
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

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.List;

/** Health Connect (H6): once the user grants the write permissions, the stored records are written to it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StandInHealthConnect.Sdk.class, StandInHealthConnect.PlayServices.class},
        instrumentedPackages = {"androidx.health.connect.client", "com.google.android.gms.common"})
public class HealthConnectTest {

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
        StandInHealthConnect healthConnect = StandInHealthConnect.install();
        MineTab tab = MineTab.open(server, "hc-pass");
        BaseModel db = new BaseModel() { };
        db.getDaoHelper().saveRateInfo(Arrays.asList(rate("2026-12-13 08:30", 72), rate("2026-12-13 08:31", 75),
                rate("2026-12-13 08:32", 310)));
        OxygenInfoDao oxygen = new OxygenInfoDao();
        oxygen.setCalendarTime("2026-12-13 08:30");
        oxygen.setCalendar("20261213");
        oxygen.setOxygenValue(97);
        db.getDaoHelper().saveOxygenInfo(Arrays.asList(oxygen));

        tab.click(R.id.rl_third_party_program);
        follow(ThirdPartyProgramActivity.class).findViewById(R.id.rl_health_connect).performClick();
        HealthConnectActivity page = follow(HealthConnectActivity.class);
        TextView status = page.findViewById(R.id.tv_health_connect_status);
        assertEquals(page.getString(R.string.health_connect_not_connected), status.getText().toString());

        page.findViewById(R.id.btn_health_connect).performClick();
        idle();
        // Health Connect's permission screen: the user allows all
        ShadowActivity.PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains("android.permission.health.WRITE_HEART_RATE"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);

        waitFor(() -> healthConnect.records(HeartRateRecord.class).size() == 2
                && healthConnect.records(OxygenSaturationRecord.class).size() == 1);
        List<HeartRateRecord> rates = healthConnect.records(HeartRateRecord.class);
        assertEquals(72, rates.get(0).getSamples().get(0).getBeatsPerMinute());
        assertEquals(75, rates.get(1).getSamples().get(0).getBeatsPerMinute());
        assertEquals(LocalDateTime.of(2026, 12, 13, 8, 30).atZone(ZoneId.systemDefault()).toInstant(),
                rates.get(0).getStartTime());
        assertEquals(97.0, healthConnect.records(OxygenSaturationRecord.class).get(0).getPercentage().getValue(), 0.001);
        assertEquals(page.getString(R.string.health_connect_connected), status.getText().toString());
    }

    private static HeartRateInfoDao rate(String calendarTime, int bpm) {
        HeartRateInfoDao rate = new HeartRateInfoDao();
        rate.setCalendarTime(calendarTime);
        rate.setCalendar(calendarTime.substring(0, 10).replace("-", ""));
        rate.setRate(bpm);
        return rate;
    }
}
