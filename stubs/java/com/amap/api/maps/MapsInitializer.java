// Stand-in for the AMap 3D map SDK's initializer (com.amap.api.maps.MapsInitializer); the real SDK needs its native
// renderer. Written from the app's calls to the privacy-compliance methods.
package com.amap.api.maps;

import android.content.Context;

/** Keeps the privacy-policy state the app reports before any map is used. */
public final class MapsInitializer {
    private static volatile boolean sPrivacyContains;
    private static volatile boolean sPrivacyShown;
    private static volatile boolean sPrivacyAgreed;

    private MapsInitializer() {
    }

    /** isContains: the policy text covers the map SDK; isShow: the policy was shown to the user. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        sPrivacyContains = isContains;
        sPrivacyShown = isShow;
    }

    /** Whether the user agreed to the privacy policy. */
    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        sPrivacyAgreed = isAgree;
    }

    /** True once the policy has been shown, covers the SDK and was agreed to. */
    public static boolean isPrivacyCompliant() {
        return sPrivacyContains && sPrivacyShown && sPrivacyAgreed;
    }
}
