/*
 * Exercises the watch-face store against four faces the stub server offers in two classes. Each
 * test starts from openStore, which binds the watch, opens the market tab and returns the row
 * holding "Runner". One test syncs the free Runner face to a watch that reports progress, then
 * buys nothing for the paid Gold face. The other fills the watch's two slots and picks which face
 * the new one replaces. The server's request log spans the whole class, so tests note its size
 * first and read only later entries through askedSince.
 */
package com.yc.gloryfitpro.watchface;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.watchface.ui.WatchDisplayPriceActivity;
import com.yc.gloryfitpro.watchface.ui.WatchFaceActivity;
import com.yc.gloryfitpro.watchface.ui.WatchFaceMarketFragment;
import com.yc.gloryfitpro.watchface.ui.WatchFaceUpperLimitDialog;
import com.yc.stubserver.WatchFaceEndpoints;
import com.yc.stubwatch.StandInWatch;
import com.yc.stubwatch.watchface.RkFaceProgressWatch;
import com.yc.stubwatch.watchface.RkWatchFaceWatch;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** The watch-face store from the device tab: the server's faces, a free one sent to the watch, a paid one not bought. */
@RunWith(RobolectricTestRunner.class)
public class WatchFaceStoreTest extends WatchFaceTestBase {
    /**
     * The 3000-byte image is filled with 0x5A once per class, so the watch's copy can be compared
     * byte for byte.
     */
    private static final byte[] runner = new byte[3000];
    /** The store, for the whole class: the server is (it keeps its extensions). */
    private static WatchFaceEndpoints store;

    @BeforeClass
    public static void openStoreServer() {
        Arrays.fill(runner, (byte) 0x5A);
        // Runner and Gold form the Sport class, and Roman and Digits (30001 and 30002) form
        // Classic. Gold's 600 is shown later as "¥6.00", so the price is in hundredths.
        store = new WatchFaceEndpoints(server)
                .offer("7", "Sport", "101", "20001", "Runner", 0, runner)
                .offer("7", "Sport", "102", "20002", "Gold", 600, new byte[]{1, 2, 3})
                .offer("8", "Classic", "201", "30001", "Roman", 0, new byte[]{7})
                .offer("8", "Classic", "202", "30002", "Digits", 0, new byte[]{8});
        server.extend(store);
    }

    @Before
    public void watchThatReportsProgress() {
        // Each test gets a fresh RkFaceProgressWatch in place of the base's RK watch, and it is
        // wrapped in a new StandInWatch with the same values.
        rk = new RkFaceProgressWatch();
        rk.setAskAccountOnConnect(true);
        watch = new StandInWatch(values, rk);
    }

    @Test
    public void freeFaceGoesToTheWatchPaidFaceStaysUnbought() throws Exception {
        rk.addResponder(new RkWatchFaceWatch(240, 280, 1 << 20, 1));
        View sport = openStore();
        assertEquals("Runner", ((TextView) sport.findViewById(R.id.tvBiaoPan1)).getText().toString());

        // The request log is shared across the class, so its size is taken before any click and
        // only requests made after this point are searched.
        int asked = store.received().size();
        sport.findViewById(R.id.llBiaoPan1).performClick();
        WatchDisplayPriceActivity free = open(WatchDisplayPriceActivity.class);
        free.findViewById(R.id.tv_sync_watch_face).performClick();
        waitSyncFinished(free);
        // The progress bar at 100 shows that the progress the watch reported reached the screen,
        // not only the final text.
        assertEquals("the watch's progress reached the screen", 100, ((ProgressBar) free.findViewById(R.id.progressBar)).getProgress());
        assertArrayEquals(runner, rk.getWatchFace());
        assertTrue(askedSince(asked).contains("/watchface/files/Runner.bin"));
        free.finish();
        closeFinished();

        sport.findViewById(R.id.llBiaoPan2).performClick();
        WatchDisplayPriceActivity paid = open(WatchDisplayPriceActivity.class);
        // The paid face shows a buy button, and its price of 600 is formatted as "¥6.00".
        assertEquals(View.VISIBLE, paid.findViewById(R.id.bt_pay_to_buy).getVisibility());
        assertEquals("¥6.00", ((TextView) paid.findViewById(R.id.tv_download_price)).getText().toString());
        paid.findViewById(R.id.bt_pay_to_buy).performClick();
        paid.findViewById(R.id.bt_confirm_payment).performClick();
        // The test waits for the order request to reach the server, then idles 500 ms so the app
        // handles the reply before visibility is checked.
        waitFor(() -> askedSince(asked).stream().anyMatch(p -> p.endsWith("order/createOrderForWatch")));
        idle(500);
        assertEquals("no sync button for an unpaid face", View.GONE, paid.findViewById(R.id.rl_sync_watch).getVisibility());
        // The watch still holds Runner from the free sync, so an unchanged image proves Gold's
        // bytes were never sent.
        assertArrayEquals("the unpaid face never reaches the watch", runner, rk.getWatchFace());
    }

