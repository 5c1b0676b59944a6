package com.yc.gloryfitpro.notify;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.GreenDaoHelper;
import com.yc.gloryfitpro.dao.bean.OfflineMapHistoryDao;
import com.yc.gloryfitpro.nadal.NadalTestBase;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.activity.main.device.OlmHistoryActivity;
import com.yc.gloryfitpro.ui.fragment.device.OlmHistoryDeviceFragment;
import com.yc.gloryfitpro.ui.fragment.device.OlmHistoryLocationFragment;
import com.yc.stubserver.OfflineMapEndpoints;
import com.yc.stubwatch.NadalWatchProtocol;
import com.yc.stubwatch.StandInWatch;
import com.yc.stubwatch.WatchValues;
import com.yc.stubwatch.notify.JxOfflineMapWatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Offline maps of a JX watch (nadalsdk offlinemap, frames 01 F4), through the offline-map history screen and the
 * sync after the connect: an unauthorised watch gets its code from the map service, the maps on the watch are
 * listed (directory CRC checked) and one is deleted, and a map downloaded before goes to the watch whole.
 */
@RunWith(RobolectricTestRunner.class)
public class JxOfflineMapTest extends NadalTestBase {
    /**
     * 8192 is bit 13 (1 << 13); connect() ORs it into function word 3.
     */
    private static final int OFFLINE_MAP = 8192;   // function word 3
    /**
     * The watch's id; the map service receives it in hex.
     */
    private static final byte[] DEVICE_ID = {0x4A, 0x58, 0x05, 0x11, 0x22, 0x33, 0x44, 0x55};
    /**
     * The code the map service hands out; the watch must end up holding exactly these bytes.
     */
    private static final byte[] CODE = {0x13, 0x57, (byte) 0x9B, (byte) 0xDF, 0x02, 0x46};

