/*
 * Supplies the sport-detail pager with pages and tab titles from two parallel lists passed in at
 * construction, where index i of each list belongs to the same page.
 */
package com.yc.gloryfitpro.ui.adapter.main.home;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe : 运动详情
 * 运动界面ViewPager适配器
 */
public class SportsDetailsFragAdapter extends FragmentStatePagerAdapter {
    private ArrayList<Fragment> fragments;
    private List<String> titleList;



    public SportsDetailsFragAdapter(FragmentManager fm) {
        super(fm);
    }

    public SportsDetailsFragAdapter(FragmentManager fm, ArrayList<Fragment> fragments, List<String> titleList) {
        super(fm);
        this.fragments = fragments;
        this.titleList = titleList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }


    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager destroy and recreate every page whenever
        // notifyDataSetChanged is called.
        return POSITION_NONE;
    }

    @Override
    public Parcelable saveState() {
        // With null, the pager keeps no fragment state when its own state is saved.
        return null;
    }
}
