/*
 * Builds a tabbed pager with one PageFragment per sport id. The ids come from the hyphen-separated
 * selection stored in SPDao when logged in, or from a fixed default list otherwise. loadData
 * rebuilds titles, tabs, pages and adapter from scratch, and runs on init, on every resume, and
 * through the main-thread handler. The handler path is triggered by any BLE connection-state
 * change or by a workout event of type 2; it checks that the fragment is still added, rebuilds,
 * then selects the page carried in arg1, which both senders set to 0.
 */
package com.yc.gloryfitpro.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusWorkout;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.FragmentSportBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.MainSportModelImpl;
import com.yc.gloryfitpro.presenter.main.MainSportPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseFragment;
import com.yc.gloryfitpro.ui.activity.main.sport.SportManageActivity;
import com.yc.gloryfitpro.ui.adapter.main.sport.CommunityPageAdapter;
import com.yc.gloryfitpro.ui.fragment.sport.PageFragment;
import com.yc.gloryfitpro.ui.view.main.MainSportView;
import com.yc.gloryfitpro.utils.sport.SportUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 运动页面
 */
public class SportFragment extends BaseFragment<FragmentSportBinding, MainSportPresenter> implements MainSportView {
    private static final String TAG = "SportFragment--";

    /**
     * Cleared and refilled on each loadData, with the previous pages removed from the child
     * fragment manager.
     */
    List<PageFragment> fragmentList = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    CommunityPageAdapter adapter;
    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private static final int UPDATE_DATA_MSG = 1;
    /**
     * Bound to the main looper, so rebuilds requested by the LiveData observer and the event
     * subscriber run on the UI thread one at a time.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UPDATE_DATA_MSG) {
                UteLog.i(TAG, "需要更新SportFragment isAdded() = " + isAdded() + ",isDetached = " + isDetached());
                // The message can arrive after the fragment is removed; the check avoids touching
                // the binding and child fragment manager then.
                if (isAdded() && !isDetached()) {
                    int position = msg.arg1;

                    // Tabs are cleared here and again inside loadData when an adapter already
                    // exists.
                    binding.tabCode.clearTab();
                    //重新加载
                    loadData();
                    //加载完毕再选择
                    binding.mViewPage.setCurrentItem(position);
                }
            }
        }
    };

    @Override
    public MainSportPresenter getPresenter() {
        return new MainSportPresenter(new MainSportModelImpl(), this);
    }

    @Override
    public void init() {
        UteLog.i(TAG, "运动界面 init");

        //增加点击事件
        addClickListener(new int[]{R.id.txtAdd});

        loadData();

        initObserveBleConnectState();
    }

    @Override
    public void onResume() {
        super.onResume();
        //每次进入Tab页面更新
        loadData();
    }

    private void loadData() {
        titles.clear();
        // The old pages are kept to be removed below; the pager only detaches them.
        List<PageFragment> oldPages = new ArrayList<>(fragmentList);
        fragmentList.clear();
        List<String> selectedIndex;
        if (SPDao.getInstance().isLogin()) {
            // The selection is a hyphen-separated id list: "1-35-2" gives ["1", "35", "2"] and
            // three tabs; logged-out users get that default.
            selectedIndex = Arrays.asList(SPDao.getInstance().getSelectedSport().split("-"));
        } else {
            selectedIndex = Arrays.asList("1-35-2".split("-"));
        }

        // The adapter is null only on the first build; later builds first detach the old pages
        // from the tabs and pager.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            binding.tabCode.clearTab();
            //先移除
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            for (PageFragment page : oldPages) {
                ft.remove(page);
            }
            // commitNow runs the removal at once, so the old pages are gone before the new adapter
            // adds pages; AllowingStateLoss lets this run after state is saved.
            ft.commitNowAllowingStateLoss();
            binding.mViewPage.getAdapter().notifyDataSetChanged();
        }

        UteLog.i(TAG, "selectedIndex =" + selectedIndex);

        List<String> titleList = new ArrayList<>();

        // The size is at least 3, but the inner check means indexes past the list do nothing:
        // "1-35" runs i = 0..2 and skips i = 2.
        int size = Math.max(selectedIndex.size(), 3);

        for (int i = 0; i < size; i++) {
            if (i < selectedIndex.size()) {
                String sportidId = selectedIndex.get(i);
                // Empty pieces are skipped, so an empty stored string, which splits to [""],
                // produces no tabs.
                if (!TextUtils.isEmpty(sportidId)) {
                    // Each piece must be a decimal integer; a non-numeric piece throws
                    // NumberFormatException.
                    int id = Integer.parseInt(sportidId); //得到id
                    String name = SportUtil.getInstance().getSportTypeName(id); //得到id对应的运动名称
                    titleList.add(name);
                    binding.tabCode.addTab(name, i);//添加标题。 name = 标题名称 ，i = 对应的fragment 的index
                    fragmentList.add(PageFragment.newInstance(Integer.parseInt(selectedIndex.get(i))));
                }
            }
        }

        titles = titleList;

        // A new adapter is built on each load over the freshly filled lists.
        adapter = new CommunityPageAdapter(getChildFragmentManager(), fragmentList, titles);
        binding.mViewPage.setAdapter(adapter);
        binding.mViewPage.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabCode.getTabLayout()));
        binding.tabCode.setupWithViewPager(binding.mViewPage);
    }


    @Override
    public void showError(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txtAdd) {
            //跳页面，添加
            startActivity(new Intent(getContext(), SportManageActivity.class));
            MobclickAgent.onEvent(mContext, "SportManageActivity");
        }
    }

    private void initObserveBleConnectState() {
        // The connection value itself is ignored; any change schedules a full rebuild that returns
        // to page 0.
        appCommonViewModel.bleConnectState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer connectState) {
                Message message = new Message();
                message.what = UPDATE_DATA_MSG;
                message.arg1 = 0;
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWatchEventBusWorkout(EventBusWorkout workout) {
        UteLog.i(TAG, " onWatchEventBusWorkout eventType = " + workout.getEventType());
        // Only type 2 rebuilds the tabs; type 1 is handled by MineFragment's subscriber.
        if (workout.getEventType() == 2) {
            UteLog.i("更新Tab");
            Message message = new Message();
            message.what = UPDATE_DATA_MSG;
            message.arg1 = 0;
            mHandler.sendMessage(message);
        }
    }
}
