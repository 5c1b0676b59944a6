/*
 * Builds a bottom-sheet picker that edits one stored profile value at a time: age, height or
 * weight. The caller must call create first, then initWheelWiew with a status (1 age, 2 height, 3
 * weight), and later call saveData, usually from the confirm listener. Each wheel position is
 * tracked as an offset from its range minimum. initWheelWiew seeds those offsets from SPDao, the
 * wheel change listeners overwrite them, and saveData adds the minimums back and writes the result
 * to SPDao. Height uses one wheel in metric mode, or a feet wheel plus an inch wheel otherwise.
 * Weight always uses a whole-unit wheel plus a tenths wheel, in kilograms or pounds.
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
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.ui.widget.wheel.NumericWheelAdapter;
import com.yc.gloryfitpro.ui.widget.wheel.OnWheelChangedListener;
import com.yc.gloryfitpro.ui.widget.wheel.OnWheelScrollListener;
import com.yc.gloryfitpro.ui.widget.wheel.WheelView;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.UnitUtils;
import com.yc.gloryfitpro.utils.Utils;

/**
 * The dialog has no logic of its own and its onClick does nothing; the layout, wheel state and
 * saving all live in the nested Builder.
 */
public class BodyInformationSelectDialog extends Dialog implements View.OnClickListener {
    // WHEEL_STATUS 标记当前是那个WHEEL状态，0，1，2，3，分别为：未选择,AGE,Height,Weight
    private static final String TAG = "BodySelectDialog";

    public BodyInformationSelectDialog(Context context) {
        super(context);
    }

    public BodyInformationSelectDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The Builder holds the views and the selected offsets across create, initWheelWiew and
     * saveData, so the same instance must be kept for as long as the dialog is open.
     */
    public static class Builder {
        /**
         * Ranges used by the wheels: age 3–100, metric height 91–241 cm, imperial height 3–7 ft
         * plus 0–11 in, and weight 20–255 with a second wheel 0–9 for tenths.
         */
        private final int MAX_AGE = 100;
        private final int MAX_HEIGHT = 241;
        private final int MAX_HEIGHT2 = 7;
        private final int MAX_HEIGHT3 = 11;
        private final int MAX_WEIGHT = 255;

        private final int MAX_WEIGHT2 = 9;
        private final int MIN_AGE = 3;
        private final int MIN_HEIGHT = 91;
        private final int MIN_HEIGHT2 = 3;
        private final int MIN_HEIGHT3 = 0;
        private final int MIN_WEIGHT = 20;
        private final int MIN_WEIGHT2 = 0;
        /**
         * initWheelWiew sets this field and saveData reads it. While it is still 0, saveData
         * writes nothing.
         */
        private int WHEEL_STATUS = 0;
        private final int AGE_STATUS = 1;
        private final int HEIGHT_STATUS = 2;
        private final int WEIGHT_STATUS = 3;

        /**
         * Passed unchanged as the third NumericWheelAdapter argument in every initWheel and
         * initWheel2 call.
         */
        private final int scale = 1;
        private Context context;
        /**
         * These hold offsets from each wheel's minimum, not raw values. For example, a stored age
         * of 25 gives newValue 22, and saveData adds 3 back.
         */
        private int newValue;
        private int newValue2;
        private Button comfire, cancel;
        private DialogInterface.OnClickListener confirmClickListener, cancelClickListener;
        private TextView tv_title, decimal;
        private WheelView wheel, wheel2;

        BodyInformationSelectDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public BodyInformationSelectDialog.Builder setConfirmButton(DialogInterface.OnClickListener listener) {
            this.confirmClickListener = listener;
            return this;
        }

        public BodyInformationSelectDialog.Builder setCancelButton(DialogInterface.OnClickListener listener) {
            this.cancelClickListener = listener;
            return this;
        }

