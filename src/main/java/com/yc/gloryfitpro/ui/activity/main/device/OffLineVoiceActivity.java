/*
 * Static page with no presenter or data. init wires only the back button, and onClick closes the
 * activity.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.view.View;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.ActivityOffLineVoiceBinding;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;

/**
 * 离线语音: the guide page for the watch's offline voice assistant. The assistant runs on the
 * watch itself, so the page only explains it; its authorisation is handled during the sync.
 */
public class OffLineVoiceActivity extends BaseBindingActivity<ActivityOffLineVoiceBinding> {
    @Override
    public void init() {
        // Back is the only view that reacts to taps.
        addClickListener(R.id.back);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }
}
