/*
 * Small popup menu with rename and delete entries for a playlist. The constructor inflates the
 * layout, sizes the window to its content, lets touches outside it close the popup, and wires both
 * entries. Each entry dismisses the popup before calling the matching listener method, so without
 * a listener a tap only closes it.
 */
package com.yc.gloryfitpro.ui.dialog.device;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yc.gloryfitpro.R;

public class MusicPlaylistOperateDialog extends PopupWindow {

    private Context context;
    private View mainView;
    private TextView tvRename, tvDelete;
    private View vLine;
    private TrainPlanItemListener itemListener;

    public MusicPlaylistOperateDialog(Context context) {
        super(context);
        this.context = context;
        mainView = LayoutInflater.from(context).inflate(R.layout.dialog_playlist_operate, null);
        setContentView(mainView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        // Sets a transparent background, since the color value 0 has zero alpha.
        setBackgroundDrawable( new ColorDrawable(0) );
        tvRename = mainView.findViewById(R.id.tvRename);
        tvDelete = mainView.findViewById(R.id.tvDelete);
        vLine = mainView.findViewById(R.id.vLine);
        tvRename.setOnClickListener(v -> {
            // The popup is closed before the callback runs, so it is gone whatever the listener
            // does next.
            dismiss();
            if (itemListener != null) {
                itemListener.rename();
            }
        });
        tvDelete.setOnClickListener(v -> {
            dismiss();
            if (itemListener != null) {
                itemListener.delete();
            }
        });
    }

    public void setItemListener(TrainPlanItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface TrainPlanItemListener {
        void rename();
        void delete();
    }
}
