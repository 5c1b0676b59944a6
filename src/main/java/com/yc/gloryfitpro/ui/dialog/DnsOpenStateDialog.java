/*
 * Shows a three-option picker for the do-not-disturb mode: off, timed, or all day. Tapping a row
 * stores the matching constant in mDnsState and calls setCheckedStatus, so only that row's box is
 * ticked and the three boxes act as one radio group. create() must run before
 * initDnsOpenStateDialog or setCheckedStatus, because both use check boxes found in create().
 * Confirm hands mDnsState to its listener as the which argument, while cancel sends
 * BUTTON_NEGATIVE. The back key or an outside tap also closes the dialog.
 */
package com.yc.gloryfitpro.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.bean.DoNotDisturbInfoDao;

public class DnsOpenStateDialog extends Dialog {
    /**
     * These values are passed as which to the confirm listener; being non-negative they cannot be
     * confused with BUTTON_NEGATIVE (-2) that cancel reports.
     */
    public final static int STATE_CLOSE = 0;
    public final static int STATE_OPEN_TIMED = 1;
    public final static int STATE_OPEN_ALL_DAY = 2;

    public DnsOpenStateDialog(Context context) {
        super(context);
    }

    public DnsOpenStateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        DnsOpenStateDialog dialog;
        private CheckBox mCheckBox0,mCheckBox1,mCheckBox2;
        private RelativeLayout rl_mCheckBox0,rl_mCheckBox1,rl_mCheckBox2;
        private Button confirm,cancel;
        /**
         * The current choice; it starts at STATE_CLOSE and keeps its value across create() calls
         * on the same Builder.
         */
        private int mDnsState = STATE_CLOSE;

        private Context context;
        private DialogInterface.OnClickListener confirmClickListener;
        private DialogInterface.OnClickListener cancelClickListener;
        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Both listeners are called directly when their button is pressed, so set each one before
         * the dialog is shown.
         */
        public Builder setConfirmButton(final DialogInterface.OnClickListener listener) {
            this.confirmClickListener = listener;
            return this;
        }

        public Builder setCancelButton(final DialogInterface.OnClickListener listener) {
            this.cancelClickListener = listener;
            return this;
        }

        public DnsOpenStateDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new DnsOpenStateDialog(context, R.style.shareDialog);
            View layout = inflater.inflate(R.layout.dns_open_state_dialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Whole rows take the taps, and each box's tick is then set through setCheckedStatus.
            rl_mCheckBox0 = (RelativeLayout) layout.findViewById(R.id.rl_mCheckBox0);
            rl_mCheckBox1 = (RelativeLayout) layout.findViewById(R.id.rl_mCheckBox1);
            rl_mCheckBox2 = (RelativeLayout) layout.findViewById(R.id.rl_mCheckBox2);
            mCheckBox0 = (CheckBox) layout.findViewById(R.id.mCheckBox0);
            mCheckBox1 = (CheckBox) layout.findViewById(R.id.mCheckBox1);
            mCheckBox2 = (CheckBox) layout.findViewById(R.id.mCheckBox2);
            confirm = (Button) layout.findViewById(R.id.confirm);
            cancel = (Button) layout.findViewById(R.id.cancel);

            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the chosen mode instead of BUTTON_POSITIVE, e.g. 1 after the timed row
                    // was tapped; pressing does not dismiss the dialog.
                    confirmClickListener.onClick(dialog, mDnsState);
                }
            });


            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancelClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
            });

            rl_mCheckBox0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Updating the field before redrawing keeps mDnsState and the ticks in step,
                    // so confirm reports what is shown.
                    mDnsState = STATE_CLOSE;
                    setCheckedStatus(mDnsState);
                }
            });
            rl_mCheckBox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDnsState = STATE_OPEN_TIMED;
                    setCheckedStatus(mDnsState);
                }
            });
            rl_mCheckBox2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDnsState = STATE_OPEN_ALL_DAY;
                    setCheckedStatus(mDnsState);
                }
            });


            // Outside taps and the back key cancel the dialog without calling either listener.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);

            dialog.setContentView(layout);
            return dialog;
        }

        public boolean isShowing(){
            return dialog.isShowing();
        }

        /**
         * Maps the stored settings to a mode, with all day first: allDay true wins even when
         * timing is also true, giving 2; timing alone gives 1; neither gives 0. Call it after
         * create(), since it ticks the boxes.
         */
        public void initDnsOpenStateDialog(DoNotDisturbInfoDao dao) {
            if(dao.getAllDayEnable()){//开启全天
                mDnsState = STATE_OPEN_ALL_DAY;
            }else {
                if(dao.getTimingEnable()){
                    mDnsState = STATE_OPEN_TIMED;
                }else {
                    mDnsState = STATE_CLOSE;
                }
            }
            setCheckedStatus(mDnsState);
        }

        /**
         * Ticks one box for each known state and clears the other two; any other value leaves the
         * boxes unchanged. It does not change mDnsState.
         */
        public void setCheckedStatus(int state) {
            switch (state){
                case STATE_CLOSE:
                    mCheckBox0.setChecked(true);
                    mCheckBox1.setChecked(false);
                    mCheckBox2.setChecked(false);
                    break;
                case STATE_OPEN_TIMED:
                    mCheckBox0.setChecked(false);
                    mCheckBox1.setChecked(true);
                    mCheckBox2.setChecked(false);
                    break;
                case STATE_OPEN_ALL_DAY:
                    mCheckBox0.setChecked(false);
                    mCheckBox1.setChecked(false);
                    mCheckBox2.setChecked(true);
                    break;
                default:
                    break;
            }
        }
    }
}
