/*
 * Shows one recorded workout, identified by sport type and date from the intent, as swipeable
 * pages. init asks the presenter for the record, and only its callback onQueryGpsDataResult stores
 * the SportDataDao and builds the tabs, so the screen has no pages until that result arrives. A
 * GPS sport whose record has track data gets track, detail and chart pages plus a second toolbar
 * button; any other record gets detail and chart only. The first right button opens the share
 * screen for the same type and date; the second opens a dialog that either edits the track or
 * uploads it to Strava.
 */
package com.yc.gloryfitpro.ui.activity.main.sport;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.databinding.ActivitySportHistoryDetailBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.sport.SportModelImpl;
import com.yc.gloryfitpro.presenter.main.sport.HistoryDetailPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.TrackEditActivity;
import com.yc.gloryfitpro.ui.adapter.main.sport.CommunityAdapter;
import com.yc.gloryfitpro.ui.dialog.TrackDialog;
import com.yc.gloryfitpro.ui.fragment.sport.HistoryChartFragment;
import com.yc.gloryfitpro.ui.fragment.sport.HistoryDetailFragment;
import com.yc.gloryfitpro.ui.fragment.sport.HistoryTrackAMapFragment;
import com.yc.gloryfitpro.ui.view.main.sport.HistoryDetailView;
import com.yc.gloryfitpro.utils.sport.SportUtil;
import com.yc.gloryfitpro.utils.strava.StravaUploadUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HistoryDetailActivity extends BaseActivity<ActivitySportHistoryDetailBinding, HistoryDetailPresenter> implements HistoryDetailView {
    /**
     * Option chosen in the track dialog: 0 opens the track editor, 1 uploads to Strava. It starts
     * at 0, so confirming without tapping a row edits the track, and it keeps its value between
     * openings of the dialog.
     */
    private int clickItem = 0;
    /**
     * Record delivered by onQueryGpsDataResult; null until the presenter answers.
     */
    private SportDataDao mSportDataDao;

    @Override
    public void init() {
        binding.toolbar.setOnLeftIconClickEvent(v -> finish());
        // Type defaults to 1 when the extra is absent; the date has no default and may be null.
        int currentSportType = getIntent().getIntExtra("key_sport_type", 1);
        String currentSportDate = getIntent().getStringExtra("key_sport_date");
        mPresenter.getSportHistoryData(currentSportType, currentSportDate);
        binding.toolbar.setOnRightIconClickEvent(v -> {
            Intent intent = new Intent(this, SportSharedActivity.class);
            intent.putExtra("key_sport_type", currentSportType);
            intent.putExtra("key_sport_date", currentSportDate);
            startActivity(intent);
        });
        // This button is only shown when the GPS branch of initFragment ran.
        binding.toolbar.setOnRightIconClickEvent2(v -> {
            showTracksDialog();
        });
    }

    /**
     * Reads type and date from the intent again instead of taking them as parameters, so they
     * always match what init sent to the presenter.
     */
    private void initFragment(boolean havingGps) {

        List<Fragment> fragments = new ArrayList<>();//Fragment的集合
        int currentSportType = getIntent().getIntExtra("key_sport_type", 1);
        String currentSportDate = getIntent().getStringExtra("key_sport_date");
        List<String> selectedTitle;
        binding.toolbar.setTitleColor(getResources().getColor(R.color.text_black));
        binding.toolbar.setTitle(SportUtil.getInstance().getSportTypeName(currentSportType));
        // Both conditions are needed: the sport type supports GPS and this record actually has GPS
        // data.
        if (SportUtil.isGpsSport2(currentSportType) && havingGps) {
            String[] tabs = new String[]{getString(R.string.sport_track), getString(R.string.details_info), getString(R.string.sport_chart)};
            for (int i = 0; i < tabs.length; i++) {
                binding.enhanceTabLayout.addTab(tabs[i]);
            }
            // Titles come from the same array as the tabs, so the adapter's titles line up with
            // the fragment order track, details, chart.
            selectedTitle = Arrays.asList(tabs);
            if (SPDao.getInstance().getUserInChina()) {
                fragments.add(HistoryTrackAMapFragment.newInstance(currentSportType, currentSportDate));
            } else {
                fragments.add(HistoryTrackAMapFragment.newInstance(currentSportType, currentSportDate));
            }
            fragments.add(HistoryDetailFragment.newInstance(currentSportType, currentSportDate));
            fragments.add(HistoryChartFragment.newInstance(currentSportType, currentSportDate));
            // Showing the second right button only here keeps the track dialog away from records
            // without a track.
            binding.toolbar.setShowRight2(true);
        } else {
            String[] tabs = new String[]{getString(R.string.details_info), getString(R.string.sport_chart)};
            for (int i = 0; i < tabs.length; i++) {
                binding.enhanceTabLayout.addTab(tabs[i]);
            }
            selectedTitle = Arrays.asList(tabs);
            fragments.add(HistoryDetailFragment.newInstance(currentSportType, currentSportDate));
            fragments.add(HistoryChartFragment.newInstance(currentSportType, currentSportDate));
            binding.toolbar.setShowRight2(false);
        }
        CommunityAdapter communityAdapter = new CommunityAdapter(getSupportFragmentManager(),
                fragments, selectedTitle);
        binding.mViewPage.setAdapter(communityAdapter);
        binding.mViewPage.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.enhanceTabLayout.getTabLayout()));
        binding.enhanceTabLayout.setupWithViewPager(binding.mViewPage);
        // There are at most three pages, so a limit of 3 keeps every page alive and switching tabs
        // does not rebuild the map or chart.
        binding.mViewPage.setOffscreenPageLimit(3);
        binding.mViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public HistoryDetailPresenter getPresenter() {
        return new HistoryDetailPresenter(new SportModelImpl(), this);
    }

    @Override
    public void onQueryGpsDataResult(boolean havingGps, SportDataDao mSportDataDao) {
        UteLog.d("onQueryGpsDataResult " + havingGps);
        // Stored before building the pages so the track dialog's confirm handler can use the
        // record.
        this.mSportDataDao = mSportDataDao;
        initFragment(havingGps);
    }

    @Override
    public void dismissLoading() {

    }

    private void showTracksDialog() {
        TrackDialog.Builder builder = new TrackDialog.Builder(this);
        builder.setCancelButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setConfirmButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The edit path passes the record to TrackEditActivity as a JSON string; only the
                // Strava path checks the record for null.
                if (clickItem == 0) {
                    Intent intent = new Intent(HistoryDetailActivity.this, TrackEditActivity.class);
                    String trackInfo = new Gson().toJson(mSportDataDao);
                    intent.putExtra("key_tracks_info", trackInfo);
                    startActivity(intent);
                } else if (clickItem == 1) {
                    if (mSportDataDao != null)
                        StravaUploadUtils.getInstance().selectGpsAndShare(mSportDataDao, mContext);
                }
                dialog.dismiss();
            }
        });
        builder.setOnItemClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Maps the tapped row's view id to clickItem; any other id leaves the previous
                // choice unchanged.
                switch (which) {
                    case R.id.rl_mCheckBox0:
                        clickItem = 0;
                        break;
                    case R.id.rl_mCheckBox1:
                        clickItem = 1;
                        break;
                }
            }
        });
        builder.create().show();
        builder.initAlarmCycleDialog();
    }
}
