/*
 * Singleton that finds the user's place as a CityInfo, trying AMap first and falling back to the
 * platform LocationManager plus Geocoder, which the logs call Google. startLocationAMap asks for
 * one AMap fix. Its callback either builds a CityInfo for a place inside China or sends message 1
 * to the main-thread handler, which starts the fallback. The fallback listener runs on a
 * background HandlerThread, geocodes the fix, removes its own updates and sends message 2 with the
 * CityInfo. Message 2 hands the result to the one registered listener, while start failures go
 * straight to onLocationFail; set the listener before starting, since results with none set are
 * dropped.
 */
package com.yc.gloryfitpro.presenter.main.home;

import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.location.LocationListenerCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.CityInfo;
import com.yc.gloryfitpro.listener.RequestLocationMapListener;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 定位
 */
public class RequestLocationMap implements AMapLocationListener {
    /**
     * volatile lets the unlocked first check in getInstance see a fully built object.
     */
    private static volatile RequestLocationMap instance;
    /**
     * The handler and the senders use the literals 1 and 2: 1 asks for the fallback path, 2
     * carries a finished CityInfo.
     */
    private final int USE_GOOGLE_TO_LOCATION_MSG = 1;
    private final int LOCATION_OK_MSG = 2;
    /**
     * Taken from the application object in the constructor, so the singleton keeps no screen-level
     * context.
     */
    private Context mContext;
    /**
     * Only one listener is kept; each call to the setter replaces the last.
     */
    private RequestLocationMapListener mRequestLocationMapListener;
    /**
     * Assigned only by startLocationGoogle, so stopGoogleLocation must not run before a fallback
     * request has been made.
     */
    private LocationManager locationManager;
    /** Google location fixes arrive on this thread, so their geocoding stays off the UI thread. */
    private final HandlerThread locationThread = new HandlerThread("GoogleLocation");
    /**
     * Bound to the main looper, so success callbacks and the start of the fallback run on the main
     * thread, whichever thread sent the message.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 1 starts the fallback, what 2 reports success with msg.obj as the CityInfo, and
            // any other value is ignored.
            int i = msg.what;
            if (i != 1) {
                if (i != 2) {
                    return;
                }
                CityInfo cityInfo = (CityInfo) msg.obj;
                UteLog.i("定位成功，CityInfo =" + new Gson().toJson(cityInfo));
                RequestLocationMap.this.onLocationSuccess(cityInfo);
                return;
            }
            UteLog.i("切换到Google地图定位 ");
            RequestLocationMap.this.startLocationGoogle();
        }
    };
    /**
     * After its first fix the listener removes itself, so each fallback start delivers at most one
     * result.
     */
    private final LocationListenerCompat locationListener = new LocationListenerCompat() {
        @Override
        public void onLocationChanged(Location location) {
            double longitude = location.getLongitude();
            double latitude = location.getLatitude();
            UteLog.i("GoogleLocation longitude =" + longitude + ",latitude =" + latitude);
            // Geocoding runs on locationThread before the result is posted. With no address,
            // the CityInfo has only coordinates and a country guess.
            CityInfo cityInfoFromLocation = RequestLocationMap.this.getCityInfoFromLocation(location);
            cityInfoFromLocation.setLongitude(longitude);
            cityInfoFromLocation.setLatitude(latitude);
            UteLog.i("Google 获取定位结果 CityInfo =" + new Gson().toJson(cityInfoFromLocation));
            RequestLocationMap.this.stopGoogleLocation();
            Message message = new Message();
            message.obj = cityInfoFromLocation;
            message.what = 2;
            RequestLocationMap.this.mHandler.sendMessage(message);
        }
    };

    public static RequestLocationMap getInstance() {
        // Double-checked locking: the lock is taken only while no instance exists yet.
        if (instance == null) {
            synchronized (RequestLocationMap.class) {
                if (instance == null) {
                    instance = new RequestLocationMap();
                }
            }
        }
        return instance;
    }

    private RequestLocationMap() {
        this.mContext = MyApplication.getMyApp();
        // Started once here so its looper exists before any fallback request uses it.
        this.locationThread.start();
    }

    public void setRequestLocationMapListener(RequestLocationMapListener requestLocationMapListener) {
        this.mRequestLocationMapListener = requestLocationMapListener;
    }

