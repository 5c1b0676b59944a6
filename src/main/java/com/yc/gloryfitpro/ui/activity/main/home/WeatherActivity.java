/*
 * Shows the current weather and a daily forecast for the user's location. Cached data from SPDao
 * is drawn first. After location permission is granted and GPS is on, the presenter locates the
 * user and fetches fresh weather, and the result is cached, drawn and pushed to the device through
 * a background HandlerThread. If the located district differs from the last saved one, a dialog
 * lets the user pick which city to fetch. The settings button toggles the Celsius/Fahrenheit
 * status and redraws from the cache.
 */
package com.yc.gloryfitpro.ui.activity.main.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.CityInfo;
import com.yc.gloryfitpro.bean.DayWeather;
import com.yc.gloryfitpro.bean.FutureWeatherInfo;
import com.yc.gloryfitpro.bean.NowWeather;
import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityWeatherBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.WeatherModelImpl;
import com.yc.gloryfitpro.presenter.main.home.WeatherPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.adapter.main.weather.WeatherRecyclerAdapter;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.ui.dialog.SwitchCityDialog;
import com.yc.gloryfitpro.ui.view.main.home.WeatherView;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.TempratureUtils;
import com.yc.gloryfitpro.utils.TimestampUtil;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.utils.UtePermissionsUtils;
import com.yc.gloryfitpro.utils.WeatherUtil;
import com.yc.gloryfitpro.utils.gpsstatus.GpsUtils;

import java.util.List;

import rx.functions.Action1;

/**
 * Weather Activity
 */