    /** The screens close (they leave the app's event bus), as when the user leaves the app. */
    @After
    public void closeScreens() {
        // Top down, skipping screens already destroyed, so each screen is destroyed only once.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (!stack.get(i).get().isDestroyed()) {
                stack.get(i).pause().stop().destroy();
            }
        }
        idle();
    }

    @Test
    public void anUnauthorisedWatchGetsItsCodeFromTheMapServiceOnConnect() throws Exception {
        OfflineMapEndpoints service = new OfflineMapEndpoints(server);
        service.publishCode(NadalWatchProtocol.hex(DEVICE_ID), NadalWatchProtocol.hex(CODE));
        server.extend(service);
        // false starts the watch unauthorised, which is what leads the app to the map service.
        JxOfflineMapWatch maps = new JxOfflineMapWatch(DEVICE_ID, CODE, false, 1L << 24);
        connect(maps);

        // Up to six waits. waitFor's AssertionError on timeout is swallowed so the loop can retry,
        // and the assert below settles the result.
        for (int i = 0; i < 6 && !maps.isAuthorised(); i++) {
            try {
                waitFor(maps::isAuthorised);
            } catch (AssertionError stillSyncing) {
                // the auth state is asked late in the sync after the connect
            }
        }
        assertTrue("authorised", maps.isAuthorised());
        assertArrayEquals(CODE, maps.getLastCode());
        // The first request to the service must carry this watch's id. It is compared upper-cased
        // because the app may send the hex in lower case.
        assertEquals(NadalWatchProtocol.hex(DEVICE_ID), service.authRequests().get(0).get("deviceId").getAsString().toUpperCase());
    }

    @Test
    public void theWatchsMapsAreListedAndOneIsDeleted() throws Exception {
        // Two maps of 1200 and 700 bytes under Map/map/.
        JxOfflineMapWatch maps = new JxOfflineMapWatch(DEVICE_ID, CODE, true, 1L << 24)
                .map("Map/map/Lyon.ulz4", new byte[1200]).map("Map/map/Nice.ulz4", new byte[700]);
        OlmHistoryActivity history = openHistory(connect(maps));
        ((com.google.android.material.tabs.TabLayout) history.findViewById(R.id.tab)).getTabAt(1).select();
        idleFor(300);
        // Selecting tab 1 and idling 300 ms lets the device fragment attach before it is looked
        // up.
        OlmHistoryDeviceFragment device = fragment(history, OlmHistoryDeviceFragment.class);
        RecyclerView list = device.getView().findViewById(R.id.mRecyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        List<String> stored = new ArrayList<>();
        // Rows read with argument 2 must hold the map file names without the Map/map/ folder, plus
        // their sizes.
        for (OfflineMapHistoryDao d : GreenDaoHelper.getInstance().queryAllOlmDeviceHistoryData(2)) {
            stored.add(d.getMapAddress() + " " + d.getUncompressedSize());
        }
        assertTrue(stored.toString(), stored.contains("Lyon.ulz4 1200") && stored.contains("Nice.ulz4 700"));

        int nice = position(list, "Nice.ulz4");
        list.scrollToPosition(nice);
        idle();
        // A row's holder exists only after scrolling to it and idling. Clicking its status view
        // selects that map for deletion.
        list.findViewHolderForAdapterPosition(nice).itemView.findViewById(R.id.alarmStatus).performClick();
        device.getView().findViewById(R.id.btDeleteMap).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();

        // The wait needs the watch to lose the file and the list to drop to one row; the other map
        // must remain.
        waitFor(() -> maps.getMap("Map/map/Nice.ulz4") == null && list.getAdapter().getItemCount() == 1);
        assertNotNull(maps.getMap("Map/map/Lyon.ulz4"));
    }

    @Test
    public void aDownloadedMapGoesToTheWatchWhole() throws Exception {
        JxOfflineMapWatch maps = new JxOfflineMapWatch(DEVICE_ID, CODE, true, 1L << 24);
        OlmHistoryActivity history = sendLyon(maps);

        waitFor(() -> maps.getMap("Map/map/Lyon.ulz4") != null);
        // Success is judged by the latest dialog showing the successful-transmission text, and the
        // map must reach the watch first.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && history.getString(R.string.successful_transmission_tip).equals(
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_comment1)).getText().toString()));
    }

    @Test
    public void aMapPacketTheWatchLostIsSentAgainFromThatPacket() throws Exception {
        // losePacket(0) targets the first packet; the wait passes only if the map still arrives,
        // after a resend from that packet.
        JxOfflineMapWatch maps = new JxOfflineMapWatch(DEVICE_ID, CODE, true, 1L << 24).losePacket(0);
        sendLyon(maps);

        waitFor(() -> maps.getMap("Map/map/Lyon.ulz4") != null);
    }

    // ------------------------------------------------------------------------------------------------

    /** A downloaded map of Lyon, picked in the history's location list and sent to the watch. */
    private OlmHistoryActivity sendLyon(JxOfflineMapWatch maps) throws Exception {
        // Saved before connecting, so the location list shows the row when the history opens.
        OfflineMapHistoryDao lyon = new OfflineMapHistoryDao();
        lyon.setMapAddress("Lyon");
        lyon.setMapType(0);
        lyon.setTime("2026-12-14");
        // The stored uncompressed size is set here and does not depend on the zip's real size.
        lyon.setUncompressedSize(40_000);
        lyon.setFilePath(mapZip().getAbsolutePath());
        List<OfflineMapHistoryDao> downloaded = new ArrayList<>();
        downloaded.add(lyon);
        GreenDaoHelper.getInstance().saveOlmHistoryData(downloaded);

        OlmHistoryActivity history = openHistory(connect(maps));
        OlmHistoryLocationFragment location = fragment(history, OlmHistoryLocationFragment.class);
        RecyclerView list = location.getView().findViewById(R.id.mRecyclerView);
        // Waits until the first row is bound, since its status view is clicked next.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.alarmStatus).performClick();
        location.getView().findViewById(R.id.btSendToDevice).performClick();
        return history;
    }

    private MainActivity connect(JxOfflineMapWatch maps) throws Exception {
        // Sets the offline-map bit and keeps the word's other bits, before the watch binds.
        com.yc.nadalsdk.ble.open.DeviceModeJX.setFunction(3, com.yc.nadalsdk.ble.open.DeviceModeJX.getFunction(3) | OFFLINE_MAP);
        StandInWatch watch = StandInWatch.jx(new WatchValues("JX Watch 5", "D0:11:22:33:44:8A"));
        watch.protocol(NadalWatchProtocol.class).addResponder(maps);
        // Unlike the music tests, no wait for the sync to end; callers wait on what they need.
        return startWithBoundWatch(watch);
    }

    /** The offline maps' history, as the offline-map screen's history button opens it. */
    private OlmHistoryActivity openHistory(MainActivity main) throws InterruptedException {
        // The history screen is started directly by intent. The 300 ms idle lets its fragments
        // attach.
        main.startActivity(new Intent(main, OlmHistoryActivity.class));
        OlmHistoryActivity history = open(OlmHistoryActivity.class).get();
        idleFor(300);
        return history;
    }

    /**
     * Returns the first attached fragment of the given type and fails the test if none is
     * attached.
     */
    private static <F extends Fragment> F fragment(OlmHistoryActivity history, Class<F> type) {
        for (Fragment f : history.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static int position(RecyclerView list, String address) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolls to each position and idles so the holder is bound before its address is
            // read. The match is by substring, and the test fails when no row contains the text.
            list.scrollToPosition(i);
            idle();
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) item.findViewById(R.id.tvAddress)).getText().toString().contains(address)) {
                return i;
            }
        }
        throw new AssertionError("no " + address + " listed");
    }

    /** A map package as the map service's zip holds it: tiles in folders. */
    private static File mapZip() throws Exception {
        // A fresh temporary folder each call, so every test writes its own zip.
        File zip = new File(Files.createTempDirectory("olm").toFile(), "olm_lyon.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (String tile : new String[]{"13/4200/2920.tile", "13/4201/2920.tile", "14/8400/5840.tile"}) {
                out.putNextEntry(new ZipEntry(tile));
                StringBuilder b = new StringBuilder();
                for (int i = 0; i < 400; i++) {
                    // Each tile holds 400 entries of the form "path:n;", with n = i * 37 % 101.
                    // For example, i = 3 gives 111 % 101 = 10.
                    b.append(tile).append(':').append(i * 37 % 101).append(';');
                }
                out.write(b.toString().getBytes(StandardCharsets.US_ASCII));
                out.closeEntry();
            }
        }
        return zip;
    }
}
