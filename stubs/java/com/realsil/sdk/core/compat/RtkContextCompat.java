// Stand-in for the Realtek (realsil) SDK's context helper (com.realsil.sdk.core.compat.RtkContextCompat); the vendor
// SDK is served by no registry. Written from the call registerReceiver(context, receiver, filter).
package com.realsil.sdk.core.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public final class RtkContextCompat {
    private RtkContextCompat() {
    }

    /** Registers for broadcasts; from Android 13 on it is marked not exported, so only the system and this app can send to it. */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }
        return context.registerReceiver(receiver, filter);
    }
}
