/*
 * Keeps mConfig as the lock state and redraws the switch and password row from it with updateView
 * after every event: clicks, the password screen's result, presenter callbacks and EventBus
 * updates. Reads go through getLockScreenConfig and writes through setLockScreenConfig, both only
 * while the watch is connected. Configs the watch confirms are also stored with SPDao. Because the
 * view is always rebuilt from mConfig, a tapped switch ends up matching the watch's state rather
 * than the tap.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusBlePassword;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityBleLockScreenBinding;
import com.yc.gloryfitpro.model.main.device.BleLockScreenModelImpl;
import com.yc.gloryfitpro.net.entity.result.GetActualWatchPictureResult;
import com.yc.gloryfitpro.presenter.main.device.BleLockScreenPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.ui.dialog.CustomCardProgressDialog;
import com.yc.gloryfitpro.ui.view.main.device.BleLockScreenView;
import com.yc.gloryfitpro.utils.BitmapUtil;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.nadalsdk.bean.DevicePasswordConfig;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 手表锁屏密码: the lock switch, and the row that opens BleLockScreenPasswordActivity to set the
 * six-digit password. Turning the lock on asks for a password first; the watch is written only
 * once one is chosen. The state shown is the one the watch last confirmed.
 */
public class BleLockScreenActivity extends BaseActivity<ActivityBleLockScreenBinding, BleLockScreenPresenter> implements BleLockScreenView {

    /**
     * Created by the first showLoading and reused after that.
     */
    private CustomCardProgressDialog.Builder mProgressDialog;
    /**
     * The configuration the watch last reported or accepted.
     */
    private DevicePasswordConfig mConfig = new DevicePasswordConfig(false);
    /**
     * Set in init. openPasswordScreen relies on it being non-null.
     */
    private ActivityResultLauncher<Intent> mPasswordLauncher;

    @Override
    public void init() {
        addClickListener(R.id.back, R.id.boxLockSwitch, R.id.llSettingPsw);
        binding.title.setText(R.string.wrist_lock_screen);
        // Shows the MAC of the last connected watch as stored by SPDao.
        binding.tvShowMac.setText(SPDao.getInstance().getLastConnectBleMac());
        GetActualWatchPictureResult pictureResult = SPDao.getInstance().getActualWatchPictureResult();
        // The picture is loaded only when a result is stored and its flag is above zero. Otherwise
        // the image view keeps its layout default.
        if (pictureResult != null && pictureResult.getFlag() > 0) {
            BitmapUtil.loadBitmap(this, pictureResult.getPreview(), binding.ivDeviceActualWatchPicture);
        }
        // The password screen answers with BLE_LOCK_CODE and the password under BLE_LOCK_PASSWORD;
        // backing out of it leaves the watch unchanged.
        mPasswordLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            String password = data == null ? null : data.getStringExtra(BleLockScreenPasswordActivity.BLE_LOCK_PASSWORD);
            if (result.getResultCode() == BleLockScreenPasswordActivity.BLE_LOCK_CODE && !TextUtils.isEmpty(password)) {
                // Checked again because the link may have dropped while the password screen was
                // open.
                if (isConnected()) {
                    mPresenter.setLockScreenConfig(new DevicePasswordConfig(true, password));
                } else {
                    showNotConnectedDialog();
                }
            }
            // Runs for every result, including a cancel, so the switch goes back to what mConfig
            // holds.
            updateView();
        });
        updateView();
        // Until the watch answers, the view shows the default disabled config. getConfigResult
        // then replaces it.
        if (isConnected()) {
            mPresenter.getLockScreenConfig();
        }
    }

    @Override
    public BleLockScreenPresenter getPresenter() {
        return new BleLockScreenPresenter(new BleLockScreenModelImpl(), this);
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.boxLockSwitch) {
            if (!isConnected()) {
                // The tap has already toggled the switch, so it is reset to mConfig before the
                // dialog shows.
                updateView();
                showNotConnectedDialog();
                return;
            }
            if (mConfig.getEnable()) {
                // Turning the lock off sends the current password with the flag cleared, so only
                // the enable state changes.
                mPresenter.setLockScreenConfig(new DevicePasswordConfig(false, mConfig.getPassword()));
            } else {
                // The switch goes on only after a password is set and the watch accepts it.
                updateView();
                // Reverts the switch the tap turned on, then asks for a password with nothing
                // preset.
                openPasswordScreen(null);
            }
        } else if (id == R.id.llSettingPsw) {
            if (isConnected()) {
                openPasswordScreen(mConfig.getPassword());
            } else {
                showNotConnectedDialog();
            }
        }
    }

    /**
     * A null or empty password opens the screen with no preset value.
     */
    private void openPasswordScreen(String password) {
        Intent intent = new Intent(this, BleLockScreenPasswordActivity.class);
        if (!TextUtils.isEmpty(password)) {
            intent.putExtra(BleLockScreenPasswordActivity.BLE_LOCK_PASSWORD, password);
        }
        mPasswordLauncher.launch(intent);
    }

    /**
     * The switch follows mConfig, and the password row is shown only while the lock is on.
     */
    private void updateView() {
        binding.boxLockSwitch.setChecked(mConfig.getEnable());
        binding.llSettingPsw.setVisibility(mConfig.getEnable() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getConfigResult(boolean isSuccess, DevicePasswordConfig result) {
        // A failed read or a null result leaves mConfig, the stored config and the view unchanged.
        if (isSuccess && result != null) {
            mConfig = result;
            SPDao.getInstance().setBlePasswordConfig(result);
            updateView();
        }
    }

    @Override
    public void setConfigResult(boolean isSuccess, DevicePasswordConfig result) {
        // Only a confirmed result replaces mConfig. On failure, the updateView below redraws the
        // previous state, so the switch falls back.
        if (isSuccess && result != null) {
            mConfig = result;
            SPDao.getInstance().setBlePasswordConfig(result);
            showError(getString(R.string.setting_success));
        } else {
            showError(getString(R.string.setting_fail));
        }
        // Always runs, so the switch and password row match mConfig whether or not the write
        // succeeded.
        updateView();
    }

    /**
     * The lock was changed on the watch itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusBlePassword(EventBusBlePassword event) {
        // A null config is ignored. Otherwise only mConfig and the view change here.
        if (event.getConfig() != null) {
            mConfig = event.getConfig();
            updateView();
        }
    }

    private void showNotConnectedDialog() {
        CustomAutoQuitDialog.Builder builder = new CustomAutoQuitDialog.Builder(this);
        builder.create().show();
        // A connect state of 1 shows the connecting message, and any other state shows the
        // unconnected one. The message is set on the builder after show().
        builder.setMessage(getConnectState() == 1 ? getString(R.string.ble_connecting) : getString(R.string.ble_unconnected_device));
    }

    @Override
    public void showLoading() {
        // isActivityResume is set by BaseActivity. While the activity is not resumed, no dialog is
        // shown.
        if (isActivityResume) {
            if (mProgressDialog == null) {
                mProgressDialog = new CustomCardProgressDialog.Builder(this);
            }
            mProgressDialog.create().show();
            mProgressDialog.setMessage("");
        }
    }

    @Override
    public void dismissLoading() {
        // Nothing to dismiss if showLoading never created the builder.
        if (mProgressDialog != null) {
            mProgressDialog.dismissDialog();
        }
    }

    @Override
    public void showError(String message) {
        // Null or empty messages are ignored, so no blank toast appears.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(this, message);
        }
    }
}
