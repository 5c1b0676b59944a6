/*
 * Builds a dialog offering two check boxes, albumon and photo, that behave as a single choice,
 * plus a quxiao button and an ok button. Each setter stores a label and listener, and create()
 * applies them, hiding any control whose label is null. Checking one box unchecks the other and
 * both restyle through their change listeners, while the ok button hands the dialog and both boxes
 * to an OnClickCheckListener so the caller can read which one is checked. Outside taps and the
 * back key are disabled, so only a listener can dismiss the dialog.
 */
package com.yc.gloryfitpro.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.yc.gloryfitpro.R;

public class CustomSetHeadDialog extends Dialog {

    public CustomSetHeadDialog(Context context) {
        super(context);
    }

    public CustomSetHeadDialog(Context context, int theme) {
        super(context, theme);
    }


    /**
     * Holds labels and listeners until create(), then keeps the last created dialog for
     * isShowing().
     */
    public static class Builder {
        private Context context;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private String positiveButtonText;

        private DialogInterface.OnClickListener photoClickListener;
        private String photoButtonText;

        private DialogInterface.OnClickListener albumonClickListener;
        private String albumonButtonText;

        private OnClickCheckListener onClickCheckListener;
        private String positiveOkButtonText;
        CustomSetHeadDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPositiveButton(String positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Unlike the other setters, the ok button takes an OnClickCheckListener, because its
         * handler needs the two check boxes and not just a button id.
         */
        public Builder setPositiveOKButton(String positiveButtonText, OnClickCheckListener onClickCheckListener) {
            this.positiveOkButtonText = positiveButtonText;
            this.onClickCheckListener = onClickCheckListener;
            return this;
        }

        public Builder setPhotoButton(String positiveButtonText,
                                      DialogInterface.OnClickListener listener) {
            this.photoButtonText = positiveButtonText;
            this.photoClickListener = listener;
            return this;
        }

        public Builder setAlbumonButton(String positiveButtonText,
                                        DialogInterface.OnClickListener listener) {
            this.albumonButtonText = positiveButtonText;
            this.albumonClickListener = listener;
            return this;
        }

        public CustomSetHeadDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            dialog = new CustomSetHeadDialog(context, R.style.shareDialog);
            View layout = inflater.inflate(R.layout.custom_set_head_dialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // Both boxes are looked up before any visibility decision because each box's change
            // listener reaches into the other one.
            CheckBox xiangce = layout.findViewById(R.id.albumon);
            CheckBox photo = layout.findViewById(R.id.photo);
            // quxiao is filled from setPositiveButton and reports BUTTON_POSITIVE when tapped; a
            // null text hides it.
            if (positiveButtonText != null) {
                ((Button) layout.findViewById(R.id.quxiao))
                        .setText(positiveButtonText);
                if (positiveButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.quxiao))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    positiveButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {

                layout.findViewById(R.id.quxiao).setVisibility(View.GONE);

            }
            if (positiveOkButtonText != null) {
                ((Button) layout.findViewById(R.id.ok))
                        .setText(positiveOkButtonText);
                if (onClickCheckListener != null) {
                    ((Button) layout.findViewById(R.id.ok))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    // The listener gets the live check boxes, so it reads their
                                    // state at click time; with neither box checked both report
                                    // false.
                                    onClickCheckListener.onCheckeListener(dialog, xiangce, photo);
                                }
                            });
                }
            } else {

                layout.findViewById(R.id.ok).setVisibility(View.GONE);

            }
            // The change listener is installed only when the box has a label, so a hidden box
            // never restyles itself.
            if (albumonButtonText != null) {
                xiangce.setText(albumonButtonText);
                xiangce.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // A checked box gets the highlight color and 20sp text; setChecked(false)
                        // on photo fires photo's own listener, which restores its black 16sp
                        // style, while unchecking a box already unchecked fires nothing.
                        if (isChecked) {
                            xiangce.setTextColor(context.getColor(R.color.color_00a2));
                            xiangce.setTextSize(20);
                            photo.setChecked(false);
                        } else {
                            xiangce.setTextColor(context.getColor(R.color.text_black));
                            xiangce.setTextSize(16);
                        }
                    }
                });

                if (albumonClickListener != null) {
                    layout.findViewById(R.id.albumon)
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {


                                }
                            });
                }
            } else {

                layout.findViewById(R.id.albumon).setVisibility(View.GONE);

            }

            // Mirrors the albumon box, so after any tap at most one of the two stays checked.
            if (photoButtonText != null) {
                photo.setText(photoButtonText);
                photo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            photo.setTextColor(context.getColor(R.color.color_00a2));
                            photo.setTextSize(20);
                            xiangce.setChecked(false);
                        } else {
                            photo.setTextColor(context.getColor(R.color.text_black));
                            photo.setTextSize(16);
                        }
                    }
                });
                if (photoClickListener != null) {
                    layout.findViewById(R.id.photo)
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {

                                }
                            });
                }
            } else {

                layout.findViewById(R.id.photo).setVisibility(View.GONE);

            }
            //禁止点击外部消失
            dialog.setCanceledOnTouchOutside(false);
            //禁止返回键消失
            dialog.setCancelable(false);

            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Throws NullPointerException until create() has assigned dialog.
         */
        public boolean isShowing() {
            return dialog.isShowing();
        }

    }

    /**
     * Callback for the ok button; it receives the dialog and both check boxes and has to dismiss
     * the dialog itself if it should close, since the dialog is not cancelable.
     */
    public interface OnClickCheckListener {
        void onCheckeListener(CustomSetHeadDialog des, CheckBox xiangce, CheckBox photo);
    }
}
