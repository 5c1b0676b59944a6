/*
 * Builds a bottom-styled dialog from an inflated layout that holds a title, a message, and confirm
 * and cancel buttons. The nested Builder collects the two DialogInterface listeners first. Then
 * create() inflates the layout, wires each button that has a listener, and keeps the dialog and
 * its text views in Builder fields. Those fields let the same Builder later report whether the
 * dialog is showing, dismiss it, or change its title and message, so these calls only take effect
 * after create().
 */
package com.yc.gloryfitpro.ui.customview.sport;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.yc.gloryfitpro.R;

public class Android10AccessBackgroundDialog extends Dialog implements View.OnClickListener {
    public Android10AccessBackgroundDialog(Context context) {
        super(context);
    }

    public Android10AccessBackgroundDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    public void onClick(View v) {

    }
    /**
     * Holds the listeners before create() and the created dialog and views after it; each create()
     * call replaces the dialog and view fields with fresh ones.
     */
    public static class Builder {
        private Context context;
        private Button bt_confirm;
        private Button bt_cancel;
        private TextView tv_title, tv_comment;
        Android10AccessBackgroundDialog dialog;
        private DialogInterface.OnClickListener confirmClickListener;
        private DialogInterface.OnClickListener cancelClickListener;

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

        public Android10AccessBackgroundDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The dialog is made with the bottom animation style and stored so that the isShowing,
            // dismiss and update methods below can reach it.
            dialog = new Android10AccessBackgroundDialog(context, R.style.BottomAnimDialogStyle);
            View layout = inflater.inflate(R.layout.android10_access_backgroung_location_dialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tv_title = (TextView) layout.findViewById(R.id.tv_title);
            tv_comment = (TextView) layout.findViewById(R.id.tv_comment);
            bt_confirm = (Button) layout.findViewById(R.id.bt_confirm);
            bt_cancel = (Button) layout.findViewById(R.id.bt_cancel);

            // A button whose listener was never set gets no click handler, so tapping it does
            // nothing and the dialog stays open. A set listener receives the dialog and
            // BUTTON_POSITIVE and must dismiss the dialog itself if that is wanted.
            if (confirmClickListener != null) {
                bt_confirm.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        confirmClickListener.onClick(dialog,
                                DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }
            if (cancelClickListener != null) {
                bt_cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        cancelClickListener.onClick(dialog,
                                DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }


            dialog.setContentView(layout);

            return dialog;
        }

        /**
         * Returns false before create() has been called, since no dialog exists yet.
         */
        public boolean isShowing() {
            if (dialog != null) {
                return dialog.isShowing();
            }
            return false;
        }

        public void dismissDialog() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        /**
         * A null message is ignored, as is any call before create() while the text view is still
         * null; updateTitle follows the same rule.
         */
        public void updateMessage(String message) {
            if (tv_comment != null && message != null) {
                tv_comment.setText(message);
            }
        }
        public void updateTitle(String title) {
            if (tv_title != null && title != null) {
                tv_title.setText(title);
            }
        }
    }
}
