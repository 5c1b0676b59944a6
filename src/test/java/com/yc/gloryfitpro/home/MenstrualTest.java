/*
 * Drives the home screen's menstrual card end to end with a connected watch that reports the
 * feature. Tapping the card starts MenstrualSettingActivity for a result. Pressing Start there
 * sends a CMD_MENSTRUAL command and opens MenstrualActivity. Handing the setting screen's result
 * back to MainActivity then relabels the card. Each activity started by another is built by hand
 * from the recorded intent, so every hop is checked in order.
 */
package com.yc.gloryfitpro.home;

import static com.yc.gloryfitpro.home.HomeSyncTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.activity.main.home.MenstrualActivity;
import com.yc.gloryfitpro.ui.activity.main.home.MenstrualSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The menstrual-cycle card: the first tap asks for the cycle, which goes to the watch and marks the card. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h2400dp")
public class MenstrualTest extends HomeTestBase {

    /**
     * First byte of the expected command, and the key under which rk keeps the last command of
     * that kind.
     */
    private static final int CMD_MENSTRUAL = 0x58;
    private static final int PHYSIOLOGICAL = 32768;

    @Test
    public void firstTapAsksForTheCycleAndSendsItToTheWatch() throws Exception {
        SPDao.getInstance().setPersonageGender(false);
        // Feature word 3 with bit 15 (32768) set, stored before MainActivity starts.
        watchValues.function(3, PHYSIOLOGICAL);
        MainActivity main = startMainConnected();
        waitFor(() -> card(main, R.id.tv_physiological_item) != null);

        clickCard(main, R.id.tv_physiological_item);
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MenstrualSettingActivity.class.getName(), asked.intent.getComponent().getClassName());
        // Robolectric records the start but does not launch it, so the recorded intent is replayed
        // into a new MenstrualSettingActivity.
        MenstrualSettingActivity setting = show(MenstrualSettingActivity.class, asked.intent);
        setting.findViewById(R.id.btn_start).performClick();
        // Start's work runs after the click, so the test polls until the watch holds the command.
        waitFor(() -> rk.getLastCommand(CMD_MENSTRUAL) != null);

        String today = today();
        int year = Integer.parseInt(today.substring(0, 4));
        // Expected layout, as asserted: the command, 1, the year as high byte then low byte, then
        // month and day from today()'s yyyyMMdd digits, then 5 and 28. The last two are what is
        // sent when the setting screen is left untouched.
        assertArrayEquals(new byte[]{CMD_MENSTRUAL, 1, (byte) (year >> 8), (byte) year,
                        (byte) Integer.parseInt(today.substring(4, 6)), (byte) Integer.parseInt(today.substring(6, 8)), 5, 28},
                rk.getLastCommand(CMD_MENSTRUAL));
        Intent calendar = shadowOf(setting).getNextStartedActivity();
        assertEquals(MenstrualActivity.class.getName(), calendar.getComponent().getClassName());
        assertNotNull(show(MenstrualActivity.class, calendar));

        ShadowActivity shadowSetting = shadowOf(setting);
        // Robolectric does not deliver the setting screen's result, so its code and intent are
        // passed to MainActivity by hand; only then does the card text change.
        shadowOf(main).receiveResult(asked.intent, shadowSetting.getResultCode(), shadowSetting.getResultIntent());
        waitFor(() -> main.getString(R.string.menstruation).equals(card(main, R.id.tv_physiological_item)));
    }
}
