/*
 * Shows troubleshooting text for Bluetooth connection problems. Only the fourth text line depends
 * on ConstantScan.BT_CONNECT_MODE_SINGLE, and back is the only action.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.view.View;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.ConstantScan;
import com.yc.gloryfitpro.databinding.ActivityBtConnectExceptionBinding;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;

public class BtConnectExceptionActivity extends BaseBindingActivity<ActivityBtConnectExceptionBinding>{
    @Override
    public void init() {
        addClickListener(R.id.back);
        // Both branches set the same third line; only the fourth line switches between the _11_2
        // and _11_1 strings.
        if (ConstantScan.BT_CONNECT_MODE_SINGLE) {
            binding.tvBtConnectExceptionValue3.setText(getString(R.string.bt_connect_exception_tip_10));
            binding.tvBtConnectExceptionValue4.setText(getString(R.string.bt_connect_exception_tip_11_2));
        }else {
            binding.tvBtConnectExceptionValue3.setText(getString(R.string.bt_connect_exception_tip_10));
            binding.tvBtConnectExceptionValue4.setText(getString(R.string.bt_connect_exception_tip_11_1));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back){
            finish();
        }
    }
}
