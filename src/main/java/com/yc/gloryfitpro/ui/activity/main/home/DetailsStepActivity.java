/*
 * Shows step statistics as day, week and month pages in a ViewPager tied to a fixed tab strip.
 * initViewPage creates the three fragments, keeps typed references to them and passes them with
 * their titles to the adapter. onPageSelected keeps currentIndex in step with the visible page,
 * and onClick forwards a date-dialog tap to the fragment at that index. The share button shares
 * binding.viewRoot when the network is available and otherwise shows a dialog.
 */
package com.yc.gloryfitpro.ui.activity.main.home;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.ActivityDetailsStepBinding;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;
import com.yc.gloryfitpro.ui.adapter.main.home.SportsDetailsFragAdapter;
import com.yc.gloryfitpro.ui.customview.CustomViewPager;
import com.yc.gloryfitpro.ui.dialog.ShowAlphaDialog;
import com.yc.gloryfitpro.ui.fragment.home.StepDetailsDayFragment;
import com.yc.gloryfitpro.ui.fragment.home.StepDetailsMonthFragment;
import com.yc.gloryfitpro.ui.fragment.home.StepDetailsWeekFragment;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.share.CustomShareUtils;

import java.util.ArrayList;
import java.util.List;

public class DetailsStepActivity extends BaseBindingActivity<ActivityDetailsStepBinding> implements ViewPager.OnPageChangeListener {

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
        stepDetailsDayFragment=new StepDetailsDayFragment();
        stepDetailsWeekFragment=new StepDetailsWeekFragment();
        stepDetailsMonthFragment=new StepDetailsMonthFragment();

        // Adding order defines page indexes 0 to 2, the same numbers onClick tests against
        // currentIndex, so both must change together.
        fragments.add(stepDetailsDayFragment);
        fragments.add(stepDetailsWeekFragment);
        fragments.add(stepDetailsMonthFragment);

        //TabLayout的title
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.txt_daily));
        titles.add(getString(R.string.txt_week));
        titles.add(getString(R.string.txt_month));

        for (int i = 0; i < titles.size(); i++) {
            mTab.addTab(mTab.newTab().setText(titles.get(i)));
        }

        mTab.setupWithViewPager(vp);
        // Three titles never exceed 4, so this always takes the MODE_FIXED branch.
        if (titles.size() > 4) {
            mTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            /*添加MODE_FIXED固定Tab模式*/
            mTab.setTabMode(TabLayout.MODE_FIXED);
        }
        SportsDetailsFragAdapter adapter = new SportsDetailsFragAdapter(getSupportFragmentManager(), fragments, titles);
        vp.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every page in memory, so no page is torn down and
        // rebuilt while swiping.
        vp.setOffscreenPageLimit(3);
        vp.setCurrentItem(0);
        // Without this listener currentIndex would stay 0 and the date button would always reach
        // the day fragment.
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
        } else if (v.getId() == R.id.showDateDialog) {
            // Each check pairs an index with its fragment, so only the visible page opens its
            // calendar dialog.
            if (currentIndex==0&&stepDetailsDayFragment!=null){
                stepDetailsDayFragment.showCalendarDialog();
            }

            if (currentIndex==1&&stepDetailsWeekFragment!=null){
                stepDetailsWeekFragment.showCalendarDialog();
            }

            if (currentIndex==2&&stepDetailsMonthFragment!=null){
                stepDetailsMonthFragment.showCalendarDialog();
            }
        }
    }



    private   StepDetailsDayFragment stepDetailsDayFragment;
    private   StepDetailsWeekFragment stepDetailsWeekFragment;
    private   StepDetailsMonthFragment stepDetailsMonthFragment;

    /**
     * Index of the visible page, written only by onPageSelected and read by onClick.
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
