/*
 * Shows and stores an SMS reminder on/off switch, and keeps it tied to whether the app may read
 * SMS. The stored flag in SPDao is the only switch state: each change writes it, then
 * updateSwitchUi repaints the switch from it. Tapping the switch without permission shows a dialog
 * that can request the SMS and contacts permissions. Once permission is present, a probe query on
 * the SMS inbox shows or hides a row that opens the system app settings.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivitySmsRemindSettingBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.PermissionSettingsActivity;
import com.yc.gloryfitpro.ui.dialog.NoTitleDoubleDialog;
import com.yc.gloryfitpro.utils.PermissoinUploadUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.UtePermissionsUtils;

/**
 * Sms remind setting
 */
public class SmsRemindActivity extends BaseBindingActivity<ActivitySmsRemindSettingBinding> {
    private SPDao mSPUtil;

    @Override
    public void init() {
        // The SPDao instance must be set before updateSwitchUi, which reads the stored flag
        // through it.
        mSPUtil = SPDao.getInstance();
        addClickListener(new int[]{R.id.back, R.id.sms_remind_switch, R.id.rlSmsPermission});
        updateSwitchUi();

        // updateSwitchUi has already painted the stored value, so without permission this repaints
        // the switch as off and clears the stored flag, even if it was saved as on.
        if (!UtePermissionsUtils.getInstance().checkPermissionSMS(this)) {
            binding.smsRemindSwitch.setBackgroundResource(R.drawable.switch_off);
            mSPUtil.setSmsRemindSwitch(false);
        }
    }

    int mId = 0;

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.back) {
            finish();
        } else if (viewId == R.id.sms_remind_switch) {
            boolean permission = UtePermissionsUtils.getInstance().checkPermissionSMS(this);
            // The dialog does not block: smsSwitchStatus(false) below runs at once and stores off,
            // and the permission callback later decides the final value.
            if (!permission) {
                showNormalDialog(StringUtil.getInstance().getStringResources(R.string.custom_permission_sms),
                        68);
            }
            smsSwitchStatus(permission);

        } else if (viewId == R.id.rlSmsPermission) {
            goToSystemPermission();
        }
    }

    /**
     * When the switch is on, this also runs the SMS probe so the permission row matches the
     * current state.
     */
    private void updateSwitchUi() {
        boolean isSwitch = mSPUtil.getSmsRemindSwitch();
        if (isSwitch) {
            binding.smsRemindSwitch.setBackgroundResource(R.drawable.switch_on);
        } else {
            binding.smsRemindSwitch.setBackgroundResource(R.drawable.switch_off);
        }
        if (isSwitch) {
            miShowPermission();
        }
    }

    /**
     * With permission the stored flag flips; without it, it is forced off. Example: stored off,
     * permission just granted in the callback, so it becomes on.
     */
    private void smsSwitchStatus(boolean permission) {
        if (permission) {
            mSPUtil.setSmsRemindSwitch(!mSPUtil.getSmsRemindSwitch());
        } else {
            mSPUtil.setSmsRemindSwitch(false);
        }
        updateSwitchUi();
    }

    /**
     * Only type 68 adds the permission request, the settings-screen fallback and the replaced
     * button texts; any other type shows a plain dialog whose buttons only close it.
     */
    private void showNormalDialog(String message, int type) {
        NoTitleDoubleDialog dialog = new NoTitleDoubleDialog(SmsRemindActivity.this);
        dialog.show();
        dialog.setPositiveButton(
                StringUtil.getInstance().getStringResources(R.string.txt_confirm),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (type == 68) {
                            String[] permissions =
                                    new String[] {
                                        Manifest.permission.RECEIVE_SMS,
                                        Manifest.permission.READ_SMS,
                                        Manifest.permission.READ_CONTACTS
                                    };
                            PermissoinUploadUtil.getInstance()
                                    .requestPermission(
                                            "6,7",
                                            SmsRemindActivity.this,
                                            permissions,
                                            new PermissoinUploadUtil.PermissionCallback() {
                                                @Override
                                                public void OnPermissionCallback(boolean permission) {
                                                    // Because the tap already stored off, a grant here
                                                    // flips it to on, and a denial keeps it off.
                                                    smsSwitchStatus(permission);
                                                    if (permission) {
                                                        // Runs the inbox probe at once so the permission row
                                                        // updates without waiting for onResume.
                                                        miSmsEvent();
                                                    }
                                                }
                                            });
                        }

                        dialog.dismiss();
                    }
                });
        dialog.setNegativeButton(
                StringUtil.getInstance().getStringResources(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (type == 68) {
                            // Cancelling in this dialog opens the app's own permission settings
                            // screen instead of just closing.
                            startActivity(new Intent(SmsRemindActivity.this, PermissionSettingsActivity.class));
                        }
                        dialog.dismiss();
                    }
                });
        dialog.setComment1(message);
        if (type == 68) {
            dialog.updateMessage(
                    StringUtil.getInstance().getStringResources(R.string.permission_dialog_confirm),
                    StringUtil.getInstance().getStringResources(R.string.permission_dialog_cancel),
                    message);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checking again here picks up permission changes made in system settings while this
        // screen was in the background.
        miShowPermission();
    }

    private void miShowPermission() {
        if (UtePermissionsUtils.getInstance().checkPermissionSMS(this)) {
            miSmsEvent();
        }
    }

    private void miSmsEvent() {
        // The check is case-sensitive and runs on the combined brand and manufacturer strings; on
        // any other device nothing happens and the row keeps its visibility.
        if ((Build.BRAND + Build.MANUFACTURER).contains("mi")) {
            try {
                Uri inboxUri = Uri.parse("content://sms/inbox");
                // Granted permission alone is not trusted on these devices: a real query is the
                // test, and only an exception counts as blocked access, while a null cursor still
                // counts as success.
                Cursor cursor =
                        getContentResolver().query(inboxUri, new String[] {"_id"}, null, null, "date desc");
                if (cursor != null) {
                    cursor.close();
                }
                UteLog.e("SmsRemindActivity", "有短信权限 -------- ");
                binding.rlSmsPermission.setVisibility(View.GONE);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                UteLog.e("SmsRemindActivity", "没有短信权限 --------  xxxxxxxxxxxxxx " + e);
                // The title joins the receive-SMS label and the not-open state, for example
                // "label(state)".
                String smsTitle =
                        getString(R.string.permission_receive_sms)
                                + "("
                                + getString(R.string.state_no_open)
                                + ")";
                binding.tvSmsTitle.setText(smsTitle);
                binding.rlSmsPermission.setVisibility(View.VISIBLE);
            }
        }
    }

    private void goToSystemPermission() {
        Intent intent = new Intent();
        // Starts the app-details settings page for this package in a new task, where the user can
        // grant the SMS permission by hand.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", this.getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }
}
