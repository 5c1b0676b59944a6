/*
 * Builds a shareable summary of one recorded workout: init reads the sport type and date from the
 * arguments, hides or shows chart sections by sport type, and asks the presenter for the record,
 * whose results come back through the view callbacks that fill text, line charts, a heart-rate pie
 * and gauge charts. When the presenter reports GPS points, the detail area is pushed down by a
 * 400dp band and, for users in China, an AMap view is inflated and drawn with a smoothed,
 * speed-coloured track. Tapping share captures the map first when a track exists, then shows the
 * logo, waits briefly, and has the presenter compose one bitmap that ShareHelper sends out. The
 * map view's lifecycle follows the fragment's resume, pause and destroy-view callbacks.
 */
package com.yc.gloryfitpro.ui.fragment.sport;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.GPSDataDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.databinding.FragmentSportShareDataBinding;
import com.yc.gloryfitpro.entity.sport.SportHistoryDetailItemData;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.sport.SportModelImpl;
import com.yc.gloryfitpro.presenter.main.sport.ShareDataFragmentPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseFragment;
import com.yc.gloryfitpro.ui.adapter.main.sport.HistoryDetailItemAdapter;
import com.yc.gloryfitpro.ui.customview.sport.ChartPaceYValueFormatter;
import com.yc.gloryfitpro.ui.customview.sport.ChartXValueFormatter;
import com.yc.gloryfitpro.ui.dialog.ShowAlphaDialog;
import com.yc.gloryfitpro.ui.view.main.sport.ShareDataFragmentView;
import com.yc.gloryfitpro.utils.BitmapUtil;
import com.yc.gloryfitpro.utils.DensityUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.sport.GradientHelper;
import com.yc.gloryfitpro.utils.sport.MapScreenShotUtil;
import com.yc.gloryfitpro.utils.sport.PathSmoothTool;
import com.yc.gloryfitpro.utils.sport.ShareHelper;
import com.yc.gloryfitpro.utils.sport.SportUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享数据
 */
public class ShareDataFragment extends BaseFragment<FragmentSportShareDataBinding, ShareDataFragmentPresenter> implements ShareDataFragmentView, View.OnClickListener {

    /**
     * Log tag prefix used by every UteLog call in this fragment.
     */
    private final static String TAG = "ShareDataFragment--";
    /**
     * mPage holds the sport type read from the arguments and drives which sections setChartHide
     * shows; dataType is the chart type of the most recent showChartView call and is read later by
     * initCharView.
     */
    private int mPage = 0, dataType;
    private String sportDate;
    private SportDataDao mSportDataDao;
    /**
     * GPS samples for the track, kept alongside mSportDataDao once the presenter reports that GPS
     * data exists.
     */
    private List<GPSDataDao> gpsDatas;
    /**
     * Set only in onQueryGpsDataResult; onClick uses it to choose between a map screenshot and
     * sharing without a map bitmap.
     */
    private boolean hasGspData = false;
    private TextureMapView mMapView;
    private AMap aMap = null;
    /**
     * Height in pixels of the map band; stays 0 when there is no GPS data, so the presenter's
     * composed image then gets no map offset.
     */
    private int mapHeight = 0;
    /**
     * Created in init and reused by every share tap to capture the AMap view.
     */
    public MapScreenShotUtil mMapScreenShotUtil;
    private CameraUpdate cameraUpdate;
    /**
     * Defaults to true and is overwritten from SPDao when GPS data arrives; it decides whether an
     * AMap view is created and whether shotMap captures it.
     */
    private boolean inChina = true;

