/*
 * Builds a bottom dialog with a numeric wheel for picking a high or a low heart-rate alarm
 * threshold, then reads and writes that threshold through SPDao. The Builder's create inflates the
 * layout, binds the buttons and assigns the title and wheel views, so it must run before setTitle
 * or initWheelWiew. initWheelWiew turns the stored threshold into a wheel index, and each wheel
 * change updates the title live. saveData converts the last index back into beats and stores it.
 * The button listeners must be set before create, or those buttons get no handler.
 */
package com.yc.gloryfitpro.ui.dialog.device;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.Button;
import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.ui.widget.wheel.NumericWheelAdapter;
import com.yc.gloryfitpro.ui.widget.wheel.OnWheelChangedListener;
import com.yc.gloryfitpro.ui.widget.wheel.WheelView;
import com.yc.gloryfitpro.utils.StringUtil;

public class RateSelectDialog extends Dialog implements
        View.OnClickListener {
    private static final String TAG = "RateSelectDialog";
    public RateSelectDialog(Context context) {
        super(context);
    }

    public RateSelectDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onClick(View v) {

    }

    public static class Builder {
        private Context context;
        private DialogInterface.OnClickListener confirmClickListener;
        private DialogInterface.OnClickListener cancelClickListener;
        private Button comfire, cancel;
        RateSelectDialog dialog;
        /**
         * Wheel ranges in beats per minute: the high alarm spans 100 to 200 and the low alarm
         * spans 40 to 100.
         */
        private final int MAX_HIGH = 200;
        private final int MIN_HIGH = 100;
        private final int MAX_LOW = 100;
        private final int MIN_LOW = 40;
        private int newValue;
        private WheelView wheel;
        /**
         * Step between wheel items, used both as the adapter interval and in every index-to-value
         * conversion; at 1, each index is one beat.
         */
        private int scale = 1;


        private TextView tv_title;
        /**
         * Holds 0 until initWheelWiew runs; in that state saveData stores nothing and returns 0,
         * and updateTitle leaves the title unchanged.
         */
        private int WHEEL_STATUS = 0;
        private final int HIGH_STATUS = 1;
        private final int LOW_STATUS = 2;

        /**
         * Set ok button
         */
        public Builder setConfirmButton(DialogInterface.OnClickListener clickListener) {
            this.confirmClickListener = clickListener;
            return this;
        }

        public Builder setCancelButton(DialogInterface.OnClickListener clickListener) {
            this.cancelClickListener = clickListener;
            return this;
        }

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Create Dialog
         */
        public RateSelectDialog create(DisplayMetrics displayMetrics) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // generate custom dialog
            dialog = new RateSelectDialog(context, R.style.BottomAnimDialogStyle);
            View layout = inflater.inflate(R.layout.dialog_goal_select, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            tv_title = (TextView) layout.findViewById(R.id.title);
            wheel = (WheelView) layout.findViewById(R.id.passw_1);
            wheel.setWheelBackgroundResource(R.drawable.body_wheel_bg);
            wheel.setCurrentPixel(displayMetrics);

            comfire = (Button) layout.findViewById(R.id.comfire);
            cancel = (Button) layout.findViewById(R.id.cancel);
            // The click handler is attached only if a listener was already given, so
            // setConfirmButton has to be called before create.
            if (confirmClickListener != null) {
                comfire.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is handed back with BUTTON_POSITIVE but is not dismissed
                        // here; closing it is left to the listener.
                        confirmClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }
            if (cancelClickListener != null) {
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cancelClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }

            initUI();
            // Back press and outside touches are both disabled, so the dialog closes only through
            // whatever the button listeners do.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setContentView(layout);
            return dialog;
        }

        public void initUI() {

        }

        public boolean isShowing() {
            return dialog.isShowing();
        }

        /**
         * tv_title is assigned in create; initWheelWiew and later wheel moves overwrite this text.
         */
        public void setTitle(String title) {
            tv_title.setText(title);
        }

        private OnWheelChangedListener changedListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // The wheel reports an item index, not beats; it is kept so that saveData can
                // convert it.
                Builder.this.newValue = newValue;
                updateTitle(Builder.this.newValue);

            }
        };

        private void initWheel(int min, int max, int interval) {
            wheel.setAdapter(new NumericWheelAdapter(min, max, interval));
            // Expects newValue to already hold the index that initWheelWiew worked out from the
            // stored value.
            wheel.setCurrentItem(newValue);
            wheel.addChangingListener(changedListener);
            wheel.setMaxTextLength(3);
            wheel.setLabel(StringUtil.getInstance().getStringResources(R.string.times_in_min));
            wheel.setCyclic(true);
            wheel.setInterpolator(new AnticipateOvershootInterpolator());
        }

        /**
         * 显示目标的滑动条
         *
         * @param STATUS 0,正常状态；1 高心率预警；2低心率预警
         */
        public void initWheelWiew(int STATUS) {
            WHEEL_STATUS = STATUS;
            if (STATUS == HIGH_STATUS) {
                // Stored value minus the range minimum, divided by scale, gives the index; for
                // example, a stored 150 gives (150 - 100) / 1 = 50.
                newValue = SPDao.getInstance().getRate24HightValue() - MIN_HIGH;
                newValue = newValue / scale;
                initWheel(MIN_HIGH, MAX_HIGH, scale);
                tv_title.setText(String.format(StringUtil.getInstance().getStringResources(R.string.heart_rate_alarm_highest_des), SPDao.getInstance().getRate24HightValue()));

            } else if (STATUS == LOW_STATUS) {
                // Same conversion for the low range: a stored 60 gives (60 - 40) / 1 = index 20.
                newValue = SPDao.getInstance().getRate24LowestValue() - MIN_LOW;
                newValue = newValue / scale;
                initWheel(MIN_LOW, MAX_LOW, scale);
                tv_title.setText(String.format(StringUtil.getInstance().getStringResources(R.string.heart_rate_alarm_lowest_des), SPDao.getInstance().getRate24LowestValue()));
            }
        }

        /**
         * Inverts the index conversion (index * scale + minimum), so index 50 in high mode stores
         * 150; the value is also returned to the caller.
         */
        public int saveData() {
            int value = 0;
            if (WHEEL_STATUS == HIGH_STATUS) {
                value = newValue * scale + MIN_HIGH;
                SPDao.getInstance().setRate24HightValue(value);
            } else if (WHEEL_STATUS == LOW_STATUS) {
                value = newValue * scale + MIN_LOW;
                SPDao.getInstance().setRate24LowestValue(value);
            }
            return value;
        }

        /**
         * Shows the beat value the current index maps to, using the same formula as saveData.
         */
        private void updateTitle(int newValue) {
            if (WHEEL_STATUS == HIGH_STATUS) {
                int value = newValue * scale + MIN_HIGH;
                tv_title.setText(String.format(StringUtil.getInstance().getStringResources(R.string.heart_rate_alarm_highest_des), value));

            } else if (WHEEL_STATUS == LOW_STATUS) {
                int value = newValue * scale + MIN_LOW;
                tv_title.setText(String.format(StringUtil.getInstance().getStringResources(R.string.heart_rate_alarm_lowest_des), value));

            }
        }
    }
}
