/*
 * Pairs an int eventType with a list of map points. The list reference is stored and returned as
 * is, so the poster and every subscriber share one list object, and changes made through either
 * side show in the other.
 */
package com.yc.gloryfitpro.bean.EventBus;

import com.amap.api.maps.model.LatLng;
import java.util.List;

/**
 * Carries a track (its points) to the map that draws it.
 */
public class EventBusTrack {

    private int eventType;
    private List<LatLng> data;

    public EventBusTrack(int eventType, List<LatLng> data) {
        this.eventType = eventType;
        this.data = data;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public List<LatLng> getData() {
        return data;
    }

    public void setData(List<LatLng> data) {
        this.data = data;
    }
}
