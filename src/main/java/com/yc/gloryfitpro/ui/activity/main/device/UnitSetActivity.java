/*
 * Shows and changes the user's unit and format settings: distance (metric or inch), temperature,
 * weight, time format and first day of the week. Each row's click handler compares the choice with
 * the value held in SPDao and, for everything but week start, asks the presenter to apply it only
 * while connected; otherwise an auto-closing dialog explains the connection state. The stored
 * value is written and the checkmark icons redrawn only in the result callbacks when state is
 * true, so the screen shows what was accepted, not what was tapped. Week start is saved and
 * redrawn at once, and an EventBus handler redraws the time format on a matching shortcut event.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.text.TextUtils;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusDistanceUnit;
import com.yc.gloryfitpro.bean.EventBus.EventBusShortcut;
import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityUnitSetBinding;
import com.yc.gloryfitpro.model.main.device.UnitSetModelImpl;
import com.yc.gloryfitpro.presenter.main.device.UnitSetPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.ui.dialog.CustomCardProgressDialog;
import com.yc.gloryfitpro.ui.view.main.device.UnitSetView;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 单位设置
 */
public class UnitSetActivity extends BaseActivity<ActivityUnitSetBinding, UnitSetPresenter> implements UnitSetView {

    /**
     * Progress dialog builder for the loading state, created on first showLoading and reused
     * afterwards; stays null until then, which dismissLoading checks.
     */
    private CustomCardProgressDialog.Builder mGetAccountBalanceDialog;

    @Override
    public void init() {
        // Every row id below must also have a case in onClick, or its click does nothing.
        addClickListener(new int[]{R.id.back,
                R.id.rl_celsius, R.id.rl_fahrenheit,
                R.id.rl_metric, R.id.rl_inch,
                R.id.rl_kilograms, R.id.rl_pounds,
                R.id.rl_sunday, R.id.rl_saturday, R.id.rl_monday,
                R.id.rl_time_format_system, R.id.rl_12_hour, R.id.rl_24_hour});

        // Draws all five checkmark groups from stored values before any click, so the screen opens
        // showing the current settings.
        updateUnitDisplayUi();
        updateTemperatureUnitUI();
        updateUnitWeightUi();
        updateTimeFormatUi();
        updateWeekStartDateUi();
    }


    @Override
    public UnitSetPresenter getPresenter() {
        // Passes this activity as the view, so the presenter's outcomes arrive in the set...Result
        // overrides below.
        return new UnitSetPresenter(new UnitSetModelImpl(), this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

            // Week start needs no device round trip: it is stored and redrawn immediately, without
            // a connection check.
            case R.id.rl_sunday://周日
                setWeekStartDateState(0);
                MobclickAgent.onEvent(this, "rl_sunday");
                break;
            case R.id.rl_saturday://周六
                setWeekStartDateState(1);
                MobclickAgent.onEvent(this, "rl_saturday");
                break;
            case R.id.rl_monday://周一
                setWeekStartDateState(2);
                MobclickAgent.onEvent(this, "rl_monday");
                break;
            case R.id.rl_metric://公制
                // A click on the already selected option is ignored, so no device command or
                // analytics event is sent for it.
                if (!SPDao.getInstance().isKmType()) {
                    if (isConnected()) {
                        // Only the request is sent here; SPDao is updated later in
                        // setUnitDisplayResult, and only if the result reports success.
                        mPresenter.setUnitDisplay(true);
                        MobclickAgent.onEvent(this, "rl_metric");
                    } else {
                        // Type 1 picks the connecting or not-connected message, depending on
                        // GlobalVariable.CONNECTION_STATUS.
                        showAlphaDismissDialog(1);
                    }
                }
                break;
            case R.id.rl_inch://英寸
                if (SPDao.getInstance().isKmType()) {
                    if (isConnected()) {
                        mPresenter.setUnitDisplay(false);
                        MobclickAgent.onEvent(this, "rl_inch");
                    } else {
                        showAlphaDismissDialog(1);
                    }

                }
                break;
            case R.id.rl_celsius://摄氏度
                // Any stored status other than 0 counts as Fahrenheit, matching how
                // updateTemperatureUnitUI draws it.
                if (SPDao.getInstance().getTemperatureUnitStatus() != 0) {
                    if (isConnected()) {
                        mPresenter.setTemperatureUnit(0);
                        MobclickAgent.onEvent(this, "rl_celsius");
                    } else {
                        showAlphaDismissDialog(1);
                    }

                }
                break;
            case R.id.rl_fahrenheit://华氏
                if (SPDao.getInstance().getTemperatureUnitStatus() != 1) {
                    if (isConnected()) {
                        mPresenter.setTemperatureUnit(1);
                        MobclickAgent.onEvent(this, "rl_fahrenheit");
                    } else {
                        showAlphaDismissDialog(1);
                    }

                }
                break;
            case R.id.rl_kilograms://千克
                // As with temperature, any stored weight type other than 0 is treated as pounds.
                if (SPDao.getInstance().getWeightUnitType() != 0) {
                    if (isConnected()) {
                        mPresenter.setWeightUnit(0);
                        MobclickAgent.onEvent(this, "rl_kilograms");
                    } else {
                        showAlphaDismissDialog(1);
                    }

                }
                break;
            case R.id.rl_pounds://磅
                if (SPDao.getInstance().getWeightUnitType() != 1) {
                    if (isConnected()) {
                        mPresenter.setWeightUnit(1);
                        MobclickAgent.onEvent(this, "rl_pounds");
                    } else {
                        showAlphaDismissDialog(1);
                    }

                }
                break;
            case R.id.rl_time_format_system://时间格式 系统默认
                // Three time formats share one stored int; each row sends its own code (0, 1 or 2)
                // only when it differs from the stored one.
                if (SPDao.getInstance().getTimeFormatDisplaySp() != 0) {
                    if (isConnected()) {
                        mPresenter.setTimeFormatDisplay(0);
                        MobclickAgent.onEvent(this, "rl_time_format_system");
                    } else {
                        showAlphaDismissDialog(1);
                    }

                }
                break;
            case R.id.rl_12_hour://时间格式 12小时
                if (SPDao.getInstance().getTimeFormatDisplaySp() != 1) {
                    if (isConnected()) {
                        mPresenter.setTimeFormatDisplay(1);
                        MobclickAgent.onEvent(this, "rl_12_hour");
                    } else {
                        showAlphaDismissDialog(1);
                    }

                }
                break;
            case R.id.rl_24_hour://时间格式 24小时
                if (SPDao.getInstance().getTimeFormatDisplaySp() != 2) {
                    if (isConnected()) {
                        mPresenter.setTimeFormatDisplay(2);
                        MobclickAgent.onEvent(this, "rl_24_hour");
                    } else {
                        showAlphaDismissDialog(1);
                    }

                }
                break;
        }

    }

