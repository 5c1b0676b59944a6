/*
 * Shows one finished workout with its GPS track. init reads the sport type and date, inflates a
 * TextureMapView only when the user-in-China flag is set, asks the presenter for data and picks an
 * average-speed or average-pace label. The presenter answers through OnHistoryData, which keeps
 * the record and points and draws a smoothed, speed-colored route, and through showBottomData,
 * which fills the summary texts. A track delivered later over EventBus is drawn by huaGuiJi onto
 * the same map. onDestroyView destroys the map view and clears aMap and cameraUpdate, and the
 * locate button depends on both.
 */
package com.yc.gloryfitpro.ui.fragment.sport;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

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
import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusTrack;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.GPSDataDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.databinding.FragmentSportHistoryTrackAmapBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.sport.SportModelImpl;
import com.yc.gloryfitpro.presenter.main.sport.HistoryTrackAmapFragmentPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseFragment;
import com.yc.gloryfitpro.ui.view.main.sport.HistoryTrackAmapFragmentView;
import com.yc.gloryfitpro.utils.BitmapUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.sport.GradientHelper;
import com.yc.gloryfitpro.utils.sport.PathSmoothTool;
import com.yc.gloryfitpro.utils.sport.SportUtil;
import com.yc.gloryfitpro.utils.strava.StravaUploadUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 运动详情
 */
