/*
 * Drives one sport-type page of the sport tab. The page index from the arguments picks the sport,
 * the summary label shown, and which workout screen the Go button opens. The presenter fills the
 * summary through onLatestSportData on each resume and after a sync event. A shared view model
 * pushes Bluetooth connection states, and a device listener pushes live heart rates onto the UI
 * thread. Starting a workout passes through location permission checks for GPS sports and a busy
 * check on a connected device; pool swimming and lap running first show a picker whose value is
 * added to the launched screen's intent.
 */
package com.yc.gloryfitpro.ui.fragment.sport;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusDistanceUnit;
import com.yc.gloryfitpro.bean.EventBus.EventBusWorkout;
import com.yc.gloryfitpro.bean.StringWheelSelectItem;
import com.yc.gloryfitpro.bean.remind.CountSetInfo;
import com.yc.gloryfitpro.dao.GreenDaoHelper;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.HeartRateInfoDao;
import com.yc.gloryfitpro.databinding.FragmentSportPageViewBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.sport.SportModelImpl;
import com.yc.gloryfitpro.presenter.main.sport.PageFragmentPresenter;
import com.yc.gloryfitpro.rksdk.listener.DeviceRkListener;
import com.yc.gloryfitpro.rksdk.listener.DeviceRkListenerManager;
import com.yc.gloryfitpro.ui.activity.base.BaseFragment;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.PermissionSettingsActivity;
import com.yc.gloryfitpro.ui.activity.main.sport.HeartAlarmActivity;
import com.yc.gloryfitpro.ui.activity.main.sport.HistoryActivity;
import com.yc.gloryfitpro.ui.activity.main.sport.SportMapActivity;
import com.yc.gloryfitpro.ui.activity.main.sport.SportNoMapActivity;
import com.yc.gloryfitpro.ui.activity.main.sport.SportSettingActivity;
import com.yc.gloryfitpro.ui.activity.main.sport.SportTargetSetActivity;
import com.yc.gloryfitpro.ui.customview.sport.Android10AccessBackgroundDialog;
import com.yc.gloryfitpro.ui.dialog.CountSetDialog;
import com.yc.gloryfitpro.ui.dialog.NoTitleDoubleDialog;
import com.yc.gloryfitpro.ui.dialog.ShowAlphaDialog;
import com.yc.gloryfitpro.ui.dialog.StringWheelDialog;
import com.yc.gloryfitpro.ui.view.main.sport.PageFragmentView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.PermissoinUploadUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.utils.UtePermissionsUtils;
import com.yc.gloryfitpro.utils.sport.SportUtil;
import com.yc.nadalsdk.ble.open.DeviceModeJX;
import com.yc.utesdk.bean.HeartRateInfo;
import com.yc.utesdk.log.LogUtils;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements PageFragmentView so the presenter can report loading, the latest summary text and the
 * device's workout state. It also handles clicks itself for every view registered in init.
 */
public class PageFragment extends BaseFragment<FragmentSportPageViewBinding, PageFragmentPresenter> implements PageFragmentView, View.OnClickListener {
    /**
     * Bundle key under which newInstance stores the page index that init reads back.
     */
    public static final String ARGS_PAGE = "args_page";

    private static final String TAG = "PageFragment--";

    /**
     * Sport type index of this page. It stays 0 until init reads the arguments. It is then passed
     * to every SportUtil check, to the presenter, and as the key_sport_type extra of each launched
     * activity.
     */
    private int mPage = 0;
    /**
     * Background images indexed by sport type, as the trailing numbers note; entries 1, 2 and 9
     * share the GPS image.
     */
    final int[] drawables = {
            R.drawable.home_other,//0
            R.drawable.home_gps,//1
            R.drawable.home_gps,//2
            R.drawable.home_tiaosheng,//3
            R.drawable.home_youyong,//4
            R.drawable.home_yumaoqiu,//5
            R.drawable.home_pingpang,//6
            R.drawable.home_wangqiu,//7
            R.drawable.home_dengshan,//8
            R.drawable.home_gps,//9
            
            R.drawable.home_lanqiu,//10
            R.drawable.home_zuqiu,//11
            R.drawable.home_bangqiu,//12
            R.drawable.home_paiqiu,//13
            R.drawable.home_banqiu,//14
            R.drawable.home_ganlanqiu,//15
            R.drawable.home_qugunqiu,//16
            R.drawable.home_tiaowu,//17
            R.drawable.home_donggandanche,//18
            R.drawable.home_yujia,//19
            
            R.drawable.home_yangwo,//20
            R.drawable.home_shinei,//21
            R.drawable.home_ticao,//22
            R.drawable.home_huachuan,//23
            R.drawable.home_kaihetiao,//24
            R.drawable.home_free_training//25
    };

