package com.yc.gloryfitpro.ui.adapter.main.device;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.AIAgentChatDao;
import com.yc.gloryfitpro.utils.BitmapUtil;
import com.yc.gloryfitpro.utils.StringUtil;

import java.util.List;

public class AIAgentChatAdapter extends BaseQuickAdapter<AIAgentChatDao, BaseViewHolder> {
    private Context context;

    public AIAgentChatAdapter(Context context, List<AIAgentChatDao> showBean) {
        super(R.layout.item_bd_chatgpt_msg, showBean);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, AIAgentChatDao data) {
        if (data.getRole() == 2) {
            viewHolder.setGone(R.id.rlChatSend, true);
            viewHolder.setVisible(R.id.rlChatReceive, true);
            viewHolder.setVisible(R.id.tvTodo, false);
            viewHolder.setVisible(R.id.tvShare, false);
            // Appending an empty string always yields a String; if the getter returns null, the
            // text reads "null".
            String receive = data.getPrompt() + "";
            viewHolder.setText(R.id.tvReceive, receive);
        } else {
            viewHolder.setVisible(R.id.rlChatSend, true);
            String send = data.getQuestion() + "";
            String receive = data.getPrompt() + "";
            viewHolder.setText(R.id.tvSend, send);
            // The reply bubble appears only when the reply state is not 0 and the prompt is
            // non-empty. For example, state 1 with prompt "" keeps it hidden.
            if (data.getReplyState() != 0 && !TextUtils.isEmpty(data.getPrompt())) {
                viewHolder.setVisible(R.id.rlChatReceive, true);
                viewHolder.setText(R.id.tvReceive, receive);
            } else {
                viewHolder.setGone(R.id.rlChatReceive, true);
            }
            if (data.getReplyState() == 1) {
                viewHolder.setVisible(R.id.tvTodo, false);
                viewHolder.setVisible(R.id.tvShare, false);
            } else {
                viewHolder.setVisible(R.id.tvTodo, true);
                viewHolder.setVisible(R.id.tvShare, true);
            }

            TextView tvTodo = viewHolder.getView(R.id.tvTodo);
            if (data.getIsNote()) {
                viewHolder.setText(R.id.tvTodo, StringUtil.getInstance().getStringResources(R.string.chat_gpt_todo_noremind));
                Drawable drawable = StringUtil.getInstance().getDrawableResources(R.drawable.icon_chat_todo_remove);
                // setCompoundDrawables draws nothing unless the drawable has bounds, so they are
                // set to its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvTodo.setCompoundDrawables(drawable, null, null, null);
            } else {
                viewHolder.setText(R.id.tvTodo, StringUtil.getInstance().getStringResources(R.string.chat_gpt_todo_remind));
                Drawable drawable = StringUtil.getInstance().getDrawableResources(R.drawable.icon_chat_todo_add);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvTodo.setCompoundDrawables(drawable, null, null, null);
            }
            ImageView imageView1 = viewHolder.getView(R.id.ivAvatarSend);
            // The send side shows the head portrait stored in SPDao, reloaded on every bind.
            String headPortrait = SPDao.getInstance().getPersonageHeadPortrait();
            BitmapUtil.loadUserHeadPortrait(getContext(), imageView1, headPortrait);
        }
    }

}
