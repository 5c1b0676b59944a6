/*
 * Shows one saved ChatGPT note passed in as JSON, and lets the user share it or remove it from the
 * notes. init rebuilds the entry from the intent extra and fills the title, content and time. The
 * delete button asks for confirmation in a dialog; confirming clears the note flag, saves through
 * the presenter and closes with RESULT_OK, which tells ChatTodoActivity to sync the memo to the
 * device. Back and the back button close with RESULT_CANCELED.
 */
package com.yc.gloryfitpro.ui.activity.main.home;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.bean.ChatGptDao;
import com.yc.gloryfitpro.databinding.ActivityChatTodoDetailBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.ChatTodoDetailModelImpl;
import com.yc.gloryfitpro.presenter.main.home.ChatTodoDetailPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.dialog.NoTitleDoubleDialog;
import com.yc.gloryfitpro.ui.view.main.home.ChatTodoDetailView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.share.CustomShareUtils;

import java.util.List;

public class ChatTodoDetailActivity extends BaseActivity<ActivityChatTodoDetailBinding, ChatTodoDetailPresenter> implements ChatTodoDetailView {

    /**
     * Starts as an empty instance, so it is never null even when the extra is missing or empty and
     * the views are left unfilled.
     */
    private ChatGptDao mChatMsgBean = new ChatGptDao();
    private NoTitleDoubleDialog mSportStatusDialog;


    @Override
    public void init() {
        String string = getIntent().getStringExtra(ChatTodoActivity.TODO_DETAIL);
        if (!TextUtils.isEmpty(string)) {
            mChatMsgBean = new Gson().fromJson(string, ChatGptDao.class);
            UteLog.d("mChatMsgBean=" + new Gson().toJson(mChatMsgBean));
            binding.tvTitle.setText(mChatMsgBean.getNoteQuestion());
            binding.tvContent.setText(mChatMsgBean.getNotePrompt());
            // The stored time is shown in the "yyyy-MM-dd HH:mm" pattern.
            binding.tvTime.setText(CalendarUtil.timesStampToDate(mChatMsgBean.getNoteTimeStamp(), "yyyy-MM-dd HH:mm"));
        }
        addClickListener(R.id.btDelete, R.id.back,R.id.ivShare);
    }

    @Override
    public ChatTodoDetailPresenter getPresenter() {
        return new ChatTodoDetailPresenter(new ChatTodoDetailModelImpl(), this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btDelete) {
            showNormalDialog(StringUtil.getInstance().getStringResources(R.string.chat_gpt_delete_todo_tip), 0);
        } else if (v.getId() == R.id.back) {
            doFinish(Activity.RESULT_CANCELED);
        }else if (v.getId() == R.id.ivShare) {
            if (mChatMsgBean!=null){
                // The shared text comes from getPrompt, while the screen shows getNotePrompt.
                CustomShareUtils.shareCustomApkTxt(mChatMsgBean.getPrompt(),ChatTodoDetailActivity.this);
            }
        }
    }

    @Override
    public void onBackPressed() {
        doFinish(Activity.RESULT_CANCELED);
    }

    /**
     * ChatTodoActivity reads this code: RESULT_OK triggers a device sync, and any code reloads its
     * list.
     */
    private void doFinish(int code) {
        setResult(code);
        finish();
    }


    /**
     * 普通的Dialog
     */
    private void showNormalDialog(String title, int type) {
        // One dialog is created on first use and reused; if it is already open it is closed and
        // shown again, and its buttons and message are set again after each show.
        if (mSportStatusDialog == null) {
            mSportStatusDialog = new NoTitleDoubleDialog(ChatTodoDetailActivity.this);
        }
        if (mSportStatusDialog.isShowing()) {
            mSportStatusDialog.dismiss();
        }
        mSportStatusDialog.show();


        mSportStatusDialog.setPositiveButton(StringUtil.getInstance().getStringResources(R.string.txt_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Same removal as the list's swipe delete: the note flag is cleared and saved
                // rather than the record being erased, and RESULT_OK tells the list screen to
                // sync.
                mChatMsgBean.setIsNote(false);
                mPresenter.saveChatGptDao(mChatMsgBean);
                dialog.dismiss();
                doFinish(Activity.RESULT_OK);
            }
        });
        mSportStatusDialog.setNegativeButton(StringUtil.getInstance().getStringResources(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        mSportStatusDialog.setComment1(title);
    }

    /**
     * Required by ChatTodoDetailView; this screen shows a single entry, so list results are
     * ignored.
     */
    @Override
    public void todoListResult(List<ChatGptDao> todoBeans) {

    }

}