    /**
     * Builder of the background-location dialog last shown. It is kept so a repeated request can
     * dismiss the earlier dialog before building a new one.
     */
    private Android10AccessBackgroundDialog.Builder mAndroid10AccessBackgroundDialog = null;


    // 实时心率的获取
    private final DeviceRkListener deviceRkListener = new DeviceRkListener() {

        /*实时心率*/
        @Override
        public void onHeartRateRealTime(HeartRateInfo heartRateDate) {
            UteLog.i(TAG, "运动页面实时心率 = "+ new Gson().toJson(heartRateDate));
            // The activity is checked because the listener can fire after the fragment is
            // detached, and then the reading is dropped. The view update is posted to the UI
            // thread because binding views may only be touched there.
            if (getActivity()!=null){
                getActivity().runOnUiThread(() -> showHeartRate(heartRateDate));

            }
        }

    };

    /**
     * The page index goes into the arguments rather than a constructor so it survives the
     * framework re-creating the fragment; init reads it back from getArguments.
     */
    public static PageFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(PageFragment.ARGS_PAGE, page);
        PageFragment fragment = new PageFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public PageFragmentPresenter getPresenter() {
        // Builds a presenter with this fragment as its view, so presenter results come back
        // through the PageFragmentView callbacks below.
        return new PageFragmentPresenter(new SportModelImpl(), this);
    }

    @Override
    public void onResume() {
        super.onResume();
        UteLog.d(TAG, "onResume mPage=" + mPage);
        // Reloading on every resume lets the summary reflect workouts finished in the launched
        // screens. The result arrives later in onLatestSportData.
        mPresenter.getSportData(mPage);
    }

    @Override
    public void init() {
        // Must run first, because updateLatestDataTitle and every later click depend on mPage.
        // getArguments is null if the fragment was built without newInstance, and this line would
        // then throw.
        mPage = getArguments().getInt(ARGS_PAGE);
        UteLog.d(TAG, "mPage=" + mPage);
        // Tapping the summary area opens the history screen for this sport.
        binding.llCenterValue.setOnClickListener(this);
        initObserveBleConnectState();

        updateLatestDataTitle();

        //注册实时心率监听
        DeviceRkListenerManager.getInstance().registerListener(deviceRkListener);

        // The Go button, target, settings and no-device views all route to onClick below.
        addClickListener(new int[]{R.id.txtGo, R.id.ivTarget, R.id.ivSettings, R.id.llNoDev});
        binding.ivBg.setBackgroundResource(R.drawable.home_gps);

        // Passing null makes showHeartRate fall back to the stored records until a live reading
        // arrives from the listener.
        showHeartRate(null);
    }

