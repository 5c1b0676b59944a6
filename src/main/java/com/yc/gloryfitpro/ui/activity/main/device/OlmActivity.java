/*
 * Lets the user choose a rectangular region on the map around the camera center and request an
 * offline map download for it. After the map has loaded and the first camera move ends, a 25 km
 * default rectangle is built around the center and its corners are frozen as screen points. Each
 * later camera change turns those same screen points back into coordinates, so panning moves the
 * region and zooming resizes it. The shortest side is shown in kilometres and must be between 5
 * and 50 km before loading. A keyword search moves the camera, and the presenter reports the
 * download through downLoadResult.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.CityInfo;
import com.yc.gloryfitpro.bean.OlmCityBean;
import com.yc.gloryfitpro.databinding.ActivityOfflineMapBinding;
import com.yc.gloryfitpro.listener.OnItemClickListener;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.OfflineMapModelImpl;
import com.yc.gloryfitpro.presenter.main.device.OlmPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.dialog.NormalTitleDialog;
import com.yc.gloryfitpro.ui.dialog.ShowAlphaDialog;
import com.yc.gloryfitpro.ui.dialog.device.CustomNameMapDialog;
import com.yc.gloryfitpro.ui.view.main.device.OlmView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.MapUtils;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.TempratureUtils;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.utils.sport.SportUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 离线地图
 */
public class OlmActivity extends BaseActivity<ActivityOfflineMapBinding, OlmPresenter> implements OlmView, AMap.OnCameraChangeListener, AMap.OnMapLoadedListener {
    private String TAG = "OfflineMapActivity--";
    private Context mContext;
    private MapView mMapView;
    private AMap aMap;
    private Marker marker;
    private Polygon rectangle;
    /**
     * 最小距离 5公里
     */
    private int minDistance = 5000;
    /**
     * 地图绘制的最大距离 50 公里
     */
    private int maxDistance = 50000;
    /**
     * 默认距离 25公里
     */
    private int defaultDistance = 25000;
    /**
     * Adapter for the search result list; its data is swapped by refreshListView and it reports
     * row clicks to the listener set in initSearch.
     */
    private ResultListAdapter resultListAdapter;
    /**
     * List that item clicks read by position; refreshListView replaces it and passes the same new
     * list to the adapter, so positions in both match.
     */
    private List<OlmCityBean> cityResult;
    /**
     * True while the search box is empty, so tip responses that arrive after the text was cleared
     * are dropped instead of reopening the list.
     */
    private boolean inputContentIsNull = false;

    /**
     * Becomes true once, in onCameraChangeFinish after the map has loaded; until then neither
     * camera callback draws a rectangle, and originalPoints and originalLatLng stay null.
     */
    private boolean isInit = false;

    /**
     * 界面实际生效的多边行4个点
     */
    private List<Point> originalPoints;
    /**
     * 用于请求接口的4个点绝对地址
     */
    private List<LatLng> originalLatLngList;
    /**
     * 界面初始化时的视角中心点
     */
    private LatLng originalLatLng;
    /**
     * Set by onMapLoaded; the one-time setup in onCameraChangeFinish waits for it, so a camera
     * move that ends before loading leaves the region undrawn until the next move ends.
     */
    private boolean isOnMapLoaded = false;

    /**
     * Only message this handler acts on: refresh the distance label from curMaxDistance.
     */
    public static final int UPDATE_DISTANCE_MSG = 0;
    /**
     * Metres of the rectangle's shortest side, written by getMaxDistance; it stays 0 before the
     * first rectangle, so the load button rejects the region until then.
     */
    private double curMaxDistance = 0;
    /**
     * Runs on the main looper and writes curMaxDistance to tvDistance, so the label changes only
     * on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPDATE_DISTANCE_MSG) {
                // Metres to kilometres before rounding, for example 24873 becomes 24.873.
                double v = curMaxDistance / 1000;
                float finalDistance = TempratureUtils.getInstance().roundingToFloat(0, v);
                binding.tvDistance.setText(String.format(getString(R.string.cur_distance), String.valueOf(finalDistance)));
            }
        }
    };


    /**
     * Tip dialog with the given text whose confirm button opens the offline map history screen and
     * whose cancel button only closes it; shown after a successful download.
     */
    private void showSingleButtonDialog(String contentText) {
        String title = StringUtil.getInstance().getStringResources(R.string.txt_tip);
        String positiveText = StringUtil.getInstance().getStringResources(R.string.txt_confirm);
        String negativeText = StringUtil.getInstance().getStringResources(R.string.cancel);
        NormalTitleDialog mOneButtonDialog = new NormalTitleDialog(this);
        mOneButtonDialog.show();
        mOneButtonDialog.setPositiveButton(positiveText, (dialog, which) -> {
            Intent intent = new Intent(this, OlmHistoryActivity.class);
            startActivity(intent);
            dialog.dismiss();
        });
        mOneButtonDialog.setNegativeButton(negativeText, (dialog, which) -> {
            dialog.dismiss();
        });

        mOneButtonDialog.setTitle(title);
        mOneButtonDialog.setComment1(contentText);
    }

