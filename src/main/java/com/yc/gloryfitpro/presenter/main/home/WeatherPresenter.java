/*
 * Presenter for the weather screen. It starts device location through RequestLocationMap and
 * passes the result to WeatherView. It fetches weather for a CityInfo via WeatherModel and gives
 * the converted FutureWeatherInfo to the view. It also fronts the model's city storage. The field
 * isChinaIso, set in subscribe from the stored user country code, picks between two sets of city
 * tables for save, query, search and existence checks, and chooses which hard-coded popular-city
 * list is built, so subscribe should run before any city lookup.
 */
package com.yc.gloryfitpro.presenter.main.home;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.CityInfo;
import com.yc.gloryfitpro.bean.FutureWeatherInfo;
import com.yc.gloryfitpro.bean.WeatherResultInfo;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.listener.RequestLocationMapListener;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.WeatherModel;
import com.yc.gloryfitpro.net.exceptions.ApiException;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.home.WeatherView;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.WeatherUtil;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 天气
 */
public class WeatherPresenter extends BasePresenter<WeatherModel, WeatherView> {

    /**
     * Defaults to true, so any city-table call made before subscribe uses the Chinese-set methods.
     * The value is a snapshot and does not follow later changes to the stored country code until
     * subscribe runs again.
     */
    private boolean isChinaIso=true;
    public WeatherPresenter(WeatherModel model, WeatherView view) {
        super(model, view);
    }

    @Override
    public void subscribe() {
        // Reads the stored country code once per subscribe; every later isChinaIso branch in this
        // presenter uses this cached value rather than rereading it.
        isChinaIso= isChinaIsoMethod();
    }

    @Override
    public void unSubscribe() {
    }

    /**
     * 开始定位
     */
    public void startLocation() {
        //注册定位监听器
        RequestLocationMap.getInstance().setRequestLocationMapListener(mRequestLocationMapListener);
        // The listener is registered before either provider starts, so a result from either one
        // reaches the view. The provider is chosen from the stored in-China flag, which is a
        // separate setting from the country code behind isChinaIso, so the two can disagree.
        if(SPDao.getInstance().getUserInChina())//判断国内外
            // 启动定位
            RequestLocationMap.getInstance().startLocationAMap();
        else
            RequestLocationMap.getInstance().startLocationGoogle();
    }


