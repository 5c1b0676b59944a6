/*
 * A settings row with a centre title and a right-hand image that acts as an on/off switch. Tapping
 * the row calls OnClickItemListener; tapping the image calls OnCheckItemListener with the negation
 * of the stored state but changes neither the state nor the image. The caller flips it by calling
 * setChecked, which stores the flag and picks the open or closed drawable, so image and isChecked
 * stay in step only through setChecked.
 */
package com.yc.gloryfitpro.ui.customview.sport;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yc.gloryfitpro.R;

public class LineSwitchItemView extends RelativeLayout implements View.OnClickListener {

    OnClickItemListener onClickItemListener;
    OnCheckItemListener onCheckClickItemListener;
    RelativeLayout relativeLayout;
    private ImageView rightImg;
    private View mRootView;
    private TextView centTerContent;
    String centerString;
    /**
     * Changed only by setChecked; the image tap reads it to report the requested new state.
     */
    boolean isChecked;

    public void setOnItemClick(OnClickItemListener onItemClick) {
        onClickItemListener = onItemClick;
    }

    public void setOnCheckItemClick(OnCheckItemListener onCheckItemClick) {
        onCheckClickItemListener = onCheckItemClick;
    }


    /**
     * Inflates nothing, so the views stay null and setChecked, setRightImg and the other accessors
     * fail; only the XML constructor builds the row.
     */
    public LineSwitchItemView(Context context) {
        super(context);
    }

    public LineSwitchItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Its ids end in 2, rlRelativie2 and right_img2.
        mRootView = View.inflate(context, R.layout.setting_check_item, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.watchSettingItem);
        initView(typedArray);
        typedArray.recycle();
    }

    private void initView(TypedArray typedArray) {
        // Title text at index 1 of the watchSettingItem array; null when the attribute is absent,
        // which keeps the layout's text.
        centerString = typedArray.getString(1);
        relativeLayout = mRootView.findViewById(R.id.rlRelativie2);
        relativeLayout.setOnClickListener(this);
        rightImg = mRootView.findViewById(R.id.right_img2);
        centTerContent = mRootView.findViewById(R.id.centerTitle2);

        if (centerString != null) {
            centTerContent.setText(centerString);
        }

        rightImg.setOnClickListener(v -> {
        });

        // Reports !isChecked, for example true while the switch is off, and leaves the drawable
        // unchanged until setChecked is called.
        rightImg.setOnClickListener(v -> {
            if (onCheckClickItemListener != null) {
                onCheckClickItemListener.onItemChecked(!isChecked);
            }
        });

    }

    public LineSwitchItemView setRightImg(int res) {
        // -1 skips the change and keeps the current background.
        if (res != -1) {
            rightImg.setBackgroundResource(res);
        }

        return this;
    }

    public LineSwitchItemView setCenterContent(String s) {

        if (s != null) {
            centTerContent.setText(s);
        }

        return this;
    }

    public TextView getCenterTitle() {
        return centTerContent;
    }


    /**
     * Example: setChecked(true) shows ivopen and makes the next image tap report false.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
        if (checked) {
            rightImg.setBackgroundResource(R.drawable.ivopen);
        } else {
            rightImg.setBackgroundResource(R.drawable.ivclose);
        }
    }


    @Override
    public void setClickable(boolean clickable) {
        rightImg.setClickable(clickable);
    }

    @Override
    public void onClick(View view) {
        // This view is the click listener for the row only, and the id check limits the callback
        // to that row.
        if (view.getId() == R.id.rlRelativie2) {
            if (onClickItemListener != null) {
                onClickItemListener.onClick();
            }
        }
    }

    public interface OnClickItemListener {
        void onClick();
    }

    public interface OnCheckItemListener {
        void onItemChecked(boolean checked);

    }

}
