/*
 * Serves one fragment per selected sport to the sport screen's ViewPager and names each tab from
 * the matching title list. On a data change it reports every page as gone, so the pager rebuilds
 * its pages from the current lists.
 */
package com.yc.gloryfitpro.ui.adapter.main.sport;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 运动界面ViewPager适配器: one page fragment per selected sport, titled with the sport's name.
 * The pages stay in the fragment manager while the adapter lives, so a caller that rebuilds the
 * pages removes the old fragments from the manager itself (SportFragment.loadData does).
 */
public class CommunityPageAdapter extends FragmentPagerAdapter {
    /**
     * Lists are kept, not copied, so the caller's later changes show after notifyDataSetChanged;
     * titles must be at least as long as fragmentList or getPageTitle throws.
     */
    private final List<? extends Fragment> fragmentList;
    private final List<String> titles;

    public CommunityPageAdapter(FragmentManager fm, List<? extends Fragment> fragmentList, List<String> titles) {
        // Only the page on screen is resumed, and its neighbours stop at STARTED.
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
        // The count follows the list's current size; a null list throws here.
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged, so a
     * cleared or replaced list takes effect.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
