/*
 * Supplies a fixed fragment list to a ViewPager, with optional titles matched by index.
 */
package com.yc.gloryfitpro.ui.adapter.main.sport;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter of the sport screens (history tabs, detail tabs, share pages, goal pages):
 * one fixed fragment per page, titled from the list given with it.
 */
public class CommunityAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragmentList;
    /**
     * May be shorter than fragmentList (TrackDetailActivity gives an empty list); a page with no
     * title gets none.
     */
    private final List<String> titles;

    public CommunityAdapter(FragmentManager fm, List<? extends Fragment> fragmentList, List<String> titles) {
        // With this behaviour only the page on screen reaches RESUMED; the pages kept beside it
        // stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager, so getItem is never asked.
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null, negative or out-of-range index returns null instead of throwing.
        if (titles == null || position < 0 || position >= titles.size()) {
            return null;
        }
        return titles.get(position);
    }
}
