/*
 * Shows offline-map history as two swipeable pages, a location map and a device map, each held by
 * its own fragment, with a tab strip tied to the pager. init registers the back button and builds
 * the pager once. The presenter is built from an offline-map model and this activity as its view.
 * The page-change callbacks are received but do nothing.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.ActivityOfflineMapHistoryBinding;
import com.yc.gloryfitpro.model.main.device.OfflineMapModelImpl;
import com.yc.gloryfitpro.presenter.main.device.OlmHistoryPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.adapter.main.home.SportsDetailsFragAdapter;
import com.yc.gloryfitpro.ui.customview.CustomViewPager;
import com.yc.gloryfitpro.ui.fragment.device.OlmHistoryDeviceFragment;
import com.yc.gloryfitpro.ui.fragment.device.OlmHistoryLocationFragment;
import com.yc.gloryfitpro.ui.view.main.device.OlmHistoryView;

import java.util.ArrayList;
import java.util.List;

public class OlmHistoryActivity extends BaseActivity<ActivityOfflineMapHistoryBinding, OlmHistoryPresenter> implements OlmHistoryView, ViewPager.OnPageChangeListener {

    private String TAG = "OfflineMapHistoryActivity--";

    private CustomViewPager vp;
    /**
     * Pages in display order; the adapter pairs each entry by index with the title at the same
     * position in the titles list.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private TabLayout mTab;

    private OlmHistoryLocationFragment locationFragment;
    private OlmHistoryDeviceFragment deviceFragment;


    @Override
    public void onClick(final View v) {
        // The back button only closes this screen; no other clicks are registered.
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    /**
     * init method
     */
    @Override
    public void init() {
        addClickListener(R.id.back);
        initViewPage();
    }

    /**
     * Get presenter object
     *
     * @return presenter
     */
    @NonNull
    @Override
    public OlmHistoryPresenter getPresenter() {
        return new OlmHistoryPresenter(new OfflineMapModelImpl(), this);
    }


    private void initViewPage() {
        // Both the pager and the tab strip come from the view binding.
        vp = binding.vp;
        mTab = binding.tab;
        // fragment
        locationFragment = new OlmHistoryLocationFragment();
        deviceFragment = new OlmHistoryDeviceFragment();

        // The adding order sets the page order and must stay in step with the title order below:
        // location first, device second.
        fragments.add(locationFragment);
        fragments.add(deviceFragment);

        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.location_map));
        titles.add(getString(R.string.device_map));

        for (int i = 0; i < titles.size(); i++) {
            // Each title gets its own tab, so the tab count follows the titles list, two here.
            mTab.addTab(mTab.newTab().setText(titles.get(i)));
        }
        /**
         * 将 TabLayout 与 ViewPager 关联，关联后 ViewPager滑动，TabLayout 的标签也跟着滑动。
         */
        mTab.setupWithViewPager(vp);
        // Scrolling tabs are used only above three titles; with two titles the tabs are fixed and
        // share the width.
        if (titles.size() > 3) {
            mTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            mTab.setTabMode(TabLayout.MODE_FIXED);
        }

        SportsDetailsFragAdapter adapter = new SportsDetailsFragAdapter(getSupportFragmentManager(), fragments, titles);
        vp.setAdapter(adapter);
        // A limit of 3 is more than the two pages, so both fragments stay in memory while
        // switching tabs.
        vp.setOffscreenPageLimit(3);
        vp.setCurrentItem(0);
        // Registers this activity for page events, whose three callbacks below are left empty.
        vp.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
