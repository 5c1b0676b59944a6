/*
 * Checks the running history for two saved workouts, one with a GPS track and one without. Opening
 * the first shows three pages: the track drawn on the map, the details and the heart-rate charts.
 * Opening the second shows only details and charts, with no map view. The helpers find a workout's
 * row by its start time, lay the list out so that row exists, fetch pager pages by their fragment
 * tag, and read the map's drawn lines through reflection.
 */
package com.yc.gloryfitpro.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.activity.main.sport.HistoryActivity;
import com.yc.gloryfitpro.ui.activity.main.sport.HistoryDetailActivity;
import com.yc.gloryfitpro.ui.adapter.main.sport.HistoryAdatper;
import com.yc.gloryfitpro.ui.fragment.sport.HistoryChartFragment;
import com.yc.gloryfitpro.ui.fragment.sport.HistoryDetailFragment;
import com.yc.gloryfitpro.ui.fragment.sport.HistoryFragment;
import com.yc.gloryfitpro.ui.fragment.sport.HistoryTrackAMapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The workout history of a sport: the list, and a workout's track, details and charts. */
@RunWith(RobolectricTestRunner.class)
public class SportHistoryTest extends SportTestBase {
    /**
     * A start time in the compact year-to-second form that `getStartDate()` is compared against in
     * `itemOf`.
     */
    private static final String RUN_WITHOUT_TRACK = "20261213180000";

    @Test
    public void savedRunsShowTheirTrackDetailsAndCharts() throws Exception {
        // With the user set in China, the detail screen is expected to draw the track in the AMap
        // fragment on page 0.
        SPDao.getInstance().setUserInChina(true);
        // The middle argument is the distance the saved run reports; 1250 is expected to show as
        // "1.25" and 3400 as "3.4".
        saveRun(RUN_WITH_TRACK, 1250, true);
        saveRun(RUN_WITHOUT_TRACK, 3400, false);
        MainActivity main = startMainConnected();
        main.findViewById(R.id.bottom_layout_workout).performClick();
        idle();
        currentPage(main).getView().findViewById(R.id.llCenterValue).performClick();   // page 1: running
        HistoryActivity history = waitForStarted(HistoryActivity.class);
        RecyclerView list = currentFragment(history, HistoryFragment.class).getView().findViewById(R.id.recyclerView);
        // Both saved runs are listed under running.
        assertEquals(2, list.getAdapter().getItemCount());

        itemOf(list, RUN_WITH_TRACK).performClick();
        HistoryDetailActivity detail = waitForStarted(HistoryDetailActivity.class);
        ViewPager pages = detail.findViewById(R.id.mViewPage);
        // Three pages are expected only because this run was saved with a track.
        assertEquals(3, pages.getAdapter().getCount());                                        // track, details, chart
        HistoryTrackAMapFragment track = pageFragment(detail, 0);
        TextureMapView map = track.getView().findViewById(R.id.mAmap);
        // Exactly one line is expected, drawn from the saved track points.
        List<Polyline> lines = polylines(map.getMap());
        assertEquals(1, lines.size());
        List<LatLng> drawn = lines.get(0).getPoints();
        assertEquals(22.5401, drawn.get(0).latitude, 0.004);                                  // drawn where it was run
        // For example, the last point sits 19 steps of 0.0003 latitude from the first, which is
        // 0.0057, within 0.0005.
        assertEquals(19 * 0.0003, drawn.get(drawn.size() - 1).latitude - drawn.get(0).latitude, 0.0005);
        HistoryDetailFragment details = pageFragment(detail, 1);
        assertEquals("1.25", ((TextView) details.getView().findViewById(R.id.txtMainValue)).getText().toString());
        HistoryChartFragment chart = pageFragment(detail, 2);
        assertEquals(View.VISIBLE, chart.getView().findViewById(R.id.chartLayout).getVisibility());
        // The chart page reports 159 as the maximum and 142 as the average of the saved run's
        // heart-rate samples.
        assertEquals("159", text(chart, R.id.tvMaxHeartRateValue));                              // highest of the samples
        assertEquals("142", text(chart, R.id.tvAvgHeartRateValue));

        itemOf(list, RUN_WITHOUT_TRACK).performClick();                                     // recorded with no GPS
        HistoryDetailActivity noTrack = waitForStarted(HistoryDetailActivity.class);
        ViewPager noTrackPages = noTrack.findViewById(R.id.mViewPage);
        // Without a track there is no map page, so the details page moves to index 0.
        assertEquals(2, noTrackPages.getAdapter().getCount());                                // details, chart only
        assertTrue(pageFragmentOf(noTrack, 0) instanceof HistoryDetailFragment);
        assertEquals("3.4", ((TextView) pageFragmentOf(noTrack, 0).getView().findViewById(R.id.txtMainValue)).getText().toString());
        // Null shows that no map view was created anywhere in this screen.
        assertNull(noTrack.findViewById(R.id.mAmap));
    }

    /** The list's row of the workout that started at the time, scrolled into view. */
    private static View itemOf(RecyclerView list, String start) {
        // Rows are looked up by start time in the adapter's data, so the test does not depend on
        // the list's order.
        List<SportDataDao> shown = ((HistoryAdatper) list.getAdapter()).getData();
        int position = 0;
        while (!start.equals(shown.get(position).getStartDate())) position++;
        // Under Robolectric the list has not been laid out, so it is scrolled, measured and laid
        // out at 1080×1920 here; without a layout, `findViewHolderForAdapterPosition` returns
        // null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The row's own item view is returned, so `performClick` goes to the click handler the
        // adapter set on it.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Looks up the fragment of the page currently shown, by the tag `FragmentPagerAdapter` gives
     * that position; `cast` fails if the page is of another type.
     */
    private static <F extends Fragment> F currentFragment(HistoryActivity history, Class<F> type) {
        ViewPager pager = history.findViewById(R.id.mViewPage);
        Fragment f = history.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem());
        return type.cast(f);
    }

    /**
     * The caller's variable type chooses `F`, so a wrong page type only fails with a
     * ClassCastException at the assignment.
     */
    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F pageFragment(HistoryDetailActivity detail, int page) {
        return (F) pageFragmentOf(detail, page);
    }

    private static Fragment pageFragmentOf(HistoryDetailActivity detail, int page) {
        ViewPager pager = detail.findViewById(R.id.mViewPage);
        // The page is selected without a smooth scroll, and `idle` lets its fragment be added
        // before the lookup.
        pager.setCurrentItem(page, false);
        idle();
        return detail.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + page);
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /** The lines the map view draws (the AMap stand-in keeps them for its view). */
    @SuppressWarnings("unchecked")
    private static List<Polyline> polylines(AMap map) throws Exception {
        // Reads the private `polylines` field of `AMap` through reflection; `getDeclaredField`
        // throws if the class has no such field, which is why the method declares `throws
        // Exception`.
        Field lines = AMap.class.getDeclaredField("polylines");
        lines.setAccessible(true);
        // A copy is returned, so lines drawn later do not change what the test holds.
        return new ArrayList<>((List<Polyline>) lines.get(map));
    }
}
