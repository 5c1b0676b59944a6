/*
 * Shows one percentage from the caller with a two-way status label. start() puts the int under
 * LIGHT_TIME only when hasTime is true. init() reads it, shows it with a "%" suffix, and shows the
 * label only when the extra exists. A single cut-off picks the label's text and background, and
 * the back view finishes the screen.
 */
package com.yc.gloryfitpro.ui.activity.main.home.sleep;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.ActivityDetailsSleepLightBinding;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;

/**
 * 轻睡
 */

public class DetailSleepLightActivity extends BaseBindingActivity<ActivityDetailsSleepLightBinding> {
    // 入参
    private static final String LIGHT_TIME = "light_time";

    /**
     * 启动
     */
    public static void start(Context context, int time,boolean hasTime){
        Intent intent = new Intent(context, DetailSleepLightActivity.class);
        if (hasTime){
            intent.putExtra(LIGHT_TIME,time);
        }
        context.startActivity(intent);
    }


    @Override
    public void init() {
        // Presence is checked separately because a missing extra also reads as 0 below.
        boolean hasFileName = getIntent().hasExtra(LIGHT_TIME);

        // With no extra this is 0, which lands in the first branch while the label stays hidden.
        int timeLight = getIntent().getIntExtra(LIGHT_TIME, 0);
        binding.totalSleepHour.setText(timeLight+"%");
        if (hasFileName){
            binding.tvShowStatue.setVisibility(View.VISIBLE);
        }else {
            binding.tvShowStatue.setVisibility(View.GONE);
        }
        // 50%以内
        if (timeLight<50){
            // The test is strict, so 49 gets bp_status_normal on statue_bg_35d5, while 50 already
            // gets Pressure_Level_4 on statue_bg_f854.
            setTextStatue(binding.tvShowStatue,R.string.bp_status_normal,R.drawable.statue_bg_35d5);
            // 50%及以上
        }else {
            setTextStatue(binding.tvShowStatue,R.string.Pressure_Level_4,R.drawable.statue_bg_f854);
        }

        binding.back.setOnClickListener(v -> finish());
    }

    private void setTextStatue(TextView tvShowStatue, int text, int resId) {
        tvShowStatue.setText(getString(text));
        // Only the background is skipped when mContext is null.
        if (mContext != null) {
            tvShowStatue.setBackgroundResource(resId);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
