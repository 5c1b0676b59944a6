/*
 * Builds a dialog of seven rows for choosing which entries of an alarm's repeat cycle are on. Each
 * row has a checkbox whose state is mirrored in a seven-entry byte array. The caller sets
 * listeners, calls create(), and may seed the boxes from a stored cycle through setCheckedStatus
 * or initAlarmCycleDialog. On confirm the listener can read the result through saveData, which
 * encodes the array through AlarmUtil. Confirm is refused with a toast while no entry is selected,
 * and neither button dismisses the dialog itself.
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
import android.widget.Toast;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.bean.AlarmDao;
import com.yc.gloryfitpro.utils.AlarmUtil;
import com.yc.gloryfitpro.utils.StringUtil;

public class AlarmCycleDialog extends Dialog {
    public AlarmCycleDialog(Context context) {
        super(context);
    }

    public AlarmCycleDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        /**
         * Values stored in cycleBytes: 1 means the row is checked and 0 means it is unchecked.
         */
        public static final int SELECTED = 1;
        public static final int UNSELECTED = 0;
        AlarmCycleDialog dialog;
        private Context context;
        private DialogInterface.OnClickListener confirmClickListener;
        private DialogInterface.OnClickListener cancelClickListener;
        private TextView tv_title;
        private CheckBox mCheckBox0,mCheckBox1,mCheckBox2,mCheckBox3,mCheckBox4,mCheckBox5,mCheckBox6;
        /**
         * Same order as cycleBytes, so index i pairs a checkbox with its byte.
         */
        private CheckBox[] mCheckBoxs;
        private Button comfire,cancel;
        /**
         * Starts all zero, so a freshly created dialog cannot confirm until a row is chosen or a
         * cycle is loaded.
         */
        private byte[] cycleBytes={0,0,0,0,0,0,0};
        private int j=0;

        private RelativeLayout rl_mCheckBox0,rl_mCheckBox1,rl_mCheckBox2,rl_mCheckBox3,rl_mCheckBox4,rl_mCheckBox5,rl_mCheckBox6;


        public Builder(Context context) {
            this.context = context;
        }

        public Builder setConfirmButton(DialogInterface.OnClickListener listener) {
            this.confirmClickListener = listener;
            return this;
        }

        public Builder setCancelButton( DialogInterface.OnClickListener listener){
            this.cancelClickListener= listener;
            return this;
        }

        public AlarmCycleDialog create() {
            // instantiate the dialog with the custom Theme
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            dialog = new AlarmCycleDialog(context, R.style.shareDialog);
            View contentView = inflater.inflate(R.layout.alarm_cycle_dialog, null);
            dialog.addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            tv_title = contentView.findViewById(R.id.title);
            rl_mCheckBox0 = contentView.findViewById(R.id.rl_mCheckBox0);
            rl_mCheckBox1 = contentView.findViewById(R.id.rl_mCheckBox1);
            rl_mCheckBox2 = contentView.findViewById(R.id.rl_mCheckBox2);
            rl_mCheckBox3 = contentView.findViewById(R.id.rl_mCheckBox3);
            rl_mCheckBox4 = contentView.findViewById(R.id.rl_mCheckBox4);
            rl_mCheckBox5 = contentView.findViewById(R.id.rl_mCheckBox5);
            rl_mCheckBox6 = contentView.findViewById(R.id.rl_mCheckBox6);

            mCheckBox0 = contentView.findViewById(R.id.mCheckBox0);
            mCheckBox1 = contentView.findViewById(R.id.mCheckBox1);
            mCheckBox2 = contentView.findViewById(R.id.mCheckBox2);
            mCheckBox3 = contentView.findViewById(R.id.mCheckBox3);
            mCheckBox4 = contentView.findViewById(R.id.mCheckBox4);
            mCheckBox5 = contentView.findViewById(R.id.mCheckBox5);
            mCheckBox6 = contentView.findViewById(R.id.mCheckBox6);

            // Filled only by create(), so setCheckedStatus and saveData must run after create().
            mCheckBoxs = new CheckBox[]{mCheckBox0,mCheckBox1,mCheckBox2,mCheckBox3,mCheckBox4,mCheckBox5,mCheckBox6};

            comfire=(Button)contentView.findViewById(R.id.comfire);
            comfire.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When all seven entries are UNSELECTED, a toast is shown and the confirm
                    // listener is not called.
                    if(cycleBytes[0]==UNSELECTED&&cycleBytes[1]==UNSELECTED&&cycleBytes[2]==UNSELECTED&&cycleBytes[3]==UNSELECTED
                            &&cycleBytes[4]==UNSELECTED&&cycleBytes[5]==UNSELECTED&&cycleBytes[6]==UNSELECTED){
                        Toast.makeText(context, StringUtil.getInstance().getStringResources(R.string.select_alrm_cycle), Toast.LENGTH_SHORT).show();
                    }else{
                        // The listener must be set before the tap and is responsible for closing
                        // the dialog.
                        confirmClickListener.onClick(dialog, Dialog.BUTTON_POSITIVE);
                    }
                }
            });
            cancel=(Button)contentView.findViewById(R.id.cancel);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // cancelClickListener must be set, because it is called without a null check.
                    cancelClickListener.onClick(dialog, Dialog.BUTTON_NEGATIVE);
                }
            });

            // Tapping anywhere on the row toggles its box. The byte is then derived from the new
            // state. For example, on a fresh dialog row 0 goes from unchecked to checked,
            // cycleBytes[0] becomes 1, and confirm is now allowed.
            rl_mCheckBox0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCheckBox0.setChecked(!mCheckBox0.isChecked());
                    cycleBytes[0]=(byte)(((!mCheckBox0.isChecked())?0:1));
                }

            });
            rl_mCheckBox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCheckBox1.setChecked(!mCheckBox1.isChecked());
                    cycleBytes[1]=(byte)(((!mCheckBox1.isChecked())?0:1));
                }
            });
            rl_mCheckBox2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCheckBox2.setChecked(!mCheckBox2.isChecked());
                    cycleBytes[2]=(byte)(((!mCheckBox2.isChecked())?0:1));
                }
            });
            rl_mCheckBox3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCheckBox3.setChecked(!mCheckBox3.isChecked());
                    cycleBytes[3]=(byte)(((!mCheckBox3.isChecked())?0:1));
                }
            });
            rl_mCheckBox4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCheckBox4.setChecked(!mCheckBox4.isChecked());
                    cycleBytes[4]=(byte)(((!mCheckBox4.isChecked())?0:1));
                }
            });
            rl_mCheckBox5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCheckBox5.setChecked(!mCheckBox5.isChecked());
                    cycleBytes[5]=(byte)(((!mCheckBox5.isChecked())?0:1));
                }
            });
            rl_mCheckBox6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCheckBox6.setChecked(!mCheckBox6.isChecked());
                    cycleBytes[6]=(byte)(((!mCheckBox6.isChecked())?0:1));
                }
            });

            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.setContentView(contentView);
            return dialog;
        }

        public boolean isShowing() {
            return dialog.isShowing();
        }

        /**
         * Before create(), tv_title is null and this call does nothing.
         */
        public void setTittle(String mTitle){
            if(tv_title!=null){
                tv_title.setText(mTitle);
            }
        }

        public void initAlarmCycleDialog(AlarmDao alarmDao) {
            setCheckedStatus(alarmDao.getCycle());
        }

        /**
         * Decodes cycleInt with AlarmUtil and copies each entry into cycleBytes. A box is checked
         * only where the entry equals 1. The decoded array must not be longer than seven entries,
         * or the indexing into cycleBytes and mCheckBoxs throws.
         */
        public void setCheckedStatus(int cycleInt) {
            byte cycleBytest[] = AlarmUtil.getInstance().getCycleByte(cycleInt);
            for (int i = 0; i < cycleBytest.length; i++) {
                cycleBytes[i]=cycleBytest[i];
                mCheckBoxs[i].setChecked(isTrue(cycleBytest[i]));
            }
        }

        /**
         * Only the exact value 1 counts as checked; any other value leaves the box unchecked.
         */
        private boolean isTrue(int cycleByte) {
            return (cycleByte == 1);
        }



        /**
         * Resyncs each box from cycleBytes, then returns the encoded int that setCheckedStatus
         * accepts as input.
         */
        public int saveData(){
            for(int i=0;i<cycleBytes.length;i++){
                mCheckBoxs[i].setChecked(isTrue(cycleBytes[i]));
            }
            return AlarmUtil.getInstance().bytes2HexInt(cycleBytes);
        }

    }
}
