/*
 * Replaces Robolectric's TelecomManager endCall: it counts each request, puts the shadow
 * TelephonyManager back to idle as a real hang-up would, and reports success.
 */
package com.yc.gloryfitpro.notify;

import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTelecomManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone's telecom service ending the ringing call, which Robolectric's TelecomManager shadow only refuses:
 * it counts the requests and, like the phone, lets the call go idle.
 */
@Implements(TelecomManager.class)
public class EndingTelecomManager extends ShadowTelecomManager {
    /**
     * The count is static and shared by every instance; tests reset it before they count.
     */
    static int endedCalls;

    @Implementation
    @Override
    public boolean endCall() {
        endedCalls++;
        TelephonyManager tm = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_IDLE);
        return true;
    }
}
