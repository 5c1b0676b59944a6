/*
 * Static guide page: init wires the back button and the settings button, and onClick either closes
 * the page or opens the system Bluetooth settings.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.ActivityBtCallCloseBinding;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;

/**
 * Guide for turning off Bluetooth calling: the watch is unpaired as a headset in the phone's
 * Bluetooth settings, which the button opens.
 */
public class BtCallCloseActivity extends BaseBindingActivity<ActivityBtCallCloseBinding> {
    @Override
    public void init() {
        addClickListener(R.id.back, R.id.tv_go_setting);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.tv_go_setting) {
            // Opens the phone's Bluetooth settings on top of this page, so pressing back there
            // returns to the guide.
            startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
        }
    }
}
