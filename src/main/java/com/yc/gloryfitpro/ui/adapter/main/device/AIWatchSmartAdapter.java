/*
 * Renders AI watch chat records as message rows through BaseQuickAdapter, which calls convert once
 * per visible row with its AIWatchSmartDao. The record's role and reply state decide which views
 * are visible: the user's question bubble, the reply bubble with an optional image loaded from
 * disk, the use button and the loading indicator. The sender avatar comes from the head portrait
 * stored in SPDao.
 */
package com.yc.gloryfitpro.ui.adapter.main.device;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.AIWatchSmartDao;
import com.yc.gloryfitpro.utils.BitmapUtil;
import com.yc.gloryfitpro.utils.GetBitmapFromFile;

import java.io.File;
import java.util.List;

/**
 * Uses the item_bd_ai_watch_smart_msg layout for every row and keeps the given context for bitmap
 * decoding.
 */
public class AIWatchSmartAdapter extends BaseQuickAdapter<AIWatchSmartDao, BaseViewHolder> {

    private Context context;

    public AIWatchSmartAdapter(Context context, List<AIWatchSmartDao> data) {
        super(R.layout.item_bd_ai_watch_smart_msg,data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AIWatchSmartDao item) {
        //设置发送信息
        if(item.getRole() == 2){
            //不显示发送信息
            helper.setGone(R.id.rlChatSend,true);
            helper.setGone(R.id.tvUse,true);

            //隐藏进度
            helper.setGone(R.id.mk_loader_view,true);
        }else{
            //是用户发出的消息
            helper.setVisible(R.id.rlChatSend,true);
            helper.setText(R.id.tvSend, String.valueOf(item.getQuestion()));

            //设置回复信息
            if(item.getReplyState() != 0 && item.getReplyState() != 3){
                //显示回复信息
                helper.setVisible(R.id.rlChatReceive,true);
                // An image is shown only when both the folder and the file name are non-empty. The
                // file is path + "/" + name, requested at 512 by 512.
                if(!TextUtils.isEmpty(item.getPicPath()) && !TextUtils.isEmpty(item.getPicName())){
                    helper.setImageBitmap(R.id.ivReceive,
                            GetBitmapFromFile.getBitmapFromFile(new File(item.getPicPath()+"/"+item.getPicName()),
                                    512, 512,context));
                    helper.setVisible(R.id.ivReceive,true);
                }else{
                    helper.setGone(R.id.ivReceive,true);
                }
            }else{
                //不显示回复信息
                helper.setGone(R.id.rlChatReceive,true);
            }

            // State 1 shows only the loader, state 3 shows neither the use button nor the loader,
            // and any other state, such as 0 or 2, shows the use button.
            if(item.getReplyState() == 1){
                helper.setGone(R.id.tvUse,true);
                //显示进度
                helper.setVisible(R.id.mk_loader_view,true);
            }else if(item.getReplyState() == 3){
                helper.setGone(R.id.tvUse,true);
                //隐藏进度
                helper.setGone(R.id.mk_loader_view,true);
            }else{
                helper.setVisible(R.id.tvUse,true);
                //隐藏进度
                helper.setGone(R.id.mk_loader_view,true);
            }

            //设置用户头像
            ImageView ivAvatarSend = helper.getView(R.id.ivAvatarSend);
            // The avatar is read from SPDao on every bind, so a changed portrait appears the next
            // time the row is drawn.
            String headPortrait = SPDao.getInstance().getPersonageHeadPortrait();
            BitmapUtil.loadUserHeadPortrait(getContext(),ivAvatarSend,headPortrait);
        }
    }
}
