/*
 * A centered, full-width dialog with confirm and cancel buttons, a title view and one comment
 * line, built on the base class's view binding. init sizes the window and registers both button
 * ids, and onClick forwards a press to the matching listener with BUTTON_NEGATIVE or
 * BUTTON_POSITIVE. updateMessage swaps all three texts at once for reuse while shown.
 */
package com.yc.gloryfitpro.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.HealthConnectNoTitleDialogBinding;
import com.yc.gloryfitpro.ui.dialog.device.BaseDialogBinding;

public class HealthConnectNoTitleDialog extends BaseDialogBinding<HealthConnectNoTitleDialogBinding> {

    private DialogInterface.OnClickListener positiveButtonClickListener;
    private DialogInterface.OnClickListener negativeButtonClickListener;
    
    private Activity mActivity;

    public HealthConnectNoTitleDialog(Activity activity) {
        super(activity, R.style.ActionSheetDialogStyle);

        mActivity = activity;
    }

    @Override
    public void init() {
        //设置展示的位置居中
        Window window = getWindow();
        // Center gravity plus MATCH_PARENT width makes the window span across in the vertical
        // middle; the change applies only after setAttributes.
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置宽度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(lp);

        setCanceledOnTouchOutside(true);

        addClickListener(new int[]{R.id.bt_cancel, R.id.bt_confirm});

    }

    @Override
    public void onClick(View v) {
        // Listeners are called directly and must dismiss the dialog themselves; both should be set
        // before the buttons can be pressed.
        switch (v.getId()) {
            case R.id.bt_cancel:
                negativeButtonClickListener.onClick(HealthConnectNoTitleDialog.this, DialogInterface.BUTTON_NEGATIVE);
                break;
            case R.id.bt_confirm:
                positiveButtonClickListener.onClick(HealthConnectNoTitleDialog.this, DialogInterface.BUTTON_POSITIVE);
                break;
        }
    }
    
    public void setPositiveButton(String text, final DialogInterface.OnClickListener listener) {
        this.positiveButtonClickListener = listener;
        binding.btConfirm.setText(text);
    }

    public void setNegativeButton(String text, final DialogInterface.OnClickListener listener) {
        this.negativeButtonClickListener = listener;
        binding.btCancel.setText(text);
    }
    
    /**
     * The label is set only for VISIBLE, so hiding the button leaves its old text in place.
     */
    public void setConfirmButton(int visible,String text){
        binding.btConfirm.setVisibility(visible);
        if(visible ==View.VISIBLE){
            binding.btConfirm.setText(text);
        }
    }

    public void setCancelButton(int visible,String text){
        binding.btCancel.setVisibility(visible);
        if(visible==View.VISIBLE){
            binding.btCancel.setText(text);
        }
    }

    /**
     * This String overload fills the layout's title view rather than the window title, and makes
     * that view visible first.
     */
    public void setTitle(String message){
        binding.tvTitle.setVisibility(View.VISIBLE);
        binding.tvTitle.setText(message);
    }
    
    public void setComment1(String text){
        binding.tvComment1.setVisibility(View.VISIBLE);
        binding.tvComment1.setText(text);
    }

    /**
     * Changes the three texts without touching visibility, unlike setComment1, so the message view
     * keeps whatever visibility it had.
     */
    public void updateMessage(String positiveText,String negativeText,String messageText){
        binding.btConfirm.setText(positiveText);
        binding.btCancel.setText(negativeText);
        binding.tvComment1.setText(messageText);
    }
}