    public void startLocationAMap() {
        // Without a network neither provider is tried; the listener gets failure type 1.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            UteLog.i("没有网络");
            onLocationFail(1);
            return;
        }
        UteLog.i("开始启动AMap定位");
        try {
            // A new client is built on each call, and setOnceLocation(true) asks for a single
            // callback. If building or starting it throws, failure type 2 is reported and the
            // fallback path is not tried.
            AMapLocationClient aMapLocationClient = new AMapLocationClient(this.mContext);
            aMapLocationClient.setLocationListener(this);
            AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();
            aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            aMapLocationClientOption.setOnceLocation(true);
            aMapLocationClient.setLocationOption(aMapLocationClientOption);
            aMapLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
            UteLog.i("启动AMap定位失败 e =" + e);
            onLocationFail(2);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        UteLog.i("AMap 定位回调 aMapLocation =" + new Gson().toJson(aMapLocation));
        // Only error code 0 counts as a fix; a null result or any other code goes to the fallback
        // path.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            UteLog.i("AMapLocation 定位成功 ");
            String country = aMapLocation.getCountry();
            String province = aMapLocation.getProvince();
            String city = aMapLocation.getCity();
            String district = aMapLocation.getDistrict();
            double longitude = aMapLocation.getLongitude();
            double latitude = aMapLocation.getLatitude();
            UteLog.i("AMap country1 =" + country + ",province = " + province + ",city = " + city + ",district =" + district + ",longitude = " + longitude + ",latitude =" + latitude);
            // Without a city or a district, the AMap result is dropped and the fallback path runs
            // instead.
            if (TextUtils.isEmpty(city) && TextUtils.isEmpty(district)) {
                UteLog.i("AMapLocation 市和区/县都获取不到,切换到Google地图定位 ");
                this.mHandler.sendEmptyMessage(1);
                return;
            }
            // The result defaults to CN. It changes only when the geocoder gave a code or the
            // place is outside China, and outside China the method returns before building any
            // result.
            String countryCode = "CN";
            String addressCountryCode = "";
            boolean inChina;
            // With a country name, China is detected by the localized name or by "china" in any
            // case. Without one, the geocoder's country code decides, and with no code either the
            // place is taken as China.
            if (!TextUtils.isEmpty(country)) {
                inChina = country.contains(StringUtil.getInstance().getStringResources(R.string.country_name_china)) || "china".equalsIgnoreCase(country);
            } else {
                // No country from AMap, fall back to the geocoder
                Address address;
                try {
                    address = getAddress(this.mContext, aMapLocation, Locale.getDefault());
                } catch (Exception e) {
                    UteLog.i("AMapLocation onLocationChanged Exception =" + e);
                    address = null;
                }
                if (address != null) {
                    addressCountryCode = address.getCountryCode();
                }
                if (!TextUtils.isEmpty(addressCountryCode)) {
                    inChina = "CN".equals(addressCountryCode);
                } else {
                    inChina = true;
                }
            }
            // Example: country "China" leaves addressCountryCode empty and inChina true, so CN
            // stays. No country and geocoder code "CN" gives CN. Code "US" makes inChina false,
            // and the method returns to the fallback.
            if (!TextUtils.isEmpty(addressCountryCode) || !inChina) {
                countryCode = addressCountryCode;
            }
            if (!inChina) {
                UteLog.i("AMapLocation 不是中国,切换到Google地图定位 ");
                this.mHandler.sendEmptyMessage(1);
                return;
            }
            CityInfo cityInfo = new CityInfo();
            cityInfo.setInChina(inChina);
            cityInfo.setCountryCode(countryCode);
            cityInfo.setCountryZh(country);
            cityInfo.setProvinceZh(province);
            cityInfo.setCityZh(city);
            cityInfo.setDistrictZh(district);
            cityInfo.setLongitude(longitude);
            cityInfo.setLatitude(latitude);
            UteLog.i("AMap 获取定位结果 CityInfo =" + new Gson().toJson(cityInfo));
            Message message = new Message();
            message.obj = cityInfo;
            message.what = 2;
            this.mHandler.sendMessage(message);
        } else {
            UteLog.i("AMapLocation 定位失败");
            if (aMapLocation == null) {
                UteLog.i("AMapLocation 定位失败 amapLocation==null");
            } else {
                UteLog.i("AMapLocation 定位失败 ErrorCode =" + aMapLocation.getErrorCode());
            }
            this.mHandler.sendEmptyMessage(1);
        }
    }

    private void stopGoogleLocation() {
        UteLog.i("stopGoogleLocation");
        this.locationManager.removeUpdates(this.locationListener);
    }

    public void startLocationGoogle() {
        UteLog.i("startGoogleLocation");
        Criteria criteria = new Criteria();
        criteria.setAccuracy(2);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(false);
        criteria.setPowerRequirement(1);
        // The fields set in criteria are never passed on; the request always uses the "network"
        // provider, with at least 3000 ms and 0 m between updates, delivered on locationThread.
        this.locationManager = (LocationManager) this.mContext.getSystemService("location");
        // A phone without the network provider, or without location permission, refuses the
        // request; that is reported as failure type 3.
        try {
            this.locationManager.requestLocationUpdates("network", 3000L, 0.0f, this.locationListener, this.locationThread.getLooper());
        } catch (IllegalArgumentException | SecurityException e) {
            onLocationFail(3);
        }
    }

    /**
     * Reverse-geocodes to at most one Address. It returns null for a null location, an empty
     * result or an IOException, and a null locale falls back to the default. Both callers also
     * catch any other exception and treat it as no address.
     */
    private Address getAddress(Context ctx, Location location, Locale locale) {
        if (location != null) {
            if (locale == null) {
                locale = Locale.getDefault();
            }
            Geocoder geocoder = new Geocoder(ctx, locale);
            try {
                List<Address> fromLocation = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (fromLocation.size() > 0) {
                    return fromLocation.get(0);
                }
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Builds a CityInfo from the geocoded address of a fallback fix. The place names are ordered
     * from smallest to largest and map to district, city and province. The country is decided from
     * the name first, then the code, else China; the caller adds the coordinates.
     */
    private CityInfo getCityInfoFromLocation(Location location) {
        Address address;
        String countryName;
        String countryCode;
        boolean inChina;
        try {
            address = getAddress(this.mContext, location, Locale.getDefault());
        } catch (Exception e) {
            UteLog.i("GoogleLocation onLocationChanged Exception =" + e);
            address = null;
        }
        UteLog.i("GoogleLocation address =" + address);
        CityInfo cityInfo = new CityInfo();
        if (address != null) {
            countryCode = address.getCountryCode();
            countryName = address.getCountryName();
            String subLocality = address.getSubLocality();
            String locality = address.getLocality();
            String subAdminArea = address.getSubAdminArea();
            String adminArea = address.getAdminArea();
            UteLog.i("GoogleLocation Admin =" + adminArea + ",subAdmin =" + subAdminArea + ",city =" + locality + ",district =" + subLocality);
            // Collects the non-empty names in the order sub-locality, locality, sub-admin area,
            // admin area, skipping a name already in the list.
            ArrayList arrayList = new ArrayList();
            if (!TextUtils.isEmpty(subLocality)) {
                arrayList.add(subLocality);
            }
            if (!TextUtils.isEmpty(locality) && !arrayList.contains(locality)) {
                arrayList.add(locality);
            }
            if (!TextUtils.isEmpty(subAdminArea) && !arrayList.contains(subAdminArea)) {
                arrayList.add(subAdminArea);
            }
            if (!TextUtils.isEmpty(adminArea) && !arrayList.contains(adminArea)) {
                arrayList.add(adminArea);
            }
            // With four names the admin area is dropped. With two, the second fills both city and
            // province, and with one it fills all three. Example: locality "A", sub-admin "A",
            // admin "B" gives [A, B], so district is A and city and province are B. With none, the
            // three stay unset.
            if (arrayList.size() >= 3) {
                cityInfo.setDistrictZh((String) arrayList.get(0));
                cityInfo.setCityZh((String) arrayList.get(1));
                cityInfo.setProvinceZh((String) arrayList.get(2));
            } else if (arrayList.size() == 2) {
                cityInfo.setDistrictZh((String) arrayList.get(0));
                cityInfo.setCityZh((String) arrayList.get(1));
                cityInfo.setProvinceZh((String) arrayList.get(1));
            } else if (arrayList.size() == 1) {
                cityInfo.setDistrictZh((String) arrayList.get(0));
                cityInfo.setCityZh((String) arrayList.get(0));
                cityInfo.setProvinceZh((String) arrayList.get(0));
            }
        } else {
            countryName = "";
            countryCode = countryName;
        }
        // A non-empty country name that isn't China sets inChina false even when the code is CN;
        // with neither name nor code, China is assumed.
        if (!TextUtils.isEmpty(countryName)) {
            inChina = countryName.contains(StringUtil.getInstance().getStringResources(R.string.country_name_china)) || "china".equalsIgnoreCase(countryName);
        } else if (!TextUtils.isEmpty(countryCode)) {
            inChina = "CN".equals(countryCode);
        } else {
            inChina = true;
        }
        // CN is filled in only for a place counted as China; a place outside China with no code
        // keeps the code empty.
        if (TextUtils.isEmpty(countryCode) && inChina) {
            countryCode = "CN";
        }
        cityInfo.setInChina(inChina);
        cityInfo.setCountryCode(countryCode);
        cityInfo.setCountryZh(countryName);
        return cityInfo;
    }

    /**
     * Runs on the main thread through message 2; with no listener set, the result is dropped.
     */
    private void onLocationSuccess(CityInfo cityInfo) {
        RequestLocationMapListener requestLocationMapListener = this.mRequestLocationMapListener;
        if (requestLocationMapListener != null) {
            requestLocationMapListener.onLocationSuccess(cityInfo);
        }
    }

    /**
     * Failure types used here: 1 for no network, 2 when the AMap client fails to start, 3 when
     * Google location can't be requested.
     */
    private void onLocationFail(int errorType) {
        RequestLocationMapListener requestLocationMapListener = this.mRequestLocationMapListener;
        if (requestLocationMapListener != null) {
            requestLocationMapListener.onLocationFail(errorType);
        }
    }
}