    /**
     * Packs the sport type and date under the two keys that init reads back, so both must be
     * supplied here for init to work.
     */
    public static ShareDataFragment newInstance(int sportType, String sportDate) {
        Bundle args = new Bundle();
        args.putInt("key_sport_type", sportType);
        args.putString("key_sport_date", sportDate);
        ShareDataFragment fragment = new ShareDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ShareDataFragmentPresenter getPresenter() {
        // Wires a presenter to a fresh SportModelImpl and to this fragment as its view, which is
        // how query results reach the show callbacks below.
        return new ShareDataFragmentPresenter(new SportModelImpl(), ShareDataFragment.this);
    }

    @Override
    public void init() {
        addClickListener(new int[]{R.id.bt_share});
        // The sport type must be read before setChartHide runs, since every visibility decision
        // there depends on mPage.
        mPage = getArguments().getInt("key_sport_type");
        sportDate = getArguments().getString("key_sport_date");
        UteLog.i(TAG, "mPage=" + mPage + ",sportDate=" + sportDate);
        // Sections are reset before the query so that hideItemView calls from the presenter can
        // still remove sections this method made visible, rather than being overwritten by it.
        setChartHide();
        // Starts loading the record; results arrive through showDataTime, showDataValue,
        // showDataList, showChartView, showMaxAndAagValue, the gauge methods and
        // onQueryGpsDataResult.
        mPresenter.getSportHistoryData(mPage, sportDate);
        setAvatarAndName();
        mMapScreenShotUtil = new MapScreenShotUtil();
    }

    /**
     * Fills the header with the sport name for mPage plus the user's nickname and head portrait as
     * stored in SPDao.
     */
    private void setAvatarAndName() {
        binding.includeTopData.tvSportType.setText(SportUtil.getInstance().getSportTypeName(mPage));
        String nick = SPDao.getInstance().getPersonageNicks();
        binding.includeTopData.tvName.setText(nick);
        String pictureUrl=SPDao.getInstance().getPersonageHeadPortrait();
        BitmapUtil.loadUserHeadPortrait(mContext,binding.includeTopData.personageHeadPortrait,pictureUrl);
    }

    /**
     * First hides every optional section, then re-shows the ones that fit the sport group of
     * mPage; the heart-rate section is not touched here, so it stays visible unless the presenter
     * calls hideItemView with type 0.
     */
    private void setChartHide() {
        binding.includePace.layoutPace.setVisibility(View.GONE);//配速
        binding.includeSpeed.layoutSpeed.setVisibility(View.GONE);//速度
        binding.includeFrequency.layoutFrequency.setVisibility(View.GONE);//步频
        binding.includeSwimFrequency.layoutSwimFrequency.setVisibility(View.GONE);//划频
        binding.includeSwimSwolf.layoutSwimSwolf.setVisibility(View.GONE);//泳池swolf
        binding.includeAltitude.layoutAltitude.setVisibility(View.GONE);//海拔
        binding.includeRecover.layoutRecover.setVisibility(View.GONE);//恢复
        binding.includeMaxMet.layoutMaxMet.setVisibility(View.GONE);//max-met值
        binding.includeSportsLoad.layoutSportsLoad.setVisibility(View.GONE);//运动负荷
        binding.includeFitnessAge.layoutFitnessAge.setVisibility(View.GONE);//体能年龄

        // Sport types 1, 35, 8, 36 and the running-laps GPS types get pace, cadence and altitude;
        // for example mPage 1 with the km setting on shows those three and labels pace with
        // R.string.pace_unit.
        if (mPage == 1 || mPage == 35
                || mPage == 8 || mPage == 36 || SportUtil.isRunningLapsGpsSport(mPage)) {
            binding.includePace.layoutPace.setVisibility(View.VISIBLE);
            binding.includeFrequency.layoutFrequency.setVisibility(View.VISIBLE);
            binding.includeAltitude.layoutAltitude.setVisibility(View.VISIBLE);
            if (SPDao.getInstance().isKmType()) {
                binding.includePace.tvPaceUnit.setText(StringUtil.getInstance().getStringResources(R.string.pace_unit));
            } else {
                binding.includePace.tvPaceUnit.setText(StringUtil.getInstance().getStringResources(R.string.pace_unit_mile));
            }
        } else if (mPage == 21 || mPage == 27 || mPage == 26 || mPage == 104) {
            binding.includePace.layoutPace.setVisibility(View.VISIBLE);
            binding.includeFrequency.layoutFrequency.setVisibility(View.VISIBLE);
            if (SPDao.getInstance().isKmType()) {//公里
                binding.includePace.tvPaceUnit.setText(StringUtil.getInstance().getStringResources(R.string.pace_unit));
            } else {
                binding.includePace.tvPaceUnit.setText(StringUtil.getInstance().getStringResources(R.string.pace_unit_mile));
            }
        } else if (SportUtil.isRidingSport(mPage) || SportUtil.isSnowBoardingSport(mPage) || SportUtil.isCrossCountrySkiingSport(mPage)) {
            binding.includeSpeed.layoutSpeed.setVisibility(View.VISIBLE);
            binding.includeAltitude.layoutAltitude.setVisibility(View.VISIBLE);
            if (SPDao.getInstance().isKmType()) {//公里
                binding.includeSpeed.tvSpeedUnit.setText(StringUtil.getInstance().getStringResources(R.string.speed_unit));
            } else {
                binding.includeSpeed.tvSpeedUnit.setText(StringUtil.getInstance().getStringResources(R.string.speed_unit_mile));
            }
        } else if (SportUtil.isEllipticalTrainerSport(mPage)) {
            binding.includeFrequency.layoutFrequency.setVisibility(View.VISIBLE);
        } else if (SportUtil.isPoolSwimSport(mPage)) {
            binding.includePace.layoutPace.setVisibility(View.VISIBLE);
            binding.includeSwimFrequency.layoutSwimFrequency.setVisibility(View.VISIBLE);
            binding.includeSwimSwolf.layoutSwimSwolf.setVisibility(View.VISIBLE);
            binding.includePace.tvPaceUnit.setText(StringUtil.getInstance().getStringResources(R.string.swim_pace_unit));
        } else if (SportUtil.isOpenWaterSwimSport(mPage)) {
            binding.includeSwimFrequency.layoutSwimFrequency.setVisibility(View.VISIBLE);
        } else if (SportUtil.isStairsSport(mPage)) {//爬楼运动
            if (SportUtil.IS_CYWEE_ALGO_P09()) {//支持步频
                binding.includeFrequency.layoutFrequency.setVisibility(View.VISIBLE);
            }
            if (SportUtil.isSupBarometer()) {//支持气压
                binding.includeAltitude.layoutAltitude.setVisibility(View.VISIBLE);
            }
        }


        // The recovery, training-load, max-met and fitness-age sections are added on top of the
        // sport-specific ones, and only when the P10 capability flag is on; swim types never get
        // training load, and only types 1, 35, 36 and running-laps GPS types get max-met and
        // fitness age.
        if (SportUtil.IS_CYWEE_ALGO_P10()){//支持恢复
            binding.includeRecover.layoutRecover.setVisibility(View.VISIBLE);
            if (!SportUtil.isSwimSport(mPage)){//游泳类型不支持运动负荷
                binding.includeSportsLoad.layoutSportsLoad.setVisibility(View.VISIBLE);
            }
            if (mPage==1|| mPage==35||mPage==36
                    ||SportUtil.isRunningLapsGpsSport(mPage)){
                binding.includeMaxMet.layoutMaxMet.setVisibility(View.VISIBLE);
                binding.includeFitnessAge.layoutFitnessAge.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onClick(View v) {
        // With a track the map must be captured first and sharing continues from the screenshot
        // callback; without one, sharing starts at once with no map bitmap.
        if (v.getId() == R.id.bt_share) {
            if (hasGspData) {
                shotMap();
            } else {
                share(null);
            }
        }
    }

    @Override
    public void showDataTime(String strTime) {//运动开始时间
        binding.includeTopData.tvStartTime.setText(strTime);
    }

    @Override
    public void showDataValue(String value, String unit) {//运动数据
        binding.includeTopData.txtMainValue.setText(value);
        binding.includeTopData.txtMainUnit.setText(unit);
    }


    @Override
    public void showDataList(List<SportHistoryDetailItemData> list) {
        // Each call builds a new adapter from the list and shows it as a two-column grid.
        HistoryDetailItemAdapter adapter = new HistoryDetailItemAdapter(list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void showChartView(int dataType, ArrayList<Entry> yVals, int minX, int maxX, int maxY) {
        UteLog.i(TAG, "showChartView dataType=" + dataType + ",minX=" + minX + ",maxX=" + maxX + ",maxY=" + maxY + ",yVals=" + new Gson().toJson(yVals));
        // Stored in the field rather than only used as a parameter because initCharView reads
        // this.dataType to decide whether the Y axis gets the pace formatter; any other type value
        // draws nothing but still updates the field.
        this.dataType = dataType;
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.fade_red);
        int lineColor = ContextCompat.getColor(mContext, R.color.rate_bg_color);
        switch (this.dataType) {
            case 0://心率
                initCharView(binding.includeHr.mRateLineChar, yVals, minX, maxX, maxY, drawable, lineColor);
                break;
            case 1:
                drawable = ContextCompat.getDrawable(mContext, R.drawable.fade_pace);
                lineColor = ContextCompat.getColor(mContext, R.color.sport_pace_bg);
                initCharView(binding.includePace.mPaceLineChar, yVals, minX, maxX, maxY, drawable, lineColor);
                break;
            case 2:
                drawable = ContextCompat.getDrawable(mContext, R.drawable.fade_pace);
                lineColor = ContextCompat.getColor(mContext, R.color.sport_pace_bg);
                initCharView(binding.includeSpeed.mSpeedLineChar, yVals, minX, maxX, maxY, drawable, lineColor);
                break;
            case 3:
                drawable = ContextCompat.getDrawable(mContext, R.drawable.fade_frequency);
                lineColor = ContextCompat.getColor(mContext, R.color.sport_frequency_bg);
                initCharView(binding.includeFrequency.mFrequencyLineChar, yVals, minX, maxX, maxY, drawable, lineColor);
                break;
            case 4:
                drawable = ContextCompat.getDrawable(mContext, R.drawable.fade_swim_frequency);
                lineColor = ContextCompat.getColor(mContext, R.color.sport_swim_frequency_bg);
                initCharView(binding.includeSwimFrequency.mSwimFrequencyLineChar, yVals, minX, maxX, maxY, drawable, lineColor);
                break;
            case 5:
                drawable = ContextCompat.getDrawable(mContext, R.drawable.fade_swim_frequency);
                lineColor = ContextCompat.getColor(mContext, R.color.sport_swim_frequency_bg);
                initCharView(binding.includeSwimSwolf.mSwimSwolfLineChar, yVals, minX, maxX, maxY, drawable, lineColor);
                break;
            case 6:
                drawable = ContextCompat.getDrawable(mContext, R.drawable.fade_swim_frequency);
                lineColor = ContextCompat.getColor(mContext, R.color.sport_swim_frequency_bg);
                initCharView(binding.includeAltitude.mAltitudeLineChar, yVals, minX, maxX, maxY, drawable, lineColor);
                break;
        }
    }

    @Override
    public void showMaxAndAagValue(int dataType, String maxValue, String avgValue) {
        UteLog.i(TAG, "showMaxAndAagValue dataType=" + dataType + ",maxValue=" + maxValue + ",avgValue=" + avgValue);
        switch (dataType) {
            case 0: //心率
                binding.includeHr.tvMaxHeartRateValue.setText(maxValue);
                binding.includeHr.tvAvgHeartRateValue.setText(avgValue);
                break;
            case 1: //配速
                binding.includePace.tvMaxPaceValue.setText(maxValue);
                binding.includePace.tvAvgPaceValue.setText(avgValue);
                break;
            case 2: //速度
                binding.includeSpeed.tvMaxSpeedValue.setText(maxValue);
                binding.includeSpeed.tvAvgSpeedValue.setText(avgValue);
                break;
            case 3: //步频
                binding.includeFrequency.tvMaxFrequencyValue.setText(maxValue);
                binding.includeFrequency.tvAvgFrequencyValue.setText(avgValue);
                break;
            case 4: //划频
                binding.includeSwimFrequency.tvMaxSwimFrequencyValue.setText(maxValue);
                binding.includeSwimFrequency.tvAvgSwimFrequencyValue.setText(avgValue);
                break;
            case 5: //泳池 swolf
                binding.includeSwimSwolf.tvMaxSwimSwolfValue.setText(maxValue);
                binding.includeSwimSwolf.tvAvgSwimSwolfValue.setText(avgValue);
                break;
            case 6: //海拔
                // For altitude the avgValue argument is shown in the minimum-altitude label, so
                // this section displays a minimum and maximum rather than an average.
                binding.includeAltitude.tvMinAltitude.setText(avgValue);
                binding.includeAltitude.tvMaxAltitude.setText(maxValue);
                break;
        }
    }

    @Override
    public void showHeartRatePieChart(List<Integer> percentData) {//心率饼图
        showPieChart(binding.includeHr.mPieChart, percentData);
    }

    @Override
    public void hideItemView(int chart_type) {
        switch (chart_type) {
            case 0:
                binding.includeHr.layoutHr.setVisibility(View.GONE);
                break;
            case 1:
                binding.includePace.layoutPace.setVisibility(View.GONE);
                break;
            case 2:
                binding.includeSpeed.layoutSpeed.setVisibility(View.GONE);
                break;
            case 3:
                binding.includeFrequency.layoutFrequency.setVisibility(View.GONE);
                break;
            case 4:
                binding.includeSwimFrequency.layoutSwimFrequency.setVisibility(View.GONE);
                break;
            case 5:
                binding.includeSwimSwolf.layoutSwimSwolf.setVisibility(View.GONE);
                break;
            case 6:
                binding.includeAltitude.layoutAltitude.setVisibility(View.GONE);
                break;
            case 7:
                binding.includeRecover.layoutRecover.setVisibility(View.GONE);
                break;
            case 8:
                binding.includeMaxMet.layoutMaxMet.setVisibility(View.GONE);
                break;
            case 9:
                binding.includeSportsLoad.layoutSportsLoad.setVisibility(View.GONE);
                break;
            case 10:
                binding.includeFitnessAge.layoutFitnessAge.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void showRecoverTime(int percent,int recoveryTime) {//显示恢复时长
        binding.includeRecover.mRecoverChar.setProgress(percent);
        binding.includeRecover.tvRecoverValue.setText(percent+"%");
        binding.includeRecover.tvRecoverHour.setText(String.format(StringUtil.getInstance().getStringResources(R.string.recovery_time_hour), recoveryTime));
    }

    @Override
    public void showMaxMet(int level, int max_met_avg) {
        //一共可以分成7份
        float[] percentage
                = new float[]{1 / 7f, 1 / 7f, 1 / 7f, 1 / 7f, 1 / 7f, 1 / 7f, 1 / 7f};// 7 equal sect
        int[] colorHex = new int[]{
                StringUtil.getInstance().getColorRes(R.color.color_max_met_7),
                StringUtil.getInstance().getColorRes(R.color.color_max_met_6),
                StringUtil.getInstance().getColorRes(R.color.color_max_met_5),
                StringUtil.getInstance().getColorRes(R.color.color_max_met_4),
                StringUtil.getInstance().getColorRes(R.color.color_max_met_3),
                StringUtil.getInstance().getColorRes(R.color.color_max_met_2),
                StringUtil.getInstance().getColorRes(R.color.color_max_met_1)
        };//7 colors, one per section
        // The needle percentage is the centre of the chosen section; for example level 2 gives (2
        // + 0.5) / 7 × 100 = 35.7, truncated by the int cast to 35.
        int per =(int)((level+0.5f)/7f*100);//指针落在第level份的中间
        UteLog.i(TAG,"showMaxMet per="+per+",value="+max_met_avg+",index="+level);
        binding.includeMaxMet.mPieChart.setData(percentage, colorHex, per,String.valueOf(max_met_avg));
    }

    @Override
    public void showSportsLoad(int level, int sports_Load_avg) {
        //一共可以分成4份
        float[] percentage
                = new float[]{1 / 4f, 1 / 4f, 1 / 4f, 1 / 4f};// 4 equal sect
        int[] colorHex = new int[]{
                StringUtil.getInstance().getColorRes(R.color.color_sports_load_4),
                StringUtil.getInstance().getColorRes(R.color.color_sports_load_3),
                StringUtil.getInstance().getColorRes(R.color.color_sports_load_2),
                StringUtil.getInstance().getColorRes(R.color.color_sports_load_1)
        };//4 colors, one per section
        // For example level 0 gives 0.5 / 4 × 100 = 12.5 → 12, and level 3 gives 87.5 → 87, so the
        // needle sits mid-section.
        int per=(int)((level+0.5f)/4f*100);//指针落在第level份的中间
        UteLog.i(TAG,"showSportsLoad per="+per+",value="+sports_Load_avg+",index="+level);
        binding.includeSportsLoad.mPieChart.setData(percentage, colorHex, per,String.valueOf(sports_Load_avg));
    }

    @Override
    public void showFitnessAge(int level,int fitness_year_avg) {
        //一共可以分成7份
        float[] percentage
                = new float[]{1 / 7f, 1 / 7f, 1 / 7f, 1 / 7f, 1 / 7f, 1 / 7f, 1 / 7f};// 7 equal sect
        int[] colorHex = new int[]{
                StringUtil.getInstance().getColorRes(R.color.color_fitness_age_7),
                StringUtil.getInstance().getColorRes(R.color.color_fitness_age_6),
                StringUtil.getInstance().getColorRes(R.color.color_fitness_age_5),
                StringUtil.getInstance().getColorRes(R.color.color_fitness_age_4),
                StringUtil.getInstance().getColorRes(R.color.color_fitness_age_3),
                StringUtil.getInstance().getColorRes(R.color.color_fitness_age_2),
                StringUtil.getInstance().getColorRes(R.color.color_fitness_age_1)
        };//7 colors, one per section
        // For example level 6, the last section, gives 6.5 / 7 × 100 = 92.8 → 92.
        int per=(int)((level+0.5f)/7f*100);//指针落在第level份的中间
        UteLog.i(TAG,"showFitnessAge per="+per+",value="+fitness_year_avg+",index="+level);
        binding.includeFitnessAge.mPieChart.setData(percentage, colorHex, per,String.valueOf(fitness_year_avg));
    }

    @Override
    public void onQueryGpsDataResult(boolean hasGpsData, SportDataDao mSportDataDao, List<GPSDataDao> gpsDatas) {//地图相关数据
        if (hasGpsData) {//存在地图数据
            this.mSportDataDao = mSportDataDao;
            this.gpsDatas = gpsDatas;
            // 400dp is converted to pixels once here; the same value becomes the top margin of the
            // detail area and the map offset passed to screenShotImage when sharing.
            mapHeight = DensityUtil.dip2px(400);
            hasGspData = true;
            // The margin is applied whether or not a map view is created, so outside China the
            // detail area is still pushed below an empty band.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.layoutDetailData.getLayoutParams();
            params.topMargin = mapHeight;
            binding.layoutDetailData.setLayoutParams(params);

            // Only the China branch inflates the map stub and draws the track; otherwise mMapView
            // stays null and the lifecycle forwards below do nothing.
            inChina = SPDao.getInstance().getUserInChina();
            if (inChina) {//中国区域 需要高德地图
                binding.vsAmap.inflate();
                //获取地图控件引用
                mMapView = binding.getRoot().findViewById(R.id.mAmap);
                //mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
                mMapView.onCreate(savedInstanceState);
                // The map view must get onCreate before initMap uses getMap, so this order
                // matters.
                UteLog.i(TAG, "mMapView=" + mMapView);
                initMap(mSportDataDao, gpsDatas);
            }
        }
    }

    /**
     * Configures the AMap view with no location dot or controls, then draws the track: valid
     * points are converted to AMap coordinates, coloured by speed, smoothed, drawn as a gradient
     * polyline with start and end markers, and the camera is moved to fit the whole track.
     */
    private void initMap(SportDataDao mSportDataDao, List<GPSDataDao> gpsDatas) {
        // The AMap instance is fetched only once; onDestroyView clears it together with mMapView.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Both location-circle colours are fully transparent, hiding the accuracy circle.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));//设置定位蓝点精度圆圈的边框颜色的方法。
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));//设置定位蓝点精度范围的填充颜色的方法。
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(false);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        aMap.getUiSettings().setScaleControlsEnabled(false);//控制比例尺控件是否显示
        aMap.getUiSettings().setZoomControlsEnabled(false);//控制地图缩放控件是否显示
        aMap.getUiSettings().setMyLocationButtonEnabled(false);//控制定位按钮是否显示

        GradientHelper gradientHelper = new GradientHelper(20f, 0xFF0FD59B, 0xFFEF735D);
        List<Integer> colorList = new ArrayList<>();
        PolylineOptions polyOptions = new PolylineOptions();
        LatLngBounds.Builder boundBuilder = new LatLngBounds.Builder();
        UteLog.i(TAG, "gpsData size=" + gpsDatas.size());
        List<LatLng> originalPoint = new ArrayList<>();
        PolylineOptions options = new PolylineOptions();
        // Each loop step adds one point to originalPoint, one to the bounds and one speed colour
        // to colorList, so those three stay aligned with the kept samples.
        for (GPSDataDao gpsData : gpsDatas) {
            double latitude = gpsData.getGpsLatitude();
            double longitude = gpsData.getGpsLongitude();
            // Samples with a latitude or longitude of exactly 0 are skipped, so they affect
            // neither the track, the bounds nor the colour list.
            if (latitude == 0 || longitude == 0) continue;
            LatLng latLng = new LatLng(latitude, longitude);
            LatLng aMapLatLng = SportUtil.otherCoordToAmapCoord(latLng);

            originalPoint.add(aMapLatLng);
            boundBuilder.include(originalPoint.get(originalPoint.size() - 1));
            // Speed is mapped to a hue and converted from HSB at full saturation and brightness to
            // RGB components in 0 to 255 before being packed into a colour int.
            float hs = GradientHelper.getHbySpeed(gpsData.getSpeed());
            //上面得到了，RGB, 0-255
            int[] ints = GradientHelper.hsb2rgb(hs, 1f, 1f);
            colorList.add(Color.rgb(ints[0], ints[1], ints[2]));
        }

        // Smoothing with intensity 3 returns a new point list, which is what gets drawn; the
        // bounds and colours were built from the unsmoothed points.
        PathSmoothTool mSmoothTool = new PathSmoothTool();
        mSmoothTool.setIntensity(3);//平滑因子
        List<LatLng> pointList = mSmoothTool.pathOptimize(originalPoint);
        UteLog.i(TAG, "平滑数据size=" + pointList.size());
        options.addAll(pointList);
        // zIndex 11 together with adding the polyline between the two markers controls how the
        // track stacks against the markers.
        options.zIndex(11);
        options.useGradient(true);
        options.colorValues(colorList);

        // Markers and the camera move are guarded because an empty track gives no first or last
        // point, and building bounds from no points is avoided.
        if (pointList.size() > 0) {
            aMap.addMarker(new MarkerOptions()//添加运动起点标记
                    .position(pointList.get(0))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_sport_starting_point)));
        }
        aMap.addPolyline(options);
        if (pointList.size() > 0) {
            aMap.addMarker(new MarkerOptions()//添加运动结束标记
                    .position(pointList.get(pointList.size() - 1))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_sport_end_point)));
            //移动镜头，使整条轨迹可见
            cameraUpdate = CameraUpdateFactory.newLatLngBoundsRect(boundBuilder.build(), 200, 200, 200, 800);
            aMap.animateCamera(cameraUpdate);
        }
    }

    /**
     * 初始化折线图
     */
    private void initCharView(LineChart mLineChar, ArrayList<Entry> yVals, int minX, int maxX, int maxY, Drawable drawable, int lineColor) {
        //初始化LineChar
        mLineChar.setDrawGridBackground(false);
        // The chart is display-only: touch, drag, scale and pinch are all off and only the left Y
        // axis is drawn.
        mLineChar.getDescription().setEnabled(false);
        mLineChar.setTouchEnabled(false);
        mLineChar.setDragEnabled(false);
        mLineChar.setScaleEnabled(false);
        mLineChar.setPinchZoom(false);
        mLineChar.getAxisRight().setEnabled(false);
        LineDataSet dataSet = new LineDataSet(yVals, "");
        // A dash length of 5 with a gap of 0 draws the line as solid.
        dataSet.enableDashedLine(5f, 0f, 0f);
        dataSet.enableDashedHighlightLine(5f, 0f, 0f);
        dataSet.setColor(lineColor);
        dataSet.setCircleColor(lineColor);
        dataSet.setLineWidth(2.5f);
        dataSet.setCircleRadius(3f);
        dataSet.setDrawCircleHole(false);
        dataSet.setValueTextSize(9f);
        // Fill is on so the area under the curve gets the per-type drawable passed in; the black
        // fill colour is used only where drawables are not supported.
        dataSet.setDrawFilled(true);
        dataSet.setFormLineWidth(1f);
        dataSet.setFillColor(ContextCompat.getColor(mContext, R.color.black));
        dataSet.setDrawValues(false);
        // Fill drawables need API 18 or above, so older devices fall back to a plain black fill.
        if (Utils.getSDKInt() >= 18) {
            // fill drawable only supported on api level 18 and above
            dataSet.setFillDrawable(drawable);
        } else {
            dataSet.setFillColor(Color.BLACK);
        }
        dataSet.setDrawCircles(false);
        // Horizontal Bezier mode smooths the curve between samples, and circles and values are
        // hidden so only the line and fill show.
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet); // add the datasets
        LineData lineData = new LineData(dataSets);

        Legend legend = mLineChar.getLegend();
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setFormSize(6f);
        legend.setTextColor(ContextCompat.getColor(mContext, R.color.red));

        XAxis bottomAxis = mLineChar.getXAxis();
        bottomAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        bottomAxis.setSpaceMin(100);
        // The X range is taken directly from the presenter's minX and maxX, and five labels are
        // forced evenly across it.
        bottomAxis.setAxisMinimum(minX);
        bottomAxis.setAxisMaximum(maxX);
        bottomAxis.setLabelCount(5, true);
        bottomAxis.setEnabled(true);
        bottomAxis.setDrawGridLines(false);
        bottomAxis.setTextSize(12f);
        bottomAxis.setTextColor(ContextCompat.getColor(mContext, R.color.color_b1));
        bottomAxis.setAxisLineColor(ContextCompat.getColor(mContext, R.color.color_b1));
        bottomAxis.setGridColor(ContextCompat.getColor(mContext, R.color.color_b1));

        // X values are printed through ChartXValueFormatter rather than as raw numbers.
        ChartXValueFormatter leftXAxisValueFormatter = new ChartXValueFormatter(true);
        bottomAxis.setValueFormatter(leftXAxisValueFormatter);

        YAxis leftAxis = mLineChar.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceMin(150);
        // The Y axis always starts at 0 and ends at maxY, with five forced labels and dashed grid
        // lines.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(maxY);
        leftAxis.setLabelCount(5, true);
        leftAxis.setEnabled(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setTextColor(ContextCompat.getColor(mContext, R.color.color_b1));
        leftAxis.setAxisLineColor(ContextCompat.getColor(mContext, R.color.color_b1));
        leftAxis.setGridColor(ContextCompat.getColor(mContext, R.color.color_b1));
        // dashed line
        leftAxis.setDrawAxisLine(false);
        leftAxis.removeAllLimitLines();
        leftAxis.enableGridDashedLine(10.0F, 10.0F, 0.0F);
        leftAxis.setDrawLimitLinesBehindData(true);
        // Reads the field, not a parameter, so it reflects the dataType set by the showChartView
        // call that led here; only pace values get ChartPaceYValueFormatter.
        if (dataType == 1) {//如果是设置配速信息需要需要对左边的纵轴进行格式化
            ChartPaceYValueFormatter chartYValueFormatter = new ChartPaceYValueFormatter(true);
            leftAxis.setValueFormatter(chartYValueFormatter);
        }
        mLineChar.setData(lineData);
        // Data is set before the one-second X animation starts, and the legend form set to EMPTY
        // here replaces the circle form chosen above.
        mLineChar.animateX(1000);
        mLineChar.getLegend().setForm(Legend.LegendForm.EMPTY);
    }

    private void initGoogleMap(SportDataDao sportData, List<GPSDataDao> gpsData) {


    }

    /**
     * Expects at least five percentages, indexes 0 to 4; fewer would make the get calls throw.
     * Index 4 is written to the extremity label and index 0 to the decompression label.
     */
    private void showPieChart(PieChart mPieChart, List<Integer> percentData) {
        UteLog.d(TAG, "percentData=" + new Gson().toJson(percentData));
        binding.includeHr.tvValueExtremity.setText(String.valueOf(percentData.get(4)) + " %");
        binding.includeHr.tvValueAnaerobic.setText(String.valueOf(percentData.get(3)) + " %");
        binding.includeHr.tvValueCardiopulmonary.setText(String.valueOf(percentData.get(2)) + " %");
        binding.includeHr.tvValueFat.setText(String.valueOf(percentData.get(1)) + " %");
        binding.includeHr.tvValueDecompression.setText(String.valueOf(percentData.get(0)) + " %");
        // Entries are added from index 4 down to 0, so the colour list below must follow the same
        // order for each slice to match its label.
        List<PieEntry> yVals1 = new ArrayList<>();
        yVals1.add(new PieEntry(percentData.get(4), StringUtil.getInstance().getStringResources(R.string.heart_rate_status_1)));
        yVals1.add(new PieEntry(percentData.get(3), StringUtil.getInstance().getStringResources(R.string.heart_rate_status_2)));
        yVals1.add(new PieEntry(percentData.get(2), StringUtil.getInstance().getStringResources(R.string.heart_rate_status_3)));
        yVals1.add(new PieEntry(percentData.get(1), StringUtil.getInstance().getStringResources(R.string.heart_rate_status_4)));
        yVals1.add(new PieEntry(percentData.get(0), StringUtil.getInstance().getStringResources(R.string.heart_rate_status_5)));

        PieDataSet dataSet = new PieDataSet(yVals1, "Label");
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(StringUtil.getInstance().getColorRes(R.color.rate_jixian_text_color));
        colors.add(StringUtil.getInstance().getColorRes(R.color.rate_wuyang_text_color));
        colors.add(StringUtil.getInstance().getColorRes(R.color.rate_xinfei_text_color));
        colors.add(StringUtil.getInstance().getColorRes(R.color.rate_ranzhi_text_color));
        colors.add(StringUtil.getInstance().getColorRes(R.color.rate_jianya_text_color));

        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        Description description = new Description();
        description.setEnabled(false);
        mPieChart.setDescription(description);
        // The chart is a thin ring: no transparent circle, a 75 percent hole, no entry labels,
        // values or legend, and rotation is turned off after setting a fixed -15 degree start.
        mPieChart.setTransparentCircleRadius(0);
        mPieChart.setRotationAngle(-15);
        //distance of the curve from the center
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLineColor(Color.LTGRAY);

        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setSliceSpace(1f);
        dataSet.setHighlightEnabled(true);
        Legend legend = mPieChart.getLegend();
        legend.setEnabled(false);
        mPieChart.setExtraOffsets(5f, 5f, 5f, 5f);
        mPieChart.setRotationEnabled(false);
        mPieChart.setHighlightPerTapEnabled(true);
        mPieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        mPieChart.setDrawEntryLabels(false);
        mPieChart.setDrawCenterText(false);
        data.setDrawValues(false);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.DKGRAY);
        mPieChart.setHoleRadius(75f);
        mPieChart.setData(data);
        // postInvalidate requests a redraw after the data change.
        mPieChart.postInvalidate();
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed and both references cleared before the fragment's views go away, so
        // later resume or pause calls find null and skip the map.
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
            aMap = null;
        }
        super.onDestroyView();
    }


    /**
     * Builds the share image when a track exists: the screenshot listener calls share() with the
     * map bitmap. Only the AMap branch starts a screenshot, so when inChina is false share() is
     * called directly without a map bitmap.
     */
    private void shotMap() {
        // The listener is installed before screenshot starts so the callback cannot be missed; it
        // passes the bitmap on whatever isSuccess says.
        mMapScreenShotUtil.setOnMapScreenShotFinishListener(new MapScreenShotUtil.OnMapScreenShotFinishListener() {
            @Override
            public void onMapScreenShotFinish(boolean isSuccess, Bitmap mapBitmap) {
                share(mapBitmap);
            }
        });
        if (inChina) {//中国区域 使用高德地图
            mMapScreenShotUtil.screenshot(aMap);
        } else {
            share(null);
        }
    }

    /**
     * Shows the logo strip and a progress dialog, then after 500 ms composes the share image from
     * the map bitmap, which may be null, and the detail, chart and logo views, hides the logo
     * again and sends the image via ShareHelper.
     */
    private void share(Bitmap mapBitmap) {
        binding.includeLogo.layoutLogoInfo.setVisibility(View.VISIBLE);
        ShowAlphaDialog.startProgressDialog("", mContext);
        // The delay gives the just-shown logo layout time to be laid out and drawn before the
        // views are captured.
        binding.layoutDataDetail.postDelayed(() -> {
            ShowAlphaDialog.dismissProgressDialog();
            // If the view is gone when the delayed task runs, it returns without capturing or
            // sharing; the dialog has already been dismissed above.
            if (binding.layoutDataDetail == null) {
                return;
            }
            Bitmap shareBitmap = mPresenter.screenShotImage(mapBitmap, mapHeight, binding.layoutDataDetail, binding.layoutChart
                    , binding.includeLogo.layoutLogoInfo);
            binding.includeLogo.layoutLogoInfo.setVisibility(View.GONE);
            ShareHelper.shareImg(mContext, null, shareBitmap);

        }, 500);
    }

}
