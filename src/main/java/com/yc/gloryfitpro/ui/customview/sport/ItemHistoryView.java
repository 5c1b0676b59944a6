/*
 * Shows a value, a label and an optional icon from item_history_detail, taking text, colours,
 * sizes and the icon from itemSelect attributes in the XML constructor. After construction callers
 * replace the text with setValue and setTextLabel and read the value back with getValue.
 */
package com.yc.gloryfitpro.ui.customview.sport;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.log.UteLog;

public class ItemHistoryView extends RelativeLayout {

    private TextView txtValue, txtlabel;
    private View mRootView;
    private static final String TAG = "ItemHistoryView";
    private ImageView ivIcon;

    /**
     * Only the two-argument constructor inflates the layout, so after this one the view fields
     * stay null and every setter or getter fails.
     */
    public ItemHistoryView(Context context) {
        super(context);
    }

    public ItemHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRootView = View.inflate(context, R.layout.item_history_detail, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.itemSelect);
        initView(typedArray);
        // Recycled only after initView has read every value it needs.
        typedArray.recycle();
    }

    private void initView(TypedArray typedArray) {
        txtValue = mRootView.findViewById(R.id.txtValue);
        txtlabel = mRootView.findViewById(R.id.txtLabel);
        ivIcon = mRootView.findViewById(R.id.ivIcon);
        String value = typedArray.getString(4);
        String label = typedArray.getString(3);
        // Sizes come as whole pixels and -1 marks an absent attribute; when present they are
        // applied in px, so a 42px attribute gives 42px text.
        float valueTextSize = typedArray.getDimensionPixelSize(6, -1);
        float labelTextSize = typedArray.getDimensionPixelSize(2, -1);
        // -1 is also the absent marker for colours, and it equals opaque white 0xFFFFFFFF, so an
        // attribute set to pure white is treated as not set.
        int titleColor = typedArray.getColor(0, -1);
        int valueColor = typedArray.getColor(5, -1);
        int resourceId = typedArray.getResourceId(1, -1);

        UteLog.i("titlColor=" + titleColor + ",lb=" + label + ",resourceId=" + resourceId);

        // The icon is made visible only when a resource is given; otherwise its visibility stays
        // as the layout defines it.
        if (resourceId != -1) {
            ivIcon.setVisibility(VISIBLE);
            ivIcon.setBackgroundResource(resourceId);
        }

        if (valueColor != -1) {
            txtValue.setTextColor(valueColor);
        }
        if (titleColor != -1) {
            UteLog.i("生效吗=" + titleColor);
            txtlabel.setTextColor(titleColor);
        }
        if (valueTextSize != -1) {
            txtValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize);
        }
        if (labelTextSize != -1) {
            txtlabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
        }

        // Missing or empty attribute text leaves the layout's own text in place.
        if (!TextUtils.isEmpty(value)) {
            txtValue.setText(value);
        }

        if (!TextUtils.isEmpty(label)) {
            txtlabel.setText(label);
        }
    }

    public void setTextLabel(String label) {
        txtlabel.setText(label);
    }

    public void setValue(String value) {
        txtValue.setText(value);
    }

    public TextView getTxtValue() {
        return txtValue;
    }

    public String getValue() {
        return txtValue.getText().toString();
    }
}
