/*
 * Covers SMS quick replies on an RK watch: turning them on from SmsReplyActivity, adding a reply
 * through its dialog, and confirming the dialog empty. A QuickReplyResponder on the watch records
 * whether replies are enabled and which reply texts the app sent. The tests compare that list and
 * the app's database with what the user typed.
 */
package com.yc.gloryfitpro.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.GreenDaoHelper;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.SmsReplyInfoDao;
import com.yc.gloryfitpro.ui.activity.main.device.QuickReplyActivity;
import com.yc.gloryfitpro.ui.activity.main.device.SmsReplyActivity;
import com.yc.stubserver.AppServer;
import com.yc.stubwatch.WatchValues;
import com.yc.stubwatch.notify.QuickReplyResponder;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** SMS quick replies on the watch: switched on and written on the phone. */
@RunWith(RobolectricTestRunner.class)
public class QuickReplyTest {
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
    public void aReplyWrittenOnThePhoneReachesTheWatch() throws Exception {
        stand = new NotifyStand(server, new WatchValues("RK Watch 7", NotifyStand.MAC).function(6, 512));
        // The responder is attached before connect, so it is in place for every frame the app
        // sends once connected.
        QuickReplyResponder replies = new QuickReplyResponder();
        stand.rk.addResponder(replies);
        stand.connect();

        QuickReplyActivity quick = Robolectric.buildActivity(QuickReplyActivity.class).setup().get();
        quick.findViewById(R.id.rl_sms_quick_reply).performClick();
        // The click's posted work is run so that the activity it starts is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(quick).getNextStartedActivity();
        // The intent QuickReplyActivity started is reused to build SmsReplyActivity, so it carries
        // any extras the click put on it.
        Activity sms = Robolectric.buildActivity(SmsReplyActivity.class, next).setup().get();
        sms.findViewById(R.id.sms_reply_switch).performClick();
        // the switch turns on once the watch has acknowledged it
        NotifyStand.waitFor(() -> replies.isEnabled() && SPDao.getInstance().getSmsReplySwitch());

        sms.findViewById(R.id.rl_add_sms_reply).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.new_name)).setText("On my way");
        dialog.findViewById(R.id.bt_confirm).performClick();
        // The wait lasts until the watch has received a non-empty reply list, sent after the
        // dialog's confirm.
        NotifyStand.waitFor(() -> !replies.getReplies().isEmpty());
        // the user's reply first, then the app's fixed ones
        List<String> onWatch = replies.getReplies();
        assertEquals("On my way", onWatch.get(0));
        // Everything after the first entry must equal the app's fixed reply array, in order.
        assertEquals(Arrays.asList(quick.getResources().getStringArray(R.array.reply_sms_fixed_content_array)),
                onWatch.subList(1, onWatch.size()));
        // The new reply is also at index 0 of the stored replies, matching its place on the watch.
        assertEquals("On my way", GreenDaoHelper.getInstance().querySmsReplyInfoDao().get(0).getContent());
    }

    @Test
    public void aNewReplyConfirmedEmptyIsNotSaved() throws Exception {
        // No responder is attached here, because only the phone side is checked.
        stand = new NotifyStand(server, new WatchValues("RK Watch 7", NotifyStand.MAC).function(6, 512));
        stand.connect();

        Activity sms = Robolectric.buildActivity(SmsReplyActivity.class).setup().get();
        sms.findViewById(R.id.rl_add_sms_reply).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog is confirmed without any text typed.
        dialog.findViewById(R.id.bt_confirm).performClick();
        // Idling the main looper records the toast that the confirm shows.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(sms.getString(R.string.reply_sms_content_null), ShadowToast.getTextOfLatestToast());
        String prompt = sms.getString(R.string.please_enter_a_custom_reply);
        // Every stored reply is compared with the dialog's prompt string, so the prompt must not
        // have been saved as a reply.
        for (SmsReplyInfoDao reply : GreenDaoHelper.getInstance().querySmsReplyInfoDao()) {
            assertNotEquals(prompt, reply.getContent());
        }
    }
}
