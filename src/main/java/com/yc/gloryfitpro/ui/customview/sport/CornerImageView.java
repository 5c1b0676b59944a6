/*
 * Image view with 6dp rounded corners and a 2dp border that fills its bounds and crops the
 * overflow; the border colour is left to the caller.
 */
package com.yc.gloryfitpro.ui.customview.sport;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 带边框的圆角图片（分享背景样式），选中时由调用方通过 setBorderColor 改变边框颜色。
 */
public class CornerImageView extends RoundedImageView {
    private static final float DEFAULT_CORNER_DP = 6;
    private static final float DEFAULT_BORDER_DP = 2;

    public CornerImageView(Context context) {
        this(context, null);
    }

    public CornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Both sizes become pixels: the corner is multiplied by density directly, and the border
        // goes through applyDimension, which gives the same scale.
        setCornerRadius(DEFAULT_CORNER_DP * density);
        setBorderWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_BORDER_DP, getResources().getDisplayMetrics()));
        setScaleType(ScaleType.CENTER_CROP);
    }
}
