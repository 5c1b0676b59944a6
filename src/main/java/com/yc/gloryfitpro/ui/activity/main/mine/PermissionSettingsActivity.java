/*
 * Shows a screen that lists whether each of several capabilities is currently granted, and sends
 * taps on each row to the matching system settings page. init registers the row click handlers.
 * onResume recomputes every status label through the check methods, so the labels pick up any
 * change the user made in system settings before returning. Runtime permissions are read with
 * RxPermissions, while storage and notification states come from helper singletons. Most rows open
 * the app's own details page in system settings instead of requesting permissions on this screen.
 */
package com.yc.gloryfitpro.ui.activity.main.mine;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.ActivityPermissionSettingsBinding;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;
import com.yc.gloryfitpro.utils.NotificationEnabledUtils;
import com.yc.gloryfitpro.utils.NotificationsUtils;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.UtePermissionsUtils;

import java.lang.reflect.InvocationTargetException;

/**
 * 权限设置页面
 */
public class PermissionSettingsActivity extends BaseBindingActivity<ActivityPermissionSettingsBinding> {
    /**
     * Application context assigned in init and used by the notification checks in initView and by
     * several click branches, so those paths rely on init having run first.
     */
    private Context mContext;

    @Override
    public void init() {
        mContext = getApplicationContext();
        // Each id here has a matching case in onClick; the accessibility, call phone and
        // background activity rows only navigate, and initView shows no status label for them.
        addClickListener(new int[]{
                R.id.back,
                R.id.rl_permission_notification,
                R.id.rl_permission_accessibility,
                R.id.rl_permission_status_bar_and_notification,
                R.id.rl_permission_location,
                R.id.rl_permission_phone_state,
                R.id.rl_permission_call_phone,
                R.id.rl_permission_receive_sms,
                R.id.rl_permission_contacts,
                R.id.rl_permission_call_log,
                R.id.rl_permission_camera,
                R.id.rl_permission_storage,
                R.id.rl_permission_background_activity
        });
    }


    /**
     * 更新ui
     */
    private void initView() {
        //获取通知权限设置状态
        setPermissionStatus(binding.permissionNotificationStatus, checkPermissionNotification());
        //获取系统状态栏和通知权限状态
        setPermissionStatus(binding.permissionStatusBarAndNotificationStatus, checkPermissionStatusBarAndNotification());
        //获取位置权限状态
        setPermissionStatus(binding.permissionLocationStatus, checkPermissionLocation());
        //获取手机状态权限权限状态
        setPermissionStatus(binding.permissionPhoneStateStatus, checkPermissionPhoneState());
        //获取联系人权限状态
        setPermissionStatus(binding.permissionContactsStatus, checkPermissionContacts());
        //获取通话记录权限状态
        setPermissionStatus(binding.permissionCallLogStatus, checkPermissionCallLog());
        //获取相机权限状态
        setPermissionStatus(binding.permissionCameraStatus, checkPermissionCamera());
        //获取存储权限状态
        setPermissionStatus(binding.permissionStorageStatus, checkPermissionStorage());
        //获取短信权限状态
        setPermissionStatus(binding.permissionReceiveSmsStatus, checkPermissionReceiveSms());
    }

