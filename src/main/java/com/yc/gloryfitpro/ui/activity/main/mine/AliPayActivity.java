/*
 * Opens an external app by a hard-coded package name after marking the disconnect as manual and
 * asking the presenter to disconnect the device. If the app is not installed, a toast is shown and
 * no disconnect is requested. The scan callbacks of the shared view interface are left empty
 * because this screen does not scan. Coming back to the screen clears the manual-disconnect flag.
 */
package com.yc.gloryfitpro.ui.activity.main.mine;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.ConstantScan;
import com.yc.gloryfitpro.databinding.ActivityAlipayBinding;
import com.yc.gloryfitpro.model.scan.SearchDeviceModelImpl;
import com.yc.gloryfitpro.presenter.scan.SearchDevicePresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.activity.main.home.ConnectHelpActivity;
import com.yc.gloryfitpro.ui.view.scan.SearchDeviceView;
import com.yc.nadalsdk.scan.UteScanDevice;

import java.util.List;

/**
 * 支付宝页面：断开设备后打开支付宝应用
 */
public class AliPayActivity extends BaseActivity<ActivityAlipayBinding, SearchDevicePresenter> implements SearchDeviceView {
    private Context mContext;

    @Override
    public void init() {
        mContext = getApplicationContext();
        addClickListener(R.id.back, R.id.alipay_tip,R.id.bt_open_alipay);
    }

    @Override
    public SearchDevicePresenter getPresenter() {
        return new SearchDevicePresenter(new SearchDeviceModelImpl(), this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.alipay_tip) {
            startActivity(new Intent(this, ConnectHelpActivity.class));
        } else if (v.getId() == R.id.bt_open_alipay) {
            // The install check comes first, so the device is only disconnected when the target
            // app can be found.
            if(isAppInstalled(mContext,"com.eg.android.AlipayGphone")){
                // The flag is set before disconnectDevice so that the disconnect is already marked
                // as user-initiated while it happens.
                ConstantScan.isManualDisconnect=true;
                mPresenter.disconnectDevice();
                Intent intent = mContext.getPackageManager().getLaunchIntentForPackage("com.eg.android.AlipayGphone");
                // FLAG_ACTIVITY_NEW_TASK is required here because mContext is the application
                // context, not an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext. startActivity(intent);
            }else{
                Toast.makeText(this, R.string.alipay_is_not_installed,Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onScanning(UteScanDevice uteScanDevice) {

    }

    @Override
    public void onScanComplete(List<UteScanDevice> deviceList) {

    }

    @Override
    public void isStartScan(boolean isStartScan) {

    }

    @Override
    public void bleManualConnectStateChange(int status) {

    }
    /**
     * Returns true when the package manager knows the package; getPackageInfo throwing
     * NameNotFoundException means it is absent.
     */
    private boolean isAppInstalled(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the flag each time the screen comes to the front again, such as after returning
        // from the other app.
        ConstantScan.isManualDisconnect=false;
    }
}
