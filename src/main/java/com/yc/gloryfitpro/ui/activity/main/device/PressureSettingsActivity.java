/*
 * Lets the user switch automatic pressure testing on or off and set its test interval. init reads
 * the saved switch and interval from SPDao and draws them. Taps on the switch and the interval row
 * go to PressureSettingPresenter. The presenter's result callbacks then write the confirmed values
 * back into the fields, the views and SPDao. EventBus notifications, handled on the main thread,
 * can also push a new switch state or interval; these update the fields and views but are not
 * written to SPDao here. The interval row is visible only while auto test is on and the platform
 * is JX.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.view.View;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusNotifyHealthSetting;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityDevicePressureSettingsBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.PressureSettingModelImpl;
import com.yc.gloryfitpro.presenter.main.device.PressureSettingPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.ui.dialog.device.TestCircleSetDialog;
import com.yc.gloryfitpro.ui.view.main.device.PressureSettingView;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PressureSettingsActivity extends BaseActivity<ActivityDevicePressureSettingsBinding, PressureSettingPresenter> implements PressureSettingView {
    private final String TAG = "PressureSettingsActivity";
    private SPDao mSPUtil;
    /**
     * Last confirmed state of automatic pressure testing. A tap on the switch sends the negation
     * of this value, so it has to keep matching what the device reported.
     */
    private boolean autoSwitch;
    /**
     * Test interval, split into hours and minutes by setTestCircleView. It is also passed
     * unchanged with every switch request.
     */
    private int interval;

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    public void init() {
        mSPUtil = SPDao.getInstance();
        addClickListener(R.id.back
                , R.id.pressure_auto_test_switch
                , R.id.rl_test_circle
        );
        // Saved values are loaded before the views are drawn, so the switch image, the interval
        // row visibility and the interval text all start from the last stored settings.
        autoSwitch = mSPUtil.getPressureAutoSwitch();
        interval = mSPUtil.getPressureTestCircleValue();
        setAutoSwitchView();
        setTestCircleView();
    }

    /**
     * 设置自动开关
     */
    private void setAutoSwitchView() {
        if (autoSwitch){
            binding.pressureAutoTestSwitch.setBackgroundResource(R.drawable.switch_on);
        } else {
            binding.pressureAutoTestSwitch.setBackgroundResource(R.drawable.switch_off);
        }
        // The interval row's visibility depends on autoSwitch, so it is refreshed every time the
        // switch image changes.
        setTestCircleVisible();
    }

    /**
     * 设置间隔的显示
     */
    private void setTestCircleVisible() {
        // The interval row is hidden when auto test is off or the platform is not JX, and shown
        // otherwise.
        if (!autoSwitch || !DevicePlatform.getInstance().isJXPlatform()){
            binding.rlTestCircle.setVisibility(View.GONE);
        } else {
            binding.rlTestCircle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置压力自动测试间隔
     */
    private void setTestCircleView() {
        // Dividing by 60 picks one of three format strings. For example, 45 gives hour 0, so the
        // minutes-only text gets 45. 120 gives 2 hours and no minutes, so the hours-only text gets
        // 2. 90 gives 1 hour 30, so the text taking both is used.
        int hour = interval / 60;
        int minute = interval % 60;

        String cycleValueString;
        if (hour == 0){
            cycleValueString = String.format(StringUtil.getInstance().getStringResources(R.string.sedentary_reminder_interval_2), minute);
        } else {
            if (minute == 0){
                cycleValueString = String.format(StringUtil.getInstance().getStringResources(R.string.sedentary_reminder_interval_1), hour);
            } else {
                cycleValueString = String.format(StringUtil.getInstance().getStringResources(R.string.sedentary_reminder_interval_3), hour, minute);
            }
        }
        binding.cycleValue.setText(cycleValueString);
    }

    /**
     * 间隔设置Dialog
     */
    private void showDialogInterval() {
        TestCircleSetDialog testCircleSetDialog;
        // The dialog opens at the current interval, and its callback only forwards the chosen
        // value with the current switch state. The field and SPDao change later, in
        // setAutoStressTestCircleResult.
        testCircleSetDialog = new TestCircleSetDialog(this, interval, interval -> {
            mPresenter.setAutoStressTestCircle(autoSwitch, interval);
        });
        testCircleSetDialog.show();
    }


    @Override
    public PressureSettingPresenter getPresenter() {
        return new PressureSettingPresenter(new PressureSettingModelImpl(), this);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.back) {
            finish();
        } else if (vId == R.id.pressure_auto_test_switch) {
            // The field is not flipped here; it changes only when setAutoStressResult reports
            // back. Without a connection, an auto-closing dialog shows the connection state
            // instead.
            if (isConnected()){
                mPresenter.setAutoStress(!autoSwitch, interval);
            } else {
                showAlphaDismissDialog(1);
            }
         } else if (vId == R.id.rl_test_circle) {
            // Taps on the interval row do nothing while auto test is off.
            if (autoSwitch){
                showDialogInterval();
            }
        }
    }

    @Override
    public void setAutoStressResult(boolean enable) {
        // No success flag is passed in, so the toast is always shown. The field, the switch image
        // (with the interval row's visibility) and the stored switch all take the reported value.
        ToastUtils.showShort(this, getString(R.string.setting_success));

        autoSwitch = enable;
        setAutoSwitchView();
        mSPUtil.setPressureAutoSwitch(enable);
    }

    @Override
    public void queryAutoStressTestCircleResult(boolean success, int intervalParam) {
        UteLog.e(TAG, "autoStressTestCircleResult success = " + success + " interval = " + intervalParam);
        // Only a successful query replaces the interval. On failure the previous value and its
        // text stay, and nothing is shown to the user.
        if (success){
            interval = intervalParam;
            mSPUtil.setPressureTestCircleValue(intervalParam);
            setTestCircleView();
        }
    }

    @Override
    public void setAutoStressTestCircleResult(boolean success, int intervalParam) {
        UteLog.e(TAG, "setAutoStressTestCircleResult success = " + success + " interval = " + intervalParam);
        // Same update as the query result, plus a toast saying whether the change succeeded.
        if (success){
            interval = intervalParam;
            mSPUtil.setPressureTestCircleValue(intervalParam);
            setTestCircleView();
            ToastUtils.showShort(this, getString(R.string.setting_success));
        } else {
            ToastUtils.showShort(this, getString(R.string.setting_fail));
        }
    }


    private void showAlphaDismissDialog(int type) {
        // Builds and shows an auto-closing dialog, then fills it by type. Type 1 shows the
        // connecting text when getConnectState() returns 1 and the unconnected text otherwise.
        // Type 28 hides the message, shows the check icon and sets an animation duration of 500.
        // Types 4, 21 and 5 each show their own text, with 5 also showing the check icon. Any
        // other type gets nothing set.
        CustomAutoQuitDialog.Builder builder = new CustomAutoQuitDialog.Builder(this);  // 构造器
        if (type == 28) {
            builder.setAnimDuration(500);
        }
        builder.create().show();
        switch (type) {
            case 1: {
                builder.setMessage(getConnectState() == 1 ? StringUtil.getInstance().getStringResources(R.string.ble_connecting) : StringUtil.getInstance().getStringResources(R.string.ble_unconnected_device));
            }
            break;
            case 28:
                builder.setMessageVisible(false);
                builder.setImageRes(R.drawable.icon_gou);
                break;
            case 4:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.syncing_in_background_wait));
                break;
            case 21: {
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.rate_detecting));
            }
            break;
            case 5: {
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.setting_success));
                builder.setImageRes(R.drawable.icon_gou);
            }
            break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusNotifyHeartRate(EventBusNotifyHealthSetting notifyHealthSetting) {
        // Event type 624 carries a new switch state and 620 a new interval. Both update only the
        // fields and views, not SPDao, and any other type is ignored.
        int eventType = notifyHealthSetting.getEventType();
        if (eventType == 624){
            autoSwitch = notifyHealthSetting.isEnable();
            setAutoSwitchView();
        } else if (eventType == 620){
            interval = notifyHealthSetting.getIntValue();
            setTestCircleView();
        }
    }
}
