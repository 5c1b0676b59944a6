/*
 * Shows a bottom-styled dialog with one number wheel for picking a count, and converts between
 * real values and wheel positions. The Builder inflates the layout in create(), which assigns the
 * title, wheel and button fields, so setTitle, initWheelWiew, setValueTextColor and setConfireBg
 * only work after create(). initWheelWiew maps a CountSetInfo onto wheel positions, the changed
 * listener records the selected position in newValue, and getCurrentInfo maps that position back
 * to a CountSetInfo. The confirm and cancel buttons only forward to the caller's listeners and
 * never dismiss the dialog themselves.
 */
package com.yc.gloryfitpro.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.Button;
import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.remind.CountSetInfo;
import com.yc.gloryfitpro.ui.widget.wheel.NumericWheelAdapter;
import com.yc.gloryfitpro.ui.widget.wheel.OnWheelChangedListener;
import com.yc.gloryfitpro.ui.widget.wheel.OnWheelScrollListener;
import com.yc.gloryfitpro.ui.widget.wheel.WheelView;

public class CountSetDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = "CountSetDialog";

    public CountSetDialog(Context context) {
        super(context);
    }

    public CountSetDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Keeps the created dialog and its views in fields, so every later call on the Builder acts on
     * the dialog from the most recent create().
     */
    public static class Builder {
        private Context mContext;
        private DialogInterface.OnClickListener confirmClickListener;
        private DialogInterface.OnClickListener cancelClickListener;
        private DialogInterface.OnCancelListener onCancelListener;
        CountSetDialog dialog;
        private TextView tv_title;
        private WheelView wheel;
        private Button comfire;
        private Button cancel;

        /**
         * MAX_COUNT and MIN_COUNT start as 0 and 23 but are overwritten by initWheelWiew, after
         * which MAX_COUNT holds the top wheel position offset from MIN_COUNT rather than the real
         * maximum.
         */
        private int MAX_COUNT = 23;
        private int MIN_COUNT = 0;
        /**
         * Wheel position of the current selection, not the real count: set from the info's count
         * in initWheelWiew and updated by changedListener on every wheel change.
         */
        private int newValue;
        private int scale = 1;
        private String label = null;
        private int maxTextLength;
        private OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
            public void onScrollingStarted(WheelView wheel) {
            }

            public void onScrollingFinished(WheelView wheel) {
            }
        };
        // Wheel changed listener
        private OnWheelChangedListener changedListener = new OnWheelChangedListener() {
            // The parameter shadows the Builder's newValue field, which is why the assignment
            // needs Builder.this.
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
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

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            this.onCancelListener = listener;
            return this;
        }

        public CountSetDialog create() {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            dialog = new CountSetDialog(mContext, R.style.BottomAnimDialogStyle);
            View layout = inflater.inflate(R.layout.count_set_dialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            tv_title = (TextView) layout.findViewById(R.id.title);
            wheel = (WheelView) layout.findViewById(R.id.passw_1);
            wheel.setWheelBackgroundResource(R.drawable.body_wheel_bg);
            comfire = (Button) layout.findViewById(R.id.comfire);
            cancel = (Button) layout.findViewById(R.id.cancel);
            // Without a confirm listener the button gets no click handler at all; with one, a
            // click passes the dialog and BUTTON_POSITIVE and leaves dismissing to the listener.
            if (this.confirmClickListener != null) {
                comfire.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        confirmClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }
            if (this.cancelClickListener != null) {
                cancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        cancelClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }
            // Forwards the DialogInterface supplied by the framework, which is the dialog built
            // here; cancelling comes from an outside tap or the back key, both enabled below.
            if (this.onCancelListener != null) {
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        onCancelListener.onCancel(dialog);
                    }
                });
            }
            initUI();

            //允许点击外部消失
            dialog.setCanceledOnTouchOutside(true);
            //允许返回键消失
            dialog.setCancelable(true);
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Throws NullPointerException if create() has not run yet, since dialog is only assigned
         * there.
         */
        public boolean isShowing() {
            return dialog.isShowing();
        }

        public void setTitle(String title) {
            tv_title.setText(title);
        }

        public void initUI() {

        }


        /**
         * Relies on the fields set by initWheelWiew and the wheel from create(); the wheel starts
         * at position newValue, not at the real count.
         */
        private void initWheel() {
            wheel.setMaxTextLength(maxTextLength);
            wheel.setAdapter(new NumericWheelAdapter(MIN_COUNT, MAX_COUNT, scale));
            wheel.setCurrentItem(newValue);
            wheel.setLabel(label);
            wheel.addChangingListener(changedListener);

            wheel.addScrollingListener(scrolledListener);
            wheel.setCyclic(true);
            wheel.setInterpolator(new AnticipateOvershootInterpolator());
        }


        /**
         * Converts the info to wheel positions with integer division, so a scale of 0 throws
         * ArithmeticException. Example: min 0, max 100, scale 5 and count 25 give MAX_COUNT 20 and
         * newValue 5.
         */
        public void initWheelWiew(String title, CountSetInfo info) {
            setTitle(title);
            MAX_COUNT = info.getMax();
            MIN_COUNT = info.getMin();
            scale = info.getScale();
            label = info.getLabel();
            maxTextLength = info.getMaxTextLength();
            // The range is rounded down to whole steps: max 102 with min 0 and scale 5 also gives
            // 20.
            MAX_COUNT = MIN_COUNT + (MAX_COUNT - MIN_COUNT) / scale;
            newValue = (info.getCount() - MIN_COUNT) / scale;
            initWheel();
        }

        public void setValueTextColor(int textColor) {
            wheel.setValueTextColor(textColor);
        }

        public void setConfireBg(Drawable background_drawable) {
            comfire.setBackground(background_drawable);
        }

        /**
         * Reverses initWheelWiew: position 5 with scale 5 and min 0 gives count 25, and MAX_COUNT
         * 20 gives max 100, so a max that was not a whole number of steps above min comes back
         * rounded down.
         */
        public CountSetInfo getCurrentInfo() {
            CountSetInfo info = new CountSetInfo();
            info.setCount(newValue * scale + MIN_COUNT);
            info.setMin(MIN_COUNT);
            info.setMax(MIN_COUNT + (MAX_COUNT - MIN_COUNT) * scale);
            info.setScale(scale);
            info.setLabel(label);
            info.setMaxTextLength(maxTextLength);
            return info;
        }
    }


}
