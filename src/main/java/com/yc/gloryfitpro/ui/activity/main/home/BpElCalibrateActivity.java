/*
 * Runs one blood pressure calibration pass for the category passed in by the caller, which is 1 by
 * default. Status callbacks from the registered device listener switch the screen between its idle
 * and testing looks, and they start and stop the `isBuilding` flag. Live PPG samples are drawn as
 * they arrive and are also collected into `ppgDataTemp`. When status 6 arrives, a dialog asks for
 * reference high and low values, which are checked, saved through `SPDao` and sent with the
 * collected samples through the presenter. A successful reply is returned to the calling screen
 * with `CALIBRATE_RESULT` and the extras category, dbp and sbp.
 */
package com.yc.gloryfitpro.ui.activity.main.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityElbpCalibrateBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.ElBpCalibrateModelImpl;
import com.yc.gloryfitpro.net.entity.result.elbp.CalibrateResult;
import com.yc.gloryfitpro.presenter.main.home.ElBpCalibratePresenter;
import com.yc.gloryfitpro.rksdk.listener.DeviceRkListener;
import com.yc.gloryfitpro.rksdk.listener.DeviceRkListenerManager;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.dialog.BpCalibrateValueDialog;
import com.yc.gloryfitpro.ui.dialog.NormalTitleDialog;
import com.yc.gloryfitpro.ui.dialog.ShowAlphaDialog;
import com.yc.gloryfitpro.ui.view.main.home.ElBpCalibrateView;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.utils.Utils;
import com.yc.utesdk.bean.ElbpPpgDataInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 恒爱血压校准界面
 */
public class BpElCalibrateActivity extends BaseActivity<ActivityElbpCalibrateBinding, ElBpCalibratePresenter> implements ElBpCalibrateView {
    private final String TAG = "BpElCalibrateActivity";
    /**
     * Set by a start tap or by device status 1, 4 or 5, and cleared by status 6, 7, 8, 9 or 10;
     * while it is true, both the back button and key presses show a stop-tip dialog instead of
     * leaving.
     */
    private boolean isBuilding = false;
    /**
     * Reference values shown on screen; loaded from `SPDao` in `init` and replaced only when
     * `judgeBpValueValid` accepts new input.
     */
    private String calibrateHighBp = "--", calibrateLowBp = "--";
    /**
     * Read from the launching intent; it picks the title and is sent with the calibration request.
     */
    private int category;
    /**
     * Sample buffer for the current pass; it stays null until the first start status and is
     * replaced by an empty list on each of statuses 1, 4 and 5.
     */
    private List<Integer> ppgDataTemp;

