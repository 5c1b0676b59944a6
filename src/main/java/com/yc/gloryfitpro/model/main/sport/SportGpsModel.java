/*
 * Declares GPS support operations: switching the phone location feed on or off, setting and
 * reading ephemeris state, and uploading ephemeris files with a progress listener.
 */
package com.yc.gloryfitpro.model.main.sport;

import com.yc.gloryfitpro.listener.MyFileServiceListener;
import com.yc.nadalsdk.bean.EphemerisParams;

public interface SportGpsModel {
    void requestGpsData(boolean isOpen);

    void setEphemerisStatus(int status);

    void getEphemerisParams();

    void uploadEphemeris(EphemerisParams ephemerisParams, MyFileServiceListener myFileServiceListener);
}
