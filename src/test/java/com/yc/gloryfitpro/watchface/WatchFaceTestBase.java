package com.yc.gloryfitpro.watchface;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.yc.gloryfitpro.rk.RkWatchTestBase;

import org.junit.Before;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** What the watch-face tests share: the rk tests' signed-in account and RK stand-in watch, on a phone that is online. */
public abstract class WatchFaceTestBase extends RkWatchTestBase {

    @Before
    public void goOnline() {
        // the phone is online: its active network reaches the internet (what NetworkUtils asks)
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }
}
