/*
 * Shows the contact-sync screen, fills a tip with the most contacts the device accepts, and opens
 * ContactsSelectActivity when the open button is tapped. If contacts permission is missing, a
 * two-button dialog appears first. Confirming requests READ_CONTACTS and opens the picker only if
 * it is granted. Cancelling opens PermissionSettingsActivity instead.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.databinding.ActivityContactsBinding;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.PermissionSettingsActivity;
import com.yc.gloryfitpro.ui.dialog.NoTitleDoubleDialog;
import com.yc.gloryfitpro.utils.PermissoinUploadUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.UtePermissionsUtils;
import com.yc.utesdk.ble.open.DeviceMode;

public class ContactsActivity extends BaseBindingActivity<ActivityContactsBinding> {

    /**
     * Registers the back and open taps, then picks the count for the tip: 100 by default, or 70 on
     * an RK platform device whose capability check for 524288 passes.
     */
    @Override
    public void init() {
        addClickListener(new int[]{R.id.back, R.id.btn_open});
        // RK platform devices with this function hold fewer contacts
        int max_count = 100;
        if (DevicePlatform.getInstance().isRKPlatform()) {
            boolean hasFunction = DeviceMode.isHasFunction_6(524288);
            if (hasFunction) {
                max_count = 70;
            }
        }
        // The tip resource needs one integer format specifier, which receives max_count; for
        // example, an RK device with the flag shows 70.
        String format_text = String.format(StringUtil.getInstance().getStringResources(R.string.contacts_sync_tip_2), max_count);
        binding.tvMaxContactTip.setText(format_text);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.btn_open) {
            // With permission already held, the picker opens at once; otherwise the dialog is
            // built with type 69.
            if (UtePermissionsUtils.getInstance().checkPermissionContacts(this)) {
                Intent intent = new Intent(ContactsActivity.this, ContactsSelectActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                showNormalDialog(StringUtil.getInstance().getStringResources(R.string.custom_permission_contacts), 69);
            }
        }
    }

    /**
     * Every branch here checks that permission_type is 69, so any other type gives buttons that
     * only dismiss the dialog.
     */
    private void showNormalDialog(String content, final int permission_type) {
        final NoTitleDoubleDialog builder = new NoTitleDoubleDialog(this);
        // The dialog is shown before its buttons and texts are set, so the setters below change a
        // dialog that is already visible.
        builder.show();
        builder.setPositiveButton(StringUtil.getInstance().getStringResources(R.string.txt_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (permission_type == 69) {
                    String[] permissions = {Manifest.permission.READ_CONTACTS};
                    // The picker opens from the callback only when allow is true; if permission is
                    // refused, the user stays on this screen.
                    PermissoinUploadUtil.getInstance().requestPermission("6", ContactsActivity.this, permissions, new PermissoinUploadUtil.PermissionCallback() {
                        @Override
                        public void OnPermissionCallback(boolean allow) {
                            if (allow) {
                                Intent intent = new Intent(ContactsActivity.this, ContactsSelectActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        }
                    });
                }
                // Dismisses right after starting the request, without waiting for its callback.
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(StringUtil.getInstance().getStringResources(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (permission_type == 69) {
                    ContactsActivity.this.startActivity(new Intent(ContactsActivity.this, PermissionSettingsActivity.class));
                }
                dialog.dismiss();
            }
        });
        builder.setComment1(content);
        // For type 69, the permission-specific confirm and cancel labels are passed along with the
        // message.
        if (permission_type == 69) {
            builder.updateMessage(StringUtil.getInstance().getStringResources(R.string.permission_dialog_confirm),
                    StringUtil.getInstance().getStringResources(R.string.permission_dialog_cancel), content);
        }
    }
}
