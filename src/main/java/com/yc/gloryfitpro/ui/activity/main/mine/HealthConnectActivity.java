/*
 * Drives one status line and one button from two inputs: whether the Health Connect SDK reports
 * SDK_AVAILABLE, and whether the cached set of granted permissions from getSPGrantedPermissions is
 * empty. Every path that can change either input ends in showStatus: the permission launcher's
 * result, the permissions listener answering getGrantedPermissions, the revoke dialog and
 * onResume. The tap action in onClick is chosen from the same two inputs in the same order as the
 * labels, so the text matches what a tap does as long as showStatus ran after the last change.
 */
package com.yc.gloryfitpro.ui.activity.main.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.health.connect.client.HealthConnectClient;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.model.main.mime.HealthConnectUtils;
import com.yc.gloryfitpro.ui.dialog.HealthConnectCloseDialog;
import com.yc.gloryfitpro.ui.view.main.mime.HealthConnectView;

import java.util.Set;

/**
 * Health Connect 界面: whether the app writes its records to Health Connect. Without Health
 * Connect (or Play services) the button leads to the app store; without the write permissions it
 * asks for them (Health Connect's own permission screen) and, once any is granted, uploads every
 * record (HealthConnectUtils); with them it offers to revoke them.
 */
public class HealthConnectActivity extends AppCompatActivity implements HealthConnectView, View.OnClickListener {

    private TextView mStatus;
    private Button mButton;
    /**
     * Stays null when HealthConnectUtils offers no permission contract; the connect tap then does
     * nothing.
     */
    private ActivityResultLauncher<Set<String>> mPermissionLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_connect);
        mStatus = findViewById(R.id.tv_health_connect_status);
        mButton = findViewById(R.id.btn_health_connect);
        findViewById(R.id.back).setOnClickListener(this);
        mButton.setOnClickListener(this);
        // registerForActivityResult has to run here in onCreate, before the activity is started;
        // registering later, for example inside a click, throws.
        ActivityResultContract<Set<String>, Set<String>> contract = HealthConnectUtils.getInstance().requestPermissionsActivityContract();
        if (contract != null) {
            mPermissionLauncher = registerForActivityResult(contract, granted -> {
                // The result replaces the cache even when it is empty, so a refusal leaves the
                // page in the not-connected state.
                HealthConnectUtils.getInstance().setSPGrantedPermissions(granted);
                if (!granted.isEmpty()) {
                    HealthConnectUtils.getInstance().uploadAllRecordToHealthConnect();
                }
                showStatus();
            });
        }
        // Receives the answer to the getGrantedPermissions query made in onResume; the code
        // argument is ignored and the cache is overwritten with whatever set is reported.
        HealthConnectUtils.getInstance().setHealthPermissionsListener((code, permissions) -> {
            HealthConnectUtils.getInstance().setSPGrantedPermissions(permissions);
            showStatus();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Draws from the cached set at once so the page is not blank; the listener set in onCreate
        // redraws when the query answers.
        showStatus();
        // The cached permissions follow what Health Connect holds (they may be changed there).
        HealthConnectUtils.getInstance().getGrantedPermissions(HealthConnectUtils.HEALTH_GRANTED_1);
    }

    private boolean isAvailable() {
        return HealthConnectUtils.getInstance().getSdkStatus() == HealthConnectClient.SDK_AVAILABLE;
    }

    private void showStatus() {
        // Availability is tested first, so a leftover non-empty cache never shows "connected"
        // while the SDK is missing.
        if (!isAvailable()) {
            mStatus.setText(R.string.health_connect_not_installed);
            mButton.setText(R.string.health_connect_install);
        } else if (HealthConnectUtils.getInstance().getSPGrantedPermissions().isEmpty()) {
            mStatus.setText(R.string.health_connect_not_connected);
            mButton.setText(R.string.health_connect_connect);
        } else {
            mStatus.setText(R.string.health_connect_connected);
            mButton.setText(R.string.health_connect_disconnect);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.btn_health_connect) {
            int status = HealthConnectUtils.getInstance().getSdkStatus();
            if (status != HealthConnectClient.SDK_AVAILABLE) {
                // The raw status is passed on as it is, not reduced to a yes or no.
                HealthConnectUtils.getInstance().goToAppStore(status);
            } else if (HealthConnectUtils.getInstance().getSPGrantedPermissions().isEmpty()) {
                if (mPermissionLauncher != null) {
                    // The result arrives in the callback registered in onCreate, which stores it
                    // and uploads if anything was granted.
                    mPermissionLauncher.launch(HealthConnectUtils.getInstance().getWritePermissions());
                }
            } else {
                HealthConnectCloseDialog dialog = new HealthConnectCloseDialog(this);
                dialog.setTitle(getString(R.string.health_connect_disconnect));
                dialog.setPositiveButton(getString(R.string.health_connect_disconnect), (d, which) -> {
                    d.dismiss();
                    HealthConnectUtils.getInstance().revokeAllPermissions();
                    // Redraws from the cache, so the label changes here only if
                    // revokeAllPermissions updates that cache.
                    showStatus();
                });
                dialog.setNegativeButton(getString(android.R.string.cancel), (d, which) -> d.dismiss());
                dialog.show();
            }
        }
    }
}
