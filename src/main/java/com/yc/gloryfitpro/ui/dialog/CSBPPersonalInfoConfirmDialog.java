/*
 * Shows a dialog listing the profile values stored in SPDao: gender, age, height, weight and two
 * yes/no answers. The caller can react to taps on each row, on the confirm button and on the reset
 * button. The Builder gathers labels and listeners, and create() inflates
 * dialog_csbp_personal_info_confirm, attaches each non-null listener to its view and fills in the
 * values through initUI. Row taps only notify listeners. The change methods flip a stored boolean
 * in SPDao and relabel its row at once, and initUI can be run again to redisplay values stored
 * elsewhere. Dismiss and cancel events go on to an optional DialogListener.
 */
package com.yc.gloryfitpro.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.utils.ForegroundColorUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.TempratureUtils;
import com.yc.gloryfitpro.utils.UnitUtils;

public class CSBPPersonalInfoConfirmDialog extends Dialog implements  View.OnClickListener {
    public CSBPPersonalInfoConfirmDialog(Context context) {
        super(context);
    }

    public CSBPPersonalInfoConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Static so the Builder can resolve resource strings through StringUtil without holding a
     * dialog instance.
     */
    private static String getString(int id) {

        return StringUtil.getInstance().getStringResources(id);
    }



    /**
     * Does nothing; every tap is handled by the click handlers that create() sets on each view.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Receives the close events forwarded by the dismiss and cancel listeners that create()
     * installs. An Android Dialog that is cancelled is also dismissed, so a cancel reaches both
     * methods.
     */
    public interface DialogListener{
        void onDialogDismiss();
        void onDialogCancel();
    }


    public static class Builder {
        private Context context;
        /**
         * Assigned only in create(). isShowing dereferences it, so it requires create() to have
         * run.
         */
        CSBPPersonalInfoConfirmDialog dialog;

        private String positiveButtonText;
        /**
         * Used as the label of the reset button. Null or empty keeps the layout's own text.
         */
        private String negativeButtonText;


        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener resetButtonClickListener;
        /**
         * Every row listener is called with BUTTON_POSITIVE, so a shared listener cannot tell the
         * rows apart from the which argument; each row needs its own listener.
         */
        private DialogInterface.OnClickListener genderButtonClickListener;
        private DialogInterface.OnClickListener ageButtonClickListener;
        private DialogInterface.OnClickListener heightButtonClickListener;
        private DialogInterface.OnClickListener weightButtonClickListener;
        private DialogInterface.OnClickListener hypertensionButtonClickListener;
        private DialogInterface.OnClickListener medicineButtonClickListener;
        private CSBPPersonalInfoConfirmDialog.DialogListener dialogListener;


        //----------------------------------- View ---------------------------------------
        private RelativeLayout rl_personage_gender, rl_personage_age, rl_personage_height, rl_personage_weight, rl_hypertension, rl_take_medicine;
        /**
         * Null until create() finds them in the inflated layout. initUI and the change methods
         * write to them without null checks, so those methods require create() first.
         */
        private TextView Body_Test_Tips_1, personage_gender, personage_age_value,personage_height_value,
                personage_weight_value, hypertension_value, take_medicine_value;
        private Button reset_calibrate;


        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Unlike the other setters it returns nothing, so it cannot be chained.
         */
        public void setNegativeButtonText(String text) {
            this.negativeButtonText=text;
        }