        public BodyInformationSelectDialog create() {
            // The string is the value of Context.LAYOUT_INFLATER_SERVICE.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
            dialog = new BodyInformationSelectDialog(context, R.style.BottomAnimDialogStyle);
            View layout = inflater.inflate(R.layout.body_information_select_dialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            tv_title = (TextView) layout.findViewById(R.id.title);
            wheel = (WheelView) layout.findViewById(R.id.passw_1);
            wheel2 = (WheelView) layout.findViewById(R.id.passw_2);
            wheel.setWheelBackgroundResource(R.drawable.body_wheel_bg);
            wheel2.setWheelBackgroundResource(R.drawable.body_wheel_bg);
            // The second wheel and the decimal label start hidden. initWheelWiew shows them for
            // imperial height and for weight.
            wheel2.setVisibility(View.GONE);
            decimal = (TextView) layout.findViewById(R.id.decimal);
            decimal.setVisibility(View.GONE);
            comfire = (Button) layout.findViewById(R.id.comfire);
            cancel = (Button) layout.findViewById(R.id.cancel);


            // set the confirm button
            if (confirmClickListener != null) {
                comfire.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        confirmClickListener.onClick(dialog, BUTTON_POSITIVE);
                    }
                });
            }
            // set the cancel button
            if (cancelClickListener != null) {
                cancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        cancelClickListener.onClick(dialog, BUTTON_NEGATIVE);
                    }
                });
            }
            initUI();

            dialog.setCanceledOnTouchOutside(false);//触屏是否消失
            dialog.setCancelable(false);//按其他按键，后退，点击外部dialog消失
            dialog.setContentView(layout);
            return dialog;
        }

        public boolean isShowing() {
            // create must have run first, because dialog is only assigned there.
            return dialog.isShowing();
        }


        /**
         * Any status other than 1–3 sets an empty title.
         */
        public void setTitle(int status) {
            String title = "";
            switch (status) {
                case AGE_STATUS:
                    title = StringUtil.getInstance().getStringResources(R.string.personage_age);
                    break;

                case HEIGHT_STATUS:
                    title = StringUtil.getInstance().getStringResources(R.string.personage_height);

                    break;
                case WEIGHT_STATUS:
                    title = StringUtil.getInstance().getStringResources(R.string.personage_weight);
                    break;
            }
            tv_title.setText(title);
        }

        /**
         * The value of max identifies the quantity: 100 means age, 241 or 7 means height, and 255
         * or the pound equivalent of 255.9 kg means weight. The start item is the stored value
         * minus the minimum; for example, 170 cm selects item 79.
         */
        private void initWheel(int min, int max, int selectValue) {
            wheel.setAdapter(new NumericWheelAdapter(min, max, selectValue));
            if (max == MAX_AGE) {
                wheel.setCurrentItem(SPDao.getInstance().getPersonageAge() - MIN_AGE);
                wheel.setMaxTextLength(3);
                wheel.setLabel(StringUtil.getInstance().getStringResources(R.string.personage_year));
            } else if (max == MAX_HEIGHT || max == MAX_HEIGHT2) {
                if (SPDao.getInstance().isKmType()) {
                    wheel.setCurrentItem(SPDao.getInstance().getPersonageHeight() - MIN_HEIGHT);
                    wheel.setMaxTextLength(3);
                    wheel.setLabel(StringUtil.getInstance().getStringResources(R.string.length_unit_cm));
                } else {
                    String heightStr = UnitUtils.cmToFoot(SPDao.getInstance().getPersonageHeight());
                    String feetDigit = heightStr.substring(0, 1);
                    // The first character of the converted string is read as feet and offset by
                    // the minimum of 3, so a string starting with 5 selects item 2.
                    int heightFt = Integer.valueOf(feetDigit) - MIN_HEIGHT2;
                    wheel.setCurrentItem(heightFt);
                }
            } else if (max == MAX_WEIGHT || max == UnitUtils.kgToPoundInt(MAX_WEIGHT + 0.9f)) {
                if (SPDao.getInstance().getWeightUnitType() == 0) {
                    float weightInt = SPDao.getInstance().getPersonageWeight();
                    // The kilogram value is truncated, so 70.6 kg selects item 50; the tenth goes
                    // on the second wheel.
                    wheel.setCurrentItem((int) weightInt - MIN_WEIGHT);
                } else {
                    int weiget = UnitUtils.kgToPoundInt(SPDao.getInstance().getPersonageWeight());
                    // The pound value is capped at 564 before the pound equivalent of 20 kg is
                    // subtracted.
                    if (weiget > 564) {
                        weiget = 564;
                    }
                    wheel.setCurrentItem(weiget - UnitUtils.kgToPound(MIN_WEIGHT));
                }
            }
            // Later selections reach newValue only through this change listener.
            wheel.addChangingListener(changedListener);
            wheel.addScrollingListener(scrolledListener);
            wheel.setValueTextColor(context.getResources().getColor(R.color.setting_bg_color));
            wheel.setCyclic(true);
            wheel.setInterpolator(new AnticipateOvershootInterpolator());
        }

        /**
         * Sets the second wheel's start item: inches for imperial height (max 11), or tenths for
         * weight (max 9 or its pound form).
         */
        private void initWheel2(int min, int max, int selectValue2) {
            wheel2.setAdapter(new NumericWheelAdapter(min, max, selectValue2));
            if (max == MAX_HEIGHT3) {
                String heightStr = UnitUtils.cmToFoot(SPDao.getInstance().getPersonageHeight());
                // The inches default to 7 only when the converted string is empty. Otherwise the
                // characters from index 2 up to, but not including, the last character are parsed.
                int heightInch = 7;
                if (heightStr.length() > 0) {

                    heightInch = Integer.valueOf(heightStr.substring(2, heightStr.length() - 1));
                }
                wheel2.setCurrentItem(heightInch);
            } else if (max == MAX_WEIGHT2 || max == UnitUtils.kgToPound(MAX_WEIGHT2)) {
                if (SPDao.getInstance().getWeightUnitType() == 0) {
                    float weight = (float) SPDao.getInstance().getPersonageWeight();
                    // The tenth is the rounded fractional part times 10; for example, 70.6 kg
                    // gives 6.
                    newValue2 = Utils.roundingToInt((weight - (int) weight) * 10);
                    wheel2.setCurrentItem(newValue2);
                } else {
                    float weight = (float) UnitUtils.kgToPoundFloat(SPDao.getInstance().getPersonageWeight());
                    newValue2 = Utils.roundingToInt((weight - (int) weight) * 10);
                    // When the rounded tenth comes out above 9, for example 10 from a .96
                    // fraction, it becomes 0 and the whole-pound wheel moves up one item, so the
                    // total stays the same.
                    if (newValue2 > 9) {
                        newValue2 = 0;
                        newValue = (int) weight + 1 - UnitUtils.kgToPound(MIN_WEIGHT);
                        wheel.setCurrentItem(newValue);
                    }
                    wheel2.setCurrentItem(newValue2 - UnitUtils.kgToPound(MIN_WEIGHT2));

                }
            }
            wheel2.addChangingListener(changedListener2);
            wheel2.addScrollingListener(scrolledListener2);
            wheel2.setValueTextColor(context.getResources().getColor(R.color.setting_bg_color));

            wheel2.setCyclic(true);
            wheel2.setInterpolator(new AnticipateOvershootInterpolator());
        }

        private OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
            public void onScrollingStarted(WheelView wheel) {
            }

            public void onScrollingFinished(WheelView wheel) {
            }
        };
        private OnWheelChangedListener changedListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // This assigns the Builder's field, not the parameter of the same name, so
                // saveData sees the latest selection.
                Builder.this.newValue = newValue;
            }
        };

        private OnWheelScrollListener scrolledListener2 = new OnWheelScrollListener() {
            public void onScrollingStarted(WheelView wheel) {
            }

            public void onScrollingFinished(WheelView wheel) {
            }
        };
        private OnWheelChangedListener changedListener2 = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                Builder.this.newValue2 = newValue;
            }
        };
        public void initUI() {
        }

        /**
         * Must run after create and before saveData. The offsets are seeded from the stored
         * values, so if the user presses confirm without scrolling, saveData writes the same
         * values back.
         */
        public void initWheelWiew(int status) {
                    setTitle(status);
                    switch (status) {
                        case AGE_STATUS:
                            WHEEL_STATUS = AGE_STATUS;
                            newValue = SPDao.getInstance().getPersonageAge() - MIN_AGE;
                            initWheel(MIN_AGE, MAX_AGE, scale);
                            break;

                        case HEIGHT_STATUS:
                            WHEEL_STATUS = HEIGHT_STATUS;
                            if (SPDao.getInstance().isKmType()) {
                                newValue = SPDao.getInstance().getPersonageHeight() - MIN_HEIGHT;
                                initWheel(MIN_HEIGHT, MAX_HEIGHT, scale);
                            } else {
                                wheel2.setVisibility(View.VISIBLE);
                                String heightStr = UnitUtils.cmToFoot(SPDao.getInstance().getPersonageHeight());
                                String heightFt = heightStr.substring(0, 1);
                                String heightInch = heightStr.substring(2, heightStr.length() - 1);
                                // Feet are offset by the minimum of 3. Inches are kept as they
                                // are, since that wheel starts at 0.
                                newValue = Integer.valueOf(heightFt) - 3;
                                newValue2 = Integer.valueOf(heightInch);
                                initWheel(MIN_HEIGHT2, MAX_HEIGHT2, scale);
                                initWheel2(MIN_HEIGHT3, MAX_HEIGHT3, scale);

                            }
                            break;
                        case WEIGHT_STATUS:
                            WHEEL_STATUS = WEIGHT_STATUS;
                            wheel2.setVisibility(View.VISIBLE);
                            decimal.setVisibility(View.VISIBLE);
                            if (SPDao.getInstance().getWeightUnitType() == 0) {
                                float weight = (float) SPDao.getInstance().getPersonageWeight();
                                newValue = (int) (weight) - MIN_WEIGHT;
                                newValue2 = Utils.roundingToInt((weight - (int) weight) * 10);
                                initWheel(MIN_WEIGHT, MAX_WEIGHT, scale);
                                initWheel2(MIN_WEIGHT2, MAX_WEIGHT2, scale);
                            } else {
                                // The pound weight is truncated and offset by the pound equivalent
                                // of 20 kg. initWheel2 then sets newValue2 from the fractional
                                // pounds.
                                int weight = (int) UnitUtils.kgToPoundFloat(SPDao.getInstance().getPersonageWeight());
                                newValue = weight - UnitUtils.kgToPound(MIN_WEIGHT);
                                // The upper bound is the pound equivalent of 255.9 kg, which
                                // matches the max check in initWheel.
                                initWheel(UnitUtils.kgToPoundInt(MIN_WEIGHT), UnitUtils.kgToPoundInt(MAX_WEIGHT + 0.9f), scale);
                                initWheel2(MIN_WEIGHT2, MAX_WEIGHT2, scale);
                            }
                            break;
                    }

        }

        /**
         * Each branch reverses the offsets seeded in initWheelWiew and overwrites the matching
         * SPDao value.
         */
        public void saveData() {
            switch (WHEEL_STATUS) {
                case AGE_STATUS:
                    SPDao.getInstance().setPersonageAge(newValue + MIN_AGE);
                    break;

                case HEIGHT_STATUS:
                    if (SPDao.getInstance().isKmType()) {
                        SPDao.getInstance().setPersonageHeight(newValue + MIN_HEIGHT);
                    } else {//英寸
                        // For example, newValue 2 and newValue2 8 become 5 ft 8 in before the
                        // conversion to centimetres.
                        int ft = newValue + MIN_HEIGHT2;
                        int inch = newValue2;

                        String fts = String.valueOf(ft);//3~7
                        String inchs = String.valueOf(inch);//0~11
                        SPDao.getInstance().setPersonageHeight(UnitUtils.footToCm(fts, inchs));
                    }

                    break;
                case WEIGHT_STATUS:
                    if (SPDao.getInstance().getWeightUnitType() == 0) {

                        // For example, newValue 50 and newValue2 6 store 70.6 kg (50 + 20 + 0.6).
                        float kgWeight = newValue + MIN_WEIGHT + Utils.roundingToFloat(1, (float) newValue2 / 10);
                        SPDao.getInstance().setPersonageWeight(kgWeight);
                    } else {//英制磅
                        UteLog.d(TAG," 保存之前的 newValue ="+newValue+",(UnitUtils.kgToPound(MIN_WEIGHT)) ="+UnitUtils.kgToPound(MIN_WEIGHT)+",最终 ="+ Utils.roundingToInt(UnitUtils.poundToKgFloat(newValue+UnitUtils.kgToPound(MIN_WEIGHT) + (float) newValue2 / 10)));
                        // Pounds are rebuilt from the whole-pound offset, the pound equivalent of
                        // 20 kg and the tenth. The result is converted to kilograms and passed
                        // through roundingToFloat with 4.
                        float weight=newValue+UnitUtils.kgToPound(MIN_WEIGHT) + (float) newValue2 / 10;
                        UteLog.d(TAG," 英制1 saveWeight ="+weight+",newValue2 ="+newValue2+",newValue2/10f ="+(float) newValue2 / 10);
                        float saveWeight = UnitUtils.poundToKgFloat(weight);
                        UteLog.d(TAG," 英制2 saveWeight ="+saveWeight);
                        saveWeight = Utils.roundingToFloat(4,saveWeight );
                        // The result is capped at 255.9 kg, the top of the metric range (255 plus
                        // the largest tenth).
                        if (saveWeight>MAX_WEIGHT+0.9f){
                            saveWeight =255.9f;
                        }
                        SPDao.getInstance().setPersonageWeight(saveWeight);
                        UteLog.d(TAG," 英制3 saveWeight ="+saveWeight);
                    }
                    break;
            }
        }
    }

}
