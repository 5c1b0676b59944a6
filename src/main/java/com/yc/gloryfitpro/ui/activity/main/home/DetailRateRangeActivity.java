/*
 * Shows one heart-rate reading passed in the intent and labels it with a training zone based on
 * the user's age. init loads the age, finds the views and hands the value to updateUi. updateUi
 * compares the rate against thresholds that are fixed shares of a maximum rate of 220 minus age,
 * and picks the status text and color to match. A rate of 0 is treated as no reading.
 */
package com.yc.gloryfitpro.ui.activity.main.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityDetailsRateRangeBinding;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;
import com.yc.gloryfitpro.ui.customview.SportsRingView;
import com.yc.gloryfitpro.utils.StringUtil;

public class DetailRateRangeActivity extends BaseBindingActivity<ActivityDetailsRateRangeBinding> {

    private TextView tv_rate_value, title_rate, tv_current_rate;
    private Button rate_status;
    private SportsRingView mSportsRingView;
    private Context mContext;
    private ImageView back;
    /**
     * Replaced by the stored age in init before any threshold is worked out.
     */
    private int age = 20;

    @Override
    public void init() {
        mContext = getApplicationContext();
        age = SPDao.getInstance().getPersonageAge();

        tv_rate_value = findViewById(R.id.tv_rate_value);
        title_rate = findViewById(R.id.title_rate);
        tv_current_rate = findViewById(R.id.tv_current_rate);
        rate_status = findViewById(R.id.rate_status);

        mSportsRingView = findViewById(R.id.mSportsRingView);
        mSportsRingView.setRingWidth(10);
        Intent intent = getIntent();
        // A missing extra gives 0, which updateUi shows as no reading.
        int rate_value = intent.getIntExtra("rate_value_key", 0);
        updateUi(rate_value);

        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void updateUi(int rate) {
        // For 0 the placeholder text is shown and the status button hidden; the zone chain below
        // still sets its text, but it stays hidden.
        if (rate == 0) {
            tv_rate_value.setText("" + StringUtil.getInstance().getStringResources(R.string.gang_gang));
            rate_status.setVisibility(View.GONE);
        } else {
            tv_rate_value.setText("" + rate);
            rate_status.setVisibility(View.VISIBLE);
        }
        // Rates under 50 bpm, and rates under 50% of the maximum, both get the lowest status.
        // Example for age 20: maximum 200, thresholds 100, 120, 140, 160 and 180, so a rate of 130
        // lands in the 120–140 band and gets heart_rate_status_4. Each band includes its lower
        // bound and excludes its upper one.
        if (rate < 50) {
            rate_status.setText(StringUtil.getInstance().getStringResources(R.string.heart_rate_status_6));
            rate_status.setTextColor(getResources().getColor(R.color.rate_jingxi_text_color));
        } else if (rate < getRestingState() && rate >= 50) {
            rate_status.setText(StringUtil.getInstance().getStringResources(R.string.heart_rate_status_6));
            rate_status.setTextColor(getResources().getColor(R.color.rate_jingxi_text_color));
        } else if (rate >= getRestingState() && rate < getFatBurning()) {
            rate_status.setText(StringUtil.getInstance().getStringResources(R.string.heart_rate_status_5));
            rate_status.setTextColor(getResources().getColor(R.color.rate_jianya_text_color));
        } else if (rate >= getFatBurning() && rate < getCardio()) {
            rate_status.setText(StringUtil.getInstance().getStringResources(R.string.heart_rate_status_4));
            rate_status.setTextColor(getResources().getColor(R.color.rate_ranzhi_text_color));
        } else if (rate >= getCardio() && rate < getAnaerobicSpeed()) {
            rate_status.setText(StringUtil.getInstance().getStringResources(R.string.heart_rate_status_3));
            rate_status.setTextColor(getResources().getColor(R.color.rate_xinfei_text_color));
        } else if (rate >= getAnaerobicSpeed() && rate < getExtremeSport()) {
            rate_status.setText(StringUtil.getInstance().getStringResources(R.string.heart_rate_status_2));
            rate_status.setTextColor(getResources().getColor(R.color.rate_wuyang_text_color));
        } else if (rate >= getExtremeSport()) {
            rate_status.setText(StringUtil.getInstance().getStringResources(R.string.heart_rate_status_1));
            rate_status.setTextColor(getResources().getColor(R.color.rate_jixian_text_color));
        }
    }

    //该自己的最高心率等于220-年龄。
    private int getHightRate() {
        // Age 20 gives 200 and age 35 gives 185.
        return 220 - age;
    }

    // 极限运动
    private int getExtremeSport() {
        // The cast cuts the fraction off: for age 35, 185 × 0.90 = 166.5 becomes 166.
        return (int) (getHightRate() * 0.90);
    }

    // 无氧速度
    private int getAnaerobicSpeed() {
        return (int) (getHightRate() * 0.80);
    }

    // 心肺功能
    private int getCardio() {
        return (int) (getHightRate() * 0.70);
    }

    // 燃烧脂肪
    private int getFatBurning() {
        return (int) (getHightRate() * 0.60);
    }

    // 减压放松
    private int getStressReliever() {
        // Returns the same 50% value as getRestingState.
        return (int) (getHightRate() * 0.50);
    }

    // 静息状态
    private int getRestingState() {
        // Lower edge of the second zone; for age 35, 185 × 0.50 = 92.5 becomes 92.
        return (int) (getHightRate() * 0.50);
    }

    /**
     * Left empty because the back button has its own listener set in init.
     */
    @Override
    public void onClick(View v) {

    }
}
