/*
 * Image view that spins itself. setUpAnimation lazily builds one endlessly repeating ValueAnimator
 * and reuses it on later calls, stopAnimator cancels it, and resetRotate sets the view upright.
 */
package com.yc.gloryfitpro.ui.customview.smart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class RollImage extends AppCompatImageView {

    private float angle;
    private ValueAnimator animator;


    public RollImage(Context context) {
        super(context);
    }

    public RollImage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RollImage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setUpAnimation() {
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0, 360);
            animator.setDuration(360);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.INFINITE);
            animator.addUpdateListener((animation) -> {
                // The animated 0–360 value is ignored; each frame adds 3 degrees, so speed follows
                // frame rate. For example, 60 frames a second gives 180 degrees a second, or one
                // turn in 2 seconds.
                angle = (angle + 3) % 360;
                setRotate();
            });
            animator.start();
        } else {
            // A started animator is left alone, so repeated calls don't restart it.
            if (!animator.isStarted())
                animator.start();
        }
    }



    public void stopAnimator() {
        // Does nothing before setUpAnimation has run, or once the animator is already cancelled.
        if (animator != null && animator.isStarted()) {
            animator.cancel();
        }
    }

    private void setRotate() {
        setRotation(angle);
    }


    public void resetRotate() {
        setRotation(0);
    }
}
