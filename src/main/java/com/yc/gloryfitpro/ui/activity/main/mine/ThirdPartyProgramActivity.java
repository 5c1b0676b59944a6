/*
 * Lists the linked third-party apps and sends each row's tap to the screen for that app, while the
 * back row closes the page. init passes the row ids to addClickListener, and onClick dispatches on
 * the tapped view's id.
 */
package com.yc.gloryfitpro.ui.activity.main.mine;

import android.content.Intent;
import android.view.View;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.ActivityThirdPartyProgramBinding;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;

/**
 * 第三方应用页面: one row per linked app, each opening that app's screen (Strava, Health Connect,
 * Tmall Genie, Alipay, WeChat).
 */
public class ThirdPartyProgramActivity extends BaseBindingActivity<ActivityThirdPartyProgramBinding> {

    @Override
    public void init() {
        addClickListener(R.id.back, R.id.rl_alipay, R.id.wechat_interface, R.id.rl_strava, R.id.rl_tmall_genie,
                R.id.rl_health_connect);
    }

    @Override
    public void onClick(View v) {
        // An id that matches none of the branches below is ignored, so a new row needs its id both
        // in init and here.
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.rl_alipay) {
            startActivity(new Intent(this, AliPayActivity.class));
        } else if (id == R.id.wechat_interface) {
            startActivity(new Intent(this, WechatActivity.class));
        } else if (id == R.id.rl_strava) {
            startActivity(new Intent(this, StravaActivity.class));
        } else if (id == R.id.rl_tmall_genie) {
            startActivity(new Intent(this, TmallGenieActivity.class));
        } else if (id == R.id.rl_health_connect) {
            startActivity(new Intent(this, HealthConnectActivity.class));
        }
    }
}
