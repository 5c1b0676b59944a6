/*
 * Lets the user pick a screen-off time of 5, 10 or 15 seconds from a themed dialog. The nested
 * Builder takes cancel and item listeners, then create() inflates the layout, labels the three
 * rows with their seconds and makes each row tick its own checkbox, clear the other two and then
 * call the item listener. The caller presets the tick with initoffScreenTimeDialogDialog and
 * changes the title with setTittle after create(), because the views exist only from then on. The
 * Builder keeps no selection value of its own; the current choice lives only in the checkboxes.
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
import com.yc.gloryfitpro.utils.StringUtil;

/**
 * 自定义一个基础的提醒dialog
 */
public class offScreenTimeDialog extends Dialog {
    /**
     * Option values in seconds, matching the row labels set in create(); setCheckedStatus accepts
     * exactly these.
     */
    public static final int SCREEN_LIGHT_TIME_5 = 5;
    public static final int SCREEN_LIGHT_TIME_10 = 10;
    public static final int SCREEN_LIGHT_TIME_15 = 15;

    public offScreenTimeDialog(Context context) {
        super(context);
    }

    public offScreenTimeDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * 定义一个DIalog的Builder类，设置dialog的基础属性
     */
    public static class Builder {
        private Context context;
        private RelativeLayout rl_mCheckBox0;
        private CheckBox mCheckBox0;
        private RelativeLayout rl_mCheckBox1;
        private CheckBox mCheckBox1;
        private RelativeLayout rl_mCheckBox2;
        private CheckBox mCheckBox2;

        private Button cancel;
        private DialogInterface.OnClickListener cancelClickListener;
        private DialogInterface.OnClickListener confirmClickListener;
        /**
         * Holds the dialog from the latest create(); the listeners receive it as their
         * DialogInterface, and isShowing reads it, so isShowing needs create() to have run.
         */
        offScreenTimeDialog dialog;
        /**
         * Receives the tapped row's view id as its which argument, not the seconds value, so the
         * caller maps rl_mCheckBox0, 1 and 2 back to 5, 10 and 15.
         */
        private DialogInterface.OnClickListener mOnItemClickListener;
        private TextView tv_title;
        private TextView tv_time_0;
        private TextView tv_time_1;
        private TextView tv_time_2;

        public Builder(Context context) {
            this.context = context;
        }


        /**
         * 设置取消按钮的监听
         */
        public Builder setCancelButton(DialogInterface.OnClickListener listener) {
            // Must be set before the user taps cancel, since the click handler calls it without a
            // null check.
            this.cancelClickListener = listener;
            return this;
        }

        /**
         * 设置选项点击的监听
         */
        public Builder setOnItemClickListener(DialogInterface.OnClickListener listener) {
            // Must be set before any row is tapped, for the same reason.
            this.mOnItemClickListener = listener;
            return this;
        }

        /**
         * 创建dialog
         */
        public offScreenTimeDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            dialog = new offScreenTimeDialog(context, R.style.shareDialog);
            View layout = inflater.inflate(R.layout.off_screen_time_dialog, null);
            //实例化布局的宽高
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));


            tv_title = (TextView) layout.findViewById(R.id.title);

            tv_time_0 = layout.findViewById(R.id.tv_time_0);
            tv_time_1 = layout.findViewById(R.id.tv_time_1);
            tv_time_2 = layout.findViewById(R.id.tv_time_2);

            // Each label is the number followed by the localised second unit from StringUtil, e.g.
            // "10 " and that string.
            tv_time_0.setText("5 " + StringUtil.getInstance().getStringResources(R.string.time_unit_second));
            tv_time_1.setText("10 " + StringUtil.getInstance().getStringResources(R.string.time_unit_second));
            tv_time_2.setText("15 " + StringUtil.getInstance().getStringResources(R.string.time_unit_second));

            rl_mCheckBox0 = (RelativeLayout) layout.findViewById(R.id.rl_mCheckBox0);
            rl_mCheckBox1 = (RelativeLayout) layout.findViewById(R.id.rl_mCheckBox1);
            rl_mCheckBox2 = (RelativeLayout) layout.findViewById(R.id.rl_mCheckBox2);

            mCheckBox0 = (CheckBox) layout.findViewById(R.id.mCheckBox0);
            mCheckBox1 = (CheckBox) layout.findViewById(R.id.mCheckBox1);
            mCheckBox2 = (CheckBox) layout.findViewById(R.id.mCheckBox2);

            cancel = (Button) layout.findViewById(R.id.cancel);

            // set the cancel button
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only reports BUTTON_NEGATIVE; nothing here dismisses the dialog, so the
                    // listener has to.
                    cancelClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
            });

            rl_mCheckBox0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ticks the row before notifying, so the listener already sees the new state
                    // on the checkboxes.
                    setCheckedStatus(SCREEN_LIGHT_TIME_5);
                    mOnItemClickListener.onClick(dialog, view.getId());
                }
            });

            rl_mCheckBox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setCheckedStatus(SCREEN_LIGHT_TIME_10);
                    mOnItemClickListener.onClick(dialog, view.getId());
                }
            });
            rl_mCheckBox2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setCheckedStatus(SCREEN_LIGHT_TIME_15);
                    mOnItemClickListener.onClick(dialog, view.getId());
                }
            });

            // Back and outside taps also close the dialog, without calling cancelClickListener.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.setContentView(layout);
            return dialog;
        }

        public boolean isShowing() {
            return dialog.isShowing();
        }

        public void setTittle(String title) {
            if (tv_title != null) {
                tv_title.setText(title);
            }
        }

        public void initoffScreenTimeDialogDialog(int type) {
            setCheckedStatus(type);
        }

        /**
         * Keeps exactly one of the three boxes checked for 5, 10 or 15 and leaves them unchanged
         * for any other value; calling it before create() fails because the checkboxes are still
         * null.
         */
        public void setCheckedStatus(int type) {
            switch (type) {
                case SCREEN_LIGHT_TIME_5:
                    mCheckBox0.setChecked(true);
                    mCheckBox1.setChecked(false);
                    mCheckBox2.setChecked(false);
                    break;
                case SCREEN_LIGHT_TIME_10:
                    mCheckBox0.setChecked(false);
                    mCheckBox1.setChecked(true);
                    mCheckBox2.setChecked(false);
                    break;
                case SCREEN_LIGHT_TIME_15:
                    mCheckBox0.setChecked(false);
                    mCheckBox1.setChecked(false);
                    mCheckBox2.setChecked(true);
                    break;
            }
        }
    }
}
