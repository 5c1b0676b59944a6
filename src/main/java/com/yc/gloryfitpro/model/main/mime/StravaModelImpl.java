package com.yc.gloryfitpro.model.main.mime;

import android.text.TextUtils;

import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.GPSDataDao;
import com.yc.gloryfitpro.dao.bean.RecordDetailDataDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.net.entity.result.strava.StravaOauthTokenResult;
import com.yc.gloryfitpro.utils.strava.gpxlib.GpsToGpxUtils;
import com.yc.nadalsdk.bean.Response;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * The type Strava model.
 */
public class StravaModelImpl extends BaseModel implements StravaModel {

    /**
     * Gets strava token.
     *
     * @param code                the code
     * @param compositeDisposable the composite disposable
     * @param observer            the observer
     */
    @Override
    public void getStravaToken(String code, CompositeDisposable compositeDisposable, DisposableObserver<StravaOauthTokenResult> observer) {
        // This call exchanges the authorization code for tokens using the authorization_code
        // grant.
        Disposable disposable = getNetServiceApi().getStravaToken("YOUR_STRAVA_CLIENT_ID", "YOUR_STRAVA_CLIENT_SECRET",
                        code, "authorization_code").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        compositeDisposable.add(disposable);
    }

    /**
     * Gets strava refresh token.
     *
     * @param refresh_token       the refresh token
     * @param compositeDisposable the composite disposable
     * @param observer            the observer
     */
    @Override
    public void getStravaRefreshToken(String refresh_token, CompositeDisposable compositeDisposable, DisposableObserver<StravaOauthTokenResult> observer) {
        // This call uses the same client credentials with the refresh_token grant to get a new
        // access token.
        Disposable disposable = getNetServiceApi().getStravaRefreshToken("YOUR_STRAVA_CLIENT_ID", "YOUR_STRAVA_CLIENT_SECRET",
                        refresh_token, "refresh_token").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        compositeDisposable.add(disposable);
    }

    /**
     * Cancel strava oauth.
     *
     * @param compositeDisposable the composite disposable
     * @param observer            the observer
     */
    @Override
    public void cancelStravaOauth(CompositeDisposable compositeDisposable, DisposableObserver<StravaOauthTokenResult> observer) {
        // The stored token is sent as it is, even if it is empty.
        String token = SPDao.getInstance().getStravaToken();
        Disposable disposable = getNetServiceApi().cancelStravaOauth(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        compositeDisposable.add(disposable);
    }

    /**
     * Create strava activity.
     *
     * @param name                the name
     * @param sport_type          the sport type
     * @param start_date_local    the local start date
     * @param elapsed_time        the elapsed time
     * @param distance            the distance
     * @param description         the description
     * @param compositeDisposable the composite disposable
     * @param observer            the observer
     */
    @Override
    public void createStravaActivity(String name, String sport_type, String start_date_local, long elapsed_time, float distance, String description, CompositeDisposable compositeDisposable, DisposableObserver<StravaOauthTokenResult> observer) {
        Disposable disposable;
        // A non-zero distance goes through the overload that includes distance. A distance of zero
        // or less uses the overload without it, so no zero distance is posted.
        if (distance > 0f) {
            disposable = getNetServiceApi().createStravaActivity(name, sport_type, start_date_local, elapsed_time, distance, description)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
        } else {
            disposable = getNetServiceApi().createStravaActivity(name, sport_type, start_date_local, elapsed_time, description)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
        }
        compositeDisposable.add(disposable);
    }

    /**
     * Update sport strava data.
     *
     * @param sportDao the sport dao
     */
    public void updateSportStravaData(SportDataDao sportDao) {
        // The flag is set before the update, so the stored record ends up marked as uploaded.
        sportDao.setIsUpdateStrava(true);
        getDaoHelper().updateSportData(sportDao);
    }

    /**
     * Query if is exist gps data boolean.
     *
     * @param startDate the start date
     * @return the boolean
     */
    public boolean queryIfIsExistGpsData(Long startDate) {
        return getDaoHelper().queryIfIsExistGpsData(startDate);
    }

    /**
     * Gets sport history gps data.
     *
     * @param compositeDisposable the composite disposable
     * @param sportDataDao        the sport data dao
     * @param observer            the observer
     */
    public void getSportHistoryGpsData(CompositeDisposable compositeDisposable, SportDataDao sportDataDao, DisposableObserver<Response<String>> observer) {
        // The GPX export runs on io. When the start date is empty, no query is made and the
        // observer receives an empty string with code 100000.
        Disposable disposable = Observable.defer(() -> {
                    String inputKeyContent = "";
                    if (!TextUtils.isEmpty(sportDataDao.getStartDate())) {
                        // The start date must parse as a long, otherwise Long.valueOf throws and
                        // the observer gets onError. Both queries use the same key and the same
                        // mode value, 1.
                        List<GPSDataDao> gpsDataDaoList = getDaoHelper().queryGpsData(Long.valueOf(sportDataDao.getStartDate()), 1);
                        List<RecordDetailDataDao> recordDetailDaoList = getDaoHelper().queryRecordDetail(Long.valueOf(sportDataDao.getStartDate()), 1);
                        inputKeyContent = GpsToGpxUtils.exportGpsToGpx(sportDataDao, gpsDataDaoList, recordDetailDaoList);
                    }
                    return Observable.just(new Response<>(100000, inputKeyContent));
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        compositeDisposable.add(disposable);
    }

    /**
     * Create strava uploads gps.
     *
     * @param part                the part
     * @param activityType        the activity type
     * @param name                the name
     * @param description         the description
     * @param compositeDisposable the composite disposable
     * @param observer            the observer
     */
    @Override
    public void createStravaUploadsGps(MultipartBody.Part part, String activityType, String name, String description, CompositeDisposable compositeDisposable, DisposableObserver<StravaOauthTokenResult> observer) {

        // The data type is always "gpx", which matches the content produced by the export above.
        Disposable disposable = getNetServiceApi().createStravaUploadsGps(part, name, activityType, "gpx", description)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        compositeDisposable.add(disposable);
    }

    /**
     * Get sport data list.
     *
     * @return the list
     */
    @Override
    public List<SportDataDao> getSportData() {
        return getDaoHelper().queryAllStravaSportInfoDao();
    }
}
