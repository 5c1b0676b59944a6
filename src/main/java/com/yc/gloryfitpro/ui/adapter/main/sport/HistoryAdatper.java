/*
 * Binds each SportDataDao sport record to an item_history row through BaseQuickAdapter. convert
 * picks the main figure by sport type: distance in kilometers or miles for distance sports, a
 * count for jump rope, swim and rowing machine, and calories for the rest. When the record's own
 * heart rate is zero, an average is computed from the stored detail records instead. The step line
 * is shown only for distance sports.
 */
package com.yc.gloryfitpro.ui.adapter.main.sport;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.GreenDaoHelper;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.Utils;
import com.yc.gloryfitpro.utils.sport.SportUtil;

import java.util.List;

public class HistoryAdatper extends BaseQuickAdapter<SportDataDao, BaseViewHolder> {

    public HistoryAdatper(List<SportDataDao> data) {
        super(R.layout.item_history, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SportDataDao dataBean) {

        // Every bind serializes the whole record to JSON for the log.
        UteLog.i("convert item=" + new Gson().toJson(dataBean));

        // Steps start hidden and only the distance branch shows them again, so a recycled row
        // never keeps a visibility left over from another sport type.
        holder.setGone(R.id.txtStep, true);
        int sportType = dataBean.getSportsType();
        if (SportUtil.isDistanceSport(sportType)) {
            // The distance is divided by 1000 and rounded to two places, so 5234 becomes 5.23
            // followed by the kilometer unit.
            if (SPDao.getInstance().isKmType()) {
                holder.setText(R.id.txtDistance,
                        " " + Utils.roundingToFloat(2, dataBean.getDistance() / 1000f)
                                + StringUtil.getInstance().getStringResources(R.string.length_unit_kilometer));
            } else {
                // Miles come from the same kilometer value passed through Utils.km2yl before
                // rounding to two places.
                holder.setText(R.id.txtDistance,
                        " " + Utils.roundingToFloat(2, Utils.km2yl(dataBean.getDistance() / 1000f))
                                + StringUtil.getInstance().getStringResources(R.string.length_unit_mile));

            }
            holder.setGone(R.id.txtStep, false);
        } else if (SportUtil.isJumpRopeSport(sportType) || (SportUtil.isSwimSport(sportType) || SportUtil.isRowingMachineSport(sportType))) { // 跳绳显示个数 游泳显示组数
            holder.setText(R.id.txtDistance, " " + dataBean.getCount() + StringUtil.getInstance().getStringResources(R.string.number_unit_count));
        } else {
            holder.setText(R.id.txtDistance, " " + dataBean.getCalories() + StringUtil.getInstance().getStringResources(R.string.length_unit_kcal));
        }

        int heartRate = dataBean.getHeart();
        // A zero heart rate is replaced by the average of the detail records looked up by start
        // date with argument 1. The start date must be a numeric string for Long.valueOf, or a
        // NumberFormatException is thrown.
        if (heartRate == 0) {
            String detailDate = dataBean.getStartDate();
            heartRate = SportUtil.getInstance().getAvgHeartRate(GreenDaoHelper.getInstance().queryRecordDetail(Long.valueOf(detailDate), 1));
        }

        holder.setText(R.id.txtTypeLabel, SportUtil.getInstance().getSportTypeName(dataBean.getSportsType()));
        holder.setText(R.id.txtStep, dataBean.getStep() + " " + StringUtil.getInstance().getStringResources(R.string.foot_unit_steps));
        // The start date string is formatted as date and time down to seconds.
        holder.setText(R.id.txtTime, CalendarUtil.displayDateTimeSecond(dataBean.getStartDate()));
        // The duration in seconds is shown as hours, minutes and seconds.
        holder.setText(R.id.txtDuration, Utils.secToDetailHMS(dataBean.getDuration()));
        holder.setText(R.id.txtCalo, dataBean.getCalories() + " " + StringUtil.getInstance().getStringResources(R.string.length_unit_kcal));
        holder.setText(R.id.txtHeart, heartRate + " " + StringUtil.getInstance().getStringResources(R.string.heart_rate_unit));


    }
}
