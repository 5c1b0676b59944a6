/*
 * Backs the home screen's RecyclerView of health cards. Each HomeItemInfo id selects one of twelve
 * card layouts and holder types. Binding a card reads today's data for that metric through
 * GreenDaoHelper, or through SPDao for the cycle card. It then fills the headline value, the time
 * and a custom panel view, or switches the card to a no-data state through the matching
 * set...NoData helper. Callers refresh cards by id through notifyData, notifyItemView and
 * notifyItemViewByType, and live heart rate readings are written into the last bound heart rate
 * holder without a rebind. The heart rate line chart remembers the list it last drew on its holder
 * and skips redrawing while the first and last sample times stay the same.
 */
package com.yc.gloryfitpro.ui.adapter.main;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.GreenDaoHelper;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.BloodPressureInfoDao;
import com.yc.gloryfitpro.dao.bean.FatigueInfoDao;
import com.yc.gloryfitpro.dao.bean.HeartRateInfoDao;
import com.yc.gloryfitpro.dao.bean.MoodInfoDao;
import com.yc.gloryfitpro.dao.bean.OxygenInfoDao;
import com.yc.gloryfitpro.dao.bean.PaiInfoDao;
import com.yc.gloryfitpro.dao.bean.PressureInfoDao;
import com.yc.gloryfitpro.dao.bean.SleepInfoDao;
import com.yc.gloryfitpro.dao.bean.TemperatureInfoDao;
import com.yc.gloryfitpro.entity.home.HomeItemInfo;
import com.yc.gloryfitpro.entity.home.MoodPressureFatigueInfo;
import com.yc.gloryfitpro.entity.home.OxygenInfo;
import com.yc.gloryfitpro.entity.home.RateDataInfo;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.ui.customview.home.CustomRateXValueFormatter;
import com.yc.gloryfitpro.ui.customview.home.DayMainBpPanelBar;
import com.yc.gloryfitpro.ui.customview.home.DayMainFatiguePanelBarView;
import com.yc.gloryfitpro.ui.customview.home.DayMainMoodPanelBarView;
import com.yc.gloryfitpro.ui.customview.home.DayMainPaiPanelBarView;
import com.yc.gloryfitpro.ui.customview.home.DayMainPressurePanelBarView;
import com.yc.gloryfitpro.ui.customview.home.DayMainTemperaturePanelBar;
import com.yc.gloryfitpro.ui.customview.home.DayOxygenPanelBarMainFit;
import com.yc.gloryfitpro.ui.customview.home.DaySleepPanelBarMainCywee;
import com.yc.gloryfitpro.ui.customview.home.ECGViewHome;
import com.yc.gloryfitpro.ui.customview.home.PhysiologicalCyclePanelBarView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.MenstrualUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.TempratureUtils;
import com.yc.gloryfitpro.utils.heartrate.HeartRateUtils;
import com.yc.utesdk.bean.HeartRateInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Each position's view type is the id of its HomeItemInfo, so the ids in the list must match the
 * cases 0 to 11 in onCreateViewHolder for a card to get a holder.
 */
public class FragmentHomeItemAdapter extends BaseHomeAdapter<RecyclerView.ViewHolder> {

    /**
     * Tag passed to UteLog.e for the JSON dumps of each metric's query result; the other log calls
     * here go through the untagged UteLog.i and UteLog.d.
     */
    private final String TAG = "FragmentHomeItemAdapter";

    /**
     * Cards currently shown, read by position for view types and counts. The constructor keeps the
     * caller's list as given, while notifyData swaps in a new list that holds only the status 1
     * entries.
     */
    List<HomeItemInfo> itemList;
    /**
     * Used for the chart's colours, the gradient fill drawable and the null check in getString.
     */
    private Context mContext;


