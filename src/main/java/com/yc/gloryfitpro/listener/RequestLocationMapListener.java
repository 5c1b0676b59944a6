/*
 * Location callback: success delivers a CityInfo and failure an int error code. Three error code
 * constants are declared here.
 */
package com.yc.gloryfitpro.listener;

import com.yc.gloryfitpro.bean.CityInfo;

public interface RequestLocationMapListener {
    int LOCATION_NO_NETWORK = 1;
    int LOCATION_FAILURE = 2;
    int REQUEST_WEATHER_FAIL = 3;

    void onLocationFail(int errorCode);

    void onLocationSuccess(CityInfo cityInfo);
}
