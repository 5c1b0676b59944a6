/*
 * Shows and sets how many seconds the device screen stays lit. On start the label shows the saved
 * value, and when connected on the JX platform the presenter also asks the device. Tapping the row
 * opens a picker built from the supported list and the current value. The chosen value goes to the
 * presenter, and setScreenOnDurationResult saves and shows it on success. The supported list
 * defaults to 5, 10 and 15 unless queryScreenOnDurationListResult delivers a non-empty one.
 * Device-side changes arrive as EventBus type 613.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusNotifyHealthSetting;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityScreenLightTimeBinding;
import com.yc.gloryfitpro.model.main.device.ScreenLightTimeModelImpl;
import com.yc.gloryfitpro.presenter.main.device.ScreenLightTimePresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.dialog.CustomCardProgressDialog;
import com.yc.gloryfitpro.ui.dialog.device.ScreenLightTimeSetDialog;
import com.yc.gloryfitpro.ui.dialog.offScreenTimeDialog;
import com.yc.gloryfitpro.ui.view.main.device.ScreenLightTimeView;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.nadalsdk.bean.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScreenLightTimeActivity extends BaseActivity<ActivityScreenLightTimeBinding, ScreenLightTimePresenter> implements ScreenLightTimeView {
    /**
     * Current duration in seconds. It seeds the picker and is updated by device results and
     * events.
     */
    private int screenLightTime;
    private CustomCardProgressDialog.Builder mGetAccountBalanceDialog;
    /**
     * Durations offered by the picker. It is built lazily by getSupportList or replaced by a
     * device-supplied list.
     */
    private List<Integer> supportList;

    @Override
    public void init() {
        addClickListener(new int[]{R.id.back, R.id.rl_show_screen_time});
        int temp = SPDao.getInstance().getScreenLightTime();
        screenLightTime = temp;
        // Shows, for example, a saved value of 10 as "10 " plus the seconds unit text.
        binding.tvTime.setText(temp + " " + getString(R.string.time_unit_second));
        if (isConnected() && DevicePlatform.getInstance().isJXPlatform()) {
            mPresenter.queryScreenOnDuration();
        }
    }

    @Override
    public ScreenLightTimePresenter getPresenter() {
        return new ScreenLightTimePresenter(new ScreenLightTimeModelImpl(), this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.rl_show_screen_time) {
            showoffScreenTimeDialog();
        }
    }

    private void showoffScreenTimeDialog() {
        // The picked value is only sent. screenLightTime and the label change when
        // setScreenOnDurationResult reports success.
        ScreenLightTimeSetDialog dialog = new ScreenLightTimeSetDialog(this, getSupportList(), screenLightTime, day -> {
            sendToBel(day);
        });
        dialog.show();
    }

    /**
     * Fixed-choice variant: the three rows map to 5, 10 and 15 seconds, and any other id only
     * dismisses. timeType and the title are applied after create().show().
     */
    private void showoffScreenTimeDialog(int timeType) {
        offScreenTimeDialog.Builder builder = new offScreenTimeDialog.Builder(this);
        builder.setCancelButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setOnItemClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which holds the clicked row's view id, compared against the three row ids.
                switch (which) {
                    case com.yc.gloryfitpro.R.id.rl_mCheckBox0:
                        sendToBel(5);
                        break;
                    case com.yc.gloryfitpro.R.id.rl_mCheckBox1:
                        sendToBel(10);
                        break;
                    case com.yc.gloryfitpro.R.id.rl_mCheckBox2:
                        sendToBel(15);
                        break;
                    default:
                        break;
                }
                dialog.dismiss();
            }
        });
        builder.create().show();
        builder.initoffScreenTimeDialogDialog(timeType);
        builder.setTittle(StringUtil.getInstance().getStringResources(R.string.screen_on_duration));
    }

    /**
     * Forwards the seconds to the presenter without touching local state.
     */
    private void sendToBel(int time) {
        mPresenter.setScreenOnDuration(time);
    }


    @Override
    public void setScreenOnDurationResult(boolean result, int second) {
        // On failure nothing changes here and no message is shown.
        if (result) {
            this.screenLightTime = second;
            SPDao.getInstance().setScreenLightTime(second);
            binding.tvTime.setText(second + " " + StringUtil.getInstance().getStringResources(R.string.time_unit_second));
        }
    }

    @Override
    public void queryScreenOnDurationResult(Response<?> response) {
        if (response.isSuccess()) {
            // Casts the data to Integer and unboxes it. An unsuccessful response leaves the field,
            // saved value and label unchanged.
            int data = (Integer) response.getData();
            screenLightTime = data;
            SPDao.getInstance().setScreenLightTime(data);
            binding.tvTime.setText(data + " " + StringUtil.getInstance().getStringResources(R.string.time_unit_second));
        }
    }

    @Override
    public void queryScreenOnDurationListResult(List<Integer> list) {
        // A null or empty list falls back to the built-in default list. A non-empty list replaces
        // the current one.
        if (list == null || list.size() == 0) {
            getSupportList();
        } else {
            this.supportList = list;
        }
    }

    private List<Integer> getSupportList() {
        // Built only once. After that the same list is returned, including one set by
        // queryScreenOnDurationListResult.
        if (supportList == null) {
            supportList = new ArrayList<>();
            supportList.add(5);
            supportList.add(10);
            supportList.add(15);
        }
        return supportList;
    }

    @Override
    public void showLoading() {
        // Shown only while resumed. The builder is created once and reused, and each call creates
        // a new dialog with an empty message.
        if (isActivityResume) {
            if (mGetAccountBalanceDialog == null) {
                mGetAccountBalanceDialog = new CustomCardProgressDialog.Builder(this);
            }
            mGetAccountBalanceDialog.create().show();
            mGetAccountBalanceDialog.setMessage("");
        }
    }

    @Override
    public void dismissLoading() {
        // Guards against dismissLoading being called before any dialog was built.
        if (mGetAccountBalanceDialog != null) {
            mGetAccountBalanceDialog.dismissDialog();
        }
    }

    @Override
    public void showError(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(this, message);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusNotifyHeartRate(EventBusNotifyHealthSetting event) {
        // 613: screen-on duration changed on the device
        if (event.getEventType() == 613) {
            // Only the field and label change. The value saved in SPDao is not updated by this
            // event.
            screenLightTime = event.getIntValue();
            binding.tvTime.setText(screenLightTime + " " + getString(R.string.time_unit_second));
        }
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }
}
