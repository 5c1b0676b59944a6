/*
 * Shows sleep statistics as three swipeable pages, day, week and month, under a fixed tab strip.
 * initViewPage builds the fragments and hands them to the pager adapter in that order.
 * onPageSelected records the visible page in currentIndex, and onClick uses that index to send a
 * calendar-dialog request to the matching fragment. Sharing needs network access; without it a
 * dialog is shown instead.
 */
package com.yc.gloryfitpro.ui.activity.main.home;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.ActivityDetailsSleepBinding;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;
import com.yc.gloryfitpro.ui.adapter.main.home.SportsDetailsFragAdapter;
import com.yc.gloryfitpro.ui.customview.CustomViewPager;
import com.yc.gloryfitpro.ui.dialog.ShowAlphaDialog;
import com.yc.gloryfitpro.ui.fragment.home.SleepDetailsDayFragment;
import com.yc.gloryfitpro.ui.fragment.home.SleepDetailsMonthFragment;
import com.yc.gloryfitpro.ui.fragment.home.SleepDetailsWeekFragment;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.share.CustomShareUtils;

import java.util.ArrayList;
import java.util.List;

public class DetailsSleepActivity extends BaseBindingActivity<ActivityDetailsSleepBinding> implements ViewPager.OnPageChangeListener {

    private ArrayList<Fragment> fragments = new ArrayList<>();

    private CustomViewPager vp;
    private TabLayout mTab;


    @Override
    public void init() {
        addClickListener(new int[]{R.id.back, R.id.share,R.id.showDateDialog});
        initViewPage();
    }

    private void initViewPage() {
        vp = binding.vpStatistical;
        mTab = binding.tab;

        sleepDetailsDayFragment=new SleepDetailsDayFragment();
        sleepDetailsWeekFragment=new SleepDetailsWeekFragment();
        sleepDetailsMonthFragment=new SleepDetailsMonthFragment();


        // The list order fixes page indexes 0, 1 and 2, which onClick compares against
        // currentIndex; reordering here requires reordering those checks.
        fragments.add(sleepDetailsDayFragment);
        fragments.add(sleepDetailsWeekFragment);
        fragments.add(sleepDetailsMonthFragment);

        //TabLayout的title
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.txt_daily));
        titles.add(getString(R.string.txt_week));
        titles.add(getString(R.string.txt_month));


        for (int i = 0; i < titles.size(); i++) {
            mTab.addTab(mTab.newTab().setText(titles.get(i)));
        }

        mTab.setupWithViewPager(vp);
        // With the three titles above the count is never over 4, so the tabs always use MODE_FIXED
        // and share the width evenly.
        if (titles.size() > 4) {
            mTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            /*添加MODE_FIXED固定Tab模式*/
            mTab.setTabMode(TabLayout.MODE_FIXED);
        }
        SportsDetailsFragAdapter adapter = new SportsDetailsFragAdapter(getSupportFragmentManager(), fragments, titles);
        vp.setAdapter(adapter);
        // A limit of 3 covers more than the two neighbours any page has, so all three fragments
        // stay created while swiping.
        vp.setOffscreenPageLimit(3);
        vp.setCurrentItem(0);
        vp.setOnPageChangeListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.share) {
            if (NetworkUtils.getInstance().isNetworkAvailable()){
                CustomShareUtils.getInstance(this).shareApk(binding.viewRoot);
            }else{
                ShowAlphaDialog.show(2,this);
            }
        }else if (v.getId() == R.id.showDateDialog) {
            // Only the fragment of the visible page is asked to open its calendar dialog.
            if (currentIndex==0&&sleepDetailsDayFragment!=null){
                sleepDetailsDayFragment.showCalendarDialog();
            }

            if (currentIndex==1&&sleepDetailsWeekFragment!=null){
                sleepDetailsWeekFragment.showCalendarDialog();
            }

            if (currentIndex==2&&sleepDetailsMonthFragment!=null){
                sleepDetailsMonthFragment.showCalendarDialog();
            }
        }
    }

    /**
     * Typed references to the same fragment instances held in fragments, so onClick can call
     * showCalendarDialog without casting.
     */
    private   SleepDetailsDayFragment sleepDetailsDayFragment;
    private   SleepDetailsWeekFragment sleepDetailsWeekFragment;
    private   SleepDetailsMonthFragment sleepDetailsMonthFragment;

    /**
     * Starts at 0 to match setCurrentItem(0); onPageSelected updates it afterwards.
     */
    private  int currentIndex=0;

    @Override
    public void onPageSelected(int index) {
        currentIndex=index;
    }
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

}
