package com.yc.gloryfitpro.sport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.GreenDaoHelper;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.ui.activity.main.sport.SportNoMapActivity;
import com.yc.nadalsdk.ble.open.DeviceModeJX;
import com.yc.stubwatch.NadalWatchProtocol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Pool swimming on a JX watch: the pool length goes to the watch first, the watch's values come in, the swim is
 * saved. The test opens the screen with the Intent the pool page's length dialog builds (GO to that dialog:
 * JxWorkoutStartTest).
 */
@RunWith(RobolectricTestRunner.class)
public class SportPoolTest extends WorkoutTestBase {
    /** Function word 3, bit 17: the watch takes a pool length (PageFragmentPresenter, SportNoMapActivity). */
    private static final int POOL_LENGTH_FUNCTION = 1 << 17;

    @Test
    public void poolLengthGoesToTheWatchAndTheSwimIsSaved() throws Exception {
        // OR-ing the bit keeps the other bits of function word 3. It is set before connecting, so
        // the app already sees the pool-length function when the screen opens.
        DeviceModeJX.setFunction(3, DeviceModeJX.getFunction(3) | POOL_LENGTH_FUNCTION);  // kept from an earlier connection
        NadalWatchProtocol jx = startMainConnectedJx();
        // From here on the computation scheduler is the test's clock, so the workout's timers move
        // only when the test ticks it.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        Intent swim = new Intent(app, SportNoMapActivity.class)
                .putExtra("key_sport_type", 4).putExtra("key_sport_swimming_pool_length", 25);
        SportNoMapActivity pool = build(SportNoMapActivity.class, swim);
        waitFor(() -> jx.getSetting(0x01E8, 0x05) != null);
        assertArrayEquals(new byte[]{25}, jx.getSetting(0x01E8, 0x05));                    // 25 m, before the start

        tick(62);
        liveValues(jx, 112, 500, 12_000);                                                    // 112 bpm, 50.0 m, 12 kcal
        tickUntilShown(pool.findViewById(R.id.itemTwo), "112");
        longPress(pool.findViewById(R.id.longPress));
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.bt_confirm).performClick();
        // The save is not read right after the click; the test polls the database until the record
        // is there.
        waitFor(() -> !GreenDaoHelper.getInstance().getDaoSession().loadAll(SportDataDao.class).isEmpty());

        List<SportDataDao> saved = GreenDaoHelper.getInstance().getDaoSession().loadAll(SportDataDao.class);
        SportDataDao record = saved.get(0);
        assertEquals(4, record.getSportsType());
        assertTrue(record.getDuration() >= 60);
        // The 500 sent through liveValues is in 0.1 m, so the record must hold 50 m.
        assertEquals(50, record.getDistance(), 0.01);
        assertEquals(112, record.getHeart());
    }

    /**
     * The watch reports its live workout values (AC02, in sections closed by FD) as flag-length-value packets
     * (WorkoutDataManager.parseWorkoutRealTimeDataReport): heart rate (2), distance in 0.1 m (7), calories in
     * 1/1000 kcal (8). Sent on the head the SDK's dispatcher hands to WorkoutDataManager.onWorkoutDataReceived now
     * (01C9, as NadalWatchProtocol.pushWorkoutSummary); that class's own commands go out on 01E8, so the two heads
     * may be swapped in ble.PacketDispatcher.
     */
    private static void liveValues(NadalWatchProtocol jx, int heartRate, int decimetres, int milliKcal) {
        // Each value is one flag byte, one length byte, then the value with its high byte first.
        // write keeps only the low 8 bits, so 500 becomes 0x01 0xF4 and 12000 becomes 0x2E 0xE0. A
        // heart rate above 255, or a value above 65535, would lose its high bits.
        ByteArrayOutputStream tlv = new ByteArrayOutputStream();
        tlv.write(2);
        tlv.write(1);
        tlv.write(heartRate);
        tlv.write(7);
        tlv.write(2);
        tlv.write(decimetres >> 8);
        tlv.write(decimetres);
        tlv.write(8);
        tlv.write(2);
        tlv.write(milliKcal >> 8);
        tlv.write(milliKcal);
        jx.sendSections(0x01E8, 0xAC02, tlv.toByteArray());
    }
}
