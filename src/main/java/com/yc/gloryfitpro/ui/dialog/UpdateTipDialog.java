/*
 * Shows a centered, full-width update prompt with two buttons and up to two text lines. init sizes
 * the window and registers both button ids for onClick, which passes each click to the stored
 * listener or, if none is set, just dismisses. The setters store listeners and write straight into
 * binding, so they need a binding that already exists.
 */
package com.yc.gloryfitpro.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.UpdateTipDialogBinding;
import com.yc.gloryfitpro.ui.dialog.device.BaseDialogBinding;

/**
 * 更新提示dialog：提示文字、可选的更新说明，以及取消/更新两个按钮。
 * Texts and buttons are set after show(), once the binding exists.
 */
public class UpdateTipDialog extends BaseDialogBinding<UpdateTipDialogBinding> {
    /**
     * Both stay null until the setters run. A null listener means its button only dismisses.
     */
    private DialogInterface.OnClickListener positiveButtonClickListener, negativeButtonClickListener;

    public UpdateTipDialog(Activity activity) {
        super(activity, R.style.ActionSheetDialogStyle);
    }

    @Override
    public void init() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // MATCH_PARENT on the window's own params makes the dialog span the screen width. The
        // params take effect only once they are written back with setAttributes.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        // These two ids are the only ones onClick tells apart. A click from any other id falls
        // through both branches and does nothing.
        addClickListener(R.id.bt_cancel, R.id.bt_confirm);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_cancel) {
            // 未设置取消监听时直接关闭
            if (negativeButtonClickListener != null) {
                // With a listener set, the dialog is not dismissed here. The listener gets this
                // dialog and BUTTON_NEGATIVE, and must dismiss it itself if the dialog should
                // close.
                negativeButtonClickListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
            } else {
                dismiss();
            }
        } else if (id == R.id.bt_confirm) {
            if (positiveButtonClickListener != null) {
                // Same as the cancel branch: a set listener replaces the automatic dismiss and
                // receives BUTTON_POSITIVE.
                positiveButtonClickListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
            } else {
                dismiss();
            }
        }
    }

    public void setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        this.positiveButtonClickListener = listener;
        // A null listener still applies the text, and leaves the button as a plain dismiss.
        binding.btConfirm.setText(text);
    }

    public void setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        this.negativeButtonClickListener = listener;
        binding.btCancel.setText(text);
    }

    public void setComment1(String comment) {
        // Unlike setComment2, this always makes the view visible, even for a null or empty
        // comment.
        binding.tvComment1.setVisibility(View.VISIBLE);
        binding.tvComment1.setText(comment);
    }

    /**
     * 更新说明，为空时隐藏
     */
    public void setComment2(String comment) {
        // Null and "" both hide the line, but a whitespace-only string counts as content and is
        // shown.
        if (comment == null || comment.isEmpty()) {
            binding.tvComment2.setVisibility(View.GONE);
        } else {
            binding.tvComment2.setVisibility(View.VISIBLE);
            binding.tvComment2.setText(comment);
        }
    }
}
