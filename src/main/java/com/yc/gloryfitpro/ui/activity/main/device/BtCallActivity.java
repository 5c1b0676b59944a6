/*
 * Menu screen for Bluetooth calling with no state of its own: init registers the back button and
 * three rows, and onClick either finishes the screen or starts ContactsActivity,
 * BtCallOpenActivity or BtCallCloseActivity.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.content.Intent;
import android.view.View;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.ActivityBtCallBinding;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;

public class BtCallActivity extends BaseBindingActivity<ActivityBtCallBinding> {
    @Override
    public void init() {
        addClickListener(R.id.back, R.id.rl_bt_sync_contacts, R.id.rl_bt_call_open, R.id.rl_bt_call_close);
    }

    @Override
    public void onClick(View v) {
        // Any other id does nothing.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_bt_sync_contacts:
                startActivity(new Intent(mContext, ContactsActivity.class));
                break;
            case R.id.rl_bt_call_open:
                startActivity(new Intent(mContext, BtCallOpenActivity.class));
                break;
            case R.id.rl_bt_call_close:
                startActivity(new Intent(mContext, BtCallCloseActivity.class));
                break;

        }
    }
}
