/*
 * Checks that the Sport tab's pages follow the watch's sports list. It also checks that editing
 * the list in SportManageActivity writes the new list both to the settings and to the watch. The
 * base's watch offers running, sport 35, sport 2 and sport 5, with the last one not shown; the
 * test drops running and adds sport 5. pageSports reads each page's sport from its fragment
 * arguments, and itemNamed lays out the manage list and finds a row by its label.
 */
package com.yc.gloryfitpro.sport;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.activity.main.sport.SportManageActivity;
import com.yc.gloryfitpro.ui.fragment.SportFragment;
import com.yc.gloryfitpro.ui.fragment.sport.PageFragment;
import com.yc.gloryfitpro.utils.sport.SportUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The Sport tab: the sports shown as its pages, chosen in SportManageActivity. */
@RunWith(RobolectricTestRunner.class)
public class SportTabTest extends SportTestBase {

    @Test
    public void chosenSportsBecomeTheTabsAndGoToTheWatch() throws Exception {
        MainActivity main = startMainConnected();
        waitFor(() -> !SPDao.getInstance().getSupSport().isEmpty());                    // the watch's list is synced
        main.findViewById(R.id.bottom_layout_workout).performClick();
        idle();
        SportFragment tab = sportTab(main);
        // The fourth mode the base gives the watch, sport 5, has zeros in its last two fields and
        // does not become a page.
        assertEquals(List.of(1, 35, 2), pageSports(tab));   // the watch's list, synced on connecting

        tab.getView().findViewById(R.id.txtAdd).performClick();
        SportManageActivity manage = waitForStarted(SportManageActivity.class);
        RecyclerView list = manage.findViewById(R.id.recy);
        // The edit button sits inside the list itself, so it is found through the RecyclerView.
        list.findViewById(R.id.tv_btn_edit).performClick();             // edit: a tap on a chosen sport drops it
        idle();
        itemNamed(list, SportUtil.getInstance().getSportTypeName(1)).performClick();
        idle();
        itemNamed(list, SportUtil.getInstance().getSportTypeName(5)).performClick();
        idle();
        manage.findViewById(R.id.txtFinish).performClick();
        waitFor(() -> sports.getModes().size() == 4 && sports.getModes().get(0).sport == 35);

        // Each chosen sport id is followed by a dash, in page order.
        assertEquals("35-2-5-", SPDao.getInstance().getSelectedSport());
        // Running stays on the watch as 1/0/0 at the end, the form sport 5 had before, and sport 5
        // moves up to position 3.
        assertEquals("[35/1/1, 2/1/2, 5/1/3, 1/0/0]", sports.getModes().toString());
        idle();
        // The tab rebuilds its pages from the new list once the main looper has run.
        assertEquals(List.of(35, 2, 5), pageSports(tab));
    }

    /** The sport of each page the pager shows, walking it page by page as the user swipes. */
    private static List<Integer> pageSports(SportFragment tab) {
        ViewPager pager = tab.getView().findViewById(R.id.mViewPage);
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // FragmentPagerAdapter creates page fragments only around the current item. Each page
            // is therefore made current before its fragment is looked up by tag.
            pager.setCurrentItem(i, false);
            idle();
            Fragment page = tab.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + i);
            out.add(page.getArguments().getInt(PageFragment.ARGS_PAGE));
        }
        // Going back to page 0 leaves the tab as it was for later taps.
        pager.setCurrentItem(0, false);
        idle();
        return out;
    }

    private static View itemNamed(RecyclerView list, String name) {
        // A RecyclerView only has children for the rows it has laid out. An exact 1080 x 4000
        // layout lets it bind more rows than an unmeasured list would.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        StringBuilder seen = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            TextView t = item.findViewById(R.id.tv);
            // seen records every row's class and label for the failure message.
            seen.append(item.getClass().getSimpleName()).append(':').append(t == null ? null : t.getText()).append(", ");
            View llayout = item.findViewById(R.id.llayout);
            TextView tv = item.findViewById(R.id.tv);
            // The row's llayout is returned because that view takes the tap, not the label.
            if (llayout != null && tv != null && name.equals(tv.getText().toString())) return llayout;
        }
        throw new AssertionError("no item " + name + " in " + seen + " adapter " + list.getAdapter().getItemCount());
    }
}
