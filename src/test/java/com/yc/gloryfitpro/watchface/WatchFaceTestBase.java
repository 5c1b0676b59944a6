package com.yc.gloryfitpro.watchface;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.rk.RkWatchTestBase;
import com.yc.gloryfitpro.ui.activity.main.device.BleUpdateActivity;
import com.yc.gloryfitpro.ui.fragment.device.DeviceDataAdapter;

import org.junit.Before;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** What the watch-face tests share: the rk tests' signed-in account and RK stand-in watch, on a phone that is online. */
public abstract class WatchFaceTestBase extends RkWatchTestBase {

    @Before
    public void goOnline() {
        // the phone is online: its active network reaches the internet (what NetworkUtils asks)
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // A capabilities object carrying NET_CAPABILITY_INTERNET is attached to the active network
        // through its shadow, so connectivity checks see a connected phone.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Device tab -> "firmware update": the screen, once the server has offered the newer version. */
    protected BleUpdateActivity openFirmwareUpdate() throws InterruptedException {
        main.findViewById(R.id.bottom_layout_smartplay).performClick();
        idle(100);
        RecyclerView list = main.findViewById(R.id.rv_device_function);
        DeviceDataAdapter functions = (DeviceDataAdapter) list.getAdapter();
        int position = -1;
        // This keeps the last row whose function is 31. position stays -1 when none matches, and
        // the assertion then fails with its message.
        for (int i = 0; i < functions.getData().size(); i++) {
            if (functions.getData().get(i).function == 31) position = i;
        }
        assertTrue("firmware update on the device tab", position >= 0);
        // The adapter's click listener is called directly because the RecyclerView has no laid-out
        // rows to click.
        functions.getOnItemClickListener().onItemClick(functions, list, position);
        BleUpdateActivity update = open(BleUpdateActivity.class);
        View updateNow = update.findViewById(R.id.bt_update_now);
        waitFor(() -> updateNow.getVisibility() == View.VISIBLE);
        return update;
    }
}
