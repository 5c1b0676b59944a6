/*
 * Shows a WeChat page whose button opens CreateQRCodeActivity only when the network is available
 * and a device is connected. Otherwise a self-dismissing dialog explains which condition failed.
 * The back button finishes the screen.
 */
package com.yc.gloryfitpro.ui.activity.main.mine;

import android.content.Intent;
import android.view.View;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.ActivityWechatBinding;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.StringUtil;

/**
 * Wechat page
 */
public class WechatActivity extends BaseBindingActivity<ActivityWechatBinding> {

    @Override
    public void init() {
        // These are the two ids that onClick tells apart by view id.
        addClickListener(R.id.back, R.id.btn_wechat);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.btn_wechat) {//To pull up wechat applet codes
            // The network is checked before the device connection. With neither available, the
            // no-network message (type 3) is shown rather than the device one.
            if (NetworkUtils.getInstance().isNetworkAvailable()) {
                if (isConnected()) {//连接上设备
                    Intent intent = new Intent(this, CreateQRCodeActivity.class);
                    startActivity(intent);
                } else {
                    showAlphaDismissDialog(1);
                }
            } else {
                showAlphaDismissDialog(3);
            }
        }
    }

    /**
     * The type selects the message. Type 1 reports connecting when getConnectState() is 1 and not
     * connected otherwise, 3 means no network, 4 means background sync, and 18 is an install
     * prompt. Any other value sets no message.
     */
    private void showAlphaDismissDialog(int type) {
        CustomAutoQuitDialog.Builder builder = new CustomAutoQuitDialog.Builder(this);
        builder.create().show();
        switch (type) {
            case 1:
                builder.setMessage(getConnectState() == 1 ? StringUtil.getInstance().getStringResources(R.string.ble_connecting) : StringUtil.getInstance().getStringResources(R.string.ble_unconnected_device));
                break;
            case 3:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.no_network));

                break;
            case 4:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.syncing_in_background_wait));
                break;
            case 18:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.please_install) + " " + StringUtil.getInstance().getStringResources(R.string.settings_wechat_remind));
                break;
            default:
                break;
        }
    }
}
