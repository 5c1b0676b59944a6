/*
 * Builds a message dialog with optional confirm and cancel buttons through a nested Builder that
 * cannot be dismissed by back or outside touch. Setters record the button texts and listeners.
 * create() inflates the layout, shows or hides each button by its text and attaches click handlers
 * that pass the dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE to the listeners. The Builder keeps
 * the dialog and its views, so setMessage, setNegativeVisibility and updateMessage change the
 * dialog already built. Those three do nothing before create().
 */
package com.yc.gloryfitpro.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.yc.gloryfitpro.R;

public class ScanQRCodeInvalidDialog extends Dialog {

    public ScanQRCodeInvalidDialog(Context context) {
        super(context);
    }

    public ScanQRCodeInvalidDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String positiveButtonText;
        private String negativeButtonText;
        /**
         * Assigned in create(). The click handlers pass this instance to the listeners, and
         * isShowing reads it.
         */
        ScanQRCodeInvalidDialog dialog;
        private TextView tv_comment;
        private Button confirm, cancel;
        private View line;
        private DialogInterface.OnClickListener positiveButtonClickListener, negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the positive button resource and it's listener
         */
        public Builder setPositiveButton(int positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            // The resource is resolved right away with the Builder's context, so the label is
            // fixed when this is called rather than in create().
            this.positiveButtonText = (String) context.getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Only the listener is stored. If no text was set, create() hides the confirm button, so
         * this overload alone leaves the button hidden even though its listener is attached.
         */
        public Builder setPositiveButton(DialogInterface.OnClickListener listener) {
            this.positiveButtonClickListener = listener;
            return this;
        }


        /**
         * Set the negative button resource and it's listener
         */
        public Builder setNegativeButton(int negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = (String) context.getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            this.negativeButtonClickListener = listener;
            return this;
        }

        public ScanQRCodeInvalidDialog create() {

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // 创建dialog等于所指定的风格
            dialog = new ScanQRCodeInvalidDialog(context, R.style.shareDialog);

            View layout = inflater.inflate(R.layout.scan_qrcode_invalid_dialog, null);

            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // 获得确定文本
            tv_comment = layout.findViewById(R.id.tv_comment);
            // These views and tv_comment start null and are filled only here. The null checks in
            // the later setters depend on this.
            confirm = layout.findViewById(R.id.confirm);
            cancel = layout.findViewById(R.id.cancel);
            line = layout.findViewById(R.id.line);

            // Text and listener are handled separately. A button with text but no listener is
            // shown but does nothing when tapped, and a button with a listener but no text is
            // hidden.
            if (negativeButtonText != null) {
                cancel.setText(negativeButtonText);
            } else {
                cancel.setVisibility(View.GONE);
            }
            if (negativeButtonClickListener != null) {
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }

            //获取确定
            if (positiveButtonText != null) {
                confirm.setText(positiveButtonText);
            } else {
                confirm.setVisibility(View.GONE);
            }
            if (positiveButtonClickListener != null) {
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }
            // Neither the back key nor an outside touch closes this dialog, so closing it is left
            // to the button listeners or the caller.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * create() must have run first, because dialog is assigned only there.
         */
        public boolean isShowing() {
            return dialog.isShowing();
        }

        public void setMessage(String message) {
            if (tv_comment != null) {
                tv_comment.setText(message);
            }
        }

        /**
         * The line view is shown and hidden together with the cancel button. Before create() both
         * views are null and nothing happens.
         */
        public void setNegativeVisibility(boolean isVisual) {
            if (cancel != null) {
                if (isVisual) {
                    cancel.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                } else {
                    cancel.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Only tv_comment is checked, but all three views are found in the same create() call, so
         * they are set together.
         */
        public void updateMessage(String confirm, String cancel, String comment) {
            if (tv_comment != null) {
                this.confirm.setText(confirm);
                this.cancel.setText(cancel);
                tv_comment.setText(comment);
            }
        }
    }
}
