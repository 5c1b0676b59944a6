/*
 * Describes one widget slot: an integer position plus strings for the default widget and its
 * default background. The position starts at 0 and both strings at null.
 */
package com.yc.gloryfitpro.watchface.bean;

public class WidgetPositionBean {
    private int widgetPosition;
    private String defaultWidget;
    private String defaultWidgetBg;

    public int getWidgetPosition() {
        return widgetPosition;
    }

    public void setWidgetPosition(int widgetPosition) {
        this.widgetPosition = widgetPosition;
    }

    public String getDefaultWidget() {
        return defaultWidget;
    }

    public void setDefaultWidget(String defaultWidget) {
        this.defaultWidget = defaultWidget;
    }

    public String getDefaultWidgetBg() {
        return defaultWidgetBg;
    }

    public void setDefaultWidgetBg(String defaultWidgetBg) {
        this.defaultWidgetBg = defaultWidgetBg;
    }
}
