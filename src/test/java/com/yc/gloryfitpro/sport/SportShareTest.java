/*
 * Checks that a saved run can be shared. From the run's detail screen, the share button on the
 * first page of SportSharedActivity leads to a chooser whose ACTION_SEND carries a content URI
 * from the app's FileProvider. That URI must open to a PNG as wide as the shown data block and
 * taller than it. A second case checks that the logo block is shown while the image is built for a
 * user outside China. A third case binds a two-type list to BaseRecyclerViewAdapter to check that
 * each row gets the layout of its type. The save, start, build and wait steps come from
 * SportTestBase.
 */
package com.yc.gloryfitpro.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.ui.activity.main.sport.HistoryDetailActivity;
import com.yc.gloryfitpro.ui.activity.main.sport.SportSharedActivity;
import com.yc.gloryfitpro.ui.adapter.main.sport.BaseRecyclerViewAdapter;
import com.yc.gloryfitpro.ui.adapter.main.sport.BaseRecyclerViewHolder;
import com.yc.gloryfitpro.ui.adapter.main.sport.ItemViewDelegateForRV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.Arrays;

/** A saved workout shared as an image (SportSharedActivity), handed on through the app's FileProvider. */
@RunWith(RobolectricTestRunner.class)
public class SportShareTest extends SportTestBase {

    @Test
    public void runIsSharedAsAnImageThroughTheFileProvider() throws Exception {
        // The first case sets the user as in China; the second sets the opposite.
        SPDao.getInstance().setUserInChina(true);
        saveRun(RUN_WITH_TRACK, 1250, true);
        // Only this case starts MainActivity connected before opening the detail screen.
        startMainConnected();
        Fragment image = shareTheRunAsAnImage();

        Intent chooser = startedWith(Intent.ACTION_CHOOSER);
        // The chooser wraps the real share Intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.yc.gloryfitpro.fileprovider", uri.getAuthority());
        // Without the read-grant flag, the app that receives the content URI could not open it.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        byte[] png;
        // Reading through the content resolver resolves the URI via the FileProvider, so the file
        // must exist behind it.
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            png = in.readAllBytes();
        }
        // Bytes 1 to 3 of a PNG signature spell "PNG", and byte 0 comes before them.
        assertTrue(png.length > 8 && png[1] == 'P' && png[2] == 'N' && png[3] == 'G');        // a PNG file
        Bitmap shared = BitmapFactory.decodeByteArray(png, 0, png.length);
        View shown = image.getView().findViewById(R.id.layout_data_detail);
        // The image keeps the width of the shown data block.
        assertEquals(shown.getWidth(), shared.getWidth());
        // A greater height shows that more than the data block, the map above it, went into the
        // image.
        assertTrue(shared.getHeight() > shown.getHeight());                                    // the map above the data
    }

    @Test
    public void runWithTrackIsSharedOutsideChina() throws Exception {
        SPDao.getInstance().setUserInChina(false);
        saveRun(RUN_WITH_TRACK, 1250, true);
        Fragment image = shareTheRunAsAnImage();

        // the share image is being built: its logo block is shown for the capture
        assertEquals(View.VISIBLE, image.getView().findViewById(R.id.includeLogo).getVisibility());
    }

    @Test
    public void aListShowsEachItemInTheLayoutOfItsType() {
        // a data row (type 0) and a colour row (type 1) in one list
        BaseRecyclerViewAdapter<Integer> adapter = new BaseRecyclerViewAdapter<>(app, Arrays.asList(0, 1));
        int[] layouts = {R.layout.item_share_data, R.layout.item_color_setting};
        // Registers one delegate per type, with layouts[type] as its layout; the local copy lets
        // the anonymous class capture it.
        for (int type = 0; type < layouts.length; type++) {
            int layout = layouts[type];
            adapter.addItemViewDelegate(type, new ItemViewDelegateForRV<Integer>() {
                public int getItemViewLayoutId() { return layout; }
                public int getViewType(Integer item, int position) { return item; }
                public void convert(BaseRecyclerViewHolder holder, Integer item, int position) { }
            });
        }
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(adapter);
        // Measuring and laying out at 400 by 800 makes the RecyclerView create holders; before
        // layout there are none for either position.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);

        // Each holder's view must contain a view found only in its own type's layout.
        assertNotNull(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtLabel));
        assertNotNull(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_color));
    }

    /** Opens the run's detail screen, as the history list does, and taps share on its image page; returns that page. */
    private Fragment shareTheRunAsAnImage() throws InterruptedException {
        Intent open = new Intent(app, HistoryDetailActivity.class);
        // Sport type 1 and the saved run's date pick the run that saveRun stored.
        open.putExtra("key_sport_type", 1);
        open.putExtra("key_sport_date", RUN_WITH_TRACK);
        HistoryDetailActivity detail = build(HistoryDetailActivity.class, open);
        // Lets the detail screen load the run before the share button is tapped.
        idle();
        // ivRight is the detail screen's share button; the tap starts SportSharedActivity.
        detail.findViewById(R.id.ivRight).performClick();
        SportSharedActivity share = waitForStarted(SportSharedActivity.class);
        ViewPager pages = share.findViewById(R.id.mViewPage);
        // FragmentPagerAdapter tags each page "android:switcher:" plus the pager's id and the page
        // position; 0 is the image page.
        Fragment image = share.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pages.getId() + ":0");
        image.getView().findViewById(R.id.bt_share).performClick();
        return image;
    }

    /** Waits until the app starts an activity with the action, and returns its Intent. */
    private Intent startedWith(String action) throws InterruptedException {
        // A one-element array, since the lambda cannot assign a local variable.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Takes started activities off the queue until one with the action turns up; those
            // taken before it are dropped, and those after it stay queued.
            for (Intent next = shadowOf(app).getNextStartedActivity(); next != null && found[0] == null;
                 next = shadowOf(app).getNextStartedActivity()) {
                if (action.equals(next.getAction())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
