package com.yc.gloryfitpro.watchface;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.activity.main.device.BleUpdateActivity;
import com.yc.gloryfitpro.ui.fragment.device.DeviceDataAdapter;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.stubserver.WatchFaceEndpoints;
import com.yc.utesdk.utils.open.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Random;

/** Device tab -> firmware update: the server offers a newer version, it downloads and goes to the RK watch. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateTest extends WatchFaceTestBase {

    @Test
    public void newerFirmwareDownloadsAndTheWatchTakesIt() throws Exception {
        byte[] image = new byte[5000];
        // The fixed seed 7 gives the same 5000 bytes on every run, so an assertArrayEquals
        // mismatch can be reproduced.
        new Random(7).nextBytes(image);
        WatchFaceEndpoints store = new WatchFaceEndpoints(server).offerFirmware("RK9_V2.0", "Faster sync", image);
        server.extend(store);
        values.firmwareVersion("RK9_V1.0");
        startBound();
        // The key is stored after binding and before the update screen is opened and started.
        SPUtil.getInstance().setOtaSecretKey("00112233445566778899AABBCCDDEEFF");   // the vendor's DFU key, configured

        main.findViewById(R.id.bottom_layout_smartplay).performClick();
        idle(100);
        RecyclerView list = main.findViewById(R.id.rv_device_function);
        DeviceDataAdapter functions = (DeviceDataAdapter) list.getAdapter();
        int position = -1;
        // This scans every row and keeps the last one whose function is 31. position stays -1 when
        // none matches, and the assertion then fails with its message.
        for (int i = 0; i < functions.getData().size(); i++) {
            if (functions.getData().get(i).function == 31) position = i;
        }
        assertTrue("firmware update on the device tab", position >= 0);
        // The adapter's click listener is called directly instead of clicking a view, so no row
        // has to be laid out or bound.
        functions.getOnItemClickListener().onItemClick(functions, list, position);
        BleUpdateActivity update = open(BleUpdateActivity.class);
        TextView status = update.findViewById(R.id.tv_ota_status);
        View updateNow = update.findViewById(R.id.bt_update_now);
        // The button only becomes visible once the screen has the newer version. Clicking it
        // earlier would hit a hidden view, and the release-text check would see nothing.
        waitFor(() -> updateNow.getVisibility() == View.VISIBLE);
        assertEquals("Faster sync", ((TextView) update.findViewById(R.id.tv_update_content)).getText().toString());

        // The wait below ends only on the success text. A failed transfer therefore shows up as a
        // waitFor timeout rather than as a wrong assert.
        updateNow.performClick();
        String done = StringUtil.getInstance().getStringResources(R.string.ble_ota_success);
        waitFor(() -> done.equals(status.getText().toString()));
        assertArrayEquals(image, rk.getFirmware());
        assertTrue(store.received().contains("/firmware/RK9_V2.0.bin"));
    }
}