    @Test
    public void fullWatchAsksWhichFaceToReplace() throws Exception {
        values.function(3, 256);   // the watch has watch faces: the app reads their configuration on connect
        // Slot 0 holds face 30001 (Roman) and slot 1 holds face 30002 (Digits), so a new face has
        // to replace one of them.
        RkWatchFaceWatch faces = new RkWatchFaceWatch(240, 280, 1 << 20, 2).hold(30001, 0).hold(30002, 1);
        rk.addResponder(faces);
        View sport = openStore();
        int asked = store.received().size();
        sport.findViewById(R.id.llBiaoPan1).performClick();
        WatchDisplayPriceActivity runnerFace = open(WatchDisplayPriceActivity.class);
        runnerFace.findViewById(R.id.tv_sync_watch_face).performClick();

        // The check is on the dialog type and whether it is showing, because getLatestDialog can
        // still return an earlier dialog while the sync starts.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof WatchFaceUpperLimitDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog replace = ShadowDialog.getLatestDialog();
        RecyclerView onWatch = replace.findViewById(R.id.mRecyclerView);
        assertEquals("the two faces on the watch are offered", 2, onWatch.getAdapter().getItemCount());
        // Row 1 is bound by hand because the dialog's list has not laid out any rows, and it is
        // the Digits slot.
        RecyclerView.ViewHolder digits = onWatch.getAdapter().createViewHolder(onWatch, onWatch.getAdapter().getItemViewType(1));
        onWatch.getAdapter().bindViewHolder(digits, 1);
        digits.itemView.performClick();
        replace.findViewById(R.id.bt_sync_watch).performClick();

        waitSyncFinished(runnerFace);
        // getCurrent of 1 is Digits' slot index, held at 1 above.
        assertEquals("the new face goes into the slot of Digits", 1, faces.getCurrent());
        assertArrayEquals(runner, rk.getWatchFace());
        assertTrue(askedSince(asked).stream().anyMatch(p -> p.endsWith("client/getWatchsByBleId")));
    }

    /** The store requests since the first {@code from}. */
    private static List<String> askedSince(int from) {
        List<String> all = store.received();
        return all.subList(from, all.size());
    }

    /** Device tab -> dial -> the store's market tab; the first class row once the server's list is shown. */
    private View openStore() throws InterruptedException {
        startBound();
        main.findViewById(R.id.bottom_layout_smartplay).performClick();
        idle(100);
        main.findViewById(R.id.include_device_item_dial).performClick();
        open(WatchFaceActivity.class);
        GridView grid = WatchFaceMarketFragment.getInstance().getView().findViewById(R.id.xxListView);
        // The wait needs at least one row. The loop then builds each row with a null convertView
        // and returns the first whose first tile is Runner.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() >= 1);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View row = grid.getAdapter().getView(i, null, grid);
            if ("Runner".equals(((TextView) row.findViewById(R.id.tvBiaoPan1)).getText().toString())) return row;
        }
        throw new AssertionError("Runner not listed");
    }

    private void waitSyncFinished(WatchDisplayPriceActivity face) throws InterruptedException {
        TextView sync = face.findViewById(R.id.tv_sync_watch_face);
        // The expected text comes from the app's own string resource, so the comparison follows
        // whichever locale is in use.
        String finished = StringUtil.getInstance().getStringResources(R.string.sync_finish);
        waitFor(() -> finished.equals(sync.getText().toString()));
    }
}
