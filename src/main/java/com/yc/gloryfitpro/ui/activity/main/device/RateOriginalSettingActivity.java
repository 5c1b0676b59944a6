/*
 * Shows and changes a device's heart-rate test settings: a choice between single and continuous
 * testing, and a switch with a test interval. On start it copies three saved values from SPDao
 * into fields and draws the screen from them. Taps send requests through the presenter while a
 * device is connected, and show a short auto-closing notice otherwise. The presenter reports back
 * through setHeartRateCommonResult and setHeartRateCommonTimeResult. On success these update the
 * field, save it in SPDao and redraw, and on failure they show a toast.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.view.View;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusNotifyHealthSetting;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityDeviceOriginalSettingBinding;
import com.yc.gloryfitpro.model.main.device.HeartRateSettingModelImpl;
import com.yc.gloryfitpro.presenter.main.device.HeartRateSettingPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.ui.dialog.device.TestCircleSetDialog;
import com.yc.gloryfitpro.ui.view.main.device.HeartRateSettingView;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RateOriginalSettingActivity extends BaseActivity<ActivityDeviceOriginalSettingBinding, HeartRateSettingPresenter> implements HeartRateSettingView {
    private final String TAG = RateOriginalSettingActivity.class.getSimpleName();
    /**
     * Saved interval value. It seeds the interval dialog and is split by 60 for display in
     * setTestCircleView.
     */
    private int intervalTime;
    private boolean autoSwitch = false;//心率开关
    private boolean continueTest = false;//智能连续测量开关

    @Override
    public void init() {
        // Each listed view id is routed to onClick below.
        addClickListener(new int[]{R.id.setting_back, R.id.rlSingleTest, R.id.rlContinueTest, R.id.cb_rate_switch,
                R.id.llCommonTime});
        // The fields must be loaded before the two view methods run, because both draw purely from
        // the fields.
        initDefaultValueAndView();
        setContinueView();
        setTestCircleView();
    }


    /**
     * These fields are local copies of the saved values and change again only when a presenter
     * result reports success.
     */
    private void initDefaultValueAndView() {
        autoSwitch = SPDao.getInstance().getRate24HourSwitch();
        continueTest = SPDao.getInstance().getRateContinueSwitch();
        intervalTime = SPDao.getInstance().getRateOriginalValue();
    }


    /**
     * Exactly one of the two check marks is visible. INVISIBLE rather than GONE keeps the row
     * layout from shifting when they swap.
     */
    private void setContinueView() {
        if (autoSwitch) {
            binding.ivContinueTest.setVisibility(View.VISIBLE);
            binding.ivSingleTest.setVisibility(View.INVISIBLE);
        } else {
            binding.ivContinueTest.setVisibility(View.INVISIBLE);
            binding.ivSingleTest.setVisibility(View.VISIBLE);
        }

    }

    private void setTestCircleView() {
        if (continueTest) {
            //开
            binding.cbRateSwitch.setBackgroundResource(R.drawable.switch_on);
        } else {
            //关
            binding.cbRateSwitch.setBackgroundResource(R.drawable.switch_off);
        }
        // Picks a format from how the value splits. For example, 45 gives 0 and 45 and uses format
        // 2 with 45. 120 gives 2 and 0 and uses format 1 with 2. 90 gives 1 and 30 and uses format
        // 3 with both.
        int min = intervalTime / 60;
        int upMin = intervalTime % 60;
        String value;
        if (min == 0) {
            value = String.format(StringUtil.getInstance().getStringResources(R.string.sedentary_reminder_interval_2), upMin);
        } else if (upMin == 0) {
            value = String.format(StringUtil.getInstance().getStringResources(R.string.sedentary_reminder_interval_1), min);
        } else {
            value = String.format(StringUtil.getInstance().getStringResources(R.string.sedentary_reminder_interval_3), min, upMin);
        }
        binding.tvCircleValue.setText(value);
    }


    private void showDialogInterval() {
        // The dialog opens at the current intervalTime.
        TestCircleSetDialog testCircleSetDialog = new TestCircleSetDialog(this, intervalTime, day -> {
        });
        testCircleSetDialog.show();
    }


    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    public HeartRateSettingPresenter getPresenter() {
        // The view passed in is this activity, so the presenter's results arrive in the
        // set...Result methods below.
        return new HeartRateSettingPresenter(new HeartRateSettingModelImpl(), this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.setting_back) {
            finish();
        } else if (v.getId() == R.id.rlSingleTest) {
            // Choosing single or continuous only sends the request; autoSwitch and the check marks
            // change once setHeartRateCommonResult reports success.
            if (isConnected()) {
                mPresenter.autoTestCommonHeartRate(false);
            } else {
                showAlphaDismissDialog(1);
            }
        } else if (v.getId() == R.id.rlContinueTest) {
            if (isConnected()) {
                mPresenter.autoTestCommonHeartRate(true);
            } else {
                showAlphaDismissDialog(1);
            }
        } else if (v.getId() == R.id.cb_rate_switch) {
            if (isConnected()) {
                // Sends the toggled switch state together with the unchanged interval.
                // continueTest itself is not flipped here but only in setHeartRateCommonTimeResult
                // after success.
                boolean value = !continueTest;
                mPresenter.autoTestCommonHeartRateInterval(value, intervalTime);
            } else {
                showAlphaDismissDialog(1);
            }
        } else if (v.getId() == R.id.llCommonTime) {

        }
    }

    @Override
    public void setHeartRateCommonResult(boolean isChecked, boolean enable) {
        if (isChecked) {
            this.autoSwitch = enable;
            SPDao.getInstance().setRate24HourSwitch(enable);
            setContinueView();
        } else {
            ToastUtils.showShort(this, R.string.setting_fail);
        }
    }

    @Override
    public void setHeartRateCommonTimeResult(boolean isChecked, boolean enable, int intervalVlue) {
        if (isChecked) {
            this.continueTest = enable;
            this.intervalTime = intervalVlue;
            SPDao.getInstance().setRateContinueSwitch(continueTest);
            SPDao.getInstance().setRateOriginalValue(intervalTime);
            setTestCircleView();
        } else {
            ToastUtils.showShort(this, R.string.setting_fail);
        }
    }

    //自动消失但按乡下取消时也消失的弹窗
    private void showAlphaDismissDialog(int type) {
        // Type 28 gets a 500 animation duration. The message or image is set on the builder after
        // create().show().
        CustomAutoQuitDialog.Builder builder = new CustomAutoQuitDialog.Builder(this);
        if (type == 28) {
            builder.setAnimDuration(500);
        }
        builder.create().show();
        switch (type) {
            case 1:
                // A connect state of 1 selects the "connecting" text, and any other state selects
                // the "not connected" text.
                builder.setMessage(getConnectState() == 1 ? getString(R.string.ble_connecting) : getString(R.string.ble_unconnected_device));
                break;
            case 28:
                builder.setMessageVisible(false);//不显示字
                builder.setImageRes(R.drawable.icon_gou);//显示图标
                break;
            case 21:
                builder.setMessage(getString(R.string.rate_detecting));
                break;
            case 4:
                builder.setMessage(getString(R.string.syncing_in_background_wait));
                break;
            case 5:
                builder.setMessage(getString(R.string.setting_success));
                builder.setImageRes(com.yc.gloryfitpro.R.drawable.icon_gou);
                break;
            default:
        }
    }


    @Override
    public void setHighestRemindResult(boolean isChecked, int highestValue) {

    }

    @Override
    public void setLowestRemindResult(boolean isChecked, int lowestValue) {

    }

    @Override
    public void setContinuousHeartRate(boolean isChecked, boolean enable) {

    }

    @Override
    public void continuousHeartRate(boolean isSuccessful) {

    }

    @Override
    public void setHeartRateTestCircleResult(boolean isChecked, int timePeriod) {

    }

    @Override
    public void queryHeartRateTestCircleResult(boolean isChecked, int timePeriod) {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusNotifyHeartRate(EventBusNotifyHealthSetting event) {

    }

}
