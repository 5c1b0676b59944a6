/*
 * Shows a picker dialog that lets the user choose one string from a scrolling wheel, assembled by
 * a nested Builder. The Builder stores confirm, cancel-button and cancel-event listeners. create()
 * inflates the layout, wires them up, and registers a wheel callback that keeps curItem current.
 * initWheelView must come after create() to fill the wheel and seed the selection, which
 * getCurItem then returns.
 */
package com.yc.gloryfitpro.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.StringWheelSelectItem;
import com.yc.gloryfitpro.ui.widget.stringwheel.StringWheelView;

import java.util.List;

/**
 * 字符串滚轮选择Dialog
 */
public class StringWheelDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = "StringWheelDialog";


    public StringWheelDialog(Context context) {
        super(context);
    }

    public StringWheelDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onClick(View v) {

    }


    public static class Builder {
        private Context mContext;
        private DialogInterface.OnClickListener confirmClickListener, cancelClickListener;
        private DialogInterface.OnCancelListener onCancelListener;
        private StringWheelView wheelView;
        private TextView tv_title;
        private Button confirm, cancel;
        StringWheelDialog dialog;
        /**
         * Holds the latest selection as an index and text. initWheelView seeds it and each wheel
         * callback replaces it; it is null until one of these runs.
         */
        private StringWheelSelectItem curItem;

        public Builder(Context context) {
            this.mContext = context;
        }


        public Builder setConfirmButton(DialogInterface.OnClickListener listener) {
            this.confirmClickListener = listener;
            return this;
        }

        public Builder setCancelButton(DialogInterface.OnClickListener listener) {
            this.cancelClickListener = listener;
            return this;
        }


        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            this.onCancelListener = listener;
            return this;
        }


        public StringWheelDialog create() {

            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 创建dialog等于所指定的风格
            dialog = new StringWheelDialog(mContext, R.style.BottomAnimDialogStyle);
            View view = inflater.inflate(R.layout.string_wheel_dialog, null);
            dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // 获得确定文本
            tv_title = view.findViewById(R.id.title);
            confirm = view.findViewById(R.id.comfire);
            cancel = view.findViewById(R.id.cancel);
            wheelView = view.findViewById(R.id.wheel);
            // The selection is recorded on each callback rather than read from the wheel on
            // confirm, so getCurItem returns what the last callback reported.
            wheelView.setOnItemSelectedListener(new StringWheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index, String item) {
                    curItem = new StringWheelSelectItem(index, item);
                }
            });

            //获取确定
            if (confirmClickListener != null) {
                // Without a confirm listener no handler is attached and the button does nothing.
                // The listeners receive the dialog, not the Builder.
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }

            //获取取消
            if (cancelClickListener != null) {
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }


            if (onCancelListener != null) {
                // The stored listener is wrapped so that it gets the DialogInterface being
                // cancelled.
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        onCancelListener.onCancel(dialog);
                    }
                });
            }

            initUI();

            // The back key and an outside touch both cancel the dialog. That fires the
            // OnCancelListener above, not the cancel button's listener.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.setContentView(view);
            return dialog;
        }

        /**
         * create() must have run first, because dialog is null until then.
         */
        public boolean isShowing() {
            return dialog.isShowing();
        }

        /**
         * Must follow create(), which is where tv_title is found.
         */
        public void setTitle(String title) {
            tv_title.setText(title);
        }

        public void setConfirmBg(Drawable dw) {
            confirm.setBackground(dw);
        }

        public void initUI() {


        }

        /**
         * Must follow create(), which finds wheelView, and the index must lie inside the list,
         * since list.get throws otherwise. For items A, B, C and index 1, the wheel is filled and
         * curItem becomes (1, B). getCurItem then returns B even if the user confirms without
         * scrolling.
         */
        public void initWheelView(List<String> list, int selectDefalutIndex) {

            wheelView.setItems(list, selectDefalutIndex);
            curItem=new StringWheelSelectItem(selectDefalutIndex,list.get(selectDefalutIndex));

        }

        public StringWheelSelectItem getCurItem() {
            return curItem;
        }
    }
}
