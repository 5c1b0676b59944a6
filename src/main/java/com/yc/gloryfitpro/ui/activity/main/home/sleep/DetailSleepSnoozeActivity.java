/*
 * Shows a minute count as hours plus minutes with a two-way status label. Unlike its sibling
 * screens, start() takes no flag: it stores the value under SNOOZE_TIME only when it is positive.
 * init() splits the count for the two text views, shows the label only if the extra exists, and
 * styles it from one cut-off. The back view finishes the screen.
 */
package com.yc.gloryfitpro.ui.activity.main.home.sleep;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.ActivityDetailsSleepSnoozeBinding;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;

/**
 * 小睡
 */

public class DetailSleepSnoozeActivity extends BaseBindingActivity<ActivityDetailsSleepSnoozeBinding> {
    // 入参
    private static final String SNOOZE_TIME = "snooze_time";

    /**
     * 启动
     */
    public static void start(Context context, int time){
        Intent intent = new Intent(context, DetailSleepSnoozeActivity.class);
        // Zero or a negative time is never stored, so on this screen a 0 from the caller hides the
        // label.
        if (time>0){
            intent.putExtra(SNOOZE_TIME,time);
        }
        context.startActivity(intent);
    }


    @Override
    public void init() {
        boolean hasFileName = getIntent().hasExtra(SNOOZE_TIME);

        // For example, 95 minutes shows 1 in the hour view and 35 in the minute view.
        int timeMinute = getIntent().getIntExtra(SNOOZE_TIME, 0);
        //分钟转小时
        binding.totalSleepHour.setText(timeMinute/60+"");
        // 求余 剩余分钟
        binding.totalSleepMinute.setText(timeMinute%60+"");
        if (hasFileName){
            binding.tvShowStatue.setVisibility(View.VISIBLE);
        }else {
            binding.tvShowStatue.setVisibility(View.GONE);
        }
        // 40分钟以内
        if (timeMinute<40){
            // The test is strict: 39 gets bp_status_normal, while 40 already gets
            // Pressure_Level_4.
            setTextStatue(binding.tvShowStatue,R.string.bp_status_normal,R.drawable.statue_bg_35d5);
            // 40分钟及以上
        }else {
            setTextStatue(binding.tvShowStatue,R.string.Pressure_Level_4,R.drawable.statue_bg_f854);
        }

        binding.back.setOnClickListener(v -> finish());
    }

    private void setTextStatue(TextView tvShowStatue, int text, int resId) {
        tvShowStatue.setText(getString(text));
        // Only the background waits on mContext; the text is set regardless.
        if (mContext != null) {
            tvShowStatue.setBackgroundResource(resId);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
