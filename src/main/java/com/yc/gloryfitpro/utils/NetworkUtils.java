/*
 * A stateless singleton that answers whether the phone has a usable network, asking the system
 * ConnectivityManager through the application context each time.
 */
package com.yc.gloryfitpro.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import com.yc.gloryfitpro.MyApplication;

/**
 * Network state of the phone.
 */
public class NetworkUtils {
    private static NetworkUtils instance;

    private NetworkUtils() {
    }

    public static synchronized NetworkUtils getInstance() {
        if (instance == null) {
            instance = new NetworkUtils();
        }
        return instance;
    }

    /** The application context, or null before the application has started. */
    private static Context appContext() {
        return MyApplication.getContext();
    }

    /** True when the active network can reach the internet. */
    public boolean isNetworkAvailable() {
        Context context = appContext();
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        Network network = cm.getActiveNetwork();
        if (network == null) return false;
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
        // Only NET_CAPABILITY_INTERNET is tested, not NET_CAPABILITY_VALIDATED, so a network that
        // declares internet access counts even before the system has confirmed it reaches the
        // internet.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
