/*
 * Checks call and SMS alerts on the watch. A contact in the phone's contacts lets the reminders
 * carry a name. SMS arrive as hand-built SMS_RECEIVED broadcasts, and calls as a ringing state on
 * the shadow TelephonyManager. The watch then ends the call through the EndingTelecomManager
 * shadow and sends a quick reply that must go out as an SMS. Finally the SMS switch is turned off
 * and a later SMS must not reach the watch.
 */
package com.yc.gloryfitpro.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.ui.activity.main.device.CallRemindActivity;
import com.yc.gloryfitpro.ui.activity.main.device.SmsRemindActivity;
import com.yc.stubserver.AppServer;
import com.yc.stubwatch.WatchValues;
import com.yc.stubwatch.notify.QuickReplyResponder;
import com.yc.stubwatch.notify.RemindResponder;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSmsManager;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** Call and SMS alerts on the watch: the switches of their screens, the phone's broadcasts, a reject from the watch. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {EndingTelecomManager.class, PhoneSmsManager.class})
public class CallSmsRemindTest {
    private static final String CALLER = "+15550100";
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
    public void incomingSmsAndCallReachTheWatchAndTheWatchRejectsTheCallWithAnSms() throws Exception {
        stand = new NotifyStand(server, new WatchValues("RK Watch 7", NotifyStand.MAC));
        // Adding the caller as a contact is why both reminders show the name Alice Moss, not the
        // bare number.
        PhoneContacts.install().add("Alice Moss", CALLER);
        RemindResponder screen = new RemindResponder();
        stand.rk.addResponder(screen);
        stand.connect();

        CallRemindActivity calls = Robolectric.buildActivity(CallRemindActivity.class).setup().get();
        calls.findViewById(R.id.end_call_switch).performClick();
        NotifyStand.waitFor(() -> SPDao.getInstance().getEndCallSwitch());
        // Reads byte 2 of the last frame the watch received with that command.
        assertEquals(1, stand.rk.getLastCommand(0x56)[2]);   // do-not-disturb frame: end-call switch on

        stand.app.sendBroadcast(sms(CALLER, "call me back"));
        NotifyStand.waitFor(() -> screen.getReminders().size() == 1);
        assertEquals("3:[Alice Moss, call me back, ]", screen.getReminders().get(0).toString());

        TelephonyManager telephony = stand.app.getSystemService(TelephonyManager.class);
        // Setting the ringing state with the caller's number is what raises the call reminder that
        // follows.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, CALLER);
        NotifyStand.waitFor(() -> screen.getReminders().size() == 2);
        assertEquals("0:[Alice Moss, " + CALLER + "]", screen.getReminders().get(1).toString());

        // The wearer ends the call on the watch and picks a quick reply for the caller.
        EndingTelecomManager.endedCalls = 0;
        screen.pressEndCall();
        NotifyStand.waitFor(() -> EndingTelecomManager.endedCalls == 1);
        // The frame names the caller and the text, and the SMS below is sent to that caller with
        // that text.
        stand.rk.send(QuickReplyResponder.replyFrame(CALLER, "In a meeting"));
        NotifyStand.idleFor(300);
        ShadowSmsManager.TextSmsParams sent = shadowOf(stand.app.getSystemService(SmsManager.class)).getLastSentTextMessageParams();
        assertEquals(CALLER, sent.getDestinationAddress());
        assertEquals("In a meeting", sent.getText());

        // With the SMS switch turned off, an SMS stays on the phone.
        Robolectric.buildActivity(SmsRemindActivity.class).setup().get().findViewById(R.id.sms_remind_switch).performClick();
        assertFalse(SPDao.getInstance().getSmsRemindSwitch());
        stand.app.sendBroadcast(sms(CALLER, "are you there?"));
        // Waits long enough that a forwarded SMS would have arrived before the count is checked.
        NotifyStand.idleFor(500);
        assertEquals(2, screen.getReminders().size());
    }

    /** SMS_RECEIVED as the phone broadcasts it: one SMS-DELIVER PDU (3GPP, UCS-2 text). */
    private static Intent sms(String from, String text) {
        // Fields follow 3GPP TS 23.040 in order: SMSC, first octet, originating address, protocol
        // id, coding scheme, time stamp, then user data length and user data.
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0);            // no SMSC
        pdu.write(0x04);         // SMS-DELIVER
        String digits = from.replace("+", "");
        // The address length counts digits, not octets: "+15550100" gives 8.
        pdu.write(digits.length());
        pdu.write(0x91);         // international number
        for (int i = 0; i < digits.length(); i += 2) {
            int lo = digits.charAt(i) - '0';
            // Digits are packed two per octet, low nibble first: "15" becomes 0x51. An odd digit
            // count pads the last octet's high nibble with 0xF.
            int hi = i + 1 < digits.length() ? digits.charAt(i + 1) - '0' : 0xF;
            pdu.write((hi << 4) | lo);
        }
        pdu.write(0);            // protocol id
        pdu.write(0x08);         // UCS-2
        pdu.write(new byte[]{0x62, 0x21, 0x41, 0x01, 0x00, 0x00, 0x00}, 0, 7);   // time stamp
        // UCS-2 is written as big-endian UTF-16, two octets for each character in the text here.
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        // For UCS-2 the length is counted in octets: "call me back" is 12 characters, so 24.
        pdu.write(body.length);
        pdu.write(body, 0, body.length);
        Intent intent = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        // The PDUs go under "pdus" with format "3gpp", the keys the platform's SMS intent parsing
        // reads.
        intent.putExtra("pdus", new Object[]{pdu.toByteArray()});
        intent.putExtra("format", "3gpp");
        return intent;
    }
}
