/*
 * Shows a centered, full-width dialog with two buttons and up to two optional message lines, built
 * on a view-binding base dialog. The base class runs init and sends taps on the registered buttons
 * to onClick. onClick maps the cancel and confirm ids to the stored DialogInterface listeners,
 * with BUTTON_NEGATIVE or BUTTON_POSITIVE. Callers give each button its text and listener through
 * the two setters before the user can tap it.
 */
package com.yc.gloryfitpro.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.SwitchCityDialogBinding;
import com.yc.gloryfitpro.ui.dialog.device.BaseDialogBinding;

public class SwitchCityDialog extends BaseDialogBinding<SwitchCityDialogBinding> {

    private DialogInterface.OnClickListener positiveButtonClickListener;
    private DialogInterface.OnClickListener negativeButtonClickListener;
    private Activity mActivity;

    public SwitchCityDialog(@NonNull Activity context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mActivity = context;
    }

    /**
     * Stretches the window to the screen width and lets an outside tap dismiss it. It registers
     * the two button ids so that their taps reach onClick.
     */
    @Override
    public void init() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        this.setCanceledOnTouchOutside(true);
        addClickListener(R.id.bt_cancel, R.id.bt_confirm);
    }

    /**
     * Each listener is called without a null check, so setNegativeButton and setPositiveButton
     * must have run before the matching button is tapped.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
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
     * Makes the line visible as well as setting its text; setComment2 does the same for the second
     * line.
     */
    public void setComment1(String comment1) {
        binding.tvComment1.setVisibility(View.VISIBLE);
        binding.tvComment1.setText(comment1);
    }

    public void setComment2(String comment2) {
        binding.tvComment2.setVisibility(View.VISIBLE);
        binding.tvComment2.setText(comment2);
    }
}
