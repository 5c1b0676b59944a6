/*
 * Builds a full-screen transparent voice input dialog with an editable text field, send and cancel
 * icons, a voice wave and a rotating circle. The Builder keeps the views after create(), and its
 * setters then show, hide or animate them. Every setter, along with isShowing and dismiss, touches
 * fields that exist only after create() has run. Text edits go to the TextWatcher passed to the
 * constructor, and the send and cancel icons report through the listeners set before create().
 */
package com.yc.gloryfitpro.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.home.WXVoiceButton;
import com.yc.gloryfitpro.ui.customview.smart.RollImage;

public class ChatVoiceDialog extends Dialog {

    public ChatVoiceDialog(Context context) {
        super(context);
    }

    public ChatVoiceDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private DialogInterface.OnClickListener negativeButtonClickListener, positiveButtonClickListener;
        private TextView tvClickEdit;
        private EditText etSendContent;
        private ImageView ivSend, ivCancel;
        private TextWatcher mTextWatcher;
        ChatVoiceDialog dialog;
        private RollImage riCircle;
        private WXVoiceButton mVoiceWave;
        private RelativeLayout rlBottom;

        /**
         * The watcher is attached to the text field in create(), so it sees every later change,
         * including those made by setEditTextContent.
         */
        public Builder(Context context, TextWatcher textWatcher) {
            this.context = context;
            this.mTextWatcher = textWatcher;
        }

        public Builder setPositiveButton(DialogInterface.OnClickListener listener) {
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Listeners must be set before this call, because an icon with no listener at this point
         * gets no click handler.
         */
        public ChatVoiceDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new ChatVoiceDialog(context, R.style.shareDialog);
            View layout = inflater.inflate(R.layout.chat_voice_dialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT); //这里修改宽度,否则默认无法全屏
                window.setBackgroundDrawableResource(R.color.transparent);
            }

            ivCancel = layout.findViewById(R.id.ivCancel);
            ivSend = layout.findViewById(R.id.ivSend);
            rlBottom = layout.findViewById(R.id.rlBottom);
            riCircle = layout.findViewById(R.id.riCircle);
            mVoiceWave = layout.findViewById(R.id.mVoiceWave);
            tvClickEdit = layout.findViewById(R.id.tvClickEdit);
            etSendContent = layout.findViewById(R.id.etSendContent);
            // Places the cursor after any text the layout already holds.
            etSendContent.setSelection(etSendContent.length());
            etSendContent.addTextChangedListener(mTextWatcher);

            if (negativeButtonClickListener != null) {
                ivCancel.setOnClickListener(v -> {
                    negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                });
            }

            if (positiveButtonClickListener != null) {
                ivSend.setOnClickListener(v -> {
                    positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);

                });
            }

            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setContentView(layout);
            return dialog;
        }

        public boolean isShowing() {
            return dialog.isShowing();
        }


        public void dismiss() {
            dialog.dismiss();
        }

        public void setPositiveButtonVisibility(int visibility) {
            ivSend.setVisibility(visibility);
        }

        /**
         * Enables or disables both icons together; their click listeners stay attached either way.
         */
        public void setButtonClickable(boolean clickable) {
            ivSend.setClickable(clickable);
            ivCancel.setClickable(clickable);
        }


        public void setTvClickEditVisibility(int visibility) {
            tvClickEdit.setVisibility(visibility);
        }

        public void setBottomLayoutVisibility(int visibility) {
            rlBottom.setVisibility(visibility);
        }

        public void setEditTextContent(String content) {
            etSendContent.setText(content);
        }

        public void setEditTextVisibility(int visibility) {
            etSendContent.setVisibility(visibility);
        }

        /**
         * Showing the wave feeds weight to it as a new voice level. After the first hide, any
         * later call returns at once, so the wave cannot be shown again from this builder.
         */
        public void setVoiceWaveVisibility(int visibility, int weight) {
            // the wave view is released once hidden
            if (mVoiceWave == null) {
                return;
            }
            mVoiceWave.setVisibility(visibility);
            if (visibility == View.VISIBLE) {
                mVoiceWave.addVoiceSize(weight);
            } else {
                mVoiceWave.quit();
                mVoiceWave = null;
            }

        }

        /**
         * Starts the circle's animation when it is shown and stops the animator for any other
         * visibility.
         */
        public void setRollCircleVisibility(int visibility) {
            riCircle.setVisibility(visibility);
            if (visibility == View.VISIBLE) {
                riCircle.setUpAnimation();
            } else {
                riCircle.stopAnimator();
            }
        }

    }
}
