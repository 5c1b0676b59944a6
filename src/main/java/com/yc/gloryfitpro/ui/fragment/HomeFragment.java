/*
 * Drives the home screen: it shows today's steps, calories and distance, a grid of health-metric
 * cards, the current weather and a header that shows bind, connection and sync state. Connection
 * and sync codes arrive through appCommonViewModel LiveData observers and move the header through
 * setSmartHeaderView. Data work is sent to MainHomePresenter, which answers through the
 * MainHomeView callbacks such as todayStepsCalorieDistance and requestWeatherSuccess. The card
 * list is rebuilt from the layout JSON stored in SPDao or from device support flags. EventBus
 * events and a DeviceRkListener for live readings also trigger refreshes.
 */
package com.yc.gloryfitpro.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.umeng.analytics.MobclickAgent;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.CityInfo;
import com.yc.gloryfitpro.bean.EventBus.EventBusChatGpt;
import com.yc.gloryfitpro.bean.EventBus.EventBusConnectStatus;
import com.yc.gloryfitpro.bean.EventBus.EventBusDistanceUnit;
import com.yc.gloryfitpro.bean.EventBus.EventBusFitnessUpdate;
import com.yc.gloryfitpro.bean.EventBus.EventBusWeather;
import com.yc.gloryfitpro.bean.FutureWeatherInfo;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.config.RkSupportUtils;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.FragmentHomeBinding;
import com.yc.gloryfitpro.entity.eventbus.NormalEvent;
import com.yc.gloryfitpro.entity.home.HomeItemInfo;
import com.yc.gloryfitpro.listener.RecycleItemListener;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.MainHomeModelImpl;
import com.yc.gloryfitpro.presenter.main.MainHomePresenter;
import com.yc.gloryfitpro.rksdk.listener.DeviceRkListener;
import com.yc.gloryfitpro.rksdk.listener.DeviceRkListenerManager;
import com.yc.gloryfitpro.ui.activity.base.BaseFragment;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.activity.main.home.ChatGPTActivity;
import com.yc.gloryfitpro.ui.activity.main.home.ConnectHelpActivity;
import com.yc.gloryfitpro.ui.activity.main.home.DetailsBpActivity;
import com.yc.gloryfitpro.ui.activity.main.home.DetailsCsBpActivity;
import com.yc.gloryfitpro.ui.activity.main.home.DetailsElBpActivity;
import com.yc.gloryfitpro.ui.activity.main.home.DetailsFatigueActivity;
import com.yc.gloryfitpro.ui.activity.main.home.DetailsMoodActivity;
import com.yc.gloryfitpro.ui.activity.main.home.DetailsOxygenActivity;
import com.yc.gloryfitpro.ui.activity.main.home.DetailsPaiActivity;
import com.yc.gloryfitpro.ui.activity.main.home.DetailsPressureActivity;
import com.yc.gloryfitpro.ui.activity.main.home.DetailsRateActivity;
import com.yc.gloryfitpro.ui.activity.main.home.DetailsSleepActivity;
import com.yc.gloryfitpro.ui.activity.main.home.DetailsStepActivity;
import com.yc.gloryfitpro.ui.activity.main.home.DetailsTemperatureActivity;
import com.yc.gloryfitpro.ui.activity.main.home.HomeItemManageActivity;
import com.yc.gloryfitpro.ui.activity.main.home.MenstrualActivity;
import com.yc.gloryfitpro.ui.activity.main.home.MenstrualSettingActivity;
import com.yc.gloryfitpro.ui.activity.main.home.WeatherActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.PermissionSettingsActivity;
import com.yc.gloryfitpro.ui.adapter.main.FragmentHomeItemAdapter;
import com.yc.gloryfitpro.ui.customview.smart.ClassicsHeaderClickListener;
import com.yc.gloryfitpro.ui.customview.smart.FyOnMultiPurposeListener;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.ui.dialog.NoTitleDoubleDialog;
import com.yc.gloryfitpro.ui.dialog.SwitchCityDialog;
import com.yc.gloryfitpro.ui.view.main.MainHomeView;
import com.yc.gloryfitpro.utils.DensityUtil;
import com.yc.gloryfitpro.utils.HomeItemManageUtil;
import com.yc.gloryfitpro.utils.MenstrualUtil;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.PermissoinUploadUtil;
import com.yc.gloryfitpro.utils.ScreenUtils;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.TempratureUtils;
import com.yc.gloryfitpro.utils.UtePermissionsUtils;
import com.yc.gloryfitpro.utils.Utils;
import com.yc.gloryfitpro.utils.WeatherUtil;
import com.yc.gloryfitpro.utils.gpsstatus.GpsUtils;
import com.yc.gloryfitpro.utils.gptapi.GptApiUtils;
import com.yc.gloryfitpro.utils.recycleview.MarginDecoration;
import com.yc.gloryfitpro.utils.recycleview.MyGridLayoutManager;
import com.yc.gloryfitpro.utils.strava.StravaUploadUtils;
import com.yc.utesdk.bean.BloodPressureInfo;
import com.yc.utesdk.bean.HeartRateInfo;
import com.yc.utesdk.bean.MoodPressureFatigueInfo;
import com.yc.utesdk.bean.MoodSensorInterfaceInfo;
import com.yc.utesdk.bean.OxygenInfo;
import com.yc.utesdk.bean.StepOneDayAllInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shown items live in one list that the adapter also holds. Pull-to-refresh and the rotating
 * riCircle icon are two separate ways to start a sync, and the isRolling flag decides which one
 * the header updates.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding, MainHomePresenter> implements MainHomeView {

    private final String TAG = "HomeFragment";

    /**
     * The adapter is built with this same list object, so every rebuild clears and refills it in
     * place and then notifies the adapter; putting a new list here would leave the adapter showing
     * the old one.
     */
    private List<HomeItemInfo> list;
    private FragmentHomeItemAdapter myAdapter;
    ActivityResultLauncher<Intent> resultLauncher = null;//用于跳转到菜单关闭的时候重新显示菜单

    /**
     * Last saved city. onLocationSuccess reloads it, and the switch-city dialog falls back to it
     * when the user declines the new district.
     */
    private CityInfo mLastCityInfo = new CityInfo();
    /**
     * Set only when the weather entry opens the location-permission dialog, so that a later grant
     * opens WeatherActivity; the cancel button clears it.
     */
    private boolean RequestLocationPermissionsForWeather = false;
    private float mTodayDistance = 0;

    /**
     * Each call builds a new presenter backed by MainHomeModelImpl, with this fragment as its
     * view.
     */
    @Override
    public MainHomePresenter getPresenter() {
        return new MainHomePresenter(new MainHomeModelImpl(), this);
    }

    /**
     * Setup order matters: the adapter is built in initView before switchItemVisibleAndNotify
     * notifies it, and the refresh layout is set up before updateHomeConnectStatus may start its
     * auto-refresh animation.
     */
    @Override
    public void init() {
        addClickListener(new int[]{R.id.top_ui, R.id.ll_weather, R.id.but_home_icon_switch, R.id.clHomeRoot, R.id.ivChatGpt, R.id.riCircle});
        // The listener is removed again in onDestroy; without that, live readings would keep
        // reaching a destroyed fragment.
        DeviceRkListenerManager.getInstance().registerListener(deviceRkListener);
        initObserveBleConnectState();
        initView();
        initSmartRefreshLayout();
        switchItemVisibleAndNotify();
        // Puts the header in its first state before any connection-state LiveData arrives.
        updateHomeConnectStatus();
        // resultLauncher stays null until this runs, which is why both launch sites check it for
        // null.
        registerForResult();
        myStartLocation();
        isSupChatGpt();
    }

    /**
     * Runs on each return to the screen, so weather, menstrual cards, camera permission and sync
     * state are checked again even when no event arrived in the meantime.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 更新相同类型的天气数据
        final FutureWeatherInfo lastFutureWeatherInfo = SPDao.getInstance().getFutureWeatherInfo();
        updateWeatherUi(lastFutureWeatherInfo);
        // The global MenstrualUtil.firstStartMenstrual flag is cleared once it has been used, so a
        // later resume does not redraw all cards again.
        if(MenstrualUtil.firstStartMenstrual && myAdapter != null) {
            MenstrualUtil.firstStartMenstrual = false;
            myAdapter.notifyDataSetChanged();
        }
        boolean checkPermissionCamera = UtePermissionsUtils.getInstance().checkPermissionCamera(getActivity());
        mPresenter.checkCameraPermission(checkPermissionCamera);
        // Presenter resume work runs only while connected; the sync state LiveData is passed so
        // the presenter can report progress into it.
        if(isConnected())
            mPresenter.onResume(appCommonViewModel.syncDataState);
        // A stored delete-account flag forces one sync through clickSync and is then cleared.
        // clickSync still does nothing unless the device is connected and the last sync has
        // finished.
        if(SPDao.getInstance().getDeleteAccount()){
            clickSync();
            SPDao.getInstance().setDeleteAccount(false);
        }
        // Pads the title bar by the status-bar height each time, since the root view is laid out
        // under the status bar.
        ScreenUtils.setViewStatusBarHeight(binding.clHomeTitleP, getActivity());
    }

    //注册接收--跳转其他界面后 返回--如果存在结果码--说明是编辑返回的，否则无需操作
    private void registerForResult() {
        // One launcher serves both HomeItemManageActivity (card layout) and the menstrual screens,
        // and the result code tells the two apart.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            UteLog.e(TAG, "registerForResult  = " + result.getResultCode());
            // RESULT_OK means the layout was edited. The list is rebuilt from the saved JSON,
            // keeping only visible cards, and the whole grid is redrawn.
            if (result.getResultCode() == Activity.RESULT_OK) {
                UteLog.e(TAG, "获取返回的结果 = " + SPDao.getInstance().getHomeItemManageJson());
                if (SPDao.getInstance().containsHomeItemManageJson()) {
                    if (list != null && myAdapter != null) {
                        list.clear();
                        list.addAll(getSupAndVisibleItem());
                        myAdapter.notifyDataSetChanged();
                    }
                }
            } else if (result.getResultCode() == 20230822) {
                if (SPDao.getInstance().containsMenstruationStartTime()) {
                    if (list != null && myAdapter != null) {
                        list.clear();
                        list.addAll(getSupAndVisibleItem());
                        myAdapter.notifyItemView(10);
                    }
                }
            }
        });
    }

    private void updateHomeConnectStatus() {//初始化--界面首次运行之后  未绑定 断开 已连接未同步完成 已连接同步完成 状态
        // A bind status other than 1 is treated as unbound: header -1, all three totals shown as
        // empty, and the card list reduced to its placeholder.
        if (SPDao.getInstance().getBindDeviceStatus() != 1) {
            setSmartHeaderView(-1);
            updateStepsCalorieDistance(0, 0, 0);
            switchItemVisibleAndNotify();
        } else {
            if (!isConnected()) {
                setSmartHeaderView(0);
            } else {
                UteLog.i(TAG, "getSyncState() = " + getSyncState());
                // A sync state of -1 or lower means no sync has finished yet. The header shows 4
                // and an async sync starts, whose progress is posted to syncDataState.
                if (getSyncState() <= -1) {//未完成
                    setSmartHeaderView(4);//只针对已绑定 未同步处理 连接的状态下
                    ((MainHomePresenter) mPresenter).doAsyncTask(appCommonViewModel.syncDataState);
                } else if (isConnectedAndSyneFinished()) {
                    setSmartHeaderView(5);
                }
            }
        }
    }

    /**
     * Three LiveData streams are watched: bleConnectState, syncDataState for sync progress, and
     * syncDataUpdate, which carries a card id to redraw. All are tied to this fragment's
     * lifecycle.
     */
    private void initObserveBleConnectState() {//运用观察者 可观察三种状态 连接 断开 未绑定  //同步状态监听
        appCommonViewModel.bleConnectState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer aBoolean) {
                UteLog.i(TAG, " 得到的数据 连接状态 bleConnectState " + aBoolean);
                // State 0 re-runs the full bind/connect/sync decision in updateHomeConnectStatus
                // instead of setting a header directly.
                if (aBoolean == 0) {
                    // While a sync is running, posting 1000 is skipped so the sync is not cut
                    // short. postValue delivers later on the main thread, and the syncDataState
                    // observer ignores it if the device is not connected by then.
                    if(!isSyneFinished()){//不是同步状态时刷新 为了防止 在同步的状态时点击连接 同步会被中断
                        appCommonViewModel.syncDataState.postValue(1000);
                    }
                    updateHomeConnectStatus();
                } else if (aBoolean == 1) {
                    setSmartHeaderView(1);
                } else if (aBoolean == 2) {
                    checkIsMoreItem();//检测是否有更新功能
                    switchItemVisibleAndNotify();//当前需要同步 为了 要求能更新一个小循环的需求 先显示出来 后续同步完成后再刷新
                    updateHomeConnectStatus();
                    if (getSyncState() != 1000 && getSyncState() != 1001 && getSyncState() != (-1)) {
                        setSmartHeaderView(4);//只针对已绑定 未同步处理 连接的状态下
                    }
                } else if (aBoolean == 3) {
                    setSmartHeaderView(0);
                }
            }
        });
        // Sync progress drives the header, step totals, Strava upload and location.
        appCommonViewModel.syncDataState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer dataStats) {
                //这块监听如果不是同步状态 屏蔽一切界面刷新和流程 因为当前APP的配置在断开状态下也需要名如
                //该回调 根据实际需求 在（设置配置）用到的位置并不一定是连接的状态
                // 加这句代码是为了防止 第一次连接时 ，同步未完成期间 掉线重连 触发该回调 数据没同步 界面也跟着刷新 导致步数跟原来保存的对接不上
                UteLog.i(TAG, "首页 接收同步状态 " + dataStats);
                // All sync states are ignored while disconnected, so a reconnect during the first
                // sync cannot refresh the screen with data that was never synced.
                if (!isConnected())
                    return;

                // 1000 and 1001 both count as finished: upload sport data, reload today's steps,
                // show header 5 and redraw every card. Only 1000 also starts a new location and
                // weather request.
                if (dataStats == 1000 || dataStats == 1001) {
                    StravaUploadUtils.getInstance().uploadSportData();//有数据更新就上传
                    mPresenter.getTodayStep();

                    //因为有时候会出现这种情况，尚未同步完成，就点单位，会出现同步完成画面不刷新的问题
                    setSmartHeaderView(5);
                    if (myAdapter != null)
                        myAdapter.notifyDataSetChanged();
                    if (dataStats == 1000) {
                        myStartLocation();
                    }
                } else if (dataStats != -1
                        && dataStats != 16) {
                    // Any other code except -1 and 16 counts as still syncing and keeps header 4.
                    // For example, -1 and 16 leave the header as it is.
                    setSmartHeaderView(4);//只针对已绑定 未同步处理 连接的状态下
                }
            }
        });
        //单独监听界面数据刷新
        appCommonViewModel.syncDataUpdate.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer dataStats) {
                // The posted value is a card id. The real-time callbacks below post 3, 7 and 4
                // after saving blood pressure, pressure and oxygen readings.
                myAdapter.notifyItemView(dataStats);
            }
        });
    }

    /**
     * Pull-to-refresh starts a sync only when connected and idle. When unbound it closes the
     * header at once; in the other cases the header is left for setSmartHeaderView to close.
     */
    private void initSmartRefreshLayout() {
        // Only onHeaderFinish and onRefresh are overridden here.
        binding.srlMainLayout.setOnRefreshListener(new FyOnMultiPurposeListener() {
            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
                UteLog.d(TAG, "srl_main_layout onHeaderFinish");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                UteLog.d(TAG, "srl_main_layout onRefresh");
                // doRefreshAsyncTask reports through syncDataState, so the refresh header is
                // closed later when a 1000 or 1001 state brings setSmartHeaderView(5).
                if (isConnectedAndSyneFinished()) {//只有满足这两种条件才可以同步
                    ((MainHomePresenter) mPresenter).doRefreshAsyncTask(appCommonViewModel.syncDataState);
                    MobclickAgent.onEvent(mContext, "srl_main_layout_onRefresh");//刷新
                } else if (SPDao.getInstance().getBindDeviceStatus() != 1) {
                    //未绑定的状态
                    binding.srlMainLayout.finishRefresh();
                }
            }
        });
        // Taps on the header circle: onToDeviceConnect switches to the device tab, and
        // onBluetoothDisconnect opens the connect-help screen, but only when a device is bound.
        binding.cclhMainCircle.setHeaderClickListener(new ClassicsHeaderClickListener() {
            @Override
            public void onSyncing() {
                UteLog.d("srl_main_layout onSyncing");
            }

            @Override
            public void onToDeviceConnect() {
                UteLog.d(TAG, "srl_main_layout onToDeviceConnect");
                showDeviceFragment();
            }

            @Override
            public void onBluetoothDisconnect() {
                UteLog.d(TAG, "srl_main_layout onBluetoothDisconnect");
                if (SPDao.getInstance().getBindDeviceStatus() == 1) {
                    Activity activity = getActivity();
                    if (activity != null)
                        activity.startActivity(new Intent(activity, ConnectHelpActivity.class));
                }
            }

            // Closes the pull-down at once when the user leaves without binding, so the scroll
            // view is not left stuck in a half-pulled state.
            @Override
            public void onUnbindCloseTip() {//没进入绑定界面处理
                binding.srlMainLayout.finishRefresh();//先取消下拉逻辑，否则容易出现滑动异常
            }
        });
    }

    // 状态: -1未绑定 0断开连接 1已连接 4连接上未同步 5同步完成
    private void setSmartHeaderView(int type_state) {
        // Header states follow the legend above: -1 unbound, 0 disconnected, 1 connected, 4
        // connected but not synced, 5 sync finished.
        UteLog.i(TAG, "setSmartHeaderView state = " + type_state + ",srlMainLayout.getState() =" + binding.srlMainLayout.getState() + ",isRolling=" + isRolling);
        // While riCircle is spinning, the header view is not changed at all. States -1, 0, 1 and 5
        // only stop the spin, and state 4 is ignored, so a sync started from the icon keeps
        // spinning until it finishes or the link drops.
        if (isRolling) {//如果是正在旋转
            if (type_state == -1
                    || type_state == 0
                    || type_state == 1
                    || type_state == 5)
                //旋转过程中 如果出现断开 或者未绑定 或者 连接连接 同步完成 - 并正在旋转则强制停止旋转动画
                startOrStopAnimation(false);
        } else { //如果是未旋转
            // Without a spin, the header view is always set first, then the refresh animation is
            // started or stopped to match.
            binding.cclhMainCircle.setHeaderView(type_state);
            //未绑定 断开连接 连接上未同步执行自动动画
            if (type_state == -1
                    || type_state == 0
                    || type_state == 1
                    || type_state == 4
            ) {
                // For states -1, 0, 1 and 4 the header is shown by scrolling to the top and
                // playing the refresh animation without firing onRefresh. This is skipped if a
                // refresh is already running.
                if (binding.srlMainLayout.getState() != RefreshState.Refreshing) {
                    binding.mNestedScrollView.scrollTo(0, 0);
                    binding.srlMainLayout.autoRefreshAnimationOnly();
                }
            } else if (type_state == 5) {
                // State 5 closes the header only from the three states where it is open or
                // opening, so finishRefresh is not called while the header is idle.
                if (binding.srlMainLayout.getState() == RefreshState.Refreshing
                        || binding.srlMainLayout.getState() == RefreshState.PullDownToRefresh
                        || binding.srlMainLayout.getState() == RefreshState.RefreshReleased) {
                    binding.srlMainLayout.finishRefresh();
                }
            }
        }
    }

    //未绑定 断开 已连接 已连接-同步中 已连接-同步完  只有在同步完成后才能同步
    private void clickSync() {
        // The same rule as pull-to-refresh: a sync starts only when the device is connected and
        // the previous sync has finished.
        boolean canSync = isConnectedAndSyneFinished();
        UteLog.i(TAG, "是否可同步=" + canSync);
        if (canSync) {//只有满足这两种条件才可以同步
            startOrStopAnimation(true);
            ((MainHomePresenter) mPresenter).doRefreshAsyncTask(appCommonViewModel.syncDataState);
        }
    }

    /**
     * True while riCircle spins. setSmartHeaderView reads it to stop the spin instead of driving
     * the pull-down header.
     */
    private boolean isRolling = false;

    /**
     * Swaps the riCircle icon and starts or stops its rotation, and disables pull-to-refresh while
     * it spins so the two sync paths cannot run together. The spin is stopped from
     * setSmartHeaderView when state -1, 0, 1 or 5 arrives.
     */
    private void startOrStopAnimation(boolean isStart) {
        UteLog.i(TAG, "isStart=" + isStart);
        isRolling = isStart;
        if (isStart) {
            binding.riCircle.setBackground(ContextCompat.getDrawable(mContext, R.drawable.icon_main_tip_circle));
            binding.riCircle.setUpAnimation();
        } else {
            binding.riCircle.setBackground(ContextCompat.getDrawable(mContext, R.drawable.icon_refresh));
            binding.riCircle.stopAnimator();
            binding.riCircle.resetRotate();
        }
        binding.srlMainLayout.setEnabled(!isStart);//如果开启动画，禁用下拉下拉刷新逻辑，否则会有问题

    }


    /**
     * Builds the two-column card grid with a 6 dp margin on each item and wires card taps to
     * detail screens by card id.
     */
    private void initView() {
        if (list == null) {
            list = new ArrayList<>();
        }
        // The adapter gets the same list reference that the rebuild methods later refill in place.
        myAdapter = new FragmentHomeItemAdapter(mContext, list);
        binding.mRecyclerView.addItemDecoration(new MarginDecoration(DensityUtil.dp2px(mContext, 6)));
        MyGridLayoutManager myLayoutManager = new MyGridLayoutManager(mContext, 2);
        binding.mRecyclerView.setLayoutManager(myLayoutManager);
        binding.mRecyclerView.setAdapter(myAdapter);
        myAdapter.setRecycleItemListener(new RecycleItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Guards against a tap that arrives after the list was cleared or shortened by a
                // rebuild.
                if (list == null || list.size() <= position || list.get(position) == null) {
                    return;
                }
                //  mid = 0;体脂肪 1;心率;2:睡眠;3:血压，4，血氧/ 5.心电  6.体温 7:压力  8:疲劳  9：情绪 10:生理  11:pai
                switch (list.get(position).getId()) {//当前按到的那个元素的位置
                    // Card 0 opens no screen; it only asks the presenter to reload today's totals.
                    case 0:
                    {
                        mPresenter.getTodayStep();
                    }
                    break;
                    case 1:
                    {
                        Intent intent = new Intent(mContext, DetailsRateActivity.class);
                        startActivity(intent);
                        MobclickAgent.onEvent(mContext, "DetailsRateActivity");//心率
                    }
                    break;
                    case 2:
                    {
                        Intent intent = new Intent(mContext, DetailsSleepActivity.class);
                        startActivity(intent);
                        MobclickAgent.onEvent(mContext, "DetailsSleepActivity");//睡眠
                    }
                    break;
                    // Blood pressure opens one of three detail screens: CsBp if supported,
                    // otherwise ElBp if supported, otherwise the plain one. All three log the same
                    // analytics event.
                    case 3:
                        if (RkSupportUtils.isSupCsBp()) {
                            Intent intent = new Intent(mContext, DetailsCsBpActivity.class);
                            startActivity(intent);
                        } else if (RkSupportUtils.isSupElBp()) {
                            Intent intent = new Intent(mContext, DetailsElBpActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, DetailsBpActivity.class);
                            startActivity(intent);
                        }
                        MobclickAgent.onEvent(mContext, "DetailsBpActivity");//血压
                        break;
                    case 4:
                    {
                        Intent intent = new Intent(mContext, DetailsOxygenActivity.class);
                        startActivity(intent);
                        MobclickAgent.onEvent(mContext, "DetailsOxygenActivity");//血氧
                    }
                    break;
                    case 6:
                    {
                        Intent intent = new Intent(mContext, DetailsTemperatureActivity.class);
                        startActivity(intent);
                        MobclickAgent.onEvent(mContext, "DetailsTemperatureActivity");//体温
                    }
                    break;
                    case 7:
                    {
                        Intent intent = new Intent(mContext, DetailsPressureActivity.class);
                        startActivity(intent);
                        MobclickAgent.onEvent(mContext, "DetailsPressureActivity");//压力
                    }
                    break;
                    case 8:
                    {
                        Intent intent = new Intent(mContext, DetailsFatigueActivity.class);
                        startActivity(intent);
                        MobclickAgent.onEvent(mContext, "DetailsFatigueActivity");//疲劳
                    }
                    break;
                    case 9:
                    {
                        Intent intent = new Intent(mContext, DetailsMoodActivity.class);
                        startActivity(intent);
                        MobclickAgent.onEvent(mContext, "DetailsMoodActivity");//情绪
                    }
                    break;
                    // The first visit opens the settings screen, later visits open the calendar.
                    // Both go through resultLauncher so their result code can refresh card 10.
                    case 10:
                    {
                        boolean firstOpenMenstrual = SPDao.getInstance().getFirstOpenMenstrual();
                        Intent intent = new Intent();
                        // The empty Intent created just above is always replaced here.
                        if (firstOpenMenstrual)
                            intent = new Intent(mContext, MenstrualSettingActivity.class);
                        else intent = new Intent(mContext, MenstrualActivity.class);
                        if (mContext != null && resultLauncher != null) {
                            resultLauncher.launch(intent);
                            MobclickAgent.onEvent(mContext, "MenstrualActivity");//生理周期
                        }
                    }
                    break;
                    case 11:
                    {
                        Intent intent = new Intent(mContext, DetailsPaiActivity.class);
                        startActivity(intent);
                        break;
                    }

                    // Ids without a case, such as 5 for ECG, do nothing on tap.
                    default:
                        break;
                }
            }
        });
        //第一次时，同步数据可能还没请求回来，需要后续更新
        updateStepsCalorieDistance(0, 0, 0);
    }

    /**
     * Fills the top panel and its three progress rings. Targets come from SPDao, distance is shown
     * in km or miles, and zero or missing values are shown as the gang_gang placeholder string.
     */
    private void updateStepsCalorieDistance(int steps, float calories, float todayDistance) {
        mTodayDistance = todayDistance;
        final int mTargetSteps = SPDao.getInstance().getTodayStepsTarget();
        final int mTargetCalories = SPDao.getInstance().getTodayCaloriesTarget();
        final int mTargetDistance = SPDao.getInstance().getTodayDistanceTarget();
        binding.topUi.tvSteps.setText("" + steps);
        binding.topUi.tvCalories.setText("" + Utils.roundingToFloat(1, calories));
        String disUnit = "";
        String disText;
        // Distance is divided by 1000 before display. For example, a todayDistance of 3456 becomes
        // 3.456 in km, or is converted with Utils.km2yl for miles, before Utils.roundingToFloat(2,
        // …) formats it.
        if (SPDao.getInstance().isKmType()) {//公里
            disUnit = StringUtil.getInstance().getStringResources(R.string.length_unit_kilometer);
            disText = "" + Utils.roundingToFloat(2, todayDistance / 1000);
        } else {//英里
            disUnit = StringUtil.getInstance().getStringResources(R.string.length_unit_mile);
            disText = "" + Utils.roundingToFloat(2, Utils.km2yl(todayDistance / 1000));
        }
        binding.topUi.tvDistance.setText(disText);
        binding.topUi.tvDistanceUnit.setText(disUnit);

        // steps * 100 / mTargetSteps is integer division, done before the 0.5F is added. With 4599
        // steps and a 10000 target: 459900 / 10000 = 45, plus 0.5 is 45.5, cast to 45.
        int progress = (int) (steps * 100 / mTargetSteps + 0.5F);
        binding.topUi.circleMainSports.updateProgressMainNoData(progress);
        // Calories and distance use float division, so they round to nearest. With 123.4 kcal and
        // a 300 target: 12340 / 300 = 41.13, plus 0.5 is 41.63, cast to 41.
        progress = (int) ((100F * calories) / mTargetCalories + 0.5F);
        binding.topUi.circleMainCal.updateProgressMainNoData(progress);
        progress = (int) ((100F * todayDistance) / mTargetDistance + 0.5F);
        binding.topUi.circleMainDistance.updateProgressMainNoData(progress);
        // When logged out, all three texts become placeholders and all rings drop to 0, overriding
        // the values set above.
        if (!SPDao.getInstance().isLogin()) {
            binding.topUi.tvSteps.setText(StringUtil.getInstance().getStringResources(R.string.gang_gang));
            binding.topUi.tvCalories.setText(StringUtil.getInstance().getStringResources(R.string.gang_gang));
            binding.topUi.tvDistance.setText(StringUtil.getInstance().getStringResources(R.string.gang_gang));
            binding.topUi.circleMainSports.updateProgressMainNoData(0);
            binding.topUi.circleMainCal.updateProgressMainNoData(0);
            binding.topUi.circleMainDistance.updateProgressMainNoData(0);
        }
        // Each zero check runs on its own. For example, 0 steps with 50 kcal shows the placeholder
        // for steps only.
        if (steps <= 0) {
            binding.topUi.tvSteps.setText(StringUtil.getInstance().getStringResources(R.string.gang_gang));
        }
        if (calories <= 0.00001) {
            binding.topUi.tvCalories.setText(StringUtil.getInstance().getStringResources(R.string.gang_gang));
        }
        if (todayDistance <= 0.00001) {
            binding.topUi.tvDistance.setText(StringUtil.getInstance().getStringResources(R.string.gang_gang));
        }
    }

    /**
     * Index 2 in MainActivity's tabs is the page this switches to when the header asks for a
     * device connection. It does nothing if the host is another activity.
     */
    private void showDeviceFragment() {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity)activity).setTabSelectionFragment(2);
        }
    }

    /**
     * Any NormalEvent reloads today's totals, but only when connected and not in the middle of a
     * sync.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NormalEvent messageEvent) {
        UteLog.e(TAG, " messageEvent " + new Gson().toJson(messageEvent));
        if(isConnectedAndSyneFinished()) {
            mPresenter.getTodayStep();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusConnectStatus(EventBusConnectStatus messageEvent) {
        // Event type 2 starts a sync and calls GptApiUtils.getInstance(). Other types are ignored.
        if (messageEvent.getEventType() == 2) {
            ((MainHomePresenter) mPresenter).doAsyncTask(appCommonViewModel.syncDataState);
            GptApiUtils.getInstance();
        }
    }

    /**
     * A unit change reloads today's totals. The answer comes back through
     * todayStepsCalorieDistance, which reads isKmType again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusDistanceUnit(EventBusDistanceUnit messageEvent) {
        if (messageEvent.getEventType() == 1) {
            updateDistanceUnit();
        }
    }

    /**
     * A weather event of type 1 runs the same permission and GPS checks as init before requesting
     * a location.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusWeather(EventBusWeather messageEvent) {
        if (messageEvent.getEventType() == 1) {
            myStartLocation();
        }
    }

    /**
     * The fitness type from the event is passed on with the sync LiveData, so the presenter's
     * progress reaches the same observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusFitnessUpdate(EventBusFitnessUpdate messageEvent) {
        if (messageEvent.getEventType() == 1) {
            ((MainHomePresenter) mPresenter).doFitnessUpdateNotifyAsyncTask(appCommonViewModel.syncDataState, messageEvent.getType());
        }
    }

    /**
     * ChatGPTActivity opens only while this fragment is resumed. Unlike the icon tap, the intent
     * carries no is_app_enter extra.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusChatGpt(EventBusChatGpt messageEvent) {
        if (messageEvent.getEventType() == 1) {
            if (isFragmentResume) {
                Intent intent = new Intent(mContext, ChatGPTActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    /**
     * Click routing for the ids passed to addClickListener in init. clHomeRoot has no branch here.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.top_ui) {
            Intent intent = new Intent(mContext, DetailsStepActivity.class);
            startActivity(intent);
            MobclickAgent.onEvent(mContext,"DetailsStepActivity");//详情步数图页
        } else if (v.getId() == R.id.ll_weather) {
            // Without foreground location permission, the weather screen is not opened. The flag
            // is set and dialog type 56 asks for the permission, which opens WeatherActivity once
            // granted.
            if (UtePermissionsUtils.getInstance().checkPermissionLocationForeground(getActivity())) {
                Intent intent = new Intent(mContext, WeatherActivity.class);
                startActivity(intent);
            } else {
                RequestLocationPermissionsForWeather = true;
                showNormalDialog(StringUtil.getInstance().getStringResources(R.string.permission_location_for_weather), 56);
            }
        } else if (v.getId() == R.id.but_home_icon_switch) {
            // The layout editor is launched for a result so that RESULT_OK can rebuild the grid
            // from the saved JSON.
            if (mContext != null && resultLauncher != null) {
                Intent intent = new Intent(mContext, HomeItemManageActivity.class);
                resultLauncher.launch(intent);
                MobclickAgent.onEvent(mContext,"HomeItemManageActivity");
            }
        } else if (v.getId() == R.id.ivChatGpt) {
            Intent intent = new Intent(mContext, ChatGPTActivity.class);
            intent.putExtra("is_app_enter", true);
            startActivity(intent);
        } else if (v.getId() == R.id.riCircle) {
            clickSync();
        }
    }

    /**
     * Presenter callback for getTodayStep; every step reload in this fragment ends here.
     */
    @Override
    public void todayStepsCalorieDistance(int steps, float todayCalories, float todayDistance) {
        updateStepsCalorieDistance(steps, todayCalories, todayDistance);
    }

    /**
     * The new location is saved first, then its district is compared with the last saved city's
     * district to decide between asking the user and fetching weather at once.
     */
    @Override
    public void onLocationSuccess(CityInfo cityInfo) {
        UteLog.i(TAG, TAG + " onLocationSuccess CityInfo =" + new Gson().toJson(cityInfo));
        // mLastCityInfo is read from SPDao after this save, so the comparison depends on what
        // saveCurrentGpsInfo writes to the last-city entry.
        GpsUtils.saveCurrentGpsInfo(cityInfo, true);
        mLastCityInfo = SPDao.getInstance().getLastCityInfo();
        String district = mLastCityInfo.getDistrictZh();
        String district2 = cityInfo.getDistrictZh();
        boolean changed = false;
        // A change counts only when both districts are non-empty and differ ignoring case. For
        // example, "A" and "a" are equal, and an empty saved district never opens the dialog.
        if (!TextUtils.isEmpty(district2) && !TextUtils.isEmpty(district))
            changed = !district2.equalsIgnoreCase(district);

        if (changed) {
            showSwitchCityDialog(cityInfo);
        } else {
            mPresenter.requestWeatherFromServer(cityInfo);
        }
    }

    @Override
    public void onLocationFail(int errorCode) {
        UteLog.i(TAG, TAG + " onLocationFail errorCode =" + errorCode);
    }

    /**
     * Weather is stored first so onResume can redraw it later, then it is shown, then it is sent
     * to the watch if connected.
     */
    @Override
    public void requestWeatherSuccess(FutureWeatherInfo futureWeatherInfo) {
        UteLog.i(TAG, TAG + " requestWeatherSuccess FutureWeatherInfo =" + new Gson().toJson(futureWeatherInfo));
        //存到本地 更新--title
        SPDao.getInstance().setFutureWeatherInfo(futureWeatherInfo);
        updateWeatherUi(futureWeatherInfo);
        //同步到手表
        if (isConnected()) {
            // On the JL platform, weather goes to the watch only when getOnlyJLoTAUuid is false;
            // other platforms always get it.
            if (DevicePlatform.getInstance().isJLPlatform()) {
                if (!SPDao.getInstance().getOnlyJLoTAUuid())
                    mPresenter.setFutureWeatherToBle(futureWeatherInfo);
            } else {
                mPresenter.setFutureWeatherToBle(futureWeatherInfo);
            }
        }
    }

    /**
     * Rebuilds the card list, then redraws the grid. The adapter is null before initView, so only
     * the list is filled in that case.
     */
    public  void switchItemVisibleAndNotify(){
        switchItemVisible();
        if (myAdapter != null) {
            myAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The list is cleared rather than replaced when it already exists, to keep the adapter's
     * reference valid.
     */
    private void switchItemVisible() {
        if (list == null) {
            list = new ArrayList<>();
        } else {
            list.clear();
        }
        // When unbound and disconnected, or when logged out, the grid shows only the placeholder
        // card (id 2, status 1).
        if ((SPDao.getInstance().getBindDeviceStatus() != 1 && !isConnected()) || !SPDao.getInstance().isLogin()) {
            //未绑定_设备断开 显示近期未使用
            list.add(new HomeItemInfo(2, 1));
        } else {
            // A saved layout wins. Without one, the platform's default card set is built and saved
            // as the first layout.
            if (SPDao.getInstance().containsHomeItemManageJson()) {
                list.addAll(getSupAndVisibleItem());
            } else {
                if (DevicePlatform.getInstance().isRKPlatform()) {
                    initSupItem(list);
                } else {//初始化对应的界面数据
                    initSupJxItem(list, false);
                }
            }
        }
    }

    @Override
    public void requestWeatherFail(int errorCode, Throwable e) {
        UteLog.i(TAG, TAG + " requestWeatherFail errorCode =" + errorCode + ",e =" + e);

    }

    /**
     * Shortcut that builds the default platform card set and always saves it as the layout.
     */
    private void initSupItem(List<HomeItemInfo> list) {
        initSupItem(list, false);
    }

    /**
     * Adds one card per supported feature in fixed id order, 0 to 11, all with status 1. isTemp
     * true builds the list only, for comparison, without saving it.
     */
    private void initSupItem(List<HomeItemInfo> list, boolean isTemp) {
        if (list != null) {
            list.clear();
        } else {
            list = new ArrayList<>();
        }
        // Each card id here matches a case in the tap switch in initView.
        if (RkSupportUtils.isSupBodyFatFun()) list.add(new HomeItemInfo(0, 1));
        if (RkSupportUtils.isSupHeartRateFun()) list.add(new HomeItemInfo(1, 1));
        if (RkSupportUtils.isSupSleepFun()) list.add(new HomeItemInfo(2, 1));
        if (RkSupportUtils.isSupBpFun()) list.add(new HomeItemInfo(3, 1));
        if (RkSupportUtils.isSupOxygenFun()) list.add(new HomeItemInfo(4, 1));
        if (RkSupportUtils.isSupEcgFun()) list.add(new HomeItemInfo(5, 1));
        if (RkSupportUtils.isSupTemperatureFun()) list.add(new HomeItemInfo(6, 1));
        if (RkSupportUtils.isSupPressureFun()) list.add(new HomeItemInfo(7, 1));
        if (RkSupportUtils.isSupFatigueFun()) list.add(new HomeItemInfo(8, 1));
        if (RkSupportUtils.isSupMoodFun()) list.add(new HomeItemInfo(9, 1));
        if (RkSupportUtils.isSupPhysiologicalFun()) list.add(new HomeItemInfo(10, 1));
        if (RkSupportUtils.isSupPai()) list.add(new HomeItemInfo(11, 1));

        // The saved JSON lists every supported card with its visible status; getSupAndVisibleItem
        // and checkIsMoreItem both read this entry.
        if(!isTemp) SPDao.getInstance().setHomeItemManageJson(new Gson().toJson(list));//记录所有支持功能包括可见属性
    }

    /**
     * Default set for the non-RK platform: cards 1, 2, 4 and 7 always, then 3, 9 and 11 if
     * supported, and card 10 always last. isTemp works as in initSupItem.
     */
    private void initSupJxItem(List<HomeItemInfo> list, boolean isTemp) {
        if (list != null) {
            list.clear();
        } else {
            list = new ArrayList<>();
        }
        list.add(new HomeItemInfo(1, 1));
        list.add(new HomeItemInfo(2, 1));
        list.add(new HomeItemInfo(4, 1));
        list.add(new HomeItemInfo(7, 1));
        if (RkSupportUtils.isSupJxBp()) list.add(new HomeItemInfo(3, 1));
        if (RkSupportUtils.isSupMoodFun()) list.add(new HomeItemInfo(9, 1));
        if (RkSupportUtils.isSupPai()) list.add(new HomeItemInfo(11, 1));
        list.add(new HomeItemInfo(10, 1));

        if(!isTemp) SPDao.getInstance().setHomeItemManageJson(new Gson().toJson(list));//记录所有支持功能包括可见属性
    }

    /**
     * Reads the saved layout JSON and returns only the cards whose status is 1, in saved order. An
     * empty or unreadable entry gives an empty list.
     */
    private List<HomeItemInfo> getSupAndVisibleItem() {
        String json = SPDao.getInstance().getHomeItemManageJson();
        List<HomeItemInfo> oldList = HomeItemManageUtil.getInstance().stringToJson(json);
        List<HomeItemInfo> newList = new ArrayList<>();
        if (oldList != null && oldList.size() > 0) {//读取可见的
            for (HomeItemInfo homeItemInfo : oldList) {
                // Card 10 needs more than status 1: getPersonageGender() must be false and the
                // last connected product name must not be "AT353AC".
                if (homeItemInfo.getId() == 10) {
                    //需要判断是否为女士
                    if (!SPDao.getInstance().getPersonageGender() && !SPDao.getInstance().getLastConnectBleProductName().equals("AT353AC")) {
                        // A hidden card 10 (status not 1) is dropped even when both checks above
                        // pass.
                        if (homeItemInfo.getStatus() == 1) {
                            newList.add(homeItemInfo);
                        }
                    }
                } else if (homeItemInfo.getStatus() == 1) {
                    newList.add(homeItemInfo);
                }
            }
        }
        return newList;
    }

    /**
     * Runs on connection state 2 and when sensor support arrives. It detects new card support by
     * rebuilding the default set without saving and comparing only its size with the saved layout.
     */
    private void checkIsMoreItem() {
        // With no saved layout yet there is nothing to compare; switchItemVisible builds and saves
        // the defaults instead.
        if (!SPDao.getInstance().containsHomeItemManageJson()) return;
        List<HomeItemInfo> newList = new ArrayList<>();
        if (DevicePlatform.getInstance().isRKPlatform()) {
            initSupItem(newList, true);
        } else {
            initSupJxItem(newList, true);
        }
        String json = SPDao.getInstance().getHomeItemManageJson();
        List<HomeItemInfo> oldList = HomeItemManageUtil.getInstance().stringToJson(json);
        // For example, 8 saved cards against 9 now supported replaces the saved layout with all 9
        // at status 1, so cards the user had hidden become visible again.
        if (oldList != null && oldList.size() != newList.size()) {
            //有新的支持的功能
            UteLog.e(TAG, "首页功能出现size不一致 old = " + oldList.size() + " new = " + newList.size());
            SPDao.getInstance().setHomeItemManageJson(new Gson().toJson(newList));
            if (list != null && myAdapter != null) {
                list.clear();
                list.addAll(newList);
                myAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Both branches set the ChatGPT icon to GONE, so the isSupChatGpt result has no effect on the
     * view.
     */
    private void isSupChatGpt() {
        if (RkSupportUtils.isSupChatGpt()) {
            binding.ivChatGpt.setVisibility(View.GONE);
        } else {
            binding.ivChatGpt.setVisibility(View.GONE);
        }
    }

    /**
     * Draws current temperature and weather icon from a stored or fresh forecast. It returns early
     * when the daily list is empty, leaving the last shown values in place.
     */
    private void updateWeatherUi(FutureWeatherInfo futureWeatherInfo) {
        if (futureWeatherInfo.getDayWeatherList().size() == 0) {
            return;
        }

        int currentTemperature = futureWeatherInfo.getNowWeather().getCurrentTemperature();
        // Unit status 0 shows Celsius as received; any other value converts it. For example, 20
        // becomes the value from celsiusToFahrenheit(20) with the Fahrenheit unit.
        if (SPDao.getInstance().getTemperatureUnitStatus() == 0) {
            binding.tvWeatherTemperature.setText(currentTemperature + StringUtil.getInstance().getStringResources(R.string.celsius_unit));
        } else {
            int currentTemperature2 = TempratureUtils.getInstance().celsiusToFahrenheit(currentTemperature);
            binding.tvWeatherTemperature.setText(currentTemperature2 + StringUtil.getInstance().getStringResources(R.string.fahrenheit_unit));
        }
        int resources = WeatherUtil.getInstance().getWeatherSmallIconId(futureWeatherInfo.getNowWeather().getPhenomenon());
        Drawable drawable = StringUtil.getInstance().getDrawableResources(resources);
        // Bounds are set from the drawable's minimum size before it is given to the ImageView.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.iconWeather.setImageDrawable(drawable);
    }

    /**
     * Stops a second switch-city dialog from stacking while one is open. It is set after show()
     * and cleared by either button.
     */
    private boolean isShowSwitchCityDialog = false;

    /**
     * Asks whether to use the newly located district. Yes fetches weather for the new city; No
     * fetches it for mLastCityInfo.
     */
    private void showSwitchCityDialog(final CityInfo cityInfo) {
        // Also returns when no activity is attached, since the dialog needs one to show.
        if (isShowSwitchCityDialog) return;

        if (getActivity() == null) return;

        SwitchCityDialog switchCityDialog = new SwitchCityDialog(getActivity());
        switchCityDialog.show();
        switchCityDialog.setComment1(String.format(StringUtil.getInstance().getStringResources(R.string.you_are_in), cityInfo.getDistrictZh()));
        switchCityDialog.setComment2(StringUtil.getInstance().getStringResources(R.string.whether_to_switch));
        switchCityDialog.setPositiveButton(StringUtil.getInstance().getStringResources(R.string.txt_hao), (dialog, which) -> {
            // With no network, both buttons show the type-2 no-network toast, close the dialog,
            // clear the flag and send no request.
            if (!NetworkUtils.getInstance().isNetworkAvailable()) {
                showAlphaDismissDialog(2);
                dialog.dismiss();
                isShowSwitchCityDialog = false;
                return;
            }

            ((MainHomePresenter) mPresenter).requestWeatherFromServer(cityInfo);
            dialog.dismiss();
            isShowSwitchCityDialog = false;
        });
        // Declining still refreshes weather, but for the previously saved city.
        switchCityDialog.setNegativeButton(StringUtil.getInstance().getStringResources(R.string.cancel), (dialog, which) -> {
            if (!NetworkUtils.getInstance().isNetworkAvailable()) {
                showAlphaDismissDialog(2);
                UteLog.i(" showSwitchCityDialog 没有网络");
                dialog.dismiss();
                isShowSwitchCityDialog = false;
                return;
            }

            ((MainHomePresenter) mPresenter).requestWeatherFromServer(mLastCityInfo);
            dialog.dismiss();
            isShowSwitchCityDialog = false;
        });
        // Set last. If show() or a setter throws first, the flag stays false, so a later location
        // result can try again.
        isShowSwitchCityDialog = true;
    }

    /**
     * 显示渐变消失提示框
     *
     * @param type type类型 1蓝牙断开    2网络断开    4后台同步中    5设置成功   21测量中   28登录成功
     */
    private void showAlphaDismissDialog(int type) {
        CustomAutoQuitDialog.Builder builder = new CustomAutoQuitDialog.Builder(mContext);
        if (type == 28) {
            builder.setAnimDuration(500);
        }
        builder.create().show();
        // The message is set after create().show(), so it depends on the builder passing changes
        // to the dialog it already made. Type 2 is the only type used in this file.
        switch (type) {
            case 1:
                builder.setMessage(GlobalVariable.CONNECTION_STATUS == 1 ? StringUtil.getInstance().getStringResources(R.string.ble_connecting) : StringUtil.getInstance().getStringResources(R.string.ble_unconnected_device));
                break;
            case 2:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.no_network));
                break;
            case 4:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.syncing_in_background_wait));
                break;
            case 5:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.setting_success));
                builder.setImageRes(R.drawable.icon_gou);
                break;
            case 21:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.rate_detecting));
                break;
            case 28:
                builder.setMessageVisible(false);
                builder.setImageRes(R.drawable.icon_gou);
                break;
        }
    }

    /**
     * Two-button dialog. Only type 56 (location for weather) has real actions; for other types
     * both buttons just close it.
     */
    private void showNormalDialog(String message, final int type) {
        final NoTitleDoubleDialog noTitleDoubleDialog = new NoTitleDoubleDialog(getActivity());
        noTitleDoubleDialog.show();
        // Confirm asks for foreground location permission. Once granted, WeatherActivity opens
        // only if the weather flag is still set, and the flag is cleared first so the screen opens
        // once.
        noTitleDoubleDialog.setPositiveButton(StringUtil.getInstance().getStringResources(R.string.txt_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //点击确定后请求前台定位权限
                if (type == 56 && getActivity() != null) {
                    // The "2" tag and the permission list are passed to PermissoinUploadUtil as
                    // given; the result arrives through the callback.
                    String[] locationForeground = UtePermissionsUtils.getInstance().locationPermissionsForeground();
                    PermissoinUploadUtil.getInstance().requestPermission("2",getActivity(), locationForeground, new PermissoinUploadUtil.PermissionCallback() {
                        @Override
                        public void OnPermissionCallback(boolean isGranted) {
                            if (isGranted) {
                                if (RequestLocationPermissionsForWeather) {
                                    RequestLocationPermissionsForWeather = false;
                                    startActivity(new Intent(mContext, WeatherActivity.class));
                                }
                            }
                        }
                    });
                }
                dialog.dismiss();
            }
        });
        // Cancel for type 56 clears the weather flag and opens the in-app permission settings
        // screen instead.
        noTitleDoubleDialog.setNegativeButton(StringUtil.getInstance().getStringResources(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (type == 56) {
                    RequestLocationPermissionsForWeather = false;
                    startActivity(new Intent(getActivity(), PermissionSettingsActivity.class));
                }
                dialog.dismiss();
            }
        });

        noTitleDoubleDialog.setComment1(message);
        // Type 56 swaps in the permission-specific button labels and repeats the message through
        // updateMessage.
        if(type == 56) {
            noTitleDoubleDialog.updateMessage(StringUtil.getInstance().getStringResources(R.string.permission_dialog_confirm),StringUtil.getInstance().getStringResources(R.string.permission_dialog_cancel),message);
        }
    }

    /**
     * Distance is not converted here; today's totals are reloaded so updateStepsCalorieDistance
     * formats them in the new unit.
     */
    private void updateDistanceUnit() {
        mPresenter.getTodayStep();
    }

    /**
     * Location is requested only with foreground permission and the GPS provider on. The result
     * comes back through onLocationSuccess or onLocationFail and from there leads to the weather
     * request.
     */
    private void myStartLocation() {
        Activity activity = getActivity();
        if (activity == null) return;
        if (UtePermissionsUtils.getInstance().checkPermissionLocationForeground(activity)) {
            LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            // Only the GPS provider is checked. If it is off, nothing is requested and the current
            // weather stays on screen.
            boolean open = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            UteLog.d("gps_status=" + open);
            if (open) {
                mPresenter.startLocation();
            }
        } else {
            UteLog.d("未允许定位权限");
        }
    }


    /**
     * Removes the listener registered in init before the base class tears down the binding.
     */
    @Override
    public void onDestroy() {
        DeviceRkListenerManager.getInstance().unregisterListener(deviceRkListener);
        super.onDestroy();
    }


    /**
     * Receives live device data. Readings are saved through the presenter and announced by card id
     * on syncDataUpdate, or redrawn directly on the UI thread.
     */
    private final DeviceRkListener deviceRkListener = new DeviceRkListener() {

        @Override
        public void onHeartRateRealTime(HeartRateInfo heartRateInfo) {
            UteLog.i(TAG, "首页实时心率 = " + new Gson().toJson(heartRateInfo));
            // The heart-rate redraw is posted to the UI thread because it touches the adapter. It
            // is dropped when the fragment has no activity.
            if (getActivity() != null)
                getActivity().runOnUiThread(() -> myAdapter.notifyHeartRateRealTimeItem(heartRateInfo));
        }

        @Override
        public void onStepChange(StepOneDayAllInfo stepOneDayAllInfo) {
            // The new day totals go to the presenter first, so the following getTodayStep returns
            // the updated values through todayStepsCalorieDistance.
            UteLog.i(TAG, "首页步数 = " + new Gson().toJson(stepOneDayAllInfo));
            ((MainHomePresenter) mPresenter).updateStepOneDayAllInfo(stepOneDayAllInfo);
            mPresenter.getTodayStep();
        }

        @Override
        public void onMoodPressureSensor(MoodSensorInterfaceInfo moodSensorInterfaceInfo) {
            UteLog.e(TAG, "首页支持情绪压力 = " + new Gson().toJson(moodSensorInterfaceInfo));
            if (moodSensorInterfaceInfo!=null){
                SPDao.getInstance().setMoodSensor(moodSensorInterfaceInfo);
                // Without an activity, only the list data is rebuilt, with no new-support check
                // and no redraw, because there is no UI thread to post to.
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // Rechecks supported items and rebuilds the list from the saved layout
                        // whenever mood sensor support is reported.
                        checkIsMoreItem();
                        switchItemVisibleAndNotify();
                    });
                else switchItemVisible();
            }
        }

        // postValue is used because this callback may run off the main thread. 3 is the
        // blood-pressure card id, so only that card is redrawn.
        @Override
        public void onBloodPressureRealTime(BloodPressureInfo bloodPressureInfo) {
            UteLog.e(TAG, "血压返回的数据 = BloodPressureInfo = " + new Gson().toJson(bloodPressureInfo));
            mPresenter.saveTestData(bloodPressureInfo);
            // Pressure posts 7 and oxygen posts 4 in the same way, matching their card ids in the
            // tap switch.
            appCommonViewModel.syncDataUpdate.postValue(3);
        }

        @Override
        public void onMoodPressureRealTime(MoodPressureFatigueInfo moodPressureFatigueInfo) {
            UteLog.e(TAG, "压力返回的数据 = MoodPressureFatigueInfo = " + new Gson().toJson(moodPressureFatigueInfo));
            mPresenter.saveTestData(moodPressureFatigueInfo);
            appCommonViewModel.syncDataUpdate.postValue(7);
        }

        @Override
        public void onOxygenRealTime(OxygenInfo oxygenInfo) {
            UteLog.e(TAG, "血氧返回的数据 = oxygenInfo = " + new Gson().toJson(oxygenInfo));
            mPresenter.saveTestData(oxygenInfo);
            appCommonViewModel.syncDataUpdate.postValue(4);
        }
    };
}
