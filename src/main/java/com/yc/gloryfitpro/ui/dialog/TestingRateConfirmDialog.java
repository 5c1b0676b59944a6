/*
 * Shows a centered confirmation dialog with a single confirm button, built on a view-binding base
 * dialog whose init and onClick hooks are filled in here. A confirm tap goes to the stored
 * listener as BUTTON_POSITIVE, and callers can also relabel or hide the button.
 */
package com.yc.gloryfitpro.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.DialogTestingRateViewBinding;
import com.yc.gloryfitpro.ui.dialog.device.BaseDialogBinding;
import com.yc.gloryfitpro.utils.DensityUtil;

public class TestingRateConfirmDialog extends BaseDialogBinding<DialogTestingRateViewBinding> {

    private DialogInterface.OnClickListener positiveButtonClickListener;
    public TestingRateConfirmDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
    }

    @Override
    public void init() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Leaves a total horizontal margin of 76 dp. For example, a 1080 px display at 3 px per dp
        // gives 1080 − 228 = 852 px.
        lp.width = DensityUtil.getDisplayWidth(getContext()) - DensityUtil.dp2px(getContext(),76);
        window.setAttributes(lp);
        this.setCanceledOnTouchOutside(false);
        addClickListener(R.id.btConfirm);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btConfirm) {
            // One of the setPositiveButton overloads must have run before the tap, as the listener
            // is called without a check.
            positiveButtonClickListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
        }
    }

    public void setPositiveButton( DialogInterface.OnClickListener listener) {
        this.positiveButtonClickListener = listener;
    }

    public void setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        this.positiveButtonClickListener = listener;
        binding.btConfirm.setText(text);
    }

    /**
     * visible takes a View visibility constant, and the text is applied only when it equals
     * View.VISIBLE.
     */
    public void setConfirmButton(int visible,String text){
        binding.btConfirm.setVisibility(visible);
        if (visible == View.VISIBLE){
            binding.btConfirm.setText(text);
        }
    }
}
