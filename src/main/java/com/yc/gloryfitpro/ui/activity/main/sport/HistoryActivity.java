/*
 * Builds a tabbed history screen with one HistoryFragment page per supported sport, opening on the
 * sport named in the intent. The sport list comes from SportUtil and, when the caller sets the
 * other step source extra, is narrowed by filterSupportStepType. Tabs, titles and fragments are
 * added in one loop, so index i of each refers to the same sport. The ViewPager and the tab layout
 * are linked both ways.
 */
package com.yc.gloryfitpro.ui.activity.main.sport;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivitySportHistoryBinding;
import com.yc.gloryfitpro.entity.sport.ChannelEntity;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;
import com.yc.gloryfitpro.ui.adapter.main.sport.CommunityAdapter;
import com.yc.gloryfitpro.ui.fragment.sport.HistoryFragment;
import com.yc.gloryfitpro.utils.sport.SportUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HistoryActivity extends BaseBindingActivity<ActivitySportHistoryBinding> {
    @Override
    public void init() {
        // These defaults hold when the activity has no intent: the full sport list, opened on the
        // first page.
        boolean otherStepSource = false;
        int currentPort = 0;
        Intent data = getIntent();
        if (data != null) {
            otherStepSource = data.getBooleanExtra("key_sport_other_step_source", false);
            currentPort = getIntent().getIntExtra("key_sport_type", 0);
        }

        binding.toolbar.setOnLeftIconClickEvent(v -> finish());

        List<ChannelEntity> sports = SportUtil.getInstance().getSportSupList();
        UteLog.i("sports =" + new Gson().toJson(sports));
        if (otherStepSource) {
            sports = SportUtil.filterSupportStepType(sports);
        }
        List<Fragment> fragments = new ArrayList<>();//Fragment的集合
        List<String> selectedPorts = Arrays.asList(SPDao.getInstance().getSelectedSport().split("-"));
        List<String> selectedTitle = new ArrayList<>();

        int currentItem = 0;
        for (int i = 0; i < sports.size(); i++) {
            boolean currentSelect = false;
            // The tab whose sport id equals the requested type is marked selected and its index
            // kept; for ids [1, 2, 4] and type 4, currentItem becomes 2. With no match currentItem
            // stays 0, and if ids repeat the last match wins.
            if (currentPort == sports.get(i).getId()) {
                currentSelect = true;
                currentItem = i;
            }
            selectedTitle.add(sports.get(i).getName());
            binding.enhanceTabLayout.addTab(sports.get(i).getName(), currentSelect);
            // The sport id is narrowed to int for the fragment factory.
            fragments.add(HistoryFragment.newInstance((int) sports.get(i).getId()));
        }
        UteLog.i("selectedTitle =" + new Gson().toJson(selectedTitle));
        CommunityAdapter communityAdapter = new CommunityAdapter(getSupportFragmentManager(),
                fragments, selectedTitle);
        binding.mViewPage.setAdapter(communityAdapter);
        // Swiping pages moves the tab indicator, while setupWithViewPager below makes tab taps
        // change pages.
        binding.mViewPage.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.enhanceTabLayout.getTabLayout()));
        binding.enhanceTabLayout.setupWithViewPager(binding.mViewPage);
        binding.enhanceTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Set after the adapter is attached so the page at currentItem exists.
        binding.mViewPage.setCurrentItem(currentItem);

    }

    @Override
    public void onClick(View v) {

    }
}
