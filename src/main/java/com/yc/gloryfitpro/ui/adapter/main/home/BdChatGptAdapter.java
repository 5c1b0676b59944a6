package com.yc.gloryfitpro.ui.adapter.main.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.ChatGptDao;
import com.yc.gloryfitpro.utils.BitmapUtil;
import com.yc.gloryfitpro.utils.StringUtil;

import java.util.List;

public class BdChatGptAdapter extends BaseQuickAdapter<ChatGptDao, BaseViewHolder> {

    private Context context;

    public BdChatGptAdapter(Context context, List<ChatGptDao> dataList) {
        super(R.layout.item_bd_chatgpt_msg, dataList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatGptDao item) {
        // Rows are recycled and would otherwise keep the previous record's state, so each branch
        // sets the visibility of every bubble and action it touches. setVisible false hides a view
        // but keeps its space; setGone removes it.
        if (item.getRole() == 2) {
            helper.setGone(R.id.rlChatSend, true);
            helper.setVisible(R.id.rlChatReceive, true);
            helper.setVisible(R.id.tvTodo, false);
            helper.setVisible(R.id.tvShare, false);
            helper.setText(R.id.tvReceive, item.getPrompt() + "");
        } else {
            helper.setVisible(R.id.rlChatSend, true);
            helper.setText(R.id.tvSend, item.getQuestion() + "");
            // The reply bubble is removed while replyState is 0 or the prompt text is empty, so a
            // question still waiting for an answer shows alone.
            if (item.getReplyState() == 0 || TextUtils.isEmpty(item.getPrompt())) {
                helper.setGone(R.id.rlChatReceive, true);
            } else {
                helper.setVisible(R.id.rlChatReceive, true);
                helper.setText(R.id.tvReceive, item.getPrompt() + "");
            }
            if (item.getReplyState() == 1) {
                helper.setVisible(R.id.tvTodo, false);
                helper.setVisible(R.id.tvShare, false);
            } else {
                helper.setVisible(R.id.tvTodo, true);
                helper.setVisible(R.id.tvShare, true);
            }
            //Todo
            TextView inputTv = helper.getView(R.id.tvTodo);
            if (item.getIsNote()) {
                helper.setText(R.id.tvTodo, StringUtil.getInstance().getStringResources(R.string.chat_gpt_todo_noremind));
                Drawable myDrawable = StringUtil.getInstance().getDrawableResources(R.drawable.icon_chat_todo_remove);
                // setCompoundDrawables draws nothing unless the drawable has bounds, so its
                // minimum size is set first; the else branch does the same for the add icon.
                myDrawable.setBounds(0, 0, myDrawable.getMinimumWidth(), myDrawable.getMinimumHeight());
                inputTv.setCompoundDrawables(myDrawable, null, null, null);
            } else {
                helper.setText(R.id.tvTodo, StringUtil.getInstance().getStringResources(R.string.chat_gpt_todo_remind));
                Drawable myDrawable = StringUtil.getInstance().getDrawableResources(R.drawable.icon_chat_todo_add);
                myDrawable.setBounds(0, 0, myDrawable.getMinimumWidth(), myDrawable.getMinimumHeight());
                inputTv.setCompoundDrawables(myDrawable, null, null, null);
            }
            //加载用户的头像
            ImageView ivAvatarSend = helper.getView(R.id.ivAvatarSend);
            String id = SPDao.getInstance().getPersonageHeadPortrait();
            BitmapUtil.loadUserHeadPortrait(getContext(), ivAvatarSend, id);
        }


    }
}
