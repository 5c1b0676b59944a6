/*
 * Shows and toggles the heart rate warning switch, keeping its state in the SPDao heart rate warn
 * flag rather than in the view. Each toggle writes that flag first, redraws the switch through
 * updateHeartAlarmStatus, then asks the presenter to turn the heart rate zone on or off. Turning
 * on goes through HeartAlarmSetDialog and takes effect only in its onOk callback, while turning
 * off happens at once. The whole warning row is hidden when the heart function is not supported.
 */
package com.yc.gloryfitpro.ui.activity.main.sport;

import android.view.View;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityHeartAlarmBinding;
import com.yc.gloryfitpro.model.main.sport.SportModelImpl;
import com.yc.gloryfitpro.presenter.main.sport.HeartRateWarnActivityPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.customview.dialog.HeartAlarmSetDialog;
import com.yc.gloryfitpro.ui.view.main.sport.HeartRateWarnActivityView;

public class HeartAlarmActivity extends BaseActivity<ActivityHeartAlarmBinding, HeartRateWarnActivityPresenter> implements HeartRateWarnActivityView {
    @Override
    public void init() {
        binding.toolbar.setOnLeftIconClickEvent(view -> finish());
        // Only the row's visibility changes here; the switch listener below is still attached.
        if (!SPDao.getInstance().isSupportHeartFunction()) binding.rlHeartYujing.setVisibility(View.GONE);
        updateHeartAlarmStatus();
        binding.heartYuSwitch.setOnClickListener(v ->
        {
            // When the stored flag is off, nothing is written yet: a cancelled dialog leaves the
            // flag false and the switch drawn as closed.
            if (!SPDao.getInstance().getHeartRateWarnSwitch()) {
                showAlarmDialog();
            } else {
                // The flag must be written before the redraw, because updateHeartAlarmStatus reads
                // SPDao and not the view.
                SPDao.getInstance().setHeartRateWarnSwitch(false);
                updateHeartAlarmStatus();
                mPresenter.setHeartRateZone(false);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public HeartRateWarnActivityPresenter getPresenter() {
        return new HeartRateWarnActivityPresenter(new SportModelImpl(), this);
    }

    private void showAlarmDialog() {
        HeartAlarmSetDialog heartAlarmSetDialog = new HeartAlarmSetDialog(this, new HeartAlarmSetDialog.OnSelectItemValue() {
            @Override
            public void onOk(int maxSetValue) {
                SPDao.getInstance().setHeartRateWarnSwitch(true);
                updateHeartAlarmStatus();
                mPresenter.setHeartRateZone(true);
            }

            @Override
            public void onCancel() {

            }
        });
        heartAlarmSetDialog.show();
    }

    /**
     * Picks the open or closed drawable from the stored flag, so the switch has no checked state
     * of its own.
     */
    void updateHeartAlarmStatus() {
        if (SPDao.getInstance().getHeartRateWarnSwitch()) {
            binding.heartYuSwitch.setBackgroundResource(R.drawable.ivopen);
        } else {
            binding.heartYuSwitch.setBackgroundResource(R.drawable.ivclose);
        }

    }
}
