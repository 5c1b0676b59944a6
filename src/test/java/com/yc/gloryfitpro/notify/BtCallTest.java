/*
 * Walks the Bluetooth-calling screens without a watch or server: the main call screen opens
 * contacts and the open and close guides. Each guide is built from the intent its row started, and
 * both guides point at the system Bluetooth settings. The click helper turns each tap into the
 * intent it started, which the next step checks or uses.
 */
package com.yc.gloryfitpro.notify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.activity.main.device.BtCallActivity;
import com.yc.gloryfitpro.ui.activity.main.device.BtCallCloseActivity;
import com.yc.gloryfitpro.ui.activity.main.device.BtCallOpenActivity;
import com.yc.gloryfitpro.ui.activity.main.device.BtConnectExceptionActivity;
import com.yc.gloryfitpro.ui.activity.main.device.ContactsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Bluetooth calling guides: turning it on and off both lead to the phone's Bluetooth settings. */
@RunWith(RobolectricTestRunner.class)
public class BtCallTest {

    @Test
    public void theOpenAndCloseGuidesLeadToTheBluetoothSettings() {
        Activity call = Robolectric.buildActivity(BtCallActivity.class).setup().get();
        // The contacts row is checked first; click consumes that intent, so the next click reads
        // its own.
        assertEquals(ContactsActivity.class.getName(), click(call, R.id.rl_bt_sync_contacts).getComponent().getClassName());

        // Building the guide from the started intent gives it the same extras the call screen
        // sent.
        Activity open = Robolectric.buildActivity(BtCallOpenActivity.class, click(call, R.id.rl_bt_call_open)).setup().get();
        // The settings intent is implicit, so its action is compared, not a component.
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, click(open, R.id.tv_go_setting).getAction());
        assertEquals(BtConnectExceptionActivity.class.getName(), click(open, R.id.tv_bt_error).getComponent().getClassName());

        Activity close = Robolectric.buildActivity(BtCallCloseActivity.class, click(call, R.id.rl_bt_call_close)).setup().get();
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, click(close, R.id.tv_go_setting).getAction());
        // On the close guide, back finishes the screen instead of starting another.
        close.findViewById(R.id.back).performClick();
        assertEquals(true, close.isFinishing());
    }

    /**
     * Idles the main looper so posted work runs, then returns the next started intent and removes
     * it, or null if the click started nothing.
     */
    private static Intent click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }
}
