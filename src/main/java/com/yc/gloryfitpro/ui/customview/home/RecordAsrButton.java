/*
 * Press-and-hold voice input button: a press opens a ChatVoiceDialog and calls the listener's
 * start, and a release or cancel runs finishRecord and calls the listener's end. Recognised text
 * arrives later through updateRecordTextToEdittext, which either fills the dialog's edit field or
 * closes the dialog with a toast. A TextWatcher handed to the dialog keeps inputContent in step
 * with that field, and the send button passes it to onSend. finishRecord and the result methods
 * dereference voiceDialog, so they rely on a press having created it first.
 */
package com.yc.gloryfitpro.ui.customview.home;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.ui.dialog.ChatVoiceDialog;
import com.yc.gloryfitpro.utils.ToastUtils;

public class RecordAsrButton extends CompoundButton {
    private static final String TAG = "RecordAsrButton--";
    private final static int MAX_INTERVAL_TIME = 60 * 1000;
    private final static int MIN_INTERVAL_TIME = 1000;
    private ChatVoiceDialog.Builder voiceDialog;
    /**
     * Static, so one press time is shared by every instance of this button.
     */
    private static long startTime;
    private OnFinishedRecordListener finishedListener;
    /**
     * Latest text of the dialog's edit field, set only through mTextWatcher; null until the first
     * edit.
     */
    private String inputContent;
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            inputContent = s.toString();
        }
    };

    public void setOnFinishedRecordListener(OnFinishedRecordListener listener) {
        finishedListener = listener;
    }

    public RecordAsrButton(Context context) {
        super(context);
        init();
    }

    public RecordAsrButton(Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RecordAsrButton(Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {
        if (voiceDialog != null && voiceDialog.isShowing()) {
            voiceDialog.dismiss();
        }
    }

    /**
     * Returns true for every event so the rest of the gesture keeps arriving here; super is never
     * called, so CompoundButton's own click and checked toggling are bypassed, and move events are
     * ignored.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 按下 弹出dialog
                UteLog.d(TAG, "按下 弹出dialog");
                initDialogAndStartRecord();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                finishRecord();
                break;
        }

        return true;
    }

    public void initDialogAndStartRecord() {
        startTime = System.currentTimeMillis();
        // Each press builds a new dialog builder and replaces the previous reference.
        voiceDialog = new ChatVoiceDialog.Builder(getContext(), mTextWatcher);
        voiceDialog.setPositiveButton((dialog, which) -> {
            // 点击发送
            UteLog.d(TAG, "点击发送");
            // Null or empty text leaves the dialog open with a toast; only non-empty text is sent,
            // and only then is the dialog dismissed.
            if (!TextUtils.isEmpty(inputContent) && inputContent.length() > 0) {
                if (finishedListener != null) {
                    finishedListener.onSend(inputContent);
                }
                dialog.dismiss();
            } else {
                ToastUtils.showShort(getContext(), getContext().getString(R.string.please_enter_content));
            }
        });
        voiceDialog.setNegativeButton((dialog, which) -> {
            // 点击取消
            UteLog.d(TAG, "点击取消");
            dialog.dismiss();
        });

        voiceDialog.create().show();
        voiceDialog.setEditTextVisibility(View.GONE);

        // start is called only after the dialog has been shown.
        if (finishedListener != null) {
            finishedListener.start();
        }
    }

    public void finishRecord() {
        // Measured from the press: a release 600 ms after pressing is under MIN_INTERVAL_TIME and
        // closes the dialog, while 1000 ms or more switches it to the waiting state with the roll
        // circle visible.
        long intervalTime = System.currentTimeMillis() - startTime;
        if (intervalTime < MIN_INTERVAL_TIME) {
            UteLog.d(TAG, "录音时间太短");
            voiceDialog.dismiss();
            ToastUtils.showShort(getContext(), "录音时间太短");
        } else {
            voiceDialog.setBottomLayoutVisibility(View.INVISIBLE);
            voiceDialog.setEditTextVisibility(View.GONE);
            voiceDialog.setRollCircleVisibility(View.VISIBLE);
            voiceDialog.setVoiceWaveVisibility(View.GONE, View.VISIBLE);
        }
        // Runs on both paths, and end is reported even when the recording was too short and the
        // dialog is already closed.
        voiceDialog.setButtonClickable(true);

        if (finishedListener != null) {
            finishedListener.end();
        }
    }

    private void getTextSuccess(String text) {
        // Shows the send button and the edit field, hides the roll circle and writes the
        // recognised text into the field.
        voiceDialog.setPositiveButtonVisibility(View.VISIBLE);
        voiceDialog.setEditTextVisibility(View.VISIBLE);
        voiceDialog.setRollCircleVisibility(View.GONE);
        voiceDialog.setEditTextContent(text);

    }

    /**
     * Closes the dialog and toasts the message through the application context.
     */
    private void getTextFail(String message) {
        voiceDialog.dismiss();
        ToastUtils.showShort(MyApplication.getContext(), message);
    }

    /**
     * onSend receives the non-empty text from the send button, start follows the dialog opening on
     * press, and end follows every release or cancel.
     */
    public interface OnFinishedRecordListener {
        void onSend(String content);

        void start();

        void end();
    }

    /**
     * Posted, so callers may be on any thread. A success of 1 shows the recognised text in the
     * dialog; any other value dismisses it and toasts the text.
     */
    public void updateRecordTextToEdittext(String recordingText, int success) {
        post(() -> {
            if (success == 1) {
                getTextSuccess(recordingText);
            } else {
                getTextFail(recordingText);
            }
        });
    }
}