        /**
         * Set the positive button resource and it's listener
         */
        public CSBPPersonalInfoConfirmDialog.Builder setPositiveButton(int positiveButtonText,
                                                DialogInterface.OnClickListener listener) {
            this.positiveButtonText = (String) context.getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * A null label makes create() hide the confirm button and skip attaching this listener.
         */
        public CSBPPersonalInfoConfirmDialog.Builder setPositiveButton(String positiveButtonText,
                                                                       DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public CSBPPersonalInfoConfirmDialog.Builder setGenderButton(
                DialogInterface.OnClickListener listener) {
            this.genderButtonClickListener = listener;
            return this;
        }
        public CSBPPersonalInfoConfirmDialog.Builder setAgeButton(DialogInterface.OnClickListener listener) {
            this.ageButtonClickListener = listener;
            return this;
        }
        public CSBPPersonalInfoConfirmDialog.Builder setHeightButton(DialogInterface.OnClickListener listener) {
            this.heightButtonClickListener = listener;
            return this;
        }
        public CSBPPersonalInfoConfirmDialog.Builder setWeightButton(DialogInterface.OnClickListener listener) {
            this.weightButtonClickListener = listener;
            return this;
        }
        public CSBPPersonalInfoConfirmDialog.Builder setHypertensionButton(DialogInterface.OnClickListener listener) {
            this.hypertensionButtonClickListener = listener;
            return this;
        }

        public CSBPPersonalInfoConfirmDialog.Builder setMedicineButton(DialogInterface.OnClickListener listener) {
            this.medicineButtonClickListener = listener;
            return this;
        }
        public CSBPPersonalInfoConfirmDialog.Builder setResetButton(DialogInterface.OnClickListener listener) {
            this.resetButtonClickListener =listener;
            return this;
        }



        /**
         * Builds a new dialog on each call and stores it in the dialog field, so isShowing and the
         * views refer to the most recent one.
         */
        public CSBPPersonalInfoConfirmDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            dialog = new CSBPPersonalInfoConfirmDialog(context, R.style.BottomAnimDialogStyle);
            View layout = inflater.inflate(R.layout.dialog_csbp_personal_info_confirm, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(-1, -2));
            // Both callbacks read dialogListener when the event happens, so
            // setOnBodyInfoDialogListener still takes effect if called after create().
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    UteLog.i("onDismiss");
                    if(dialogListener!=null){
                        dialogListener.onDialogDismiss();
                    }
                }
            });
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    UteLog.i("onCancel");
                    if(dialogListener!=null){
                        dialogListener.onDialogCancel();
                    }
                }
            });


            rl_personage_gender = layout.findViewById(R.id.rl_personage_gender);

            personage_gender = layout.findViewById(R.id.personage_gender);


            rl_personage_age = layout.findViewById(R.id.rl_personage_age);

            personage_age_value = layout.findViewById(R.id.personage_age_value);


            rl_personage_height = layout.findViewById(R.id.rl_personage_height);

            personage_height_value = layout.findViewById(R.id.personage_height_value);


            rl_personage_weight = layout.findViewById(R.id.rl_personage_weight);

            personage_weight_value = layout.findViewById(R.id.personage_weight_value);


            Body_Test_Tips_1 = layout.findViewById(R.id.Body_Test_Tips_1);

            rl_hypertension = layout.findViewById(R.id.rl_hypertension);
            rl_take_medicine = layout.findViewById(R.id.rl_take_medicine);
            hypertension_value = layout.findViewById(R.id.hypertension_value);
            take_medicine_value = layout.findViewById(R.id.take_medicine_value);

            reset_calibrate = layout.findViewById(R.id.reset_calibrate);
            // Passes the tip view and its current layout text to ForegroundColorUtil, which
            // restyles it in place.
            ForegroundColorUtil.foregroundColorSpanMidle(Body_Test_Tips_1, Body_Test_Tips_1.getText().toString());


            // set the reset button text
            if (!TextUtils.isEmpty(negativeButtonText)) {
                reset_calibrate.setText(negativeButtonText);
            }


            // set the confirm button
            if (positiveButtonText != null) {
                ((Button) layout.findViewById(R.id.confirm))
                        .setText(positiveButtonText);

                // The listener is attached only when a label exists, so a listener without a label
                // is dropped along with the hidden button.
                if(positiveButtonClickListener!=null){
                    ((Button) layout.findViewById(R.id.confirm)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            positiveButtonClickListener.onClick(dialog,
                                    DialogInterface.BUTTON_POSITIVE);
                        }
                    });
                }
            } else {
                // if no confirm button just set the visibility to GONE
                layout.findViewById(R.id.confirm).setVisibility(
                        View.GONE);
            }
            // A row without a listener gets no click handler and does not react to taps.
            if(genderButtonClickListener!=null){
                rl_personage_gender.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only reports the tap. Changing the value is left to the listener, which
                        // may call changeGender() to flip it.
                        genderButtonClickListener.onClick(dialog,
                                DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }
            if(ageButtonClickListener!=null){
                rl_personage_age.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ageButtonClickListener.onClick(dialog,
                                DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }
            if(heightButtonClickListener!=null){
                rl_personage_height.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        heightButtonClickListener.onClick(dialog,
                                DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }

            if(weightButtonClickListener!=null){
                rl_personage_weight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        weightButtonClickListener.onClick(dialog,
                                DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }

           if(hypertensionButtonClickListener!=null){
               rl_hypertension.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View view) {
                       hypertensionButtonClickListener.onClick(dialog,
                               DialogInterface.BUTTON_POSITIVE);
                   }
               });
            }
            if(medicineButtonClickListener!=null){
                rl_take_medicine.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        medicineButtonClickListener.onClick(dialog,
                                DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }

            if(resetButtonClickListener!=null){
                reset_calibrate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        resetButtonClickListener.onClick(dialog,
                                DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }
            // Must follow the findViewById calls above, because initUI writes into those views.
            initUI();
            dialog.setContentView(layout);
            return dialog;
        }

        public boolean isShowing(){
            return   dialog.isShowing();
        }

        /**
         * Reads every value fresh from SPDao, so calling it again after the stored age, height or
         * weight change brings the rows up to date.
         */
        public void initUI() {
            // true from getPersonageGender is shown as male and false as female.
            if (SPDao.getInstance().getPersonageGender()) {// male
                personage_gender.setText(R.string.personage_gender_male);
            } else {// female
                personage_gender.setText(R.string.personage_gender_female);
            }
            int age =SPDao.getInstance().getPersonageAge();
            // An int concatenates without decimals, so age 30 becomes 30 followed by the
            // personage_year string.
            personage_age_value.setText(age+getString(R.string.personage_year));

            int height = SPDao.getInstance().getPersonageHeight();
            float weight = SPDao.getInstance().getPersonageWeight();
            // isKmType selects the metric display. Otherwise height goes through
            // UnitUtils.cmToFoot, and weight goes through kgToPoundFloat before the same rounding.
            if (SPDao.getInstance().isKmType()){
                personage_height_value.setText(height+getString(R.string.length_unit_cm));

                float weightFloat = TempratureUtils.getInstance().roundingToFloat(1, weight);
                // Concatenating a float always prints a decimal part, so a rounded result of 65f
                // shows as 65.0 before the kilogram unit.
                personage_weight_value.setText(weightFloat+getString(R.string.weight_unit_kg));

            }else {
                String s = UnitUtils.cmToFoot(height);
                personage_height_value.setText(s);
                float weightFloat = TempratureUtils.getInstance().roundingToFloat(1, UnitUtils.kgToPoundFloat(weight));
                personage_weight_value.setText(weightFloat+getString(R.string.weight_unit_pounds));
            }

            // Each stored boolean selects between the remember_location_yes and txt_deny strings
            // for its row.
            if (SPDao.getInstance().getCSBPHypertension()) {
                hypertension_value.setText(getString(R.string.remember_location_yes));
            } else {
                hypertension_value.setText(getString(R.string.txt_deny));
            }
            if (SPDao.getInstance().getCSBPTakeMedicine()) {
                take_medicine_value.setText(getString(R.string.remember_location_yes));
            } else {
                take_medicine_value.setText(getString(R.string.txt_deny));
            }
        }

        /**
         * Writes the flipped value to SPDao at once, so the change stays stored even if the dialog
         * is later cancelled. The label is set to the opposite of the old value, which matches
         * what is written.
         */
        public void changeGender() {
            if (SPDao.getInstance().getPersonageGender()) {// male
                personage_gender.setText(R.string.personage_gender_female);
                SPDao.getInstance().setPersonageGender(false);
            } else {// female
                personage_gender.setText(R.string.personage_gender_male);
                SPDao.getInstance().setPersonageGender(true);
            }
        }

        /**
         * Follows the same flip-and-store pattern as changeGender for the hypertension answer.
         */
        public void changeHypertension() {
            if (SPDao.getInstance().getCSBPHypertension()) {
                hypertension_value.setText(R.string.txt_deny);
                SPDao.getInstance().setCSBPHypertension(false);
            } else {
                hypertension_value.setText(R.string.remember_location_yes);
                SPDao.getInstance().setCSBPHypertension(true);
            }
        }
        /**
         * Follows the same flip-and-store pattern for the medicine answer.
         */
        public void changeMedicine() {
            if (SPDao.getInstance().getCSBPTakeMedicine()) {
                take_medicine_value.setText(R.string.txt_deny);
                SPDao.getInstance().setCSBPTakeMedicine(false);
            } else {
                take_medicine_value.setText(R.string.remember_location_yes);
                SPDao.getInstance().setCSBPTakeMedicine(true);
            }
        }

        /**
         * May be called before or after create(). A null listener turns off the forwarding of
         * dismiss and cancel events.
         */
        public void setOnBodyInfoDialogListener(DialogListener listener){
            dialogListener =listener;
        }
    }

}
