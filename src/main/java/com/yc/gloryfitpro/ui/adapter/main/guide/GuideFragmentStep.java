/*
 * A page for the daily step target, shown on a cyclic numeric wheel. The change listener only
 * records the wheel's current index in newValue. The target is saved when next is tapped, as index
 * × scale + MIN_TASK. Both newValue and the wheel's starting item come from the stored target with
 * the same formula, so tapping next without scrolling keeps the target.
 */
package com.yc.gloryfitpro.ui.adapter.main.guide;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.FragmentGuide4Binding;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingFragment;
import com.yc.gloryfitpro.ui.activity.login.GuideClickListener;
import com.yc.gloryfitpro.ui.widget.wheel.NumericWheelAdapter;
import com.yc.gloryfitpro.ui.widget.wheel.OnWheelChangedListener;
import com.yc.gloryfitpro.ui.widget.wheel.WheelView;
import com.yc.gloryfitpro.utils.StringUtil;

public class GuideFragmentStep extends BaseBindingFragment<FragmentGuide4Binding> {

    private final int MAX_TASK = 2028;
    private final int MIN_TASK = 2 * 1000;
    private GuideClickListener guideClickListener;

    @Override
    public void init() {
        addClickListener(R.id.iv_back, R.id.but_next);
        Activity activity = getActivity();
        if (activity instanceof GuideClickListener) {
            guideClickListener = (GuideClickListener) activity;
        }

        binding.passw1.setWheelBackgroundResource(R.drawable.body_wheel_bg);
        DisplayMetrics dm = new DisplayMetrics();
        // Screen metrics are passed to the wheel only when the fragment is attached to an
        // activity.
        if (activity != null) {
            Display dis = activity.getWindowManager().getDefaultDisplay();
            dis.getMetrics(dm);
            // 更新滚轮的尺寸大小。
            binding.passw1.setCurrentPixel(dm);
        }
        // 更新自定义滚轮的尺寸属性
        binding.passw1.setCustomSize(25, 25, 25);
        binding.passw1.setVisibleItems(5);
        binding.passw1.setValueTextColor(getResources().getColor(R.color.setting_bg_color));

        // The stored target is turned into a wheel index. For 8000: (8000 − 2000) / 1000 = 6.
        // Integer division drops remainders, so 8500 also gives 6.
        int defaultStep = SPDao.getInstance().getTodayStepsTarget() - MIN_TASK;
        newValue = defaultStep / scale;

        initWheel(MIN_TASK, MAX_TASK);
    }

    /**
     * This keeps only the latest index from the wheel. The wheel and saveWheelViewData share it
     * through newValue.
     */
    private OnWheelChangedListener changedListener = new OnWheelChangedListener() {

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            GuideFragmentStep.this.newValue = newValue;
        }
    };
    private int newValue;
    /**
     * Both the step per wheel item and the divisor when converting a target to an index.
     */
    private int scale = 10 * 100;

    private void initWheel(int min_value, int max_value) {
        NumericWheelAdapter numericWheelAdapter = new NumericWheelAdapter(min_value, max_value, scale);
        binding.passw1.setAdapter(numericWheelAdapter);

        if (max_value == MAX_TASK) {//默认值
            int today = SPDao.getInstance().getTodayStepsTarget();
            // Uses the same index formula as init, so the item shown matches the initial newValue.
            binding.passw1.setCurrentItem((today - min_value) / scale);
        }

        // 设置该控件最多可显示的字符数
        binding.passw1.setMaxTextLength(5);
        binding.passw1.setLabel(StringUtil.getInstance().getStringResources(R.string.foot_unit_steps));
        // The listener is added after the starting item is set. newValue already matches that
        // item, because init set it.
        binding.passw1.addChangingListener(changedListener);
        binding.passw1.setCyclic(true);
        // 设置滚动时的弹力效果
        binding.passw1.setInterpolator(new AnticipateOvershootInterpolator());
    }

    private void saveWheelViewData() {
        // Index 6 gives 6 × 1000 + 2000 = 8000 steps.
        int value = newValue * scale + MIN_TASK;
        SPDao.getInstance().setTodayStepsTarget(value);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            if (guideClickListener != null) {
                guideClickListener.onBack();
            }
        } else if (v.getId() == R.id.but_next) {
            // The target is saved before onNext, so the value is stored when the host moves to the
            // next page.
            saveWheelViewData();
            if (guideClickListener != null) {
                guideClickListener.onNext();
            }
        }
    }
}
