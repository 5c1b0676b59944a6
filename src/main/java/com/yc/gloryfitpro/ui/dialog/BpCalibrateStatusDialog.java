/*
 * Builds a two-button status dialog that cannot be closed by the back key or by touching outside
 * it. The Builder collects button labels and click listeners, and create() inflates
 * dialog_calibrate_status and wires them to the buttons. The setters must run before create(),
 * because create() reads them once. isShowing, setMessage, setNegativeVisibility and updateMessage
 * act on the dialog and views that create() stores, so they belong after it. Nothing here
 * dismisses the dialog on a click, so a listener or the caller has to close it.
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

public class BpCalibrateStatusDialog extends Dialog {
    public BpCalibrateStatusDialog(Context context) {
        super(context);
    }

    public BpCalibrateStatusDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        /**
         * Assigned only in create(). isShowing dereferences it, so isShowing must not be called
         * before create().
         */
        BpCalibrateStatusDialog dialog;
        private String positiveButtonText;
        private String negativeButtonText;

        private DialogInterface.OnClickListener positiveButtonClickListener;

        private DialogInterface.OnClickListener negativeButtonClickListener;
        /**
         * These views stay null until create() finds them. The update methods test for null, so
         * calls made before create() do nothing.
         */
        private TextView tv_comment;
        private Button confirm,cancel;
        private View line;

        public Builder(Context context ) {
            this.context = context;
        }

        /**
         * Set the positive button resource and it's listener
         */
        public Builder setPositiveButton(int positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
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
         * Changes only the listener and keeps any label set earlier. If no label was ever set,
         * create() hides the confirm button even though this listener is attached to it.
         */
        public Builder setPositiveButton(
                DialogInterface.OnClickListener listener) {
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

        public Builder setNegativeButton(
                DialogInterface.OnClickListener listener) {
            // Same as the positive variant: the label is left as it was, and a missing label still
            // hides the cancel button.
            this.negativeButtonClickListener = listener;
            return this;
        }

        public BpCalibrateStatusDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            dialog = new BpCalibrateStatusDialog(context, R.style.shareDialog);
            View layout = inflater.inflate(R.layout.dialog_calibrate_status, null);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the content spans the window width
            // and takes the height of the layout.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(-1, -2));
            tv_comment = layout.findViewById(R.id.tv_comment);
            confirm = layout.findViewById(R.id.confirm);
            cancel = layout.findViewById(R.id.cancel);
            line = layout.findViewById(R.id.line);
            // set the cancel button
            if (negativeButtonText != null) {
                cancel.setText(negativeButtonText);
            } else {
                cancel.setVisibility(View.GONE);
            }
            // The click only reports BUTTON_NEGATIVE to the listener and does not dismiss the
            // dialog, so closing it is up to the listener.
            if (negativeButtonClickListener != null) {
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        negativeButtonClickListener.onClick(dialog,
                                DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }
            // set the confirm button
            if (positiveButtonText != null) {
                confirm.setText(positiveButtonText);
            } else {
                confirm.setVisibility(View.GONE);
            }

            if (positiveButtonClickListener != null) {
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        positiveButtonClickListener.onClick(dialog,
                                DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }
            // Outside touches and the back key are both ignored, so the dialog stays up until code
            // dismisses it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setContentView(layout);
            return dialog;
        }

        public boolean isShowing(){
          return   dialog.isShowing();
        }

        public void setMessage(String message) {
            if (tv_comment != null) {
                tv_comment.setText(message);
            }
        }

        /**
         * Shows or hides the cancel button and keeps the divider view in step with it. The null
         * test on cancel also covers line, since create() finds both together.
         */
        public void setNegativeVisibility(boolean is){
            if (cancel!=null){
                if(is) {
                    cancel.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                }else {
                    cancel.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Relabels both buttons and the message in one call. The tv_comment check stands for all
         * three views because create() finds them together. Visibility is not changed, so a hidden
         * button stays hidden with its new text.
         */
        public void updateMessage(String postive,String negative,String message) {
            if (tv_comment!=null) {
                confirm.setText(postive);
                cancel.setText(negative);
                tv_comment.setText(message);
            }
        }
    }




}
