/*
 * Checks the image share of a saved run. shareTheRunAsAnImage opens the detail screen of a record
 * that saveRun stored, goes on to SportSharedActivity and taps share on its first page. The first
 * test follows the share Intent through the chooser to a FileProvider URI and decodes the PNG
 * served there. The second test only checks the logo block that is shown while the image is
 * captured. startedWith drains Robolectric's queue of started activities to find the chooser.
 */
package com.yc.gloryfitpro.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.ui.activity.main.sport.HistoryDetailActivity;
import com.yc.gloryfitpro.ui.activity.main.sport.SportSharedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;

/** A saved workout shared as an image (SportSharedActivity), handed on through the app's FileProvider. */
@RunWith(RobolectricTestRunner.class)
public class SportShareTest extends SportTestBase {

    @Test
    public void runIsSharedAsAnImageThroughTheFileProvider() throws Exception {
        // The in-China setting is made before the run is saved and before any screen opens.
        SPDao.getInstance().setUserInChina(true);
        saveRun(RUN_WITH_TRACK, 1250, true);
        startMainConnected();
        Fragment image = shareTheRunAsAnImage();

        Intent chooser = startedWith(Intent.ACTION_CHOOSER);
        // The chooser wraps the actual ACTION_SEND Intent in its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.yc.gloryfitpro.fileprovider", uri.getAuthority());
        // Without the read grant, the receiving app could not open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        byte[] png;
        // The bytes are read through the content resolver, the way a receiving app would read
        // them.
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            png = in.readAllBytes();
        }
        // A PNG starts with a fixed signature whose bytes 1 to 3 are the letters P, N and G.
        // Requiring more than 8 bytes means the file holds more than the signature.
        assertTrue(png.length > 8 && png[1] == 'P' && png[2] == 'N' && png[3] == 'G');        // a PNG file
        Bitmap shared = BitmapFactory.decodeByteArray(png, 0, png.length);
        View shown = image.getView().findViewById(R.id.layout_data_detail);
        // The image must have exactly the data layout's width.
        assertEquals(shown.getWidth(), shared.getWidth());
        assertTrue(shared.getHeight() > shown.getHeight());                                    // the map above the data
    }

    @Test
    public void runWithTrackIsSharedOutsideChina() throws Exception {
        // Unlike the first test, the main shell is never opened here; the detail screen is built
        // straight from an Intent.
        SPDao.getInstance().setUserInChina(false);
        saveRun(RUN_WITH_TRACK, 1250, true);
        Fragment image = shareTheRunAsAnImage();

        // the share image is being built: its logo block is shown for the capture
        assertEquals(View.VISIBLE, image.getView().findViewById(R.id.includeLogo).getVisibility());
    }

    /** Opens the run's detail screen, as the history list does, and taps share on its image page; returns that page. */
    private Fragment shareTheRunAsAnImage() throws InterruptedException {
        Intent open = new Intent(app, HistoryDetailActivity.class);
        // Type 1 and this date match the record saveRun stores, so the detail screen finds it.
        open.putExtra("key_sport_type", 1);
        open.putExtra("key_sport_date", RUN_WITH_TRACK);
        HistoryDetailActivity detail = build(HistoryDetailActivity.class, open);
        idle();
        detail.findViewById(R.id.ivRight).performClick();
        SportSharedActivity share = waitForStarted(SportSharedActivity.class);
        ViewPager pages = share.findViewById(R.id.mViewPage);
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so this
        // picks page 0, the image page.
        Fragment image = share.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pages.getId() + ":0");
        image.getView().findViewById(R.id.bt_share).performClick();
        return image;
    }

    /** Waits until the app starts an activity with the action, and returns its Intent. */
    private Intent startedWith(String action) throws InterruptedException {
        // A one-element array lets the lambda hand the found Intent back out.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Each getNextStartedActivity call removes that Intent from the queue. Activities
            // started before the match are dropped, and those after it stay queued.
            for (Intent next = shadowOf(app).getNextStartedActivity(); next != null && found[0] == null;
                 next = shadowOf(app).getNextStartedActivity()) {
                if (action.equals(next.getAction())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
