/*
 * Shows a label and a value from item_selector, styled from itemSelect attributes read in the XML
 * constructor with the same positions and -1 defaults as ItemSelectorMainView. Setters change the
 * text later, and setTextValueSize sets the value size in pixels.
 */
package com.yc.gloryfitpro.ui.customview.sport;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yc.gloryfitpro.R;

public class ItemSelectorView extends RelativeLayout {

    private TextView txtValue,txtlabel;
    private View mRootView;
    private static final String TAG = "ItemSelectorView";

    /**
     * Inflates nothing, so txtValue and txtlabel stay null and every method using them fails; only
     * the XML constructor builds the views.
     */
    public ItemSelectorView(Context context) {
        super(context);
    }

    public ItemSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRootView = View.inflate(context, R.layout.item_selector, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.itemSelect);
        initView(typedArray);
        typedArray.recycle();
    }

    private void initView(TypedArray typedArray) {
        txtValue = mRootView.findViewById(R.id.txtValue);
        txtlabel = mRootView.findViewById(R.id.txtLabel);
        String value = typedArray.getString(4);
        String label = typedArray.getString(3);

        // Sizes are whole pixels stored as floats, with -1 for an absent attribute; present sizes
        // are applied in px, so 36 gives 36 device pixels.
        float valueTextSize = typedArray.getDimensionPixelSize(6, -1);
        float labelTextSize = typedArray.getDimensionPixelSize(2, -1);

        // A colour of -1 counts as absent, and since -1 is also opaque white, a white colour from
        // XML is not applied.
        int titleColor = typedArray.getColor(0, -1);
        int valueColor = typedArray.getColor(5, -1);
        if (valueColor != -1) {
            txtValue.setTextColor(valueColor);
        }
        if (titleColor != -1) {
            txtlabel.setTextColor(titleColor);
        }

        if (valueTextSize != -1) {
            txtValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize);
        }
        if (labelTextSize != -1) {
            txtlabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
        }

        // Missing or empty attribute strings keep the text from the layout.
        if (!TextUtils.isEmpty(value)){
            txtValue.setText(value);
        }

        if (!TextUtils.isEmpty(label)){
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

    /**
     * Units are pixels via COMPLEX_UNIT_PX, not the sp that setTextSize(float) would use.
     */
    public void setTextValueSize(float textValueSize){
        txtValue.setTextSize(TypedValue.COMPLEX_UNIT_PX,textValueSize);

    }

}