    /**
     * 一周的第一天开始
     *
     * @param day 0星期天 1星期六 2 星期一
     */
    private void setWeekStartDateState(int day) {
        // Writing before redrawing matters, because updateWeekStartDateUi reads the value back
        // from SPDao rather than taking the argument.
        SPDao.getInstance().setWeekStartDate(day);
        updateWeekStartDateUi();
    }

    /**
     * 单位显示
     */
    private void updateUnitDisplayUi() {
        boolean isKmType = SPDao.getInstance().isKmType();
        // The two icons are driven by one boolean in opposite ways, so exactly one of metric or
        // inch is visible.
        binding.ivMetric.setVisibility(isKmType ? View.VISIBLE : View.GONE);
        binding.ivInch.setVisibility(isKmType ? View.GONE : View.VISIBLE);
    }

    /**
     * 温度单位，摄氏度，华氏度
     * 0摄氏度，1华氏度
     */
    private void updateTemperatureUnitUI() {
        int status = SPDao.getInstance().getTemperatureUnitStatus();
        binding.ivCelsius.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        // Only 0 shows Celsius; any other value, not just 1, shows the Fahrenheit mark.
        binding.ivFahrenheit.setVisibility(status == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 重量单位， 千克，磅
     * 0千克 1磅
     */
    private void updateUnitWeightUi() {
        int type = SPDao.getInstance().getWeightUnitType();
        binding.ivKilograms.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        binding.ivPounds.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 0 系统默认
     * 1 12小时
     * 2 24小时
     */
    private void updateTimeFormatUi() {
        int timeFormatDisplaySp = SPDao.getInstance().getTimeFormatDisplaySp();
        // A value outside 0 to 2 matches no case, leaving all three icons as they were.
        switch (timeFormatDisplaySp) {
            case 0:
                binding.ivTimeFormatSystem.setVisibility(View.VISIBLE);
                binding.iv12Hour.setVisibility(View.GONE);
                binding.iv24Hour.setVisibility(View.GONE);
                break;
            case 1:
                binding.ivTimeFormatSystem.setVisibility(View.GONE);
                binding.iv12Hour.setVisibility(View.VISIBLE);
                binding.iv24Hour.setVisibility(View.GONE);
                break;
            case 2:
                binding.ivTimeFormatSystem.setVisibility(View.GONE);
                binding.iv12Hour.setVisibility(View.GONE);
                binding.iv24Hour.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 0 代表周日
     * 1 代表周六
     * 2 代表周一
     */
    private void updateWeekStartDateUi() {
        int day = SPDao.getInstance().getWeekStartDate();
        // As with the time format, a stored value other than 0, 1 or 2 leaves the icons unchanged.
        switch (day) {
            case 0:
                binding.ivSunday.setVisibility(View.VISIBLE);
                binding.ivSaturday.setVisibility(View.GONE);
                binding.ivMonday.setVisibility(View.GONE);
                break;
            case 1:
                binding.ivSunday.setVisibility(View.GONE);
                binding.ivSaturday.setVisibility(View.VISIBLE);
                binding.ivMonday.setVisibility(View.GONE);
                break;
            case 2:
                binding.ivSunday.setVisibility(View.GONE);
                binding.ivSaturday.setVisibility(View.GONE);
                binding.ivMonday.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 开关
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusShortcut(EventBusShortcut eventBusShortcut) {
        int shortcutType = eventBusShortcut.getShortcutType();
        eventBusShortcut.getShortcutSwitch();

        //开关操作返回
        if (shortcutType == 16384) {
            //12或24小时转换
            runOnUiThread(() -> updateTimeFormatUi());
        }
    }

    /**
     * 设置单位显示结果
     */
    @Override
    public void setUnitDisplayResult(boolean state, boolean isKmType) {
        // On failure nothing is stored or redrawn, so the old checkmark stays and matches the
        // unchanged setting.
        if (state) {
            SPDao.getInstance().setKmType(isKmType);
            updateUnitDisplayUi();

            // Posted after the new value is stored, so subscribers that read SPDao see the new
            // distance unit.
            EventBus.getDefault().post(new EventBusDistanceUnit(1));
        }
    }


    /**
     * 设置温度单位,单位，摄氏度，华氏度 == 0°C 1°F
     */
    @Override
    public void setUnitTemperatureResult(boolean state, int type) {
        if (state) {
            // Stores type as received, e.g. 1 makes getTemperatureUnitStatus return 1 and the
            // Fahrenheit mark appear.
            SPDao.getInstance().setTemperatureUnitStatus(type);
            updateTemperatureUnitUI();
        }
    }

    /**
     * 时间格式 0：系统默认 1：12小时(12h/24h) 2：24小时(12h/24h)
     */
    @Override
    public void setTimeFormatDisplayResult(boolean state, int type) {
        if (state) {
            // The stored code is what updateTimeFormatUi and the 16384 shortcut handler both read
            // back.
            SPDao.getInstance().setTimeFormatDisplaySp(type);
            updateTimeFormatUi();
        }
    }

    /**
     * 设置重量单位 千克，磅
     */
    @Override
    public void setWeightUnitResult(boolean state, int weight) {
        if (state) {
            // Same pattern as the other results: persist first, then redraw from the stored value.
            SPDao.getInstance().setWeightUnitType(weight);
            updateUnitWeightUi();
        }
    }

    /**
     * 弹窗消失
     */
    private void showAlphaDismissDialog(int type) {
        // Returns without showing anything unless isActivityResume is set.
        if (!isActivityResume) {
            return;
        }
        // A fresh builder is made on every call, so messages from earlier calls are not carried
        // over.
        CustomAutoQuitDialog.Builder alphaDismissDialog = new CustomAutoQuitDialog.Builder(this);
        // Only type 28 changes the animation duration, and this is done before create() so it is
        // set when the dialog is built.
        if (type == 28) {
            alphaDismissDialog.setAnimDuration(500);
        }
        // The dialog is created and shown before the switch sets its message or image, so those
        // setters are applied to a dialog that is already showing.
        alphaDismissDialog.create().show();
        switch (type) {
            case 1:
                //1 手环断开连接
                String disconnectMessage = GlobalVariable.CONNECTION_STATUS == 1
                        ? StringUtil.getInstance().getStringResources(R.string.ble_connecting)
                        : StringUtil.getInstance().getStringResources(R.string.ble_unconnected_device);

                alphaDismissDialog.setMessage(disconnectMessage);
                break;
            case 4:
                //4 后台同步中
                alphaDismissDialog.setMessage(StringUtil.getInstance().getStringResources(R.string.syncing_in_background_wait));
                break;
            case 5:
                //5 设置成功
                alphaDismissDialog.setMessage(StringUtil.getInstance().getStringResources(R.string.setting_success));
                alphaDismissDialog.setImageRes(R.drawable.icon_gou);
                break;
            case 21:
                alphaDismissDialog.setMessage(StringUtil.getInstance().getStringResources(R.string.rate_detecting));
                break;
            case 28:
                // Type 28 shows the check image only, with the message hidden.
                alphaDismissDialog.setMessageVisible(false);//不需要文字提示
                alphaDismissDialog.setImageRes(R.drawable.icon_gou);
                break;
        }

    }

    @Override
    public void showLoading() {
        // Does nothing unless isActivityResume is set; the builder itself is still kept for the
        // next call.
        if (isActivityResume) {
            if (mGetAccountBalanceDialog == null)
                mGetAccountBalanceDialog = new CustomCardProgressDialog.Builder(this);
            // create() runs on every call, reusing the same builder; the message is cleared to an
            // empty string after showing.
            mGetAccountBalanceDialog.create().show();
            mGetAccountBalanceDialog.setMessage("");
        }
    }

    @Override
    public void dismissLoading() {
        // Safe to call before any showLoading, since the builder may still be null.
        if (mGetAccountBalanceDialog != null) {
            mGetAccountBalanceDialog.dismissDialog();
        }
    }

    @Override
    public void showError(String msg) {
        // Null or empty messages produce no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(this, msg);
        }
    }

    @Override
    protected boolean registerEventBus() {
        // The @Subscribe handler onEventBusShortcut only receives events while the activity is
        // registered with EventBus; this override answers true to the base class's registration
        // hook.
        return true;
    }
}
