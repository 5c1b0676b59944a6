/*
 * Hosts two tabs in a ViewPager driven by a TabLayout: an online watch face center and the user's
 * own watch faces. init builds the title list and the fragment list in the same order. As a
 * result, index 0 pairs the center title with WatchCenterFragment and index 1 pairs the second
 * title with MyWatchFragment. The network check runs after the pager is set up, so the tabs are
 * built either way.
 */
package com.yc.gloryfitpro.watchface.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.ActivityOnlineDialBinding;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;
import com.yc.gloryfitpro.ui.adapter.main.home.SportsDetailsFragAdapter;
import com.yc.gloryfitpro.ui.dialog.ShowAlphaDialog;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class OnlineDialActivity extends BaseBindingActivity<ActivityOnlineDialBinding> {

    @Override
    public void init() {
        List<String> stringList = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        stringList.add(StringUtil.getInstance().getStringResources(R.string.watch_face_center));
        stringList.add(StringUtil.getInstance().getStringResources(R.string.my_watch_face));
        WatchCenterFragment watchCenterFragment = WatchCenterFragment.getInstance();
        MyWatchFragment myWatchFragment = MyWatchFragment.getInstance();
        fragments.add(watchCenterFragment);
        fragments.add(myWatchFragment);

        // Tabs are added by hand and then linked to the pager, so tapping a tab and swiping a page
        // stay in step.
        for (int i = 0; i < stringList.size(); i++) {
            binding.mainTab.addTab(binding.mainTab.newTab().setText(stringList.get(i)));
        }
        binding.mainTab.setupWithViewPager(binding.mainViewpager);

        SportsDetailsFragAdapter sportsDetailsFragAdapter = new SportsDetailsFragAdapter(getSupportFragmentManager(), fragments, stringList);
        binding.mainViewpager.setAdapter(sportsDetailsFragAdapter);
        addClickListener(new int[]{R.id.back,R.id.back2});
        // Checked once, when the screen opens. With no network available, a dialog is shown over
        // the built tabs.
        if(!NetworkUtils.getInstance().isNetworkAvailable()){
            ShowAlphaDialog.show(2,OnlineDialActivity.this);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back id finishes the activity.
        if(v.getId() == R.id.back){
            finish();
        }
    }

}
