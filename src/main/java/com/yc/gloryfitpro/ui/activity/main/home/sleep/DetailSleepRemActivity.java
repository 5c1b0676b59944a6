/*
 * Shows one percentage from the caller and sorts it into three status bands. start() puts the int
 * under REM_TIME only when hasTime is true. init() reads it, appends "%", and shows the label only
 * when that extra is present. Two cut-offs choose the label's text and background, and the back
 * view closes the screen.
 */
package com.yc.gloryfitpro.ui.activity.main.home.sleep;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.ActivityDetailsSleepRemBinding;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;

/**
 * rem
 */

public class DetailSleepRemActivity extends BaseBindingActivity<ActivityDetailsSleepRemBinding> {
    // 入参
    private static final String REM_TIME = "rem_time";

    /**
     * 启动
     */
    public static void start(Context context, int time,boolean hasTime){
        Intent intent = new Intent(context, DetailSleepRemActivity.class);
        if (hasTime){
            intent.putExtra(REM_TIME,time);
        }
        context.startActivity(intent);
    }


    @Override
    public void init() {
        // getIntExtra yields 0 for a missing key, so this check is what keeps a default 0 from
        // being shown as a real status.
        boolean hasFileName = getIntent().hasExtra(REM_TIME);

        int time = getIntent().getIntExtra(REM_TIME, 0);
        binding.totalSleepHour.setText(time+"%");
        if (hasFileName){
            binding.tvShowStatue.setVisibility(View.VISIBLE);
        }else {
            binding.tvShowStatue.setVisibility(View.GONE);
        }
        // 10%以内
        if (time<10){
            // The lower cut-off is strict and the upper one inclusive: 9 gets bp_status_low, 10
            // and 30 both get bp_status_normal, and 31 is the first value that gets
            // Pressure_Level_4.
            setTextStatue(binding.tvShowStatue,R.string.bp_status_low,R.drawable.statue_bg_42ba);
            // 大于30%
        }else if(time>30){
            setTextStatue(binding.tvShowStatue,R.string.Pressure_Level_4,R.drawable.statue_bg_f854);
            // 10%~30%
        }else {
            setTextStatue(binding.tvShowStatue,R.string.bp_status_normal,R.drawable.statue_bg_35d5);
        }
        binding.back.setOnClickListener(v -> finish());
    }

    private void setTextStatue(TextView tvShowStatue, int text, int resId) {
        tvShowStatue.setText(getString(text));
        // Text is always set; only the background depends on mContext.
        if (mContext != null) {
            tvShowStatue.setBackgroundResource(resId);
        }
    }


    @Override
    public void onClick(View v) {

    }
}
