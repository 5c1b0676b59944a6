/*
 * Lets the user choose a daily step goal on a cyclic numeric wheel and hands it to
 * TrainCycleSetActivity under "training_step_goal_key". The wheel position is an index, and the
 * change listener turns it back into steps as index * 100 + 1000. The Next button sends
 * CURRENT_TASK whether or not the wheel moved, so an untouched wheel sends the initial 5000.
 */
package com.yc.gloryfitpro.ui.activity.main.mine;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;

import androidx.core.content.ContextCompat;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.ActivityTrainingGoalBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;
import com.yc.gloryfitpro.ui.widget.wheel.NumericWheelAdapter;
import com.yc.gloryfitpro.ui.widget.wheel.OnWheelChangedListener;
import com.yc.gloryfitpro.ui.widget.wheel.WheelView;
import com.yc.gloryfitpro.utils.StringUtil;

public class TrainingGoalActivity extends BaseBindingActivity<ActivityTrainingGoalBinding> {
    /**
     * Current goal in steps, not a wheel index; the listener rewrites it on every wheel change.
     */
    private int CURRENT_TASK = 5000;
    private final int MAX_TASK = 1290;//目标最大值
    private final int MIN_TASK = 1000;//目标最小值
    private final int taskScale = 100;//目标步长
    private int newValue;

    @Override
    public void init() {
        addClickListener(new int[]{R.id.back, R.id.next_step});
        binding.rlTitle.tvTitle.setText(StringUtil.getInstance().getStringResources(R.string.txt_goal));
        initWheel(binding.passw1, MIN_TASK, MAX_TASK, taskScale);
    }


    private void initWheel(WheelView mWheelView, final int mMinTask, final int mMaxTask, final int mScale) {
        final WheelView passw_1 = (WheelView) findViewById(R.id.passw_1);
        passw_1.setValueTextColor(ContextCompat.getColor(this, R.color.setting_bg_color));
        passw_1.setWheelBackgroundResource(R.drawable.body_wheel_bg);
        passw_1.setMaxTextLength(5);
        passw_1.setLabel(StringUtil.getInstance().getStringResources(R.string.foot_unit_steps));
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        passw_1.setCurrentPixel(dm);
        passw_1.setCustomSize(20, 20, 25);
        passw_1.setAdapter(new NumericWheelAdapter(mMinTask, mMaxTask, mScale));
        // Convert the goal into a wheel index: (5000 - 1000) / 100 = 40.
        passw_1.setCurrentItem((CURRENT_TASK - MIN_TASK) / 100);
        passw_1.addChangingListener(changedListener);
        passw_1.setCyclic(true);
        passw_1.setInterpolator(new AnticipateOvershootInterpolator());
    }

    private OnWheelChangedListener changedListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            TrainingGoalActivity.this.newValue = newValue;
            // Inverse of the seeding in initWheel, e.g. index 40 gives 40 * 100 + 1000 = 5000
            // steps and index 0 gives 1000.
            CURRENT_TASK = TrainingGoalActivity.this.newValue * taskScale + MIN_TASK;
            UteLog.i("oldValue =" + oldValue + ",mNewValue =" + newValue + ",CURRENT_TASK =" + CURRENT_TASK);
        }
    };


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.next_step) {
            Intent intent = new Intent(this, TrainCycleSetActivity.class);
            intent.putExtra("training_step_goal_key", CURRENT_TASK);
            startActivity(intent);
        }
    }
}
