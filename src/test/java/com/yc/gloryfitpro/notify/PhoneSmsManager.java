/*
 * Shadows SmsManager.divideMessage so the app can split a text without a telephony service,
 * cutting it into 70-character pieces, while sending stays with ShadowSmsManager.
 */
package com.yc.gloryfitpro.notify;

import android.telephony.SmsManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSmsManager;

import java.util.ArrayList;

/**
 * The phone's SMS stack splitting a text into parts, which Robolectric's SmsManager shadow leaves to the absent
 * telephony service: a text of one SMS (up to 70 UCS-2 characters) stays one part; sending is the shadow's own.
 */
@Implements(SmsManager.class)
public class PhoneSmsManager extends ShadowSmsManager {
    @Implementation
    protected ArrayList<String> divideMessage(String text) {
        ArrayList<String> parts = new ArrayList<>();
        // 150 characters give parts of 70, 70 and 10, and an empty text gives no parts at all.
        for (int i = 0; i < text.length(); i += 70) {
            parts.add(text.substring(i, Math.min(text.length(), i + 70)));
        }
        return parts;
    }
}
