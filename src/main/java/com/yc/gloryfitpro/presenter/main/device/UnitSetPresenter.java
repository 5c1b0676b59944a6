/*
 * Pushes display-unit choices to the model: distance system, temperature unit, 12/24-hour time
 * format and weight unit. Each setter shows loading and calls the model with the shared disposable
 * container. In onNext it dismisses loading, logs the Boolean as JSON, passes it with the
 * requested value to that setting's view callback, and shows a success or failure string. Only the
 * time-format setter changes its argument before sending: 0 is replaced by the phone's own
 * 12/24-hour setting.
 */
package com.yc.gloryfitpro.presenter.main.device;

import android.provider.Settings;
import android.text.format.DateFormat;

import com.google.gson.Gson;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.UnitSetModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.UnitSetView;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.TimeDisplay;

public class UnitSetPresenter extends BasePresenter<UnitSetModel,UnitSetView>{

    public UnitSetPresenter(UnitSetModel model, UnitSetView view) {
        super(model, view);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // clear() disposes the pending model calls while keeping the container reusable for the
        // next setter.
        mCompositeDisposable.clear();
    }

    /**
     * 设置单位
     */
    public void setUnitDisplay(final boolean isMetric) {
        mView.showLoading();
        // The boolean becomes a numeric code: metric sends 0, anything else sends 1.
        mModel.setUnitDisplay(isMetric ? 0 : 1, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean response) {
                mView.dismissLoading();
                UteLog.d("12.1 设置手机当前语种信息(单位) 得到数据 为 = " + new Gson().toJson(response));
                // The view gets the original boolean, not the numeric code that was sent.
                mView.setUnitDisplayResult(response, isMetric);
                if (response) {
                    mView.showError(StringUtil.getInstance().getStringResources(R.string.setting_success));
                } else {
                    mView.showError(StringUtil.getInstance().getStringResources(R.string.setting_fail));
                }
            }
        });
    }

    /**
     * 设置温度单位
     */
    public void setTemperatureUnit(final int unit) {
        mView.showLoading();
        // unit is forwarded unchanged. Nothing here checks which values are valid.
        mModel.setTemperatureUnit(unit, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean response) {
                mView.dismissLoading();
                UteLog.d("15.5 设置温度单位 得到数据 为 = " + new Gson().toJson(response));
                mView.setUnitTemperatureResult(response, unit);

                if (response) {
                    mView.showError(StringUtil.getInstance().getStringResources(R.string.setting_success));
                } else {
                    mView.showError(StringUtil.getInstance().getStringResources(R.string.setting_fail));
                }
            }
        });
    }

    /**
     * 设置时间显示  1.4
     */
    public void setTimeFormatDisplay(final int timeFormat) {
        mView.showLoading();
        TimeDisplay timeDisplay = new TimeDisplay();
        // 0 means follow the phone: getSystemTimeHourFormat yields 1 for 12-hour and 2 for
        // 24-hour. Any nonzero value is sent as is. Example: 0 on a phone set to 24-hour sends 2.
        if(timeFormat == 0){
            timeDisplay.setTimeFormat(getSystemTimeHourFormat());
        }else{
            timeDisplay.setTimeFormat(timeFormat);
        }

        mModel.setTimeFormatDisplay(timeDisplay, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean isSupport) {
                mView.dismissLoading();
                UteLog.d("1.4 设置设备日期时间显示格式 得到数据 为 = " + new Gson().toJson(isSupport));
                // The callback gets the caller's timeFormat, so a request of 0 is reported as 0
                // and not as the resolved 1 or 2.
                mView.setTimeFormatDisplayResult(isSupport, timeFormat);
                if (isSupport) {
                    mView.showError(StringUtil.getInstance().getStringResources(R.string.setting_success));
                } else {
                    mView.showError(StringUtil.getInstance().getStringResources(R.string.setting_fail));
                }
            }
        });
    }

    /**
     * 获取 系统时间格式
     */
    private int getSystemTimeHourFormat() {
        // Reads the system TIME_12_24 setting as a string and maps it to 1 (12-hour) or 2
        // (24-hour).
        String timeFormatSetting = Settings.System.getString(MyApplication.getMyApp().getContentResolver(),
                Settings.System.TIME_12_24);
        // The setting is null when the user never chose one. DateFormat.is24HourFormat then falls
        // back to the locale's default.
        if (timeFormatSetting == null) {
            return DateFormat.is24HourFormat(MyApplication.getMyApp()) ? 2 : 1;
        } else {
            // Only the exact string "12" gives 1. Any other value, such as "24", gives 2.
            return timeFormatSetting.equals("12") ? 1 : 2;
        }
    }

    /**
     * 单位选择
     */
    public void setWeightUnit(final int weightUnitType) {
        mView.showLoading();
        // weightUnitType is forwarded unchanged and reported back to the view alongside the
        // result.
        mModel.setWeightUnit(weightUnitType, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean response) {
                mView.dismissLoading();
                UteLog.d("设置体重单位 得到数据 为 = " + new Gson().toJson(response));
                mView.setWeightUnitResult(response, weightUnitType);
                if (response) {
                    mView.showError(StringUtil.getInstance().getStringResources(R.string.setting_success));
                } else {
                    mView.showError(StringUtil.getInstance().getStringResources(R.string.setting_fail));
                }
            }
        });
    }
}
