/*
 * Shows help steps with a Bluetooth row whose visibility comes from the adapter state, checked on
 * every onResume. Back and retry both finish, returning to the screen that opened the help.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.ActivityScanConnectHelpBinding;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;

/**
 * Help for binding by QR code when the watch is not found. The Bluetooth row is shown while the
 * phone's Bluetooth is off and opens its settings; "retry" returns to the scanner.
 */
public class ScanConnectHelpActivity extends BaseBindingActivity<ActivityScanConnectHelpBinding> {
    @Override
    public void init() {
        addClickListener(R.id.back, R.id.btn_retry, R.id.layout_bt);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on each resume, so turning Bluetooth on in settings and coming back hides the
        // row.
        binding.layoutBt.setVisibility(isBluetoothEnabled() ? View.GONE : View.VISIBLE);
    }

    private boolean isBluetoothEnabled() {
        BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        // A missing manager or adapter counts as disabled, so the row is shown on devices without
        // Bluetooth.
        return adapter != null && adapter.isEnabled();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Retry simply finishes, so the scanner underneath resumes.
        if (id == R.id.back || id == R.id.btn_retry) {
            finish();
        } else if (id == R.id.layout_bt) {
            try {
                startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
            } catch (ActivityNotFoundException e) {
                // With no settings screen to open, the failure is only printed and the page stays
                // as it is.
                e.printStackTrace();
            }
        }
    }
}
