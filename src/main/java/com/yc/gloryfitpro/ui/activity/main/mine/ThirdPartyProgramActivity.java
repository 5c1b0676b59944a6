package com.yc.gloryfitpro.ui.activity.main.mine;

import android.content.Intent;
import android.view.View;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.ActivityThirdPartyProgramBinding;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;

/**
 * 第三方应用页面: one row per linked app, each opening that app's screen (Alipay, WeChat).
 */
public class ThirdPartyProgramActivity extends BaseBindingActivity<ActivityThirdPartyProgramBinding> {

    @Override
    public void init() {
        addClickListener(R.id.back, R.id.rl_alipay, R.id.wechat_interface);
        // Strava, Tmall Genie and Health Connect have no screen in the app (none is declared in
        // the manifest), so their rows stay hidden.
        binding.rlStrava.setVisibility(View.GONE);
        binding.rlTmallGenie.setVisibility(View.GONE);
        binding.rlHealthConnect.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.rl_alipay) {
            startActivity(new Intent(this, AliPayActivity.class));
        } else if (id == R.id.wechat_interface) {
            startActivity(new Intent(this, WechatActivity.class));
        }
    }
}