public class HistoryTrackAMapFragment extends BaseFragment<FragmentSportHistoryTrackAmapBinding, HistoryTrackAmapFragmentPresenter>
        implements HistoryTrackAmapFragmentView, View.OnClickListener {

    private static final String TAG = "HistoryTrackAMapFragment--";
    private TextureMapView mMapView;
    /**
     * Fetched lazily from mMapView on the first draw and set back to null in onDestroyView.
     */
    private AMap aMap;
    private int mPage = 0;
    private String sportDate;
    /**
     * Read from SPDao in init; when false, no map view is inflated, and route drawing and the
     * locate button are skipped.
     */
    private boolean inChina = true;
    /**
     * Set only after a route with at least one point is drawn; the locate button replays it to
     * refit the camera on the route.
     */
    private CameraUpdate cameraUpdate;
    private SportDataDao mSportDataDao;
    private List<GPSDataDao> gpsDataDaos;

    public HistoryTrackAMapFragment() {
    }

    public static HistoryTrackAMapFragment newInstance(int page, String sportDate) {
        Bundle args = new Bundle();
        args.putInt("key_sport_type", page);
        args.putString("key_sport_date", sportDate);
        HistoryTrackAMapFragment fragment = new HistoryTrackAMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public HistoryTrackAmapFragmentPresenter getPresenter() {
        return new HistoryTrackAmapFragmentPresenter(new SportModelImpl(), this);
    }

    @Override
    public void init() {
        // Must be read before the map decision below, because it gates the inflate here and the
        // map calls that come later.
        inChina = SPDao.getInstance().getUserInChina();
        mPage = getArguments().getInt("key_sport_type");
        sportDate = getArguments().getString("key_sport_date");
        UteLog.i(TAG, "mPage=" + mPage + ",sportDate=" + sportDate + ",in=" + inChina);
        addClickListener(new int[]{R.id.ivShowLocation, R.id.ivHead});
        if (inChina) {
            // The ViewStub inflates the map layout, and onCreate is forwarded to the
            // TextureMapView before getMap() is first used; onDestroyView forwards onDestroy.
            binding.vsAmap.inflate();
            mMapView = binding.getRoot().findViewById(R.id.mAmap);
            mMapView.onCreate(savedInstanceState);
            UteLog.i(TAG, "mMapView=" + mMapView );
        }
        mPresenter.getSportHistoryData(mPage, sportDate);
        upDateHeadPortrait();

        String mNickName = SPDao.getInstance().getPersonageNicks();
        binding.tvName.setText(mNickName);

        // The sport types tested here (snowboarding, skiing, trail running, riding and
        // cross-country skiing) label the middle stat as average speed; every other type keeps
        // average pace.
        if (SportUtil.isSnowBoardingGpsSport(mPage) || SportUtil.isSkiingGpsSport(mPage) || SportUtil.isTrailRunningGpsSport(mPage) || SportUtil.isRidingSport(mPage) || SportUtil.isCrossCountrySkiingGpsSport(mPage)) {
            binding.itemAvgPace.setTextLabel(StringUtil.getInstance().getStringResources(R.string.average_speed));
        } else {
            binding.itemAvgPace.setTextLabel(StringUtil.getInstance().getStringResources(R.string.average_pace));

        }
    }

    /**
     * 更新头像
     */
    private void upDateHeadPortrait() {
        String headPortrait = SPDao.getInstance().getPersonageHeadPortrait();
        BitmapUtil.loadUserHeadPortrait(mContext, binding.ivHead, headPortrait);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivShowLocation) {
            // Does nothing until cameraUpdate exists, which happens only once a drawn route has
            // produced bounds.
            if (inChina && cameraUpdate != null) aMap.animateCamera(cameraUpdate);
        } else if (id == R.id.ivHead) {
            // Head taps are counted: taps one through eight only raise shareGpxIndex to 8, and the
            // ninth tap and each later one hand the stored record to StravaUploadUtils for GPS
            // sharing. Nothing in this class resets the count.
            if (shareGpxIndex < 8) {
                shareGpxIndex++;
                return;
            }
            // Sharing needs the record from OnHistoryData, so taps before the data arrives change
            // only the counter.
            if (mSportDataDao != null)
                StravaUploadUtils.getInstance().selectGpsAndShare(mSportDataDao, mContext);
        }
    }

    /**
     * Counts taps on the head image; onClick reads and raises it.
     */
    private int shareGpxIndex = 0;

    @Override
    public void OnHistoryData(SportDataDao sportDataDao, List<GPSDataDao> gpsData) {
        UteLog.i(TAG, "OnHistoryData=" + new Gson().toJson(sportDataDao));
        // The record is kept for sharing and the GPS list for the EventBus redraw's log line, and
        // both are kept even when no map is shown.
        mSportDataDao = sportDataDao;
        gpsDataDaos = gpsData;
        if (inChina)
            initAMap(sportDataDao, gpsData);
    }

    @Override
    public void showBottomData(String time, String runningDistance, String runningDistanceUnit, String duration, String averagePace, String fastPace, String slowPace, String calories) {
        binding.txtTime.setText(time);
        binding.itemDuration.setValue(duration);
        binding.itemCalories.setValue(calories);
        binding.txtDistance.setText(runningDistance);
        binding.txtUnit.setText(runningDistanceUnit);
        binding.itemAvgPace.setValue(averagePace);
        // Each pace line is built as the label, a space, the pace value, then " /" and the
        // distance unit; for example, unit km gives the quick label, then the fast pace, then "
        // /km".
        String fast = StringUtil.getInstance().getStringResources(R.string.txt_quick) +" "+ fastPace + " /" + runningDistanceUnit;
        String slow = StringUtil.getInstance().getStringResources(R.string.txt_slow) +" "+ slowPace + " /" + runningDistanceUnit;
        binding.tvPaceFast.setText(fast);
        binding.tvPaceSlow.setText(slow);
    }

    private void initAMap(SportDataDao mSportDataDao, List<GPSDataDao> gpsData) {
        // The map is fetched once and reused; onDestroyView nulls it, so the next view fetches it
        // again.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        MyLocationStyle myLocationStyle = new MyLocationStyle();

        // A transparent stroke and fill hide the location accuracy circle, and the location layer
        // and its button are turned off, so only the recorded route is shown.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));

        aMap.setMyLocationStyle(myLocationStyle);

        aMap.setMyLocationEnabled(false);
        aMap.getUiSettings().setScaleControlsEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);

        // Sport type 2 hides the step item.
        if (mPage == 2) {
            binding.itemStep.setVisibility(View.GONE);
        }

        new GradientHelper(20f, Color.rgb(0x0f, 0xd5, 0x9b), Color.rgb(0xef, 0x73, 0x5d));
        List<Integer> colorValues = new ArrayList<Integer>();
        PolylineOptions polylineOption = new PolylineOptions();
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        //详细地图数据
        UteLog.i(TAG, "gpsData size=" + gpsData.size());
        List<LatLng> pathList = new ArrayList<>();
        PolylineOptions polylineOptions = new PolylineOptions();

        for (GPSDataDao obj : gpsData) {
            double latitude = obj.getGpsLatitude();
            double longitude = obj.getGpsLongitude();

            // A point with latitude or longitude exactly 0.0 counts as missing and is dropped; for
            // example, (0.0, 116.4) is skipped, while (39.9, 116.4) is kept and converted with
            // otherCoordToAmapCoord.
            if (latitude != 0.0 && longitude != 0.0) {
                LatLng pp = new LatLng(latitude, longitude);
                pathList.add(SportUtil.otherCoordToAmapCoord(pp));
                // Bounds are built from the converted raw points, not the smoothed ones, so the
                // camera fits every recorded fix.
                boundsBuilder.include(pathList.get(pathList.size() - 1));
                // Each kept point gets one color: GradientHelper.getHbySpeed maps its speed to a
                // hue, which is turned into RGB at full saturation and brightness. Colors come
                // from raw points, while the polyline is drawn from the smoothed path.
                int hsb = GradientHelper.getHbySpeed(obj.getSpeed());
                int[] rgb = GradientHelper.hsb2rgb(hsb, 1f, 1f);
                colorValues.add(Color.rgb(rgb[0], rgb[1], rgb[2]));
            }
        }

        // PathSmoothTool at intensity 3 returns the point list the polyline is drawn from, and its
        // size is logged next to the raw count above.
        PathSmoothTool pathSmoothTool = new PathSmoothTool();
        pathSmoothTool.setIntensity(3);
        List<LatLng> newPathList = pathSmoothTool.pathOptimize(pathList);
        UteLog.i(TAG, "平滑数据size=" + newPathList.size());

        polylineOptions.addAll(newPathList);
        // A z-index of 11 puts the route above overlays with a lower z-index.
        polylineOptions.zIndex(11);
        polylineOptions.useGradient(true);
        polylineOptions.colorValues(colorValues);
        //添加起始点
        if (newPathList.size() > 0) {
            // The start marker sits on the first smoothed point and is skipped when no point
            // survived filtering.
            aMap.addMarker(new MarkerOptions().
                    position(newPathList.get(0))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_sport_starting_point)));
        }
        aMap.addPolyline(polylineOptions);
        ///添加结束点
        if (newPathList.size() > 0) {
            aMap.addMarker(new MarkerOptions().
                    position(newPathList.get(newPathList.size() - 1))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_sport_end_point)));
            // The camera fits the bounds with paddings 200, 200, 200 and 800 in
            // newLatLngBoundsRect's argument order; the update is kept so the locate button can
            // restore this view.
            cameraUpdate =
                    CameraUpdateFactory.newLatLngBoundsRect(boundsBuilder.build(), 200, 200, 200, 800);
            aMap.animateCamera(cameraUpdate);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mMapView is null when no map was inflated. aMap and cameraUpdate are cleared so that a
        // later locate tap or redraw does not use the destroyed map.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        aMap = null;
        cameraUpdate = null;

    }

    // 请求GoogleMap
    private final Handler handlerInitMap = new Handler(Looper.getMainLooper());
    private boolean isInitMap = false;

    private void initGoogleMap(SportDataDao mSportDataDao) {
    }

    private void runInitGoogleMap() {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }


    /**
     * The MAIN thread mode makes EventBus call this on the UI thread, where map and view calls are
     * made.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWatchEventBusTrack(EventBusTrack eventBusTrack) {
        UteLog.i(TAG, " onWatchEventBusTrack eventType = " + eventBusTrack.getEventType());
        huaGuiJi(eventBusTrack.getData());
    }

    /**
     * 画轨迹
     */
    private void huaGuiJi(List<LatLng> data) {
        // Draws the event's points like initAMap but with no smoothing and no per-point colors:
        // each converted point goes straight into the polyline. Markers and the polyline are added
        // on top of whatever the map already shows, and nothing here clears it.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }

        MyLocationStyle myLocationStyle = new MyLocationStyle();

        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));

        aMap.setMyLocationStyle(myLocationStyle);

        aMap.setMyLocationEnabled(false);
        aMap.getUiSettings().setScaleControlsEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);

        if (mPage == 2) {
            binding.itemStep.setVisibility(View.GONE);
        }

        new GradientHelper(20f, Color.rgb(0x0f, 0xd5, 0x9b), Color.rgb(0xef, 0x73, 0x5d));
        List<Integer> colorValues = new ArrayList<Integer>();
        PolylineOptions polylineOption = new PolylineOptions();
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        //详细地图数据
        UteLog.i(TAG, "gpsData size=" + gpsDataDaos.size());
        List<LatLng> pathList = new ArrayList<>();
        PolylineOptions polylineOptions = new PolylineOptions();

        int i = 0;
        for (LatLng obj : data) {
            // Every point is logged as JSON with its running index.
            UteLog.i(TAG, "每个GPS数据 " + i + " =" + new Gson().toJson(obj));
            i++;
            double latitude = obj.latitude;
            double longitude = obj.longitude;

            // Uses the same zero filter as initAMap: a point with either coordinate exactly 0.0 is
            // skipped.
            if (latitude != 0.0 && longitude != 0.0) {
                LatLng pp = SportUtil.otherCoordToAmapCoord(new LatLng(latitude, longitude));
                pathList.add(pp);
                boundsBuilder.include(pathList.get(pathList.size() - 1));
                polylineOptions.add(pp);
            }
        }

        polylineOptions.zIndex(11);
        polylineOptions.useGradient(true);
        polylineOptions.colorValues(colorValues);
        //添加起始点
        if (pathList.size() > 0) {
            aMap.addMarker(new MarkerOptions().
                    position(pathList.get(0))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_sport_starting_point)));
        }
        aMap.addPolyline(polylineOptions);
        ///添加结束点
        if (pathList.size() > 0) {
            aMap.addMarker(new MarkerOptions().
                    position(pathList.get(pathList.size() - 1))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_sport_end_point)));
            // Replaces the cameraUpdate from any earlier draw, so the locate button then fits this
            // event's track.
            cameraUpdate =
                    CameraUpdateFactory.newLatLngBoundsRect(boundsBuilder.build(), 200, 200, 200, 800);
            aMap.animateCamera(cameraUpdate);
        }
    }
}