    private String new_name_text = "";//离线地图重命名的新名字

    /**
     * Handed to the rename dialog builder; keeps new_name_text equal to the name field's text,
     * which the confirm handler reads.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            new_name_text = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    };


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.btLoadMap) {
            // The check uses the shortest side: 24000 m passes, while 4000 m or 52000 m shows
            // region_tip and no naming dialog opens.
            if (curMaxDistance > maxDistance || curMaxDistance < minDistance) {
                ToastUtils.showShort(mContext,
                        StringUtil.getInstance().getStringResources(R.string.region_tip));
            } else {
                showRenameDialog();
            }
        } else if (v.getId() == R.id.btHistory) {
            Intent intent1 = new Intent(this, OlmHistoryActivity.class);
            startActivity(intent1);
        } else if (v.getId() == R.id.ivCameraMove) {
            // Animates back over 1000 ms to the center captured when the rectangle was first set
            // up.
            aMap.animateCamera(CameraUpdateFactory.newLatLng(originalLatLng), 1000, null);
        }
    }

    @Override
    public void init() {
        // Application context, used only for toasts.
        mContext = getApplicationContext();
        addClickListener(new int[]{R.id.back, R.id.btLoadMap, R.id.btHistory, R.id.ivCameraMove});

        mMapView = binding.map;
        // The MapView must receive onCreate with the saved state before initMap calls getMap.
        mMapView.onCreate(savedInstanceState);
        initMap();
        initSearch();
        mPresenter.queryDeviceId();
    }

    @Override
    public OlmPresenter getPresenter() {
        return new OlmPresenter(new OfflineMapModelImpl(), this);
    }

    /**
     * Sets the location marker icon with a transparent accuracy circle and the LOCATE type. It
     * hides the built-in scale, zoom and location controls, starts at zoom 11, raises the logo by
     * half the screen height and registers this activity for camera and load callbacks.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mMapView.getMap();
        }

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_sport_location_marker));//设置小蓝点的图标
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色透明
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色透明
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        aMap.getUiSettings().setScaleControlsEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(11));
        DisplayMetrics dm = getResources().getDisplayMetrics();
        aMap.getUiSettings().setLogoBottomMargin(dm.heightPixels / 2);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapLoadedListener(this);
    }


    /**
     * This and the next three overrides pass each lifecycle event to the MapView, which the AMap
     * MapView needs to save its state, pause and resume drawing, and free its resources.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public void onMapLoaded() {
        UteLog.i(TAG, "onMapLoaded");
        isOnMapLoaded = true;
    }

    /**
     * Fires many times while the camera moves; once set up, the rectangle is redrawn live during
     * each pan or zoom.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        if (isInit) {
            calculateAndDraw();
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        UteLog.i(TAG, "onCameraChangeFinish cameraPosition = " + cameraPosition + ",isInit=" + isInit + "," + isOnMapLoaded);
        // A reverse geocode is sent at the end of every move, but its address is only logged.
        getFromLocationAsyn(cameraPosition.target);
        // One-time setup, which needs both a finished camera move and a loaded map.
        if (!isInit && isOnMapLoaded) {
            isInit = true;
            // Stores geographic corners 25000 m around the current target in originalLatLngList.
            drawDefaultRange(cameraPosition.target, defaultDistance);
            // The corners become fixed screen points; later moves keep this on-screen size, so
            // zooming in one level roughly halves each side in metres.
            originalPoints = get4Points(originalLatLngList);
            originalLatLng = cameraPosition.target;
        }
        // Keeps a single center marker by removing the one from the previous move.
        if (marker != null) {
            //先清理掉,重新绘制
            marker.remove();
        }
        marker = aMap.addMarker(new MarkerOptions().position(cameraPosition.target).title("开始点").snippet("DefaultMarker"));
        UteLog.i(TAG, "中心点屏幕坐标=" + toScreenLocation(cameraPosition.target));
        if (isInit) {
            // Right after setup this reproduces the default corners, draws the first rectangle and
            // sets the first distance.
            calculateAndDrawFinish(cameraPosition.target);
        }
    }

    /**
     * 初始化绘制的默认范围
     */
    private void drawDefaultRange(LatLng center, int distance) {
        UteLog.i("绘制默认范围 draw5kmRange" + center + ",distance =" + distance);
        // Only stores the corners; the rectangle is drawn later from their screen positions.
        originalLatLngList = MapUtils.get4LatLngByCenter(center, distance);
    }

