/*
 * Loads the app remind entries from the presenter once in init and shows them through
 * AppRemindRecyclerAdapter. A tap flips the entry's open flag and stores it through
 * setAllAppRemindSwitch. Every toggle first checks notification-listener access; while access is
 * missing, the user is sent to the system page instead. onResume uses the same check to decide
 * whether the banner is shown.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.remind.AppRemindInfo;
import com.yc.gloryfitpro.databinding.ActivityAppRemindBinding;
import com.yc.gloryfitpro.model.main.device.AppRemindModelImpl;
import com.yc.gloryfitpro.presenter.main.device.AppRemindPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.adapter.main.device.AppRemindRecyclerAdapter;
import com.yc.gloryfitpro.ui.view.main.device.AppRemindView;
import com.yc.gloryfitpro.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息提醒: one switch per app whose notifications are forwarded to the watch, the row that opens
 * the list of other chosen apps, and a banner that leads to the system notification-access page
 * while the app has no access (without it nothing reaches the watch).
 */
public class AppRemindActivity extends BaseActivity<ActivityAppRemindBinding, AppRemindPresenter> implements AppRemindView {

    /**
     * The adapter is given this same list, so the changes made in the click handler are exactly
     * what it draws.
     */
    private final List<AppRemindInfo> mAppRemindList = new ArrayList<>();
    private AppRemindRecyclerAdapter mAdapter;

    @Override
    public void init() {
        addClickListener(R.id.back, R.id.other_app_push_message, R.id.manually_open_notification_permissions);
        binding.title.setText(R.string.app_reminder);
        binding.summary.setText(R.string.permission_notification_des);

        // Filled only here, so coming back from SelectedAppActivity does not reload it.
        mAppRemindList.addAll(mPresenter.appRemindDisplay());
        mAdapter = new AppRemindRecyclerAdapter(this, mAppRemindList);
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, pos) -> {
            // Positions outside the list are ignored and nothing changes.
            if (pos < 0 || pos >= mAppRemindList.size()) {
                return;
            }
            // Without access the switch stays as it was, and the settings page opens instead.
            if (!isNotificationAccessGranted()) {
                gotoNotificationAccessSetting();
                return;
            }
            AppRemindInfo info = mAppRemindList.get(pos);
            info.setOpen(!info.isOpen());
            mPresenter.setAllAppRemindSwitch(info);
            // Only the tapped row is redrawn.
            mAdapter.notifyItemChanged(pos);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The access may have been granted or withdrawn in the system settings meanwhile.
        binding.manuallyOpenNotificationPermissions.setVisibility(isNotificationAccessGranted() ? View.GONE : View.VISIBLE);
    }

    @Override
    public AppRemindPresenter getPresenter() {
        return new AppRemindPresenter(new AppRemindModelImpl(), this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.other_app_push_message) {
            startActivity(new Intent(this, SelectedAppActivity.class));
        } else if (id == R.id.manually_open_notification_permissions) {
            gotoNotificationAccessSetting();
        }
    }

    private boolean isNotificationAccessGranted() {
        // True when this package is among the enabled notification listeners, which is the access
        // the banner asks the user to grant.
        return NotificationManagerCompat.getEnabledListenerPackages(this).contains(getPackageName());
    }

    /**
     * 跳转至通知栏权限设置列表; when the action has no handler the settings component is opened
     * directly.
     */
    private void gotoNotificationAccessSetting() {
        try {
            startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        } catch (ActivityNotFoundException e) {
            try {
                Intent intent = new Intent();
                // Fallback that opens the settings app's notification access screen by explicit
                // component. If this also throws, the error is only printed and nothing opens.
                intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$NotificationAccessSettingsActivity"));
                intent.putExtra(":settings:show_fragment", "NotificationAccessSettings");
                startActivity(intent);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void showError(String message) {
        // Null or empty messages are ignored, so no blank toast appears.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(this, message);
        }
    }
}
