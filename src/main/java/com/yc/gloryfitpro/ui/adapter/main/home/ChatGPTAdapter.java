package com.yc.gloryfitpro.ui.adapter.main.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.ChatMsgBean;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.utils.BitmapUtil;
import com.yc.gloryfitpro.utils.StringUtil;

import java.util.List;

public class ChatGPTAdapter extends BaseMultiItemQuickAdapter<ChatMsgBean, BaseViewHolder> implements DraggableModule {
    private final String TAG = "ChatGPTAdapter";

    private Context context;

    public ChatGPTAdapter(Context context, List<ChatMsgBean> list) {
        super(list);
        // BaseMultiItemQuickAdapter inflates the layout registered for the item type each bean
        // reports, so the view ids used in convert come from the layout chosen here.
        addItemType(0, R.layout.item_chatgpt_msg_send);
        addItemType(1, R.layout.item_chatgpt_msg_received);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatMsgBean item) {

        if (item.getType() == 0) {
            helper.setText(R.id.tvSend, item.getContent());
            //加载用户的头像
            ImageView ivAvatarSend = helper.getView(R.id.ivAvatarSend);
            String id = SPDao.getInstance().getPersonageHeadPortrait();
            BitmapUtil.loadUserHeadPortrait(getContext(), ivAvatarSend, id);

        } else if (item.getType() == 1) {
            // A reply with id 0 only has its actions hidden; its reply text is not set in this
            // branch.
            if (item.getId() == 0) {
                helper.setVisible(R.id.tvTodo, false);
                helper.setVisible(R.id.tvShare, false);
            } else {
                helper.setVisible(R.id.tvTodo, true);
                helper.setVisible(R.id.tvShare, true);
                helper.setText(R.id.tvReceive, item.getContent());
                //Todo
                TextView inputTv = helper.getView(R.id.tvTodo);
                if (item.isTodo()) {
                    helper.setText(R.id.tvTodo, StringUtil.getInstance().getStringResources(R.string.chat_gpt_todo_noremind));
                    Drawable myDrawable = StringUtil.getInstance().getDrawableResources(R.drawable.icon_chat_todo_remove);
                    // Bounds must be set before setCompoundDrawables or the icon is not drawn; the
                    // else branch repeats this for the add icon.
                    myDrawable.setBounds(0, 0, myDrawable.getMinimumWidth(), myDrawable.getMinimumHeight());
                    inputTv.setCompoundDrawables(myDrawable, null, null, null);
                } else {
                    helper.setText(R.id.tvTodo, StringUtil.getInstance().getStringResources(R.string.chat_gpt_todo_remind));
                    Drawable myDrawable = StringUtil.getInstance().getDrawableResources(R.drawable.icon_chat_todo_add);
                    myDrawable.setBounds(0, 0, myDrawable.getMinimumWidth(), myDrawable.getMinimumHeight());
                    inputTv.setCompoundDrawables(myDrawable, null, null, null);
                }
            }
        }


    }

}
