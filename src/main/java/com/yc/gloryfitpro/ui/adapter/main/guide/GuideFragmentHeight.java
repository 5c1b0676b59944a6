/*
 * A height page with two vertical scales: one in centimetres (91–241) and one in feet and inches
 * with ticks 32–91. Only one is visible at a time, and heightMetric records which; the unit button
 * swaps them. Both scroll listeners store centimetres in SPDao. The feet scale's tick is turned
 * into a feet-inches string and then into centimetres. On each swap, switchViewHeight reads the
 * stored centimetres and places the newly shown scale at that height.
 */
package com.yc.gloryfitpro.ui.adapter.main.guide;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.FragmentGuide1Binding;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingFragment;
import com.yc.gloryfitpro.ui.activity.login.GuideClickListener;
import com.yc.gloryfitpro.ui.customview.login.ScaleViewVertical;
import com.yc.gloryfitpro.ui.customview.login.ScaleViewVerticalFt;
import com.yc.gloryfitpro.utils.UnitUtils;

public class GuideFragmentHeight extends BaseBindingFragment<FragmentGuide1Binding> {

    private final int MAX_HEIGHT = 241;
    private final int MIN_HEIGHT = 91;
    private GuideClickListener guideClickListener;

    /**
     * Only the centimetre scale is positioned in init, so the first tap on the unit button
     * switches to feet.
     */
    private boolean heightMetric = true; //身高是否为公制

    @Override
    public void init() {
        addClickListener(R.id.iv_back, R.id.but_next, R.id.switch_height_unit);
        FragmentActivity activity = getActivity();
        if (activity instanceof GuideClickListener) {
            guideClickListener = (GuideClickListener) activity;
        }

        int mHeight = SPDao.getInstance().getPersonageHeight();
        // The centimetre scale starts at the stored height.
        binding.scaleVer.setCountScale(mHeight, MIN_HEIGHT, MAX_HEIGHT);
        binding.scaleVer.setOnScrollListener_Ver(new ScaleViewVertical.OnScrollListener_Ver() {
            @Override
            public void onScaleScroll(int mScale) {
                String height = "" + mScale;
                binding.tvHeight.setText(height);
                SPDao.getInstance().setPersonageHeight(mScale);
            }
        });
        // The listener is set up here, but this scale is only positioned when the user switches to
        // feet.
        binding.scaleVerFt.setOnScrollListener_VerFt(new ScaleViewVerticalFt.OnScrollListener_VerFt() {
            @Override
            public void onScaleScroll(int mScale) {
                // Tick 58 becomes 5'2", which is split into feet "5" and inch "2" and then
                // converted to centimetres for storage.
                String height = numToFt(mScale);
                binding.tvHeight.setText(height);
                String feet = height.substring(0, height.indexOf("'"));
                String inch = height.substring(height.indexOf("'") + 1, height.indexOf("\""));
                int cm = UnitUtils.footToCm(feet,inch);
                SPDao.getInstance().setPersonageHeight(cm);
            }
        });
    }

    /**
     * 切换显示身高单位
     */
    private void switchViewHeight() {
        // The stored value is always centimetres. It may have been written by either scale, so it
        // is the common point between the two units.
        int mHeight = SPDao.getInstance().getPersonageHeight();
        if (heightMetric) {
            heightMetric = false;
            binding.scaleVer.setVisibility(View.GONE);
            binding.scaleVerFt.setVisibility(View.VISIBLE);
            // The button shows the unit the next tap will switch to, and tvHeightUnit shows the
            // unit now in use.
            binding.switchHeightUnit.setText("cm");
            binding.tvHeightUnit.setText("ft");
            String footStr = UnitUtils.cmToFoot(mHeight);
            // ftToNum needs the string to contain both ' and ", because it splits on them.
            int num = ftToNum(footStr);
            // Ticks 32 to 91 map through numToFt to 3'0" and 7'11".
            binding.scaleVerFt.setCountScale(num, 32, 91);
        } else {
            heightMetric = true;
            binding.scaleVer.setVisibility(View.VISIBLE);
            binding.scaleVerFt.setVisibility(View.GONE);
            binding.switchHeightUnit.setText("ft");
            binding.tvHeightUnit.setText("cm");
            int height = mHeight;
            // The centimetre scale is moved back to the stored value, which includes any change
            // made on the feet scale.
            binding.scaleVer.setCountScale(height, MIN_HEIGHT, MAX_HEIGHT);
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
        } else if (v.getId() == R.id.switch_height_unit) {//切换单位
            switchViewHeight();
        }
    }

    /**
     * 将英尺英寸换算为刻度值：如：5'2"转换为58
     * @param foot  英尺英寸 5'2"
     * @return  刻度值 58
     */
    private int ftToNum(String foot){
        String feet = foot.substring(0, foot.indexOf("'"));
        String inch = foot.substring(foot.indexOf("'") + 1, foot.indexOf("\""));
        // Tick = (feet − 2) × 12 + inches + 20. For 5'2": 3 × 12 + 2 = 38, plus 20 gives 58.
        int inchNum = (Integer.valueOf(feet) - 2) * 12 + Integer.valueOf(inch);//超出2尺的英寸数
        return inchNum + 20;//加上刻度偏移
    }

    /**
     * 将刻度值换算为英尺英寸：如58转换为5'2"
     * @param cm     刻度值 58
     * @return       5'2"
     */
    private String numToFt(int cm){
        // This is the inverse of ftToNum. For 58: 58 − 20 = 38, 2 + 38 / 12 = 5 feet, 38 % 12 = 2
        // inches, giving 5'2".
        cm = cm - 20;//减去刻度偏移
        int math = 2 + cm / 12;//一尺为12英寸，2尺起步
        int inch = cm % 12;//余数为英寸
        return math + "'" + inch + "\"";
    }

}