    /**
     * 得到实际4个点经纬度
     *
     * @param points
     * @return
     */
    private List<LatLng> get4LatLng(List<Point> points) {
        // Converts each fixed screen point using the current map projection; as a side effect
        // getMaxDistance updates curMaxDistance and the label.
        List<LatLng> latLngList = new ArrayList<>();
        for (Point point : points) {
            latLngList.add(fromScreenLocation(point));
        }
        UteLog.i(TAG, "地理坐标 2=" + new Gson().toJson(latLngList));
        UteLog.i(TAG, "屏幕坐标 2=" + new Gson().toJson(originalPoints));
        getMaxDistance(latLngList);
        return latLngList;
    }

    /**
     * Corners are read in the order top-left, top-right, bottom-right, bottom-left. Sides of
     * 26000, 24000, 26000 and 24000 m store 24000 in curMaxDistance. Callers read the field, not
     * the int returned here.
     */
    private int getMaxDistance(List<LatLng> latLngList) {
        LatLng lt = latLngList.get(0);
        LatLng rt = latLngList.get(1);
        LatLng rb = latLngList.get(2);
        LatLng lb = latLngList.get(3);
        double v1 = SportUtil.getMetreDistancesByAmap(lt, rt);
        double v2 = SportUtil.getMetreDistancesByAmap(rt, rb);
        double v3 = SportUtil.getMetreDistancesByAmap(rb, lb);
        double v4 = SportUtil.getMetreDistancesByAmap(lb, lt);
        curMaxDistance = Math.min(Math.min(Math.min(v1, v2), v3), v4);

        UteLog.i(TAG, "两点距离 =" + v1 + "," + v2 + "," + v3 + "," + v4 + ",MAX=" + (int) curMaxDistance);
        // The label changes through the handler message rather than directly.
        mHandler.sendEmptyMessage(UPDATE_DISTANCE_MSG);
        return (int) curMaxDistance;
    }


    /**
     * 得到4个点的屏幕坐标
     *
     * @param latLngList
     * @return
     */
    private List<Point> get4Points(List<LatLng> latLngList) {
        // Converts each corner to screen pixels with the current projection; run once, at setup,
        // to freeze the rectangle's on-screen shape.
        List<Point> points = new ArrayList<>();
        for (LatLng latLng : latLngList) {
            points.add(toScreenLocation(latLng));
        }
        UteLog.i("地理坐标=" + new Gson().toJson(latLngList));
        UteLog.i("屏幕坐标=" + new Gson().toJson(points));
        return points;
    }

    private Point toScreenLocation(LatLng latLng) {
        return aMap.getProjection().toScreenLocation(latLng);
    }

    private LatLng fromScreenLocation(Point point) {
        return aMap.getProjection().fromScreenLocation(point);
    }


    /**
     * 绘制矩形
     * LatLng.latitude 纬度
     * LatLng.longitude 经度
     */
    private void drawRectangle(List<LatLng> rectanglePointList) {
        // Removes the previous polygon so only one rectangle is on the map.
        if (rectangle != null) {
            rectangle.remove();
        }
        rectangle = aMap.addPolygon(new PolygonOptions()
                .addAll(rectanglePointList).strokeWidth(10).strokeColor(StringUtil.getInstance().getColorRes(R.color.setting_bg_color))
                .fillColor(StringUtil.getInstance().getColorRes(R.color.black_trans_10)));
    }


    /**
     * Called during camera movement; updates originalLatLngList, which the rename confirm handler
     * reads for the download corners.
     */
    private void calculateAndDraw() {
        List<LatLng> curLatLng = get4LatLng(originalPoints);
        originalLatLngList = curLatLng;
        drawRectangle(curLatLng);
    }

