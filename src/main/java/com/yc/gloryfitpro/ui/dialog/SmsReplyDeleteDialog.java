/*
 * Shows a centred two-button dialog with an optional title and comment line through a view
 * binding. Each button's label and DialogInterface listener come from the setters. onClick routes
 * taps on cancel and confirm to those listeners with BUTTON_NEGATIVE or BUTTON_POSITIVE.
 */
package com.yc.gloryfitpro.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.SmsReplyDeleteDialogBinding;
import com.yc.gloryfitpro.ui.dialog.device.BaseDialogBinding;

public class SmsReplyDeleteDialog extends BaseDialogBinding<SmsReplyDeleteDialogBinding> {

    private Activity mActivity;
    private DialogInterface.OnClickListener positiveButtonClickListener, negativeButtonClickListener;


    public SmsReplyDeleteDialog(Activity activity) {
        super(activity, R.style.ActionSheetDialogStyle);
        this.mActivity = activity;
    }


    /**
     * Makes the window full width and centred, and lets an outside touch cancel it. It also
     * registers both button ids so onClick below receives their taps.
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
        // The matching listener must have been set before its button is tapped, since it is
        // invoked with no check, with this dialog as the DialogInterface.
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
     * The label changes only when the button is made VISIBLE. Hiding the button with GONE or
     * INVISIBLE keeps whatever text it had.
     */
    public void setConfirmButton(int visibility, String text) {
        binding.btConfirm.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            binding.btConfirm.setText(text);
        }
    }

    public void setCancelButton(int visibility, String text) {
        binding.btCancel.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            binding.btCancel.setText(text);
        }
    }

    /**
     * Makes the title visible before setting its text, so one call both shows and fills it.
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
