/*
 * Builds a consent dialog that cannot be cancelled, with agree/disagree buttons and a description
 * in which two policy phrases become tappable links. The Builder collects listeners, and create()
 * inflates the binding and wires the buttons. updateMessage must run after create(), because it
 * does nothing while binding is null. Every callback gets the single dialog made in create(), with
 * BUTTON_POSITIVE or BUTTON_NEGATIVE as the which value.
 */
package com.yc.gloryfitpro.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.DialogUserAgreementBinding;

/**
 * 用户协议与隐私政策dialog：同意/不同意按钮，说明文字中的“用户协议”“隐私政策”可点击，
 * 分别回调 setClickListener1 / setClickListener2 设置的监听。
 */
public class UserAgreementDialog extends Dialog {

    public UserAgreementDialog(Context context) {
        super(context);
    }

    public UserAgreementDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context context;
        private DialogUserAgreementBinding binding;
        /**
         * Package-private and null until create(). isShowing and both link callbacks read it.
         */
        UserAgreementDialog dialog;
        /**
         * Read only inside create(). Setting these afterwards does not change the buttons of a
         * dialog already built.
         */
        private DialogInterface.OnClickListener confirmClickListener, cancelClickListener;
        /**
         * Read when a link is tapped, not when it is built, so these can be set or replaced even
         * after updateMessage.
         */
        private DialogInterface.OnClickListener clickListener1, clickListener2;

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

        /**
         * 点击“用户协议”
         */
        public Builder setClickListener1(DialogInterface.OnClickListener listener) {
            this.clickListener1 = listener;
            return this;
        }

        /**
         * 点击“隐私政策”
         */
        public Builder setClickListener2(DialogInterface.OnClickListener listener) {
            this.clickListener2 = listener;
            return this;
        }

        public UserAgreementDialog create() {
            // Each create() call makes a new dialog and binding and replaces the ones this builder
            // refers to. Later updateMessage and isShowing calls act on the newest pair.
            dialog = new UserAgreementDialog(context, R.style.ActionSheetDialogStyle);
            binding = DialogUserAgreementBinding.inflate(LayoutInflater.from(context));
            // Without a listener the button gets no click handler at all, so tapping it neither
            // calls back nor closes the dialog.
            if (confirmClickListener != null) {
                binding.confirm.setOnClickListener(v -> confirmClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
            }
            if (cancelClickListener != null) {
                binding.cancel.setOnClickListener(v -> cancelClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE));
            }
            // The content root fills the width and wraps its height.
            dialog.setContentView(binding.getRoot(), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // 必须选择同意或不同意
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        /**
         * Returns false before create() and after the dialog is dismissed.
         */
        public boolean isShowing() {
            return dialog != null && dialog.isShowing();
        }

        /**
         * 设置按钮文字和说明文字；说明文字里的用户协议、隐私政策两处变为可点击的链接。
         */
        public void updateMessage(String confirm, String cancel, String comment) {
            // Calling this before create() silently has no effect.
            if (binding == null) {
                return;
            }
            binding.confirm.setText(confirm);
            binding.cancel.setText(cancel);
            SpannableString text = new SpannableString(comment);
            // The agreement phrase maps to clickListener1 with BUTTON_POSITIVE, and the privacy
            // phrase to clickListener2 with BUTTON_NEGATIVE. Here the which value only tells the
            // two links apart; it has nothing to do with the buttons.
            addLink(text, comment, context.getString(R.string.user_agreement_login), DialogInterface.BUTTON_POSITIVE, true);
            addLink(text, comment, context.getString(R.string.privacy_policy_login), DialogInterface.BUTTON_NEGATIVE, false);
            binding.tvComment.setText(text);
            // LinkMovementMethod is what makes the ClickableSpans react to taps. Without it the
            // spans are still colored but ignore touches.
            binding.tvComment.setMovementMethod(LinkMovementMethod.getInstance());
        }

        private void addLink(SpannableString text, String comment, String word, int which, boolean first) {
            // Only the first occurrence of the phrase becomes a link. If the phrase is missing
            // from comment, no span is added and that listener is never reached.
            int start = comment.indexOf(word);
            if (start < 0) {
                return;
            }
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // The listener is chosen at click time, so one replaced after updateMessage
                    // still takes effect.
                    DialogInterface.OnClickListener listener = first ? clickListener1 : clickListener2;
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Links use the app's main color with no underline, instead of the default
                    // link style.
                    ds.setColor(ContextCompat.getColor(context, R.color.main));
                    ds.setUnderlineText(false);
                }
            }, start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
