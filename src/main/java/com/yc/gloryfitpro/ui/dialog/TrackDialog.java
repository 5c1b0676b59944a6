/*
 * Builds a two-option selection dialog from the track_dialog layout, with cancel and confirm
 * buttons. The Builder's create returns an AlarmCycleStatusDialog instance rather than a
 * TrackDialog, and wires every click straight to the listeners supplied beforehand. Tapping either
 * option row checks its box and clears the other through setCheckedStatus, then reports the row's
 * view id to the item listener. initAlarmCycleDialog selects the first row as the default.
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

public class TrackDialog extends Dialog {

    /**
     * These are the positions accepted by setCheckedStatus; the item listener receives the row's
     * view id instead.
     */
    public static final int ITEM_0 = 0;
    public static final int ITEM_1 = 1;

    public TrackDialog(Context context) {
        super(context);
    }

    public TrackDialog(Context context, int theme) {
        super(context, theme);
    }


    public static class Builder {

        AlarmCycleStatusDialog dialog;
        private Context context;
        private DialogInterface.OnClickListener confirmClickListener;
        private DialogInterface.OnClickListener cancelClickListener;
        private DialogInterface.OnClickListener mOnItemClickListener;
        private TextView tv_title;
        private RelativeLayout rl_mCheckBox0;
        private RelativeLayout rl_mCheckBox1;
        private CheckBox mCheckBox0;
        private CheckBox mCheckBox1;
        private Button cancel, confirm;

        public Builder(Context context) {
            this.context = context;
        }


        public Builder setCancelButton(DialogInterface.OnClickListener listener) {
            this.cancelClickListener = listener;
            return this;
        }

        public Builder setConfirmButton(DialogInterface.OnClickListener listener) {
            this.confirmClickListener = listener;
            return this;
        }


        public Builder setOnItemClickListener(DialogInterface.OnClickListener listener) {
            this.mOnItemClickListener = listener;
            return this;
        }


        /**
         * All three listeners are called without null checks, so setCancelButton, setConfirmButton
         * and setOnItemClickListener must run before the matching view is tapped.
         */
        public AlarmCycleStatusDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            dialog = new AlarmCycleStatusDialog(context,
                    R.style.shareDialog);

            View layout = inflater.inflate(R.layout.track_dialog, null);

            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            tv_title = (TextView) layout.findViewById(R.id.title);
            rl_mCheckBox0 = (RelativeLayout) layout.findViewById(R.id.rl_mCheckBox0);
            rl_mCheckBox1 = (RelativeLayout) layout.findViewById(R.id.rl_mCheckBox1);
            mCheckBox0 = (CheckBox) layout.findViewById(R.id.mCheckBox0);
            mCheckBox1 = (CheckBox) layout.findViewById(R.id.mCheckBox1);

            cancel = (Button) layout.findViewById(R.id.cancel);
            cancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    cancelClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
            });


            confirm = (Button) layout.findViewById(R.id.confirm);

            confirm.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    confirmClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            });


            rl_mCheckBox0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCheckedStatus(ITEM_0);
                    // The check state changes before the listener runs, so the listener already
                    // sees the new selection.
                    mOnItemClickListener.onClick(dialog, v.getId());
                }
            });
            rl_mCheckBox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCheckedStatus(ITEM_1);
                    mOnItemClickListener.onClick(dialog, v.getId());
                }
            });


            // Back and outside taps both close the dialog, and this builder registers nothing for
            // that case.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.setContentView(layout);

            return dialog;
        }

        /**
         * Requires create to have run first, since dialog is assigned there.
         */
        public boolean isShowing() {
            return dialog.isShowing();
        }

        /**
         * Ignored before create, while tv_title is still null.
         */
        public void setTittle(String title) {
            if (null != tv_title) {
                tv_title.setText(title);
            }
        }

        /**
         * Call after create, because the checkboxes are only found there.
         */
        public void initAlarmCycleDialog() {

            setCheckedStatus(ITEM_0);
        }

        /**
         * Keeps the two boxes mutually exclusive; any position other than ITEM_0 or ITEM_1 leaves
         * both unchanged.
         */
        public void setCheckedStatus(int pos) {
            switch (pos) {
                case ITEM_0:
                    mCheckBox0.setChecked(true);
                    mCheckBox1.setChecked(false);
                    break;
                case ITEM_1:
                    mCheckBox0.setChecked(false);
                    mCheckBox1.setChecked(true);
                    break;
            }
        }
    }
}
