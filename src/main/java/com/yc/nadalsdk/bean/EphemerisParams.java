/*
 * The list is stored by reference as given, so callers that share it see later changes. It stays
 * null until set.
 */
package com.yc.nadalsdk.bean;

import java.util.List;

/**
 * GPS ephemeris parameters read from the device: the addresses of the ephemeris files it needs.
 */
public class EphemerisParams {
    private List<String> urlList;

    public List<String> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }
}
