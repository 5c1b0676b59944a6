/*
 * Builds a non-cancelable rename dialog. The Builder collects button labels and click listeners,
 * and create() inflates the name layout into a CustomRenameDialog, attaches the caller's
 * TextWatcher to the name field, and wires or hides each button. After create(), the Builder keeps
 * references to the dialog, the title and the field, so setTittle, setNewName and isShowing act on
 * the dialog it built last. The CustomNameMapDialog constructors only pass through to Dialog.
 */
package com.yc.gloryfitpro.ui.dialog.device;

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
import com.yc.gloryfitpro.ui.dialog.CustomRenameDialog;

import java.util.ArrayList;
import java.util.List;

public class CustomNameMapDialog extends Dialog {

    public CustomNameMapDialog(Context context, int theme) {
        super(context, theme);
    }

    public CustomNameMapDialog(Context context) {
        super(context);
    }

    /**
     * The setters return this for chaining and must be called before create(), which reads the
     * stored labels and listeners once.
     */
    public static class Builder{
        private Context context;
        private String positiveButtonText;//确定
        private String negativeButtonText;//取消
        private DialogInterface.OnClickListener positiveButtonClickListener;//确定监听
        private DialogInterface.OnClickListener negativeButtonClickListener;//取消监听
        List<String> allName = new ArrayList<>();
        int Position = -1;
        CustomRenameDialog dialog;
        private TextView tv_title;
        private EditText et_newName;
        private TextWatcher mTextWatcher;
        /**
         * The watcher is attached to the name field in create(), so it also fires for text set
         * later through setNewName.
         */
        public Builder(Context context, TextWatcher mTextWatcher) {
            this.context = context;
            this.mTextWatcher = mTextWatcher;
        }
        /**
         * Resolves the string resource immediately, using the builder's context.
         */
        public Builder setPositiveButton(int positiveButtonText,DialogInterface.OnClickListener listener){
            this.positiveButtonText = (String) context.getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText,DialogInterface.OnClickListener listener){
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText,DialogInterface.OnClickListener listener){
            this.negativeButtonText = (String) context.getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText,DialogInterface.OnClickListener listener){
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Each call makes a new dialog and layout and replaces the builder's dialog and view
         * references.
         */
        public CustomRenameDialog create(){
            LayoutInflater inflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            dialog = new CustomRenameDialog(context,R.style.shareDialog);
            View layout = inflater.inflate(R.layout.custom_name_map_dialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tv_title = layout.findViewById(R.id.tvTitle);
            et_newName = layout.findViewById(R.id.new_name);
            // Puts the cursor after any text the layout already holds.
            et_newName.setSelection(et_newName.length());
            et_newName.addTextChangedListener(mTextWatcher);
            // set the cancel button
            if (negativeButtonText != null) {
                ((Button) layout.findViewById(R.id.cancel)).setText(negativeButtonText);
                // The label is shown even when no listener was given; the button then has no click
                // action of its own.
                if (negativeButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.cancel))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // The dialog is passed as the DialogInterface and is not
                                    // dismissed here, so closing it is up to the listener.
                                    negativeButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                // A null label hides the cancel button entirely, whatever listener was set.
                layout.findViewById(R.id.cancel).setVisibility(View.GONE);
            }
            // set the confirm button
            if (positiveButtonText != null) {
                ((Button) layout.findViewById(R.id.confirm)).setText(positiveButtonText);
                if (positiveButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.confirm))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    positiveButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                layout.findViewById(R.id.confirm).setVisibility(View.GONE);
            }
            // With both flags off, back presses and outside touches cannot close the dialog, so
            // the button listeners are the only way out.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setContentView(layout);
            return dialog;
        }
        /**
         * Reads the dialog set by create(); calling this before create() hits a null dialog.
         */
        public boolean isShowing(){
            return dialog.isShowing();
        }
        public void setTittle(String tittle) {
            // Does nothing until create() has looked up the views.
            if (tv_title!=null) {
                tv_title.setText(tittle);
            }
        }

        public void setNewName(String newName) {
            if (et_newName != null) {
                et_newName.setText(newName);
                // Keeps the cursor after the new name.
                et_newName.setSelection(et_newName.length());
            }
        }
    }
}
