/*
 * A setup page for choosing gender with two tappable images, where a true flag means male. The
 * flag is loaded from SPDao in init and drawn. Each tap sets the flag, redraws both options and
 * saves it right away. Back and next are forwarded to the host activity when it implements
 * GuideClickListener.
 */
package com.yc.gloryfitpro.ui.adapter.main.guide;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.FragmentGuide0Binding;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingFragment;
import com.yc.gloryfitpro.ui.activity.login.GuideClickListener;

public class GuideFragmentGender extends BaseBindingFragment<FragmentGuide0Binding> {
    private GuideClickListener guideClickListener;

    /**
     * True when the male option is selected. The starting value is replaced by the stored gender
     * in init.
     */
    private boolean  currentGender = true;

    @Override
    public void init() {
        addClickListener(R.id.iv_back, R.id.but_next, R.id.guide_male, R.id.guide_female);
        FragmentActivity activity = getActivity();
        if (activity instanceof GuideClickListener) {
            guideClickListener = (GuideClickListener) activity;
        }

        currentGender = SPDao.getInstance().getPersonageGender();
        setGenderView();

    }

    /**
     * Each branch sets both images and both labels. The selected side gets the pressed drawable
     * and its highlight colour, and the other side is reset to plain with the neutral colour.
     */
    private void setGenderView() {
        if (currentGender) {
            binding.guideMale.setBackgroundResource(R.drawable.guide_male_press);
            binding.guideFemale.setBackgroundResource(R.drawable.guide_female);

            binding.tvGuideMale.setTextColor(ContextCompat.getColor(mContext, R.color.color_8bd3));
            binding.tvGuideFemale.setTextColor(ContextCompat.getColor(mContext, R.color.color_b1));
        } else {
            binding.guideMale.setBackgroundResource(R.drawable.guide_male);
            binding.guideFemale.setBackgroundResource(R.drawable.guide_female_press);

            binding.tvGuideFemale.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffa9));
            binding.tvGuideMale.setTextColor(ContextCompat.getColor(mContext, R.color.color_b1));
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
        } else if (v.getId() == R.id.guide_male) {//男
            // The flag must be set before setGenderView, which reads it to decide which side to
            // highlight.
            currentGender = true;
            setGenderView();
            SPDao.getInstance().setPersonageGender(currentGender);
        } else if (v.getId() == R.id.guide_female) {//女
            // The female branch mirrors the male one: set the flag, redraw, then save.
            currentGender = false;
            setGenderView();
            SPDao.getInstance().setPersonageGender(currentGender);
        }
    }
}
