/*
 * Runs the "mine" page: it fills a header with the user's name, ID and avatar, shows the sport
 * totals, and opens other screens from a set of entry rows. init wires the click ids, registers
 * the activity-result launcher, fills the header from SPDao, and decides which entries to show
 * from the locale and a device capability. The personal-info screen is opened through
 * resultLauncher, so a returned code of PERSONAGE_DATA_CHANGE makes the presenter sync the user's
 * data to the watch when one is connected, then refreshes the header. onResume, and a workout
 * event of type 1, both ask the presenter for the sport totals, which come back through
 * updateSportSummaryData.
 */
package com.yc.gloryfitpro.ui.fragment;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.appbar.AppBarLayout;
import com.umeng.analytics.MobclickAgent;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusWorkout;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.FragmentMineBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.MainMineModelImpl;
import com.yc.gloryfitpro.presenter.main.MainMinePresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseFragment;
import com.yc.gloryfitpro.ui.activity.login.LoginActivity;
import com.yc.gloryfitpro.ui.activity.main.device.UnitSetActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.FeedbackActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.GoldSettingActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.HelpActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.PermissionSettingsActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.PersonageActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.SystemSettingsActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.ThirdPartyProgramActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.TrackActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.TrainingGoalActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.TrainingPlanActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.WeekReportActivity;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.ui.view.main.MainMineView;
import com.yc.gloryfitpro.utils.BitmapUtil;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.nadalsdk.ble.open.DeviceModeJX;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的页面
 */
public class MineFragment extends BaseFragment<FragmentMineBinding, MainMinePresenter> implements MainMineView, AppBarLayout.OnOffsetChangedListener {

    /**
     * Result code checked in the launcher callback; a launched screen must return exactly 1 for
     * the watch sync and header refresh to run.
     */
    public static final int PERSONAGE_DATA_CHANGE = 1;

    protected static final String TAG = "FragmentMine";
    /**
     * Stays null until init calls initActivityResult; both profile branches of onClick launch
     * through it.
     */
    private ActivityResultLauncher<Intent> resultLauncher = null;

    @Override
    public MainMinePresenter getPresenter() {
        // Pairs a fresh model with this fragment as the view, so presenter results arrive through
        // MainMineView methods such as updateSportSummaryData.
        return new MainMinePresenter(new MainMineModelImpl(), this);
    }

    @Override
    public void init() {
        initScrollView();
        //增加点击事件
        addClickListener(new int[]{R.id.rl_person_head, R.id.vTopLeft,
                R.id.tv_to_set_sport_goal,
                R.id.rl_unit_settings,
                R.id.rl_weekly, R.id.rl_training_plan, R.id.rl_third_party_program,
                R.id.rl_feedback, R.id.rl_permissions, R.id.rl_settings, R.id.rl_help_center,
                R.id.rl_my_tracks});


        // The launcher is registered before the header is filled; the header is filled again on
        // every onResume.
        initActivityResult();
        upDateHeadPortrait();
        // Entry visibility is decided once per init and is not re-checked on resume.
        isWWeeklyVisible();
    }


    private void initScrollView() {

    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

    }

    /**
     * Last offset applied by offsetChangeView, used to skip repeated equal offsets; it starts at
     * 0, so a first call with offset 0 changes nothing.
     */
    private int verticalOffset;

