package com.yc.gloryfitpro.ui.adapter.main.device;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.AIAgentChatDao;
import com.yc.gloryfitpro.utils.BitmapUtil;

import java.util.List;

public class AIAgentChatHistoryDetailAdapter extends BaseQuickAdapter<AIAgentChatDao, BaseViewHolder> {
    private Context context;

    public AIAgentChatHistoryDetailAdapter(Context context, List<AIAgentChatDao> showBean) {
        super(R.layout.item_ai_agent_chat_history_detail, showBean);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, AIAgentChatDao data) {
        if (data.getRole() == 2) {
            viewHolder.setGone(R.id.rlChatSend, true);
            viewHolder.setVisible(R.id.rlChatReceive, true);
            // Concatenating "" yields the text "null" if the prompt is null.
            String receive = data.getPrompt() + "";
            viewHolder.setText(R.id.tvReceive, receive);
        } else {
            viewHolder.setVisible(R.id.rlChatSend, true);
            String send = data.getQuestion() + "";
            String receive = data.getPrompt() + "";
            viewHolder.setText(R.id.tvSend, send);
            // For example, reply state 2 with prompt "ok" shows the bubble, while state 0 hides it
            // whatever the prompt holds. The else branch hides it again on recycled rows.
            if (data.getReplyState() != 0 && !TextUtils.isEmpty(data.getPrompt())) {
                viewHolder.setVisible(R.id.rlChatReceive, true);
                viewHolder.setText(R.id.tvReceive, receive);
            } else {
                viewHolder.setGone(R.id.rlChatReceive, true);
            }

            ImageView imageView1 = viewHolder.getView(R.id.ivAvatarSend);
            String headPortrait = SPDao.getInstance().getPersonageHeadPortrait();
            BitmapUtil.loadUserHeadPortrait(getContext(), imageView1, headPortrait);
        }
    }

}
