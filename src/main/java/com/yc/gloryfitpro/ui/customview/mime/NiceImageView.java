/*
 * Rounded-corner image view with an 8dp corner radius that fills its bounds and crops the
 * overflow.
 */
package com.yc.gloryfitpro.ui.customview.mime;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 圆角图片：默认8dp圆角，按 centerCrop 裁剪。
 */
public class NiceImageView extends RoundedImageView {
    private static final float DEFAULT_CORNER_DP = 8;

    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The dp radius is turned into pixels for the current screen density before it is given to
        // RoundedImageView.
        setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_CORNER_DP, getResources().getDisplayMetrics()));
        setScaleType(ScaleType.CENTER_CROP);
    }
}
