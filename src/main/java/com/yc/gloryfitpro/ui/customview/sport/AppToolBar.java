/*
 * A RelativeLayout toolbar that inflates a left icon, a title and two right icons, optionally
 * seeded from XML attributes. The constructors chain down to the three-argument one, which
 * inflates the children first so the attribute values can be applied to them. After that, the
 * public setters change the icons, the title text and color, the click listeners, and the
 * visibility of each right icon.
 */
package com.yc.gloryfitpro.ui.customview.sport;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yc.gloryfitpro.R;

public class AppToolBar extends RelativeLayout {
    private ImageView ivLeft, ivRight,ivRight2;
    private TextView tvTitle;

    public AppToolBar(Context context) {
        this(context, null);
    }

    public AppToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        if (attrs != null) {
            // Attributes are read by index within the AppToolBar styleable: 0 is the title, and 1
            // to 3 are the left, right and second right icon resources.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AppToolBar);
            String title = ta.getString(0);
            tvTitle.setText(title);
            // A missing attribute yields -1, which fails the greater-than-zero test, so the icon
            // from the inflated layout stays in place.
            int lRes = ta.getResourceId(1, -1);
            if (lRes > 0) {
                ivLeft.setImageResource(lRes);
            }
            int rRes = ta.getResourceId(2, -1);
            if (rRes > 0) {
                ivRight.setImageResource(rRes);
            }
            int rRes2 = ta.getResourceId(3, -1);
            if (rRes2 > 0) {
                ivRight2.setImageResource(rRes2);
            }

            ta.getBoolean(4, false);
            ta.recycle();
        }
    }

    private void initView() {
        // Inflating with this view as the root attaches the layout's children directly to the
        // toolbar, so the lookups below search those children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.app_toolbar, this);
        ivLeft = (ImageView) view.findViewById(R.id.ivLeft);
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        ivRight = (ImageView) view.findViewById(R.id.ivRight);
        ivRight2 = (ImageView) view.findViewById(R.id.ivRight2);
    }

    public void setOnLeftIconClickEvent(OnClickListener listener) {
        ivLeft.setOnClickListener(listener);
    }

    public void setOnRightIconClickEvent(OnClickListener listener) {
        ivRight.setOnClickListener(listener);
    }

    public void setOnRightIconClickEvent2(OnClickListener listener) {
        ivRight2.setOnClickListener(listener);
    }

    public void setLeftIcon(int resId) {
        ivLeft.setImageResource(resId);
    }

    public void setRightIcon(int resId) {
        ivRight.setImageResource(resId);
    }
    public void setRightIcon2(int resId) {
        ivRight2.setImageResource(resId);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }
    public void setTitleColor( int color) {
        tvTitle.setTextColor(color);
    }
    /**
     * Hiding uses GONE, so the hidden icon also gives up its space in the layout.
     */
    public void setShowRight(boolean show) {
        if (show)
            ivRight.setVisibility(View.VISIBLE);
        else
            ivRight.setVisibility(View.GONE);
    }

    public void setShowRight2(boolean show) {
        if (show)
            ivRight2.setVisibility(View.VISIBLE);
        else
            ivRight2.setVisibility(View.GONE);
    }
}
