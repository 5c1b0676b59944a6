/*
 * Shows a two-button confirmation dialog through a view binding. The caller sets each button's
 * label and DialogInterface listener. A tap on cancel or confirm is passed to that listener with
 * BUTTON_NEGATIVE or BUTTON_POSITIVE. The title and first comment line become visible once text is
 * given. updateMessage relabels both buttons and rewrites the comment in one call.
 */
package com.yc.gloryfitpro.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.NoTitleDoubleDialogBinding;
import com.yc.gloryfitpro.ui.dialog.device.BaseDialogBinding;

public class NoTitleDoubleDialog extends BaseDialogBinding<NoTitleDoubleDialogBinding> {

    private Activity mActivity;
    private DialogInterface.OnClickListener positiveButtonClickListener, negativeButtonClickListener;


    public NoTitleDoubleDialog(Activity activity) {
        super(activity, R.style.ActionSheetDialogStyle);
        this.mActivity = activity;
    }


    /**
     * Centres the window at full screen width and lets a touch outside close it. It also registers
     * both button ids so that their taps reach onClick below.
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
        // Each button's listener must be set through setPositiveButton or setNegativeButton before
        // that button is tapped, because it is called directly with this dialog as the
        // DialogInterface.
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
     * The visibility is always applied, but the text only when the button is VISIBLE. For example,
     * setConfirmButton(View.GONE, "OK") hides the button and keeps its old label.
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

    public void setTitle(String title) {
        binding.tvTitle.setVisibility(View.VISIBLE);
        binding.tvTitle.setText(title);
    }

    public void setComment1(String comment) {
        binding.tvComment1.setVisibility(View.VISIBLE);
        binding.tvComment1.setText(comment);
    }

    /**
     * Visibility is left unchanged, so the new comment only shows if setComment1 or the layout has
     * made tvComment1 visible.
     */
    public void updateMessage(String confirm, String cancel, String comment) {
        binding.btConfirm.setText(confirm);
        binding.btCancel.setText(cancel);
        binding.tvComment1.setText(comment);
    }

}
