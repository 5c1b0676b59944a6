/*
 * Tests find-phone on a JX watch. A shared helper connects the watch and turns the switch on
 * through the general settings and the find-phone screen. Each case then sends watch packets and
 * watches the phone's notification and vibrator. One case checks that the ring request posts the
 * "found" notification and vibrates. The other checks that firing that notification's content
 * intent stops the vibration.
 */
package com.yc.gloryfitpro.settings;

import static com.yc.gloryfitpro.settings.WatchApp.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.ui.activity.main.device.FindPhoneActivity;
import com.yc.gloryfitpro.ui.activity.main.device.GeneralSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Find my phone on a JX watch: the switch turned on reaches the watch; the watch's request then rings the phone. */
@RunWith(RobolectricTestRunner.class)
public class FindPhoneTest extends ServerTest {

    /** Connects a JX watch and switches find-phone on from the general settings, as a user does. */
    private JxWatchApp switchedOn() throws Exception {
        // Returns after the stored switch reads true, so callers may send watch packets straight
        // away.
        JxWatchApp w = JxWatchApp.connect(server, "JX Find");
        // Notification permission is granted before any ring request, so the found-phone
        // notification can be posted.
        shadowOf(w.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // the Device tab's settings item starts the general settings with this Intent
        GeneralSettingActivity general = Robolectric.buildActivity(GeneralSettingActivity.class,
                new Intent(w.app, GeneralSettingActivity.class)).setup().get();
        general.findViewById(R.id.rl_find_phone).performClick();
        // getNextStartedActivity hands over the Intent the settings screen just started, so the
        // find-phone screen is built as it would be from that click.
        FindPhoneActivity screen = Robolectric.buildActivity(FindPhoneActivity.class,
                shadowOf(w.app).getNextStartedActivity()).setup().get();
        screen.findViewById(R.id.switch_status).performClick();
        waitFor(() -> SPDao.getInstance().getFindPhoneSwitch());
        return w;
    }

    @Test
    public void watchRequestRingsThePhoneOnceSwitchedOn() throws Exception {
        // The switch is forced off first so the click in switchedOn turns it on; if it were
        // already true, the wait there would pass before anything was sent.
        SPDao.getInstance().setFindPhoneSwitch(false);
        JxWatchApp w = switchedOn();
        // Expects the single byte 1 stored under key 0x01A5, 0x01.
        assertArrayEquals("find-phone on, on the watch", new byte[]{1}, w.jx.getSetting(0x01A5, 0x01));

        // the watch asks the phone to ring
        w.jx.send(new byte[]{0x01, (byte) 0xA5, (byte) 0xAC, 0x02, 0x01, 0x01});
        NotificationManager notifications = (NotificationManager) w.app.getSystemService(Context.NOTIFICATION_SERVICE);
        String found = w.app.getString(R.string.had_found_phone);
        // Notifications are matched by their text, not by position, because other notifications
        // may also be posted.
        waitFor(() -> shadowOf(notifications).getAllNotifications().stream().anyMatch(n -> found.equals(
                String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))));
        assertTrue("the phone vibrates", shadowOf((android.os.Vibrator) w.app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void tappingTheFoundPhoneNotificationStopsTheRinging() throws Exception {
        SPDao.getInstance().setFindPhoneSwitch(false);
        JxWatchApp w = switchedOn();
        // the watch first stops any ringing left from another case, then asks the phone to ring
        w.jx.send(new byte[]{0x01, (byte) 0xA5, (byte) 0xAC, 0x02, 0x01, 0x00});
        // settle lets the first packet be handled before the second is sent, so the ring request
        // starts from a quiet state.
        WatchApp.settle();
        w.jx.send(new byte[]{0x01, (byte) 0xA5, (byte) 0xAC, 0x02, 0x01, 0x01});
        NotificationManager notifications = (NotificationManager) w.app.getSystemService(Context.NOTIFICATION_SERVICE);
        String found = w.app.getString(R.string.had_found_phone);
        waitFor(() -> shadowOf(notifications).getAllNotifications().stream().anyMatch(n -> found.equals(
                String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))));
        android.os.Vibrator vibrator = (android.os.Vibrator) w.app.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue("the phone vibrates", shadowOf(vibrator).isVibrating());

        // the user taps the notification
        shadowOf(notifications).getAllNotifications().stream().filter(n -> found.equals(
                String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))).findFirst().get().contentIntent.send();
        // Stopping also happens asynchronously, so the test polls until the vibrator is idle.
        waitFor(() -> !shadowOf(vibrator).isVibrating());
    }
}
