/*
 * A setup page where the user picks a birth year on one horizontal scale and a birth month on a
 * second one. Each scroll clamps the value and writes it straight to SPDao: the year is stored as
 * an age, the current year minus the chosen year. The year scale starts from the stored age,
 * limited to 3–100. Back and next taps are passed on only when the host activity implements
 * GuideClickListener.
 */
package com.yc.gloryfitpro.ui.adapter.main.guide;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.FragmentGuide3Binding;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingFragment;
import com.yc.gloryfitpro.ui.activity.login.GuideClickListener;
import com.yc.gloryfitpro.ui.customview.login.ScaleViewHorizontal;
import com.yc.gloryfitpro.ui.customview.login.ScaleViewHorizontalDecimal;

import java.util.Calendar;

public class GuideFragmentAge extends BaseBindingFragment<FragmentGuide3Binding> {

    private final int MAX_AGE = 100;//最大年龄
    private final int MIN_AGE = 3;//最小年龄
    private GuideClickListener guideClickListener;

    @Override
    public void init() {
        addClickListener(R.id.iv_back, R.id.but_next);
        FragmentActivity activity = getActivity();
        if (activity instanceof GuideClickListener) {
            guideClickListener = (GuideClickListener) activity;
        }

        // The scale ends are widened to decade boundaries. For a current year ending in 4, left is
        // 4, so min_year is 104 years back, a year ending in 0.
        int left = getCurrentYear() % 10;
        int min_year = getCurrentYear() - MAX_AGE - left;
        int right = (getCurrentYear() - MIN_AGE) % 10;
        // The upper end is rounded up to the next year ending in 0. It stays as is when current
        // minus 3 already ends in 0.
        int max_year = right == 0 ? getCurrentYear() - MIN_AGE : getCurrentYear() - MIN_AGE + (10 - right);
        binding.scaleHorAge.setCountScale(ageToYear(), min_year, max_year, 1);
        binding.scaleHorAge.setOnScrollListener(new ScaleViewHorizontal.OnScrollListener() {
            @Override
            public void onScaleScroll(int mScale) {
                //最小处理
                if (mScale < getCurrentYear() - MAX_AGE) {
                    mScale = getCurrentYear() - MAX_AGE;
                }
                //最大处理
                if (mScale > getCurrentYear() - MIN_AGE) {
                    mScale = getCurrentYear() - MIN_AGE;
                }
                binding.tvAge.setText(String.valueOf(mScale));
                //设置年龄
                int age = yearToAge(mScale);
                SPDao.getInstance().setPersonageAge(age);
            }
        });

        //月份
        int month = SPDao.getInstance().getPersonageAgeMonth();
        binding.scaleHorAgeMonth.setHasDecimal(false);
        // The month scale runs from 1 to 12 and starts at the stored month, with no decimal ticks.
        binding.scaleHorAgeMonth.setCountScale(month, 1, 12);
        binding.scaleHorAgeMonth.setOnScrollListener(new ScaleViewHorizontalDecimal.OnScrollListener() {
            @Override
            public void onScaleScroll(int mScale) {
                //最小、最大处理
                if (mScale < 1) {
                    mScale = 1;
                } else if (mScale > 12) {
                    mScale = 12;
                }
                binding.tvAgeMonth.setText(String.valueOf(mScale));
                SPDao.getInstance().setPersonageAgeMonth(mScale);
            }
        });
    }

    /**
     * 年份转年龄
     * @param scale 年份
     * @return 年龄
     */
    private int yearToAge(int scale){
        int mCurrentYear = getCurrentYear();
        // Calendar is read again on each call, so the age is always relative to the year at scroll
        // time.
        return mCurrentYear - scale;
    }

    /**
     * 年龄转年份
     * @return 年份
     */
    private int ageToYear(){
        int defaultAge = SPDao.getInstance().getPersonageAge();
        // Clamps the stored age so the starting year falls inside the scale. For example, a stored
        // age of 150 becomes 100, which gives current year minus 100.
        defaultAge = Math.min(defaultAge,MAX_AGE);//100，最大
        defaultAge = Math.max(defaultAge,MIN_AGE);//3，最小
        return getCurrentYear() - defaultAge;
    }

    /**
     * 得到当前年份
     * @return 当前年份
     */
    private int getCurrentYear(){
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        return year;
    }

    @Override
    public void onClick(View v) {
        // Nothing is saved here, because both scroll listeners have already saved each change as
        // it happened.
        if (v.getId() == R.id.iv_back) {
            if (guideClickListener != null) {
                guideClickListener.onBack();
            }
        } else if (v.getId() == R.id.but_next) {
            if (guideClickListener != null) {
                guideClickListener.onNext();
            }
        }
    }
}
