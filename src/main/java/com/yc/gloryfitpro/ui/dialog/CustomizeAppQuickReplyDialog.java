/*
 * Builds a modal dialog with one text field and up to two buttons, all taken from one fixed
 * layout. Callers set button labels and listeners on the Builder and then call create(). create()
 * reads those fields once to inflate the layout, wire the buttons and return the dialog, so
 * setters called after create() do not change a dialog already built. The TextWatcher given to the
 * constructor is attached to the field so the caller sees each edit, and setNewName fills the
 * field or its hint later. The dialog ignores the back key and outside taps, so closing it is left
 * to the button listeners or the caller.
 */
package com.yc.gloryfitpro.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.yc.gloryfitpro.R;

import java.util.ArrayList;
import java.util.List;

public class CustomizeAppQuickReplyDialog extends Dialog {
    public CustomizeAppQuickReplyDialog(Context context) {
        super(context);
    }

    public CustomizeAppQuickReplyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Keeps the last built dialog and its text field in fields, so isShowing and setNewName act on
     * the result of the most recent create().
     */
    public static class Builder {
        private Context context;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private TextWatcher mTextWatcher;
        CustomizeAppQuickReplyDialog dialog;
        private EditText et_newName;
        List<String> allName = new ArrayList<>();
        int Position = -1;
        public Builder(Context context, TextWatcher textWatcher) {
            this.context = context;
            this.mTextWatcher = textWatcher;
        }

        public Builder setPositiveButton(int positiveButtonText, final DialogInterface.OnClickListener listener) {
            // Resolves the string resource right away, so the label is fixed when the setter runs,
            // not when create() runs.
            this.positiveButtonText = (String) context.getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, final DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText, final DialogInterface.OnClickListener listener) {
            this.negativeButtonText = (String) context.getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, final DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public CustomizeAppQuickReplyDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The shareDialog style supplies the window theme for the inflated layout.
            dialog = new CustomizeAppQuickReplyDialog(context, R.style.shareDialog);
            View layout = inflater.inflate(R.layout.customize_app_quick_reply_dialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
            et_newName = (EditText) layout.findViewById(R.id.new_name);
            // Puts the cursor after any text the layout already gives the field; with 5 preset
            // characters it lands at index 5.
            et_newName.setSelection(et_newName.length());
            // Attaching the caller's watcher here means every later edit reaches it, including
            // setNewName with hint false, because setText also fires the watcher.
            et_newName.addTextChangedListener(mTextWatcher);

            // A null label hides the button entirely; a label without a listener shows a button
            // that does nothing when pressed.
            if (negativeButtonText != null) {
                ((Button) layout.findViewById(R.id.bt_cancel))
                        .setText(negativeButtonText);
                if (negativeButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.bt_cancel))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // The dialog is passed as the DialogInterface and
                                    // BUTTON_NEGATIVE as which; the press does not dismiss the
                                    // dialog by itself.
                                    negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                layout.findViewById(R.id.bt_cancel).setVisibility(
                        View.GONE);
            }
            // Same rule as the cancel button: no label means GONE, and a label without a listener
            // means an inert button.
            if (positiveButtonText != null) {
                ((Button) layout.findViewById(R.id.bt_confirm))
                        .setText(positiveButtonText);
                if (positiveButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.bt_confirm))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // Reports BUTTON_POSITIVE; reading the entered text and
                                    // dismissing are left to the listener.
                                    positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                layout.findViewById(R.id.bt_confirm).setVisibility(
                        View.GONE);
            }
            // 點擊其它地方無法關閉
            dialog.setCanceledOnTouchOutside(false);

            // 按鈕返回鍵無法關閉
            dialog.setCancelable(false);

            // setContentView replaces the content added above with the same inflated layout, so
            // the views looked up earlier are the ones shown.
            dialog.setContentView(layout);
            return dialog;
        }

        public boolean isShowing(){
            // Reads the dialog from the last create(), so call it only after create() has run.
            return dialog.isShowing();
        }

        /**
         * With hint true the string becomes the placeholder and any current text stays; with hint
         * false it replaces the text and the watcher fires. Before create() the field is null and
         * the call does nothing.
         */
        public void setNewName(String newName, boolean hint) {
            if(null != et_newName){
                if(hint){
                    et_newName.setHint(newName);
                }else {
                    et_newName.setText(newName);
                }
                // Moves the cursor to the end: after setText("Hello") it sits at 5, and after a
                // hint it stays after the existing text.
                et_newName.setSelection(et_newName.length());
            }
        }
    }
}
