// Stand-in for the Realtek (realsil) SDK's core entry (com.realsil.sdk.core.RtkCore); the vendor SDK is served by no
// registry. Written from the app's call initialize(context, configure): it applies the log settings.
package com.realsil.sdk.core;

import android.content.Context;

import com.realsil.sdk.core.logger.ZLogger;

public final class RtkCore {
    public static boolean DEBUG;
    public static boolean VDBG;
    private static Context sContext;

    private RtkCore() {
    }

    public static void initialize(Context context, RtkConfigure configure) {
        sContext = context == null ? null : context.getApplicationContext();
        if (configure != null) {
            DEBUG = configure.isDebugEnabled();
            VDBG = configure.isDebugEnabled();
            ZLogger.initialize(configure.getLogTag(), configure.isPrintLog());
        }
    }

    public static Context getContext() {
        return sContext;
    }
}
