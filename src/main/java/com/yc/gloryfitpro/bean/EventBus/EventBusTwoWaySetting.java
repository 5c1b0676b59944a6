/*
 * Wraps one TwoWaySettingConfig reference. The constructor and setter store it as passed, with no
 * copy and no null check.
 */
package com.yc.gloryfitpro.bean.EventBus;

import com.yc.nadalsdk.bean.TwoWaySettingConfig;

public class EventBusTwoWaySetting {

    private TwoWaySettingConfig config;

    public EventBusTwoWaySetting(TwoWaySettingConfig config) {
        this.config = config;
    }

    public TwoWaySettingConfig getConfig() {
        return config;
    }

    public void setConfig(TwoWaySettingConfig config) {
        this.config = config;
    }

}
