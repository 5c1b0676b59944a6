/*
 * A weight page with an integer scale and a tenths scale (0–9), shown in either kg or lbs. Either
 * switch button changes the unit. mWeight (integer part) and mWeightDecimal (tenths) are shared by
 * both scroll listeners. Each scroll rebuilds mTotalWeight from them and stores it in kilograms,
 * converting from pounds when not metric. switchViewWeight reads the stored kilograms, converts
 * and splits them, and moves both scales to match.
 */
package com.yc.gloryfitpro.ui.adapter.main.guide;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.FragmentGuide2Binding;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingFragment;
import com.yc.gloryfitpro.ui.activity.login.GuideClickListener;
import com.yc.gloryfitpro.ui.customview.login.ScaleViewHorizontal;
import com.yc.gloryfitpro.ui.customview.login.ScaleViewHorizontalDecimal;
import com.yc.gloryfitpro.utils.UnitUtils;
import com.yc.gloryfitpro.utils.Utils;

public class GuideFragmentWeight extends BaseBindingFragment<FragmentGuide2Binding> {

    /**
     * The integer scale ranges are 20–255 in kg and 40–570 in lbs. Scroll values are clamped to
     * the range of the unit in use.
     */
    private final int MAX_WEIGHT = 255;
    private final int MIN_WEIGHT = 20;
    private final int MAX_WEIGHT_LBS = 570;
    private final int MIN_WEIGHT_LBS = 40;
    private GuideClickListener guideClickListener;

    private boolean weightMetric = true; //体重是否为公制
    /**
     * These starting values are replaced in init by the stored weight.
     */
    private float mTotalWeight = 60;
    private float mWeight = 60;
    private float mWeightDecimal = 0;

    @Override
    public void init() {
        addClickListener(R.id.iv_back, R.id.but_next, R.id.switch_weight_unit, R.id.switch_weight_unit_decimal);
        FragmentActivity activity = getActivity();
        if (activity instanceof GuideClickListener) {
            guideClickListener = (GuideClickListener) activity;
        }

        // The stored weight is rounded to one decimal place and then split. A weight of 65.4
        // starts the integer scale at 65 and the tenths scale at 4.
        float defaultWeight = Utils.roundingToFloat(1, SPDao.getInstance().getPersonageWeight());
        mWeight = defaultWeight;
        //2柱间距
        binding.scaleHorWeight.setCountScale((int) mWeight, MIN_WEIGHT, MAX_WEIGHT, 2);

        binding.scaleHorWeight.setOnScrollListener(new ScaleViewHorizontal.OnScrollListener() {
            @Override
            public void onScaleScroll(int mScale) {
                int weight;
                if (weightMetric) {
                    // Clamps to the bounds of the unit in use, because the scale may report ticks
                    // past its range.
                    weight = Math.max(Math.min(mScale, MAX_WEIGHT), MIN_WEIGHT);
                } else {
                    weight = Math.max(Math.min(mScale, MAX_WEIGHT_LBS), MIN_WEIGHT_LBS);//节点:40 lbs
                }
                binding.tvWeight.setText(String.valueOf(weight));
                mWeight = weight;
                // Combines the new integer part with the tenths chosen most recently on the other
                // scale.
                mTotalWeight = mWeight + mWeightDecimal;

                if (weightMetric) {
                    SPDao.getInstance().setPersonageWeight(mTotalWeight);
                } else {
                    // Storage is always in kilograms, so a total in pounds is converted before
                    // saving.
                    SPDao.getInstance().setPersonageWeight(UnitUtils.poundToKgFloat(mTotalWeight));
                }
            }
        });

        // The fractional part of the starting weight, rounded, gives the tenths scale its starting
        // tick.
        mWeightDecimal = Utils.roundingToFloat(1, defaultWeight - (int)defaultWeight);
        binding.scaleHorWeightDecimal.setHasDecimal(true);
        binding.scaleHorWeightDecimal.setCountScale((int) (mWeightDecimal*10), 0, 9);
        binding.scaleHorWeightDecimal.setOnScrollListener(new ScaleViewHorizontalDecimal.OnScrollListener() {
            @Override
            public void onScaleScroll(int mScale) {
                binding.tvWeightDecimal.setText("0." + mScale);
                // Tick 4 becomes 0.4, which is added to the current integer part.
                mWeightDecimal = mScale / 10f;
                mTotalWeight = mWeight + mWeightDecimal;

                if (weightMetric) {
                    SPDao.getInstance().setPersonageWeight(mTotalWeight);
                } else {
                    SPDao.getInstance().setPersonageWeight(UnitUtils.poundToKgFloat(mTotalWeight));
                }
            }
        });
    }

    /**
     * 切换显示体重单位
     */
    private void switchViewWeight() {
        // This local variable hides the field, so the field is written through this.mWeight.
        float mWeight = SPDao.getInstance().getPersonageWeight();//存储的都为KG
        if (weightMetric) {
            weightMetric = false;
            // A converted value of 144.2 lbs becomes integer 144 and tenths 0.2, so the scales are
            // placed at 144 and 2.
            float lbsF = UnitUtils.kgToPoundFloat(mWeight);
            //重新计算整数部分和小数部分
            lbsF = Utils.roundingToFloat(1, lbsF);
            int lbsInt = (int) lbsF;
            float lbsDecimal = lbsF - lbsInt;

            this.mWeight = lbsInt;
            mWeightDecimal = Utils.roundingToFloat(1, lbsDecimal);

            binding.scaleHorWeight.setCountScale((int) this.mWeight, MIN_WEIGHT_LBS, MAX_WEIGHT_LBS, 3);
            binding.scaleHorWeightDecimal.setCountScale((int) (mWeightDecimal * 10), 0, 9);

            // Both unit labels show the unit now in use, and both buttons show the unit a tap will
            // switch to.
            binding.tvWeightUnit.setText("lbs");
            binding.switchWeightUnit.setText("kg");

            binding.tvWeightUnitDecimal.setText("lbs");
            binding.switchWeightUnitDecimal.setText("kg");
        } else {
            weightMetric = true;
            //重新计算整数部分和小数部分
            float kgF = Utils.roundingToFloat(1, mWeight);
            int kgInt = (int) kgF;
            float kgDecimal = kgF - kgInt;

            this.mWeight = kgInt;
            mWeightDecimal = Utils.roundingToFloat(1, kgDecimal);

            binding.scaleHorWeight.setCountScale((int) this.mWeight, MIN_WEIGHT, MAX_WEIGHT, 2);
            binding.scaleHorWeightDecimal.setCountScale((int) (mWeightDecimal * 10), 0, 9);

            binding.tvWeightUnit.setText("kg");
            binding.switchWeightUnit.setText("lbs");

            binding.tvWeightUnitDecimal.setText("kg");
            binding.switchWeightUnitDecimal.setText("lbs");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            if (guideClickListener != null) {
                guideClickListener.onBack();
            }
        } else if (v.getId() == R.id.but_next) {
            if (guideClickListener != null) {
                guideClickListener.onNext();
            }
        } else if (v.getId() == R.id.switch_weight_unit || v.getId() == R.id.switch_weight_unit_decimal) {//切换单位
            switchViewWeight();
        }
    }
}
