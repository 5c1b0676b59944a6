/*
 * Shows a centred, full-width dialog with two editable fields and two buttons, built on
 * BaseDialogBinding's view binding. init() lays out the window and registers the two button ids
 * that onClick switches on. onClick forwards each tap to the listener stored by setPositiveButton
 * or setNegativeButton. Callers fill the fields with setValue and read the edited text back with
 * getHighBp and getLowBp.
 */
package com.yc.gloryfitpro.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.DialogBpCalibrateValueBinding;
import com.yc.gloryfitpro.ui.dialog.device.BaseDialogBinding;

public class BpCalibrateValueDialog extends BaseDialogBinding<DialogBpCalibrateValueBinding> {

    private Activity mActivity;
    private DialogInterface.OnClickListener positiveButtonClickListener;
    private DialogInterface.OnClickListener negativeButtonClickListener;



    public BpCalibrateValueDialog(Activity context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mActivity = context;
    }

    @Override
    public void init() {
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); //获取对话框当前的参数值
        // -1 is MATCH_PARENT, so the dialog spans the screen width while the gravity keeps it
        // centred vertically.
        lp.width = -1;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        addClickListener(R.id.bt_cancel, R.id.bt_confirm);
    }

    @Override
    public void onClick(View v) {
        // Neither listener is checked for null here, so the matching setter must be called before
        // its button can be tapped.
        switch (v.getId()) {
            case R.id.bt_cancel:
                negativeButtonClickListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
                break;
            case R.id.bt_confirm:
                positiveButtonClickListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
                break;
        }
    }

    /**
     * Set the OK button and its listener
     *
     * @param listener
     */
    public void setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        this.positiveButtonClickListener = listener;
        if (text != null) {
            binding.btConfirm.setText(text);
        }
    }

    /**
     * Set the cancel button and it's listener
     *
     * @param listener
     */
    public void setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        this.negativeButtonClickListener = listener;
        if (text != null) {
            binding.btCancel.setText(text);
        }


    }

    /**
     * is takes a View visibility constant. The label changes only for VISIBLE, so hiding the
     * button leaves its old text in place.
     */
    public void setConfirmButton(int is, String text) {
        binding.btConfirm.setVisibility(is);
        if (is == View.VISIBLE) {
            binding.btConfirm.setText(text);
        }
    }

    public void setCancelButton(int is, String text) {
        binding.btCancel.setVisibility(is);
        if (is == View.VISIBLE) {
            binding.btCancel.setText(text);
        }
    }

    public BpCalibrateValueDialog setValue( String high,String low) {
        // The value "--" means there is no reading. Both fields then keep their current text, and
        // low is ignored even if it holds a value.
        if(!"--".equals(high)){
            binding.et1.setText(high);
            binding.et2.setText(low);
        }
        return this;
    }

    public String getHighBp(){
        // Returns the raw field text with no parsing or range check, so the result can be an empty
        // string.
        return binding.et1.getText().toString();
    }
    public String getLowBp(){
        return binding.et2.getText().toString();
    }

}
