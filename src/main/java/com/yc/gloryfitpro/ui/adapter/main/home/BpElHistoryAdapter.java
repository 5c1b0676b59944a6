/*
 * Lists elbp history entries, each ElbpHistoryBean pairing two records that are shown side by side
 * in one row. When both records exist, the row shows the first record's update time and each
 * record's systolic and diastolic values, and marks both as calibrated. If either record is
 * missing, the whole row falls back to an unknown time and bare labels, with both marked
 * uncalibrated.
 */
package com.yc.gloryfitpro.ui.adapter.main.home;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.entity.home.ElbpHistoryBean;
import com.yc.gloryfitpro.net.entity.result.elbp.GetModelResult;

import java.util.List;

/**
 * elbp历史记录
 */
public class BpElHistoryAdapter extends BaseQuickAdapter<ElbpHistoryBean, BaseViewHolder> {
    private final Context context;

    public BpElHistoryAdapter(List<ElbpHistoryBean> list, Context context) {
        super(R.layout.item_elbp_history, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ElbpHistoryBean elbpHistoryBean) {
        // The unit text is read once per bind and appended to each of the four pressure strings.
        String mmHg = context.getString(R.string.bp_units);
        //子项
        GetModelResult.DataBean.ListBean listBean1 = elbpHistoryBean.getData1();
        GetModelResult.DataBean.ListBean listBean2 = elbpHistoryBean.getData2();

        // Both records are required, so a bean with only one record is shown exactly like one with
        // none.
        if (listBean1 != null && listBean2 != null) {
            //1.设置时间
            if (!TextUtils.isEmpty(elbpHistoryBean.getData1().getUpdate_time())) {
                // The update time only has its T separator replaced with a space; no other parsing
                // or reformatting happens.
                holder.setText(R.id.tv_show_time, elbpHistoryBean.getData1().getUpdate_time().replace("T", " "));
            } else {
                holder.setText(R.id.tv_show_time, R.string.unknown);
            }

            //2.收缩压、舒张压的数值
            String sbpStr1 = context.getString(R.string.bp_high_pressure) + ":" + listBean1.getSbp() + mmHg;
            // Each value reads as label, colon, number and unit. A systolic of 120 becomes the
            // high-pressure label followed by :120 and the unit text.
            String sbpStr2 = context.getString(R.string.bp_high_pressure) + ":" + listBean2.getSbp() + mmHg;

            String dbpStr1 = context.getString(R.string.bp_low_pressure) + ":" + listBean1.getDbp() + mmHg;
            String dbpStr2 = context.getString(R.string.bp_low_pressure) + ":" + listBean2.getDbp() + mmHg;

            holder.setText(R.id.tv_bp_high_pressure1, sbpStr1);
            holder.setText(R.id.tv_bp_high_pressure2, sbpStr2);
            holder.setText(R.id.tv_bp_low_pressure1, dbpStr1);
            holder.setText(R.id.tv_bp_low_pressure2, dbpStr2);
            holder.setText(R.id.tv_first_calibration_state, R.string.txt_calibrated);
            holder.setText(R.id.tv_second_calibration_state, R.string.txt_calibrated);
        } else {
            // Every view set in the other branch is reset here too, so a recycled row never keeps
            // numbers from a previous bean.
            holder.setText(R.id.tv_show_time, R.string.unknown);
            holder.setText(R.id.tv_first_calibration_state, R.string.txt_uncalibrated);
            holder.setText(R.id.tv_second_calibration_state, R.string.txt_uncalibrated);
            holder.setText(R.id.tv_bp_high_pressure1, R.string.bp_high_pressure);
            holder.setText(R.id.tv_bp_high_pressure2, R.string.bp_high_pressure);
            holder.setText(R.id.tv_bp_low_pressure1, R.string.bp_low_pressure);
            holder.setText(R.id.tv_bp_low_pressure2, R.string.bp_low_pressure);
        }
    }
}
