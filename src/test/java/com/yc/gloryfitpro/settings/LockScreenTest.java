package com.yc.gloryfitpro.settings;

import static com.yc.gloryfitpro.settings.WatchApp.idle;
import static com.yc.gloryfitpro.settings.WatchApp.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.activity.main.device.BleLockScreenActivity;
import com.yc.gloryfitpro.ui.activity.main.device.BleLockScreenPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Lock-screen password on a JX watch: the lock switched on asks for a six-digit password twice; a mismatched
 * confirmation is refused, a matching one turns the lock on on the watch.
 */
@RunWith(RobolectricTestRunner.class)
public class LockScreenTest extends ServerTest {
    private static final int CMD_SETTINGS = 0x01A5;
    private static final int SUB_PASSWORD = 0x0C;

    @Test
    public void passwordConfirmedTwiceLocksTheWatch() throws Exception {
        JxWatchApp w = JxWatchApp.connect(server, "JX Lock");
        // the Device tab's lock-screen item (function 18) starts the screen with this Intent
        BleLockScreenActivity lock = Robolectric.buildActivity(BleLockScreenActivity.class,
                new Intent(w.app, BleLockScreenActivity.class)).setup().get();
        idle();

        lock.findViewById(R.id.boxLockSwitch).performClick();
        // Robolectric records the Intent the switch fired instead of starting the activity, so it
        // is read back here.
        Intent ask = shadowOf(w.app).getNextStartedActivity();
        assertEquals(BleLockScreenPasswordActivity.class.getName(), ask.getComponent().getClassName());
        BleLockScreenPasswordActivity password = Robolectric.buildActivity(BleLockScreenPasswordActivity.class, ask)
                .setup().get();
        ((EditText) password.findViewById(R.id.etPassword)).setText("246810");
        ((EditText) password.findViewById(R.id.etPassword2)).setText("246811");
        password.findViewById(R.id.txtFinish).performClick();
        // A mismatch keeps the screen open and shows the mismatch tip.
        assertFalse("mismatch refused", password.isFinishing());
        assertEquals(View.VISIBLE, password.findViewById(R.id.llTipsDiff).getVisibility());

        ((EditText) password.findViewById(R.id.etPassword2)).setText("246810");
        password.findViewById(R.id.txtFinish).performClick();
        assertTrue(password.isFinishing());
        // The password screen only returns the password; until its result reaches the lock screen,
        // the watch holds nothing under this key.
        assertNull("nothing sent before the password came back", w.jx.getSetting(CMD_SETTINGS, SUB_PASSWORD));
        // Delivers the password screen's result code and Intent to the lock screen, as returning
        // to it would.
        shadowOf(lock).receiveResult(ask, shadowOf(password).getResultCode(), shadowOf(password).getResultIntent());

        CompoundButton lockSwitch = lock.findViewById(R.id.boxLockSwitch);
        // the switch goes on once the watch has taken the password
        waitFor(lockSwitch::isChecked);
        // One byte 1 for lock on, then each digit of 246810 as its own byte, seven bytes in all.
        assertArrayEquals("lock on, 2 4 6 8 1 0", new byte[]{1, 2, 4, 6, 8, 1, 0}, w.jx.getSetting(CMD_SETTINGS, SUB_PASSWORD));
        assertEquals(View.VISIBLE, lock.findViewById(R.id.llSettingPsw).getVisibility());
    }
}