    /**
     * No filtering happens here: every entry of the passed list becomes a card, and a null list
     * gives a count of zero until notifyData runs.
     */
    public FragmentHomeItemAdapter(Context context,List<HomeItemInfo> itemList){
        this.mContext=context;
        this.itemList = itemList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view ;
        // Each view type inflates its own layout with attachToRoot false, as RecyclerView
        // requires, and wraps it in the matching holder. Types 7, 8 and 9 are the pressure,
        // fatigue and mood cards that notifyItemView refreshes as a group.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_body_fat, parent, false);
                return new BodyFatHolder(view);
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_rate, parent, false);
                return new RateHolder(view);
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_sleep, parent, false);
                return new SleepHolder(view);
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_bp, parent, false);
                return new BPHolder(view);
            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_oxygen, parent, false);
                return new OxygenHolder(view);
            case 5:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_ecg, parent, false);
                return new EcgHolder(view);
            case 6:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_temperature, parent, false);
                return new TemperatureHolder(view);
            case 7:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_pressure, parent, false);
                return new PressureHolder(view);
            case 8:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_fatigue, parent, false);
                return new FatigueHolder(view);
            case 9:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_mood, parent, false);
                return new MoodHolder(view);
            case 10:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_physiological, parent, false);
                return new PhysiologicalHolder(view);
            case 11:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_pai, parent, false);
                return new PaiHolder(view);
            default:
                break;
        }

        // Reached only for a view type outside 0 to 11, where no layout or holder is created.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Runs for every card first, including the body composition and ECG cards, which get
        // nothing else from this method.
        setItemListener(holder,position);

        UteLog.i("onBindViewHolder holder="+holder+",position="+position);
        // Dispatch goes by holder class rather than view type, so each card reloads its own data
        // from storage on every bind.
        if (holder instanceof SleepHolder) {
             updateSleepData((SleepHolder)holder);
        } else if (holder instanceof RateHolder) {
            UteLog.i("更新心率");
            // Storing the holder lets notifyHeartRateRealTimeItem write live readings into
            // whichever view currently shows the heart rate card.
            mRateHolderTemp=(RateHolder) holder;
            updateRateData((RateHolder)holder);
        } else if (holder instanceof TemperatureHolder) {
            UteLog.i("更新体温");
            updateTemperatureData((TemperatureHolder)holder);
        } else if (holder instanceof BodyFatHolder) {
            // 体成分
        } else if (holder instanceof EcgHolder) {
            // 心电
        }  else if (holder instanceof OxygenHolder) {
            UteLog.i("更新血氧");
            updateOxygenData((OxygenHolder)holder);
        } else if (holder instanceof BPHolder) {
            UteLog.i("更新血压");
            updateBPData((BPHolder)holder);
        }  else if (holder instanceof PressureHolder) {
            UteLog.i("更新压力");
            updatePressureData((PressureHolder)holder);
        } else if (holder instanceof FatigueHolder) {
            UteLog.i("更新疲劳");
            updateFatigueData((FatigueHolder)holder);
        } else if (holder instanceof MoodHolder) {
            UteLog.i("更新情绪");
            updateMoodData((MoodHolder)holder);
        } else if (holder instanceof PhysiologicalHolder) {
            UteLog.i("更新生理周期");
            updateMenstrualData((PhysiologicalHolder)holder);
        } else if (holder instanceof PaiHolder) {
            UteLog.i("更新PaiHolder");
            updatePaiData((PaiHolder) holder);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The size check only guards the empty list, where super supplies the default view type.
        if (itemList.size() > 0) return itemList.get(position).getId();
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list, possible when the constructor receives null, reports zero cards instead of
        // throwing.
        return itemList == null ? 0 : itemList.size();
    }

     /**
      * Holds the sleep card views. The panel bar receives parallel arrays of segment durations,
      * states and times from updateSleepData.
      */
     class SleepHolder extends RecyclerView.ViewHolder {
        private TextView tv_sleep_hour,tv_sleep_minute,sleep_time;
        private DaySleepPanelBarMainCywee mSleepTodayStaticalPanelBar;

        private ConstraintLayout cl_no_data_root;

        private View iv_no_data_image;

        public SleepHolder(@NonNull View itemView) {
            super(itemView);
            tv_sleep_hour = itemView.findViewById(R.id.tv_sleep_hour);
            tv_sleep_minute = itemView.findViewById(R.id.tv_sleep_minute);
            mSleepTodayStaticalPanelBar = itemView.findViewById(R.id.yc_sleep_panel_bar);
            cl_no_data_root = itemView.findViewById(R.id.cl_no_data_root);
            iv_no_data_image = itemView.findViewById(R.id.iv_no_data_image);
            sleep_time = itemView.findViewById(R.id.sleep_time);
        }
    }

    // 心率
    class RateHolder extends RecyclerView.ViewHolder {
        private TextView tv_rate_item, rate_time;
        /**
         * Restyled and refilled in initRate24CharView only when the filtered data's first or last
         * time changes from the previous draw.
         */
        private LineChart mRateLineChar;
        private ConstraintLayout cl_no_data_root;
        private View iv_no_data_image;
        // The filtered list this holder's chart was last drawn with.
        private List<RateDataInfo> listRateTemp;

        public RateHolder(@NonNull View itemView) {
            super(itemView);
            tv_rate_item = itemView.findViewById(R.id.tv_rate_item);
            rate_time = itemView.findViewById(R.id.rate_time);
            mRateLineChar = itemView.findViewById(R.id.mRateLineChar);
            cl_no_data_root = itemView.findViewById(R.id.cl_no_data_root);
            iv_no_data_image = itemView.findViewById(R.id.iv_no_data_image);
        }
    }
    // 体温
    class TemperatureHolder extends RecyclerView.ViewHolder {
        private TextView tv_temperature_item, temperature_unit, temperature_time;
        private DayMainTemperaturePanelBar mTemperaturePanelChar;
        private ConstraintLayout cl_no_data_root;
        private ImageView iv_no_data_image;
        public TemperatureHolder(@NonNull View itemView) {
            super(itemView);
            tv_temperature_item =itemView.findViewById(R.id.tv_temperature_item);
            temperature_unit =itemView.findViewById(R.id.temperature_unit);
            temperature_time =itemView.findViewById(R.id.temperature_time);
            mTemperaturePanelChar = itemView.findViewById(R.id.mTemperaturePanelChar);
            cl_no_data_root = itemView.findViewById(R.id.cl_no_data_root);
            iv_no_data_image = itemView.findViewById(R.id.iv_no_data_image);
        }
    }
    // 体成分
    class BodyFatHolder extends RecyclerView.ViewHolder {
        /**
         * Only the score, time, level text and the no-data root are looked up here, and
         * onBindViewHolder writes none of them.
         */
        private TextView tv_body_fat_value, tv_body_fat_time,tv_body_score_value, tv_body_water
                , tv_body_fat_level;
        private ImageView iv_body_fat_up_down, iv_body_water_up_down;;
        private ConstraintLayout cl_no_data_root;


        public BodyFatHolder(@NonNull View itemView) {
            super(itemView);
            tv_body_score_value = itemView.findViewById(R.id.tv_body_score_value);
            tv_body_fat_time = itemView.findViewById(R.id.tv_body_fat_time);
            tv_body_fat_level = itemView.findViewById(R.id.tv_body_fat_level);
            cl_no_data_root = itemView.findViewById(R.id.cl_no_data_root);
        }
    }
    // 心电
    class EcgHolder extends RecyclerView.ViewHolder {
        /**
         * ECG card views are looked up here, but binding this type only attaches the item
         * listener, so they keep what the layout defines.
         */
        private TextView tv_ecg_value, tv_ecg_time,tv_ecg_value_unit;
        private ECGViewHome ecg_view;
        private ConstraintLayout cl_no_data_root;

        public EcgHolder(@NonNull View itemView) {
            super(itemView);
            tv_ecg_value = itemView.findViewById(R.id.tv_ecg_value);
            tv_ecg_time = itemView.findViewById(R.id.tv_ecg_time);
            ecg_view = itemView.findViewById(R.id.ecg_view);
            tv_ecg_value_unit = itemView.findViewById(R.id.tv_ecg_value_unit);
            cl_no_data_root = itemView.findViewById(R.id.cl_no_data_root);
        }
    }
    // 血氧
    class OxygenHolder extends RecyclerView.ViewHolder {
        private TextView tv_oxygen_item, oxygen_time;
        private DayOxygenPanelBarMainFit mOxygenPanelChar;
        private ConstraintLayout cl_no_data_root;
        private View iv_no_data_image;

        public OxygenHolder(@NonNull View itemView) {
            super(itemView);
            tv_oxygen_item = itemView.findViewById(R.id.tv_oxygen_item);
            oxygen_time = itemView.findViewById(R.id.oxygen_time);
            mOxygenPanelChar = itemView.findViewById(R.id.mOxygenPanelChar);
            cl_no_data_root = itemView.findViewById(R.id.cl_no_data_root);
            iv_no_data_image = itemView.findViewById(R.id.iv_no_data_image);
        }
    }
    // 血压
    class BPHolder extends RecyclerView.ViewHolder {
        private TextView tv_blood_item, bp_time;
        private DayMainBpPanelBar mDayMainBpPanelBar;
        private ConstraintLayout cl_no_data_root;
        private ImageView iv_no_data_image;

        public BPHolder(@NonNull View itemView) {
            super(itemView);
            tv_blood_item = itemView.findViewById(R.id.tv_blood_item);
            bp_time = itemView.findViewById(R.id.bp_time);
            mDayMainBpPanelBar = itemView.findViewById(R.id.mDayMainBpPanelBar);
            cl_no_data_root = itemView.findViewById(R.id.cl_no_data_root);
            iv_no_data_image = itemView.findViewById(R.id.iv_no_data_image);
        }
    }
    // 压力
    class PressureHolder extends RecyclerView.ViewHolder {
        private TextView tv_pressure_item, pressure_time,tv_pressure_item_state;
        private DayMainPressurePanelBarView mPressurePanelChar;
        private ConstraintLayout cl_no_data_root;
        private View iv_no_data_image;

        public PressureHolder(@NonNull View itemView) {
            super(itemView);
            tv_pressure_item = itemView.findViewById(R.id.tv_pressure_item);
            pressure_time = itemView.findViewById(R.id.pressure_time);
            mPressurePanelChar = itemView.findViewById(R.id.mPressurePanelChar);
            cl_no_data_root = itemView.findViewById(R.id.cl_no_data_root);
            iv_no_data_image = itemView.findViewById(R.id.iv_no_data_image);
            tv_pressure_item_state = itemView.findViewById(R.id.tv_pressure_item_state);
        }
    }
    // 疲劳
    class FatigueHolder extends RecyclerView.ViewHolder {
        private TextView tv_fatigue_item, fatigue_time,tv_fatigue_item_state;
        private DayMainFatiguePanelBarView mFatiguePanelChar;
        private ConstraintLayout cl_no_data_root;
        private View iv_no_data_image;

        public FatigueHolder(@NonNull View itemView) {
            super(itemView);
            tv_fatigue_item = itemView.findViewById(R.id.tv_fatigue_item);
            fatigue_time = itemView.findViewById(R.id.fatigue_time);
            mFatiguePanelChar = itemView.findViewById(R.id.mFatiguePanelChar);
            cl_no_data_root = itemView.findViewById(R.id.cl_no_data_root);
            iv_no_data_image = itemView.findViewById(R.id.iv_no_data_image);
            tv_fatigue_item_state = itemView.findViewById(R.id.tv_fatigue_item_state);
        }
    }
    // 情绪
    class MoodHolder extends RecyclerView.ViewHolder {
        private TextView tv_mood_item, mood_time;
        private DayMainMoodPanelBarView mDayMoodPanelBarMain;
        private ConstraintLayout cl_no_data_root;
        private View iv_no_data_image;

        public MoodHolder(@NonNull View itemView) {
            super(itemView);
            tv_mood_item = itemView.findViewById(R.id.tv_mood_item);
            mood_time = itemView.findViewById(R.id.mood_time);
            mDayMoodPanelBarMain = itemView.findViewById(R.id.mDayMoodPanelBarMain);
            cl_no_data_root = itemView.findViewById(R.id.cl_no_data_root);
            iv_no_data_image = itemView.findViewById(R.id.iv_no_data_image);
        }
    }
    //生理周期
    class PhysiologicalHolder extends RecyclerView.ViewHolder {
        private TextView tv_physiological_item, physiological_time;
        private PhysiologicalCyclePanelBarView mDayPhysiologicalPanelBarMain;
        private ConstraintLayout cl_no_data_root;
        public PhysiologicalHolder(@NonNull View itemView) {
            super(itemView);
            tv_physiological_item = itemView.findViewById(R.id.tv_physiological_item);
            physiological_time = itemView.findViewById(R.id.physiological_time);
            mDayPhysiologicalPanelBarMain = itemView.findViewById(R.id.mDayPhysiologicalPanelBarMain);
            cl_no_data_root = itemView.findViewById(R.id.cl_no_data_root);
        }
    }
    // pai
    class PaiHolder extends RecyclerView.ViewHolder {
        private TextView tv_pai_item, pai_time;
        private DayMainPaiPanelBarView maliPanelChar;
        private ConstraintLayout cl_no_data_root;
        public PaiHolder(@NonNull View itemView) {
            super(itemView);
            tv_pai_item = itemView.findViewById(R.id.tv_pai_item);
            pai_time = itemView.findViewById(R.id.pai_time);
            maliPanelChar = itemView.findViewById(R.id.maliPanelChar);
            cl_no_data_root = itemView.findViewById(R.id.cl_no_data_root);
        }
    }


    /**
     * Keeps only entries with status 1, in their original order, then redraws the whole list.
     * Example: statuses [1, 0, 1] keep entries 0 and 2, which become positions 0 and 1. The
     * argument must not be null.
     */
    public void notifyData(List<HomeItemInfo> list) {
        itemList=new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getStatus()==1) itemList.add(list.get(i));
        }
        notifyDataSetChanged();
    }

    /**
     * 更新单个数据
     * @param id
     */
    public void notifyItemView(Integer id) {
        // Ids 9, 8 and 7 are the mood, pressure and fatigue cards. A change to any one of them
        // rebinds all three of those that are shown.
        if (id == 9
                ||id == 8
                ||id == 7) {// 处理情绪压力疲劳的联动
            notifyItemViewByType(9);
            notifyItemViewByType(8);
            notifyItemViewByType(7);
        } else {
            notifyItemViewByType(id);
        }
    }


    /**
     * Last RateHolder bound by onBindViewHolder. It stays null until the heart rate card has been
     * bound once, and live updates are dropped until then.
     */
    RateHolder mRateHolderTemp;
    /**
     * Writes a live reading straight into the heart rate texts without a rebind. A reading below
     * 10, or a card now in its no-data state, triggers a full rebind of the type 1 card instead,
     * which reloads today's stored rows. Example: 72 is written at once, while 5 reloads the card.
     */
    public void notifyHeartRateRealTimeItem(HeartRateInfo heartRateInfo) {
        if (mRateHolderTemp != null) {
            // The no-data image's visibility is the only record of whether the card currently
            // shows data, so the set...NoData helpers must keep toggling it.
            boolean noData = mRateHolderTemp.iv_no_data_image.getVisibility() == View.VISIBLE;
            if (heartRateInfo.getHeartRate() < 10 || noData) {
                notifyItemView(1);
            } else {
                mRateHolderTemp.tv_rate_item.setText(String.valueOf(heartRateInfo.getHeartRate()));
                mRateHolderTemp.rate_time.setText(CalendarUtil.getCalendarMonthDate(heartRateInfo.getTime()));
            }
        }
    }

    /**
     * Rebinds only the first position whose id equals type and returns at once. Nothing happens
     * when no shown card has that id. The Integer is unboxed for the comparison, so a null type
     * throws.
     */
    public void notifyItemViewByType(Integer type) {
        if (itemList != null) {
            for (int i = 0; i < itemList.size(); i++) {
                if (itemList.get(i).getId() == type) {
                    notifyItemChanged(i);
                    return;
                }
            }
        }
    }


    /**
     * Loads today's sleep segments, passing state codes 1 to 4 to the query, and fills the card or
     * its no-data state.
     */
    private void updateSleepData(SleepHolder holder) {
        // Offset 0 selects today's calendar key. updatePaiData uses the same call with negative
        // offsets for earlier days.
        String mCalendar = CalendarUtil.getCalendar(0);
        List<Integer> startSleepList = new ArrayList<>();
        startSleepList.add(1);
        startSleepList.add(2);
        startSleepList.add(3);
        startSleepList.add(4);
        List<SleepInfoDao> sleepInfoList = GreenDaoHelper.getInstance().queryNormalSleepInfoByInCal(mCalendar, startSleepList,false, 1);
        if (sleepInfoList != null && sleepInfoList.size() != 0) {
            setSleepNoData(holder,false);
            // The three arrays are parallel, one slot per returned segment, and go to the panel
            // together.
            int[] sleepTime = new int[sleepInfoList.size()];
            int[] sleepState = new int[sleepInfoList.size()];
            int[] sleepTimeStrArray = new int[sleepInfoList.size()];

            int allSleep = 0;
            for (int i = 0; i < sleepInfoList.size(); i++) {
                SleepInfoDao mSleepInfoDao = sleepInfoList.get(i);

                sleepTime[i] = mSleepInfoDao.getSleepTime();
                // Types are shifted to start at zero, so types 1 to 4 reach the panel as states 0
                // to 3.
                sleepState[i] = mSleepInfoDao.getSleepType() - 1;
                sleepTimeStrArray[i] = mSleepInfoDao.getTime();

                // Both branches add the segment's duration, so allSleep ends as the total over
                // every returned segment.
                if (!DevicePlatform.getInstance().isRKPlatform() && mSleepInfoDao.getSleepType() == 3) {
                    if (mSleepInfoDao.getSleepType() == 3) {
                        allSleep += mSleepInfoDao.getSleepTime();
                    }
                } else {
                    allSleep += mSleepInfoDao.getSleepTime();
                }
            }
            holder.mSleepTodayStaticalPanelBar. update(allSleep, sleepTime, sleepState, sleepTimeStrArray);
            // The total is split by 60 into the two text views. Example: 437 shows as 7 and 17.
            holder.tv_sleep_hour.setText(allSleep / 60 + "");
            holder.tv_sleep_minute.setText(allSleep % 60 + "");
        } else {
            // The panel is reset with zero and null arrays before setSleepNoData overlays the card
            // and writes the no-data time text.
            holder.mSleepTodayStaticalPanelBar. update(0, null, null, null);
            holder.tv_sleep_hour.setText("-");
            holder.tv_sleep_minute.setText("-");
            setSleepNoData(holder,true);
        }
    }
    /**
     * Copies today's stored heart rate rows into RateDataInfo objects, keeping rate, max, min,
     * average, time and calendar fields. A null query result leaves the list empty, which leads to
     * the no-data state.
     */
    private void updateRateData(RateHolder holder) {
        String mCalendar = CalendarUtil.getCalendar(0);
        List<RateDataInfo> listRateDataInfos = new ArrayList<>();
        List<HeartRateInfoDao> rateInfoList = GreenDaoHelper.getInstance().queryRateInfoByCal(mCalendar, 1);
        // The whole result set is serialized to JSON for the log on every bind.
        UteLog.e(TAG,"心率数据 = "+new Gson().toJson(rateInfoList));
        if (rateInfoList != null) {
            for (HeartRateInfoDao heartRateInfoDao:rateInfoList) {
                RateDataInfo rateDataInfo = new RateDataInfo();
                rateDataInfo.setCalendarTime(heartRateInfoDao.getCalendarTime());
                rateDataInfo.setCalendar(heartRateInfoDao.getCalendar());
                rateDataInfo.setTime(heartRateInfoDao.getTime());
                rateDataInfo.setRate(heartRateInfoDao.getRate());
                rateDataInfo.setRateMax(heartRateInfoDao.getHeartRateMax());
                rateDataInfo.setRateMin(heartRateInfoDao.getHeartRateMin());
                rateDataInfo.setRateAvg(heartRateInfoDao.getHeartRateAvg());
                listRateDataInfos.add(rateDataInfo);
            }
        }
        update24HourRateMainUI(listRateDataInfos,holder);
    }
    /**
     * The value and time shown come from the last element, so the list is expected in ascending
     * time order. A last rate of 0 shows the no-data state even when earlier samples exist.
     * Example: rates [72, 80, 0] show no data, and [72, 80, 76] show 76.
     */
    private void update24HourRateMainUI(List<RateDataInfo> listRate,RateHolder holder) {
        int length = listRate.size();
        if (length > 0) {
            int[] rate = new int[listRate.size()];
            int[] time = new int[listRate.size()];
            int minRate = 0, maxRate = 0;
            for (int i = 0; i < length; i++) {
                if (minRate == 0) minRate = listRate.get(i).getRate();
                maxRate = Math.max(maxRate, listRate.get(i).getRate());
                minRate = Math.min(minRate, listRate.get(i).getRate());
                rate[i] = listRate.get(i).getRate();
                time[i] = listRate.get(i).getTime();
            }
            int rateValue = rate[length - 1];
            int timeValue = time[length - 1];
            if (rateValue == 0) {
                setHeartRateNoData(holder,true);

            } else {
                holder.tv_rate_item.setText(String.valueOf(rateValue));
                holder.rate_time.setText(CalendarUtil.getCalendarMonthDate(timeValue));
                setHeartRateNoData(holder,false);
            }
        } else {
            setHeartRateNoData(holder,true);
        }

        // The chart is drawn from the filtered list while the headline value comes from the
        // unfiltered one. The chart is still built in the no-data state, where setHeartRateNoData
        // has hidden it.
        listRate = HeartRateUtils.filterHeartRate(listRate);
        initRate24CharView(listRate,holder);
    }
    /**
     * Builds a fixed, non-interactive chart with minutes of the day on x and beats on y, and
     * replaces the chart's data only when the change check fails.
     */
    private void initRate24CharView(List<RateDataInfo> listRate,RateHolder holder) {
        // The chart is left unchanged when the first and last times match this holder's previous
        // draw. Changes in the points between those two are not detected.
        boolean checkRateChart = checkRateChart(holder.listRateTemp, listRate);

        if (checkRateChart) {
            return;
        }
        // The filtered list is remembered on the holder and compared on its next bind.
        holder.listRateTemp = listRate;
        // Touch, drag, scaling and pinch zoom are all off and the right axis is hidden, so the
        // chart is display only.
        holder.mRateLineChar.setDrawGridBackground(false);
        holder.mRateLineChar.getDescription().setEnabled(false);
        holder.mRateLineChar.setTouchEnabled(false);
        holder.mRateLineChar.setDragEnabled(false);
        holder.mRateLineChar.setScaleEnabled(false);//是否可以缩放
        holder.mRateLineChar.setPinchZoom(false);
        holder.mRateLineChar.getAxisRight().setEnabled(false);  //右侧Y轴是否显示

        ArrayList<Entry> values = new ArrayList<>();
        UteLog.i("listRate =" + listRate);
        if (listRate == null) {
            listRate = new ArrayList<>();
        }
        // An empty list gets one placeholder entry so the data set always has a point to draw.
        if (listRate == null || listRate.size() == 0) {
            listRate.add(new RateDataInfo("", "", 0, 0));
        }
        // x values are minutes of the day, so the default window is 0 to 1440. max starts at 200
        // and only rises, so 200 is the lowest y ceiling.
        int max = 200, xAxisMinValue = 0, xAxisMaxValue = 24 * 60;
        if (listRate != null) {

            UteLog.i("listRate.size() =" + listRate.size());
            for (int i = 0; i < listRate.size(); i++) {
                int time = listRate.get(i).getTime();
                int rate = listRate.get(i).getRate();
                if (rate > max) max = rate;
                // The window runs from the first sample's time to the last sample's time, which
                // assumes the list is ordered by time.
                if (i == 0) {
                    xAxisMinValue = time;
                }
                // 只有一个空数据点时保持全天范围
                if (i == listRate.size() - 1 && !(time == 0 && rate == 0 && listRate.size() == 1)) {
                    xAxisMaxValue = time;
                }
                values.add(new Entry(time, rate));
            }

        }
        UteLog.i("minMinute =" + xAxisMinValue + ",maxMinute =" + xAxisMaxValue);
        // Windows shorter than 120 minutes are widened around their centre to about two hours.
        // Example: 600 to 650 gives interval 50 and t = 35, so the window is 565 to 685. A lone
        // sample at 600 gives t = 60, so the window is 540 to 660.
        int interval = xAxisMaxValue - xAxisMinValue;
        if (interval < 120) {
            int t = (121 - interval) / 2;
            xAxisMinValue = xAxisMinValue - t;
            xAxisMaxValue = xAxisMaxValue + t;
            // A widened window that leaves the day is shifted back without losing width. Example:
            // 10 to 40 widens to -35 to 85 and becomes 0 to 120. 1400 to 1430 widens to 1355 to
            // 1475, over is 35, and the window becomes 1320 to 1440.
            if (xAxisMinValue < 0) {
                xAxisMaxValue = xAxisMaxValue - xAxisMinValue;
                xAxisMinValue = 0;
            } else if (xAxisMaxValue > 24 * 60) {
                int over = xAxisMaxValue - 24 * 60;
                xAxisMinValue = xAxisMinValue - over;
                xAxisMaxValue = 24 * 60;
            }
        }
        UteLog.i("22minMinute =" + xAxisMinValue + ",maxMinute =" + xAxisMaxValue);

        LineDataSet mLineDataSet = new LineDataSet(values, "");

        //设置曲线有短线段组成
        mLineDataSet.enableDashedLine(5, 0, 0);
        // Both this call and the one above use a space length of 0, so the dashes join and the
        // line and highlight draw without gaps.
        mLineDataSet.enableDashedHighlightLine(5, 0, 0);
        // The line and circle colours come from the rate colour resource through mContext, so
        // mContext must be non-null here.
        mLineDataSet.setColor(mContext.getResources().getColor(R.color.rate_bg_color));
        mLineDataSet.setCircleColor(mContext.getResources().getColor(R.color.rate_bg_color));
        mLineDataSet.setLineWidth(2.5f);
        mLineDataSet.setCircleRadius(3f);
        mLineDataSet.setDrawCircleHole(false);
        mLineDataSet.setValueTextSize(9f);
        mLineDataSet.setDrawFilled(true);
        mLineDataSet.setFormLineWidth(1f);
        mLineDataSet.setFillColor(mContext.getResources().getColor(R.color.black));
        mLineDataSet.setDrawValues(false);
        // API 18 and above get the fade_red drawable as the area fill under the curve. Older
        // versions get a plain black fill.
        if (Utils.getSDKInt() >= 18) {
            // 背景设置为渐变
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.fade_red);
            mLineDataSet.setFillDrawable(drawable);
        } else {
            // 背景设置为黑色
            mLineDataSet.setFillColor(Color.BLACK);
        }
        // Circles are drawn only for a single sample with a positive rate, since one point draws
        // no visible line. The placeholder and lists of two or more points draw none.
        if (listRate.size() == 1 && listRate.get(0).getRate() > 0) {
            mLineDataSet.setDrawCircles(true);
        } else {
            mLineDataSet.setDrawCircles(false);
        }
        // HORIZONTAL_BEZIER smooths the curve between samples instead of joining them with
        // straight segments.
        mLineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(mLineDataSet);
        LineData data = new LineData(dataSets);

        Legend l = holder.mRateLineChar.getLegend();
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setFormSize(6f);
        l.setTextColor(mContext.getResources().getColor(R.color.text_gray));

        // Both axes are disabled, so labels, formatter and tick counts are not drawn. The axis
        // minimum and maximum still set the visible window.
        XAxis xAxis = holder.mRateLineChar.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(xAxisMinValue);//设置x轴的最小值
        xAxis.setAxisMaximum(xAxisMaxValue);//设置最大值
        xAxis.setLabelCount(5, true);//设置x轴的刻度数
        xAxis.setEnabled(false);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(mContext.getResources().getColor(R.color.text_gray));
        xAxis.setValueFormatter(new CustomRateXValueFormatter(true));

        // The y axis runs from 0 to the larger of 200 and the highest filtered rate. Example: a
        // peak of 185 keeps 200, and a peak of 210 sets 210.
        YAxis yAxis = holder.mRateLineChar.getAxisLeft();
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setAxisMinimum(0f);
        UteLog.i("max =" + max);
        if(max<1){
            yAxis.setAxisMaximum(200f);
        }else {
            yAxis.setAxisMaximum(max);
        }
        yAxis.setLabelCount(5, true);
        yAxis.setEnabled(false);
        yAxis.setDrawGridLines(true);
        yAxis.setTextColor(mContext.getResources().getColor(R.color.text_gray));
        yAxis.setDrawAxisLine(false);

        yAxis.removeAllLimitLines();
        // 网格线设置为虚线
        yAxis.enableGridDashedLine(10f, 10f, 0f);
        yAxis.setDrawLimitLinesBehindData(true);

        // setData with a 1000 ms x animation replays the drawing each time, which is why the
        // method returns early while the first and last times are unchanged.
        holder.mRateLineChar.setData(data);
        holder.mRateLineChar.animateX(1000);
        // Setting the legend form to EMPTY here overrides the CIRCLE form set above, so no legend
        // symbol is drawn for the unnamed data set.
        holder.mRateLineChar.getLegend().setForm(Legend.LegendForm.EMPTY);
    }
    /**
     * 检查数据
     */
    private boolean checkRateChart(List<RateDataInfo> listRateTemp, List<RateDataInfo> listRate) {
        // Returns true only when both lists are non-null and non-empty and both their first times
        // and their last times match. A null previous list, as on a holder's first bind, gives
        // false. Example: previous 60 to 900 against new 60 to 900 skips the redraw, while new 60
        // to 915 redraws.
        if (listRateTemp != null && listRate != null) {
            if (listRate.size() > 0 && listRateTemp.size() > 0) {
                boolean isStartSame = listRateTemp.get(0).getTime() == listRate.get(0).getTime();
                boolean isEndSame = listRateTemp.get(listRateTemp.size() - 1).getTime() == listRate.get(listRate.size() - 1).getTime();
                if (isStartSame && isEndSame) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Shows the first row of today's temperature query after rounding through TempratureUtils, so
     * the range check and the displayed text use the same number. Rounded values below 1 or above
     * 100 count as no data, yet the panel still receives them. With no rows, the panel receives 0.
     */
    private void updateTemperatureData(TemperatureHolder holder) {
        String mCalendar = CalendarUtil.getCalendar(0);
        List<TemperatureInfoDao> temperatureList = GreenDaoHelper.getInstance().queryTemperatureInfoByCal(mCalendar, 2);
        UteLog.e(TAG,"体温数据 = "+new Gson().toJson(temperatureList));
        if (temperatureList.size() > 0) {
            float temperature = temperatureList.get(0).getBodyTemperature();
            float b = TempratureUtils.getInstance().roundingToFloat(1, temperature);
            int timeValue = temperatureList.get(0).getTime();
            // Example: a rounded 36.6 is displayed with its time, while 0.5 or 120 switches to the
            // no-data state.
            if (b < 1 || b > 100) {
                setTempNoData(holder,true);
            }else {
                holder.tv_temperature_item.setText(String.valueOf(b));
                holder.temperature_time.setText(CalendarUtil.getCalendarMonthDate(timeValue));
                setTempNoData(holder,false);
            }
            holder.mTemperaturePanelChar. updateValue(b);
        } else {
            setTempNoData(holder,true);
            holder.mTemperaturePanelChar. update(0);
        }
    }
    /**
     * Maps today's oxygen rows into OxygenInfo objects and displays the first one. A value of 0
     * shows the no-data state, yet the panel is still updated with that 0.
     */
    private void updateOxygenData(OxygenHolder holder) {
        String mCalendar = CalendarUtil.getCalendar(0);
        List<OxygenInfo> listOxygenInfos = new ArrayList<>();
        List<OxygenInfoDao> oxygenInfoList = GreenDaoHelper.getInstance().queryOxygenInfoByCal(mCalendar, 2);
        UteLog.e(TAG,"血氧数据 = "+new Gson().toJson(oxygenInfoList));
        if (oxygenInfoList != null && oxygenInfoList.size() > 0) {
            for (OxygenInfoDao oxygenInfoDao:oxygenInfoList) {
                OxygenInfo oxygenInfo = new OxygenInfo();
                oxygenInfo.setCalendar(oxygenInfoDao.getCalendar());
                oxygenInfo.setTime(oxygenInfoDao.getTime());
                oxygenInfo.setStartDate(oxygenInfoDao.getCalendarTime());
                oxygenInfo.setOxygenValue(oxygenInfoDao.getOxygenValue());
                listOxygenInfos.add(oxygenInfo);
            }
        }
        if (listOxygenInfos.size() > 0) {
            int value = listOxygenInfos.get(0).getOxygenValue();
            int timeValue = listOxygenInfos.get(0).getTime();
            if(value==0){
                setOxygenNoData(holder,true);
            }else {
                holder.tv_oxygen_item.setText(String.valueOf(value));
                holder.oxygen_time.setText(CalendarUtil.getCalendarMonthDate(timeValue));
                setOxygenNoData(holder,false);

            }
            holder.mOxygenPanelChar. update(value);
        } else {
            setOxygenNoData(holder,true);

            holder.mOxygenPanelChar. update(0);
        }
    }

    /**
     * Takes the first of today's blood pressure rows. If either reading is 0, the card shows no
     * data and the panel keeps whatever it last drew. Example: readings 120 and 80 produce the
     * text 120/80.
     */
    private void updateBPData(BPHolder holder) {
        String mCalendar = CalendarUtil.getCalendar(0);
        List<BloodPressureInfoDao> listBloodPressureInfoDao = GreenDaoHelper.getInstance().queryBloodPressureInfoByCal(mCalendar, 2);
        UteLog.e(TAG,"压力数据 = "+new Gson().toJson(listBloodPressureInfoDao));
        if (listBloodPressureInfoDao != null && listBloodPressureInfoDao.size() > 0) {
            BloodPressureInfoDao bloodPressureInfoDao = listBloodPressureInfoDao.get(0);
            if(bloodPressureInfoDao.getBPV_H() == 0
                    || bloodPressureInfoDao.getBPV_L() == 0){
                setBloodPressureNoData(holder,true);

            }else {
                // The text is written as high/low, with BPV_H first, as the panel receives them.
                String bloodStringValue = String.format("%d/%d", bloodPressureInfoDao.getBPV_H(),bloodPressureInfoDao.getBPV_L());
                holder.tv_blood_item.setText(bloodStringValue);
                holder.bp_time.setText(CalendarUtil.getCalendarMonthDate(bloodPressureInfoDao.getTime()));
                holder.mDayMainBpPanelBar. update(bloodPressureInfoDao.getBPV_H(), bloodPressureInfoDao.getBPV_L());
                setBloodPressureNoData(holder,false);
            }
        } else {
            setBloodPressureNoData(holder,true);
        }
    }

    /**
     * Shows the first of today's pressure rows with a band label. Whenever rows exist, the whole
     * mapped list goes to the panel, even when the first value is 0.
     */
    private void updatePressureData(PressureHolder holder) {
        String mCalendar = CalendarUtil.getCalendar(0);
        List<MoodPressureFatigueInfo> listPressureInfos = new ArrayList<>();
        List<PressureInfoDao> listPressureInfoDao = GreenDaoHelper.getInstance().queryPressureInfoByCal(mCalendar, 2);
        UteLog.e(TAG,"压力数据 = "+new Gson().toJson(listPressureInfoDao));
        if (listPressureInfoDao != null && listPressureInfoDao.size() > 0) {
            for (PressureInfoDao pressureInfoDao:listPressureInfoDao) {
                MoodPressureFatigueInfo pressureInfo = new MoodPressureFatigueInfo();

                pressureInfo.setCalendar(pressureInfoDao.getCalendar());
                pressureInfo.setTime(pressureInfoDao.getTime());
                pressureInfo.setStartDate(pressureInfoDao.getCalendarTime());
                pressureInfo.setPressureValue(pressureInfoDao.getPressureValue());
                listPressureInfos.add(pressureInfo);

            }
        }
        if (listPressureInfos.size() > 0) {
            int value = listPressureInfos.get(0).getPressureValue();
            int timeValue = listPressureInfos.get(0).getTime();
            if(value==0){
                setPressureNoData(holder,true);
            }else {
                holder.tv_pressure_item.setText(String.valueOf(value));
                String state = "";
                // Bands: below 30 is state 1, 30 to 59 is state 2, 60 to 79 is state 3 and 80 to
                // 99 is state 4. A value of 100 or more matches none and leaves the label empty.
                // Example: 65 gives state 3.
                if(value<30){
                    state = getString(R.string.pressure_interval_state_1);
                }else if(value>=30&&value<60){
                    state = getString(R.string.pressure_interval_state_2);
                }else if(value>=60&&value<80){
                    state = getString(R.string.pressure_interval_state_3);
                }else if(value>=80&&value<100){
                    state = getString(R.string.pressure_interval_state_4);
                }
                holder.tv_pressure_item_state.setText(state);
                holder.pressure_time.setText(CalendarUtil.getCalendarMonthDate(timeValue));
                setPressureNoData(holder,false);
            }
            holder.mPressurePanelChar. update(listPressureInfos);

        } else {
            setPressureNoData(holder,true);
        }

    }

    /**
     * Same flow as the pressure card: the first row is displayed, and the whole mapped list goes
     * to the panel whenever rows exist.
     */
    private void updateFatigueData(FatigueHolder holder) {
        String mCalendar = CalendarUtil.getCalendar(0);
        List<MoodPressureFatigueInfo> listFatigueInfos = new ArrayList<>();
        List<FatigueInfoDao> listFatigueInfoDao = GreenDaoHelper.getInstance().queryFatigueInfoByCal(mCalendar, 2);
        UteLog.e(TAG,"疲劳数据 = "+new Gson().toJson(listFatigueInfoDao));
        if (listFatigueInfoDao != null && listFatigueInfoDao.size() > 0) {
            for (FatigueInfoDao fatigueInfoDao:listFatigueInfoDao) {
                MoodPressureFatigueInfo fatigueInfo = new MoodPressureFatigueInfo();
                fatigueInfo.setCalendar(fatigueInfoDao.getCalendar());
                fatigueInfo.setTime(fatigueInfoDao.getTime());
                fatigueInfo.setStartDate(fatigueInfoDao.getCalendarTime());
                fatigueInfo.setFatigueValue(fatigueInfoDao.getFatigueValue());
                listFatigueInfos.add(fatigueInfo);
            }
        }
        if (listFatigueInfos.size() > 0) {
            int value = listFatigueInfos.get(0).getFatigueValue();
            int timeValue = listFatigueInfos.get(0).getTime();
            if(value==0){
                setFatigueNoData(holder,true);
            }else {
                holder.tv_fatigue_item.setText(String.valueOf(value));
                String state = "";
                // The fatigue card reuses the pressure band strings and thresholds. Example: 85
                // gives pressure_interval_state_4, and 20 gives state 1.
                if(value<30){
                    state = getString(R.string.pressure_interval_state_1);
                }else if(value>=30&&value<60){
                    state = getString(R.string.pressure_interval_state_2);
                }else if(value>=60&&value<80){
                    state = getString(R.string.pressure_interval_state_3);
                }else if(value>=80&&value<100){
                    state = getString(R.string.pressure_interval_state_4);
                }
                holder.tv_fatigue_item_state.setText(state);
                holder.fatigue_time.setText(CalendarUtil.getCalendarMonthDate(timeValue));
                setFatigueNoData(holder,false);
            }
            holder.mFatiguePanelChar. update(listFatigueInfos);
        } else {
            setFatigueNoData(holder,true);
        }
    }

    /**
     * Shows the first of today's mood rows as text, and the panel receives the whole mapped list
     * whenever rows exist.
     */
    private void updateMoodData(MoodHolder holder) {
        String mCalendar = CalendarUtil.getCalendar(0);
        List<MoodPressureFatigueInfo> listMoodInfos = new ArrayList<>();
        List<MoodInfoDao> listMoodInfoDao = GreenDaoHelper.getInstance().queryMoodInfoByCal(mCalendar, 2);
        UteLog.e(TAG,"情绪数据 = "+new Gson().toJson(listMoodInfoDao));
        if (listMoodInfoDao != null && listMoodInfoDao.size() > 0) {
            for (MoodInfoDao moodInfoDao:listMoodInfoDao) {
                MoodPressureFatigueInfo moodInfo = new MoodPressureFatigueInfo();

                moodInfo.setCalendar(moodInfoDao.getCalendar());
                moodInfo.setTime(moodInfoDao.getTime());
                moodInfo.setStartDate(moodInfoDao.getCalendarTime());
                moodInfo.setMoodValue(moodInfoDao.getMoodValue());
                listMoodInfos.add(moodInfo);
            }
        }
        if (listMoodInfos.size() > 0) {
            int moodValue = listMoodInfos.get(0).getMoodValue();
            int timeValue = listMoodInfos.get(0).getTime();
            // -1 marks no reading. Mood values 2, 1 and 0 map to mood_status_1, mood_status_2 and
            // mood_status_3. Any other value leaves the text empty while the card still leaves its
            // no-data state.
            if(moodValue==-1){
                setMoodNoData(holder,true);
            }else {
                String moodString = "";
                if(moodValue==2){
                    moodString = getString(R.string.mood_status_1);
                }else if(moodValue==1){
                    moodString = getString(R.string.mood_status_2);
                }else if(moodValue==0){
                    moodString = getString(R.string.mood_status_3);
                }
                holder.tv_mood_item.setText(moodString);
                holder.mood_time.setText(CalendarUtil.getCalendarMonthDate(timeValue));
                setMoodNoData(holder,false);

            }
            holder.mDayMoodPanelBarMain. update(listMoodInfos);
        } else {
            setMoodNoData(holder,true);
        }
    }

    private void updateMenstrualData(PhysiologicalHolder holder) {
        // The card shows data only when a menstruation start time is stored and the first-open
        // flag is false. Otherwise it shows the no-data state.
        if (SPDao.getInstance().containsMenstruationStartTime()
                && !SPDao.getInstance().getFirstOpenMenstrual()) {
            UteLog.d("生理周期 有数据");
            setMenstrualNoData(holder,false);
            // The same value goes to getCurPeriod and to the panel's setData, so the period list
            // and the panel are built for the same input.
            int month = CalendarUtil.getDayOfWeek(CalendarUtil.getMonth(0));
            List<Integer> periodList = MenstrualUtil.getInstance().getCurPeriod(month);
            holder.mDayPhysiologicalPanelBarMain.setData(month, periodList);
            // 设置状态

            int status = MenstrualUtil.getInstance().getCurPeriodToday();
            // Today's status 1 reads as menstruation and 2 as easy pregnancy. Any other value
            // reads as safe period.
            if (status == 1) {
                holder.tv_physiological_item.setText(StringUtil.getInstance().getStringResources(R.string.menstruation));
            } else if (status == 2) {
                holder.tv_physiological_item.setText(StringUtil.getInstance().getStringResources(R.string.easy_pregnancy));
            } else {
                holder.tv_physiological_item.setText(StringUtil.getInstance().getStringResources(R.string.safe_period));
            }
        } else {
            UteLog.d("生理周期 没数据");
            setMenstrualNoData(holder,true);
        }
    }

    /**
     * update pai ui
     */
    private void updatePaiData(PaiHolder holder) {
        // Starts out reflecting today alone: it becomes true when today has no rows or a sum of 0
        // or less.
        boolean isShowNoData = false;
        String calendar = CalendarUtil.getCalendar(0);
        List<PaiInfoDao> paiInfoDaoList = GreenDaoHelper.getInstance().queryPaiInfoByCal(calendar, 2);
        UteLog.e(TAG,"Pai数据 = "+new Gson().toJson(paiInfoDaoList));
        if (paiInfoDaoList.size() > 0) {
            int paiSum = getSumPai(paiInfoDaoList);
            // The text is the today_get_pai label followed directly by the sum and the literal ALI
            // suffix. Example: a sum of 12 appends 12ALI.
            String txt = getString(R.string.today_get_pai) + paiSum + "ALI";
            holder.tv_pai_item.setText(txt);
            isShowNoData = paiSum <= 0;

            // The displayed time comes from the first of today's rows. Without rows, time 0 is
            // formatted instead.
            PaiInfoDao paiInfoDao = paiInfoDaoList.get(0);
            holder.pai_time.setText(CalendarUtil.getCalendarMonthDate(paiInfoDao.getTime()));
        } else {
            isShowNoData = true;
            holder.pai_time.setText(CalendarUtil.getCalendarMonthDate(0));
            holder.tv_pai_item.setText(getString(R.string.gang_gang));
        }
        String[] strings = new String[7];
        int[] paiSum = new int[7];
        int paiWeek = 0;
        // Offsets i - 6 put six days back at index 0 and today at index 6. Today's rows are
        // therefore queried a second time for the weekly chart.
        for (int i = 0; i < 7; i++) {
            strings[i] = CalendarUtil.getCalendar(i - 6);
            paiSum[i] = getSumPai(GreenDaoHelper.getInstance().queryPaiInfoByCal(strings[i], 2));
            paiWeek += paiSum[i];
        }

        // The no-data state shows only when today has nothing and the seven-day total is 0 or
        // less. Any PAI earlier in the week keeps the card in its data state. Example: today 0
        // with a week total of 15 shows the chart.
        if (isShowNoData && paiWeek <= 0) isShowNoData = true;
        else isShowNoData = false;
        // The panel always receives the seven daily sums and their date labels, whichever state is
        // chosen below.
        holder.maliPanelChar.update(paiSum);
        holder.maliPanelChar.updateTextX(strings);
        sePaiNoData(holder,isShowNoData);
    }
    /**
     * Adds low, medium and high PAI over every row, and returns 0 for a null or empty list.
     * Example: rows (3, 5, 2) and (1, 0, 4) sum to 15.
     */
    private int getSumPai(List<PaiInfoDao> paiInfoDaoList) {
        if (paiInfoDaoList == null || paiInfoDaoList.size() == 0) return 0;
        int sum = 0;
        for (PaiInfoDao paiInfoDao : paiInfoDaoList) {
            int paiSum = paiInfoDao.getLowPai() + paiInfoDao.getMediumPai() + paiInfoDao.getHighPai();
            sum += paiSum;
        }
        return sum;
    }
    /**
     * The panel is made INVISIBLE rather than GONE, so it keeps its space while the no-data
     * overlay covers it. Leaving the no-data state writes today's date from getCalendar2 into the
     * time text.
     */
    private void setSleepNoData(SleepHolder holder,boolean isShow){
        if(isShow){
            holder.cl_no_data_root.setVisibility(View.VISIBLE);
            holder.iv_no_data_image.setVisibility(View.VISIBLE);
            holder.mSleepTodayStaticalPanelBar.setVisibility(View.INVISIBLE);
            holder.tv_sleep_hour.setText("-");
            holder.tv_sleep_minute.setText("-");
            holder.sleep_time.setText(getString(R.string.main_item_no_data));
        }else {
            holder.cl_no_data_root.setVisibility(View.GONE);
            holder.iv_no_data_image.setVisibility(View.GONE);
            holder.mSleepTodayStaticalPanelBar.setVisibility(View.VISIBLE);
            String today = CalendarUtil.getCalendar2(0);
            holder.sleep_time.setText(today);
        }

    }
    /**
     * Leaving the no-data state restores visibility only. The caller writes the value and time
     * texts, as update24HourRateMainUI does before calling. The image visibility set here is what
     * notifyHeartRateRealTimeItem reads.
     */
    private void setHeartRateNoData(RateHolder holder,boolean isShow){
        if(isShow){
            holder.cl_no_data_root.setVisibility(View.VISIBLE);
            holder.iv_no_data_image.setVisibility(View.VISIBLE);
            holder.mRateLineChar.setVisibility(View.INVISIBLE);
            holder.tv_rate_item.setText(getString(R.string.gang_gang));
            holder.rate_time.setText(getString(R.string.main_item_no_data));
        }else {
            holder.cl_no_data_root.setVisibility(View.GONE);
            holder.iv_no_data_image.setVisibility(View.GONE);
            holder.mRateLineChar.setVisibility(View.VISIBLE);
        }

    }
    /**
     * In the no-data state the time text is hidden rather than rewritten, and the value becomes
     * the gang_gang placeholder. Showing data makes the time visible again.
     */
    private void setTempNoData(TemperatureHolder holder,boolean isShow){
        if(isShow){
            holder.cl_no_data_root.setVisibility(View.VISIBLE);
            holder.iv_no_data_image.setVisibility(View.VISIBLE);
            holder.mTemperaturePanelChar.setVisibility(View.INVISIBLE);
            holder.temperature_time.setVisibility(View.INVISIBLE);
            holder.tv_temperature_item.setText(getString(R.string.gang_gang));
        }else {
            holder.cl_no_data_root.setVisibility(View.GONE);
            holder.iv_no_data_image.setVisibility(View.GONE);
            holder.mTemperaturePanelChar.setVisibility(View.VISIBLE);
            holder.temperature_time.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Unlike the temperature card, the time text stays visible and is rewritten with the no-data
     * message.
     */
    private void setOxygenNoData(OxygenHolder holder,boolean isShow){
        if(isShow){
            holder.cl_no_data_root.setVisibility(View.VISIBLE);
            holder.iv_no_data_image.setVisibility(View.VISIBLE);
            holder.mOxygenPanelChar.setVisibility(View.INVISIBLE);
            holder.tv_oxygen_item.setText(getString(R.string.gang_gang));
            holder.oxygen_time.setText(getString(R.string.main_item_no_data));
        }else {
            holder.cl_no_data_root.setVisibility(View.GONE);
            holder.iv_no_data_image.setVisibility(View.GONE);
            holder.mOxygenPanelChar.setVisibility(View.VISIBLE);
        }

    }
    /**
     * The blood pressure panel and time are hidden in the no-data state. Showing data reveals
     * them, and updateBPData has already written their contents.
     */
    private void setBloodPressureNoData(BPHolder holder,boolean isShow){
        if(isShow){
            holder.cl_no_data_root.setVisibility(View.VISIBLE);
            holder.iv_no_data_image.setVisibility(View.VISIBLE);
            holder.mDayMainBpPanelBar.setVisibility(View.INVISIBLE);
            holder.bp_time.setVisibility(View.INVISIBLE);
            holder.tv_blood_item.setText(getString(R.string.gang_gang));
        }else {
            holder.cl_no_data_root.setVisibility(View.GONE);
            holder.iv_no_data_image.setVisibility(View.GONE);
            holder.mDayMainBpPanelBar.setVisibility(View.VISIBLE);
            holder.bp_time.setVisibility(View.VISIBLE);
        }

    }
    /**
     * The band label is cleared along with the value, so a stale state text is never shown with
     * the placeholder.
     */
    private void setPressureNoData(PressureHolder holder,boolean isShow){
        if(isShow){
            holder.cl_no_data_root.setVisibility(View.VISIBLE);
            holder.iv_no_data_image.setVisibility(View.VISIBLE);
            holder.mPressurePanelChar.setVisibility(View.INVISIBLE);
            holder.tv_pressure_item.setText(getString(R.string.gang_gang));
            holder.tv_pressure_item_state.setText("");
            holder.pressure_time.setText(getString(R.string.main_item_no_data));
        }else {
            holder.cl_no_data_root.setVisibility(View.GONE);
            holder.iv_no_data_image.setVisibility(View.GONE);
            holder.mPressurePanelChar.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Hides the time instead of rewriting it, and clears the band label like the pressure card
     * does.
     */
    private void setFatigueNoData(FatigueHolder holder,boolean isShow){
        if(isShow){
            holder.cl_no_data_root.setVisibility(View.VISIBLE);
            holder.iv_no_data_image.setVisibility(View.VISIBLE);
            holder.mFatiguePanelChar.setVisibility(View.INVISIBLE);
            holder.fatigue_time.setVisibility(View.INVISIBLE);
            holder.tv_fatigue_item.setText(getString(R.string.gang_gang));
            holder.tv_fatigue_item_state.setText("");
        }else {
            holder.cl_no_data_root.setVisibility(View.GONE);
            holder.iv_no_data_image.setVisibility(View.GONE);
            holder.mFatiguePanelChar.setVisibility(View.VISIBLE);
            holder.fatigue_time.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Hides the mood time and panel and puts the placeholder in the mood text. Showing data only
     * restores visibility.
     */
    private void setMoodNoData(MoodHolder holder,boolean isShow){
        if(isShow){
            holder.cl_no_data_root.setVisibility(View.VISIBLE);
            holder.iv_no_data_image.setVisibility(View.VISIBLE);
            holder.mDayMoodPanelBarMain.setVisibility(View.INVISIBLE);
            holder.mood_time.setVisibility(View.INVISIBLE);
            holder.tv_mood_item.setText(getString(R.string.gang_gang));
        }else {
            holder.cl_no_data_root.setVisibility(View.GONE);
            holder.iv_no_data_image.setVisibility(View.GONE);
            holder.mDayMoodPanelBarMain.setVisibility(View.VISIBLE);
            holder.mood_time.setVisibility(View.VISIBLE);
        }

    }
    /**
     * This card has no no-data image and no panel toggle. Only the overlay root and the two texts
     * change, and the data state writes today's date.
     */
    private void setMenstrualNoData(PhysiologicalHolder holder,boolean isShow){
        if(isShow){
            holder.cl_no_data_root.setVisibility(View.VISIBLE);
            holder.physiological_time.setText(getString(R.string.main_item_no_data));
            holder.tv_physiological_item.setText(getString(R.string.gang_gang));
        }else {
            holder.cl_no_data_root.setVisibility(View.GONE);
            String today = CalendarUtil.getCalendar2(0);
            holder.physiological_time.setText(today);
        }
    }
    /**
     * Only the overlay and the time text toggle. The PAI panel's own visibility is left as it is
     * in both states.
     */
    private void sePaiNoData(PaiHolder holder,boolean isShow){
        if(isShow){
            holder.cl_no_data_root.setVisibility(View.VISIBLE);
            holder.pai_time.setVisibility(View.GONE);
        }else {
            holder.cl_no_data_root.setVisibility(View.GONE);
            holder.pai_time.setVisibility(View.VISIBLE);
        }
    }
    /**
     * The text returned is StringUtil's resource lookup for the key, which every card text in this
     * adapter goes through.
     */
    private String getString(int key) {
        if (mContext != null) mContext.getString(key);
        return StringUtil.getInstance().getStringResources(key);
    }
}
