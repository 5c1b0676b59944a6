/*
 * Checks that marking a store face as a favourite lists it under the manage tab's favourites, and
 * that deleting it there empties the list. The stub server offers one face, "Gold". The test opens
 * it from the market grid, taps its collect icon and returns to the store. Under the manage tab it
 * opens WatchFaceCollectMoreActivity and binds its single row by hand to read the name. It then
 * uses the edit mode and the confirmation dialog to remove the face, and finally expects an empty
 * adapter.
 */
package com.yc.gloryfitpro.watchface;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.watchface.ui.WatchDisplayPriceActivity;
import com.yc.gloryfitpro.watchface.ui.WatchFaceActivity;
import com.yc.gloryfitpro.watchface.ui.WatchFaceCollectMoreActivity;
import com.yc.gloryfitpro.watchface.ui.WatchFaceManageFragment;
import com.yc.gloryfitpro.watchface.ui.WatchFaceMarketFragment;
import com.yc.stubserver.WatchFaceEndpoints;
import com.yc.stubwatch.watchface.RkWatchFaceWatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Owned faces: a face marked favourite in the store is in the favourites list, and leaves it when deleted there. */
@RunWith(RobolectricTestRunner.class)
public class WatchFaceOwnedTest extends WatchFaceTestBase {

    @Test
    public void favouriteFaceIsListedAndDeleted() throws Exception {
        // One face, named "Gold", is offered in class "Sport" with a price of 600. It is the only
        // face, so the market grid has exactly one row.
        server.extend(new WatchFaceEndpoints(server).offer("7", "Sport", "102", "20002", "Gold", 600, new byte[]{1, 2, 3}));
        rk.addResponder(new RkWatchFaceWatch(240, 280, 1 << 20, 1));
        startBound();
        main.findViewById(R.id.bottom_layout_smartplay).performClick();
        idle(100);
        main.findViewById(R.id.include_device_item_dial).performClick();
        WatchFaceActivity store = open(WatchFaceActivity.class);
        GridView grid = WatchFaceMarketFragment.getInstance().getView().findViewById(R.id.xxListView);
        // The grid's adapter is set once the server's list arrives, so it is null-checked before
        // being counted.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 1);
        // llBiaoPan1 is the first face tile of a row, and in row 0 that is the only offered face.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.llBiaoPan1).performClick();
        WatchDisplayPriceActivity face = open(WatchDisplayPriceActivity.class);
        face.findViewById(R.id.iv_watch_face_collect).performClick();
        // Finishing the face screen and closing finished activities returns the test to the store
        // before the tab switch.
        face.finish();
        closeFinished();

        ((TabLayout) store.findViewById(R.id.main_tab)).getTabAt(2).select();   // the manage tab
        idle(100);
        WatchFaceManageFragment.getInstance().getView().findViewById(R.id.rl_title_collect).performClick();
        WatchFaceCollectMoreActivity favourites = open(WatchFaceCollectMoreActivity.class);
        RecyclerView list = favourites.findViewById(R.id.mRecyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        // The holder is created and bound by hand because the RecyclerView has not laid out any
        // rows. The same holder is reused below.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("Gold", ((TextView) row.itemView.findViewById(R.id.tv_dial_name)).getText().toString());

        favourites.findViewById(R.id.tv_edit).performClick();
        // The row is rebound after edit mode is switched on so its views reflect that mode before
        // its picture is tapped.
        list.getAdapter().bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.ll_ivBiaoPan).performClick();
        // The second edit tap, after a row is selected, is what opens the dialog confirmed below.
        favourites.findViewById(R.id.tv_edit).performClick();
        idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        idle(100);
        // The count is read from the same adapter, so a deletion shows up without reopening the
        // screen.
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
