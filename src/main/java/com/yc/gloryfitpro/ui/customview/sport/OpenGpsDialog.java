/*
 * The Builder collects optional confirm and cancel callbacks. create() inflates the view-binding
 * layout, wires each button only if its callback exists, and sets the layout as the content of a
 * new dialog in the bottom-animation style. The Builder keeps the last created dialog and binding,
 * and isShowing, dismissDialog and updateMessage act on those. Before create() they report false
 * or do nothing.
 */
package com.yc.gloryfitpro.ui.customview.sport;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.OpenGpsDialogBinding;

/**
 * 打开GPS提示dialog：一段说明文字和确认/取消按钮，由内部 Builder 创建。
 */
public class OpenGpsDialog extends Dialog implements View.OnClickListener {
    public OpenGpsDialog(Context context) {
        super(context);
    }

    public OpenGpsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onClick(View v) {

    }

    public static class Builder {
        private Context context;
        private OpenGpsDialogBinding binding;
        /**
         * Replaced on every create(); the other Builder methods always refer to the most recent
         * one.
         */
        OpenGpsDialog dialog;
        private DialogInterface.OnClickListener confirmClickListener;
        private DialogInterface.OnClickListener cancelClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The listener is read only inside create(), so it must be set before create() to take
         * effect.
         */
        public Builder setConfirmButton(DialogInterface.OnClickListener listener) {
            this.confirmClickListener = listener;
            return this;
        }

        public Builder setCancelButton(DialogInterface.OnClickListener listener) {
            this.cancelClickListener = listener;
            return this;
        }

        public OpenGpsDialog create() {
            dialog = new OpenGpsDialog(context, R.style.BottomAnimDialogStyle);
            binding = OpenGpsDialogBinding.inflate(LayoutInflater.from(context));
            View layout = binding.getRoot();
            if (confirmClickListener != null) {
                // The callback receives the dialog and BUTTON_POSITIVE, but nothing here closes
                // the dialog, so the callback must dismiss it if needed. With no callback the
                // button has no click handler.
                binding.confirm.setOnClickListener(v -> confirmClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
            }
            if (cancelClickListener != null) {
                // Same as confirm, reported as BUTTON_NEGATIVE.
                binding.cancel.setOnClickListener(v -> cancelClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE));
            }
            // The content spans the window width and is as tall as the layout needs.
            dialog.setContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return dialog;
        }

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
         * Does nothing before create() has run or when message is null.
         */
        public void updateMessage(String message) {
            if (binding != null && message != null) {
                binding.tvComment.setText(message);
            }
        }
    }
}