    /**
     * Same steps as calculateAndDraw, run when a camera move ends.
     */
    private void calculateAndDrawFinish(LatLng centerLatLng) {
        List<LatLng> curLatLng = get4LatLng(originalPoints);
        originalLatLngList = curLatLng;
        drawRectangle(curLatLng);
    }

    /**
     * Builds a new GeocodeSearch on every call and turns its AMapException into an unchecked
     * RuntimeException.
     */
    private void getFromLocationAsyn(LatLng original) {
        //通过逆地理编码获取地址
        LatLonPoint latLonPoint = new LatLonPoint(original.latitude, original.longitude);
        GeocodeSearch geocodeSearch;
        try {
            geocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            throw new RuntimeException(e);
        }
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
                    return;
                }
                String formatAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                UteLog.i("onRegeocodeSearched =" + formatAddress);
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                UteLog.i("onGeocodeSearched " + geocodeResult);
            }
        });
        // Reverse geocode query within 200 around the point, using the AMAP coordinate type.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * 显示重命名对话框
     */
    private void showRenameDialog() {
        // The builder gets mTextWatcher so typed text reaches new_name_text.
        CustomNameMapDialog.Builder builder = new CustomNameMapDialog.Builder(this, mTextWatcher);
        builder.setPositiveButton(getString(R.string.txt_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // An empty or spaces-only name shows name_blank, and the dialog stays open because
                // dismiss is only reached in the else branch.
                if (TextUtils.isEmpty(new_name_text) || TextUtils.isEmpty(new_name_text.replaceAll(" ", ""))) {
                    Toast.makeText(OlmActivity.this, R.string.name_blank, Toast.LENGTH_SHORT).show();
                } else {
                    if (new_name_text.length() > 0) {
                        String localTime = CalendarUtil.getCalendarAndTime();
                        // With fewer than four corners nothing is downloaded, but the dialog still
                        // closes.
                        if (null != originalLatLngList && originalLatLngList.size() >= 4) {
                            UteLog.i(TAG, "curLatLng=" + originalLatLngList);
                            // z=0,左上 z=1，右上 z=2，右下，z=3，左下
                            if (mPresenter.isNameExist(new_name_text)) {
                                ToastUtils.showShort(mContext, StringUtil.getInstance().getStringResources(R.string.map_name_already_exists));
                            } else {
                                showLoading();
                                // Sends the name, type 0, the local time, and the bottom-right
                                // (index 2) and top-left (index 0) corners, which bound the
                                // rectangle.
                                mPresenter.downLoadMapData(new_name_text, 0, localTime, originalLatLngList.get(2), originalLatLngList.get(0));
                            }
                        }
                        dialog.dismiss();
                    }
                }


            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 搜索城市接口
     */
    private void initSearch() {
        // The adapter starts out sharing the empty cityResult list.
        cityResult = new ArrayList<>();
        resultListAdapter = new ResultListAdapter(this, cityResult);
        binding.searchResult.setAdapter(resultListAdapter);
        binding.sh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String keyword = s.toString();
                // Clearing the box hides the list and sets the flag; any non-empty change sends a
                // new tips request on every keystroke.
                if (TextUtils.isEmpty(keyword)) {
                    inputContentIsNull = true;
                    binding.searchResult.setVisibility(View.GONE);
                } else {
                    inputContentIsNull = false;
                    searchCity(keyword);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        resultListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the clicked bean by position from cityResult; moveCamera fires the camera
                // callbacks, which redraw the rectangle around the chosen place.
                OlmCityBean bean = cityResult.get(position);
                UteLog.i("点击了 " + new Gson().toJson(bean));
                binding.searchResult.setVisibility(View.GONE);
                LatLng sydney = new LatLng(bean.getLatitude(), bean.getLongitude());
                aMap.moveCamera(CameraUpdateFactory.newLatLng(sydney));//移动到中心
            }
        });
    }

    /**
     * 搜索城市
     *
     * @param keyword
     */
    private void searchCity(String keyword) {
        UteLog.i("searchCity = " + keyword);
        // Query with a null city and the city limit turned on.
        InputtipsQuery inputQuery = new InputtipsQuery(keyword, null);
        inputQuery.setCityLimit(true);//限制在当前城市
        Inputtips inputTips = new Inputtips(this, inputQuery);
        inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> list, int rCode) {
                // Responses arrive later; if the box was emptied meanwhile, or no tips came back,
                // the list is hidden instead of filled.
                if (inputContentIsNull) {
                    UteLog.i("inputContentIsNull");
                    binding.searchResult.setVisibility(View.GONE);
                } else {
                    if (list == null || list.isEmpty()) {
                        UteLog.i("Tip is null");
                        binding.searchResult.setVisibility(View.GONE);
                    } else {
                        refreshListView(list);
                    }
                }
            }
        });
        inputTips.requestInputtipsAsyn();
    }


    /**
     * 刷新搜索结果列表
     *
     * @param tips
     */
    private void refreshListView(List<Tip> tips) {
        // Builds a new list, leaving out tips with no point; five tips, two of them without
        // coordinates, give three rows.
        cityResult = new ArrayList<>();
        for (int i = 0; i < tips.size(); i++) {
            if (tips.get(i).getPoint() == null) {
                UteLog.i("无经纬度 这个点不要 = " + new Gson().toJson(tips.get(i)));
            } else {
                OlmCityBean bean = new OlmCityBean();
                String name = tips.get(i).getName();
                String address = tips.get(i).getAddress();
                String district = tips.get(i).getDistrict();
                double latitude = tips.get(i).getPoint().getLatitude();
                double longitude = tips.get(i).getPoint().getLongitude();
                bean.setName(name);
                bean.setAddress(address);
                bean.setDistrict(district);
                bean.setLatitude(latitude);
                bean.setLongitude(longitude);
                cityResult.add(bean);
            }
        }
        UteLog.i("cityResult = " + new Gson().toJson(cityResult));

        // If no tip had coordinates the list is hidden and the adapter keeps its previous data.
        if (cityResult.size() > 0) {
            binding.searchResult.setVisibility(View.VISIBLE);
            resultListAdapter.setResultsData(cityResult);
        } else {
            binding.searchResult.setVisibility(View.GONE);
        }

    }


    /**
     * 城市搜索结果的适配器
     */
    private class ResultListAdapter extends BaseAdapter {
        private List<OlmCityBean> results = new ArrayList<>();
        private LayoutInflater inflater;

        public ResultListAdapter(Context context, List<OlmCityBean> results) {
            this.inflater = LayoutInflater.from(context);
            this.results = results;
        }

        @Override
        public int getCount() {
            return results.size();
        }

        /**
         * Replaces the adapter's data and notifies through the outer resultListAdapter field,
         * which holds this same adapter.
         */
        public void setResultsData(List<OlmCityBean> results) {
            this.results = results;
            resultListAdapter.notifyDataSetChanged();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the bean; the click listener reads beans from
            // cityResult instead.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Inflates a row only when no recycled view is given, and caches its views in a
            // ViewHolder on the view's tag.
            if (null == convertView) {
                convertView = inflater.inflate(R.layout.item_olm_search_city, null);
                holder = new ViewHolder();
                holder.name = convertView.findViewById(R.id.name);
                convertView.setTag(holder);

                holder.ll_item = convertView.findViewById(R.id.ll_item);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The click listener is attached each time the row is bound, so it reports the
            // position the row currently shows.
            holder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
            // Each row shows only the place name.
            String text = results.get(position).getName();
            holder.name.setText(text);
            return convertView;
        }

        private OnItemClickListener mOnItemClickListener;

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }

        class ViewHolder {
            TextView name;
            private View ll_item;
        }
    }


    @Override
    public void downLoadResult(int result) {
        dismissLoading();
        if (result == -1) {
            ToastUtils.showShort(mContext, StringUtil.getInstance().getStringResources(R.string.map_download_fail));
        } else if (result == 0) {
            showSingleButtonDialog(StringUtil.getInstance().getStringResources(R.string.map_download_success_tip));
        }
    }

    @Override
    public void showLoading() {
        // isActivityResume comes from the base activity; the progress dialog is only shown while
        // the activity is resumed.
        if (isActivityResume) {
            ShowAlphaDialog.startProgressDialog("", this);
        }
    }

    @Override
    public void dismissLoading() {
        // Closes the progress dialog whether or not showLoading displayed one.
        ShowAlphaDialog.dismissProgressDialog();
    }

    @Override
    public void onLocationFail(int i) {

    }

    @Override
    public void onLocationSuccess(CityInfo cityInfo) {

    }
}
