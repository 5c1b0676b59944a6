// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.XAxis (not served by any registry);
// the horizontal axis of a line chart, with its labels above or below the data.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    /**
     * MPAndroidChart also has BOTH_SIDED, TOP_INSIDE and BOTTOM_INSIDE.
     */
    public enum XAxisPosition {
        TOP,
        BOTTOM
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }
}
