/*
 * A determinate horizontal ProgressBar whose maximum is always 100, so callers pass percentages
 * directly.
 */
package com.yc.gloryfitpro.ui.customview.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 横向进度条（心率/情绪/压力各状态占比、运动目标完成度），进度0~100，颜色由 setProgressDrawable 决定。
 */
public class SaundProgressBar extends ProgressBar {

    public SaundProgressBar(Context context) {
        this(context, null);
    }

    public SaundProgressBar(Context context, AttributeSet attrs) {
        // Chaining to the platform horizontal style gives a bar even when the XML sets no style.
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public SaundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setIndeterminate(false);
        setMax(100);
    }
}
