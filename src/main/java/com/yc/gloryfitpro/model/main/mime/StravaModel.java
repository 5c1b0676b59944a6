package com.yc.gloryfitpro.model.main.mime;

import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.net.entity.result.strava.StravaOauthTokenResult;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * The type Strava model.
 */
public interface StravaModel {

    /**
     * Gets strava token.
     *
     * @param code                the code
     * @param compositeDisposable the composite disposable
     * @param observer            the observer
     */
    void getStravaToken(String code, CompositeDisposable compositeDisposable, DisposableObserver<StravaOauthTokenResult> observer);

    /**
     * Gets strava refresh token.
     *
     * @param refresh_token       the refresh token
     * @param compositeDisposable the composite disposable
     * @param observer            the observer
     */
    void getStravaRefreshToken(String refresh_token, CompositeDisposable compositeDisposable, DisposableObserver<StravaOauthTokenResult> observer);

    /**
     * Cancel strava oauth.
     *
     * @param compositeDisposable the composite disposable
     * @param observer            the observer
     */
    void cancelStravaOauth(CompositeDisposable compositeDisposable, DisposableObserver<StravaOauthTokenResult> observer);

    /**
     * Create strava activity.
     *
     * @param name                the name
     * @param type                the type
     * @param startDate           the start date
     * @param elapsedTime         the elapsed time
     * @param distance            the distance
     * @param description         the description
     * @param compositeDisposable the composite disposable
     * @param observer            the observer
     */
    void createStravaActivity(String name, String type, String startDate, long elapsedTime, float distance, String description, CompositeDisposable compositeDisposable, DisposableObserver<StravaOauthTokenResult> observer);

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
    void createStravaUploadsGps(MultipartBody.Part part, String activityType, String name, String description, CompositeDisposable compositeDisposable, DisposableObserver<StravaOauthTokenResult> observer);

    /**
     * Get sport data list.
     *
     * @return the list
     */
    List<SportDataDao> getSportData();
}
