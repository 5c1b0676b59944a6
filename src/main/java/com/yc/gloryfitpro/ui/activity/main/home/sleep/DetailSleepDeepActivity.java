/*
 * Shows one percentage passed in by a caller and puts it into one of three status bands. start()
 * stores the int under DEEP_TIME only when hasTime is true. init() reads it, appends "%", and
 * makes the status label visible only if the extra was present. Two cut-offs choose the label's
 * string and background, and the back view finishes the screen.
 */
package com.yc.gloryfitpro.ui.activity.main.home.sleep;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.ActivityDetailsSleepDeepBinding;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;

/**
 * 深睡
 */

public class DetailSleepDeepActivity extends BaseBindingActivity<ActivityDetailsSleepDeepBinding> {
    // 入参
    private static final String DEEP_TIME = "deep_time";

    /**
     * 启动
     */
    public static void start(Context context, int time,boolean hasTime){
        Intent intent = new Intent(context, DetailSleepDeepActivity.class);
        if (hasTime){
            intent.putExtra(DEEP_TIME,time);
        }
        context.startActivity(intent);
    }


    @Override
    public void init() {
        // A missing extra and a real 0 read back the same from getIntExtra, so this presence check
        // alone decides whether the label is shown.
        boolean hasFileName = getIntent().hasExtra(DEEP_TIME);

        int time = getIntent().getIntExtra(DEEP_TIME, 0);
        binding.totalSleepHour.setText(time+"%");
        if (hasFileName){
            binding.tvShowStatue.setVisibility(View.VISIBLE);
        }else {
            binding.tvShowStatue.setVisibility(View.GONE);
        }
        // 20%以内
        if (time<20){
            // The bounds are uneven: 19 gives bp_status_low, both 20 and 60 fall through to
            // bp_status_normal, and 61 is the first value that reaches Pressure_Level_4.
            setTextStatue(binding.tvShowStatue,R.string.bp_status_low,R.drawable.statue_bg_42ba);
            // 大于60%
        }else if(time>60){
            setTextStatue(binding.tvShowStatue,R.string.Pressure_Level_4,R.drawable.statue_bg_f854);
        // 20%~60%
        }else {
            setTextStatue(binding.tvShowStatue,R.string.bp_status_normal,R.drawable.statue_bg_35d5);
        }
        binding.back.setOnClickListener(v -> finish());
    }

    private void setTextStatue(TextView tvShowStatue, int text, int resId) {
        tvShowStatue.setText(getString(text));
        // Only the background waits on mContext; the text is applied regardless.
        if (mContext != null) {
            tvShowStatue.setBackgroundResource(resId);
        }
    }



    @Override
    public void onClick(View v) {

    }
}
