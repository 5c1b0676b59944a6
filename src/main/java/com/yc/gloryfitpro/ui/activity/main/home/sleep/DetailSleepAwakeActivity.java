/*
 * Shows one value passed in by a caller and tags it with a coloured status label. start() adds the
 * int under AWAKE_TIME only when hasTime is true. init() reads it back, shows it as a bare number,
 * and shows the label only if that extra exists. One threshold picks the label's text and
 * background, and the back view closes the screen.
 */
package com.yc.gloryfitpro.ui.activity.main.home.sleep;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.ActivityDetailsSleepAwakeBinding;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;

/**
 * 清醒
 */

public class DetailSleepAwakeActivity extends BaseBindingActivity<ActivityDetailsSleepAwakeBinding> {
    // 入参
    private static final String AWAKE_TIME = "awake_time";

    /**
     * 启动
     */
    public static void start(Context context, int time,boolean hasTime){
        Intent intent = new Intent(context, DetailSleepAwakeActivity.class);
        if (hasTime){
            intent.putExtra(AWAKE_TIME,time);
        }
        context.startActivity(intent);
    }


    @Override
    public void init() {
        // getIntExtra returns 0 both for a missing extra and for a real 0, so this flag is what
        // tells them apart for the label's visibility.
        boolean hasFileName = getIntent().hasExtra(AWAKE_TIME);

        // With no extra, time is 0, so the branch below still styles the label even though it
        // stays hidden.
        int time = getIntent().getIntExtra(AWAKE_TIME, 0);
        binding.totalSleepHour.setText(time+"");
        if (hasFileName){
            binding.tvShowStatue.setVisibility(View.VISIBLE);
        }else {
            binding.tvShowStatue.setVisibility(View.GONE);
        }
        // 不超过1
        if (time<=1){
            // Because the test is inclusive, 1 still gets bp_status_normal on statue_bg_35d5,
            // while 2 is the first value that gets Pressure_Level_4.
            setTextStatue(binding.tvShowStatue,R.string.bp_status_normal,R.drawable.statue_bg_35d5);
            // 大于1
        }else {
            setTextStatue(binding.tvShowStatue,R.string.Pressure_Level_4,R.drawable.statue_bg_f854);
        }

        binding.back.setOnClickListener(v -> finish());
    }

    private void setTextStatue(TextView tvShowStatue, int text, int resId) {
        tvShowStatue.setText(getString(text));
        // Only the background depends on mContext; the text is set either way.
        if (mContext != null) {
            tvShowStatue.setBackgroundResource(resId);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
