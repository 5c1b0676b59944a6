/*
 * Static helpers for transient dialogs used across the app. One is an auto-dismissing notice
 * picked by an integer type; the other is a progress dialog held in a static field between start,
 * schedule update and dismiss. show closes any notice it showed earlier that is still up, so it
 * tracks one notice at a time. showDelay makes a separate untracked notice with its own duration.
 * The progress dialog must be started before setProgressDialogSchedule has any effect. It is
 * rebuilt only after dismissProgressDialog clears the field.
 */
package com.yc.gloryfitpro.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.utils.StringUtil;

/**
 * 统一管理dialog
 */
public class ShowAlphaDialog {
    /**
     * Holds the notice last shown by show(), so the next call can dismiss it first.
     */
    private static CustomAutoQuitDialog.Builder mCustomAutoQuitDialog;
    /**
     * Null means no progress dialog exists. startProgressDialog sets it and dismissProgressDialog
     * clears it.
     */
    public static CustomCardProgressDialog.Builder mCustomCardProgressDialog;
    /**
     * 按类型弹出自动消失的提示dialog
     */
    public static void show(int type, Context context) {
        if (mCustomAutoQuitDialog != null && mCustomAutoQuitDialog.isShowing()) {
            mCustomAutoQuitDialog.dismissDialog();
        }
        mCustomAutoQuitDialog = new CustomAutoQuitDialog.Builder(context);
        // The dialog is created and shown before any message or image is set. A type that matches
        // no case, such as 3, is shown with the Builder's initial content.
        mCustomAutoQuitDialog.create().show();
        switch (type) {
            case 2://无网络
                mCustomAutoQuitDialog.setMessage(StringUtil.getInstance().getStringResources(R.string.no_network));

                break;
            case 5://设置成功
                mCustomAutoQuitDialog.setMessage(StringUtil.getInstance().getStringResources(R.string.setting_success));
                mCustomAutoQuitDialog.setImageRes(R.drawable.icon_gou);

                break;
            case 4://同步中，稍后……
                mCustomAutoQuitDialog.setMessage(StringUtil.getInstance().getStringResources(R.string.syncing_in_background_wait));

                break;
            case 10://频繁操作
                mCustomAutoQuitDialog.setMessage(StringUtil.getInstance().getStringResources(R.string.frequent_access_server));

                mCustomAutoQuitDialog.setImageRes(R.drawable.icon_cha);

                break;
            case 42://请先登录
                mCustomAutoQuitDialog.setMessage(StringUtil.getInstance().getStringResources(R.string.please_login));

                break;
            case 29://请求超时
                mCustomAutoQuitDialog.setMessage(StringUtil.getInstance().getStringResources(R.string.access_server_time_out));

                break;
            case 28://只显示对勾图标
                mCustomAutoQuitDialog.setMessageVisible(false);
                mCustomAutoQuitDialog.setImageRes(R.drawable.icon_gou);

                break;
            case 59://只显示叉号图标
                mCustomAutoQuitDialog.setMessageVisible(false);
                mCustomAutoQuitDialog.setImageRes(R.drawable.icon_cha);

                break;
            case 21://测量中
                mCustomAutoQuitDialog.setMessage(StringUtil.getInstance().getStringResources(R.string.rate_detecting));

                break;
            case 1://蓝牙连接状态
                String msg;
                // Status 1 picks the connecting text. Any other value, including 0, falls back to
                // the unconnected-device text.
                if (GlobalVariable.CONNECTION_STATUS == 1) {
                    msg = StringUtil.getInstance().getStringResources(R.string.ble_connecting);
                } else {
                    msg = StringUtil.getInstance().getStringResources(R.string.ble_unconnected_device);
                }
                mCustomAutoQuitDialog.setMessage(msg);
                break;
        }
    }

    static Dialog noticeDialog;

    /**
     * 关闭默认的dialog
     */
    public static void dismissNoTitleNormalDialog() {
        // Does nothing unless noticeDialog has been assigned and is showing.
        if (noticeDialog != null && noticeDialog.isShowing()) {
            noticeDialog.dismiss();
        }
    }


    /**
     * 启动进度显示
     *
     * @param message 显示文字
     * @param context 上下文
     */
    public static void startProgressDialog(String message, Context context) {
        // A second call while a progress dialog exists is ignored, and its message is not
        // replaced. Call dismissProgressDialog first to show new text.
        if (mCustomCardProgressDialog == null) {
            mCustomCardProgressDialog = new CustomCardProgressDialog.Builder(context);
            mCustomCardProgressDialog.create().show();
            mCustomCardProgressDialog.setMessage(message);
        }
    }

    /**
     * 关闭进度dialog
     */
    public static void dismissProgressDialog() {
        // Any exception from dismissing is swallowed. The finally block always nulls the field, so
        // the next startProgressDialog builds a fresh dialog.
        try {
            if (mCustomCardProgressDialog != null && mCustomCardProgressDialog.isShowing()) {
                mCustomCardProgressDialog.dismissDialog();
            }
        } catch (Exception e) {

        } finally {
            mCustomCardProgressDialog = null;
        }
    }

    /**
     * Passes the value to the current progress dialog, or does nothing when none has been started.
     */
    public static void setProgressDialogSchedule(int day) {
        if (mCustomCardProgressDialog != null) {
            mCustomCardProgressDialog.setSchedule(day);
        }
    }

    /**
     * 弹出Dialog显示，一定时间自动取消
     *
     * @param type 类型
     * @param context 上下文
     */
    public static void showDelay(int type, Context context,int delay) {
        // This is a local Builder, not the static field, so show() never dismisses this notice.
        CustomAutoQuitDialog.Builder mCustomAutoQuitDialog;
        mCustomAutoQuitDialog = new CustomAutoQuitDialog.Builder(context);
        // setAnimDuration runs before create(), while the image and message visibility are set
        // after it. For type 28 with delay 2000, the duration is set first and then only the check
        // icon shows. Other types get the dialog with none of these steps.
        switch (type) {
            case 28://测量成功
                mCustomAutoQuitDialog.setAnimDuration(delay);
                break;
        }
        mCustomAutoQuitDialog.create().show();
        switch (type) {
            case 28://测量成功
                mCustomAutoQuitDialog.setMessageVisible(false);
                mCustomAutoQuitDialog.setImageRes(R.drawable.icon_gou);
                break;
        }
    }
}
