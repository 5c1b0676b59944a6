package com.yc.gloryfitpro.notify;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.provider.ContactsContract;
import android.widget.EditText;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.GreenDaoHelper;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.nadal.NadalTestBase;
import com.yc.gloryfitpro.ui.activity.main.device.SmsReplyActivity;
import com.yc.gloryfitpro.ui.activity.main.device.SosCallActivity;
import com.yc.nadalsdk.bean.AppQuickReplyInfo;
import com.yc.nadalsdk.bean.ContactsInfo;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.SmsReplyInfo;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.listener.ContactsSyncListener;
import com.yc.stubwatch.NadalWatchProtocol;
import com.yc.stubwatch.StandInWatch;
import com.yc.stubwatch.WatchValues;
import com.yc.stubwatch.notify.JxSosSmsWatch;

import manager.DeviceDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;

/** SOS numbers, SMS quick replies and voice replies with a JX watch (nadal SDK). */
@RunWith(RobolectricTestRunner.class)
public class JxContactsSmsTest extends NadalTestBase {
    /**
     * Watch-side recorder of SOS numbers and replies. JUnit makes a new test instance for each
     * test, so its recorded lists start fresh every time.
     */
    private final JxSosSmsWatch part = new JxSosSmsWatch();
    /**
     * Null until connect() assigns it.
     */
    private NadalWatchProtocol jx;

