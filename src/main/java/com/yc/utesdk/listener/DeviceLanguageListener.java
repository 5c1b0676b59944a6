package com.yc.utesdk.listener;

public interface DeviceLanguageListener {
    void onDeviceLanguageStatus(boolean b, int status);

    void onQueryCurrentLanguage(boolean b, int languageType);
}