    /**
     * A live reading is shown directly, with "--" for a rate of zero or less. With null, stored
     * records are queried by the calendar key for offset 0, and only the last record in the list
     * is shown. For example, stored rates 72 then 0 display "--". An empty list leaves the text
     * unchanged.
     */
    private void showHeartRate(HeartRateInfo heartRateInfo){

        if (heartRateInfo!=null){
            if (heartRateInfo.getHeartRate()>0) {
                binding.txtHeart.setText(String.valueOf(heartRateInfo.getHeartRate()));
            }else {
                binding.txtHeart.setText("--");
            }
        } else {
            String cal = CalendarUtil.getCalendar(0);
            List<HeartRateInfoDao> heartRateInfoList = GreenDaoHelper.getInstance().queryRateInfoByCal(cal,1);
            if(heartRateInfoList.size()>0) {
                HeartRateInfoDao heartRateInfoDao = heartRateInfoList.get(heartRateInfoList.size() - 1);
                if (heartRateInfoDao.getRate() > 0) {
                    binding.txtHeart.setText(String.valueOf(heartRateInfoDao.getRate()));
                } else {
                    binding.txtHeart.setText("--");
                }
            }
        }
    }

    private void initObserveBleConnectState() {
        // The observer is bound to this fragment's lifecycle, so LiveData stops delivering once it
        // is destroyed and delivers the latest state again when it becomes active.
        appCommonViewModel.bleConnectState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                UteLog.e(TAG, "PageFragment 得到的数据 " + integer +", currentThread = " + Thread.currentThread().getId());
                updateConnectState(integer);
            }
        });
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void dismissLoading() {
        // Closes the shared progress dialog that startSport opened before asking the device for
        // its state.
        ShowAlphaDialog.dismissProgressDialog();
    }

    @Override
    public void showLoading() {
        ShowAlphaDialog.startProgressDialog("", mContext);
    }

    @Override
    public void onLatestSportData(String latestData) {
        UteLog.i(TAG,"回调的数据 =" + latestData);
        updateLatestData(latestData);
    }

    @Override
    public void onDeviceOperatorState(boolean isSportState) {
        UteLog.i("查询结果 isWorkoutStart=" + isSportState);
        dismissLoading();
        if (isSportState) {
            ToastUtils.show(mContext, R.string.workout_ing, Toast.LENGTH_SHORT);
        } else {
            realStartSport();
        }
    }

    /**
     * With a connected device, launching waits for the asynchronous state check, which answers in
     * onDeviceOperatorState. Without a device it launches at once. The analytics event is recorded
     * in both cases, even if the device later turns out to be busy.
     */
    private void startSport() {
        if (isConnected()) {
            showLoading();
            mPresenter.getDeviceOperatorState(mPage);
        } else {
            realStartSport();
        }
        MobclickAgent.onEvent(mContext, "startSport");
    }

    /**
     * Chooses the workout screen by sport type. GPS sports open the map screen, or the lap picker
     * first when the sport is lap running and the device reports that feature bit. Pool swimming
     * with its feature bit opens the pool length picker, and every other sport opens the no-map
     * screen. Any exception here is only logged, so a failed launch leaves the user on this page.
     */
    private void realStartSport() {

        try {
            if (SportUtil.isGpsSport2(mPage)) {
                // Without the device feature bit, lap running falls through to the plain map
                // screen with no runway extra.
                if(SportUtil.isRunningLapsGpsSport(mPage) && DeviceModeJX.isHasFunction_3(1 << 18)){
                    startRunningLaps();
                } else {
                    Intent intent;
                    // Users outside China get the same map screen; no Google-map workout screen
                    // exists.
                    if(SPDao.getInstance().getUserInChina())//中国发国内地图
                        intent = new Intent(MyApplication.getContext(), SportMapActivity.class);
                    else
                        intent = new Intent(MyApplication.getContext(), SportMapActivity.class);
                    // key_sport_type tells the workout screen which sport to record.
                    intent.putExtra("key_sport_type", mPage);
                    startActivity(intent);
                }
            }else if(SportUtil.isPoolSwimSport(mPage) && DeviceModeJX.isHasFunction_3(1 << 17)){
                startSwimSport();
            }else {
                Intent intent = new Intent(MyApplication.getContext(), SportNoMapActivity.class);
                intent.putExtra("key_sport_type", mPage);
                startActivity(intent);
            }
        } catch (Exception e) {
            UteLog.e(TAG, "e=" + e);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSettings:
                // GPS sports open the sport settings screen; all other sports open the heart alarm
                // screen.
                if (SportUtil.isGpsSport2(mPage))
                    startActivity(new Intent(getContext(), SportSettingActivity.class));
                else
                    startActivity(new Intent(getContext(), HeartAlarmActivity.class));
                MobclickAgent.onEvent(mContext, "SportSettingActivity");
                break;
            case R.id.ivTarget:
                // The target screen gets the sport type so it edits this sport's goal.
                Intent i = new Intent(getContext(), SportTargetSetActivity.class);
                i.putExtra("key_sport_type", mPage);
                startActivity(i);
                MobclickAgent.onEvent(mContext, "SportTargetSetActivity");
                break;
            case R.id.llCenterValue:
                Intent iHistory = new Intent(getContext(), HistoryActivity.class);
                iHistory.putExtra("key_sport_type", mPage);
                startActivity(iHistory);
                MobclickAgent.onEvent(mContext, "HistoryActivity");
                break;
            // Switches the main activity to its device tab. The row is only clickable when no
            // device is bound; updateConnectState controls this.
            case R.id.llNoDev:
                showDeviceFragment();
                break;
            case R.id.txtGo:
                // GPS sports first need foreground location. On Android 11 (R) and later,
                // background location is checked separately, and if it is missing an explanation
                // dialog is shown instead of starting. Non-GPS sports skip the location checks but
                // require a connected device.
                if (SportUtil.isGpsSport2(mPage)) {
                    //判断前台地理位置权限
                    boolean isAllPermission = UtePermissionsUtils.getInstance().checkPermissionLocationForeground(getActivity());
                    if(isAllPermission){
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            boolean grantedBackground = UtePermissionsUtils.getInstance().checkPermissionLocationBackground(getActivity());
                            UteLog.i(TAG, "grantedBackground = " + grantedBackground);
                            if (!grantedBackground) {
                                showAndroid10AccessBackgroundDialog();
                            }else {
                                startSport();
                            }
                        }else {
                            startSport();
                        }
                    }else {
                        // Type 56 makes the dialog request location permissions on confirm, or
                        // open the permission settings screen on cancel.
                        showNormalDialog(StringUtil.getInstance().getStringResources(R.string.permission_location_for_map), 56);
                    }
                } else {
                    if (isConnected()) {
                        startSport();
                    } else {
                        ToastUtils.show(getContext(), StringUtil.getInstance().getStringResources(R.string.please_connect_device), Toast.LENGTH_SHORT);
                    }
                }

                break;
        }
    }

    private void updateLatestData(String latestData) {
        binding.txtLatestValue.setText(latestData);
    }

    /**
     * Sets the summary label by sport category. GPS sports show accumulated distance with km or
     * mile taken from the user setting, and jump rope and swimming show their own cumulative
     * labels. Any other sport shows consumption in kcal. Only the GPS branch passes false to
     * updateTextColor, which makes the target-setting layout visible.
     */
    private void updateLatestDataTitle() {
        String accumulatedDistance = StringUtil.getInstance().getStringResources(R.string.accumulated_distance);
        String val;
        String distanceUnit;
        // The GPS check comes first, so a sport matching it never reaches the jump rope or swim
        // labels.
        if (SportUtil.isGpsSport2(mPage)) {
            if (SPDao.getInstance().isKmType()){
                distanceUnit = accumulatedDistance + "(" + StringUtil.getInstance().getStringResources(R.string.length_unit_kilometer) + ")";
            }else {
                distanceUnit = accumulatedDistance + "(" + StringUtil.getInstance().getStringResources(R.string.length_unit_mile) + ")";
            }
            val = distanceUnit;
            updateTextColor(false);
        } else if (SportUtil.isJumpRopeSport(mPage)) {
            val = StringUtil.getInstance().getStringResources(R.string.cumulative_number_of_times);
            updateTextColor(true);
        } else if (SportUtil.isSwimSport(mPage)){
            val = StringUtil.getInstance().getStringResources(R.string.cumulative_plan_arm);
            updateTextColor(true);
        }else {
            val = StringUtil.getInstance().getStringResources(R.string.cumulative_consumption) + "(" + StringUtil.getInstance().getStringResources(R.string.length_unit_kcal) + ")";
            updateTextColor(true);
        }
        binding.txtLatestLabel.setText(val);
    }

    /**
     * 显示提示框
     */
    private void showNormalDialog(String comment1, final int type) {
        NoTitleDoubleDialog dialog = new NoTitleDoubleDialog(getActivity());
        dialog.show();
        dialog.setPositiveButton(StringUtil.getInstance().getStringResources(R.string.txt_confirm), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (type) {
                    case 53:
                        startSport();
                        break;
                    case 56:
                        if (getActivity() != null) {
                            // On R and later only foreground location is requested here, because
                            // Android requires background location to be requested separately.
                            // Background access is then requested through
                            // showAndroid10AccessBackgroundDialog. Older versions request the
                            // background permission set in one step.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                final String[] locationPermissions = UtePermissionsUtils.getInstance().locationPermissionsForeground();
                                PermissoinUploadUtil.getInstance().requestPermission("2", getActivity(), locationPermissions, new PermissoinUploadUtil.PermissionCallback() {
                                    @Override
                                    public void OnPermissionCallback(boolean isSuccess) {
                                        if(isSuccess){
                                            UteLog.d(TAG, "先申请前台定位 =" + isSuccess);
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                                boolean grantedBackground = UtePermissionsUtils.getInstance().checkPermissionLocationBackground(getActivity());
                                                UteLog.i(TAG, "grantedBackground = " + grantedBackground);
                                                if (!grantedBackground) {
                                                    showAndroid10AccessBackgroundDialog();
                                                }else {
                                                    startSport();
                                                }
                                            }else {
                                                startSport();
                                            }
                                        }
                                    }
                                });
                            } else {
                                final String[] permissions = UtePermissionsUtils.getInstance().locationPermissionsBackground();
                                PermissoinUploadUtil.getInstance().requestPermission("2", getActivity(), permissions, new PermissoinUploadUtil.PermissionCallback() {
                                    @Override
                                    public void OnPermissionCallback(boolean isSucceess) {
                                        final boolean granted;
                                        // When the request reports failure, foreground location is
                                        // checked again. If it is already held, the workout still
                                        // starts.
                                        if (!isSucceess) {//失败要判断
                                            boolean isAllPermission = UtePermissionsUtils.getInstance().checkPermissionLocationForeground(getActivity());
                                            granted = isAllPermission;
                                        } else {
                                            granted = true;
                                        }
                                        if (granted || isSucceess)//已授权
                                            startSport();
                                    }
                                });
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Dismissed right after the action is begun; the permission callbacks above run
                // later, after the dialog is gone.
                dialog.dismiss();
            }
        });
        dialog.setNegativeButton(StringUtil.getInstance().getStringResources(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // For the permission dialog, cancel opens the app's permission settings screen
                // rather than only closing.
                if (type == 56) {
                    startActivity(new Intent(getActivity(), PermissionSettingsActivity.class));
                }
                dialog.dismiss();
            }
        });

        dialog.setComment1(comment1);
        // The permission dialog swaps the default button texts for permission-specific ones.
        if (type == 56) {
            dialog.updateMessage(StringUtil.getInstance().getStringResources(R.string.permission_dialog_confirm), StringUtil.getInstance().getStringResources(R.string.permission_dialog_cancel), comment1);
        }
    }

    /**
     * false shows the target-setting layout and true hides it. INVISIBLE is set first so the
     * layout keeps its space while hidden.
     */
    public void updateTextColor(boolean isVisibility) {
        binding.layoutTargetSet.setVisibility(View.INVISIBLE);
        if (!isVisibility) {
            binding.layoutTargetSet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Connection states apply only while the bind status is 1. States 1 and 2 show the heart-rate
     * row. States 0 and 3 show a non-clickable message row with the disconnected or Bluetooth-off
     * text, and other values leave the views as they are. Without that bind status the clickable
     * add-device row is always shown.
     */
    private void updateConnectState(int btStatus) {
        if (SPDao.getInstance().getBindDeviceStatus() == 1) {
            switch (btStatus) {
                case 0://断开已连接蓝牙
                    binding.llHeart.setVisibility(View.GONE);
                    binding.llNoDev.setVisibility(View.VISIBLE);
                    binding.tvUnlinkDevStatus.setText(StringUtil.getInstance().getStringResources(R.string.ble_unconnected_device));
                    binding.ivAddDevice.setVisibility(View.GONE);
                    binding.llNoDev.setClickable(false);
                    break;
                case 1://连接已连接蓝牙
                case 2:
                    binding.llHeart.setVisibility(View.VISIBLE);
                    binding.llNoDev.setVisibility(View.GONE);
                    break;
                case 3:
                    binding.llHeart.setVisibility(View.GONE);
                    binding.llNoDev.setVisibility(View.VISIBLE);
                    binding.tvUnlinkDevStatus.setText(StringUtil.getInstance().getStringResources(R.string.bluetooth_not_open));
                    binding.ivAddDevice.setVisibility(View.GONE);
                    binding.llNoDev.setClickable(false);
                    break;
            }
        } else {
            binding.llHeart.setVisibility(View.GONE);
            binding.llNoDev.setVisibility(View.VISIBLE);
            binding.tvUnlinkDevStatus.setText(StringUtil.getInstance().getStringResources(R.string.add_device));
            binding.ivAddDevice.setVisibility(View.VISIBLE);
            binding.llNoDev.setClickable(true);
        }
    }

    private void showDeviceFragment() {

        FragmentActivity activity = getActivity();
        // Only a MainActivity host switches tabs, using tab index 2; with any other host the tap
        // does nothing.
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.setTabSelectionFragment(2);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWatchEventBusWorkout(EventBusWorkout eventBusWorkout) {
        UteLog.i(TAG, " onWatchEventBusWorkout eventType = " + eventBusWorkout.getEventType());
        switch (eventBusWorkout.getEventType()) {
            case 1://同步完成
                UteLog.e(TAG, "同步完成，通过P层查询数据库 mPage=" + mPage);
                getSportData();
                break;
        }
    }

    private void getSportData() {
        mPresenter.getSportData(mPage);
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusDistanceUnit(EventBusDistanceUnit eventBusDistanceUnit) {
        switch (eventBusDistanceUnit.getEventType()) {
            case 1://单位切换
                updateDistanceUnit();
                break;
        }
    }

    /**
     * Rebuilds the distance label after a unit switch, in the same form updateLatestDataTitle
     * uses. Only GPS pages apply it, because other sports show labels that are not distances.
     */
    private void updateDistanceUnit() {
        String distanceUnit;
        String accumulatedDistance = StringUtil.getInstance().getStringResources(R.string.accumulated_distance);
        if (SPDao.getInstance().isKmType()){
            distanceUnit = accumulatedDistance + "(" + StringUtil.getInstance().getStringResources(R.string.length_unit_kilometer) + ")";
        }else {
            distanceUnit = accumulatedDistance + "(" + StringUtil.getInstance().getStringResources(R.string.length_unit_mile) + ")";
        }
        if (SportUtil.isGpsSport2(mPage))
            binding.txtLatestLabel.setText(distanceUnit);
    }

    /**
     * 更改后台权限的方式dialog 10.0之后
     */
    private void showAndroid10AccessBackgroundDialog() {
        if (getActivity() != null) {

            if (mAndroid10AccessBackgroundDialog != null && mAndroid10AccessBackgroundDialog.isShowing()) {
                mAndroid10AccessBackgroundDialog.dismissDialog();
            }
            mAndroid10AccessBackgroundDialog = new Android10AccessBackgroundDialog.Builder(getActivity());
            mAndroid10AccessBackgroundDialog.setConfirmButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    final String[] permissions = UtePermissionsUtils.getInstance().locationPermissionsBackground();
                    PermissoinUploadUtil.getInstance().requestPermission("2", getActivity(), permissions, new PermissoinUploadUtil.PermissionCallback() {
                        @Override
                        public void OnPermissionCallback(boolean isSucceess) {
                            UteLog.d(TAG, "再申请后台定位 =" + isSucceess);
                        }
                    });
                }
            });
            mAndroid10AccessBackgroundDialog.setCancelButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    startActivity(new Intent(mContext, PermissionSettingsActivity.class));
                }
            });
            mAndroid10AccessBackgroundDialog.create().show();
        }
    }


    @Override
    public void onDestroy() {
        // Undoes the registration made in init before the base teardown, so the listener manager
        // stops calling into this destroyed fragment.
        DeviceRkListenerManager.getInstance().unregisterListener(deviceRkListener);
        super.onDestroy();
    }


    /**
     * Pre-fills the picker with the saved pool length, limited to 15 through 60 in steps of 1, at
     * most two digits, labelled in meters. The chosen length goes only into the launch intent and
     * is not written back here.
     */
    private void startSwimSport() {
        final CountSetInfo info = new CountSetInfo();
        int length = SPDao.getInstance().getSwimmingPoolLength();
        info.setCount(length);
        UteLog.i(TAG, "set swimming pool length = " + length);
        info.setMin(15);
        info.setMax(60);
        info.setScale(1);
        info.setMaxTextLength(2);
        info.setLabel(StringUtil.getInstance().getStringResources(R.string.length_unit_meter));
        showCountSetDialog(info);
    }

    private void showCountSetDialog(final CountSetInfo info) {
        final CountSetDialog.Builder builder = new CountSetDialog.Builder(getActivity());
        // The connection is checked again on confirm because the device can disconnect while the
        // picker is open. If it has disconnected, ShowAlphaDialog message 1 appears and no workout
        // starts.
        builder.setConfirmButton((dialog, which) -> {
            //设置按钮
            CountSetInfo newInfo = builder.getCurrentInfo();
            dialog.dismiss();
            if (isConnected()) {
                Intent intent = new Intent(MyApplication.getContext(), SportNoMapActivity.class);
                intent.putExtra("key_sport_type", mPage);

                if (newInfo != null) {
                    intent.putExtra("key_sport_swimming_pool_length", newInfo.getCount());
                }
                startActivity(intent);
            } else {
                ShowAlphaDialog.show(1, mContext);
            }
        });
        builder.setCancelButton((dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
        // The title and starting value are applied after the dialog is created and shown, the same
        // order used for the runway wheel below.
        builder.initWheelWiew(StringUtil.getInstance().getStringResources(R.string.swimming_pool_length), info);
    }

    /**
     * Wheel options come from the running_laps string array. The starting position comes from
     * SportUtil.runwayLength2Index().
     */
    private void startRunningLaps() {
        List<String> values = Arrays.asList(mContext.getResources().getStringArray(R.array.running_laps));
        showStringWheelDialog(values);
    }
    private void showStringWheelDialog(List<String> values) {
        final StringWheelDialog.Builder builder = new StringWheelDialog.Builder(getActivity());
        builder.setConfirmButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // SportUtil converts the selected wheel index into a runway length, which is sent
                // as key_sport_runway. With no selection, the map screen starts without that
                // extra; cancel or dismiss start nothing.
                StringWheelSelectItem item = builder.getCurItem();
                LogUtils.i(TAG, "选择的item=" + new Gson().toJson(item));
                Intent intent = new Intent(MyApplication.getContext(), SportMapActivity.class);
                intent.putExtra("key_sport_type", mPage);
                if (item != null) {
                    intent.putExtra("key_sport_runway", SportUtil.runwayIndex2Length(item.getIndex()));
                }
                startActivity(intent);
                dialog.dismiss();
            }
        });
        builder.setCancelButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        builder.create().show();
        builder.setTitle(StringUtil.getInstance().getStringResources(R.string.runway_setup));
        builder.initWheelView(values, SportUtil.runwayLength2Index());
    }

}