    @Test
    public void aPickedSosContactReachesTheWatch() throws Exception {
        // The contacts provider is put in place before the screen opens. The value add returns
        // becomes the contact id in the picked URI below.
        PhoneContacts phone = PhoneContacts.install();
        phone.add("Bob Stone", "15550111");
        // Only the second contact is picked, so the result shows that the app sends the picked
        // entry and not the first one in the book.
        long carol = phone.add("Carol Day", "15550122");
        connect();

        Activity sos = Robolectric.buildActivity(SosCallActivity.class).setup().get();
        // The SOS setting must start a contact picker. idle() lets the click's work run before the
        // started intent is read.
        sos.findViewById(R.id.tv_go_setting_sos).performClick();
        idle();
        Intent pick = shadowOf(sos).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Hands back a successful pick pointing at the second contact's URI, as the system picker
        // would.
        shadowOf(sos).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, carol)));
        waitFor(() -> !part.getSosNumbers().isEmpty());
        assertEquals(Arrays.asList("Carol Day/15550122"), part.getSosNumbers());
    }

    @Test
    public void theSmsReplySwitchReachesTheWatch() throws Exception {
        connect();
        Activity sms = Robolectric.buildActivity(SmsReplyActivity.class).setup().get();
        sms.findViewById(R.id.sms_reply_switch).performClick();
        // the switch turns on once the watch has acknowledged it
        waitFor(() -> SPDao.getInstance().getSmsReplySwitch());
        // jx must have stored a single byte 1 under 0x01C0 and 0x09.
        assertArrayEquals(new byte[]{1}, jx.getSetting(0x01C0, 0x09));
    }

    @Test
    public void aReplyWrittenOnThePhoneReachesTheWatch() throws Exception {
        connect();
        Activity sms = Robolectric.buildActivity(SmsReplyActivity.class).setup().get();
        // The dialog is fetched as the latest one shown, so no other dialog may open between this
        // click and the read.
        sms.findViewById(R.id.rl_add_sms_reply).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.new_name)).setText("On my way");
        dialog.findViewById(R.id.bt_confirm).performClick();

        waitFor(() -> part.getReplies().contains("On my way"));
        List<String> onWatch = part.getReplies();
        // The new reply must come first and the fixed replies from the string array after it, in
        // array order. This means the watch gets the whole list, not only the new entry.
        assertEquals("On my way", onWatch.get(0));
        assertEquals(Arrays.asList(sms.getResources().getStringArray(R.array.reply_sms_fixed_content_array)),
                onWatch.subList(1, onWatch.size()));
        // The reply must also be saved locally as the first row of the reply table.
        assertEquals("On my way", GreenDaoHelper.getInstance().querySmsReplyInfoDao().get(0).getContent());
    }

    @Test
    public void entriesBeforeAnEmptyLastOneAreStillSent() {
        SmsReplyInfo reply = new SmsReplyInfo();
        reply.setContent("On my way");
        SmsReplyInfo empty = new SmsReplyInfo();
        empty.setContent("");
        // A reply followed by an empty last reply must still give one segment, so the empty entry
        // does not drop the one before it.
        assertEquals(1, DeviceDataManager.getInstance().buildSmsSegments(Arrays.asList(reply, empty)).size());
        ContactsInfo bob = new ContactsInfo();
        bob.setName("Bob Stone");
        bob.setPhone("15550111");
        ContactsInfo noNumber = new ContactsInfo();
        noNumber.setName("Carol Day");
        // Likewise, a contact whose phone was never set, placed after one with a number, must
        // still leave one segment.
        assertEquals(1, DeviceDataManager.getInstance().buildContactSegments(Arrays.asList(bob, noNumber)).size());
    }

    @Test
    public void contactsWithoutANumberEndTheSyncAtFullProgress() throws Exception {
        connect();
        // Written from the SDK's callback thread and read by the test thread, hence a thread-safe
        // list.
        List<Integer> progress = new CopyOnWriteArrayList<>();
        ContactsSyncListener listener = new ContactsSyncListener() {
            @Override
            public void onContactsSyncState(int state) {
            }

            @Override
            public void onContactsSyncProgress(int percent) {
                progress.add(percent);
            }
        };
        ContactsInfo noNumber = new ContactsInfo();
        noNumber.setName("Carol Day");
        // The sync runs off the test thread so the test thread stays free to send the watch's
        // frame while the sync is in progress.
        new Thread(() -> UteBleClient.getUteBleClient().getUteBleConnection()
                .syncContactsInfoToDevice(Arrays.asList(noNumber), listener)).start();
        // Waiting until the data manager holds this listener keeps the watch's request from
        // arriving before the app can report progress for it.
        waitFor(() -> DeviceDataManager.getInstance().contactsSyncListener == listener);
        // the watch asks for the list (01C0 AB06) and acknowledges the part it gets
        jx.send(new byte[]{0x01, (byte) 0xC0, (byte) 0xAB, 0x06, 0x01, 0x01});
        // Passes only once 100 is reported, even though the only contact has no number.
        waitFor(() -> progress.contains(100));
    }

    @Test
    public void appQuickRepliesAreSyncedOnceTheWatchHasTheWholeList() throws Exception {
        connect();
        // the watch confirms the whole list (01B2 AB0A, FD) once its last part is in
        jx.addResponder((f, w) -> {
            // Only sectioned frames with this head and flag get the confirmation. Other frames of
            // the same command get no answer from this responder.
            if (f.cmdHead == 0x01B2 && f.flag == 0xAB0A && f.sectioned) {
                w.send(new byte[]{0x01, (byte) 0xB2, (byte) 0xAB, 0x0A, (byte) 0xFD, 0x00});
            }
        });
        AppQuickReplyInfo reply = new AppQuickReplyInfo();
        reply.setContent("On my way");
        // The FutureTask keeps the Response for reading after the thread finishes. No listener is
        // passed.
        FutureTask<Response> sync = new FutureTask<>(() -> UteBleClient.getUteBleClient().getUteBleConnection()
                .syncAppQuickReplyContent(Arrays.asList(reply), null));
        new Thread(sync).start();
        waitFor(sync::isDone);
        assertTrue(sync.get().isSuccess());
    }

    @Test
    public void aVoiceReplyThePhoneCannotRecogniseIsReportedToTheWatch() throws Exception {
        connect();
        // Pushes a 120-byte recording filled with zeros as the wearer's voice.
        JxSosSmsWatch.pushVoiceReply(jx, new byte[120]);
        // status 6: the phone could not turn the wearer's words into a reply
        waitFor(() -> jx.getSetting(0x01B2, 0x08) != null);
        assertArrayEquals(new byte[]{6}, jx.getSetting(0x01B2, 0x08));
    }

    /**
     * Grants contact and SMS permissions before the app starts, and registers part before binding
     * so early frames reach it. It then treats the watch having an account id as the sign that
     * binding has finished.
     */
    private void connect() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.SEND_SMS);
        StandInWatch watch = StandInWatch.jx(new WatchValues("JX Watch 5", "D0:11:22:33:44:6A"));
        jx = watch.protocol(NadalWatchProtocol.class);
        jx.addResponder(part);
        startWithBoundWatch(watch);
        waitFor(() -> jx.getAccountId() != null);
    }
}
