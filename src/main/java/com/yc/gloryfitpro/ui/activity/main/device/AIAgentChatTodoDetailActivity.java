package com.yc.gloryfitpro.ui.activity.main.device;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.bean.AIAgentChatDao;
import com.yc.gloryfitpro.databinding.ActivityChatTodoDetailBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.AIAgentChatModelImpl;
import com.yc.gloryfitpro.presenter.main.device.AIAgentChatTodoDetailPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.dialog.NoTitleDoubleDialog;
import com.yc.gloryfitpro.ui.view.main.device.AIAgentChatTodoDetailView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.share.CustomShareUtils;

import java.util.List;

public class AIAgentChatTodoDetailActivity extends BaseActivity<ActivityChatTodoDetailBinding,
        AIAgentChatTodoDetailPresenter> implements AIAgentChatTodoDetailView {
    /**
     * Starts as an empty entry so the share and delete handlers have an object even when the
     * intent carries no JSON; init replaces it only when the extra is non-empty.
     */
    private AIAgentChatDao mChatMsgBean = new AIAgentChatDao();
    /**
     * Confirm dialog, created on the first delete tap and reused on later taps.
     */
    private NoTitleDoubleDialog mSportStatusDialog;

    @Override
    public void init() {
        // With no extra or an empty string, the views keep their layout defaults and only the
        // click listeners are set.
        String todoDetailStr = getIntent().getStringExtra("todo_detail_key");
        if (!TextUtils.isEmpty(todoDetailStr)) {
            mChatMsgBean = new Gson().fromJson(todoDetailStr, AIAgentChatDao.class);
            UteLog.d("mChatMsgBean=" + new Gson().toJson(mChatMsgBean));
            binding.tvTitle.setText(mChatMsgBean.getNoteQuestion());
            binding.tvContent.setText(mChatMsgBean.getNotePrompt());
            // The stored timestamp is formatted with the pattern year-month-day hour:minute for
            // display.
            binding.tvTime.setText(CalendarUtil.timesStampToDate(mChatMsgBean.getNoteTimeStamp(), "yyyy-MM-dd HH:mm"));
        }
        addClickListener(new int[]{R.id.btDelete, R.id.back, R.id.ivShare});
    }

    @Override
    public AIAgentChatTodoDetailPresenter getPresenter() {
        return new AIAgentChatTodoDetailPresenter(new AIAgentChatModelImpl(), this);
    }

    @Override
    public void onClick(View view) {
        // Delete only asks for confirmation here; the entry changes only in the dialog's positive
        // handler.
        if (view.getId() == R.id.btDelete) {
            showNormalDialog(StringUtil.getInstance().getStringResources(R.string.chat_gpt_delete_todo_tip), 0);
        } else if (view.getId() == R.id.back) {
            doFinish(0);
        } else if (view.getId() == R.id.ivShare) {
            if (mChatMsgBean != null) {
                CustomShareUtils.shareCustomApkTxt(mChatMsgBean.getPrompt(), AIAgentChatTodoDetailActivity.this);
            }
        }
    }

    /**
     * This screen shows a single entry, so a list result from the presenter has nothing to update.
     */
    @Override
    public void todoListResult(List<AIAgentChatDao> mChatMsgList) {

    }

    /**
     * System back reports 0 like the back button, so only the confirmed delete returns -1.
     */
    @Override
    public void onBackPressed() {
        doFinish(0);
    }

    /**
     * resultCode is passed straight to setResult: 0 is RESULT_CANCELED and -1 is RESULT_OK.
     */
    private void doFinish(int resultCode) {
        setResult(resultCode);
        finish();
    }

    private void showNormalDialog(String dialogMsg, int type) {
        if (mSportStatusDialog == null) {
            mSportStatusDialog = new NoTitleDoubleDialog(this);
        }
        // A dialog that is already visible is dismissed first and then shown again, so repeated
        // taps reuse the one instance.
        if (mSportStatusDialog.isShowing()) {
            mSportStatusDialog.dismiss();
        }
        mSportStatusDialog.show();
        mSportStatusDialog.setPositiveButton(StringUtil.getInstance().getStringResources(R.string.txt_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // Deleting means clearing the note flag and passing the whole entry to the
                // presenter's save; this screen makes no remove call.
                mChatMsgBean.setIsNote(false);
                mPresenter.saveChatGptDao(mChatMsgBean);
                dialogInterface.dismiss();
                // -1 (RESULT_OK) tells the caller that the entry changed.
                doFinish(-1);
            }
        });
        mSportStatusDialog.setNegativeButton(StringUtil.getInstance().getStringResources(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
            }
        });

        mSportStatusDialog.setComment1(dialogMsg);
    }
}
