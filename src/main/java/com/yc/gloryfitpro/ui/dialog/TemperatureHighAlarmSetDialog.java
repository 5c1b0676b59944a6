/*
 * Builds a single-wheel picker whose range, step and label come from a CountSetInfo, and returns
 * the picked value as a new CountSetInfo. create inflates the layout and wires the confirm and
 * cancel buttons. initWheelWiew, called after create, turns the info's min, max and step into
 * wheel index space and positions the wheel. The change listener records the index, and
 * getCurrentInfo converts it back. The dialog closes on back or an outside tap.
 */
package com.yc.gloryfitpro.ui.dialog;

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
import com.yc.gloryfitpro.bean.remind.CountSetInfo;
import com.yc.gloryfitpro.ui.widget.wheel.NumericWheelAdapter2;
import com.yc.gloryfitpro.ui.widget.wheel.OnWheelChangedListener;
import com.yc.gloryfitpro.ui.widget.wheel.OnWheelScrollListener;
import com.yc.gloryfitpro.ui.widget.wheel.WheelView;

public class TemperatureHighAlarmSetDialog extends Dialog implements View.OnClickListener {

    private static final String TAG = "CountSetDialog";
    public TemperatureHighAlarmSetDialog(Context context) {
        super(context);
    }

    public TemperatureHighAlarmSetDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onClick(View v) {

    }

    public static class Builder {

        TemperatureHighAlarmSetDialog dialog;
        private Context mContext;
        private DialogInterface.OnClickListener confirmClickListener;
        private DialogInterface.OnClickListener cancelClickListener;
        /**
         * These are defaults only; initWheelWiew overwrites all three, after which MAX_COUNT holds
         * min plus the number of steps rather than the real maximum.
         */
        private int MAX_COUNT = 23;       //截止值
        private int MIN_COUNT = 0;        //起始值
        private int scale = 1;                //一跳的格数

        private TextView tv_title;
        private Button cancel, comfire;
        private String format = null;
        /**
         * Wheel index, counted from MIN_COUNT in steps of scale.
         */
        private int newValue;
        private WheelView wheel;

        private OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {

            }
        };
        private OnWheelChangedListener changedListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Only records the index; nothing is converted until getCurrentInfo is called.
                Builder.this.newValue = newValue;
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

        public TemperatureHighAlarmSetDialog create() {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            dialog = new TemperatureHighAlarmSetDialog(mContext,
                    R.style.BottomAnimDialogStyle);

            View layout = inflater.inflate(R.layout.count_set_dialog, null);

            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));


            tv_title = (TextView) layout.findViewById(R.id.title);
            wheel = (WheelView)layout.findViewById(R.id.passw_1);
            wheel.setWheelBackgroundResource(R.drawable.body_wheel_bg);
            comfire = (Button) layout.findViewById(R.id.comfire);
            cancel = (Button) layout.findViewById(R.id.cancel);
            // set the confirm button
            if (null != confirmClickListener) {
                comfire.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        confirmClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }
            // set the cancel button
            if (null != cancelClickListener) {
                cancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cancelClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }
            initUI();
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.setContentView(layout);
            return dialog;
        }

        public boolean isShowing() {
            return dialog.isShowing();
        }

        /**
         * Has no null check, so it must be called after create.
         */
        public void setTitle(String title) {
            tv_title.setText(title);
        }
        /**
         * The adapter spans MIN_COUNT up to the step-count bound with scale and the label format,
         * and newValue gives the starting index.
         */
        private void initWheel(){
            wheel.setAdapter(new NumericWheelAdapter2(MIN_COUNT, MAX_COUNT, scale, format));
            wheel.setCurrentItem(newValue);
            wheel.addChangingListener(changedListener);
            wheel.addScrollingListener(scrolledListener);
            wheel.setCyclic(true);// 是否可循环滑动
            wheel.setInterpolator(new AnticipateOvershootInterpolator());

        }

        /**
         * Example: min 30, max 40, scale 2 and count 35 give MAX_COUNT = 30 + 10/2 = 35 and a
         * start index of 5/2 = 2, since integer division drops the odd unit. scale must be
         * non-zero, or these divisions throw ArithmeticException.
         */
        public void initWheelWiew(String title,CountSetInfo info) {
            setTitle(title);
            MAX_COUNT = info.getMax();
            MIN_COUNT = info.getMin();
            scale = info.getScale();
            format = info.getLabel();
            MAX_COUNT = MIN_COUNT+(MAX_COUNT - MIN_COUNT) / scale;
            newValue = (info.getCount()-MIN_COUNT) / scale;
            initWheel();

        }
        /**
         * Reverses the mapping with count = min + index × scale and max = min + (MAX_COUNT − min)
         * × scale. Continuing the example, index 2 gives count 34 and max 40. A range not
         * divisible by scale comes back shorter, so a max of 41 returns as 40.
         */
        public CountSetInfo getCurrentInfo() {
            CountSetInfo info = new CountSetInfo();
            info.setCount(MIN_COUNT+newValue*scale);
            info.setMin(MIN_COUNT);
            info.setMax(MIN_COUNT+(MAX_COUNT - MIN_COUNT)*scale);
            info.setScale(scale);
            info.setLabel(format);
            return info;
        }

        public void initUI(){}

    }
}
