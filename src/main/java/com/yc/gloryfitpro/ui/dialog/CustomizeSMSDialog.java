/*
 * Builds a modal dialog from one fixed layout: a single editable text field plus optional cancel
 * and confirm buttons. Labels and listeners are stored by the Builder setters and only read when
 * create() inflates the layout, so all setters must run before create(). The caller's TextWatcher
 * is hooked to the field to follow typing, and setNewName can later put a value or a hint into it.
 * Back presses and outside taps cannot close the dialog; it closes only when a listener or the
 * caller dismisses it.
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

public class CustomizeSMSDialog extends Dialog {
    public CustomizeSMSDialog(Context context) {
        super(context);
    }

    public CustomizeSMSDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Holds the dialog and text field from the latest create(), which isShowing and setNewName
     * then use.
     */
    public static class Builder {
        private Context context;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private TextWatcher mTextWatcher;
        CustomizeSMSDialog dialog;
        private EditText et_newName;
        List<String> allName = new ArrayList<>();
        int Position = -1;
        public Builder(Context context, TextWatcher textWatcher) {
            this.context = context;
            this.mTextWatcher = textWatcher;
        }

        public Builder setPositiveButton(int positiveButtonText, final DialogInterface.OnClickListener listener) {
            // The resource is turned into a string at this call, so the stored label does not
            // change if resources change before create().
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

        public CustomizeSMSDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Themed with the shareDialog style; the inflated layout supplies all visible content.
            dialog = new CustomizeSMSDialog(context, R.style.shareDialog);
            View layout = inflater.inflate(R.layout.customize_sms_dialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            et_newName = (EditText) layout.findViewById(R.id.new_name);
            // Places the cursor at the end of whatever text the layout starts with, e.g. index 0
            // for an empty field.
            et_newName.setSelection(et_newName.length());
            // From here on the caller's watcher sees every change, including the one made by
            // setNewName when hint is false.
            et_newName.addTextChangedListener(mTextWatcher);

            // A missing label hides the cancel button; a label with no listener gives a visible
            // button that ignores presses.
            if (negativeButtonText != null) {
                ((Button) layout.findViewById(R.id.bt_cancel))
                        .setText(negativeButtonText);
                if (negativeButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.bt_cancel))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // Hands the dialog and BUTTON_NEGATIVE to the listener, which
                                    // must dismiss the dialog itself if it should close.
                                    negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                layout.findViewById(R.id.bt_cancel).setVisibility(
                        View.GONE);
            }
            // The confirm button follows the same hide-or-show rule as the cancel button.
            if (positiveButtonText != null) {
                ((Button) layout.findViewById(R.id.bt_confirm))
                        .setText(positiveButtonText);
                if (positiveButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.bt_confirm))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // Reports BUTTON_POSITIVE with the dialog; fetching the typed
                                    // text and closing are up to the listener.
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

            // Sets the same layout again as the whole content, so the buttons and field wired
            // above are the ones on screen.
            dialog.setContentView(layout);
            return dialog;
        }

        public boolean isShowing(){
            // Depends on the dialog built by create(), so it is only meaningful after that call.
            return dialog.isShowing();
        }

        /**
         * hint true only changes the placeholder and keeps typed text; hint false overwrites the
         * text and triggers the watcher. Does nothing if create() has not run yet.
         */
        public void setNewName(String newName, boolean hint) {
            if(null != et_newName){
                if(hint){
                    et_newName.setHint(newName);
                }else {
                    et_newName.setText(newName);
                }
                // Leaves the cursor after the last character, e.g. at 7 after setting a 7-letter
                // name.
                et_newName.setSelection(et_newName.length());
            }
        }
    }
}
