/*
 * Wraps one DevicePasswordConfig in a mutable holder. The constructor and setter store the
 * reference as given, null included, without copying it.
 */
package com.yc.gloryfitpro.bean.EventBus;

import com.yc.nadalsdk.bean.DevicePasswordConfig;

public class EventBusBlePassword {

    private DevicePasswordConfig config;

    public EventBusBlePassword(DevicePasswordConfig config) {
        this.config = config;
    }

    public DevicePasswordConfig getConfig() {
        return config;
    }

    public void setConfig(DevicePasswordConfig config) {
        this.config = config;
    }

}
