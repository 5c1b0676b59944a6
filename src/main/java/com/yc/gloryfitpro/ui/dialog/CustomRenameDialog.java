/*
 * Builds a dialog with a title, a text field for a new name, and optional confirm and cancel
 * buttons. The caller's TextWatcher, given to the Builder constructor, is attached to the field in
 * create(), so the caller sees every edit as it is typed. Button text and listeners are only
 * stored by the setters and applied in create(): a button with no text is hidden, and a button
 * with text but no listener does nothing when tapped. Outside taps and the back key are disabled,
 * so the dialog closes only if a button listener dismisses it.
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
import android.widget.TextView;

import com.yc.gloryfitpro.R;

import java.util.ArrayList;
import java.util.List;

public class CustomRenameDialog extends Dialog {

    public CustomRenameDialog(Context context) {
        super(context);
    }

    public CustomRenameDialog(Context context, int theme) {
        super(context, theme);
    }


    /**
     * Keeps the created dialog and its title and name views, so setTittle and setNewName affect
     * the dialog from the latest create() and do nothing before it.
     */
    public static class Builder {
        private Context context;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private String negativeButtonText;
        private String positiveButtonText;
        CustomRenameDialog dialog;

        private TextView tv_title;
        private EditText et_newName;
        private TextWatcher mTextWatcher;
        List<String> allName = new ArrayList<>();
        int Position = -1;

        public Builder(Context context, TextWatcher textWatcher) {
            this.context = context;
            this.mTextWatcher = textWatcher;
        }

        /**
         * Resolves the string resource now through the Builder's context; the cast requires the
         * resource text to be a plain String, so styled resource text fails the cast.
         */
        public Builder setPositiveButton(int positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = (String) context
                    .getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = (String) context
                    .getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public CustomRenameDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            dialog = new CustomRenameDialog(context, R.style.shareDialog);
            View layout = inflater.inflate(R.layout.custom_rename_dialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            //set the title layout
            tv_title = layout.findViewById(R.id.title);
            //set the content
            et_newName = layout.findViewById(R.id.new_name);
            // Puts the cursor after any text the layout already holds, so typing appends rather
            // than inserting at the start.
            et_newName.setSelection(et_newName.length());
            et_newName.addTextChangedListener(this.mTextWatcher);
            // A null text hides the cancel button entirely, even if a listener was given.
            if (negativeButtonText != null) {
                ((Button) layout.findViewById(R.id.cancel))
                        .setText(negativeButtonText);
                if (negativeButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.cancel))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    // Passes the dialog and BUTTON_NEGATIVE; closing the dialog is
                                    // left to the listener, since it cannot be cancelled
                                    // otherwise.
                                    negativeButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {

                layout.findViewById(R.id.cancel).setVisibility(View.GONE);

            }

            // Same rule as the cancel button: null text hides confirm, and a click reports
            // BUTTON_POSITIVE without dismissing anything.
            if (positiveButtonText != null) {
                ((Button) layout.findViewById(R.id.confirm))
                        .setText(positiveButtonText);
                if (positiveButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.confirm))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    positiveButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {

                layout.findViewById(R.id.confirm).setVisibility(View.GONE);

            }
            //禁止点击外部消失
            dialog.setCanceledOnTouchOutside(false);
            //禁止返回键消失
            dialog.setCancelable(false);

            dialog.setContentView(layout);
            return dialog;
        }

        public boolean isShowing() {
            return dialog.isShowing();
        }

        /**
         * Ignored before create(), because tv_title is still null until then.
         */
        public void setTittle(String title) {
            if (tv_title != null) {
                tv_title.setText(title);
            }
        }

        /**
         * After the text is replaced the selection is moved to the end again, so the cursor sits
         * after the new name; ignored before create().
         */
        public void setNewName(String name) {
            if (et_newName != null) {
                et_newName.setText(name);
                et_newName.setSelection(et_newName.length());
            }
        }
    }
}
