/*
 * Checks that phone contacts picked in the app reach the watch's phonebook and SOS list. Two
 * contacts are seeded, and the contact picker is followed through the chain of started intents. An
 * SOS pick is answered with a contact URI, the result the system picker would return.
 * PhonebookResponder records what the watch receives. The local database must hold the same two
 * contacts.
 */
package com.yc.gloryfitpro.notify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.GreenDaoHelper;
import com.yc.gloryfitpro.ui.activity.main.device.ContactsActivity;
import com.yc.gloryfitpro.ui.activity.main.device.ContactsSelectActivity;
import com.yc.gloryfitpro.ui.activity.main.device.SosCallActivity;
import com.yc.stubserver.AppServer;
import com.yc.stubwatch.WatchValues;
import com.yc.stubwatch.notify.PhonebookResponder;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The watch's phonebook and SOS numbers, picked from the phone's contacts. */
@RunWith(RobolectricTestRunner.class)
public class ContactsSosTest {
    private static AppServer server;
    private NotifyStand stand;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer();
        server.start();
        System.setProperty("gloryfitpro.server", server.baseUrl());
    }

    @After
    public void leave() throws InterruptedException {
        if (stand != null) {
            stand.close();
        }
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void pickedPhoneContactsAndSosNumbersReachTheWatch() throws Exception {
        stand = new NotifyStand(server, new WatchValues("RK Watch 7", NotifyStand.MAC));
        PhoneContacts phone = PhoneContacts.install();
        phone.add("Bob Stone", "+15550111");
        // One number has a plus and one has none, and both must reach the watch unchanged. Carol's
        // row id is kept to build the picker's result.
        long carol = phone.add("Carol Day", "15550122");
        PhonebookResponder phonebook = new PhonebookResponder();
        stand.rk.addResponder(phonebook);
        stand.connect();

        ContactsActivity contacts = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        contacts.findViewById(R.id.btn_open).performClick();
        Activity select = Robolectric.buildActivity(ContactsSelectActivity.class, next(contacts)).setup().get();
        TextView count = select.findViewById(R.id.tv_contact_count);
        // Waits until the count label ends in " 2", which shows both seeded contacts were loaded.
        NotifyStand.waitFor(() -> count.getText().toString().endsWith(" 2"));
        select.findViewById(R.id.img_select).performClick();
        select.findViewById(R.id.img_input).performClick();
        NotifyStand.waitFor(() -> phonebook.getContacts().size() == 2);
        // Contacts reach the watch in the order they were added, as name/number pairs.
        assertEquals(Arrays.asList("Bob Stone/+15550111", "Carol Day/15550122"), phonebook.getContacts());
        assertEquals(2, GreenDaoHelper.getInstance().queryContactsInfoDao().size());

        SosCallActivity sos = Robolectric.buildActivity(SosCallActivity.class).setup().get();
        sos.findViewById(R.id.tv_go_setting_sos).performClick();
        Intent pick = next(sos);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The reply carries Carol's contact URI with RESULT_OK, so the app resolves the number
        // from the seeded contacts.
        shadowOf(sos).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, carol)));
        NotifyStand.waitFor(() -> !phonebook.getSosContacts().isEmpty());
        assertEquals(Arrays.asList("Carol Day/15550122"), phonebook.getSosContacts());
    }

    /**
     * Idles the main looper so the click's startActivity runs, then takes the started intent, or
     * null if none was started.
     */
    private static Intent next(Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(from).getNextStartedActivity();
    }
}
