/*
 * Guide screen for turning on Bluetooth calling. init picks its step texts and two images once,
 * from the ConstantScan.BT_CONNECT_MODE_SINGLE flag. The buttons finish the screen, open
 * BtConnectExceptionActivity for connection problems, or open the system Bluetooth settings.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.ConstantScan;
import com.yc.gloryfitpro.databinding.ActivityBtCallOpenBinding;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;

public class BtCallOpenActivity extends BaseBindingActivity<ActivityBtCallOpenBinding>{
    @Override
    public void init() {
        addClickListener(R.id.back,R.id.tv_go_setting,R.id.tv_bt_error);
        // In single mode the _2 texts and the single images are used and the image block is shown.
        // Otherwise the _1 texts and the dual images are set, but the image block is hidden, so
        // the dual images do not appear.
        if (ConstantScan.BT_CONNECT_MODE_SINGLE) {
            binding.tvBtOpenGuideValue2.setText(getString(R.string.bt_connect_tip_step_2_2));
            binding.tvBtOpenGuideValue3.setText(getString(R.string.bt_connect_guide_value_3_2));
            binding.ivBtConnectImageLeft.setImageResource(R.drawable.icon_bt_open_single_left);
            binding.ivBtConnectImageRight.setImageResource(R.drawable.icon_bt_open_single_right);
            binding.clBtOpenGuideImage.setVisibility(View.VISIBLE);
        } else {
            binding.tvBtOpenGuideValue2.setText(getString(R.string.bt_connect_tip_step_2_1));
            binding.tvBtOpenGuideValue3.setText(getString(R.string.bt_connect_guide_value_3_1));
            binding.ivBtConnectImageLeft.setImageResource(R.drawable.icon_bt_open_dual_left);
            binding.ivBtConnectImageRight.setImageResource(R.drawable.icon_bt_open_dual_right);
            binding.clBtOpenGuideImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.tv_bt_error:
                startActivity(new Intent(this, BtConnectExceptionActivity.class));
                break;
            case R.id.tv_go_setting:
                // Implicit intent with the platform action that opens the system Bluetooth
                // settings page.
                startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                break;
        }
    }
}
