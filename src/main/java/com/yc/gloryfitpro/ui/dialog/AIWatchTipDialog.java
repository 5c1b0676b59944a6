/*
 * Builds a tip dialog that inflates a layout with one confirm button and slides in using a bottom
 * animation style. The caller sets a confirm listener on the Builder and then calls create().
 * Tapping the button forwards the dialog and BUTTON_POSITIVE to that listener. The dialog itself
 * does not dismiss on confirm, so the listener decides whether to close it. Touching outside the
 * dialog or pressing back cancels it.
 */
package com.yc.gloryfitpro.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.yc.gloryfitpro.R;

public class AIWatchTipDialog extends Dialog implements View.OnClickListener {

    public AIWatchTipDialog(Context context) {
        super(context);
    }

    public AIWatchTipDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Holds the listener and the dialog it last created, so isShowing refers to the most recent
     * create() call.
     */
    public static class Builder {
        private Context context;
        private DialogInterface.OnClickListener confirmClickListener;
        private AIWatchTipDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setConfirmButton(DialogInterface.OnClickListener listener) {
            this.confirmClickListener = listener;
            return this;
        }

        public AIWatchTipDialog create() {
            // instantiate the dialog with the custom Theme
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new AIWatchTipDialog(context, R.style.BottomAnimDialogStyle);

            View contentView = inflater.inflate(R.layout.ai_watch_tip_dialog, null);
            dialog.addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // 填充dialog内容
            Button bt_confirm = contentView.findViewById(R.id.bt_confirm);
            bt_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setConfirmButton must be called before the button is tapped, because the
                    // listener is invoked without a null check.
                    confirmClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            });
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.setContentView(contentView);
            return dialog;
        }

        /**
         * Valid only after create(), since the dialog field is assigned there.
         */
        public boolean isShowing() {
            return dialog.isShowing();
        }


    }
}
