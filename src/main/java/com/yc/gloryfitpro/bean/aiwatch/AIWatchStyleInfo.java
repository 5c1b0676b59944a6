/*
 * A style as a display name, a style string and a list of sample image addresses, each null until
 * its setter runs.
 */
package com.yc.gloryfitpro.bean.aiwatch;

import java.util.List;

/**
 * A picture style offered by the AI watch face screen.
 */
public class AIWatchStyleInfo {

    private String name;
    private String style;
    /**
     * Returned by reference, so a caller that changes the list changes this object's list too.
     */
    private List<String> sampleImages;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public List<String> getSampleImages() {
        return sampleImages;
    }

    public void setSampleImages(List<String> sampleImages) {
        this.sampleImages = sampleImages;
    }
}
