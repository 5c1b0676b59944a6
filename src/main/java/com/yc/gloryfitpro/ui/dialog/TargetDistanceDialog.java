/*
 * Builds a bottom-anchored wheel picker for the daily distance goal, shown in kilometres or miles
 * according to the stored unit setting. The Builder's create inflates the layout, keeps the wheel
 * views and wires the confirm and cancel buttons. initWheelWiew must run afterwards to seed the
 * wheels from the stored target, and getValue later turns the wheel indexes into a float distance.
 * In kilometres a single wheel shows whole values from 1 to 20. In miles a second wheel shows
 * tenths, and its range narrows to 6–9 whenever the whole-mile wheel sits at 0, so the smallest
 * mile goal is 0.6.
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
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.ui.widget.wheel.NumericWheelAdapter;
import com.yc.gloryfitpro.ui.widget.wheel.OnWheelChangedListener;
import com.yc.gloryfitpro.ui.widget.wheel.OnWheelScrollListener;
import com.yc.gloryfitpro.ui.widget.wheel.WheelView;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.UnitUtils;
import com.yc.gloryfitpro.utils.Utils;

public class TargetDistanceDialog extends Dialog implements View.OnClickListener {

    private static final String TAG = "TargetDistanceDialog";
    public TargetDistanceDialog(Context context) {
        super(context);
    }

    public TargetDistanceDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onClick(View v) {

    }

    public static class Builder {

        TargetDistanceDialog dialog;
        private Context context;
        private DialogInterface.OnClickListener confirmClickListener;
        private DialogInterface.OnClickListener cancelClickListener;
        /**
         * Wheel ranges are 1–20 for kilometres, 0–12 for whole miles, and 0–9 for tenths, or 6–9
         * (MIN_DISTANCE6) when whole miles are 0.
         */
        private final int MAX_DISTANCE = 20;          //km
        private final int MAX_DISTANCE2 = 12;         //mile
        private final int MAX_DISTANCE3 = 9;         //mile

        private final int MIN_DISTANCE = 1;         //km
        private final int MIN_DISTANCE2 = 0;        //mile
        private final int MIN_DISTANCE3 = 0;        //mile
        private final int MIN_DISTANCE6 = 6;        //mile
        private final int scale = 1;
        private TextView tv_title,decimal;
        private Button cancel, comfire;
        private String format = null;
        /**
         * Last wheel indexes reported by the change listeners; getValue reads these rather than
         * asking the wheels.
         */
        private int newValue,newValue2;
        private WheelView wheel,wheel2;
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
                // Moving onto or off index 0 on the whole-mile wheel swaps the tenths wheel
                // between its 0–9 and 6–9 ranges. In kilometre mode the swap does nothing, because
                // setMinValueAdapter returns early while the tenths wheel is hidden.
                Builder.this.newValue = newValue;
                if (oldValue == 0 || newValue == 0){
                    setMinValueAdapter(Builder.this.newValue);
                }
            }
        };
        private OnWheelScrollListener scrolledListener2 = new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel2) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel2) {

            }
        };
        private OnWheelChangedListener changedListener2 = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel2, int oldValue, int newValue) {
                // Stores only the raw tenths index; what it means depends on the tenths wheel's
                // current range, which getValue resolves.
                Builder.this.newValue2 = newValue;
            }
        };
        public Builder(Context context) {
            this.context = context;
        }

        public Builder setConfirmButton(DialogInterface.OnClickListener listener) {
            this.confirmClickListener = listener;
            return this;
        }

        public Builder setCancelButton(DialogInterface.OnClickListener listener) {
            this.cancelClickListener = listener;
            return this;
        }

        public TargetDistanceDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            dialog = new TargetDistanceDialog(context,
                    R.style.BottomAnimDialogStyle);

            View layout = inflater.inflate(R.layout.target_distance_dialog, null);

            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));


            tv_title = (TextView) layout.findViewById(R.id.title);
            wheel = (WheelView)layout.findViewById(R.id.passw_1);
            wheel2 = (WheelView)layout.findViewById(R.id.passw_2);
            wheel.setWheelBackgroundResource(R.drawable.body_wheel_bg);
            wheel2.setWheelBackgroundResource(R.drawable.body_wheel_bg);
            wheel2.setValueTextColor(context.getResources().getColor(R.color.setting_bg_color));
            wheel2.setValueTextColor(context.getResources().getColor(R.color.setting_bg_color));
            // Both the tenths wheel and the decimal label start hidden, so kilometre mode shows
            // one wheel; initWheelWiew reveals the tenths wheel only for miles.
            wheel2.setVisibility(View.GONE);
            decimal = (TextView) layout.findViewById(R.id.decimal);
            decimal.setVisibility(View.GONE);
            comfire = (Button) layout.findViewById(R.id.comfire);
            cancel = (Button) layout.findViewById(R.id.cancel);
            // set the confirm button
            if (null != confirmClickListener) {
                // Listeners are attached only if they were given before create; neither handler
                // dismisses the dialog itself.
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
            // Neither an outside tap nor back closes this dialog, so leaving it goes through the
            // buttons.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setContentView(layout);

            return dialog;
        }

        /**
         * Needs create to have run, since dialog is only assigned there.
         */
        public boolean isShowing() {
            return dialog.isShowing();
        }

        /**
         * Ignored if called before create, while tv_title is still null.
         */
        public void setTitle(String title) {
            if (tv_title != null) {
                tv_title.setText(title);
            }
        }
        /**
         * In kilometre mode the wheel is placed at index target/1000 − 1, because index 0 stands
         * for 1 km. For example, a 5000 m target gives index 4, which is 5 km, and integer
         * division turns 5500 m into 5 as well. In mile mode the whole-mile part of the converted
         * target is used as the index directly, since that wheel starts at 0.
         */
        private void initWheel(int min, int max, int scale, String format){
            wheel.setAdapter(new NumericWheelAdapter(min, max, scale, format));
            if (SPDao.getInstance().isKmType()){
                int i = SPDao.getInstance().getTodayDistanceTarget()/1000;
                wheel.setCurrentItem(i - 1);
                wheel.setMaxTextLength(2);
                wheel.setLabel(StringUtil.getInstance().getStringResources(R.string.length_unit_kilometer));
            }else {
                int i = getMile(true);
                wheel.setCurrentItem(i);
            }

            wheel.addChangingListener(changedListener);
            wheel.addScrollingListener(scrolledListener);
            wheel.setValueTextColor(context.getResources().getColor(R.color.setting_bg_color));
            wheel.setCyclic(true);// 是否可循环滑动
            wheel.setInterpolator(new AnticipateOvershootInterpolator());

        }
        /**
         * Tenths range 0–9, so the stored digit is itself the index.
         */
        private void initWheel2(int min, int max, int scale){
            wheel2.setAdapter(new NumericWheelAdapter(min, max, scale));
            wheel2.setCurrentItem(newValue2);
            wheel2.addChangingListener(changedListener2);
            wheel2.addScrollingListener(scrolledListener2);
            wheel2.setCyclic(true);// 是否可循环滑动
            wheel2.setInterpolator(new AnticipateOvershootInterpolator());
        }
        /**
         * Tenths range 6–9: a stored digit above 6 becomes digit − 6 (8 becomes index 2), and a
         * digit of 6 or less lands on index 0, which is 0.6.
         */
        private void initWheelZero2(int min, int max, int scale){
            wheel2.setAdapter(new NumericWheelAdapter(min, max, scale));
            wheel2.setCurrentItem(newValue2>6?newValue2-6:0);
            wheel2.addChangingListener(changedListener2);
            wheel2.addScrollingListener(scrolledListener2);
            wheel2.setCyclic(true);// 是否可循环滑动
            wheel2.setInterpolator(new AnticipateOvershootInterpolator());
        }
        /**
         * In kilometres the result is index + 1, never below 1. In miles it is the whole index
         * plus tenths/10; when whole miles are 0, a tenths index of 0–3 is shifted by 6 to undo
         * the 6–9 range (index 2 becomes 8, giving 0.8). The mile result is then clamped to
         * 0.6–18.6.
         */
        public float getValue(){
            float value;
            if (SPDao.getInstance().isKmType()){
                value = (float)(newValue+1);
                if (value<MIN_DISTANCE){
                    value = MIN_DISTANCE;
                }
            }else {
                int sum = newValue2;
                if (newValue==0){
                    // with zero whole miles the decimal wheel starts at 6
                    sum = sum < 4 ? sum + MIN_DISTANCE6 : sum;
                }
                value = (float) newValue + (float)sum / 10f;
                if (value<0.6f){
                    value = 0.6f;
                }
                if (value>18.6){
                    value = 18.6f;
                }
            }
            return value;
        }

        /**
         * Must run after create, because it uses the wheels found there. For kilometres it seeds
         * newValue with the target in km minus 1 to match the wheel index. For miles it shows the
         * tenths wheel first, because setMinValueAdapter returns early while that wheel is not
         * visible, and then seeds both indexes from getMile.
         */
        public void initWheelWiew() {
            int max ;
            int scale = 1;
            if (SPDao.getInstance().isKmType()){
                max = MAX_DISTANCE;
                int i = SPDao.getInstance().getTodayDistanceTarget()/1000;
                newValue = i - MIN_DISTANCE;
                StringUtil.getInstance().getStringResources(R.string.length_unit_kilometer);
                initWheel(MIN_DISTANCE, max, scale, "");
            }else {
                max = MAX_DISTANCE2;
                wheel2.setVisibility(View.VISIBLE);
                int mile = getMile(true);
                int mile2 = getMile(false);

                newValue = mile;
                newValue2 = mile2;
                initWheel(MIN_DISTANCE2, max, scale, "");
                setMinValueAdapter(newValue);
            }

        }

        /**
         * Picks the tenths range from the whole-mile index: 0 or below gets 6–9, anything higher
         * gets 0–9.
         */
        private void setMinValueAdapter(int newValue) {
            if (wheel2.getVisibility() != View.VISIBLE){
                return;
            }
            boolean append6 = newValue <= 0;
            if (append6){
                initWheelZero2(MIN_DISTANCE6, MAX_DISTANCE3, scale);
            }else {
                initWheel2(MIN_DISTANCE3, MAX_DISTANCE3, scale);
            }
        }

        public void initUI(){}

        /**
         * Converts the stored target (metres / 1000, giving km) to miles, rounds to one decimal
         * and splits the printed number at the dot. For example, a value printed as 3.1 yields 3
         * when up is true and 1 for the tenths.
         */
        private int getMile(boolean up){
            float kmToMile = UnitUtils.kmToMile2(SPDao.getInstance().getTodayDistanceTarget()/1000f);
            final String mileString = String.valueOf(Utils.roundingToFloat(1, kmToMile));

            int x = Integer.valueOf(mileString.split("\\.")[0]);
            int y = Integer.valueOf(mileString.split("\\.")[1]);
            return up?x:y;
        }

    }
}