    /**
     * 异步 获取天气信息
     *
     * @param cityInfo
     */
    public void requestWeatherFromServer(final CityInfo cityInfo) {
        mView.showLoading();
        // The model receives the shared mCompositeDisposable, so this subscription is tracked
        // together with the presenter's other requests.
        mModel.requestWeatherFromServer(cityInfo, mCompositeDisposable, new BaseDisposableObserver<WeatherResultInfo>() {
            @Override
            public void onNext(WeatherResultInfo weartherResultInfo) {
                UteLog.i("onNext WeartherResultInfo =" + new Gson().toJson(weartherResultInfo));
                // A flag of 0 is the only success case, and only then are the update time and this
                // city saved as the last one. A failed reply leaves the previous last city and
                // timestamp in place.
                if (weartherResultInfo.getFlag() == 0) {
                    SPDao.getInstance().setWeatherUpdateTime(System.currentTimeMillis());
                    SPDao.getInstance().setLastCityInfo(cityInfo);
                    // The raw result is converted by WeatherUtil first, so the view is handed a
                    // FutureWeatherInfo rather than the WeatherResultInfo.
                    FutureWeatherInfo futureWeatherInfo=WeatherUtil.getInstance().resultToFutureWeatherInfo(weartherResultInfo);
                    mView.requestWeatherSuccess(futureWeatherInfo);
                } else {
                    // A nonzero flag becomes an ApiException carrying the server's flag and
                    // message and is sent through onError, so server rejections and transport
                    // errors reach the view by the same path.
                    onError(new ApiException(weartherResultInfo.getFlag(), weartherResultInfo.getMsg()));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Every failure reports code 3 to the view, together with the throwable that tells
                // the causes apart.
                mView.requestWeatherFail(3, e);
            }
        });
    }

    /**
     * 设置 温度单位
     */
    public void setTemperatureUnit(int unit) {
        mModel.setTemperatureUnit(unit);
    }

    /*
     *    发送 天气数据到设备
     * */
    public void setFutureWeathertoBle(FutureWeatherInfo futureWeatherInfo) {
        mModel.setFutureWeathertoBle(futureWeatherInfo);
    }

    /**
     * 保存 查询数据到数据库
     */
    public void saveWeatherCityDao(CityInfo cityInfo) {
        // Writes to the Chinese-set or the En table depending on the cached isChinaIso, so later
        // queries only see the city if they run under the same setting.
        if(isChinaIso) {
            mModel.saveWeatherCityDao(cityInfo);
        }else{
            mModel.saveWeatherCityEnDao(cityInfo);
        }
    }

    /**
     * Unlike the single-city overload, this list save does not check isChinaIso and always goes to
     * the model's saveWeatherCityDao(List).
     */
    public void saveWeatherCityDao(List<CityInfo> cityInfoList) {
        mModel.saveWeatherCityDao(cityInfoList);
    }

    /**
     * 查询 所有城市
     */
    public List<CityInfo> queryWeatherCityDao() {
        if(isChinaIso) {
            return mModel.queryWeatherCityDao();
        }else{
            return mModel.queryWeatherCityEnDao();
        }
    }

    /**
     * 查询 搜索城市
     */
    public List<CityInfo> queryWeatherSearchCityDao(String msKey) {
        // msKey is passed through unchanged. The table searched follows isChinaIso, matching the
        // set that saveWeatherCityDao(CityInfo) writes to.
        if(isChinaIso) {
            return mModel.queryWeatherSearchCityDao(msKey);
        }else{
            return mModel.queryWeatherSearchCityEnDao(msKey);
        }
    }
    /**
     * 判断数据库 是否有 城市数据
     */
    public boolean isWeatherCityDaoExist() {
        // Answers for the table set selected by isChinaIso only, so the other set may hold data
        // while this returns false.
        if(isChinaIso) {
            return mModel.isWeatherCityDaoExist();

        }else{
            return mModel.isWeatherCityEnDaoExist();
        }
    }

    /**
     * 保存 近期城市
     */
    public void saveWeatherRecentCityDao(CityInfo cityInfo) {
        // Recent cities are not split by isChinaIso; one store serves both cases.
        mModel.saveWeatherRecentCityDao(cityInfo);
    }

    /**
     * 查询 近期城市
     */
    public List<CityInfo> queryWeatherRecentCityDao() {
        return mModel.queryWeatherRecentCityDao();
    }


    /**
     * 获取 搜索城市 头部分类
     */
    public List<CityInfo> getAllCityHead() {
        // Builds four section header entries for the city search list, in the order positioning,
        // recent, popular, all. They share the same id, country fields and numbers and differ only
        // in the second argument and the label; popular and all both use "2".
        List<CityInfo> cityHeadInfoList = new ArrayList<>();
        cityHeadInfoList.add(new CityInfo("CN101010100", "0", getStringRe(R.string.city_positioning), "CN", "China", StringUtil.getInstance().getStringResources(R.string.country_name_china), getStringRe(R.string.city_positioning), 39.904987,116.40529));
        cityHeadInfoList.add(new CityInfo("CN101010100", "1", getStringRe(R.string.city_recent), "CN", "China", StringUtil.getInstance().getStringResources(R.string.country_name_china), getStringRe(R.string.city_recent), 39.904987,116.40529));
        cityHeadInfoList.add(new CityInfo("CN101010100", "2", getStringRe(R.string.city_popular), "CN", "China", StringUtil.getInstance().getStringResources(R.string.country_name_china), getStringRe(R.string.city_popular), 39.904987,116.40529));
        cityHeadInfoList.add(new CityInfo("CN101010100", "2", getStringRe(R.string.city_all), "CN", "China", StringUtil.getInstance().getStringResources(R.string.country_name_china), getStringRe(R.string.city_all), 39.904987,116.40529));
        return cityHeadInfoList;
    }

    /**
     * 获取 热门城市列表
     */
    public List<CityInfo> getHotCityList() {
        // Three outcomes are possible. When isChinaIso is true the list holds nine Chinese cities
        // with labels from string resources. When the stored code is US it holds seven US cities
        // with fixed English labels. Any other country gets an empty list.
        List<CityInfo> cityHeadInfoList = new ArrayList<>();
        if(isChinaIso) {
            cityHeadInfoList.add(new CityInfo("CN101010100", "beijing", StringUtil.getInstance().getStringResources(R.string.beijing), "CN", "China", StringUtil.getInstance().getStringResources(R.string.country_name_china), getStringRe(R.string.beijing), 39.904987,116.40529));
            cityHeadInfoList.add(new CityInfo("CN101020100", "shanghai", getStringRe(R.string.shanghai), "CN", "China", StringUtil.getInstance().getStringResources(R.string.country_name_china), getStringRe(R.string.shanghai), 31.231707,121.47264));
            cityHeadInfoList.add(new CityInfo("CN101280601", "shenzhen", getStringRe(R.string.shenzhen), "CN", "China", StringUtil.getInstance().getStringResources(R.string.country_name_china), getStringRe(R.string.shenzhen), 22.547,114.085945));
            cityHeadInfoList.add(new CityInfo("CN101280101", "guangzhou", getStringRe(R.string.guangzhou), "CN", "China", StringUtil.getInstance().getStringResources(R.string.country_name_china), getStringRe(R.string.guangzhou), 23.125177,113.28064));
            cityHeadInfoList.add(new CityInfo("CN101270101", "chengdu", getStringRe(R.string.chengdu), "CN", "China", StringUtil.getInstance().getStringResources(R.string.country_name_china), getStringRe(R.string.chengdu), 30.659462,104.065735));
            cityHeadInfoList.add(new CityInfo("CN101210101", "hangzhou", getStringRe(R.string.hangzhou), "CN", "China", StringUtil.getInstance().getStringResources(R.string.country_name_china), getStringRe(R.string.hangzhou), 30.287458,120.15358));
            cityHeadInfoList.add(new CityInfo("CN101180101", "zhengzhou", getStringRe(R.string.zhengzhou), "CN", "China", StringUtil.getInstance().getStringResources(R.string.country_name_china), getStringRe(R.string.zhengzhou), 34.757977,113.66541));
            cityHeadInfoList.add(new CityInfo("CN101190101", "nanjing", getStringRe(R.string.nanjing), "CN", "China", StringUtil.getInstance().getStringResources(R.string.country_name_china), getStringRe(R.string.nanjing), 32.041546,118.76741));
            cityHeadInfoList.add(new CityInfo("CN101110101", "xian", getStringRe(R.string.xian), "CN", "China", StringUtil.getInstance().getStringResources(R.string.country_name_china), getStringRe(R.string.xian), 34.26316,108.94802));
        }else{
            // isUSIsoMethod rereads the stored country code here instead of using a cached flag.
            if(isUSIsoMethod()) {
                cityHeadInfoList.add(new CityInfo("US4140963", "Washington DC", "Washington DC", "US", "United States", "United States", "Washington DC", 38.89511,-77.03637));
                cityHeadInfoList.add(new CityInfo("US3290117", "New York", "New York", "US", "United States", "United States", "New York", 40.8,-73.899994));
                cityHeadInfoList.add(new CityInfo("US4726206", "San Antonio", "San Antonio", "US", "United States", "United States", "San Antonio", 29.42412,-98.49363));
                cityHeadInfoList.add(new CityInfo("US3290097", "Los Angeles", "Los Angeles", "US", "United States", "United States", "Los Angeles", 33.9,-118.399994));
                cityHeadInfoList.add(new CityInfo("US3290141", "Sanfrancisco", "Sanfrancisco", "US", "United States", "United States", "Sanfrancisco", 37.6,-122.399994));
                cityHeadInfoList.add(new CityInfo("US4887398", "Chicago", "Chicago", "US", "United States", "United States", "Chicago", 41.85003,-87.65005));
                cityHeadInfoList.add(new CityInfo("US4560349", "Philadelphia", "Philadelphia", "US", "United States", "United States", "Philadelphia", 39.95234,-75.16379));
            }
        }
        return cityHeadInfoList;
    }
    /**
     * Forwards both location callbacks straight to the view; startLocation registers it with
     * RequestLocationMap before each start.
     */
    private RequestLocationMapListener mRequestLocationMapListener=new RequestLocationMapListener() {
        @Override
        public void onLocationSuccess(CityInfo cityInfo) {
            mView.onLocationSuccess(cityInfo);
        }

        @Override
        public void onLocationFail(int errorCode) {//  定位错误 回调方法
            mView.onLocationFail(errorCode);

        }

    };
    /**
     * Shorthand for looking up a string resource through StringUtil.
     */
    private String getStringRe(int resId){
        return StringUtil.getInstance().getStringResources(resId);
    }
    /**
     * 用户国家/地区是中国
     *
     * @return true为中国
     */
    public boolean isChinaIsoMethod() {
        String language = SPDao.getInstance().getUserCountryIso();
        // CN, HK, MO and TW all count as China, and any other stored value returns false. equals
        // is called on the stored value, so it expects a non-null string.
        if (language.equals("CN") || language.equals("HK") || language.equals("MO") || language.equals("TW")) {
            return true;
        }
        return false;
    }
    /**
     * 是否是在美国
     * @return
     */
    public boolean isUSIsoMethod() {
        String language = SPDao.getInstance().getUserCountryIso();
        // Only the exact uppercase code US matches; for example, us returns false.
        if (language.equals("US")) {
            return true;
        }
        return false;

    }
}
