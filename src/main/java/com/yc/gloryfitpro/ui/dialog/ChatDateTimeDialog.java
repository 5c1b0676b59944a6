/*
 * Builds a bottom dialog where the user picks either a month and day or an hour and minute on two
 * numeric wheels, and on confirm turns the picks into a seconds timestamp in the current year. The
 * Builder keeps the four picked wheel indices as shared state. The two change listeners write into
 * the month/day pair or the hour/minute pair depending on the current mode, and getTime reads all
 * four. initWheelView(status, timeStamp) seeds the indices from a timestamp. The text toggle and
 * the type picker then switch modes, and each rebuilds both wheels from the stored indices.
 * create() must run before initWheelView or isShowing, because both touch views or the dialog that
 * create() makes.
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

import java.util.Calendar;
import java.util.GregorianCalendar;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.ui.widget.wheel.NumericWheelAdapter;
import com.yc.gloryfitpro.ui.widget.wheel.OnWheelChangedListener;
import com.yc.gloryfitpro.ui.widget.wheel.OnWheelScrollListener;
import com.yc.gloryfitpro.ui.widget.wheel.WheelView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.utils.chatgpt.ChatGptUtil;

public class ChatDateTimeDialog extends Dialog implements View.OnClickListener {

    private static final String TAG = "BodySelectDialog";

    public ChatDateTimeDialog(Context context) {
        super(context);
    }

    public ChatDateTimeDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Holds the views and the picked values. Each create() call makes a new dialog, and later
     * calls act on the most recent one stored in dialog.
     */
    public static class Builder {
        private Context context;

        private DialogInterface.OnClickListener confirmClickListener;
        private DialogInterface.OnClickListener cancelClickListener;

        private TextView tvDateTime;

        private TextView tv_title;
        private NumberPickerView typeView;

        private WheelView wheel;
        private WheelView wheel2;

        private Button cancel, confirm;

        ChatDateTimeDialog dialog;

        /**
         * Adapter maxima for the wheels. The month and day wheels start at 1, and the hour and
         * minute wheels start at 0.
         */
        private final int MAX_MONTH = 12;
        private final int MAX_DAY = 31;
        private final int MAX_HOUR = 23;
        private final int MAX_MINUTE = 59;

        /**
         * getTime adds the month and day minimums to turn zero-based indices into calendar
         * numbers, so index 0 becomes 1.
         */
        private final int MIN_MONTH = 1;
        private final int MIN_DAY = 1;
        private final int MIN_HOUR = 0;
        private final int MIN_MINUTE = 0;
        private final int scale = 1;


        private OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {

            @Override
            public void onScrollingFinished(WheelView wheel) {
            }

            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

        };
        /**
         * A wheel index, not a month number: 0 means January, so the default 4 picks May until
         * initWheelView(status, timeStamp) overwrites it.
         */
        private int newValueMonth = 4;

        /**
         * Hour index, which equals the hour because the hour wheel starts at 0.
         */
        private int newValueHour = 10;

        /**
         * Sends the first wheel's new index to month or hour according to the current mode, so
         * switching modes keeps each pair's last pick.
         */
        private OnWheelChangedListener changedListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (isDate()) {
                    newValueMonth = newValue;
                } else {
                    newValueHour = newValue;
                }
            }
        };

        private OnWheelScrollListener scrolledListener2 = new OnWheelScrollListener() {

            @Override
            public void onScrollingFinished(WheelView wheel) {
            }

            @Override
            public void onScrollingStarted(WheelView wheel) {
            }
        };

        /**
         * Day index; getTime adds 1 and clamps the result to the month's length.
         */
        private int newValueDay = 2;

        private int newValueMinute = 11;


        /**
         * Same routing for the second wheel: day in date mode, minute in time mode.
         */
        private OnWheelChangedListener changedListener2 = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (isDate()) {
                    newValueDay = newValue;
                } else {
                    newValueMinute = newValue;
                }
            }
        };

        /**
         * Decides which pair the wheels show and which fields the change listeners write; any
         * value other than DATE_STATUS is handled as time mode.
         */
        private int status=DATE_STATUS; //1-date  2-time

        public final static int DATE_STATUS = 1;
        public final static int TIME_STATUS = 2;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Must be called before create(), because a listener set afterwards is never attached to
         * the button.
         */
        public Builder setConfirmButton(DialogInterface.OnClickListener clickListener) {
            this.confirmClickListener = clickListener;
            return this;
        }

        public Builder setCancelButton(DialogInterface.OnClickListener clickListener) {
            this.cancelClickListener = clickListener;
            return this;
        }


        /**
         * Binds the views and attaches only the listeners already set. Back presses and outside
         * touches are disabled, so the dialog closes only through code those listeners run; the
         * builder itself never dismisses it.
         */
        public ChatDateTimeDialog create() {


            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new ChatDateTimeDialog(context, R.style.BottomAnimDialogStyle);
            View layout = inflater.inflate(R.layout.date_time_dialog, null);

            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            tv_title = layout.findViewById(R.id.title);

            typeView = layout.findViewById(R.id.typeView);

            wheel = layout.findViewById(R.id.wheel1);
            wheel2 = layout.findViewById(R.id.wheel2);


            wheel.setWheelBackgroundResource(R.drawable.body_wheel_bg);
            wheel2.setWheelBackgroundResource(R.drawable.body_wheel_bg);


            confirm = layout.findViewById(R.id.confirm);
            cancel = layout.findViewById(R.id.cancel);
            tvDateTime = layout.findViewById(R.id.tvDateTime);


            if (confirmClickListener != null) {
                confirm.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Checks the picked moment before reporting it. If ChatGptUtil rejects it
                        // through timeTooSmall or eventIsExist, a toast is shown and the dialog
                        // stays open, and only an accepted time reaches the confirm listener.
                        int timeS = getTime();

                        if(ChatGptUtil.getInstance().timeTooSmall(timeS)){
                            ToastUtils.showShort(MyApplication.getContext(), StringUtil.getInstance().getStringResources(R.string.chat_gpt_time_smaller));
                        }else if(ChatGptUtil.getInstance().eventIsExist(timeS)){
                            ToastUtils.showShort(MyApplication.getContext(), StringUtil.getInstance().getStringResources(R.string.chat_gpt_exist));
                        }else{
                            confirmClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }

                    }
                });
            }

            if (cancelClickListener != null) {
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }



            // Flips the mode by comparing the label with the date and time strings, then rebuilds
            // the wheels from the stored indices; text that matches neither string does nothing.
            tvDateTime.setOnClickListener(v -> {
                if (tvDateTime.getText().equals(StringUtil.getInstance().getStringResources(R.string.chat_gpt_date))) {
                    tvDateTime.setText(StringUtil.getInstance().getStringResources(R.string.chat_gpt_time));
                    initWheelView(TIME_STATUS);
                } else if (tvDateTime.getText().equals(StringUtil.getInstance().getStringResources(R.string.chat_gpt_time))) {
                    tvDateTime.setText(StringUtil.getInstance().getStringResources(R.string.chat_gpt_date));

                    initWheelView(DATE_STATUS);
                }
            });


            initUI();

            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setContentView(layout);

            return dialog;
        }

        /**
         * Requires create() to have run first, because dialog is null before that.
         */
        public boolean isShowing() {
            return dialog.isShowing();
        }

        public void initUI() {

        }

        public void saveData() {


        }

        /**
         * Fills the type picker with the date and time labels and always selects index 0. Index 0
         * maps to date mode and index 1 to time mode.
         */
        private void initWheel0() {
            String[] displayedValues = {context.getString(R.string.chat_gpt_date),
                    context.getString(R.string.chat_gpt_time)};

            typeView.setDisplayedValuesAndPickedIndex(displayedValues, 0, false);

            typeView.setOnValueChangedListener((picker, oldVal, newVal) -> {
                if (newVal == 0) {
                    initWheelView(DATE_STATUS);
                } else if (newVal == 1) {
                    initWheelView(TIME_STATUS);
                }
            });
        }

        /**
         * Rebuilds the first wheel's adapter for the given range and selects currentItem as an
         * index. Cyclic scrolling lets the last value wrap around to the first.
         */
        private void initWheel(int min, int max, int scale, int currentItem) {
            wheel.setAdapter(new NumericWheelAdapter(min, max, scale));
            wheel.setCurrentItem(currentItem);
            wheel.addChangingListener(changedListener);
            wheel.addScrollingListener(scrolledListener);
            wheel.setValueTextColor(context.getResources().getColor(R.color.setting_bg_color));
            wheel.setCyclic(true);
            wheel.setInterpolator(new AnticipateOvershootInterpolator());
        }

        /**
         * Same setup for the second wheel, except that no value text color is set.
         */
        private void initWheel2(int min, int max, int scale, int currentItem) {
            wheel2.setAdapter(new NumericWheelAdapter(min, max, scale));
            wheel2.setCurrentItem(currentItem);
            wheel2.addChangingListener(changedListener2);
            wheel2.addScrollingListener(scrolledListener2);
            wheel2.setCyclic(true);
            wheel2.setInterpolator(new AnticipateOvershootInterpolator());
        }


        /**
         * Seeds all four indices from a timestamp: the fields "03", "07", "14" and "05" become
         * month index 2, day index 6, hour 14 and minute 5. It then shows the pair for status and
         * sets up the type picker. Month and day subtract 1 because those wheels start at 1.
         */
        public void initWheelView(int status, int timeStamp) {
            this.status=status;
            newValueMonth = Integer.parseInt(CalendarUtil.timesStampToDate(timeStamp, "MM")) - 1;
            newValueDay = Integer.parseInt(CalendarUtil.timesStampToDate(timeStamp, "dd")) - 1;
            newValueHour = Integer.parseInt(CalendarUtil.timesStampToDate(timeStamp, "HH"));

            newValueMinute = Integer.parseInt(CalendarUtil.timesStampToDate(timeStamp, "mm"));

            if(isDate()){
                initWheel(1, MAX_MONTH, scale, newValueMonth);
                initWheel2(1, MAX_DAY, scale, newValueDay);
            }else{
                initWheel(0, MAX_HOUR, scale, newValueHour);
                initWheel2(0, MAX_MINUTE, scale, newValueMinute);
            }

            initWheel0();


            UteLog.d("status="+status+",月="+newValueMonth+",日="+newValueDay+",时="+newValueHour+",分="+newValueMinute);

        }

        /**
         * Switches mode without touching the stored indices, so each pair reopens at its last
         * pick.
         */
        private void initWheelView(int status) {
            this.status=status;
            UteLog.d("status="+status+",月="+newValueMonth+",日="+newValueDay+",时="+newValueHour+",分="+newValueMinute);

            if(isDate()){
                initWheel(1, MAX_MONTH, scale, newValueMonth);
                initWheel2(1, MAX_DAY, scale, newValueDay);
            }else{
                initWheel(0, MAX_HOUR, scale, newValueHour);
                initWheel2(0, MAX_MINUTE, scale, newValueMinute);
            }

        }

        /*
        判断当前滚动的是日期还是时间
        * */
        private boolean isDate(){
            return this.status == DATE_STATUS;
        }




        /**
         * Zero-pads to two digits, so 5 becomes "05" and each field has a fixed width in the date
         * string.
         */
        private String format(int intTime) {
            return String.format("%02d", intTime);
        }

        /**
         * Joins year, month, day, hour, minute and "00" into one digit string for the current
         * year, passes it to dateToStamp, divides the result by 1000 and narrows it to int. The
         * day is clamped to the month's real length. For month index 1 and day index 30 in a
         * non-leap year, GregorianCalendar takes the zero-based index as February, maxDay is 28,
         * and day 31 becomes 28.
         */
        public int getTime() {
            String year = String.valueOf(CalendarUtil.getYear());
            int maxDay = new GregorianCalendar(Integer.parseInt(year), newValueMonth, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
            int day = Math.min(newValueDay + MIN_DAY, maxDay);
            String date = year + format((newValueMonth + MIN_MONTH)) + format(day) + format(newValueHour) + format(newValueMinute) + "00";

            int ts = (int) (CalendarUtil.dateToStamp(date) / 1000);
            UteLog.d("date="+date+",月="+(newValueMonth + MIN_MONTH)+",日="+(newValueDay + MIN_DAY)+",时="+newValueHour+",分="+newValueMinute+",ts="+ts);
            return ts;
        }


    }

}
