/*
 * Builds a bottom dialog with hour and minute wheels and tracks the selection in the Builder's
 * newHour and newMinute fields, which the wheel listeners overwrite on every change. The order of
 * calls matters: create inflates the layout and finds the views, initWheelWiew then fills and
 * positions the wheels, and saveData reads the fields back as a TimeSetInfo. The buttons only
 * forward to the listeners set before create, passing the dialog and BUTTON_POSITIVE or
 * BUTTON_NEGATIVE. Closing is left to those listeners or to the cancelable settings.
 */
package com.yc.gloryfitpro.ui.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.Button;
import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.entity.mime.TimeSetInfo;
import com.yc.gloryfitpro.ui.widget.wheel.NumericWheelAdapter;
import com.yc.gloryfitpro.ui.widget.wheel.OnWheelChangedListener;
import com.yc.gloryfitpro.ui.widget.wheel.WheelView;

/**
 * 时间(时:分)选择dialog：两个滚轮，小时0~23、分钟0~59。
 */
public class TimeSetDialog extends Dialog implements View.OnClickListener {

    public TimeSetDialog(Context context) {
        super(context);
    }

    public TimeSetDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Holds the views of the last created dialog, so one Builder serves one dialog at a time; a
     * second create replaces them.
     */
    public static class Builder {
        private static final int MAX_HOUR = 23;
        private static final int MAX_MINUTE = 59;
        private Context mContext;
        private DialogInterface.OnClickListener confirmClickListener;
        private DialogInterface.OnClickListener cancelClickListener;
        TimeSetDialog dialog;
        private TextView tvTitle;
        private WheelView wheelHour, wheelMinute;
        /**
         * 当前选中的小时、分钟（滚轮下标即数值）
         */
        private int newHour;
        private int newMinute;

        private final OnWheelChangedListener hourListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                newHour = newValue;
            }
        };
        private final OnWheelChangedListener minuteListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                newMinute = newValue;
            }
        };

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setConfirmButton(DialogInterface.OnClickListener listener) {
            this.confirmClickListener = listener;
            return this;
        }

        public Builder setCancelButton(DialogInterface.OnClickListener listener) {
            this.cancelClickListener = listener;
            return this;
        }

        public TimeSetDialog create() {
            // A fresh dialog is made on every call, and only listeners set before this call are
            // wired to its buttons.
            dialog = new TimeSetDialog(mContext, R.style.BottomAnimDialogStyle);
            View layout = LayoutInflater.from(mContext).inflate(R.layout.time_set_dialog, null);
            tvTitle = layout.findViewById(R.id.title);
            wheelHour = layout.findViewById(R.id.passw_1);
            wheelMinute = layout.findViewById(R.id.passw_2);
            wheelHour.setWheelBackgroundResource(R.drawable.body_wheel_bg);
            wheelMinute.setWheelBackgroundResource(R.drawable.body_wheel_bg);
            Button comfire = layout.findViewById(R.id.comfire);
            Button cancel = layout.findViewById(R.id.cancel);
            // Without a listener, the button gets no click handler from this method.
            if (confirmClickListener != null) {
                comfire.setOnClickListener(v -> confirmClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
            }
            if (cancelClickListener != null) {
                cancel.setOnClickListener(v -> cancelClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE));
            }
            //允许点击外部消失
            dialog.setCanceledOnTouchOutside(true);
            // Also lets the back key close the dialog.
            dialog.setCancelable(true);
            dialog.setContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return dialog;
        }

        public boolean isShowing() {
            // False before the first create.
            return dialog != null && dialog.isShowing();
        }

        public void setTitle(String title) {
            // Needs create first, since tvTitle is only found there.
            tvTitle.setText(title);
        }

        private void initWheel(WheelView wheel, int max, int current, OnWheelChangedListener listener) {
            // Entries run from 0 to max in steps of 1. With the cyclic setting below, scrolling
            // past 23 or 59 comes back round to 0.
            wheel.setAdapter(new NumericWheelAdapter(0, max, 1, true));
            wheel.setCurrentItem(current);
            wheel.addChangingListener(listener);
            wheel.setCyclic(true);// 是否可循环滑动
            wheel.setInterpolator(new AnticipateOvershootInterpolator());
        }

        /**
         * 在create()之后调用：设置标题并把滚轮定位到info的时间
         */
        public void initWheelWiew(String title, TimeSetInfo info) {
            setTitle(title);
            // Out-of-range times are clamped before use, for example hour 25 becomes 23 and minute
            // -5 becomes 0, so both the wheel position and saveData start from a valid value.
            newHour = Math.max(0, Math.min(MAX_HOUR, info.getHour()));
            newMinute = Math.max(0, Math.min(MAX_MINUTE, info.getMinute()));
            initWheel(wheelHour, MAX_HOUR, newHour, hourListener);
            initWheel(wheelMinute, MAX_MINUTE, newMinute, minuteListener);
        }

        /**
         * @return 滚轮当前选中的时间
         */
        public TimeSetInfo saveData() {
            // Returns the last values the listeners reported, or the clamped values from
            // initWheelWiew if the wheels have not moved.
            return new TimeSetInfo(newHour, newMinute);
        }
    }
}
