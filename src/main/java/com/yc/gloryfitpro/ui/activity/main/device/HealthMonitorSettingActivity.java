/*
 * Shows the health-monitor settings hub: it picks which rows are visible from device capability
 * checks, fills each row's "open" or "not open" label from stored switches, and opens that row's
 * settings screen on tap while logging an analytics event. Labels are re-read from storage in
 * every onResume, so switch values saved while another screen was in front show up on return.
 * Between resumes, EventBus events delivered on the main thread update single labels directly.
 * init also asks the presenter to fetch the sit reminder; the answer arrives in
 * getSitReminderResult, which saves it and updates that label.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.umeng.analytics.MobclickAgent;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusActivityRemind;
import com.yc.gloryfitpro.bean.EventBus.EventBusNotifyHealthSetting;
import com.yc.gloryfitpro.bean.EventBus.EventBusShortcut;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.config.RkSupportUtils;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.SitReminderInfoDao;
import com.yc.gloryfitpro.databinding.ActivityHealthMonitorSettingBinding;
import com.yc.gloryfitpro.model.main.device.HealthMonitorSettingModelImpl;
import com.yc.gloryfitpro.presenter.main.device.HealthMonitorSettingPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.view.main.device.HealthMonitorSettingView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HealthMonitorSettingActivity extends BaseActivity<ActivityHealthMonitorSettingBinding,HealthMonitorSettingPresenter> implements HealthMonitorSettingView {


    @Override
    public void init() {
        // Every row, including back, routes to onClick; rows hidden later by setVisible keep their
        // listener but cannot be tapped while GONE.
        addClickListener(R.id.back,R.id.rl_heart_rate_monitoring, R.id.rl_oxygen_setting
                ,R.id.rl_blood_pressure_monitoring,R.id.rl_temperature_setting,R.id.rl_sit_remind,R.id.rl_pressure_setting
                ,R.id.rl_mood_setting);
        // Visibility is set once here and not again on resume, so a capability change while this
        // screen is open is not reflected until it is recreated.
        setVisible();

        // Asynchronous: the result comes back through getSitReminderResult, possibly after
        // onResume has already drawn the stored sit-reminder state.
        mPresenter.getSitReminder();
    }

    /**
     * Only the pressure, oxygen, blood-pressure, mood and temperature rows are toggled here; heart
     * rate and sit reminder are always left visible.
     */
    private void setVisible() {

        if(RkSupportUtils.isSupPressureSetting()){
            binding.rlPressureSetting.setVisibility(View.VISIBLE);
        }else {
            binding.rlPressureSetting.setVisibility(View.GONE);
        }

        if(RkSupportUtils.isSupOxygenSetting()){
            binding.rlOxygenSetting.setVisibility(View.VISIBLE);
        }else {
            binding.rlOxygenSetting.setVisibility(View.GONE);
        }

        if(RkSupportUtils.isSupJxBp()){
            binding.rlBloodPressureMonitoring.setVisibility(View.VISIBLE);
        }else {
            binding.rlBloodPressureMonitoring.setVisibility(View.GONE);
        }

        // Mood needs both conditions; on a non-JX platform the row is hidden even when mood is
        // supported.
        if((DevicePlatform.getInstance().isJXPlatform()) && (RkSupportUtils.isSupMoodFun())){
            binding.rlMoodSetting.setVisibility(View.VISIBLE);
        }else {
            binding.rlMoodSetting.setVisibility(View.GONE);
        }

        if(RkSupportUtils.isSupTemperatureFun()){
            binding.rlTemperatureSetting.setVisibility(View.VISIBLE);
        }else {
            binding.rlTemperatureSetting.setVisibility(View.GONE);
        }

    }

    @Override
    public HealthMonitorSettingPresenter getPresenter() {
        // Each call builds a new presenter bound to a new model and to this activity as its view.
        return new HealthMonitorSettingPresenter(new HealthMonitorSettingModelImpl(),this);
    }

    /**
     * Each status label follows one pattern: an enabled switch shows "had open" in black, a
     * disabled one shows "no open" in gray. Labels are set even for rows that setVisible hid.
     */
    private void initState() {
        boolean heartRateMonitoring = SPDao.getInstance().getRate24HourSwitch();
        if (heartRateMonitoring) {
            binding.heartRateMonitoringStatus.setText(getString(R.string.state_had_open));
            binding.heartRateMonitoringStatus.setTextColor(getColorC(R.color.text_black));
        } else {
            binding.heartRateMonitoringStatus.setText(getString(R.string.state_no_open));
            binding.heartRateMonitoringStatus.setTextColor(getColorC(R.color.text_gray));
        }


        boolean oxygen = SPDao.getInstance().getOxygenAutoSwitch();
        if (oxygen) {
            binding.oxygenSettingStatus.setText(getString(R.string.state_had_open));
            binding.oxygenSettingStatus.setTextColor(getColorC(R.color.text_black));
        } else {
            binding.oxygenSettingStatus.setText(getString(R.string.state_no_open));
            binding.oxygenSettingStatus.setTextColor(getColorC(R.color.text_gray));
        }


        boolean temperatureSwitch = SPDao.getInstance().getTemperatureAutoSwitch();
        if (temperatureSwitch) {
            binding.temperatureSettingStatus.setText(getString(R.string.state_had_open));
            binding.temperatureSettingStatus.setTextColor(getColorC(R.color.text_black));
        } else {
            binding.temperatureSettingStatus.setText(getString(R.string.state_no_open));
            binding.temperatureSettingStatus.setTextColor(getColorC(R.color.text_gray));
        }

        // Unlike the other rows, sit-reminder state comes from the presenter's stored record
        // rather than SPDao; the record must be non-null because getEnable is called on it
        // directly.
        SitReminderInfoDao sitReminderInfoDao = mPresenter.querySitReminderInfoDao();
        if (sitReminderInfoDao.getEnable()) {
            binding.sitRemindStatus.setText(getString(R.string.state_had_open));
            binding.sitRemindStatus.setTextColor(getColorC(R.color.text_black));
        } else {
            binding.sitRemindStatus.setText(getString(R.string.state_no_open));
            binding.sitRemindStatus.setTextColor(getColorC(R.color.text_gray));
        }

        boolean pressureSwitch = SPDao.getInstance().getPressureAutoSwitch();
        if (pressureSwitch) {
            binding.pressureSettingStatus.setText(getString(R.string.state_had_open));
            binding.pressureSettingStatus.setTextColor(getColorC(R.color.text_black));
        } else {
            binding.pressureSettingStatus.setText(getString(R.string.state_no_open));
            binding.pressureSettingStatus.setTextColor(getColorC(R.color.text_gray));
        }

        boolean bpAutoSwitch = SPDao.getInstance().getBpAutoSwitch();
        if (bpAutoSwitch) {
            binding.bloodPressureStatus.setText(getString(R.string.state_had_open));
            binding.bloodPressureStatus.setTextColor(getColorC(R.color.text_black));
        } else {
            binding.bloodPressureStatus.setText(getString(R.string.state_no_open));
            binding.bloodPressureStatus.setTextColor(getColorC(R.color.text_gray));
        }

        boolean moodAutoSwitch = SPDao.getInstance().getMoodAutoSwitch();
        if (moodAutoSwitch) {
            binding.moodSettingStatus.setText(getString(R.string.state_had_open));
            binding.moodSettingStatus.setTextColor(getColorC(R.color.text_black));
        } else {
            binding.moodSettingStatus.setText(getString(R.string.state_no_open));
            binding.moodSettingStatus.setTextColor(getColorC(R.color.text_gray));
        }

    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running here rather than in init means any label changed by an event is overwritten with
        // the stored value each time the screen returns to the foreground.
        initState();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.rl_heart_rate_monitoring) {
            // The row opens one of two screens depending on 24-hour support, but the analytics
            // event name is the same in both cases.
            if(RkSupportUtils.isSup24HrFun()){
                startActivity(new Intent(this, Rate24HourSettingActivity.class));
            }else {
                startActivity(new Intent(this, RateOriginalSettingActivity.class));
            }

            MobclickAgent.onEvent(this, "Rate24HourSettingActivity");
        } else if (v.getId() == R.id.rl_oxygen_setting) {
            startActivity(new Intent(this, OxygenSettingActivity.class));
            MobclickAgent.onEvent(this, "OxygenSettingActivity");
        } else if (v.getId() == R.id.rl_blood_pressure_monitoring) {
            startActivity(new Intent(this, BpSettingActivity.class));
            MobclickAgent.onEvent(this, "BpSettingActivity");
        } else if (v.getId() == R.id.rl_temperature_setting) {
            startActivity(new Intent(this, TemperatureSettingActivity.class));
            MobclickAgent.onEvent(this, "TemperatureSettingActivity");
        } else if (v.getId() == R.id.rl_sit_remind) {
            startActivity(new Intent(this, SitReminderActivity.class));
            MobclickAgent.onEvent(this, "SitReminderActivity");
        }else if (v.getId() == R.id.rl_pressure_setting) {
            startActivity(new Intent(this, PressureSettingsActivity.class));
            MobclickAgent.onEvent(this, "PressureSettingsActivity");
        }else if (v.getId() == R.id.rl_mood_setting) {
            startActivity(new Intent(this, MoodSettingActivity.class));
            MobclickAgent.onEvent(this, "MoodSettingActivity");
        }

    }

    /**
     * setTextColor expects an ARGB color int, not a resource id, so the resource is resolved
     * against this context first.
     */
    private int getColorC(int colorId) {
        return ContextCompat.getColor(this, colorId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusShortcut(EventBusShortcut eventBusShortcut) {
        // Only a switch value of exactly 1 counts as open; 0 or any other value shows "no open".
        int type = eventBusShortcut.getShortcutType();
        boolean isSwitchOpen = eventBusShortcut.getShortcutSwitch() == 1;
        // sit reminder shortcut
        if (type == 262144) {
            // The subscriber already runs on the main thread, so runOnUiThread executes the block
            // immediately. Only the label changes; the stored record is not updated, so the next
            // onResume redraws from storage.
            runOnUiThread(() -> {
                if (isSwitchOpen) {
                    binding.sitRemindStatus.setText(getString(R.string.state_had_open));
                    binding.sitRemindStatus.setTextColor(getColorC(R.color.text_black));
                } else {
                    binding.sitRemindStatus.setText(getString(R.string.state_no_open));
                    binding.sitRemindStatus.setTextColor(getColorC(R.color.text_gray));
                }
            });
        }
    }

    @Override
    public void getSitReminderResult(boolean success, SitReminderInfoDao sitReminderInfoDao) {
        if(success){
            // The record is saved before the label is drawn, so later onResume calls read the same
            // state that is shown now.
            mPresenter.saveSitReminderInfoDao(sitReminderInfoDao);
            if(sitReminderInfoDao.getEnable()){
                binding.sitRemindStatus.setText(getString(R.string.state_had_open));
                binding.sitRemindStatus.setTextColor(getColorC(R.color.text_black));
            }else {
                binding.sitRemindStatus.setText(getString(R.string.state_no_open));
                binding.sitRemindStatus.setTextColor(getColorC(R.color.text_gray));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusActivityRemind(EventBusActivityRemind eventBus) {
        // Only event type 1 is handled; any other type is ignored.
        if (eventBus.getEventType() == 1){
            SitReminderInfoDao sitReminderInfoDao = eventBus.getSitReminder();
            // Saving here keeps the stored record in step with the label, so onResume will not
            // revert it.
            mPresenter.saveSitReminderInfoDao(sitReminderInfoDao);
            if(sitReminderInfoDao.getEnable()){
                binding.sitRemindStatus.setText(getString(R.string.state_had_open));
                binding.sitRemindStatus.setTextColor(getColorC(R.color.text_black));
            }else {
                binding.sitRemindStatus.setText(getString(R.string.state_no_open));
                binding.sitRemindStatus.setTextColor(getColorC(R.color.text_gray));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusNotifyHeartRate(EventBusNotifyHealthSetting eventBusNotifyHealthSetting) {
        // Temperature and sit-reminder labels are not updated by this event, and unmatched types
        // are ignored. The labels change but SPDao is not written, so onResume shows whatever is
        // stored.
        int type = eventBusNotifyHealthSetting.getEventType();
        // 623 heart rate, 614 oxygen, 625 mood, 624 pressure, 626 blood pressure
        if (type == 623) {
            if (eventBusNotifyHealthSetting.isEnable()) {
                binding.heartRateMonitoringStatus.setText(getString(R.string.state_had_open));
                binding.heartRateMonitoringStatus.setTextColor(getColorC(R.color.text_black));
            } else {
                binding.heartRateMonitoringStatus.setText(getString(R.string.state_no_open));
                binding.heartRateMonitoringStatus.setTextColor(getColorC(R.color.text_gray));
            }
        } else if (type == 614) {
            if (eventBusNotifyHealthSetting.isEnable()) {
                binding.oxygenSettingStatus.setText(getString(R.string.state_had_open));
                binding.oxygenSettingStatus.setTextColor(getColorC(R.color.text_black));
            } else {
                binding.oxygenSettingStatus.setText(getString(R.string.state_no_open));
                binding.oxygenSettingStatus.setTextColor(getColorC(R.color.text_gray));
            }
        } else if (type == 625) {
            if (eventBusNotifyHealthSetting.isEnable()) {
                binding.moodSettingStatus.setText(getString(R.string.state_had_open));
                binding.moodSettingStatus.setTextColor(getColorC(R.color.text_black));
            } else {
                binding.moodSettingStatus.setText(getString(R.string.state_no_open));
                binding.moodSettingStatus.setTextColor(getColorC(R.color.text_gray));
            }
        } else if (type == 624) {
            if (eventBusNotifyHealthSetting.isEnable()) {
                binding.pressureSettingStatus.setText(getString(R.string.state_had_open));
                binding.pressureSettingStatus.setTextColor(getColorC(R.color.text_black));
            } else {
                binding.pressureSettingStatus.setText(getString(R.string.state_no_open));
                binding.pressureSettingStatus.setTextColor(getColorC(R.color.text_gray));
            }
        } else if (type == 626) {
            if (eventBusNotifyHealthSetting.isEnable()) {
                binding.bloodPressureStatus.setText(getString(R.string.state_had_open));
                binding.bloodPressureStatus.setTextColor(getColorC(R.color.text_black));
            } else {
                binding.bloodPressureStatus.setText(getString(R.string.state_no_open));
                binding.bloodPressureStatus.setTextColor(getColorC(R.color.text_gray));
            }
        }


    }

}
