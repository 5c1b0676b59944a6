/*
 * Controls the raise-hand screen-wake switch on a connected device, with SPDao holding the state
 * the screen shows. On start the switch image comes from the saved value; when connected on the JX
 * platform the presenter also asks the device for its real state. A tap asks the presenter to set
 * the opposite of the saved value. setScreenAutoLightResult applies the result, saves it and shows
 * a toast. Changes made on the watch arrive as EventBusRaiseHandBright events and are applied in
 * the same way without a toast.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.text.TextUtils;
import android.view.View;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusRaiseHandBright;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityScreenAutoLightBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.ScreenAutoLightModelImpl;
import com.yc.gloryfitpro.presenter.main.device.ScreenAutoLightPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.ui.dialog.CustomCardProgressDialog;
import com.yc.gloryfitpro.ui.view.main.device.ScreenAutoLightView;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.ScreenAutoLightSwitch;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScreenAutoLightActivity extends BaseActivity<ActivityScreenAutoLightBinding, ScreenAutoLightPresenter> implements ScreenAutoLightView {
    /**
     * Progress dialog builder, created on the first showLoading call and reused after that.
     */
    private CustomCardProgressDialog.Builder mGetAccountBalanceDialog;
    private SPDao mSPDao;

    @Override
    public void init() {
        mSPDao = SPDao.getInstance();
        addClickListener(new int[]{R.id.back, R.id.raise_hand_bright_screen_switch});

        // Draws the saved state first so the switch has an image before any device reply.
        if (mSPDao.getRaiseHandBrightScreenSwitch()) {
            binding.raiseHandBrightScreenSwitch.setBackgroundResource(R.drawable.switch_on);
        } else {
            binding.raiseHandBrightScreenSwitch.setBackgroundResource(R.drawable.switch_off);
        }
        // Only this case asks the device. Otherwise the saved value stays on screen.
        if (isConnected() && DevicePlatform.getInstance().isJXPlatform()) {
            mPresenter.getScreenAutoLightState();
        }
    }


    @Override
    public ScreenAutoLightPresenter getPresenter() {
        return new ScreenAutoLightPresenter(new ScreenAutoLightModelImpl(), this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.raise_hand_bright_screen_switch) {
            if (isConnected()) {
                // The new value is the inverse of the saved value, not of the image. The saved
                // value changes only when the result reports success.
                mPresenter.setScreenAutoLight(!mSPDao.getRaiseHandBrightScreenSwitch());
            } else {
                showAlphaDismissDialog(1);
            }
        }
    }

    //自动消失但按乡下取消时也消失的弹窗
    private void showAlphaDismissDialog(int type) {
        CustomAutoQuitDialog.Builder builder = new CustomAutoQuitDialog.Builder(this);
        if (type == 28) {
            builder.setAnimDuration(500);
        }
        builder.create().show();
        switch (type) {
            case 1:
                builder.setMessage(getConnectState() == 1 ? StringUtil.getInstance().getStringResources(R.string.ble_connecting) : StringUtil.getInstance().getStringResources(R.string.ble_unconnected_device));
                break;
            case 28:
                builder.setMessageVisible(false);//不显示字
                builder.setImageRes(R.drawable.icon_gou);//显示图标
                break;
            case 21:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.rate_detecting));
                break;
            case 4:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.syncing_in_background_wait));
                break;
            case 5:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.setting_success));
                builder.setImageRes(R.drawable.icon_gou);
                break;
            default:
                break;
        }
    }


    @Override
    public void setScreenAutoLightResult(boolean result, boolean enable) {
        UteLog.i("setScreenAutoLightResult response =" + result + ",enable =" + enable);
        if (result) {
            // The image and saved value follow the device's enable value on success. On failure
            // both stay unchanged.
            binding.raiseHandBrightScreenSwitch.setBackgroundResource(enable ? R.drawable.switch_on : R.drawable.switch_off);
            mSPDao.setRaiseHandBrightScreenSwitch(enable);
            // showError is also used for the success text, since it just toasts any non-empty
            // message.
            showError(StringUtil.getInstance().getStringResources(R.string.setting_success));
        } else {
            showError(StringUtil.getInstance().getStringResources(R.string.setting_fail));
        }
    }

    @Override
    public void getScreenAutoLightStateResult(Response<?> response) {
        if (response.isSuccess()) {
            // Casts the data to ScreenAutoLightSwitch. A state of 1 means on, and any other value
            // means off. An unsuccessful response changes nothing.
            int type = ((ScreenAutoLightSwitch) response.getData()).getSwitchState();
            boolean isOpen = (type == 1);
            binding.raiseHandBrightScreenSwitch.setBackgroundResource(isOpen ? R.drawable.switch_on : R.drawable.switch_off);
            mSPDao.setRaiseHandBrightScreenSwitch(isOpen);
        }
    }

    @Override
    public void showLoading() {
        // The dialog is shown only while the activity is resumed. The reused builder gets a new
        // dialog each time, with its message set to empty.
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
        // The null check covers dismissLoading arriving before any showLoading, or while the
        // activity was not resumed.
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
    public void onWatchEventBusRaiseHandBright(EventBusRaiseHandBright event) {
        // Event type 1 means on and any other type means off. The image and saved value are
        // updated directly, with no presenter call.
        boolean isOpen =  (event.getEventType() == 1);
        binding.raiseHandBrightScreenSwitch.setBackgroundResource(isOpen? R.drawable.switch_on : R.drawable.switch_off);
        SPDao.getInstance().setRaiseHandBrightScreenSwitch(isOpen);
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

}
