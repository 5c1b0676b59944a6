/*
 * Shows a firmware update prompt for an already-checked CheckBleVersionResult, then reports
 * download and update progress through the presenter's view callbacks. Pressing confirm checks the
 * device connection and the network, then asks the presenter to download the first file URL. The
 * presenter then reports back through onDownloading, onDownloadSuccess or onDownloadFailed, and
 * through onOtaStatus, onProgress or onError. Every close request goes through doDismiss, which
 * keeps the dialog open while the presenter reports update state 1.
 */
package com.yc.gloryfitpro.ui.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.BleUpdateDialogBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.BleUpdateModelImpl;
import com.yc.gloryfitpro.net.entity.result.CheckBleVersionResult;
import com.yc.gloryfitpro.presenter.main.device.BleUpdatePresenter;
import com.yc.gloryfitpro.ui.dialog.device.BaseDialog;
import com.yc.gloryfitpro.ui.view.main.device.BleUpdateView;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.ToastUtils;

import java.io.File;

public class BleUpdateDialog extends BaseDialog<BleUpdateDialogBinding, BleUpdatePresenter> implements BleUpdateView {

    private Activity mActivity;
    private CheckBleVersionResult mCheckBleVersionResult;

    @Override
    public Lifecycle getLifecycle() {
        // A new LifecycleRegistry is returned on every call, so callers never share one lifecycle
        // object.
        return new LifecycleRegistry(this);
    }

    public BleUpdateDialog(Activity mContext, CheckBleVersionResult mCheckBleVersionResult) {
        super(mContext, R.style.ActionSheetDialogStyle);
        mActivity = mContext;
        this.mCheckBleVersionResult = mCheckBleVersionResult;
    }

    @Override
    public void init() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        // The dialog cannot be closed by touching outside it; the cancel icon and back press both
        // go through doDismiss.
        setCanceledOnTouchOutside(false);

        addClickListener(new int[]{R.id.iv_ble_update_cancel, R.id.tv_ble_update_confirm});
        // The layout's default text is replaced only when the description is non-empty.
        if (!TextUtils.isEmpty(mCheckBleVersionResult.getDescription())) {
            binding.tvUpdateContent.setText(mCheckBleVersionResult.getDescription());
        }
    }

    @Override
    public BleUpdatePresenter getPresenter() {
        // Each call builds a new presenter, wired to a new model and to this dialog as its view.
        return new BleUpdatePresenter(new BleUpdateModelImpl(), this);
    }

    public void onBackPressed() {
        doDismiss();
    }

    private void doDismiss() {
        // While update state is 1, only a toast is shown and the dialog stays open; in any other
        // state the presenter's timeout messages are removed before dismissing.
        if (mPresenter.getUpdateState() == 1) {
            ToastUtils.showLong(getContext(), StringUtil.getInstance().getStringResources(R.string.ble_update_content_5));
        } else {
            mPresenter.removeTimeOutMessages();
            dismiss();
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_ble_update_cancel) {
            doDismiss();
        } else if (id == R.id.tv_ble_update_confirm) {
            UteLog.i("mCheckBleVersionResult =" + new Gson().toJson(mCheckBleVersionResult));
            if (isConnected()) {
                if (NetworkUtils.getInstance().isNetworkAvailable()) {
                    binding.tvBleUpdateState.setVisibility(View.VISIBLE);
                    binding.tvBleUpdateConfirm.setVisibility(View.GONE);
                    // Only index 0 of the file URL list is read, so the list must hold at least
                    // one entry. The confirm button stays hidden until a failure, success or error
                    // callback shows it again.
                    mPresenter.downloadBleImage(mCheckBleVersionResult.getFileurl().get(0).getUrladdress(), false);

                } else {
                    // Code 2 is passed when the network is unavailable, and code 1 when the device
                    // is not connected.
                    ShowAlphaDialog.show(2, mActivity);
                }
            } else {
                ShowAlphaDialog.show(1, mActivity);
            }
        }
    }

    /**
     * The version-check callbacks do nothing here because the result arrives through the
     * constructor.
     */
    @Override
    public void checkBleVersionResult(boolean isOk, CheckBleVersionResult result) {
    }

    @Override
    public void showCheckBleVersionLoading() {

    }

    @Override
    public void dismissCheckBleVersionLoading() {

    }

    @Override
    public void onDownloadSuccess(File file) {
        binding.tvBleUpdateState.setText(StringUtil.getInstance().getStringResources(R.string.firmware_download_complete));
        UteLog.e("固件下载完成：" + file.getAbsolutePath());
    }

    @Override
    public void onDownloading(int progress) {
        binding.tvBleUpdateState.setText(StringUtil.getInstance().getStringResources(R.string.firmware_download_ing) + " " + progress + "%");
    }

    @Override
    public void onDownloadFailed(Exception e) {
        UteLog.e("固件下载失败：e =" + e.getMessage());
        binding.tvBleUpdateState.setVisibility(View.GONE);
        binding.tvBleUpdateConfirm.setVisibility(View.VISIBLE);
        ToastUtils.showLong(getContext(), StringUtil.getInstance().getStringResources(R.string.firmware_download_fail));
        // The confirm button is restored first, so it is visible again if doDismiss refuses to
        // close.
        doDismiss();
    }

    @Override
    public void onOtaStatus(int state) {
        UteLog.i("固件升级状态 state = " + state + ",threadId =" + Thread.currentThread().getId());
        // Only states 1 and 3 change the UI; any other state is only logged. State 3 fills the bar
        // and closes the dialog through doDismiss.
        if (state == 1) {
            binding.tvBleUpdateState.setText(StringUtil.getInstance().getStringResources(R.string.prepare_data));
            binding.progressBar.setProgress(0);
        } else if (state == 3) {
            binding.progressBar.setProgress(100);
            binding.tvBleUpdateState.setVisibility(View.GONE);
            binding.tvBleUpdateConfirm.setVisibility(View.VISIBLE);
            ToastUtils.showLong(getContext(), StringUtil.getInstance().getStringResources(R.string.firmware_ota_success));
            doDismiss();
        }
    }

    @Override
    public void onProgress(int stage, int progress) {
        // The stage argument is ignored, and the same progress value drives both the bar and the
        // percentage text.
        binding.progressBar.setProgress(progress);
        binding.tvBleUpdateState.setText(StringUtil.getInstance().getStringResources(R.string.firmware_updating) + " " + progress + "%");
    }

    @Override
    public void onError(int errcode, String errmsg) {
        UteLog.e("固件升级失败失败errcode =" + errcode + ",errmsg =" + errmsg);
        // Unlike the success path, this path does not call doDismiss, so the dialog stays open
        // with confirm visible for a retry.
        binding.progressBar.setProgress(100);
        binding.tvBleUpdateState.setVisibility(View.GONE);
        binding.tvBleUpdateConfirm.setVisibility(View.VISIBLE);
        ToastUtils.showLong(getContext(), StringUtil.getInstance().getStringResources(R.string.firmware_ota_fail_retry));
    }

}
