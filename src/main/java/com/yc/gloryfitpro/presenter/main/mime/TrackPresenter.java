/*
 * Lists and saves locally stored tracks and imports GPX files into the local database. A GPX file
 * is parsed into a record bean and checked against existing tracks by its formatted start date. It
 * is then split into one sport record plus GPS point rows, each linked to it by a parent id taken
 * from that date. After an import, the full track list is queried again and handed to the view, so
 * the screen refreshes without a separate call.
 */
package com.yc.gloryfitpro.presenter.main.mime;

import com.google.gson.Gson;
import com.yc.gloryfitpro.bean.AppTrackNavigationRecordBean;
import com.yc.gloryfitpro.dao.bean.GPSDataDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.mime.TrackModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.mime.TrackView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.GpxParser;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public class TrackPresenter extends BasePresenter<TrackModel, TrackView> {

    private String TAG = "TrackPresenter--";

    public TrackPresenter(TrackModel mode, TrackView view) {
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
     * Queries all locally stored tracks and passes them to the view.
     */
    public void queryAllTracksData() {
        // This is a synchronous model query whose result goes straight to the view, and
        // gpxBeanToSql calls it to refresh the list after an import.
        List<SportDataDao> sportDataDao = mModel.queryAllTracksData();
        mView.queryAllTracksDataSuccess(sportDataDao);
    }

    /**
     * Queries all locally stored tracks.
     */
    public List<SportDataDao> queryAllTracksData2() {
        // Returns the same list as queryAllTracksData but does not notify the view.
        return mModel.queryAllTracksData();
    }


    /**
     * Saves a local track.
     * @param sportDataDao sport data
     */
    public void saveNewTracks(SportDataDao sportDataDao) {
        // The observer ignores the emitted result, so the caller gets no signal when this save
        // finishes.
        mModel.saveNewTracks(sportDataDao, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean isTrue) {
            }
        });
    }


    /**
     * Parses a gpx file and saves it to the local database.
     * @param file
     */
    public void saveGpxFileToLocal(File file){


        AppTrackNavigationRecordBean recordBean = new  AppTrackNavigationRecordBean();
        // Any failure while opening or parsing the file, or during the database conversion, is
        // caught and only printed, and the view is not told.
        try {
            File inputFile = new File(file.getPath());
            GpxParser gpxParser = new GpxParser();
            FileInputStream input = new FileInputStream(inputFile);
            recordBean = gpxParser.parse(input);
            UteLog.i(TAG,"track :"+new Gson().toJson(recordBean));
            gpxBeanToSql(recordBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Converts a parsed gpx record into database entities.
     * @param recordBean
     */
    public void gpxBeanToSql(AppTrackNavigationRecordBean recordBean){

        SportDataDao workoutData = new SportDataDao();
        List<GPSDataDao> tempGspDataList = new ArrayList<>();

        // The record timestamp is in seconds, and its formatted start date is the key both for
        // duplicate detection and for the parent id of every point row.
        long ts = recordBean.getTimestamp();
        String  startDate = CalendarUtil.formatDate(ts);

        // An import whose start date already exists as a track is rejected before anything is
        // written, and the view gets trackIsExist instead of a refreshed list.
        boolean haveData = mModel.queryWorkoutIsExist( startDate, true);
        if(haveData){
            UteLog.i(TAG,"\u8def\u5f84\u6570\u636e\u5df2\u5b58\u5728");
            mView.trackIsExist();
            return;
        }

        String trackName = recordBean.getType();
        double distance = recordBean.getTotalDistance();//sport distance
        int  duration = recordBean.getTotalTime();//sport duration

        UteLog.i(TAG,"ts="+ts+",trackName="+trackName+",distance="+distance+",duration="+duration+",startDate="+startDate);

        //1. gps points to database entities
        List<AppTrackNavigationRecordBean.PointBean> points = recordBean.getPoints();
        for(int i=0;i<points.size();i++){
            AppTrackNavigationRecordBean.PointBean pointBean = points.get(i);
            UteLog.i(TAG,"pointBean "+i+" ="+new Gson().toJson(pointBean));
            double lat = pointBean.getLat();
            double lon = pointBean.getLon();
            pointBean.getEle();
            long timestamp = pointBean.getTimestamp();
            pointBean.getHeartRate();
            pointBean.getCadence();

            GPSDataDao gpsDataDao = new GPSDataDao();
            // Point ids are the start-date string with the loop index appended, so ids differ
            // within one import; index 3, for example, gives the start date followed by 3.
            gpsDataDao.setId(startDate+i);
            // Long.valueOf throws NumberFormatException unless the formatted start date is all
            // digits; saveGpxFileToLocal then catches it before either save runs, so nothing is
            // written.
            gpsDataDao.setParentId(Long.valueOf(startDate));
            gpsDataDao.setGpsLatitude(lat);
            gpsDataDao.setGpsLongitude(lon);
            String formatDate = CalendarUtil.formatDate(timestamp);
            gpsDataDao.setStartTime(formatDate);

            tempGspDataList.add(gpsDataDao);
        }
        //2. sport data to database entity
        long tracksId = ts*1000;//track timestamp in milliseconds
        // ts*1000 turns the seconds timestamp into milliseconds, for example 1700000000 becomes
        // 1700000000000, before it is formatted into the two calendar fields.
        String calendar = CalendarUtil.formatDateTime(tracksId,15);
        String calendarGan = CalendarUtil.formatDateTime(tracksId,16);

        workoutData.setCalendar(calendar);
        workoutData.setCalendarGan(calendarGan);

        workoutData.setStartDate(startDate);
        workoutData.setDistance((float) distance);//sport distance
        workoutData.setDuration(duration);//sport duration
        workoutData.setIsTracks(true);//marks this as track data
        workoutData.setTracksName(trackName);//track name

        UteLog.i(TAG,"GPX\u8f6c\u6570\u636e\u5e93 workoutData="+new Gson().toJson(workoutData));
        UteLog.i(TAG,"GPX\u8f6c\u6570\u636e\u5e93 tempGspDataList="+new Gson().toJson(tempGspDataList));
        // Both saves here are direct model calls, not the asynchronous observer-based
        // saveNewTracks, and the sport record is saved before its point rows.
        mModel.saveNewTracks(workoutData);
        mModel.saveGpsData(tempGspDataList);

        queryAllTracksData();
    }


}