    /**
     * 根据折叠偏移量调整头部视图
     */
    private void offsetChangeView(int offsetRange, int verticalOffset) {
        if (this.verticalOffset == verticalOffset) {
            return;
        }

        this.verticalOffset = verticalOffset;
        /*
         * 收缩状态值
         */
        float value = Math.abs(verticalOffset) * 1f / offsetRange;
        /*
         * 展开状态值
         */
        float expandedValue = 1.0f - value;

        // value is the collapsed fraction and expandedValue is its complement: with offsetRange
        // 200 and verticalOffset -50, value = 0.25 and expandedValue = 0.75, so the scroll view's
        // top margin becomes a quarter of 10dp.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.mNestedScrollView.getLayoutParams();
        marginLayoutParams.topMargin = (int) (dp2px(10) * value);
        binding.mNestedScrollView.setLayoutParams(marginLayoutParams);

        /*
         * 头像view随着展开渐变效果，需要设置上边距
         */
        int personHeadTopMargin = (int) (dp2px(10) * expandedValue);
        /*
         * 控件设置margin点击响应区域就不对了，需要设置padding
         */
        binding.toolbar1.rlPersonHead.setPadding(0, personHeadTopMargin, 0, 0);
        /*
         * top背景颜色转变
         */
        binding.ivMineTopBg.setAlpha(expandedValue);
        /*
         * 头像随着展开需要变大
         */
        ViewGroup.LayoutParams layoutParams = binding.toolbar1.personHead.getLayoutParams();
        // The avatar side grows from 50dp when collapsed to 60dp when expanded; at density 2 and
        // expandedValue 0.75 it is 100 + (int)(20 * 0.75) = 115 px, and the same value is used for
        // height and width to keep it square.
        int minWidth = dp2px(50) + (int) (dp2px(10) * expandedValue);
        layoutParams.height = minWidth;
        layoutParams.width = minWidth;
        binding.toolbar1.personHead.setLayoutParams(layoutParams);
        /*
         * 名字随着展开需要变大
         */
        int txtSize = dp2px(15) + (int) (dp2px(2) * expandedValue);
        // The size is already in pixels, so the unit must be PX; at density 2 and expandedValue
        // 0.75 it is 30 + (int)(4 * 0.75) = 33 px.
        binding.toolbar1.personName.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize);
    }

    private int dp2px(int dp) {
        // With no context attached, every size computed from this becomes 0 instead of reading
        // display metrics.
        if (mContext == null) {
            return 0;
        }
        // applyDimension multiplies dp by the display density and the cast truncates, e.g. 15dp at
        // density 2.625 gives 39.375, so 39 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }

    private void initActivityResult() {
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    UteLog.e("MineFragment result.getResultCode = " + result.getResultCode());
                    // Any other code is ignored, including RESULT_OK (-1) and RESULT_CANCELED (0),
                    // so those returns leave the header and the watch untouched.
                    if (result.getResultCode() == PERSONAGE_DATA_CHANGE) {
                        //读取最新个人信息，如性别、昵称、身高、体重
                        if (isConnected()) {
                            // 向手表发送个人数据信息
                            mPresenter.syncUserPhysicalInfo();
                        }
                        // The header refresh runs whether or not a watch is connected; only the
                        // sync depends on the connection.
                        upDateHeadPortrait();
                    }
                });
    }

    /**
     * 更新头像与数据
     */
    private void upDateHeadPortrait() {
        // Logged-in users see their stored nickname and ID; otherwise both lines show login prompt
        // strings.
        if (SPDao.getInstance().isLogin()) {
            String nikeName = SPDao.getInstance().getPersonageNicks();
            binding.toolbar1.personName.setText(String.valueOf(nikeName));
            String userId = SPDao.getInstance().getUserId();
            binding.toolbar1.personId.setText("ID: " + userId);
        } else {
            binding.toolbar1.personName.setText(getString(R.string.login_your_account));
            binding.toolbar1.personId.setText(getString(R.string.please_login));
        }
        // The avatar is loaded from the stored URL in both login states.
        String headPortraitUrl = SPDao.getInstance().getPersonageHeadPortrait();
        UteLog.i("用户头像 = " + headPortraitUrl);
        //加载头像
        BitmapUtil.loadUserHeadPortrait(getContext(), binding.toolbar1.personHead, headPortraitUrl);
    }

    @Override
    public void onClick(View v) {
        // vTopLeft and rl_person_head act the same way: when logged in, the personal screen opens
        // through the launcher so its result is seen; the login screen is started plainly and its
        // result is not watched.
        if (v.getId() == R.id.vTopLeft) {
            if (SPDao.getInstance().isLogin()) {
                resultLauncher.launch(new Intent(mContext, PersonageActivity.class));
            } else startActivity(new Intent(mContext, LoginActivity.class));
        } else if (v.getId() == R.id.rl_person_head) {
            if (SPDao.getInstance().isLogin()) {
                resultLauncher.launch(new Intent(mContext, PersonageActivity.class));
            } else startActivity(new Intent(mContext, LoginActivity.class));
        } else if (v.getId() == R.id.tv_to_set_sport_goal) {
            //运动目标设置
            startActivity(new Intent(mContext, GoldSettingActivity.class));
            // Each tracked entry sends an analytics event named after the screen it opens.
            MobclickAgent.onEvent(mContext, "GoldSettingActivity");
        } else if (v.getId() == R.id.rl_unit_settings) {
            //设置单位
            startActivity(new Intent(mContext, UnitSetActivity.class));
        } else if (v.getId() == R.id.rl_weekly) {
            //本周数据
            startActivity(new Intent(mContext, WeekReportActivity.class));
            MobclickAgent.onEvent(mContext, "WeekReportActivity");
        } else if (v.getId() == R.id.rl_training_plan) {
            //训练计划，未设置训练目标时先跳到填写目标页面
            if (!SPDao.getInstance().hasSetTrainingSetting()) {
                // Without a saved training setting, the goal screen is shown instead of the plan.
                startActivity(new Intent(mContext, TrainingGoalActivity.class));
            } else {
                startActivity(new Intent(mContext, TrainingPlanActivity.class));
            }
        } else if (v.getId() == R.id.rl_third_party_program) {
            //第三方应用页面
            startActivity(new Intent(mContext, ThirdPartyProgramActivity.class));
        } else if (v.getId() == R.id.rl_feedback) {
            // 意见反馈
            startActivity(new Intent(mContext, FeedbackActivity.class));
            MobclickAgent.onEvent(mContext, "FeedbackActivity");
        } else if (v.getId() == R.id.rl_permissions) {
            //权限设置
            startActivity(new Intent(mContext, PermissionSettingsActivity.class));
            MobclickAgent.onEvent(mContext, "PermissionSettingsActivity");
        } else if (v.getId() == R.id.rl_settings) {
            //设置
            startActivity(new Intent(mContext, SystemSettingsActivity.class));
            MobclickAgent.onEvent(mContext, "SystemSettingsActivity");
        } else if (v.getId() == R.id.rl_help_center) {
            // The help center needs the network; without it, dialog code 2 shows the no-network
            // message.
            if (NetworkUtils.getInstance().isNetworkAvailable()) {
                //网络可用
                accessHelpDocumentWeb();
            } else {
                //网络不可用
                showAlphaDismissDialog(2);
            }
        } else if (v.getId() == R.id.rl_my_tracks) {
            startActivity(new Intent(mContext, TrackActivity.class));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //每次进入刷新新版本小红点的显示
        binding.bottomUi.ivHasNewVersionApk.setVisibility(SPDao.getInstance().getIsAppHadNewVersion() ? View.VISIBLE : View.GONE);
        // Re-reading SPDao on each resume lets login or profile changes made in other screens show
        // up here.
        upDateHeadPortrait();
        //更新运动汇总信息
        mPresenter.getAllSportHistoryData();
    }

    /**
     * 弹窗
     */
    private void showAlphaDismissDialog(int context) {
        final CustomAutoQuitDialog.Builder builder = new CustomAutoQuitDialog.Builder(mContext);
        builder.create().show();
        // The code picks the message: 4 background sync, 2 no network, 1 connecting, 42 please log
        // in, 18 two strings joined by a space; any other code sets no message. This file only
        // passes 2.
        switch (context) {
            case 4:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.syncing_in_background_wait));
                break;
            case 2:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.no_network));
                break;
            case 1:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.ble_connecting));
                break;
            case 42:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.please_login));
                break;
            case 18:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.please_install)
                        + " " + StringUtil.getInstance().getStringResources(R.string.settings_wechat_remind));
                break;
        }
    }

    /**
     * 跳转帮助中心
     */
    private void accessHelpDocumentWeb() {
        startActivity(new Intent(mContext, HelpActivity.class));
        MobclickAgent.onEvent(mContext, "HelpActivity");
    }

    @Override
    protected boolean registerEventBus() {
        // Returning true opts this fragment into EventBus delivery, which the @Subscribe method
        // below depends on.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWatchEventBusWorkout(EventBusWorkout workout) {
        UteLog.i(TAG, " onWatchEventBusWorkout eventType = " + workout.getEventType());
        // Only event type 1 reloads the totals; other types are logged and dropped here.
        if (workout.getEventType() == 1) {
            mPresenter.getAllSportHistoryData();
        }
    }

    /*
     * 回调显示运动汇总数据
     */
    @Override
    public void updateSportSummaryData(String strTimes, String strCal, String strDuration) {
        // The presenter passes already formatted strings, set as-is in the order times, calories,
        // duration.
        binding.bottomUi.tvMineSportTimesValue.setText(strTimes);
        binding.bottomUi.tvMineSportCalValue.setText(strCal);
        binding.bottomUi.tvMineSportDurationValue.setText(strDuration);
    }

    /**
     * 根据系统语言与设备功能控制入口显示
     */
    private void isWWeeklyVisible() {
        // Locale.toString gives forms such as "zh_CN" or "en_US", and each check is a substring
        // match: "en_GB" and "fr_CA" show the weekly entry, while "ja_JP" hides it.
        String language = Locale.getDefault().toString();
        if (language.contains("zh_CN") || language.contains("zh_TW")
                || language.contains("zh_MO") || language.contains("zh_HK")
                || language.contains("en")
                || language.contains("de") || language.contains("fr")
                || language.contains("it") || language.contains("es")
                || language.contains("hi") || language.contains("ar")) {
            //当前语言需要显示时-显示每周数据入口
            binding.bottomUi.rlWeekly.setVisibility(View.VISIBLE);
        } else {
            binding.bottomUi.rlWeekly.setVisibility(View.GONE);
        }
        // The tracks entry follows the device capability queried with argument 1.
        if (DeviceModeJX.isHasFunction_4(1)) {
            binding.bottomUi.rlMyTracks.setVisibility(View.VISIBLE);
        } else {
            binding.bottomUi.rlMyTracks.setVisibility(View.GONE);
        }
    }
}
