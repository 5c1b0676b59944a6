/*
 * Shows the quick reply menu, with an SMS row and a WhatsApp row, each visible only when
 * RkSupportUtils reports support for it. Each row shows an on/off status read from SPDao, and
 * tapping it opens SmsReplyActivity or WhatsAppQuickReplyActivity.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.content.Intent;
import android.view.View;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.RkSupportUtils;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityQuickReplyBinding;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;

/**
 * description :快速回复
 */
public class QuickReplyActivity extends BaseBindingActivity<ActivityQuickReplyBinding> {

    @Override
    public void init() {

        addClickListener(R.id.back, R.id.rl_sms_quick_reply ,R.id.rl_whatsapp_quick_reply
        );
        // A row is hidden with GONE rather than INVISIBLE, so it takes no space when unsupported.
        binding.rlSmsQuickReply.setVisibility(RkSupportUtils.isSupSmsReply()?View.VISIBLE:View.GONE);
        binding.rlWhatsappQuickReply.setVisibility(RkSupportUtils.isSupJxMessageReply()?View.VISIBLE:View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Statuses are read in onResume rather than init, so a switch changed in a child screen is
        // shown on return.
        binding.tvSmsReplyStatus.setText(SPDao.getInstance().getSmsReplySwitch()?R.string.state_open:R.string.state_close);
        binding.tvWhatsappReplyStatus.setText(SPDao.getInstance().getWhatsAppQuickReplySwitch()?R.string.state_open:R.string.state_close);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.back) {
            finish();
        }else if (vId==R.id.rl_sms_quick_reply){
            startActivity(new Intent(this, SmsReplyActivity.class));
        }else if (vId==R.id.rl_whatsapp_quick_reply){
            startActivity(new Intent(this, WhatsAppQuickReplyActivity.class ));
        }
    }


}