public class WeatherActivity extends BaseActivity<ActivityWeatherBinding,WeatherPresenter> implements WeatherView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Message codes read by childHandler; arg1 carries the new unit status for this code.
     */
    private  final int SET_TEMPERATURE_UNIT_MSG =1;
    /**
     * For this code, msg.obj carries the FutureWeatherInfo to push to the device.
     */
    private  final int SET_FUTURE_WEATHERTO_BLE_MSG =2;
    private Handler childHandler;
    private WeatherRecyclerAdapter myRecyclerAdapter;
    /**
     * Starts as an empty CityInfo and is replaced by the saved last city on each location success;
     * the dialog's negative button fetches weather for it.
     */
    private CityInfo mLastCityInfo =new CityInfo();
    /**
     * Guard so repeated location results cannot stack several switch-city dialogs; it is set once
     * a dialog is built and cleared by either button.
     */
    private  boolean isShowSwitchCityDialog =false;//not show switch city dialog
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UteLog.i("requestCode ="+requestCode+",resultCode ="+resultCode);
        // Only result code 10 is acted on; the request code is not checked, so any started
        // activity returning 10 with the city extra triggers a fetch.
        if (resultCode ==10){
            if (NetworkUtils.getInstance().isNetworkAvailable()){
                // The picked city arrives as a JSON string and is rebuilt into a CityInfo with
                // Gson before being handed to the presenter.
                String mSelectCityInfo =data.getStringExtra("select_city_info_key");
                CityInfo cityInfo  =new Gson().fromJson(mSelectCityInfo,CityInfo.class);
                UteLog.i("onActivityResult cityInfo ="+new Gson().toJson(cityInfo));
                mPresenter.requestWeatherFromServer(cityInfo);
            }
        }
    }

    /**
     * Presenter calls for the unit setting and the forecast push run on a background
     * HandlerThread, not the UI thread. The thread is started here and quit in onDestroy.
     */
    private void initHandler(){
        HandlerThread thread = new HandlerThread("HandlerThread");
        thread.start();
        // Binding the handler to the new thread's looper is what moves handleMessage off the UI
        // thread; messages are queued in send order and handled one at a time.
        childHandler = new Handler(thread.getLooper()){
            @Override
            public void handleMessage(Message msg) {
                if (msg.what ==SET_TEMPERATURE_UNIT_MSG){
                    mPresenter.setTemperatureUnit(msg.arg1);
                }else if (msg.what ==SET_FUTURE_WEATHERTO_BLE_MSG){
                    mPresenter.setFutureWeathertoBle((FutureWeatherInfo) msg.obj);
                }
            }
        };
    }

    @Override
    public void onRefresh() {
        // Same permission and GPS check as in init(), except that a denied permission here also
        // stops the spinner, since the user started this refresh by pulling.
        String [] permissionsForeground = UtePermissionsUtils.getInstance().locationPermissionsForeground();
        new RxPermissions(this).request(permissionsForeground).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                if (granted){
                    // Location is only requested when the GPS provider is enabled; otherwise a
                    // toast is shown and the spinner stopped, because no callback would arrive to
                    // stop it.
                    if (((LocationManager)getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER)){
                        // From here the spinner is stopped by updateWeatherUI on success or by
                        // onLocationFail/requestWeatherFail on failure.
                        mPresenter.startLocation();
                    }else {
                        ToastUtils.showShort(WeatherActivity.this, StringUtil.getInstance().getStringResources(R.string.location_services_are_not_turned_on));
                        binding.swipeContainer.setRefreshing(false);
                    }
                }else {
                    binding.swipeContainer.setRefreshing(false);
                }
            }
        });
    }
    @Override
    public void init() {
        addClickListener(R.id.back,R.id.settings);
        // The address row opens the city picker only under the China or US method; otherwise it
        // has no click listener.
        if (mPresenter.isChinaIsoMethod()||mPresenter.isUSIsoMethod()){
            addClickListener(R.id.ll_weather_address);
        }
        mPresenter.subscribe();
        binding.swipeContainer.setColorSchemeResources(android.R.color.holo_blue_light,android.R.color.holo_red_light,android.R.color.holo_orange_light,android.R.color.holo_green_light);
        binding.swipeContainer.setOnRefreshListener(this);
        // Pull-to-refresh is enabled only while the scroll view is at its very top (scrollY 0), so
        // dragging down inside scrolled content scrolls it instead of starting a refresh.
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (binding.swipeContainer!=null){
                    if (binding.scrollView.getScrollY() ==0){
                        if (!binding.swipeContainer.isEnabled()){
                            binding.swipeContainer.setEnabled(true);
                        }
                    }else{
                        if (binding.swipeContainer.isEnabled()){
                            binding.swipeContainer.setEnabled(false);
                        }
                    }
                }
            }
        });
        // Must run before any location request, because requestWeatherSuccess sends to
        // childHandler and would fail on a null handler.
        initHandler();
        //init recycler view
        initRecyclerView();
        //update ui
        FutureWeatherInfo mFutureWeatherInfo =SPDao.getInstance().getFutureWeatherInfo();
        // The adapter must already exist here, because updateWeatherUI feeds the recycler view;
        // with no cached weather (publish time 0) nothing is drawn.
        updateWeatherUI(mFutureWeatherInfo);
        String [] permissionsForeground = UtePermissionsUtils.getInstance().locationPermissionsForeground();
        // On denial this startup path does nothing further, leaving the cached data on screen.
        new RxPermissions(this).request(permissionsForeground).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                if (granted){
                    if (((LocationManager)getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER)){
                        mPresenter.startLocation();
                    }else {
                        ToastUtils.showShort(WeatherActivity.this, StringUtil.getInstance().getStringResources(R.string.location_services_are_not_turned_on));
                        binding.swipeContainer.setRefreshing(false);
                    }
                }
            }
        });

        MobclickAgent.onEvent(this,"WeatherActivity");
    }

    @Override
    public WeatherPresenter getPresenter() {
        return new WeatherPresenter(new WeatherModelImpl(),this);
    }

    @Override
    protected void onDestroy() {
        // quitSafely lets messages already due be handled and drops later ones, then ends the
        // background thread started in initHandler.
        childHandler.getLooper().quitSafely();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.settings:
                binding.swipeContainer.setEnabled(true);
                // Toggles the stored unit: 0 becomes 1, and any other value becomes 0. For
                // example, Celsius (0) turns into Fahrenheit (1).
                int status =SPDao.getInstance().getTemperatureUnitStatus()==0?1:0;
                // Saved before redrawing because updateUnitUi and the adapter read the unit status
                // from SPDao rather than taking it as an argument.
                SPDao.getInstance().setTemperatureUnitStatus(status);
                Message mMessage =new Message();
                mMessage.what =SET_TEMPERATURE_UNIT_MSG;
                mMessage.arg1 =status;
                // The device update runs on the background thread so the UI thread is not blocked
                // by the presenter call.
                childHandler.sendMessage(mMessage);
                FutureWeatherInfo mFutureWeatherInfo =SPDao.getInstance().getFutureWeatherInfo();
                //update unit ui
                updateUnitUi(mFutureWeatherInfo.getNowWeather().getCurrentTemperature());
                updateRecyclerView(mFutureWeatherInfo.getDayWeatherList());
                break;
            case R.id.ll_weather_address:
                // The picker is expected to return result code 10 with the chosen city, which
                // onActivityResult then fetches.
                startActivityForResult(new Intent(this,ActivitySwitchCity.class),2);
                MobclickAgent.onEvent(this,"ActivitySwitchCity");
                break;
            default:
                break;
        }

    }

    @Override
    public void onLocationSuccess(CityInfo mCityInfo) {
        UteLog.i("onLocationSuccess CityInfo ="+new Gson().toJson(mCityInfo));
        // The located city is saved as the current GPS info before it is compared with the last
        // saved city.
        GpsUtils.saveCurrentGpsInfo(mCityInfo,true);
        mLastCityInfo =SPDao.getInstance().getLastCityInfo();
        String districtZh =mLastCityInfo.getDistrictZh();
        String districtZh1 =mCityInfo.getDistrictZh();
       boolean isDifferent  = false;
        // The districts are compared only when both are non-empty, ignoring case; if either is
        // empty the cities count as the same and weather is fetched straight away without a
        // dialog.
        if (!TextUtils.isEmpty(districtZh1)&&!TextUtils.isEmpty(districtZh)){
            isDifferent =!districtZh1.equalsIgnoreCase(districtZh);
        }
        if (isDifferent){
            //show switch city data
            showSwitchCityDialog(mCityInfo);
        }else {
            // request weather data if it is no change
            mPresenter.requestWeatherFromServer(mCityInfo);
        }
    }

    @Override
    public void onLocationFail(int errorCode) {
        UteLog.i("onLocationFail errorCode ="+errorCode);
        binding.swipeContainer.setRefreshing(false);
    }

    @Override
    public void requestWeatherSuccess(FutureWeatherInfo mFutureWeatherInfo) {
        UteLog.i("FutureWeatherInfo FutureWeatherInfo ="+new Gson().toJson(mFutureWeatherInfo));
        // Cached before drawing so later unit toggles and the next start show this forecast.
        SPDao.getInstance().setFutureWeatherInfo(mFutureWeatherInfo);
        updateWeatherUI(mFutureWeatherInfo);
        //set device
        Message mMessage =new Message();
        mMessage.what =SET_FUTURE_WEATHERTO_BLE_MSG;
        mMessage.obj =mFutureWeatherInfo;
        // The push to the device is queued on childHandler, after the UI has already been updated.
        childHandler.sendMessage(mMessage);
    }

    @Override
    public void requestWeatherFail(int errorCode, Throwable e) {
        UteLog.i("requestWeatherFail errorCode ="+errorCode+",Throwable ="+e.getMessage());
        binding.swipeContainer.setRefreshing(false);
    }

    private void updateWeatherUI(FutureWeatherInfo mFutureWeatherInfo){
        // A publish time above zero serves as the "has data" test; an empty cache skips all
        // drawing and leaves the spinner as it is.
        if (mFutureWeatherInfo.getNowWeather().getPublishTime()>0){
            NowWeather mNowWeather=mFutureWeatherInfo.getNowWeather();
            binding.weatherAddress.setText(mNowWeather.getCityName());
            UteLog.i("getPublishTime ="+mNowWeather.getPublishTime());
            binding.weatherUpdateTime.setText(TimestampUtil.getInstance().timeStampToDisplayDate(mNowWeather.getPublishTime()));
            // Draws the temperature in the stored unit; the value passed in is treated as Celsius.
            updateUnitUi(mNowWeather.getCurrentTemperature());
            binding.climate.setText(mNowWeather.getPhenomenonDes());
            binding.tvAqi.setText(WeatherUtil.getInstance().gradeOfAqi(mNowWeather.getAqi()));
            binding.uv.setText(WeatherUtil.getInstance().gradeOfUV(mNowWeather.getUv()));
            binding.humidity.setText(mNowWeather.getHum()+"%");
            int climateRes =WeatherUtil.getInstance().getWeatherBigIconId(mNowWeather.getPhenomenon());
            Drawable mDrawable = getResources().getDrawable(climateRes);
            // Bounds are set to the drawable's own minimum size before it is placed in the image
            // view.
            mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
            binding.ivClimate.setImageDrawable(mDrawable);
            // The spinner is stopped only inside this branch, so a result without a publish time
            // leaves it running.
            binding.swipeContainer.setRefreshing(false);
            //init recycler data
            List<DayWeather> mDayWeatherList =mFutureWeatherInfo.getDayWeatherList();
            updateRecyclerView(mDayWeatherList);
            // Sunrise and sunset are taken from the daily list, not from the current-weather
            // record.
            binding.tvSunriseTime.setText(WeatherUtil.getInstance().getSunriseTime(mDayWeatherList));
            binding.tvSunsetTime.setText(WeatherUtil.getInstance().getSunsetTime(mDayWeatherList));

        }
    }

    private void updateUnitUi(int currentTemperature){
        // Status 0 means Celsius and shows the value as given; any other status converts it to
        // Fahrenheit and switches the title icon.
        if (SPDao.getInstance().getTemperatureUnitStatus()==0){
            binding.rlTitle.settings.setImageResource(R.drawable.icon_celsius);
            binding.temperature.setText(currentTemperature+ StringUtil.getInstance().getStringResources(R.string.celsius_unit));
        }else{
            binding.rlTitle.settings.setImageResource(R.drawable.icon_fahrenheit);
            int temperatureF = TempratureUtils.getInstance().celsiusToFahrenheit(currentTemperature);
            binding.temperature.setText(temperatureF+StringUtil.getInstance().getStringResources(R.string.fahrenheit_unit));
        }
    }

    private void initRecyclerView(){
        // Created with no data; rows appear once updateData receives a day list from cache or
        // server.
        myRecyclerAdapter =new WeatherRecyclerAdapter(this,null);
        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.mRecyclerView.setLayoutManager(linearLayoutManager);
        binding.mRecyclerView.setAdapter(myRecyclerAdapter);
    }

    private void updateRecyclerView(List<DayWeather> mDayWeatherList){
        myRecyclerAdapter.updateData(mDayWeatherList);
    }

    /**
     * show SwitchCityDialog
     */
    private  void showSwitchCityDialog(CityInfo mCityInfo){
        // Returns early while a dialog is still marked as showing, so only one dialog is shown at
        // a time.
        if (isShowSwitchCityDialog) return;
        SwitchCityDialog mSwitchCityDialog =new SwitchCityDialog(this);
        mSwitchCityDialog.show();
        // The message names the newly located district, which is the one the positive button would
        // switch to.
        mSwitchCityDialog.setComment1(String.format(StringUtil.getInstance().getStringResources(R.string.you_are_in),mCityInfo.getDistrictZh()));
        mSwitchCityDialog.setComment2(StringUtil.getInstance().getStringResources(R.string.whether_to_switch));
        String positiveButton =StringUtil.getInstance().getStringResources(R.string.txt_hao);
        String negativeButton =StringUtil.getInstance().getStringResources(R.string.cancel);
        // Accept fetches weather for the newly located city; with no network it shows the
        // no-network notice instead, and in both cases it dismisses the dialog and clears the
        // guard.
        mSwitchCityDialog.setPositiveButton(positiveButton, (dialogInterface, i) -> {
            if (!NetworkUtils.getInstance().isNetworkAvailable()){
                showAlphaDismissDialog(2);
                UteLog.i(" showSwitchCityDialog 没有网络");
                dialogInterface.dismiss();
                isShowSwitchCityDialog =false;
                return;
            }
            mPresenter.requestWeatherFromServer(mCityInfo);
            dialogInterface.dismiss();
            isShowSwitchCityDialog =false;
        });
        // Cancel keeps the previous city by fetching weather for mLastCityInfo, with the same
        // no-network handling as the positive button.
        mSwitchCityDialog.setNegativeButton(negativeButton, (dialogInterface, i) -> {
            if (!NetworkUtils.getInstance().isNetworkAvailable()){
                showAlphaDismissDialog(2);
                UteLog.i(" showSwitchCityDialog 没有网络");
                dialogInterface.dismiss();
                isShowSwitchCityDialog =false;
                return;
            }
            mPresenter.requestWeatherFromServer(mLastCityInfo);
            dialogInterface.dismiss();
            isShowSwitchCityDialog =false;
        });
        // The flag is set after the buttons are wired, and only their handlers reset it.
        isShowSwitchCityDialog =true;
    }

    /**
     * show dialog
     */
    private void showAlphaDismissDialog(int type) {
        CustomAutoQuitDialog.Builder builder = new CustomAutoQuitDialog.Builder(this);
        // Only type 28 changes the animation duration, to 500; every other type keeps the builder
        // default.
        if (type == 28) {
            builder.setAnimDuration(500);
        }
        // The dialog is built and shown before the switch sets the message or icon on the builder.
        builder.create().show();
        // In this activity only type 2 (no network) is ever passed; the other cases choose other
        // fixed messages.
        switch (type) {
            case 1:
                // A connection status of 1 shows the "connecting" text; any other value shows the
                // "device not connected" text.
                builder.setMessage(GlobalVariable.CONNECTION_STATUS == 1 ?
                        StringUtil.getInstance().getStringResources(R.string.ble_connecting) :
                        StringUtil.getInstance().getStringResources(R.string.ble_unconnected_device));
                break;
            case 2:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.no_network));
                break;
            case 4:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.syncing_in_background_wait));
                break;
            case 5://set ok
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.setting_success));
                builder.setImageRes(R.drawable.icon_gou);
                break;
            case 21:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.rate_detecting));
                break;
            case 28:

                // Type 28 shows only the check-mark icon, with the message hidden.
                builder.setMessageVisible(false);
                builder.setImageRes(R.drawable.icon_gou);
                break;
            default:
                break;

        }
    }
}
