package com.yc.gloryfitpro.presenter.main.mime;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.GPSDataDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.mime.TrackModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.mime.TrackDetailView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.sport.PathSmoothTool;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.TrackNavigationParams;
import com.yc.nadalsdk.bean.TrackNavigationRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for a single track: reads the device's track limits, then thins the stored GPS points
 * and sends the track to the device.
 */
public class TrackDetailPresenter extends BasePresenter<TrackModel, TrackDetailView> {
    private static final String TAG = "TrackDetailPresenter--";
    private int maxPoint = 72;

    public TrackDetailPresenter(TrackModel mode, TrackDetailView view) {
        super(mode, view);
    }


    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    /**
     * Gets offline sport data.
     * @param type type
     * @param date date
     * @return sport data
     */
    public SportDataDao getSportHistoryData(int type, String date) {
        SportDataDao sportHistoryData = mModel.getSportHistoryData(type, date);
        return sportHistoryData;
    }

    /**
     * Saves a newly created track.
     * @param sportDataDao sport data
     */
    public void saveNewTracks(SportDataDao sportDataDao) {
        mModel.saveNewTracks(sportDataDao, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean isTrue) {
                UteLog.i("saveNewTracks success");
                mView.saveTracksSuccess();
            }
        });
    }



    /**
     * Gets the device's track point limits.
     */
    public void getTrackNavigationParams(SportDataDao sportDataDao, String date){
        mModel.getTrackNavigationParams(mCompositeDisposable, new BaseDisposableObserver<Response<?>>() {
            @Override
            public void onNext(Response<?> response) {
                TrackNavigationParams params = (TrackNavigationParams)response.getData();
                UteLog.i("getTrackNavigationParams params="+new Gson().toJson(params));

                //store
                SPDao.getInstance().setTrackNavigationParams(params);

                //when the device has reached its track limit, no more tracks can be added
                int maxTrackCount = params.getMaxTrackCount();
                int  syncTrackCount =params.getSyncTrackCount();
                // A device that already holds its maximum number of tracks gets nothing sent, so
                // getSportHistoryGpsData runs only while there is room.
                if(syncTrackCount>=maxTrackCount){
                    mView.trackCountUpperLimit();
                }else{
                    //query the track points from the database and send them to the firmware
                    getSportHistoryGpsData(sportDataDao,date);
                }

            }
        });
    }


    /**
     * Gets historical sport gps data from the database.
     *
     * @param sportDataDao sport data
     * @param date
     */
    public void getSportHistoryGpsData(SportDataDao sportDataDao,String date) {
        mModel.getSportHistoryGpsData(mCompositeDisposable, date,new BaseDisposableObserver<Response<List<GPSDataDao>>>() {
            @Override
            public void onNext(Response<List<GPSDataDao>> rowDataResponse) {
                // The view receives the raw list, including zero-coordinate points, before
                // doGpsData filters them.
                mView.OnHistoryData(rowDataResponse.getData());

                doGpsData(sportDataDao,rowDataResponse.getData());
            }

            @Override
            public void onError(Throwable e) {
                UteLog.e("HistoryTrackAmapFragmentPresenter", "gps\u6570\u636e\u5f02\u5e38 = " + e);
            }
        });
    }



    /**
     * Processes gps data and sends the track to the device.
     * @param sportDataDao
     * @param data  raw data
     */
    private void  doGpsData(SportDataDao sportDataDao,List<GPSDataDao> data){
        //1. drop points with zero latitude or longitude
        List<LatLng> listLatLng = new ArrayList<>();
        for (GPSDataDao info : data) {
            double gpsLatitude = info.getGpsLatitude();
            double gpsLongitude = info.getGpsLongitude();
            // A point is dropped when either coordinate is exactly zero, so a point on the equator
            // or the prime meridian is lost too.
            if (gpsLatitude != 0 && gpsLongitude != 0) {
                LatLng latLng = new LatLng(gpsLatitude, gpsLongitude);
                listLatLng.add(latLng);
            }
        }

        // This reads the params stored by getTrackNavigationParams, so it depends on that call
        // having run first in this flow.
        TrackNavigationParams params = SPDao.getInstance().getTrackNavigationParams();
        int maxDataPoint= params.getMaxDataPoint();//maximum number of points per track
        UteLog.i(TAG,"\u5e73\u6ed1\u6570\u636e\u524d size="+listLatLng.size());
        //2. thin the data down to the device's point limit
        for (int i = 0; i <20; i++) {
            if(listLatLng.size()>maxDataPoint) {
                listLatLng = filter(listLatLng);
                UteLog.i(TAG,"\u62bd\u7a00 size ="+listLatLng.size()+",\u7b2c "+i+" \u8f6e");
            }else{
                // The log text names 72, but the real limit checked is the device's maxDataPoint.
                UteLog.i(TAG,"\u6570\u636e\u5c0f\u4e8e72 ="+listLatLng.size());
                break;
            }
        }
        UteLog.i(TAG,"\u5e73\u6ed1\u6570\u636e\u540e size 3="+listLatLng.size());

        //3. convert to protocol fields
        List<TrackNavigationRecordBean.PointBean> list = new ArrayList<>();
        for (int i=0;i<listLatLng.size();i++){
            TrackNavigationRecordBean.PointBean pointBean = new TrackNavigationRecordBean.PointBean();
            pointBean.setLat(listLatLng.get(i).latitude);//latitude
            pointBean.setLon(listLatLng.get(i).longitude);//longitude
            list.add(pointBean);
        }
        //4. build the record
        String date = sportDataDao.getStartDate();
        UteLog.i(TAG,"sportDataDao="+new Gson().toJson(sportDataDao));
        UteLog.i(TAG,"date="+date);
        // The start date is turned into seconds because the device uses the timestamp as the track
        // id, so two tracks with the same start second collide.
        long ts = CalendarUtil.dateSecondToStampSecond(date);
        TrackNavigationRecordBean trackNavigationRecordBean = new TrackNavigationRecordBean();
        trackNavigationRecordBean.setTimestamp(ts);//track timestamp in seconds, used as the track id
        trackNavigationRecordBean.setType(sportDataDao.getTracksName());
        trackNavigationRecordBean.setTotalDistance(sportDataDao.getDistance());
        trackNavigationRecordBean.setPoints(list);
        UteLog.i(TAG,"\u53d1\u7ed9\u56fa\u4ef6\u7684 \u8f68\u8ff9="+new Gson().toJson(trackNavigationRecordBean));
        //5. send to the device
        mModel.setTrackNavigationRecord(trackNavigationRecordBean, mCompositeDisposable, new BaseDisposableObserver<Response<?>>() {
            @Override
            public void onNext(Response<?> response) {
                mView.setTrackNavigationRecordSuccess();
            }
        });
    }

    //point thinning
    private List<LatLng> filter(List<LatLng> points){
        // A new tool is made on every pass with intensity 3, so each pass thins the list output by
        // the previous pass.
        PathSmoothTool pathSmooth = new PathSmoothTool();
        pathSmooth.setIntensity(3);
        List<LatLng> process =  pathSmooth.pathOptimize(points);
        return process;
    }

}
