/*
 * Reports language change outcomes and the current language type returned by a query.
 */
package com.yc.utesdk.listener;

public interface DeviceLanguageListener {
    void onDeviceLanguageStatus(boolean isSuccess, int status);

    void onQueryCurrentLanguage(boolean isSuccess, int languageType);
}
