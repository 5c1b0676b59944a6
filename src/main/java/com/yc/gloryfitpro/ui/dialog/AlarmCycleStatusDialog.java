/*
 * Builds a dialog of four rows, of which exactly one appears checked at a time, for picking an
 * alarm cycle status. The caller sets a cancel listener and an item listener, then calls create().
 * The current choice can be seeded with setCheckedStatus or initAlarmCycleDialog. Tapping a row
 * first moves the check mark to it, then tells the item listener. Neither path dismisses the
 * dialog, so the listeners decide when it closes. No selected index is stored; the checkboxes
 * themselves hold the state.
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
import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.bean.AlarmDao;

public class AlarmCycleStatusDialog extends Dialog {
    public AlarmCycleStatusDialog(Context context) {
        super(context);
    }

    public AlarmCycleStatusDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        AlarmCycleStatusDialog dialog;
        private Context context;
        private DialogInterface.OnClickListener cancelClickListener;
        /**
         * Receives the tapped row's view id in the which argument, not the index 0 to 3, so
         * callers must compare it against the row ids.
         */
        private DialogInterface.OnClickListener mOnItemClickListener;
        private TextView tv_title;
        private CheckBox mCheckBox0,mCheckBox1,mCheckBox2,mCheckBox3;
        private Button cancel;

        private RelativeLayout rl_mCheckBox0,rl_mCheckBox1,rl_mCheckBox2,rl_mCheckBox3;


        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelButton( DialogInterface.OnClickListener listener){
            this.cancelClickListener= listener;
            return this;
        }

        public Builder setOnItemClickListener(DialogInterface.OnClickListener listener){
            this.mOnItemClickListener = listener;
            return this;
        }
        /**
         * Every listener used inside must be set before the user taps, because each one is called
         * without a null check.
         */
        public AlarmCycleStatusDialog create() {
            // instantiate the dialog with the custom Theme
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            dialog = new AlarmCycleStatusDialog(context, R.style.shareDialog);
            View contentView = inflater.inflate(R.layout.alarm_cycle_status_dialog, null);
            dialog.addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            tv_title = contentView.findViewById(R.id.title);
            rl_mCheckBox0 = contentView.findViewById(R.id.rl_mCheckBox0);
            rl_mCheckBox1 = contentView.findViewById(R.id.rl_mCheckBox1);
            rl_mCheckBox2 = contentView.findViewById(R.id.rl_mCheckBox2);
            rl_mCheckBox3 = contentView.findViewById(R.id.rl_mCheckBox3);

            mCheckBox0 = contentView.findViewById(R.id.mCheckBox0);
            mCheckBox1 = contentView.findViewById(R.id.mCheckBox1);
            mCheckBox2 = contentView.findViewById(R.id.mCheckBox2);
            mCheckBox3 = contentView.findViewById(R.id.mCheckBox3);
            cancel=(Button)contentView.findViewById(R.id.cancel);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog stays open unless the cancel listener dismisses it.
                    cancelClickListener.onClick(dialog, Dialog.BUTTON_NEGATIVE);
                }
            });

            // The check mark is moved before the listener runs, so the listener already sees row 0
            // as the only checked box.
            rl_mCheckBox0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCheckedStatus(0);
                    mOnItemClickListener.onClick(dialog, v.getId());
                }

            });
            rl_mCheckBox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCheckedStatus(1);
                    mOnItemClickListener.onClick(dialog, v.getId());
                }
            });
            rl_mCheckBox2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCheckedStatus(2);
                    mOnItemClickListener.onClick(dialog, v.getId());
                }
            });
            rl_mCheckBox3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCheckedStatus(3);
                    mOnItemClickListener.onClick(dialog, v.getId());
                }
            });

            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.setContentView(contentView);
            return dialog;
        }

        /**
         * Valid only after create(), since the dialog is assigned there.
         */
        public boolean isShowing() {
            return dialog.isShowing();
        }

        /**
         * Does nothing before create(), because tv_title is still null then.
         */
        public void setTittle(String mTitle){
            if(tv_title!=null){
                tv_title.setText(mTitle);
            }
        }

        /**
         * Requires create() first, because setCheckedStatus writes to the checkboxes that create()
         * looks up.
         */
        public void initAlarmCycleDialog(AlarmDao alarmDao) {
            setCheckedStatus(alarmDao.getAlarmCycleStatus());
        }

        /**
         * Each value from 0 to 3 checks the matching box and clears the other three. For example,
         * 2 leaves only mCheckBox2 checked. Any other value matches no case and leaves all four
         * boxes unchanged.
         */
        public void setCheckedStatus(int showStatus) {
            switch (showStatus){
                case 0:
                    mCheckBox0.setChecked(true);
                    mCheckBox1.setChecked(false);
                    mCheckBox2.setChecked(false);
                    mCheckBox3.setChecked(false);
                    break;
                case 1:
                    mCheckBox0.setChecked(false);
                    mCheckBox1.setChecked(true);
                    mCheckBox2.setChecked(false);
                    mCheckBox3.setChecked(false);
                    break;
                case 2:
                    mCheckBox0.setChecked(false);
                    mCheckBox1.setChecked(false);
                    mCheckBox2.setChecked(true);
                    mCheckBox3.setChecked(false);
                    break;
                case 3:
                    mCheckBox0.setChecked(false);
                    mCheckBox1.setChecked(false);
                    mCheckBox2.setChecked(false);
                    mCheckBox3.setChecked(true);
                    break;
            }
        }


    }
}
