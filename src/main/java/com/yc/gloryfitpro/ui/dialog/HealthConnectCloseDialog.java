/*
 * A centered, full-width dialog with a title, two comment lines and confirm and cancel buttons,
 * whose views come from the binding the base class provides. Callers set texts and listeners
 * through the setters. init sizes the window and registers the two button ids, and onClick turns a
 * press into a DialogInterface callback carrying BUTTON_NEGATIVE or BUTTON_POSITIVE.
 */
package com.yc.gloryfitpro.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.HealthConnectCloseDialogBinding;
import com.yc.gloryfitpro.ui.dialog.device.BaseDialogBinding;

public class HealthConnectCloseDialog extends BaseDialogBinding<HealthConnectCloseDialogBinding> {

    private DialogInterface.OnClickListener positiveButtonClickListener;
    private DialogInterface.OnClickListener negativeButtonClickListener;
    
    private Activity mActivity;

    public HealthConnectCloseDialog(Activity activity) {
        super(activity, R.style.ActionSheetDialogStyle);

        mActivity = activity;
    }

    @Override
    public void init() {
        //设置展示的位置居中
        Window window = getWindow();
        // Center gravity plus MATCH_PARENT width spans the window across and places it in the
        // vertical middle; the changed attributes take effect only once written back with
        // setAttributes.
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
        // Each button calls its listener directly and leaves dismissing to it, so both listeners
        // need setting before the buttons can be pressed.
        switch (v.getId()) {
            case R.id.bt_cancel:
                negativeButtonClickListener.onClick(HealthConnectCloseDialog.this, DialogInterface.BUTTON_NEGATIVE);
                break;
            case R.id.bt_confirm:
                positiveButtonClickListener.onClick(HealthConnectCloseDialog.this, DialogInterface.BUTTON_POSITIVE);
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
     * Text is applied only when the button is visible, so hiding it with GONE or INVISIBLE keeps
     * the old label.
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
     * With a String argument this overload is chosen over Dialog's CharSequence one and fills the
     * layout's title view. Like the comment setters, it makes its view visible before setting the
     * text.
     */
    public void setTitle(String message){
        binding.tvTitle.setVisibility(View.VISIBLE);
        binding.tvTitle.setText(message);
    }
    
    public void setComment1(String text){
        binding.tvComment1.setVisibility(View.VISIBLE);
        binding.tvComment1.setText(text);
    }

    public void setComment2(String text){
        binding.tvComment2.setVisibility(View.VISIBLE);
        binding.tvComment2.setText(text);
    }
}
