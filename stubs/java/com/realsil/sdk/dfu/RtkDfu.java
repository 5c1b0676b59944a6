// Stand-in for the Realtek (realsil) DFU SDK's entry (com.realsil.sdk.dfu.RtkDfu); the vendor SDK is served by no
// registry. Written from the app's call initialize(context, debug).
package com.realsil.sdk.dfu;

import android.content.Context;

public final class RtkDfu {
    public static boolean DEBUG_ENABLE;
    private static Context sContext;

    private RtkDfu() {
    }

    public static void initialize(Context context, boolean isDebug) {
        sContext = context == null ? null : context.getApplicationContext();
        DEBUG_ENABLE = isDebug;
    }

    public static Context getContext() {
        return sContext;
    }
}
