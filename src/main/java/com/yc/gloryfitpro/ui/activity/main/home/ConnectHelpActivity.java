/*
 * Shows reconnection steps and a button that opens Bluetooth settings. init joins the two tip
 * strings into one paragraph and wires back and the button; onClick finishes or opens settings.
 */
package com.yc.gloryfitpro.ui.activity.main.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.ActivityConnectHelpBinding;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;

/**
 * 连接帮助: opened when the bound watch is disconnected (Home header) or cannot be found (scan
 * screens). It tells how to reconnect and opens the phone's Bluetooth settings.
 */
public class ConnectHelpActivity extends BaseBindingActivity<ActivityConnectHelpBinding> {

    @Override
    public void init() {
        // The two tip strings are joined with one space into a single paragraph in the help text
        // view.
        binding.tvHelpStep.setText(getString(R.string.bt_connect_exception_tip_11_1) + " " + getString(R.string.bt_connect_exception_tip_11_2));
        addClickListener(R.id.back, R.id.btn_open_bluetooth);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.btn_open_bluetooth) {
            try {
                // Tries the Bluetooth page first. Only if no activity handles it is the general
                // settings page opened.
                startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
            } catch (ActivityNotFoundException e) {
                // Some phones have no separate Bluetooth page; the general settings hold it.
                startActivity(new Intent(Settings.ACTION_SETTINGS));
            }
        }
    }
}
