/*
 * Hosts the watch-face screens as three tabs over a view pager: market, then an image or custom
 * tab, then management. The middle tab is the image fragment only on ZK devices whose stored
 * params support image faces; otherwise the custom fragment is used, titled as an image tab on JX
 * devices and as custom elsewhere. The back view and the system back key both go through doFinish,
 * which can refuse to close while the image fragment reports a busy state.
 */
package com.yc.gloryfitpro.watchface.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.databinding.ActivityWatchFaceBinding;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;
import com.yc.gloryfitpro.ui.adapter.main.home.SportsDetailsFragAdapter;
import com.yc.gloryfitpro.ui.dialog.ShowAlphaDialog;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.Utils;
import com.yc.utesdk.utils.open.SPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Des：表盘
 */
public class WatchFaceActivity extends BaseBindingActivity<ActivityWatchFaceBinding> {
    /**
     * Set only when the image tab is built; doFinish reads null as nothing to guard and closes at
     * once.
     */
    private WatchFaceImageFragment mWatchFaceImageFragment;

    @Override
    public void init() {
        List<String> categoryTitles = new ArrayList<>();
        ArrayList<Fragment> mFragments = new ArrayList<>();
         categoryTitles.add(StringUtil.getInstance().getStringResources(R.string.watch_face_market));
        mFragments.add(WatchFaceMarketFragment.getInstance());

        final boolean isSupportImageWatchFace = SPUtil.getInstance().getWatchFaceParams().getSupportImageWatchFace();
        if (DevicePlatform.getInstance().isZKPlatform() && isSupportImageWatchFace) {
            categoryTitles.add(StringUtil.getInstance().getStringResources(R.string.image_watch_face));
            mWatchFaceImageFragment = WatchFaceImageFragment.getInstance();
            mFragments.add(mWatchFaceImageFragment);
        } else {
            if (DevicePlatform.getInstance().isJXPlatform()) {
                categoryTitles.add(StringUtil.getInstance().getStringResources(R.string.image_watch_face));
            } else {
                categoryTitles.add(StringUtil.getInstance().getStringResources(R.string.dial_custom));
            }
            mFragments.add(WatchFaceCustomFragment.getInstance());
        }
        categoryTitles.add(StringUtil.getInstance().getStringResources(R.string.dial_setting));
        mFragments.add(WatchFaceManageFragment.getInstance());
        // Titles and fragments are added in step, so index i of both lists describes the same tab.
        for (int i = 0; i < categoryTitles.size(); i++) {
            binding.mainTab.addTab(binding.mainTab.newTab().setText(categoryTitles.get(i)));
        }
        binding.mainTab.setupWithViewPager(binding.mainViewpager);
        binding.mainTab.setTabMode(TabLayout.MODE_AUTO);

        SportsDetailsFragAdapter mDeviceStateAdapter = new SportsDetailsFragAdapter(getSupportFragmentManager(), mFragments, categoryTitles);
        binding.mainViewpager.setAdapter(mDeviceStateAdapter);
        addClickListener(R.id.back);

        // Without network a dialog of type 2 is shown, but the tabs are still set up.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            ShowAlphaDialog.show(2, this);
        }

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            doFinish();
        }
    }

    @Override
    public void onBackPressed() {
        doFinish();
    }

    /**
     * 结束当前activity
     */
    private void doFinish() {
        // Closing is blocked only when the image tab exists, the device is connected and the
        // fragment's sync text shows a busy state: text containing the syncing string, text equal
        // to the downloading string while online, or text equal to the prepare-data string; each
        // case shows that state as a toast instead.
        if (mWatchFaceImageFragment == null) {
            finish();
            return;
        }
        if (!isConnected()) {
            finish();
            return;
        }
        final String tvSyncWatchFaceText = mWatchFaceImageFragment.getTvSyncWatchFaceText();
        // Empty text, or any text matching none of the busy states, closes the screen.
        if (TextUtils.isEmpty(tvSyncWatchFaceText)) {
            finish();
        } else if (tvSyncWatchFaceText.contains(StringUtil.getInstance().getStringResources(R.string.data_syncing))) {
            Utils.showToast(mContext, StringUtil.getInstance().getStringResources(R.string.data_syncing));
        } else if (tvSyncWatchFaceText.equals(StringUtil.getInstance().getStringResources(R.string.be_downloading))
                && NetworkUtils.getInstance().isNetworkAvailable()) {
            Utils.showToast(mContext, StringUtil.getInstance().getStringResources(R.string.be_downloading));
        } else if (tvSyncWatchFaceText.equals(StringUtil.getInstance().getStringResources(R.string.prepare_data))) {
            Utils.showToast(mContext, StringUtil.getInstance().getStringResources(R.string.prepare_data));
        } else {
            finish();
        }
    }

}
