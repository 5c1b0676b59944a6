/*
 * Fills a RecyclerView with one row per forecast day, showing a day label, a weather icon and a
 * low-to-high temperature range. The list and the temperature unit are read in the constructor and
 * again in updateData, which then redraws every row. onBindViewHolder converts the stored Celsius
 * values to Fahrenheit only when the saved unit is 1. Day labels come from a resource array
 * indexed by a day-of-week number, except the first row, which always reads as today.
 */
package com.yc.gloryfitpro.ui.adapter.main.weather;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.DayWeather;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.TempratureUtils;
import com.yc.gloryfitpro.utils.TimestampUtil;
import com.yc.gloryfitpro.utils.WeatherUtil;

import java.util.List;

public class WeatherRecyclerAdapter extends RecyclerView.Adapter<WeatherRecyclerAdapter.MyViewHolder> {

    private Context mContext;
    private List<DayWeather> mDayWeatherList;
    /**
     * Weekday names are loaded once from resources and indexed by a 1-based day-of-week number in
     * onBindViewHolder.
     */
    private String[] periodArray;
    /**
     * Only the value 1 selects Fahrenheit; any other value is shown as Celsius.
     */
    private int unit = 0;  //1: ℉， 0: ℃

    public WeatherRecyclerAdapter(Context mContext, List<DayWeather> mDayWeatherList) {
        this.mContext = mContext;
        this.mDayWeatherList = mDayWeatherList;
        periodArray = mContext.getResources().getStringArray(R.array.week_days_specific);
        this.unit = SPDao.getInstance().getTemperatureUnitStatus();
    }

    /**
     * Re-reads the unit so that a changed setting shows on this refresh, then swaps in the new
     * list and redraws all rows.
     */
    public void updateData(List<DayWeather> mDayWeatherList) {
        this.unit = SPDao.getInstance().getTemperatureUnitStatus();
        this.mDayWeatherList = mDayWeatherList;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.weather_recycler_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (mDayWeatherList != null) {
            DayWeather mDayWeather = new DayWeather();
            mDayWeather = mDayWeatherList.get(position);
            int timestamp = mDayWeather.getTimestamp();
            String phenomenonDes = mDayWeather.getPhenomenonDes();
            int highestTemperature = mDayWeather.getHighestTemperature();
            int lowestTemperature = mDayWeather.getLowestTemperature();
            int phenomenonPos = mDayWeather.getPhenomenon();
            // Row 0 is labelled today whatever its timestamp says.
            if (position == 0) {
                holder.tv_calendar.setText(mContext.getResources().getString(R.string.txt_today));
            } else {
                int i = TimestampUtil.getInstance().timeStampToDayOfWeek(timestamp);
                // The day-of-week number is treated as 1-based, so a value of 1 picks the first
                // array entry.
                holder.tv_calendar.setText(periodArray[i - 1]);
            }
            int i = WeatherUtil.getInstance().getWeatherSmallIconId(phenomenonPos);
            holder.iv_weather.setImageResource(i);
            // Both stored temperatures are taken as Celsius and converted separately before
            // formatting.
            if (unit == 1) {//set fahrenheit unit
                //celsius to fahrenheit
                int fahr = TempratureUtils.getInstance().celsiusToFahrenheit(highestTemperature);
                int lowest_fahr = TempratureUtils.getInstance().celsiusToFahrenheit(lowestTemperature);
                // The range reads lowest first, then highest, each followed by the unit symbol.
                String tmp_max_min = "" + lowest_fahr + StringUtil.getInstance().getStringResources(R.string.fahrenheit_unit) + " ~ " + fahr + StringUtil.getInstance().getStringResources(R.string.fahrenheit_unit);
                holder.tv_tmp_max_min.setText(tmp_max_min);
            } else {
                // For example, 18 and 25 with unit 0 give "18" plus the Celsius symbol, then " ~
                // 25" plus the symbol.
                String tmp_max_min = "" + lowestTemperature + StringUtil.getInstance().getStringResources(R.string.celsius_unit) + " ~ " + highestTemperature + StringUtil.getInstance().getStringResources(R.string.celsius_unit);
                holder.tv_tmp_max_min.setText(tmp_max_min);
            }
        } else {
            UteLog.i("mWeartherInfoList == null");
        }
    }

    @Override
    public int getItemCount() {
        if (mDayWeatherList != null) {
            return mDayWeatherList.size();
        } else {
            // Without a list, seven placeholder rows are reported; binding them only logs, so they
            // show the item layout's defaults.
            return 7;
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public View myView;
        public TextView tv_calendar;
        public ImageView iv_weather;
        public TextView tv_tmp_max_min;

        public MyViewHolder(View view) {
            super(view);
            myView = view;
            iv_weather = (ImageView) view.findViewById(R.id.iv_weather);
            tv_calendar = (TextView) view.findViewById(R.id.tv_calendar);
            tv_tmp_max_min = (TextView) view.findViewById(R.id.tv_tmp_max_min);
        }
    }

}
