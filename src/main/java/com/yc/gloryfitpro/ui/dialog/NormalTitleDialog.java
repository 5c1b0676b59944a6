/*
 * Shows a centred dialog with a title, a comment line and confirm and cancel buttons, built on a
 * view binding. Setters store one DialogInterface listener per button and write their labels.
 * onClick sends taps to those listeners with BUTTON_POSITIVE or BUTTON_NEGATIVE and this dialog.
 * Other setters change button visibility, the confirm background, and show the title and comment.
 */
package com.yc.gloryfitpro.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.NormalTitleDialogBinding;
import com.yc.gloryfitpro.ui.dialog.device.BaseDialogBinding;

public class NormalTitleDialog extends BaseDialogBinding<NormalTitleDialogBinding> {
    private Activity mActivity;
    private DialogInterface.OnClickListener positiveButtonClickListener, negativeButtonClickListener;

    public NormalTitleDialog(@NonNull Activity activity) {
        super(activity, R.style.ActionSheetDialogStyle);
        this.mActivity = activity;
    }

    /**
     * Stretches the window to full width and centres it, and lets an outside touch cancel it. It
     * also registers the cancel and confirm ids so onClick below receives their taps.
     */
    @Override
    public void init() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (WindowManager.LayoutParams.MATCH_PARENT);
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        addClickListener(R.id.bt_cancel, R.id.bt_confirm);

    }

    @Override
    public void onClick(View v) {
        // A button's listener must already be set through setPositiveButton or setNegativeButton
        // when it is tapped, since it is called with no check.
        int id = v.getId();
        if (id == R.id.bt_cancel) {
            negativeButtonClickListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
        } else if (id == R.id.bt_confirm) {
            positiveButtonClickListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
        }
    }

    public void setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        this.positiveButtonClickListener = listener;
        binding.btConfirm.setText(text);
    }

    public void setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        this.negativeButtonClickListener = listener;
        binding.btCancel.setText(text);
    }

    /**
     * 设置确认按钮
     *
     * @param visibility View.VISIBLE View.INVISIBLE View.GONE
     */
    public void setConfirmButton(int visibility, String text) {
        // The text is written only for VISIBLE. With INVISIBLE or GONE the button hides but keeps
        // its previous label, so a later VISIBLE call should pass the text again.
        binding.btConfirm.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            binding.btConfirm.setText(text);
        }
    }

    /**
     * Replaces the whole background drawable of the confirm button.
     */
    public void setConfirmButtonBg(Drawable dw) {
        binding.btConfirm.setBackground(dw);
    }

    public void setCancelButton(int visibility, String text) {
        binding.btCancel.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            binding.btCancel.setText(text);
        }
    }

    /**
     * Forces the title visible on each call, whatever state the layout gave it.
     */
    public void setTitle(String title) {
        binding.tvTitle.setVisibility(View.VISIBLE);
        binding.tvTitle.setText(title);
    }

    public void setComment1(String comment) {
        binding.tvComment1.setVisibility(View.VISIBLE);
        binding.tvComment1.setText(comment);
    }
}