    @Override
    public void init() {
        addClickListener(R.id.back, R.id.layout_start);
        // Paired with the unregister in `onDestroy`, so callbacks stop once the views are gone.
        DeviceRkListenerManager.getInstance().registerListener(deviceRkListener);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives 1; if the intent were null, `category` would stay 0 and
            // neither title would be set.
            category = intent.getIntExtra("category", 1);
        }
        if (category == 1) {
            binding.tvCalibrationTitle.setText(getString(R.string.first_calibration));
        } else if (category == 2) {
            binding.tvCalibrationTitle.setText(getString(R.string.second_calibration));
        }
        binding.back.setKeepScreenOn(true);
        calibrateHighBp = SPDao.getInstance().getBpCalibrateHighPressureValue();
        calibrateLowBp = SPDao.getInstance().getBpCalibrateLowPressureValue();
        binding.bpHighPressure.setText(calibrateHighBp);
        binding.bpLowPressure.setText(calibrateLowBp);
        // Starts in the idle look: start label shown, testing animation stopped, waveform hidden.
        setViewToNormal();
    }

    private void setViewToNormal() {
        binding.bpStart.setText(getString(R.string.start_calibration_el));
        binding.testingView.setVisibility(View.VISIBLE);
        binding.ecgBpView.setVisibility(View.GONE);
        binding.testingView.setTimeVisible(false);
        binding.testingView.stop();
    }

    private void setViewToTesting() {
        binding.bpStart.setText(getString(R.string.calibration_progress));
        binding.testingView.setVisibility(View.VISIBLE);
        binding.ecgBpView.setVisibility(View.GONE);
        binding.testingView.start();
    }

    @Override
    public ElBpCalibratePresenter getPresenter() {
        return new ElBpCalibratePresenter(new ElBpCalibrateModelImpl(), this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This intercepts every key code, not only back, while a pass is running.
        if (isBuilding) {
            showBindingDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            keyBack();
        } else if (v.getId() == R.id.layout_start) {
            startCalibrate();
        }
    }

    /**
     * 开始校准
     */
    private void startCalibrate() {
        // The connection is checked before sync state; each failed check shows its own toast and
        // returns.
        if (!isConnected()) {
            ToastUtils.showShort(this, getString(R.string.please_connect_device));
            return;
        }

        if (!isSyneFinished()) {
            ToastUtils.showShort(this, getString(R.string.syncing_in_background_wait));
            return;
        }

        // The flag is set before `startTest`, so a second tap made before the device reports a
        // status does nothing.
        if (!isBuilding) {
            isBuilding = true;
            mPresenter.startTest(true);
        }
    }

    private void keyBack() {
        if (isBuilding) {
            showBindingDialog();
        } else {
            finish();
        }
    }

    private void showEditBpDialog() {
        // Skipped while the screen is not resumed, so a status 6 that arrives in the background
        // shows no dialog.
        if (!isActivityResume)
            return;
        final BpCalibrateValueDialog dialog = new BpCalibrateValueDialog(this);
        dialog.show();
        dialog.setNegativeButton(null, (dialog1, which) -> dialog1.dismiss());
        dialog.setPositiveButton(null, (dialog1, which) -> {
            // The dialog closes only on valid input, and `judgeBpValueValid` has already copied
            // the entered values into the fields that are saved and sent below; invalid input
            // keeps the dialog open and shows a toast.
            if (judgeBpValueValid(dialog.getHighBp(), dialog.getLowBp())) {
                dialog1.dismiss();
                SPDao.getInstance().setBpCalibrateHighPressureValue(calibrateHighBp);
                SPDao.getInstance().setBpCalibrateLowPressureValue(calibrateLowBp);
                mPresenter.sendToCalibrate(calibrateHighBp, calibrateLowBp, category, ppgDataTemp);
            } else {
                ToastUtils.showShort(this, getString(R.string.bp_calibrate_value_invalid));
            }
        });

        // Pre-fills the dialog with the last accepted values.
        dialog.setValue(calibrateHighBp, calibrateLowBp);
    }

    /**
     * Both buttons only dismiss the dialog, so the running pass goes on.
     */
    private void showBindingDialog() {
        String title = getString(R.string.calibration_progress);
        String ok = getString(R.string.dialog_ok);
        String year = getString(R.string.bp_calibration_stop_tip);
        NormalTitleDialog titleDialog = new NormalTitleDialog(this);
        titleDialog.show();
        titleDialog.setPositiveButton(ok, (dialog, which) -> dialog.dismiss());
        titleDialog.setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
        titleDialog.setTitle(title);
        titleDialog.setComment1(year);
    }

    /**
     * Empty or non-numeric input leaves both values at 0, and the check `high > low` then fails;
     * for example "120"/"80" passes, "80"/"120" fails on order, and "310"/"80" fails the 0–300
     * range.
     */
    private boolean judgeBpValueValid(String highBp, String lowBp) {
        int high = 0, low = 0;
        if (!TextUtils.isEmpty(highBp) && Utils.isNumeric(highBp) && !TextUtils.isEmpty(lowBp) && Utils.isNumeric(lowBp)) {
            high = Integer.parseInt(highBp);
            low = Integer.parseInt(lowBp);
        }
        boolean isValid = high >= 0 && high <= 300 && low >= 0 && low <= 300 && high > low;

        if (isValid) {
            calibrateHighBp = highBp;
            calibrateLowBp = lowBp;
        }

        return isValid;
    }

    private final DeviceRkListener deviceRkListener = new DeviceRkListener() {
        @Override
        public void onElbpStatus(boolean isPressIn, int status) {
            UteLog.e(TAG, "恒爱血压返回的状态 = " + "result = " + isPressIn + " status = " + status);

            // Status 1, 4 or 5 starts testing; 6 ends the pass and asks for reference values; 7
            // returns to idle; 8, 9 or 10 show a failure toast; other codes are ignored.
            switch (status) {
                case 1:
                case 4:
                case 5:
                    // A fresh list per start means samples from an earlier pass are not sent with
                    // this one.
                    ppgDataTemp = new ArrayList<>();
                    isBuilding = true;
                    runOnUiThread(() -> setViewToTesting());
                    break;
                case 6:
                    // The UI work is posted to the main thread because this callback may arrive on
                    // another thread.
                    runOnUiThread(() -> {
                        setViewToNormal();
                        showEditBpDialog();
                    });
                    isBuilding = false;
                    runOnUiThread(() -> setViewToNormal());
                    break;
                case 8:
                case 9:
                case 10:
                    isBuilding = false;
                    runOnUiThread(() -> {
                        ToastUtils.showShort(mContext, getString(R.string.calibration_fail));
                        setViewToNormal();
                    });
                    break;
                case 7:
                    isBuilding = false;
                    runOnUiThread(() -> setViewToNormal());
                    break;
                default:
                    break;
            }
        }


        @Override
        public void onElbpPpgRealTime(ElbpPpgDataInfo elbpPpgDataInfo) {
            // Samples are always drawn, but they are kept only after a start status has created
            // the buffer; before that they are logged and dropped.
            binding.ecgBpView.addData(elbpPpgDataInfo.getPpgDataList());
            if (elbpPpgDataInfo.getPpgDataList() != null && ppgDataTemp != null) {
                ppgDataTemp.addAll(elbpPpgDataInfo.getPpgDataList());
            } else {
                UteLog.d("恒爱血压 onElbpPpgRealTime  数据为空 ");
            }
        }
    };

    @Override
    protected void onDestroy() {
        DeviceRkListenerManager.getInstance().unregisterListener(deviceRkListener);
        // Stops the testing animation and the waveform thread so neither outlives the screen.
        binding.testingView.onDestroy();
        binding.ecgBpView.stopThread();
        super.onDestroy();
    }

    @Override
    public void dismissLoading() {
        ShowAlphaDialog.dismissProgressDialog();
    }

    @Override
    public void showLoading() {
        ShowAlphaDialog.startProgressDialog("", this);
    }

    @Override
    public void calibrateResult(CalibrateResult bean) {
        if (bean.getData() != null) {
            Intent intent = new Intent(BpElCalibrateActivity.this, BpElModelActivity.class);
            intent.putExtra("category", bean.getData().getCategory());
            intent.putExtra("dbp", bean.getData().getDbp());
            intent.putExtra("sbp", bean.getData().getSbp());
            setResult(BpElModelActivity.CALIBRATE_RESULT, intent);
        }
        finish();
    }

    @Override
    public void calibrateError(String msg) {
        String defaultMsg = getString(R.string.bp_calibrate_failed);
        msg = TextUtils.isEmpty(msg) ? defaultMsg : msg;
        Toast toast = Toast.makeText(mContext, msg, Toast.LENGTH_LONG);
        toast.show();
    }
}
