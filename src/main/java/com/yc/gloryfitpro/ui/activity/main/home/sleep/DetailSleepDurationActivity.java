/*
 * Shows a minute count as hours plus minutes and rates it against two limits. start() stores the
 * int under SLEEP_TIME only when hasTime is true. init() splits the count for the two text views,
 * shows the status label only if the extra was present, and picks its text and background from the
 * same minute count. The back view finishes the screen.
 */
package com.yc.gloryfitpro.ui.activity.main.home.sleep;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.ActivityDetailsSleepDurationBinding;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;

/**
 *  睡眠持续时间
 */

public class DetailSleepDurationActivity extends BaseBindingActivity<ActivityDetailsSleepDurationBinding> {
    // 入参
    private static final String SLEEP_TIME = "sleep_time";

    /**
     * 启动
     */
    public static void start(Context context, int time,boolean hasTime){
        Intent intent = new Intent(context, DetailSleepDurationActivity.class);
        if (hasTime){
            intent.putExtra(SLEEP_TIME,time);
        }
        context.startActivity(intent);
    }


    @Override
    public void init() {
        // This flag exists because getIntExtra cannot tell a missing value from 0.
        boolean hasFileName = getIntent().hasExtra(SLEEP_TIME);

        // The value is in minutes: for example, 455 shows 7 in the hour view and 35 in the minute
        // view. With no extra, both views show 0.
        int sleepTime = getIntent().getIntExtra(SLEEP_TIME, 0);
        //分钟转小时
        binding.totalSleepHour.setText(sleepTime/60+"");
        // 求余 剩余分钟
        binding.totalSleepMinute.setText(sleepTime%60+"");
        if (hasFileName){
            binding.tvShowStatue.setVisibility(View.VISIBLE);
        }else {
            binding.tvShowStatue.setVisibility(View.GONE);
        }
        // 小于6小时
        if (sleepTime<360){
            // Both limits are tested in minutes: 359 is low, 360 through 600 inclusive fall to
            // bp_status_normal, and 601 is the first value that reaches Pressure_Level_4.
            setTextStatue(binding.tvShowStatue,R.string.bp_status_low,R.drawable.statue_bg_42ba);
            // 大于10小时
        }else if(sleepTime>600){
            setTextStatue(binding.tvShowStatue,R.string.Pressure_Level_4,R.drawable.statue_bg_f854);
            // 6小时~10小时
        }else {
            setTextStatue(binding.tvShowStatue,R.string.bp_status_normal,R.drawable.statue_bg_35d5);
        }
        binding.back.setOnClickListener(v -> finish());
    }

    private void setTextStatue(TextView tvShowStatue, int text, int resId) {
        tvShowStatue.setText(getString(text));
        // The background is applied only while mContext is set; the text does not depend on it.
        if (mContext != null) {
            tvShowStatue.setBackgroundResource(resId);
        }
    }



    @Override
    public void onClick(View v) {

    }
}
