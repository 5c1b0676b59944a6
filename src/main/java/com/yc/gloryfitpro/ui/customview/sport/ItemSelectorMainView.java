/*
 * Shows a label and a value from item_selector_main, styled from itemSelect attributes in the XML
 * constructor with the same attribute positions and -1 defaults as the other item views here, but
 * without an icon. Setters change the text afterwards, and setTextValueSize applies a new value
 * size in pixels.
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

public class ItemSelectorMainView extends RelativeLayout {

    private TextView txtValue,txtlabel;
    private View mRootView;
    private static final String TAG = "ItemSelectorMainView";

    /**
     * No layout is inflated here, so the text views stay null and the setters and getters fail
     * unless the XML constructor was used.
     */
    public ItemSelectorMainView(Context context) {
        super(context);
    }

    public ItemSelectorMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRootView = View.inflate(context, R.layout.item_selector_main, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.itemSelect);
        initView(typedArray);
        typedArray.recycle();
    }

    private void initView(TypedArray typedArray) {
        txtValue = mRootView.findViewById(R.id.txtValue);
        txtlabel = mRootView.findViewById(R.id.txtLabel);
        String value = typedArray.getString(4);
        String label = typedArray.getString(3);

        // Pixel sizes are read as ints and held as floats; -1 means the attribute is absent, and
        // present sizes are applied in px units.
        float valueTextSize = typedArray.getDimensionPixelSize(6, -1);
        float labelTextSize = typedArray.getDimensionPixelSize(2, -1);

        // For colours -1 is both the absent default and opaque white, so white given in XML is
        // skipped and the layout colour remains.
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

        // Only non-empty attribute text replaces the text that comes from the layout.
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
     * Takes pixels, not sp: 30 means 30 device pixels.
     */
    public void setTextValueSize(float textValueSize){
        txtValue.setTextSize(TypedValue.COMPLEX_UNIT_PX,textValueSize);

    }

}
