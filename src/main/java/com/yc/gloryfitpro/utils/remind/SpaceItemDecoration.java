/*
 * Sets the gap around each RecyclerView item: a top gap of mSpace, or all four sides from a fixed
 * Rect. With grouping on, the first item of every run of count items gets a larger top gap.
 */
package com.yc.gloryfitpro.utils.remind;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.utils.DensityUtil;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int mSpace; //样式充填数据
    private boolean isGroup = false;  //设置是否分组空格
    private Rect mOutRect; //边界
    private int count = 5; //5个数据一组
    private int type = 0; //是否刷新分组   0 切换排序  1  数据刷新导致 需要分组

    public SpaceItemDecoration(int space) {
        this.mSpace = space;
    }

    public SpaceItemDecoration(Rect outrect) {
        this.mOutRect = outrect;
    }

    public SpaceItemDecoration(int type, int space, boolean isGroup, int count) {
        this.type = type;
        this.mSpace = space;
        this.isGroup = isGroup;
        this.count = count;
    }
    /**
     * 控制间距
     *
     * @param outRect outRect.set(left, up, right, bottom)
     * @param view
     * @param parent
     * @param state
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        /**
         * 将上下左右的长度传入即可
         */
        super.getItemOffsets(outRect, view, parent, state);

        outRect.top = mSpace;
        // A Rect from the constructor overrides all four sides, including the mSpace top; that
        // constructor leaves isGroup false, so no group gap follows.
        if (mOutRect != null) {
            outRect.left = mOutRect.left;
            outRect.right = mOutRect.right;
            outRect.bottom = mOutRect.bottom;
            outRect.top = mOutRect.top;
        }
        int dataPosition = parent.getChildAdapterPosition(view);
        // 每组第一项加大顶部间距
        if (type == 1 && isGroup && (dataPosition % count == 0)) {
            // With type 1 the group gap is a fixed 10 dp converted to pixels. Otherwise it is
            // triple mSpace: with mSpace 4 and count 5, items 0, 5 and 10 get a top of 12 while
            // the rest keep 4.
            outRect.top = DensityUtil.dip2px(10);
        } else if (isGroup && (dataPosition % count == 0)) {
            outRect.top = mSpace * 3;
        }

    }
}
