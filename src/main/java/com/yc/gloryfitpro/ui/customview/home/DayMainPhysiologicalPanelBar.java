/*
 * Shows a five-day strip of day-of-month labels, from two days before today to two days after, and
 * colours each label's background from a five-element list of codes. Construction inflates the
 * layout and fills the dates at once. setViewData refreshes the dates before applying backgrounds.
 * clearView blanks the text but leaves the backgrounds as they were.
 */
package com.yc.gloryfitpro.ui.customview.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.utils.StringUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class DayMainPhysiologicalPanelBar extends ConstraintLayout {

    private final String TAG = "DayMainPhysiologicalPanelBar";
    private Context context;
    /**
     * Labels in left-to-right day order: 1 and 2 are the past two days, 3 is today, and 4 and 5
     * are the next two days.
     */
    private TextView tv_physiological_data1, tv_physiological_data2, tv_physiological_data3, tv_physiological_data4, tv_physiological_data5;

    public DayMainPhysiologicalPanelBar(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public DayMainPhysiologicalPanelBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public DayMainPhysiologicalPanelBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // The inflated children are attached to this layout itself (attachToRoot true), so the
        // findViewById lookups below search this view's own hierarchy.
        LayoutInflater.from(context).inflate(R.layout.view_day_main_physiological, this, true);
        tv_physiological_data1 = (TextView) findViewById(R.id.tv_physiological_data1);
        tv_physiological_data2 = (TextView) findViewById(R.id.tv_physiological_data2);
        tv_physiological_data3 = (TextView) findViewById(R.id.tv_physiological_data3);
        tv_physiological_data4 = (TextView) findViewById(R.id.tv_physiological_data4);
        tv_physiological_data5 = (TextView) findViewById(R.id.tv_physiological_data5);
        // Dates are set during construction, so the strip shows day numbers before any data
        // arrives.
        setCalendar();
    }

    /**
     * 日历：前两天到后两天的日期
     */
    private void setCalendar() {
        long now = System.currentTimeMillis();
        // Only the two-digit day of month is shown; for example, a time on the 5th formats as
        // "05".
        SimpleDateFormat s = new SimpleDateFormat("dd");
        // 172800000 ms is 48 hours and 86400000 ms is 24 hours, so offsetting the current instant
        // by them gives the neighbouring days' day of month.
        String time1 = s.format(now - 172800000);
        //设置日期
        tv_physiological_data1.setText(time1);

        String time2 = s.format(now - 86400000);
        //设置日期
        tv_physiological_data2.setText(time2);

        String time3 = s.format(now);
        tv_physiological_data3.setText(time3);

        String time4 = s.format(now + 86400000);
        tv_physiological_data4.setText(time4);

        String time5 = s.format(now + 172800000);
        tv_physiological_data5.setText(time5);
    }

    /**
     * 集合 五位，对应前两天到后两天
     * 1、2 或其他值，决定背景
     */
    public void setViewData(List<Integer> viewList) {
        // Dates are recomputed first, so a strip left on screen past midnight moves to the new
        // day.
        setCalendar();
        // The list must hold at least five entries, or get throws IndexOutOfBoundsException; each
        // entry is auto-unboxed, so a null entry throws NullPointerException.
        setValueBackground(tv_physiological_data1, viewList.get(0), false);
        setValueBackground(tv_physiological_data2, viewList.get(1), false);
        setValueBackground(tv_physiological_data3, viewList.get(2), false);
        // The two future days pass true, so codes 1 and 2 use the alternate "_1" drawables.
        setValueBackground(tv_physiological_data4, viewList.get(3), true);
        setValueBackground(tv_physiological_data5, viewList.get(4), true);

    }

    /**
     * 1、2 各有背景，其他值用第三种背景
     */
    private void setValueBackground(TextView myTextView, int index, boolean isFuture) {
        // Code 1 or 2 picks its own drawable, with a separate variant when isFuture is true; any
        // other code, including 0 or a negative value, uses the shared third drawable whatever
        // isFuture is.
        if (index == 1) {
            if (isFuture) {
                myTextView.setBackground(StringUtil.getInstance().getDrawableResources(R.drawable.icon_main_hpy_txt_bg1_1));
            } else {
                myTextView.setBackground(StringUtil.getInstance().getDrawableResources(R.drawable.icon_main_hpy_txt_bg1));
            }
        } else if (index == 2) {
            if (isFuture) {
                myTextView.setBackground(StringUtil.getInstance().getDrawableResources(R.drawable.icon_main_hpy_txt_bg2_1));
            } else {
                myTextView.setBackground(StringUtil.getInstance().getDrawableResources(R.drawable.icon_main_hpy_txt_bg2));
            }
        } else {
            myTextView.setBackground(StringUtil.getInstance().getDrawableResources(R.drawable.icon_main_hpy_txt_bg3));
        }
    }

    /**
     * Only the text is cleared; backgrounds stay as last set, and a later setViewData restores the
     * dates.
     */
    public void clearView() {
        tv_physiological_data1.setText("");
        tv_physiological_data2.setText("");
        tv_physiological_data3.setText("");
        tv_physiological_data4.setText("");
        tv_physiological_data5.setText("");
    }
}