    /**
     * Turns the boolean into display text: true shows the state_had_open string and false shows
     * state_no_open.
     */
    private void setPermissionStatus(TextView tv_status, boolean b) {
        tv_status.setText(b ? StringUtil.getInstance().getStringResources(R.string.state_had_open) :
                StringUtil.getInstance().getStringResources(R.string.state_no_open));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here rather than once in init re-reads every status each time the screen
        // becomes visible, for example after the user comes back from a settings page.
        initView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_permission_notification:
                gotoNotificationAccessSetting();
                break;
            case R.id.rl_permission_status_bar_and_notification:
                // On Android 8.0 (API 26) and above this row opens the app details page; on older
                // versions the helper opens the app's notification settings instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //跳转到系统中的应用设置页
                    goToSystemPermission();
                } else {
                    //打开对应的app通知设置
                    NotificationsUtils notificationsUtils = new NotificationsUtils();
                    notificationsUtils.openAppNotice(mContext);
                }
                break;
            case R.id.rl_permission_accessibility:
                gotoNotificationAccessibility();
                break;
            case R.id.rl_permission_background_activity:
                startActivity(new Intent(mContext, BackgroundPermissionsActivity.class));
                break;
            case R.id.rl_permission_location:
            case R.id.rl_permission_phone_state:
            case R.id.rl_permission_call_phone:
            case R.id.rl_permission_receive_sms:
            case R.id.rl_permission_contacts:
            case R.id.rl_permission_call_log:
            case R.id.rl_permission_camera:
            case R.id.rl_permission_storage:
                // All runtime-permission rows share one destination, the app details page, where
                // the user changes permissions; nothing is requested from this screen.
                goToSystemPermission();
                break;
        }
    }

    private void goToSystemPermission() {
        // 跳转到系统的权限管理页面
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A URI with the "package" scheme and this app's package name tells the details-settings
        // action which app's page to open.
        intent.setData(Uri.fromParts("package", this.getPackageName(), null));
        startActivity(intent);
    }


    //    检查位置权限
    private boolean checkPermissionLocation() {
        // Location counts as granted only when both fine and coarse location are granted, so
        // coarse alone is shown as not opened.
        return new RxPermissions(this).isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                && new RxPermissions(this).isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);

    }

    private boolean checkPermissionPhoneState() {
        return new RxPermissions(this).isGranted(Manifest.permission.READ_PHONE_STATE);
    }

    private boolean checkPermissionReceiveSms() {
        return new RxPermissions(this).isGranted(Manifest.permission.RECEIVE_SMS);
    }

    private boolean checkPermissionContacts() {
        return new RxPermissions(this).isGranted(Manifest.permission.READ_CONTACTS);
    }


    private boolean checkPermissionCallLog() {
        return new RxPermissions(this).isGranted(Manifest.permission.READ_CALL_LOG);
    }

    private boolean checkPermissionCamera() {
        return new RxPermissions(this).isGranted(Manifest.permission.CAMERA);
    }

    private boolean checkPermissionStorage() {
        return UtePermissionsUtils.getInstance().checkPermissionStorage(this);
    }

    private boolean checkPermissionNotification() {
        return NotificationEnabledUtils.getInstance().isEnabled(mContext);
    }

    /**
     * Reports enabled only when both the app-level notification check and the channel check return
     * true. If either helper call throws InvocationTargetException, the stack trace is printed and
     * the result stays false.
     */
    private boolean checkPermissionStatusBarAndNotification() {
        boolean isEnabled = false;
        try {
            boolean notificationEnabled = new NotificationsUtils().isNotificationEnabled(mContext);
            boolean channelEnabled = new NotificationsUtils().isChannelEnabled(mContext);
            isEnabled = notificationEnabled && channelEnabled;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return isEnabled;
    }


    /**
     * First tries the standard notification-listener settings action. If no activity handles it,
     * this falls back to launching the settings app's notification access activity by explicit
     * component name, passing a fragment-name extra. Returns true once a launch succeeds and false
     * if both attempts fail; onClick ignores the return value.
     */
    private boolean gotoNotificationAccessSetting() {
        try {
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            try {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.Settings$NotificationAccessSettingsActivity");
                intent.setComponent(cn);
                intent.putExtra(":settings:show_fragment", "NotificationAccessSettings");
                startActivity(intent);
                return true;
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Opens the system accessibility settings. An ActivityNotFoundException is swallowed and
     * yields false, which the caller does not use.
     */
    private boolean gotoNotificationAccessibility() {
        try {
            Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
        }
        return false;
    }


}
