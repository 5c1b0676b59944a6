/*
 * Collects two calibrations, for categories 1 and 2, and builds a personal blood pressure model
 * from them. Each slot launches the calibration screen for a result and fills `calibrationData1`
 * or `calibrationData2` from the returned sbp and dbp. Once both slots are filled, `getModelSink`
 * is requested, and the build button asks the presenter to create the model only when both are
 * present. The returned model string is stored through `SPDao` and sent to the device when one is
 * connected. A successful build clears both slots.
 */
package com.yc.gloryfitpro.ui.activity.main.home;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityElbpModelBinding;
import com.yc.gloryfitpro.entity.home.SinkModelBean;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.ElBpModeModelImpl;
import com.yc.gloryfitpro.net.entity.result.elbp.GetModelResult;
import com.yc.gloryfitpro.presenter.main.home.ElBpModePresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.view.main.home.ElBpModelView;
import com.yc.gloryfitpro.utils.ToastUtils;

public class BpElModelActivity extends BaseActivity<ActivityElbpModelBinding, ElBpModePresenter> implements ElBpModelView {
    private String TAG = "BpELModelActivity";

    /**
     * Unit suffix appended to each shown pressure value.
     */
    private String bpUnits;
    /**
     * Null means the slot is uncalibrated; slots are filled only from `CALIBRATE_RESULT` returns
     * and cleared by `initCalibration`.
     */
    private GetModelResult.DataBean.ListBean calibrationData1, calibrationData2;

    //恒爱血压校准结果码
    public static final int CALIBRATE_RESULT = 2202;

    @Override
    public void init() {
        addClickListener(R.id.back, R.id.cl_calibrate1, R.id.cl_calibrate2, R.id.layout_start_building, R.id.tv_show_history);
        bpUnits = getString(R.string.bp_units);

        initCalibration();
        // AndroidX requires launchers to be registered before the activity is started, and the
        // click handlers depend on `resultLauncher` being set here.
        initActivityResult();
    }

    ActivityResultLauncher<Intent> resultLauncher = null;

    private void initActivityResult() {
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Any other result code, such as the default when the calibration screen closes
            // without setting one, is ignored.
            if (result.getResultCode() == CALIBRATE_RESULT) {
                Intent intent = result.getData();
                if (intent != null) {
                    // The extras default to -1; a category other than 1 or 2 updates no slot.
                    int category = intent.getIntExtra("category", -1);
                    int dbp = intent.getIntExtra("dbp", -1);
                    int sbp = intent.getIntExtra("sbp", -1);
                    if (category == 1) {
                        calibrationData1 = new GetModelResult.DataBean.ListBean();
                        calibrationData1.setCategory(category);
                        calibrationData1.setSbp(sbp);
                        calibrationData1.setDbp(dbp);
                        showFirstCalibration(calibrationData1);
                    } else if (category == 2) {
                        calibrationData2 = new GetModelResult.DataBean.ListBean();
                        calibrationData2.setCategory(category);
                        calibrationData2.setSbp(sbp);
                        calibrationData2.setDbp(dbp);
                        showSecondCalibration(calibrationData2);
                    }
                }

                // Checked after every successful return, so the request fires as soon as the
                // second slot is filled, whichever slot came first.
                if (calibrationData1 != null && calibrationData2 != null) {
                    mPresenter.getModelSink();
                }
            }
        });
    }

    /**
     * Clears both slots and resets their labels to the uncalibrated state.
     */
    private void initCalibration() {
        calibrationData1 = null;
        calibrationData2 = null;
        showFirstCalibration(null);
        showSecondCalibration(null);
    }

    /**
     * With sbp 120, the high line reads the high-pressure label, then ":120", then the unit; a
     * null bean shows the bare labels.
     */
    private void showFirstCalibration(GetModelResult.DataBean.ListBean bean) {
        if (bean != null) {
            binding.tvFirstCalibrationState.setText(getString(R.string.txt_calibrated));
            binding.tvBpHighPressure1.setText(getString(R.string.bp_high_pressure) + ":" + bean.getSbp() + bpUnits);
            binding.tvBpLowPressure1.setText(getString(R.string.bp_low_pressure) + ":" + bean.getDbp() + bpUnits);
        } else {
            binding.tvFirstCalibrationState.setText(getString(R.string.txt_uncalibrated));
            binding.tvBpHighPressure1.setText(getString(R.string.bp_high_pressure));
            binding.tvBpLowPressure1.setText(getString(R.string.bp_low_pressure));
        }
    }

    private void showSecondCalibration(GetModelResult.DataBean.ListBean bean) {
        if (bean != null) {
            binding.tvSecondCalibrationState.setText(getString(R.string.txt_calibrated));
            binding.tvBpHighPressure2.setText(getString(R.string.bp_high_pressure) + ":" + bean.getSbp() + bpUnits);
            binding.tvBpLowPressure2.setText(getString(R.string.bp_low_pressure) + ":" + bean.getDbp() + bpUnits);

        } else {
            binding.tvSecondCalibrationState.setText(getString(R.string.txt_uncalibrated));
            binding.tvBpHighPressure2.setText(getString(R.string.bp_high_pressure));
            binding.tvBpLowPressure2.setText(getString(R.string.bp_low_pressure));
        }
    }

    @Override
    public ElBpModePresenter getPresenter() {
        return new ElBpModePresenter(new ElBpModeModelImpl(), this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.cl_calibrate1) {
            Intent intent = new Intent(BpElModelActivity.this, BpElCalibrateActivity.class);
            intent.putExtra("category", 1);
            resultLauncher.launch(intent);
        } else if (v.getId() == R.id.cl_calibrate2) {
            Intent intent = new Intent(BpElModelActivity.this, BpElCalibrateActivity.class);
            intent.putExtra("category", 2);
            resultLauncher.launch(intent);
        } else if (v.getId() == R.id.layout_start_building) {
            createBpModel();
        } else if (v.getId() == R.id.tv_show_history) {
            startActivity(new Intent(BpElModelActivity.this, BpElHistoryActivity.class));
        }
    }

    private void createBpModel() {
        // The model needs both slots filled; otherwise only a toast is shown.
        if (calibrationData1 != null && calibrationData2 != null) {
            mPresenter.createBpModel();
        } else {
            ToastUtils.showShort(mContext, getString(R.string.model_need_two_calibration));
        }
    }

    @Override
    public void saveModelCodeAndSend(String dataSink) {
        // The model is always stored, but it is sent only while a device is connected; when
        // disconnected it stays saved and is not sent.
        SPDao.getInstance().setElSinkModel(new SinkModelBean(dataSink));
        if (isConnected()) {
            UteLog.d(TAG, "即将发送 - 下沉血压算法个人模型接口 数据 = " + dataSink);
            mPresenter.sendElbpCalibrationModel();
        }
    }

    @Override
    public void createBpModelResult(boolean isSuccess) {
        if (isSuccess) {
            // Clearing the slots means the next model needs two new calibrations.
            initCalibration();
            mPresenter.getModelSink();
            ToastUtils.showShort(mContext, getString(R.string.create_model_success));
        } else {
            ToastUtils.showShort(mContext, getString(R.string.create_model_failed));
        }
    }
}
