/*
 * Hosts the app's four bottom-tab screens and a quit bar that the back key slides in and out. On
 * init it starts MainService, wires the click handlers, adds all four tab fragments in one
 * synchronous transaction, shows the home tab, and asks the presenter for a newer app version and
 * whether the login token still works. Every tab switch goes through setTabSelectionFragment,
 * which restyles the bottom bar, hides each attached fragment and shows the chosen one. Fragments
 * are looked up by tag before being created, so instances the FragmentManager restores are reused.
 * The presenter answers through the MainView callbacks, EventBus events on the main thread can
 * switch tabs or start presenter calls, and isBackDialogShow is the flag that the back key, the
 * quit-bar buttons and onResume all read and toggle.
 */
package com.yc.gloryfitpro.ui.activity.main;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusRefreshElbpToken;
import com.yc.gloryfitpro.bean.EventBus.EventBusWeekly;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityMainBinding;
import com.yc.gloryfitpro.jlota.WatchJl;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.MainModelImpl;
import com.yc.gloryfitpro.net.entity.result.main.mine.GetAppVersionResult;
import com.yc.gloryfitpro.presenter.main.MainPresenter;
import com.yc.gloryfitpro.services.MainService;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.activity.login.LoginActivity;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.ui.dialog.UpdateTipDialog;
import com.yc.gloryfitpro.ui.fragment.DeviceFragment;
import com.yc.gloryfitpro.ui.fragment.HomeFragment;
import com.yc.gloryfitpro.ui.fragment.MineFragment;
import com.yc.gloryfitpro.ui.fragment.SportFragment;
import com.yc.gloryfitpro.ui.view.main.MainView;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.ScreenUtils;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.UtePermissionsUtils;
import com.yc.gloryfitpro.utils.Utils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenter> implements MainView {

    private final String TAG = "MainActivity";
    private HomeFragment homeFragment;
    private SportFragment sportFragment;
    private DeviceFragment deviceFragment;
    private MineFragment mineFragment;
    /**
     * True while the quit bar is showing; OnKeyBack flips it each time it starts an animation, and
     * onResume sets it back to false after hiding the bar.
     */
    private boolean isBackDialogShow = false;
    private FragmentManager fragmentManager;
    /**
     * Each fragment is added to R.id.flFragment under one of these tags, and findFragmentByTag in
     * getNewFragment relies on them matching, or a restored fragment goes unfound and a second
     * copy is added.
     */
    private final String homeTag = "homeFragment";
    private final String sportTag = "sportFragment";
    private final String deviceTag = "deviceFragment";
    private final String mineTag = "mineFragment";
    /**
     * Posts the delayed visibility changes, process kill and tab switch back to the thread that
     * created the activity.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    public void init() {
        startMainService();
        // Covers the four tabs, the three quit-bar buttons and vCloseBack; onClick tells them
        // apart by view id.
        addClickListener(R.id.bottom_layout_homepage,R.id.bottom_layout_workout,R.id.bottom_layout_smartplay
                ,R.id.bottom_layout_personalcenter,R.id.yc_quit_bar_quit,R.id.yc_quit_bar_trunback,R.id.yc_quit_bar_cancel
                ,R.id.vCloseBack);
        initFragment();
        mPresenter.getAppNewVersion();
        mPresenter.checkLoginTokenUseful();
    }

    /**
     * Adds all four fragments in one transaction and runs it at once with commitNow, so every
     * fragment field is set and attached before setTabSelectionFragment(0) hides the others and
     * shows home. After a recreation, getNewFragment finds each fragment by its tag and
     * addFragment does not add it again.
     */
    private void initFragment() {
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        addFragment(transaction, deviceTag);
        addFragment(transaction, sportTag);
        addFragment(transaction, mineTag);
        addFragment(transaction, homeTag);
        transaction.commitNow();
        setTabSelectionFragment(0);
    }


    /**
     * Index 0 is home, 1 sport and 2 device; any other value falls to the default branch for the
     * mine tab, as the 3 passed from onClick does. Hiding every attached fragment first leaves
     * only the chosen one visible. Here commit schedules the change for later, unlike the
     * commitNow in initFragment.
     */
    public void setTabSelectionFragment(int index) {
        setTabSelection(index);
        FragmentTransaction fm = fragmentManager.beginTransaction();
        hideFragments(fm);
        switch (index) {
            case 0:
                if (null == homeFragment) {
                    addFragment(fm, homeTag);
                }
                fm.show(homeFragment);
                break;
            case 1:
                if (null == sportFragment) {
                    addFragment(fm, sportTag);
                }
                fm.show(sportFragment);
                break;
            case 2:
                if (null == deviceFragment) {
                    addFragment(fm, deviceTag);
                }
                fm.show(deviceFragment);
                break;
            default:
                if (null == mineFragment) {
                    addFragment(fm, mineTag);
                }else {
                    fm.show(mineFragment);
                }
                break;
        }
        fm.commit();
    }

    /**
     * Uses the fragment found by the tag or a newly made one, and adds it to the flFragment
     * container only if it is not already attached, so a restored fragment is not added twice.
     */
    private void addFragment(FragmentTransaction fm, String tag) {
        Fragment fragment = getNewFragment(tag);
        if (!fragment.isAdded())
            fm.add(R.id.flFragment, fragment, tag);
    }

    /**
     * A fragment the FragmentManager already holds for this tag is stored in its matching field
     * and returned. When none is found, null fails every instanceof check and a new instance is
     * created; a found fragment of another type takes that branch too.
     */
    private Fragment getNewFragment(String tag) {
        Fragment newFragment = fragmentManager.findFragmentByTag(tag);
        if (newFragment instanceof HomeFragment) {
            homeFragment = (HomeFragment) newFragment;
        } else if (newFragment instanceof SportFragment) {
            sportFragment = (SportFragment) newFragment;
        } else if (newFragment instanceof DeviceFragment) {
            deviceFragment = (DeviceFragment) newFragment;
        } else if (newFragment instanceof MineFragment) {
            mineFragment = (MineFragment) newFragment;
        } else {
            newFragment = newFragment(tag);
        }
        return newFragment;
    }

    /**
     * Creates the fragment for the tag and stores it in its field; a tag that matches none of the
     * four returns null.
     */
    private Fragment newFragment(String tag) {
        if (homeTag.equals(tag)) {
            homeFragment = new HomeFragment();
            return homeFragment;
        } else if (sportTag.equals(tag)) {
            sportFragment = new SportFragment();
            return sportFragment;
        } else if (deviceTag.equals(tag)) {
            deviceFragment = new DeviceFragment();
            return deviceFragment;
        } else if (mineTag.equals(tag)) {
            mineFragment = new MineFragment();
            return mineFragment;
        }
        return null;
    }

    /**
     * Queues a hide only for fragments that exist and are attached, so the transaction never
     * refers to one the manager does not hold.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (null != homeFragment && homeFragment.isAdded())
            transaction.hide(homeFragment);
        if (null != sportFragment && sportFragment.isAdded())
            transaction.hide(sportFragment);
        if (null != deviceFragment && deviceFragment.isAdded())
            transaction.hide(deviceFragment);
        if (null != mineFragment && mineFragment.isAdded())
            transaction.hide(mineFragment);
    }

    /**
     * Each call builds a new presenter on a new MainModelImpl, with this activity as the MainView
     * that gets its results.
     */
    @Override
    public MainPresenter getPresenter() {
        return new MainPresenter(new MainModelImpl(), this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bottom_layout_homepage) {
            setTabSelectionFragment(0);
        } else if (view.getId() == R.id.bottom_layout_workout) {
            setTabSelectionFragment(1);
        } else if (view.getId() == R.id.bottom_layout_smartplay) {
            setTabSelectionFragment(2);
        } else if (view.getId() == R.id.bottom_layout_personalcenter) {
            setTabSelectionFragment(3);
        }else if (view.getId() == R.id.yc_quit_bar_quit){
            // The service is stopped first, then the handler kills this process 100 ms later,
            // leaving a short gap for the stop request to go out.
            stopMainService();
            mHandler.postDelayed(() -> android.os.Process.killProcess(android.os.Process.myPid()),100);
        } else if (view.getId() == R.id.yc_quit_bar_trunback) {
            // Goes to the device home screen without finishing this activity, so the app stays in
            // the background.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        }else if (view.getId() == R.id.yc_quit_bar_cancel || view.getId() == R.id.vCloseBack) {
            // Cancel and vCloseBack act only while the quit bar is showing; OnKeyBack then slides
            // it away and clears the flag.
            if (isBackDialogShow){
                OnKeyBack();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A quit bar left open, for example after the home-screen button, is hidden here with no
        // animation, and the flag is cleared so the next back press opens it again.
        if (isBackDialogShow){
            binding.quitBar.setVisibility(View.GONE);
            isBackDialogShow = !isBackDialogShow;
        }
        WatchJl.IS_SYNC_LANGUAGE = false;
        // Runs on every resume, so a change the user made to location permissions in system
        // settings is picked up on return.
        checkLocationBackgroundPermission();
        ScreenUtils.setViewBarHeightAndroid15(binding.clRoot, this);
    }

    /**
     * clearSelection first resets all four tabs to their default icon and color_8285 text, then
     * the chosen tab gets its selected icon and setting_bg_color text; an index outside 0 to 3
     * leaves every tab unselected.
     */
    private void setTabSelection(int index) {
        clearSelection();
        switch (index) {
            case 0:
                binding.bottomImgHomepage.setImageResource(R.drawable.tabbar_home_selected);
                binding.bottomTextHomepage.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.setting_bg_color));
                // Only the home tab notifies its fragment when selected; the other tabs just
                // change styling.
                if (null != homeFragment){
                   homeFragment.switchItemVisibleAndNotify();
                }
                break;
            case 1:
                binding.bottomImgWorkout.setImageResource(R.drawable.tabbar_sport_selected);
                binding.bottomTextWorkout.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.setting_bg_color));
                break;
            case 2:
                binding.bottomImgSmartplay.setImageResource(R.drawable.tabbar_device_selected);
                binding.bottomTextSmartplay.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.setting_bg_color));
                break;
            case 3:
                binding.bottomImgPersonancenter.setImageResource(R.drawable.tabbar_my_selected);
                binding.bottomTextPersonalcenter.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.setting_bg_color));
                break;
            default:
                break;
        }
    }

    private void clearSelection() {
        binding.bottomImgHomepage.setImageResource(R.drawable.tabbar_home_default);
        binding.bottomTextHomepage.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.color_8285));
        binding.bottomImgWorkout.setImageResource(R.drawable.tabbar_sport_default);
        binding.bottomTextWorkout.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.color_8285));
        binding.bottomImgSmartplay.setImageResource(R.drawable.tabbar_device_default);
        binding.bottomTextSmartplay.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.color_8285));
        binding.bottomImgPersonancenter.setImageResource(R.drawable.tabbar_my_default);
        binding.bottomTextPersonalcenter.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.color_8285));
    }

    /**
     * From Android O (API 26) the service is started with startForegroundService, and the platform
     * then expects it to call startForeground soon after; older versions use startService. An
     * exception is only logged, and the activity carries on without the service.
     */
    private void startMainService() {
        Intent serviceIntent = new Intent(this,MainService.class);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(serviceIntent);
            }else {
                startService(serviceIntent);
            }
        }catch(Exception e){
            UteLog.e(TAG, "serviceIntent启动出现异常 e = " + e);
        }
    }

    private void stopMainService() {
        Intent serviceIntent = new Intent(this,MainService.class);
        stopService(serviceIntent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UteLog.e(TAG,"MainActivity onDestroy");
    }

    /**
     * Returns this package's versionCode, or 0 if the code is negative or the package lookup
     * throws.
     */
    private int getAppVersionCode() {
        int appcode = 0;
        try {
            appcode = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            // appcode 小于 0 时按 0 处理
            if (appcode<0){
                return 0;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return appcode;
    }

    @Override
    public void showGetAppVersionResult(GetAppVersionResult getAppVersionResult) {
        // Only a flag above 0 shows the update dialog; 0 or a negative flag does nothing.
        if (getAppVersionResult.getFlag() > 0) {
            showUpdateTipDialog(getAppVersionResult);
        }
    }

    @Override
    public void loginTokenIsUnuseful() {
        // Opens the login screen on top of this activity, which is not finished.
        startActivity(new Intent(MainActivity.this,LoginActivity.class));
    }

    /**
     * The dialog is shown first and its texts and buttons are set after. The version line fills
     * the find_app_new_version format string with the server's version name, and the second line
     * carries the release description.
     */
    private void showUpdateTipDialog(GetAppVersionResult result) {
        UpdateTipDialog dialog = new UpdateTipDialog(this);
        dialog.show();
       String comment = String.format(StringUtil.getInstance().getStringResources(R.string.find_app_new_version), result.getVersionname());
        dialog.setComment1(comment);
        dialog.setComment2(result.getDescription());
        dialog.setPositiveButton(StringUtil.getInstance().getStringResources(R.string.update_confirm), (dialog1, which) -> {
            // With a network, confirm opens the URL from Utils.appVersionJumpUrl through
            // ACTION_VIEW in whatever app handles it; without one it shows the no-network dialog.
            // The update dialog is dismissed in both cases.
            if (NetworkUtils.getInstance().isNetworkAvailable()) {
                String url = Utils.appVersionJumpUrl(result);
                Intent intent = new Intent();
                intent.setData(Uri.parse(url));
                intent.setAction(Intent.ACTION_VIEW);
                startActivity(intent);
            }else {
                showAlphaDismissDialog(2);
            }
            dialog1.dismiss();
        });
        dialog.setNegativeButton(StringUtil.getInstance().getStringResources(R.string.cancel), (dialog12, which) -> dialog12.dismiss());
    }

    private void showAlphaDismissDialog(int type){
        CustomAutoQuitDialog.Builder builder = new CustomAutoQuitDialog.Builder(this);
        builder.create().show();
        // Only type 2 sets a message here, the no_network text; any other type shows the dialog
        // without one.
        switch (type){
            case 2:
                builder.setMessage(getString(R.string.no_network));
                break;
            default:
                break;
        }
    }

    /**
     * The back key never finishes the activity directly; it toggles the quit bar instead.
     */
    @Override
    public void onBackPressed() {
        OnKeyBack();
    }

    /**
     * Hiding slides the bar 400 px down over 200 ms and sets it GONE 200 ms later. Showing slides
     * it up from 400 px over 400 ms and sets it VISIBLE after 200 ms. The flag flips at once,
     * before either delayed visibility change runs.
     */
    private void OnKeyBack() {
        if (isBackDialogShow) {
            TranslateAnimation animation = new TranslateAnimation(0, 0, 0, 400);
            animation.setDuration(200);
            binding.quitBar.startAnimation(animation);
            mHandler.postDelayed(() -> binding.quitBar.setVisibility(View.GONE), 200);
        } else {
            TranslateAnimation animation = new TranslateAnimation(0, 0, 400, 0);
            animation.setDuration(400);
            binding.quitBar.startAnimation(animation);
            mHandler.postDelayed(() -> binding.quitBar.setVisibility(View.VISIBLE), 200);
        }
        isBackDialogShow = !isBackDialogShow;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusWeekly(EventBusWeekly eventBusWeekly) {
        UteLog.i(TAG," onEventBusWeekly eventType = " + eventBusWeekly.getEventType());
        // An eventType of 1 switches to the device tab, index 2, after 200 ms; any other type is
        // only logged.
        if (eventBusWeekly.getEventType() == 1) {
            mHandler.postDelayed(() -> setTabSelectionFragment(2),200);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusRefreshElbpToken(EventBusRefreshElbpToken eventBusRefreshElbpToken) {
        // The whole event is logged as JSON. ELBP_EVENT_TYPE_REFRESH then goes to refreshElbpToken
        // and ELBP_EVENT_TYPE_ACTIVE to activeElbsAlgorithm; any other type is ignored.
        UteLog.i(TAG," onEventBusRefreshElbpToken 请求刷新恒爱token " + new Gson().toJson(eventBusRefreshElbpToken));
        if (eventBusRefreshElbpToken.type == EventBusRefreshElbpToken.ELBP_EVENT_TYPE_REFRESH) {
            mPresenter.refreshElbpToken();
        }else if (eventBusRefreshElbpToken.type == EventBusRefreshElbpToken.ELBP_EVENT_TYPE_ACTIVE){
            mPresenter.activeElbsAlgorithm();
        }
    }

    /**
     * Saves one combined status. From Android Q (API 29) background location is a separate
     * permission, so both it and foreground location must be granted; below Q the foreground grant
     * alone decides.
     */
    private void checkLocationBackgroundPermission() {
        boolean granted = UtePermissionsUtils.getInstance().checkPermissionLocationForeground(MainActivity.this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            final boolean grantedBackground = UtePermissionsUtils.getInstance().checkPermissionLocationBackground(MainActivity.this);
            UteLog.i(TAG,"onResume granted=" + granted +",grantedBackground = " + grantedBackground);
            SPDao.getInstance().setBackgroundLocationPermissionStatus(granted && grantedBackground);
        }else {
            SPDao.getInstance().setBackgroundLocationPermissionStatus(granted);
        }
    }
}
