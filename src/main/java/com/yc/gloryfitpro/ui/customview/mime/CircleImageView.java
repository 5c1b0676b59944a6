/*
 * Image view that is always drawn as an oval, or a circle when square, by switching on
 * RoundedImageView's oval mode.
 */
package com.yc.gloryfitpro.ui.customview.mime;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 圆形图片（头像）：按圆形裁剪显示图片。
 */
public class CircleImageView extends RoundedImageView {

    /**
     * Each constructor calls setOval itself, because none of them passes through another
     * constructor of this class.
     */
    public CircleImageView(Context context) {
        super(context);
        setOval(true);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOval(true);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOval(true);
    }
}
