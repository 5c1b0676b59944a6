/*
 * A centred, full-width dialog for editing a reminder title, with a separate content text and
 * cancel and confirm buttons. Both buttons report to listeners set by the caller, passing this
 * dialog and BUTTON_NEGATIVE or BUTTON_POSITIVE. The view binding comes from the base class, and
 * init() configures the window and routes both button taps to onClick.
 */
package com.yc.gloryfitpro.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.DialogAgencyReminderBinding;
import com.yc.gloryfitpro.ui.dialog.device.BaseDialogBinding;
import com.yc.gloryfitpro.utils.ToastUtils;

public class AgencyReminderDialog extends BaseDialogBinding<DialogAgencyReminderBinding> {
    private Activity mActivity;
    private DialogInterface.OnClickListener positiveButtonClickListener;//提交
    private DialogInterface.OnClickListener negativeButtonClickListener;//取消

    public AgencyReminderDialog(Activity mActivity) {
        super(mActivity, R.style.ActionSheetDialogStyle);
        this.mActivity = mActivity;
    }

    @Override
    public void init() {
        // Width is forced to MATCH_PARENT because the style alone does not set it here; gravity
        // keeps the dialog centred vertically.
        Window win = getWindow();
        win.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);

        setCanceledOnTouchOutside(true);
        addClickListener(R.id.bt_cancel, R.id.bt_confirm);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The dialog is dismissed before the listener runs, so the listener sees a closed
            // dialog.
            case R.id.bt_cancel:
                dismiss();
                if (negativeButtonClickListener != null) {
                    negativeButtonClickListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
                }
                break;
            case R.id.bt_confirm:
                // An empty title keeps the dialog open and shows a toast, and the positive
                // listener is not called. A title of only spaces is not empty and passes this
                // check.
                if (TextUtils.isEmpty(getTitleString())) {
                    ToastUtils.showShort(mActivity, mActivity.getString(R.string.reply_sms_content_null));
                    return;
                }
                dismiss();
                if (positiveButtonClickListener != null) {
                    positiveButtonClickListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
                }
                break;
        }
    }

    public void setPositiveButton(DialogInterface.OnClickListener listener) {
        positiveButtonClickListener = listener;
    }

    public void setNegativeButton(DialogInterface.OnClickListener listener) {
        negativeButtonClickListener = listener;
    }

    /**
     * A null or empty title leaves whatever text the field already holds.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            binding.etReminderTitle.setText(title);
        }
    }

    public void setContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            binding.tvReminderContent.setText(content);
        }
    }

    /**
     * Reads the field's current text, including any edits the user has made, not the value passed
     * to setTitle.
     */
    public String getTitleString() {
        return binding.etReminderTitle.getText().toString();
    }
}
