/*
 * Sharing screen for one sport record, with two tabs: a long data image and a custom layout. init
 * reads the sport type (default 1) and date from the intent and asks the presenter for that
 * record's history. The presenter answers through onQueryGpsDataResult, which logs the result and
 * builds the tabs, the two fragments and the ViewPager that links them. Each fragment is created
 * with the same type and date, read again from the intent.
 */
package com.yc.gloryfitpro.ui.activity.main.sport;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.ActivitySportShareBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.sport.SportModelImpl;
import com.yc.gloryfitpro.presenter.main.sport.SportSharePresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.adapter.main.sport.CommunityAdapter;
import com.yc.gloryfitpro.ui.fragment.sport.ShareCustomFragment;
import com.yc.gloryfitpro.ui.fragment.sport.ShareDataFragment;
import com.yc.gloryfitpro.ui.view.main.sport.SportShareActivitylView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SportSharedActivity extends BaseActivity<ActivitySportShareBinding, SportSharePresenter> implements SportShareActivitylView {
    @Override
    public void init() {

        binding.toolbar.setOnLeftIconClickEvent(view -> finish());

        // The key names must match what the caller put in the intent; a missing date arrives as
        // null and is passed on unchanged.
        int sportType = getIntent().getIntExtra("key_sport_type", 1);
        String date = getIntent().getStringExtra("key_sport_date");
        mPresenter.getSportHistoryData(sportType, date);
    }

    @Override
    public SportSharePresenter getPresenter() {
        return new SportSharePresenter(new SportModelImpl(), this);
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void onQueryGpsDataResult(boolean hasData) {
        UteLog.d("onQueryGpsDataResult " + hasData);
        // The tabs and pages are built here, only after the presenter replies, not in init.
        initFragment(hasData);
    }

    @Override
    public void onClick(View view) {

    }

    private void initFragment(boolean hasData) {
        List<Fragment> shareFragments = new ArrayList<>();
        int sportType = getIntent().getIntExtra("key_sport_type", 1);
        String date = getIntent().getStringExtra("key_sport_date");

        binding.toolbar.setTitleColor(getResources().getColor(R.color.text_black));

        // Index i of this array names page i in shareFragments, so the order of the two lists must
        // stay matched.
        String[] titles = new String[2];
        titles[0] = getString(R.string.sport_data_long_img);
        titles[1] = getString(R.string.txt_custom);

        for (int i = 0; i < titles.length; i++) {
            binding.enhanceTabLayout.addTab(titles[i]);
        }

        List<String> titleList = Arrays.asList(titles);
        shareFragments.add(ShareDataFragment.newInstance(sportType, date));
        shareFragments.add(ShareCustomFragment.newInstance(sportType, date));

        // The adapter takes fragments and titles as parallel lists, matched by position.
        CommunityAdapter adapter = new CommunityAdapter(getSupportFragmentManager(), shareFragments, titleList);
        binding.mViewPage.setAdapter(adapter);
        // Keeps the tab indicator in step with swipes, while setupWithViewPager below switches
        // pages when a tab is tapped.
        binding.mViewPage.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.enhanceTabLayout.getTabLayout()));
        binding.enhanceTabLayout.setupWithViewPager(binding.mViewPage);
        // The limit is higher than the two pages present, so neither fragment is destroyed when
        // the user switches tabs.
        binding.mViewPage.setOffscreenPageLimit(3);
        binding.mViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }
        });
    }
}
